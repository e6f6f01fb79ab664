package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  DMS Search Query structure
 *
 */
public class VDMSSearchQuery implements Serializable, ICLObject {
      /**
       * Fixed so serialized queries survive recompiles.
       */
      static final long serialVersionUID = -2546920988808912688L;

      /**
       *  Search group
       */
       public VSOID m_SearchGroup;

      /**
       *  Indicates if the search should span the whole dms system
       */
       public boolean m_bCompleteDMS;

      /**
       *  Used dms systems
       */
       public VDMSObject[] m_usedDMS;

      /**
       *  Type of the search
       */
       public DMSSearchType m_searchType;

      /**
       *  Expression of the search
       */
       public String m_searchQuery;

      /**
       *  LocaleId of the current user
       */
       public int m_localeId;

    /**
     *  No parameters constructor
     */
    public VDMSSearchQuery( ) {
    }

    /**
     *  Constructor taking all parameters (except derived ones)
     */
    public VDMSSearchQuery( VSOID SearchGroup, boolean bCompleteDMS, VDMSObject[] usedDMS, DMSSearchType searchType, String searchQuery, int localeId) {
        m_SearchGroup = SearchGroup;
        m_bCompleteDMS = bCompleteDMS;
        // The caller's array is kept, not copied, so later edits to it change this query.
        m_usedDMS = usedDMS;
        // No check is made here; a null search type is stored as is.
        m_searchType = searchType;
        m_searchQuery = searchQuery;
        m_localeId = localeId;

    }

    /**
     * Fixed IDL-style type identifier, independent of field values.
     */
    public String _getCLID() {
      return "IDL:dmsintegration/VDMSSearchQuery:1.0";
   }
}
