/*
 * Supplies the attribute type port information for one group number, returned as an array.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable.IAttrTypePortInfo;

public interface IAttrPortInfo
{
    IAttrTypePortInfo[] getAttrTypePortInfos(short groupNr);
}
