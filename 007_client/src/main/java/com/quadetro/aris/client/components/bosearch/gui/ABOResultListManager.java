/*
 * Keeps the client-side set of business-object search results, keyed by node id, and narrows it by
 * the query's analysis object, name and KPI conditions. extendResultList adds readable nodes and,
 * in smart-input mode or without both module rights, removes those failing the KPI test;
 * searchInResult applies all conditions to the results already held. Both call
 * shouldValueBeFiltered, which converts node and entered values to one type and passes them to
 * five comparison helpers that return true when a node must be dropped. The KPI column set and a
 * lazily loaded user-type map are shared state.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchQuery;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class ABOResultListManager {

    /**
     * KPI definitions shown as extra result columns; default-string KPIs are never added.
     */
    private final HashSet m_KPIColumns;
    
    /**
     * Maps each result INodeId to its SBOSearchResultNode; a repeated id replaces the earlier
     * node.
     */
    private final HashMap m_currentResults;
    
    /**
     * Filled by initUserTypeMap; maps user-type node ids to Integer type numbers that are compared
     * with m_TreeSubject.m_iUserType.
     */
    private final HashMap m_userTypeId2UserTypeNum;
    
    private final ABOSearchDialogInput m_searchDialogInput;
    
	private final IBOClientCube m_cube;
    
    
    public ABOResultListManager(ABOSearchDialogInput searchDialogInput) {
    	
        m_KPIColumns = new HashSet(10);
        m_currentResults = new HashMap(20000);
        m_userTypeId2UserTypeNum = new HashMap(1000);
        m_searchDialogInput = searchDialogInput;
    	// The cube is fetched once here and used for every ratio-node lookup during filtering.
    	m_cube = AServerProxyFactory.getBOCubeProxy(m_searchDialogInput.getServerContext())
    			.getCube(m_searchDialogInput.getDatabaseContext());
    }

    public void addColumn(ABOKPIDef kpi){
    
    	if(kpi != null && !kpi.isDefaultString()){
    		m_KPIColumns.add(kpi);
    	}
    }
    
    public Set getColumns(){
    	// The wrapper is a view backed by m_KPIColumns, so later addColumn, clear and reset calls
    	// show through it.
    	return Collections.synchronizedSet(m_KPIColumns);
    }

    public boolean isResultListEmpty(){
    	return m_currentResults.isEmpty();
    }
    
    /**
     * Nodes without read permission are skipped. The KPI pass then runs over every held result,
     * not only the ones just added, taking the value type from the cube argument but ratio nodes
     * from m_cube.
     */
    public void extendResultList(SBOSearchResultNode[] resultNodeList,INodeId owner,ABOSearchQuery query,IBOClientCube cube) throws AServerAccessException{
    	            
        for ( int i=0; i<resultNodeList.length; i++ ) {
            SBOSearchResultNode searchNode = resultNodeList[i];
            
            INodeId rnId = ABOSearchHelper.getNodeId(searchNode,m_searchDialogInput);            
            
            if ( hasReadPermission(rnId) ) {
                m_currentResults.put(rnId,searchNode);
            }
        }     	    
           
        // Outside smart-input mode, when the user holds either module right, added nodes are kept
        // as they are.
        if(isSmartInputOrNoRights(m_searchDialogInput.getDatabaseContext(),m_searchDialogInput.getSearchComponent().getContainer())){
	        final Iterator nodeIdList = m_currentResults.keySet().iterator();
	        while(nodeIdList.hasNext()){
	        	
	        	final INodeId currentRnId = (INodeId)nodeIdList.next();
	        	final SBOSearchResultNode node = (SBOSearchResultNode)m_currentResults.get(currentRnId);
        	
		        final ABOValueType type = cube.getValueType(cube.getKPIDefinition(query.getKPIId()));
		        if(node != null){        	
			        if(query.getKPIId() != null){
			        	boolean hasKPI = false;
		        		// hasKPI is true when any KPI entry of the node has the item kind of the
		        		// query's KPI; nodes without one are dropped.
		        		final VBOKPI[] kpiDatas = node.m_kpidata;
				        for (int i = 0; i < kpiDatas.length; i++){
				        	if(kpiDatas[i].m_iItemKind ==  query.getKPIId().getKind().getItemKind()){
				        		hasKPI = true;
				        	}
				        }
				        if(hasKPI){   	
				        	final IBORatioNode ratioNode = ABOSearchHelper.getRatioNode(query.getKPIId(),node,m_cube,m_searchDialogInput);
				        	if(shouldValueBeFiltered(ratioNode,query.getKPIOperatorAsInt(),query.getKPIValue(),type)){          
				        		// Removal must go through the iterator; removing from the map
				        		// while iterating its key set would throw
				        		// ConcurrentModificationException.
				        		nodeIdList.remove();
				        	}
				        }else{
				        	nodeIdList.remove();
				        }
			        }else{
			        	// Without a KPI in the query no KPI columns remain.
			        	m_KPIColumns.clear();
			        }
		        }
	        }
        }
    }

    public SBOSearchResultNode[] getResultListData(){
    	    	
    	// The array order follows HashMap iteration, not the order results were added.
    	return (SBOSearchResultNode[]) m_currentResults.values().toArray(new SBOSearchResultNode[0]);
    }
    
    public void reset(){
    	
        m_KPIColumns.clear();
        m_currentResults.clear();
    }
    
    public void searchInResult(ABOSearchQuery query,ABOResultTablePanel resultTablePanel,ABOValueType type){
    	
        final INodeId analysisId = query.getAnalysisObjectId();
        final String analysisObject = query.getAnalysisObjectName();
        final INodeId kpiId = query.getKPIId();
        final String kpiValue = query.getKPIValue();
        final int operator = query.getKPIOperatorAsInt();
        
        // Loaded on the first search; if the server returns no user types, loading is tried again
        // on every call.
        if(m_userTypeId2UserTypeNum.isEmpty()){
        	initUserTypeMap();
        }
        // With an analysis object chosen but no user types known, the list is left unfiltered.
        if(analysisId != null && m_userTypeId2UserTypeNum.isEmpty()){
        	return;
        }
                
        final Iterator nodeIdList = m_currentResults.keySet().iterator();
        
        IBOExplorerProxy explorerProxy = AServerProxyFactory.getBOExplorerProxy(m_searchDialogInput.getServerContext());
        
        while(nodeIdList.hasNext()){
        	
        	final INodeId currentRnId = (INodeId)nodeIdList.next();
        	final SBOSearchResultNode node = (SBOSearchResultNode)m_currentResults.get(currentRnId);

        	if(node != null){
	        	// getUserTypeNum returns 0 for ids not in the map, so with such an analysis id
	        	// only nodes of user type 0 pass.
	        	if(			
	        			(node.m_TreeSubject.m_iUserType == getUserTypeNum(analysisId)) ||
	        		     ( analysisId == null )) {
		            
			        if(!query.isAllNames()){
				        ABOCachedObject cachedObject = explorerProxy.getCachedObject(currentRnId);
				        final String objectsName = cachedObject.getDisplayableName();
				        // A node stays when its displayable name equals the entered name or
				        // ATextHelper.matches accepts it.
				        if((!objectsName.equals(analysisObject)) &&
				        		(!ATextHelper.matches(analysisObject, objectsName, false, true))){
				        	nodeIdList.remove();
				        	// The continue is needed: the KPI check below could call remove again
				        	// for the same element, which Iterator rejects with
				        	// IllegalStateException.
				        	continue;
				        }
			        }
			        
			        if(kpiId != null){
			        	boolean hasKPI = false;
		        		final VBOKPI[] kpiDatas = node.m_kpidata;
				        for (int i = 0; i < kpiDatas.length; i++){
				        	if(kpiDatas[i].m_iItemKind ==  kpiId.getKind().getItemKind()){
				        		hasKPI = true;
				        	}
				        }
				        if(hasKPI){
				        	final IBORatioNode ratioNode = ABOSearchHelper.getRatioNode(kpiId,node,m_cube,m_searchDialogInput);
					        if(shouldValueBeFiltered(ratioNode,operator,kpiValue,type)){
				        		nodeIdList.remove();
				        	}
				        }else{
				        	nodeIdList.remove();
				        }
			        }
	        	}else{
	        		// Nodes of another user type are dropped.
	        		nodeIdList.remove();
	        	}
        	}
        }
    }

    /**
     * A node with no cached object counts as unreadable; otherwise flag 1 of its access rights,
     * read by AFlagHelper.getFlag, decides.
     */
    private boolean hasReadPermission(INodeId rnId){
    	boolean hasReadPermission = false;
    	final IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(m_searchDialogInput.getServerContext());
    	final ABOCachedObject cachedObject = proxy.getCachedObject(rnId);
    	if(cachedObject != null){
    		hasReadPermission = AFlagHelper.getFlag(cachedObject.getAccessRights(),1);
    	}
    	return hasReadPermission;
    }
    
    /**
     * Returns true when the node must be dropped and false when it stays; a null ratio node is
     * dropped.
     */
    private boolean shouldValueBeFiltered(IBORatioNode currentRatioNode,int operator, String value, ABOValueType type){
    	
    	if(currentRatioNode != null){
    		
    	    if ( filterAllComplexKPIs(currentRatioNode, m_searchDialogInput.getSearchComponent().getContainer()) ) 
    			return true; 
    		
    		// A blank entry for a node with no value keeps the node; this check must precede the
    		// next one, which drops blank non-boolean entries.
    		if(value != null && value.trim().equals("") && 
    				!currentRatioNode.isValueAvailable() ){
    			return false;
    		}
    		
    		// A null entry, a blank entry for a non-boolean node, or the default text from the
    		// resource bundle drops the node.
    		if(value == null || (value.trim().equals("") && (!currentRatioNode.isBoolean()) ) ||
    				value.trim().equals(m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_KPIVALUE_COMBO_BOX.defaultValue.BTN")) )
    		    return true;
    			
    		Object currentRatioNodeData = null;
    		Object kpiValue = null;
    		try{
    			
	    		if(currentRatioNode.isBoolean()){
	    			
	    			String enteredValue = value.trim();
	    			// Here the entry is nonblank, since blank with no value returned above, so a
	    			// boolean node without a value is dropped.
	    			if (!currentRatioNode.isValueAvailable()) {
		    			currentRatioNodeData = "";
		    			kpiValue = new String(enteredValue.toLowerCase());
		    			return !kpiValue.equals(currentRatioNodeData);
	    			}
	    			currentRatioNodeData = currentRatioNode.getBooleanValue(false);
	    			if(enteredValue.equals("")){
	    				return true; 
	    			}
	    			// Boolean.valueOf yields true only for "true", so any other entry compares as
	    			// false.
	    			kpiValue = Boolean.valueOf(enteredValue.toLowerCase());
	    		}else
	    		if(currentRatioNode.isDate()){
	    			// Both sides become Dates: the node's raw numeric value and the entry are read
	    			// as milliseconds since the epoch.
	    			IBODecimal rawValue = currentRatioNode.getRawNumericValue(false);
	    			currentRatioNodeData = new Date(rawValue.longValue());
	    			kpiValue = new Date(Long.parseLong(value));
	    		}else	
	    		if(currentRatioNode.isNumeric()){
	    			currentRatioNodeData = currentRatioNode.getNumericValue(false);
	    			// An entry that createDecimalFromNormalizedVal cannot turn into a decimal
	    			// drops the node.
	    			kpiValue = ABOSearchNumericValue.createDecimalFromNormalizedVal(value.trim(),type);
	    			if(kpiValue == null)
	    				return true;
	    			
	    		}else
	    		if(currentRatioNode.isString()){
	    			currentRatioNodeData = currentRatioNode.getStringValue(false);
	    			kpiValue = value;
	    		}
	    		else if(currentRatioNode.isTimespan()){
	    			
	    			// A timespan that cannot be calculated leaves currentNodeValue null. With no
	    			// node value and no parsable entry the node stays; a parsable entry with no
	    			// node value reaches the comparison with null node data and is dropped.
	    			IBODecimal currentNodeValue = null;
	    			try{
	    				currentNodeValue = currentRatioNode.getRawNumericValue(false);	    				
	    			}catch(ABOCannotCalculateException e){}
	    			kpiValue = ABOSearchNumericValue.createDecimalFromNormalizedVal(value.trim(),type);	    			
	    			if(kpiValue == null && currentNodeValue != null) 
	    				return true;
	    			currentRatioNodeData = currentNodeValue == null ? null : currentNodeValue;
	    			
	    			if(kpiValue == null && currentRatioNodeData == null)
	    				return false;
	    		}
    		}catch(ABOCannotCalculateException e){
    			// the values collected so far are compared below
    		}catch(ABOValueTypeMismatchException e){
    			// Type mismatch and out-of-range only print a trace; the comparison then runs on
    			// what was assigned, and a node value still null makes every helper return true.
    			ADebug.printStackTrace(e);
    		}catch(ABOValueOutOfRangeException e){
    			ADebug.printStackTrace(e);
    		}
			// Case numbers match the operator ids of ABOOperatorComboBox: 0 is >, 1 is >=, 2 is <,
			// 3 is <=, 4 is =; any other id drops the node.
			switch(operator){
				case 2:{
					return this.handleValueSmallerThan(currentRatioNodeData,kpiValue);						
				}
				case 3:{
				    return this.handleValueSmallerEqual(currentRatioNodeData,kpiValue);						
				}
				case 4:{
				    return this.handleValueEquals(currentRatioNodeData,kpiValue);				
				}
				case 1:{
				    return this.handleValueGreaterEqual(currentRatioNodeData,kpiValue);						
				}
				case 0:{
					return this.handleValueGreaterThan(currentRatioNodeData,kpiValue);						
				}
			    default:{
					return true;
				}
			}
    	}else{
    		return true;
    	}
    }
 
    private static boolean filterAllComplexKPIs( IBORatioNode ratioNode, IClientContainer container ) {
    	
    	// Complex KPIs are dropped only under the same smart-input-or-no-rights condition that
    	// extendResultList checks.
    	return isSmartInputOrNoRights(ratioNode.getId().getDatabaseContext(), container) && 
        		ratioNode.isComplex();
    }
    
    public static boolean isSmartInputOrNoRights(IDatabaseContext databaseContext,IClientContainer container)
    {
		// The result is true when the user holds neither the BO_ANALYSIS nor the BO_EVALUATION
		// module right, or the GUI pattern mode is SMARTINPUT.
		boolean hasBOEval = ABOAccessRightsHelper.hasModuleRight(AFunctionPrivilegeHelper.BO_ANALYSIS, databaseContext, container);
		boolean hasBOAnalysis = ABOAccessRightsHelper.hasModuleRight(AFunctionPrivilegeHelper.BO_EVALUATION, databaseContext, container);
		boolean ret = (!hasBOEval && !hasBOAnalysis ) // no rights at all
				|| isRunningInSmartInput(container);  // or smart input
		return ret;
    }

    private static boolean isRunningInSmartInput( IClientContainer container ) {
        return container.getEnvironmentController().getGuiPatternMode().equals(AGuiPatternType.SMARTINPUT );
    }


    /**
     * In all five helpers the first argument is the node's value and the second the entry, and
     * true means drop; Booleans use equality for every operator. For greater-than, node 10 with
     * entry 5 gives compareTo > 0 and stays, while node 5 with entry 5 is dropped.
     */
    private boolean handleValueGreaterThan(Object kpiValue,Object inputValue){
		if(kpiValue instanceof Boolean){
			if(kpiValue.equals(inputValue)){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof IBODecimal){
			if(((IBODecimal)kpiValue).compareTo(((IBODecimal)inputValue)) > 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof String){
			if(((String)kpiValue).compareTo(((String)inputValue)) > 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof Date){
			if(((Date)kpiValue).compareTo(((Date)inputValue)) > 0){
				return false;
			}else{
				return true;
			}
		}else{
			return true;
		}
    }

    /**
     * result <= 0 && result != 0 means result < 0, so only a node value below the entry is dropped
     * and equal values stay.
     */
    private boolean handleValueGreaterEqual(Object kpiValue,Object inputValue){
		if(kpiValue instanceof Boolean){
			if(kpiValue.equals(inputValue)){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof IBODecimal){
			int result = ((IBODecimal)kpiValue).compareTo(((IBODecimal)inputValue));
			if(result <= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else if(kpiValue instanceof String){
			int result = ((String)kpiValue).compareTo(((String)inputValue));
			if(result <= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else if(kpiValue instanceof Date){
			int result = ((Date)kpiValue).compareTo(((Date)inputValue));
			if(result <= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else{
			return true;
		}
    }

    /**
     * Strings compare case-sensitively through String.compareTo.
     */
    private boolean handleValueEquals(Object kpiValue,Object inputValue){
		if(kpiValue instanceof Boolean){
			if(kpiValue.equals(inputValue)){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof IBODecimal){
			if(((IBODecimal)kpiValue).compareTo(((IBODecimal)inputValue)) == 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof String){
			if(((String)kpiValue).compareTo(((String)inputValue)) == 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof Date){
			if(((Date)kpiValue).compareTo(((Date)inputValue)) == 0){
				return false;
			}else{
				return true;
			}
		}else{
			return true;
		}
    }
    
    /**
     * Drops only when the node value is above the entry: node 7 with entry 5 gives a positive
     * result and true.
     */
    private boolean handleValueSmallerEqual(Object kpiValue,Object inputValue){
		if(kpiValue instanceof Boolean){
			if(kpiValue.equals(inputValue)){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof IBODecimal){
			int result = ((IBODecimal)kpiValue).compareTo(((IBODecimal)inputValue));
			if(result >= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else if(kpiValue instanceof String){
			int result = ((String)kpiValue).compareTo(((String)inputValue));
			if(result >= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else if(kpiValue instanceof Date){
			int result = ((Date)kpiValue).compareTo(((Date)inputValue));
			if(result >= 0 && result != 0){
				return true;
			}else{
				return false;
			}
		}else{
			return true;
		}
    }

    /**
     * Node value 3 against entry 5 gives compareTo < 0 and keeps the node; an equal value is
     * dropped.
     */
    private boolean handleValueSmallerThan(Object kpiValue,Object inputValue){
		if(kpiValue instanceof Boolean){
			if(kpiValue.equals(inputValue)){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof IBODecimal){
			if(((IBODecimal)kpiValue).compareTo(((IBODecimal)inputValue)) < 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof String){
			if(((String)kpiValue).compareTo(((String)inputValue)) < 0){
				return false;
			}else{
				return true;
			}
		}else if(kpiValue instanceof Date){
			if(((Date)kpiValue).compareTo(((Date)inputValue)) < 0){
				return false;
			}else{
				return true;
			}
		}else{
			return true;
		}
    }

    /**
     * Returns 0 for ids not in the map, including null.
     */
    private int getUserTypeNum(final INodeId id){
    	
    	final Integer typeNum = (Integer)m_userTypeId2UserTypeNum.get(id);
    	if(typeNum != null)
    		return typeNum.intValue();
    	return 0;    	
    }
    
    /**
     * On AServerAccessException the trace is printed and the map may stay empty, so searchInResult
     * tries loading again on its next call.
     */
    private void initUserTypeMap(){
    	final IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(m_searchDialogInput.getServerContext());
    	try{
	    	final VBOUserType[] userTypes = proxy.getUserTypes(m_searchDialogInput.getDatabaseContext());
	    	for(int i =0;i < userTypes.length;i++){
	    		m_userTypeId2UserTypeNum.put(ABOSearchHelper.getNodeId(userTypes[i],m_searchDialogInput),new Integer(userTypes[i].m_typeNum));
	    	}
    	}catch (AServerAccessException e) {
			e.printStackTrace();
		}
    }
}
