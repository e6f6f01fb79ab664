package com.quadetro.aris.client.common.age.recurrence;

import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

/**
 * A panel on which a recurrence is edited.
 */
public interface IRecurrencePanel
{
    /** The smallest size of a page that holds the panel. */
    ADialogPageSize MIN_PAGE_SIZE = ADialogPageSize.LARGE;

    ARecurrence getRecurrence();
}
