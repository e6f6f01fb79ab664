/*
 * Connects to a named ARIS database for a configuration operation and remembers whether it had to
 * log in, so it can log out afterwards. login fetches the database context from the server access
 * handler and logs in through the controller when the context is not yet connected. It then tells
 * the user which filter the database uses, unless that is the full method filter. Callers check
 * userCancel after login and pass the context back to logout when done.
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

	/**
	 * Set only after this object's own successful login, so logout never closes a session it did
	 * not open.
	 */
	private boolean    m_bMustLogout;
	/**
	 * Never reset once true, so it reports any cancel over this object's lifetime.
	 */
	private boolean    m_bUserCancel;
	private String     m_sMessage;
	
	private IMessageDialog m_messageDialogCallback;
	
   private IDatabaseAccessController m_controller;
   private IServerAccessHandler      m_serverAccessHandler;

	ADatabaseConnect(
			IDatabaseAccessController p_controller, 
			IServerAccessHandler p_serverAccessHandler, 
			String p_sMessage, 
			IMessageDialog p_messageDialogCallback)
	{
		m_controller          = p_controller;
		m_serverAccessHandler = p_serverAccessHandler;
		
		m_bMustLogout = false;
		m_bUserCancel = false;
		m_sMessage = p_sMessage;
		m_messageDialogCallback = p_messageDialogCallback;
	}

	IDatabaseAccessHandler login(final String p_sDatabaseName)
	{
		IDatabaseAccessHandler contextForMessage = null;

		try
		{
			// Database Side
			contextForMessage = (IDatabaseAccessHandler)m_serverAccessHandler.getDatabaseContext(ADatabaseType.ARIS, p_sDatabaseName);
			if (!contextForMessage.isConnected())
			{
				IDatabaseAccessHandler dbContext = contextForMessage;
            try
            {
               m_controller.login(dbContext, true, false);
               m_bMustLogout = true;
            }
            catch (AUserCancelException uc)
            {
               m_bUserCancel = true;
            }
            catch (Exception err)
            {
               // Other login failures are only logged; execution continues, and the context is
               // still returned even though it may not be connected.
               AClientDebug.printStackTrace(err);
            }
				if (m_bUserCancel==true)
				{
					return null;
				}
			}
			
         IGUID createGUID = AClientRuntime.theInstance().getGUIDFactory().createGUID(contextForMessage.getFilter().m_sFilterGUID);
         // show the message only if the database does not use the full method filter
         if (!AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID().equals(createGUID))
         {
            final IDatabaseAccessHandler contextForMessage1 = contextForMessage;
            // invokeAndWait runs the dialog on the Swing event thread and blocks until it returns,
            // so login must not be called from that thread.
            SwingUtilities.invokeAndWait(new Runnable()
            {
               public void run()
               {
                  m_messageDialogCallback.showDialog(ATextHelper.FormatString(m_sMessage,
                        p_sDatabaseName,
                        contextForMessage1.getFilter().m_sName));
               }
            });
         }
		}
		catch (Exception err)
		{
			AClientDebug.printStackTrace(err);
		}
		
		// May be null if the context lookup failed or the user cancelled.
		return contextForMessage;
	}
	
	boolean userCancel()
	{
		return m_bUserCancel;
	}
	
	void logout(IDatabaseContext p_context)
	{
		if (m_bMustLogout == true && p_context != null)
		{
			m_controller.logout(p_context);
			
      }
	}
		

}
