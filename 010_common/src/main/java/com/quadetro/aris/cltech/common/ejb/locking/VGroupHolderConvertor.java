/*
 * Copies VGroupHolder boxes between this package and core.locking, carrying only the value field
 * through VGroupConvertor. VGroupConvertor applies its own user-defined convertor check to the
 * wrapped group; no registry lookup is made for the holder itself. Arrays and two-dimensional
 * arrays loop over the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VGroupHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.locking.VGroupHolder convert(VGroupHolder tl)
	{
		if (tl == null)
			return null;

		// A non-null holder whose value is null becomes a new holder with a null value, since
		// VGroupConvertor returns null for null.
		com.quadetro.aris.cltech.common.core.locking.VGroupHolder bts = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder();

		bts.value = VGroupConvertor.convert(tl.value);

		return bts;
	}


	static public VGroupHolder convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder bl)
	{
		if (bl == null)
			return null;

		VGroupHolder tss = new VGroupHolder();

		tss.value = VGroupConvertor.convert(bl.value);

		return tss;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] convert(VGroupHolder[] tls)
	{
		// A null array becomes an empty array; null holders inside stay null.
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[0];

		com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] bts = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[tls.length];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] convert(VGroupHolder[][] tls)
	{
		if (tls == null)
			return new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[0][];

		com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] bts = new com.quadetro.aris.cltech.common.core.locking.VGroupHolder[tls.length][];
		for (int i=0; i<tls.length; i++)
		{
			bts[i] = convert(tls[i]);
		}

		return bts;
	}


	static public VGroupHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder[] bls)
	{
		if (bls == null)
			return new VGroupHolder[0];

		VGroupHolder[] tss = new VGroupHolder[bls.length];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}


	static public VGroupHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroupHolder[][] bls)
	{
		if (bls == null)
			return new VGroupHolder[0][];

		VGroupHolder[][] tss = new VGroupHolder[bls.length][];
		for (int i=0; i<bls.length; i++)
		{
			tss[i] = convert(bls[i]);
		}

		return tss;
	}
}
