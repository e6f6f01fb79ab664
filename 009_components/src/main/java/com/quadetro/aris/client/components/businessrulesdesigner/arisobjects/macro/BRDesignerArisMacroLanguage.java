/*
 * Language wrapper built from a loaded language or, within this package only, from a node id. Its
 * getters return the wrapped object cast to ILanguage.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisLanguage;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisMacroLanguage extends ABRDesignerArisMacroObject implements IBRDesignerArisLanguage {

	public BRDesignerArisMacroLanguage(ILanguage language) {
		super(language);
	}

	/**
	 * Package-private: outside code must pass an already loaded ILanguage, while code in this
	 * package may resolve a node id through the macro object factory.
	 */
	BRDesignerArisMacroLanguage(INodeId languageId) {
		super(languageId);
	}

	@Override
	public ILanguage getArisLanguage() {
		return (ILanguage)mMacroObject;
	}

	@Override
	public ILanguage getMacroObject() {
		return (ILanguage)mMacroObject;
	}

	@Override
	public ILanguage getArisObject() {
		return (ILanguage)mMacroObject;
	}

}
