/*
 * Runs a task while a modal-style progress dialog is shown and always closes the dialog
 * afterwards. Callers can either create the dialog themselves to update its note from inside the
 * task, or let showProgress create one from a frame, title and note.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing;

import com.quadetro.aris.client.common.gui.AProgressDialog;

import java.awt.Frame;

/**
 * Progress dialog helper.
 */
public class AImportProgressHelper {

    public static AProgressDialog createProgressDlg(final Frame frame, final String title, final String note) {
        return new AProgressDialog(frame, null, title, note, 100, false, false);
    }

    public static void showProgress(final Frame frame, final String title, final String note, final Runnable runnable) {
        // Builds the same dialog as createProgressDlg, but the caller gets no handle to change its
        // note.
        final AProgressDialog progressDlg = new AProgressDialog(frame, null, title, note, 100, false, false);
        showProgress(progressDlg, runnable);
    }

    public static void showProgress(final AProgressDialog progressDlg, final Runnable runnable) {
        // With a null dialog or task nothing runs and the caller gets no signal.
        if (null == progressDlg || null == runnable) {
            return;
        }

        try {
            progressDlg.startTaskAndWait(runnable);
        } finally {
            // Closing in finally keeps the dialog from staying open when the task throws.
            progressDlg.close();
        }
    }

}
