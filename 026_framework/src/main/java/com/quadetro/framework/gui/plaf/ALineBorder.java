package com.quadetro.framework.gui.plaf;

import javax.swing.border.MatteBorder;

/**
 * Lines of the given widths at the four sides, in the framework's control border color.
 */
public class ALineBorder extends MatteBorder {

	public ALineBorder(int top, int left, int bottom, int right) {
		super(top, left, bottom, right, ALookAndFeel.getControlBorderColor());
	}
}
