/*
 * Concrete VBOCustomItem, tagged as ITLObject, that the default factory instantiates.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCustomItemImpl extends VBOCustomItem implements ITLObject
{

}
