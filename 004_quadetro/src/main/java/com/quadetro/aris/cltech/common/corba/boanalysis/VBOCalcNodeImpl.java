/*
 * Adds the ITLObject interface to VBOCalcNode without adding any members.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCalcNodeImpl extends VBOCalcNode
    implements ITLObject
{
}
