/*
 * Serializable ITLObject carrying the parameters of a DMS search: a search group id, a flag, a
 * list of DMS objects, a search type, the query text and a locale id. All fields are public and
 * mutable, filled either directly or through the all-fields constructor, which assigns each
 * argument as given.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSSearchQuery implements Serializable, ITLObject {
    static final long serialVersionUID = 675066389369673603L;
    public VSOID m_SearchGroup;
    public boolean m_bCompleteDMS;
    public VDMSObject[] m_usedDMS;
    public com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType m_searchType;
    public String m_searchQuery;
    public int m_localeId;

    public VDMSSearchQuery() {
    }

    public VDMSSearchQuery(VSOID m_SearchGroup, boolean m_bCompleteDMS, VDMSObject[] m_usedDMS, com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType m_searchType, String m_searchQuery, int m_localeId) {
        this.m_SearchGroup = m_SearchGroup;
        this.m_bCompleteDMS = m_bCompleteDMS;
        this.m_usedDMS = m_usedDMS;
        this.m_searchType = m_searchType;
        this.m_searchQuery = m_searchQuery;
        this.m_localeId = m_localeId;
    }
}
