/*
 * Concrete local node subclass; the node convertor copies exactly this class itself.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOExplorerNodeImpl extends VBOExplorerNode implements ITLObject {
}
