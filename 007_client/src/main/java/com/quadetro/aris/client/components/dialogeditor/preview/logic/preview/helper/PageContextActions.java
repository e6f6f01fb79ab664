/*
 * Handles the preview's page context-menu commands by matching the chosen menu item's text against
 * bundle strings. Add and paste before or after find the current page's index among its parent's
 * page children with evalPagePos, then open a new-page dialog at that index or one past it. The
 * child variants open the dialog at index 0 under the current page. Copy and cut put a page node
 * into the status manager's clipboard, which the paste branches then use.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ACreateNewPageDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenuItem;

/**
 * 			special Pageactions
 */
class PageContextActions implements ActionListener {

	private PIdialogPanel m_dialogPanel;
	private IClientComponent m_previewClientComp;
	private IResourceBundle m_bundle;

	/**
	 * 				base constructor
	 * @param dp dialogPane-gui
	 * @param previewClientComp gui-reference
	 * @param bundle resouceBundl for string
	 */
	PageContextActions(PIdialogPanel dp, IClientComponent previewClientComp, IResourceBundle bundle) {
		m_dialogPanel = dp;
		m_previewClientComp = previewClientComp;
		m_bundle = bundle;
	}

	/**
	 * 						opens the new page dialog
	 * @param pos the pos where the page is created
	 * @param makeDialogNode - whether the page is pasted from the clipboard
	 */
	private void pasteNewPage(Integer pos, boolean makeDialogNode) {
		ACreateNewPageDialog dialog = null;
		EditorDataManager edm = EditorDataManager.getInstance();
		IComponentNode tempNode = edm.getMyElementById(m_dialogPanel.getPageID(),
				m_dialogPanel.getPageID());
		// the dialog ist top level
		if (!tempNode.getParent().isPageNode()) {
			dialog = new ACreateNewPageDialog(m_dialogPanel, m_previewClientComp, pos, null,
					makeDialogNode);
			// the dialog is not top level
		} else if (tempNode.getParent().isPageNode()) {
			String sID = tempNode.getParent().getId();
			dialog = new ACreateNewPageDialog(m_dialogPanel, m_previewClientComp, pos, sID,
					makeDialogNode);
		}
		if (dialog != null) {
			dialog.show();
		} else {
			IClientLogger.Logger.warning("couldn't init the new page wizard");
		}
	}

	/**
	 * 						start action if a contextmenu has been selected
	 */
	public void actionPerformed(ActionEvent event) {
		EditorDataManager edm = EditorDataManager.getInstance();
		AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
		// Branches are chosen by the item's displayed text, so each menu key must map to distinct
		// text in the bundle; if two keys share a text the first branch wins, and text that
		// matches no key does nothing.
		if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.ADD_BEFORE.MNI"))) {
			pasteNewPage(evalPagePos(), false);
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.ADD_AFTER.MNI"))) {
			// One past the current index inserts after it: a page at index 2 gets its new sibling
			// at index 3.
			pasteNewPage(evalPagePos() + 1, false);
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.ADD_CHILD.MNI"))) {
			ACreateNewPageDialog dialog = new ACreateNewPageDialog(m_dialogPanel,
					m_previewClientComp, 0, m_dialogPanel.getPageID(), false);
			dialog.show();
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.COPY.MNI"))) {
			String temppage = statusManager.getCurrentPreviewPageId();
			IComponentNode comp = (IComponentNode) edm.getDialog().getPageById(temppage);
			// Copy stores the result of createCopy, while cut stores the node returned by removal.
			statusManager.setClipboardComponent(comp.createCopy());
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.CUT.MNI"))) {
			String temppage = statusManager.getCurrentPreviewPageId();
			IComponentNode comp = edm.removeComponent(temppage);
			// If removal returns null, the clipboard keeps its previous content.
			if (comp != null)
				statusManager.setClipboardComponent(comp);
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.PASTE_BEFORE.MNI"))) {
			// True asks the dialog to build the page from the clipboard instead of as an empty new
			// page.
			pasteNewPage(evalPagePos(), true);
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.PASTE_AFTER.MNI"))) {
			pasteNewPage(evalPagePos() + 1, true);
		} else if (((JMenuItem) event.getSource()).getText().equals(
				m_bundle.getString("PI_DP.PASTE_CHILD.MNI"))) {
			ACreateNewPageDialog dialog = new ACreateNewPageDialog(m_dialogPanel,
					m_previewClientComp, 0, m_dialogPanel.getPageID(), true);
			dialog.show();
		}
	}

	/**
	 * 				calculates the pageposition
	 * @return pos in page of parent
	 */
	private int evalPagePos() {
		int pos = 0;
		IComponentNode tempNode = EditorDataManager.getInstance().getMyElementById(
				m_dialogPanel.getPageID(), m_dialogPanel.getPageID());
		// Counts page-type siblings before the current page: with siblings A, B, then the current
		// page, the result is 2. If no sibling's id matches, the result equals the number of page
		// children.
		Iterator iter = tempNode.getParent().getAllChildrenByType(ContainerTypes.page).iterator();
		while (iter.hasNext()) {
			IComponentNode aNode = (IComponentNode) iter.next();
			if (aNode.getId().equals(m_dialogPanel.getPageID()))
				break;
			pos++;
		}
		return pos;
	}

}
