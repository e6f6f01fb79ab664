package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModelImpl;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 
 * 
 * The class IBusinessRuleDataModelImpl implements the interface IBusinessRuleDataModel for business rule object.
 */

public class IBusinessRuleDataModelImpl extends IStandardDataModelImpl implements IBusinessRuleDataModel {
    /* fields for characteristics */
	private String description = "";
	/**
	 * The strings start empty rather than null, but the setters store whatever they are given,
	 * null included.
	 */
	private String m_repository = "";
    private String m_catalog = "";
    private String m_ruleSpecs = "";
    
    /** List of attached input objects */
    private IObjDefInfo[] m_inputObjects = new IObjDefInfo[0];
    
    /** List of attached output objects */
    private IObjDefInfo[] m_outputObjects = new IObjDefInfo[0];

	/**
	 * Constructs a new data model for a business rule
	 * @param metaModel meta model
	 * @param isBizView true if business view
	 */
	public IBusinessRuleDataModelImpl(IArisMetaModel metaModel, boolean isBizView) {
		super(metaModel, isBizView);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getRepositoryData() {
		return m_repository;
	}

	public void setRepositoryData( String value ) {
		m_repository = value;
	}

	public String getCatalogData() {
		return m_catalog;
	}

	public void setCatalogData( String value ) {
		m_catalog = value;
	}


	public String getRuleSpecsData() {
		return m_ruleSpecs;
	}

	public void setRuleSpecsData(String value) {
		m_ruleSpecs = value;
	}
	
	public IObjDefInfo[] getInputs() {
		// Returns the stored array itself, not a copy.
		return m_inputObjects;
	}

	public void setInputs(IObjDefInfo[] objects) {
		m_inputObjects = objects;
	}

	public void addInputs(IObjDefInfo[] objects) {
		// A null argument, or a null set earlier through setInputs, throws NullPointerException
		// inside Arrays.asList.
		m_inputObjects = concatObjDefInfo(m_inputObjects, objects);
	}


	public IObjDefInfo[] getOutputs() {
		return m_outputObjects;
	}

	public void setOutputs(IObjDefInfo[] objects) {
		m_outputObjects = objects;
	}
	
	public void addOutputs(IObjDefInfo[] objects) {
		m_outputObjects = concatObjDefInfo(m_outputObjects, objects);
	}

	/**
	 * Concatenates the IObjDefInfo[] instances.
	 * The resulting array contains the original array elements
	 * and all additional elements. Duplicate elements are not
	 * removed.
	 */
	private static IObjDefInfo[] concatObjDefInfo(IObjDefInfo[] value1, IObjDefInfo[] value2) {
		// Order is kept and duplicates stay. For example, [a, b] plus [b, c] gives [a, b, b, c].
		List list = new ArrayList(Arrays.asList(value1));
		list.addAll(Arrays.asList(value2));
		// A new array is built on every call, and both input arrays are left as they were.
		return (IObjDefInfo[]) (list).toArray(new IObjDefInfo[list.size()]);
	}
}
