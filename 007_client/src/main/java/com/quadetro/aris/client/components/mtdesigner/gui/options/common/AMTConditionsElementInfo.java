/*
 * Mutable record describing a condition element type: type number and name, a kind string, base
 * type number and API name, each with a getter and setter.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

public class AMTConditionsElementInfo implements IMTConditionsElementInfo{

	/**
	 * The fields are protected, so subclasses can read and change them without the accessors.
	 */
	protected int m_ElementTypeNum;
	protected String m_ElementTypeName;
	protected String m_ElementType;
	protected int m_ElementBaseTypeNum;
	protected String m_ElementAPIName;
	
	
	/**
	 * The argument order differs from the field order: typeName, the second parameter, is stored
	 * as the element type name, and elementType, the third, as the kind string.
	 */
	public AMTConditionsElementInfo(int elementTypeNum, String typeName, String elementType,
			int elementBaseTypeNum, String elementAPIName) {
		super();
		m_ElementAPIName = elementAPIName;
		m_ElementBaseTypeNum = elementBaseTypeNum;
		m_ElementType = elementType;
		m_ElementTypeName = typeName;
		m_ElementTypeNum = elementTypeNum;
	}

	public int getElementTypeNum() {
		return m_ElementTypeNum;
	}

	public void setElementTypeNum(int elementTypeNum) {
		m_ElementTypeNum = elementTypeNum;
	}

	public int getElementBaseTypeNum() {
		return m_ElementBaseTypeNum;
	}

	public void setElementBaseTypeNum(int elementBaseTypeNum) {
		m_ElementBaseTypeNum = elementBaseTypeNum;
	}

	public String getElementTypeName() {
		return m_ElementTypeName;
	}

	public void setElementTypeName(String elementTypeName) {
		m_ElementTypeName = elementTypeName;
	}

	public String getElementType() {
		return m_ElementType;
	}

	public void setElementType(String elementType) {
		m_ElementType = elementType;
	}

	public String getElementAPIName() {
		return m_ElementAPIName;
	}

	public void setElementAPIName(String elementAPIName) {
		m_ElementAPIName = elementAPIName;
	}
	
	
	
	
}
