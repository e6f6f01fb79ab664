package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

/**
 * Variant with a different type grouping. Type 15 gets the numeric model instead of the text
 * model, and types 9 to 12 get only maintained and not maintained.
 */
public class AAttrOpComboBoxModelFactorySemCheck extends AAttrOpComboBoxModelFactory
{
	public AAttrOpComboBoxModelFactorySemCheck(ARestrictAttrsPanel parent)
	{
		super(parent);
	}

	public AOpComboBoxModel getModel(int attrType)
	{
		switch (attrType)
		{
            // equality operations for attributes with text values.
			case 1:
			case 3:
			case 4:
			case 13:
				return new ATextOpComboBoxModel();
            // boolean operations for "True" or "False" values.
			case 2:
				return new ABoolOpComboBoxModel();
            // numeric operations for attributes with numeric values.
			case 5:
			case 6:
			case 7:
			case 8:
			case 15:
				return new ANumOpComboBoxModel();
			default:
				return getOpComboBoxModel();
		}
	}
}
