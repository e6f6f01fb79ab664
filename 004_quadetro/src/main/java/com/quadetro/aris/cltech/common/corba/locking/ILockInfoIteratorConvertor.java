/*
 * Converts between CORBA lock-info iterator stubs and the core ILockInfoIteratorBI interface, one
 * at a time or as one- and two-dimensional arrays. The array methods call the single-element
 * methods for each element, so null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ILockInfoIteratorConvertor {
	public static ILockInfoIteratorBI convert(ILockInfoIterator stub) {
		if (stub == null)
			return null;

		return new ILockInfoIteratorAdapter(stub);
	}
	
	/**
	 * Recovers the stub by casting to AAdapter; a jp of another type causes a ClassCastException.
	 */
	public static ILockInfoIterator convert(ILockInfoIteratorBI jp) {
		if (jp == null)
			return null;
		
		return (ILockInfoIterator)((AAdapter) jp)._getStub();
	}
	
	public static ILockInfoIterator[] convert(ILockInfoIteratorBI[]  jps) {
		// A null array yields an empty array rather than null, unlike the single-object case.
		if (jps == null)
			return new ILockInfoIterator[0];
		
		ILockInfoIterator[] stubs = new ILockInfoIterator[jps.length];
		for (int i=0;i<jps.length;i++)
			stubs[i] = convert(jps[i]);
		return stubs;
	}

	/**
	 * Nested null rows become empty arrays through the one-dimensional convert: {{a, null}, null}
	 * gives {{A, null}, {}}.
	 */
	public static ILockInfoIterator[][] convert(ILockInfoIteratorBI[][] jps) {
		if (jps == null)
			return new ILockInfoIterator[0][];
		ILockInfoIterator[][] stubs = new ILockInfoIterator[jps.length][];
		for (int i = 0; i < jps.length; i++)
			stubs[i] = convert(jps[i]);
		return stubs;
	}
	
	public static ILockInfoIteratorBI[] convert(ILockInfoIterator[]  stubs) {
		if (stubs == null)
			return new ILockInfoIteratorBI[0];
		
		ILockInfoIteratorBI[] jps = new ILockInfoIteratorBI[stubs.length];
		for (int i=0;i<stubs.length;i++)
			jps[i] = convert(stubs[i]);
		return jps;
	}

	public static ILockInfoIteratorBI[][] convert(ILockInfoIterator[][] stubs) {
		if (stubs == null)
			return new ILockInfoIteratorBI[0][];
		ILockInfoIteratorBI[][] jps = new ILockInfoIteratorBI[stubs.length][];
		for (int i = 0; i < stubs.length; i++)
			jps[i] = convert(stubs[i]);
		return jps;
	}

}
