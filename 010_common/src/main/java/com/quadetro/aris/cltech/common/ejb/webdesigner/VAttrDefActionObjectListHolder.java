/*
 * Carries an array of VAttrDefActionObject in a public field. The field holds the array reference
 * itself, so element changes are visible through every reference to that array.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefActionObjectListHolder
  implements Serializable, ICLObject

{
  static final long serialVersionUID = -6434426447262142726L;
  
  public VAttrDefActionObject[] value;
  
  public VAttrDefActionObjectListHolder() {}
  
  public VAttrDefActionObjectListHolder(VAttrDefActionObject[] value)
  {
    this.value = value;
  }
}
