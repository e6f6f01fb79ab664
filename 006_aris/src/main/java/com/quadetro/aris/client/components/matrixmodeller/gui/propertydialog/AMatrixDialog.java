/*
 * Base for matrix modeller property dialogs. Subclasses set a title, help id and page size, add
 * components to one shared border-layout panel, then call show. show wraps that panel in an APage
 * and an AActionDialogHandler and starts an AActionDialog on the component's parent frame.
 * Finishing first asks pressedOKButton, so a subclass can refuse to finish. Call setTitle,
 * setHelpId and setPreferedPageSize before show, because the handler and page read these fields
 * when they are built and shown.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JComponent;

abstract class AMatrixDialog {

	private AMatrixModellerComponent	m_modellerComp;
	/**
	 * Read only when the handler is constructed in show, so it stays null in the dialog unless
	 * setTitle is called first.
	 */
	private String						m_title			= null;
	private String						m_helpID		= null;

	/**
	 * APage.getGuiPanel returns this same instance, so every component passed to add appears in
	 * any dialog shown from this object.
	 */
	private APanel						m_panel			= new APanel(new BorderLayout());

	private ADialogPageSize				m_preferedPageSize = ADialogPageSize.BASE; 

	/**
	 * @param size the preferred size of the dialog page
	 */
	protected void setPreferedPageSize(ADialogPageSize size) {
		m_preferedPageSize = size;
	}

	/**
	 * @param modellerComp the matrix modeller component
	 */
	AMatrixDialog(AMatrixModellerComponent modellerComp) {
		m_modellerComp = modellerComp;
	}

	protected AMatrixModellerComponent getMatrixComp() {
		return m_modellerComp;
	}

	protected IResourceBundle getBundle() {
		return getMatrixComp().getBundle();
	}

	/**
	 * Builds a resource key of the form "ID_PROPERTY_PAGE.key.value".
	 */
	protected static String createResKey(String key, String value) {
		// For example, createResKey("name") delegates here with "DBI" and yields
		// "ID_PROPERTY_PAGE.name.DBI".
		return "ID_PROPERTY_PAGE." + key + "." + value;
	}

	public static String createResKey(String key) {
		return createResKey(key, "DBI");
	}

	/**
	 * @return whether finishing the dialog may proceed
	 */
	protected boolean pressedOKButton() {
		// Returning false from an override makes handleFinish return false without reaching
		// super.handleFinish, because the && short-circuits.
		return true;
	}

	protected void setTitle(String title) {
		m_title = title;
	}

	protected void setHelpId(String helpId) {
		m_helpID = helpId;
	}

	/**
	 * Shows the dialog.
	 * 
	 * @return the result of the dialog
	 */
	protected boolean show(String dialogID) {
		
		boolean isResizeable = true;
		APage page = new APage();
		// The override returns true whatever isResizeable holds, and getDialogId returns the
		// captured dialogID parameter.
		AActionDialogHandler handler = new AActionDialogHandler(page, isResizeable) {
			public boolean isResizeable() {
				return true;
			}

			public String getDialogId() {
				return dialogID;
			}
		};
		AActionDialog dlg = new AActionDialog(m_modellerComp.getParentFrame(), handler);

		// alles vorbereitet!
		// jetzt wird es angezeigt...
		return dlg.startDialog();
	}

	/**
	 * @param component
	 * @param constraints
	 */
	protected void add(JComponent component, String constraints) {
		m_panel.add(component, constraints);
	}

	private class AActionDialogHandler extends ADefaultActionDialogHandler implements
			IPropertyDialogHandler {

		AActionDialogHandler(ADefaultPage page, boolean isResizeable) {
			// The title is used for both title arguments, so a setTitle call made after this point
			// has no effect on this dialog.
			super(m_title, m_title, page, isResizeable, ARegistry
					.getInstance());
		}

		@Override
		public boolean handleFinish() {
			return pressedOKButton() && super.handleFinish();
		}

		public boolean handlePreview(IPropertyAndOptionPage page) {
			return false;
		}

		public boolean canDoPreview(IPropertyAndOptionPage page) {
			return true;
		}

		public boolean canDoReset(IPropertyAndOptionPage page) {
			return false;
		}

		public boolean handleReset(IPropertyAndOptionPage page) {
			return false;
		}

		public String getHelpId(int pageIdentifier) {
			// Every page identifier maps to the same help id.
			return m_helpID;
		}
	}

	private class APage extends ADefaultPropertyAndOptionPage {

		public String getHelpId() {
			return m_helpID;
		}

		@Override
		public APanel getGuiPanel() {
			return m_panel;
		}

		public boolean canDoPreview() {
			return true;
		}

		/**
		 * Falls back to ADialogPageSize.BASE unless setPreferedPageSize was called.
		 */
		public ADialogPageSize getPreferredSize() {
			return m_preferedPageSize;
		}
	}
}
