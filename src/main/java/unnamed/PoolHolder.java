/*
 * Holds a pool handle, a second reference to it, a release flag and a listener.
 */
package unnamed;

public final class PoolHolder {
    public final Handle pool = new Handle(6);
    public final Handle poolView = pool;
    public boolean released;
    public PoolListener listener;
}
