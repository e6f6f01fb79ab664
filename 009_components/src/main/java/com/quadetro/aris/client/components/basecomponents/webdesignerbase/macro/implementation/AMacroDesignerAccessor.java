/*
 * Static pass-through helpers that expose AMacroDesigner internals to callers outside this
 * package. Most methods take the IDesigner interface and cast it to AMacroDesigner before
 * forwarding, so passing any other IDesigner implementation throws ClassCastException. The
 * remaining methods take an AMacroDesigner directly or call its static members. Results and
 * checked AMacroExceptions pass back unchanged.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

/**
 * Accessor to internal methods in AMacroDesigner.
 */
public class AMacroDesignerAccessor {


	/**
	 * Forwards to protectFromGC; the public name differs from the designer method it calls.
	 */
	public static void protectedFromGC(IDesigner designer, IAttrDefObject attribute) {
		((AMacroDesigner)designer).protectFromGC(attribute);
	}
	
	public static IBaseObject createObject(AArisObject obj) {
		return AMacroDesigner.createObject(obj);
	}
	
	/**
	 * The throwException flag is passed through unchanged, so the designer decides whether a
	 * failed load throws or returns.
	 */
	public static AAttrDefObject getOrLoadArisObject(AMacroDesigner designer, IAttrDefObject obj, boolean throwException ) {
		return designer.getOrLoadArisObject(obj,throwException);
	}
	
	public static AModel getModel(AMacroDesigner designer, IModel model) {
		return designer.getModel(model);
	}
	
	public static IDesignerHasOID getDesignerObject(IBaseObject object, IDesigner designer  ) {
		// Maps a macro-level object to the designer object that holds its OID.
		return ((AMacroDesigner)designer).getArisObject(object); 
	}
	
	/**
	 * Reverse of getDesignerObject: the designer object is cast to AArisObject and only its node
	 * id is used to build the macro object.
	 */
	public static IBaseObject getMacroObject(IDesignerHasOID object, IDesigner designer) { 
		return ((AMacroDesigner)designer).createObject(((AArisObject)object).getNodeId()); 
	}
	
	public static AArisLanguage getLanguage(ADesignerContext context, INodeId langId) {
		return AMacroDesigner.getLanguage(context, langId);
	}
	
	/**
	 * All four flags are passed straight to the designer, which decides how hidden, forced and
	 * replacing opens behave.
	 */
	public static boolean openModel(AMacroDesigner designer, IModel model, boolean attachAttributes, boolean hidden, boolean forceLoad, 
			boolean closeExistingModel) throws AMacroException {
		return designer.openModel(model, attachAttributes, hidden, forceLoad, closeExistingModel);
	}
	
	public static void dumpAllocation(IDesigner designer) {
		((AMacroDesigner)designer).dumpAllocation();
	}
	
	/**
	 * This overload always passes false for the final argument, while the overload below lets the
	 * caller choose the definition-lock flag and also passes a model context.
	 */
	public static void setAttribute(IDesigner designer, IAttrDefObject macroAttrObj, int attributeType, Object value, ILanguage macroLang) throws AMacroException {
		((AMacroDesigner)designer).setAttribute(macroAttrObj, attributeType, value, macroLang, false);
	}
	
	public static <T> T getArisObjectChecked(IDesigner designer, IBaseObject macroObject, Class<T> clazz) throws AMacroException {
		return ((AMacroDesigner)designer).getArisObjectChecked(macroObject, clazz);
	}
	
	/**
	 * Same as the shorter setAttribute, but the caller supplies the model context and whether a
	 * definition lock is set.
	 */
	public static void setAttribute(IDesigner designer, IModel macroContext, IAttrDefObject macroAttrObj, int attributeType, Object value, ILanguage macroLang, boolean setDefLock) throws AMacroException {
		((AMacroDesigner)designer).setAttribute(macroContext, macroAttrObj, attributeType, value, macroLang, setDefLock);
	}
	
}
