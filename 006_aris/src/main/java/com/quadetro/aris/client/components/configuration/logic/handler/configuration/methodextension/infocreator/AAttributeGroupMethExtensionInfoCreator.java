/*
 * Lists the attribute types that count as groups for method extension, by filtering the method's
 * attribute type table entries.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

public class AAttributeGroupMethExtensionInfoCreator extends AAttributeBaseMethExtensionInfoCreator {

	public AAttributeGroupMethExtensionInfoCreator(IMethExtInput methExtInput,
			AAttributePathCache attrGroupPathCache) {
		super(methExtInput, attrGroupPathCache);
	}

	boolean isAttributeTypeAllowed(int attrTypeNum) {
		AttrTypeTbl attrTypeTblEntry = getAttrTypeTblEntry(attrTypeNum);
		if (null == attrTypeTblEntry) {
			return false;
		}
		// Accepts an entry only if its base type number and length are both 0 and its edit flag is
		// not 2. An entry that cannot be found is rejected.
		return 0 == attrTypeTblEntry.AttrBaseTypeNum
				&& 0 == attrTypeTblEntry.AttrTypeLen
				&& 2 != attrTypeTblEntry.EditFlag;
	}

}
