/*
 * Keeps the error list behind a consistency panel's table. It observes the global UML settings,
 * the active designer's diagram, that diagram's presentation elements, and the presentation and
 * model elements reachable from them. On relevant update hints it rebuilds the list by asking each
 * observed, undeleted model element to check its consistency. The list backs the ITableDefHandler
 * methods that supply rows, column headers and cell values, and every registered table control is
 * told to reload after each change. Subscriptions are dropped and rebuilt when the active designer
 * changes, an element is removed or presentation options change, and the list is emptied when
 * checks are switched off.
 */
package com.quadetro.aris.client.components.umldesigner.gui.consistencycomp;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings.GlobalSettingsChangedHint;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram.DiagramElementAddedHint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram.DiagramElementHint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram.DiagramElementRemovedHint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement.DrawUtilityCreatedHint;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement.PresentationOptionsChangedHint;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

final class ConsistencyTableDef implements ITableDefHandler, Observing {

    /**
     * Throws away all element subscriptions and rebuilds them from the current diagram instead of
     * adjusting them, so elements that are no longer reachable stop being observed; the errors are
     * then recomputed from the new set.
     */
    private void handlePresentationOptionsChangedHint(PresentationOptionsChangedHint hint) {
        if (activeDesignerComponent == null) {
            return;
        }
        if (hint.getOriginator() instanceof IUmlPresentationElement) {
            detachFromObservedElements();
            attachObserverToDiagramAndElements();
            refreshErrors();
        }
    }

    /**
     * A new draw utility only adds subscriptions: the originator and whatever it can reach are
     * attached, and anything already observed stays put because the sets ignore duplicates.
     */
    private void handleDrawUtilityCreatedHint(DrawUtilityCreatedHint hint) {
        if (activeDesignerComponent == null) {
            return;
        }
        if (hint.getOriginator() instanceof IUmlPresentationElement) {
            IUmlPresentationElement presentationElement = (IUmlPresentationElement) hint.getOriginator();
            attachObserverToElement(presentationElement);
            refreshErrors();
        }
    }

    /**
     * The sets do not record which element made another one reachable, so an addition can be
     * handled by attaching just the new element, but a removal forces a full rebuild; errors are
     * recomputed in both cases, and hints about non-presentation elements are ignored.
     */
    private void handleDiagramHint(DiagramElementHint hint) {
        if (activeDesignerComponent == null || !(hint.getDiagramElement() instanceof IUmlPresentationElement)) {
            return;
        }
        if (hint instanceof DiagramElementAddedHint) {
            IUmlPresentationElement presentationElement = (IUmlPresentationElement) hint.getDiagramElement();
            attachObserverToElement(presentationElement);
        } else if (hint instanceof DiagramElementRemovedHint) {
            detachFromObservedElements();
            attachObserverToDiagramAndElements();
        }
        refreshErrors();
    }

    /**
     * Does nothing without an active designer; otherwise subscribes to the diagram itself and then
     * to each presentation element on it, together with what it reaches.
     */
    private void attachObserverToDiagramAndElements() {
        if (activeDesignerComponent == null) {
            return;
        }
        activeDesignerComponent.getDiagram().attachObserver(this);
        for (IUmlPresentationElement presentationElement : activeDesignerComponent
                .getDiagram().getPresentationElements()) {
            attachObserverToElement(presentationElement);
        }
    }

    /** H&auml;ngt ein Darstellungselement inkl. seiner erreichbaren Elemente an. */
    private void attachObserverToElement(IUmlPresentationElement presentationElement) {
        presentationElement.attachObserver(this);
        observedPresentationElements.add(presentationElement);
        attachObserverToReachableElements(presentationElement);
    }

    /**
     * Only presentation and model elements among the collected objects are observed and recorded;
     * other object kinds are silently skipped, and only the recorded model elements are later
     * checked for errors.
     */
    private void attachObserverToReachableElements(IUmlElement presentationElement) {
        Set<Object> reachableElements = new HashSet<Object>();
        presentationElement.collectReachableObjects(reachableElements);
        for (Object obj : reachableElements) {
            if (obj instanceof IUmlPresentationElement) {
                IUmlPresentationElement presElement = (IUmlPresentationElement) obj;
                presElement.attachObserver(this);
                observedPresentationElements.add(presElement);
            } else if (obj instanceof IUmlModelElement) {
                IUmlModelElement modelElement = (IUmlModelElement) obj;
                modelElement.attachObserver(this);
                observedModelElements.add(modelElement);
            }
        }
    }

