/*
 * Converts exNoMoreLicensesHolder objects between the corba and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. A single conversion makes a new
 * holder of the other package and fills its value through exNoMoreLicensesConvertor. The array
 * overloads call the single overload for each element, and the two-dimensional overloads call the
 * one-dimensional ones for each row. A null holder becomes null, but a null array becomes an empty
 * array.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Convertor for ILicenseServicePackage.exNoMoreLicensesHolder class.
 */
public class exNoMoreLicensesHolderConvertor
{
  /**
   * The static type of in.value is the corba exception, so the corba-to-core overload of
   * exNoMoreLicensesConvertor.convert is the one that runs.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder in)
  {
    if(in == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder();
    out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesConvertor.convert(in.value);
    return out;
  }

  /**
   * Here in.value has the core type, so the same-looking call resolves to the core-to-corba
   * overload of exNoMoreLicensesConvertor.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder in)
  {
    if(in == null)
      return null;
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder();
    out.value = com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesConvertor.convert(in.value);
    return out;
  }


  /**
   * The result has the input's length, and null elements stay null because the single overload
   * returns null for them; for example [h, null] becomes [h', null].
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * Rows go through the one-dimensional overload, so a null row comes back as an empty row; for
   * example {null, [h]} becomes {[], [h']}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[0][];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }


  /**
   * Same element-by-element mapping in the core-to-corba direction.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[0];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[in.length];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

  /**
   * As in the opposite direction, a null row turns into a zero-length row, so after conversion a
   * null row and an empty row look the same.
   */
  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] in)
  {
    if(in == null)
      return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[0][];
    com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[][] out = new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesHolder[in.length][];
    for(int i = 0; i < in.length; i++)
      out[i] = convert(in[i]);
    return out;
  }

}
