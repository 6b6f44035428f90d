package unnamed;

/** The tracker a clip spec follows (ActionTask's kind 5 puts it into the spec; no members are called). */
public interface Tracker {
}
