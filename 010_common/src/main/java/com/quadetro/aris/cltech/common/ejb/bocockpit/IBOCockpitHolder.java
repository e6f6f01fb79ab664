/*
 * A serializable ICLObject holder for a StubHolder in its public value field.
 * IBOCockpitHolderConvertor fills it from the core IBOCockpitHolder and turns it back into one.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOCockpitHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = -1230867092994019850L;
  
  
  public StubHolder value;

  public IBOCockpitHolder()
  {
  }

  public IBOCockpitHolder(StubHolder value_)
  {
    value = value_;
  }
}
