/*
 * Translates IBPELExport2 holders between the corba and core packages, in both directions, for
 * single holders, arrays and 2D arrays. Unlike the byte-array holders, the held value is itself
 * converted by IBPELExport2Convertor: a stub is wrapped in a new adapter, and an adapter is
 * unwrapped back to its stub. Null holders map to null, null arrays map to empty arrays, and the
 * 2D overloads convert each row through the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class IBPELExport2HolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder source)
	{
		if ( null == source )
		{
			return null;
		} // end if

		com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder target = new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder();

		// A null value stays null. Otherwise the core holder gets a fresh IBPELExport2Adapter, not
		// the source stub itself.
		target.value = IBPELExport2Convertor.convert(source.value);

		return target;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder source)
	{
		if ( null == source )
		{
			return null;
		} // end if

		com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder target = new com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder();

		// Unwraps the adapter back to its stub, so a core value that is not an AAdapter makes this
		// throw ClassCastException.
		target.value = IBPELExport2Convertor.convert(source.value);

		return target;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[]
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[] source)
	{
		if ( null == source )
		{
			// A null array maps to a zero-length array, not to null.
			return new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[0];
		} // end if

		com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[] target = new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[source.length];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][]
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[][] source)
	{
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[0][];
		} // end if

		// Only the outer dimension is allocated, and a null row becomes an empty row through the
		// 1D overload.
		com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][] target = new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[source.length][];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[]
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[] source)
	{
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[0];
		} // end if

		com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[] target = new com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[source.length];

		for ( int i = 0; i < source.length; i++ )
		{
			// A null element stays null, because the single-holder overload returns null for it.
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[][]
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][] source)
	{
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[0][];
		} // end if

		com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[][] target = new com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2Holder[source.length][];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}


}
