/*
 * Converts VModelDefaultsHolder objects between this corba package and the core.merge package,
 * both ways, for single holders and one- and two-dimensional arrays. The inner value is converted
 * through VModelDefaultsConvertor, and each array level reuses the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VModelDefaultsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder convert(VModelDefaultsHolder oHolderIn)
    {
      // A null holder maps to null. A non-null holder whose value is null produces a new holder
      // with a null value, because the struct conversion returns null for null.
      if ( oHolderIn == null ) return null;
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder oHolderOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder();
      oHolderOut.value = VModelDefaultsConvertor.convert(oHolderIn.value);
   
      return oHolderOut;
    }
    
    public static VModelDefaultsHolder convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder oHolderIn)
    {
      if ( oHolderIn == null ) return null;
   
      VModelDefaultsHolder oHolderOut = new VModelDefaultsHolder();
      oHolderOut.value = VModelDefaultsConvertor.convert(oHolderIn.value);
   
      return oHolderOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[] convert(VModelDefaultsHolder[] oHolderArrIn)
    {
      // A null array returns a zero-length array. Otherwise the output has the same length, and
      // null slots stay null.
      if ( oHolderArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[0];
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[] oHolderArrOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[oHolderArrIn.length];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[][] convert(VModelDefaultsHolder[][] oHolderArrIn)
    {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty row
      // rather than null.
      if ( oHolderArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[0][];
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[][] oHolderArrOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[oHolderArrIn.length][];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static VModelDefaultsHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[] oHolderArrIn)
    {
      if ( oHolderArrIn == null ) return new VModelDefaultsHolder[0];
   
      VModelDefaultsHolder[] oHolderArrOut = new VModelDefaultsHolder[oHolderArrIn.length];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
    
    public static VModelDefaultsHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaultsHolder[][] oHolderArrIn)
    {
      if ( oHolderArrIn == null ) return new VModelDefaultsHolder[0][];
   
      VModelDefaultsHolder[][] oHolderArrOut = new VModelDefaultsHolder[oHolderArrIn.length][];
   
      for ( int i = 0; i < oHolderArrIn.length; ++i )
        oHolderArrOut[i] = convert(oHolderArrIn[i]);
   
      return oHolderArrOut;
    }
}
