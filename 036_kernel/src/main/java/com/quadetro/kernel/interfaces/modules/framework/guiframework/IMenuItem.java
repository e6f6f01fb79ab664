package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * A menu item of the GUI framework.
 */
public interface IMenuItem extends ISwingComponent, IAbstractButtonSupport, IMenuItemSupport {

	void setText(String text);

	void setIcon(Icon icon);

	void setMnemonic(char mnemonic);

	void setAccelerator(KeyStroke keyStroke);

	void addActionListener(ActionListener l);

	void removeActionListener(ActionListener l);

	ActionListener[] getActionListeners();
}
