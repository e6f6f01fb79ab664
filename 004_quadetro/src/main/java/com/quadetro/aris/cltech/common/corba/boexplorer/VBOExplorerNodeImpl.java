package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * The class that implements 'valuetype VBOExplorerNode'
 *
 */
public class VBOExplorerNodeImpl extends VBOExplorerNode implements ITLObject {
}
