package unnamed;

/** Stand-in for the owner's kind of EntryKey (origin unknown). */
public class OwnerKey extends EntryKey {
}
