/*
 * Keys under which BRDesignerElementListenerManager stores listeners; each listener reports its
 * key through getType.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base;

public enum EBRDesignerElementListenerType 
{
	ELEMENT_CHANGED_LISTENER,
	ELEMENT_SAVED_LISTENER,
	ELEMENT_RENAMED_LISTENER,
	VOCABULARY_CHANGED_LISTENER,
	RULESHEET_CHANGED_LISTENER,
	RULETEST_CHANGED_LISTENER,
	RULEFLOW_CHANGED_LISTENER;
}
