/*
 * Concrete VBONodeData subclass tagged as an ITLObject; it adds no members.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBONodeDataImpl extends VBONodeData implements ITLObject {
}
