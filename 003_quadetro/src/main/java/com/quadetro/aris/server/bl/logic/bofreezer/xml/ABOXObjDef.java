package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;

import org.xml.sax.Attributes;

/**
 * XML implementation for a object definition.
 */
final class ABOXObjDef extends ABOXAttrDefObject implements IBOObj {
	/**
	 * constructs and initializes an ABOXObjDef instance.
	 */
	public ABOXObjDef() {
	}
	/**
	 * initializes the object (again) with an XML representation.
	 * @param attributes the XML attribute definitions.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
	public void postCreate(Attributes attributes) throws ABOXImportException {
		// The instance may already exist as a placeholder created by a reference to its Id. This
		// fills in type and FID, and repeated Obj elements overwrite them.
		init(attributes);
	}
	/**
	 * not supported.
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOObj#getSymbolNum()
	 */
	public int getSymbolNum() {
		return 0; // symbol is not supported in ABOXObjDef (only in object occurrence)
	}
}
