package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;

/**
 WebActionObject-Implementation of Lane objects
 @Implements VLaneActionObject
*/
public class VLaneActionObjectImpl extends VLaneActionObject
                                   implements Cloneable
{
	/**
	 * Needed because the full constructor removes the implicit no-argument one; this path leaves
	 * m_iItemKind unset.
	 */
	public VLaneActionObjectImpl()
	{
	    super();
	}

	/**
     * Creates an VLaneActionObject with passed variables
     * @param m_ID    	Id of the VLaneActionObject
     * @param m_ModelId    	Model id of the VLaneActionObject
     * @param m_iTypeNum	TypeNum of the VLaneActionObject
     * @param m_iStartBorder 	StartBorder of the VLaneActionObject
     * @param m_iEndBorder  EndBorder of the VLaneActionObject
     * @param m_shOrientation  Orientation of the VLaneActionObject
     * @param m_Pen  Pen of the VLaneActionObject
     * @param m_Brush	Brush of the VLaneActionObject
	 */
	public VLaneActionObjectImpl( VActionObjectId m_ID,
								  VActionObjectId m_ModelId,
								  int m_iTypeNum,
								  int m_iStartBorder,
								  int m_iEndBorder,
								  short m_shOrientation,
                                  VPen m_Pen,
                                  VBrush m_Brush)
	{
	    // Parameters shadow the same-named fields; without this. the assignments would not reach
	    // the fields.
	    this.m_ID = m_ID;
		this.m_iItemKind = 10020;
		this.m_ModelId = m_ModelId;
	    this.m_iTypeNum = m_iTypeNum;
		this.m_iStartBorder = m_iStartBorder;
		this.m_iEndBorder = m_iEndBorder;
		this.m_shOrientation = m_shOrientation;
		// Pen and brush references are stored as passed, not copied.
		this.m_Pen = m_Pen;
		this.m_Brush = m_Brush;
	}

 /**
  * creates a shallow copy of the VLaneActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
	public VActionObject createCopy()
	{
		// If cloning fails, null is returned after the trace is printed; callers must allow for
		// null.
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		    return null;
		}
	}

}
