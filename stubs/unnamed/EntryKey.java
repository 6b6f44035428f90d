package unnamed;

/** Stand-in for the key type of OwnedEntry (origin unknown). */
public class EntryKey {
}
