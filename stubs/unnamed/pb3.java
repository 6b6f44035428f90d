package unnamed;

/** Stand-in for material3's SheetState; the plain tree shows a sheet whenever it is composed. */
public final class pb3 {
}
