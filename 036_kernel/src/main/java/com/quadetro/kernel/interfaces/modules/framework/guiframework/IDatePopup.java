package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A popup menu that shows a date chooser.
 */
public interface IDatePopup extends IPopupMenu {

	IDateChooser getDateChooser();
}
