/*
 * Record view of a connection occurrence row in table 34, with one getter and setter pair per
 * column, from 2 to 12 in column order. The source and target object occurrence ids come from
 * columns 7 and 8. getPoints returns the point list of column 9 as an APosition array, and both
 * arrow values are plain ints.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnOccRec extends IConnectableOccRec {
	public final static int TABLE_ID = IConstants.TABLE_CXN_OCC;
	public IOID      getModelID();
	public void      setModelID(IOID val);
	public int       getZOrder();
	public void      setZOrder(int val);
	public IOID      getDefinitionID();
	public void      setDefinitionID(IOID val);
    public APen      getPen();
	public void      setPen(APen val);
	public int       getFlags();
	public void      setFlags(int val);
	public IOID      getFromObjOccID();
	public void      setFromObjOccID(IOID val);
	public IOID      getToObjOccID();
	public void      setToObjOccID(IOID val);
	public APosition[] getPoints();
	public void      setPoints(APosition[] val);
	public int       getHints();
	public void      setHints(int val);
	public int       getSrcArrow();
	public void      setSrcArrow(int val);
	public int       getTgtArrow();
	public void      setTgtArrow(int val);
};
