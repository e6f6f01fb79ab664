/*
 * Holds error types in memory, keyed by ID. AErrorTypesStream fills it, and callers look entries
 * up by ID or iterate over them.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorType;
import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorTypes;

import java.util.HashMap;
import java.util.Iterator;

public class AErrorTypes implements IErrorTypes{

	private HashMap<Integer,IErrorType> errorTypes = new HashMap<Integer,IErrorType>();
	/**
	 * A shared placeholder with ID -1 and blank names, for callers that need an error type that is
	 * not null.
	 */
	private static IErrorType emptyErrorType = new AErrorType(-1," "," ");
	AErrorTypes(){}
	void addErrorType(AErrorType errorType){
		// A later error type with the same ID replaces the earlier one.
		errorTypes.put(errorType.getID(), errorType);
	}
	public IErrorType getErrorTypeByID(int id){
		// Returns null for an unknown ID, not the empty error type.
		return errorTypes.get(id);
	}
	public HashMap<Integer,IErrorType> getErrorTypes() {
		return this.errorTypes;
	}
	public void setErrorTypes(HashMap<Integer, IErrorType> errorTypes) {
		this.errorTypes = errorTypes;
	}
	public static IErrorType getEmptyErrorType() {
		return emptyErrorType;
	}
	public Iterator<IErrorType> iterator() {
		return errorTypes.values().iterator();
	}
	
}
