/*
 * Supplies React Native module metadata chosen by kind. Kind 0 yields a single "OneSignal" entry
 * built from fixed values. Any other kind builds one entry for AsyncStorageModule from that
 * class's ReactModule annotation. Each call returns a new map keyed by module name.
 */
package onesignal.bridge;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import java.util.HashMap;
import java.util.Map;

public final class ModuleInfoProvider implements ReactModuleInfoProvider {
    public final int kind;

    public ModuleInfoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map getReactModuleInfos() {
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("OneSignal", new ReactModuleInfo("OneSignal", "OneSignal", false, false, false, true));
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                Class[] nativeModules = new Class[]{AsyncStorageModule.class};
                // getAnnotation returns null when the annotation is absent, and the next line
                // would then throw NullPointerException.
                ReactModule annotation = (ReactModule) nativeModules[0].getAnnotation(ReactModule.class);
                hashMap2.put(annotation.name(), new ReactModuleInfo(annotation.name(), nativeModules[0].getName(), annotation.canOverrideExistingModule(), annotation.needsEagerInit(), annotation.isCxxModule()));
                return hashMap2;
        }
    }
}
