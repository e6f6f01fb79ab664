package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.AIconHelper;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuItem;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A menu item that always starts with an icon, using the empty icon when none is given, so texts
 * line up.
 */
public class AMenuItem extends JMenuItem implements IMenuItem
{
    public AMenuItem(Action a)
    {
        super(a);
        // Checked after super, so an icon that comes from the action counts.
        checkIcon();
    }

    /**
     * if no icon is set on this item, we set the empty icon, as otherwise the text of all items
     * are not correctly aligned
     */
    private void checkIcon()
    {
        // Applied only at construction. A later setIcon(null) still removes the icon.
        if (getIcon()==null)
        {
            setIcon(UIManager.getIcon("A_EMPTY_ICON"));
        }
    }

    public AMenuItem()
    {
        checkIcon();
    }

    public AMenuItem(String s)
    {
        super(s);
        checkIcon();
    }

    public AMenuItem(String text, Icon icon)
    {
        super(text, icon);
        checkIcon();
    }

    /**
     * Creates a menu item with icon (the empty icon if none is given), disabled icon, and
     * optional mnemonic, accelerator and action listener.
     * @param text text of item
     * @param icon icon of item
     * @param mnemonic mnemonic of item, '\0' for none
     * @param accelerator accelerator of item
     * @param listener action listener
     */
    public AMenuItem(String text, Icon icon, char mnemonic, KeyStroke accelerator, ActionListener listener)
    {
        // this(text) already sets the empty icon, and it is replaced just below.
        this(text);
        if (icon == null)
        {
            // A null icon falls back to the empty icon, so the disabled icon below is always
            // derived from a real icon.
            icon = UIManager.getIcon("A_EMPTY_ICON");
        }
        this.setIcon(icon);
        this.setDisabledIcon(AIconHelper.createDisabledIcon(icon));
        // '\0' means no mnemonic is set.
        if (mnemonic != '\0')
        {
            this.setMnemonic(mnemonic);
        }
        if (accelerator != null)
        {
            this.setAccelerator(accelerator);
        }
        if (listener != null)
        {
            this.addActionListener(listener);
        }
    }

    /**
     * Sets the mnemonic and marks it in the item text; ignored on Mac OS.
     * @param mnemonic
     */
    @Override
	public void setMnemonic(char mnemonic)
    {
		// Returns before the text or mnemonic is touched, so on Mac OS the text stays as given.
		if (OperatingSystemHelper.isMacOS())
		{
			// Mac OS X: no mnemonics
			return;
		}

		AGuiHelper.setTextWithMnemonic(this, mnemonic);
        super.setMnemonic(mnemonic);
    }

    @Override
	public AbstractButton getAbstractButton()
    {
        return this;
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
}
