/*
 * Adapts the print preview model of the ruleflow's designer pane to the document print settings
 * interface. The model is looked up once in the constructor. After that, every scale, orientation,
 * page format and page-count query goes to it unchanged, so changes made here act on that shared
 * model. Only the resource bundle comes from the ruleflow itself.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

public class BRDesignerRuleflowPrintSettings implements IDocumentPrintSettings {

    private BRDesignerRuleflow mComponent;
    private final PrintPreviewModel mPrintPrevieModel;
    
	public BRDesignerRuleflowPrintSettings(BRDesignerRuleflow pComponent) {
		super();
        mComponent = pComponent;

        // The model is fetched once and kept in a final field, so this object stays tied to the
        // designer pane that existed when it was created.
        mPrintPrevieModel = PrintHelper.getPrintPreviewModel( mComponent.getView().getDesignerComponent().getDesignerPane() );
	}

    public short getMinPrintScale() {

        return mPrintPrevieModel.getMinPrintScale();
    }

    public short getMaxPrintScale() {

        return mPrintPrevieModel.getMaxPrintScale();
    }

    public boolean getPrintOrientationLandscape() {

        return mPrintPrevieModel.getPrintOrientationLandscape();
    }

    /**
     * Writes straight through to the shared preview model, so the new orientation is seen by
     * anything else reading that model, not only by this dialog.
     */
    public void setPrintOrientationLandscape( boolean pPrintOrientationLandscape ) {

        mPrintPrevieModel.setPrintOrientationLandscape( pPrintOrientationLandscape );
    }

    public APageFormat getPageFormat() {

        return mPrintPrevieModel.getPageFormat();
    }

    public short getPrintScaleToFitPage( APageFormat pageFormat ) {

        return mPrintPrevieModel.getPrintScaleToFitPage( pageFormat );
    }

    public Dimension getPrintColsRows( short printScale, APageFormat pageFormat ) {

        return mPrintPrevieModel.getPrintColsRows( printScale, pageFormat );
    }

    public short getPrintScale() {

        return mPrintPrevieModel.getPrintScale();
    }

    public short getPrintZoomForRows( int rows, APageFormat pageFormat ) {

        return mPrintPrevieModel.getPrintZoomForRows( rows, pageFormat );
    }

    public short getPrintZoomForCols( int cols, APageFormat pageFormat ) {

        return mPrintPrevieModel.getPrintZoomForCols( cols, pageFormat );
    }

    public IResourceBundle getBundle() {

        return mComponent.getResourceBundle();
    }

}
