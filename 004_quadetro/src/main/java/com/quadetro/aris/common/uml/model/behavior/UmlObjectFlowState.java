/*
 * Wraps an object flow state of an activity graph and keeps an in-memory copy of its synch flag,
 * classifier type and parameter list, mirroring a store reached through
 * UmlObjectFlowStateBaseFactory. The flag is read when an existing element is constructed. The
 * type and parameters are loaded on first access through the load-if-not-yet-loaded helpers. Every
 * public mutator wraps a private Impl method in an AbstractCommand so it can be undone, and each
 * Impl writes to the store before it updates the cached copy. refreshElement re-reads all three
 * from the store and reports whether anything differed.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectFlowStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlObjectFlowState extends UmlState implements
		IUmlObjectFlowState {

	/**
	 * Cached copy of the synch flag; it stays false until the constructor reads the stored value
	 * for an existing element.
	 */
	private boolean isSynch;

	/**
	 * Link to the classifier type, filled lazily; typeIsLoaded records whether the store has been
	 * read yet.
	 */
	private UmlModelElementLink type;
	private boolean typeIsLoaded;

	/**
	 * Parameter container, loaded lazily like the type; the two hint classes given to it are the
	 * added and removed notifications for this state.
	 */
	private UmlModelElementContainer parameters;
	private boolean parametersAreLoaded;

	public UmlObjectFlowState(UmlElementDescriptor descriptor) {
		super(descriptor);

		this.isSynch = false;

		this.type = new UmlModelElementLink(this,
				IUmlObjectFlowState.TypeChangedHint.class);
		this.typeIsLoaded = false;

		this.parameters = new UmlModelElementContainer(this,
				IUmlObjectFlowState.ParameterAddedHint.class,
				IUmlObjectFlowState.ParameterRemovedHint.class);
		this.parametersAreLoaded = false;

		// Existing elements read only the synch flag here; type and parameters wait until first
		// used. New elements mark both as loaded, so a later first access does not query the
		// store.
		if (!descriptor.isNewElement()) {
			refreshObjectFlowStateData();
		} else {
			// Neue Objekt-Fluss-Status-Objekte besitzen keine Parameter (d.h.
			// die Liste ist leer) und keine Klassifizierers
			this.typeIsLoaded = true;
			this.parametersAreLoaded = true;
		}
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class);
	}

	//
	// IUmlObjectFlowState
	//

	public boolean isSynch() {
		return isSynch;
	}

	public void setSynch(final boolean isSynch) {
		// The old value is captured before the command runs, so undo can restore it.
		final boolean oldIsSynch = isSynch();

		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setIsSynchImpl(isSynch);
			}

			protected void undo() {
				setIsSynchImpl(oldIsSynch);
			}
		});
	}

	/**
	 * Returns false and does nothing when the value is unchanged; otherwise it stores the new
	 * flag, updates the cache and notifies observers with IsSynchChangedHint, in that order.
	 */
	private boolean setIsSynchImpl(boolean isSynch) {
		if (this.isSynch == isSynch)
			return false;

		((UmlObjectFlowStateBaseFactory) getBaseFactory()).setIsSynch(
				getElementBase(), isSynch);
		this.isSynch = isSynch;

		notifyObservers(new IUmlObjectFlowState.IsSynchChangedHint());
		return true;
	}

	/**
	 * The first call reads the type from the store; later calls return the cached link target,
	 * which may be null.
	 */
	public IUmlClassifier getType() {
		loadTypeIfNotYetLoaded();
		return (IUmlClassifier) type.getRelatedElement();
	}

	public void setType(final IUmlClassifier type) {
		// getType also triggers the lazy load, so oldType reflects the stored type and not an
		// unloaded, empty link.
		final IUmlClassifier oldType = getType();

		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setTypeImpl(type);
			}

			protected void undo() {
				setTypeImpl(oldType);
			}
		});
	}

	private boolean setTypeImpl(IUmlClassifier classifier) {
		// da bitte nicht existenzprüfung
		loadTypeIfNotYetLoaded();

		// Reference comparison: passing the wrapper already linked means no change, and nothing is
		// written.
		if (classifier == type.getRelatedElement()) {
			return false;
		}

		((UmlObjectFlowStateBaseFactory) getBaseFactory()).setType(
				getElementBase(), getSafeElementBase(classifier));
		// The store is updated first, then the cached link.
		type.setRelatedElement(classifier, true);

		return true;
	}

	private void loadTypeIfNotYetLoaded() {
		if (!typeIsLoaded) {
			// The flag is set before refreshType because refreshType returns at once while the
			// flag is false.
			typeIsLoaded = true;
			refreshType();
		}
	}

	/**
	 * Returns false until the type has been loaded once, so refreshElement never forces the lazy
	 * load. Otherwise it clears the link, asks the store for the type and, when the stored base
	 * equals the old type's base, puts the old wrapper back and reports no change. A different
	 * base is wrapped through the element factory and reported as a change.
	 */
	private boolean refreshType() {
		if (!typeIsLoaded) {
			return false;
		}

		IUmlClassifier oldType = (IUmlClassifier) type.getRelatedElement();

		UmlElementBase newTypeBase = null;

		if (type.getRelatedElement() != null) {
			type.setRelatedElement(null, false);
		}

		newTypeBase = ((UmlObjectFlowStateBaseFactory) getBaseFactory())
				.getType(this.getElementBase());

		if (newTypeBase != null) {
			if (oldType != null && oldType.getElementBase().equals(newTypeBase)) {
				type.setRelatedElement(oldType, false);
				return false;
			} else {
				IUmlClassifier newType = (IUmlClassifier) getElementFactory()
						.loadElement(newTypeBase);
				type.setRelatedElement(newType, true);
				return true;
			}
		} else {
			// Beziehung zwischen Objekt-Fluss-Status-Objekt und Klassifizierer
			// wurde entfernt!
			if (oldType != null) {
				// Example: a type was linked and the store now returns null, so the link stays
				// empty and the result is true.
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Undo removes the parameter again; removeParameter mirrors this with add as its undo.
	 */
	public void addParameter(final IUmlParameter parameter) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return addParameterImpl(parameter);
			}

			protected void undo() {
				removeParameterImpl(parameter);
			}
		});
	}

	/**
	 * Null is rejected with NullPointerException; a parameter already in the list returns false
	 * without touching the store.
	 */
	private boolean addParameterImpl(IUmlParameter parameter) {
		if (parameter == null)
			throw new NullPointerException(
					"Das Argument 'parameter' darf nicht null sein!");

		// Loading first makes the duplicate check see the stored parameters, not an empty unloaded
		// container.
		loadParametersIfNotYetLoaded();

		if (parameters.containsElement(parameter)) {
			return false;
		}

		((UmlObjectFlowStateBaseFactory) getBaseFactory()).addParameter(
				getElementBase(), parameter.getElementBase());
		parameters.insertElement(parameter);

		return true;
	}

	/**
	 * Both accessors trigger the lazy load before reading the container.
	 */
	public int getParameterCount() {
		loadParametersIfNotYetLoaded();
		return parameters.getElementCount();
	}

	public List<IUmlParameter> getParameters() {
		loadParametersIfNotYetLoaded();
		return parameters.getElementList();
	}

	public void removeParameter(final IUmlParameter parameter) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return removeParameterImpl(parameter);
			}

			protected void undo() {
				addParameterImpl(parameter);
			}
		});
	}

	/**
	 * Same checks as addParameterImpl; a parameter not in the list returns false.
	 */
	private boolean removeParameterImpl(IUmlParameter parameter) {
		if (parameter == null)
			throw new NullPointerException(
					"Das Argument 'parameter' darf nicht null sein!");

		loadParametersIfNotYetLoaded();

		if (!parameters.containsElement(parameter)) {
			return false;
		}

		((UmlObjectFlowStateBaseFactory) getBaseFactory()).removeParameter(
				getElementBase(), parameter.getElementBase());
		parameters.removeElement(parameter);

		return true;
	}

	private void loadParametersIfNotYetLoaded() {
		if (!parametersAreLoaded) {
			// The flag is set first because refreshParameters returns false at once while it is
			// false.
			parametersAreLoaded = true;
			refreshParameters();
		}
	}

	private boolean refreshParameters() {
		if (!parametersAreLoaded) {
			return false;
		}

		// Wraps each stored parameter base as a model element through the element factory.
		List newElements = getElementFactory().loadElements(
				((UmlObjectFlowStateBaseFactory) getBaseFactory())
						.getParameters(this.getElementBase()));

		// The container is replaced as a whole only when checkChanges reports a difference from
		// the cached list.
		if (checkChanges(parameters.getElementList(), newElements)) {
			parameters.removeAll();
			parameters.insertElements(newElements);
			return true;
		}
		return false;
	}

	/**
	 * Lädt alle eigensschaften dieses Objekt-Fluss-Status-Objektes neu. Wenn
	 * sich diese veränder haben wird <code>true</code> zurückgegeben andernfall
	 * <code>false</code>.
	 * 
	 * @return Rückgabe von <code>true</code> wenn sich die Eigenschaft
	 *         geändert hat und andernfal <code>false</code>
	 */
	private boolean refreshObjectFlowStateData() {
		// Re-reads only the synch flag; type and parameters have their own refresh methods.
		boolean wasChanged = false;

		boolean oldIsSynch = this.isSynch;

		this.isSynch = ((UmlObjectFlowStateBaseFactory) getBaseFactory())
				.getIsSynch(this.getElementBase());

		if (oldIsSynch != this.isSynch) {
			wasChanged = true;
		}

		return wasChanged;
	}

	@Override
	protected boolean refreshElement() {
		boolean wasChanged = false;

		// The non-short-circuit |= makes every refresh step run, even after an earlier one reports
		// a change.
		wasChanged |= super.refreshElement();
		wasChanged |= refreshObjectFlowStateData();
		wasChanged |= refreshType();
		wasChanged |= refreshParameters();

		return wasChanged;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector localRoot) {
		super.addReachableObjects(localRoot);
		// Hands the type link and the parameter container to the collector, alongside what the
		// superclass adds.
		localRoot.add(type);
		localRoot.add(parameters);
	}

	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> result) {
		super.addDependentElementsForDeletion(result);
		// getParameters loads them if needed, so the parameters are listed even when they were
		// never read before.
		result.addAll(getParameters());
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> result) {
		super.addContainedElements(result);
		// As for deletion, the parameters count as contained elements and are loaded on demand.
		result.addAll(getParameters());
	}
}
