package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.LayoutManager;

/**
 * A panel that lays out its content in rows.
 */
public interface ILayoutablePanel extends ISwingComponent {

	void add(IGuiFrameworkRow row);

	void add(IGuiFrameworkRow row, int topSpace, int bottomSpace);

	void add(IGuiFrameworkRow row, int topSpace, int leftSpace, int bottomSpace, int rightSpace);

	IJComponentSupport add(IJComponentSupport component, int resizing);

	/**
	 * Fills the rest of the panel below the last row.
	 */
	void fillGap();

	void setLayout(LayoutManager layout);
}
