package com.quadetro.dl.logic.jdbcbased;

import com.quadetro.dl.IDLAdaptable;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.IMapping;
import com.quadetro.dl.vschema.ISchema;

/**
 * Mapping used by the JDBC based logic layer; it provides the schema map
 * and creates the builders for project clauses and WHERE clause column references.
 */
public interface IJDBCBasedMapping extends IMapping, IDLAdaptable
	{
	/**
	 * Returns the schema map that ties the given schema to the given DBMS system.
	 * createPlanNodeBuilderForProjClause takes such a map as its first argument.
	 */
	public ISchemaMap getSchemaMap(IDLSystem dbmsSystem, ISchema schema);
	/**
	 * create a <tt>APlanNodeBuilderForProjClause</tt> which is used to build 
	 * project clauses for a special map type (eg. <tt>AOneTableTableMap</tt>) 
	 * 
	 * @param map the map which is responsible for the SQL project clause building
	 * @param projInfo used by the newly created builder to pass param infos
	 * @param alias A string which is prepended to the resulting project clause
	 * 		e.g. attributes A,B,C and alias=T ==> result=T.A,T.B,T.C
	 * @return the new builder object
	 */
	public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(
		ISchemaMap map, ABuildProjInfo projInfo, String alias);

	/**
	 * create a <tt>AWhereClauseColumnRefBuilder</tt> which is used to column
	 * conditions for a special map type (eg. <tt>AOneTableTableMap</tt>) 
	 * 
	 * @param columnName the name of the column to build the WHERE clause for
	 * @param whereClause A string buffer to collect the SQL code of the WhereClause
	 * @return the new builder object
	 */
	public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(
		String columnName, StringBuffer whereClause);
	}
