package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;

/**
 WebActionObject Implementation of Extended Connection Definition objects
 @Implements VExtCxnDefActionObject
*/
public class VExtCxnDefActionObjectImpl extends VExtCxnDefActionObject
                                                      implements Cloneable
{
	/**
	 * This constructor leaves m_iItemKind unset; only the full constructor assigns it.
	 */
	public VExtCxnDefActionObjectImpl()
	{
		super();
	}

 /**
  * Creates an  ExtCxnDefActionObject with passed variables
  * @param m_ID			the Id of the VExtCxnDefActionObject
  * @param m_iTypeNum
  * @param m_FromObjDefID	Defnition object id to start.
  * @param m_ToObjDefID		Definition object id to end.
  * @param m_iAccessRight	Access right for to be used.
  */
	public VExtCxnDefActionObjectImpl( VActionObjectId m_ID,
									   int m_iTypeNum,
									   VActionObjectId m_FromObjDefID,
									   VActionObjectId m_ToObjDefID,
									   int m_iAccessRight )
	{
		// Parameters share the field names, so this. is required; without it each parameter would
		// be assigned to itself.
		this.m_ID = m_ID;
		this.m_iItemKind = 10021;
		this.m_iTypeNum = m_iTypeNum;
		this.m_FromObjDefID = m_FromObjDefID;
		this.m_ToObjDefID = m_ToObjDefID;
		this.m_iAccessRight = m_iAccessRight;
	}

 /**
  * creates a shallow copy of the VExtCxnDefActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
	public VActionObject createCopy()
	{
		// On failure the trace is printed and null returned, so callers must check for null.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		    return null;
		}
	}

}
