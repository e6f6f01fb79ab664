package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.profile.ADialogEditorProfile;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Wizard handler which creates a new dialog with its first page, or creates
 * a new page (or pastes a copied page) into the opened dialog.
 * 
 */
public class ACreateDialogHandler extends ADefaultWizardHandler {

	private int pagePosition;
	private String parentPageID;
	private boolean m_useClipboard;

	/**
	 * pagePosition, parentPageID and useClipboard are used only when a single page is passed; a
	 * null parentPageID inserts at dialog level.
	 */
	public ACreateDialogHandler(String pDialogTitle, IPage[] Pages,
			int pagePosition, String parentPageID, boolean useClipboard,
			String pWizHelpId) {
		super(pDialogTitle, Pages, pWizHelpId);
		this.pagePosition = pagePosition;
		this.parentPageID = parentPageID;
		m_useClipboard = useClipboard;

	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isSingleAction() {
		// The wizard finishes as a single action.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handleFinish() {

		// Create the Dialog and the Dialogpage
		if (m_Pages.length == 2) {
			// Two pages create a new dialog; page 1 must be an ACreateDialogPage. One page creates
			// or pastes a page. Any other count creates nothing, but the finish still runs.
			ANewDialogInput newDialogInput = (ANewDialogInput) ((IWizardPage) m_Pages[0])
					.getInput();
			ANewPageInput newPageInput = (ANewPageInput) ((ACreateDialogPage) m_Pages[1])
					.getInput();
			ADialogEditorProfile.getInstance().createNewDialog(newDialogInput,
					newPageInput);
		} else if (m_Pages.length == 1) {
			createPage(0);
		}

		return super.handleFinish();
	}

	/**
	 * Creates a new page or copy an component and insert the component in the
	 * existing page
	 * 
	 * @param pos
	 *            - not used
	 */
	private void createPage(int pos) {

		if (m_useClipboard) {
			// A copy is inserted, not the clipboard component itself.
			IPageNode pastePageNode = (IPageNode) AEditorStatusManager
					.getInstance().getClipboardComponent().createCopy();

			if (parentPageID != null)// Parent is an option dialog
				EditorDataManager.getInstance().insertComponent(
						pastePageNode,
						parentPageID, parentPageID, pagePosition);
			else
				EditorDataManager
						.getInstance()
						.insertComponent(
								pastePageNode,
								null,
								EditorDataManager.getInstance().getDialog()
										.getId(), pagePosition);

		} else {
			// Page 0 must be an ACreateDialogPage. A page is created only for wizard and option
			// dialogs; other dialog types get nothing.
			ANewPageInput newPageInput = (ANewPageInput) ((ACreateDialogPage) m_Pages[0])
					.getInput();

			// Chooses the position according to the origin type of page (wizard
			// or
			// optiondialog)
			if (EditorDataManager.getInstance().getDialog().getType() == DialogTypes.wizard) {
				// Position where the new page is inserted as a wizardpage
				EditorDataManager.getInstance().createNewPage(
						newPageInput.getPageName(), pagePosition, null);
			} else if (EditorDataManager.getInstance().getDialog().getType() == DialogTypes.optionDialog) {
				// Position between the pages inside the current selected
				// optionpage
				EditorDataManager.getInstance().createNewPage(
						newPageInput.getPageName(),
						pagePosition,
						AEditorStatusManager.getInstance()
								.getCurrentPreviewPageId());
			}
		}
	}

}
