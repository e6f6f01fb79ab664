/*
 * A Swing icon that reports a fixed width and height, stored as given with no range check, but
 * paints nothing, so it only takes up layout space.
 */
package com.quadetro.aris.common.arisdesignerbase.images;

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
    }
}
