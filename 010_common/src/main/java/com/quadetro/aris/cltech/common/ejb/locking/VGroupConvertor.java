/*
 * Maps VGroup between this package's class and the core.locking class of the same name, for single
 * objects, arrays and two-dimensional arrays, in both directions. A single conversion first asks
 * ARegistry.getUserDefConvertor for a convertor keyed by this package's VGroup class name, and
 * returns its result when one exists; both directions share that key. Otherwise a new object is
 * filled field by field, with both OIDs passed through VSOIDConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VGroupConvertor
{
	static public com.quadetro.aris.cltech.common.core.locking.VGroup convert(VGroup tl)
	{
		if (tl == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(VGroup.class.getName());
		if (conv != null)
			return (com.quadetro.aris.cltech.common.core.locking.VGroup)conv.convert(tl);

		// Fallback path: the name reference is copied as is, which is enough because Java strings
		// are immutable.
		com.quadetro.aris.cltech.common.core.locking.VGroup res = new com.quadetro.aris.cltech.common.core.locking.VGroup();

		res.m_OID = VSOIDConvertor.convert(tl.m_OID);
		res.m_parentOID = VSOIDConvertor.convert(tl.m_parentOID);
		res.m_Name = tl.m_Name;

		return res;
	}


	static public VGroup convert(com.quadetro.aris.cltech.common.core.locking.VGroup bl)
	{
		if (bl == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(VGroup.class.getName());
		if (conv != null)
			return (VGroup)conv.convert(bl);

		VGroup res = new VGroup();

		res.m_OID = VSOIDConvertor.convert(bl.m_OID);
		res.m_parentOID = VSOIDConvertor.convert(bl.m_parentOID);
		res.m_Name = bl.m_Name;

		return res;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroup[] convert(VGroup[] tls)
	{
		// A null array returns an empty array, not null; null elements inside stay null.
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroup[0];

		com.quadetro.aris.cltech.common.core.locking.VGroup[] bts = new com.quadetro.aris.cltech.common.core.locking.VGroup[tls.length];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroup[][] convert(VGroup[][] tls)
	{
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroup[0][];

		com.quadetro.aris.cltech.common.core.locking.VGroup[][] bts = new com.quadetro.aris.cltech.common.core.locking.VGroup[tls.length][];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public VGroup[] convert(com.quadetro.aris.cltech.common.core.locking.VGroup[] bls)
	{
		// Same rule in reverse: a null core array becomes an empty array of this package's VGroup.
		if (bls == null)
			return new VGroup[0];

		VGroup[] tss = new VGroup[bls.length];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}


	static public VGroup[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroup[][] bls)
	{
		if (bls == null)
			return new VGroup[0][];

		VGroup[][] tss = new VGroup[bls.length][];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}
}
