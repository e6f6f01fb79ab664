/*
 * Record view of a graphic row in table 37, with accessors for columns 2 to 9 in column order:
 * model, z-order, union, ABLOB data, type number, position, size and pen. Position and size both
 * use APosition, and the union id refers to a row of the union table 32.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IGfxRec extends IRecord, IArisRecordExtension {

	public final static int TABLE_ID = IConstants.TABLE_GFX;
	public IOID     getModelID();
	public void		setModelID(IOID val);
	public int      getZOrder();
	public void		setZOrder(int val);
	public IOID     getUnionID();
	public void		setUnionID(IOID val);
	public ABLOB    getData();
	public void		setData(ABLOB val);
	public int      getTypeNum();
	public void		setTypeNum(int val);
	public APosition getPosition();
	public void		setPosition(APosition val);
	public APosition getSize();
	public void		setSize(APosition val);
	public APen		 getPen();
	public void		setPen(APen val);
}