    /**
     * Undoes everything the attach methods did, the diagram included; without an active designer
     * there is no diagram to detach from, so it returns early.
     */
    private void detachFromDiagramAndObservedElements() {
        if (activeDesignerComponent == null) {
            return;
        }
        activeDesignerComponent.getDiagram().detachObserver(this);
        detachFromObservedElements();
    }

    /**
     * The sets are cleared only after both loops so that iteration never runs over a set being
     * modified.
     */
    private void detachFromObservedElements() {
        for (IUmlPresentationElement presElement : observedPresentationElements) {
            presElement.detachObserver(this);
        }
        for (IUmlModelElement modelElement : observedModelElements) {
            modelElement.detachObserver(this);
        }
        observedPresentationElements.clear();
        observedModelElements.clear();
    }

    /**
     * Gibt das ModelElement an dieser Zelle <code>column</code> in der <code>row</code> zur&uuml;ck.
     */
    public final IUmlModelElement getModelElementAt(final int row, final int column) {
        // An out-of-range row yields null instead of throwing, unlike getError; the two
        // related-element columns return the related element, which may be null, and every other
        // column index returns the originator.
        if (row >= 0 && row < m_errors.size()) {
            UmlWellformednessError error = getError(row);
            if (column == COLUMN_RELATEDELEMENT_NAME || column == COLUMN_RELATEDELEMENT_TYPE) {
                return error.getRelatedElement();
            } else {
                return error.getOriginator();
            }
        }
        return null;
    }

    /**
     * No bounds check: an invalid row throws IndexOutOfBoundsException from the list.
     */
    public UmlWellformednessError getError(int row) {
        return m_errors.get(row);
    }

    public final int getColumnCount() {
        return m_columnHeaders.length;
    }

    public final IColumnHeader getColumn(final int column) {
        return m_columnHeaders[column];
    }

    public final int getRowCount() {
        return m_errors.size();
    }

    /**
     * The originator is dereferenced unconditionally, while a missing related element shows as an
     * empty string; for example, an error with no related element renders columns 2 and 3 blank.
     * Any other column index also gives an empty value.
     */
    public final ITableValue getTableValue(final int row, final int column) {
        UmlWellformednessError error = m_errors.get(row);
        IUmlModelElement originator = error.getOriginator();
        IUmlModelElement relatedElement = error.getRelatedElement();

        switch (column) {
        case COLUMN_ORIGINATOR_NAME:
            return new AMultiLineStringValue(originator.toString(false));
        case COLUMN_ORIGINATOR_TYPE:
            return new AStringValue(originator.getTypeName());
        case COLUMN_RELATEDELEMENT_NAME:
            return (relatedElement != null) ? new AMultiLineStringValue(relatedElement.toString(false))
                    : new AStringValue("");
        case COLUMN_RELATEDELEMENT_TYPE:
            return (relatedElement != null) ? new AStringValue(relatedElement.getTypeName()) : new AStringValue("");
        case COLUMN_ERROR_TEXT:
            return new AMultiLineStringValue(error.getErrorText());
        default:
            return new AStringValue("");
        }
    }

    /**
     * Rows follow the order of the error list, so a user-requested swap is always refused.
     */
    public boolean switchRows(int row1, int row2) {
        return false;
    }

    /**
     * Columns keep the widths fixed in the constructor (200, 100, 200, 100 and 500) rather than
     * being stretched to the table width.
     */
    public final int getAutoResizeMode() {
        return JTable.AUTO_RESIZE_OFF;
    }

    public final int getSelectionMode() {
        return ListSelectionModel.SINGLE_SELECTION;
    }

    public final boolean getReorderingAllowed() {
        return false;
    }

    public final Locale getInterfaceLocale() {
        return m_designerContainer.getLocale();
    }

    /**
     * Goes through update with a fresh settings hint, so the table is rebuilt or cleared according
     * to whether checks are currently enabled.
     */
    public void updateTable() {
        update(new GlobalSettingsChangedHint());
    }

