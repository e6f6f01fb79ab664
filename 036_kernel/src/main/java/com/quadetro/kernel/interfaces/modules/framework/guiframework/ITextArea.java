package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A text area of the GUI framework.
 */
public interface ITextArea extends ISwingComponent {

	String getText();

	void setText(String text);
}
