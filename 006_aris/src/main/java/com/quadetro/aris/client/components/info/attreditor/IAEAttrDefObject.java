package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

/**
 * Interface for objects that will have attibutes.
 */
public interface IAEAttrDefObject {
	/**
	 * Returns the attribute definitions of this object for the given language.
	 */
	IAEAttrDef[] getIAEAttrDefs(IAELanguage language);
	void deleteIAEAttrDef(IAEAttrDef attrDef);
	
	/**
	 * Undo the delete operation on the specified attribute. This may happen
	 * when an attribute is deleted but the changes should be rejected.
	 * 
	 * @param attrDef the attribute that was deleted but should no longer be
	 * deleted
	 */
	void undeleteIAEAttrDef(IAEAttrDef attrDef);
	
	/**
	 * Looks up a single attribute by type number and language.
	 */
	IAEAttrDef getIAEAttrDef(int attrType, IAELanguage language);

	/**
	 * The item kind and type number also appear in diagnostic messages when an attribute value
	 * cannot be rendered.
	 */
	int getItemKind();

	int getTypeNum();

	void loadAttributes(IAELanguage[] language);

	/**
	 * Used together with the item kind and type when resolving item type names.
	 */
	int getSymbolNum();
	
	boolean userHasWriteAccess();
	
	IAEAttrDef createIAEAttrDef(int attrType, IAELanguage language);

	IMethod getIMethod();
	
	/**
	 * The attribute editor resolves base types and type names through this context's method.
	 */
	ADesignerContext getContext();

	INodeId getNodeId();

	VNodeId getParentGroup();

	boolean attrDefObjectNeedsSave();

	Locale getFormatLocale();

	AAEAttrValue createInitialAttrValue(int attrType);

	/**
	 * Checks if the item can be locked.
	 * 
	 * @return <tt>true</tt> if the item can be locked or its already locked,
	 *         <tt>false</tt> otherwise.
	 */
	boolean lockBeforeChange();
	
	public AArisLanguage getOriginalLanguage();
	
	/**
	 * Returns the swvc.
	 */
	public int getSWVC();
}
