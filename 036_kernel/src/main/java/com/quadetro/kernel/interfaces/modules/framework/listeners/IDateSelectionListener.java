package com.quadetro.kernel.interfaces.modules.framework.listeners;

import com.quadetro.kernel.interfaces.modules.framework.events.IDateSelectionEvent;

/**
 * Informed when the selected date or time of a date chooser changes.
 */
public interface IDateSelectionListener {

	void selectionChanged(IDateSelectionEvent event);
}
