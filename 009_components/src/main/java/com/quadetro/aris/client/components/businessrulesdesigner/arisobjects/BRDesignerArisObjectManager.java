/*
 * Holds one lazily created instance that, when built, installs the object factory and object
 * identifier used for production objects. It hands them out through instance getters and through
 * static shortcuts that go via getInstance. The instance is created on the first getInstance call,
 * and later calls return that same object, so both implementations are fixed from then on.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjectFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjectIdentifier;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;

/**
 * Singleton that manages the implementation classes for the aris production objects according to the set configuration. 
 */
public final class BRDesignerArisObjectManager {

	private IBRDesignerArisObjectFactory mArisObjectFactory = null;
	private IBRDesignerArisObjectIdentifier mArisObjectIdentifier = null;
	
	/**
	 * Stays null until the first getInstance call; after that it always points to the one
	 * instance.
	 */
	private static BRDesignerArisObjectManager mMe = null; 
	
	private BRDesignerArisObjectManager() {
		// The flag is read only here, so changing the configuration after the instance exists has
		// no effect on the getters.
		if (EBRDConfigItem.USE_MACRO_INTERFACE.getValueAsBoolean()) {
			mArisObjectFactory = new BRDesignerArisMacroObjectFactory();
			mArisObjectIdentifier = new BRDesignerArisMacroObjectIdentifier();
		} else {
			// the macro implementation is used here as well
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
	 * Same as getInstance().getBRDesignerArisObjectFactory(), so calling it also creates the
	 * instance if none exists yet.
	 */
	public static IBRDesignerArisObjectFactory getArisObjectFactory() {
		return getInstance().getBRDesignerArisObjectFactory();
	}

	public static IBRDesignerArisObjectIdentifier getArisObjectIdentifier() {
		return getInstance().getBRDesignerArisObjectIdentifier();
	}

}
