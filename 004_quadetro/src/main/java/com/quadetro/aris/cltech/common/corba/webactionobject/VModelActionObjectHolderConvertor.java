/*
 * Translates VModelActionObjectHolder wrappers between the core webactionobject package and the
 * CORBA package, both ways, for one holder or one- and two-dimensional arrays of them. The wrapped
 * value is converted through VModelActionObjectConvertor into a newly created holder. Null
 * handling differs by shape: a null holder maps to null, a null array to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VModelActionObjectHolderConvertor
{
  public static VModelActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return null;

    VModelActionObjectHolder l_out = new VModelActionObjectHolder();

    // The convertor handles a null value itself, returning null after its own null check.
    l_out.value = VModelActionObjectConvertor.convert(vModelActionObjectHolder.value);

    return l_out;

  }
  public static VModelActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return new VModelActionObjectHolder[0];

    // Each element is converted by the single-holder overload, so null elements remain null in
    // place.
    VModelActionObjectHolder[] l_out = new VModelActionObjectHolder[vModelActionObjectHolder.length];

    for(int l_i = 0; l_i < vModelActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vModelActionObjectHolder[l_i]);

    return l_out;

  }
  public static VModelActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return new VModelActionObjectHolder[0][];

    // Only the outer array is sized here; rows come from the one-dimensional overload, so with
    // input {{a, b}, null} the result is {{a', b'}, {}}.
    VModelActionObjectHolder[][] l_out = new VModelActionObjectHolder[vModelActionObjectHolder.length][];

    for(int l_i = 0; l_i < vModelActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vModelActionObjectHolder[l_i]);

    return l_out;

  }

  /**
   * Core-bound counterpart of the first overload, with the same null rule and the same delegation
   * to the convertor.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder convert(VModelActionObjectHolder vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return null;

    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder();

    l_out.value = VModelActionObjectConvertor.convert(vModelActionObjectHolder.value);

    return l_out;

  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] convert(VModelActionObjectHolder[] vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[0];

    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[vModelActionObjectHolder.length];

    for(int l_i = 0; l_i < vModelActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vModelActionObjectHolder[l_i]);

    return l_out;

  }

  /**
   * Rows go through the core-returning one-dimensional overload, so a null row again becomes an
   * empty array.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] convert(VModelActionObjectHolder[][] vModelActionObjectHolder)
  {
    if(null == vModelActionObjectHolder)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[0][];

    com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[][] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObjectHolder[vModelActionObjectHolder.length][];

    for(int l_i = 0; l_i < vModelActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vModelActionObjectHolder[l_i]);

    return l_out;

  }


}
