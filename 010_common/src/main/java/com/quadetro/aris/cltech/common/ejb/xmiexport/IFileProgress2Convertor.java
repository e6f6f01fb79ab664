/*
 * Maps between the ejb StubHolder form and the core IFileProgress2BI form of the file progress
 * service, singly and for one- and two-dimensional arrays. The single-object overloads first ask
 * ARegistry for a convertor registered under the IFileProgress2 interface name and use it when
 * present. Otherwise they build an IFileProgress2Adapter from the holder's key and stub, or take
 * key and stub back out of an adapter into a new StubHolder. The array overloads delegate element
 * by element to these, so a registered convertor also applies to each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IFileProgress2Convertor {

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI convert(com.quadetro.aris.cltech.common.ejb.StubHolder stubHolder) {
		if (stubHolder == null){
			return null;
		}else {
			IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress2.class.getName());
			// A registered convertor takes over completely and its result is cast to
			// IFileProgress2BI; without one the default adapter is built, which requires the
			// holder's stub to be an IFileProgress2 or the cast fails.
			if (convertor != null)
				return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI)convertor.convert(stubHolder);
			else
				return  new IFileProgress2Adapter(stubHolder.getKey(), (IFileProgress2)stubHolder.getStub());
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI stubHolder) {
		if (stubHolder == null){
			return null;
		}else {
			IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress2.class.getName());
			// The fallback casts the argument to AAdapter, so without a registered convertor any
			// IFileProgress2BI that does not extend AAdapter fails here with a ClassCastException.
			if (convertor != null)
				return (com.quadetro.aris.cltech.common.ejb.StubHolder)convertor.convert(stubHolder);
			else
				return new com.quadetro.aris.cltech.common.ejb.StubHolder(((AAdapter)stubHolder)._getKey(), (IFileProgress2)((AAdapter)stubHolder)._getStub());
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[] stubHolder) {
		if (stubHolder == null){
			// A null array gives an empty array, while null elements inside a non-null array still
			// come back as null from the single-object overload.
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		}else {
			com.quadetro.aris.cltech.common.ejb.StubHolder[] retStubHolder = new com.quadetro.aris.cltech.common.ejb.StubHolder[stubHolder.length];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[][] stubHolder) {
		if (stubHolder == null){
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
		}else {
			com.quadetro.aris.cltech.common.ejb.StubHolder[][] retStubHolder = new com.quadetro.aris.cltech.common.ejb.StubHolder[stubHolder.length][];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] stubHolder) {
		if (stubHolder == null){
			return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[0];
		}else {
			com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[] retStubHolder = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[stubHolder.length];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] stubHolder) {
		if (stubHolder == null){
			return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[0][];
		}else {
			com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[][] retStubHolder = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI[stubHolder.length][];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

}
