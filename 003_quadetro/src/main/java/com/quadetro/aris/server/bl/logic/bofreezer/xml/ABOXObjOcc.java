package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOOcc;

import org.xml.sax.Attributes;

/**
 * XML implementation for a object occurrence.
 */
final class ABOXObjOcc extends ABOOcc implements IBOObj {
	/** symbol type number of the object occurrence. */
	private int m_iSymbolNum;
	/**
	 * constructs an ABOXObjOcc instance.
	 */
	public ABOXObjOcc() {
		// The definition is set later in postCreate. A placeholder created for a CxnRef end keeps
		// a null definition and symbol 0 until its ObjRef arrives.
		super(null);
	}
	/**
	 * initializes the object (again) with an XML representation.
	 * @param def object definition the corresponding XML element
	 * @param attributes the XML attribute definitions.
	 */
	public void postCreate(ABOXObjDef def, Attributes attributes) {
		setDef(def);
		m_iSymbolNum = createSymbolNum(attributes);
	}
	/**
	 * creates the symbol type number as integer value.
	 * @param attributes the XML attribute definitions.
	 * @return the symbol type number.
	 */
	private static int createSymbolNum(Attributes attributes) {
		String symbol = attributes.getValue(IBOXImportConstants.ATTR_SYMBOL);
		// A missing or empty Symbol gives 0; non-numeric text throws NumberFormatException.
		return ((symbol != null) && !"".equals(symbol)) ? Integer.parseInt(symbol) : 0;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOObj#getSymbolNum()
	 */
	public int getSymbolNum() {
		return m_iSymbolNum;
	}
}
