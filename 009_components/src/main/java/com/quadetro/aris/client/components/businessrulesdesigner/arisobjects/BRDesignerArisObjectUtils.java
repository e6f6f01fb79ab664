/*
 * Static helpers that bridge wrapped business-rules objects and the macro layer. One reads the
 * node id of a wrapped object. The other searches the languages of the database that holds a model
 * for the one matching a locale.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObject;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.Locale;

public final class BRDesignerArisObjectUtils {

	/**
	 * Returns null when the wrapper is null or its wrapped object is not an IBaseObject. Otherwise
	 * the object accessor supplies the id.
	 */
	public static INodeId getNodeID(IBRDesignerArisObject arisObject) {
		if (null != arisObject && arisObject.getArisObject() instanceof IBaseObject) {
			return AObjectAccessor.getNodeId((IBaseObject)arisObject.getArisObject());
		} 
		return null; 
	}
	
	public static ILanguage getLanguage(IDesigner designer, IModel model, Locale targetLocale) {
		
		// Builds a database node id from the model's own database context, so the languages
		// searched are those of the model's database.
		IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, AObjectAccessor.getNodeId(model).getDatabaseContext()));
		// Checks each language in the order the designer returns them, and the first whose locale
		// equals the target wins.
		for (ILanguage language : designer.getAllDBLanguages(database)) {
			if (designer.toLocale(language).equals(targetLocale)) {
				return language;
			}
		}
		
		// Reached when no language of that database maps to the target locale, including when the
		// database has no languages.
		return null;
	}
	
}
