package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarCheckBox;
import com.quadetro.aris.client.framework.identification.ANodeKind;

/**
 * Filter checkbox that applies only to some node kinds, which the implementation chooses.
 */
public interface IFilterCheckBox extends IToolBarCheckBox {
	/**
	 * 
	 * @param nodeKind the kind of the node you want to check against
	 * @return true -> node kinds are matching
	 */
	public boolean isRelevantForNodeKind (ANodeKind nodeKind);
}
