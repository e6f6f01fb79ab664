/*
 * Tree combo box delegate that supplies its own renderer, popup, arrow button and layout, and
 * paints the current value by rendering the last node of the selection path. The rendered value
 * takes the combo's colours when enabled and the look and feel's disabled colours otherwise. The
 * layout places the arrow button at the trailing edge. The popup adds a line border and repaints
 * the combo once shown.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATreeComboBox;
import com.quadetro.framework.gui.treecombo.ITreeComboPopup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.tree.TreeCellRenderer;

public class ATreeComboBoxUI extends ABasicTreeComboBoxUI
{

	public static ComponentUI createUI(JComponent c) {
		return new ATreeComboBoxUI();
	}

    @Override
    public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus)
    {
        // Nothing is painted while no row is selected (-1).
        if(m_comboBox.getSelectedRow() == -1)
            return;

        Object lastPathComponent = null;
        if (null != m_comboBox.getSelectionPath())
        	lastPathComponent = m_comboBox.getSelectionPath().getLastPathComponent();
        // The renderer's focus flag is set only when the combo has focus and its popup is hidden.
        Component comp = m_comboBox.getRenderer().getTreeCellRendererComponent(m_tree, lastPathComponent, false, true, false, -1, hasFocus && !isPopupVisible(m_comboBox));
        comp.setFont(m_comboBox.getFont());
        if(m_comboBox.isEnabled())
        {
            comp.setForeground(m_comboBox.getForeground());
            comp.setBackground(m_comboBox.getBackground());
        } else
        {
            comp.setForeground( ALookAndFeel.getInactiveControlTextColor() );
            comp.setBackground( ALookAndFeel.getControlDisabledColor() );
        }
        m_currentValuePane.paintComponent(g, comp, m_comboBox, bounds.x, bounds.y, bounds.width, bounds.height);
    }

    @Override
    protected TreeCellRenderer createRenderer()
    {
        return new ATreeComboBoxRenderer();
    }

    @Override
    protected ITreeComboPopup createPopup()
    {
        return new ATreeComboPopup(m_comboBox);
    }

    protected JButton createArrowButton()
    {
        return new AComboBoxButton();
    }

    protected LayoutManager createLayoutManager()
    {
        return new ATreeComboBoxLayoutManager();
    }

    
    
    protected static class AComboBoxButton extends AArrowButton {

		public AComboBoxButton()
		{
			super(SwingConstants.SOUTH);
		}
    	
		@Override
		protected Rectangle getBorderBounds()
		{
			return new Rectangle(2, 1, getWidth() - 3, getHeight() - 3);
		}

		@Override
		protected Rectangle getBackgroundBounds()
		{
			return new Rectangle(4, 3, getWidth() - 6, getHeight() - 6);
		}

		// stellt sicher, dass der Fokus nicht auf dem Button liegt
		@Override
		public boolean isFocusable()
		{
			return false;
		}
		

    }


    public class ATreeComboBoxLayoutManager extends ABasicTreeComboBoxUI.ATreeComboBoxLayoutManager
    {

        public void layoutContainer(Container parent)
        {
        	ATreeComboBox cb = (ATreeComboBox)parent;
            int cbWidth = cb.getWidth();
            int cbHeight = cb.getHeight();

            Insets insets = ATreeComboBoxUI.this.getInsets();
            // The button is as tall as the combo inside its insets and two pixels narrower: a
            // 120x24 combo with 2-pixel insets, left-to-right, gets x = 120 - (2 + 20) + 1 = 99, y
            // 2, size 18x20.
            int buttonHeight = cbHeight - (insets.top + insets.bottom);
            // This override sets only the arrow button's bounds.
            if(m_arrowButton != null)
                if(cb.getComponentOrientation().isLeftToRight())
                    m_arrowButton.setBounds((cbWidth - (insets.right + buttonHeight)) + 1, insets.top, buttonHeight - 2, buttonHeight);
                else
                    m_arrowButton.setBounds(insets.left + 1, insets.top, buttonHeight - 2, buttonHeight);
        }

    }
	    
    private static class ATreeComboPopup extends ABasicTreeComboPopup 
    {

		public ATreeComboPopup(ATreeComboBox cb) {
			super(cb);
		}
    	
    
		@Override
		protected void configurePopup() {
			super.configurePopup();
            // The line border is set after super.configurePopup, so it takes precedence over any
            // border set there.
            setBorder(BorderFactory.createLineBorder( MetalLookAndFeel.getControlShadow() ));
		}

		@Override
		public void show() {
			super.show();
			// Repainting after show lets paintCurrentValue redraw the value now that the popup is
			// visible, dropping its focus flag.
			m_comboBox.repaint();
		}
    	
    }

}
