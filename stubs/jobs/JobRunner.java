// Stand-in for a library job runner: dispatching runs the job.
package jobs;

import model.Job;

public final class JobRunner {
    public static void dispatch(JobRunner runner, Job job) {
        job.run();
    }
}
