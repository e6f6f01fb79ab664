/*
 * Converts IBPELExport2Holder between the ejb and core packages in both directions, for single
 * holders and one- and two-dimensional arrays. The single-holder forms pass the value through
 * IBPELExport2Convertor, so the ejb side holds a StubHolder while the core side holds an
 * IBPELExport2BI built by that convertor. The array forms allocate a result of the same length and
 * convert each element with the overload one dimension lower. A null holder gives null and a null
 * array gives a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

public class IBPELExport2HolderConvertor
{

   public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder convert(IBPELExport2Holder clolder) 
	{
      if( clolder == null )
			return null;
			
      com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder cibpelexport2holder =
	         new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder();
      // A null StubHolder value becomes a null interface, because IBPELExport2Convertor returns
      // null for null input before it consults the registry.
      cibpelexport2holder.value =
            IBPELExport2Convertor.convert(clolder.value);
		
		return cibpelexport2holder;
   }

   public static IBPELExport2Holder convert(com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder cHolder) 
	{
      if( cHolder == null )
			return null;
			
      IBPELExport2Holder clibpelexport2holder =
	         new IBPELExport2Holder();
      // Core-to-ejb direction: the interface value is turned back into a StubHolder, so without a
      // registered user-defined convertor it must be an AAdapter.
      clibpelexport2holder.value =
            IBPELExport2Convertor.convert(cHolder.value);
		
		return clibpelexport2holder;
   }

	public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[] convert(IBPELExport2Holder[] clHolder)
	{
		if( clHolder == null )
			return new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[0];

		com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[] cibpelexport2_theldertarray =
            new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[clHolder.length];
		// A null element stays null through the single-holder overload.
		for( int i = 0; i<clHolder.length; i++ )
			cibpelexport2_theldertarray[i] = convert(clHolder[i]);

		return cibpelexport2_theldertarray;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][] convert(IBPELExport2Holder[][] clHolder)
	{
		if( clHolder == null )
			return new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[0][];

		com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][] cibpelexport2_theldertarray =
            new com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[clHolder.length][];
		// A null row becomes a zero-length row through the 1-D overload, e.g. {null} turns into
		// {{}}.
		for( int i = 0; i<clHolder.length; i++ )
			cibpelexport2_theldertarray[i] = convert(clHolder[i]);

		return cibpelexport2_theldertarray;
	}

	public static IBPELExport2Holder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[] cibpelexport2_theldertarray)
	{
		if( cibpelexport2_theldertarray == null )
			return new IBPELExport2Holder[0];

		IBPELExport2Holder[] clibpelexport2_theldertarray =
				new IBPELExport2Holder[cibpelexport2_theldertarray.length];
		// Core-to-ejb array form; null elements stay null at their index.
		for( int i = 0; i<cibpelexport2_theldertarray.length; i++ )
			clibpelexport2_theldertarray[i] = convert(cibpelexport2_theldertarray[i]);

		return clibpelexport2_theldertarray;
	}

	public static IBPELExport2Holder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2Holder[][] cibpelexport2_theldertarray)
	{
		if( cibpelexport2_theldertarray == null )
			return new IBPELExport2Holder[0][];

		IBPELExport2Holder[][] clibpelexport2_theldertarray =
				new IBPELExport2Holder[cibpelexport2_theldertarray.length][];
		// Core-to-ejb 2-D form; a null row comes back as a zero-length row.
		for( int i = 0; i<cibpelexport2_theldertarray.length; i++ )
			clibpelexport2_theldertarray[i] = convert(cibpelexport2_theldertarray[i]);

		return clibpelexport2_theldertarray;
	}

}
