/*
 * Shows the transactions stored for one node in a table and lets the user start, add, delete them
 * or open help for them. Each button is tied to a command object, and update enables a button
 * exactly when its command's canExecute returns true. Construction order matters: createTATable
 * loads the transactions through the connectivity proxy and assigns the table as both the
 * container and the option handler source. createButtonPanel then builds the commands that read
 * those two fields. Successful adds and deletes also update the table and send a client event for
 * the node.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.AAddTCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ADeleteTCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.AR3HelpCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.AStartTCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages.AAddTransactionDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages.AStandardTCodeDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUIHandler;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.AInternalConnectivityProxy;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.client.serverproxy.connectivity.ASolarInformation;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.border.TitledBorder;

public class AStandardTransactionDialog extends AActionDialog implements ITCodeUIHandler {

	/**
	 * Creates the standard TCode dialog.
	 */
	public static AStandardTransactionDialog createStandardTransactionDialog(AConnectivityComponent connectivityComponent,
			INodeId nodeId) throws ADialogCreationException {

		// do not start with this method in AVE mode
		if (AModelOption.getOptions ().isAveForSapCompliant ()) {
			// Callers must check the AVE-for-SAP option before calling, because this factory fails
			// fast instead of returning null.
			throw new IllegalStateException("method must not be called in AVE-Mode");
		}
		
		// The page is created empty; the constructor fills it with the transaction table panel.
		AStandardTCodeDialogPage page = new AStandardTCodeDialogPage(connectivityComponent.getBundle ());
		return new AStandardTransactionDialog (connectivityComponent, nodeId, page);
	}

	// MAIN
	private static ADefaultActionButton DUMMY_OK_BUTTON = new ADefaultActionButton("", false);

	private INodeId m_nodeId;
	private AConnectivityComponent m_connectivityComponent;
	private ATransactionTable	 		 m_transactionTable;
	
	/**
	 * Refers to the same object as m_transactionTable, seen through the container interface that
	 * the commands use; it is assigned only in createTATable.
	 */
	private ITCodeContainer m_tcodeContainer;
	/**
	 * Wraps the transaction table and is handed to the start, delete and help commands.
	 */
	private ITCodeOptionHandler m_optionHandler;
	
	private ADefaultActionButton 		 m_buttonStart;
	private ADefaultActionButton 		 m_buttonNew;
	private ADefaultActionButton 		 m_buttonDelete;
	private ADefaultActionButton 		 m_buttonMySAPHelp;
	
	private ADefaultActionButton 		 m_buttonClose;

	// COMMANDS
	private ITCodeCommand m_addCommand;
	/**
	 * Each command is created in createButtonPanel; its canExecute decides both the button's
	 * enabled state and whether a press does anything.
	 */
	private ITCodeCommand m_startCommand;
	private ITCodeCommand m_deleteCommand;
	private ITCodeCommand m_r3HelpCommand;
	
	private AStandardTransactionDialog (AConnectivityComponent connectivityComponent,
								INodeId nodeId, AStandardTCodeDialogPage page) throws ADialogCreationException {
		
		// The base dialog gets the parent frame and a resizable handler carrying the localized
		// title, the dialog id and the page.
		super (connectivityComponent.getContainer ().getParentFrame (), 
			   new AResizableActionDialogHandler (
					connectivityComponent.getBundle ().getString ("CONNECTIVITY.STARTTRANS.TITLE.DBT"),
					"ARISConnectivityTransactionDialog", page));

		m_connectivityComponent = connectivityComponent;
		m_nodeId = nodeId;

		// createTATable must run before createButtonPanel: the start, delete and help commands
		// take m_tcodeContainer and m_optionHandler in their constructors, and both are null until
		// createTATable assigns them.
		page.setPanel (createTATable ());
		createButtonPanel();
		m_transactionTable.setUIHandler (this);
		
		// Sets the first button states from the commands before the table makes its default
		// selection.
		update ();
		m_transactionTable.makeDefaultSelection ();
	}

	private ALayoutablePanel createTATable () throws ADialogCreationException {

		IResourceBundle resourceBundle = m_connectivityComponent.getBundle();
		ALayoutablePanel taPanel = new ALayoutablePanel ();
		// The proxy is built the same way in createButtonPanel, from the node's server context and
		// command controller.
		IConnectivityProxy connectivityProxy = AInternalConnectivityProxy.getInstance(
			m_connectivityComponent,
			AServerProxyFactory.getConnectivityProxy (m_nodeId.getServerContext ()),
			m_nodeId.getServerContext ().getContainer ().getCommandController ()
		);

		try {
			ATransactionInformation[] tcodeArray = connectivityProxy.getTransactions (false, m_nodeId);
		
			// The login info is cast to IArisLoginInfo to get the current method, which the table
			// receives along with the transactions.
			IMethod currentMethod = ((IArisLoginInfo) m_nodeId.getDatabaseContext ().getLoginInfo ()).getCurrentMethod ();
			m_transactionTable = new ATransactionTable (
										tcodeArray,
										currentMethod,
										m_connectivityComponent.getBundle());
		
			ASolarInformation solarInfo = connectivityProxy.getSolarInfoOfNode (m_nodeId);
		
			// Solution Manager transactions cannot be started with the standard method
			if (solarInfo.getType() == 0 &&
					solarInfo.getTransactionType() != 0) {
	
				// Reached when getType() returns 0 and getTransactionType() is nonzero; the
				// message is formatted with the label of the AVE4SAP checkbox option, and the
				// exception aborts dialog creation.
				String message = resourceBundle.getString ("CONNECTIVITY.ERR_TCODE_START_OF_SOLMAN_TCODE.STR");
				message = ATextHelper.FormatString (
							message,
							resourceBundle.getString ("CONNECTIVITY.OPTIONS.AVE4SAP.AVE4SAPCHECKBOX.DBI"));
	
				throw new ADialogCreationException(message);
			}
	
			// Assigned only after the check above passes; every failure path throws, so a
			// constructed dialog always has both fields set.
			m_tcodeContainer = m_transactionTable;
			m_optionHandler = new AStandardTCodeOptionHandler (m_transactionTable);
			
		} catch (AMethodException e) {
			throw new ADialogCreationException(e);
		} catch (AProxyException e)  {
		
			// Proxy error code 4 maps to the wrong-method-filter message and code 7 to a message
			// from the solar component's bundle; any other code passes the proxy's own message on.
			if (e.getErrorCode() == 4L) {
				String message = resourceBundle.getString ("CONNECTIVITY.ERR_WRONG_METHOD_FILTER.STR");
				throw new ADialogCreationException(message);
			}
		
			if (e.getErrorCode() == 7L /* serverversion wrong */) {
				// The solar component is looked up by its component id only to read its resource
				// bundle.
				ASolarComponent solarComponent = (ASolarComponent)m_connectivityComponent.getContainer ().getComponentController ().getClientComponent (67);
				throw new ADialogCreationException(
								solarComponent.getBundle().getString ("SOLAR.ERR_SERVER701_NEEDED.STR"));
			} else {
				throw new ADialogCreationException(e.getMessage());
			}
	
		} finally {
			// Runs on success and on every thrown exception, so the wait cursor is reset either
			// way.
			AArisGuiHelper.setWaitCursor (m_connectivityComponent, false);
		}
	
		m_transactionTable.setVisible(true);
	
		// add mouse listener (doubleclick == start transaction)
		m_transactionTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
	
				// A double-click uses the same canExecute guard as the Start button, so it does
				// nothing when Start is disabled.
				if (e.getClickCount() == 2) {
	
					if (m_startCommand.canExecute())
						buttonStartPressed();
				}
			}
	
		});
	
		// add key listener (on esc => cancel)
		m_transactionTable.addKeyListener (new KeyListener () {
	
			public void keyPressed (KeyEvent e) {
				processEvent (e);
			}
	
			public void keyReleased (KeyEvent e) {
				processEvent (e);
			}
	
			public void keyTyped (KeyEvent e) {
				processEvent (e);
			}
	
			private void processEvent (KeyEvent event) {
	
				// All three key callbacks share this check; in AWT a keyTyped event carries
				// VK_UNDEFINED as its key code, so in practice pressed and released events trigger
				// the cancel.
				if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
					closeDialogByCancel (true);
				}
			}
		});
	
		// The scroll pane resizes in both directions with the dialog.
		taPanel.add (new AScrollPane (m_transactionTable), AResizing.BOTH);
		taPanel.setBorder (new TitledBorder(resourceBundle.getString ("CONNECTIVITY.BORDER.TCODES.DBI")));
	
		return taPanel;
	}

	private void createButtonPanel() {
        
        // button New
        ActionListener buttonAddListener = new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				buttonNewPressed();
			}
		};
        
		// This single proxy is shared by the add and delete commands.
		IConnectivityProxy proxy = AInternalConnectivityProxy.getInstance(
				m_connectivityComponent,
				AServerProxyFactory.getConnectivityProxy (m_nodeId.getServerContext ()),
				m_nodeId.getServerContext ().getContainer ().getCommandController ()
			);

		m_addCommand = new AAddTCodeCommand (proxy, m_nodeId);
		// The mnemonic is the first character of the resource string, so an empty mnemonic string
		// throws StringIndexOutOfBoundsException.
		m_buttonNew = new ADefaultActionButton (m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.NEW.BTN"),
				m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.NEW.BTN.MNE").charAt (0),
				false, true, buttonAddListener, true);

        // button Start
        ActionListener buttonStartListener = new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				buttonStartPressed();
			}
		};
		// The start command gets no proxy; it works from the component, the container's selection
		// and the option handler.
		m_startCommand = new AStartTCodeCommand (m_connectivityComponent, m_tcodeContainer, m_optionHandler);
		m_buttonStart = new ADefaultActionButton (m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.START.BTN"),
				m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.START.BTN.MNE").charAt (0),
				false, false, buttonStartListener);

        // button Delete
        ActionListener buttonDeleteListener = new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				buttonDeletePressed();
			}
		};
		m_deleteCommand = new ADeleteTCodeCommand (proxy, m_nodeId, m_tcodeContainer, m_optionHandler);
		m_buttonDelete = new ADefaultActionButton (m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.DELETE.BTN"),
				m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.DELETE.BTN.MNE").charAt (0),
				false, false, buttonDeleteListener);

        // button SAP Help
        ActionListener buttonSAPHelpListener = new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				buttonSAPHelpPressed();
			}
		};
		// Unlike the other commands, the help command also receives the dialog window.
		m_r3HelpCommand = new AR3HelpCommand (m_connectivityComponent, getDialogWindow (), m_tcodeContainer, m_optionHandler);
		m_buttonMySAPHelp = new ADefaultActionButton (m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.HELP.BTN"),
				m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.HELP.BTN.MNE").charAt (0),
				false, false, buttonSAPHelpListener);

        // Close DLG
		m_buttonClose = new ADefaultActionButton (m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.CLOSE.BTN"),
				 m_connectivityComponent.getBundle ().getString ("CONNECTIVITY.BUTTONS.CLOSE.BTN.MNE").charAt (0),
				 true, true);
	}

	@Override
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// The base class's help button is appended after the dialog's own five buttons.
		return new IActionButton[] {
				m_buttonStart, m_buttonNew, m_buttonDelete, m_buttonMySAPHelp, m_buttonClose, getButtonHelp() };
	}
	
	@Override
	protected void destroyDialog()  {
		// Saves the last selected start option before the base class tears the dialog down.
		AModelOption.getOptions ().saveLastSelectedStartOption (false);

		super.destroyDialog ();
	}

	/**
	 * Public so the table, which holds this dialog as its UI handler, can call it. It sets each of
	 * the four command buttons from its command and then lets the base class refresh its own
	 * buttons.
	 */
	public void update () {

		// AddTCode action
        if (m_addCommand.canExecute()) {
			m_buttonNew.setEnabled (true);
        } else {
			m_buttonNew.setEnabled (false);
        }
		
		// StartTCode action
        if (m_startCommand.canExecute()) {
			m_buttonStart.setEnabled (true);
        } else {
			m_buttonStart.setEnabled (false);
        }
		
        // DeleteTCode action
        if (m_deleteCommand.canExecute()) {
			m_buttonDelete.setEnabled (true);
        } else {
			m_buttonDelete.setEnabled (false);
        }

		// R3Help action
        if (m_r3HelpCommand.canExecute()) {
			m_buttonMySAPHelp.setEnabled (true);
        } else {
			m_buttonMySAPHelp.setEnabled (false);
        }
        
        super.setButtonStates ();
    }

	private void buttonNewPressed() {

		if (m_addCommand.canExecute()) {    // the buttonNew is only enabled when it can be executed, this check is just for safety reasons

			// The add page is prefilled with the option's connection description, or with an empty
			// string when there is no connection data.
			AR3CxnData r3CxnData = m_optionHandler.getOptionR3CxnData();
			String description = r3CxnData == null ? "" : r3CxnData.m_sDescription;
			
			AAddTransactionDialogPage page = new AAddTransactionDialogPage (m_connectivityComponent, description);
		
			IResourceBundle resourceBundle = m_connectivityComponent.getBundle ();
			ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler (
									resourceBundle.getString ("CONNECTIVITY.NEWTRANS.TITLE.DBT"), "ID_NEW_TRANSACTION_DIALOG", page);
			// The page is read right after startDialog returns; a null or empty TCode means
			// nothing is added.
			new AActionDialog (m_connectivityComponent.getContainer ().getParentFrame (), dialogHandler).startDialog ();
			if (page.getTCode() != null && !page.getTCode().equals("")) {
				String server = page.getServer();
				// Only the command configuration gets the empty-string replacement; the container
				// entry below still uses the raw page.getServer() value.
				if (server == null)
					server = "";
				
				try
				{
					m_addCommand.setConfiguration ( "TCODE", page.getTCode() );
					m_addCommand.setConfiguration ( "DESCRIPTION", page.getDescription() );
					m_addCommand.setConfiguration ( "SERVER", server );
					
					m_addCommand.execute ();
	
					// The table entry is added only after execute succeeds, followed by event 3015
					// for the node. It uses 0, a one-element array holding an empty string and
					// empty strings for the fields the page does not supply.
					m_tcodeContainer.add ( new ATransactionInformation (
							0, 
							page.getDescription(), page.getTCode(), page.getServer(), new String[] {""}, "", "") 
					);

					// send event about new TCODE
					sendEvent (3015);
	
				} catch (AExecutionException exception) {
					
					// Only proxy causes are reported to the user; other failures are just printed
					// and no table row is added.
					if (exception.getCause() instanceof AProxyException) {
						m_connectivityComponent.reportProxyException ((AProxyException)exception.getCause ());
					}
					
					// could not add transaction
					exception.printStackTrace();
					
				} finally {
					// Resets the wait cursor whether the add succeeded or failed.
					AArisGuiHelper.setWaitCursor (m_connectivityComponent, false);
				}
			}
		}
	}

	private void buttonStartPressed() {
		
		// Failures of the start command are shown to the user as a warning with the exception's
		// message.
		if (m_startCommand.canExecute ()) {
			
			try {
				m_startCommand.execute ();
			} catch (AExecutionException exception) { 
				AMessageDialog.showWarningDialogComponent (m_connectivityComponent, exception.getMessage ());
			}
		}
	}

	private void buttonDeletePressed() {

		if (m_deleteCommand.canExecute ()) {
			
			try {
				// The selection is captured before execute so the same entry can be removed from
				// the container after the server-side delete succeeds.
				ATransactionInformation transactionToDelete = m_tcodeContainer.getCurrentSelection();
				m_deleteCommand.execute ();  // delete from solar
				m_tcodeContainer.delete (transactionToDelete);  // delete from container
				// Event 3026 is sent only when both the server delete and the container removal
				// succeed.
				sendEvent (3026);
			
			} catch (AExecutionException e) {
				// Only proxy error code 3 produces a lock message for the user; all other
				// execution failures are just printed.
				if (e.getCause () != null && e.getCause () instanceof AProxyException && ((AProxyException)e.getCause ()).getErrorCode () == 3L) {
					String message = m_connectivityComponent.getResourceString ("CONNECTIVITY.ERR_LOCKBYOPENMODEL.STR");
					AMessageDialog.showErrorDialogComponent (m_connectivityComponent, message);
				}
				e.printStackTrace ();
				// Delete Transaction failed because of another exception
			} catch (ANoTCodeSelectedException e) {
				e.printStackTrace ();
				// Delete Transaction failed, no TCode selected
			}
		}
	}

	private void buttonSAPHelpPressed() {

        // Follows the same pattern as Start: guarded by canExecute, with failures shown as
        // warnings.
        if (m_r3HelpCommand.canExecute ()) {
			
			try {
				m_r3HelpCommand.execute ();
			} catch (AExecutionException exception) { 
				AMessageDialog.showWarningDialogComponent (m_connectivityComponent, exception.getMessage ());
			}
		}
	}

	@Override
	protected ADefaultActionButton getButtonOK() {
		// The base class is given one shared, static button with an empty label instead of an OK
		// button; it is not part of the buttons panel list.
		return DUMMY_OK_BUTTON;
	}
	
	private void sendEvent (int eventId) {
		// The event names only this dialog's node as affected.
		INodeId[] affectedNodeIds = new INodeId[] {m_nodeId};

		IClientEvent event;
		try {
			event = AClientEventFactory.createEvent (eventId, m_connectivityComponent, affectedNodeIds);
			m_connectivityComponent.getContainer ().getEventController ().sendEvent (event);
		} catch (Exception e) {
			// Any failure to create or send the event is only logged, so the add or delete that
			// came before it stays in effect.
			ADebug.printStackTrace (e);
		}
	}
}
