/*
 * Models a message as a relationship from a sender classifier role to a receiver classifier role,
 * with an optional action, an optional activating message and a set of predecessor messages.
 * getSourceClass and getTargetClass fix both ends to UmlClassifierRole, and addToSource and
 * addToTarget register the message as outgoing on the sender and as incoming on the receiver.
 * Action, activator and predecessors are loaded lazily from the UmlMessageBaseFactory behind
 * loaded flags, which the constructor sets for new elements. Mutators run as undoable commands
 * whose Impl methods write to the base factory before they update memory, and refreshElement
 * re-reads each relation that has already been loaded.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlMessageBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

public class UmlMessage extends UmlRelationship implements IUmlMessage
{
  private UmlModelElementLink<IUmlAction> action =
      new UmlModelElementLink(this, IUmlMessage.ActionChangedHint.class);
  private boolean actionIsLoaded = false;

  private UmlModelElementLink<IUmlMessage> activator =
      new UmlModelElementLink(this, IUmlMessage.ActivatorChangedHint.class);
  private boolean activatorIsLoaded = false;

  private UmlModelElementContainer<IUmlMessage> predecessors =
      new UmlModelElementContainer(this, IUmlMessage.PredecessorAddedHint.class,
                                   IUmlMessage.PredecessorRemovedHint.class);
  private boolean predecessorsAreLoaded = false;

  public UmlMessage(UmlElementDescriptor descriptor)
  {
    super(descriptor);

    // A new message has nothing stored yet, so marking the relations as loaded keeps the lazy
    // loaders from reading the base factory.
    if (descriptor.isNewElement())
    {
      actionIsLoaded       = true;
      activatorIsLoaded    = true;
      predecessorsAreLoaded = true;
    }
  }

  @Override
  public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlMessage.class);
  }

  @Override
  protected boolean refreshElement()
  {
    // The results are collected into locals first so that every relation is refreshed even when an
    // earlier one has already reported a change.
    boolean elementContentChanged = super.refreshElement();

    boolean actionChanged         = refreshAction();
    boolean activatorChanged      = refreshActivator();
    boolean predecessorsChanged   = refreshPredecessors();

    return elementContentChanged || activatorChanged || actionChanged || predecessorsChanged;
  }

  @Override
  public final IUmlClassifierRole getSender()
  {
    // Casts the inherited source, so a source that is not a classifier role fails here with
    // ClassCastException.
    return (IUmlClassifierRole) getSource();
  }

  @Override
  public final IUmlClassifierRole getReceiver()
  {
    return (IUmlClassifierRole) getTarget();
  }

  @Override
  public final Class getSourceClass()
  {
    return UmlClassifierRole.class;
  }

  @Override
  public final Class getTargetClass()
  {
    return UmlClassifierRole.class;
  }

  /**
   * Registers this message as outgoing on the sender; the cast requires the UmlClassifierRole
   * implementation.
   */
  @Override
  protected final void addToSource()
  {
    ((UmlClassifierRole) getSender()).addOutgoingMessage(this);
  }

  @Override
  protected final void addToTarget()
  {
    ((UmlClassifierRole) getReceiver()).addIncomingMessage(this);
  }

  @Override
  public final IUmlAction getAction()
  {
    loadActionIfNotYetLoaded();
    return action.getRelatedElement();
  }

  private void loadActionIfNotYetLoaded()
  {
    if (actionIsLoaded)
    {
      return;
    }
    actionIsLoaded = true;

    refreshAction();
  }

  /**
   * Compares element bases rather than element objects: the action is reloaded only when none was
   * held or the stored base differs. If the stored base equals the current action's base, the
   * method returns false and keeps the existing object.
   */
  private boolean refreshAction()
  {
    if (!actionIsLoaded)
    {
      return false;
    }

    IUmlAction oldAction = action.getRelatedElement();

    UmlElementBase actionBase = ((UmlMessageBaseFactory) getBaseFactory()).loadAction(getElementBase());

    if (actionBase == null)
    {
      action.setRelatedElement(null, false);
      return oldAction != null;
    }

    if (oldAction == null || !oldAction.getElementBase().equals(actionBase))
    {
      action.setRelatedElement((IUmlAction) getElementFactory().loadElement(actionBase), false);
      return true;
    }

    return false;
  }

  @Override
  public final void setAction(final IUmlAction action)
  {
    executeCommand(new AbstractCommand()
    {
      // This field is initialised when the anonymous command is constructed, so the old action is
      // read (and lazily loaded) before executeCommand runs execute.
      final IUmlAction oldAction = getAction();


      protected boolean execute()
      {
        return setActionImpl(action);
      }


      protected void undo()
      {
        setActionImpl(oldAction);
      }
    });
  }

  /**
   * No lazy load happens here, because the command's field initializer has already called
   * getAction. The check is by identity, and a null action is passed to storage through
   * getSafeElementBase.
   */
  private boolean setActionImpl(IUmlAction action)
  {
    if (action == this.action.getRelatedElement())
    {
      return false;
    }

    ((UmlMessageBaseFactory) getBaseFactory()).storeAction(getElementBase(), UmlElement.getSafeElementBase(action));
    this.action.setRelatedElement(action, true);
    return true;
  }

  @Override
  public final IUmlMessage getActivator()
  {
    loadActivatorIfNotYetLoaded();
    return activator.getRelatedElement();
  }

  private void loadActivatorIfNotYetLoaded()
  {
    if (activatorIsLoaded)
    {
      return;
    }

    activatorIsLoaded = true;
    refreshActivator();
  }

  /**
   * Follows the same pattern as refreshAction: a missing stored base clears the holder, and an
   * equal base keeps the current object and reports no change.
   */
  private boolean refreshActivator()
  {
    if (!activatorIsLoaded)
    {
      return false;
    }

    IUmlMessage oldActivator  = activator.getRelatedElement();

    UmlElementBase activatorBase = ((UmlMessageBaseFactory) getBaseFactory()).loadActivator(getElementBase());
    if (activatorBase == null)
    {
      activator.setRelatedElement(null, false);
      return oldActivator != null;
    }

    if (oldActivator == null || !oldActivator.getElementBase().equals(activatorBase))
    {
      activator.setRelatedElement((IUmlMessage) getElementFactory().loadElement(activatorBase),
                                  false);
      return true;
    }

    return false;
  }

  @Override
  public final void setActivator(final IUmlMessage activator)
  {
    executeCommand(new AbstractCommand()
    {
      // Captured when the command is constructed, which loads the stored activator before execute
      // can replace it.
      final IUmlMessage oldActivator = getActivator();


      protected boolean execute()
      {
        return setActivatorImpl(activator);
      }


      protected void undo()
      {
        setActivatorImpl(oldActivator);
      }
    });
  }

  /**
   * Writes to the base factory first and then updates the in-memory activator with a change hint;
   * setting the same object again returns false.
   */
  private boolean setActivatorImpl(IUmlMessage message)
  {
    if (message == this.activator.getRelatedElement())
    {
      return false;
    }

    ((UmlMessageBaseFactory) getBaseFactory()).storeActivator(getElementBase(), getSafeElementBase(message));
    this.activator.setRelatedElement(message, true);
    return true;
  }

  @Override
  public final Iterator<IUmlMessage> getPredecessors()
  {
    // Returns an iterator over the loaded container rather than a list.
    loadPredecessorsIfNotYetLoaded();
    return predecessors.getElements();

  }
  private void loadPredecessorsIfNotYetLoaded()
  {
    if (predecessorsAreLoaded)
    {
      return;
    }
    predecessorsAreLoaded = true;

    refreshPredecessors();
  }

  /**
   * Replaces the predecessor container wholesale when the loaded list differs from the current one
   * according to checkChangesWithOrder.
   */
  private boolean refreshPredecessors()
  {
    if (!predecessorsAreLoaded)
    {
      return false;
    }

    List<IUmlMessage> newGuards = getElementFactory().loadElements(
        ((UmlMessageBaseFactory) getBaseFactory()).loadPredecessors(getElementBase()));

    if (checkChangesWithOrder(predecessors.getElementList(), newGuards))
    {
      predecessors.removeAll();
      predecessors.insertElements(newGuards);
      return true;
    }

    return false;
  }

  /**
   * Undo removes the predecessor again; a message that is already present is rejected in
   * addPredecessorImpl.
   */
  @Override
  public final void addPredecessor(final IUmlMessage predecessor)
  {
    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return addPredecessorImpl(predecessor);
      }


      protected void undo()
      {
        removePredecessorImpl(predecessor);
      }
    });
  }

  /**
   * Undo only re-adds the message, because no earlier position is captured for predecessors.
   */
  @Override
  public final void removePredecessor(final IUmlMessage predecessor)
  {
    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return removePredecessorImpl(predecessor);
      }


      protected void undo()
      {
        addPredecessorImpl(predecessor);
      }
    });
  }

  /**
   * Loads the predecessors first so that the duplicate check runs against the stored set, then
   * writes to the base factory before the container is changed.
   */
  private boolean addPredecessorImpl(IUmlMessage message)
  {
    loadPredecessorsIfNotYetLoaded();
    if (predecessors.containsElement(message))
    {
      return false;
    }
    ((UmlMessageBaseFactory) getBaseFactory()).addPredecessor(getElementBase(),
        message.getElementBase());
    predecessors.insertElement(message);
    return true;
  }

  /**
   * Returns false for a message that is not a predecessor, and leaves storage untouched in that
   * case.
   */
  private boolean removePredecessorImpl(IUmlMessage message)
  {
    loadPredecessorsIfNotYetLoaded();
    if (!predecessors.containsElement(message))
    {
      return false;
    }
    ((UmlMessageBaseFactory) getBaseFactory()).removePredecessor(getElementBase(),
        message.getElementBase());
    predecessors.removeElement(message);
    return true;
  }

  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> elements)
  {
    super.addDependentElementsForDeletion(elements);

    // The action is optional, so it is added for deletion only when present; it is deleted
    // together with the message.
    if (getAction() != null)
    {
      elements.add(getAction());
    }
  }

  @Override
  protected void addContainedElements(List<IUmlModelElement> elements)
  {
    super.addContainedElements(elements);

    // The action counts as contained in the message, while the activator and the predecessors do
    // not.
    if (getAction() != null)
    {
      elements.add(getAction());
    }
  }

  @Override
  protected void addReachableObjects(UmlElementCollector collector)
  {
    super.addReachableObjects(collector);

    // Passes the holders themselves to the collector, including the predecessor container.
    collector.add(action);
    collector.add(activator);
    collector.add(predecessors);
  }
}
