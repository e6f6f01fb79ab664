/*
 * Translates exClientLicenseNotUnique holders between this CORBA package and the matching core
 * package, in both directions, as single holders and as one- and two-dimensional arrays. Each
 * single-holder overload builds a new holder and fills its value through
 * exClientLicenseNotUniqueConvertor. The array overloads loop over their input and call the next
 * smaller overload for each element, so a 2D conversion runs 2D, then 1D, then single holder. The
 * static parameter type picks the overload, so the two directions never collide.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientLicenseNotUniqueHolderConvertor
{

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder convert( exClientLicenseNotUniqueHolder obj )
  {
    // A null holder maps to null, not to an empty holder, so callers still have to check the
    // result.
    if ( obj == null )
    {
      return null;
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder();
      // The value goes through the element convertor instead of being assigned as is, so the core
      // holder gets a core-typed exception.
      result.value = exClientLicenseNotUniqueConvertor.convert( obj.value );
      return result;
    }
  }

  public static exClientLicenseNotUniqueHolder convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder obj )
  {
    if ( obj == null )
    {
      return null;
    }
    else
    {
      exClientLicenseNotUniqueHolder result = new exClientLicenseNotUniqueHolder();
      result.value = exClientLicenseNotUniqueConvertor.convert( obj.value );
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[] convert( exClientLicenseNotUniqueHolder[] obj )
  {
    // Unlike the single-holder overloads, a null array gives an empty array of length 0 instead of
    // null.
    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[0];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Null elements stay null through the single-holder overload; an input of length 3 with a
        // null middle slot gives a result of length 3 with null in the middle.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[][] convert( exClientLicenseNotUniqueHolder[][] obj )
  {
    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[0][];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[][] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Each row goes through the 1D overload, so a null row comes back as an empty row, and the
        // row count always equals the input's.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientLicenseNotUniqueHolder[] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[] obj )
  {
    if ( obj == null )
    {
      return new exClientLicenseNotUniqueHolder[0];
    }
    else
    {
      exClientLicenseNotUniqueHolder[] result = new exClientLicenseNotUniqueHolder[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientLicenseNotUniqueHolder[][] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueHolder[][] obj )
  {
    if ( obj == null )
    {
      return new exClientLicenseNotUniqueHolder[0][];
    }
    else
    {
      exClientLicenseNotUniqueHolder[][] result = new exClientLicenseNotUniqueHolder[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }
}
