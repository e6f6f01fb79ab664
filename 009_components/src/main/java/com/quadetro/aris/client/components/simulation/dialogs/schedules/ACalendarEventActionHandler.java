/*
 * Configures the calendar event dialog with a fixed, non-resizable size: the large page width and
 * a height of 130, with only embedded help in the left block and the help button shown. The same
 * width and height serve as both the minimal dialog size and the preferred page size.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

public class ACalendarEventActionHandler extends ADefaultDialogHandler implements IInputDialogHandler {

	public final static int DIALOG_HEIGHT = 130;
	/**
	 * Only the width is taken from the LARGE page size; the height is this class's own fixed
	 * value.
	 */
	public final static int DIALOG_WIDTH = ADialogPageSize.LARGE.getOriginalSize().width;

	public ACalendarEventActionHandler(String helpContextId, IPage page) {
		super(helpContextId, page);
	}

	@Override
	public ALeftBlockType getLeftBlockType() {
		return ALeftBlockType.EMBEDDED_HELP_ONLY;
	}

	@Override
	public Dimension getMinimalDialogSize() {
		return new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT);
	}

	@Override
	public boolean isResizeable() {
		return false;
	}

	@Override
	public ADialogPageSize getPreferredPageSize() {
		return new ADialogPageSize(DIALOG_WIDTH, DIALOG_HEIGHT);
	}

	@Override
	public boolean hideHelpButton() {
		return false;
	}
}
