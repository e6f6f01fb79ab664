/*
 * Holds one UML tagged value, which consists of a link to its tag definition, a list of plain data
 * values, a container of referenced model elements and a link to its owner. All four are read from
 * and written to storage through the base factory. Type, reference values and owner load lazily on
 * first access, each guarded by its own flag, while a stored element loads its data values
 * eagerly. Public setters wrap a private Impl method in an undoable command, and each Impl returns
 * false when nothing changes. refreshElement reloads every part from storage, and
 * doCheckConsistency compares the values held against the tag definition's tag type.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * UML data and reference values.
 */
public class UmlTaggedValue extends UmlModelElement implements IUmlTaggedValue {

    /**
     * Link to the tag definition. The IsLoaded flag beside each lazy link or container records
     * whether it has been read from storage yet.
     */
    private UmlModelElementLink<IUmlTagDefinition> type;
    private boolean typeIsLoaded;

    /**
     * Only ever reassigned, never edited in place, so read-only views handed out earlier keep
     * showing the previous list.
     */
    private List<Object> dataValues;

    private UmlModelElementContainer<IUmlModelElement> referenceValues;
    private boolean referenceValuesAreLoaded;

    private UmlModelElementLink<IUmlModelElement> owner;
    private boolean ownerIsLoaded;

    public UmlTaggedValue(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);

        this.type = new UmlModelElementLink<IUmlTagDefinition>(this, IUmlTaggedValue.TypeChangedHint.class);
        this.typeIsLoaded = false;
        this.dataValues = new ArrayList<Object>();
        this.referenceValues = new UmlModelElementContainer<IUmlModelElement>(this,
                IUmlTaggedValue.ReferenceValueAddedHint.class, IUmlTaggedValue.ReferenceValueRemovedHint.class);
        this.referenceValuesAreLoaded = false;

        this.owner = new UmlModelElementLink<IUmlModelElement>(this, IUmlModelElement.ElementOwnerChangedHint.class);
        this.ownerIsLoaded = false;

