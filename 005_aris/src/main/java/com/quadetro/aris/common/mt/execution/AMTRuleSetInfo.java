/*
 * Describes one rule set listed in an AMTInfo map: its name, description, GUID and a flag marking
 * it as the default. Fields start as null or false and are filled only through setters.
 */
package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;

public class AMTRuleSetInfo {
    private String m_sName;
    private String m_sDescription;
    private IGUID m_Guid;
    /**
     * Stays false unless setIsDefault(true) is called; nothing here keeps a map to a single
     * default entry.
     */
    private boolean m_bIsDefault;
    
    public AMTRuleSetInfo() {

    }

    public void setName(String sName) {
        this.m_sName = sName;
    }

    public void setDescription(String sDescription) {
        this.m_sDescription = sDescription;
    }

    public void setGuid(IGUID mGuid) {
        this.m_Guid = mGuid;
    }

    public void setIsDefault(boolean bIsDefault) {
        this.m_bIsDefault = bIsDefault;
    }

    public String getName() {
        return this.m_sName;
    }

    public String getDescription() {
        return this.m_sDescription;
    }

    public IGUID getGuid() {
        return this.m_Guid;
    }

    public boolean isDefault() {
        return this.m_bIsDefault;
    }
}
