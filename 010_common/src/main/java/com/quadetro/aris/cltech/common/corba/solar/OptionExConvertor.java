/*
 * Maps OptionEx values between the core package and this CORBA package, in both directions and for
 * single values, arrays and two-level arrays. Each single conversion builds a new object and
 * converts its three parts with the matching part convertors. The array forms call the
 * single-value form element by element.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class OptionExConvertor
{
  public static OptionEx convert(com.quadetro.aris.cltech.common.core.solar.OptionEx option)
  {
    // A null value stays null here, while the array overloads below turn a null array into an
    // empty one.
    if (option == null) {
      return null;
    }
    OptionEx result = new OptionEx();
    // Each call resolves to the overload that matches the field's declared type, so each part is
    // converted rather than copied by reference.
    result.m_optTransfer = TransferOptionExConvertor.convert(option.m_optTransfer);
    result.m_optMethod = MethodOptionConvertor.convert(option.m_optMethod);
    result.m_optSpecial = SpecialOptionConvertor.convert(option.m_optSpecial);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.OptionEx convert(OptionEx option)
  {
    if (option == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.OptionEx result = new com.quadetro.aris.cltech.common.core.solar.OptionEx();
    result.m_optTransfer = TransferOptionExConvertor.convert(option.m_optTransfer);
    result.m_optMethod = MethodOptionConvertor.convert(option.m_optMethod);
    result.m_optSpecial = SpecialOptionConvertor.convert(option.m_optSpecial);
    return result;
  }

  public static OptionEx[] convert(com.quadetro.aris.cltech.common.core.solar.OptionEx[] options)
  {
    // A null array becomes a new array of length 0, never null. Null elements inside a non-null
    // array still convert to null: {a, null} becomes {a', null}.
    if (options == null) {
      return new OptionEx[0];
    }
    OptionEx[] results = new OptionEx[options.length];
    for (int i = 0; i < options.length; i++) {
      results[i] = convert(options[i]);
    }
    return results;
  }

  public static OptionEx[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionEx[][] options)
  {
    if (options == null) {
      return new OptionEx[0][];
    }
    // Only the outer dimension is allocated here; each row comes from the one-level overload, so a
    // null row becomes an empty row, not null.
    OptionEx[][] results = new OptionEx[options.length][];
    for (int i = 0; i < options.length; i++) {
      results[i] = convert(options[i]);
    }
    return results;
  }

  /**
   * Mirror of the core-to-CORBA array overload, with the same null and element rules.
   */
  public static com.quadetro.aris.cltech.common.core.solar.OptionEx[] convert(OptionEx[] options)
  {
    if (options == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionEx[0];
    }
    com.quadetro.aris.cltech.common.core.solar.OptionEx[] results = new com.quadetro.aris.cltech.common.core.solar.OptionEx[options.length];
    for (int i = 0; i < options.length; i++) {
      results[i] = convert(options[i]);
    }
    return results;
  }

  /**
   * A null outer array gives an empty outer array, and each null row gives an empty row.
   */
  public static com.quadetro.aris.cltech.common.core.solar.OptionEx[][] convert(OptionEx[][] options)
  {
    if (options == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionEx[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.OptionEx[][] results = new com.quadetro.aris.cltech.common.core.solar.OptionEx[options.length][];
    for (int i = 0; i < options.length; i++) {
      results[i] = convert(options[i]);
    }
    return results;
  }
}
