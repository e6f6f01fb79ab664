/*
 * Declares a data-flow value source: its element type, an optional constant value, whether it is
 * readable, its validity, and whether it may feed a given parameter.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public abstract interface IDFOperant {

  public abstract ADFElementType getType();

  public abstract Object calculateConstantValue();

  public abstract boolean isReadable();

  public abstract boolean allowAssignmentTo(IDFParameter paramIDFParameter);
  
  public abstract boolean isValid();
}
