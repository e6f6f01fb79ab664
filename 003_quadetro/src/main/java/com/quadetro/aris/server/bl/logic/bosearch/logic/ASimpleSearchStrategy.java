/*
 * Answers business-object searches for six query types. Each type maps to one stored object load,
 * filtered by analysis object id, a name pattern, a KPI, or a mix of these. executeQuery opens one
 * transaction, dispatches on the type and releases the transaction in a finally block. The
 * inherited getResultSetAsSBOSearchResultNodes turns the loaded objects into result nodes. For the
 * two KPI types, each result's ratio node in the current sheet is fetched from the BO cube, and
 * shouldValueBeFiltered drops results whose value fails the query's operator and value.
 */
package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeHelper;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOCube;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ASimpleSearchStrategy 
	extends ABOSearchStrategy
{
	/**
	 * Node ids of the tree subjects in the query's current sheet. isTreeSubjectInSheet fills it
	 * when it finds it empty, and later calls on this instance reuse it.
	 */
	private HashSet<VNodeId> m_allTreeSubjectsOfSheet = new HashSet<VNodeId>();
	
	public ASimpleSearchStrategy(long dbSessionId)
	{
		super(dbSessionId);
	}

	/**
	 * Query types outside 1 to 6 yield an empty set rather than null. If a load throws, the
	 * transaction is still released and the exception reaches the caller.
	 */
	@Override
	public HashSet<SBOSearchResultNode> executeQuery(SQueryInput queryInput, int queryType) throws AULException
	{
		HashSet<SBOSearchResultNode> resultSet = null;

		IBOObjectManager ul = getULObjectManager();
		long transactionId = ul.createTransaction(1);
		
		try
		{
			switch(queryType) {
	
				case 1:
					resultSet = executeAllObjectsAllNames(ul, transactionId);
					break;
				
				case 2:
					resultSet = executeAllObjectsCertainName(ul, transactionId, queryInput);
					break;
				
				case 3:
					resultSet = executeCertainObjectsAllNames(ul, transactionId, queryInput);
					break;
				
				case 4:
					resultSet = executeCertainObjectsCertainName(ul, transactionId, queryInput);
					break;
		
				case 5:
					resultSet = executeCertainObjectsAllNamesWithKPI(ul, transactionId, queryInput);
					break;
		
				case 6:
					resultSet = executeCertainObjectsCertainNameWithKPI(ul, transactionId, queryInput);
					break;

				default:
					resultSet = new HashSet<SBOSearchResultNode>();
					break;
			}
		}
		finally {
			ul.releaseTransaction(transactionId);
		}
		
		return resultSet;
	}

	private HashSet<SBOSearchResultNode> executeAllObjectsAllNames(IBOObjectManager ul, long transactionId) throws AULException
	{
		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39001, new AUCParam[] {}, transactionId).getBOItemKind(25));	
	}

	private HashSet<SBOSearchResultNode> executeAllObjectsCertainName(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		// A null m_AnalysisObjectName makes getWildcardString throw NullPointerException before
		// any load runs.
		AUCParamString filterString = new AUCParamString(getWildcardString(queryInput.m_AnalysisObjectName));

		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39002, new AUCParam[] { filterString }, transactionId).getBOItemKind(25));
	}

	private HashSet<SBOSearchResultNode> executeCertainObjectsAllNames(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		// The client-side OID is converted with the runtime's OID factory so it can be passed as a
		// load parameter.
		AUCParamOID filterOid = new AUCParamOID(AConvertor.toAOID(queryInput.m_AnalysisObjectId.m_OID, AServerRuntime.theInstance().getOIDFactory())); 

		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39003, new AUCParam[] { filterOid }, transactionId).getBOItemKind(25));	
	}

	private HashSet<SBOSearchResultNode> executeCertainObjectsCertainName(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		AUCParamOID filterOid = new AUCParamOID(AConvertor.toAOID(queryInput.m_AnalysisObjectId.m_OID, AServerRuntime.theInstance().getOIDFactory())); 
		AUCParamString filterString = new AUCParamString(getWildcardString(queryInput.m_AnalysisObjectName));
		
		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39004, new AUCParam[] { filterOid, filterString }, transactionId).getBOItemKind(25));	
	}

	private HashSet<SBOSearchResultNode> executeCertainObjectsAllNamesWithKPI(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		// The KPI filter runs after the load. Removal goes through the iterator's remove, so the
		// set can shrink during traversal without a ConcurrentModificationException.
		HashSet<SBOSearchResultNode> baseResultSet = getCertainObjectsAllNamesWithKPI(queryInput, ul, transactionId);
		Iterator<SBOSearchResultNode> iter_set = baseResultSet.iterator();
		
		while(iter_set.hasNext())
		{
			SBOSearchResultNode searchResultNode = iter_set.next();
			
			// A result whose tree subject is not in the current sheet gets null here, and
			// shouldValueBeFiltered always removes it.
			IBORatioNode ratioNode = getRatioNode(searchResultNode,queryInput);

			if(shouldValueBeFiltered(ratioNode, queryInput)) {
				iter_set.remove();
			} 
		}

		return baseResultSet;
	}

	private HashSet<SBOSearchResultNode> executeCertainObjectsCertainNameWithKPI(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		// Same filtering as the all-names variant; the base load also restricts results by the
		// name pattern.
		HashSet<SBOSearchResultNode> baseResultSet = getCertainObjectsCertainNameWithKPI(queryInput, ul, transactionId);
		Iterator<SBOSearchResultNode> iter_set = baseResultSet.iterator();
		
		while(iter_set.hasNext())
		{
			SBOSearchResultNode searchResultNode = iter_set.next();

			IBORatioNode ratioNode = getRatioNode(searchResultNode,queryInput);

			if(shouldValueBeFiltered(ratioNode, queryInput)) {
				iter_set.remove();
			} 
		}

		return baseResultSet;
	}
	

	private HashSet<VNodeId> executeAllTreeSubjectsInSheet(IBOObjectManager ul, long transactionId, SQueryInput queryInput) throws AULException
	{
		// Only the current sheet id of the query is used. The transaction comes from
		// isTreeSubjectInSheet, not from executeQuery.
		AUCParamOID filterOid = new AUCParamOID(AConvertor.toAOID(queryInput.m_CurrentSheetId.m_OID, AServerRuntime.theInstance().getOIDFactory())); 
		
		return putKeysInHashSet(ul.loadBOObjects(39010, new AUCParam[] { filterOid }, transactionId).getBOItemKind(25));
	}

	/**
	 * Turns '*' wildcards into '%', so "Plant*" becomes "Plant%". All other characters, including
	 * a literal '%', pass through unchanged.
	 */
	private String getWildcardString(String in)
	{
		return in.replace('*','%');
	}
	
	/**
	 * A node whose id cannot be created is printed and skipped, so the set can hold fewer ids than
	 * the array. Duplicate ids collapse into one entry.
	 */
	private HashSet<VNodeId> putKeysInHashSet(IBOObject[] objects)
	{
		IBOObject node=null;
		HashSet<VNodeId> outputSet = new HashSet<VNodeId>();
		
		for(int i=0;i<objects.length;i++)
		{
			node = objects[i];

			try {
				outputSet.add(createNodeId(node.getOID()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return outputSet;
	}
	
	/**
	 * Locale of the session bound to the given database session id; getRatioNode uses it when it
	 * builds the cube.
	 */
	public static Locale getLocale(long dbSessionID)
	{
		return getSession(dbSessionID).getLocale();
	}

	/**
	 * Returns null when the tree subject is not in the current sheet, when the ratio node lookup throws,
	 * or when it yields no node. Only the first node is used if there are several. A null result
	 * makes the caller drop the search result.
	 */
	private IBORatioNode getRatioNode(SBOSearchResultNode searchResultNode, SQueryInput queryInput)
	{
		IBORatioNode ratioNode = null;
		
		// The cube is built once per instance, on first need. A ServerException here aborts the
		// whole query as an unchecked IllegalStateException.
		if(m_cube == null) {
			try {
				m_cube = new ABOCube(getCubeComponent(m_iDBSessionId), m_iDBSessionId, getLocale(m_iDBSessionId));
			} catch (ServerException e) {
				throw new IllegalStateException("BO cube could not be created", e);
			}
		}
		
		// The list starts empty, so a tree subject outside the sheet ends with no ratio node.
		// Inside the sheet it is reset to null and stays null if getRatioNodes throws.
		List<IBORatioNode> listOfRatioNodes = new ArrayList<IBORatioNode>(0);
		if(isTreeSubjectInSheet(searchResultNode.m_TreeSubject.m_nodeId, queryInput) )
		{
			List<VNodeId> sheets = new ArrayList<VNodeId>();
			sheets.add(queryInput.m_CurrentSheetId);
			List<VNodeId> kpis = new ArrayList<VNodeId>();
			kpis.add(queryInput.m_KPIId);
			List<VNodeId> treeSubjects = new ArrayList<VNodeId>();
			treeSubjects.add(searchResultNode.m_TreeSubject.m_nodeId);
			listOfRatioNodes = null;
			try {
				listOfRatioNodes = m_cube.getRatioNodes(sheets,kpis,treeSubjects);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			
		if(listOfRatioNodes != null) {
			// With several ratio nodes, only a debug line is printed and the iterator's first node
			// is used.
			if(listOfRatioNodes.size() > 1) {
				ADebug.println("BOSearch | ASimpleSearchStrategy | Liste der RatioNodes ist > 1");
			} else if (listOfRatioNodes.size() == 0) {
			}
			Iterator<IBORatioNode> iter_rn = listOfRatioNodes.iterator();
			if(iter_rn.hasNext()) {
				ratioNode = iter_rn.next();
			}
		}

		return ratioNode;
	}

	/**
	 * Loads the id set only while the cached set is empty. A sheet with no tree subjects is
	 * therefore queried again on every call, while a non-empty set is reused for every later
	 * result. The load opens a second transaction, separate from the one executeQuery holds. On
	 * AULException the trace is printed and the cache keeps its previous contents.
	 */
	private boolean isTreeSubjectInSheet(VNodeId treeSubjectNodeId, SQueryInput queryInput)
	{
		if(m_allTreeSubjectsOfSheet.isEmpty()) {
			IBOObjectManager ul;
			try {
				ul = getULObjectManager();
				long transactionId = ul.createTransaction(1);
				
				try {
					m_allTreeSubjectsOfSheet = executeAllTreeSubjectsInSheet(ul, transactionId, queryInput);
				} 
				finally {
					ul.releaseTransaction(transactionId);
				}
			} catch (AULException e) {
				e.printStackTrace();
			}
		}
			
		if(m_allTreeSubjectsOfSheet.contains(treeSubjectNodeId)) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Fetches the session component registered under "BOCUBE" and narrows it to the cube
	 * interface.
	 */
	private static IBOCubeBI getCubeComponent(long dbSessionID)
	throws ServerException
{
	return IBOCubeHelper.narrow(getWebComponent(dbSessionID, "BOCUBE"));
}

	private static IArisComponentBI getWebComponent(long dbSessionID, String asComponentname) throws ServerException
	{
		return getSession(dbSessionID).getArisComponent(asComponentname);
	}

	/**
	 * Resolves a database session id to its session; getLocale and getWebComponent both go through
	 * here.
	 */
	private static ASession getSession(long dbSessionID)
	{
		return ADbSession.getDbSession(dbSessionID).getSession();
	}

	private HashSet<SBOSearchResultNode> getCertainObjectsCertainNameWithKPI(SQueryInput queryInput, IBOObjectManager ul, long transactionId) throws AULException
	{
		// Passes analysis object id, KPI id and name pattern as the three load parameters, in that
		// order.
		AUCParamOID filterOid0 = new AUCParamOID(AConvertor.toAOID(queryInput.m_AnalysisObjectId.m_OID, AServerRuntime.theInstance().getOIDFactory()));
		AUCParamOID filterOid1 = new AUCParamOID(AConvertor.toAOID(queryInput.m_KPIId.m_OID, AServerRuntime.theInstance().getOIDFactory()));
		AUCParamString filterString = new AUCParamString(getWildcardString(queryInput.m_AnalysisObjectName));
		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39006, 
								new AUCParam[] {filterOid0, filterOid1, filterString}, transactionId).getBOItemKind(25));
	}

	private HashSet<SBOSearchResultNode> getCertainObjectsAllNamesWithKPI(SQueryInput queryInput, IBOObjectManager ul, long transactionId) throws AULException
	{
		// Same as the certain-name variant, without the name pattern parameter.
		AUCParamOID filterOid0 = new AUCParamOID(AConvertor.toAOID(queryInput.m_AnalysisObjectId.m_OID, AServerRuntime.theInstance().getOIDFactory()));
		AUCParamOID filterOid1 = new AUCParamOID(AConvertor.toAOID(queryInput.m_KPIId.m_OID, AServerRuntime.theInstance().getOIDFactory()));
		return getResultSetAsSBOSearchResultNodes(ul.loadBOObjects(39005, 
								new AUCParam[] {filterOid0, filterOid1}, transactionId).getBOItemKind(25));
	}
	
	// Returns true if the node is to be removed from the search result.
	private boolean shouldValueBeFiltered(IBORatioNode ratioNode ,SQueryInput queryInput)
	{
		// Starts as "remove". Only a passing comparison, or a blank filter on a node without a
		// value, turns it into "keep".
		boolean returnValue = true;
		Object realRatioNodeValue = null;
		Object filterInputValue = null;

		String kpiValue = queryInput.m_KPIValue;

		// A null ratio node skips every check and is removed by the final else.
		if(ratioNode != null) {

				// When the query asks to filter complex KPIs, such nodes are removed without
				// comparing values.
				if(queryInput.m_filterComplexKPIs && ratioNode.isComplex()) {
					returnValue = true;
				} else {
					// A blank filter keeps nodes that have no value. A null filter, or a blank
					// filter on a non-boolean node that has a value, reaches the else below and is
					// removed.
					if (kpiValue != null && kpiValue.trim().equals("") && !ratioNode.isValueAvailable()) {
						returnValue = false;
					} else {					
						// A blank filter gets past this check only for boolean nodes, and the
						// boolean branch then removes them.
						if(kpiValue != null && (!kpiValue.trim().equals("") || ratioNode.isBoolean())) {
							try {
								if(ratioNode.isBoolean()) {
									kpiValue = kpiValue.trim();
									// Reached only with a non-blank filter, because a blank filter
									// on a node without a value returned earlier. The comparison
									// with "" therefore always removes the node.
									if(!ratioNode.isValueAvailable()) {
										realRatioNodeValue = "";
										filterInputValue = new String(kpiValue.toLowerCase());
										
										return !filterInputValue.equals(realRatioNodeValue);
									} else {
										realRatioNodeValue = ratioNode.getBooleanValue();
										if(kpiValue.equals("")) {
											return true;
										} else {
											// Boolean.valueOf yields true only for "true" in any
											// case, so text such as "yes" filters as false.
											filterInputValue = Boolean.valueOf(kpiValue.toLowerCase());
										}
									}
								} else if (ratioNode.isDate()) {
									// The stored value and the filter are both read as epoch
									// milliseconds; a filter of "86400000" means one day after the
									// epoch. A null raw value with a non-blank filter throws in
									// new Date and ends in the generic catch. The real value then
									// stays null and the node is removed.
									IBODecimal r_value = ratioNode.getRawNumericValue();
		
									if(r_value == null && kpiValue.trim().equals("")) {
										return false;
									} else {	
										if(r_value != null && kpiValue.trim().equals("")) {
											return true;
										} else {	
											realRatioNodeValue = new Date(r_value.longValue());
											filterInputValue = new Date(Long.parseLong(kpiValue));
										}	
									}
								} else if (ratioNode.isNumericType()) {
									IBODecimal r_value = null;
									// A NullPointerException from getNumericValue is logged and
									// leaves the value null, which removes the node below.
									try {
										r_value = ratioNode.getNumericValue();
										
									} catch (NullPointerException e) {
										ADebug.printStackTrace(e);
									}
									if(kpiValue.trim().equals("") && r_value == null) {
										return false;
									} else {	
										if(kpiValue.trim().equals("") && r_value != null) {
											return true;
										} else {
											realRatioNodeValue = r_value;
											filterInputValue = new ABODecimal(kpiValue);
										}	
									}
								} else if (ratioNode.isString()) {
									// Strings compare with String.compareTo, which is
									// case-sensitive and lexicographic; "B" orders before "a".
									realRatioNodeValue = ratioNode.getStringValue();
									filterInputValue = kpiValue;
								} else if (ratioNode.isTimespan()) {
									IBODecimal r_value = null;
									// A timespan that cannot be calculated leaves the raw value
									// null, and the null check below then removes the node.
									try {
										r_value = ratioNode.getRawNumericValue();
									} catch (ABOCannotCalculateException e) {}
									
									filterInputValue = new ABODecimal(kpiValue);										
									
									if(filterInputValue == null && r_value != null)
										return true;			
																	
									if(r_value == null)
										realRatioNodeValue = null;
									else
										realRatioNodeValue = r_value;
										
									if(filterInputValue == null && realRatioNodeValue  == null)
										return false;
										
								}
							} catch (ABOCannotCalculateException e) {
							}	
							catch (ABOValueTypeMismatchException e) {
								ADebug.printStackTrace(e);
							} 
							catch (ABOValueOutOfRangeException e) {
								ADebug.printStackTrace(e);
							}
							catch (Exception e) {
								ADebug.printStackTrace(e);
							}

							// Any value still null here removes the node before the helpers are
							// called, because they would cast it and call compareTo on it. The
							// value may be missing, unreadable or left by a caught exception.
							if(realRatioNodeValue == null) {
								return true;
							} else {
								// Codes 0 to 4 select the greater, greater-or-equal, less,
								// less-or-equal and equal checks; any other code removes the node.
								// Each helper returns true when the node fails its condition.
								switch (queryInput.m_KPIOperator.value()) {
									case 0:
										returnValue = handleValueGreaterThan(realRatioNodeValue,filterInputValue);
										break;
										
									case 1:
										returnValue = handleValueGreaterEqual(realRatioNodeValue,filterInputValue);
										break;
	
									case 2:
										returnValue = handleValueLesserThan(realRatioNodeValue,filterInputValue);
										break;
	
									case 3:
										returnValue = handleValueSmallerEqual(realRatioNodeValue,filterInputValue);
										
										break;
	
									case 4:
										returnValue = handleValueEquals(realRatioNodeValue,filterInputValue);
										break;
	
									default:
										returnValue = true;
								}
							}
						} else {
							returnValue = true;
						}
					}
				}
		} else {		
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * Removes the node only when it is both unequal to and not below the filter, that is, greater.
	 * With filter 5, the value 7 is removed while 5 and 3 are kept.
	 */
	private boolean handleValueSmallerEqual(Object realRatioNodeValue,Object filterInputValue)
	{
		return (handleValueEquals(realRatioNodeValue, filterInputValue) &&
				handleValueLesserThan(realRatioNodeValue, filterInputValue));	
	}

	/**
	 * Removes the node only when it is both unequal to and not above the filter, that is, below
	 * it. With filter 5, the value 3 is removed while 5 and 7 are kept.
	 */
	private boolean handleValueGreaterEqual(Object realRatioNodeValue, Object filterInputValue)
	{
		return (handleValueEquals(realRatioNodeValue, filterInputValue) &&
				handleValueGreaterThan(realRatioNodeValue, filterInputValue));				
	}

	/**
	 * Removes values at or below the filter; node 5 with filter 3 gives compareTo > 0 and is kept.
	 * For Boolean values, every operator reduces to keeping only an equal value.
	 */
	private boolean handleValueGreaterThan(Object nodeValue, Object filterInputValue)
	{
		boolean evaluation = false;
			if(nodeValue instanceof Boolean) {
				evaluation = !(nodeValue.equals(filterInputValue));
			} else {
				Comparable nodeValue_comp = (Comparable) nodeValue;
				evaluation = (nodeValue_comp.compareTo(filterInputValue) <= 0);				
			}			
		return evaluation;
	}

	/**
	 * Removes when compareTo is non-zero, so equality follows the value type's ordering rather
	 * than its equals method.
	 */
	private boolean handleValueEquals(Object realRatioNodeValue, Object filterInputValue)
	{
		boolean evaluation = false;
			if(realRatioNodeValue instanceof Boolean) {
				evaluation = !(realRatioNodeValue.equals(filterInputValue));
			} else {
				Comparable nodeValue_comp = (Comparable) realRatioNodeValue;
				evaluation = (nodeValue_comp.compareTo(filterInputValue) != 0);				
			}			
		return evaluation;
	}

	/**
	 * Removes values at or above the filter; node 3 with filter 5 gives compareTo < 0 and is kept.
	 */
	private boolean handleValueLesserThan(Object realRatioNodeValue,Object filterInputValue)
	{
		boolean evaluation = false;
			if(realRatioNodeValue instanceof Boolean) {
				evaluation = !(realRatioNodeValue.equals(filterInputValue));
			} else {
				Comparable nodeValue_comp = (Comparable) realRatioNodeValue;
				evaluation = (nodeValue_comp.compareTo(filterInputValue) >= 0);				
			}			
		return evaluation;
	}
	
}
