/*
 * Acts as a working set that carries no OIDs: every add and remove call is ignored, every OID
 * getter returns the same empty set, and the UML and border checks always report nothing. Its only
 * state is the constructor flag, which every has... category method returns unchanged. An initial
 * set therefore claims all categories and a non-initial one claims none. Sets made for
 * sub-algorithms and post-processing are always non-initial.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AWorkingSet extends ABlockSize implements IWorkingSet
{
	private boolean m_initialWorkingSet;
	/**
	 * This one static instance is returned by every getter of every AWorkingSet, so it must stay
	 * empty; anything added through one caller would appear for all.
	 */
	private static final HashSet<IOID> EMPTY = new HashSet<IOID>();
	
	public AWorkingSet(boolean initialWorkingSet)
	{
		m_initialWorkingSet = initialWorkingSet;
	}

	@Override
	public void addUMLHint(Set<IOID> uMLStructure, UML_HINT hint)
	{
		// do nothing
	}

	/**
	 * Returns the shared empty set for any hint, since addUMLHint keeps nothing.
	 */
	@Override
	public Set<IOID> getUMLHinted(UML_HINT hint)
	{
		return EMPTY;
	}

	/**
	 * Passes false, so a sub-algorithm's set answers false to every has... category check, for
	 * example hasModels.
	 */
	public IWorkingSet createSubAlgorithmWorkingSet()
	{
		return new AWorkingSet(false);
	}
	
	@Override
	public IWorkingSet createPostProcessingWorkingSet()
	{
	    return new AWorkingSet(false);
	}

	/**
	 * All the has... category methods below return this same flag, so they cannot differ from one
	 * another for one instance.
	 */
	public boolean hasInitalAlgorithm()
	{
		return m_initialWorkingSet;
	}

	public boolean hasPostProcessing()
	{
	    return m_initialWorkingSet;
	}

	public boolean hasLanguages()
	{
		return m_initialWorkingSet;
	}

	public boolean hasGroups()
	{
		return m_initialWorkingSet;
	}

	public boolean hasObjDefs()
	{
		return m_initialWorkingSet;
	}

	public boolean hasCxnDefs()
	{
		return m_initialWorkingSet;
	}

	public boolean hasRelationDefs()
	{
		return m_initialWorkingSet;
	}

	public boolean hasFontStyleSheets()
	{
		return m_initialWorkingSet;
	}

	public boolean hasComDefs()
	{
		return m_initialWorkingSet;
	}

	public boolean hasTextDefs()
	{
		return m_initialWorkingSet;
	}

	public boolean hasModels()
	{
		return m_initialWorkingSet;
	}

	public boolean hasUsers()
	{
		return m_initialWorkingSet;
	}

	public boolean hasUserGroups()
	{
		return m_initialWorkingSet;
	}

	public boolean hasAssignments()
	{
		return m_initialWorkingSet;
	}

	public boolean hasBusinessCases()
	{
		return m_initialWorkingSet;
	}

	public boolean hasModelVariants()
	{
		return m_initialWorkingSet;
	}

	public boolean hasObjDefVariants()
	{
		return m_initialWorkingSet;
	}

	public boolean hasCleanUpAlgorithm()
	{
		return m_initialWorkingSet;
	}

	public boolean hasPrefixes()
	{
		return m_initialWorkingSet;
	}

	public boolean hasLDAPSettings()
	{
		return m_initialWorkingSet;
	}

	public void setLDAPSettings()
	{
		// do nothing
		
	}
	
	/**
	 * Ignored, so ASubAlgorithm.addRecordsToWorkingSet has no effect on this class, and the OID
	 * getters still return the empty set afterwards.
	 */
	public void add(Collection<IOID> ids)
	{
		// do nothing
	}

	public void remove(Collection<IOID> ids)
	{
		// do nothing
	}

	public Collection<IOID> getLanguageOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getExplicitGroupOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getImplicitGroupOIDs()
	{
		return EMPTY;
	}
	
	public Collection<IOID> getObjDefOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getCxnDefOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getRelationDefOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getFontStyleSheetOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getComDefOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getTextDefOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getModelOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getUserOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getUserGroupOIDs()
	{
		return EMPTY;
	}

	public Collection<IOID> getAssignmentOIDs()
	{
		return EMPTY;
	}

	public void addBusinessCase(IOID businessCaseOID)
	{
		// do nothing
	}
	
	public Collection<IOID> getBusinessCaseModelOIDs()
	{
		return EMPTY;
	}

	public void addObjDefVariantOID(IOID fromObjDefOID)
	{
		// do nothing
	}
	
	public Collection<IOID> getObjDefVariantOIDs()
	{
		return EMPTY;
	}

	public void addModelVariantOID(IOID fromModelOID)
	{
		// do nothing
	}
	
	public Collection<IOID> getModelVariantOIDs()
	{
		return EMPTY;
	}
	
	public void addMissingUMLObjDefOID(Collection<IOID> oids)
	{
		// do nothing
	}

	public Collection<IOID> getMissingUMLObjDefOIDs()
	{
		return 	EMPTY;
	}

	public Collection<IOID> getPrefixOIDs()
	{
		return 	EMPTY;
	}

	/**
	 * Always false, matching getMissingUMLObjDefOIDs, which stays empty because
	 * addMissingUMLObjDefOID stores nothing.
	 */
	public boolean mustConsiderUMLObjDefs()
	{
		return false;
	}
	
	public void addBorderAssignment(IOID assignment)
	{
		// do nothing
	}
	
	/**
	 * False no matter how often addBorderAssignment is called, since that method stores nothing.
	 */
	public boolean hasBorderAssignments()
	{
		return false;
	}
	
	public Collection<IOID> getBorderAssignmentOIDs()
	{
		return EMPTY;
	}

	public void addBorderCxnDef(IOID cxnDef)
	{
		// do nothing
	}
	
	public boolean hasBorderCxnDef()
	{
		return false;
	}
	
	public Collection<IOID> getBorderCxnDefOIDs()
	{
		return EMPTY;
	}

}
