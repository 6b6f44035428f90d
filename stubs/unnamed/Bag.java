package unnamed;

/** Stand-in for Compose runtime's MutableVector with its published content and size. */
public final class Bag {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
