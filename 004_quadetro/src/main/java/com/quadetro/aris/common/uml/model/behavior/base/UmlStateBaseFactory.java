/*
 * Declares accessors for a state element. Single links such as the submachine and the entry, exit
 * and do behaviours use load and store pairs. Sub vertexes, deferrable events and internal
 * transitions hold several elements each; they are read through an iterator and changed only by
 * add and remove calls. Every method takes the state as its first argument, so one factory
 * instance can serve many states.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

public interface UmlStateBaseFactory
extends UmlStateVertexBaseFactory
{
  /**
   * Only a load is declared for the owning state machine; this interface has no store counterpart
   * for it.
   */
  public abstract UmlElementBase loadStateMachine(UmlElementBase state);
  /**
   * The result is an Iterator rather than a collection, and membership is changed through
   * addSubVertex and removeSubVertex.
   */
  public abstract Iterator<UmlElementBase> loadSubVertexes(UmlElementBase state);
  public abstract void addSubVertex(UmlElementBase state, UmlElementBase stateVertex);
  public abstract void removeSubVertex(UmlElementBase state, UmlElementBase stateVertex);
  public abstract UmlElementBase loadSubMachine(UmlElementBase state);
  public abstract void storeSubMachine(UmlElementBase state, UmlElementBase stateMachine);
  public abstract UmlElementBase loadEntryAction(UmlElementBase state);
  public abstract void storeEntryAction(UmlElementBase state, UmlElementBase procedure);
  public abstract UmlElementBase loadExitAction(UmlElementBase state);
  public abstract void storeExitAction(UmlElementBase state, UmlElementBase procedure);
  public abstract UmlElementBase loadDoActivity(UmlElementBase state);
  public abstract void storeDoActivity(UmlElementBase state, UmlElementBase procedure);
  /**
   * Deferrable events follow the same iterator, add and remove pattern as sub vertexes and
   * internal transitions.
   */
  public abstract Iterator<UmlElementBase> loadDeferrableEvents(UmlElementBase state);
  public abstract void addDeferrableEvent(UmlElementBase state, UmlElementBase event);
  public abstract void removeDeferrableEvent(UmlElementBase state, UmlElementBase event);
  /**
   * isConcurrent is a primitive boolean, so it has no unset value that differs from false.
   */
  public abstract boolean loadIsConcurrent(UmlElementBase state);
  public abstract void storeIsConcurrent(UmlElementBase state, boolean isConcurrent);
  public abstract Iterator<UmlElementBase> loadInternalTransitions(UmlElementBase state);
  public abstract void addInternalTransition(UmlElementBase state, UmlElementBase transition);
  public abstract void removeInternalTransition(UmlElementBase state, UmlElementBase transition);
}
