/*
 * Copies VXMLSchemaDataListHolder objects between the CORBA and core wsdlimport packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops over its input and calls the overload one dimension lower, ending at the single-holder
 * methods. Those build a new holder and pass its value array to VXMLSchemaDataConvertor.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Convertor class for : VXMLSchemaDataListHolder
 *  
 */

public class VXMLSchemaDataListHolderConvertor
{


  /**
   * convert from CORBA VXMLSchemaDataListHolder instance to core VXMLSchemaDataListHolder instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder convert(VXMLSchemaDataListHolder source)
  {
    // A null holder maps to null, unlike the array overloads, which turn a null array into an
    // empty one.
    if (source == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder();

    // Only the value field is carried over; the target is always a new holder, so reassigning
    // target.value leaves the source holder untouched.
    target.value = VXMLSchemaDataConvertor.convert(source.value);

    return target;
  }

  /**
   * convert from core VXMLSchemaDataListHolder instance to CORBA VXMLSchemaDataListHolder instance
   */
  public static VXMLSchemaDataListHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder source)
  {
    if (source == null)
    {
      return null;
    }

    VXMLSchemaDataListHolder target = new VXMLSchemaDataListHolder();

    target.value = VXMLSchemaDataConvertor.convert(source.value);

    return target;
  }
  /**
   * convert from CORBA VXMLSchemaDataListHolder[] instance to core VXMLSchemaDataListHolder[] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[] convert(VXMLSchemaDataListHolder[] source)
  {
    // A null array yields a zero-length array, so callers cannot tell null from empty after
    // conversion. A null entry inside a non-null array still becomes null through the
    // single-holder overload: three entries with the middle one null give a length-3 result whose
    // index 1 is null.
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from CORBA VXMLSchemaDataListHolder[][] instance to core VXMLSchemaDataListHolder[][] instance
   */
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[][] convert(VXMLSchemaDataListHolder[][] source)
  {
    if (source == null)
    {
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[0][];
    }

    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload, so a null row comes back as a zero-length row rather than null.
    com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[][] target = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaDataListHolder[] instance to CORBA VXMLSchemaDataListHolder[] instance
   */
  public static VXMLSchemaDataListHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[] source)
  {
    if (source == null)
    {
      return new VXMLSchemaDataListHolder[0];
    }

    VXMLSchemaDataListHolder[] target = new VXMLSchemaDataListHolder[source.length];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

  /**
   * convert from core VXMLSchemaDataListHolder[][] instance to CORBA VXMLSchemaDataListHolder[][] instance
   */
  public static VXMLSchemaDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataListHolder[][] source)
  {
    if (source == null)
    {
      // The core-to-CORBA overloads keep the same rules as the other direction: an empty result
      // for null input and per-entry conversion otherwise.
      return new VXMLSchemaDataListHolder[0][];
    }

    VXMLSchemaDataListHolder[][] target = new VXMLSchemaDataListHolder[source.length][];

    for (int i = 0; i < source.length; i++)
    {
      target[i] = convert(source[i]);
    }

    return target;
  }

}
