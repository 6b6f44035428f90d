package unnamed;

/** Stand-in: the base of CancelAllJobs (origin unknown): something that cancels all the jobs it knows. */
public abstract class JobBase {
    public abstract void cancelAll();
}
