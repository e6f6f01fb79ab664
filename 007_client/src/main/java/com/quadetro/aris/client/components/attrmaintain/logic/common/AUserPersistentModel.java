package com.quadetro.aris.client.components.attrmaintain.logic.common;

import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;

/**
 * Model keeping its settings between two dialog calls, persisting them over client sessions.
 */
public class AUserPersistentModel extends AAttrMaintainBaseModel {
    private AModelSettings m_Settings;

    /**
     * Constructor.
     * 
     * @param clazz the class to store the settings for
     */
    public AUserPersistentModel(Class clazz) {
        // Settings are keyed by the class passed in, so two models created with the same class
        // read and write the same stored values.
        m_Settings = new AModelSettings(clazz);
    }

    /**
     * Get a setting's value.
     * 
     * @param sName name of the setting
     * @param def default value
     * @return current value or default if not set yet
     */
    protected boolean getSetting(String sName, boolean def) {
        // Falls back to def when no value is stored or no registry is available.
        return m_Settings.getOption(sName, def);
    }

    /**
     * Set a setting's value.
     * 
     * @param sName name of the setting
     * @param value new value
     */
    protected void setSetting(String sName, boolean value) {
        m_Settings.setOption(sName, value);
    }
}
