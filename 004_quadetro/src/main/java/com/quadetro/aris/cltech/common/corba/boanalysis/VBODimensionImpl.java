/*
 * Concrete VBODimension, tagged as ITLObject, that the factory and convertor instantiate.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBODimensionImpl extends VBODimension implements ITLObject
{

}
