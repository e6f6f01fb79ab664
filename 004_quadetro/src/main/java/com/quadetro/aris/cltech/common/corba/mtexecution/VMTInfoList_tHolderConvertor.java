/*
 * Converts holders of VMTInfo arrays between the CORBA and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays of holders. The array overloads call the
 * overload one level down, and the single-holder overloads hand the whole wrapped VMTInfo[] to the
 * array overload of VMTInfoConvertor. A two-dimensional input therefore spans three array levels:
 * rows of holders, the holders in each row, and the structs inside each holder.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTInfoList_tHolderConvertor {
	/**
	 * A null holder maps to null, not to a new holder with a null value.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder param) {
		if(param==null)
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder ret=new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder();
		// param.value is a VMTInfo[], so overload resolution picks the array form of
		// VMTInfoConvertor.convert and the list is converted as a whole.
		ret.value=VMTInfoConvertor.convert(param.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder param) {
		if(param==null)
			return null;
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder ret=new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder();
		ret.value=VMTInfoConvertor.convert(param.value);
		return ret;
	}
	/**
	 * Null input gives a zero-length array; null entries remain null at the same index, so the
	 * output length always equals the input length.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[] param) {
		if(param==null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] ret=new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[param.length];
		for(int i=0;i<param.length;i++)
			ret[i]=convert(param[i]);
		return ret;
	}
	/**
	 * Rows are converted by the one-dimensional overload, so a null row comes back as a
	 * zero-length row rather than null: {{h}, null} gives {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[][] param){
		if(param==null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][]ret= new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[param.length][];
		for(int i=0;i<param.length;i++)
			ret[i]=convert(param[i]);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[] param) {
		if(param==null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[0];
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[] ret=new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[param.length];
		for(int i=0;i<param.length;i++)
			ret[i]=convert(param[i]);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfoList_tHolder[][] param){
		if(param==null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[0][];
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[][]ret= new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHolder[param.length][];
		for(int i=0;i<param.length;i++)
			ret[i]=convert(param[i]);
		return ret;
	}
}
