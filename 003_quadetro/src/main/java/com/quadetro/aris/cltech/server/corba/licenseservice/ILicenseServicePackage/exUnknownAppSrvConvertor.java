/*
 * Converts exUnknownAppSrv exceptions between the corba and core packages, singly and as one- and
 * two-dimensional arrays. A single conversion keeps only whether the input is null, because the
 * output is always made with the no-argument constructor. Any detail text on the input therefore
 * does not reach the result. Array overloads map each element through the single overload and each
 * row through the one-dimensional overload, and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Convertor for ILicenseServicePackage.exUnknownAppSrv class.
 */
public class exUnknownAppSrvConvertor
{
  /**
   * in is used only for the null check, so every non-null corba input becomes a new core instance.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv in)
  {
    if(in == null)
      return null;
    return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv();
  }

  /**
   * The new corba exception's message is only the repository id, because no text is passed on.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv in)
  {
    if(in == null)
      return null;
    return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv();
  }


  /**
   * The output length equals the input length, and null elements stay null; for example [e, null]
   * becomes [e', null].
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * A null row becomes an empty row, because the one-dimensional overload returns a zero-length
   * array for null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[0][];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }


  /**
   * Core-to-corba element loop with the same null handling.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[0];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * Null rows are again replaced by empty arrays, not kept as null.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[0][];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[][] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

}