    /**
     * Pr&uuml;ft, ob ein Fehler <code>element</code> als Verursacher oder als betroffenes Element hat.
     *
     * @param element
     *            das zu pr&uuml;fende Element
     * @return true, wenn ein Fehler <code>element</code> betrifft
     */
    public boolean isInconsistent(IUmlModelElement element) {
        // Compares by identity, not equals, in a linear scan; an element counts as inconsistent if
        // it is either the originator or the related element of any error.
        for (UmlWellformednessError error : m_errors) {
            IUmlModelElement originator = error.getOriginator();
            IUmlModelElement relatedElement = error.getRelatedElement();

            if ((originator == element || relatedElement == element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When checks are enabled it attaches to the diagram and elements and recomputes the errors;
     * when they are disabled it drops every subscription, the diagram included, and empties the
     * table.
     */
    private void handleUmlGlobalSettingsChangedHint() {
        if (areConsistencyChecksEnabled()) {
            attachObserverToDiagramAndElements();
            refreshErrors();
        } else {
            detachFromDiagramAndObservedElements();
            removeAllErrors();
        }
    }

    /**
     * The controls are notified even when the list was already empty.
     */
    private void removeAllErrors() {
        m_errors.clear();
        updateTableControl();
    }

    /** liest alle Fehlerinfos aus - aktualisiert anschliessend <code>m_tableControls</code> */
    private void refreshErrors() {
        // The early return leaves the current list untouched when checks are disabled. The wait
        // cursor is reset in the finally block even if a consistency check throws.
        if (!areConsistencyChecksEnabled()) {
            return;
        }
        try {
            AGuiHelper.setWaitCursor(m_designerContainer.getParentFrame(), true);
            removeAllErrors();
            // Only model elements produce errors; presentation elements are observed just to
            // notice changes that call for a recheck.
            for (IUmlModelElement modelElement : observedModelElements) {
                addErrors(modelElement);
            }
            updateTableControl();
            if (activeDesignerComponent != null) {
                // The designer is told to update its error colouring only after the list is
                // complete.
                activeDesignerComponent.updateIsToUseErrorColor();
            }
        } finally {
            AGuiHelper.setWaitCursor(m_designerContainer.getParentFrame(), false);
        }
    }

    /**
     * Deleted elements stay in the observed set until the next rebuild, so they are skipped here
     * instead of being checked.
     */
    private void addErrors(IUmlModelElement modelElement) {
        if (modelElement.isDeleted()) {
            return;
        }

        for (UmlWellformednessError error : modelElement.checkConsistency()) {
            m_errors.add(error);
        }
    }

    /** aktualisiert anschliessend <code>m_tableControls</code> */
    public final void update(UpdateHint updateHint) {
        // Hints whose last sender is not their originator are ignored, so only hints that come
        // straight from the element that raised them are handled. The settings hint is dispatched
        // before the enabled check because it is the hint that switches checking on.
        if (updateHint.getLastSender() != updateHint.getOriginator()) {
            return;
        }
        if (updateHint instanceof GlobalSettingsChangedHint) {
            handleUmlGlobalSettingsChangedHint();
            return;
        }

        if (!areConsistencyChecksEnabled()) {
            return;
        }

        if (updateHint instanceof DiagramElementHint) {
            handleDiagramHint((DiagramElementHint) updateHint);
            return;
        }

        if (updateHint instanceof DrawUtilityCreatedHint) {
            handleDrawUtilityCreatedHint((DrawUtilityCreatedHint) updateHint);
            return;
        }

        if (updateHint instanceof PresentationOptionsChangedHint) {
            handlePresentationOptionsChangedHint((PresentationOptionsChangedHint) updateHint);
            return;
        }

        // A hint that matches none of the specific types triggers a full recompute only when it
        // comes from a model element; others, such as unmatched presentation-element hints, are
        // dropped.
        if (!(updateHint.getLastSender() instanceof IUmlModelElement)) {
            return;
        }
        refreshErrors();
    }

    private void updateTableControl() {
        for (ATableControl control : m_tableControls) {
            control.updateData();
        }
    }

    /**
     * Controls are appended to a list and never removed here; registering the same control twice
     * makes it reload twice per change.
     */
    public void registerTableControl(ATableControl control) {
        ADebug.Assert(control != null, "Parameter darf nicht null sein!");
        m_tableControls.add(control);
    }

    /**
     * Both the panel's visibility and the global setting must hold; hiding the panel stops
     * checking just as the setting does.
     */
    private boolean areConsistencyChecksEnabled() {
        return m_designerContainer.isConsistencyPanelVisible()
                && getUmlGlobalSettings().areConsistencyChecksEnabled();
    }

    private IResourceBundle getResourceBundle() {
        return UmlDesignerResourceBundle.getBundle(m_designerContainer.getLocale());
    }

    private UmlGlobalSettings getUmlGlobalSettings() {
        return m_designerContainer.getUmlGlobalSettings();
    }

    /**
     * Setting the same component again is a no-op. Old subscriptions are dropped before the
     * switch, then the settings handler attaches to the new diagram or clears the list. With null,
     * the attach returns early and the refresh runs over an empty set, which leaves the table
     * empty when checks are enabled.
     */
    public void setActiveDesignerComponent(UmlDesignerComponent newDesignerComponent) {
        if (this.activeDesignerComponent == newDesignerComponent) {
            return;
        }
        if (this.activeDesignerComponent != null) {
            detachFromDiagramAndObservedElements();
        }
        this.activeDesignerComponent = newDesignerComponent;
        handleUmlGlobalSettingsChangedHint();
    }

    /**
     * The settings observer is always detached; the error list is cleared only when a designer was
     * active.
     */
    public void dispose() {
        getUmlGlobalSettings().detachObserver(this);
        if (this.activeDesignerComponent == null) {
            return;
        }
        detachFromDiagramAndObservedElements();
        this.activeDesignerComponent = null;
        removeAllErrors();
    }

    /**
     * Records every presentation element this object subscribed to, so detaching can undo exactly
     * those subscriptions; the set form keeps repeated attaches from adding duplicate entries.
     */
    private final Set<IUmlPresentationElement> observedPresentationElements = new HashSet<IUmlPresentationElement>();

    /**
     * The model elements whose consistency checks make up the error list; it is rebuilt together
     * with the presentation set.
     */
    private final Set<IUmlModelElement> observedModelElements = new HashSet<IUmlModelElement>();

    private final IColumnHeader[] m_columnHeaders;

    private final ArrayList<ATableControl> m_tableControls;

    /**
     * Rebuilt from scratch on each refresh; a row index is a position in this list.
     */
    private final ArrayList<UmlWellformednessError> m_errors;

    private final IUmlDesignerContainer m_designerContainer;

    /**
     * Null while no designer is active; every hint handler checks it first.
     */
    private UmlDesignerComponent activeDesignerComponent;

    /**
     * The column indices match the order of the header array built in the constructor.
     */
    private static final int COLUMN_ORIGINATOR_NAME = 0;

    private static final int COLUMN_ORIGINATOR_TYPE = 1;

    private static final int COLUMN_RELATEDELEMENT_NAME = 2;

    private static final int COLUMN_RELATEDELEMENT_TYPE = 3;

    private static final int COLUMN_ERROR_TEXT = 4;

    /**
     * Column labels come from the resource bundle for the container's locale at construction time,
     * so a later change of locale does not relabel them; the two type columns share one label key.
     * The settings observer is attached last, after all fields are set, since any settings hint
     * goes through update to areConsistencyChecksEnabled.
     */
    ConsistencyTableDef(IUmlDesignerContainer designerContainer) {
        ADebug.Assert(designerContainer != null, "Parameter darf nicht null sein!");
        m_designerContainer = designerContainer;
        m_errors = new ArrayList<UmlWellformednessError>();

        m_columnHeaders = new IColumnHeader[] {

                new ADefaultColumnHeader("", getResourceBundle().getString("CONSISTENCY_COL_NAME_ORIGIN.TBT"), 200,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),

                new ADefaultColumnHeader("", getResourceBundle().getString("CONSISTENCY_COL_NAME_TYPE.TBT"), 100,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),

                new ADefaultColumnHeader("", getResourceBundle().getString("CONSISTENCY_COL_NAME_RELATED.TBT"), 200,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),

                new ADefaultColumnHeader("", getResourceBundle().getString("CONSISTENCY_COL_NAME_TYPE.TBT"), 100,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),

                new ADefaultColumnHeader("", getResourceBundle().getString("CONSISTENCY_COL_NAME_TEXT.TBT"), 500,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), };

        m_tableControls = new ArrayList<ATableControl>();
        getUmlGlobalSettings().attachObserver(this);
    }
}
