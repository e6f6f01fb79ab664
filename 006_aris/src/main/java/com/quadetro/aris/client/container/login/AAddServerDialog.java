package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * The <code>AAddServerDialog</code> is a modal dialog to get the name of a new
 * server to be added.
 * 
 */
public class AAddServerDialog {

	/**
	 * getNewServerName sets both fields before show runs. apply reads m_container.
	 */
	private IClientContainer m_container ;
	private String           m_helpID;
	
	/** Flag for checking connection */
	private  static boolean m_tryToConnect = false;
	
	/**
	 * Shows the dialog to get the server name of the new server to be added.
	 * Connection tries are made, if the user has checked the appropriated check box.
	 * 
	 * @param helpID The help context ID.
	 * @param defaultName default server name of the new server.
	 * @param container the parent client container.
	 * @param serverNameNeeded true if the reserved name local is allowed
	 * @return new server name or null, if the dialog has been canceled
	 */
	public static String getNewServerName(String helpID,
											String defaultName,
											IClientContainer container,
											boolean serverNameNeeded){
		// A fresh instance per call, because the constructor is private and show is only reached
		// through here.
		AAddServerDialog dialog = new AAddServerDialog();
		dialog.m_helpID=helpID;
		dialog.m_container=container;				
		return dialog.show(defaultName, container, serverNameNeeded);
	}
	
    
	/** 
     * Private constructor, use getNewServerName.
     */
    private AAddServerDialog() {
    }
    
