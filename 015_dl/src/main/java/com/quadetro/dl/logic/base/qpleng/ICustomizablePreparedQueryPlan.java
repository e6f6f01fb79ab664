package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IPreparedQueryPlan;

/**
 * Prepared plan whose parameters can be set by zero-based index or by name before it runs. The
 * accepted types are listed per method and cover only part of the IParamDef datatypes; other types
 * or a bad index raise DLGenericAccessException.
 */
public interface ICustomizablePreparedQueryPlan
		extends IPreparedQueryPlan {
	
	/**
	 * Set a parameter for the built query plan. Recognizes parameter types:
	 * OID, Integer, Short, Boolean, Double, Date, Time, Timestamp and Period
	 * 
	 * @param index start with zero!
	 * @param value for recognized types (above)
	 * @throws DLGenericAccessException wrong type, wrong index
	 */
	public void setParam(int index, Object value) throws DLGenericAccessException;

	/**
	 * Set a parameter for the built query plan. Recognizes parameter types:
	 * OID, Integer, Short, Boolean, Double, Date, Time, Timestamp and Period
	 * 
	 * @param key parameter name
	 * @param value for recognized types (above)
	 * @throws DLGenericAccessException wrong type, wrong index
	 */
	public void setParam(String key, Object value) throws DLGenericAccessException;

	/**
	 * Set an array parameter for the built query plan. Recognizes array types:
	 * OID, Integer, Short
	 * 
	 * @param index start with zero!
	 * @param value for recognized types (above)
	 * @throws DLGenericAccessException wrong type, wrong index
	 */
	public void setArrayParam(int index, Object[] value) throws DLGenericAccessException;

	/**
	 * Set an array parameter for the built query plan. Recognizes array types:
	 * OID, Integer, Short
	 * 
	 * @param key parameter name
	 * @param value for recognized types (above)
	 * @throws DLGenericAccessException wrong type, wrong index
	 */
	public void setArrayParam(String key, Object[] value) throws DLGenericAccessException;

}
