/*
 * Paints inner title panels: each gets a padded border in the control shadow color, then a theme
 * bow over its whole bounds after the normal panel painting, and its foreground is set through the
 * theme painter.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

//--------------------------------------------------------------------------------------------------------------
public class AInnerTitlePanelUI extends BasicPanelUI {

    /**
     * One instance serves every panel, as createUI ignores its argument, so it must hold no
     * per-panel state.
     */
    private static final AInnerTitlePanelUI innerTitlePaneUI = new AInnerTitlePanelUI();

    public static ComponentUI createUI(JComponent c) {
        return innerTitlePaneUI;
    }

    protected void installDefaults(JPanel p) {
        super.installDefaults(p);
        // Eight pixels of padding left and right, one at top and bottom.
        p.setBorder(new APanelBorder(new Insets(1, 8, 1, 8), false, false, false, false, ALookAndFeel.getControlShadow()));
    }

    public void paint(Graphics g, JComponent c) {

        super.paint(g, c);
        AArisThemePainter.paintBow(c, g, new Rectangle(0, 0, c.getWidth(), c.getHeight()), false, false, false);
        AArisThemePainter.changeForeground(c, c.getForeground());
    }
}
