/*
 * Macro-facing revision: an archived item plus the changelist, description, date and user of its
 * submit.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

import java.util.Date;

public interface IRevision extends IRevisionItem {
    int getChangelistNumber();

    String getDescription();

    Date getSubmitDate();

    String getUser();
}
