/*
 * Record view of a lane row in table 40, with accessors for columns 2 to 9 in column order: model
 * id, pen, brush, start and end border, type number, orientation as a short, and global id. Like
 * groups and style sheets, it extends IAttrDefObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ILaneRec extends IAttrDefObjectRec {
	public final static int TABLE_ID = IConstants.TABLE_LANE;

	public IOID      getModelID();
	public void		 setModelID(IOID val);
	public APen 	 getPen();
	public void	 	 setPen(APen val);
	public ABrush    getBrush();
	public void	 	 setBrush(ABrush val);
	public int       getStartBorder();
	public void		 setStartBorder(int val);
	public int       getEndBorder();
	public void		 setEndBorder(int val);
	public int       getTypeNum();
	public void		 setTypeNum(int val);
	public short     getOrientation();
	public void		 setOrientation(short val);
	public IGUID	 getGlobalID();
	public void      setGlobalID(IGUID val);
}
