package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper, the signature
 * helper for releases before API 28, which reads a package's signatures.
 */
public class DefaultEmojiCompatConfigHelper {
    @SuppressWarnings("deprecation")
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
