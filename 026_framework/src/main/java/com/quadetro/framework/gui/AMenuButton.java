package com.quadetro.framework.gui;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.combutcon.AComboButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuButton;

import java.awt.Component;
import java.awt.Container;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Button with a little triangular "menu" symbol that displays a popup menu
 * with its visible items.
 */
@Internal
public class AMenuButton extends AComboButton implements AncestorListener, IMenuButton
{
    /**
     * Keyed by Action. The popup follows the order items were added.
     */
    private final LinkedHashMap m_items = new LinkedHashMap();

    public AMenuButton(Icon icon)
    {
        super(icon);
    }

    public AMenuButton(String text, Icon icon)
    {
        super(text, icon);
    }
    
    public AMenuButton(Icon icon, String text)
	{
		this(icon);
		setToolTipText(text);
	}
    
    @Override
	public JComponent getJComponent()
	{
		return this;
	}
	
	@Deprecated
	@Override
	public Container getAWTContainer()
	{
		return this;
	}
	
	@Deprecated
	@Override
	public Component getAWTComponent()
	{
		return this;
	}

    /**
     * Create a menu item from the action and add it.
     */
    @Override
	public JMenuItem add(Action action)
    {
        return add(action, new AMenuItem(action));
    }

    /**
     * Add the given `AMenuItem` for the given `Action` unless the action is already present.
     */
    public JMenuItem add(Action a, AMenuItem menuItem)
    {
        // For an action already present, the new item is returned to the caller but never shown in
        // the popup.
        if (!m_items.containsKey(a)) {
            m_items.put(a, menuItem);
        }
        return menuItem;
    }

    /**
     * Fills the popup with the visible items.
     */
    @Override
	protected void createPopup(JPopupMenu popup)
    {
        for (Iterator iterator=m_items.values().iterator(); iterator.hasNext();)
        {
            JMenuItem component = (JMenuItem) iterator.next();
            // Visibility is checked each time the popup is built, so hidden items drop out without
            // being removed.
            if (component.isVisible())
            {
                popup.add(component);
            }
        }
    }

    /**
     * The button is only visible if it has visible items.
     */
    public void ancestorAdded(AncestorEvent event)
    {
        // Visibility is recomputed only on ancestor events. Item changes in between do not show or
        // hide the button.
        setVisible(hasVisibleItems());
    }

    public void ancestorMoved(AncestorEvent event)
    {
    }
    public void ancestorRemoved(AncestorEvent event)
    {
        setVisible(hasVisibleItems());
    }

    /**
     * Check if this menu has any visible menu items.
     */
    private boolean hasVisibleItems()
    {
        for (Iterator it = m_items.values().iterator(); it.hasNext();)
        {
            JMenuItem menuItem = (JMenuItem) it.next();
            if (menuItem.isVisible())
            {
                return true;
            }
        }
        return false;
    }
}
