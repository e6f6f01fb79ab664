/*
 * Runs lock, unlock and admin unlock requests against the locking proxy and shows their progress
 * and outcome to the user. Each public operation wraps its request in a server-call Runnable and
 * starts it on a new thread. The call opens a progress dialog and passes it to the proxy. It then
 * shows a success message or, on failure, the error text and an offer to open the detailed result
 * dialog. Every call ends by closing the progress dialog and notifying the explorer about the
 * locking meta node; instances come only from getVisualisator.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.locking.gui.AResultDialog;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingMetaNodeProvider;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

public class ALockingProxyVisualisator implements ILockingProxyVisualisator {

	private final IResourceBundle m_bundle;
	private final ILockingProxy m_proxy;
	private final IClientComponent m_component;
		
	private ALockingProxyVisualisator(IResourceBundle bundle, ILockingProxy proxy, IClientComponent component) {
		m_bundle = bundle;
		m_proxy = proxy;
		m_component = component;
	}
	
	/**
	 * Starts the lock call on a new thread, and that thread opens the progress, message and result
	 * dialogs.
	 */
	public ILockActionResult lockItems(ILockOptions lockOptions) {

		final ALockServerCall asc = new ALockServerCall(lockOptions);
		Thread t = new Thread(asc);
		t.start();
		
		return asc.getResult();
	}

	/**
	 * Same flow as lockItems, but the proxy's unlock is called.
	 */
	public ILockActionResult unlockItems(IUnlockOptions unlockOptions) {

		final AUnlockServerCall asc = new AUnlockServerCall(unlockOptions);
		Thread t = new Thread(asc);
		t.start();
		
		return asc.getResult();
	}
	
	/**
	 * Same flow, calling adminUnlock; it shares the unlock texts and the result dialog mode with
	 * unlockItems.
	 */
	public ILockActionResult adminUnlockItems(IUnlockOptions options) {

		final AAdminUnlockServerCall asc = new AAdminUnlockServerCall(options);
		Thread t = new Thread(asc);
		t.start();
		
		return asc.getResult();
	}
	
	private String getString(String localizableString) {
		return m_bundle.getString(localizableString);
	}
	
	/**
	 * Holds the outcome of one server call: m_result is set only when the proxy returns, and
	 * m_exception only when it throws ALockingException.
	 */
	private abstract class AAbstractLongRunServerCall<T> implements Runnable {
		
		protected T m_result;
		protected Exception m_exception = null;
		protected boolean m_isFinished = false;
		
		/**
		 * True only after run has caught an ALockingException.
		 */
		protected boolean isFailed() {
			return m_exception != null;
		}
		
		protected boolean isFinished() {
			return m_isFinished;
		}
		
		protected Exception getException() {
			return m_exception;
		}
		
		protected T getResult() {
			return m_result;
		}
		
		public abstract void run();
	}
	
	private class ALockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {

		private final ILockOptions m_options;
		
		private ALockServerCall(ILockOptions options) {
			m_options = options;
		}

		public void run() {
			AServerActionProgressDialog aServerActionProgressDialog = null;
			try {
				
				final AActionInput actInput = new AActionInput(m_component, m_bundle);
				aServerActionProgressDialog = new AServerActionProgressDialog(
						actInput, 
						getString("ID_LOCK_LOCKING_PROGESS.DBT"),
						getString("ID_LOCK_LOCKING_PROGESS_LABLE.PGR"), 
						getString("ID_LOCK_LOCKING_CANCEL_SUBMIT.ERR"));
			
				// The progress dialog is handed to the proxy together with the options.
				m_result = m_proxy.lock(m_options, aServerActionProgressDialog);
				
				if(m_result.successfull())
				{
					// Closed before the information message is shown; the finally block closes it
					// again in every case.
					aServerActionProgressDialog.close();
					AMessageDialog.showInformation(m_component.getParentFrame(),
							getString("ID_LOCK_RESULT.SUCCESS.DBI"),
							getString("ID_LOCK_RESULT.SUCCESS.TITLE.DBT")
						);
				} else
				{ 
					// The server error text is shown only when it is non-null and non-empty; the
					// yes/no question about detailed results follows either way.
					if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
						AMessageDialog.showErrorDialog(m_component.getParentFrame(), m_result.getErrorMesssage());
					}
					
					final boolean showResults = 
						AOptionPane.showYesNoDialog(m_component.getParentFrame(),
								getString("ID_LOCK_RESULT.DBI"),
								getString("ID_LOCK_RESULT_TITLE.DBT"), 
								0, 
								true
							);
					
					if (showResults)
					{
						// The final true marks the dialog as showing lock results; both unlock
						// calls pass false.
						final AResultDialog rd = new AResultDialog(
								m_component.getContainer(), 
								m_component.getParentFrame(), 
								m_bundle, 
								m_result, 
								getMethod(m_options.getDatabaseContext()),
								true);
						
						rd.show();
					}
				}
			} catch (ALockingException e) {
				// The exception is recorded, but the user sees only a generic localized error, not
				// the exception text.
				m_exception = e;
				AMessageDialog.showErrorDialog(m_component.getParentFrame(),
						getString("ID_LOCK_RESULT.ERROR.DBI"));
			} finally {
				// Runs on success, failure and exception alike; the null check covers the case
				// where building the dialog itself threw.
				if(aServerActionProgressDialog != null) {
					aServerActionProgressDialog.close();
				}
				// Sent after every attempt, whatever the outcome.
				sendRefreshEvent(m_options.getDatabaseContext());
			}
		}
	}
	
	private class AUnlockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {

		private final IUnlockOptions m_options;
		
		private AUnlockServerCall(IUnlockOptions options) {
			m_options = options;
		}

		public void run() {
			AServerActionProgressDialog aServerActionProgressDialog = null;
			try {
				
				final AActionInput actInput = new AActionInput(m_component, m_bundle);
				// Texts are read from m_bundle directly here, which is the same lookup getString
				// performs.
				aServerActionProgressDialog = new AServerActionProgressDialog(
						actInput, 
						m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS.DBT"),
						m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS_LABLE.PGR"), 
						m_bundle.getString("ID_LOCK_UNLOCKING_CANCEL_SUBMIT.ERR"));
			
				m_result = m_proxy.unlock(m_options, aServerActionProgressDialog);
				
				if(m_result.successfull())
				{
					aServerActionProgressDialog.close();
					AMessageDialog.showInformation(m_component.getParentFrame(),
							getString("ID_UNLOCK_RESULT.SUCCESS.DBI"),
							getString("ID_UNLOCK_RESULT.SUCCESS.TITLE.DBT")
						);
				} else
				{ 
					if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
						AMessageDialog.showErrorDialog(m_component.getParentFrame(), m_result.getErrorMesssage());
					}
					final boolean showResults = 
						AOptionPane.showYesNoDialog(m_component.getParentFrame(),
								getString("ID_UNLOCK_RESULT.DBI"),
								getString("ID_UNLOCK_RESULT_TITLE.DBT"), 
								0, 
								true
							);
					
					if (showResults)
					{
						final AResultDialog rd = new AResultDialog(
								m_component.getContainer(), 
								m_component.getParentFrame(), 
								m_bundle, 
								m_result, 
								getMethod(m_options.getDatabaseContext()),
								false);
						
						rd.show();
					}
				}
			} catch (ALockingException e) {
				m_exception = e;
				AMessageDialog.showErrorDialog(m_component.getParentFrame(),
						getString("ID_UNLOCK_RESULT.ERROR.DBI"));
			} finally {
				if(aServerActionProgressDialog != null) {
					aServerActionProgressDialog.close();
				}
				sendRefreshEvent(m_options.getDatabaseContext());
			}
		}
	}
	
	/**
	 * Identical to AUnlockServerCall except that it calls adminUnlock on the proxy.
	 */
	private class AAdminUnlockServerCall extends AAbstractLongRunServerCall<ILockActionResult> {

		private final IUnlockOptions m_options;
		
		private AAdminUnlockServerCall(IUnlockOptions options) {
			m_options = options;
		}

		public void run() {
			AServerActionProgressDialog aServerActionProgressDialog = null;
			try {
				final AActionInput actInput = new AActionInput(m_component, m_bundle);
				aServerActionProgressDialog = new AServerActionProgressDialog(
						actInput, 
						m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS.DBT"),
						m_bundle.getString("ID_LOCK_UNLOCKING_PROGESS_LABLE.PGR"), 
						m_bundle.getString("ID_LOCK_UNLOCKING_CANCEL_SUBMIT.ERR"));
			
				m_result = m_proxy.adminUnlock(m_options, aServerActionProgressDialog);
				
				if(m_result.successfull())
				{
					aServerActionProgressDialog.close();
					AMessageDialog.showInformation(m_component.getParentFrame(),
							getString("ID_UNLOCK_RESULT.SUCCESS.DBI"),
							getString("ID_UNLOCK_RESULT.SUCCESS.TITLE.DBT")
						);
				} else 
				{
					if (m_result.getErrorMesssage() != null && m_result.getErrorMesssage().length() > 0) {
						AMessageDialog.showErrorDialog(m_component.getParentFrame(), m_result.getErrorMesssage());
					}
					final boolean showResults = 
						AOptionPane.showYesNoDialog(m_component.getParentFrame(),
								getString("ID_UNLOCK_RESULT.DBI"),
								getString("ID_UNLOCK_RESULT_TITLE.DBT"), 
								0, 
								true
							);
					
					if (showResults)
					{
						final AResultDialog rd = new AResultDialog(
								m_component.getContainer(), 
								m_component.getParentFrame(), 
								m_bundle, 
								m_result, 
								getMethod(m_options.getDatabaseContext()),
								false);
						
						rd.show();
					}
				}
			} catch (ALockingException e) {
				m_exception = e;
				AMessageDialog.showErrorDialog(m_component.getParentFrame(),
						getString("ID_UNLOCK_RESULT.ERROR.DBI"));
			} finally {
				if(aServerActionProgressDialog != null) {
					aServerActionProgressDialog.close();
				}
				sendRefreshEvent(m_options.getDatabaseContext());
			}
		}
	}

	
	private IMethod getMethod(IDatabaseContext context) {
		// Requires the context's login info to be an IArisLoginInfo; any other type throws
		// ClassCastException.
		return ((IArisLoginInfo) context.getLoginInfo()).getCurrentMethod();
	}
	
	
	/**
	 * The only way to get an instance, because the constructor is private; each call creates a new
	 * one.
	 */
	public static ILockingProxyVisualisator getVisualisator(IResourceBundle bundle, ILockingProxy proxy
			, IClientComponent component) {
		return new ALockingProxyVisualisator(bundle, proxy, component);
	}
	
	private void sendRefreshEvent(IDatabaseContext context) {
		// If the locking meta node for this context is null, no explorer notification is sent.
		final INodeId metaNode = ALockingMetaNodeProvider.getMetaNode(context);
		if(metaNode != null) {
			AExplorerHelper.notifyNodesChanged(m_component, new INodeId[]{metaNode});
		}
	}
}
