/*
 * Concrete subclass of this package's VBOCockpitTreeNode that also implements ITLObject, adding no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCockpitTreeNodeImpl extends com.quadetro.aris.cltech.common.corba.boexplorer.VBOCockpitTreeNode implements ITLObject
{
}
