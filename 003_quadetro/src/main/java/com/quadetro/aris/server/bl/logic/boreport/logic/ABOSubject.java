/*
 * Wraps one tree subject for reports: it checks read permission on construction and exposes the
 * subject's type, its identifier split into GUID and OID parts, related subjects, KPIs and
 * responsible users. The constructor reads the subject eagerly, taking the type name, the FID and
 * the OIDs of the parent and child subjects reached through edges that have predecessors. Parent
 * and child ABOSubject objects are built lazily through the shared ABOObjectCache on the first
 * getParents or getChildren call, and then kept. Permission failures are logged on the ABORoot
 * before they are thrown, and extended KPI data is fetched through that root.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boreport.AAccessRightHelper;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.util.ArrayList;
import java.util.HashSet;

public class ABOSubject extends ABOReportObject{

	private String 					m_sUserType;
	private String 					m_sFID;
	private String 					m_GUID;
	private String 					m_OID;
	private ABOSubjectList 			m_parents;
	private ABOSubjectList 			m_children;
	private ITreeSubject	 		m_subject;
	private ABOObjectCache 			m_cache;
	private ABOKPIList 				m_KPIs;	
	private ABOType 				m_Type;
	/**
	 * Filled eagerly in the constructor, while m_parents and m_children stay null until first
	 * requested and are then built from these arrays.
	 */
	private IOID[]					m_parentOIDs;
	private IOID[]					m_childrenOIDs;
	private ABORoot					m_aboRoot;

	
	/**********************************************************************************
	 *	Konstruktor
	 **********************************************************************************/
	public ABOSubject(ITreeSubject sSBJ, ABOObjectCache cache, ABORoot aboRoot) throws AULException, ServerException {
		// The superclass receives the OID and name before the permission check, so a null sSBJ
		// fails here with a NullPointerException.
		super(sSBJ.getOID(), sSBJ.getName());
		
		// Assigned first because the failure branch below logs through the root.
		m_aboRoot = aboRoot;
		
		if(!AAccessRightHelper.hasRight2Read(sSBJ.getAbsolutAccessPermissions()))
		{
			ServerException sE = AWebExceptionFactory.createServerException(40308, 
																			 "PERMISSION.NoReadPermission.STR",
																			 false);
			// The message is recorded on the root before the exception leaves, with the same 40308
			// code that the edge checks below use.
			m_aboRoot.logLastError(sE.m_sErrorMessage);
			throw sE;
		}
		
		m_subject 	= sSBJ;
		m_cache 	= cache;
	
		// The type name comes from the cache by the subject's type number, and ABOType below
		// splits it on '/' into supertype and subtype.
		m_sUserType = cache.getTypeName(sSBJ.getUserTypeNum());
		m_sFID		= sSBJ.getFID();
		m_Type		= new ABOType(m_sUserType, sSBJ.getUserType().getLTypeName());
		
		// Must run after m_sFID is set, because it reads that field.
		createGUIDandOID();		
		
		// Only a ServerException is logged here, so an AULException from either extraction
		// propagates without a log entry. A single unreadable parent or child aborts the whole
		// construction.
		try 
		{
			m_parentOIDs = extractParentOIDs(sSBJ);
			m_childrenOIDs = extractChildrenOIDs(sSBJ);
		} 
		catch (ServerException e) 
		{
			m_aboRoot.logLastError(e.m_sErrorMessage);
			throw e;
		}			
	}

	
	/**********************************************************************************
	 *	private void createGUIDandOID()
	 **********************************************************************************/
	private void createGUIDandOID()
	{
		// Uses the first ':' and the last '/' in the FID, and both separators stay in the results:
		// the '/' starts the GUID and the ':' starts the OID.
		int iSeperator 		= getOIDSeperator();
		int iContextSeperator = getContextSeperator();  
		
		if(iSeperator == -1 && iContextSeperator == -1)
		{
			// Example: FID "abc" gives GUID "abc" and OID "".
			m_GUID = m_sFID;
			m_OID = "";
		}
		else if (iSeperator != -1 && iContextSeperator != -1)
		{
			// Example: "ctx/g1:o7" has '/' at 3 and ':' at 6, giving GUID "/g1" and OID ":o7".
			// This branch requires the last '/' to come before the first ':'; otherwise substring
			// throws StringIndexOutOfBoundsException.
			m_GUID = m_sFID.substring(iContextSeperator, iSeperator);
			m_OID = m_sFID.substring(iSeperator, m_sFID.length());			
		}
		else if(iSeperator == -1)
		{
			// Example: "ctx/g1" gives GUID "/g1" and an empty OID.
			m_GUID = m_sFID.substring(iContextSeperator, m_sFID.length());
			m_OID = "";	
		}
		else 
		{
			// Example: "g1:o7" gives GUID "g1" and OID ":o7".
			m_GUID = m_sFID.substring(0, iSeperator);
			m_OID = m_sFID.substring(iSeperator, m_sFID.length());							
		}			
	}
	
	/**********************************************************************************
	 *	private int getOIDSeperator()
	 **********************************************************************************/
	private int getOIDSeperator()
	{
		return m_sFID.indexOf(':');
	}
	
	
	/**********************************************************************************
	 *	private int getContextSeperator()
	 **********************************************************************************/
	private int getContextSeperator()
	{
		return m_sFID.lastIndexOf('/');
	}
	
	
	/**********************************************************************************
	 *	private static IOID[] extractParentOIDs(ITreeSubject tSbj) throws ServerException, AULException
	 **********************************************************************************/	
	private static IOID[] extractParentOIDs(ITreeSubject tSbj) throws ServerException, AULException
	{
		// The set drops parents reached through more than one edge, and the order of the returned
		// array follows HashSet iteration, not edge order.
		HashSet<IOID> 			    ParentSet 	= new HashSet<IOID>(100);
		
		// Edges without predecessors are skipped, so their parent subjects are neither checked nor
		// collected.
		for(IHEdge edge : tSbj.getParentHEdges())
			if(edge.getPredecessors().length > 0)
			{
				ITreeSubject sSBJ = edge.getParentTreeSubject();			
				// A collected parent without flag 1 in its absolute permissions aborts with a
				// ServerException instead of being left out, and the constructor logs it.
				if(!AAccessRightHelper.getFlag(sSBJ.getAbsolutAccessPermissions(), 
					 1))
				{
					throw AWebExceptionFactory.createServerException(40308, 
																	 "PERMISSION.NoReadPermission.STR",
																	 false);
				}				
				ParentSet.add(sSBJ.getOID());
			}

		return ParentSet.toArray(new IOID[ParentSet.size()]);
	}
	
	
	/**********************************************************************************
	 *	private static IOID[] extractChildrenOIDs(ITreeSubject tSbj)
	 **********************************************************************************/	
	private static IOID[] extractChildrenOIDs(ITreeSubject tSbj) throws ServerException, AULException
	{
		HashSet<IOID> 			    ChildrenSet 	= new HashSet<IOID>(100);
		
		// Mirrors extractParentOIDs on child edges, with the same predecessor filter, the same
		// permission check and throw, and the same de-duplication.
		for(IHEdge edge : tSbj.getChildHEdges())
			if(edge.getPredecessors().length > 0)
			{
				ITreeSubject sSBJ = edge.getChildTreeSubject();
			
				if(!AAccessRightHelper.getFlag(sSBJ.getAbsolutAccessPermissions(), 
					   1))
				{
					throw AWebExceptionFactory.createServerException(40308, 
																	 "PERMISSION.NoReadPermission.STR",
																	 false);	
				}
				
				ChildrenSet.add(sSBJ.getOID());
			}

		return ChildrenSet.toArray(new IOID[ChildrenSet.size()]);
	}
	
		
	/**********************************************************************************
	 *	private void ensureParentsLoaded()
	 **********************************************************************************/
	private void ensureParentsLoaded()
	{
		// The list is built once and reused, and its membership is fixed by m_parentOIDs as taken
		// at construction.
		if(m_parents != null)
			return;
		
		m_parents 	 = getSubjects(m_parentOIDs);
	}
	
	
	/**********************************************************************************
	 *	private void ensureChildrenLoaded()
	 **********************************************************************************/
	private void ensureChildrenLoaded()
	{
		if(m_children != null)
			return;
		
		m_children = getSubjects(m_childrenOIDs);
	}

	
	/**********************************************************************************
	 *	private ABOSubjectList getSubjects(IOID[] arrayOID)
	 **********************************************************************************/
	private ABOSubjectList getSubjects(IOID[] arrayOID)
	{
		ABOSubject[] subjects = m_cache.createSubjects(arrayOID);
	
		return new ABOSubjectList(subjects);
	}
	
	
	protected ITreeSubject getSubject()
	{
		return m_subject;
	}
	
	
	/**********************************************************************************
	 *	private void ensureKPIsLoaded()
	 **********************************************************************************/
	private void ensureKPIsLoaded() throws AULException
	{
		// Unlike parents and children, the KPI list is rebuilt on every call, so each getKPIs call
		// yields new ABOKPI objects from the user type's KPI definitions as they are at that
		// moment.
		m_KPIs = getKPIDefs();
	}
	
	
	/**********************************************************************************
	 *	private ABOKPIList getKPIDefs()
	 **********************************************************************************/
	private ABOKPIList getKPIDefs() throws AULException
	{
		IKPIDef[] arrayKPIDef = m_subject.getUserType().getKPIDefs();
		
		ABOKPI[] aboKPI = new ABOKPI[arrayKPIDef.length];
		
		// Creates one ABOKPI per definition, in the order the user type returns them, and each
		// shares this subject's root.
		for(int i = 0; i < aboKPI.length; i++)
			aboKPI[i] = new ABOKPI(arrayKPIDef[i], m_aboRoot);

		return new ABOKPIList(aboKPI);
	}
	
	
	/**********************************************************************************
	 *	private boolean isResponsible(int iAP)
	 *	both permission bits of the mask 0x11 must be set
	 **********************************************************************************/
	private boolean isResponsible(int iAP)
	{
		// Example: 0x13 & 0x11 is 0x11, so true; 0x10 & 0x11 is 0x10, so false.
		if((iAP & 0x11) == 0x11)
			return true;
		else 
			return false;
	}
	
	public String getType()
	{
		return m_sUserType;
	}
	
	
	public String getFID()
	{
		return m_sFID;
	}

	
	public String getGUIDAsString()
	{
		return m_GUID;
	}
	
	
	public String getOIDAsString()
	{
		return m_OID;
	}
	
	
	public ABOSubjectList getChildren()
	{
		ensureChildrenLoaded();
		
		return m_children;
	}

	
	public ABOSubjectList getParents()
	{
		ensureParentsLoaded();
		
		return m_parents;	
	}
	
	
	public ABOKPIList getKPIs() throws AULException
	{
		ensureKPIsLoaded();
		
		return m_KPIs;
	}	
	
	
	public ABOUserList getResponsibles() throws AULException
	{
		ABOUserList users = m_aboRoot.getUsers();
		
		ArrayList<ABOUser> aboResponsibles = new ArrayList<ABOUser>();
		// Asks the wrapped subject for each user's specific permissions. Matching users keep the
		// order of the root list, and an empty user list yields an empty result.
		for(int i = 0; i < users.length(); i ++)
			if((isResponsible(m_subject.getSpecificAccessPermissions(users.get(i).getUser())) == true))
				aboResponsibles.add(users.get(i));
		
		return new ABOUserList(aboResponsibles.toArray(new ABOUser[aboResponsibles.size()]));
	}

	
	/**********************************************************************************
	 *	public ABOExtendedKPIData getExtendedData(ABODimensionList dimensions, ABOKPIList kpis) 
	 **********************************************************************************/
	public ABOExtendedKPIData getExtendedData(ABODimensionList dimensions, ABOKPIList kpis) throws ServerException, AULException 
	{
		// Passes this subject to the root, which does the lookup for the given dimensions and
		// KPIs.
		return m_aboRoot.getExtendedData(this, dimensions, kpis);
	}
	

	/**********************************************************************************
	 *	getSbjType
	 **********************************************************************************/
	public ABOType getSbjType()
	{
		return m_Type;
	}
}
