package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Each flag is a single bit, so flags combine with | and are tested with &; for example,
 * MODEL_BLACKWHITE | MODEL_USE_GRID = 65. MODEL_DIAGONAL_OCCS and MODEL_RIGHT_ANGLED_CXNS are both
 * 128, so they name the same bit and cannot be set separately. Bits 2048 to 32768 are not defined
 * here; MODEL_READONLY is 65536.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="ModelFlags")
public interface IModelFlags {
/**
 * The model is black and white.
 * @see Model#getFlags Model.Flags
 * @see Model#setFlags Model.Flags
 */
    int MODEL_BLACKWHITE = 1;
    /**
     * The horizontal symbol is switched off.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_HSYMBOL_OFF = 2;
    /**
     * The filling behind text is opaque.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_TEXTOPAQUE = 4;
    /**
     * The layout is calculated on open.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_LAYOUTONOPEN = 8;
    /**
     * The filling is indicated by a logo.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_FILLBYLOGO = 16;
    /**
     * The object occurrence templates are updated on open.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_TEMPLATEONOPEN = 32;
    /**
     * use grid
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_USE_GRID = 64;

    /**
     * diagonal occurrence
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     * @deprecated You can use {@link #MODEL_RIGHT_ANGLED_CXNS} instead
     */
    @Deprecated
    int MODEL_DIAGONAL_OCCS = 128;
    
    /**
     * Diagonal occurrence / right angled connections
     * @see Model#getFlags Model.Flags 
     * @see Model#setFlags Model.Flags
     */     
    int MODEL_RIGHT_ANGLED_CXNS = 128;
    
    /**
     * special grid mode
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_SPECIAL_GRID_MODE  = 256;
    
    /**
     * Recalculate the connection layout on open.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_CXNLAYOUTONOPEN = 512;

    /**
     * Print landscape flag
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_PRINT_LANDSCAPE = 1024;

    /**
     * Read only model.
     * @see Model#getFlags Model.Flags
     * @see Model#setFlags Model.Flags
     */
    int MODEL_READONLY = 65536;
}
