// Stand-in for an unidentified library's job class: run does the work that a JobRunner dispatches.
package model;

public abstract class Job {
    public abstract void run();
}
