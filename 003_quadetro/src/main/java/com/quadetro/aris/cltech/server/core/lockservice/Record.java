package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Record
* Project: cl_lockservice
*/
public class Record implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier records.
	 */
	static final long serialVersionUID = -6983602770319263459L;

	/**
	* ID of Record
	*/
	public OID m_ID;

	/**
	* Array of ID's - Parent
	*/
	public OID[] m_parents;

    /**
    * Default constructor.
    */
    public Record()
    {
    }

    /**
    * Constructs the Record with the given value.
    */
    public Record(OID id, OID[] parents)
    {
        // Both references are kept as passed; the default constructor leaves m_ID and m_parents
        // null.
        m_ID = id;
        m_parents = parents;
    }


	/**
	 * Method returns the CLID of Record
	 *
	 * @return CLID of Record
	 */
	public java.lang.String _getCLID()
	{
		// Each CLID here follows the pattern IDL:lockservice/<TypeName>:1.0.
		return "IDL:lockservice/Record:1.0";
	}

}
