/*
 * Holds what one text-search condition needs: the parameter definition, the operator, the wildcard
 * flag, the schema map, the main, owner and field metadata, and the table alias. Each value is set
 * once in the constructor and afterwards only read through getters.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

public class ATextSearchParamInfo {
	private IParamDef m_paramDef;
	private String m_sOperator;
	private boolean m_bUsingWildcards;
	private ISchemaMap m_schemaMap;
	private IObjectMetadata m_mainObjMetadata;
	private IObjectMetadata m_ownerObjMetadata;
	private IFieldMetadata m_fieldObjMetadata;
	private String m_sTableAlias;

	public ATextSearchParamInfo(IParamDef paramDef, String operator, 
			boolean usingWildcards, 
			ISchemaMap schemaMap, IObjectMetadata mainObjMetadata, 
			IObjectMetadata ownerObjMetadata, IFieldMetadata fieldObjMetadata,
			String sTableAlias)
	{
		m_paramDef = paramDef;
		m_sOperator = operator;
		m_bUsingWildcards = usingWildcards;
		m_schemaMap = schemaMap;
		m_mainObjMetadata = mainObjMetadata;
		m_ownerObjMetadata = ownerObjMetadata;
		m_fieldObjMetadata = fieldObjMetadata;
		m_sTableAlias = sTableAlias;
	}

	public boolean isUsingWildcards()
	{
		return m_bUsingWildcards;
	}

	public IFieldMetadata getFieldObjMetadata()
	{
		return m_fieldObjMetadata;
	}

	public ISchemaMap getSchemaMap()
	{
		return m_schemaMap;
	}

	public IObjectMetadata getMainObjMetadata()
	{
		return m_mainObjMetadata;
	}

	public IObjectMetadata getOwnerObjMetadata()
	{
		return m_ownerObjMetadata;
	}

	public String getOperator()
	{
		return m_sOperator;
	}

	public IParamDef getParamDef()
	{
		return m_paramDef;
	}

	/**
	 * Reads the name from the parameter definition on every call instead of storing it, so a null
	 * parameter definition fails here with a NullPointerException.
	 */
	public String getParamName()
	{
		return m_paramDef.getName();
	}

	public String getTableAlias()
	{
		return m_sTableAlias; 
	}
}
