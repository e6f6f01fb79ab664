/*
 * Runs a Runnable on a new worker thread while an image progress dialog is shown, and keeps the
 * calling thread inside show until dispose ends the wait. show starts the worker, makes the dialog
 * visible and then polls isInterrupted. dispose hides the dialog, interrupts the worker and raises
 * the shared flag that ends the polling loop.
 */
package com.quadetro.aris.client.common.gui;

import java.awt.Component;

import javax.swing.ImageIcon;

public class AAnimatedProgressDialog
{
    private AImageProgressDialog m_dialog    = null;
    private Thread               m_runningThread = null;
    /**
     * dispose writes this flag and the polling loop in show reads it, possibly on different
     * threads; volatile makes the write visible to the loop.
     */
    private volatile boolean     m_bInterrupted = false;

    public AAnimatedProgressDialog(Component parent, String sTitle, String sMessage, String sNote, ImageIcon icon)
    {
        m_dialog = new AImageProgressDialog(parent, sTitle, sMessage, sNote, icon);
    }

    public AAnimatedProgressDialog(Component parent, String sTitle, String sMessage, ImageIcon icon)
    {
        m_dialog = new AImageProgressDialog(parent, sTitle, sMessage, "", icon);
    }

    public void setNote(String sNote)
    {
        m_dialog.setNode(sNote);
    }

    /**
     * Starts the runnable in its own thread, shows the dialog and waits
     * until the dialog is interrupted.
     *
     * @param runnable the work to run while the dialog is shown
     */
    public void show(final Runnable runnable)
    {
        // Clears the flag left by an earlier dispose so the same dialog can be shown again.
        m_bInterrupted = false;

        m_runningThread = new Thread(runnable);
        m_runningThread.start();
        
        m_dialog.setVisible(true);

        // WAIT UNTIL INTERRUPTED
        while(! isInterrupted()) {
            try {
                // Polls every 100 ms; an interrupt of the waiting thread also ends the wait.
                Thread.sleep(100);
            } catch (InterruptedException e) {    
                break;
            }
        }
    }

    public void dispose()
    {
        m_dialog.setVisible(false);

        // Without a started worker the flag is not set, so dispose before show only hides the
        // dialog.
        if(m_runningThread != null) {
            m_runningThread.interrupt();
            m_runningThread = null;
            m_bInterrupted = true;
        }
    }

    public boolean isInterrupted()
    {
        Thread runningThread = m_runningThread;
        // Thread.interrupted tests and clears the interrupt status of the calling thread, not that
        // of the worker.
        return Thread.interrupted() || m_bInterrupted;
    }
}
