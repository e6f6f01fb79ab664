/*
 * Holds the show-result flag shared by the XML import and export options, and reads and writes it,
 * along with further boolean and short settings, through AXMLRegistryHelper in the section a
 * subclass names. Subclasses supply the section and the show-result property. Every protected
 * accessor scopes its registry call to that section, and writeUserSettingsToRegistry persists the
 * current flag.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

/**
 * Base class to provide common settings access to the import-/export options.
 */
public abstract class AXMLBaseOptions extends AXMLFile implements IXMLResult, IUserSettings {
    /**
     * Runs before any constructor body, so the registry value is read even when the flag
     * constructor then overwrites it. Both abstract getters are called here during base
     * construction, before subclass fields are set, so overrides must return values that need no
     * instance state.
     */
    private boolean m_bShowResult = AXMLRegistryHelper.getBooleanValue(getUserSectionType(),
                                                                       getShowResultSection(),
                                                                       true);

    public AXMLBaseOptions() {
    }

    public AXMLBaseOptions(boolean bShowResult) {
        initialize(bShowResult);
    }

    protected abstract AUserSectionType getUserSectionType();
    protected abstract AUserPropertyType getShowResultSection();


    public boolean getShowResult() {
        return m_bShowResult;
    }

    public void setShowResult(boolean bShowResult) {
        m_bShowResult = bShowResult;
    }

    public void writeUserSettingsToRegistry() {
        setBooleanValue(getShowResultSection(), getShowResult());
    }

    private void initialize(boolean bShowResult) {
        m_bShowResult = bShowResult;
    }

    protected boolean getBooleanValue(AUserPropertyType type, boolean defaultValue) {
        return AXMLRegistryHelper.getBooleanValue(getUserSectionType(), type, defaultValue);
    }
    protected short getShortValue(AUserPropertyType type, int defaultValue) {
        return AXMLRegistryHelper.getShortValue(getUserSectionType(), type, defaultValue);
    }
    protected void setBooleanValue(AUserPropertyType type, boolean defaultValue) {
        AXMLRegistryHelper.setBooleanValue(getUserSectionType(), type, defaultValue);
    }

    protected void setShortValue(AUserPropertyType type, short defaultValue) {
        AXMLRegistryHelper.setShortValue(getUserSectionType(), type, defaultValue);
    }

}
