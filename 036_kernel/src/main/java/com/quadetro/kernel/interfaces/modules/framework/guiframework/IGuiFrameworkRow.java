package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

/**
 * A row of a layoutable panel. The resizing and anchor values are those of the framework's
 * layout (AResizing, AAnchor).
 */
public interface IGuiFrameworkRow {

	boolean add(IJComponentSupport component, int resizing);

	boolean add(IJComponentSupport component, int resizing, int anchor);

	boolean add(int column, IJComponentSupport component, int resizing);

	boolean add(int column, int width, IJComponentSupport component, int resizing);

	boolean add(IGuiFrameworkRow row);

	boolean isVisible();

	void setVisible(boolean visible);
}
