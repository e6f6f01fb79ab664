package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;

class APortStateHelper {
	/**
	 * @return Returns the port state for the passed port:
	 * 		0 if no content uses it, 1 if all contents use it,
	 * 		2 if only some of them do.
	 */
	public static int getPortState(
			short portId,
			AAttributePlacementContent placementContent[]) 
	{
		
		/*
		 * Get the number of selected contents.
		 */
		int selectedContent = 0;
		// Counts the contents whose port identifier equals portId.
		for (int i = 0; i < placementContent.length; i++) {
			if (
				portId == 
				placementContent[i].getAttributePortContent().
						getPortIdentifier()
				) 
			{
				++selectedContent;
			}
		}
		
		// An empty array gives 0, since the zero count is tested before the "all" case.
		if (0 == selectedContent)
			return 0; 
		else if (placementContent.length == selectedContent)
			return 1; 
		else
			return 2; 
	}
	
	/**
	 * @return Returns true if it is possible to
	 * 		select the passed portId. False NOT.
	 */
	public static boolean isPortSelectable(short portId) {
		// Always true, whatever the port.
		return true;
	}
}
