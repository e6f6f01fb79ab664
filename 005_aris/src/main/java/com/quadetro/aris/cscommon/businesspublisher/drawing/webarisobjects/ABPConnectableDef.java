package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerDataLoader;

import java.util.Collection;

/**
 * Base class of the connectable definitions.
 */
public abstract class ABPConnectableDef extends ABPAttrDefObject implements IDesignerConnectableDef {

	/**
	 * The key, not the GUID, is what getAssignedModelInfos passes to the data loader.
	 */
	private final long m_key;
	private final int m_typeNum;
	private final IBPDesignerDataLoader m_designerDataLoader;

	/**
	 * Allocates and initializes a new ABPConnectableDef.
	 * 
	 * @param key  The key of this definition.
	 * @param anGuid The GUID of this definition
	 * @param typeNum The type num of this definition
	 * @param designerLanguageStrategy The {@link IDesignerLanguage} for this definition
	 * @param parentDesignerLanguage The parent {@link IDesignerLanguage}
	 * @param css The {@link IMethod} to use.
	 * @param designerDataLoader The loader for additional processing.
	 * @param attrDefHolder The holder of the attribute definitions.
	 */
	protected ABPConnectableDef(
			long key,
			IGUID anGuid,
			int typeNum,
			IDesignerLanguage designerLanguageStrategy,
			IDesignerLanguage parentDesignerLanguage,
			IMethod css,
			IBPDesignerDataLoader designerDataLoader,
			ABPAttributeDefHolder attrDefHolder) {
		super(anGuid, designerLanguageStrategy, parentDesignerLanguage, css, attrDefHolder);
		this.m_key = key;
		this.m_typeNum = typeNum;
		this.m_designerDataLoader = designerDataLoader;
	}

	public final long getKey() {
		return this.m_key;
	}

	/**
	 * Always throws. Callers in this code must not ask a definition for its connection lists.
	 */
	@Override
	public final IDesignerCxnDefBase[] getIncomingCxns() {
		throw new UnsupportedOperationException(
				"So far, this method is only used in model "
				+ "comparision that is not part of the BP functionality.");
	}

	@Override
	public final IDesignerCxnDefBase[] getOutgoingCxns() {
		throw new UnsupportedOperationException(
				"So far, this method is only used in model "
				+ "comparision that is not part of the BP functionality.");
	}

	/**
	 * Always throws; assigned models are only reachable through getAssignedModelInfos().
	 */
	public final IOID[] getAssignedModelOIDs() {
		throw new UnsupportedOperationException("IOID's are no longer supported by BP.");
	}

	/**
	 * Not cached: each call asks the loader again, using this key and this definition. The
	 * constructor does not check designerDataLoader, so a null loader fails only here.
	 */
	@Override
	public final Collection<AAssignedModelInfo> getAssignedModelInfos() {
		return this.m_designerDataLoader.getAssignedModelInfos(getKey(), this);
	}

	@Override
	public final int getTypeNum() {
		return this.m_typeNum;
	}
}
