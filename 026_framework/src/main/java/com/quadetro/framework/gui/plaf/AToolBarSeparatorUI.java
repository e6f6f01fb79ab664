/*
 * Toolbar separator delegate, one per separator, that draws a single dotted line through the
 * separator's middle in a colour darkened from the group box border colour. installDefaults only
 * fills in a separator size from the UI defaults, and paint draws the line across the separator's
 * full length.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

public class AToolBarSeparatorUI extends BasicToolBarSeparatorUI {

    private Color m_seperatorColor;
    
    public static ComponentUI createUI(JComponent c) {
    	return new AToolBarSeparatorUI();
	}

	public AToolBarSeparatorUI()
    {
        initColors();
    }

    private void initColors() {
    	
    	Color shadowColor = ALookAndFeel.getGroupBoxBorderColor();
    	
    	// Each channel drops by 60, floored at 0: a border colour of (180, 190, 40) becomes (120,
    	// 130, 0).
    	int red = Math.max(shadowColor.getRed() - 60, 0);
    	int green = Math.max(shadowColor.getGreen() - 60, 0);
    	int blue = Math.max(shadowColor.getBlue() - 60, 0);
    	
    	m_seperatorColor = new Color(red, green, blue);
    }
    
    @Override
    public void update(Graphics g, JComponent c) {
    	super.update(g, c);
    	// The colour is refreshed after painting, so a palette change shows on the next repaint,
    	// not this one.
    	initColors();
    }
	
    @Override
    protected void installDefaults(JSeparator s) {
    	
        JToolBar.Separator sep = (JToolBar.Separator) s;

        Dimension size = sep.getSeparatorSize();
        // Only a missing size or one that came from UI defaults (a UIResource) is replaced; a size
        // the application set is kept.
        if (size == null || size instanceof UIResource) {
            size = UIManager.getDimension("ToolBar.separatorSize");
            if (size != null) {
                if (sep.getOrientation() == JSeparator.HORIZONTAL) {
                    // Horizontal separators get the default size with width and height swapped.
                    size = new Dimension(size.height, size.width);
                }
                sep.setSeparatorSize(size);
            }
        }
    }

    @Override
    public void paint(Graphics g, JComponent c)
    {
	    Dimension size = c.getSize();
	
	    ((Graphics2D)g).setStroke(createStroke());
	    if ((((JSeparator) c).getOrientation() == JSeparator.VERTICAL))
	    {
	        int middle = c.getWidth() / 2;
	        g.setColor(m_seperatorColor);
            g.drawLine(middle, 0, middle, size.height);
	    }
	    else
	    {
	            int middle = c.getHeight() / 2;
	            g.setColor(m_seperatorColor);
	            g.drawLine(0, middle, size.width, middle);
	    }
    }

    private static Stroke createStroke()
    {
        // Width 1 with a dash array of {1, 1} gives a dotted line: one pixel on, one pixel off.
        return new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, 0, new float[] { 1, 1 }, 0);
    }
}
