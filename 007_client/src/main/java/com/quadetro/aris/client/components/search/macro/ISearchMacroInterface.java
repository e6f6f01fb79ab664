/*
 * Declares the search operations that macro code calls, implemented by ASearchMacroProxy. They
 * cover listing and fetching stored queries, running a query against objects, groups or models,
 * searching groups, models and objects by name pattern with optional type, range and attribute
 * filters, and finding equally named object definitions. Every method except getQuery declares
 * ASearchMacroException. In the attribute overloads, conditionOperations, attrGuids and attrValues
 * are parallel arrays of equal, non-zero length.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILocale;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchResult;

public abstract interface ISearchMacroInterface extends IMacroInterface
{
	/**
	 * These return query descriptors; getQuery then turns a base query into the IQuery that the
	 * execute methods take.
	 */
	public abstract IBaseQuery[] getExecutableQueries(int kind, int[] typeNums, ILocale lang) throws ASearchMacroException;
	public abstract IBaseQuery[] getQueries(ILocale lang) throws ASearchMacroException;
	public abstract IQuery getQuery(IBaseQuery baseQuery);
	/**
	 * Each runs the query with the given items as start elements. ASearchMacroProxy returns models
	 * for item kind 0 and object definitions otherwise, except executeModelQuery, which always
	 * returns object definitions.
	 */
	public abstract ISearchResult[] executeObjectQuery(IQuery query,IObjDef[] objDefs) throws ASearchMacroException;
	public abstract ISearchResult[] executeGroupQuery(IQuery query,IGroup[] groups,boolean includeChildren) throws ASearchMacroException;
	public abstract ISearchResult[] executeModelQuery(IQuery query,IModel[] models) throws ASearchMacroException;
	/**
	 * In ASearchMacroProxy, the overloads without a type array pass {0}, and those without a range
	 * use the extended search only when option bit 0x10 is set.
	 */
	public abstract IGroup[] searchGroups(IGroup startElement, String strPattern, int iSearchOptions) throws ASearchMacroException;
	/**
	 * In ASearchMacroProxy, the attribute overloads reject option bit 0x10 and throw when
	 * iTextOptions carries any bit in its low 16 other than 0x1, 0x2 and 0x4.
	 */
	public abstract IGroup[] searchGroups(IGroup startElement, String strPattern, int iSearchOptions, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues) throws ASearchMacroException;
	public abstract IModel[] searchModels(IGroup startElement, String strPattern, int iSearchOptions) throws ASearchMacroException;
	public abstract IObjDef[] searchObjects(IGroup startElement, String strPattern, int iSearchOptions) throws ASearchMacroException;
	public abstract IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions) throws ASearchMacroException;
	public abstract IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions) throws ASearchMacroException;
	public abstract IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo) throws ASearchMacroException;
	public abstract IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo) throws ASearchMacroException;
	public abstract IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues) throws ASearchMacroException;
	public abstract IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues) throws ASearchMacroException;
	public abstract IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues) throws ASearchMacroException;
	public abstract IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues) throws ASearchMacroException;
	/**
	 * In ASearchMacroProxy, this form calls the ranged form with lFrom and lTo both -1.
	 */
	public abstract IObjDef[][] searchEquallyNamedObjects(IGroup startElement, int[] typeNums, int iSearchOptions) throws ASearchMacroException;
	public abstract IObjDef[][] searchEquallyNamedObjects(IGroup startElement, int[] typeNums, int iSearchOptions, long lFrom, long lTo) throws ASearchMacroException;
}
