package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;

/**
 WebActionObject Implementation of Object Occurrence objects
 @Implements VObjOccActionObject
 @see com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject
*/
public class VObjOccActionObjectImpl extends VObjOccActionObject
                                                 implements Cloneable
{
	/**
	 * Leaves m_iItemKind unassigned; only the full constructor sets it.
	 */
	public VObjOccActionObjectImpl()
	{
		super();
	}

 /**
  * Creates an  ObjOccActionObject with passed variables
  * @param m_ID				the Id of the ObjOccActionObject
  * @param m_DefnId			Defnition object id to use.
  * @param m_ParentUnionId	Parent union id.
  * @param m_iZOrder		  the z-order
  * @param m_iFlags			various flags
  * @param m_Pen			Pen used to paint this object
  * @param m_Position      	Position of the ObjOccActionObjectImpl
  * @param m_Size			Size of the ObjOccActionObjectImpl
  * @param m_iSymbolNum		symbol to use.
  * @param m_Brush			Brush used to paint this object
  * @param m_bHasAccess		true, if access of this object is allowed.
	 */
	public VObjOccActionObjectImpl( VActionObjectId m_ID,
			 						VActionObjectId m_DefnId,
				 					VActionObjectId m_ParentUnionId,
			 						int m_iZOrder,
			        				int m_iFlags,
			  						VPen m_Pen,
									VPosition m_Position,
						 			VPosition m_Size,
									int m_iSymbolNum,
									VBrush m_Brush,
									boolean m_bHasAccess )
	{
	    // The field order here differs from the parameter order, but this does not matter because
	    // each line is an independent assignment.
	    this.m_iItemKind = 30002;
		// this. is required throughout because the parameters shadow the fields of the same names.
		this.m_Pen = m_Pen;
		this.m_iSymbolNum = m_iSymbolNum;
		this.m_Brush = m_Brush;
		this.m_bHasAccess = m_bHasAccess;
		// Position and size objects are stored by reference, not copied.
		this.m_Position = m_Position;
		this.m_Size = m_Size;
		this.m_ParentUnionId = m_ParentUnionId;
		this.m_iZOrder = m_iZOrder;
		this.m_iFlags = m_iFlags;
		this.m_ID = m_ID;
		this.m_DefnId = m_DefnId;
	}
	
 /**
  * creates a shallow copy of the VObjOccActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
	public VActionObject createCopy()
	{
		// Returns null after printing the trace if cloning fails, so callers must check for null.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		    return null;
		}
	}

}
