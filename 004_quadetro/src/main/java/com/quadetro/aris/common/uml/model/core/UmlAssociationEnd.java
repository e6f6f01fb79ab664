/*
 * Models one end of an association: a structural feature with a navigability flag, an ordered list
 * of qualifier attributes and a list of specification classifiers, all persisted through the
 * association end base factory. Qualifiers and specifications are loaded lazily. Each list has a
 * loaded flag, the refresh methods do nothing while that flag is false, and the first getter or
 * mutator sets it and reads the list from the store. Public mutators wrap private Impl methods in
 * undoable commands, and each Impl method writes the store and the in-memory container together.
 * The owner must be an association, which getOtherEnds relies on, and the consistency check
 * reports a navigable end whose other ends are typed by an interface or a data type.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationEndBaseFactory;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Die Klasse {@link UmlAssociationEnd} ist die Umsetzung des Assoziationsendentyps.
 */
public class UmlAssociationEnd extends UmlStructuralFeature implements IUmlAssociationEnd
{
    /**
     * Mirrors the stored navigability; refreshAssociationEndData reloads it, and
     * setIsNavigableImpl writes both this field and the store.
     */
    private boolean isNavigable = false;

    /**
     * Unlike the specifications container, this one is given a position-changed hint class,
     * because qualifiers can be moved with setQualifierPosition.
     */
    private UmlModelElementContainer<IUmlAttribute> qualifiers = new UmlModelElementContainer<>(this,
            QualifierAddedHint.class, QualifierRemovedHint.class, QualifierPositionChangedHint.class);
    /**
     * False until the qualifiers are first read from the store; while it is false,
     * refreshQualifiers returns early without loading.
     */
    private boolean qualifiersAreLoaded = false;

    private UmlModelElementContainer<IUmlClassifier> specifications = new UmlModelElementContainer<>(this,
            SpecificationAddedHint.class, SpecificationRemovedHint.class);
    /**
     * Plays the same lazy-loading role as qualifiersAreLoaded, for the specifications.
     */
    private boolean specificationsAreLoaded = false;

    /**
     * Erzeugt eine Instanz der Klasse {@link UmlAssociationEnd}.<br>
     * 
     * Bei einem neuen Element gelten Qualifizierer und Spezifikationen als geladen, sonst werden die Daten
     * aus der Datenbasis gelesen.
     * 
     * @param descriptor
     *            der Element-Deskriptor.
     */
    public UmlAssociationEnd(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // A new element has nothing stored, so its empty containers are already complete and never
        // need loading.
        if (descriptor.isNewElement())
        {
            qualifiersAreLoaded = true;
            specificationsAreLoaded = true;
        }
        else
        {
            // refreshElement reads the inherited data and the navigability but skips qualifiers
            // and specifications, because their flags are still false, so those stay unloaded
            // until first accessed.
            refreshElement();
            refreshAssociationEndData();
        }
    }

