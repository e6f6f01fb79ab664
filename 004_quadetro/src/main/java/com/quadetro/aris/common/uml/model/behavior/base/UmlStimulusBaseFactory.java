/*
 * Declares accessors for a stimulus, typed as a relationship factory. The dispatch action,
 * communication link and activator are single links, each with a load and store pair. Arguments
 * and predecessors hold several elements each; they are read through iterators and changed by add
 * and remove calls. Every method takes the stimulus as its first argument.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

import java.util.Iterator;

public interface UmlStimulusBaseFactory
extends UmlRelationshipBaseFactory
{
  /**
   * The interaction instance set can only be read here, since no store method is declared for it.
   */
  public abstract UmlElementBase loadInteractionInstanceSet(UmlElementBase stimulus);
  public abstract UmlElementBase loadDispatchAction(UmlElementBase stimulus);
  public abstract void storeDispatchAction(UmlElementBase stimulus, UmlElementBase action);
  public abstract Iterator<UmlElementBase> loadArguments(UmlElementBase stimulus);
  public abstract void addArgument(UmlElementBase stimulus, UmlElementBase instance);
  public abstract void removeArgument(UmlElementBase stimulus, UmlElementBase instance);
  /**
   * Argument position is set per instance in a separate call, because addArgument itself takes no
   * position.
   */
  public abstract void storeArgumentPosition(UmlElementBase stimulus, UmlElementBase instance, int position);
  public abstract UmlElementBase loadCommunicationLink(UmlElementBase stimulus);
  public abstract void storeCommunicationLink(UmlElementBase stimulus, UmlElementBase link);
  public abstract UmlElementBase loadActivator(UmlElementBase stimulus);
  public abstract void storeActivator(UmlElementBase stimulus, UmlElementBase activator);
  /**
   * Predecessors have no position setter, unlike arguments.
   */
  public abstract Iterator<UmlElementBase> loadPredecessors(UmlElementBase stimulus);
  public abstract void addPredecessor(UmlElementBase stimulus, UmlElementBase predecessor);
  public abstract void removePredecessor(UmlElementBase stimulus, UmlElementBase predecessor);
}
