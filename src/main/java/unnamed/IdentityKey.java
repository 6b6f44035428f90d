/*
 * Entry whose equality is by identity while its hash comes from the owner's key, so equal entries
 * always share a hash.
 */
package unnamed;

public final class IdentityKey extends OwnedEntry {
    public final KeyedOwner owner;

    public IdentityKey(final KeyedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final EntryKey getKey() {
        return this.owner.key;
    }

    @Override
    public final void setKey(final EntryKey newKey) {
        // The new key is only cast; the reported key stays the owner's.
        final OwnerKey key = (OwnerKey) newKey;
    }

    @Override
    public final int hashCode() {
        return this.owner.key.hashCode();
    }
}
