/*
 * Concrete subclass of VBOItemData that adds no fields. VBOItemDataConvertor creates it, and only
 * exact instances of it take that convertor's direct-copy path.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOItemDataImpl extends VBOItemData implements ITLObject {
	public VBOItemDataImpl() {
	}
};
