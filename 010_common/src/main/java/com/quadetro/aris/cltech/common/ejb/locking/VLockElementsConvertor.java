/*
 * Maps VLockElements between this package's class and the core.locking class of the same name, for
 * single objects, arrays and two-dimensional arrays, in both directions. A single conversion first
 * asks ARegistry.getUserDefConvertor for a convertor keyed by this package's class name, and
 * returns its result when one exists; both directions use that key. Otherwise the long and the
 * three booleans are copied directly, the OID array goes through VSOIDConvertor and the action
 * type through eLockActionTypeConvertor. Array overloads loop over the single-object ones,
 * repeating the registry lookup for each element.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLockElementsConvertor
{
	static public com.quadetro.aris.cltech.common.core.locking.VLockElements convert(VLockElements tl)
	{
		if (tl == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(VLockElements.class.getName());
		if (conv != null)
			return (com.quadetro.aris.cltech.common.core.locking.VLockElements)conv.convert(tl);

		// Fallback path. A field added to both classes must also be copied here and in the reverse
		// method, or it keeps its default value after conversion.
		com.quadetro.aris.cltech.common.core.locking.VLockElements res = new com.quadetro.aris.cltech.common.core.locking.VLockElements();

		res.m_DbSessionID = tl.m_DbSessionID;
		res.m_OIDs = VSOIDConvertor.convert(tl.m_OIDs);
		res.m_bIncludeObjDefs = tl.m_bIncludeObjDefs;
		res.m_lockActionType = eLockActionTypeConvertor.convert(tl.m_lockActionType);
		res.m_bRecursive = tl.m_bRecursive;
		res.m_macrocall = tl.m_macrocall;

		return res;
	}


	static public VLockElements convert(com.quadetro.aris.cltech.common.core.locking.VLockElements bl)
	{
		if (bl == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(VLockElements.class.getName());
		if (conv != null)
			return (VLockElements)conv.convert(bl);

		VLockElements res = new VLockElements();

		res.m_DbSessionID = bl.m_DbSessionID;
		res.m_OIDs = VSOIDConvertor.convert(bl.m_OIDs);
		res.m_bIncludeObjDefs = bl.m_bIncludeObjDefs;
		res.m_lockActionType = eLockActionTypeConvertor.convert(bl.m_lockActionType);
		res.m_bRecursive = bl.m_bRecursive;
		res.m_macrocall = bl.m_macrocall;

		return res;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VLockElements[] convert(VLockElements[] tls)
	{
		// A null array returns an empty array, not null; null elements stay null.
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VLockElements[0];

		com.quadetro.aris.cltech.common.core.locking.VLockElements[] bts = new com.quadetro.aris.cltech.common.core.locking.VLockElements[tls.length];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VLockElements[][] convert(VLockElements[][] tls)
	{
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VLockElements[0][];

		com.quadetro.aris.cltech.common.core.locking.VLockElements[][] bts = new com.quadetro.aris.cltech.common.core.locking.VLockElements[tls.length][];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public VLockElements[] convert(com.quadetro.aris.cltech.common.core.locking.VLockElements[] bls)
	{
		// The reverse direction follows the same rule: a null core array becomes an empty array
		// here.
		if (bls == null)
			return new VLockElements[0];

		VLockElements[] tss = new VLockElements[bls.length];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}


	static public VLockElements[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockElements[][] bls)
	{
		if (bls == null)
			return new VLockElements[0][];

		VLockElements[][] tss = new VLockElements[bls.length][];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}
}
