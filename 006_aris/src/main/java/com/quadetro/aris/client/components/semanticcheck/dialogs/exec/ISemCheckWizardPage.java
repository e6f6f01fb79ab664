/*
 * Semantic check wizard page that reports whether the user changed its data.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

public interface ISemCheckWizardPage
{
    public abstract boolean isDataChangedByUser();
}
