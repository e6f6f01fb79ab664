/*
 * Converts exServerLicenseExpiredHolder objects between the corba and core packages, for single
 * holders and for one- and two-dimensional arrays. Each single conversion creates a new holder of
 * the target package and sets its value with exServerLicenseExpiredConvertor, so the wrapped
 * exception is also rebuilt and not shared. The array overloads call the single overload for each
 * element, and the two-dimensional overloads call the one-dimensional ones for each row. A null
 * holder yields null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Convertor for ILicenseServicePackage.exServerLicenseExpiredHolder class.
 */
public class exServerLicenseExpiredHolderConvertor
{
  /**
   * in.value has the corba type here, so overload resolution picks the corba-to-core
   * exServerLicenseExpiredConvertor.convert. A null value therefore stays null, because that
   * convertor returns null for null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder in)
  {
    if(in == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder();
    out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredConvertor.convert(in.value);
    return out;
  }

  /**
   * With a core-typed in.value, the same call selects the core-to-corba convertor overload, and a
   * null value again maps to null.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder in)
  {
    if(in == null)
      return null;
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder();
    out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredConvertor.convert(in.value);
    return out;
  }


  /**
   * The result length always equals the input length, and null holders stay null; for example [h,
   * null] becomes [h', null].
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row; for
   * example {null, [h]} becomes {[], [h']}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[0][];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }


  /**
   * Core-to-corba version of the element loop above.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[0];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * As in the other direction, null rows are replaced by zero-length arrays, so callers cannot
   * tell a null row from an empty one afterwards.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[0][];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[][] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

}
