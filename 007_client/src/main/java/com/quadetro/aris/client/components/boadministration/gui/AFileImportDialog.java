/*
 * Builds and runs a modal-style import dialog whose subclasses pick what is imported. The
 * constructor loads the locale bundle and builds the content pane right away: an info text, the
 * subclass rows from createContent, a required name field and a description area. showDialog wraps
 * that pane in a page and handler, starts the dialog and returns whether finish was accepted.
 * Callers then read getName and getDesc. Each resource key has the form
 * "ID_BO_FILEIMPORT.<area>.<key>", and the area usually includes the subclass's getSubject value.
 */
package com.quadetro.aris.client.components.boadministration.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTextField;

abstract class AFileImportDialog {

	private final IClientComponent m_adminComp;
	private final IDatabaseContext m_databaseContext;

	/**
	 * Only handleFinish sets this to true, when finish is accepted; if the dialog is closed any
	 * other way it keeps its false value.
	 */
	private boolean m_bOk = false;

	private IResourceBundle m_bundle;
	private AContentPane m_contentPane;
	private AActionDialog m_dialog;

	/**
	 * initUI calls the subclass's createContent before the subclass constructor body or its field
	 * initializers run. Any subclass field set in createContent must therefore have no
	 * initializer, or that initializer would overwrite it.
	 */
	protected AFileImportDialog(IClientComponent comp, IDatabaseContext context) throws AServerAccessException {
		m_adminComp = comp;
		m_databaseContext = context;
		initBundle();
		initUI();
	}

	/**
	 * This is a fallback for calls that come before the constructor has run initBundle.
	 */
	protected IResourceBundle getBundle() {
		if (m_bundle == null) {
			initBundle();
		}
		return m_bundle;
	}

	private void initBundle() {
		// The bundle follows the container's interface locale, so all labels and keys resolve in
		// that language.
		m_bundle = AResourceFactory.getBundle(m_adminComp.getContainer().getLocaleController().getInterfaceLocale());
	}

	protected IBOAdminProxy getAdminProxy() {
		// The proxy is looked up through the factory on every call, using the server context of
		// the database context passed in.
		return AServerProxyFactory.getBOAdminProxy(m_databaseContext.getServerContext());
	}

	protected abstract String getSubject();
	protected abstract String getDialogHelpId();

	private void initUI() throws AServerAccessException {
		m_contentPane = new AContentPane(getBundle());
		m_contentPane.initUI();
	}

	public boolean showDialog() {
		// A new dialog is made on each call but reuses the same content pane, so text entered
		// earlier stays in it; the result is whatever handleFinish left in m_bOk.
		m_dialog = new AActionDialog(m_adminComp.getContainer().getParentFrame(), createDialogHandler());
		m_dialog.startDialog();
		return m_bOk;
	}

	private IActionDialogHandler createDialogHandler() {
		// The anonymous page forwards its help id to the subclass, so each import type gets its
		// own help.
		ADefaultPage page = new ADefaultPage() {
				public String getHelpId() {
					return getDialogHelpId();
				}
			};
		((ALayoutablePanel)page.getGuiPanel()).addPanel(m_contentPane);
		return new ADialogHandler(page);
	}

	protected final String getString(String area, String key) {
		return getBundle().getString(createResKey(area, key));
	}

	protected char getMnemonic(String area, String key) {
		return getBundle().getMnemonic(createResKey(area, key));
	}

	protected static String createResKey(String area, String key) {
		// For example, area "Name.Rules" and key "DBI" give "ID_BO_FILEIMPORT.Name.Rules.DBI".
		return "ID_BO_FILEIMPORT." + area + '.' + key;
	}

	/**
	 * Returning false means an empty name is always refused unless a subclass overrides this to
	 * report a selection.
	 */
	public boolean isValueSelected() {
		return false;
	}

	protected abstract void createContent(ALabelPanel panel) throws AServerAccessException;

	protected void setText(Object text) {
		// The value must be a String or the cast throws ClassCastException; null is passed through
		// as the field text.
		getFileNameField().setText(((String)text));
	}

	protected JTextField getFileNameField() {
		return m_contentPane.m_fldName;
	}

	private class AContentPane extends ALabelPanel {

		private static final int DEFAULT_COLUMNS = 25;

		private ATextField m_fldName;
		private ATextArea m_txtDesc;

		private AContentPane(IResourceBundle bundle) {
			super(bundle);
		}

		private void initUI() throws AServerAccessException {
			// The info text key depends on the subject, for example "InfoText.Template" with key
			// "DBI".
			AInfoPane infoPane = new AInfoPane(getString("InfoText." + getSubject(), "DBI"));

		    m_fldName = new ATextField(DEFAULT_COLUMNS);
		    String key = "Name." + getSubject();
		    JLabel lblName = new JLabel(getString(key, "DBI"));
		    lblName.setDisplayedMnemonic(getMnemonic(key, "DBI"));
		    lblName.setLabelFor(m_fldName);

		    m_txtDesc = new ATextArea();
		    m_txtDesc.setLineWrap(true);
		    JLabel lblDesc = new JLabel(getString("Description", "DBI"));
		    lblDesc.setDisplayedMnemonic(getMnemonic("Description", "DBI"));
		    lblDesc.setLabelFor(m_txtDesc);

		    add(new ARow(infoPane, AResizing.BOTH));

		    // Subclass rows are added here, so they sit between the info text and the name row.
		    createContent(this);

		    // Adds a label pair (left side)
		    add(createResKey("Name." + getSubject(), "DBI"), ALabelPosition.LEFT, m_fldName);
		    // Adds a resizeable panel which contains a component with a label pair (left side)
		    add(createResKey("Description", "DBI"), ALabelPosition.LEFT, new AScrollPane(m_txtDesc), AResizing.BOTH);
		}

		public boolean isInputValid() {
			// Any non-empty text counts, including text that is only spaces.
			return (m_fldName.getText().length() > 0);
		}

		private void setFocus(JTextField comp) {
			comp.requestFocus();
			// Selecting all the text lets the user overwrite the rejected value straight away.
			comp.selectAll();
		}

		public String getName() {
			return m_fldName.getText();
		}

		public String getDesc() {
			return m_txtDesc.getText();
		}
	}

	/** dialog handler */
	private class ADialogHandler extends ADefaultActionDialogHandler {

		private ADialogHandler(IPage page) {
			// The title key is "Title.<subject>" with key "DBT", so each subclass gets its own
			// title.
			super(getString("Title." + getSubject(), "DBT"), "FileImportDialog", page, true);
		}

		/**
		 * Valid input is accepted. Invalid input is still accepted if isValueSelected reports a
		 * selection. Otherwise a message is shown, focus returns to the name field, and false
		 * keeps the dialog open without calling super.
		 */
		public boolean handleFinish() {
			if (m_contentPane.isInputValid()) {
				m_bOk = true;
			} else {
				if (!isValueSelected()) {
					AMessageDialog.showInformation(m_adminComp.getContainer().getParentFrame(),
						getString("IncorrectedInput", "STR"), getDialogTitle());
					setFocusOnNameField();
					return false;
				}
				m_bOk = true;
			}
			return super.handleFinish();
		}

		private void setFocusOnNameField() {
			m_contentPane.setFocus(m_contentPane.m_fldName);
		}

	}

	public IDatabaseContext getDatabaseContext() {
		return m_databaseContext;
	}

	public String getName() {
		return m_contentPane.getName();
	}

	public String getDesc() {
		return m_contentPane.getDesc();
	}

}
