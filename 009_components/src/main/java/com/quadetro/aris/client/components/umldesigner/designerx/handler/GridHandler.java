/*
 * Grid layer handler for the UML designer that stores grid activity and grid size on the
 * component's diagram instead of in the base handler. The base class is built on the designer
 * pane, while every getter and setter resolves the diagram again through the component, so a
 * diagram change on the component takes effect immediately. The nested Test class exposes the
 * private component and diagram lookups to package code.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGridLayerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Grid handler for the uml designer.
 */
public final class GridHandler extends DefaultGridLayerHandler {

    private final UmlDesignerComponent m_designerComponent;

    public GridHandler(UmlDesignerComponent designerComponent) {
        // The grid layer base is bound to the designer pane of the wrapped component.
        super(designerComponent.getDesignerComponent().getDesignerPane());

        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein");
        m_designerComponent = designerComponent;
    }

    private UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    /**
     * The diagram is fetched on each call and never cached here.
     */
    private IUmlDiagram getDiagram() {
        return getDesignerComponent().getDiagram();
    }

    @Override
    public final boolean isActive() {
        // Whether the grid is shown depends only on the flag stored on the diagram.
        return getDiagram().isGridActive();
    }

    @Override
    public final void setActive(boolean active) {
        getDiagram().setGridActive(active);
    }

    @Override
    public final int getSize() {
        return getDiagram().getGridSize();
    }

    @Override
    public final void setSize(int size) {
        // The size is passed to the diagram unchanged; no range check happens in this handler.
        getDiagram().setGridSize(size);
    }

    // ----------------------------------------------------------------------
    // Prüflogik
    // ----------------------------------------------------------------------

    final Test test() {
        // Each call returns a new accessor over this handler.
        return new Test(this);
    }

    // ----------------------------------------------------------------------

    static class Test {

        private final GridHandler m_handler;

        private Test(GridHandler handler) {
            ADebug.Assert(handler != null);
            m_handler = handler;
        }

        final UmlDesignerComponent getDesignerComponent() {
            return m_handler.getDesignerComponent();
        }

        final IUmlDiagram getDiagram() {
            return m_handler.getDiagram();
        }
    }
}
