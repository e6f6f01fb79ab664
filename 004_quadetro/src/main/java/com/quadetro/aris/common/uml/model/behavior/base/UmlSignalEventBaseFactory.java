/*
 * Declares a get and set pair that links a signal event element to its signal element, on top of
 * the inherited event accessors.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlSignalEventBaseFactory
extends UmlEventBaseFactory
{
  public abstract UmlElementBase getSignal(UmlElementBase signalEvent);
  public abstract void setSignal(UmlElementBase signalEvent, UmlElementBase signal);
}
