/*
 * Moves ByteArray_tHolder values between the ejb holder and the core holder of the same name, both
 * ways, for single holders and one- and two-dimensional arrays. The single-holder overloads create
 * a new holder and assign it the same byte array reference, so both holders then share one array.
 * The array overloads allocate a result of the same length and delegate each element to the
 * overload one dimension lower. A null holder gives null and a null array gives a zero-length
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

public class ByteArray_tHolderConvertor
{

   public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder convert(ByteArray_tHolder clolder) 
	{
      if( clolder == null )
			return null;
			
      com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder cbytearray_tholder =
	         new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder();
      // The array is assigned by reference, not cloned, so later writes to the source bytes show
      // up in the converted holder too.
      cbytearray_tholder.value =
            clolder.value;
		
		return cbytearray_tholder;
   }

   public static ByteArray_tHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder cHolder) 
	{
      if( cHolder == null )
			return null;
			
      ByteArray_tHolder clbytearray_tholder =
	         new ByteArray_tHolder();
      // Same reference assignment in the core-to-ejb direction; the byte array is shared.
      clbytearray_tholder.value =
            cHolder.value;
		
		return clbytearray_tholder;
   }

	public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[] convert(ByteArray_tHolder[] clHolder)
	{
		if( clHolder == null )
			return new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[0];

		com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[] cbytearray_theldertarray =
            new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[clHolder.length];
		// A null element stays null because the single-holder overload returns null for it.
		for( int i = 0; i<clHolder.length; i++ )
			cbytearray_theldertarray[i] = convert(clHolder[i]);

		return cbytearray_theldertarray;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][] convert(ByteArray_tHolder[][] clHolder)
	{
		if( clHolder == null )
			return new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[0][];

		com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][] cbytearray_theldertarray =
            new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[clHolder.length][];
		// A null row becomes a zero-length row through the 1-D overload rather than staying null.
		for( int i = 0; i<clHolder.length; i++ )
			cbytearray_theldertarray[i] = convert(clHolder[i]);

		return cbytearray_theldertarray;
	}

	public static ByteArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[] cbytearray_theldertarray)
	{
		if( cbytearray_theldertarray == null )
			return new ByteArray_tHolder[0];

		ByteArray_tHolder[] clbytearray_theldertarray =
				new ByteArray_tHolder[cbytearray_theldertarray.length];
		for( int i = 0; i<cbytearray_theldertarray.length; i++ )
			clbytearray_theldertarray[i] = convert(cbytearray_theldertarray[i]);

		return clbytearray_theldertarray;
	}

	public static ByteArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][] cbytearray_theldertarray)
	{
		// Core-to-ejb 2-D form, with the same null-row rule as the ejb-to-core version.
		if( cbytearray_theldertarray == null )
			return new ByteArray_tHolder[0][];

		ByteArray_tHolder[][] clbytearray_theldertarray =
				new ByteArray_tHolder[cbytearray_theldertarray.length][];
		for( int i = 0; i<cbytearray_theldertarray.length; i++ )
			clbytearray_theldertarray[i] = convert(cbytearray_theldertarray[i]);

		return clbytearray_theldertarray;
	}

}
