/*
 * Exposes the attribute type number of a value-type value, nothing else.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public interface IAttrValueTypeValue
{
    public int getAttrTypeNum();
}
