package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLabelUI;

/**
 * The framework's UI of a label (registered as "LabelUI" by the classic look and feel). All labels
 * share one instance.
 */
public class ALabelUI extends MetalLabelUI {

	private static final ALabelUI s_labelUI = new ALabelUI();

	public static ComponentUI createUI(JComponent c) {
		return s_labelUI;
	}
}
