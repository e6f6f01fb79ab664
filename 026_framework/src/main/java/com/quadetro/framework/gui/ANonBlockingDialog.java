/*
 * Shows a dialog that is always created non-modal at the AWT level and emulates modality itself.
 * The requested modal flag is kept in this class while the superclass gets false. setVisible then
 * disables the parent window and shows the dialog. For a modal show it holds the caller until the
 * dialog is hidden: off the event thread it waits on the tree lock, and on the event thread it
 * pumps events itself.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.log.IFrameworkLogger;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.SwingUtilities;

public class ANonBlockingDialog extends ADialog
  {
    /**
     * Emulated modality flag. Constructors without a modal argument leave it false, and setModal
     * only takes effect on the next setVisible call.
     */
    protected boolean modal = false;

    public ANonBlockingDialog() throws HeadlessException, HeadlessException
      {
        super();
      }

    public ANonBlockingDialog(Dialog a_dialog) throws HeadlessException, HeadlessException
      {
        super(a_dialog);
      }

    public ANonBlockingDialog(Dialog a_dialog, String a_title) throws HeadlessException, HeadlessException
      {
        super(a_dialog, a_title);
      }

    public ANonBlockingDialog(Frame a_frame) throws HeadlessException, HeadlessException
      {
        super(a_frame);
      }

    /**
     * The real AWT modality is always false here; the requested value is only stored, so that
     * setVisible can hold the caller by its own means.
     */
    public ANonBlockingDialog(Dialog a_dialog, boolean a_modal) throws HeadlessException, HeadlessException
      {
        super(a_dialog, false);
        modal = a_modal;
      }

    public ANonBlockingDialog(Dialog a_dialog, String a_title, boolean a_modal) throws HeadlessException
      {
        super(a_dialog, a_title, false);
        modal = a_modal;
      }

    public ANonBlockingDialog(Frame a_frame, boolean a_modal) throws HeadlessException, HeadlessException
      {
        super(a_frame, false);
        modal = a_modal;
      }

    public ANonBlockingDialog(Frame a_frame, String a_title) throws HeadlessException, HeadlessException
      {
        super(a_frame, a_title);
      }

    public ANonBlockingDialog(Frame a_frame, String a_title, boolean a_modal) throws HeadlessException
      {
        super(a_frame, a_title, false);
        modal = a_modal;
      }

    public void setModal(boolean a_modal)
      {
        modal = a_modal;
      }

    public void setVisible(boolean a_show)
      {
        m_show = a_show;


        Container parent = getParent();

        // The parent stays enabled unless a modal dialog is being shown. A modal show gives false;
        // every hide or non-modal show gives true and returns focus to the parent.
        boolean enabled = !m_show || !modal;
        parent.setEnabled(enabled);

        if (enabled)
          {
            parent.requestFocus();
          }


        super.setVisible(m_show);

        if (modal && m_show)
          {
            try
              {
                // Off the event thread the caller sleeps on the tree lock and rechecks isVisible
                // after each wake-up. An interrupt ends the wait early, even if the dialog is
                // still shown.
                if (!SwingUtilities.isEventDispatchThread())
                  {
                    synchronized (getTreeLock())
                      {
                        while (isVisible())
                          {
                            try
                              {
                                getTreeLock().wait();
                              }
                            catch (InterruptedException exc)
                              {
                                break;
                              }
                          }
                      }
                  }
                else
                  {
                    // Blocking on the event thread would freeze the dialog itself, so this loop
                    // takes events from the system queue and dispatches them until the dialog is
                    // hidden. Events that are neither ActiveEvents nor sent by a Component are
                    // dropped.
                    EventQueue eq = getToolkit().getSystemEventQueue();
                    while (isVisible())
                      {
                        AWTEvent event = eq.getNextEvent();
                        Object source = event.getSource();
                        if (event instanceof ActiveEvent)
                          {
                            ((ActiveEvent)event).dispatch();
                          }
                        else if (source instanceof Component)
                          {
                            ((Component)source).dispatchEvent(event);
                          }
                      }
                  }
              }
            catch (Exception exc)
              {
                IFrameworkLogger.Logger.severe(exc, "ANonBlockingDialog");
              }

          }

      }
  }
