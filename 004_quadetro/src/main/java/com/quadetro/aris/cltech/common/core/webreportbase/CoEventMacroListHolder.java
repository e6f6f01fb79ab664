/*
 * Wraps an array of CoEventMacro in one serializable object whose public value field can be read
 * or replaced by any code holding the wrapper.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacroListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6635486832567005250L;
  public CoEventMacro[] value;

  public CoEventMacroListHolder()
  {
  }

  public CoEventMacroListHolder(CoEventMacro[] i_value)
  {
    this.value = i_value;
  }
}
