/*
 * Copies VGroupList_tHolder boxes between this package and core.locking. The wrapped array is
 * converted with VGroupConvertor's array overload, which in turn converts each group. No registry
 * lookup is made for the holder itself, and the array and two-dimensional overloads loop over the
 * single-holder ones.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VGroupList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder convert(VGroupList_tHolder tl)
	{
		if (tl == null)
			return null;

		com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder bts = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder();

		// VGroupConvertor's array overload never returns null, so a holder whose value is null
		// comes back holding an empty array; a null value does not survive a round trip.
		bts.value = VGroupConvertor.convert(tl.value);

		return bts;
	}


	static public VGroupList_tHolder convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder bl)
	{
		if (bl == null)
			return null;

		VGroupList_tHolder tss = new VGroupList_tHolder();

		tss.value = VGroupConvertor.convert(bl.value);

		return tss;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] convert(VGroupList_tHolder[] tls)
	{
		// A null array of holders gives an empty array; null holders inside map to null.
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[0];

		com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] bts = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[tls.length];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] convert(VGroupList_tHolder[][] tls)
	{
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[0][];

		com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] bts = new com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[tls.length][];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public VGroupList_tHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[] bls)
	{
		// Reverse direction, same rule: a null core array becomes an empty array of this package's
		// holders.
		if (bls == null)
			return new VGroupList_tHolder[0];

		VGroupList_tHolder[] tss = new VGroupList_tHolder[bls.length];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}


	static public VGroupList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroupList_tHolder[][] bls)
	{
		if (bls == null)
			return new VGroupList_tHolder[0][];

		VGroupList_tHolder[][] tss = new VGroupList_tHolder[bls.length][];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}
}
