package com.quadetro.aris.client.components.umldesigner.gui.consistencycomp;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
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
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implementiert die TableDefinition fuer {@link ConsistencyPanel}
 */
final class ConsistencyTableDef implements ITableDefHandler, Observing {

    /**
     * Must not be null. It supplies locale, parent frame, panel visibility and global settings.
     */
    private final IUmlDesignerContainer m_designerContainer;

    /**
     * Null means no diagram is observed and hint handlers other than global settings return early.
     */
    private UmlDesignerComponent activeDesignerComponent;

    /**
     * Every element attached here is recorded, so the detach pass can unregister exactly these. An
     * element reached several times is attached each time but stored once.
     */
    private final Set<IUmlPresentationElement> observedPresentationElements = new HashSet<IUmlPresentationElement>();

    /**
     * These are the only elements whose consistency errors fill the table.
     */
    private final Set<IUmlModelElement> observedModelElements = new HashSet<IUmlModelElement>();

    private final IColumnHeader[] m_columnHeaders;

    /**
     * Alle darzustellenden ITableControl Instanzen
     */
    private final ArrayList<ATableControl> m_tableControls;

    /**
     * die Fehler, die in der Tabelle dargestellt werden sollen.
     */
    private final ArrayList<UmlWellformednessError> m_errors;

    /**
     * Die Spaltenindexe
     */
    private static final int COLUMN_ORIGINATOR_NAME = 0;
    /**
     * These indices must match the order of m_columnHeaders and the switch in getTableValue.
     */
    private static final int COLUMN_ORIGINATOR_TYPE = 1;
    private static final int COLUMN_RELATEDELEMENT_NAME = 2;
    private static final int COLUMN_RELATEDELEMENT_TYPE = 3;
    private static final int COLUMN_ERROR_TEXT = 4;

    ConsistencyTableDef(final IUmlDesignerContainer umlDesignerContainer) {
        ADebug.Assert(umlDesignerContainer != null, "Parameter darf nicht null sein!");

        m_designerContainer = umlDesignerContainer;
        m_errors = new ArrayList<UmlWellformednessError>();

        // The header order must follow the COLUMN_* constants. Both type columns use the same
        // label key. Widths are 200, 100, 200, 100 and 500.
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
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };

        m_tableControls = new ArrayList<ATableControl>();

