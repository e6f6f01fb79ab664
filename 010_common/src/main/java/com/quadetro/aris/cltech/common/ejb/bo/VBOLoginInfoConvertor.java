/*
 * Maps login info between the ejb VBOLoginInfo sent to the server and the core VBOLoginInfo used
 * on the client, with array and 2D-array overloads in both directions. Each single-object method
 * uses a user-defined convertor from ARegistry when one is registered under the ejb class name.
 * Otherwise it builds a new object and assigns the four fields one by one. The array methods reuse
 * the single overload for each element, and the 2D methods use the 1D overload for each row.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/** Provides logic to convert parameter types from serverside to client side objects and vice versa
 */
public class VBOLoginInfoConvertor {

	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo ts) {
		if (ts == null)
			return null;
		
		// Check if there is a user defined convertor
		java.lang.String clName = com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo.class.getName();
		IConvertor conv;
		// Both directions share one registry key. Its result is cast, so a convertor registered
		// with the wrong types fails only when convert is called.
		conv = ARegistry.getUserDefConvertor(clName);
		if (conv != null)
			return (com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo)conv.convert(ts);
		
		// Only the four listed fields are carried over. A field added to either class is dropped
		// unless it is assigned here and in the reverse method.
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo cs = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo();
		// The same String references are assigned, which is enough because Java strings are
		// immutable; null fields stay null.
		cs.m_DbServerName = ts.m_DbServerName;
		cs.m_DatabaseName= ts.m_DatabaseName;
		cs.m_UserName = ts.m_UserName;
		cs.m_UserPassword = ts.m_UserPassword;
		return cs;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo cs) {
		if (cs == null)
			return null;
		
		java.lang.String clName = com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo.class.getName();
		IConvertor conv;
		conv = ARegistry.getUserDefConvertor(clName);
		if (conv != null)
			return (com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo)conv.convert(cs);
		
		// The result is built with the no-argument constructor, so it never shares the instance
		// passed in.
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo ts = new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo();
		ts.m_DbServerName = cs.m_DbServerName;
		ts.m_DatabaseName = cs.m_DatabaseName;
		ts.m_UserName = cs.m_UserName;
		ts.m_UserPassword = cs.m_UserPassword;
		return ts;
	}
	
	/**
	 * A null array yields an empty array rather than null, and null elements yield null entries at
	 * the same index.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[] tsArr) {
		if (tsArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[0];
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] csArr = 
			new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[tsArr.length];
		for (int i = 0 ; i < tsArr.length ; ++i) {
			csArr[i] = convert(tsArr[i]);
		}
		return csArr;
	}
	
	/**
	 * Because rows go through the 1D overload, a null row becomes a zero-length row, e.g. {{a},
	 * null} gives {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[][] tsArrArr) {
		if (tsArrArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[0][];
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] csArrArr =
			new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[tsArrArr.length][];
		for (int i = 0 ; i < tsArrArr.length ; ++i) {
			csArrArr[i] = convert(tsArrArr[i]);
		}
		return csArrArr;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[0];
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[] tsArr = 
			new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[csArr.length];
		for (int i = 0 ; i < csArr.length ; ++i) {
			tsArr[i] = convert(csArr[i]);
		}
		return tsArr;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[][] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] csArrArr) {
		if (csArrArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[0][];
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[][] tsArrArr =
			new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfo[csArrArr.length][];
		for (int i = 0 ; i < csArrArr.length ; ++i) {
			tsArrArr[i] = convert(csArrArr[i]);
		}
		return tsArrArr;
	}
}
