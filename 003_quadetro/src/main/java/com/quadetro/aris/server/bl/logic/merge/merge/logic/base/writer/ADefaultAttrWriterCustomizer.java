/*
 * Default customizer that leaves attribute writing unchanged: no attribute is skipped or treated
 * as a GUID reference, GUID-correction requests are discarded, creation attributes are left
 * untouched, and only the supplied ID helper is handed back.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.datatypes.IOID;

public class ADefaultAttrWriterCustomizer implements IAttributeWriterCustomizer {
    
    private AIDHelper m_IDHelper;
    
    public ADefaultAttrWriterCustomizer(AIDHelper helper) {
        m_IDHelper = helper;
    }
    
    public boolean mustSkipAttribute(int attrTypeNum) {
        return false;
    }
    
    public boolean isGUIDReferenceAttr(int attrTypeNum) {
        return false;
    }
    
    public AIDHelper getIDHelper() {
        return m_IDHelper;
    }
    
    public void rememberForGUIDCorrection(IOID sourceAttrDefID, IOID targetAttrDefID) {
    }
    
    public boolean shoudTouchCreationAttrs() {
        return false;
    }
    
}
