/*
 * Modal progress dialog driven by a server action through IAbortableProgress callbacks: starting,
 * pending and ending. Progress, note and cancel changes are queued onto the Swing event thread
 * with invokeLater, so these callbacks return at once. Values are on a 0 to 100 scale, but 100 is
 * sent to the superclass as 99. When the user cancels, the note switches to an abort text and
 * later notes are dropped, pending returns false, and ending can show the abort message and record
 * the abort for isProgressAborted.
 */
package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.IAbortableProgress;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class AServerActionProgressDialog extends AProgressDialog implements IProgressDialog, IAbortableProgress
{
    /**
     * Whether the progress was aborted by the user.
     */
    private boolean m_bProgressAborted = false;
    
    /**
     * If set message dialog is shown on abort.
     */
    private boolean m_bShowAbortMessage = true;

    /**
     * Supplies the parent frame at construction and the locale for the abort text.
     */
    private IActionInput m_input;
    
    /**
     * The message to be displayed in a dialog after canceling.
     */
    private String m_sAbortMessage;

    /**
     * The dialog title.
     */
    private String m_sDialogTitle;

    public AServerActionProgressDialog(IActionInput p_input,
        String p_sDialogTitle, String p_sNote, String p_sAbortMessage)
    {
        // Defaults to a determinate progress bar.
        this(p_input, p_sDialogTitle, p_sNote, p_sAbortMessage, false);
    }
    
    /**
     * Creates a new server action progress dialog.
     * 
     * @param p_input The action input.
     * @param p_sDialogTitle The dialog title.
     * @param p_sNote The note to be displayed above the progress bar.
     * @param p_sAbortMessage The message to be displayed in a dialog after canceling.
     * @param indeterminate Whether the progress is indeterminate.
     */
    public AServerActionProgressDialog(IActionInput p_input,
        String p_sDialogTitle, String p_sNote, String p_sAbortMessage, boolean indeterminate)
    {
        // p_input must not be null, since its parent frame is read before any field is set; the
        // maximum progress is 100.
        super(p_input.getParentFrame(), null, p_sDialogTitle, p_sNote, 100, indeterminate);
        
        m_input = p_input;
        m_sDialogTitle = p_sDialogTitle;
        m_sAbortMessage = p_sAbortMessage;
        setModal(true);        
    }
    
    public void ending()
    {
       	SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (m_progressBar != null) {
                    setProgressInternal(100);
                }
                // The dialog is closed before the abort message is shown, so that message appears
                // with the progress dialog already gone.
                close();
                
                if (isCanceled()) {                	
                    // m_bProgressAborted is set only when an abort message exists; with a null
                    // message a canceled run still reports false from isProgressAborted.
                    if (m_sAbortMessage != null) {
                        if (m_bShowAbortMessage ) {
                            AOptionPane.showMessageDialog((Component) getParentComponent(), (Object) m_sAbortMessage, 
                                m_sDialogTitle, JOptionPane.ERROR_MESSAGE);
                        }
                        m_bProgressAborted = true;
                    }
                }
                // Clearing the message means a second ending call neither shows the dialog again
                // nor sets the aborted flag.
                m_sAbortMessage = null;
            }            	
        });          
    }
    
    @Override
    public void startTaskAndWait(Runnable p_RunnableTask)
    {
        super.startTaskAndWait(p_RunnableTask);
        // Called directly, not through the invokeLater path of setProgress.
        setProgressInternal(1);
    }
    
    @Override
    public void setProgress(final int p_iNv) throws AFinalizeException
    {
        // Returns at once; a failure in the superclass call is handled inside setProgressInternal,
        // so this override does not throw AFinalizeException.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setProgressInternal(p_iNv);
            }            	
        });
    }
    
    private boolean setProgressInternal(final int p_iNv)
    {
        try
        {
            // Example: 100 is passed on as 99 and 50 as 50, so this path never sets the superclass
            // to 100.
            super.setProgress((100 == p_iNv) ? 99 : p_iNv);
            return true;
        }
        catch (AFinalizeException e)
        {
            return handleException();
        }
    }
    
    public boolean pending(byte p_bPosition, String p_sNote)
    {
        try
        {
            // The byte position is widened to int and queued as the progress value.
            setProgress(p_bPosition);
            setNote(p_sNote);
        }
        catch (AFinalizeException e)
        {
        }
        // Reads the cancel state now, before the queued progress and note updates have run.
        return !isCanceled();
    }
    
    public void starting()
    {
        try
        {
            setProgress(0);
        }
        catch (AFinalizeException e)
        {
            handleException();
        }
    }
    
    /**
     * Always returns false after replacing the note with the abort text.
     */
    private boolean handleException()
    {
        setNote(ACommonBundle.getBundle(m_input.getBundle().getLocale()).
            getString("ABORT_PROGRESS.PGR"));
        return false;
    }
    
    @Override
    public void setNote(final String p_sNote)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Once canceled, new notes are dropped so the abort text stays visible.
                if (!isCanceled()) {
                    setNoteOfParentClass(p_sNote);
                }
            }            	
        });          
    }
    
    @Override
    public void setCanceled(final boolean p_bCanceled)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The abort text is written only on the change from not canceled to canceled. It
                // goes straight to the parent setter, because setNote would queue it to run after
                // the cancel, and by then it would be dropped.
                if (!isCanceled() && p_bCanceled) {
                    setAbortMessage();
                }
                setCanceledOfParentClass(p_bCanceled);
            }            	
        });          

    }
    
    /**
     * Skips this class's invokeLater and cancel check, so it must be called on the event thread.
     */
    private void setNoteOfParentClass(String p_sNote)
    {
        super.setNote(p_sNote);
    }
    
    private void setCanceledOfParentClass(boolean p_bCanceled)
    {
        super.setCanceled(p_bCanceled);
    }
    
    private void setAbortMessage()
    {
        setNoteOfParentClass(ACommonBundle.getBundle(m_input.getBundle().getLocale()).
            getString("ABORT_PROGRESS.PGR"));
    }
    
    /**
     * @return true if progress was canceled, otherwise false
     */
    public boolean isProgressAborted()
    {
        // True only after ending ran on a canceled dialog that still had an abort message.
        return m_bProgressAborted;
    }
    
    
    /**
     * If <code>p_bShowAbortMessage</code> is set to false no message will
     * be displayed on abort.
     * 
     * @param p_bShowAbortMessage
     */
    public void setShowMessageOnAbort(boolean p_bShowAbortMessage) {
		// Read by ending on the event thread when deciding whether to show the abort message.
		m_bShowAbortMessage = p_bShowAbortMessage;
	}
}
