/*
 * Holds the single identifier constant for the A.S.I.M. statistics table panel, and the private
 * constructor keeps it the only instance.
 */
package com.quadetro.aris.client.components.simulation.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Contains the A.S.I.M. panel IDs.
 */
public class ASimPanelID extends DialogElementID {

	public static final ASimPanelID ASIM_STATS_TABLE_PANEL_ID = new ASimPanelID("ASimPanelID.ASIM_STATS_TABLE_PANEL_ID");
	
	private ASimPanelID(String id) {
		super(id);
	}
}
