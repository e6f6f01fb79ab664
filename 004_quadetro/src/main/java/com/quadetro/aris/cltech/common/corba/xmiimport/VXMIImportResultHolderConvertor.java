/*
 * Converts holders between the CORBA-side holder and the core-side holder of the same name, in
 * both directions. It does this for single holders and for one- and two-dimensional arrays. Each
 * single conversion builds a new holder and converts its value through VXMIImportResultConvertor.
 * Each array overload converts element by element by calling the overload one dimension down. A
 * null holder maps to null, but a null array maps to an empty array, so the array overloads never
 * return null.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class VXMIImportResultHolderConvertor
{

  /**
   * CORBA-side holder in, core-side holder out.
   */
  public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder convert( VXMIImportResultHolder param)
  {
    if ( param == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder ret = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder();
    ret.value = VXMIImportResultConvertor.convert(param.value);
    return ret;
  }


  public static VXMIImportResultHolder convert( com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder param )
  {
    if ( param == null)
    {
      return null;
    }
    VXMIImportResultHolder ret = new VXMIImportResultHolder();
    ret.value = VXMIImportResultConvertor.convert(param.value);
    return ret;
  }


  public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] convert( VXMIImportResultHolder[] param)
  {
    if ( param == null)
    {
      // A null array gives a zero-length array, while a null element inside an array gives a null
      // entry, because the single overload returns null.
      return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[0];
    }

    com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] ret = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[param.length];

    for (int i = 0; i < param.length; i++)
    {
      ret[i] = VXMIImportResultHolderConvertor.convert(param[i]);
    }
    return ret;
  }


  public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] convert( VXMIImportResultHolder[][] param)
  {
    if ( param == null)
    {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row,
      // not null: {null, [h]} becomes {[], [converted h]}.
      return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] ret = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[param.length][];

    for (int i = 0; i < param.length; i++)
    {
      ret[i] = VXMIImportResultHolderConvertor.convert(param[i]);
    }
    return ret;
  }


  public static VXMIImportResultHolder[] convert( com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] param)
  {
    if ( param == null)
    {
      // Core-side to CORBA-side, with the same null rules as the opposite direction.
      return new VXMIImportResultHolder[0];
    }

    VXMIImportResultHolder[] ret = new VXMIImportResultHolder[param.length];

    for (int i = 0; i < param.length; i++)
    {
      ret[i] = VXMIImportResultHolderConvertor.convert(param[i]);
    }
    return ret;
  }


  public static VXMIImportResultHolder[][] convert( com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] param)
  {
    if ( param == null)
    {
      return new VXMIImportResultHolder[0][];
    }

    VXMIImportResultHolder[][] ret = new VXMIImportResultHolder[param.length][];

    for (int i = 0; i < param.length; i++)
    {
      ret[i] = VXMIImportResultHolderConvertor.convert(param[i]);
    }
    return ret;
  }


}
