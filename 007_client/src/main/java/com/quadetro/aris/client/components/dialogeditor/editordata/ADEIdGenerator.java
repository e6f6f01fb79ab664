/*
 * Builds identifiers for new dialog parts: a dialog id from the millisecond clock, a page id as
 * "page_id_" plus the lowest number no page of the current dialog uses, and a component id as
 * "id_<name>_" plus the lowest number not used by same-type components on the current preview
 * page. getComponentId first rebuilds m_componentList through the recursive addComponent and then
 * scans that list.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.LinkedList;
import java.util.List;

public class ADEIdGenerator {

	public static final String DIALOG_ID = "Dialog_";
	public static final String PAGE_ID = "Page_";

	/**
	 * Components of the requested type on the current page; rebuilt by each getComponentId call.
	 */
	private List<IComponentNode> m_componentList;

	public ADEIdGenerator() {
	}

	public String getDialogId() {

		// Plain decimal millisecond count, with no prefix.
		return Long.toString(System.currentTimeMillis());
	}

	public String getPageId() {

		String id = "";
		IDialogNode dialog = EditorDataManager.getInstance().getDialog();
		if (dialog == null) {
			return "page_id_0";
		}

		List<IPageNode> list = dialog.getPages();
		if (list.isEmpty()) {
			return "page_id_0";
		}

		int i = 0;
		boolean alreadyExists = true;
		// Tries 0, 1, 2 … in order and restarts the scan after each hit; with pages page_id_0 and
		// page_id_1 it returns page_id_2.
		while (alreadyExists == true) {
			id = "page_id_" + i;

			alreadyExists = false;
			for (IPageNode page : list) {
				if (page.getId().equals(id)) {
					i++;
					alreadyExists = true;
					break;
				}
			}
		}
		// id for page is not used yet, so return it

		return id;
	}

	public String getComponentId(String componentName) {

		String pageId = AEditorStatusManager.getInstance().getCurrentPreviewPageId();

		IComponentNode page = EditorDataManager.getInstance().getMyElementById(pageId, pageId);
		m_componentList = new LinkedList<IComponentNode>();

		addComponent(page, componentName);
		int id = 0;
		boolean idAlreadyUsed = false;
		String temp = "id_" + componentName + '_';
		componentName = temp;
		// If id_button_0 is taken by another button, the loop moves on and returns id_button_1.
		do {
			componentName = temp + id;
			idAlreadyUsed = false;

			for (IComponentNode comp : m_componentList) {
				if (comp.getId().equals(componentName)) {
					idAlreadyUsed = true;
					break;
				}
			}
			if (idAlreadyUsed) {
				id++;
			}

		} while (idAlreadyUsed);

		return componentName;
	}

	/**
	 * Walks depth first, adding matching nodes but not descending into nested pages.
	 */
	private void addComponent(IComponentNode component, String name) {

		if (component.getType().getInternalXmlName().equals(name)) {
			m_componentList.add(component);
		}

		if (component instanceof IContainerNode) {
			IContainerNode cont = (IContainerNode) component;
			for (IComponentNode comp : (List<IComponentNode>) (List) cont.getChildren()) {
				if (!(comp instanceof IPageNode)) {
					addComponent(comp, name);
				}
			}
		}
	}

}
