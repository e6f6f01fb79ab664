package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A text area inside a scroll pane.
 */
public interface IScrollableTextArea extends ISwingComponent {

	String getText();

	void setText(String text);
}
