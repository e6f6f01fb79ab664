package com.quadetro.kernel.interfaces.modules.framework.dialogframework;

/**
 * Identifies a kind of common dialog to which components add their pages.
 */
public interface IDialogFrameworkDialogType {
}
