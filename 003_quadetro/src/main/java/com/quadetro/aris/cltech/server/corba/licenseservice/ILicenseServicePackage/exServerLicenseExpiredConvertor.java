/*
 * Converts exServerLicenseExpired exceptions between the corba and core packages, singly and as
 * one- and two-dimensional arrays. The corba exception declares no data fields, so a single
 * conversion keeps only whether the input was null. A non-null input yields a new instance built
 * with the no-argument constructor, so detail text given to the input's String constructor is not
 * passed on. The array overloads convert each element through the single overload and each row
 * through the one-dimensional overload. A null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Convertor for ILicenseServicePackage.exServerLicenseExpired class.
 */
public class exServerLicenseExpiredConvertor
{
  /**
   * Nothing is read from in beyond the null check, so every non-null corba input maps to a fresh
   * core instance.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired in)
  {
    if(in == null)
      return null;
    return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired();
  }

  /**
   * The result's message is only the repository id, because the no-argument constructor is used.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired in)
  {
    if(in == null)
      return null;
    return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired();
  }


  /**
   * The output has the input's length, and null elements stay null; for example [e, null] becomes
   * [e', null].
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * A null row becomes an empty row, because the one-dimensional overload returns an empty array
   * for null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[0][];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }


  /**
   * Element-by-element mapping in the core-to-corba direction, with the same null handling as
   * above.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[0];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * Rows that are null come back as zero-length corba arrays, not as null.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[0][];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[][] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

}
