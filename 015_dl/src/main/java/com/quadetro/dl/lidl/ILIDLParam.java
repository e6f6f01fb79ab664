package com.quadetro.dl.lidl;

/**
 * Query parameter handle; used to refer to an untyped parameter in filter expressions
 * 
 * 
 */
public interface ILIDLParam {
	/**
	 * returns the parameter's name in the parent query
	 * 
	 * @return the parameter's name
	 */
	public String getParamName();

	/**
	 * returns the parameter's datatype which can be one of
	 * <ul>
	 * <li>String</li>
	 * <li>int</li>
	 * <li>IDLOID</li>
	 * </ul>
	 * 
	 * @return the parameter's datatype
	 */
	public ALIDLDatatype getParamType();
	
}
