package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.framework.gui.ALabel;

/**
 * Specialized label that displays the thumbnail of a recent model.
 */
public class ARecentModelLabel extends ALabel {

	//--------------------------------------------------------------------------------------------------------------------------------
	// Attributes
	//--------------------------------------------------------------------------------------------------------------------------------

	private ARecentModelThumbnail m_modelThumbnail;

	//--------------------------------------------------------------------------------------------------------------------------------
	// Construction
	//--------------------------------------------------------------------------------------------------------------------------------

	public ARecentModelLabel(AExpressHistoryEntry recentEntry, AExpressHomeComponent homeComponent) {
		// create model thumbnail
		m_modelThumbnail = new ARecentModelThumbnail(recentEntry, homeComponent, this);
		// The thumbnail is the label's icon and receives this label as well.
		setIcon(m_modelThumbnail);
	}

	//--------------------------------------------------------------------------------------------------------------------------------
	// State and Actions
	//--------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the state of the associated thumbnail.
	 */
	public ARecentModelThumbnail.ThumbnailState getState() {
		// The label keeps no state of its own. State queries, state changes and image updates are
		// all passed through to the thumbnail created in the constructor.
		return m_modelThumbnail.getState();
	}

	/**
	 * Sets the state of the associated thumbnail.
	 */
	public void setState(ARecentModelThumbnail.ThumbnailState state) {
		m_modelThumbnail.setState(state);
	}

	/**
	 * Updates the thumbnail's image.
	 */
	public void updateThumbnail() {
		m_modelThumbnail.updateThumbnail();
	}
}
