package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A scroll pane of the GUI framework.
 */
public interface IScrollPane extends ISwingComponent {

	void setHorizontalScrollBarPolicy(int policy);

	void setVerticalScrollBarPolicy(int policy);
}
