// Stand-in for the in-app billing processor, which needs the store's billing service and a paid
// account. It answers unpaid: nothing is owned unless a test's own call to markOwned says so, and
// a purchase always fails.
package app.cipher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class nr {

    /** The error code of a purchase that could not be paid. */
    static final int PURCHASE_FAILED = 102;

    private static final String STORE = "billing_stand_in";
    private static final String OWNED = "owned";

    /** What the processor reports back. */
    public interface b {
        void mN();

        void mM();

        void a(String productId, nw details);

        void a(int errorCode, Throwable error);
    }

    private final Context context;
    private final b handler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean initialized;

    /** The key is neither made nor checked here. Readiness is reported once this call returned. */
    public nr(Context context, String key, b handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        mainThread.post(() -> {
            initialized = true;
            handler.mN();
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Ready to sell once the connection was reported. */
    public boolean mI() {
        return initialized;
    }

    /** Owned products are kept on this device and read by s(): there is no store to load from. */
    public void mH() {
    }

    public boolean s(String productId) {
        return owned(context).contains(productId);
    }

    /** No purchase can be paid here: it fails through the handler, and nothing becomes owned. */
    public void a(Activity activity, String productId) {
        mainThread.post(() -> handler.a(PURCHASE_FAILED, null));
    }

    /** No purchase flow is started, so there is never a result to handle. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        mainThread.removeCallbacksAndMessages(null);
        initialized = false;
    }

    /** For tests alone: marks a product as owned on this device. */
    public static void markOwned(Context context, String productId) {
        Set<String> owned = new HashSet<>(owned(context));
        owned.add(productId);
        store(context).edit().putStringSet(OWNED, owned).apply();
    }

    private static Set<String> owned(Context context) {
        return store(context).getStringSet(OWNED, Collections.emptySet());
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
