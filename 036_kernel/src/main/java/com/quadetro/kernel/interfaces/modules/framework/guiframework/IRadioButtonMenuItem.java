package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

import java.awt.event.ActionListener;

import javax.swing.KeyStroke;

/**
 * A menu item with a radio button.
 */
public interface IRadioButtonMenuItem extends ISwingComponent, IAbstractButtonSupport, IMenuItemSupport {

	void setText(String text);

	void setMnemonic(char mnemonic);

	void setMnemonic(int mnemonic);

	void setSelected(boolean selected);

	void setAccelerator(KeyStroke keyStroke);

	void addActionListener(ActionListener l);
}
