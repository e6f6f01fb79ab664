package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import java.awt.event.ActionListener;

import javax.swing.event.ChangeListener;

/**
 * A radio button of the GUI framework.
 */
public interface IRadioButton extends ISwingComponent, IAbstractButtonSupport {

	void setText(String text);

	void setMnemonic(char mnemonic);

	boolean isSelected();

	void setSelected(boolean selected);

	void addActionListener(ActionListener l);

	void addChangeListener(ChangeListener l);

	int getIconTextGap();

	void setIconTextGap(int iconTextGap);
}
