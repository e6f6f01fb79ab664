/*
 * Wrapper for a language, exposing the raw language object untyped.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisLanguage extends IBRDesignerArisObject {
	
	public Object getArisLanguage();

}
