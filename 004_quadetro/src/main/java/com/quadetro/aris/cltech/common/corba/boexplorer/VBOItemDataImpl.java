/*
 * Concrete VBOItemData that the framework can handle as an ITLObject; it adds no members.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOItemDataImpl extends VBOItemData implements com.quadetro.aris.common.cl.framework.ITLObject {
	
}
