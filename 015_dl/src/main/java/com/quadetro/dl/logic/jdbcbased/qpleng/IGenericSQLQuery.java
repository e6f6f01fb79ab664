/*
 * Holds SQL text with keyed parameter info; replaceTemplateParam returns a query in which a
 * template parameter is replaced by the given text.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

public interface IGenericSQLQuery
{
	public String getSQL();
	
	public Object getParamInfo(String sKey);
	
	public void setParamInfo(String sKey, Object theInfo);
	
	public IGenericSQLQuery replaceTemplateParam(String sTemplateParam, String sReplacer);
}
