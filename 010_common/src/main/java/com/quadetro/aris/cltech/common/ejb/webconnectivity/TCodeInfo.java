package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Transaction code information.
 */
public class TCodeInfo implements Serializable, ITLObject {

    /** Serial version UID. */
    static final long serialVersionUID = 1948028345742209980L;

    /** The type. */
    public int m_nType;
    
    /**
     * The TCode.
     */
    public String m_sTcode;

    /**
     * The description.
     */
    public String m_sDescription;

    /**
     * The server.
     */
    public String m_sServer;

    /**
     * The parent ids.
     */
    public String[] m_sParentIds;

    /**
     * The logical component.
     */
    public String m_sLogicalComponent;

    /**
     * The project id.
     */
    public String m_sProjectId;

    /**
     * Constructor.
     */
    public TCodeInfo () {
    }

    /**
     * Constructor.
     *
     * @param m_nType  The type of the TCode.
     * @param m_sTcode  The TCode.
     * @param m_sDescription  The description.
     * @param m_sServer  The server.
     * @param m_sParentIds  The parent ids.
     * @param m_sLogicalComponent  The logical component.
     * @param m_sProjectId  The project id.
     */
    public TCodeInfo (int m_nType, String m_sTcode, String m_sDescription,
        String m_sServer, String[] m_sParentIds, String m_sLogicalComponent,  String m_sProjectId) {
        // Fields are assigned as given; none is checked for null or range.
        this.m_nType = m_nType;
        this.m_sTcode = m_sTcode;
        this.m_sDescription = m_sDescription;
        this.m_sServer = m_sServer;
        // The parent id array is not copied, so later changes the caller makes to its entries show
        // up in this object.
        this.m_sParentIds = m_sParentIds;
        this.m_sLogicalComponent = m_sLogicalComponent;
        
        this.m_sProjectId = m_sProjectId;
    }

}
