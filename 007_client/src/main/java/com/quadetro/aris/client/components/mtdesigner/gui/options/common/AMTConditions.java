/*
 * Holds an array of condition items and returns the same array reference it was given.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

public class AMTConditions {

	private IMTCondition[] m_conditionItems;
	
	public AMTConditions(IMTCondition[] conditionItems) {
		m_conditionItems = conditionItems;
	}
	
	public IMTCondition[] getConditionItems() {
		return m_conditionItems;
	}
}
