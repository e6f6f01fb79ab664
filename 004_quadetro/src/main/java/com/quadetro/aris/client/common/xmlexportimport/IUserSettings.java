package com.quadetro.aris.client.common.xmlexportimport;

/**
 * Base interface to store the user settings of the import-/export options.
 */
public interface IUserSettings {
    /** Writes the settings to the registry */
    void writeUserSettingsToRegistry();
}
