package com.quadetro.dl.logic.base.qpleng;

/**
 * The class {@link AParamDef} is the implementation of the interface {@link IParamDef}.
 * {@link IParamDef} provides the administrative functions of a non-array parameter.
 * Two types of non-array parameters are distinguished:
 * <ol>
 * 		<li> Parameter with no fixed value. Its value is bound at the moment of execution.
 * 		<li> Parameter with fixed value. This parameter got the value assigned in its definition.
 * </ol>
 * All types of parameters with a fixed value share the same class {@link AParamDef}. 
 * 
 *
 * @see APlanAST
 */

public class AParamDef implements IParamDef {

	/**
	 * the name of the parameter
	 */
	private String name;

	/**
	 * the datatype of the parameter
	 */
	private int datatype;
	
	/**
	 * the value (fix value) of the parameter. NULL if no fix value exists.
	 */
	private Object fixValue;
	
	/**
	 * Constructor
	 * 
	 * @param name 
	 * 		the name of the parameter
	 * @param datatype 
	 * 		the datatype of the parameter
	 * 
	 */
	public AParamDef(String name, int datatype) {
		// A null fixed value means the value is bound at execution time.
		this(name, datatype, null);
	}
	
	/**
	 * The fixed value is stored as given, with no check against the datatype.
	 */
	public AParamDef(String name, int datatype, Object fixValue) {
		this.name = name;
		this.datatype = datatype;
		this.fixValue = fixValue;
	}
	
	public String getName() {
		return name;
	}

	public int getDatatype() {
		return datatype;
	}
	
	public Object getFixValue() {
		return fixValue;
	}
}
