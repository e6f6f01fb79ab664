/*
 * Base for search strategies: subclasses implement executeQuery and can turn found subjects into
 * result nodes with getResultSetAsSBOSearchResultNodes. For each subject, three object manager
 * queries run: user type, KPIs and analysis group. Each query runs in its own transaction, which
 * is released in finally. The DB session is looked up lazily from the stored ID and then cached.
 * getULObjectManager fails with AULLoginException when no session exists.
 */
package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOCube;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.bosearch.IUseCaseIDs;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.HashSet;

public abstract class ABOSearchStrategy {

	// current db session
    private ABODbSession   m_dbSession         = null;
	
	protected long m_iDBSessionId = 0;
	protected ABOCube m_cube = null;
	
	public ABOSearchStrategy(long DBSessionId){
		this.m_iDBSessionId = DBSessionId;
	}
	
	
	/**
     * getDbSession()
     * Returns the BO db session instance.
     */
    protected ABODbSession getDbSession() {
        
        // The session is resolved on first use and then cached. The cast requires the session for
        // this ID to be an ABODbSession, and a null lookup is retried on the next call.
        if (m_dbSession == null) {
            m_dbSession = (ABODbSession) ADbSession.getDbSession(m_iDBSessionId); 
        }
    
        return m_dbSession;
    }
	
  /**
     * @return   IBOObjectManager
     *
     * @exception AULLoginException if no db session is available
     */
    protected IBOObjectManager getULObjectManager() throws AULLoginException {
        if (getDbSession() != null)
            return getDbSession().getULObjectManager();
        
        throw new AULLoginException(40605L, null);
    }
	
	/**
	 * Execute the query with respect to constraints.
	 * 
	 * @param queryInput
	 * @param constraintCriteria
	 * @return the found result nodes
	 * @throws AULException 
	 */
	public abstract HashSet executeQuery(SQueryInput queryInput,int constraintCriteria) throws AULException;
	
	
	/**
	 * Generate result array.
	 */
	protected HashSet getResultSetAsSBOSearchResultNodes(IBOObject[] boSubjects) throws AULException {
		
		// An empty subject array yields an empty set.
		HashSet searchResult = new HashSet();
		
		for (int i=0;i<boSubjects.length;++i) {
			
			SBOSearchResultNode result=new SBOSearchResultNode();
			
			// Each subject must implement INamedObj, or this cast fails.
			INamedObj subject = (INamedObj)boSubjects[i];
			
			//create and set tree node node id
			VBOTreeNode m_TreeSubject = this.createVBOTreeNode(subject);
			
			
			// search kpis
			VBOKPI[] kpidata = getKPIs(subject);
			result.m_kpidata = kpidata;
			
			//check if object belongs to analysis group
			VBOItemData analisysgroup = getAnalisysGroup(subject);
			
			// Subjects without an analysis group are dropped only after their tree node and KPI
			// queries have already run.
			if (analisysgroup.m_nodeId!= null){
				result.m_AnalisysGroup = analisysgroup;
			} else {
				// objects without analysis group are skipped
				continue;
			}
			result.m_TreeSubject = m_TreeSubject;
			
			searchResult.add(result);
		}//end for
		
		return searchResult;
	}
	
	
	
