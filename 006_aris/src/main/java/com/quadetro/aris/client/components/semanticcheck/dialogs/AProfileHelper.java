package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Data object for holding information of selected profile items.
 */
public class AProfileHelper {
    //  IDs of rule kind and rule
    private IGUID               m_ruleKindGUID;
    /**
     * Both IDs together form the identity used by equals and hashCode, so a helper can act as a
     * key in hash sets of selected rules.
     */
    private IGUID               m_ruleGUID;

    //**************************************************************************
    //  constructor

    /**
     * Constructor
     * 
     * @param ruleKind      ID of rule kind
     * @param rule          ID of rule
     */
    public AProfileHelper(IGUID ruleKind, IGUID rule) {
        m_ruleKindGUID = ruleKind;
        m_ruleGUID     = rule;
    }

    //**************************************************************************
    //  public methods

    /**
     * Return the rule kind ID.
     * 
     * @return rule kind ID
     */
    public IGUID getRuleKindGuid() {
        return m_ruleKindGUID;
    }
    
    /**
     * Returns the rule ID.
     * 
     * @return rule ID
     */
    public IGUID getRuleGuid() {
        return m_ruleGUID;
    }
    
    public final boolean equals(Object   obj) {
        if (this == obj)
            return true;

        // A helper with either ID null equals only itself, never another instance holding the same
        // values.
        if ((obj instanceof AProfileHelper) && 
            (m_ruleKindGUID != null) && (m_ruleGUID != null)) 
        {
            if (m_ruleKindGUID.equals(((AProfileHelper)obj).m_ruleKindGUID) &&
                m_ruleGUID.equals(((AProfileHelper)obj).m_ruleGUID)) 
            
                return true;
        }

        return false;
    }

    public final int hashCode() {
        // The hash is the sum of both ID hashes. m_ruleKindGUID must be non-null here, while a
        // null rule ID adds nothing.
        int h = m_ruleKindGUID.hashCode();
        if (m_ruleGUID != null)
            h += m_ruleGUID.hashCode();
            
        return h;
    }
}
