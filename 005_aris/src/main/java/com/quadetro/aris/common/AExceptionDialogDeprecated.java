/*
 * Shows error text in a non-modal Swing dialog and sends throwables to AExceptionDialog, each path
 * gated by its own static flag. g_deactivated gates showErrorDialog and g_disabled gates handle.
 * Both flags start true, and deactivate() only sets them to true. The optional button in the
 * dialog sets g_disabled and a system property.
 */
package com.quadetro.aris.common;

import com.quadetro.framework.gui.AExceptionDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@Deprecated()
/**
 * brute force method used to show exception dialog with icon and string information.
 */
public class AExceptionDialogDeprecated
{
  /**
   * Checked by handle; while true, handle throws IllegalStateException instead of showing
   * anything.
   */
  private static boolean g_disabled = true;
  /**
   * Checked by showErrorDialog; while true, it returns before creating any component.
   */
  private static boolean g_deactivated = true;

  public static void deactivate()
  {
    g_deactivated = true;
    g_disabled = true;
  }

  /**
   * Shows the message and details in a non-modal error dialog.
   */
  public static void showErrorDialog(String message, String details, boolean offerDeactivation, Frame frame)
  {
    if (g_deactivated)
    {
      return;
    }

    final JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE);
    final JDialog dialog = pane.createDialog(frame, message);
    // Non-modal, so setVisible returns at once instead of blocking the calling thread.
    dialog.setModal(false);

    if (offerDeactivation)
    {
      JButton button = new JButton("deactivate for this session");
      button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Records the choice as a system property and sets g_disabled, which blocks handle but
          // not showErrorDialog.
          System.setProperty("AExceptionDialogDeprecated.disabled", "true");
          g_disabled = true;
          dialog.dispose();
        }
      });
      pane.add(button);
    }

    //show exception message in JScrollPane
    JScrollPane scrollPane = new JScrollPane( new JTextArea ( details ));
    scrollPane.getPreferredSize().height = Math.min(600, scrollPane.getPreferredSize().height);
    // Caps the preferred height of the details area at 600 pixels and keeps its width; e.g. a
    // preferred height of 900 becomes 600, while 400 stays 400.
    scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, Math.min(600,scrollPane.getPreferredSize().height) ));
    pane.add( scrollPane );

    // Packing after the button and scroll pane are added sizes the dialog to include them.
    dialog.pack();
    dialog.setVisible(true);
  }

  /**
   * handle(Throwable e) handles all errors
   */
  public void handle(Throwable t)
  {
    if (g_disabled)
    {
      throw new IllegalStateException("disabled");
    }

    handleThrowable(t);
  }

  protected static void handleThrowable(Throwable t)
  {
    AExceptionDialog.showErrorDialog(null, "Unexpected Exception", t);
  }
}
