/*
 * Wraps a signal event whose one signal reference is read lazily from UmlSignalEventBaseFactory
 * and replaced through undoable commands. The first getSignal or getModelElementString call marks
 * the reference loaded and runs refreshSignal. That method reuses the current wrapper when the
 * stored base is unchanged and otherwise loads a new one. setSignal captures the previous signal
 * and wraps setSignalImpl in a command, so undo writes that value back to the base factory and the
 * link. The signal's display name becomes the event's text, with a resource string when no signal
 * is set.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalEventBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlSignalEvent extends UmlEvent implements IUmlSignalEvent {

    private UmlModelElementLink<IUmlSignal> signal;
    // Flag, das angibt, ob die Referenz des Signals bereits geladen ist. Bei
    // neu erstellten Elementen muss das Signal nicht geladen werden.
    private boolean isSignalLoaded;

    public UmlSignalEvent(UmlElementDescriptor d) {
        super(d);

        this.signal = new UmlModelElementLink<IUmlSignal>(this,
                IUmlSignalEvent.SignalChangedHint.class);
        this.isSignalLoaded = false;

        if (d.isNewElement()) {
            this.isSignalLoaded = true;
        }

    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class);
    }

    @Override
    public IUmlSignal getSignal() {
        loadSignalIfNotYetLoaded();
        return this.signal.getRelatedElement();
    }

    @Override
    public void setSignal(IUmlSignal signal) {
        // getSignal forces the lazy load, so the captured previous value reflects the stored
        // signal even on first access.
        final IUmlSignal oldSignal = getSignal();

        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                return UmlSignalEvent.this.setSignalImpl(signal);
            }

            @Override
            protected void undo() {
                UmlSignalEvent.this.setSignalImpl(oldSignal);
            }
        });
    }

    private boolean setSignalImpl(IUmlSignal signal) {

        // Assigning the signal already held is compared by identity and returns false without
        // touching the base factory.
        if (this.signal.getRelatedElement() == signal) {
            return false;
        }

        ((UmlSignalEventBaseFactory) getBaseFactory()).setSignal(
                getElementBase(), getSafeElementBase(signal));

        this.signal.setRelatedElement(signal, true);

        return true;
    }

    private void loadSignalIfNotYetLoaded() {
        if (!this.isSignalLoaded) {
            this.isSignalLoaded = true;
            refreshSignal();
        }
    }

    private boolean refreshSignal() {
        // Before the first read this does nothing, so refreshing an element whose signal was never
        // requested makes no base factory call.
        if (!this.isSignalLoaded) {
            return false;
        }

        IUmlSignal oldSignal = this.signal.getRelatedElement();
        // The link is cleared before the lookup so it ends empty when nothing is stored anymore.
        // For example, if signal A is held and nothing is stored, the link becomes null and the
        // method returns true.
        if (this.signal.getRelatedElement() != null) {
            // Referenzierung des alten Signals löschen
            this.signal.setRelatedElement(null, false);
        }

        UmlElementBase signalElementBase = ((UmlSignalEventBaseFactory) getBaseFactory())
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
    protected String getModelElementString(boolean useQualifiedDisplayName){
        // Loading first lets the branches below read the link directly instead of calling
        // getSignal up to twice.
        loadSignalIfNotYetLoaded();

        String result = null;

        if (this.signal.getRelatedElement() == null) {
            result = UmlResourceBundle.getBundle(getLocale()).getString(
                    "NO_SIGNAL.STR");
        } else if (useQualifiedDisplayName) {
            result = this.signal.getRelatedElement().getQualifiedDisplayName();
        } else {
            result = this.signal.getRelatedElement().getDisplayName();
        }

        return result;
    }

    @Override
    protected void addDependentElementsForTextualRepresentation(
            List<IUmlModelElement> dependentElements) {
        super.addDependentElementsForTextualRepresentation(dependentElements);
        // Only a present signal is added, so the list never receives null from this method.
        if (getSignal() != null) {
            dependentElements.add(getSignal());
        }
    }

    @Override
    protected boolean refreshElement() {
        boolean refreshed = super.refreshElement();

        // The |= operator does not short-circuit, so refreshSignal runs even when the inherited
        // refresh already reported a change.
        refreshed |= refreshSignal();

        return refreshed;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector elementCollector) {
        super.addReachableObjects(elementCollector);
        // The link object itself is handed to the collector, not the signal it points to.
        elementCollector.add(this.signal);

    }
}
