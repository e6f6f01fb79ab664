/*
 * Connection information for the information button. The type name and base type number come from
 * the live selection of an ICxnSelectionInfo, and every other value comes from
 * ACxnInformationHelper.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;

public class ACxnHelper extends ACxnInformationHelper {
	ICxnSelectionInfo m_cxnSelectionInfo;
	public ACxnHelper(IActionInput actionInput, ICxnInfoHelper
		cxnInfoHelper, ICxnSelectionInfo cxnSelectionInfo) {
		super(actionInput, cxnInfoHelper);
		m_cxnSelectionInfo = cxnSelectionInfo;
	}

	public String getCxnTypeName() {
		// Read on each call, so the value follows the selection at that moment.
		return m_cxnSelectionInfo.getCxnTypeName();
	}

	public int getCxnBaseTypeNum() {
		return m_cxnSelectionInfo.getCxnBaseTypeNum();
	}

}
