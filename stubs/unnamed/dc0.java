package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stand-in for emoji2's signature helper from API 28: the APK content signers of the signing info. */
public final class dc0 extends n6 {
    public dc0(int kind) {
        super(kind);
    }

    @Override
    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
