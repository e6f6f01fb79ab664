/*
 * Declares accessors that all state vertex kinds share. Incoming and outgoing transitions come
 * back as iterators, and the container comes back as a single element. None of these methods
 * writes anything.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

public interface UmlStateVertexBaseFactory
extends UmlModelElementBaseFactory
{
  public abstract Iterator<UmlElementBase> loadOutgoingTransitions(UmlElementBase stateVertex);
  public abstract Iterator<UmlElementBase> loadIncomingTransitions(UmlElementBase stateVertex);
  public abstract UmlElementBase loadContainer(UmlElementBase stateVertex);
}
