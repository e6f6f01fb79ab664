/*
 * Converts AttrHandling values between the ejb and core packages, for single values, arrays and
 * two-dimensional arrays. The single-value overloads first ask ARegistry for a user-defined
 * convertor and hand the value to it if one is found. Otherwise they map by int code, so a value
 * with code 1 becomes the other side's from_int(1) instance. The array overloads pass each element
 * down to these single-value forms.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AttrHandlingConvertor
{
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling convert(AttrHandling obj)
  {
    if (obj == null)
    {
      return null;
    }
    // Both directions look up the ejb class name. A single registered convertor therefore receives
    // objects of either type, and it must return the opposite type for the cast to succeed.
    IConvertor userdefinedConvertor = ARegistry.getUserDefConvertor( AttrHandling.class.getName() );
    if (userdefinedConvertor != null )
    {
      return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling)userdefinedConvertor.convert(obj);
    }
    return com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling.from_int(obj.value());
  }

  public static AttrHandling convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling obj)
  {
    if (obj == null)
    {
      return null;
    }
    IConvertor userdefinedConvertor = ARegistry.getUserDefConvertor( AttrHandling.class.getName() );
    if (userdefinedConvertor != null )
    {
      return (AttrHandling)userdefinedConvertor.convert(obj);
    }
    return AttrHandling.from_int(obj.value());
  }

  /**
   * A null array gives an empty array. Null elements stay null, since the single-value overload
   * returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[] convert(AttrHandling[] obj)
  {
    if (obj == null)
    {
      return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[0];
    }
    final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[] result =
      new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[obj.length];
    for (int i = 0; i < obj.length; i++)
    {
      result[i] = convert(obj[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back as an empty row,
   * not null.
   */
  public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[][] convert(AttrHandling[][] obj)
  {
    if (obj == null)
    {
      return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[0][];
    }
    final com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[][] result =
      new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[obj.length][];
    for (int i = 0; i < obj.length; i++)
    {
      result[i] = convert(obj[i]);
    }
    return result;
  }

  public static AttrHandling[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[] obj)
  {
    if (obj == null)
    {
      return new AttrHandling[0];
    }
    final AttrHandling[] result = new AttrHandling[obj.length];
    for (int i = 0; i < obj.length; i++)
    {
      result[i] = convert(obj[i]);
    }
    return result;
  }

  public static AttrHandling[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[][] obj)
  {
    if (obj == null)
    {
      return new AttrHandling[0][];
    }
    final AttrHandling[][] result = new AttrHandling[obj.length][];
    for (int i = 0; i < obj.length; i++)
    {
      result[i] = convert(obj[i]);
    }
    return result;
  }
}
