package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

/**
 * The framework's UI of a color chooser (registered as "ColorChooserUI" by the classic look and
 * feel).
 */
public class AColorChooserUI extends BasicColorChooserUI {

	public static ComponentUI createUI(JComponent c) {
		return new AColorChooserUI();
	}
}
