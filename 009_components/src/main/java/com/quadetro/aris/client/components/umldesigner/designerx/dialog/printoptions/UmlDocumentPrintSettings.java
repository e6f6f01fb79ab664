/*
 * Supplies print settings for a UML document by passing every query, and the orientation setter,
 * to the PrintPreviewModel that PrintHelper returns for the designer pane. The model is looked up
 * once in the constructor and kept in a final field, so all calls share one model instance. The
 * resource bundle is returned exactly as it was passed in. Scale limits, page format, fit-to-page
 * scale and zoom for a given number of columns or rows all come from that model.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.printoptions;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

public class UmlDocumentPrintSettings implements IDocumentPrintSettings {

    private final PrintPreviewModel m_ppm;
    private final IResourceBundle m_bundle;

    public UmlDocumentPrintSettings(UmlDesignerComponent component, IResourceBundle bundle) {
        m_bundle = bundle;
        m_ppm = PrintHelper.getPrintPreviewModel(component.getDesignerComponent().getDesignerPane());
    }

    public IResourceBundle getBundle() {
        return m_bundle;
    }

    public short getMaxPrintScale() {
        return m_ppm.getMaxPrintScale();
    }

    public short getMinPrintScale() {
        return m_ppm.getMinPrintScale();
    }

    public APageFormat getPageFormat() {
        return m_ppm.getPageFormat();
    }

    public boolean getPrintOrientationLandscape() {
        return m_ppm.getPrintOrientationLandscape();
    }

    public short getPrintScale() {
        return m_ppm.getPrintScale();
    }

    public short getPrintScaleToFitPage(APageFormat pageFormat) {
        return m_ppm.getPrintScaleToFitPage(pageFormat);
    }

    public short getPrintZoomForCols(int cols, APageFormat pageFormat) {
        return m_ppm.getPrintZoomForCols(cols, pageFormat);
    }

    public short getPrintZoomForRows(int rows, APageFormat pageFormat) {
        return m_ppm.getPrintZoomForRows(rows, pageFormat);
    }

    /**
     * Unlike PrintDialogOptions, this writes the orientation directly to the preview model, so the
     * change does not go through the document's command controller.
     */
    public void setPrintOrientationLandscape(boolean printOrientationLandscape) {
        m_ppm.setPrintOrientationLandscape(printOrientationLandscape);
    }

    public Dimension getPrintColsRows(short printScale, APageFormat pageFormat) {
        return m_ppm.getPrintColsRows(printScale, pageFormat);
    }

}
