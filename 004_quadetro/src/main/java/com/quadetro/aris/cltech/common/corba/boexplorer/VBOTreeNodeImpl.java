/*
 * Concrete tree node that adds the ITLObject interface and no new state.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTreeNodeImpl extends VBOTreeNode implements ITLObject {

	public VBOTreeNodeImpl() {
		super();
	}

}
