/*
 * Maps VModelTemplateFlagValidityEnum references between the CORBA interface and the core BI
 * interface, for single values, arrays and two-level arrays. To go from CORBA to BI, the reference
 * is wrapped in a VModelTemplateFlagValidityEnumAdapter. To go back, the stub stored in the
 * adapter is taken out. The array forms loop over the single-value forms.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class VModelTemplateFlagValidityEnumConvertor
{
  public static VModelTemplateFlagValidityEnumBI convert(VModelTemplateFlagValidityEnum aValue)
  {
    if (aValue == null)
      return null;

    // Each call makes a new adapter, so converting the same reference twice yields two distinct BI
    // objects.
    VModelTemplateFlagValidityEnumBI res = new VModelTemplateFlagValidityEnumAdapter(aValue);

    return res;
  }

  public static VModelTemplateFlagValidityEnum convert(VModelTemplateFlagValidityEnumBI aValue)
  {
    if (aValue == null)
      return null;

    // Expects the BI to be an AAdapter, and returns the stub it holds instead of making a new one.
    return (VModelTemplateFlagValidityEnum)((AAdapter)aValue)._getStub();
  }

  public static VModelTemplateFlagValidityEnum[] convert(VModelTemplateFlagValidityEnumBI[] aValue)
  {
    // A null array gives an empty one; null elements stay null at their index.
    if (aValue == null)
      return new VModelTemplateFlagValidityEnum[0];

    VModelTemplateFlagValidityEnum[] res = new VModelTemplateFlagValidityEnum[aValue.length];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static VModelTemplateFlagValidityEnum[][] convert(VModelTemplateFlagValidityEnumBI[][] aValue)
  {
    // A null outer array gives zero rows, and a null row becomes an empty row through the
    // one-level overload.
    if (aValue == null)
      return new VModelTemplateFlagValidityEnum[0][];

    VModelTemplateFlagValidityEnum[][] res = new VModelTemplateFlagValidityEnum[aValue.length][];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
  
  public static VModelTemplateFlagValidityEnumBI[] convert(VModelTemplateFlagValidityEnum[] aValue)
  {
    // Same null rules apply going from CORBA references to BI wrappers.
    if (aValue == null)
      return new VModelTemplateFlagValidityEnumBI[0];

    VModelTemplateFlagValidityEnumBI[] res = new VModelTemplateFlagValidityEnumBI[aValue.length];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static VModelTemplateFlagValidityEnumBI[][] convert(VModelTemplateFlagValidityEnum[][] aValue)
  {
    if (aValue == null)
      return new VModelTemplateFlagValidityEnumBI[0][];

    VModelTemplateFlagValidityEnumBI[][] res = new VModelTemplateFlagValidityEnumBI[aValue.length][];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
}
