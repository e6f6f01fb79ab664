/*
 * Copies VTemplateInformationHolder objects between the CORBA form in this package and the core
 * form, in both directions and for single holders, arrays and two-dimensional arrays. A single
 * holder is converted by creating a new holder and converting its value with
 * VTemplateInformationConvertor. The array overloads loop over the elements and call the
 * single-holder overload, so the result never reuses a holder object from the input.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VTemplateInformationHolderConvertor
{

  public static VTemplateInformationHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder structValue)
  {

    // A null holder maps to null rather than to an empty holder.
    if (structValue == null)
    {
      return null;
    }

    VTemplateInformationHolder convertedStruct = new VTemplateInformationHolder();

    // The held struct goes through the single-object overload of VTemplateInformationConvertor, so
    // a holder whose value is null converts to a new holder whose value is null.
    convertedStruct.value = VTemplateInformationConvertor.convert(structValue.value);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder convert(VTemplateInformationHolder structValue)
  {

    if (structValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder convertedStruct = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder();

    convertedStruct.value = VTemplateInformationConvertor.convert(structValue.value);


    return convertedStruct;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[] convert(VTemplateInformationHolder[] structValue)
  {

    // A null array gives a zero-length array rather than null, so callers can loop over the result
    // without checking for null.
    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[0];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[][] convert(VTemplateInformationHolder[][] structValue)
  {

    if (structValue == null)
    {
      return new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[][] convertedArray = new com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      // Rows go through the one-dimensional overload, which turns a null row into an empty one: an
      // outer array of two rows, where the second row is null, yields rows of length n and 0.
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

  public static VTemplateInformationHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformationHolder[0];
    }

    VTemplateInformationHolder[] convertedArray = new VTemplateInformationHolder[structValue.length];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
    }

    return convertedArray;

  }

  public static VTemplateInformationHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VTemplateInformationHolder[][] structValue)
  {

    if (structValue == null)
    {
      return new VTemplateInformationHolder[0][];
    }

    VTemplateInformationHolder[][] convertedArray = new VTemplateInformationHolder[structValue.length][];
    for(int i = 0; i < structValue.length; i++) {
      convertedArray[i] = convert(structValue[i]);
     }

    return convertedArray;

  }

}
