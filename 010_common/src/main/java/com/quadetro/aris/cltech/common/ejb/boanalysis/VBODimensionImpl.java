package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * VBODimensionImpl acts like an implementation frame to
 * VBODimension, marking it as a TL-object.
 *
 * @see com.quadetro.aris.common.cl.framework.ITLObject
 */

public class VBODimensionImpl extends VBODimension implements ITLObject
{
}