        // This is registered until dispose, so enabling or disabling checks reaches it even
        // without an active component.
        getUmlGlobalSettings().attachObserver(this);
    }

    /**
     * Gibt <code>true</code> zurueck, falls der uebergebene Parameter als Originator
     * oder als RelatedElement im linken oder rechten Bereich der Tabelle
     * vorkommt. Falls in keinem Error das uebergebene Element vorkommt wird
     * <code>false</code> geliefert.
     * 
     * @param element
     *            darf nicht <code>null</code> sein!
     * @return ob der Parameter in {@link ConsistencyPanel} vorkommt
     */
    public boolean isInconsistent(final IUmlModelElement element) {
        // Elements are compared by identity, not equals, so only the very instances stored in an
        // error match.
        for (final UmlWellformednessError etw : m_errors) {
            if (etw.getOriginator() == element || etw.getRelatedElement() == element) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setzt die aktive Designer-Komponente
     * 
     * @param activeDesignerComponent
     *            kann auch <code>null</code> sein, dann wird die Tabelle nicht
     *            mehr aktualisiert
     */
    public void setActiveDesignerComponent(final UmlDesignerComponent activeDesignerComponent) {
        // Setting the same component again is a no-op and keeps the current observers and rows.
        if (this.activeDesignerComponent == activeDesignerComponent) {
            return;
        }

        // Detach must run before the field changes, because it finds the old diagram through
        // activeDesignerComponent.
        if (this.activeDesignerComponent != null) {
            detachFromDiagramAndObservedElements();
        }

        this.activeDesignerComponent = activeDesignerComponent;
        // This re-attaches and refreshes if checks are enabled, otherwise it clears the rows.
        handleUmlGlobalSettingsChangedHint();
    }

    /**
     * Muss beim Schließen der UML-Diagramms aufgerufen werden.
     */
    public void dispose() {
        getUmlGlobalSettings().detachObserver(this);
        // Without an active component this returns early, so existing rows are not cleared.
        if (activeDesignerComponent == null) {
            return;
        }
        detachFromDiagramAndObservedElements();
        activeDesignerComponent = null;
        removeAllErrors();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.Observing#update(UpdateHint)
     */
    @Override
    public final void update(final UpdateHint hint) {
        // Nur Hints verarbeiten, deren letzter Sender auch der Urheber ist
        if (hint.getLastSender() != hint.getOriginator()) {
            // Hints relayed with a different last sender are dropped, so each change is handled
            // only as sent by its source.
            return;
        }
        
        // This is handled before the enabled check, because this hint may be the one that switches
        // checks on or off.
        if (hint instanceof UmlGlobalSettings.GlobalSettingsChangedHint) {
            handleUmlGlobalSettingsChangedHint();
            return;
        }

        if (!areConsistencyChecksEnabled()) {
            return;
        }

        // The specific presentation hints are tested first. The model-element branch below catches
        // every other hint sent by a model element.
        if (hint instanceof IUmlDiagram.DiagramElementHint) {
            handleDiagramHint((IUmlDiagram.DiagramElementHint) hint);
        } else if (hint instanceof IUmlPresentationElement.DrawUtilityCreatedHint) {
            handleDrawUtilityCreatedHint((IUmlPresentationElement.DrawUtilityCreatedHint) hint);
        } else if (hint instanceof IUmlPresentationElement.PresentationOptionsChangedHint) {
            handlePresentationOptionsChangedHint((IUmlPresentationElement.PresentationOptionsChangedHint) hint);
        } else if (hint.getLastSender() instanceof IUmlModelElement) {
            // Der Hint kommt vom Modelelement
            refreshErrors();
        }
    }

    private void handleDiagramHint(final IUmlDiagram.DiagramElementHint hint) {
        // Diagram elements that are not presentation elements are ignored, and nothing is
        // refreshed for them.
        if (activeDesignerComponent == null || !(hint.getDiagramElement() instanceof IUmlPresentationElement)) {
            return;
        }

        // An added element only needs its own observers. After a removal it is unknown which
        // reachable elements became orphaned, so all observers are dropped and rebuilt from the
        // diagram.
        if (hint instanceof IUmlDiagram.DiagramElementAddedHint) {
            attachObserverToElement((IUmlPresentationElement) hint.getDiagramElement());
        } else if (hint instanceof IUmlDiagram.DiagramElementRemovedHint) {
            // Alte Elemente orphaned entfernen
            detachFromObservedElements();
            // Neue Referenten ins Diagramm hinzufuegen
            attachObserverToDiagramAndElements();
        }
        refreshErrors();
    }

    private void handleDrawUtilityCreatedHint(final IUmlPresentationElement.DrawUtilityCreatedHint hint) {
        if (activeDesignerComponent == null || !(hint.getOriginator() instanceof IUmlPresentationElement)) {
            return;
        }
        attachObserverToElement((IUmlPresentationElement) hint.getOriginator());
        refreshErrors();
    }

    /**
     * Changed options may change which elements are reachable, so the whole observer set is
     * rebuilt.
     */
    private void handlePresentationOptionsChangedHint(final IUmlPresentationElement.PresentationOptionsChangedHint hint) {
        if (activeDesignerComponent == null || !(hint.getOriginator() instanceof IUmlPresentationElement)) {
            return;
        }
        // Alte Elemente orphaned entfernen
        detachFromObservedElements();
        // Neue Referenten ins Diagramm hinzufuegen
        attachObserverToDiagramAndElements();
        refreshErrors();
    }

    /**
     * Diese Methode attached den Observer an das aktive Diagramm und an die darin enthaltenen Elemente.
     */
    private void attachObserverToDiagramAndElements() {
        // The diagram is attached again on every rebuild but is not kept in the observed sets.
        // Only detachFromDiagramAndObservedElements detaches it.
        if (activeDesignerComponent == null) {
            return;
        }
        // Diagramm beobachten
        activeDesignerComponent.getDiagram().attachObserver(this);
        // Das Diagramm durchgehen und alle Modellelemente beobachten
        final List<IUmlPresentationElement> presentationElements = (List<IUmlPresentationElement>) (List) activeDesignerComponent.getDiagram().getPresentationElements();
        for (final IUmlPresentationElement element : presentationElements) {
            attachObserverToElement(element);
        }
    }

    /**
     * Diese Methode attached den Observer an die uebergebene PresentationElement.
     * Die Presentation-Elemente und die Model-Elemente werden beobachtet.
     * @param element PresentationElement
     */
    private void attachObserverToElement(final IUmlPresentationElement element) {
        element.attachObserver(this);
        observedPresentationElements.add(element);
        // The element is recorded before its reachable objects, so a rebuild also covers elements
        // reached only through it.
        attachObserverToReachableElements(element);
    }

    /**
     * Registriert einen Observer fuer alle Elemente, die vom uebergebenen
     * Element direkt oder indirekt erreichbar sind.
     * 
     * @param element
     *            darf nicht <code>null</code> sein
     */
    private void attachObserverToReachableElements(final IUmlElement element) {
        final Set<IUmlElement> reachableObjects = new HashSet<IUmlElement>();
        element.collectReachableObjects(reachableObjects);
        // Reachable objects that are neither presentation nor model elements are not observed.
        for (final Object reachableObject : reachableObjects) {
            if (reachableObject instanceof IUmlPresentationElement) {
                final IUmlPresentationElement presentationElement = (IUmlPresentationElement) reachableObject;
                presentationElement.attachObserver(this);
                observedPresentationElements.add(presentationElement);
            } else if (reachableObject instanceof IUmlModelElement) {
                final IUmlModelElement modelElement = (IUmlModelElement) reachableObject;
                modelElement.attachObserver(this);
                observedModelElements.add(modelElement);
            }
        }

    }

    private void detachFromDiagramAndObservedElements() {
        if (activeDesignerComponent == null) {
            return;
        }
        activeDesignerComponent.getDiagram().detachObserver(this);
        detachFromObservedElements();
    }

    /**
     * This leaves the diagram observer in place. Clearing the sets afterwards lets the next attach
     * start from an empty record.
     */
    private void detachFromObservedElements() {
        for (final IUmlPresentationElement element : observedPresentationElements) {
            element.detachObserver(this);
        }

        for (final IUmlModelElement element : observedModelElements) {
            element.detachObserver(this);
        }

        observedPresentationElements.clear();
        observedModelElements.clear();
    }

    /**
     * Liefert das linke oder rechte Modelelement abhaengig von der uebergebenen
     * Spaltennummer
     * 
     * @param row
     *            zeigt auf einen UmlWellformednessError zurueck
     * @param column
     *            ist die Spaltennummer, die das zurueckgelieferte Element
     *            definiert: 2 und 3 = rechtes Element, sonst linkes Element
     * @return das Element nahe der Position
     * @see ConsistencyTableDef
     */
    public final IUmlModelElement getModelElementAt(final int row, final int column) {
        // An out-of-range row yields null here, whereas getError throws for it.
        if (row < 0 || row >= m_errors.size()) {
            return null;
        }

        final UmlWellformednessError error = getError(row);
        // Columns 2 and 3 return the related element, which may be null. Every other column,
        // including unknown ones, returns the originator.
        if (column == COLUMN_RELATEDELEMENT_NAME || column == COLUMN_RELATEDELEMENT_TYPE) {
            return error.getRelatedElement();
        } else {
            return error.getOriginator();
        }
    }

    /**
     * Liefert den Fehler der uebergebenen Zeile.
     * 
     * @param index
     *            die Zeilennummer (von 0 aufwaerts)
     * @return der Fehler
     */
    public UmlWellformednessError getError(final int index) {
        return m_errors.get(index);
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getColumnCount()
     */
    @Override
    public final int getColumnCount() {
        return m_columnHeaders.length;
    }

    /**
     * Die Rueckgabewerte dieser Methode hiengen direkt von der implementierenden Darstellung ab!
     * <p/>
     * Beispiel: Beim Sortieren der Spalten
     * 
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getColumn(int)
     *      {@inheritDoc}
     */
    @Override
    public final IColumnHeader getColumn(int index) {
        return m_columnHeaders[index];
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getRowCount() {@inheritDoc}
     */
    @Override
    public final int getRowCount() {
        return m_errors.size();
    }

    /**
     * @return der Wert der Zelle in der uebergebenen Zeile und Spalte
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getTableValue(int, int) {@inheritDoc}
     */
    public final ITableValue getTableValue(final int row, final int column) {
        // value ermitteln
        final UmlWellformednessError etw = m_errors.get(row);
        // The originator is used without a null check. The related element may be null and is
        // shown as an empty cell.
        final IUmlModelElement originator = etw.getOriginator();
        final IUmlModelElement relatedElement = etw.getRelatedElement();

        switch (column) {
        case COLUMN_ORIGINATOR_NAME:
            return new AMultiLineStringValue(originator.toString(false));
        case COLUMN_ORIGINATOR_TYPE:
            return new AStringValue(originator.getTypeName());
        case COLUMN_RELATEDELEMENT_NAME:
            return relatedElement != null ? new AMultiLineStringValue(relatedElement.toString(false)) : new AStringValue("");
        case COLUMN_RELATEDELEMENT_TYPE:
            return relatedElement != null ? new AStringValue(relatedElement.getTypeName()) : new AStringValue("");
        case COLUMN_ERROR_TEXT:
            return new AMultiLineStringValue(etw.getErrorText());
        // Unknown columns give an empty cell instead of failing.
        default:
            return new AStringValue("");
        }
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getAutoResizeMode() {@inheritDoc}
     */
    @Override
    public final int getAutoResizeMode() {
        return 0;
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getSelectionMode() {@inheritDoc}
     */
    @Override
    public final int getSelectionMode() {
        return 0;
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getReorderingAllowed() {@inheritDoc}
     */
    @Override
    public final boolean getReorderingAllowed() {
        return false;
    }

    @Override
    public boolean switchRows(final int from, final int to) {
        // Rows follow the error list and are never moved.
        return false;
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getInterfaceLocale() {@inheritDoc}
     */
    @Override
    public final Locale getInterfaceLocale() {
        return m_designerContainer.getLocale();
    }

    /**
     * Diese Methode aktualisiert die Tabelle.
     */
    public void updateTable() {
        // Going through update() applies the same sender check and then the settings handling.
        update(new UmlGlobalSettings.GlobalSettingsChangedHint());
    }

    private void handleUmlGlobalSettingsChangedHint() {
        if (areConsistencyChecksEnabled()) {
            attachObserverToDiagramAndElements();
            refreshErrors();
        } else {
            detachFromDiagramAndObservedElements();
            removeAllErrors();
        }
    }

    private void removeAllErrors() {
        m_errors.clear();
        // Controls are told immediately, so during a refresh they first see an empty table, then
        // the refilled one.
        updateTableControl();
    }

    /**
     * Refresh the table errors
     */
    private void refreshErrors() {
        // While checks are disabled the existing rows are left as they are.
        if (!areConsistencyChecksEnabled()) {
            return;
        }

        try {
            // The wait cursor is reset in finally, so an exception from checkConsistency does not
            // leave it set.
            AGuiHelper.setWaitCursor(m_designerContainer.getParentFrame(), true);

            removeAllErrors();

            // Rows come only from observed model elements. Their order follows the hash set
            // iteration and can change between refreshes.
            for (final IUmlModelElement element : observedModelElements) {
                addErrors(element);
            }

            updateTableControl();
            if (activeDesignerComponent != null) {
                // This runs after the error list is rebuilt, so the component sees the new errors.
                activeDesignerComponent.updateIsToUseErrorColor();
            }
        } finally {
            AGuiHelper.setWaitCursor(m_designerContainer.getParentFrame(), false);
        }
    }

    /**
     * F&uuml;gt die Fehler des Model-Elements hinzu
     * 
     * @param element
     *            das zu untersuchende Element
     */
    private void addErrors(final IUmlModelElement element) {
        // Deleted elements can remain in the observed set until the next rebuild. They are skipped
        // so they contribute no rows.
        if (element.isDeleted()) {
            return;
        }

        // The double cast is unchecked. A non-error entry would fail in the loop.
        final List<UmlWellformednessError> errorList = (List<UmlWellformednessError>) (List) element.checkConsistency();
        for (final UmlWellformednessError error : errorList) {
            m_errors.add(error);
        }
    }

    private void updateTableControl() {
        for (final ATableControl tableControl : m_tableControls) {
            tableControl.updateData();
        }
    }

    /**
     * Controls are never unregistered. A control added twice receives updateData twice.
     */
    public void registerTableControl(final ATableControl tableControl) {
        ADebug.Assert(tableControl != null, "Parameter darf nicht null sein!");

        m_tableControls.add(tableControl);
    }

    private boolean areConsistencyChecksEnabled() {
        // Checks count as enabled only if the panel is visible and the global setting allows them.
        return m_designerContainer.isConsistencyPanelVisible() && getUmlGlobalSettings().areConsistencyChecksEnabled();
    }

    private IResourceBundle getResourceBundle() {
        // The bundle is looked up on every call with the container's current locale.
        return UmlDesignerResourceBundle.getBundle(m_designerContainer.getLocale());
    }

    private UmlGlobalSettings getUmlGlobalSettings() {
        return m_designerContainer.getUmlGlobalSettings();
    }
}
