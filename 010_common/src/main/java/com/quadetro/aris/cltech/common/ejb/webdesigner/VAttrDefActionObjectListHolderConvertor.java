/*
 * Converts VAttrDefActionObjectListHolder objects between the ejb.webdesigner and core.webdesigner
 * forms. Each holder's array is handed whole to the array overload of
 * VAttrDefActionObjectConvertor, and a new holder of the other form is built around the result.
 * Holder arrays are converted element by element, and two-dimensional holder arrays row by row
 * through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObjectConvertor;

public class VAttrDefActionObjectListHolderConvertor {
  public VAttrDefActionObjectListHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder convert(VAttrDefActionObjectListHolder holder) {
    // A null holder gives null, while a non-null holder is always rebuilt, even when its array is
    // null.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder holder1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder();
    
    // The array type of value selects the array overload of VAttrDefActionObjectConvertor, and
    // that overload decides what a null array becomes.
    holder1.value = VAttrDefActionObjectConvertor.convert(holder.value);
    
    return holder1;
  }
  
  public static VAttrDefActionObjectListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder holder) {
    if (holder == null)
      return null;
    VAttrDefActionObjectListHolder holder1 = new VAttrDefActionObjectListHolder();
    // Same delegation in the opposite direction; the result is a new holder, so replacing its
    // value leaves the input holder unchanged.
    holder1.value = VAttrDefActionObjectConvertor.convert(holder.value);
    
    return holder1;
  }
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] convert(VAttrDefActionObjectListHolder[] holders) {
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] holders1;
    
    int i;
    if (holders == null) {
      // A null array of holders becomes an empty array rather than null, and null holders inside
      // it stay null.
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[0];
    } else {
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[holders.length];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  







  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] convert(VAttrDefActionObjectListHolder[][] holders) {
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] holders1;
    
    int i;
    if (holders == null) {
      // Null outer input gives zero rows, and a null row becomes an empty row, so {null, {h}}
      // becomes {{}, {h'}}.
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[0][];
    } else {
      holders1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[holders.length][];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  




  public static VAttrDefActionObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] holders) {
    VAttrDefActionObjectListHolder[] holders1;
    
    int i;
    if (holders == null) {
      holders1 = new VAttrDefActionObjectListHolder[0];
    } else {
      holders1 = new VAttrDefActionObjectListHolder[holders.length];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
  







  public static VAttrDefActionObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] holders) {
    VAttrDefActionObjectListHolder[][] holders1;
    
    int i;
    if (holders == null) {
      // Mirror of the two-dimensional case above, producing ejb-side holders.
      holders1 = new VAttrDefActionObjectListHolder[0][];
    } else {
      holders1 = new VAttrDefActionObjectListHolder[holders.length][];
      
      for (i = 0; i < holders.length; i++)
        holders1[i] = convert(holders[i]);
    }
    return holders1;
  }
}
