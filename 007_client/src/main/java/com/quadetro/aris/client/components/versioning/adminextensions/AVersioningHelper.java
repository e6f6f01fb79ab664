/*
 * Opens the versioning dialogs that the admin component needs. Backup and restore options are
 * gathered from dialogs only when the target node supports versioning. Both return null when the
 * user cancels or the node is unsupported, and backup also returns null when the server call
 * fails. The create-database dialog is built here from a text field and a check box. Their
 * listeners write into one options object kept as the pane's input value, which is read back after
 * setVisible returns.
 */
package com.quadetro.aris.client.components.versioning.adminextensions;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningBackupOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningDBCreateOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningRestoreOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.gui.AVersioningBackupDatabase;
import com.quadetro.aris.client.components.versioning.adminextensions.gui.AVersioningRestoreDatabaseWizard;
import com.quadetro.aris.client.components.versioning.gui.identification.ANewDBDialogID;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.components.versioning.properties.AVersioningResourceBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * helper class to connect admin component with versioning component
 * 
 */
public class AVersioningHelper implements IVersioningLogger
{
	/**
	 * Created lazily by getInstance on first use; the class holds no other state.
	 */
	private static AVersioningHelper g_instance;
	/**
	 * Passed as the limit to the database name field.
	 */
	private static final int MAX_DB_NAME_LENGTH = 256;
	
	private AVersioningHelper()
	{
	}
	
	public static AVersioningHelper getInstance()
	{
		if (g_instance == null)
			g_instance = new AVersioningHelper();
		return g_instance;
	}
	
	/**
	 * Returns null without any dialog when versioning is unsupported. Otherwise it fetches the
	 * database's last ASN from the server so the backup dialog can offer it, and returns whatever
	 * the dialog collected.
	 */
	public AVersioningBackupOptions getVersioningBackupOptions(Frame parentFrame, AAdminConfigurationBase backupprovider, INodeId backupdbid, Locale interfacelocale)
	{
		if (isVersioningSupported(backupdbid))
		{
			IAdminProxyArchitect architect = AServerProxyFactory.getAdminProxyArchitect(backupdbid.getServerContext());
			try
			{	
				int asn = architect.getDbManagementAccessHandler().getLastASN(new DbInfo(backupdbid.getDatabaseContext()
						.getDatabaseName(), "aris"));
				AVersioningBackupDatabase backupgui = new AVersioningBackupDatabase(parentFrame, backupprovider,
						backupdbid, AVersioningResourceBundle.getBundle(interfacelocale), asn);
				return backupgui.getBackupInfos();
			}
			catch (Exception ex)
			{
				// Any failure in the server call or the dialog is logged and falls through to
				// null.
				Logger.severe(ex, AVersioningHelper.class.getSimpleName());
			}
		}
		return null;
	}
	
	public AVersioningRestoreOptions getVersioningRestoreOptions(Frame parentFrame, AAdminConfigurationBase restoreprovider, INodeId restoredbid, Locale interfacelocale)
	{
		if (isVersioningSupported(restoredbid))
		{
			AVersioningRestoreDatabaseWizard restoregui = new AVersioningRestoreDatabaseWizard(parentFrame, restoreprovider,
					restoredbid, AVersioningResourceBundle.getBundle(interfacelocale));
			// A wizard that is not completed (startWizard false) yields null instead of partial
			// restore data.
			return restoregui.startWizard() ? restoregui.getRestoreInfos() : null;
		}
		return null;
	}
	
	@SuppressWarnings("serial")
	public static AVersioningDBCreateOptions getCreateOptions(Frame parentFrame, Locale interfacelocale)
	{
		final IResourceBundle bundle = AVersioningResourceBundle.getBundle(interfacelocale);
		final AOptionPane pane = new AOptionPane(JOptionPane.PLAIN_MESSAGE, 
				JOptionPane.OK_CANCEL_OPTION, 11, "HID_ADMIN_DATABASE_NEW.HLP");
		final ATextField textField = new ALimitedCanonicalTextField(MAX_DB_NAME_LENGTH);
		textField.setName(AVersioningTestID.TEXTFIELD_DATABASE_NAME_ID.toString());
		textField.addCaretListener(new CaretListener()
		{
			public void caretUpdate(CaretEvent e)
			{
				Object newinput = pane.getInputValue();
				if (newinput instanceof AVersioningDBCreateOptions)
					((AVersioningDBCreateOptions)newinput).setName(textField.getText());
				else
				{
					AVersioningDBCreateOptions options = new AVersioningDBCreateOptions();
					options.setName(textField.getText());
					pane.setInputValue(options);
				}
			}
		});
		
		final ACheckBox checkBox = new ACheckBox(bundle.getString("ID_ADMIN_CREATE_DB_VERS_SUPPORT.DBI"));
		checkBox.setMnemonic(bundle.getMnemonic("ID_ADMIN_CREATE_DB_VERS_SUPPORT.DBI"));
		checkBox.setName(AVersioningTestID.CHECKBOX_VERSIONING_SUPPORT_ID.toString());
		checkBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object newinput = pane.getInputValue();
				if (newinput instanceof AVersioningDBCreateOptions)
					((AVersioningDBCreateOptions)newinput).setVersioningSupport(checkBox.isSelected());
				else
				{
					AVersioningDBCreateOptions options = new AVersioningDBCreateOptions();
					options.setVersioningSupport(checkBox.isSelected());
					pane.setInputValue(options);
				}
			}
		});
		pane.setMessage(new Object[]
		{	bundle.getString("ID_ADMIN_CREATE_DB_NAME.DBI"), textField, checkBox});
		
		JDialog dlg = pane.createDialog(parentFrame, bundle.getString("ID_ADMIN_CREATE_DB_NAME.DBT"));
		dlg.setName(ANewDBDialogID.NEW_DATABASE_DIALOG_ID.toString());
		// Focus is requested once the dialog is shown, so typing goes to the name field.
		dlg.addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentShown(ComponentEvent e)
			{
				textField.requestFocus();
			}
		});
		dlg.setVisible(true);
		// Returns options only when the chosen value is 0 (JOptionPane.OK_OPTION) and a listener
		// has stored an options object; if neither listener has fired, pressing OK still yields
		// null.
		if (pane.getValue() != null && pane.getValue().equals(0) && pane.getInputValue() instanceof AVersioningDBCreateOptions)
			return (AVersioningDBCreateOptions) pane.getInputValue();
		else
			return null;
	}
	
	/**
	 * Null is unsupported. Server and table-database nodes count as supported without consulting a
	 * database, and any other node defers to its database context's flag.
	 */
	public boolean isVersioningSupported(INodeId node)
	{
		if (node == null)
			return false;
		if (node.getKind() == ANodeKind.SERVER || node.getKind() == ANodeKind.TABLE_DATABASE)
			return true;
		return node.getDatabaseContext().isVersioningSupported();
	}
	
	/**
	 * Only rejects null; any non-null server context is reported as supporting versioning.
	 */
	public boolean isVersioningSupported(IServerContext server)
	{
		if (server == null)
			return false;
		return true;
	}
	
	public static File getVersioningLogfile()
	{
		// The directory string and file name are joined with no separator, so the directory string
		// must end with one for the log to land inside it.
		return new File(AClientPath.getClientLogDir() + "versioning.log");
	}
}
