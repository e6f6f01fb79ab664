package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.text.DateFormat;

/**
 * A button that shows the date or time selected in its date chooser.
 */
public interface IDateButton extends IButton {

	DateFormat getDateFormat();

	void setDateFormat(DateFormat dateFormat);

	IDateChooser getDateChooser();
}
