package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;
import com.quadetro.utils.Assertions;

/**
 * Abstrakte Superklasse fuer Relationship-Fachklassen.
 *
 */
public abstract class UmlRelationship extends UmlModelElement implements IUmlRelationship {

	/**
	 * Abstract base for relationships. Source and target are links that may be resolved lazily or
	 * set directly by package code.
	 */
	private UmlModelElementLink<IUmlModelElement> source = new UmlModelElementLink<IUmlModelElement>(this, null);

	private boolean sourceIsLoaded = false;

	private UmlModelElementLink<IUmlModelElement> target = new UmlModelElementLink<IUmlModelElement>(this, null);

	private boolean targetIsLoaded = false;

	/**
     * Konstruktor für UmlRelationship.
	 * @param descriptor Element-Deskriptor.
	 */
	public UmlRelationship(UmlElementDescriptor descriptor) {
		super(descriptor);
		// A new relationship has nothing stored, so both ends count as loaded (null) and no base
		// lookup happens.
		if (descriptor.isNewElement()) {
			sourceIsLoaded = true;
			targetIsLoaded = true;
		}
	}

	@Override
	protected void initializeAfterLoading() {
		// A loaded relationship resolves both ends right after loading instead of on first access.
		super.initializeAfterLoading();
		loadSourceIfNotYetLoaded();
		loadTargetIfNotYetLoaded();
	}

	@Override
	protected boolean refreshElement() {
		boolean elementChanged = super.refreshElement();
		// Both refreshes always run (no short-circuit), even when an earlier one reports a change.
		boolean sourceChanged = refreshSource();
		boolean targetChanged = refreshTarget();
		return elementChanged || sourceChanged || targetChanged;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship#getSource()
	 */
	public IUmlModelElement getSource() {
		loadSourceIfNotYetLoaded();
		return source.getRelatedElement();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship#getTarget()
	 */
	public IUmlModelElement getTarget() {
		loadTargetIfNotYetLoaded();
		return target.getRelatedElement();
	}

	/**
	 * Liefert die Klasse fuer die source des Relationships.
	 *
	 * @return Klasse fuer die source des Relationships.
	 */
	public Class getSourceClass() {
		return IUmlModelElement.class;
	}

	/**
	 * Liefert die Klasse fuer das target des Relationships.
	 *
	 * @return Klasse fuer das target des Relationships.
	 */
	public Class getTargetClass() {
		return IUmlModelElement.class;
	}

	/**
	 * Setzt die <code>source</code> des Relationships als
	 * <code>ModelElement</code>-Referenz.
	 */
	protected abstract void addToSource();

	/**
	 * Setzt <code>target</code> des Relationships als
	 * <code>ModelElement</code>-Referenz.
	 */
	protected abstract void addToTarget();

	/**
	 * Setzt die source des Relationships.
	 *
	 * @param pSource
	 *            source des Relationships.
	 */
	void setSource(IUmlModelElement pSource) {
		// The source must be non-null and an instance of getSourceClass. It is linked as
		// unmodified and is not written to the element base here.
		Assertions.assertNotNull(pSource);
		Assertions.assertArgument(getSourceClass().isAssignableFrom(pSource.getClass()),
					"The class " + pSource.getClass().getName()
						+ " is not a sub class of " + getSourceClass().getName() + "!");
		source.setRelatedElement(pSource, /* modified= */ false);
	}

   /**
     * Setzt das target des Relationships.
     *
     * @param pTarget
     *            Target des Relationships.
     */
    void setTarget(IUmlModelElement pTarget) {
        // The target must be non-null and an instance of getTargetClass. It is linked as
        // unmodified and is not written to the element base here.
        Assertions.assertNotNull(pTarget);
        Assertions.assertArgument(getTargetClass().isAssignableFrom(pTarget.getClass()),
                    "The class " + pTarget.getClass().getName()
                        + " is not a sub class of " + getTargetClass().getName() + "!");
        target.setRelatedElement(pTarget, /* modified= */ false);
    }

    /**
	 * Laedt die source aus dem Originaldatenbestand wenn noch nicht geladen.
	 */
	private void loadSourceIfNotYetLoaded() {
		if (sourceIsLoaded) {
			return;
		}
		// The flag must be set before refreshSource, which does nothing while it is false.
		sourceIsLoaded = true;
		refreshSource();
	}

	/**
	 * Refresht die source.
	 *
	 * @return <code>true</code> wenn die source veraendert wurde, sonst
	 *         <code>false</code>.
	 */
	private boolean refreshSource() {
		if (!sourceIsLoaded) {
			return false;
		}

		IUmlModelElement currentSource = source.getRelatedElement();
		UmlElementBase newSourceBase = ((UmlRelationshipBaseFactory) getBaseFactory()).loadSourceElement(getElementBase());
		if (newSourceBase != null) {
			// If the stored base is unchanged, the current instance is kept. Otherwise the element
			// factory loads the new one.
			if (currentSource == null || !currentSource.getElementBase().equals(newSourceBase)) {
				IUmlModelElement newSource = (IUmlModelElement)getElementFactory().loadElement(newSourceBase);
				source.setRelatedElement(newSource, /* modified= */ false);
				return true;
			}
			return false;
		} else {
			source.setRelatedElement(null, /* modified= */ false);
		}
		// No source is stored, so the link is cleared. This is a change only if a source was
		// linked before.
		return currentSource != null;
	}

	/**
	 * Laedt die target aus dem Originaldatenbestand wenn noch nicht geladen.
	 */
	private void loadTargetIfNotYetLoaded() {
		if (targetIsLoaded) {
			return;
		}
		// The flag must be set before refreshTarget, which does nothing while it is false.
		targetIsLoaded = true;
		refreshTarget();
	}

	/**
	 * Refresht die target.
	 *
	 * @return <code>true</code> wenn die target veraendert wurde, sonst
	 *         <code>false</code>.
	 */
	private boolean refreshTarget() {
		if (!targetIsLoaded) {
			return false;
		}

		IUmlModelElement currentTarget = target.getRelatedElement();
		UmlElementBase newTargetBase = ((UmlRelationshipBaseFactory) getBaseFactory()).loadTargetElement(getElementBase());
		if (newTargetBase != null) {
			if (currentTarget == null || !currentTarget.getElementBase().equals(newTargetBase)) {
				IUmlModelElement newTarget = (IUmlModelElement)getElementFactory().loadElement(newTargetBase);
				target.setRelatedElement(newTarget, /* modified= */ false);
				return true;
			}
			return false;
		} else {
			target.setRelatedElement(null, /* modified= */ false);
		}
		// No target is stored, so the link is cleared. This is a change only if a target was
		// linked before.
		return currentTarget != null;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		// Both ends are reported even if they have not been loaded yet.
		collector.add(source);
		collector.add(target);
	}
}
