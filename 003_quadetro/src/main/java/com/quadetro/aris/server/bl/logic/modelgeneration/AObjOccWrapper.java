/*
 * Wraps one object occurrence so that its connection occurrences are fetched once and reused, and
 * splits them into incoming and outgoing sets. Most methods pass straight through to the wrapped
 * occurrence. Two dirty flags keep the cache in step: setCxns2Reload marks the array stale,
 * getCxnOccs refetches it and marks the in/out sets stale, and getInOutCxnOccs rebuilds both sets
 * from the array. createCxnOcc marks both of its ends stale, so their next read reloads.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

import java.util.HashSet;

/**
 * Wrapper class for aris usage object occurrence to manage symbol numbers and specials
 */
public class AObjOccWrapper {
    private IObjOcc           m_objOcc;
    /**
     * Cached result of the wrapped occurrence's getCxnOccs; null until the first load.
     */
    private ICxnOcc[]         m_cxbOccs;
    /**
     * Set by setCxns2Reload and cleared by getCxnOccs once the array has been fetched again.
     */
    private boolean           m_bCxnsDirty;
    /**
     * Starts true so that the first call to getInOutCxnOccs builds the sets even after getCxnOccs
     * has already loaded the array.
     */
    private boolean           m_bInOutDirty = true;
    /**
     * The same two set instances are kept for the wrapper's whole life and are cleared and
     * refilled in place.
     */
    private HashSet           m_InCxnOccSet;
    private HashSet           m_OutCxnOccSet;

    AObjOccWrapper(IObjOcc objOcc) {
        m_objOcc = objOcc;
        m_InCxnOccSet = new HashSet();
        m_OutCxnOccSet = new HashSet();
    }


    ICxnOcc[] getCxnOccs() throws AULException
    {
        // Refetches when nothing is cached yet or a reload was requested, and marks the in/out
        // sets stale because they were built from the old array.
        if ((m_cxbOccs == null) || m_bCxnsDirty) {
            m_cxbOccs = m_objOcc.getCxnOccs();
            m_bCxnsDirty = false;
            m_bInOutDirty = true;
        }
        return m_cxbOccs;
    }

    public HashSet getIncomingCxnOccs() throws AULException {
        return getInOutCxnOccs(true);
    }

    public HashSet getOutgoingCxnOccs() throws AULException {
        return getInOutCxnOccs(false);
    }

    private HashSet getInOutCxnOccs(boolean inCxns) throws AULException {
        // This check must come before getCxnOccs, because that call clears the dirty flag. The
        // in/out sets are rebuilt when the array is stale or was reloaded since they were last built.
        if ((m_cxbOccs == null) || m_bCxnsDirty || m_bInOutDirty) {
            ICxnOcc[] cxns = getCxnOccs();
            m_InCxnOccSet.clear();
            m_OutCxnOccSet.clear();
            for (int i = 0; i < cxns.length; i++) {
                // A connection whose source OID equals this occurrence's OID counts as outgoing,
                // and every other connection counts as incoming; a connection from this occurrence
                // to itself lands only in the outgoing set.
                if (cxns[i].getSource().getOID().equals(getOID()))
                    m_OutCxnOccSet.add(cxns[i]);
                else
                    m_InCxnOccSet.add(cxns[i]);
            }
            m_bInOutDirty = false;
        }

        // The internal set itself is returned, not a copy, so a caller holding it sees it change
        // at the next rebuild.
        return inCxns ? m_InCxnOccSet : m_OutCxnOccSet;
    }


    int getSymbolNum() throws AULException {
        return m_objOcc.getSymbolNum();
    }

    IObjDef getDefinition() throws AULException {
        return (IObjDef)m_objOcc.getDefinition();
    }

    IAttrOcc[] getAttrOccs() throws AULException {
        return m_objOcc.getAttrOccs();
    }

    IOID getOID() throws AULException {
        return m_objOcc.getOID();
    }

    void delete() throws AULException {
        m_objOcc.delete();
    }

    public String getName(ILanguage lang) throws AULObjectNotInNetException, AULException {
        return m_objOcc.getName(lang);
    }

    ICxnOcc createCxnOcc(AObjOccWrapper target, ICxnDefBase cxb) throws AULException {
        ICxnDef cxnDef;
        // A virtual definition has no stored connection, so a real one of the same type number is
        // created between the two object definitions first.
        if (cxb instanceof IVirtualCxnDef)
            cxnDef = ((IObjDef)m_objOcc.getDefinition()).createCxnDef(target.getDefinition(), cxb.getTypeNum());
        else
            cxnDef = (ICxnDef)cxb;

        ICxnOcc cxnOcc = m_objOcc.createCxnOcc(target.getIObjOcc(), cxnDef);

        // The new connection changes the connection lists of both occurrences, so both caches must
        // reload on their next read.
        setCxns2Reload();
        target.setCxns2Reload();
        return cxnOcc;
    }


    void setPosition(APosition pos) throws AULException {
        m_objOcc.setPosition(pos);
    }


    APosition getPosition() throws AULException {
        return m_objOcc.getPosition();
    }

    IObjOcc getIObjOcc() {
        return m_objOcc;
    }


    void setSymbolNum(int nSymbolNum) throws AMethodException, AULException {
        m_objOcc.setSymbolNum(nSymbolNum);
    }

    /**
     * Only sets the flag; the fetch happens on the next getCxnOccs or getInOutCxnOccs call.
     */
    void setCxns2Reload() {
        m_bCxnsDirty = true;
    }
}
