/*
 * Provides a fixed-size toolbar icon whose image is rendered once, at construction, from the
 * toolbar item's source AMF. The render size is the clamped width and height, and each side is at
 * least 10 pixels. Painting only draws that cached image. The fill and line color getters return
 * constants.
 */
package com.quadetro.aris.client.components.symboleditor.gui.toolbar;

import com.quadetro.aris.client.components.symboleditor.handler.implementation.AMFSymbolToolBarHandler;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;

final public class ASymbolEditorToolBarAMFIcon
        extends ImageIcon {

    // //////////////////////////////////////////////////////////////////////////
    // attributes

    final private int m_width;

    final private int m_height;

    // //////////////////////////////////////////////////////////////////////////
    // constructor

    public ASymbolEditorToolBarAMFIcon(final AMFSymbolToolBarHandler.AMFSymbolToolBarItem toolBarItem,
            final int width, final int height) {
        super();
        ADebug.Assert(toolBarItem != null, "Parameter \"toolBarItem\" darf nicht null sein!");
        // Each side is clamped to at least 10, e.g. width 4 becomes 10 while 24 stays 24. Both
        // fields must be assigned before setImage below, because getIconWidth and getIconHeight
        // read them to size the AMF render.
        m_width = Math.max(10, width);
        m_height = Math.max(10, height);
        setImage(toolBarItem.getSourceAMF().getIcon(new Dimension(getIconWidth(), getIconHeight()), false, false,
                null, null));
    }

    // //////////////////////////////////////////////////////////////////////////
    // paint

    public final void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        // The image is drawn one pixel right of and one pixel below the given origin, with no
        // image observer.
        g.drawImage(getImage(), x + 1, y + 1, null);
    }

    // //////////////////////////////////////////////////////////////////////////
    // size

    public final int getIconWidth() {
        return m_width;
    }


    public final int getIconHeight() {
        return m_height;
    }

    public Color getFillColor() {
        return Color.yellow;
    }

    public Color getLineColor() {
        return Color.cyan;
    }
}
