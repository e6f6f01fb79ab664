/*
 * Macro-facing view of one archived item, with its submit action given as an integer code.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

public interface IRevisionItem {
    int getRevisionNumber();

    String getName();

    String getGroupPath();

    int getType();

    int getSubmitAction();
}
