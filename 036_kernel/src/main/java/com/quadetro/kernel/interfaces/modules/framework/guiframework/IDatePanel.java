package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A panel that shows a date chooser.
 */
public interface IDatePanel extends ILayoutablePanel {

	IDateChooser getDateChooser();
}
