/*
 * Copies VTemplateInformation between its CORBA form in this package and the core form in the core
 * mtexecution package, in both directions and for single objects, arrays and two-dimensional
 * arrays. Each array overload builds a new array of the same length and calls the overload one
 * dimension down for each element, so the per-struct work lives in the two single-object methods.
 * The overload is chosen by the static type of the argument, so a bare null literal does not
 * compile.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VTemplateInformationConvertor
{

  public static VTemplateInformation convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation structValue)
  {

    // A null struct yields null, so a null element inside an array stays null at the same index.
    if (structValue == null)
    {
      return null;
    }

    VTemplateInformation convertedStruct = new VTemplateInformation();

    convertedStruct.m_lModelType = structValue.m_lModelType;
    // The int model type is copied directly, and the GUID is handed to VGUIDConvertor.convert.
    convertedStruct.m_TemplateGuid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(structValue.m_TemplateGuid);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation convert(VTemplateInformation structValue)
  {

    if (structValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation convertedStruct = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation();

    convertedStruct.m_lModelType = structValue.m_lModelType;
    convertedStruct.m_TemplateGuid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(structValue.m_TemplateGuid);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[] convert(VTemplateInformation[] structValue)
  {

    // Unlike the single-object overloads, a null array yields a zero-length array, never null.
    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[0];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[][] convert(VTemplateInformation[][] structValue)
  {

    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[0][];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[][] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{x}, null} converts to {{x'}, {}}.
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

  public static VTemplateInformation[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformation[0];
    }

    VTemplateInformation[] convertedArray = new VTemplateInformation[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static VTemplateInformation[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformation[][] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformation[0][];
    }

    VTemplateInformation[][] convertedArray = new VTemplateInformation[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

}
