package com.quadetro.framework.gui;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuButton;
import com.jidesoft.swing.JideSplitButton;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

@Internal
public class AMenuButtonNew extends JideSplitButton implements AncestorListener, IMenuButton
{
    /**
     * Keyed by Action.
     * Iteration follows insertion order.
     */
    private final LinkedHashMap<Action, AMenuItem> m_items = new LinkedHashMap<>();

    public AMenuButtonNew(final Icon icon)
    {
        super(icon);
    }

    public AMenuButtonNew(final String text, final Icon icon)
    {
        super(text, icon);
    }
    
    public AMenuButtonNew(final Icon icon, final String text)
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
	public JMenuItem add(final Action action)
    {
        return add(action, new AMenuItem(action));
    }

    /**
     * Remember the given `AMenuItem` for the given `Action` unless the action is already present,
     * and add the action to the button.
     */
    public JMenuItem add(final Action a, final AMenuItem menuItem)
    {
        // Unlike AMenuButton, the action is always passed to super.add, even when already known.
        // m_items keeps the first item for it.
        if (!m_items.containsKey(a)) {
            m_items.put(a, menuItem);
        }
        // Returns the item created by the split button, not menuItem.
        return super.add(a);
    }

	protected void createPopup(final JPopupMenu popup)
    {
        // Only visible items from m_items go into the popup, in insertion order.
        for (final JMenuItem component : m_items.values())
        {
            if (component.isVisible())
            {
                popup.add(component);
            }
        }
    }

    /**
     * The button is only visible if it has visible items.
     */
    public void ancestorAdded(final AncestorEvent event)
    {
        // Visibility is recomputed only on ancestor events, not when items change.
        setVisible(hasVisibleItems());
    }

    @Override
	public void ancestorMoved(final AncestorEvent event)
    {
    }
    
    @Override
	public void ancestorRemoved(final AncestorEvent event)
    {
        setVisible(hasVisibleItems());
    }

    /**
     * Check if this menu has any visible menu items.
     */
    private boolean hasVisibleItems()
    {
        for (final JMenuItem menuItem : m_items.values())
        {
            if (menuItem.isVisible())
            {
                return true;
            }
        }
        return false;
    }
}
