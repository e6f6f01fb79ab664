/*
 * Declares test action IDs for the variables view: creating a variable, choosing a catalog, the
 * variables table and clean-up. Each is a constant around a prefixed string id.
 */
package com.quadetro.aris.client.components.age.variablesview.testid;

import com.quadetro.framework.testframework.ActionID;

public class AVariableViewElementsID extends ActionID
{
	/**
	 * Constructor
	 */
	public AVariableViewElementsID(String strId)
	{
		// Hands the id to ActionID unchanged; the constructor is public, so further ids can be
		// created outside this class.
		super( strId );
	}
	
    public static final AVariableViewElementsID NewVariable             = new AVariableViewElementsID("AVariableViewElementsID.NewVariable");
    public static final AVariableViewElementsID selectCatalog       	= new AVariableViewElementsID("AVariableViewElementsID.selectCatalog");
    public static final AVariableViewElementsID variablesTable    		= new AVariableViewElementsID("AVariableViewElementsID.variablesTable");
    public static final AVariableViewElementsID CleanUp 	            = new AVariableViewElementsID("AVariableViewElementsID.CleanUp");

}
