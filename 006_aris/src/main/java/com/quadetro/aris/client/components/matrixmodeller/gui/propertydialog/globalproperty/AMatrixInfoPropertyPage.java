/*
 * Shows a fixed informational text as a property page under the Format tree entry. It holds no
 * editable data, so its preview, reset and change checks return false and reload does nothing. The
 * text sits in an info pane that fills the page, and the page asks for the smallest page size.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class AMatrixInfoPropertyPage extends AMatrixPropertyPage implements
		IDesignerGlobalOptionsPage {
	private AMatrixInfoPropertyPanel m_panel;

	/**
	 * Panel holding only the info pane, which takes all available space in both directions.
	 */
	private class AMatrixInfoPropertyPanel extends ALabelPanel {
		public AMatrixInfoPropertyPanel(IResourceBundle in_bundle, String infoText) {
			super(in_bundle);
			AInfoPane infoPane = new AInfoPane(infoText);
			add(infoPane, AResizing.BOTH);
			fillGap();
		}

	}

	public AMatrixInfoPropertyPage(AMatrixModellerComponent comp, String infoText) {
		super(comp);
		m_panel = new AMatrixInfoPropertyPanel(comp.getBundle(), infoText);
	}

	public String getHelpId() {
		return getBundle().getString("HID_MATRIX_PROPERTY_PAGE_FORMAT.HLP");
	}

	/**
	 * Uses the header format page id, matching the format help key read in getHelpId.
	 */
	public String getPageId() {
		return PageId.MatrixHeaderFormatPage.toString();
	}

	public APanel getGuiPanel() {
		return m_panel;
	}

	public boolean canDoPreview() {
		return false;
	}

	public boolean isDataChangedByUser() {
		return false;
	}

	public boolean preview() {
		return false;
	}

	public boolean reset() {
		return false;
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}

	public void reload() {
	}

	public String getTitle() {
		return getResourceString("PROPERTYDIALOG.TREE.Format.TRI");
	}
}
