/*
 * Read-only adapter that forwards each connection property query unchanged to the wrapped
 * AMatrixCxnData.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixConnectionData;

public class AMatrixConnectionData implements IMatrixConnectionData {
	AMatrixCxnData m_dataDelegate;
	AMatrixConnectionData(AMatrixCxnData dataDelegate) {
		m_dataDelegate = dataDelegate;
	}
	
	public int getCxnType() {
		return m_dataDelegate.getCxnType();
	}

	public int getSourceSymbolTypeNum() {
		return m_dataDelegate.getSourceSymbolTypeNum();
	}

	public int getTargetSymbolTypeNum() {
		return m_dataDelegate.getTargetSymbolTypeNum();
	}

	public boolean isVisible() {
		return m_dataDelegate.isVisible();
	}
	
	/**
	 * Direction comes back as a boxed Boolean from the delegate, so a caller that unboxes it must
	 * check for null first.
	 */
	public Boolean isFromRowToCol() {
		return m_dataDelegate.isFromRowToCol();
	}

	public boolean isDefault() {
		return m_dataDelegate.isDefault();
	}
}
