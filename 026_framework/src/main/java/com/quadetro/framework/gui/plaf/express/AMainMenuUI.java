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
 * Menu UI that paints disabled menu text itself in the ARIS disabled colour. Enabled text is left
 * to the JIDE painting.
 */
public class AMainMenuUI extends VsnetMenuUI {    
    public static ComponentUI createUI(JComponent c) {
        return new AMainMenuUI();
    }
    
    protected void paintText(Graphics g, JMenuItem menuItem, Rectangle textRect, String text){
        if (menuItem.isEnabled())
            super.paintText(g, menuItem, textRect, text);
        else {
            int mnemonicIndex = menuItem.getDisplayedMnemonicIndex();
            // While Windows hides mnemonics, index -1 draws the text with no underline.
            if(!javax.swing.UIManager.getBoolean("Button.showMnemonics")){
                mnemonicIndex = -1;
            }
            Color shadow =  ALookAndFeel.getMenuItemDisabledColor();
            g.setColor(shadow);
            // Drawing takes the baseline, so y is the top of textRect plus the font ascent.
            JideSwingUtilities.drawStringUnderlineCharAt(menuItem ,g,text, mnemonicIndex, 
                                    textRect.x, textRect.y + g.getFontMetrics().getAscent());
        }
    }

}
