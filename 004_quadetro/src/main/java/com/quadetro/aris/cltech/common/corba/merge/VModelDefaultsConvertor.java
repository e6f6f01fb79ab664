/*
 * Copies VModelDefaults between this corba type and the core.merge type, field by field, in both
 * directions. It also converts one- and two-dimensional arrays, where each level calls the
 * overload one dimension lower. A null struct maps to null and a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VModelDefaultsConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults convert(VModelDefaults oModelDefaultsIn)
    {
      // A null input returns null, and no empty struct is created.
      if ( oModelDefaultsIn == null ) return null;
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaults oModelDefaultsOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults();
      // All eight fields are copied by plain assignment, so the String reference is shared, not
      // duplicated. A field added to the struct needs a line here and in the reverse overload, or
      // it is silently dropped.
      oModelDefaultsOut.m_nOrthoCxn = oModelDefaultsIn.m_nOrthoCxn;
      oModelDefaultsOut.m_bUseGrid = oModelDefaultsIn.m_bUseGrid;
      oModelDefaultsOut.m_nGridSize = oModelDefaultsIn.m_nGridSize;
      oModelDefaultsOut.m_nPrintScale = oModelDefaultsIn.m_nPrintScale;
      oModelDefaultsOut.m_nScale = oModelDefaultsIn.m_nScale;
      oModelDefaultsOut.m_lBackColor = oModelDefaultsIn.m_lBackColor;
      oModelDefaultsOut.m_nAttrHandling = oModelDefaultsIn.m_nAttrHandling;
      oModelDefaultsOut.m_sAttrHandling = oModelDefaultsIn.m_sAttrHandling;
   
      return oModelDefaultsOut;
    }
    
    public static VModelDefaults convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaults oModelDefaultsIn)
    {
      if ( oModelDefaultsIn == null ) return null;
   
      VModelDefaults oModelDefaultsOut = new VModelDefaults();
      // Mirror of the forward copy above. Both lists must name the same eight fields for a round
      // trip to keep every value.
      oModelDefaultsOut.m_nOrthoCxn = oModelDefaultsIn.m_nOrthoCxn;
      oModelDefaultsOut.m_bUseGrid = oModelDefaultsIn.m_bUseGrid;
      oModelDefaultsOut.m_nGridSize = oModelDefaultsIn.m_nGridSize;
      oModelDefaultsOut.m_nPrintScale = oModelDefaultsIn.m_nPrintScale;
      oModelDefaultsOut.m_nScale = oModelDefaultsIn.m_nScale;
      oModelDefaultsOut.m_lBackColor = oModelDefaultsIn.m_lBackColor;
      oModelDefaultsOut.m_nAttrHandling = oModelDefaultsIn.m_nAttrHandling;
      oModelDefaultsOut.m_sAttrHandling = oModelDefaultsIn.m_sAttrHandling;
   
      return oModelDefaultsOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] convert(VModelDefaults[] oModelDefaultsArrIn)
    {
      // A null array gives a zero-length array. Null elements inside a non-null array stay null
      // because the single-item overload returns null for them.
      if ( oModelDefaultsArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[0];
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] oModelDefaultsArrOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[oModelDefaultsArrIn.length];
   
      for ( int i = 0; i < oModelDefaultsArrIn.length; ++i )
        oModelDefaultsArrOut[i] = convert(oModelDefaultsArrIn[i]);
   
      return oModelDefaultsArrOut;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] convert(VModelDefaults[][] oModelDefaultsArrIn)
    {
      // Each row goes through the one-dimensional overload, so a null row comes back as an empty
      // row. For example, [[a], null] becomes [[a'], []].
      if ( oModelDefaultsArrIn == null ) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[0][];
   
      com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] oModelDefaultsArrOut = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[oModelDefaultsArrIn.length][];
   
      for ( int i = 0; i < oModelDefaultsArrIn.length; ++i )
        oModelDefaultsArrOut[i] = convert(oModelDefaultsArrIn[i]);
   
      return oModelDefaultsArrOut;
    }
    
    public static VModelDefaults[] convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] oModelDefaultsArrIn)
    {
      if ( oModelDefaultsArrIn == null ) return new VModelDefaults[0];
   
      VModelDefaults[] oModelDefaultsArrOut = new VModelDefaults[oModelDefaultsArrIn.length];
   
      for ( int i = 0; i < oModelDefaultsArrIn.length; ++i )
        oModelDefaultsArrOut[i] = convert(oModelDefaultsArrIn[i]);
   
      return oModelDefaultsArrOut;
    }
    
    public static VModelDefaults[][] convert(com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] oModelDefaultsArrIn)
    {
      if ( oModelDefaultsArrIn == null ) return new VModelDefaults[0][];
   
      VModelDefaults[][] oModelDefaultsArrOut = new VModelDefaults[oModelDefaultsArrIn.length][];
   
      for ( int i = 0; i < oModelDefaultsArrIn.length; ++i )
        oModelDefaultsArrOut[i] = convert(oModelDefaultsArrIn[i]);
   
      return oModelDefaultsArrOut;
    }
}
