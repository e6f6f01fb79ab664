/*
 * Maps between the remote IBOLogin reference, carried as a StubHolder of key and stub, and the
 * client-side IBOLoginBI, with array and 2D-array overloads in both directions. Each single-object
 * method first asks ARegistry for a user-defined convertor registered under the IBOLogin class
 * name, and uses it if one is found. Otherwise, StubHolder to IBOLoginBI wraps the key and stub in
 * a new IBOLoginAdapter, and the reverse unwraps an AAdapter. A StubHolder sent through both
 * directions therefore keeps the same key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/** Provides logic to convert parameter types from serverside to client side objects and vice versa  
 */
public class IBOLoginConvertor {

	public static IBOLoginBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder holder) {
		if (holder == null) return null;
		
		// Check if there is a user defined convertor
		java.lang.String clName = com.quadetro.aris.cltech.common.ejb.bo.IBOLogin.class.getName();
		IConvertor conv;
		// Both directions look up the same class name, so one registered convertor serves both.
		// Its result is cast, so a convertor with the wrong types fails only when convert is
		// called.
		conv = ARegistry.getUserDefConvertor(clName);
		if (conv != null)
			return (IBOLoginBI)conv.convert(holder);
		
		// The stub is cast to IBOLogin here, so a holder whose stub is another type fails with
		// ClassCastException only at this point.
		return new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginAdapter(
				holder.getKey(),
				(com.quadetro.aris.cltech.common.ejb.bo.IBOLogin)holder.getStub());
	}
	
	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginBI bi) {
		if (bi == null) return null;
		
		java.lang.String clName = com.quadetro.aris.cltech.common.ejb.bo.IBOLogin.class.getName();
		IConvertor conv;
		conv = ARegistry.getUserDefConvertor(clName);
		if (conv != null)
			return (StubHolder)conv.convert(bi);
		
		// Without a registered convertor, bi must be an AAdapter, such as one built by the method
		// above; any other IBOLoginBI implementation throws ClassCastException.
		AAdapter adapter = (AAdapter)bi;
		return new com.quadetro.aris.cltech.common.ejb.StubHolder(
				adapter._getKey(),
				(com.quadetro.aris.cltech.common.ejb.bo.IBOLogin)adapter._getStub());
	}
	
	/**
	 * A null array gives an empty array, while null elements stay null because the single overload
	 * returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[] biArr) {
		if (biArr == null)
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		com.quadetro.aris.cltech.common.ejb.StubHolder[] holderArr = new com.quadetro.aris.cltech.common.ejb.StubHolder[biArr.length];
		for (int i = 0 ; i < biArr.length ; ++i) {
			holderArr[i] = convert(biArr[i]);
		}
		return holderArr;
	}
	
	/**
	 * A null row becomes an empty row through the 1D overload, so the outer length matches the
	 * input's.
	 */
	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[][] biArrArr) {
		if (biArrArr == null)
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
		com.quadetro.aris.cltech.common.ejb.StubHolder[][] holderArrArr =
				new com.quadetro.aris.cltech.common.ejb.StubHolder[biArrArr.length][];
		for (int i = 0 ; i < biArrArr.length ; ++i) {
			holderArrArr[i] = convert(biArrArr[i]);
		}
		return holderArrArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] holderArr) {
		if (holderArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[0];
		com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[] biArr = new com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[holderArr.length];
		for (int i = 0 ; i < holderArr.length ; ++i) {
			biArr[i] = convert(holderArr[i]);
		}
		return biArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] holderArrArr) {
		if (holderArrArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[0][];
		com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[][] biArrArr =
				new com.quadetro.aris.cltech.common.core.bo.IBOLoginBI[holderArrArr.length][];
		for (int i = 0 ; i < holderArrArr.length ; ++i) {
			biArrArr[i] = convert(holderArrArr[i]);
		}
		return biArrArr;
	}
}
