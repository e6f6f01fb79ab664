/*
 * Translates attribute values between the core class and the CORBA union in this package, in both
 * directions, for single values and one- and two-dimensional arrays. A single value is converted
 * by reading the source discriminator, switching on its number 0 to 9 and calling the matching
 * getter and setter pair. Text, int and double pass straight across, while the structured
 * alternatives go through their own convertors because each side uses different classes. Array
 * overloads allocate the same outer length and delegate element by element; a null array becomes
 * an empty one, while the single-value methods do no null check.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VTimeConvertor;

public class SAttributeValueConvertor {

  /**
   * Converts a
   * {@link
   * com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue} to a
   * SAttributeValue.
   */
  public static SAttributeValue convert(
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue input) {
    // Created before the switch; if the discriminator is outside 0 to 9 no case runs and this
    // uninitialized union is returned, and its discriminator() later throws BAD_OPERATION.
    SAttributeValue output = new SAttributeValue();
    // The case numbers are the same labels the CORBA union uses for kind, so case n always calls
    // the setter that records kind n.
    switch (input._getDisc().value()) {
      case 0:
        output.m_TEXTDEF(input.getTEXTDEF());
        break;
      case 1:
        output.m_LONGDEF(input.getLONGDEF());
        break;
      case 2:
        output.m_DOUBLEDEF(input.getDOUBLEDEF());
        break;
      case 3:
        // Time, date, timestamp and period values each need their own convertor since the core and
        // CORBA sides use distinct classes.
        output.m_TIMEDEF(VTimeConvertor.convert(input.getTIMEDEF()));
        break;
      case 4:
        output.m_DATEDEF(VDateConvertor.convert(input.getDATEDEF()));
        break;
      case 5:
        output.m_TIMESTAMPDEF(VDateAndTimeConvertor.convert(input.getTIMESTAMPDEF()));
        break;
      case 6:
        output.m_PERIODDEF(VPeriodConvertor.convert(input.getPERIODDEF()));
        break;
      case 7:
        output.m_DOUBLEANDLONGDEF(SDoubleAndLongConvertor.convert(input.getDOUBLEANDLONGDEF()));
        break;
      case 8:
        output.m_GUIDANDLONGDEF(SGuidAndLongConvertor.convert(input.getGUIDANDLONGDEF()));
        break;
      case 9:
        output.m_TEXTANDLONGDEF(STextAndLongConvertor.convert(input.getTEXTANDLONGDEF()));
        break;
    }
    return output;
  }

  /**
   * Converts a SAttributeValue to a
   * {@link
   * com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue}.
   */
  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue
      convert(SAttributeValue
      input) {
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue output =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue();
    // For a union on which no setter was ever called, discriminator() throws BAD_OPERATION, so the
    // conversion stops here.
    switch (input.discriminator().value()) {
      case 0:
        // The getter's kind check always passes, because the switch has already matched the same
        // label.
        output.setTEXTDEF(input.m_TEXTDEF());
        break;
      case 1:
        output.setLONGDEF(input.m_LONGDEF());
        break;
      case 2:
        output.setDOUBLEDEF(input.m_DOUBLEDEF());
        break;
      case 3:
        output.setTIMEDEF(VTimeConvertor.convert(input.m_TIMEDEF()));
        break;
      case 4:
        output.setDATEDEF(VDateConvertor.convert(input.m_DATEDEF()));
        break;
      case 5:
        output.setTIMESTAMPDEF(VDateAndTimeConvertor.convert(input.m_TIMESTAMPDEF()));
        break;
      case 6:
        output.setPERIODDEF(VPeriodConvertor.convert(input.m_PERIODDEF()));
        break;
      case 7:
        output.setDOUBLEANDLONGDEF(SDoubleAndLongConvertor.convert(input.m_DOUBLEANDLONGDEF()));
        break;
      case 8:
        output.setGUIDANDLONGDEF(SGuidAndLongConvertor.convert(input.m_GUIDANDLONGDEF()));
        break;
      case 9:
        output.setTEXTANDLONGDEF(STextAndLongConvertor.convert(input.m_TEXTANDLONGDEF()));
        break;
    }
    return output;
  }

  public static
      SAttributeValue[]
      convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[] inputs) {
    if (inputs == null) {
      return new SAttributeValue[0];
    }
    // Output length matches input, e.g. 4 values give 4 converted values at the same indexes.
    SAttributeValue[] outputs = new SAttributeValue[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      SAttributeValue[][]
      convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][] inputs) {
    if (inputs == null) {
      return new SAttributeValue[0][];
    }
    // Each row goes through the one-dimensional overload, so a null row becomes an empty array
    // instead of null.
    SAttributeValue[][] outputs = new SAttributeValue[inputs.length][];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[]
      convert(SAttributeValue[] inputs) {
    if (inputs == null) {
      return new
          com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[0];
    }
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[] outputs
        =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[
            inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }

  public static
      com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][]
      convert(SAttributeValue[][] inputs) {
    if (inputs == null) {
      return new
          com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[0][];
    }
    // Only the outer dimension is allocated; rows keep their own lengths.
    com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][]
        outputs =
        new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[
            inputs.length][];
    for (int i = 0; i < inputs.length; i++) {
      outputs[i] = convert(inputs[i]);
    }
    return outputs;
  }
}
