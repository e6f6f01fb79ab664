/*
 * A non-opaque filler panel that reports the one Dimension it is given as its preferred, minimum,
 * maximum and current size, so layouts cannot stretch or shrink it.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Dimension;

public class ATransparentPanel extends ALayoutablePanel {
    private final Dimension m_dimension;

    public ATransparentPanel(final Dimension dimension) {
        super();
        m_dimension = dimension;
        setOpaque(false);
    }

    @Override
    public Dimension getPreferredSize() {
        return m_dimension;
    }

    @Override
    public Dimension getSize( final Dimension rv ) {
        // Ignores rv and returns the stored Dimension instance itself. ARecentModelsPanel passes
        // the same size constant to every placeholder.
        return m_dimension;
    }

    @Override
    public Dimension getMinimumSize() {
        return m_dimension;
    }

    @Override
    public Dimension getMaximumSize() {
        return m_dimension;
    }
}
