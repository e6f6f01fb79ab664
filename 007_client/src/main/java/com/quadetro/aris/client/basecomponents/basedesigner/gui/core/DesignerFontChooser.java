/*
 * Opens a modal font selection for the designer, starting from a given font and returning the
 * user's choice. Both public chooseFont overloads lead to startDialog, which builds a chooser from
 * the environment controller's parent frame and locale.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Der DesignerFontChooser erbt direkt von AFontChooser und oeffnet den FontChooser-Dialog
 * fuer einen IEnvironmentController.
 */
public class DesignerFontChooser extends AFontChooser
{

	/**
     * Startet den FontChooser-Dialog und fragt den Benutzer nach einer neuen Schriftart.
     */
    public static AGraphicsFont chooseFont(IEnvironmentController environmentController, AGraphicsFont startFont, boolean includeScript)
    {
        // Effects are left out in this overload, for example chooseFont(ctrl, font, true) shows
        // script but no effect options.
        return startDialog(environmentController, startFont, includeScript, false);
    }

    /**
     * Startet den FontChooser-Dialog und fragt den Benutzer nach einer neuen Schriftart.
     */
    public static AGraphicsFont chooseFont(IEnvironmentController environmentController, AGraphicsFont startFont, boolean includeScript, boolean includeEffect)
    {
        return startDialog(environmentController, startFont, includeScript, includeEffect);
    }
    
    private static AGraphicsFont startDialog(IEnvironmentController environmentController, AGraphicsFont startFont, boolean includeScript, boolean includeEffect)
    {
    	// Both arguments are needed, since the constructor reads the controller and the base class
    	// receives the start font.
    	ADebug.Assert(environmentController != null, "Parameter \"environmentController\" darf nicht null sein!");
    	ADebug.Assert(startFont != null, "Parameter \"startFont\" darf nicht null sein!");
    	return new DesignerFontChooser(environmentController, startFont, includeScript, includeEffect).chooseFont();
    }

    private DesignerFontChooser(IEnvironmentController environmentController, AGraphicsFont startFont, boolean includeScript, boolean includeEffect)
    {
        // The base constructor takes includeEffect before includeScript, the reverse of this
        // class's own parameter order.
        super(environmentController.getParentFrame(), environmentController.getLocale(), includeEffect, includeScript, startFont);
    }
    

}
