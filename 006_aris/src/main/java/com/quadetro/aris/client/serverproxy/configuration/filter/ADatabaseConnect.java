/*
 * Opens the ARIS database context with a given name for one caller, logging in on the Swing event
 * thread when the context is not yet connected, and showing a message dialog when the context's
 * filter is not the full-method filter. The object records whether it performed the login and
 * whether the user cancelled. Callers use it in order: login, then userCancel, then logout in a
 * finally block, so only a login made here is undone.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.IMessageDialog;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.SwingUtilities;

class ADatabaseConnect
{


  private IDatabaseAccessController m_controller;
  private IServerAccessHandler      m_serverAccessHandler;
  /**
   * True only after m_controller.login succeeded inside login; logout checks it so that a context
   * that was already connected stays logged in.
   */
  private boolean                   m_bMustLogout;
  /**
   * Set when the controller's login throws AUserCancelException; login then returns null.
   */
  private boolean                   m_bUserCancel;
  private String                    m_sMessage;
  private IMessageDialog            m_messageDialogCallback;

  ADatabaseConnect(IDatabaseAccessController databaseAccessController, IServerAccessHandler serverAccessHandler, String p_sMessage,
      IMessageDialog messageDialogCallback)
  {
    m_controller = databaseAccessController;
    m_serverAccessHandler = serverAccessHandler;
    m_bMustLogout = false;
    m_bUserCancel = false;
    m_sMessage = p_sMessage;
    m_messageDialogCallback = messageDialogCallback;
  }

  IDatabaseAccessHandler login(final String p_sDatabaseName)
  {
    IDatabaseAccessHandler contextlogin = null;
    try
    {
      contextlogin = (IDatabaseAccessHandler) m_serverAccessHandler.getDatabaseContext(ADatabaseType.ARIS, p_sDatabaseName);
      if (!contextlogin.isConnected())
      {
        final IDatabaseAccessHandler contextlogin1 = contextlogin;
        // invokeAndWait blocks until the login has run on the event dispatch thread, so the flags
        // read below already hold its outcome. Other login exceptions are only printed, and the
        // unconnected context continues to the filter check.
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            try
            {
              m_controller.login(contextlogin1);
              m_bMustLogout = true;
            }
            catch (AUserCancelException ucu)
            {
              m_bUserCancel = true;
            }
            catch (Exception ue)
            {
              AClientDebug.printStackTrace(ue);
            }
          }
        });
        if (m_bUserCancel)
        {
          return null;
        }
      }

      IGUID iguid = AClientRuntime.theInstance().getGUIDFactory().createGUID(contextlogin.getFilter().m_sFilterGUID);
      // Any filter GUID other than the factory's full-method GUID triggers the dialog, with the
      // message formatted from the database name and the filter name.
      if (!AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID().equals(iguid))
      {
        final IDatabaseAccessHandler contextlogin2 = contextlogin;
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            m_messageDialogCallback.showDialog(ATextHelper.FormatString(m_sMessage, p_sDatabaseName, contextlogin2.getFilter().m_sName));
          }
        });
      }
    }
    catch (Exception e)
    {
      // Failures are printed, not thrown; if getDatabaseContext failed, the result is null, the
      // same as a cancel.
      AClientDebug.printStackTrace(e);
    }
    return contextlogin;
  }

  boolean userCancel()
  {
    return m_bUserCancel;
  }

  void logout(IDatabaseContext context)
  {
    if (m_bMustLogout && context != null)
    {
      m_controller.logout(context);
    }
  }
}
