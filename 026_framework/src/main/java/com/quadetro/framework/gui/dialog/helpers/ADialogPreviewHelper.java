/*
 * Hides a dialog so the user can look at its parent frame, and puts a "Back" button on the frame's
 * glass pane where the preview button was. The dialog comes back when the button is pressed, when
 * Enter, Space or Escape is released on it, or when a countdown runs out. Nothing happens unless
 * the parent frame's glass pane is an AClientGlassPane. Each way back cancels the shared Timer
 * first, so later ticks stop firing.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AClientGlassPane;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ADialogPreviewHelper {

    public static void doExperimentalPreview(final Window dialogWindow, JButton previewButton) {

        // The dialog's parent must be a JFrame, or this cast throws ClassCastException.
        JFrame parentFrame = (JFrame) dialogWindow.getParent();
        Component glassPane0 = parentFrame.getRootPane().getGlassPane();

        if (glassPane0 instanceof AClientGlassPane) {

            // Hide Dialog
            dialogWindow.setVisible(false);
            final AClientGlassPane glassPane = (AClientGlassPane) glassPane0;

            glassPane.setGrayed(false);
            glassPane.setVisible(true);

            final JButton jb = new AButton("Back");
            final Timer t = new Timer();

            // Both key events are consumed; only a release of Enter, Space or Escape restores the
            // dialog.
            jb.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    e.consume();
                    if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        t.cancel();
                        restoreDialog(jb, dialogWindow);
                    }
                }

                @Override
                public void keyPressed(KeyEvent e) {
                    e.consume();
                }
            });
            jb.setCursor(Cursor.getDefaultCursor());

            // Converts the preview button's bounds into glass-pane coordinates, so Back appears
            // exactly where the user clicked.
            Rectangle previewPosition = SwingUtilities.convertRectangle(previewButton.getParent(), previewButton.getBounds(), glassPane);
            jb.setBounds(previewPosition);

            glassPane.setModalComponent(jb);

            int AUTOMATIC_SHUT_DOWN = 10000; // ms

            // 1) If something hits the button
            jb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    t.cancel();
                    restoreDialog(jb, dialogWindow);
                }
            });

            // 2) Time over
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    t.scheduleAtFixedRate(new TimerTask() {
                        // The count starts at 9, and the task first runs after 1 s and then every
                        // second. The label goes from "Back(9)" to "Back(1)"; at the ninth tick
                        // the count reaches 0, so the timer is cancelled and the dialog is
                        // restored about 9 s after start. Swing changes are sent to the event
                        // thread because the task runs on the Timer's thread.
                        int time = AUTOMATIC_SHUT_DOWN / 1000 - 1;

                        @Override
                        public void run() {
                            final String text = "Back" + "(" + time + ")";
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    jb.setText(text);
                                }
                            });
                            time--;
                            if (time < 1) {
                                t.cancel();
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        restoreDialog(jb, dialogWindow);
                                    }
                                });
                            }
                        }
                    }, 1000, 1000);

                }
            });
        }

    }

    /**
     * Undoes doExperimentalPreview: it clears the modal component and hides the glass pane before
     * showing the dialog again.
     */
    private static void restoreDialog(JButton jb, Window dialogWindow) {
        Component glassPane0 = ((JFrame) dialogWindow.getParent()).getRootPane().getGlassPane();
        AClientGlassPane glassPane = (AClientGlassPane) glassPane0;
        glassPane.setGrayed(false);
        glassPane.setModalComponent(null);
        glassPane.setVisible(false);
        dialogWindow.setVisible(true);
    }

}
