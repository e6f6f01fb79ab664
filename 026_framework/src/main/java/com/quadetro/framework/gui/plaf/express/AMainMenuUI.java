package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.jidesoft.plaf.vsnet.VsnetMenuUI;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;

/**
 * Menu UI that paints menu text itself, disabled text in the ARIS disabled colour.
 */
public class AMainMenuUI extends VsnetMenuUI {    
    public static ComponentUI createUI(JComponent c) {
        return new AMainMenuUI();
    }
    
    protected void paintText(Graphics g, JMenuItem menuItem, Rectangle textRect, String text){
        // Enabled text too is painted here, in the colour the menu's painting set: JIDE's own text
        // painting asks the Windows look and feel about mnemonics, which Java 17 holds on Windows only.
        Color color = g.getColor();
        int mnemonicIndex = menuItem.getDisplayedMnemonicIndex();
        // While Windows hides mnemonics, index -1 draws the text with no underline.
        if(!javax.swing.UIManager.getBoolean("Button.showMnemonics")){
            mnemonicIndex = -1;
        }
        if (!menuItem.isEnabled()) {
            Color shadow =  ALookAndFeel.getMenuItemDisabledColor();
            g.setColor(shadow);
        }
        // Drawing takes the baseline, so y is the top of textRect plus the font ascent.
        JideSwingUtilities.drawStringUnderlineCharAt(menuItem ,g,text, mnemonicIndex, 
                                textRect.x, textRect.y + g.getFontMetrics().getAscent());
        g.setColor(color);
    }

}
