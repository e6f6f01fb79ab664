/*
 * Converts VServiceInfo holders between this package's CORBA class and the core class of the same
 * name, in both directions. Each direction has overloads for a single holder, an array and a
 * two-dimensional array. A single conversion creates a new holder and fills its value through
 * VServiceInfoConvertor, which copies the two ids into a new struct and maps a null struct to
 * null. Each array overload loops over its input and calls the overload one dimension lower. A
 * null holder gives null, and a null array gives an empty one.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VServiceInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder convert(VServiceInfoHolder corbaVServiceInfoHolder)
	{
		// A null holder yields null rather than a holder with a null value.
		if(corbaVServiceInfoHolder == null)
		{
			return null;
		}
	
		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder coreVServiceInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder();
		// A holder whose value is null comes out holding null, since VServiceInfoConvertor returns
		// null for null input.
		coreVServiceInfoHolder.value = VServiceInfoConvertor.convert(corbaVServiceInfoHolder.value);

		return coreVServiceInfoHolder;
	}
	
	public static VServiceInfoHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder coreVServiceInfoHolder)
	{
		if(coreVServiceInfoHolder == null)
		{
			return null;
		}
	
		VServiceInfoHolder corbaVServiceInfoHolder = new VServiceInfoHolder();

		corbaVServiceInfoHolder.value = VServiceInfoConvertor.convert(coreVServiceInfoHolder.value);
		
		return corbaVServiceInfoHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[] convert(VServiceInfoHolder[] corbaVServiceInfoHolder)
	{
		if(corbaVServiceInfoHolder == null)
		{
			// A null array becomes a zero-length array, and null elements stay null.
			return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[0];
		}

		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[] vServiceInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[corbaVServiceInfoHolder.length];
	
		for(int i = 0; i < corbaVServiceInfoHolder.length; i++)
		{
			vServiceInfoHolder[i] = VServiceInfoHolderConvertor.convert(corbaVServiceInfoHolder[i]);
		}

		return vServiceInfoHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[ ] [ ] convert(VServiceInfoHolder[ ] [ ] corbaVServiceInfoHolder)
	{
		if(corbaVServiceInfoHolder == null)
		{
			return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[0][];
		}

		// Rows start unset and are filled by the one-dimensional overload, so {null, {h}} becomes
		// {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[ ] [ ] vServiceInfoHolder = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[corbaVServiceInfoHolder.length][];

		for(int i = 0; i < corbaVServiceInfoHolder.length; i++)
		{
			vServiceInfoHolder[i] = VServiceInfoHolderConvertor.convert(corbaVServiceInfoHolder[i]);
		}
	
		return vServiceInfoHolder;
	}

	public static VServiceInfoHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[] coreVServiceInfoHolder)
	{
		if(coreVServiceInfoHolder == null)
		{
			return new VServiceInfoHolder[0];
		}

		VServiceInfoHolder[] corbaVServiceInfoHolder = new VServiceInfoHolder[coreVServiceInfoHolder.length];
	
		for(int i = 0; i < coreVServiceInfoHolder.length; i++)
		{
			corbaVServiceInfoHolder[i] = VServiceInfoHolderConvertor.convert(coreVServiceInfoHolder[i]);
		}

		return corbaVServiceInfoHolder;
	}
	
	public static VServiceInfoHolder[ ] [ ] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoHolder[ ] [ ] coreVServiceInfoHolder)
	{
		if(coreVServiceInfoHolder == null)
		{
			return new VServiceInfoHolder[0][];
		}

		VServiceInfoHolder[ ] [ ] corbaVServiceInfoHolder = new VServiceInfoHolder[coreVServiceInfoHolder.length][];
	
		for(int i = 0; i < coreVServiceInfoHolder.length; i++)
		{
			corbaVServiceInfoHolder[i] = VServiceInfoHolderConvertor.convert(coreVServiceInfoHolder[i]);
		}

		return corbaVServiceInfoHolder;
	}
}
