/*
 * Converts VMergeImportOptionsHolder objects between this corba package and the core.merge
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single conversion creates a new holder and converts its value through
 * VMergeImportOptionsConvertor. Each array overload allocates an output of the same length and
 * fills each slot by calling the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VMergeImportOptionsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder convert(VMergeImportOptionsHolder oHolderIn)
    {
      // A null holder maps to null rather than to an empty holder, so null slots in an input array
      // stay null in the output.
      if ( oHolderIn == null ) return null;
   
      com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder oHolderOut = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder();
      oHolderOut.value = VMergeImportOptionsConvertor.convert(oHolderIn.value);
   
      return oHolderOut;
    }
    
    public static VMergeImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder oHolderIn)
    {
      if ( oHolderIn == null ) return null;
   
      VMergeImportOptionsHolder oHolderOut = new VMergeImportOptionsHolder();
      oHolderOut.value = VMergeImportOptionsConvertor.convert(oHolderIn.value);
   
      return oHolderOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[] convert(VMergeImportOptionsHolder[] oHolderArrIn)
    {
      // A null array yields an empty array, not null. For example, null gives length 0, and [h,
      // null, h] gives a length-3 array whose middle slot is null.
      if ( oHolderArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[0];
   
      com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[] oHolderArrOut = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[oHolderArrIn.length];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[][] convert(VMergeImportOptionsHolder[][] oHolderArrIn)
    {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row. For
      // example, [[h], null] converts to [[h'], []].
      if ( oHolderArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[0][];
   
      com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[][] oHolderArrOut = new com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[oHolderArrIn.length][];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static VMergeImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[] oHolderArrIn)
    {
      if ( oHolderArrIn == null ) return new VMergeImportOptionsHolder[0];
   
      VMergeImportOptionsHolder[] oHolderArrOut = new VMergeImportOptionsHolder[oHolderArrIn.length];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static VMergeImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VMergeImportOptionsHolder[][] oHolderArrIn)
    {
      if ( oHolderArrIn == null ) return new VMergeImportOptionsHolder[0][];
   
      VMergeImportOptionsHolder[][] oHolderArrOut = new VMergeImportOptionsHolder[oHolderArrIn.length][];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
}
