/*
 * Converts VXMLSchemaImportResultHolder objects between the CORBA and core wsdlimport packages in
 * both directions, for single holders and for one- and two-dimensional arrays. The single-holder
 * methods allocate a new holder and convert its value through VXMLSchemaImportResultConvertor,
 * which in turn converts the struct's schemaElements. The array overloads call the overload one
 * dimension lower for each entry.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Convertor class for : VXMLSchemaImportResultHolder
 *  
 */

public class VXMLSchemaImportResultHolderConvertor
{


  /**
   * convert from CORBA VXMLSchemaImportResultHolder instance to core VXMLSchemaImportResultHolder instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder convert(VXMLSchemaImportResultHolder source)
  {
    // A null holder gives null. A non-null holder whose value is null gives a new holder whose
    // value is null, because VXMLSchemaImportResultConvertor maps a null struct to null.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder();

    target.value = VXMLSchemaImportResultConvertor.convert(source.value);

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResultHolder instance to CORBA VXMLSchemaImportResultHolder instance
   */
  public static VXMLSchemaImportResultHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder source)
  {
    if (source == null)
    {
      return null;
    }

    VXMLSchemaImportResultHolder target = new VXMLSchemaImportResultHolder();

    target.value = VXMLSchemaImportResultConvertor.convert(source.value);

    return target;
  }
  /**
   * convert from CORBA VXMLSchemaImportResultHolder[] instance to core VXMLSchemaImportResultHolder[] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] convert(VXMLSchemaImportResultHolder[] source)
  {
    // A null array gives a zero-length array rather than null; non-null input keeps its length and
    // order, and null entries stay null.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[0];
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from CORBA VXMLSchemaImportResultHolder[][] instance to core VXMLSchemaImportResultHolder[][] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] convert(VXMLSchemaImportResultHolder[][] source)
  {
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[0][];
    }

    // Rows are filled by the one-dimensional overload. For an input of two rows where the first is
    // null, the result has two rows, and the first is a zero-length array.
    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResultHolder[] instance to CORBA VXMLSchemaImportResultHolder[] instance
   */
  public static VXMLSchemaImportResultHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] source)
  {
    if (source == null)
    {
      // The core-to-CORBA array overloads apply the same rules: an empty array for null input and
      // per-entry conversion otherwise.
      return new VXMLSchemaImportResultHolder[0];
    }

    VXMLSchemaImportResultHolder[] target = new VXMLSchemaImportResultHolder[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaImportResultHolder[][] instance to CORBA VXMLSchemaImportResultHolder[][] instance
   */
  public static VXMLSchemaImportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] source)
  {
    if (source == null)
    {
      // As in the other two-dimensional overload, a null outer array becomes a zero-length outer
      // array with no rows.
      return new VXMLSchemaImportResultHolder[0][];
    }

    VXMLSchemaImportResultHolder[][] target = new VXMLSchemaImportResultHolder[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

}
