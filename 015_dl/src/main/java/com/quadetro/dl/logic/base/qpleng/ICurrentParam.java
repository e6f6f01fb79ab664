/*
 * An actual parameter value tied to its definition, readable singly or as a list.
 */
package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;

import java.util.List;

public interface ICurrentParam {
	
	public IParamDef getParamDef();
	
	public Object	getValue();
	
	public List<Object> getListValue() throws DLException;
}
