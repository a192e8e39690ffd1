/*
 * Checks the module info maps from ModuleInfoProvider. Index 0 lists the push module as a
 * TurboModule. Index 1 lists the storage module under its JS name, with its Java class and not as
 * a TurboModule.
 */
package onesignal.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.module.model.ReactModuleInfo;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import org.junit.Test;

public class ModuleInfoProviderTest {
    @Test
    public void listsThePushModuleAndAnAnnotatedModule() {
        ReactModuleInfo push = (ReactModuleInfo) new ModuleInfoProvider(0).getReactModuleInfos().get("OneSignal");
        // For this module the class name field holds the same string as its key.
        assertEquals("OneSignal", push.className);
        assertTrue(push.isTurboModule);

        ReactModuleInfo storage = (ReactModuleInfo) new ModuleInfoProvider(1).getReactModuleInfos().get("RNCAsyncStorage");
        assertEquals("RNCAsyncStorage", storage.name);
        assertEquals(AsyncStorageModule.class.getName(), storage.className);
        assertFalse(storage.isTurboModule);
    }
}
