package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import java.awt.event.ActionListener;

import javax.swing.event.ChangeListener;

/**
 * A check box of the GUI framework.
 */
public interface ICheckBox extends ISwingComponent, IAbstractButtonSupport {

	String getText();

	void setText(String text);

	void setMnemonic(char mnemonic);

	boolean isSelected();

	void setSelected(boolean selected);

	void setIconTextGap(int iconTextGap);

	void addActionListener(ActionListener l);

	void addChangeListener(ChangeListener l);
}
