/*
 * Converts VFileInfo holders between this package's CORBA class and the core class of the same
 * name, in both directions. Each direction has overloads for a single holder, an array and a
 * two-dimensional array. A single conversion allocates a new holder and converts its value through
 * VFileInfoConvertor. Each array overload loops over its input and calls the overload one
 * dimension lower. A null holder maps to null, while a null array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VFileInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder convert(VFileInfoHolder corbaVFileInfoHolder)
	{
		// A null holder yields null, not a holder whose value is null.
		if(corbaVFileInfoHolder == null)
		{
			return null;
		}
	
		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder coreVFileInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder();
		// The new holder receives whatever VFileInfoConvertor.convert returns for the wrapped
		// value, and the source holder is not modified.
		coreVFileInfoHolder.value = VFileInfoConvertor.convert(corbaVFileInfoHolder.value);

		return coreVFileInfoHolder;
	}
	
	public static VFileInfoHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder coreVFileInfoHolder)
	{
		if(coreVFileInfoHolder == null)
		{
			return null;
		}
	
		VFileInfoHolder corbaVFileInfoHolder = new VFileInfoHolder();

		corbaVFileInfoHolder.value = VFileInfoConvertor.convert(coreVFileInfoHolder.value);
		
		return corbaVFileInfoHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[] convert(VFileInfoHolder[] corbaVFileInfoHolder)
	{
		if(corbaVFileInfoHolder == null)
		{
			// A null array becomes a zero-length array so callers can loop over the result without
			// a null check; null elements inside a non-null array still come back as null.
			return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[0];
		}

		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[] vFileInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[corbaVFileInfoHolder.length];
	
		for(int i = 0; i < corbaVFileInfoHolder.length; i++)
		{
			vFileInfoHolder[i] = VFileInfoHolderConvertor.convert(corbaVFileInfoHolder[i]);
		}

		return vFileInfoHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[ ] [ ] convert(VFileInfoHolder[ ] [ ] corbaVFileInfoHolder)
	{
		if(corbaVFileInfoHolder == null)
		{
			return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[0][];
		}

		// Rows start unset and are then filled by the one-dimensional overload, which turns a null
		// row into an empty row; for example {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[ ] [ ] vFileInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[corbaVFileInfoHolder.length][];

		for(int i = 0; i < corbaVFileInfoHolder.length; i++)
		{
			vFileInfoHolder[i] = VFileInfoHolderConvertor.convert(corbaVFileInfoHolder[i]);
		}
	
		return vFileInfoHolder;
	}

	public static VFileInfoHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[] coreVFileInfoHolder)
	{
		if(coreVFileInfoHolder == null)
		{
			return new VFileInfoHolder[0];
		}

		VFileInfoHolder[] corbaVFileInfoHolder = new VFileInfoHolder[coreVFileInfoHolder.length];
	
		for(int i = 0; i < coreVFileInfoHolder.length; i++)
		{
			corbaVFileInfoHolder[i] = VFileInfoHolderConvertor.convert(coreVFileInfoHolder[i]);
		}

		return corbaVFileInfoHolder;
	}
	
	public static VFileInfoHolder[ ] [ ] convert(com.quadetro.aris.cltech.common.core.adminagent.VFileInfoHolder[ ] [ ] coreVFileInfoHolder)
	{
		if(coreVFileInfoHolder == null)
		{
			return new VFileInfoHolder[0][];
		}

		VFileInfoHolder[ ] [ ] corbaVFileInfoHolder = new VFileInfoHolder[coreVFileInfoHolder.length][];
	
		for(int i = 0; i < coreVFileInfoHolder.length; i++)
		{
			corbaVFileInfoHolder[i] = VFileInfoHolderConvertor.convert(coreVFileInfoHolder[i]);
		}

		return corbaVFileInfoHolder;
	}
}
