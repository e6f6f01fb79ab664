/*
 * Converts VModelTemplateFlagValidityEnum holders between the CORBA package and the core
 * configcommon package, in both directions and for single values, arrays and two-level arrays.
 * Each call makes a new holder of the target kind. The reference inside is changed by
 * VModelTemplateFlagValidityEnumConvertor, which wraps it in an adapter or unwraps its stub. The
 * array forms delegate element by element.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VModelTemplateFlagValidityEnumHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder convert(VModelTemplateFlagValidityEnumHolder aValue)
  {
    // A null holder maps to null.
    if (aValue == null)
      return null;

    com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder res
      = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder();

    // The CORBA reference becomes a new adapter implementing the core BI interface; a null value
    // stays null.
    res.value = VModelTemplateFlagValidityEnumConvertor.convert(aValue.value);

    return res;
  }

  public static VModelTemplateFlagValidityEnumHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder aValue)
  {
    if (aValue == null)
      return null;

    VModelTemplateFlagValidityEnumHolder res = new VModelTemplateFlagValidityEnumHolder();

    // Unwraps the adapter back to its CORBA stub rather than making a new reference.
    res.value = VModelTemplateFlagValidityEnumConvertor.convert(aValue.value);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] convert(VModelTemplateFlagValidityEnumHolder[] aValue)
  {
    // Null input yields an empty array, not null.
    if (aValue == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[0];

    com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] res
      = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[aValue.length];

    // Indexes are kept and null holders stay null.
    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] convert(VModelTemplateFlagValidityEnumHolder[][] aValue)
  {
    // A null outer array gives no rows; null rows become empty rows through the array overload.
    if (aValue == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[0][];

    com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] res
      = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[aValue.length][];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
  
  public static VModelTemplateFlagValidityEnumHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] aValue)
  {
    // Same null-to-empty rule in the core-to-CORBA direction.
    if (aValue == null)
      return new VModelTemplateFlagValidityEnumHolder[0];

    VModelTemplateFlagValidityEnumHolder[] res = new VModelTemplateFlagValidityEnumHolder[aValue.length];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }

  public static VModelTemplateFlagValidityEnumHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] aValue)
  {
    // Row count is kept, and each row is converted on its own.
    if (aValue == null)
      return new VModelTemplateFlagValidityEnumHolder[0][];

    VModelTemplateFlagValidityEnumHolder[][] res = new VModelTemplateFlagValidityEnumHolder[aValue.length][];

    for (int i=0; i<aValue.length; i++)
      res[i] = convert(aValue[i]);

    return res;
  }
}
