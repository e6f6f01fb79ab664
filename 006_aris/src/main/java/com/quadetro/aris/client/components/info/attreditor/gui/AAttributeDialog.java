package com.quadetro.aris.client.components.info.attreditor.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.implementation.AAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.info.testid.AInfoDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;

/**
 * Manages the attribute dialog, but is not a dialog itself.
 */
public class AAttributeDialog {

	/**
	 * Returned by getMinimalDialogSize; the dialog cannot be resized below these bounds.
	 */
	private static final int MIN_DLG_WIDTH = 450;
	private static final int MIN_DLG_HEIGHT = 250;

	private AActionDialog m_dialog;
	private AAttributePage m_page;

	/**
	 * Creates a new dialog. The dialog is not shown yet.
	 * 
	 * @param provider The attribute editor component
	 * @param clientContainer The client container
	 * @param designerComponent The designer component
	 * @param attrObjects The attribute objects
	 * @param transHolders The transaction holders
	 * @param bundle The resource bundle for this dialog
	 * @param dlgOptions The dialog options
	 */
	public AAttributeDialog(AAttributeEditorComponent provider, IClientContainer clientContainer,
			ADesignerComponent designerComponent, AAEAttrDefObject[] attrObjects, VTransactionHolder[] transHolders,
			IResourceBundle bundle, IAttributeDialogOptions dlgOptions) {
		// The page must exist before the dialog, because both the handler and the anonymous
		// subclass use m_page.
		m_page = new AAttributePage(provider, bundle, clientContainer, transHolders, designerComponent, attrObjects, dlgOptions.isReadOnly());
		m_dialog = new AActionDialog(designerComponent.getParentFrame(), new AAttributePageHandler(
				bundle.getString("AttrEdit.Title.DBT"), m_page)) {
			
			@Override
			protected void prepareData() {
				super.prepareData();
				// Cleared after super.prepareData() so that this border setting is the last one
				// applied to the panel.
				m_page.getGuiPanel().setBorder(null);
			}

			@Override
			protected void setButtonStates() {
				super.setButtonStates();
			}
		};
	}

	/**
	 * Show the attribute dialog.
	 * 
	 * @return true, if OK was pressed
	 */
	public boolean showDialog()
	{

		// The result is kept before the window is shown and the table receives focus.
		boolean ok = m_dialog.startFrame(m_page.getContainer().getGuiPatternController().getApplicationLogo(),
				AInfoDialogID.ATTRIBUTES_DIALOG.toString());
		// Needs the dialog window from startFrame, so it cannot run any earlier.
		m_page.setParentFrame(getFrame());
		show();
		m_page.giveFocusToTable();
		return ok;
	}

	/**
	 * @return The parent frame
	 */
	public Frame getFrame() {
		// Assumes the dialog window is a Frame; any other window type throws ClassCastException.
		return (Frame) m_dialog.getDialogWindow();
	}

	/**
	 * Shows the dialog.
	 */
	public void show() {

		Window window = m_dialog.getDialogWindow();
		window.show();

		// Restores a minimized frame to normal size. Other window types are only shown.
		if (window instanceof JFrame) {

			((JFrame) window).setState(java.awt.Frame.NORMAL);
		}
	}

	/**
	 * Adds attribute objects to this dialog and reloads all attributes for the
	 * table.
	 * 
	 * @param attrDefObjects Array of new attribute objects.
	 * @param transHolders Array of transaction holders.
	 */
	public void addObjects(AAEAttrDefObject[] attrDefObjects, VTransactionHolder[] transHolders) {

		m_page.addObjects(attrDefObjects, transHolders);
	}

	/**
	 * Removes tabs for the database context.
	 */
	public boolean removeTabs(IDatabaseContext context) {

		// The database variant reports the page's result, while the server variant returns
		// nothing.
		return m_page.removeTabs(context);
	}

	/**
	 * Removes tabs for the server context.
	 */
	public void removeTabs(IServerContext context) {

		m_page.removeTabs(context);
	}

	public boolean closeDialogByOk() {
		
		return m_dialog.closeDialogByOk();
	}

	/**
	 * Helper class for parsing the panels and creating the buttons.
	 */
	private static class AAttributePageHandler extends ADefaultActionDialogHandler implements IActionDialogHandler {

		AAttributePage m_page;

		/**
		 * Constructor.
		 * 
		 * @param caption The caption.
		 * @param page The page.
		 */
		public AAttributePageHandler(String caption, IPage page) {

			super(caption, "ARISAttributeDialog", page, false, ARegistry.getInstance());

			// The page passed in must be an AAttributePage, or this cast throws.
			m_page = (AAttributePage)page;
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.IDockableActionDialogHandler#getToolbarButtons()
		 */
		public IToolbarActionButton[] getToolbarButtons() {

			return m_page.getToolbarButtons();
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.IActionDialogHandler#getUseMainHelp()
		 */
		public boolean getUseMainHelp() {

			return true;
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.IActionDialogHandler#getMinimalDialogSize()
		 */
		public Dimension getMinimalDialogSize() {

			return new Dimension(MIN_DLG_WIDTH, MIN_DLG_HEIGHT);
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.IActionDialogHandler#isResizeable()
		 */
		public boolean isResizeable() {

			return true;
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.IActionDialogHandler#isModal()
		 */
		public boolean isModal() {

			// Non-modal, so other windows stay usable while the attribute dialog is open.
			return false;
		}
	}

	public AAEAttrDefObject[] getAttrDefObjects() {
		return m_page.getAttrDefObjects();
	}

	/**
	 * Updates the visible data of the page.
	 */
	public void update() {
		m_page.update();
	}

	public AAttributePage getPage() {
		return m_page;
	}

}
