/*
 * Static helpers that show AOptionPane message, confirm, option, input and yes/no dialogs from any
 * thread. Each one runs the dialog call on the Swing event dispatch thread and blocks until that
 * call returns. For dialogs that give a value, the call sits in a small Runnable subclass with one
 * result field; run writes the field and the helper reads it only after runInAWTimmediately
 * returns. Exceptions from a dialog reach the calling thread as unchecked exceptions.
 */
package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Helper class for running dialogs from other threads
 */
public class ADialogThreadHelper {

    /**
     * Runs the task on the event dispatch thread and blocks until it has finished. Throws an
     * unchecked exception if the wait was interrupted or the task threw, so callers never read
     * a result field that still holds its default (0, null or false).
     */
    private static boolean runInAWTimmediately(Runnable task) {
        // most dialogs must be shown in AWT-thread
        if (!SwingUtilities.isEventDispatchThread()) {
            try {
                // invokeAndWait queues the task and blocks this thread until the task has run on
                // the event dispatch thread.
                SwingUtilities.invokeAndWait(task);

            }
            catch (InterruptedException ie) {
                // Catching the exception clears the thread's interrupt flag, so it is set again
                // here for code further up the stack to see.
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for dialog", ie);
            }
            catch (InvocationTargetException ie) {
                // This rethrows what the task itself threw, wrapped in an unchecked exception.
                throw new RuntimeException(ie.getCause());
            }
        }
        else {
            // On the event dispatch thread the task runs directly, because invokeAndWait throws
            // when called from that thread.
            task.run();
        }
        return true;
    }

    public static void showMessageDialog(final Frame frame, final Object p_Message,
            final String p_sTitle, final int p_iMessageType) {
        runInAWTimmediately(new Runnable() {
            public void run() {
                // When the message type equals 3, AOptionPane's question icon is passed
                // explicitly; any other type uses the overload without an icon.
                if (p_iMessageType == 3) {
                    AOptionPane.showMessageDialog(frame, p_Message, p_sTitle, p_iMessageType,
                            AOptionPane.getQuestionIcon());
                }
                else {
                    AOptionPane.showMessageDialog(frame, p_Message, p_sTitle, p_iMessageType);
                }
            }
        });
    }

    /**
     * Same as the Frame overload, but the dialog is placed relative to any component.
     */
    public static void showMessageDialog(final Component p_comp, final Object p_Message,
            final String p_sTitle, final int p_iMessageType) {
        runInAWTimmediately(new Runnable() {
            public void run() {
                if (p_iMessageType == 3) {
                    AOptionPane.showMessageDialog(p_comp, p_Message, p_sTitle, p_iMessageType,
                            AOptionPane.getQuestionIcon());
                }
                else {
                    AOptionPane.showMessageDialog(p_comp, p_Message, p_sTitle, p_iMessageType);
                }
            }
        });
    }

    public static void showMessageDialog(final Frame frame, final Object p_Message) {
        runInAWTimmediately(new Runnable() {
            public void run() {
                AOptionPane.showMessageDialog(frame, p_Message);
            }
        });
    }

    public static int showConfirmDialog(final Frame frame, final Object message,
            final String title, final int optionType, final int messageType) {
        AIntResultRunnable runner = new AIntResultRunnable() {
            public void run() {
                // The value is stored in the runner's field because an anonymous Runnable cannot
                // return it.
                m_result = AOptionPane.showConfirmDialog(frame, message, title, optionType,
                        messageType, null);
            }
        };
        runInAWTimmediately(runner);
        // This is safe to read here, since runInAWTimmediately has returned only after run
        // finished.
        return runner.m_result;
    }

    public static int showConfirmDialog(final Frame frame, final Object message,
            final String title, final int optionType) {
        AIntResultRunnable runner = new AIntResultRunnable() {
            public void run() {
                // This overload always passes message type 3 with the question icon, whatever
                // message type the caller's dialog calls for.
                m_result = AOptionPane.showConfirmDialog(frame, message, title, optionType,
                        3, AOptionPane.getQuestionIcon());
            }
        };
        runInAWTimmediately(runner);
        return runner.m_result;
    }

    public static int showOptionDialog(final Frame frame, final Object message,
            final String title, final int optionType, final int messageType, final Icon icon,
            final Object[] options, final Object initialValue) {
        AIntResultRunnable runner = new AIntResultRunnable() {
            public void run() {
                // For message type 3 the caller's icon argument is ignored and the question icon
                // is used instead.
                if (messageType == 3) {
                    m_result = AOptionPane.showOptionDialog(frame, message, title, optionType,
                            messageType, AOptionPane.getQuestionIcon(), options, initialValue, null);
                }
                else {
                    m_result = AOptionPane.showOptionDialog(frame, message, title, optionType,
                            messageType, icon, options, initialValue, null);
                }
            }
        };
        runInAWTimmediately(runner);
        return runner.m_result;
    }

    public static Object showInputDialog(final Frame frame, final Object message,
            final String title, final Object[] selectionValues, final Object initialValue) {
        AObjectResultRunnable runner = new AObjectResultRunnable() {
            public void run() {
                // The numeric argument and the resource name are the same for every input dialog
                // shown through this helper.
                m_result = AOptionPane.showInputDialog(frame, message, title, selectionValues,
                        initialValue, 19, "HID_UNAVAILABLE.HLP");
            }
        };
        runInAWTimmediately(runner);
        return runner.m_result;
    }

    public static boolean showYesNoDialog(final Frame frame, final String message,
            final String title, final int messageType, final boolean yesSelected) {
        ABooleanResultRunnable runner = new ABooleanResultRunnable() {
            public void run() {
                m_result = AOptionPane.showYesNoDialog(frame, message, title, messageType,
                        yesSelected);
            }
        };
        runInAWTimmediately(runner);
        return runner.m_result;
    }

    /**
     * Each holder type is a Runnable with one field that run fills and that the caller reads after
     * the blocking run.
     */
    private static abstract class ABooleanResultRunnable implements Runnable {
        boolean m_result;
    }

    private static abstract class AObjectResultRunnable implements Runnable {
        Object m_result;
    }

    private static abstract class AIntResultRunnable implements Runnable {
        int m_result;
    }

}
