/*
 * Maps exClientVersionTooLow between this CORBA package and the core package in both directions,
 * as single objects and as one- and two-dimensional arrays. The exception carries no fields, so a
 * single conversion only creates a new instance of the target type with its no-argument
 * constructor. The array overloads pass each element down to that single case.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientVersionTooLowConvertor
{

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow convert( exClientVersionTooLow obj )
  {
    if ( obj == null )
    {
      return null;
    }
    else
    {
      // Nothing is read from obj except its nullness, and the new exception gets a fresh stack
      // trace rather than the original one.
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow();
      return result;
    }
  }

  public static exClientVersionTooLow convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow obj )
  {
    if ( obj == null )
    {
      return null;
    }
    else
    {
      // The result is built with the no-argument constructor, so its message is the bare
      // repository id; any text given to the string constructor of the source is dropped.
      exClientVersionTooLow result = new exClientVersionTooLow();
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[] convert( exClientVersionTooLow[] obj )
  {
    if ( obj == null )
    {
      // A null array becomes an empty array, while a null element inside a non-null array stays
      // null through the single overload.
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[0];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[][] convert( exClientVersionTooLow[][] obj )
  {
    if ( obj == null )
    {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[0][];
    }
    else
    {
      com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[][] result = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        // Rows convert through the 1D overload, so a null row turns into a zero-length row rather
        // than null.
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientVersionTooLow[] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[] obj )
  {
    if ( obj == null )
    {
      return new exClientVersionTooLow[0];
    }
    else
    {
      exClientVersionTooLow[] result = new exClientVersionTooLow[obj.length];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }

  public static exClientVersionTooLow[][] convert( com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow[][] obj )
  {
    if ( obj == null )
    {
      return new exClientVersionTooLow[0][];
    }
    else
    {
      exClientVersionTooLow[][] result = new exClientVersionTooLow[obj.length][];

      for ( int k = 0; k < obj.length; k++ )
      {
        result[k] = convert( obj[k] );
      }
      return result;
    }
  }
}
