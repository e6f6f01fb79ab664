/*
 * Converts bimodeler parent-with-names holders between the CORBA-side type in this package and the
 * core type of the same simple name. It works in both directions, for single objects and for one-
 * and two-dimensional arrays. Each array overload allocates a result of the same length and calls
 * the overload one dimension lower for each slot. That chain ends in the single-object overloads,
 * which hand the wrapped value to ParentWithNamesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class ParentWithNamesHolderConvertor
{
  /**
   * A null holder maps to null; otherwise a fresh core holder receives the converted value, and
   * the caller's holder is left unchanged.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder
                 convert( ParentWithNamesHolder corbaObj )
  {
    if( corbaObj == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder nativeObj =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder();

    nativeObj.value = ParentWithNamesConvertor.convert( corbaObj.value );

    return nativeObj;
  }

  public static ParentWithNamesHolder
                 convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder nativeObj )
  {
    if( nativeObj == null )
    {
      return null;
    }
    ParentWithNamesHolder corbaObj = new ParentWithNamesHolder();

    corbaObj.value = ParentWithNamesConvertor.convert( nativeObj.value );

    return corbaObj;
  }


  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[]
                convert( ParentWithNamesHolder [] corbaObjArt ) 
  {
    // Unlike the single-object overloads, a null array yields an empty array rather than null, so
    // callers can loop over the result without a null check.
    if( corbaObjArt == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[] nativeObjArt =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[ corbaObjArt.length ];
    for( int l = 0; l < corbaObjArt.length; l++ )
    {
      // Null slots stay null because the single-object overload returns null for them.
      nativeObjArt[l] = convert( corbaObjArt[l] );
    } 
    return nativeObjArt;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[][]
                convert( ParentWithNamesHolder [][] corbaObjArt2 ) 
  {
    if( corbaObjArt2 == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[][] nativeObjArt2 =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[ corbaObjArt2.length ][];
    for( int l = 0; l < corbaObjArt2.length; l++ )
    {
      // A null row becomes a zero-length row, since the one-dimensional overload maps null to an
      // empty array; for example {null, {h}} becomes {{}, {h'}}.
      nativeObjArt2[l] = convert( corbaObjArt2[l] );
    } 
    return nativeObjArt2;
  }

  public static ParentWithNamesHolder[]
      convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder [] nativeObjArt ) 
  {
    if( nativeObjArt == null )
    {
      return new ParentWithNamesHolder[0];
    }

    ParentWithNamesHolder[] corbaObjArt = new ParentWithNamesHolder[ nativeObjArt.length ];
    for( int l = 0; l < nativeObjArt.length; l++ )
    {
      corbaObjArt[l] = convert( nativeObjArt[l] );
    } 
    return corbaObjArt;
  }

  public static ParentWithNamesHolder[][]
      convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNamesHolder[][] nativeObjArt2 ) 
  {
    if( nativeObjArt2 == null )
    {
      return new ParentWithNamesHolder[0][];
    }

    ParentWithNamesHolder[][] corbaObjArt2 = new ParentWithNamesHolder[ nativeObjArt2.length ][];
    for( int l = 0; l < nativeObjArt2.length; l++ )
    {
      corbaObjArt2[l] = convert( nativeObjArt2[l] );
    } 
    return corbaObjArt2;
  }
}
