/*
 * Array parameter definition that adds a check on individual elements.
 */
package com.quadetro.dl.logic.base.qpleng;

public interface IArrayParamDef extends IParamDef {
	public boolean isUsefulInput(Object element);
}
