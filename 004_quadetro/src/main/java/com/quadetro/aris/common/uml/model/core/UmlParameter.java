/*
 * Represents a UML parameter whose direction, multiplicity and default value are read eagerly from
 * the element base through UmlParameterBaseFactory, while the type and owner links load lazily on
 * first access, tracked by the typeIsLoaded and ownerIsLoaded flags. Each public setter wraps a
 * private *Impl method in an AbstractCommand handed to executeCommand, capturing the old value so
 * undo calls the same Impl with it. Each Impl returns false when nothing changes; otherwise it
 * stores the value through the base factory and updates the field or link. refreshElement re-reads
 * everything from the store and reports whether anything differed, and getModelElementString
 * builds the parameter's text form from the same state.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlParameterBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlParameter extends UmlModelElement implements IUmlParameter {

	/**
	 * Link to the parameter's classifier, built with TypeChangedHint; its content is only
	 * meaningful once typeIsLoaded is true, so read it through getType.
	 */
	private UmlModelElementLink<IUmlClassifier> type = new UmlModelElementLink<IUmlClassifier>(this,
			IUmlParameter.TypeChangedHint.class);

	/**
	 * Stays false for an element loaded from the store until getType runs; while false,
	 * refreshType does nothing and returns false.
	 */
	private boolean typeIsLoaded = false;

	/**
	 * Link to the owning element, built with ElementOwnerChangedHint and loaded lazily like the
	 * type link.
	 */
	private UmlModelElementLink<IUmlModelElement> owner = new UmlModelElementLink<IUmlModelElement>(this,
				IUmlModelElement.ElementOwnerChangedHint.class);

	private boolean ownerIsLoaded = false;

	private UmlParameterDirectionKind direction = UmlParameterDirectionKind.UNDEFINED;

	private UmlExpression defaultValue = UmlExpression.createEmpty();

	private UmlMultiplicity multiplicity = UmlMultiplicity.createNull(getLocale());

	public UmlParameter(UmlElementDescriptor descriptor) {
		super(descriptor);
		// A new element has nothing stored to read, so both lazy links count as loaded (and empty)
		// at once; an existing element reads its three plain values here and leaves type and owner
		// for first access.
		if (descriptor.isNewElement()) {
			multiplicity = UmlMultiplicity.createNull(getLocale());
			typeIsLoaded = true;
			ownerIsLoaded = true;
		} else {
			refreshParameterData();
		}
	}

	/**
	 * Reloads the three plain values and compares each with its previous value using equals; for
	 * example, if only the direction differs from before, the result is true even though
	 * multiplicity and default value are unchanged.
	 */
	private boolean refreshParameterData() {
		UmlParameterDirectionKind oldDirection = direction;
		direction = ((UmlParameterBaseFactory) getBaseFactory()).loadDirection(getElementBase());
		UmlMultiplicity oldMultiplicity = multiplicity;
		multiplicity = ((UmlParameterBaseFactory) getBaseFactory()).loadMultiplicity(getElementBase());
		UmlExpression oldDefaultValue = defaultValue;
		defaultValue = ((UmlParameterBaseFactory) getBaseFactory()).loadDefaultValue(getElementBase());
		return !oldDirection.equals(direction) || !oldMultiplicity.equals(multiplicity)
				|| !oldDefaultValue.equals(defaultValue);
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlParameter.class);
	}

	/**
	 * @return Returns the type.
	 */
	public IUmlClassifier getType() {
		loadTypeIfNotYetLoaded();
		return type.getRelatedElement();
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public void setType(final IUmlClassifier type) {
		// getType forces the lazy load first, so undo restores the stored type rather than an
		// unloaded null.
		final IUmlClassifier oldType = getType();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setTypeImpl(type);
			}

			@Override
			protected void undo() {
				setTypeImpl(oldType);
			}
		});
	}

	private boolean setTypeImpl(IUmlClassifier type) {
		// Reference comparison: setting the element already linked writes nothing and returns
		// false.
		if (type == this.type.getRelatedElement()) {
			return false;
		}
		// A null type is stored as a null base, which clears the stored type.
		if (type != null) {
			((UmlParameterBaseFactory) getBaseFactory()).storeType(getElementBase(), type.getElementBase());
		} else {
			((UmlParameterBaseFactory) getBaseFactory()).storeType(getElementBase(), null);
		}
		// modified is true here, unlike the refresh paths, which always pass false.
		this.type.setRelatedElement(type, true);
		return true;
	}

	/**
	 * @return Returns the direction.
	 */
	public UmlParameterDirectionKind getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            The direction to set.
	 */
	public void setDirection(final UmlParameterDirectionKind direction) {
		Assertions.assertNotNull(direction, "Der Parameter 'direction' darf nicht null sein!");
		// The old value is captured when the setter is called, so undo restores that value even if
		// other changes happen in between.
		final UmlParameterDirectionKind oldDirection = getDirection();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setDirectionImpl(direction);
			}

			@Override
			protected void undo() {
				setDirectionImpl(oldDirection);
			}
		});
	}

	private boolean setDirectionImpl(UmlParameterDirectionKind direction) {
		// Compared by reference; an unchanged direction skips the store and sends no
		// DirectionChangedHint.
		if (direction == this.direction) {
			return false;
		}
		this.direction = direction;
		((UmlParameterBaseFactory) getBaseFactory()).storeDirection(getElementBase(), direction);
		notifyObservers(new DirectionChangedHint());
		return true;
	}

	/**
	 * @return Returns the default value.
	 */
	public UmlExpression getDefaultValue() {
		return defaultValue;
	}
	/**
	 * @param defaultValue
	 *            The default value to set.
	 */
	public void setDefaultValue(final UmlExpression defaultValue) {
		// setDefaultValueImpl calls equals on the new value, so the argument must be non-null.
		final UmlExpression oldDefaultValue = getDefaultValue();
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return setDefaultValueImpl(defaultValue);
			}

			@Override
			protected void undo() {
				setDefaultValueImpl(oldDefaultValue);
			}
		});
	}

	private boolean setDefaultValueImpl(UmlExpression defaultValue) {
		// Uses value equality, so a different but equal expression counts as no change and sends
		// no hint.
		if (defaultValue.equals(this.defaultValue)) {
			return false;
		}
		this.defaultValue = defaultValue;
		((UmlParameterBaseFactory) getBaseFactory()).storeDefaultValue(getElementBase(), defaultValue);
		notifyObservers(new DefaultValueChangedHint());
		return true;
	}

	/**
	 * @return Returns the multiplicity.
	 */
	public UmlMultiplicity getMultiplicity() {
		return multiplicity;
	}
	/**
	 * @param multiplicity
	 *            The multiplicity to set.
	 */
	public void setMultiplicity(final UmlMultiplicity multiplicity) {
		// The null check runs before the command exists, so a null never reaches
		// setMultiplicityImpl, which calls equals on it.
		Assertions.assertNotNull(multiplicity, "The argument 'multiplicity' must not be null!");
		final UmlMultiplicity oldMultiplicity = getMultiplicity();
        executeCommand(new AbstractCommand() {
            @Override
            protected boolean execute() {
                return setMultiplicityImpl(multiplicity);
            }

            @Override
            protected void undo() {
                setMultiplicityImpl(oldMultiplicity);
            }
        });
	}

	private boolean setMultiplicityImpl(UmlMultiplicity multiplicity) {
		// Value equality, as with the default value: an equal multiplicity leaves the store and
		// observers untouched.
		if (multiplicity.equals(this.multiplicity)) {
			return false;
		}
		this.multiplicity = multiplicity;
		((UmlParameterBaseFactory) getBaseFactory()).storeMultiplicity(getElementBase(), multiplicity);
		notifyObservers(new MultiplicityChangedHint());
		return true;
	}

	@Override
	protected String getModelElementString(boolean printQualifiedNames) {
		// Produces "[direction ]name[: type][multiplicity][ = default]"; for example, an
		// UNDEFINED-direction parameter "count" of type Integer with a null multiplicity and empty
		// default gives "count: Integer", and a RETURN parameter of that type gives just
		// "Integer".
		StringBuffer buf = new StringBuffer();

		// direction
		if (!direction.equals(UmlParameterDirectionKind.UNDEFINED)
				&& !direction.equals(UmlParameterDirectionKind.RETURN)) {
			buf.append(direction.toString(getRuntimeEnvironment().getUserInterfaceLocale()));
			buf.append(' ');
		}
		// name
		if (!direction.equals(UmlParameterDirectionKind.RETURN)) {
			buf.append(getDisplayName());
			if (getType() != null) {
				buf.append(": ");
			}
		}
		// type
		if (getType() != null) {
			if (printQualifiedNames) {
				buf.append(getType().getQualifiedDisplayName());
			} else {
				buf.append(getType().getDisplayName());
			}
		}
		// multiplicity
		if (!multiplicity.isNull()) {
			// mit Leerzeichen wenn Typ nicht angegeben
			if (getType() == null) {
				buf.append(' ');
			}
			buf.append(multiplicity.toString());
		}
		// default value
		if (!direction.equals(UmlParameterDirectionKind.RETURN) && defaultValue.getBody().length() > 0) {
			buf.append(" = ");
			buf.append(defaultValue.getBody());
		}
		return buf.toString();
	}

	@Override
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> dependents) {
		super.addDependentElementsForTextualRepresentation(dependents);
		// The type is a dependent because its display name is part of this element's text.
		if (getType() != null) {
			dependents.add(getType());
		}
	}

	@Override
	protected boolean refreshElement() {
		// Each refresh is stored in its own variable so all four always run; chaining the calls
		// with || would skip the later refreshes once one returned true, leaving their state
		// stale.
		boolean elementChanged = super.refreshElement();
		boolean parameterDataChanged = refreshParameterData();
		boolean typeChanged = refreshType();
		boolean ownerChanged = refreshOwner();
		return elementChanged || parameterDataChanged || typeChanged || ownerChanged;
	}

	@Override
	public IUmlModelElement getElementOwner() {
		// Goes through getOwner so the owner link is loaded from the store before it is read.
		return getOwner();
	}

    /**
     * @return Returns the owner.
     */
    private IUmlModelElement getOwner() {
		loadOwnerIfNotYetLoaded();
    	return owner.getRelatedElement();
	}

	/**
	 * Setzt den Besitzer dieses Elements.
	 *
	 * @param owner
	 *            Besitzer
	 */
	public void setOwner(UmlModelElement owner) {
		// Marks the owner as loaded first so a later getOwner does not replace this owner with the
		// stored one; this call bypasses executeCommand and so creates no undo step.
		ownerIsLoaded = true;
		this.owner.setRelatedElement(owner, /* modified= */ true);
	}

	/**
	 * Laedt den Besitzer aus dem Originaldatenbestand wenn noch nicht geladen.
	 */
	private void loadOwnerIfNotYetLoaded() {
		if (ownerIsLoaded) {
			return;
		}
		// The flag is set before refreshOwner because refreshOwner returns early while it is
		// false.
		ownerIsLoaded = true;
		refreshOwner();
	}

	/**
	 * Refresht den Owner.
	 *
	 * @return <code>true</code> wenn der Owner veraendert wurde, sonst
	 *         <code>false</code>.
	 */
	private boolean refreshOwner() {
		if (!ownerIsLoaded) {
			return false;
		}
		IUmlModelElement currentOwner = owner.getRelatedElement();
		// The link is cleared first; if the stored owner base equals the current owner's base, the
		// same instance is put back and false returned, and if nothing is stored, the link stays
		// null and the result is true only when an owner was linked before.
		owner.setRelatedElement(null, /* modified= */ false);
		UmlElementBase newOwnerBase = ((UmlParameterBaseFactory) getBaseFactory()).loadOwner(getElementBase());
		if (newOwnerBase != null) {
			if (currentOwner == null || !currentOwner.getElementBase().equals(newOwnerBase)) {
				// A different stored owner is resolved to an element through the element factory
				// and linked without marking it modified.
				owner.setRelatedElement((UmlModelElement)getElementFactory().loadElement(newOwnerBase), /* modified= */ false);
				return true;
			} else {
				owner.setRelatedElement(currentOwner, /* modified= */ false);
				return false;
			}
		}
		return currentOwner != null;
	}

	/**
	 * Laedt den Typ aus dem Originaldatenbestand wenn noch nicht geladen.
	 */
	private void loadTypeIfNotYetLoaded() {
		if (typeIsLoaded) {
			return;
		}
		typeIsLoaded = true;
		refreshType();
	}

	/**
	 * Refresht den Typ.
	 *
	 * @return <code>true</code> wenn der Typ veraendert wurde, sonst
	 *         <code>false</code>.
	 */
	private boolean refreshType() {
		if (!typeIsLoaded) {
			return false;
		}
		IUmlClassifier currentType = type.getRelatedElement();
		// Same scheme as refreshOwner: clear, compare the stored base with the current type's
		// base, then keep the instance, load a new one, or leave the link empty.
		if (type.getRelatedElement() != null) {
			type.setRelatedElement(null, /* modified= */ false);
		}
		UmlElementBase newTypeBase = ((UmlParameterBaseFactory) getBaseFactory()).loadType(getElementBase());
		if (newTypeBase == null) {
			// No stored type: the link is now empty, and a change is reported only if a type was
			// linked before.
			return currentType != null;
		} else if (currentType != null && currentType.getElementBase().equals(newTypeBase)) {
			type.setRelatedElement(currentType, /* modified= */ false);
			return false;
		}
		type.setRelatedElement((IUmlClassifier) getElementFactory().loadElement(newTypeBase),
				/* modified= */ false);
		return true;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		// Both links go to the collector so the owner and type count as reachable from this
		// parameter.
		collector.add(owner);
		collector.add(type);
	}

	@Override
	protected void doCheckConsistency(List<UmlWellformednessError> errors) {
		super.doCheckConsistency(errors);
		checkHasType(errors);
	}

	private void checkHasType(List<UmlWellformednessError> errors) {
		// getType loads the type if needed; a missing type adds one PARAMETER_NO_TYPE_ERROR for
		// this parameter.
		if (getType() != null) {
			return;
		}
		errors.add(new UmlWellformednessError(this,
				UmlWellformednessErrorKind.PARAMETER_NO_TYPE_ERROR));
	}
}
