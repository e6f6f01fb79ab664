/*
 * Gives combo boxes their own renderer, popup, arrow button and layout, all created by the factory
 * methods that BasicComboBoxUI calls while installing the UI. The layout manager places a
 * square-ish arrow button at the trailing edge and gives the editor the current-value rectangle.
 * paintCurrentValue draws the selected item through the combo's renderer, with focus shown only
 * while the popup is closed. The popup repaints the combo after it opens, so the current value is
 * redrawn without that focus state.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class AComboBoxUI extends BasicComboBoxUI {
	
	public static ComponentUI createUI( JComponent c ) {
	    return new AComboBoxUI();
	}

	protected ListCellRenderer createRenderer() {
	    return new AComboBoxRenderer();
	}

	protected ComboPopup createPopup() {
	    return new AComboPopup( comboBox );
	}

	/**
	 * Returns without painting when no item is selected. The renderer gets index -1 and isSelected
	 * false; when the combo is disabled, the look-and-feel's inactive colours replace the combo's
	 * own colours.
	 */
	public void paintCurrentValue( Graphics g, Rectangle bounds, boolean hasFocus ) {
	    if( comboBox.getSelectedIndex() == -1 )
	    {
	      return;
	    }

	    ListCellRenderer renderer = comboBox.getRenderer();
	    Component c;

	    c = renderer.getListCellRendererComponent(
	        listBox, comboBox.getSelectedItem(), -1, false, hasFocus && !isPopupVisible( comboBox ) );
	    c.setFont( comboBox.getFont() );
	    if( comboBox.isEnabled() ) {
	      c.setForeground( comboBox.getForeground() );
	      c.setBackground( comboBox.getBackground() );
	    }
	    else {
	      c.setForeground( ALookAndFeel.getInactiveControlTextColor() );
	      c.setBackground( ALookAndFeel.getControlDisabledColor() );
	    }

	    currentValuePane.paintComponent( g, c, comboBox,
		                bounds.x, bounds.y, bounds.width, bounds.height );
  	}

	protected LayoutManager createLayoutManager() {
	    return new AComboBoxLayoutManager();
	}

	protected JButton createArrowButton() {
	    return new AComboBoxButton();
	}
	
	/**
	 * Downward arrow whose border and background rectangles are inset from the button edges.
	 * Returning false from isFocusable keeps keyboard focus off the button.
	 */
	private static class AComboBoxButton extends AArrowButton {
	    public AComboBoxButton() {
	    	super( SwingConstants.SOUTH );
	    }

	    protected Rectangle getBorderBounds() {
	        return new Rectangle( 2, 1, getWidth() - 3, getHeight() - 3 );
	    }

	    protected Rectangle getBackgroundBounds() {
	        return new Rectangle( 4, 3, getWidth() - 6, getHeight() - 6 );
	    }

	    public boolean isFocusable() {
	        return false;
	    }


	} // class AComboBoxButton
	public class AComboBoxLayoutManager extends BasicComboBoxUI.ComboBoxLayoutManager {

		public void layoutContainer( Container parent ) {
			JComboBox cb = (JComboBox)parent;
			int width = cb.getWidth();
			int height = cb.getHeight();

			Insets insets = getInsets();
			// The button is as wide as the inner height: for height 22 with top and bottom insets
			// of 2, buttonWidth is 18, so the button gets 16 x 18 pixels. In left-to-right order
			// its x is width - (right + 18) + 1; in right-to-left order it sits just inside the
			// left inset.
			int buttonWidth = height - (insets.top + insets.bottom);
			if( arrowButton != null ) {
				if( cb.getComponentOrientation().isLeftToRight() ) {
					arrowButton.setBounds( width - (insets.right + buttonWidth) + 1, insets.top, buttonWidth - 2, buttonWidth );
				} else {
					arrowButton.setBounds( insets.left + 1, insets.top, buttonWidth - 2, buttonWidth );
				}
			}
			if( editor != null ) {
				Rectangle cvb = rectangleForCurrentValue();
				editor.setBounds( cvb );
			}
		}

	} // public class AComboBoxLayoutManager


	protected static class AComboPopup extends BasicComboPopup {

		public AComboPopup( JComboBox combo ) {
		  super( combo );
		}

		protected void configurePopup() {
			super.configurePopup();
      setBorder( BorderFactory.createLineBorder( MetalLookAndFeel.getControlShadow() ) );
		}

    public void show() {
      super.show();
      // Repainting here lets paintCurrentValue see the popup as visible and drop the focus
      // highlight.
      comboBox.repaint();
    }

		protected MouseListener createMouseListener() {
		  return new AInvocationMouseHandler();
		}

		private class AInvocationMouseHandler extends InvocationMouseHandler {
			/**
			 * Replaces the inherited release handling instead of calling it.
			 */
			public void mouseReleased( final MouseEvent e ) {
        
        // a release outside the pressed component selects the entry under the mouse and closes the popup
        Dimension boundaries = ((Component) e.getSource()).getSize();
        if( !new Rectangle( 0, 0, boundaries.width, boundaries.height ).contains(e.getPoint()) ) {

  			  // The event is converted to list coordinates, and the entry is taken only if the
  			  // point lies in the list's visible rectangle. Otherwise the selection is left as it
  			  // was, but the popup still closes.
  			  Point location = convertMouseEvent( e ).getPoint();

  				Rectangle r = new Rectangle();
  				list.computeVisibleRect( r );
  				if( r.contains( location ) ) {
  					comboBox.setSelectedIndex( list.getSelectedIndex() );
  				}
  				comboBox.setPopupVisible( false );
        }
			  // Runs for every release, inside or outside the pressed component, so the entered
			  // flag and auto-scrolling are always reset.
			  hasEntered = false;
			  stopAutoScrolling();
			}

		} // private class AInvocationMouseHandler extends InvocationMouseHandler

	} // protected static class AComboPopup extends BasicComboPopup

}
