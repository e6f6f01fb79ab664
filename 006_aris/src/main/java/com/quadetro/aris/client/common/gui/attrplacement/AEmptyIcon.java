/*
 * An Icon that reports the width and height given to its constructor but draws nothing, so it
 * takes up space in a layout without showing anything.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class AEmptyIcon implements Icon {
    
    private final int m_width;
    private final int m_height;
    
    public AEmptyIcon(int width, int height) {
        m_height = height;
        m_width = width;           
    }
    

    public int getIconHeight() {
        return m_height;
    }

    public int getIconWidth() {        
        return m_width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // do nothing                
    }

}
