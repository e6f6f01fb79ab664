/*
 * Adds getItemInfo to the attribute-maintain input, exposing the item information built by
 * AItemProcessorInputFactory.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainInput;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.IAMItemInformation;

public interface IItemProcessorInput extends IAttrMaintainInput
{
	public IAMItemInformation getItemInfo ();
}
