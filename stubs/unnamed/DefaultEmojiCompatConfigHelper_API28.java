package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stand-in for emoji2's signature helper from API 28: the APK content signers of the signing info. */
public final class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper {
    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
