package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

/**
 * Definition object for COM occurrences, built entirely by ABPAttrDefObject from its GUID, its
 * languages, the method and its attribute holder.
 */
public class ABPComDef extends ABPAttrDefObject implements IDesignerCOMDef {
	public ABPComDef(IGUID designerGuid, IDesignerLanguage originalLanguage,
		IDesignerLanguage activeLanguage, IMethod method,
		ABPAttributeDefHolder holder) {

		super(designerGuid, originalLanguage, activeLanguage, method, holder);
	}

	@Override
	public final boolean isDeserialized() {
		// Always reports false, whatever the state of any model.
		return false;
	}

}
