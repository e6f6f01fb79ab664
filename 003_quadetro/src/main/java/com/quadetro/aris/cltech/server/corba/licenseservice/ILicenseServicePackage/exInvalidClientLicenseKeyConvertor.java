/*
 * Maps exInvalidClientLicenseKey between this CORBA package and the core package in both
 * directions, for single exceptions and for one- and two-dimensional arrays. The exception has no
 * data, so a single conversion just builds a new target instance with the no-argument constructor.
 * The array overloads pass each element to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exInvalidClientLicenseKeyConvertor
{

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey convert( exInvalidClientLicenseKey obj )
  {
    // Null maps to null for single objects; only the array overloads replace null with an empty
    // result.
    if ( obj == null )
    {
      return null;
    }
    else
    {
      // No state is taken from obj, so the converted exception has its own new stack trace.
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey();
      return result;
    }
  }

  public static exInvalidClientLicenseKey convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey obj )
  {
    if ( obj == null )
    {
      return null;
    }
    else
    {
      // Built without a detail string, so the message is just the repository id, whatever text the
      // source exception held.
      exInvalidClientLicenseKey result = new exInvalidClientLicenseKey();
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[] convert( exInvalidClientLicenseKey[] obj )
  {
    if ( obj == null )
    {
      // A null array gives an empty array of length 0, so callers can loop without a null check.
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[0];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Null elements are kept as null; a 2-element input with one null gives a 2-element output
        // with the null in the same place.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[][] convert( exInvalidClientLicenseKey[][] obj )
  {
    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[0][];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[][] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Each row is handled by the 1D overload, so a null row becomes an empty row rather than
        // null.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exInvalidClientLicenseKey[] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[] obj )
  {
    if ( obj == null )
    {
      return new exInvalidClientLicenseKey[0];
    }
    else
    {
      exInvalidClientLicenseKey[] result = new exInvalidClientLicenseKey[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exInvalidClientLicenseKey[][] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey[][] obj )
  {
    if ( obj == null )
    {
      return new exInvalidClientLicenseKey[0][];
    }
    else
    {
      exInvalidClientLicenseKey[][] result = new exInvalidClientLicenseKey[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }
}
