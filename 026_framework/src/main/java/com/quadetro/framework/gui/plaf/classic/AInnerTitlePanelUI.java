/*
 * Panel UI that gives inner title panels a border drawn in the control shadow color and the title
 * bar background color.
 */
package com.quadetro.framework.gui.plaf.classic;

import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class AInnerTitlePanelUI extends BasicPanelUI {
	/**
	 * One instance is shared by every panel, so createUI ignores its argument and keeps no
	 * per-panel state.
	 */
	private static final AInnerTitlePanelUI innerTitlePaneUI = new AInnerTitlePanelUI();
	
    public static ComponentUI createUI(JComponent p) {
        return innerTitlePaneUI;
    }
    
	protected void installDefaults(JPanel p) {
		super.installDefaults(p);
		p.setBorder(new APanelBorder(new Insets(1, 6, 1, 4),false,false,false,false,ALookAndFeel.getControlShadow()));
		p.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
	}
}
