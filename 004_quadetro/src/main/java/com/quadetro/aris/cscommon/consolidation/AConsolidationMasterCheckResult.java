package com.quadetro.aris.cscommon.consolidation;

import com.quadetro.aris.common.datatypes.IOID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Contains the result of a master check
 *
 */
public class AConsolidationMasterCheckResult implements Serializable{

	/**
	 * Keeps serialized instances readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/** is this a valid master. If not merge is not possible to all slaves.*/
	private boolean m_bValidMaster;
	
	/** is merge allowed, after check if master is valid */
	private boolean m_bMergeAllowed;
	
	/** keeps the slaves for which merge is not possible */
	private Collection<IOID> m_ColNotAllowedSlaves = new ArrayList<IOID>();
	
	//-----------------------------------------------------------------------------------------------
	//									constructors
	//-----------------------------------------------------------------------------------------------
	
	/**
	 * constructor sets flags and list
	 * 
	 * @param bValidMaster
	 * @param bMergePossible
	 * @param colNotAllowedSlaves
	 */
	public AConsolidationMasterCheckResult(boolean bValidMaster, boolean bMergePossible, Collection<IOID> colNotAllowedSlaves){
		// The delegated constructor sets the merge flag to false, so it is overwritten here. The
		// given list replaces the default one and may be null.
		this(bValidMaster);
		this.m_bMergeAllowed = bMergePossible;
		this.m_ColNotAllowedSlaves = colNotAllowedSlaves;
	}
	
	/**
	 * constructor, only check for valid master.
	 * 
	 * @param bValidMaster
	 */
	public AConsolidationMasterCheckResult(boolean bValidMaster){
		this.m_bValidMaster = bValidMaster;
		// The merge flag is always false, and the not-allowed list stays an empty ArrayList.
		this.m_bMergeAllowed = false;
	}
	
	/**
	 * constructor. no list for not allowed possible slaves is given
	 * 
	 * @param bValidMaster
	 * @param bMergePossible
	 */
	public AConsolidationMasterCheckResult(boolean bValidMaster, boolean bMergePossible){
		// The not-allowed list is null here, unless setColNotAllowedSlaves or addNotAllowedSlave is called later.
		this(bValidMaster, bMergePossible, null);
	}

	/**
	 * check if there is any not allowed slave
	 * 
	 * @return true if at least one not allowed slave exists
	 */
	public boolean invalidSlavesExist(){
		// A null list and an empty list both mean that no slave is rejected.
		return this.m_ColNotAllowedSlaves != null && !this.m_ColNotAllowedSlaves.isEmpty();
	}

	//-----------------------------------------------------------------------------------------------
	//									getter and setter
	//-----------------------------------------------------------------------------------------------
	public boolean isMergeAllowed() {
		return m_bMergeAllowed;
	}

	public boolean isValidMaster() {
		return m_bValidMaster;
	}

	public Collection<IOID> getColNotAllowedSlaves() {
		// Returns the held list itself, which may be null.
		return m_ColNotAllowedSlaves;
	}

	public void addNotAllowedSlave(IOID badSlave) {
		// Creates the list first if it is null; the two-flag constructor leaves it null.
		if (this.m_ColNotAllowedSlaves == null) {
			this.m_ColNotAllowedSlaves = new ArrayList<IOID>();
		}
		this.m_ColNotAllowedSlaves.add(badSlave);
	}
	
	public void setColNotAllowedSlaves(Collection<IOID> notAllowedSlaves) {
		this.m_ColNotAllowedSlaves = notAllowedSlaves;
	}

}
