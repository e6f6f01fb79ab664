/*
 * Edge manager for the UML designer that keeps the arc radius and curve radius on the diagram
 * instead of in the base handler. Each getter and setter looks up the component's current diagram
 * on every call, so the values follow whichever diagram the component holds at that moment. The
 * nested Test class gives package code access to the private component and diagram lookups.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeManagerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public final class EdgeManagerHandler extends DefaultEdgeManagerHandler {

    private final UmlDesignerComponent m_designerComponent;

    public EdgeManagerHandler(UmlDesignerComponent designerComponent) {
        // The base handler is bound to the wrapped component's designer document.
        super(designerComponent.getDesignerComponent().getDesignerDocument());

        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein");
        m_designerComponent = designerComponent;
    }

    private UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    /**
     * The diagram is not cached; each radius access goes through the component again.
     */
    private IUmlDiagram getDiagram() {
        return getDesignerComponent().getDiagram();
    }

    @Override
    public final int getArcRadius() {
        // The radius is read from the diagram, so both get and set act on diagram state.
        return getDiagram().getArcRadius();
    }

    @Override
    public final void setArcRadius(int iRadius) {
        getDiagram().setArcRadius(iRadius);
    }

    @Override
    public final int getCurveRadius() {
        return getDiagram().getCurveRadius();
    }

    @Override
    public final void setCurveRadius(int iRadius) {
        getDiagram().setCurveRadius(iRadius);
    }

    // ----------------------------------------------------------------------
    // Prüflogik
    // ----------------------------------------------------------------------

    final Test test() {
        // Creates a fresh accessor on each call; it holds only a reference to this handler.
        return new Test(this);
    }

    /**
     * Exposes the private lookups so package-level checks can see which component and diagram the
     * handler uses.
     */
    static class Test {

        private final EdgeManagerHandler m_handler;

        private Test(EdgeManagerHandler handler) {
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
