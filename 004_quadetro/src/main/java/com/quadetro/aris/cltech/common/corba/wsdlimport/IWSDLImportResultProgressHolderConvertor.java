/*
 * Converts between the CORBA IWSDLImportResultProgressHolder and the core holder of the same name,
 * singly and in one- and two-dimensional arrays. Each single conversion builds a new holder and
 * converts its value with IWSDLImportResultProgressConvertor. The array overloads call the single
 * conversion per element, and the two-dimensional ones call the one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Convertor - class for converting core holders to CORBA holders and vice versa
 * 
 */
public class IWSDLImportResultProgressHolderConvertor {

  /**
   * A null holder maps to null. Otherwise the result is a fresh holder, so assigning its value
   * later does not change the source holder.
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder convert(
    IWSDLImportResultProgressHolder holder) {
    if (holder == null) return null;
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder result;
    result = new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder();
    result.value = IWSDLImportResultProgressConvertor.convert(holder.value);
    return result;
  }

  public static IWSDLImportResultProgressHolder convert(
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder holder) {
    if (holder == null) return null;
    IWSDLImportResultProgressHolder result;
    result = new IWSDLImportResultProgressHolder();
    result.value = IWSDLImportResultProgressConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] convert(
    IWSDLImportResultProgressHolder[] holders) {
    // A null array gives an empty array rather than null, while null elements stay null through
    // the single overload: {h, null} becomes {c, null}.
    if (holders == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[0];
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] result;
    result = new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] convert(
    IWSDLImportResultProgressHolder[][] holders) {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
    // null} becomes {{c}, {}}, still with 2 rows.
    if (holders == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[0][];
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] result;
    result = new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * Mirror of the CORBA-to-core direction, with the same handling of null arrays and null
   * elements.
   */
  public static IWSDLImportResultProgressHolder[] convert(
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] holders) {
    if (holders == null) return new IWSDLImportResultProgressHolder[0];
    IWSDLImportResultProgressHolder[] result;
    result = new IWSDLImportResultProgressHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * As in the opposite direction, a null row comes back as an empty row, not as null.
   */
  public static IWSDLImportResultProgressHolder[][] convert(
    com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] holders) {
    if (holders == null) return new IWSDLImportResultProgressHolder[0][];
    IWSDLImportResultProgressHolder[][] result;
    result = new IWSDLImportResultProgressHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }
}
