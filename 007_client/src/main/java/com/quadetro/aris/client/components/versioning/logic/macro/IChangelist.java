/*
 * Macro-facing view of one changelist: its number, user, description and submit date.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

import java.util.Date;

public interface IChangelist {
    int getChangelistNumber();

    String getUser();

    String getDescription();

    Date getSubmitDate();
}
