/*
 * Wraps a send action whose one signal reference is loaded lazily from the base factory and is
 * changed through undoable commands. On first use, getSignal sets the loaded flag and runs
 * refreshSignal. That method reads the stored signal and either keeps the current wrapper or loads
 * a new one through the element factory. setSignal captures the current signal, then runs
 * setSignalImpl inside a command whose undo replays it with that captured value. refreshElement
 * adds refreshSignal to the inherited refresh; new elements start as loaded, so no lookup is made
 * for them.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSendActionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlSendAction extends UmlAction implements IUmlSendAction {

    private UmlModelElementLink<IUmlSignal> signal;
    /**
     * Stays false until the first getSignal call; new elements set it at once because they have
     * nothing stored to read.
     */
    private boolean isSignalLoaded;

    public UmlSendAction(UmlElementDescriptor d) {
	super(d);

	this.signal = new UmlModelElementLink<IUmlSignal>(this,
		IUmlSendAction.SignalChangedHint.class);
	this.isSignalLoaded = false;

	if(d.isNewElement()){
	    this.isSignalLoaded = true;

	}

    }

    public final UmlMetaclass getMetaclass() {
	return UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class);
    }

    @Override
    public final boolean isAsynchronous() {
	return true;
    }

    @Override
    public IUmlSignal getSignal() {
	loadSignalIfNotYetLoaded();
	return this.signal.getRelatedElement();
    }

    @Override
    public void setSignal(IUmlSignal signal) {
	// Reading through getSignal forces the lazy load, so setSignalImpl, which reads the link
	// directly, compares against the stored signal and undo gets the real previous value.
	final IUmlSignal oldSignal = getSignal();

	executeCommand(new AbstractCommand() {

	    @Override
	    protected boolean execute() {
		return UmlSendAction.this.setSignalImpl(signal);
	    }

	    @Override
	    protected void undo() {
		UmlSendAction.this.setSignalImpl(oldSignal);
	    }
	});
    }

    private boolean setSignalImpl(IUmlSignal signal) {

	// This is an identity check: setting the signal already held writes nothing and reports false.
	if (this.signal.getRelatedElement() == signal) {
	    return false;
	}

	((UmlSendActionBaseFactory) getBaseFactory()).setSignal(
		getElementBase(), getSafeElementBase(signal));

	// The base factory is written before the link, and the link is updated with true, whereas
	// refreshSignal passes false.
	this.signal.setRelatedElement(signal, true);

	return true;
    }

    private void loadSignalIfNotYetLoaded() {
	if (!this.isSignalLoaded) {
	    // The flag must be set before refreshSignal is called, because that method returns early
	    // while the flag is false.
	    this.isSignalLoaded = true;
	    refreshSignal();
	}
    }

    /**
     * Returns true only when the held reference changed. The same stored base keeps the old
     * wrapper (false), a different base loads a new wrapper (true), and no stored signal yields
     * true only if one was held before.
     */
    private boolean refreshSignal() {
	if (!this.isSignalLoaded) {
	    return false;
	}

	IUmlSignal oldSignal = this.signal.getRelatedElement();
	if (this.signal.getRelatedElement() != null) {
	    // Referenzierung des alten Signals löschen
	    this.signal.setRelatedElement(null, false);
	}

	UmlElementBase signalElementBase = ((UmlSendActionBaseFactory) getBaseFactory())
		.getSignal(getElementBase());
	if (signalElementBase != null) {
	    if (oldSignal != null
		    && oldSignal.getElementBase().equals(signalElementBase)) {
		// das ermittelte Signal ist mit dem bisher aktuellen
		// identisch
		this.signal.setRelatedElement(oldSignal, false);
		return false;
	    } else {
		IUmlSignal newSignal = (IUmlSignal) getElementFactory().loadElement(
			signalElementBase);
		this.signal.setRelatedElement(newSignal, false);
		return true;
	    }
	} else {
	    // das Signal ist nicht mehr vorhanden
	    return oldSignal != null;
	}
    }

    @Override
    protected boolean refreshElement() {
	boolean refreshed = super.refreshElement();

	refreshed |= refreshSignal();

	return refreshed;
    }

    @Override
    protected String getActionString(boolean useQualifiedDisplayName) {
	if (getSignal() == null) {
	    return UmlResourceBundle.getBundle(getLocale()).getString(
		    "NO_SIGNAL.STR");
	} else if (useQualifiedDisplayName) {
	    return getSignal().getQualifiedDisplayName();
	} else {
	    return getSignal().getDisplayName();
	}
    }

    @Override
    protected void addDependentElementsForTextualRepresentation(
	    List<IUmlModelElement> dependentElements) {
	super.addDependentElementsForTextualRepresentation(dependentElements);
	if (getSignal() != null) {
	    dependentElements.add(getSignal());
	}
    }

    @Override
    protected void addReachableObjects(UmlElementCollector elementCollector) {
	super.addReachableObjects(elementCollector);
	elementCollector.add(this.signal);
    }

}
