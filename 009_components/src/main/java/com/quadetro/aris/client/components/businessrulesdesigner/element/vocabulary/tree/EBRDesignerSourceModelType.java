/*
 * Enumerates the source model types UML, ERM, TT and UNKNOWN.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

public enum EBRDesignerSourceModelType {
	UML,
	ERM,
	TT,
	UNKNOWN
}
