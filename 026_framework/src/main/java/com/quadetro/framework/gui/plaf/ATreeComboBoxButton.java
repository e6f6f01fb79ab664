/*
 * Arrow button for a tree combo box that paints the combo icon at the trailing side, or centred
 * when icon-only. Otherwise it also renders the combo's selected node in the remaining space,
 * through the combo's tree cell renderer and a CellRendererPane. Before painting, the rendered
 * component is recoloured for the pressed, disabled or normal state. Focusability follows the
 * combo's enabled state, and the model stays armed while pressed.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATreeComboBox;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.CellRendererPane;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeCellRenderer;

class ATreeComboBoxButton extends AArrowButton
{
	protected ATreeComboBox m_comboBox;
	protected JTree m_tree;
    protected CellRendererPane m_rendererPane;
    protected Icon m_comboIcon;
    protected boolean m_iconOnly = false;

    public final ATreeComboBox getComboBox() { return m_comboBox; }
    public final void setComboBox(ATreeComboBox cb) { m_comboBox = cb; } 

    public final Icon getComboIcon() { return m_comboIcon; }
    public final void setComboIcon(Icon i) { m_comboIcon = i; }

    public final boolean isIconOnly() { return m_iconOnly; }
    public final void setIconOnly(boolean isIconOnly) { m_iconOnly = isIconOnly; }


    ATreeComboBoxButton()
    {
    	super(SwingConstants.SOUTH);
        // While the mouse is held the model stays armed even if the pointer leaves, so releasing
        // outside the button still fires the action.
        setModel(new DefaultButtonModel() {
          public void setArmed(boolean armed) {
              super.setArmed(isPressed() ? true : armed);
          }
        });
    }

    
    /**
     * comboBox must not be null; its enabled and request-focus states are copied once, at
     * construction.
     */
    public ATreeComboBoxButton(ATreeComboBox comboBox, Icon icon, CellRendererPane pane, JTree tree) {
        this();

        m_comboBox = comboBox;
        m_comboIcon = icon;
        m_rendererPane = pane;
        m_tree = tree;
        setEnabled(m_comboBox.isEnabled());
        setRequestFocusEnabled(m_comboBox.isEnabled());
        
    }

    
    public ATreeComboBoxButton(ATreeComboBox comboBox, Icon icon, boolean iconOnly, CellRendererPane pane, JTree tree) {
    	this(comboBox, icon, pane, tree);
        m_iconOnly = iconOnly;
    } 

    
	@Override
	public boolean isFocusable()
	{
		// Focusability follows the combo box's enabled state at each call.
		return m_comboBox.isEnabled();
	}
    

    @Override
    public void paintComponent(Graphics g)
    {
        boolean leftToRight = m_comboBox.getComponentOrientation().isLeftToRight();

		super.paintComponent(g);
        Insets insets = getInsets();

        int width = getWidth() - (insets.left + insets.right);
        int height = getHeight() - (insets.top + insets.bottom);

        // Nothing is drawn when the insets leave no room.
        if(height <= 0 || width <= 0)
            return;

        int left = insets.left;
        int top = insets.top;
        int right = left + (width - 1);
        int bottom = top + (height - 1);

        int iconWidth = 0;
        int iconLeft = leftToRight ? right : left;

        if(m_comboIcon != null)
        {
            iconWidth = m_comboIcon.getIconWidth();
            int iconHeight = m_comboIcon.getIconHeight();
            int iconTop = 0;

            if(m_iconOnly) 
            {
               // Centred on the whole button, ignoring insets: a 20x20 button with an 8x4 icon
               // places it at (6, 8).
               iconLeft = ((getWidth() / 2) - (iconWidth / 2));
               iconTop  = ((getHeight() / 2) - (iconHeight / 2));
            } 
            else 
            {
               // Placed at the right inside the insets for left-to-right, at the left inset
               // otherwise, and centred vertically: with top 2, bottom 17 and icon height 6,
               // iconTop is 2 + 7 - 3 = 6.
               iconLeft = leftToRight ? left + (width - 1) - iconWidth : left;
               iconTop  = top + ((bottom - top) / 2) - (iconHeight / 2);
            }

            m_comboIcon.paintIcon(this, g, iconLeft, iconTop);
            
            // The focus rectangle lies in the icon branch, so it is drawn only when a combo icon
            // is set, slightly larger than the inset area.
            if (hasFocus()) 
            {
                g.setColor( ALookAndFeel.getFocusColor() );
                g.drawRect(left - 1, top - 1, width + 3, height + 1);
            }
                
        }

        if(!m_iconOnly && m_comboBox != null)
        {
            TreeCellRenderer renderer = m_comboBox.getRenderer();
            // The pressed state is passed as the renderer's selected flag, so the node shows
            // highlighted while the button is held.
            boolean renderPressed = getModel().isPressed();
            
            Object lastPathComponent = null;
            
            // null im Path führt zu NPE 
            if (null != m_comboBox.getSelectionPath())
            	lastPathComponent = m_comboBox.getSelectionPath().getLastPathComponent();
            
			// Row -1 with no expansion, leaf or focus flags, since the value is not a visible row
			// of m_tree; with no selection the value is null.
			Component c = renderer.getTreeCellRendererComponent(m_tree, lastPathComponent, renderPressed, false, false, -1, false);
            c.setFont(m_rendererPane.getFont());

            // model is the inherited AbstractButton field that getModel returns; backgrounds
            // change only on an opaque button, foregrounds always.
            if(model.isArmed() && model.isPressed())
            {
            	if (isOpaque())
            		c.setBackground(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
                c.setForeground(m_comboBox.getForeground());
            }
            else if(!m_comboBox.isEnabled())
            {
                if(isOpaque())
                    c.setBackground(ALookAndFeel.getControlDisabledColor());
                c.setForeground(ALookAndFeel.getInactiveControlTextColor());
            }
            else
            {
                c.setForeground(m_comboBox.getForeground());
                c.setBackground(m_comboBox.getBackground());
            }

            // The text area leaves out the right inset and the icon: width 100, right inset 2 and
            // icon 12 give cWidth 86, and in right-to-left the text starts after the icon.
            int cWidth = width - (insets.right + iconWidth);
            if(leftToRight)
            	m_rendererPane.paintComponent(g, c, this, left, top, cWidth, height);
            else
            	m_rendererPane.paintComponent(g, c, this, left + iconWidth, top, cWidth, height);
        }
        
        
    }


	@Override
	protected Rectangle getBorderBounds()
	{
		// The background rectangle lies inside the border rectangle: for a 30x20 button the border
		// is (2, 1, 27, 17) and the background (4, 3, 24, 14).
		return new Rectangle(2, 1, getWidth() - 3, getHeight() - 3);
	}


	@Override
	protected Rectangle getBackgroundBounds()
	{
		return new Rectangle(4, 3, getWidth() - 6, getHeight() - 6);
	}
    
}
