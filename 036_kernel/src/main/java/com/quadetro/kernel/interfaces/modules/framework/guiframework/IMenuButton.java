package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * A button that opens a menu.
 */
public interface IMenuButton extends ISwingComponent {

	JMenuItem add(Action action);

	Icon getIcon();
}
