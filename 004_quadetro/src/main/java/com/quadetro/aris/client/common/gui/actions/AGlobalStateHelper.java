package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Helper um aus einem globalen Auswahl-Context einen symbolischen Zustand zu bilden.
 */
public class AGlobalStateHelper {
	public static int getGlobalState(INodeId[] selectedNodes) {
		// maximal 3 zustaende, daher bitfeld
		//
		// 0'er bereich wird nur behandelt, wenn gar keine spezialfaelle
		// gegeben sind
    	int state = AGlobalStatePattern.UNDEFINED;
    	if (AContainerHelper.isArchiveSelection(selectedNodes))
    		state |= AGlobalStatePattern.ARCHIVE;
    	if (AContainerHelper.isESRSelection(selectedNodes))
    		state |= AGlobalStatePattern.ESR;
    	// DEFAULT is set only when neither ARCHIVE nor ESR matched. The result is therefore 1, 2,
    	// 4 or 6: never 0, and never DEFAULT combined with another bit.
    	if (state == AGlobalStatePattern.UNDEFINED)
    		state |= AGlobalStatePattern.DEFAULT;
    	return state;
	}
}
