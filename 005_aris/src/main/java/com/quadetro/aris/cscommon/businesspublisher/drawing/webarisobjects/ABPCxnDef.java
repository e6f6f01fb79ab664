package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerDataLoader;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

/**
 * A connection definition between a source and a target definition.
 */
public final class ABPCxnDef extends ABPConnectableDef implements IDesignerCxnDef {

	private final IDesignerConnectableDef m_sourceDef;
	private final IDesignerConnectableDef m_targetDef;

	/**
	 * Allocates and initializes a new ABPCxnDef.
	 * 
	 * @param key The key of this connection
	 * @param anGuid The GUID of this connection
	 * @param designerLanguage The {@link IDesignerLanguage} for this connection
	 * @param parentDesignerLanguage The parent {@link IDesignerLanguage}
	 * @param css The {@link IMethod} to use.
	 * @param dataLoader The loader for additional processing.
	 * @param attrDefHolder The holder of the attribute definitions.
	 * @param typeNum The type num of this connection
	 * @param sourceDef The source definition
	 * @param targetDef The target definition
	 */
	public ABPCxnDef(
			long key,
			IGUID anGuid,
			IDesignerLanguage designerLanguage,
			IDesignerLanguage parentDesignerLanguage,
			IMethod css,
			IBPDesignerDataLoader dataLoader,
			ABPAttributeDefHolder attrDefHolder,
			int typeNum,
			IDesignerConnectableDef sourceDef,
			IDesignerConnectableDef targetDef) {
		// The super call must come first. Note that typeNum moves from eighth place here to third
		// place in the super call.
		super(key, anGuid, typeNum, designerLanguage, parentDesignerLanguage, css, dataLoader, attrDefHolder);
		// Source and target are required. They are stored as given, and nothing stops them from
		// being the same definition.
		ABPLoggerProvider.getLogger().assureIf(null, sourceDef != null, "Parameter sourceDef must not be null!");
		ABPLoggerProvider.getLogger().assureIf(null, targetDef != null, "Parameter targetDef must not be null!");
		this.m_sourceDef = sourceDef;
		this.m_targetDef = targetDef;
	}

	/**
	 * Returns the exact object passed to the constructor, never a copy.
	 */
	@Override
	public final IDesignerConnectableDef getDesignerSource() {
		return this.m_sourceDef;
	}

	@Override
	public final IDesignerConnectableDef getDesignerTarget() {
		return this.m_targetDef;
	}
}
