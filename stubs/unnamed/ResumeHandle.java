package unnamed;

/** Stand-in: the cancellable continuation a delayed task resumes (kotlinx.coroutines' resumeUndispatched on the loop). */
public interface ResumeHandle {
    void resumeOn(ThreadLoop loop);
}
