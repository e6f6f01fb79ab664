package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A read-only text area that shows information.
 */
public interface IInfoPane extends ISwingComponent {

	void setText(String text);
}
