/*
 * Lazily builds one shared manager that holds the factory and identifier for the ARIS objects this
 * component uses. Callers reach them through instance getters or through static shortcuts.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjectFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjectIdentifier;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerConfig;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;

/**
 * This class implements functionality for managing ARIS objects which are
 * needed by the BRD component. In addition it provides a static interface for
 * accessing factory and ARIS objects identifier.
 * 
 */
public final class BRDesignerArisObjectManager {

	/**
	 * Null until the first getInstance call, and reused by every call after that.
	 */
	private static BRDesignerArisObjectManager mMe;

	private IBRDesignerArisObjectFactory mArisObjectFactory;
	private IBRDesignerArisObjectIdentifier mArisObjectIdentifier;

	private BRDesignerArisObjectManager() {
		// The configuration is read only once, when the single instance is built, so later changes
		// to this key do not affect the objects already created.
		if (BRDesignerConfig.getInstance().getBoolean(EBRDesignerConfigKey.USE_MACRO_INTERFACE)) {
			mArisObjectFactory = new BRDesignerArisMacroObjectFactory();
			mArisObjectIdentifier = new BRDesignerArisMacroObjectIdentifier();
		} else {
			mArisObjectFactory = new BRDesignerArisMacroObjectFactory();
			mArisObjectIdentifier = new BRDesignerArisMacroObjectIdentifier();
		}
	}

	public static BRDesignerArisObjectManager getInstance() {
		if (null == mMe)
			mMe = new BRDesignerArisObjectManager();
		return mMe;
	}
	
	public IBRDesignerArisObjectFactory getBRDesignerArisObjectFactory() {
		return mArisObjectFactory;
	}

	public IBRDesignerArisObjectIdentifier getBRDesignerArisObjectIdentifier() {
		return mArisObjectIdentifier;
	}

	/**
	 * Static shortcut that first creates the instance through getInstance if needed.
	 */
	public static IBRDesignerArisObjectFactory getArisObjectFactory() {
		return getInstance().mArisObjectFactory;
	}

	public static IBRDesignerArisObjectIdentifier getArisObjectIdentifier() {
		return getInstance().mArisObjectIdentifier;
	}
}
