/*
 * Wraps a reception, a behavioural feature tied to a signal, and caches its specification text and
 * signal link from a store reached through UmlReceptionBaseFactory. The specification is read when
 * an existing element is constructed, while the signal is loaded lazily on the first getSignal.
 * Both setters wrap their Impl in an undoable command that captures the old value first.
 * refreshElement re-reads the specification and, once it has been loaded, the signal.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReceptionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlReception extends UmlBehavioralFeature implements IUmlReception {

	private UmlModelElementLink signal;
	private boolean isSignalLoaded;
	/**
	 * Starts non-null so that refreshReceptionData can call equals on the old value.
	 */
	private String specification;

	public UmlReception(UmlElementDescriptor descriptor) {
		super(descriptor);

		this.signal = new UmlModelElementLink(this,
				IUmlReception.SignalChangedHint.class);
		this.isSignalLoaded = false;

		this.specification = "";

		// New receptions have no stored signal, so the link counts as loaded and stays empty;
		// existing ones read only the specification now.
		if (descriptor.isNewElement()) {
			this.isSignalLoaded = true;
		} else {
			refreshReceptionData();
		}
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlReception.class);
	}

	@Override
	protected String getPseudoStereotypeString() {
		// Overrides the superclass text with the signal keyword between guillemets, followed by a
		// trailing space.
		return "\u00absignal\u00bb ";
	}

	//
	// IUmlReception
	//

	public IUmlSignal getSignal() {
		loadSignalIfNotYetLoaded();
		return (IUmlSignal) signal.getRelatedElement();
	}

	public void setSignal(final IUmlSignal signal) {
		// getSignal loads the link, so both oldSignal and the later identity check in
		// setSignalImpl see the stored signal.
		final IUmlSignal oldSignal = getSignal();

		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setSignalImpl(signal);
			}

			protected void undo() {
				setSignalImpl(oldSignal);
			}
		});
	}

	/**
	 * Compares by reference without loading, because setSignal has already loaded the link. The
	 * store is written before the cached link changes.
	 */
	private boolean setSignalImpl(IUmlSignal signal) {
		if (this.signal.getRelatedElement() == signal)
			return false;

		((UmlReceptionBaseFactory) getBaseFactory()).storeSignal(
				getElementBase(), getSafeElementBase(signal));

		this.signal.setRelatedElement(signal, true);
		return true;
	}

	private void loadSignalIfNotYetLoaded() {
		if (!isSignalLoaded) {
			// The flag is set first because refreshSignal returns at once while it is false.
			isSignalLoaded = true;
			refreshSignal();
		}
	}

	/**
	 * Returns false until loaded, so refreshElement does not force the lazy load. Otherwise it
	 * clears the link, reads the stored signal base, and keeps the old wrapper when the bases are
	 * equal, reporting no change. A different base is wrapped by the element factory and reported
	 * as a change.
	 */
	private boolean refreshSignal() {
		if (!isSignalLoaded) {
			return false;
		}

		IUmlSignal oldSignal = (IUmlSignal) signal.getRelatedElement();

		signal.setRelatedElement(null, false);

		UmlElementBase signalElementBase = ((UmlReceptionBaseFactory) getBaseFactory())
				.loadSignal(this.getElementBase());

		if (signalElementBase != null) {
			if (oldSignal != null
					&& oldSignal.getElementBase().equals(signalElementBase)) {
				signal.setRelatedElement(oldSignal, false);
				return false;
			}

			IUmlSignal newSignal = (IUmlSignal) getElementFactory()
					.loadElement(signalElementBase);

			signal.setRelatedElement(newSignal, false);
			return true;
		} else {
			// With nothing stored the link stays empty, and the result is true only if a signal
			// was linked before.
			return oldSignal != null;
		}
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(final String specification) {
		final String oldSpecification = getSpecification();

		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setSpecificationImpl(specification);
			}

			protected void undo() {
				setSpecificationImpl(oldSpecification);
			}
		});
	}

	/**
	 * Unchanged text returns false without a store write or notification; otherwise the order is
	 * store, cache, then SpecificationChangedHint.
	 */
	private boolean setSpecificationImpl(String specification) {
		if (this.specification.equals(specification))
			return false;

		((UmlReceptionBaseFactory) getBaseFactory()).storeSpecification(
				getElementBase(), specification);
		this.specification = specification;

		notifyObservers(new IUmlReception.SpecificationChangedHint());
		return true;
	}

	/**
	 * Lädt die Spezifikation dieses Empfangs neu.
	 * 
	 * @return <code>true</code>, wenn sich die Spezifikation geändert hat,
	 *         <code>false</code> sonst
	 */
	private boolean refreshReceptionData() {
		String oldValue = this.specification;

		this.specification = ((UmlReceptionBaseFactory) getBaseFactory())
				.loadSpecification(getElementBase());

		return !oldValue.equals(this.specification);
	}

	@Override
	protected boolean refreshElement() {
		boolean wasChanged = false;
		wasChanged |= super.refreshElement();
		// The non-short-circuit |= makes the signal refresh run even when the specification
		// changed.
		wasChanged |= refreshReceptionData();
		wasChanged |= refreshSignal();
		return wasChanged;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector localRoot) {
		super.addReachableObjects(localRoot);
		localRoot.add(signal);
	}

}
