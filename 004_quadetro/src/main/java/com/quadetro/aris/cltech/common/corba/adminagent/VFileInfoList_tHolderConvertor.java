/*
 * Converts VFileInfoList_t holders between this package's CORBA class and the core class of the
 * same name, in both directions. Each direction has overloads for a single holder, an array and a
 * two-dimensional array. A single holder is rebuilt by passing its whole VFileInfo array to
 * VFileInfoConvertor.convert. Each array overload loops over its input and calls the overload one
 * dimension lower. Null holders map to null, and null holder arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VFileInfoList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder convert(VFileInfoList_tHolder corbaVFileInfoList_tHolder)
	{
		if(corbaVFileInfoList_tHolder == null)
		{
			// A null holder yields null, not an empty holder.
			return null;
		}
	
		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder coreVFileInfoList_tHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder();
		// The whole sequence goes to VFileInfoConvertor in a single call rather than element by
		// element here, so that converter decides what a null or empty sequence turns into.
		coreVFileInfoList_tHolder.value = VFileInfoConvertor.convert(corbaVFileInfoList_tHolder.value);

		return coreVFileInfoList_tHolder;
	}
	
	public static VFileInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder coreVFileInfoList_tHolder)
	{
		if(coreVFileInfoList_tHolder == null)
		{
			return null;
		}
	
		VFileInfoList_tHolder corbaVFileInfoList_tHolder = new VFileInfoList_tHolder();

		corbaVFileInfoList_tHolder.value = VFileInfoConvertor.convert(coreVFileInfoList_tHolder.value);
		
		return corbaVFileInfoList_tHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[] convert(VFileInfoList_tHolder[] corbaVFileInfoList_tHolder)
	{
		if(corbaVFileInfoList_tHolder == null)
		{
			// A zero-length array replaces null input, so the result length is always either the
			// input length or zero.
			return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[0];
		}

		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[] vFileInfoList_tHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[corbaVFileInfoList_tHolder.length];
	
		for(int i = 0; i < corbaVFileInfoList_tHolder.length; i++)
		{
			vFileInfoList_tHolder[i] = VFileInfoList_tHolderConvertor.convert(corbaVFileInfoList_tHolder[i]);
		}

		return vFileInfoList_tHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[ ] [ ] convert(VFileInfoList_tHolder[ ] [ ] corbaVFileInfoList_tHolder)
	{
		if(corbaVFileInfoList_tHolder == null)
		{
			return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[0][];
		}

		// Rows are filled by the one-dimensional overload, so a 2 by 3 input gives a 2 by 3
		// output, while a null row comes back as a row of length 0.
		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[ ] [ ] vFileInfoList_tHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[corbaVFileInfoList_tHolder.length][];

		for(int i = 0; i < corbaVFileInfoList_tHolder.length; i++)
		{
			vFileInfoList_tHolder[i] = VFileInfoList_tHolderConvertor.convert(corbaVFileInfoList_tHolder[i]);
		}
	
		return vFileInfoList_tHolder;
	}

	public static VFileInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[] coreVFileInfoList_tHolder)
	{
		if(coreVFileInfoList_tHolder == null)
		{
			return new VFileInfoList_tHolder[0];
		}

		VFileInfoList_tHolder[] corbaVFileInfoList_tHolder = new VFileInfoList_tHolder[coreVFileInfoList_tHolder.length];
	
		for(int i = 0; i < coreVFileInfoList_tHolder.length; i++)
		{
			corbaVFileInfoList_tHolder[i] = VFileInfoList_tHolderConvertor.convert(coreVFileInfoList_tHolder[i]);
		}

		return corbaVFileInfoList_tHolder;
	}
	
	public static VFileInfoList_tHolder[ ] [ ] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoList_tHolder[ ] [ ] coreVFileInfoList_tHolder)
	{
		if(coreVFileInfoList_tHolder == null)
		{
			return new VFileInfoList_tHolder[0][];
		}

		VFileInfoList_tHolder[ ] [ ] corbaVFileInfoList_tHolder = new VFileInfoList_tHolder[coreVFileInfoList_tHolder.length][];
	
		for(int i = 0; i < coreVFileInfoList_tHolder.length; i++)
		{
			corbaVFileInfoList_tHolder[i] = VFileInfoList_tHolderConvertor.convert(coreVFileInfoList_tHolder[i]);
		}

		return corbaVFileInfoList_tHolder;
	}
}
