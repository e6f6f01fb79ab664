/*
 * A named skin maps every ColorConstants value to a Color, built from an array given in enum
 * declaration order, and look-and-feel code reads one constant at a time through getColorFor. The
 * mapping does not change after construction.
 */
package com.quadetro.framework.gui.plaf.express;

import java.awt.Color;
import java.util.HashMap;

public class AArisSkin {

	public static enum ColorConstants {
		ToolbarBackgroundColor, 
		ControlSelectionColor,
		ControlSelectionTextColor,
		TableSelectionBackgroundNotEditable,
		TableHeaderBackground,
		TableBackgroundNotEditable,
		ControlBorderColor,
		AControlInfoColor,
		ModuleBarBgColor,
		ModuleBarSelectionColor,
		FocusColor,
		PanelBackgroundColor,
		ControlDisabledColor,
		WizardHelpBackgroundColor,
		TitleBarBackgroundColor,
		TitleBarTextColor,
		FocusedTitleBarBackground,
		WizardPageTitleBackground,
		Black,
		InactiveControlTextColor,
		LinkButtonColor,
		TreeSelectionBackgroundNotFocus,
		GroupBoxBorderColor,
		GroupBoxBorderTitleColor,
		ToolTipBackground,
		White,
		DarkGrey,
		ControlDarkShadow,
		MenuBarBackground,
		MenuItemSelectionBackground,
		MenuItemDisabled,
		MenuItemEnabled, 
		ControlShadow, 
		ButtonBorderRollover, 
		HomeBackgroundColor,
		HomeTitleBarBackground
		}
	
	private HashMap<ColorConstants, Color> m_mapColors;
	private String m_sName;
	
	/**
	 * colors is indexed by each constant's ordinal, so it needs at least as many entries as the
	 * enum has constants; any extra entries are ignored.
	 */
	public AArisSkin(Color[] colors, String sName) {
		m_sName = sName;
		
		ColorConstants[] cts = ColorConstants.values();
		m_mapColors = new HashMap<ColorConstants, Color>(cts.length);
		
		for (int i = 0; i < cts.length; ++i) {
			// A null entry leaves its constant unmapped, so getColorFor returns null for it.
			if (colors[i] == null)
				continue;
			m_mapColors.put(cts[i], colors[i]);
		}
	}
	
	public String getName() {
		return m_sName;
	}
	
	public Color getColorFor(ColorConstants cc) {
		return m_mapColors.get(cc);
	}
}
