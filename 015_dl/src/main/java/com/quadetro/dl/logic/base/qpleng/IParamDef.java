/*
 * Describes a formal query plan parameter by a datatype code, a name and a fixed value. Scalar
 * codes run 1 to 11, and the lock-handling codes are 20 and 21.
 */
package com.quadetro.dl.logic.base.qpleng;

public interface IParamDef {
	
	public final static int DT_OID = 1;
	public final static int DT_GUID = 2;
	public final static int DT_INTEGER = 3;
	public final static int DT_SHORT = 4;
	public final static int DT_BOOLEAN = 5;
	public final static int DT_DOUBLE = 6;
	public final static int DT_DATE = 7;
	public final static int DT_TIME = 8;
	public final static int DT_TIMESTAMP = 9;
	public final static int DT_PERIOD = 10;
	public final static int DT_STRING = 11;
	//complex lock handling	
	public final static int DT_LOCK_TYPE = 20;
	public final static int DT_LOCK_BOUNDARY = 21;
	//These should always be last:
	public final static int OFFSET_FOR_ARRAY_DATATYPES = 100;
	/**
	 * Each array code is its scalar code plus 100, e.g. DT_OID_ARRAY = 1 + 100 = 101, so
	 * subtracting the offset gives the element's code.
	 */
	public final static int DT_OID_ARRAY = DT_OID + OFFSET_FOR_ARRAY_DATATYPES;
	public final static int DT_GUID_ARRAY = DT_GUID + OFFSET_FOR_ARRAY_DATATYPES;
	public final static int DT_INTEGER_ARRAY = DT_INTEGER + OFFSET_FOR_ARRAY_DATATYPES;
	public final static int DT_SHORT_ARRAY = DT_SHORT + OFFSET_FOR_ARRAY_DATATYPES;
	
	public abstract int getDatatype();
	public abstract String getName();
	public abstract Object getFixValue();
}
