package com.quadetro.kernel.interfaces.modules.framework.events;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateChooser;

/**
 * Tells an IDateSelectionListener what changed in a date chooser.
 */
public interface IDateSelectionEvent {

	IDateChooser getSource();

	boolean isDateChanged();

	boolean isTimeChanged();
}
