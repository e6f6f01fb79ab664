/*
 * Represents one end of a link in the UML model, tying together the owning link, the instance at
 * that end, an optional association end and an ordered list of qualifier values. Each relation is
 * loaded lazily from the UmlLinkEndBaseFactory on first access and guarded by its own loaded flag.
 * The constructor sets every flag up front for new elements, so nothing is fetched for them.
 * Public mutators wrap a private Impl method in an AbstractCommand handed to executeCommand, and
 * each Impl writes to the base factory before it updates the in-memory holder. refreshElement
 * re-reads every relation that has already been loaded and reports whether anything differed.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkEndBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlLinkEnd extends UmlModelElement implements IUmlLinkEnd
{
  /**
   * Owning link; changes raise LinkChangedHint. It is filled either by setLink during creation or
   * by lazy loading from the base factory.
   */
  private UmlModelElementLink<IUmlLink> link =
      new UmlModelElementLink(this, IUmlLinkEnd.LinkChangedHint.class);
  /**
   * Stays false until the link has been read; while it is false, refreshLink ignores the link and
   * reports no change.
   */
  private boolean linkIsLoaded = false;

  private UmlModelElementLink<IUmlInstance> instance =
      new UmlModelElementLink(this, IUmlLinkEnd.InstanceChangedHint.class);
  private boolean instanceIsLoaded = false;

  private UmlModelElementLink<IUmlAssociationEnd> associationEnd =
      new UmlModelElementLink(this, IUmlLinkEnd.AssociationEndChangedHint.class);
  private boolean associationEndIsLoaded = false;

  /**
   * Qualifier values are ordered, so besides the added and removed hints the container also raises
   * a hint when a value's position changes.
   */
  private UmlModelElementContainer<IUmlAttributeLink> qualifierValues =
      new UmlModelElementContainer(this, IUmlLinkEnd.QualifierValueAddedHint.class,
                                   IUmlLinkEnd.QualifierValueRemovedHint.class,
                                   IUmlLinkEnd.QualifierValuePositionChangedHint.class);
  private boolean qualifierValuesAreLoaded = false;

  public UmlLinkEnd(UmlElementDescriptor descriptor)
  {
    super(descriptor);

    // A new element has nothing stored yet, so marking every relation as loaded keeps the lazy
    // loaders from querying the base factory and overwriting values set during creation.
    if (descriptor.isNewElement())
    {
      linkIsLoaded             = true;
      instanceIsLoaded         = true;
      associationEndIsLoaded   = true;
      qualifierValuesAreLoaded = true;
    }
  }

  @Override
  public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class);
  }

  @Override
  protected void initializeAfterLoading()
  {
    // Link and instance are loaded eagerly here, while the association end and qualifier values
    // stay lazy until they are first requested.
    super.initializeAfterLoading();

    loadLinkIfNotYetLoaded();
    loadInstanceIfNotYetLoaded();
  }

  // --- Link ---

  @Override
  public final IUmlLink getLink()
  {
    loadLinkIfNotYetLoaded();
    return link.getRelatedElement();
  }

  /**
   * The flag is set before refreshing because refreshLink returns early while the flag is false;
   * swapping the two steps would make the first load do nothing.
   */
  private void loadLinkIfNotYetLoaded()
  {
    if (linkIsLoaded)
    {
      return;
    }
    linkIsLoaded = true;

    refreshLink();
  }

  /**
   * Reloads the link without raising a change hint (second argument false). It returns true only
   * when the related element differs from the previous one: null to non-null counts as a change,
   * and null to null does not.
   */
  private boolean refreshLink()
  {
    if (!linkIsLoaded)
    {
      return false;
    }

    IUmlLink oldLink = link.getRelatedElement();

    link.setRelatedElement((IUmlLink) getElementFactory().loadElement(
        ((UmlLinkEndBaseFactory) getBaseFactory()).loadLink(getElementBase())), false);

    if (oldLink == null)
    {
      return link.getRelatedElement() != null;
    }
    else
    {
      return !oldLink.equals(link.getRelatedElement());
    }
  }

  /**
   * Package-private and used by UmlLinkEndCreator. It sets the link in memory and raises the
   * change hint, with no command and no base-factory write, because the creator writes the link to
   * the base factory separately.
   */
  final void setLink(IUmlLink link)
  {
    Assertions.assertNotNull(link, "The argument 'link' must not be null!");
    this.link.setRelatedElement(link, true);
  }
  // --- --- ---
  // --- Instance ---

  @Override
  public final IUmlInstance getInstance()
  {
    loadInstanceIfNotYetLoaded();
    return instance.getRelatedElement();
  }

  private void loadInstanceIfNotYetLoaded()
  {
    if (instanceIsLoaded)
    {
      return;
    }
    instanceIsLoaded = true;

    refreshInstance();
  }

  private boolean refreshInstance()
  {
    if (!instanceIsLoaded)
    {
      return false;
    }

    IUmlInstance oldInstance = instance.getRelatedElement();

    instance.setRelatedElement((IUmlInstance) getElementFactory().loadElement(
        ((UmlLinkEndBaseFactory) getBaseFactory()).loadInstance(getElementBase())), false);

    if (oldInstance == null)
    {
      return instance.getRelatedElement() != null;
    }
    else
    {
      return !oldInstance.equals(instance.getRelatedElement());
    }
  }

  /**
   * Counterpart of setLink for the instance end. It is called by the creator and does not write to
   * storage.
   */
  final void setInstance(IUmlInstance instance)
  {
    Assertions.assertNotNull(instance, "The argument 'instance' must not be null!");
    this.instance.setRelatedElement(instance, true);
  }
  // --- --- ---
  // --- QualifierValues ---

  @Override
  public final List<IUmlAttributeLink> getQualifierValues()
  {
    loadQualifierValuesIfNotYetLoaded();
    return qualifierValues.getElementList();
  }

  /**
   * Runs as an undoable command whose undo removes the value again. A value that is already
   * present is rejected inside addQualifierValueImpl, which then returns false.
   */
  @Override
  public final void addQualifierValue(final IUmlAttributeLink qualifierValue)
  {
    Assertions.assertNotNull(qualifierValue, "The argument 'qualifierValue' must not be null!");

    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return addQualifierValueImpl(qualifierValue);
      }


      protected void undo()
      {
        removeQualifierValueImpl(qualifierValue);
      }
    });
  }

  @Override
  public final void removeQualifierValue(final IUmlAttributeLink qualifierValue)
  {
    Assertions.assertNotNull(qualifierValue, "The argument 'qualifierValue' must not be null!");
    loadQualifierValuesIfNotYetLoaded();
    // The position is captured before the command runs so that undo can re-add the value and move
    // it back. For example, if the value at position 2 of 4 is removed, undo re-adds it and then
    // sets it back to 2.
    final int oldPosition = qualifierValues.getPosition(qualifierValue);

    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return removeQualifierValueImpl(qualifierValue);
      }


      protected void undo()
      {
        addQualifierValueImpl(qualifierValue);
        setQualifierValuePositionImpl(qualifierValue, oldPosition);
      }
    });
  }

  /**
   * Writes in this order: base factory, then container, then the back-reference on the attribute
   * link. The cast means the argument must be a UmlAttributeLink instance.
   */
  private boolean addQualifierValueImpl(IUmlAttributeLink link)
  {
    loadQualifierValuesIfNotYetLoaded();
    if (qualifierValues.containsElement(link))
    {
      return false;
    }
    ((UmlLinkEndBaseFactory) getBaseFactory()).addQualifierValue(getElementBase(),
        link.getElementBase());
    qualifierValues.insertElement(link);
    ((UmlAttributeLink) link).setLinkEnd(this);
    return true;
  }

  /**
   * Mirror of addQualifierValueImpl; it returns false for a value that is not present and clears
   * the attribute link's back-reference with null.
   */
  private boolean removeQualifierValueImpl(IUmlAttributeLink link)
  {
    loadQualifierValuesIfNotYetLoaded();
    if (!qualifierValues.containsElement(link))
    {
      return false;
    }
    ((UmlLinkEndBaseFactory) getBaseFactory()).removeQualifierValue(getElementBase(),
        link.getElementBase());
    qualifierValues.removeElement(link);
    ((UmlAttributeLink) link).setLinkEnd(null);
    return true;
  }

  @Override
  public final void setQualifierValuePosition(final IUmlAttributeLink qualifierValue, final int position)
  {
    loadQualifierValuesIfNotYetLoaded();
    // The old position is read before the command is built so that undo can restore it.
    final int oldPosition = qualifierValues.getPosition(qualifierValue);

    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return setQualifierValuePositionImpl(qualifierValue, position);
      }


      protected void undo()
      {
        setQualifierValuePositionImpl(qualifierValue, oldPosition);
      }
    });
  }

  /**
   * Returns false without touching storage when the value is already at the requested position.
   * Otherwise it stores the new position in the base factory first and then moves the element in
   * the container.
   */
  private boolean setQualifierValuePositionImpl(IUmlAttributeLink link, int position)
  {
    if (position == qualifierValues.getPosition(link))
    {
      return false;
    }

    ((UmlLinkEndBaseFactory) getBaseFactory()).storeQualifierValuePosition(getElementBase(),
        link.getElementBase(), position);

    qualifierValues.setPosition(link, position);

    return true;
  }

  private void loadQualifierValuesIfNotYetLoaded()
  {
    if (qualifierValuesAreLoaded)
    {
      return;
    }
    qualifierValuesAreLoaded = true;

    refreshQualifierValues();
  }

  /**
   * Loads the stored list and clears and refills the whole container only when
   * checkChangesWithOrder reports a difference between the current and loaded lists. It returns
   * false, and the container is left as it is, when the flag shows the values were never loaded.
   */
  private boolean refreshQualifierValues()
  {
    if (!qualifierValuesAreLoaded)
    {
      return false;
    }

    List<IUmlAttributeLink> newQualifierValues = getElementFactory().loadElements(
        ((UmlLinkEndBaseFactory) getBaseFactory()).loadQualifierValues(getElementBase()));

    if (checkChangesWithOrder(qualifierValues.getElementList(), newQualifierValues))
    {
      qualifierValues.removeAll();
      qualifierValues.insertElements(newQualifierValues);
      return true;
    }

    return false;
  }
  // --- --- ---
  // --- AssociationEnd ---

  @Override
  public final IUmlAssociationEnd getAssociationEnd()
  {
    loadAssociationEndIfNotYetLoaded();
    return associationEnd.getRelatedElement();
  }

  @Override
  public final void setAssociationEnd(final IUmlAssociationEnd associationEnd)
  {
    // Going through getAssociationEnd forces the lazy load, so the value captured for undo is the
    // stored one rather than an unloaded null.
    final IUmlAssociationEnd oldAssociationEnd = getAssociationEnd();

    executeCommand(new AbstractCommand()
    {
      protected boolean execute()
      {
        return setAssociationEndImpl(associationEnd);
      }


      protected void undo()
      {
        setAssociationEndImpl(oldAssociationEnd);
      }
    });
  }

  /**
   * Compares by identity. end may be null, for example when undo restores an earlier empty value,
   * and it reaches storage through getSafeElementBase rather than end.getElementBase().
   */
  private boolean setAssociationEndImpl(IUmlAssociationEnd end)
  {
    loadAssociationEndIfNotYetLoaded();

    if (end == associationEnd.getRelatedElement())
    {
      return false;
    }

    ((UmlLinkEndBaseFactory) getBaseFactory()).storeAssociationEnd(getElementBase(),
        getSafeElementBase(end));
    associationEnd.setRelatedElement(end, true);
    return true;
  }

  private void loadAssociationEndIfNotYetLoaded()
  {
    if (associationEndIsLoaded)
    {
      return;
    }
    associationEndIsLoaded = true;

    refreshAssociationEnd();
  }

  private boolean refreshAssociationEnd()
  {
    if (!associationEndIsLoaded)
    {
      return false;
    }

    IUmlAssociationEnd oldAssociationEnd = associationEnd.getRelatedElement();

    UmlElementBase associationEndBase = ((UmlLinkEndBaseFactory) getBaseFactory()).loadAssociationEnd(getElementBase());
    // A missing stored end clears the holder, and this counts as a change only if an end was set
    // before.
    if (associationEndBase == null)
    {
      associationEnd.setRelatedElement(null, false);
      return oldAssociationEnd != null;
    }

    associationEnd.setRelatedElement(
        (IUmlAssociationEnd) getElementFactory().loadElement(associationEndBase), false);

    if (oldAssociationEnd == null)
    {
      return associationEnd.getRelatedElement() != null;
    }
    else
    {
      return !oldAssociationEnd.equals(associationEnd.getRelatedElement());
    }
  }
  // --- --- ---

  @Override
  protected boolean refreshElement()
  {
    // The four refresh results are first stored in locals so that every relation is refreshed; a
    // short-circuiting OR would skip the later refreshes once one of them reported a change.
    boolean elementContentChanged = super.refreshElement();

    boolean linkChanged                    = refreshLink();
    boolean instanceChanged                = refreshInstance();
    boolean associationEndChanged          = refreshAssociationEnd();
    boolean qualifierValuesChanged         = refreshQualifierValues();

    return elementContentChanged || linkChanged || instanceChanged || associationEndChanged ||
           qualifierValuesChanged;
  }

  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> elements)
  {
    super.addDependentElementsForDeletion(elements);

    // Qualifier values are deleted together with the link end; getQualifierValues makes sure they
    // are loaded before they are added to the list.
    elements.addAll(getQualifierValues());
  }

  @Override
  protected void addContainedElements(List<IUmlModelElement> elements)
  {
    super.addContainedElements(elements);

    elements.addAll(getQualifierValues());
  }

  @Override
  public IUmlModelElement getElementOwner()
  {
    // The link end is owned by its link, which may trigger the lazy load of the link.
    return getLink();
  }

  @Override
  protected void addReachableObjects(UmlElementCollector collector)
  {
    super.addReachableObjects(collector);

    // Passes the holder objects themselves to the collector, not the elements they point to.
    collector.add(link);
    collector.add(instance);
    collector.add(associationEnd);
    collector.add(qualifierValues);
  }
}
