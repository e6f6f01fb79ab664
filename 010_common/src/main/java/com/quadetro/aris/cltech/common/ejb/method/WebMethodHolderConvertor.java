/*
 * Converts WebMethod holders between the ejb and core packages by creating a fresh holder and
 * mapping its value through WebMethodConvertor. The holders themselves are never looked up in
 * ARegistry, but the inner WebMethod conversion is. A null holder maps to null, a null array to an
 * empty array, and nested arrays are converted row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.ejb.method;

public class WebMethodHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder convert(WebMethodHolder p_Holder) {
    if (p_Holder == null) {
      return null;
    }

    // A new holder is created even when p_Holder.value is null, in which case the result holds
    // null.
    com.quadetro.aris.cltech.common.core.method.WebMethodHolder holder = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder();
    holder.value = WebMethodConvertor.convert(p_Holder.value);
    return holder;
  }

  public static WebMethodHolder convert(com.quadetro.aris.cltech.common.core.method.WebMethodHolder p_Holder) {
    if (p_Holder == null) {
      return null;
    }

    WebMethodHolder holder = new WebMethodHolder();
    // The inner byte arrays are shared by reference with the source WebMethod unless a registered
    // convertor copies them.
    holder.value = WebMethodConvertor.convert(p_Holder.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] convert(WebMethodHolder[] p_Holder) {
    if (p_Holder == null) {
      // A null array yields a zero-length array, while null elements inside a non-null array map
      // to null.
      return new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] holder = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[p_Holder.length];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] convert(WebMethodHolder[][] p_Holder) {
    if (p_Holder == null) {
      return new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] holder = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        // A null row becomes an empty row, because the one-dimensional overload is applied to each
        // row.
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static WebMethodHolder[] convert(com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] p_Holder) {
    if (p_Holder == null) {
      return new WebMethodHolder[0];
    } else {
      WebMethodHolder[] holder = new WebMethodHolder[p_Holder.length];
      for (int i = 0; i < holder.length; ++i) {
        // Same element-wise mapping in the core-to-ejb direction; the output length always equals
        // the input length.
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static WebMethodHolder[][] convert(com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] p_Holder) {
    if (p_Holder == null) {
      return new WebMethodHolder[0][];
    } else {
      WebMethodHolder[][] holder = new WebMethodHolder[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }
}
