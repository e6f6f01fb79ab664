package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print;

import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;

/**
 * Class that stores the document print options for the Rules Flow.
 */

public class BRDesignerRuleflowPrintOption implements IPrintOptions {

    /**
     * All three values are stored as given, with no range check; the scale is not clamped to any
     * minimum or maximum here.
     */
    private boolean mBlackWhite;
    private boolean mPrintOrientationLandscape;
    private short mPrintScale;
    
    /**
     * Sets the printing options.
     * 
     * @param pBlackWhite Determines if black and white printing should be used.
     * @param pPrintOrientation Determines if landscape mode is used or portrait mode is used. 
     * @param pPrintScale Determines the scaling factor.
     */
    public void setPrintOptions( boolean pBlackWhite, boolean pPrintOrientation, short pPrintScale ) {

        // The flag passed as pPrintOrientation is true for landscape and false for portrait.
        mBlackWhite = pBlackWhite;
        mPrintOrientationLandscape = pPrintOrientation;
        mPrintScale = pPrintScale;
    }

    /**
     * Returns the scale factor. 
     */
    public short getPrintScale() {

        return mPrintScale;
    }

    /**
     * Returns the orientation mode. 
     */
    public boolean getPrintOrientationLandscape() {

        return mPrintOrientationLandscape;
    }

    /**
     * Returns the black&white printing mode. 
     */
    public boolean getBlackWhitePrinting() {

        return mBlackWhite;
    }

    /**
     * This keeps no earlier state, so there is nothing to restore; the values from the last
     * setPrintOptions call remain.
     */
    public void undoSetViewOptions() {

    	//not implemented
    }
}