        // A new element has nothing in storage, so its lazy parts count as already loaded and the
        // first read will not query storage. A stored element loads its data values right away.
        if (elementDescriptor.isNewElement()) {
            typeIsLoaded = true;
            referenceValuesAreLoaded = true;
            ownerIsLoaded = true;
        } else {
            refreshDataValues();
        }
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlTaggedValue.class);
    }

    /**
     * Registers the owner link, the type link and the reference container with the collector, on
     * top of whatever the superclass adds.
     */
    protected void addReachableObjects(UmlElementCollector collector) {
        super.addReachableObjects(collector);
        collector.add(owner);
        collector.add(type);
        collector.add(referenceValues);
    }

    /**
     * Each refresh call sits to the left of the || so it always runs. With retVal first, an
     * earlier true result would short-circuit and skip the remaining refreshes. The method returns
     * true if any part changed.
     */
    protected boolean refreshElement() {
        boolean retVal = super.refreshElement();
        retVal = refreshDataValues() || retVal;
        retVal = refreshReferenceValues() || retVal;
        retVal = refreshType() || retVal;
        retVal = refreshOwner() || retVal;
        return retVal;
    }

    public final IUmlTagDefinition getType() {
        loadTypeIfNotYetLoaded();
        return type.getRelatedElement();
    }

    /**
     * getType is read first, which also forces the lazy load. Undo therefore restores the real
     * previous definition, and setTypeImpl compares against a loaded link.
     */
    public final void setType(final IUmlTagDefinition tagDefinition) {
        final IUmlTagDefinition oldTagDefinition = getType();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setTypeImpl(tagDefinition);
            }

            protected void undo() {
                setTypeImpl(oldTagDefinition);
            }
        });
    }

    /**
     * Returns false for the same instance, so the command records no change. Otherwise it writes
     * to storage before updating the link.
     */
    private boolean setTypeImpl(IUmlTagDefinition tagDefinition) {
        if (tagDefinition == type.getRelatedElement()) {
            return false;
        }
        ((UmlTaggedValueBaseFactory) getBaseFactory())
                .storeTagDefinition(getElementBase(), getSafeElementBase(tagDefinition));
        type.setRelatedElement(tagDefinition, true);
        return true;
    }

    /**
     * The flag is set before refreshing because refreshType does nothing while the flag is still
     * false.
     */
    private void loadTypeIfNotYetLoaded() {
        if (typeIsLoaded) {
            return;
        }
        typeIsLoaded = true;
        refreshType();
    }

    /**
     * Compares by element base rather than by instance, so an unchanged stored definition keeps
     * the existing link. A missing stored definition clears the link. Returns whether the link
     * changed.
     */
    private boolean refreshType() {
        if (!typeIsLoaded) {
            return false;
        }
        boolean retVal = false;
        IUmlTagDefinition oldType = type.getRelatedElement();
        UmlElementBase newTypeBase = ((UmlTaggedValueBaseFactory) getBaseFactory())
                .loadTagDefinition(getElementBase());
        if (newTypeBase != null) {
            if (oldType == null || !oldType.getElementBase().equals(newTypeBase)) {
                type.setRelatedElement((IUmlTagDefinition) getElementFactory().loadElement(newTypeBase), false);
                retVal = true;
            }
        } else {
            if (oldType != null) {
                type.setRelatedElement(null, false);
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Read-only view of the current list; it stops reflecting the tagged value once
     * setDataValuesImpl or a refresh swaps in another list.
     */
    public final List<Object> getDataValues() {
        return Collections.unmodifiableList(dataValues);
    }

    /**
     * Replaces the list only when containEqualObjects reports that the stored values differ, and
     * returns true in that case.
     */
    private boolean refreshDataValues() {
        boolean retVal = false;
        List<Object> newDataValues = ((UmlTaggedValueBaseFactory) getBaseFactory())
                .loadDataValues(getElementBase());
        if (!containEqualObjects(newDataValues, dataValues)) {
            dataValues = newDataValues;
            retVal = true;
        }
        return retVal;
    }

    /**
     * Every element must pass UmlTagType.hasValidType before any command runs, so one bad value
     * rejects the whole list. The oldValues view keeps the previous contents because
     * setDataValuesImpl reassigns the field instead of editing the list.
     */
    public final void setDataValues(final List<Object> dataValues) {
        for (Object value : dataValues) {
            Assertions.assertArgument(UmlTagType.hasValidType(value),
                    "A data value does not match the tag type!");
        }

        final List<Object> oldValues = getDataValues();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setDataValuesImpl(dataValues);
            }

            protected void undo() {
                setDataValuesImpl(oldValues);
            }
        });
    }

    /**
     * Equal lists yield false and cause no storage write. Otherwise storage is updated first, then
     * the field, and then observers receive a DataValuesChangedHint.
     */
    private boolean setDataValuesImpl(List<Object> dataValues) {
        if (containEqualObjects(getDataValues(), dataValues)) {
            return false;
        }

        ((UmlTaggedValueBaseFactory) getBaseFactory()).storeDataValues(getElementBase(), dataValues);
        this.dataValues = dataValues;
        notifyObservers(new IUmlTaggedValue.DataValuesChangedHint());
        return true;
    }

    /**
     * Forces the lazy load so callers see the stored references.
     */
    public List<IUmlModelElement> getReferenceValues() {
        loadReferenceValuesIfNotYetLoaded();
        return referenceValues.getElementList();
    }

    public void addReferenceValue(final IUmlModelElement referenceValue) {
        Assertions.assertNotNull(referenceValue, "The argument 'referenceValue' must not be null!");
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return addReferenceValueImpl(referenceValue);
            }

            protected void undo() {
                removeReferenceValueImpl(referenceValue);
            }
        });
    }

    /**
     * Loads first so the containment check also covers stored references. A duplicate returns
     * false and nothing is written.
     */
    private boolean addReferenceValueImpl(IUmlModelElement referenceValue) {
        loadReferenceValuesIfNotYetLoaded();

        if (referenceValues.containsElement(referenceValue)) {
            return false;
        }

        ((UmlTaggedValueBaseFactory) getBaseFactory())
                .addReferenceValue(getElementBase(), referenceValue.getElementBase());
        referenceValues.insertElement(referenceValue);
        return true;
    }

    /**
     * A copy is taken because the removals below change the container that getReferenceValues
     * returns. execute reports true only if every element of the snapshot was removed, and undo
     * re-adds each of them.
     */
    public void removeAllReferenceValues() {
        final ArrayList<IUmlModelElement> oldReferences
                = new ArrayList<IUmlModelElement>(getReferenceValues());
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                boolean everythingRemoved = true;
                for (IUmlModelElement reference : oldReferences) {
                    if (!removeReferenceValueImpl(reference)) {
                        everythingRemoved = false;
                    }
                }

                return everythingRemoved;
            }

            protected void undo() {
                for (IUmlModelElement reference : oldReferences) {
                    addReferenceValueImpl(reference);
                }
            }
        });
    }

    public void removeReferenceValue(final IUmlModelElement referenceValue) {
        Assertions.assertNotNull(referenceValue, "The argument 'referenceValue' must not be null!");
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return removeReferenceValueImpl(referenceValue);
            }

            protected void undo() {
                addReferenceValueImpl(referenceValue);
            }
        });
    }

    /**
     * An absent element returns false. Otherwise storage is updated before the in-memory
     * container.
     */
    private boolean removeReferenceValueImpl(IUmlModelElement referenceValue) {
        loadReferenceValuesIfNotYetLoaded();

        if (!referenceValues.containsElement(referenceValue)) {
            return false;
        }

        ((UmlTaggedValueBaseFactory) getBaseFactory())
                .removeReferenceValue(getElementBase(), referenceValue.getElementBase());
        referenceValues.removeElement(referenceValue);
        return true;
    }

    /**
     * Follows the same order as loadTypeIfNotYetLoaded: the flag must be true before the refresh,
     * or the refresh returns immediately.
     */
    private void loadReferenceValuesIfNotYetLoaded() {
        if (referenceValuesAreLoaded) {
            return;
        }

        referenceValuesAreLoaded = true;
        refreshReferenceValues();
    }

    private boolean refreshReferenceValues() {
        if (!referenceValuesAreLoaded) {
            return false;
        }

        List values = getElementFactory().loadElements(((UmlTaggedValueBaseFactory) getBaseFactory())
                .loadReferenceValues(getElementBase()));
        // Walks backwards so remove(i) only shifts entries already visited. For [a, b, c],
        // removing index 1 leaves index 0 still to check. Elements whose metaclass
        // isAllowedReferenceType rejects are dropped.
        for (int i = values.size() - 1; i >= 0; i--) {
            if (!UmlCommonUtilities.isAllowedReferenceType(((IUmlElement) values.get(i)).getMetaclass())) {
                values.remove(i);
            }
        }

        // The container is cleared and refilled only when checkChanges reports a difference, and
        // that result is also the return value.
        if (checkChanges(referenceValues.getElementList(), values)) {
            referenceValues.removeAll();
            referenceValues.insertElements(values);
            return true;
        }

        return false;
    }

    /**
     * With no values at all, falls back to the tag definition's tag type, or to null when there is
     * no definition either. Otherwise reference values take precedence over data values, and only
     * the first element decides: data ["x", 3] gives STRING.
     */
    public final UmlTagType getActualTagType() {
        List<Object> dataValueList = getDataValues();
        List<IUmlModelElement> referenceValueList = getReferenceValues();

        if (dataValueList.isEmpty() && referenceValueList.isEmpty()) {
            if (getType() != null) {
                return getType().getTagType();
            }
            return null;
        }

        if (!referenceValueList.isEmpty()) {
            // An enumeration literal in first place means ENUMERATION; any other first reference
            // means REFERENCE.
            if (referenceValueList.get(0) instanceof IUmlEnumerationLiteral) {
                return UmlTagType.ENUMERATION;
            }
            return UmlTagType.REFERENCE;
        }

        if (dataValueList.get(0) instanceof String) {
            return UmlTagType.STRING;
        }
        if (dataValueList.get(0) instanceof Integer) {
            return UmlTagType.INTEGER;
        }
        if (dataValueList.get(0) instanceof Boolean) {
            return UmlTagType.BOOLEAN;
        }
        if (dataValueList.get(0) instanceof UmlExpression) {
            return UmlTagType.EXPRESSION;
        }

        // Reached only when the first data value is of none of the four handled classes.
        Assertions.assertState(false, "Invalid object type '" + dataValueList.get(0).getClass()
                + "' used as data value!");
        return null;
    }

    /**
     * Runs the superclass checks and then the four tagged-value checks, all appending to the same
     * list.
     */
    protected void doCheckConsistency(List<UmlWellformednessError> errors) {
        super.doCheckConsistency(errors);

        checkType(errors);
        checkTagType(errors);
        checkEnumerationLiterals(errors);
        checkReferenceType(errors);
    }

    private void checkType(List<UmlWellformednessError> errors) {
        if (getType() == null) {
            errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.TAGGED_VALUE_NO_TYPE_ERROR));
        }
    }

    /**
     * Enumeration and reference tag types must have no data values, and other tag types must have
     * no references. When that holds, each data value's class must equal the tag type's value
     * class exactly, so a Boolean under an INTEGER type is an error. Only one error is added,
     * however many values mismatch.
     */
    private void checkTagType(List<UmlWellformednessError> errors) {
        if (getType() == null || (getDataValues().isEmpty() && getReferenceValues().isEmpty())) {
            // Type, value or both missing -> no check possible
            return;
        }

        boolean wrongTagType = false;
        if (getType().getTagType() == UmlTagType.ENUMERATION
                || getType().getTagType() == UmlTagType.REFERENCE) {
            wrongTagType = !getDataValues().isEmpty();
        } else {
            wrongTagType = !getReferenceValues().isEmpty();
        }

        if (!wrongTagType) {
            for (Object dataValue : getDataValues()) {
                if (dataValue.getClass() != getType().getTagType().getValueClass()) {
                    wrongTagType = true;
                    break;
                }
            }
        }

        if (wrongTagType) {
            errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.TAGGED_VALUE_WRONG_TAG_TYPE_ERROR));
        }
    }

    /**
     * Skips the check unless the type is ENUMERATION, has a reference enumeration and some
     * references exist. Each reference that is not one of that enumeration's literals then gets
     * its own error naming the value.
     */
    private void checkEnumerationLiterals(List<UmlWellformednessError> errors) {
        if (getType() == null || getType().getTagType() != UmlTagType.ENUMERATION
                || getType().getReferenceEnumeration() == null || getReferenceValues().isEmpty()) {
            return;
        }

        for (IUmlModelElement value : getReferenceValues()) {
            if (!(value instanceof IUmlEnumerationLiteral)
                    || !getType().getReferenceEnumeration().getLiterals().contains((IUmlEnumerationLiteral) value)) {
                errors.add(new UmlWellformednessError(this, value,
                        UmlWellformednessErrorKind.TAGGED_VALUE_WRONG_REFERENCE_TYPE_ERROR));
            }
        }
    }

    /**
     * Works like the enumeration check but tests each reference's metaclass against the type's
     * reference type with isAssignableFrom. It adds one error per failing value.
     */
    private void checkReferenceType(List<UmlWellformednessError> errors) {
        if (getType() == null || getType().getTagType() != UmlTagType.REFERENCE
                || getType().getReferenceType() == null || getReferenceValues().isEmpty()) {
            return;
        }

        for (IUmlModelElement value : getReferenceValues()) {
            if (!getType().getReferenceType().isAssignableFrom(value.getMetaclass())) {
                errors.add(new UmlWellformednessError(this,
                        UmlWellformednessErrorKind.TAGGED_VALUE_WRONG_REFERENCE_TYPE_ERROR));
            }
        }
    }

    /**
     * Builds "name = v1, v2": a type display name "author" with data ["x", "y"] gives "author = x,
     * y". Without a type only the values appear, because " = " is added only after a name.
     * References are printed for ENUMERATION and REFERENCE, and data values for other tag types.
     */
    protected String getModelElementString(boolean fullName) {
        StringBuffer buffer = new StringBuffer();
        if (getType() != null) {
            buffer.append(getType().getDisplayName());
        }
        if (getActualTagType() != null) {
            if (buffer.length() > 0) {
                buffer.append(" = ");
            }
            if (getActualTagType() == UmlTagType.ENUMERATION
                    || getActualTagType() == UmlTagType.REFERENCE) {
                for (Iterator<IUmlModelElement> I = getReferenceValues().iterator(); I.hasNext();) {
                    buffer.append(I.next().toString(false));
                    if (I.hasNext()) {
                        buffer.append(", ");
                    }
                }
            } else {
                for (Iterator<Object> I = getDataValues().iterator(); I.hasNext();) {
                    buffer.append(I.next().toString());
                    if (I.hasNext()) {
                        buffer.append(", ");
                    }
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Adds the references because their text appears in this element's string.
     */
    protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> dependentElements) {
        super.addDependentElementsForTextualRepresentation(dependentElements);
        dependentElements.addAll(getReferenceValues());
    }

    public IUmlModelElement getElementOwner() {
        loadOwnerIfNotYetLoaded();
        return owner.getRelatedElement();
    }

    /**
     * Set the owner directly without executing a command.
     */
    public void setOwner(UmlModelElement newOwner) {
        // Marks the owner as loaded so a later lazy load does not overwrite it with the stored
        // owner. The link is set with true, as in the command paths, while the refresh paths pass
        // false.
        ownerIsLoaded = true;
        owner.setRelatedElement(newOwner, true);
    }

    /**
     * The flag must be true before refreshOwner runs, because refreshOwner otherwise returns at
     * once.
     */
    private void loadOwnerIfNotYetLoaded() {
        if (ownerIsLoaded) {
            return;
        }

        ownerIsLoaded = true;
        refreshOwner();
    }

    /**
     * Clears the link first and puts the old owner back only when its element base matches
     * storage. If storage has no owner, the link stays null, and true is returned when there had
     * been one.
     */
    private boolean refreshOwner() {
        if (!ownerIsLoaded) {
            return false;
        }

        boolean retVal = false;
        IUmlModelElement oldOwner = owner.getRelatedElement();
        owner.setRelatedElement(null, false);
        UmlElementBase newOwnerBase = ((UmlTaggedValueBaseFactory) getBaseFactory())
                .loadOwner(getElementBase());
        if (newOwnerBase != null) {
            if (oldOwner == null || !oldOwner.getElementBase().equals(newOwnerBase)) {
                owner.setRelatedElement((UmlModelElement) getElementFactory().loadElement(newOwnerBase), false);
                retVal = true;
            } else {
                owner.setRelatedElement(oldOwner, false);
            }
        } else if (oldOwner != null) {
            retVal = true;
        }

        return retVal;
    }
}
