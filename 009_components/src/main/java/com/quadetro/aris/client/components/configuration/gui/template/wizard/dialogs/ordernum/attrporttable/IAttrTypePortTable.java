/*
 * Operations a table of attribute types offers: adding types, reading the selection, and for each
 * direction a can-move check paired with a move, addressed either by the selected type or by
 * attribute type number.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.attrporttable;

public interface IAttrTypePortTable {

    public void addAttrTypes(IAttrTypePortInfo[] infos);

    public IAttrTypePortInfo[] getSelectedAttrTypes();

    public boolean canMoveUpSelectedAttrType();

    public boolean moveUpSelectedAttrType();

    public boolean canMoveUpAttrType(int attrTypeNum);

    public boolean moveUpAttrType(int attrTypeNum);

    public boolean canMoveDownSelectedAttrType();

    public boolean moveDownSelectedAttrType();

    public boolean canMoveDownAttrType(int attrTypeNum);

    public boolean moveDownAttrType(int attrTypeNum);

}
