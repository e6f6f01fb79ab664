package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A text field of the GUI framework.
 */
public interface ITextField extends ISwingComponent {

	String getText();

	void setText(String text);

	void setEditable(boolean editable);
}
