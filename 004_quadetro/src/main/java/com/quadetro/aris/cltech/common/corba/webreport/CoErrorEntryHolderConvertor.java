/*
 * Converts CoErrorEntryHolder objects between the CORBA and core webreport packages by building a
 * new holder of the other type and passing its value through CoErrorEntryConvertor. Single holders
 * map null to null. Arrays of holders map null to an empty array and convert each element.
 * Two-level arrays convert each row through the array overload.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoErrorEntryHolderConvertor {
  
  /**
   * A holder whose value is null yields a new holder whose value is also null, because the
   * single-entry conversion passes null through.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder convert(CoErrorEntryHolder in) {
    if (in == null) {
      return null;
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder();
    out.value = CoErrorEntryConvertor.convert(in.value);
    return out;
  }
  
  public static CoErrorEntryHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder in) {
    if (in == null) {
      return null;
    }
    
    CoErrorEntryHolder out = new CoErrorEntryHolder();
    out.value = CoErrorEntryConvertor.convert(in.value);
    return out;
  }

  /**
   * Null elements stay null in the result, since the single-holder overload returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] convert(CoErrorEntryHolder[] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
  
  /**
   * A null row comes back as an empty row, not null, because each row goes through the array
   * overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] convert(CoErrorEntryHolder[][] in) {
    if (in == null) {
      return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[0][];
    }
    
    com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] out = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntryHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] in) {
    if (in == null) {
      return new CoErrorEntryHolder[0];
    }

    CoErrorEntryHolder[] out = new CoErrorEntryHolder[in.length];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoErrorEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] in) {
    if (in == null) {
      return new CoErrorEntryHolder[0][];
    }

    CoErrorEntryHolder[][] out = new CoErrorEntryHolder[in.length][];
    for (int i=0; i<in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

}
