/*
 * Static wrappers that run option-pane dialogs on the Swing event dispatch thread and hand the
 * answer back to the calling thread. Each public method wraps one AOptionPane call in a Runnable
 * and passes it to runInAWTimmediately, which returns only after run() has finished. Methods that
 * return a value use one of three small abstract Runnable subclasses: run() writes the dialog's
 * answer into the m_result field, and the caller reads that field once runInAWTimmediately has
 * returned.
 */
package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/***
 * This class exists for thread safety reasons for AWT dialogs.<br>
 * The dialogs are always shown on the event dispatch thread.
 */

public class ADialogThreadHelper
{
    /**
     * Runs the dialog on the event dispatch thread and waits. If already on it, the dialog runs
     * directly, because invokeAndWait throws when called from that thread. Throws an unchecked
     * exception if interrupted or if the runnable threw, so callers never read a result field that
     * still holds 0, false or null.
     */
    private static boolean runInAWTimmediately(Runnable runnable)
    {
        if(!SwingUtilities.isEventDispatchThread())
        {
            try {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here for code further up the stack to see.
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for dialog", e);
            }
            catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller gets the exception the dialog code
                // threw, wrapped in an unchecked exception.
                throw new RuntimeException(e.getCause());
            }        
        }
        else
            runnable.run();
        // Reaching this line always means the runnable completed; every caller shown ignores the
        // returned value.
        return true;
    }
    /**
     * Carries an int answer from the event thread back to the caller; m_result keeps its default 0
     * until run() assigns it.
     */
    private static abstract class AIntResultRunnable implements Runnable
    {
        int m_result;
    }
    /**
     * Same pattern for a boolean answer, which keeps its default false until run() assigns it.
     */
    private static abstract class ABooleanResultRunnable implements Runnable
    {
        boolean m_result;
    }
    /**
     * Same pattern for an object answer, which stays null until run() assigns it.
     */
    private static abstract class AObjectResultRunnable implements Runnable
    {
        Object m_result;
    }
    
    public static void showMessageDialog(final Frame frame, final Object p_Message, final String p_sTitle, final int p_iMessageType)
    {
        runInAWTimmediately(new Runnable()
        {
            public void run()
            {
                AOptionPane.showMessageDialog(frame, p_Message, p_sTitle, p_iMessageType);
            }
        });
    }
    
    /**
     * Same as the Frame overload, but any Component can serve as the dialog's parent.
     */
    public static void showMessageDialog(final Component frame, final Object p_Message, final String p_sTitle, final int p_iMessageType)
    {
        runInAWTimmediately(new Runnable()
        {
            public void run()
            {
                AOptionPane.showMessageDialog(frame, p_Message, p_sTitle, p_iMessageType);
            }
        });
    }
    
    public static void showMessageDialog(final Frame frame, final Object p_Message)
    {
        runInAWTimmediately(new Runnable()
        {
            public void run()
            {
                AOptionPane.showMessageDialog(frame, p_Message);
            }
        });
    }
    
    /**
     * The trailing null is passed to AOptionPane unchanged as its last argument.
     */
    public static int showConfirmDialog(final Frame frame, final Object p_Message, final String p_sTitle, final int p_iOptionType, final int p_iMessageType)
    {
        AIntResultRunnable runnable = new AIntResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showConfirmDialog(frame, p_Message, p_sTitle, p_iOptionType, p_iMessageType, null);
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }
    
    /**
     * Same as the five-argument variant, with the message type fixed to QUESTION_MESSAGE.
     */
    public static int showConfirmDialog(final Frame frame, final Object p_Message, final String p_sTitle, final int p_iOptionType)
    {
        AIntResultRunnable runnable = new AIntResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showConfirmDialog(frame, p_Message, p_sTitle, p_iOptionType, JOptionPane.QUESTION_MESSAGE);
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }
    
    /**
     * Parent may be any Component, not only a Frame; the answer is returned the same way as for
     * the Frame variants.
     */
    public static int showConfirmDialogComponent(final Component parentComponent, final Object p_Message, final String p_sTitle, final int p_iOptionType, final int p_iMessageType)
    {
        AIntResultRunnable runnable = new AIntResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showConfirmDialogComponent(parentComponent, p_Message, p_sTitle, p_iOptionType, p_iMessageType);
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }
    public static int showOptionDialog(final Frame frame, final Object p_Message, final String p_sTitle, final int p_iOptionType, final int p_iMessageType, final Icon p_Icon, final Object[] p_Options, final Object p_InitialValue)
    {
        AIntResultRunnable runnable = new AIntResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showOptionDialog(frame, p_Message, p_sTitle, p_iOptionType, p_iMessageType, p_Icon, p_Options, p_InitialValue, null);
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }
    
    /**
     * The last two arguments are fixed values passed to AOptionPane as they stand; the chosen
     * value, or whatever AOptionPane returns, comes back through m_result.
     */
    public static Object showInputDialog(final Frame frame, final Object p_Message, final String p_sTitle, final Object[] p_SelectionValues, final Object p_InitialSelectionValue)
    {
        AObjectResultRunnable runnable = new AObjectResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showInputDialog(frame, p_Message, p_sTitle, p_SelectionValues, p_InitialSelectionValue, 19, "HID_UNAVAILABLE.HLP");
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }
    
    /**
     * Shows a yes/no dialog.
     * @return true if the user chose yes, false otherwise
     */
    public static boolean showYesNoDialog(final Frame frame, final String p_Message, final String p_sTitle, final int p_iMessageType, final boolean yesSelected)
    {
        // The caller receives the boolean returned by AOptionPane.showYesNoDialog, which stays
        // false unless run() sets it.
        ABooleanResultRunnable runnable = new ABooleanResultRunnable()
        {
            public void run()
            {
                m_result = AOptionPane.showYesNoDialog(frame, p_Message, p_sTitle, p_iMessageType, yesSelected);
            }
        };
        runInAWTimmediately(runnable);
        return runnable.m_result;
    }        
}
