package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.awt.Component;

/**
 * A label of the GUI framework.
 */
public interface ILabel extends ISwingComponent {

	String getText();

	void setText(String text);

	void setHorizontalAlignment(int alignment);

	void setLabelFor(Component c);

	/**
	 * @param mnemonic '\0' for none
	 */
	void setMnemonic(char mnemonic);
}
