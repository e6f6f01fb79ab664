/*
 * Radio button menu items keep the base look but get a 7-pixel gap between icon and text. The gap
 * is set after super.installUI so it replaces the installed default.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

public class ARadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI {

	public static ComponentUI createUI(final JComponent b) {
		return new ARadioButtonMenuItemUI();
	}

	@Override
	public void installUI(final JComponent c) {
		super.installUI(c);
		defaultTextIconGap = 7;
	}
}
