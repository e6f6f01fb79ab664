/*
 * Converts method component holders between the ejb and core packages. Each conversion creates a
 * fresh holder and maps its value through IMethodComponentConvertor, so a StubHolder becomes an
 * IMethodComponentBI and back. No registry lookup happens at the holder level, but the inner value
 * conversion still consults ARegistry. A null holder maps to null, a null array to an empty array,
 * and nested arrays are converted element by element.
 */
package com.quadetro.aris.cltech.common.ejb.method;

public class IMethodComponentHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder convert(
      IMethodComponentHolder p_Holder) {
    if (p_Holder == null) {
      return null;
    }

    // The input holder is never reused. A holder whose value is null gives a new holder with a
    // null value, because IMethodComponentConvertor returns null for null.
    com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder holder = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder();
    holder.value = IMethodComponentConvertor.convert(p_Holder.value);
    return holder;
  }

  public static IMethodComponentHolder convert(
      com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder p_Holder) {
    if (p_Holder == null) {
      return null;
    }

    IMethodComponentHolder holder = new IMethodComponentHolder();
    // Here the value goes the other way, from IMethodComponentBI to StubHolder, so a non-adapter
    // value needs a registered convertor to avoid a ClassCastException.
    holder.value = IMethodComponentConvertor.convert(p_Holder.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] convert(
      IMethodComponentHolder[] p_Holder) {
    if (p_Holder == null) {
      return new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] holder = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[p_Holder.length];
      // The new array has the input's length, so the indexes match one to one and null elements
      // stay null.
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] convert(
      IMethodComponentHolder[][] p_Holder) {
    if (p_Holder == null) {
      return new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] holder = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        // Rows use the one-dimensional overload, so a null row becomes an empty array rather than
        // null.
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static IMethodComponentHolder[] convert(
      com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] p_Holder) {
    if (p_Holder == null) {
      return new IMethodComponentHolder[0];
    } else {
      IMethodComponentHolder[] holder = new IMethodComponentHolder[p_Holder.length];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static IMethodComponentHolder[][] convert(
      com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] p_Holder) {
    if (p_Holder == null) {
      return new IMethodComponentHolder[0][];
    } else {
      IMethodComponentHolder[][] holder = new IMethodComponentHolder[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }
}
