/*
 * Concrete VBOCalcNode subclass that the convertor builds, and recognizes only by its exact class.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCalcNodeImpl extends VBOCalcNode implements ITLObject
{
}
