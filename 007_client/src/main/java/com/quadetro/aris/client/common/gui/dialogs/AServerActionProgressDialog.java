package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.IAbortableProgress;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.SwingUtilities;

/**
 * Intermediate progress dialog for server actions that provides a cancel button.
 * Following methods have to change ancestor implementation:
 *      <li> <code>pending(byte progress, String note)</code>
 *      <li> <code>ending()</code>
 *      <li> <code>starting()</code>
 *
 */
public class AServerActionProgressDialog extends AProgressDialog 
implements IProgressDialog, IAbortableProgress {

    private String m_sAbortMessage;
    private String m_sDialogTitle;
    private IActionInput m_input;
    private boolean m_bProgressAborted = false;
    private boolean m_bShowAbortMessage = true;

    public AServerActionProgressDialog(IActionInput inputi, String dialogTitle, 
            String msg, String abortMessage) {
        this(inputi, dialogTitle, msg, abortMessage, false);
    }

    /**
     * Creates a new <code>AServerActionProgressDialog</code> for the specified action input,
     * the specified dialog title, action note, abort message and the specified cancel attribute
     * of the displayed cancel button.
     *
     * @param input                 the action input
     * @param dialogTitle           the title of the progress dialog
     * @param note                  the action note
     * @param abortMessageViaServer the abort message
     * @param hasCancel             cancel attribute for cancel button
     */
    public AServerActionProgressDialog(IActionInput input, String dialogTitle, String note, 
            String abortMessageViaServer, boolean hasCancel) {
        // The bar's maximum is 100, and the dialog's parent is the input's frame.
        super(input.getParentFrame(), null, dialogTitle, note, 100, hasCancel);
        m_input = input;
        m_sDialogTitle = dialogTitle;
        m_sAbortMessage = abortMessageViaServer;
        setModal(true);
    }

    public void ending() {
        // Runs later on the event dispatch thread, after updates already queued by setProgress and
        // setNote.
        SwingUtilities.invokeLater(new Runnable () {
            public void run() {
                if (m_progressBar != null) {
                    setProgressInternal(100);
                }
            
                close();
    
                // m_sAbortMessage is cleared below, so a repeated ending() shows no message and
                // leaves m_bProgressAborted unchanged. The flag is set even when showing the
                // message is turned off, but only if an abort message was given.
                if (isCanceled() && m_sAbortMessage != null) {
                    if (m_bShowAbortMessage) {
                        AOptionPane.showMessageDialog(getParentComponent(), m_sAbortMessage, 
                                m_sDialogTitle, 0);
                    }
                    m_bProgressAborted = true;
                }
                    
                m_sAbortMessage = null;
            }
        });
    }

    @Override
    public void startTaskAndWait(Runnable runnable) {
        super.startTaskAndWait(runnable);
        
        // show 1 percent once the task has been started
        setProgressInternal(1);
    }
    
    @Override
    public void setProgress(final int p_iNv) throws AFinalizeException {
        // The update is deferred to the event dispatch thread. Failures are handled inside
        // setProgressInternal, so this never throws AFinalizeException itself.
        SwingUtilities.invokeLater(new Runnable () {
            public void run()  {
                setProgressInternal(p_iNv);
            }
        });
    }
    
    /**
     * Unlike setProgress, this runs on the caller's thread without being deferred.
     */
    public void setProgressImmediately(int value) throws AFinalizeException {
        setProgressInternal(value);
    }
    
    private boolean setProgressInternal(int value) {
        try {
            // 100% is shown as 99%
            super.setProgress((100 == value) ? 99 : value);

        } catch (AFinalizeException afe) {
            // The note is replaced by the abort text, and false tells the caller the update
            // failed.
            return handleException();
        }
        return true;
    }
    
    public boolean pending(byte progress, String note) {
        try {
            // Errors are ignored here. The return value reports only whether the user has
            // canceled.
            setProgress(progress);
            setNote(note);
        } catch (AFinalizeException afe) {}

        return !isCanceled();
    }

    public void starting() {
        try {
            setProgress(0);
        } catch (AFinalizeException afe) {
            handleException();
        }
    }

    private boolean handleException() {
        String abortMessage = ACommonBundle.getBundle(m_input.getBundle().getLocale()).getString
                ("ABORT_PROGRESS.PGR");
        setNote(abortMessage);
        return false;    
    }

    /**
     * Sets the text of the action note for this action, only if Cancel button has not been pressed
     */
    @Override
    public void setNote(final String p_sNote) {
        SwingUtilities.invokeLater(new Runnable () {
            public void run() {
                // isCanceled() is read when the queued runnable runs, not when setNote is called.
                if (!isCanceled()) {
                    setNoteOfParentClass(p_sNote);
                }
            }
        });
    }
    
    /**
     * Sets the cancel flag to the specified value. If the specified value is set to <code>true</code>
     * the action note will display the abort message. 
     *
     * @param   p_bCanceled <code>true</code> if this action has been canceled; <code>false</code>
     *                      otherwise
     */
    @Override
    public void setCanceled(final boolean p_bCanceled) {
        SwingUtilities.invokeLater(new Runnable () {
            public void run() {
                // Reached only on the change from not canceled to canceled, so repeated cancels do
                // not queue the note again.
                if (!isCanceled() && p_bCanceled) {
                    setAbortMessage();
                }
                setCanceledOfParentClass(p_bCanceled);
            }
        });
    }
    
    /**
     * Inside the anonymous runnables, super would refer to the runnable's own superclass. These
     * helpers give them access to this class's parent versions.
     */
    private void setNoteOfParentClass(String note) {
        super.setNote(note);
    }
    
    private void setCanceledOfParentClass(boolean canceled) {
        super.setCanceled(canceled);
    }

    private void setAbortMessage() {
        String abortMessage = ACommonBundle.getBundle(m_input.getBundle().getLocale()).getString
            ("ABORT_PROGRESS.PGR");
        setNoteOfParentClass(abortMessage);
    }
    
    /**
     * True only after ending() has run for a canceled dialog that had an abort message.
     */
    public boolean isProgressAborted() {
        return m_bProgressAborted;
    }
    
    public void setShowMessageOnAbort(boolean _bShowAbortMessage) {
        m_bShowAbortMessage = _bShowAbortMessage;
    }
}