    @Override
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class);
    }

    /**
     * Liest beim initialisierung den Owner und TypeOfFeature ins Memory-Model.
     */
    @Override
    protected void initializeAfterLoading()
    {
        getOwner();
        getType();
    }

    /**
     * Liest die zum Assoziationsendentyp gehoerigen Daten frisch aus der Datenbasis in dieses Modellelement
     * ein.
     * 
     * @return true, wenn sich bei irgendeiner Eigenschaft ein Aenderung ergeben hat
     */
    private boolean refreshAssociationEndData()
    {
        boolean oldIsNavigable = isNavigable;
        isNavigable = ((UmlAssociationEndBaseFactory) getBaseFactory()).loadIsNavigable(getElementBase());
        // Returns whether the reloaded flag differs from the cached one.
        return oldIsNavigable != isNavigable;
    }

    @Override
    public final boolean isNavigable()
    {
        return isNavigable;
    }

    @Override
    public final void setNavigable(final boolean isNavigable)
    {
        // Captured before the command runs, so undo restores the flag from before this call.
        final boolean oldIsNavigable = isNavigable();
        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    return setIsNavigableImpl(isNavigable);
                }

                @Override
                protected void undo()
                {
                    setIsNavigableImpl(oldIsNavigable);
                }
            });

    }

    private boolean setIsNavigableImpl(boolean isNavigable)
    {
        // If the value is unchanged, this returns false with no store write and no
        // IsNavigableChangedHint.
        if (isNavigable == this.isNavigable)
        {
            return false;
        }

        this.isNavigable = isNavigable;
        ((UmlAssociationEndBaseFactory) getBaseFactory()).storeIsNavigable(getElementBase(), isNavigable);

        notifyObservers(new IsNavigableChangedHint());
        return true;
    }

    /**
     * Liefert die anderen assoziierten Assoziationsenden.
     */
    @Override
    public final List<IUmlAssociationEnd> getOtherEnds()
    {
        // A detached end has no other ends; the empty list returned here is immutable.
        if (getOwner() == null)
        {
            return Collections.emptyList();
        }
        List<IUmlAssociationEnd> others = new ArrayList<>();
        // The cast holds because setOwner only accepts associations. Ends are compared by
        // identity: with ends A, B and C, and this end being B, the result is [A, C].
        for (IUmlAssociationEnd end : ((IUmlAssociation) getOwner()).getConnections())
        {
            if (end != this)
            {
                others.add(end);
            }
        }
        return others;
    }

    @Override
    public final void addQualifier(final IUmlAttribute qualifier)
    {
        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    addQualifierImpl(qualifier);
                    return true;
                }

                @Override
                protected void undo()
                {
                    removeQualifierImpl(qualifier);
                }
            });
    }

    private void addQualifierImpl(IUmlAttribute qualifier)
    {
        // Loading first makes the container hold the stored qualifiers before the new one is
        // added, so the container matches the store afterwards.
        loadQualifiersIfNotYetLoaded();
        ((UmlAssociationEndBaseFactory) getBaseFactory()).addQualifier(getElementBase(), qualifier.getElementBase());
        // The qualifier is stored first and then added in memory; afterwards the attribute gets a
        // back-reference to this end, which removeQualifierImpl clears.
        qualifiers.insertElement(qualifier);
        ((UmlAttribute) qualifier).setAssociationEnd(this);
    }

    public int getQualifierCount()
    {
        loadQualifiersIfNotYetLoaded();
        return qualifiers.getElementCount();
    }

    @Override
    public final List<IUmlAttribute> getQualifiers()
    {
        loadQualifiersIfNotYetLoaded();
        return qualifiers.getElementList();
    }

    public final IUmlAttribute getQualifierAt(int pos)
    {
        loadQualifiersIfNotYetLoaded();
        return qualifiers.getElementAt(pos);
    }

    public int getQualifierPosition(IUmlAttribute qualifier)
    {
        loadQualifiersIfNotYetLoaded();
        return qualifiers.getPosition(qualifier);
    }

    @Override
    public void setQualifierPosition(final IUmlAttribute qualifier, final int position)
    {
        // The current position is read before the command runs, loading the qualifiers if needed,
        // so undo can move the qualifier back.
        final int oldPosition = getQualifierPosition(qualifier);
        executeCommand(new AbstractCommand()
            {

                @Override
                protected boolean execute()
                {
                    setQualifierPositionImpl(qualifier, position);
                    return true;
                }

                @Override
                protected void undo()
                {
                    setQualifierPositionImpl(qualifier, oldPosition);
                }
            });
    }

    private void setQualifierPositionImpl(IUmlAttribute qualifier, int position)
    {
        loadQualifiersIfNotYetLoaded();
        // Moving an attribute that is not a qualifier of this end fails the assertion before
        // anything is written.
        Assertions.assertArgument(qualifiers.containsElement(qualifier), "Das Attribut '" + qualifier
                + "' ist kein Qualifizierer des Assoziationsendes '" + this + "'!");
        ((UmlAssociationEndBaseFactory) getBaseFactory()).storeQualifierPosition(getElementBase(), qualifier.getElementBase(),
                position);
        // The store is updated before the container, the same order used when adding a qualifier.
        qualifiers.setPosition(qualifier, position);
    }

    @Override
    public void removeQualifier(final IUmlAttribute qualifier)
    {
        // The position is recorded first because undo re-adds the qualifier and then moves it back
        // to this index, which restores its place in the order as well as its membership.
        final int position = getQualifierPosition(qualifier);
        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    return removeQualifierImpl(qualifier);
                }

                @Override
                protected void undo()
                {
                    addQualifierImpl(qualifier);
                    setQualifierPositionImpl(qualifier, position);
                }
            });
    }

    private boolean removeQualifierImpl(IUmlAttribute qualifier)
    {
        loadQualifiersIfNotYetLoaded();
        // Removing an attribute that is not a qualifier does nothing, and execute then returns
        // false.
        if (!qualifiers.containsElement(qualifier))
        {
            return false;
        }
        ((UmlAttribute) qualifier).setAssociationEnd(null);
        ((UmlAssociationEndBaseFactory) getBaseFactory()).removeQualifier(getElementBase(), qualifier.getElementBase());
        // Removed from memory last, after the attribute's back-reference is cleared and the stored
        // link is dropped.
        qualifiers.removeElement(qualifier);
        return true;
    }

    @Override
    protected boolean refreshElement()
    {
        boolean superRefreshed = super.refreshElement();

        // Each refresh result goes into its own variable, so no refresh is skipped when an earlier
        // one has already reported a change.
        boolean associationEndNavigabilityRefreshed = refreshAssociationEndData();
        boolean qualifierRefreshed = refreshQualifiers();
        boolean specificationsRefreshed = refreshSpecifications();

        return superRefreshed || associationEndNavigabilityRefreshed || qualifierRefreshed || specificationsRefreshed;
    }

    @Override
    void setOwner(UmlClassifier owner)
    {
        // Null is accepted for detaching; any owner that is not an association fails, which keeps
        // the cast in getOtherEnds valid.
        Assertions
                .assertArgument(
                        owner == null || owner instanceof UmlAssociation,
                        "Assoziationsenden d\u00fcrfen nur Assoziationen als Merkmal hinzugef\u00fcgt werden!");
        super.setOwner(owner);
    }

    private void loadQualifiersIfNotYetLoaded()
    {
        if (qualifiersAreLoaded)
        {
            return;
        }
        // The flag is set before refreshing because refreshQualifiers does nothing while it is
        // false.
        qualifiersAreLoaded = true;
        refreshQualifiers();
    }

    /**
     * Liest die Qualifizierer frisch ein.
     * 
     * @return true, wenn sich Aenderungen ergeben haben
     */
    private boolean refreshQualifiers()
    {
        if (!qualifiersAreLoaded)
        {
            return false;
        }
        // The stored references returned by the base factory are turned into model elements by the
        // element factory.
        List<IUmlAttribute> newQualifiers = getElementFactory().loadElements(
                ((UmlAssociationEndBaseFactory) getBaseFactory()).loadQualifiers(getElementBase()));
        // Uses checkChangesWithOrder, unlike refreshSpecifications; when a change is reported, the
        // whole container is cleared and refilled from the store instead of being patched.
        if (checkChangesWithOrder(qualifiers.getElementList(), newQualifiers))
        {
            qualifiers.removeAll();
            qualifiers.insertElements(newQualifiers);
            return true;
        }
        return false;
    }

    @Override
    public List<IUmlClassifier> getSpecifications()
    {
        loadSpecificationsIfNotYetLoaded();
        return specifications.getElementList();
    }

    @Override
    public void addSpecification(final IUmlClassifier specification)
    {
        // Null is rejected before any command is created, so nothing is recorded for undo.
        Assertions.assertNotNull(specification, "The argument 'specification' must not be null!");

        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    addSpecificationImpl(specification);
                    return true;
                }

                @Override
                protected void undo()
                {
                    removeSpecificationImpl(specification);
                }
            });
    }

    private void addSpecificationImpl(IUmlClassifier specification)
    {
        // Loaded first so the container holds the stored specifications before the new one is
        // inserted.
        loadSpecificationsIfNotYetLoaded();
        ((UmlAssociationEndBaseFactory) getBaseFactory()).addSpecification(getElementBase(), specification.getElementBase());
        specifications.insertElement(specification);
    }

    @Override
    public void removeSpecification(final IUmlClassifier specification)
    {
        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    return removeSpecificationImpl(specification);
                }

                @Override
                protected void undo()
                {
                    addSpecificationImpl(specification);
                }
            });
    }

    private boolean removeSpecificationImpl(IUmlClassifier specification)
    {
        loadSpecificationsIfNotYetLoaded();
        // An unknown specification gives false without touching the store.
        if (!specifications.containsElement(specification))
        {
            return false;
        }
        ((UmlAssociationEndBaseFactory) getBaseFactory()).removeSpecification(getElementBase(), specification.getElementBase());
        specifications.removeElement(specification);
        return true;
    }

    private void loadSpecificationsIfNotYetLoaded()
    {
        if (specificationsAreLoaded)
        {
            return;
        }
        // The flag is set first because refreshSpecifications returns early while it is false.
        specificationsAreLoaded = true;
        refreshSpecifications();
    }

    /**
     * Liest die spezifizierten Klassen frisch ein.
     * 
     * @return true, wenn sich Aenderungen ergeben hat
     */
    private boolean refreshSpecifications()
    {
        if (!specificationsAreLoaded)
        {
            return false;
        }
        List<IUmlClassifier> newLinks = getElementFactory().loadElements(
                ((UmlAssociationEndBaseFactory) getBaseFactory()).loadSpecifications(getElementBase()));
        // Uses checkChanges rather than the checkChangesWithOrder used for qualifiers; a reported
        // difference replaces the whole container with the stored list.
        if (checkChanges(specifications.getElementList(), newLinks))
        {
            specifications.removeAll();
            specifications.insertElements(newLinks);
            return true;
        }
        return false;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector collector)
    {
        super.addReachableObjects(collector);
        // Both containers are added whether or not they have been loaded yet.
        collector.add(qualifiers);
        collector.add(specifications);
    }

    @Override
    protected void doCheckConsistency(List<UmlWellformednessError> errorList)
    {
        super.doCheckConsistency(errorList);
        checkNavigability(errorList);
    }

    private void checkNavigability(List<UmlWellformednessError> errorList)
    {
        if (!isNavigable || getType() == null)
        {
            return; // Konsistenz-Regel in diesem Fall offensichtlich erfüllt
        }

        // For example, if this end is navigable and another end is typed by an interface, one
        // WRONG_NAVIGABLE_INTERFACE_ERROR naming both ends is added; an end typed by a data type
        // yields WRONG_NAVIGABLE_DATATYPE_ERROR instead.
        for (IUmlAssociationEnd otherEnd : getOtherEnds())
        {
            if (otherEnd.getType() instanceof IUmlInterface)
            {
                UmlWellformednessError error = new UmlWellformednessError(this, otherEnd,
                        UmlWellformednessErrorKind.WRONG_NAVIGABLE_INTERFACE_ERROR);
                errorList.add(error);
            }
            else if (otherEnd.getType() instanceof IUmlDataType)
            {
                UmlWellformednessError error = new UmlWellformednessError(this, otherEnd,
                        UmlWellformednessErrorKind.WRONG_NAVIGABLE_DATATYPE_ERROR);
                errorList.add(error);
            }
        }
    }

    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> elementsForDeletion)
    {
        super.addDependentElementsForDeletion(elementsForDeletion);

        // Qualifizierer werden nur mitgeloescht, wenn sie auch zu diesem Assoziationsende gehoeren
        for (IUmlAttribute qualifier : getQualifiers())
        {
            // getQualifiers loads the list first if needed. A qualifier with no owner counts as
            // this end's, while one owned by another element is left out.
            if (qualifier.getOwner() == null || qualifier.getOwner() == this)
            {
                elementsForDeletion.add(qualifier);
            }
        }
    }

    @Override
    protected void addContainedElements(List<IUmlModelElement> containedElements)
    {
        super.addContainedElements(containedElements);

        // Qualifizierer gelten nur als enthalten, wenn sie auch zu diesem Assoziationsende gehoeren
        for (IUmlAttribute qualifier : getQualifiers())
        {
            // Uses the same ownership test as deletion, so what is deleted with this end matches
            // what it contains.
            if (qualifier.getOwner() == null || qualifier.getOwner() == this)
            {
                containedElements.add(qualifier);
            }
        }
    }
}