	private VBOTreeNode createVBOTreeNode(INamedObj subject) throws AULException{
		
		VBOTreeNode m_TreeSubject = new VBOTreeNode();
		
		m_TreeSubject.m_nodeId = createNodeId(subject.getOID());
		m_TreeSubject.m_sName = checkString(subject.getName());
		m_TreeSubject.m_iItemKind = subject.getItemKind();
		// This runs the user type query, so building each node costs one transaction.
		m_TreeSubject.m_iUserType = getUserType(subject);
		
		return m_TreeSubject;
	}
	
	
	// get kpis for subject
	private VBOKPI[] getKPIs(INamedObj subject) throws AULException{
		
		IBOObject[] boObjects = new IBOObject[0];
		// Zero marks that no transaction was opened; finally releases only a nonzero ID, so a
		// failed createTransaction releases nothing.
		long l_Transaction = 0;
		try {
			l_Transaction = getULObjectManager().createTransaction(1);
			AUCParamOID param1 = new AUCParamOID(subject.getOID());
			AUCParam params[] = {param1};

			boObjects = getULObjectManager().loadBOObjects(IUseCaseIDs.UCID_GET_ALL_KPI_OF_TREESUBJECT, params, l_Transaction).getBOItemKind(55);
		}
		finally {
			if (l_Transaction != 0) {
				getULObjectManager().releaseTransaction(l_Transaction);
			}
		}
		
		// The array holds one VBOKPI per loaded object, in load order; for example, three KPI
		// objects give an array of three.
		VBOKPI[] vbokpidata = new VBOKPI[boObjects.length];
		VBOKPI vbokpi;
		IKPIDef kpi;
		
		for (int i=0;i<boObjects.length;++i){
			
			kpi = (IKPIDef)boObjects[i];
			
			vbokpi = new VBOKPI();
			vbokpi.m_nodeId = createNodeId(kpi.getOID());
			vbokpi.m_iItemKind = kpi.getItemKind();
			vbokpi.m_sName = kpi.getName();
			
			vbokpidata[i] = vbokpi;
			
		}
		return vbokpidata;
	}
	
	
	// resolve analysis group
	private VBOItemData getAnalisysGroup(INamedObj subject) throws AULException{
		
		IBOObject[] boObjects = new IBOObject[0];
		// Uses the same open, load and release pattern as getKPIs.
		long l_Transaction = 0;
		try {
			l_Transaction = getULObjectManager().createTransaction(1);
			AUCParamOID param1 = new AUCParamOID(subject.getOID());
			AUCParam params[] = {param1};

			
			boObjects = getULObjectManager().loadBOObjects(IUseCaseIDs.UCID_GET_ANALISYSGROUP_OF_TREESUBJECT, params, l_Transaction).getBOItemKind(40);
		}
		finally {
			if (l_Transaction != 0) {
				getULObjectManager().releaseTransaction(l_Transaction);
			}
		}
		
		// The item is left as constructed when no single group is found, and the caller tests
		// m_nodeId for null to skip the subject.
		VBOItemData vbo_analysis_group = new VBOItemData();
		
		// The two bounds together mean exactly one match, so zero groups and two groups both leave
		// the item unset.
		if (boObjects.length > 0 && boObjects.length <= 1) {
			
			// should only one but...
			ISetDef set = (ISetDef)boObjects[0];
			
			//create and set tree node node id
			vbo_analysis_group.m_nodeId = createNodeId(set.getOID());
			vbo_analysis_group.m_sName = checkString(set.getName());
			vbo_analysis_group.m_iItemKind = set.getItemKind();
			
		}
		return vbo_analysis_group;
	}
	
	// get user type
	private int getUserType(INamedObj subject)throws AULException {
	
		IBOObject[] boObjects = new IBOObject[0];
		long l_Transaction = 0;
		try {
			l_Transaction = getULObjectManager().createTransaction(1);
			AUCParamOID param1 = new AUCParamOID(subject.getOID());
			AUCParam params[] = {param1};

			boObjects = getULObjectManager().loadBOObjects(IUseCaseIDs.UCID_GET_USER_TYPE_OF_CERTAIN_TREESUBJECT, params, l_Transaction).getBOItemKind(19);
		}
		finally {
			if (l_Transaction != 0) {
				getULObjectManager().releaseTransaction(l_Transaction);
			}
		}
		
		// Zero is returned unless exactly one user type object is found; for example, two matches
		// also give 0.
		int usertype=0;
		
		if (boObjects.length > 0 && boObjects.length <= 1) {
		
			// should only one but...
			IUserType userTypeObject = (IUserType)boObjects[0];
			usertype = userTypeObject.getTypeNum();
			
		}// end if
		
		return usertype;
	}
	
    // ##### utility methods #####
    
    protected static VNodeId createNodeId(IOID oid) {

        // Wraps the OID in a VNodeIdImpl; the tree node, KPI and group IDs are all built this way.
        return new VNodeIdImpl(oid);
    }
    
    ///****************************************************************************
    private static String checkString (String in)
    //****************************************************************************
    {
        // Maps null to an empty string and passes any other value through unchanged.
        if (in != null)
            return in;
        
        return "";
        
    }//END of checkString      
}//end class
