package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* OID - Object ID
* Project: cl_lockservice
*/
public class OID implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized OIDs fail to deserialize.
	 */
	static final long serialVersionUID = 5022268168028462324L;


	/**
	* Low value of the OID
	*/
	public int m_nLVal;

	/**
	* High value of the OID
	*/
	public int m_nHVal;

	/**
	* Table id
	*/
	public short m_nTID;

    /**
    * Default constructor.
    */
    public OID()
    {
    }

    /**
    * Constructs the OID with the given value.
    */
    public OID(int nLowVal, int nHiVal, short nTableId)
    {
        // Arguments are low value, high value, table id in that order; the default constructor
        // leaves all three at zero.
        m_nLVal = nLowVal;
        m_nHVal = nHiVal;
        m_nTID = nTableId;
    }

	/**
	 * Method returns the CLID of OID
	 *
	 * @return CLID of OID
	 */
	public java.lang.String _getCLID()
	{
		// Each CLID here follows the pattern IDL:lockservice/<TypeName>:1.0.
		return "IDL:lockservice/OID:1.0";
	}

}
