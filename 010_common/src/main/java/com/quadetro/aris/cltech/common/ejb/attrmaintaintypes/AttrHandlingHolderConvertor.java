/*
 * Converts AttrHandlingHolder objects between the ejb and core packages, for single holders,
 * arrays and two-dimensional arrays. Each single-holder overload builds a new holder and converts
 * the wrapped value through AttrHandlingConvertor, so a user-defined convertor registered there
 * also applies here. The array overloads pass each element down to the single-holder forms.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class AttrHandlingHolderConvertor
{
  /**
   * A null holder gives null. A holder whose value is null yields a new holder whose value is also
   * null, because AttrHandlingConvertor returns null for null input.
   */
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder convert(final AttrHandlingHolder orig)
  {
    if (orig == null)
    {
      return null;
    }

    final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder result =
      new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder();

    result.value = AttrHandlingConvertor.convert(orig.value);
    return result;
  }

  public static AttrHandlingHolder convert(final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder orig)
  {
    if (orig == null)
    {
      return null;
    }

    final AttrHandlingHolder result = new AttrHandlingHolder();
    result.value = AttrHandlingConvertor.convert(orig.value);
    return result;
  }

  /**
   * A null array gives an empty array of the target type. Null elements stay null, and the length
   * is kept.
   */
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[] convert(final AttrHandlingHolder[] orig)
  {
    if (orig == null) { return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[0]; }
    final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[] result =
      new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[orig.length];
    for (int i = 0; i < orig.length; i++)
    {
      result[i] = convert(orig[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
   * example, {null, {h}} becomes {{}, {h'}}.
   */
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[][] convert(final AttrHandlingHolder[][] orig)
  {
    if (orig == null) { return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[0][]; }
    final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[][] result =
      new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[orig.length][];
    for (int i = 0; i < orig.length; i++)
    {
      result[i] = convert(orig[i]);
    }
    return result;
  }

  public static AttrHandlingHolder[] convert(final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[] orig)
  {
    if (orig == null) { return new AttrHandlingHolder[0]; }
    final AttrHandlingHolder[] result = new AttrHandlingHolder[orig.length];
    for (int i = 0; i < orig.length; i++)
    {
      result[i] = convert(orig[i]);
    }
    return result;
  }

  public static AttrHandlingHolder[][] convert(final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[][] orig)
  {
    if (orig == null) { return new AttrHandlingHolder[0][]; }
    final AttrHandlingHolder[][] result = new AttrHandlingHolder[orig.length][];
    for (int i = 0; i < orig.length; i++)
    {
      result[i] = convert(orig[i]);
    }
    return result;
  }
}
