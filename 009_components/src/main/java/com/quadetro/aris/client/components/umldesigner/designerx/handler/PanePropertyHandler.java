/*
 * Pane properties for the UML designer, backed by the component's diagram and the runtime
 * environment's UmlGlobalSettings. Log units per inch are read from the diagram and cannot be
 * changed here. open first tries to open the linked diagrams of the topmost presentation whose
 * assignment symbol lies under the mouse point. Only if that does not happen does it show a
 * properties dialog: for the diagram item when nothing is selected, otherwise for the selection.
 * Tooltip switches are read from and written to the settings. The nested Test class exposes the
 * private lookups to package code.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlElementEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;
import java.util.EventObject;

/**
 * Pane property handler for the uml designer
 */
public final class PanePropertyHandler extends DefaultPanePropertyHandler {

    private final UmlDesignerComponent m_designerComponent;

    public PanePropertyHandler(UmlDesignerComponent designerComponent) {
        // The base handler is bound to the designer pane, which openLinkedDiagrams uses to reach
        // the document's presentations.
        super(designerComponent.getDesignerComponent().getDesignerPane());

        m_designerComponent = designerComponent;
    }

    private UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    private IUmlDiagram getDiagram() {
        return getDesignerComponent().getDiagram();
    }

    @Override
    public final int getLogUnitsPerInch() {
        // The value comes from the diagram on every call.
        return getDiagram().getLogUnitsPerInch();
    }

    @Override
    public final void setLogUnitsPerInch(int iLogUnitsPerInch) {
        // The call only raises a debug assertion; the value is discarded and the diagram stays
        // unchanged.
        ADebug.Assert(false, "Kann im UmlDesigner nicht geändert werden!");
    }

    @Override
    public final void open(EventObject event, Presentation[] presentations) {
        // The editor serves the properties dialog path below.
        IUmlElementEditor elementEditor = getDesignerComponent().getElementEditor();

        // Sind fuer das Symbol unter dem Mausklick verknuepfte Diagramme vorhanden?
        if (openLinkedDiagrams(event)) {
            // Returning here keeps a properties dialog from opening as well once linked diagrams
            // were opened.
            return;
        }

        // An empty selection means the diagram itself is the subject, so the component's own item
        // is shown.
        if (presentations.length == 0) {
            // Wenn keine Symbole ausgewaehlt sind => Um das Diagramm selbst kuemmern
            elementEditor.showPropertiesDialog(m_designerComponent.getDesignerComponentItem());
        }
        else {
            elementEditor.showPropertiesDialog(presentations);
        }
    }

    /**
     * Oeffnet die verknuepften Diagramme des obersten Symbols, dessen Zuordnungssymbol unter dem
     * Mausklick liegt.
     */
    private boolean openLinkedDiagrams(EventObject event)
    {
        // Events that are not mouse events have no point to hit-test, so they go straight to the
        // properties dialog.
        if (!(event instanceof DesignerMouseEvent)) {
            return false;
        }

        DesignerMouseEvent mouseEvent = (DesignerMouseEvent) event;
        Point point = mouseEvent.getPoint();

        // The document's presentation list is searched, not the selection passed to open.
        Presentation[] presentations = this.getDesignerPane().getDesignerDocument().getPresentationController()
                .getPresentations(true);

        // The loop runs from the last entry down and treats later entries as topmost. The first
        // hit ends the search; with three overlapping presentations, index 2 is tried before
        // indexes 1 and 0.
        for (int i = presentations.length - 1; i >= 0; i--) {
            Presentation current = presentations[i];
            if (openLinkedDiagrams(current, point)) {
                return true;
            }
        }

        return false;
    }

    private boolean openLinkedDiagrams(Presentation presentation, Point point)
    {
        IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
        // Presentations without a UML presentation element are skipped.
        if (presentationElement == null) {
            return false;
        }

        // Only the assignment symbol is hit-tested, not the whole shape of the presentation.
        if (UmlUtilities.hittestAssignmentSymbol(presentationElement, point)) {
            IUmlElementEditor editor = this.getDesignerComponent().getElementEditor();
            // The editor's answer decides: if it reports false, the search continues with lower
            // presentations.
            return editor.openLinkedDiagrams(presentationElement.getModelElement());
        }

        return false;
    }

    public boolean areToolTipsEnabled(TooltipKind tooltipKind) {
        // The tooltip state lives in the global settings, not on the diagram.
        return getSettings().areToolTipsEnabled(tooltipKind);
    }

    public void enableToolTips(TooltipKind tooltipKind, boolean enable) {
        getSettings().enableToolTips(tooltipKind, enable);
    }

    private	UmlGlobalSettings getSettings(){
        // The settings are fetched through the runtime environment on each call.
        return getDesignerComponent().getRuntimeEnvironment().getSettings();
    }

    // ----------------------------------------------------------------------
    // Prüfungslogik
    // ----------------------------------------------------------------------

    final Test test() {
        // Each call creates a new accessor over this handler.
        return new Test(this);
    }

    // ----------------------------------------------------------------------

    static class Test {

        private final PanePropertyHandler m_handler;

        private Test(PanePropertyHandler panePropertyHandler) {
            ADebug.Assert(panePropertyHandler != null);
            m_handler = panePropertyHandler;
        }

        final UmlDesignerComponent getDesignerComponent() {
            return m_handler.getDesignerComponent();
        }

        final IUmlDiagram getDiagram() {
            return m_handler.getDiagram();
        }
    }
}
