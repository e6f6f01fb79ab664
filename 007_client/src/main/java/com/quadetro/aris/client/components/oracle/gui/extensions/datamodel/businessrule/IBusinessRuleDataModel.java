/*
 * Holds the business rule values that the business and implementation view handlers pass between
 * the database and the dialog: four strings and two arrays of object definition infos for inputs
 * and outputs. Readers fill it through the setters and add methods, and writers read it back
 * through the getters.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;

/** 
 * 
 * The interface defines the data model for the business rule
 */

public interface IBusinessRuleDataModel extends IStandardDataModel {
	abstract String getDescription();

	abstract void setDescription(String value);

	abstract String getRepositoryData();

	abstract void setRepositoryData(String value);

	abstract String getCatalogData();

	abstract void setCatalogData(String value);

	abstract String getRuleSpecsData();

	abstract void setRuleSpecsData(String value);

	abstract IObjDefInfo[] getInputs();

	abstract void setInputs(IObjDefInfo[] objects);

	/**
	 * Appends to the current inputs instead of replacing them; setInputs replaces.
	 */
	abstract void addInputs(IObjDefInfo[] objects);

	abstract IObjDefInfo[] getOutputs();

	abstract void setOutputs(IObjDefInfo[] objects);

	/**
	 * Appends to the current outputs in the same way, while setOutputs replaces them.
	 */
	abstract void addOutputs(IObjDefInfo[] objects);
}
