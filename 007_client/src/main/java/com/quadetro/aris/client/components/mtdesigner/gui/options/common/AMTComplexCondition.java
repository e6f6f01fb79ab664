/*
 * Holds a composite condition: an array of IMTCondition items joined by one operator string, and
 * is itself an IMTCondition, so composites can nest.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

public class AMTComplexCondition implements IMTCondition{


	private IMTCondition[] m_conditionItems;
	private String         m_operator;
	
	
	public static String OPERATOR_AND = "AND";
	public static String OPERATOR_XOR = "XOR";
	public static String OPERATOR_OR = "OR";
		
	
	public AMTComplexCondition(IMTCondition[] conditionItems, String operator){
		// Keeps the caller's array itself, so later changes to that array show through getItems.
		m_conditionItems = conditionItems;
		m_operator = operator;
	}
	
	
	public IMTCondition[] getItems(){
		return m_conditionItems;
	}
	
	
	public String getOperator(){
		return m_operator;
	}
}
