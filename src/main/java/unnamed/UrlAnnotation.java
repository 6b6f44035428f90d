/*
 * Value type wrapping one URL string; it equals another UrlAnnotation exactly when the strings are
 * equal, with a matching hash.
 */
package unnamed;

/** Annotation carrying a URL. */
public final class UrlAnnotation implements Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlAnnotation)) return false;
        // A null url throws NullPointerException here and in hashCode.
        return url.equals(((UrlAnnotation) other).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + url + ")";
    }
}
