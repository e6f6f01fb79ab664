/*
 * Represents an object definition with a default symbol number and a set of object occurrences
 * linked to it. The superclass holds the model id, GUID, type, languages, method, data loader and
 * attribute definitions.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerDataLoader;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerObjOcc;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;

import java.util.Set;

public final class ABPObjDef extends ABPConnectableDef implements IDesignerObjDef {

	/**
	 * Filled only through setLinkToOcc, with the initial capacity given by
	 * ABPCommonUtils.SMALLSET_DEFAULT_SIZE.
	 */
	private final Set<IBPDesignerObjOcc> m_linksToOccs;
	/**
	 * Mutable after construction through setDefaultSymbolNum.
	 */
	private int m_defaultSymbolNum;

	public ABPObjDef(final long p_arisModelId,
			final IGUID p_guid,
			final IDesignerLanguage p_designerLanguage, 
			final IDesignerLanguage p_metamodelDesignerLanguage,
			final IMethod p_method,
			final IBPDesignerDataLoader p_designerDataLoader, 
			final ABPAttributeDefHolder p_attributeDefHolder,
			final int p_typeNum,
			final int p_defaultSymbolNum) {
		super(p_arisModelId, p_guid, p_typeNum, p_designerLanguage, p_metamodelDesignerLanguage, p_method, p_designerDataLoader, p_attributeDefHolder);
		this.m_defaultSymbolNum = p_defaultSymbolNum;
		this.m_linksToOccs = getHashSet(ABPCommonUtils.SMALLSET_DEFAULT_SIZE);
	}

	@Override
	public final int getDefaultSymbolNum() {
		return this.m_defaultSymbolNum;
	}

	@Override
	public final void setDefaultSymbolNum(final int p_defaultSymbolNum) {
		this.m_defaultSymbolNum = p_defaultSymbolNum;
	}

	/**
	 * Synchronized so that occurrences can be linked from several threads. Null is ignored, and
	 * because the container is a set, adding the same occurrence again leaves it unchanged.
	 */
	final synchronized void setLinkToOcc(final ABPObjOcc p_objOcc) {
		if (p_objOcc != null) {
			this.m_linksToOccs.add(p_objOcc);
		}
	}
}
