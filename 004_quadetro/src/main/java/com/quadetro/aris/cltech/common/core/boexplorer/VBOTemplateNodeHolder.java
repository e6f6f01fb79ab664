/*
 * Boxes one VBOTemplateNode in a public field that can be reassigned in place; the no-argument
 * constructor leaves it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6697076841344164786L;
  public VBOTemplateNode value;

  public VBOTemplateNodeHolder()
  {
  }

  public VBOTemplateNodeHolder(VBOTemplateNode value)
  {
    this.value = value;
  }
}
