/*
 * Represents an object definition that carries a type number and a default symbol number, set
 * either by the constructor or copied from another IDesignerObjDef in init. It also tracks a
 * transient, lazily created set of ABPObjOcc links that are added and removed through synchronized
 * methods. dispose only proceeds once that set exists and is empty. Deserialization restores the
 * numbers, resets the link set to null and marks the instance as deserialized. Connection and
 * model OID queries throw UnsupportedOperationException.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Set;

public class ABPObjDef extends ABPAttrDefObject implements IDesignerObjDef {

    private int                 m_iTypeNum;
    private int                 m_iDefaultSymbolNum;
    

    /**
     * Raw set of linked occurrences, not serialized; null means no link call has happened since
     * construction, deserialization or dispose.
     */
    private transient Set  /*<ABPObjOcc>*/   m_linksToOccs;    
    private transient boolean                 m_deserialized;
    
    public ABPObjDef(IGUID guid, IDesignerLanguage mainLanguage, IDesignerLanguage typeLanguage, IMethod method, ABPAttributeDefHolder attrDefHolder, int iTypeNum, int iDefaultSymbolNum) {
        super(guid, mainLanguage, typeLanguage, method, attrDefHolder);
        init(iTypeNum, iDefaultSymbolNum);
    }
    
    /**
     * The no-argument constructor leaves both numbers at zero.
     */
    ABPObjDef() {
        init(0, 0);
    }

    @Override
    public void dispose() {
        if (!isObjectValid()) {
            return;
        }
        
        Set linksToOccs = getLinksToOccsImpl();
        // A null set returns early, as does any registered occurrence. Disposal continues only
        // after at least one link call created the set and every occurrence has since been
        // released.
        if (linksToOccs == null || !linksToOccs.isEmpty()) {
            return;
        }

        super.dispose();

        // Drops the set so later link calls start from a fresh one.
        resetLinksToOccs();
    }
    
    private void init(int iTypeNum, int iDefaultSymbolNum) {
        initTransientData();
        
        setTypeNum(iTypeNum);
        setDefaultSymbolNum(iDefaultSymbolNum);
    }
    
    private void initTransientData() {
        m_deserialized = false;
        
        resetLinksToOccs();
    }
    
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // initTransientData clears the flag, so m_deserialized must be set to true afterwards.
        initTransientData();
        m_deserialized = true;
    }
    
    public final boolean isDeserialized() {
        return m_deserialized;
    }
    
    @Override
    protected void init(IDesignerObject o, ABPArisObjectFactory ariso) {
        IDesignerObjDef objDef = (IDesignerObjDef) o;

        setTypeNum(objDef.getTypeNum());
        setDefaultSymbolNum(objDef.getDefaultSymbolNum());
    }

    public final int getTypeNum() {
        return m_iTypeNum;
    }

    private void setTypeNum(int iTypeNum) {
        m_iTypeNum = iTypeNum;
    }

    public final int getDefaultSymbolNum() {
        return m_iDefaultSymbolNum;
    }

    private void setDefaultSymbolNum(int iSymbolNum) {
        m_iDefaultSymbolNum = iSymbolNum;
    }

    final synchronized void setLinkToOcc(ABPObjOcc occ) {
        // Null or already invalid occurrences are silently ignored and never recorded.
        if (occ == null || !occ.isObjectValid()) {
            return;
        }
        getLinksToOccs().add(occ);
    }

    final synchronized void releaseLinkToOcc(ABPObjOcc occ) {
        if (occ == null) {
            return;
        }
        // Releasing through getLinksToOccs creates an empty set if none exists. A release with no
        // prior link therefore lets a later dispose proceed.
        getLinksToOccs().remove(occ);
    }
    
    private Set /*<ABPObjOcc>*/ getLinksToOccs() {
        if (m_linksToOccs == null) {
            // Lazy creation means definitions without occurrences hold no set at all.
            m_linksToOccs = getHashSet();
        }
        
        return getLinksToOccsImpl();
    }

    private Set getLinksToOccsImpl() {
        return m_linksToOccs;
    }

    private void resetLinksToOccs() {
        m_linksToOccs = null;
    }
    
    /**
     * Always throws; callers must not rely on connection data from this class.
     */
    public final IDesignerCxnDefBase[] getIncomingCxns() {
        throw new UnsupportedOperationException("So far, this method" +
                " is only used in model comparision that is not part of the BP functionality.");
    }

    /**
     * Not supported by BP (just in support of the IDesignerObjDef interface).
     * Currently used for model comparision that is not part of the BP functionality.
     * 
     * @throws UnsupportedOperationException always
     */
    public final IDesignerCxnDefBase[] getOutgoingCxns() {
        throw new UnsupportedOperationException("So far, this method" +
                " is only used in model comparision that is not part of the BP functionality.");
    }

    /**
     * Always throws regardless of object state.
     */
    public final IOID []getAssignedModelOIDs() {
        throw new UnsupportedOperationException("IOID's are no longer supported by BP.");
    }

}
