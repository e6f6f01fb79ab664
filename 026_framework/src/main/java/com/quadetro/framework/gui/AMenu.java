package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenu;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A menu that hides itself when none of its items is visible and disables itself when none is
 * enabled. It does this by listening to its items.
 */
public class AMenu extends JMenu implements ComponentListener, PropertyChangeListener, IMenu
{
    private boolean m_bGrayedExternally = false;

    public AMenu()
    {

    }

    public AMenu(String label)
    {
        super(label);
    }

    public AMenu(String label, char mnemonic)
    {
        super(label);
        // set an empty icon as default to align the text with menu items having icons
        setIcon(UIManager.getIcon("A_EMPTY_ICON"));
        // A_NO_MNEMONIC must be a Character in UIManager. A mnemonic equal to it means no
        // mnemonic.
        if (mnemonic != ((Character) UIManager.get("A_NO_MNEMONIC")).charValue())
        {
            setMnemonic(mnemonic);
        }
    }

    /**
     * Sets the mnemonic and marks it in the menu text; ignored on Mac OS.
     * @param mnemonic
     */
    @Override
	public void setMnemonic(char mnemonic)
    {
		// Returns before the text is touched, so on Mac OS the text stays as given.
		if (OperatingSystemHelper.isMacOS())
		{
			// Mac OS X: no mnemonics
			return;
		}

		// The text is marked before the mnemonic is set on the button.
		AGuiHelper.setTextWithMnemonic(this, mnemonic);

        super.setMnemonic(mnemonic);
    }

    @Override
	public AbstractButton getAbstractButton()
    {
        return this;
    }

    /**
     * @see javax.swing.JMenu#add(javax.swing.JMenuItem)
     */
    @Override
	public JMenuItem add(JMenuItem menuItem)
    {
        JMenuItem newItem = super.add(menuItem);
        // Only items added through this method get the visibility and enabled listeners.
        prepareMenuItem(newItem);
        return newItem;
    }

    /**
     * Prepares the given menu item by adding a component and property change listener.
     */
    private void prepareMenuItem(JMenuItem menuItem)
    {
        // Visibility is rechecked only when the new item differs from the menu, e.g. a visible
        // item added to a hidden menu.
        if (isVisible()!= menuItem.isVisible())
        {
            checkMenuVisibility();
        }
        menuItem.addComponentListener(this);
        // Only "enabled" changes are followed here. Visibility arrives through componentShown and
        // componentHidden.
        menuItem.addPropertyChangeListener("enabled", this);
    }

    @Override
    protected JMenuItem createActionComponent(Action a)
    {
        AMenuItem mi = new AMenuItem((String) a.getValue(Action.NAME), (Icon)a.getValue(Action.SMALL_ICON))
        {
            @Override
            protected PropertyChangeListener createActionPropertyChangeListener(Action a)
            {
                // Uses JMenu's action change listener when one is created, and otherwise falls
                // back to the item's own.
                PropertyChangeListener pcl = AMenu.this.createActionChangeListener(this);
                if (pcl == null) {
                    pcl = super.createActionPropertyChangeListener(a);
                }
                return pcl;
            }
        };
        mi.addComponentListener(this);
        mi.setHorizontalTextPosition(SwingConstants.TRAILING);
        mi.setVerticalTextPosition(SwingConstants.CENTER);
        mi.setEnabled(a.isEnabled());
        return mi;
    }

    /**
     * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
     */
    public void componentHidden(ComponentEvent e)
    {
        checkMenuVisibility();
    }

    /**
     * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
     */
    public void componentShown(ComponentEvent e)
    {
        checkMenuVisibility();
    }

    public void componentMoved(ComponentEvent e)
    {
    }
    public void componentResized(ComponentEvent e)
    {
    }

    /**
     * Checks the menu visibility.
     */
    private void checkMenuVisibility()
    {
        // deselect any selected menu
        if (isPopupMenuVisible()) 
        {
            // The selection is cleared first so no open popup stays attached to a menu that may
            // disappear.
            MenuSelectionManager.defaultManager().clearSelectedPath();
        }
        // reschedule to the end of the event queue
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Runs later on the event thread, after the item's visibility change has
                // completed.
                boolean hasVisibleItem = hasVisibleItem();
                if (isVisible() != hasVisibleItem)
                {
                    setVisible(hasVisibleItem);
                }
            }
        });
    }

    /**
     * Allows to externally set the AMenu to "grayed" representation, i.e. setEnabled(false).
     */
    public void setGrayedExternally(boolean bEnable)
    {
        // While the flag is true, hasEnabledItem always answers false. Passing false brings back
        // the state derived from the items.
        m_bGrayedExternally = bEnable;
        // call to reach the case in which menuitems are enabled in-between to gray this
        // menu externally again
        setEnabled(hasEnabledItem());
    }

    private boolean hasVisibleItem()
    {
        for (int i=0; i<getItemCount(); i++)
        {
            JMenuItem menuItem = getItem(i);
            if ((menuItem != null) && (menuItem.isVisible()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * update state (enabled, grayed out...) depending on the subitems states.
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        boolean hasEnabledItem = hasEnabledItem();
        // setEnabled is called only on a real change, so no redundant property events fire.
        if (isEnabled()!= hasEnabledItem)
        {
            setEnabled(hasEnabledItem);
        }
    }

    private boolean hasEnabledItem()
    {
        // External graying overrides any enabled item.
        if (m_bGrayedExternally)
        {
            return false;
        }

        for (int i=0; i<getItemCount(); i++)
        {
            JMenuItem menuItem = getItem(i);
            if ((menuItem != null) && (menuItem.isEnabled()))
            {
                return true;
            }
        }
        return false;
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

	@Override
	public JMenuItem getMenuItem()
	{
		return this;
	}

	@Override
	public void addMenuItem(IMenuItemSupport item)
	{
		// add goes through this class's add, so the item gets the listeners and the
		// visibility check.
		add(item.getMenuItem());
	}
}
