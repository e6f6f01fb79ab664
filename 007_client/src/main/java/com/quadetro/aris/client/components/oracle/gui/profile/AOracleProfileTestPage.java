/*
 * Wizard page that checks whether the profile's UDDI and WSIL addresses can be opened. The test
 * button calls onTestConnection, which clears the old result and runs testConnection inside a
 * modal progress dialog with no cancel button. testConnection opens each enabled URL and reads
 * from it, recording any exception in a TestConnectionResult, and showTestResult then posts an
 * HTML message to the result pane through invokeLater. fillControlsWithData clears the pane, so a
 * result from an earlier visit is never shown again.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.MyAuthenticator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.html.HTMLEditorKit;

public class AOracleProfileTestPage extends AOracleProfileBasePage {

	private AHtmlTextPane resultField;
	private final IClientComponent clientComponent;
	

	public AOracleProfileTestPage(final IClientComponent clientComponent, 
			final IResourceBundle bundle, final ConnectionProfile profile) {
		super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.TITLE.DBT"));
		this.clientComponent = clientComponent;
	}

	@Override
	protected String getExplanation() {
		return getBundle().getString ("PROFILEOPTIONS.WIZARD.PAGE.TEST.EXPLAIN.INF");
	}

	@Override
	protected void createPage() {
		final ALayoutablePanel pane = getContentPane();
		pane.add(createTestButtonRow());
		pane.add(createTestResultRow(), AResizing.BOTH);
	}

	/**
	 * Empty override: no gap is added to this page.
	 */
	@Override
	protected void addGap(final ALayoutablePanel pane) {
	}

	private IGuiFrameworkRow createTestButtonRow() {
		final IButton btnTestConnection = AGuiFramework.createButton(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.BTN"), 
				getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.TEST.BTN"));
		btnTestConnection.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				onTestConnection();
			}
			
		});
		
		final IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(btnTestConnection, 0);
		
		return row;
	}

	private void onTestConnection() {
		// Clears the previous result so it cannot be mistaken for the outcome of this run.
		resultField.setText("");
		AProgressDialog progressDialog = new AProgressDialog(clientComponent.getParentFrame(),
				getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.PROGRESS.DBT"),
				getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.PROGRESS.PGR"), 100);
		progressDialog.setModal(true);
		progressDialog.showCancelButton(false);
		// testConnection never sets Swing text directly; showTestResult hands the pane update to
		// the event thread.
		progressDialog.startTaskAndWait(new Runnable() {
			public void run() {
				testConnection();
			}
		});
	}

	private void testConnection() {
		final ConnectionProfile profile = getProfile();
		TestConnectionResult testResult = new TestConnectionResult();
		
		// UDDI is tested when enabled; WSIL only when enabled and the type is CT_HTTP. A skipped
		// test stays counted as ok.
		if (profile.isUseUddi()) {
			try {
				testConnectionProfile(profile, profile.getUrlToUddi());
			} catch (Exception e) {
				testResult.setUddiTestFailed(e);
			}
		}
		if (profile.isUseWsil() && profile.getConnectionType() == ConnectionType.CT_HTTP) {
			try {
				testConnectionProfile(profile, profile.getUrlToWsil());
			} catch (Exception e) {
				testResult.setWsilTestFailed(e);
			}
		}
		
		showTestResult(testResult);
	}

	/**
	 * A malformed address makes the URL constructor throw, which the caller records as a failed
	 * test like any I/O error.
	 */
	private void testConnectionProfile(final ConnectionProfile profile, final String urlString)
			throws IOException {
		final URL url = new URL(urlString);
		// The profile is registered with MyAuthenticator before the connection is opened.
		MyAuthenticator.setAuthenticator(profile);
		testUrl(url);
	}

	private void testUrl(final URL url) throws IOException {
		// Success means the stream opened and one read returned; the bytes read and the count are
		// ignored.
		final InputStream stream = url.openStream();
		final byte[] buffer = new byte[1024];
		try {
			stream.read(buffer);
		} finally {
			stream.close();
		}
	}
	
	private void showTestResult(final TestConnectionResult testResult) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				StringBuffer message = new StringBuffer("<html>");
				// Both flags are also true when neither test ran, so a profile with neither
				// address enabled reports success.
				if (testResult.uddiTestOk && testResult.wsilTestOk) {
					message.append (getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.TEST.RESULT.OK.INF"));
				} else {
					if (null != testResult.uddiTestException) {
						// The exception message is passed as the single format argument;
						// getMessage may return null.
						message.append (getBundle().formatString("PROFILEOPTIONS.WIZARD.PAGE.TEST.UDDI.RESULT.FAIL.INF", 
								new String[]{testResult.uddiTestException.getMessage()}));
						// Paragraph break separating the UDDI failure from a following WSIL
						// failure.
						message.append ("<p>");
					}
					if (null != testResult.wsilTestException) {
						message.append (getBundle().formatString("PROFILEOPTIONS.WIZARD.PAGE.TEST.WSIL.RESULT.FAIL.INF", 
								new String[]{testResult.wsilTestException.getMessage()}));
					}
				}
				message.append ("</html>");
		    	resultField.setText(message.toString());
			}
		});
	}
	
	private JComponent createTestResultRow() {
		resultField = new AHtmlTextPane();
		resultField.setEditorKit(new HTMLEditorKit());
		resultField.setBackground(UIManager.getColor ("A_CONTROL_BACKGROUND_COLOR"));
		resultField.setBorder(new LineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		resultField.setEditable(false);
		resultField.setContentType("text/html");
		return resultField;
	}
	
	@Override
	protected void fillControlsWithData() {
		// Erzwinge, dass bei jedem Oeffnen erneut getestet werden muss
		resultField.setText("");
	}

	@Override
	protected void fillDataFromControls() {
		// Nothing to do here
	}

	@Override
	public boolean isLeavingAllowed() {
		// The test is optional; the page can always be left, tested or not.
		return true;
	}

	@Override
	public String getHelpId() {
		return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.TEST.HLP");
	}

	
	/**
	 * Both flags start true; only setUddiTestFailed and setWsilTestFailed set one to false and
	 * store the matching exception.
	 */
	private class TestConnectionResult {
		boolean uddiTestOk = true;
		boolean wsilTestOk = true;
		Exception uddiTestException = null;
		Exception wsilTestException = null;

		void setUddiTestFailed(Exception ex) {
			uddiTestOk = false;
			uddiTestException = ex;
		}

		void setWsilTestFailed(Exception ex) {
			wsilTestOk = false;
			wsilTestException = ex;
		}
	}
}
