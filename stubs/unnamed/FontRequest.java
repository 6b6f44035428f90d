package unnamed;

import java.util.List;

/** Stand-in for androidx.core's FontRequest: the provider, its package, the query and the certificate sets. */
public final class FontRequest {
    public final String authority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * Drops certificatesResId and identifier, which androidx.core's FontRequest keeps or builds
     * itself.
     */
    public FontRequest(String authority, String providerPackage, String query, List certificates, Object certificatesResId, Object identifier) {
        this.authority = authority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
