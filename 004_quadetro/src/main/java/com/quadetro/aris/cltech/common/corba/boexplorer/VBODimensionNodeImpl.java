/*
 * Concrete subclass of this package's VBODimensionNode that also implements ITLObject, adding no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBODimensionNodeImpl extends com.quadetro.aris.cltech.common.corba.boexplorer.VBODimensionNode implements ITLObject
{
}
