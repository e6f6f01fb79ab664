/*
 * Keeps a toggle button and an ISymbol in step in both directions. When the symbol fires item and
 * change events, the button's selection, enabled state, text and icon are refreshed. When the
 * button is clicked, its selection is written back to the symbol. One inner listener handles
 * symbol events, button actions and popup mouse triggers, and a flag on it stops the symbol's
 * resulting events from echoing back during that write. The last display mode is stored so every
 * refresh reapplies the same text and icon layout, and cleanup detaches everything and drops the
 * symbol, after which refreshes do nothing.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbol;
import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IButtonDisplayModeSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IPopupMenuSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Internal class representing a button of the symbol bar.
 * 
 */
@Internal
final class ASymbolBarButton extends JToggleButton implements	IJComponentSupport, 
																IAbstractButtonSupport, 
																IPopupMenuSupport
{	
	/** {@inheritDoc} */
	@Override
	public String getUIClassID()
	{
	    // Swing's UIManager looks up the delegate by this key, so the button is painted by
	    // whatever UI is registered for toolbar buttons rather than the toggle-button default.
	    return "ToolBarButtonUI";
    }

	/**
     *  {@inheritDoc}
     */
	public JComponent getJComponent()
	{
		return this;
	}

	/**
     *  {@inheritDoc}
     */
	public AbstractButton getAbstractButton()
	{
		return this;
	}

	/**
     *  {@inheritDoc}
     */
	public IPopupMenu getPopupMenu()
	{
    	return m_popupMenu;
    }

	/**
     *  {@inheritDoc}
     */
	public void setPopupMenu(IPopupMenu popupMenu)
	{
    	if (m_popupMenu != popupMenu)
		{
	    	// Removing first, even when no popup was set, keeps the mouse listener from being
	    	// registered twice when one popup replaces another; it is added back only for a
	    	// non-null popup, so popup triggers never reach a null menu.
	    	removeMouseListener(m_symbolListener);
	    	
	    	m_popupMenu = popupMenu;
	    	
	    	if (popupMenu != null)
	    	{
	    		addMouseListener(m_symbolListener);
	    	}
	    }
    }

	/**
	 * Constructor.
	 * @param symbol symbol represented by this button
	 * @param addListeners register listeners on the symbol and the button
	 */
	ASymbolBarButton(ISymbol symbol, boolean addListeners)
	{
		m_symbol = symbol;
		// One listener instance serves every role, so cleanup can unregister it from the symbol
		// and the button through this single reference.
		m_symbolListener = new Listener();
		if (addListeners)
		{
			m_symbol.addItemListener(m_symbolListener);
			m_symbol.addChangeListener(m_symbolListener);
			addActionListener(m_symbolListener);
			// The button copies the symbol's state here so it matches before any event arrives;
			// with addListeners false there is no syncing in either direction, though the symbol's
			// text and icon are still applied by the display-mode call below.
			setSelected(m_symbol.isSelected());
			setEnabled(m_symbol.isEnabled());
		}
		
		// default display mode
		setButtonDisplayMode(IButtonDisplayModeSupport.EButtonDisplayMode.SMALL_ICONS_WITH_TEXT);
	}
    
    /**
     * Release all UI and listener references to the symbol to allow it to be garbage collected.
     */
    void cleanup()
    {
        // Undoes the registrations made in the constructor and in setPopupMenu, using the same
        // shared listener reference.
        m_symbol.removeItemListener(m_symbolListener);
        m_symbol.removeChangeListener(m_symbolListener);
        removeActionListener(m_symbolListener);
        removeMouseListener(m_symbolListener);
        m_symbol = null;
    }
	
	/**
	 * Get the symbol of this button.
	 * @return symbol of this button
	 */
	ISymbol getSymbol()
	{
		return m_symbol;
	}
	
	/**
	 * Set display mode.
	 * @param displayMode button display mode
	 */
	void setButtonDisplayMode(IButtonDisplayModeSupport.EButtonDisplayMode displayMode)
	{
		// Modes without text pass null, so only the icon shows and it is centered; modes with text
		// align left so icon and label start at the leading edge. For example,
		// SMALL_ICONS_WITH_TEXT uses getText and getSmallIcon with LEFT. The default branch
		// changes nothing visible but still records the mode.
		switch (displayMode)
		{
		case LARGE_ICONS:
			setText(null);
			setIcon(m_symbol.getIcon());
			setHorizontalAlignment(CENTER);
			break;
		case LARGE_ICONS_WITH_TEXT:
			setText(m_symbol.getText());
			setIcon(m_symbol.getIcon());
			setHorizontalAlignment(LEFT);
			break;
		case SMALL_ICONS:
			setText(null);
			setIcon(m_symbol.getSmallIcon());
			setHorizontalAlignment(CENTER);
			break;
		case SMALL_ICONS_WITH_TEXT:
			setText(m_symbol.getText());
			setIcon(m_symbol.getSmallIcon());
			setHorizontalAlignment(LEFT);
			break;
		default:
			break;
		}
		// Stored so that updateButton can re-read the symbol's text and icon in the same mode
		// after the symbol changes.
		m_buttonDisplayMode = displayMode;
	}

	/**
	 * Update the button state to represent the symbol
	 */
	private void updateButton()
	{
		// m_symbol is null after cleanup
		if (m_symbol == null)
		{
			return;
		}
		
		boolean buttonValue = m_symbol.isSelected();
		// Setters run only on a real difference, which limits the events fired back into the
		// button's own listeners.
		if (buttonValue != isSelected())
		{
			setSelected(buttonValue);
		}

		buttonValue = m_symbol.isEnabled();
		if (buttonValue != isEnabled())
		{
			setEnabled(buttonValue);
		}
		
		// Reapplying the mode picks up a text or icon the symbol may have changed in the same
		// event.
		setButtonDisplayMode(m_buttonDisplayMode);
	}

	private class Listener extends MouseAdapter implements ItemListener, ChangeListener, ActionListener
	{
		/**
		 * False only while actionPerformed is pushing the button's selection into the symbol.
		 */
		private boolean	m_bHandleEvents = true;

		public void itemStateChanged(ItemEvent event)
		{
			if (m_bHandleEvents)
			{
				updateButton();
			}
		}

		public void stateChanged(ChangeEvent event)
		{
			if (m_bHandleEvents)
			{
				updateButton();
			}
		}

		public void actionPerformed(ActionEvent event)
		{
			// With the flag cleared, the item or change events the symbol fires from setSelected
			// skip updateButton, so the click's state is not overwritten mid-update; the flag is
			// restored afterwards.
			m_bHandleEvents = false;
			m_symbol.setSelected(isSelected());
			m_bHandleEvents = true;
		}
		
		public void mousePressed(MouseEvent e) 
		{
		    maybeShowPopup(e);
		}
		
		public void mouseReleased(MouseEvent e) 
		{
		    maybeShowPopup(e);
		}

		/**
		 * Both press and release are checked because platforms differ on which of the two reports
		 * the popup trigger.
		 */
		private void maybeShowPopup(MouseEvent e) 
		{
		    if (e.isPopupTrigger()) 
		    {
		    	// The mouse listener is registered only while a popup is set, so the menu is
		    	// present here; it opens at the mouse position relative to the clicked component.
		    	m_popupMenu.show(e.getComponent(), e.getX(), e.getY());
		    }
		}
	}

	private ISymbol							m_symbol;
	private Listener						m_symbolListener;
	private IButtonDisplayModeSupport.EButtonDisplayMode	m_buttonDisplayMode;
	private IPopupMenu						m_popupMenu = null;
}
