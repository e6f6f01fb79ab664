/*
 * Converts VTemplateCxn holders between this CORBA package and the core sysconfig package, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single-holder overload
 * builds a new holder and converts its value with VTemplateCxnConvertor. The array overloads loop
 * back into the single-holder or one-dimensional overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateCxnHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder convert(VTemplateCxnHolder that)
  {
    // A null holder maps to null, but the array overloads below return empty arrays for null input
    // instead.
    if (that == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder rv = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder();
    rv.value = VTemplateCxnConvertor.convert(that.value);
    return rv;
  }

  public static VTemplateCxnHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder that)
  {
    if (that == null) {
      return null;
    }
    VTemplateCxnHolder rv = new VTemplateCxnHolder();
    rv.value = VTemplateCxnConvertor.convert(that.value);
    return rv;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[] convert(VTemplateCxnHolder[] that)
  {
    // Null input gives a zero-length array, while null elements stay null because the
    // single-holder overload returns null for them.
    if (that == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder rv[] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[that.length];
    for (int i = 0; i < that.length; i++)
      rv[i] = convert(that[i]);
    return rv;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[][] convert(VTemplateCxnHolder[][] that)
  {
    // A null row becomes an empty row, not null: {null, {h}} converts to {{}, {h'}}.
    if (that == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder rv[][] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[that.length][];
    for (int i = 0; i < that.length; i++)
      rv[i] = convert(that[i]);
    return rv;
  }

  public static VTemplateCxnHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[] that)
  {
    if (that == null) return new VTemplateCxnHolder[0];
    VTemplateCxnHolder rv[] = new VTemplateCxnHolder[that.length];
    for (int i = 0; i < that.length; i++)
      rv[i] = convert(that[i]);
    return rv;
  }

  public static VTemplateCxnHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxnHolder[][] that)
  {
    // Handles null the same way as the other two-dimensional overload.
    if (that == null) return new VTemplateCxnHolder[0][];
    VTemplateCxnHolder rv[][] = new VTemplateCxnHolder[that.length][];
    for (int i = 0; i < that.length; i++)
      rv[i] = convert(that[i]);
    return rv;
  }
}
