/*
 * Builds the same operation combo box models as its parent, except that attribute types 9 through
 * 12 fall through to the base model, so they offer only the maintained and not-maintained entries.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public class AAttrOpComboBoxModelFactorySemCheck extends AAttrOpComboBoxModelFactory
{
    public AAttrOpComboBoxModelFactorySemCheck(ARestrictAttrsPanel panel)
    {
        super(panel);
    }
    
//----------------------------------------------------------------------------------
    public AOpComboBoxModel getModel(int attrType)
    {
        // Only types 5 to 8 get the comparison operations here; the other cases match the parent.
        switch (attrType)
        {
            case 1:
            case 3:
            case 4:
            case 13:
            case 15:
                return new ATextOpComboBoxModel();
            case 2:
                return new ABoolOpComboBoxModel();
            case 5:
            case 6:
            case 7:
            case 8:
                return new ANumOpComboBoxModel();
            default:
                return getOpComboBoxModel();
        }
    }

}
