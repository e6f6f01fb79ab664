/*
 * Converts VArisInfoHolder objects between the ejb.webdesigner and core.webdesigner forms,
 * delegating the wrapped value to VArisInfoConvertor. A null holder maps to null; any other holder
 * becomes a new holder of the other form around the converted value. The array overloads map a
 * null array to an empty one and convert each element, or each row, in turn.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VArisInfoHolderConvertor {
  public VArisInfoHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder convert(VArisInfoHolder holder) {
    // A null holder gives null, but a holder whose value is null still gives a new holder, whose
    // value is null because VArisInfoConvertor returns null for null.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder holder1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder();
    
    // The result is a separate holder object, so later replacing value on one holder does not
    // change the other.
    holder1.value = VArisInfoConvertor.convert(holder.value);
    
    return holder1;
  }
  
  public static VArisInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder holder) {
    if (holder == null)
      return null;
    VArisInfoHolder holder1 = new VArisInfoHolder();
    holder1.value = VArisInfoConvertor.convert(holder.value);
    
    return holder1;
  }
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] convert(VArisInfoHolder[] holders) {
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] holders1;
    
    int i;
    if (holders == null) {
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[0];
    } else {
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[holders.length];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  







  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] convert(VArisInfoHolder[][] holders) {
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] holders1;
    
    int i;
    if (holders == null) {
      // Null outer input yields zero rows, and each null row becomes an empty row through the
      // one-dimensional overload, for example {null, {h}} becomes {{}, {h'}}.
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[0][];
    } else {
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[holders.length][];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  




  public static VArisInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] holders) {
    VArisInfoHolder[] holders1;
    
    int i;
    if (holders == null) {
      holders1 = new VArisInfoHolder[0];
    } else {
      holders1 = new VArisInfoHolder[holders.length];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  







  public static VArisInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] holders) {
    VArisInfoHolder[][] holders1;
    
    int i;
    if (holders == null) {
      holders1 = new VArisInfoHolder[0][];
    } else {
      holders1 = new VArisInfoHolder[holders.length][];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
}
