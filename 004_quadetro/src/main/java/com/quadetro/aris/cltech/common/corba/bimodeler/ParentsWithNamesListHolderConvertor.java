/*
 * Converts holders of parent-with-names lists between this package's CORBA holder and the core
 * holder of the same simple name. It works in both directions, for single holders and for one- and
 * two-dimensional arrays of them. Array overloads size the result to match the input and convert
 * slot by slot through the overload one dimension lower. The single-holder overloads pass the
 * wrapped array to the array overload of ParentWithNamesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class ParentsWithNamesListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder
                 convert( ParentsWithNamesListHolder corbaObj )
  {
    if( corbaObj == null )
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder nativeObj =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder();

    nativeObj.value = ParentWithNamesConvertor.convert( corbaObj.value );

    return nativeObj;
  }

  public static ParentsWithNamesListHolder
                 convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder nativeObj )
  {
    if( nativeObj == null )
    {
      return null;
    }
    ParentsWithNamesListHolder corbaObj = new ParentsWithNamesListHolder();

    corbaObj.value = ParentWithNamesConvertor.convert( nativeObj.value );

    return corbaObj;
  }


  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[]
                convert( ParentsWithNamesListHolder [] corbaObjArt ) 
  {
    // A null array gives an empty array, not null, while null elements inside stay null through
    // the single-holder overload.
    if( corbaObjArt == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[] nativeObjArt =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[ corbaObjArt.length ];
    for( int l = 0; l < corbaObjArt.length; l++ )
    {
      nativeObjArt[l] = convert( corbaObjArt[l] );
    } 
    return nativeObjArt;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[][]
                convert( ParentsWithNamesListHolder [][] corbaObjArt2 ) 
  {
    // A null outer array gives an empty outer array, and a null row turns into an empty row
    // because the one-dimensional overload never returns null; for example {null} becomes {{}}.
    if( corbaObjArt2 == null )
    {
      return new com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[][] nativeObjArt2 =
                   new com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[ corbaObjArt2.length ][];
    for( int l = 0; l < corbaObjArt2.length; l++ )
    {
      nativeObjArt2[l] = convert( corbaObjArt2[l] );
    } 
    return nativeObjArt2;
  }

  public static ParentsWithNamesListHolder[]
      convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder [] nativeObjArt ) 
  {
    if( nativeObjArt == null )
    {
      return new ParentsWithNamesListHolder[0];
    }

    ParentsWithNamesListHolder[] corbaObjArt = new ParentsWithNamesListHolder[ nativeObjArt.length ];
    for( int l = 0; l < nativeObjArt.length; l++ )
    {
      corbaObjArt[l] = convert( nativeObjArt[l] );
    } 
    return corbaObjArt;
  }

  public static ParentsWithNamesListHolder[][]
      convert( com.quadetro.aris.cltech.common.core.bimodeler.ParentsWithNamesListHolder[][] nativeObjArt2 ) 
  {
    // Mirrors the core-to-CORBA case: each row keeps its length, and null rows become empty rows.
    if( nativeObjArt2 == null )
    {
      return new ParentsWithNamesListHolder[0][];
    }

    ParentsWithNamesListHolder[][] corbaObjArt2 = new ParentsWithNamesListHolder[ nativeObjArt2.length ][];
    for( int l = 0; l < nativeObjArt2.length; l++ )
    {
      corbaObjArt2[l] = convert( nativeObjArt2[l] );
    } 
    return corbaObjArt2;
  }
}
