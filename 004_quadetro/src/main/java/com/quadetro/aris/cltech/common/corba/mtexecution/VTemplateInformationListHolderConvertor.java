/*
 * Copies VTemplateInformationListHolder objects between the CORBA form in this package and the
 * core form, in both directions and for single holders, arrays and two-dimensional arrays. The
 * held array is converted element by element through the array overloads of
 * VTemplateInformationConvertor. The holder array overloads loop over the input and call the
 * single-holder overload.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VTemplateInformationListHolderConvertor
{

  public static VTemplateInformationListHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder structValue)
  {

    // A null holder still maps to null; only the held array is normalised.
    if (structValue == null)
    {
      return null;
    }

    VTemplateInformationListHolder convertedStruct = new VTemplateInformationListHolder();

    // The array overload of VTemplateInformationConvertor turns a null array into an empty one, so
    // a holder with a null value converts to a holder with a zero-length value, unlike
    // VTemplateInformationHolderConvertor, which keeps a null value.
    convertedStruct.value = VTemplateInformationConvertor.convert(structValue.value);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder convert(VTemplateInformationListHolder structValue)
  {

    if (structValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder convertedStruct = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder();

    convertedStruct.value = VTemplateInformationConvertor.convert(structValue.value);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[] convert(VTemplateInformationListHolder[] structValue)
  {

    // A null holder array yields a zero-length array, while null entries inside it stay null at
    // their index, so [h, null] becomes [h', null].
    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[][] convert(VTemplateInformationListHolder[][] structValue)
  {

    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[][] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      // Each row is converted by the one-dimensional overload, so a null row becomes an empty row
      // rather than null.
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

  public static VTemplateInformationListHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformationListHolder[0];
    }

    VTemplateInformationListHolder[] convertedArray = new VTemplateInformationListHolder[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static VTemplateInformationListHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationListHolder[][] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformationListHolder[0][];
    }

    VTemplateInformationListHolder[][] convertedArray = new VTemplateInformationListHolder[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

}
