/*
 * Declares accessors for a transition, passed as the first argument of every method. The guard,
 * effect and trigger are each a single element. The usage is a UmlUsageKind value with a load and
 * store pair.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

public interface UmlTransitionBaseFactory
  extends UmlRelationshipBaseFactory
{
  /**
   * The read and write names are mixed in this interface (loadGuard with setGuard, getEffect with
   * setEffect, loadUsage with storeUsage), so callers and implementations must match each name
   * exactly as declared.
   */
  public abstract UmlElementBase loadGuard(UmlElementBase transition);
  public abstract void setGuard(UmlElementBase transition, UmlElementBase guard);
  public abstract UmlElementBase getEffect(UmlElementBase transition);
  public abstract void setEffect(UmlElementBase transition, UmlElementBase effect);
  public abstract UmlElementBase getTrigger(UmlElementBase transition);
  public abstract void setTrigger(UmlElementBase transition, UmlElementBase trigger);
  public abstract UmlUsageKind loadUsage(UmlElementBase transition);
  public abstract void storeUsage(UmlElementBase transition, UmlUsageKind usage);
}
