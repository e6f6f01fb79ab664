/*
 * Converts between ejb StubHolder objects and the core IFileProgressBI interface for the file
 * progress service, both ways and for single values, arrays and two-dimensional arrays. Single
 * values go through a convertor registered in ARegistry under the IFileProgress class name when
 * one exists. Otherwise a StubHolder is wrapped in a new IFileProgressAdapter, and an adapter is
 * unwrapped back into a new StubHolder from its key and stub. Array overloads call the
 * single-value overloads per element, and nested arrays call the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IFileProgressConvertor {

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder stubHolder) {
		if (stubHolder == null){
			return null;
		}else {
			IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
			// With a registered convertor its result is used as is after a cast; otherwise the
			// holder's stub must be an IFileProgress for the default adapter to be built.
			if (convertor != null)
				return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI)convertor.convert(stubHolder);
			else
				return  new IFileProgressAdapter(stubHolder.getKey(), (IFileProgress)stubHolder.getStub());
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI stubHolder) {
		if (stubHolder == null){
			return null;
		}else {
			IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
			// Without a registered convertor the argument must extend AAdapter, since its key and
			// stub are read through AAdapter methods to build a new StubHolder.
			if (convertor != null)
				return (com.quadetro.aris.cltech.common.ejb.StubHolder)convertor.convert(stubHolder);
			else
				return new com.quadetro.aris.cltech.common.ejb.StubHolder(((AAdapter)stubHolder)._getKey(), (IFileProgress)((AAdapter)stubHolder)._getStub());
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] stubHolder) {
		if (stubHolder == null){
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		}else {
			com.quadetro.aris.cltech.common.ejb.StubHolder[] retStubHolder = new com.quadetro.aris.cltech.common.ejb.StubHolder[stubHolder.length];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] stubHolder) {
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

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] stubHolder) {
		if (stubHolder == null){
			return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[0];
		}else {
			com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] retStubHolder = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[stubHolder.length];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] stubHolder) {
		if (stubHolder == null){
			// Null becomes an empty outer array; for input {{h}, null} the result is {{converted
			// h}, {}}, because the inner null is passed to the one-dimensional overload, which
			// returns an empty array.
			return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[0][];
		}else {
			com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] retStubHolder = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[stubHolder.length][];
			for(int i=0; i<stubHolder.length; i++) {
				retStubHolder[i] = convert(stubHolder[i]);
			}
			return retStubHolder;
		}
	}

}
