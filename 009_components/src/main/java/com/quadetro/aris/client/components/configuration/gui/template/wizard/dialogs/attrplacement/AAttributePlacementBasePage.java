package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IStyleSelection;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The Class AAttributePlacementBasePage.
 */
public abstract class AAttributePlacementBasePage extends ADefaultPage {
	/**
	 * Instantiates a new a attribute placement base page.
	 * 
	 * @param ibundle
	 *            the ibundle
	 * @param sResId
	 *            the s res id
	 * @param templateMetaInformation
	 *            the template meta information
	 * @param attrTypeIDs
	 *            the attr type i ds
	 * @param edgeTypeIDs
	 *            the edge type i ds
	 */
	public AAttributePlacementBasePage(final IResourceBundle ibundle,
			final String sResId,
			final ITemplateMetaInformation templateMetaInformation,
			final int[] attrTypeIDs,
			final int[] edgeTypeIDs) {
		// The page title is the bundle string for sResId.
		super(ibundle.getString(sResId));
		// The subclass override runs from this constructor, before any subclass field initializers
		// or constructor body, so getPlacementPanel must not depend on subclass state.
		m_Panel = getPlacementPanel(ibundle, templateMetaInformation, attrTypeIDs, edgeTypeIDs);
		m_Panel.fillGap();
	}

	/**
	 * Gets the placement panel.
	 * 
	 * @param ibundle
	 *            the ibundle
	 * @param templateMetaInformation
	 *            the template meta information
	 * @param attrTypeIDs
	 *            the attr type i ds
	 * @param edgeTypeIDs
	 *            the edge type i ds
	 * @return the placement panel
	 */
	protected abstract AAttributePlacementBasePanel getPlacementPanel(final IResourceBundle ibundle,
			final ITemplateMetaInformation templateMetaInformation,
			final int[] attrTypeIDs,
			final int[] edgeTypeIDs);

	/**
	 * Get the panel.
	 * 
	 * @return the placement panel
	 */
	protected AAttributePlacementBasePanel getPanel() {
		// The cast holds as long as m_Panel still holds the panel stored by the constructor.
		return (AAttributePlacementBasePanel) m_Panel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
	 */
	@Override
	public ADialogPageSize getPreferredSize() {
		// Fixed preferred size of 640 by 300, whatever the panel contains.
		return new ADialogPageSize(640, 300);
	}

	/**
	 * Sets the selection.
	 * 
	 * @param portSelection
	 *            the port selection
	 * @param styleSelection
	 *            the style selection
	 * @param portPlacementData
	 *            the port placement data
	 */
	public void setSelection(final IPortSelection portSelection,
			final IStyleSelection styleSelection,
			final IPortPlacementData portPlacementData) {
		// Delegates to the panel, which throws IllegalArgumentException if its sub-panels are
		// missing.
		getPanel().setSelection(portSelection, styleSelection, portPlacementData);
	}

}
