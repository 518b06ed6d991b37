// Stand-in for an unidentified library's job runner: dispatch runs the job at once on the calling
// thread.
package jobs;

import model.Job;

public final class JobRunner {
    public static void dispatch(JobRunner runner, Job job) {
        job.run();
    }
}
