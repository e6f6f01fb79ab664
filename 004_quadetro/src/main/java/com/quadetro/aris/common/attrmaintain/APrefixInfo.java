package com.quadetro.aris.common.attrmaintain;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Information about a prefix. <br>
 * <br>
 */
public class APrefixInfo implements IPrefixInfo
{

    /**
     * All three fields are set only in the constructor and have no setters, so a prefix info never
     * changes after creation.
     */
    private IOID m_prefixOID;
    private String m_prefixName;
    private boolean m_pPrefixIsDefault;


    /**
     * Creates new prefix info.
     *
     * @param prefixOID
     *            prefix oid
     * @param prefixName
     *            prefix name
     * @param bPrefixIsDefault
     *            set, if prefix is default prefix
     */
    public APrefixInfo(IOID prefixOID, String prefixName, boolean bPrefixIsDefault) {

        // The arguments are stored as given, so null values pass through to the getters.
        super();
        m_pPrefixIsDefault = bPrefixIsDefault;
        m_prefixName = prefixName;
        m_prefixOID = prefixOID;
    }


    public boolean isDefaultPrefix() {

        return m_pPrefixIsDefault;
    }


    public String getPrefixName() {

        return m_prefixName;
    }


    public IOID getPrefixOID() {

        return m_prefixOID;
    }

}
