package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockedRecordInfo
* Project: cl_lockservice
* LockedRecordInfo include the record to lock and the context informations.
*/
public class LockedRecordInfo implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized instances fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -1677103133811369720L;


	/**
	* The records to lock.
	*/
	public Record m_record;

	/**
	* The context informations.
	*/
	public LockOwnerInfo[] m_Ctx;

    /**
    * Default constructor.
    */
    public LockedRecordInfo()
    {
    }

    /**
    * Constructs the LockedRecordInfo with the given value.
    */
    public LockedRecordInfo(Record record, LockOwnerInfo[] Ctx)
    {
        // Both references are kept as passed, so the caller and this object share the same owner
        // array.
        m_record = record;
        m_Ctx = Ctx;
    }


	/**
	 * Method returns the CLID of LockedRecordInfo
	 *
	 * @return CLID of LockedRecordInfo
	 */
	public java.lang.String _getCLID()
	{
		// Each CLID here follows the pattern IDL:lockservice/<TypeName>:1.0.
		return "IDL:lockservice/LockedRecordInfo:1.0";
	}

}
