/*
 * Converts VXMLSchemaImportResult structs between the CORBA and core wsdlimport packages in both
 * directions, alone or in one- and two-dimensional arrays. The single-struct methods create a
 * fresh target and hand the schemaElements array to VSOIDConvertor. Each array overload calls the
 * overload one dimension lower for every entry.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Convertor class for : VXMLSchemaImportResult
 *  
 */

public class VXMLSchemaImportResultConvertor
{


  /**
   * convert from CORBA VXMLSchemaImportResult instance to core VXMLSchemaImportResult instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult convert(VXMLSchemaImportResult source)
  {
    // A single null struct maps to null, whereas the array overloads below return an empty array
    // for null input.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult();

    // schemaElements is the struct's only field, so this assignment is the whole conversion; how a
    // null or empty element array is handled is up to VSOIDConvertor.
    target.schemaElements = VSOIDConvertor.convert(source.schemaElements);

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResult instance to CORBA VXMLSchemaImportResult instance
   */
  public static VXMLSchemaImportResult convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult source)
  {
    if (source == null)
    {
      return null;
    }

    VXMLSchemaImportResult target = new VXMLSchemaImportResult();

    target.schemaElements = VSOIDConvertor.convert(source.schemaElements);

    return target;
  }
  /**
   * convert from CORBA VXMLSchemaImportResult[] instance to core VXMLSchemaImportResult[] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] convert(VXMLSchemaImportResult[] source)
  {
    // The output length always equals the input length and order is kept. For example, an input of
    // two structs whose second is null gives a two-entry result whose second entry is null.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[0];
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from CORBA VXMLSchemaImportResult[][] instance to core VXMLSchemaImportResult[][] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] convert(VXMLSchemaImportResult[][] source)
  {
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[0][];
    }

    // Only the outer dimension is allocated; each row comes from the one-dimensional overload,
    // which turns a null row into a zero-length array.
    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResult[] instance to CORBA VXMLSchemaImportResult[] instance
   */
  public static VXMLSchemaImportResult[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] source)
  {
    if (source == null)
    {
      // The core-to-CORBA array overloads mirror the CORBA-to-core ones, including returning an
      // empty array rather than null.
      return new VXMLSchemaImportResult[0];
    }

    VXMLSchemaImportResult[] target = new VXMLSchemaImportResult[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResult[][] instance to CORBA VXMLSchemaImportResult[][] instance
   */
  public static VXMLSchemaImportResult[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] source)
  {
    if (source == null)
    {
      return new VXMLSchemaImportResult[0][];
    }

    VXMLSchemaImportResult[][] target = new VXMLSchemaImportResult[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

}
