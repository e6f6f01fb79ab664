package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;

/**
 * Pairs an attribute definition with the outcome of its lock operation. The object and name are
 * fixed, but the info can be replaced later through the setter.
 */
public class ALockEntryResult
{
	/** the attribute definition which was added to the list with locking results */
	private IHasAttr m_attrDefObject;
	/** contains information about a lock operation */
	private ALockOperationInfo m_info;
	/** the name of the attribute definition */
	private String m_name;

	/**
	 * Creates an instance of this class and sets the execution parameters.
	 * 
	 * @param attrDefObject
	 *            the attribute definition which was added to the list with locking results
	 * @param info
	 *            contains information about a lock operation
	 * @param name
	 *            the name of the attribute definition
	 */
	public ALockEntryResult(IHasAttr attrDefObject, ALockOperationInfo info, String name)
	{
		AParameterChecker.checkNull(attrDefObject, "p_attrDefObject");
		// The object must also implement IHasGroup, because getGroupOID casts it without a further
		// check.
		AParameterChecker.checkSupportsIHasGroupInterface(attrDefObject, "p_attrDefObject");
		AParameterChecker.checkNull(name, "p_name");
		m_attrDefObject = attrDefObject;
		m_name = name;
		// Uses the setter so the initial info gets the same null check as later replacements.
		setLockOperationInfo(info);
	}

	/**
	 * Getter for the OID attribute of the attribute definition object.
	 * 
	 * @return the {@link IHasAttr objects}'s OID
	 */
	public IOID getOID()
	{
		// OID, group, item kind and type number are read from the wrapped object on each call, not
		// captured at construction.
		return m_attrDefObject.getID();
	}

	/**
	 * Getter for the OID of the group the attribute definition object belongs to.
	 * 
	 * @return the attribute definition object's group OID
	 */
	public IOID getGroupOID()
	{
		return ((IHasGroup) m_attrDefObject).getGroupID();
	}

	/**
	 * Getter. Gets the wrapped attribute definition object.
	 * 
	 * @return the attribute definition object
	 */
	public IHasAttr getAttrDefObject()
	{
		return m_attrDefObject;
	}

	/**
	 * Getter for the item kind of the attribute definition object.
	 * 
	 * @return the attribute definition object's item kind
	 */
	public int getItemKind()
	{
		return m_attrDefObject.getItemKind();
	}

	/**
	 * Getter for the type number of the attribute definition object.
	 * 
	 * @return the attribute definition object's type number
	 */
	public int getTypeNum()
	{
		return m_attrDefObject.getTypeNum();
	}

	/**
	 * Getter.
	 * 
	 * @return the object's name
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Setter for the locking operation info.
	 * 
	 * @param info
	 *            a locking operation info object
	 */
	public void setLockOperationInfo(ALockOperationInfo info)
	{
		AParameterChecker.checkNull(info, "p_info");
		m_info = info;
	}

	/**
	 * Checks if the result object is in an error state, or not.
	 * 
	 * @return true if no errors are found, false otherwise
	 */
	public boolean successful()
	{
		// Only SUCCESSFUL (42000) counts as success. Any other code, including one not defined as
		// a constant, counts as failure.
		return m_info.getErrorCode() == ALockOperationInfo.SUCCESSFUL;
	}

	/**
	 * Getter for the error code.
	 * 
	 * @return the error code
	 */
	public int getErrorCode()
	{
		return m_info.getErrorCode();
	}

	/**
	 * Getter for the error message.
	 * 
	 * @return the error message
	 */
	public String getErrorMessage()
	{
		return m_info.getErrorMessage();
	}
}
