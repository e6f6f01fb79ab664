/*
 * Concrete VBOItemType subclass that adds no members and is typed as an ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOItemTypeImpl extends VBOItemType implements ITLObject
{
}
