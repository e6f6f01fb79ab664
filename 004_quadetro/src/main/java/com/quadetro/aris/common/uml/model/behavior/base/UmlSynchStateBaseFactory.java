/*
 * Declares a get and set pair for a synch state's bound. The bound is a primitive int, so no null
 * or unset value can be expressed.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlSynchStateBaseFactory
  extends UmlStateVertexBaseFactory
{
  public abstract int getBound(UmlElementBase synchState);
  public abstract void setBound(UmlElementBase synchState, int bound);
}
