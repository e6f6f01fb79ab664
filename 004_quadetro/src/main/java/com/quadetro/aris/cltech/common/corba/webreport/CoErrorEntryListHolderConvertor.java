/*
 * Converts CoErrorEntryListHolder objects, whose value is an array of error entries, between the
 * CORBA and core webreport packages. Each holder gets a fresh holder of the other type, and its
 * array comes from CoErrorEntryConvertor's array overload. The entries are therefore copied field
 * by field into a new array. Arrays and two-level arrays of holders follow the same null and
 * per-element rules as the other convertors in this package.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoErrorEntryListHolderConvertor {
  
  /**
   * Because value is an array, the array overload of CoErrorEntryConvertor is chosen. A holder
   * with a null list yields a holder with an empty array, and a list such as {e, null} yields
   * {copy of e, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder convert(CoErrorEntryListHolder in) {
    if (in == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder();
    out.value = CoErrorEntryConvertor.convert(in.value);
    return out;
  }
  
  public static CoErrorEntryListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder in) {
    if (in == null) {
      return null;
    }
    
    CoErrorEntryListHolder out = new CoErrorEntryListHolder();
    out.value = CoErrorEntryConvertor.convert(in.value);
    return out;
  }

  /**
   * Null holders inside the array remain null, and a null array gives an empty one.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] convert(CoErrorEntryListHolder[] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
  
  /**
   * A null row becomes an empty row because it goes through the array overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] convert(CoErrorEntryListHolder[][] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntryListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] in) {
    if (in == null) {
      return new CoErrorEntryListHolder[0];
    }

    CoErrorEntryListHolder[] out = new CoErrorEntryListHolder[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntryListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] in) {
    if (in == null) {
      return new CoErrorEntryListHolder[0][];
    }

    CoErrorEntryListHolder[][] out = new CoErrorEntryListHolder[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

}
