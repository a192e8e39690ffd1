/*
 * Declares typed reads and writes of settings addressed by a key plus a group. Each of String,
 * Boolean, string set, Integer and Long has one getter and one saver.
 */
package app.settings;

import java.util.Set;

public interface SettingsStore {
    String getString(String key, String group, String value);

    Boolean getBool(String key, String group, Boolean value);

    Set<String> getStringSet(String key, String group, Set<String> value);

    Integer getInt(String key, String group, Integer value);

    Long getLong(String key, String group, Long value);

    void saveString(String key, String group, String value);

    void saveBool(String key, String group, Boolean value);

    void saveStringSet(String key, String group, Set<String> value);

    void saveInt(String key, String group, Integer value);

    void saveLong(String key, String group, Long value);

}
