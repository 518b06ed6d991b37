// Stand-in for a library job: the work a JobRunner dispatches.
package model;

public abstract class Job {
    public abstract void run();
}
