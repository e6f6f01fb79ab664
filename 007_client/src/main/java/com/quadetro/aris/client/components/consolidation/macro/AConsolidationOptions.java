/*
 * Holds the options a macro chooses for one consolidation, all starting off (false, or 0);
 * AConsolidationMacroInterface casts to this class and reads the getters when it builds the server
 * settings.
 */
package com.quadetro.aris.client.components.consolidation.macro;

public class AConsolidationOptions implements IConsolidationOptions {

    private boolean m_bMixAttributes = false;
    private boolean m_bConsolidateMultipleCxns = false;
    private int m_nRedundantObjDefHandling = 0;
    
    public void setMixAttributes(boolean b) {
        m_bMixAttributes = b;
    }
    
    public void setConsolidateMultipleCxns(boolean b) {
        m_bConsolidateMultipleCxns = b;
    }

    /**
     * Stored as an int rather than a boolean: true gives 1 and false gives 0, which is what
     * getRedundantObjDefHandling hands on.
     */
    public void setDeleteRedundantObjDefs(boolean b) {
        m_nRedundantObjDefHandling = b ? 1 : 0;
    }
    
    public boolean isConsolidateMultipleCxns() {
        return m_bConsolidateMultipleCxns;
    }

    public boolean isMixAttributes() {
        return m_bMixAttributes;
    }

    public int getRedundantObjDefHandling() {
        return m_nRedundantObjDefHandling;
    }

}
