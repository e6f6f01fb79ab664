package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.plaf.ButtonUI;

/**
 * A push button of the GUI framework.
 */
public interface IButton extends ISwingComponent, IAbstractButtonSupport {

	String getText();

	void setText(String text);

	Icon getIcon();

	void setIcon(Icon icon);

	int getMnemonic();

	void setMnemonic(char mnemonic);

	void setSelected(boolean selected);

	void setUI(ButtonUI ui);

	void doClick();

	void addActionListener(ActionListener l);

	void removeActionListener(ActionListener l);

	ActionListener[] getActionListeners();
}
