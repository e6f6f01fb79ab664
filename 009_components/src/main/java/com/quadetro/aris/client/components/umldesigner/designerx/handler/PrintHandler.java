/*
 * Print handler for the UML designer that keeps the black-and-white flag, the print scale and the
 * page orientation on the component's diagram. The base class is built on a
 * DefaultPrintSetupDocument wrapped around the designer document. Each getter and setter resolves
 * the diagram through the component on every call. setPageFormat updates the base setup first and
 * then copies the landscape flag onto the diagram. The nested Test class exposes the private
 * lookups to package code.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDocument;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Print handler for the uml designer
 */
public final class PrintHandler extends DefaultPrintHandler {

    private final UmlDesignerComponent m_designerComponent;

    public PrintHandler(UmlDesignerComponent designerComponent) {
        // A new print setup document is created around the designer document of the wrapped
        // component.
        super(new DefaultPrintSetupDocument(designerComponent.getDesignerComponent().getDesignerDocument()));

        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein");
        m_designerComponent = designerComponent;
    }

    private UmlDesignerComponent getUmlDesignerComponent() {
        return m_designerComponent;
    }

    private IUmlDiagram getDiagram() {
        // The diagram is looked up on each call, not cached.
        return getUmlDesignerComponent().getDiagram();
    }

    @Override
    public final boolean getPrintBlackWhite() {
        return getDiagram().isBlackWhitePrinting();
    }

    @Override
    public final void setPrintBlackWhite(boolean blackWhite) {
        getDiagram().setBlackWhitePrinting(blackWhite);
    }

    @Override
    public final short getPrintScale() {
        // The scale is read from the diagram and passed through unchanged in both directions.
        return getDiagram().getPrintScale();
    }

    @Override
    public final void setPrintScale(short printScale) {
        getDiagram().setPrintScale(printScale);
    }

    @Override
    public void setPageFormat(APageFormat aPageFormat) {
        super.setPageFormat(aPageFormat);
        // Only the orientation is copied to the diagram; the other page format values stay with
        // the base handler.
        getDiagram().setPrintOrientationLandscape(aPageFormat.isLandscape());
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

        private final PrintHandler m_handler;

        private Test(PrintHandler printHandler) {
            ADebug.Assert(printHandler != null);
            m_handler = printHandler;
        }

        final UmlDesignerComponent getDesignerComponent() {
            return m_handler.getUmlDesignerComponent();
        }

        final IUmlDiagram getDiagram() {
            return m_handler.getDiagram();
        }
    }
}
