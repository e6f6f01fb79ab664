/*
 * Converts exClientVersionTooLow holders between this CORBA package and the core package, in both
 * directions, for single holders and for 1D and 2D arrays. A single conversion makes a new target
 * holder and sets its value through exClientVersionTooLowConvertor, which in turn makes a fresh
 * exception. Array overloads walk their input and delegate each element to the next smaller
 * overload, so 2D arrays pass through 1D arrays down to single holders.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientVersionTooLowHolderConvertor
{

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder convert( exClientVersionTooLowHolder obj )
  {
    // A missing holder maps to null instead of an empty holder.
    if ( obj == null )
    {
      return null;
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder();
      // The value is converted rather than shared, so the two holders end up referring to
      // different exception objects.
      result.value = exClientVersionTooLowConvertor.convert( obj.value );
      return result;
    }
  }

  public static exClientVersionTooLowHolder convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder obj )
  {
    if ( obj == null )
    {
      return null;
    }
    else
    {
      exClientVersionTooLowHolder result = new exClientVersionTooLowHolder();
      result.value = exClientVersionTooLowConvertor.convert( obj.value );
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[] convert( exClientVersionTooLowHolder[] obj )
  {
    if ( obj == null )
    {
      // A null array yields a zero-length array, not null; this differs from the single-holder
      // case.
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[0];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Each slot is converted on its own, and null slots stay null; [h, null] becomes [h',
        // null] with the same length.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[][] convert( exClientVersionTooLowHolder[][] obj )
  {
    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[0][];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[][] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        // A null row goes through the 1D overload and so becomes an empty row.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientVersionTooLowHolder[] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[] obj )
  {
    if ( obj == null )
    {
      return new exClientVersionTooLowHolder[0];
    }
    else
    {
      exClientVersionTooLowHolder[] result = new exClientVersionTooLowHolder[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientVersionTooLowHolder[][] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLowHolder[][] obj )
  {
    if ( obj == null )
    {
      return new exClientVersionTooLowHolder[0][];
    }
    else
    {
      exClientVersionTooLowHolder[][] result = new exClientVersionTooLowHolder[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }
}
