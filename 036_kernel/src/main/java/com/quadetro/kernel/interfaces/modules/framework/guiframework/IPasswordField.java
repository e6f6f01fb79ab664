package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A password field of the GUI framework.
 */
public interface IPasswordField extends ISwingComponent {

	String getText();

	void setText(String text);
}
