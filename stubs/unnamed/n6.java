package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Stand-in for an R8-merged class: the Compose runtime's Composer.Empty marker (z20.a) and
 * emoji2's signature helper for releases before API 28, which reads a package's signatures.
 */
public class n6 implements MarkerObject {
    public n6(int kind) {
    }

    @SuppressWarnings("deprecation")
    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
