// Stand-in for ProfileInstaller's receiver, an AAR: installs nothing, reports through VariantHolder
// RESULT_BASELINE_PROFILE_NOT_FOUND (6) without a dexopt/baseline.prof asset, else RESULT_INSTALL_SUCCESS (1).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

import unnamed.VariantHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int result;
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            result = 1;
        } catch (IOException e) {
            result = 6;
        }
        new VariantHolder(this, 0).onResultReceived(result, null);
    }
}
