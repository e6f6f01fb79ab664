/*
 * Converts ConvCmpExceptionHolder between its CORBA and core forms by building a new holder and
 * converting the held value through ConvCmpExceptionConvertor. The array and array-of-array
 * overloads apply this element by element, mirroring the exception convertor. A null holder maps
 * to null and a null array to an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class ConvCmpExceptionHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder convert(ConvCmpExceptionHolder corbaHolder)
	{
		if (corbaHolder == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder coreHolder = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder();
		// A holder whose value is null yields a new holder whose value is also null, because the
		// exception convertor maps null to null.
		coreHolder.value = ConvCmpExceptionConvertor.convert(corbaHolder.value);

		return coreHolder;
	}

	public static ConvCmpExceptionHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder coreHolder)
	{
		if (coreHolder == null)
		{
			return null;
		}

		// The result is a fresh holder holding a freshly converted value, so changing it does not
		// touch the core holder.
		ConvCmpExceptionHolder corbaHolder = new ConvCmpExceptionHolder();
		corbaHolder.value = ConvCmpExceptionConvertor.convert(coreHolder.value);

		return corbaHolder;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[] convert(ConvCmpExceptionHolder[] corbaHolderArray)
	{
		if (corbaHolderArray == null)
		{
			// An empty array rather than null keeps callers free of null checks.
			return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[0];
		}

		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[] coreHolderArray = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[corbaHolderArray.length];
		for (int i = 0; i < corbaHolderArray.length; i++)
		{
			coreHolderArray[i] = convert(corbaHolderArray[i]);
		}
		return coreHolderArray;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[][] convert(ConvCmpExceptionHolder[][] corbaHolderArrayArray)
	{
		if (corbaHolderArrayArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[0][];
		}

		// Rows are converted by the one-dimensional overload, so a null row becomes an empty
		// array, e.g. {null} maps to {{}}.
		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[][] coreHolderArrayArray = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[corbaHolderArrayArray.length][];
		for (int i = 0; i < corbaHolderArrayArray.length; i++)
		{
			coreHolderArrayArray[i] = convert(corbaHolderArrayArray[i]);
		}
		return coreHolderArrayArray;
	}

	public static ConvCmpExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[] coreHolderArray)
	{
		if (coreHolderArray == null)
		{
			return new ConvCmpExceptionHolder[0];
		}

		ConvCmpExceptionHolder[] corbaHolderArray = new ConvCmpExceptionHolder[coreHolderArray.length];
		for (int i = 0; i < coreHolderArray.length; i++)
		{
			corbaHolderArray[i] = convert(coreHolderArray[i]);
		}
		return corbaHolderArray;
	}

	public static ConvCmpExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[][] coreHolderArrayArray)
	{
		if (coreHolderArrayArray == null)
		{
			return new ConvCmpExceptionHolder[0][];
		}

		ConvCmpExceptionHolder[][] corbaHolderArrayArray = new ConvCmpExceptionHolder[coreHolderArrayArray.length][];
		for (int i = 0; i < coreHolderArrayArray.length; i++)
		{
			corbaHolderArrayArray[i] = convert(coreHolderArrayArray[i]);
		}
		return corbaHolderArrayArray;
	}
}
