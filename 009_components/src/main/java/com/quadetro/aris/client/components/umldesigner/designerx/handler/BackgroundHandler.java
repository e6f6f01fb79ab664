/*
 * Adapts the designer pane's background handling to a UML diagram: the colour is read from and
 * written to the diagram of the given designer component, and an image is reported only when that
 * diagram is set to fill by logo. Each call fetches the diagram anew from the component, so the
 * handler follows whichever diagram the component currently returns. The nested Test class gives
 * module tests access to the private component and diagram accessors.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultBackgroundLayerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;
import java.awt.Image;

/**
 * Der BackgroundHandler impelentiert das Bearbeiten des Hintergrunds des
 * Zeichen-Bereichs (des Designers).
 *
 */
public final class BackgroundHandler extends DefaultBackgroundLayerHandler {
    /**
     * Owning component; the diagram is looked up through it on every call and never cached here.
     */
    private final UmlDesignerComponent m_designerComponent;

    public BackgroundHandler(UmlDesignerComponent designerComponent) {
        super(designerComponent.getDesignerComponent().getDesignerPane());
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = designerComponent;
    }

    private UmlDesignerComponent getDesignerComponent() {
        return this.m_designerComponent;
    }

    /**
     * Going through the component on each access means a diagram change in the component is picked
     * up without creating a new handler.
     */
    private IUmlDiagram getDiagram() {
        return getDesignerComponent().getDiagram();
    }

    @Override
    public final Color getBackgroundColor() {
        return getDiagram().getBackGroundColor();
    }

    @Override
    public final void setBackgroundColor(Color color) {
        getDiagram().setBackGroundColor(color);
    }

    @Override
    public final Image getBackgroundImage() {
        // The stored image is returned only while fill-by-logo is set; otherwise the result is
        // null, so no image is shown even if the diagram holds one.
        if (getDiagram().isFillByLogo()) {
            return getDiagram().getBackgroundImage();
        }
        return null;
    }

    @Override
    public final void setBackgroundImage(Image image) {
    }

    /**
     * Liefert das interne Test-Interface.
     * 
     * @return Das Test-Interface
     */
    final Test test() {
        // Each call creates a new Test wrapper that only keeps a reference to this handler.
        return new Test(this);
    }

    /**
     * Schnittstelle für Modul-Tests.
     */
    static class Test {
        private final BackgroundHandler m_handler;

        private Test(BackgroundHandler handler) {
            ADebug.Assert(handler != null);
            m_handler = handler;
        }

        /**
         * Liefert die Komponente.
         *
         * @return Die Komponente
         */
        final UmlDesignerComponent getDesignerComponent() {
            return m_handler.getDesignerComponent();
        }

        /**
         * Liefert das Diagramm.
         * 
         * @return Das Diagramm
         */
        final IUmlDiagram getDiagram() {
            return m_handler.getDiagram();
        }
    }

}
