package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;

/**
 WebActionObject Implementation of Object Definition objects
 @Implements VObjDefActionObject
*/
public class VObjDefActionObjectImpl extends VObjDefActionObject
                                     implements Cloneable
{
	/**
	 * This constructor does not assign m_iItemKind; only the full constructor does.
	 */
	public VObjDefActionObjectImpl()
	{
		super();
	}

 /**
  * Creates an  ObjDefActionObject with passed variables
  * @param m_ID				the Id of the VObjDefActionObject
  * @param m_iTypeNum			Typenumber
  * @param m_iAccessRight		Access right for to be used.
  * @param m_ParentGroupID		Parent group id.
  */
	public VObjDefActionObjectImpl( VActionObjectId m_ID,
									int m_iTypeNum,
									int m_iAccessRight,
									VActionObjectId m_ParentGroupID )
	{
		// this. is required because each parameter has the same name as the field it fills.
		this.m_ID = m_ID;
		this.m_iItemKind = 10009;
		this.m_iTypeNum = m_iTypeNum;
		this.m_iAccessRight = m_iAccessRight;
		this.m_ParentGroupID = m_ParentGroupID;
	}

 /**
  * creates a shallow copy of the VObjDefActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
	public VActionObject createCopy()
	{
		// A failed clone gives null, not an exception.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		    return null;
		}
	}

}
