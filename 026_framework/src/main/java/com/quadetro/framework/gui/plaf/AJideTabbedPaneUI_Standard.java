package com.quadetro.framework.gui.plaf;

import com.jidesoft.plaf.basic.BasicJideTabbedPaneUI;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * The framework's UI of JIDE's tabbed pane, in JIDE's standard look.
 */
public class AJideTabbedPaneUI_Standard extends BasicJideTabbedPaneUI {

	public static ComponentUI createUI(JComponent c) {
		return new AJideTabbedPaneUI_Standard();
	}
}
