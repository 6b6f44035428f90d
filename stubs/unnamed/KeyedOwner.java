package unnamed;

/** Stand-in for the owner of IdentityKey entries: the key they share (origin unknown). */
public class KeyedOwner {
    public OwnerKey key;
}
