/*
 * Converts VNodeIdHolder objects between their core and CORBA forms. For each holder it makes a
 * new holder of the other kind and converts the contained value with VNodeIdConvertor. Single
 * holders map null to null. Arrays and arrays of arrays map null to an empty array and convert
 * each element in order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VNodeIdHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder convert(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder f)
  {
    // A null holder yields null, unlike the array overloads below, which return an empty array.
    if (f == null)
      return null;
    // A new holder is always made, so the result never aliases the source holder.
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder t = new  com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder();
    // VNodeIdConvertor picks its direction by the static type of f.value; a null value comes back
    // as null.
    t.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(f.value);
    return t;
  }

  public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder f)
  {
    if (f == null)
      return null;
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder t = new  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder();
    // Same steps in the opposite direction: a core holder's value becomes a CORBA VNodeId.
    t.value = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(f.value);
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[] f)
  {
    // A null array gives a zero-length array; for example, [h, null] gives [convert(h), null].
    if (f == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[f.length];
    for (int i_1 = 0; i_1 < f.length; i_1++)
    {
        iarr_0[i_1] = convert(f[i_1]);
    }
    return iarr_0; 
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[][] f)
  {
    if (f == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[0][];
    // Only the outer dimension is allocated here; each row goes through the one-dimensional
    // overload, so a null row becomes an empty row.
    com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] iarr_0 = new com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[f.length][];
    for (int i_1 = 0; i_1 < f.length; i_1++)
    {
        iarr_0[i_1] = convert(f[i_1]);
    }
    return iarr_0; 
  }

  public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[] f)
  {
    if (f == null)
        return new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[0];
    // Same element-by-element mapping, from core holders to CORBA holders.
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[] iarr_0 = new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[f.length];
    for (int i_1 = 0; i_1 < f.length; i_1++)
    {
        iarr_0[i_1] = convert(f[i_1]);
    }
    return iarr_0; 
  }

  public static com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder[][] f)
  {
    // A null two-dimensional input yields an empty outer array with no rows.
    if (f == null)
        return new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[0][];
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[][] iarr_0 = new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder[f.length][];
    for (int i_1 = 0; i_1 < f.length; i_1++)
    {
        iarr_0[i_1] = convert(f[i_1]);
    }
    return iarr_0; 
  }

}
