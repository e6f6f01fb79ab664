/*
 * Translates VLaneActionObjectHolder wrappers between the core webactionobject package and this
 * CORBA package, in both directions, for a single holder and for one- and two-dimensional arrays.
 * Each holder is rebuilt as a new holder whose value comes from
 * VLaneActionObjectConvertor.convert, so the wrapped object is converted rather than reused. Array
 * overloads walk their input and call the next lower overload for each element, chosen by the
 * element's static type.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VLaneActionObjectHolderConvertor
{
  /**
   * A null holder yields null, while the array overloads below turn a null array into an empty
   * one.
   */
  public static VLaneActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return null;

    VLaneActionObjectHolder l_out = new VLaneActionObjectHolder();

    l_out.value = VLaneActionObjectConvertor.convert(vLaneActionObjectHolder.value);

    return l_out;

  }
  public static VLaneActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[] vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return new VLaneActionObjectHolder[0];

    // Same length as the input; a null element stays null because the single-holder overload
    // returns null for it.
    VLaneActionObjectHolder[] l_out = new VLaneActionObjectHolder[vLaneActionObjectHolder.length];

    for(int l_i = 0; l_i < vLaneActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vLaneActionObjectHolder[l_i]);

    return l_out;

  }
  public static VLaneActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[][] vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return new VLaneActionObjectHolder[0][];

    // Only the outer dimension is allocated; each row comes from the one-dimensional overload, so
    // a null row becomes an empty array, e.g. {{h}, null} gives {{h'}, {}}.
    VLaneActionObjectHolder[][] l_out = new VLaneActionObjectHolder[vLaneActionObjectHolder.length][];

    for(int l_i = 0; l_i < vLaneActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vLaneActionObjectHolder[l_i]);

    return l_out;

  }

  /**
   * Reverse direction of the first overload, with the same null handling.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder convert(VLaneActionObjectHolder vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return null;

    com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder();

    l_out.value = VLaneActionObjectConvertor.convert(vLaneActionObjectHolder.value);

    return l_out;

  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[] convert(VLaneActionObjectHolder[] vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[0];

    com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[vLaneActionObjectHolder.length];

    for(int l_i = 0; l_i < vLaneActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vLaneActionObjectHolder[l_i]);

    return l_out;

  }

  /**
   * Rows are converted by the core-returning one-dimensional overload, so null rows again come
   * back as empty arrays.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[][] convert(VLaneActionObjectHolder[][] vLaneActionObjectHolder)
  {
    if(null == vLaneActionObjectHolder)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[0][];

    com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[][] l_out = new com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObjectHolder[vLaneActionObjectHolder.length][];

    for(int l_i = 0; l_i < vLaneActionObjectHolder.length; l_i++)
      l_out[l_i] = convert(vLaneActionObjectHolder[l_i]);

    return l_out;

  }


}
