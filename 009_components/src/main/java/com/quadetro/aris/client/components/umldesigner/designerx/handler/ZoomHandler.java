package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultZoomHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Zoom-Handler, der den Zoomfaktor als Maßstab des UML-Diagramms verwaltet.
 */
public final class ZoomHandler extends DefaultZoomHandler {

    /**
     * The zoom factor is not stored in the handler; it is read from and written to the diagram's
     * scale.
     */
    private final UmlDesignerComponent m_designerComponent;

    /**
     * Konstruktor.
     *
     * @param designerComponent Der Komponentencontainer (darf nicht <code>null</code> sein).
     */
    public ZoomHandler(UmlDesignerComponent designerComponent) {
        // designerComponent is dereferenced in the super call, so null fails before the field is
        // set.
        super(designerComponent.getDesignerComponent().getDesignerPane());
        m_designerComponent = designerComponent;
    }

    /**
     * Liefert die Designerkomponente.
     */
    private UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    /**
     * Liefert das im Designer angezeigte Diagramm.
     */
    private IUmlDiagram getDiagram() {
        return getDesignerComponent().getDiagram();
    }

    /**
     * Gibt den aktuellen Zoomfaktor zurück, d.h. den Maßstab des Diagramms.
     *
     * @return Aktueller Zoomfaktor.
     */
    @Override
    public final int getZoomFactor() {
        return getDiagram().getScale();
    }

    /**
     * Setzt den Parameterwert als Maßstab des Diagramms.
     *
     * @param nNewZoomFactor Der neue Zoomfaktor.
     */
    @Override
    public final void setZoomFactor(int nNewZoomFactor) {
        // Narrowing cast to short: values outside -32768..32767 wrap around, e.g. 40000 becomes
        // -25536.
        getDiagram().setScale((short) nNewZoomFactor);
    }

    /**
     * Liefert eine Testinstanz für diesen Handler.
     */
    final ZoomHandler.Test test() {
        return new ZoomHandler.Test(this);
    }

    /**
     * Testklasse für den Handler.
     */
    static class Test {

        /**
         * Test access to the private members of the handler for tests in the same package.
         */
        private final ZoomHandler m_handler;

        private Test(ZoomHandler handler) {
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