	/**
	 * Implementation to show the Add server dialog
	 * @param defaultName default name
	 * @param container client container
	 * @param serverNameNeeded true if the reserved name local is allowed
	 * @return server name or null
	 */
	private String show(String                defaultName, 
						IClientContainer      container, 
						final boolean         serverNameNeeded)
	{
		// get resource bundle for the given locale
		final IResourceBundle res = createBundle(container.getLocaleController().getInterfaceLocale());
		// The texts are static and filled only once, from the bundle of the first dialog shown.
		// They are separate from the ESR dialog's cached texts, which use a different title key.
		if (errorExists==null){
			errorExists=res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI");
			titleExists=res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST.DBT");
		}
		
		// create the page
		final AServerNamePage page = new AServerNamePage(res, res.getString(m_helpID), serverNameNeeded);
		// setText fires no key event, so the default name does not trigger fireStateHasChanged.
		page.m_serverNameField.setText(defaultName);

		// create the action dialog
		AActionDialog dialog = new AActionDialog(container.getParentFrame(),
			new ADefaultActionDialogHandler(res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DIALOG.DBT"),"ConnectServer", page, true /* resizable */));

		// return the server name or null
		return dialog.startDialog(AContainerDialogID.ADD_SERVER_DIALOG.toString()) ? page.getServerName() : null; 
	}
	
	/**
	 * Returns a resource bundle with the given Locale.
	 * 
	 * @param locale Locale for the login wizard.
	 * @return the created resource bundle, <code>null</code> if none exists
	 */
	private IResourceBundle createBundle(Locale locale){
		IResourceBundle res;
		// Any exception while loading the bundle yields null instead of propagating.
		try	{res = ALoginWizardBundle.getBundle(locale);}
		catch (Exception e)	{res = null;}
		return res;
	}

	/**
	 * Error message if server already exists.
	 */
	private static String errorExists;
	private static String titleExists;
	/**
	 * @return message
	 */
	public static String getErrorMessage() {
		return errorExists;
	}
	
	/**
	 * Null until show has run once in this class.
	 */
	public static String getErrorTitle() {
		return titleExists;
	}
	
	/**
	 * The <code>AServerNamePage</code> is a dialog page for the <code>AAddServerDialog</code>.
	 */
	class AServerNamePage extends ADefaultPage {
        
		/**
		 * The field to get the server name from the user.
		 */
		JTextField   m_serverNameField;
		
		/**
		 * The Resource bundle.
		 */
		IResourceBundle m_Res;
        
    /**
		 * TRUE if the reserved name local may be used
		 */
		boolean m_localAllowed;
		
		/**
		 * Creates the page.
		 * 
		 * @param res the resource bundle.
		 * @param helpID the help context ID.
		 * @param serverNameNeeded TRUE if the reserved name local may be used
		 */
		AServerNamePage(IResourceBundle res, String helpID, boolean serverNameNeeded) {
			m_localAllowed=serverNameNeeded;
			
			m_helpID = helpID;
			m_Res = res;
           
			// create the field to get the server name and listen to its changes
			m_serverNameField = new JTextField();
            // This field carries the same component name as the ESR dialog's server name field.
            m_serverNameField.setName(AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME.toString());
			m_serverNameField.addKeyListener(new KeyAdapter()
							{

								public void keyReleased(KeyEvent e)
								{	
									fireStateHasChanged();
								}
							});

			// create the dialog page with the server name field
			ALabelPanel panel = new ALabelPanel(m_Res);
			AInfoPane infoPane = new AInfoPane(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DESCRIPTION.STR"));
			panel.add(infoPane);
			panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_SERVERNAME.DBI",
						ALabelPosition.LEFT, 
						m_serverNameField);
			// create the descriptive label and check box for the connection test
			ACheckBox connectionTestBox = new ACheckBox(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            connectionTestBox.setName(AContainerDialogElementID.CHECKBOX_CONNECTION_TEST.toString());
			// This static flag is separate from the one in AAddESRServerDialog, so each dialog
			// remembers its own last choice for the run.
			connectionTestBox.setSelected(m_tryToConnect);
			
			AGuiHelper.setMnemonic(connectionTestBox, res.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
			registerListener(connectionTestBox);
			
			ARow row = new ARow();
			row.add(1, connectionTestBox, AResizing.NONE);
			panel.add(row);
			panel.fillGap();
			
			m_Panel = panel;
		}

		public String getHelpId() {
			return m_helpID;
		}
		
		/**
		 * Register listeners to the check box.
		 * @param p_checkBox the new check box whose selection acts should
		 * be tracked.
		 */
		private void registerListener(final ACheckBox p_checkBox) {
			p_checkBox.addActionListener(new ActionListener(){
											public void actionPerformed(ActionEvent e) {
												m_tryToConnect = p_checkBox.isSelected();
											} 
										});
		}

		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.SMALLEST;
		}
		
		private String getServerName() {
			// Trimmed, so the returned name and the context lookup both use "srv1" for "  srv1 ".
			return m_serverNameField.getText().trim();
		}
		
		/**
		 * Returns whether we are in a valid state, that is, if the server name is not
		 * the empty name or, unless allowed, the reserved name <code>local</code>.
		 * 
		 * @return <code>true</code> if and only if the server name is valid
		 */
		public boolean isInValidState() {
			String serverName = getServerName();
			// An empty name is invalid; "local" in any case is invalid unless m_localAllowed.
			return serverName.length() != 0 
				&& (m_localAllowed || !serverName.equalsIgnoreCase("LOCAL")) ;
		}
		
		
		/**
		 * Applies the changes to the login context.
		 * 
		 * @return <code>true</code> if the action was successful.
		 */
		public boolean apply() {
		    IServerAccessController controller =
                m_container.getServerAccessController();
			
			String serverName = getServerName(); 
			// "local" is refused here only when the caller did not allow it.
			if (!m_localAllowed) {
				if (serverName.equalsIgnoreCase("local")) {
					AOptionPane.showMessageDialog(getGuiPanel(), 
													m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_LOCAL_NOT_ALLOWED_MESSAGE.DBI"),
													null,
													1);
					m_serverNameField.requestFocus();
				    return false;
				} // if
            }           

			// test the connection if the user asked for it
			IServerContext context = controller.getServerContext(serverName);
			// The test runs only if the box was ticked and the server is not already connected. A
			// successful connect is not undone, so the server stays connected afterwards.
			if (!context.isConnected() && m_tryToConnect){
			    try
		        {
				    controller.connectServer(context);
		        }
		        catch (AServerAccessException e)
		        {
				    // A failed connection shows no message. Focus returns to the name field, and
				    // apply returns false.
				    m_serverNameField.requestFocus();
		            return false;
		        }
		    }
		    
		    return true;
		}
	}

}
