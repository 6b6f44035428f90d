package unnamed;

/** Stand-in for IdentityKey's base (an entry whose key can be read and set; origin unknown; KeyedEntry is another class). */
public abstract class OwnedEntry {
    public abstract EntryKey getKey();

    public abstract void setKey(EntryKey key);
}
