package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;

import java.util.HashSet;

/**
 * Internal wrapper for an AMergeOptions object
 */
class AMergeOptionsWrapper implements IMergeOptionsWrapper {

	/**  Whether attrDef attributes shall have conflicts resolved by taking the attributes of the source object */
	private boolean objDefSourceWins; 
	
	/**  whether models shall have conflicts resolved by taking the attributes of the source object */
	private boolean modelSourceWins; 
	
	/**  whether users shall have conflicts resolved by taking the attributes of the source object */
	private boolean userSourceWins; 
	
	/**  whether user groups shall have conflicts resolved by taking the attributes of the source object */
	private boolean userGroupSourceWins; 
	
	/**  whether attribute fonts shall have conflicts resolved by taking the attributes of the source object */
	private boolean fontsSourceWins; 
	
	/**  whether user relations shall be mixed */
	private boolean mixUserRelations;
	
	/**  whether attributes shall be merged */
	private boolean mergeAttributes;
	
	/**  model depth modes */
	private int modelDepth;
	
	/**  whether cxnDefs shall have conflicts resolved by taking the attributes of the source object */
	private boolean cxnDefSourceWins; 
	
	/**  show detailed protocol? */
	private boolean detailedProtocol; 
	
	/**  preview only? i.e. don't actually change anything in the db */
	private boolean previewOnly; 
	
	/**  merge groups together to one group as a target? (OIDs) */
	private HashSet<IOID> winsGroupOIDs; 
	
	/** recursively overwrite child groups which directly match the specified parent groups */
	private boolean recursiveTargetWinsGroups; 
	
	/**  Folder policy criterion: <code>true</code>: Groups are only considered, if they are active (not deleted)*/
	private boolean active; 
	
	/**  Folder policy criterion: <code>true</code>: groups are only considered if their complete path is equal. <code>false</code>: Only the group name is considered. */
	private boolean considerGroupPath; 
	
	/**  GUID or name? false: All groups with the same name in the same group  are considered. */
	private boolean resolveGroupByGuid;

	/**
	 * In case of a merge conflict (already existing object with the same GUID), one of the
	 * attribute languages in the importing XML file (may be more than one) may be chosen to resolve the conflict.
	 */
	private int conflictLanguageId;

	/** indicates whether assignments which are located at object borders have to be regarded regrding merge conflicts */ 
	boolean considerBorderAssignments;

	/** indicates whether object definitions which are located at object borders have to be regarded regrding merge conflicts */ 
	boolean considerBorderCxnDefs;

	/** indicates whether the alignment of the source workspace is adopted to the target workspace */
	boolean alignTargetWorkspace;
	 
	/**
	 * indicates whether this import is a release content import
	 */
	boolean releaseContentImport;
	
	/**
	 * indicates if group attributes records and filter rules are overwritten.
	 */
	boolean overwriteGroupAttributeRecords;

	/**
	 * not defined per default. Enum to handle the group attribute synching
	 */
	private IMergeOptions.GroupAttrMixingKind m_GroupAttrMixing = IMergeOptions.GroupAttrMixingKind.UNDEFINED;

	/**
	 * should the Synchronize Assignments be set as well? 
	 */
	private boolean m_shouldSyncronizeAssignments = false;


	/**
	 * default constructor
	 */

	public AMergeOptionsWrapper(){
		// Positional values must follow the parameter order of the full constructor. Result: the
		// five source-wins flags, user relation mixing and attribute merging true, model depth 2,
		// cxnDef source wins true, no detailed protocol, no preview, no wins-group set (null), no
		// recursive or active-only group matching, no group path matching, groups resolved by
		// GUID, border assignments and cxnDefs not considered, no workspace alignment, no release
		// content import.
		this(true, true, true, true, true, true,true, 2/*controlled targetwins*/,1033/*defaultlanguage*/, true, 
			false, false, null, false, false, false, true, 
			false, false, false, false);

	}

	/**
	 * Every value is stored as given, without range or null checks. targetGroups is kept by
	 * reference, not copied, so later changes to that set are seen by getMergeOptions. Group
	 * attribute overwrite, mixing and assignment synchronization are not parameters here; they
	 * keep their field defaults until the matching setters are called.
	 */
	public AMergeOptionsWrapper(
			boolean objDefSourceWins
			, boolean modelSourceWins
			, boolean userSourceWins
			, boolean userGroupSourceWins
			, boolean fontsSourceWins
			, boolean mixUserRelations
			, boolean mergeAttributes
			, int nModelDepth
			, int lConflictLanguageId
			, boolean cxnDefSourceWins
			, boolean detailedProtocol
			, boolean previewOnly
			, HashSet<IOID> targetGroups
			, boolean recursiveTargetWinsGroups
			, boolean active						  
			, boolean considerGroupPath
			, boolean resolveGroupByGuid
			, boolean considerBorderAssignments
			, boolean considerBorderCxnDefs
			, boolean reassignBorderAssignments
			, boolean releaseContentImport
			) {
		super();

		this.objDefSourceWins = objDefSourceWins;
		this.modelSourceWins = modelSourceWins;
		this.userSourceWins = userSourceWins;
		this.userGroupSourceWins = userGroupSourceWins;
		this.fontsSourceWins = fontsSourceWins;
		this.mixUserRelations = mixUserRelations;
		this.mergeAttributes = mergeAttributes;
		this.modelDepth = nModelDepth;
		this.conflictLanguageId = lConflictLanguageId;
		this.cxnDefSourceWins = cxnDefSourceWins;
		this.detailedProtocol = detailedProtocol;
		this.previewOnly = previewOnly;
		this.winsGroupOIDs = targetGroups;
		this.recursiveTargetWinsGroups = recursiveTargetWinsGroups;
		this.active = active;
		this.considerGroupPath = considerGroupPath;
		this.resolveGroupByGuid = resolveGroupByGuid;
		
		this.considerBorderAssignments = considerBorderAssignments;		
		this.considerBorderCxnDefs = considerBorderCxnDefs;

		// The reassignBorderAssignments argument is stored as alignTargetWorkspace and reaches
		// AMergeOptions in that position.
		this.alignTargetWorkspace = reassignBorderAssignments;
		this.releaseContentImport = releaseContentImport;
	}
	
	/**
	 * @param b
	 */
	public void setObjDefSourceWins(boolean b) {
		objDefSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setModelSourceWins(boolean b) {
		modelSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setUserSourceWins(boolean b) {
		userSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setUserGroupSourceWins(boolean b) {
		userGroupSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setFontsSourceWins(boolean b) {
		fontsSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setMergeAttributes(boolean b) {
		mergeAttributes = b;
	}
	
	/**
	 * @param n
	 */
	public void setModelDepth(int n) {
		modelDepth = n;
	}
	
	/**
	 * @param b
	 */
	public void setCxnDefSourceWins(boolean b) {
		cxnDefSourceWins = b;
	}
	
	/**
	 * @param b
	 */
	public void setRecursiveTargetWinsGroups(boolean b) {
		recursiveTargetWinsGroups = b;
	}
	
	/**
	 * @param b
	 */
	public void setResolveGroupByGuid(boolean b) {
		resolveGroupByGuid = b;
	}
	
	/**
	 * @param b
	 */
	public void setConsiderGroupPath(boolean b) {
		considerGroupPath = b;
	}


	/**
	 * @param n
	 */
	public void setConflictLanguageId(int n) {
		conflictLanguageId = n;
	}

	public void setConsiderBorderAssignments(boolean b){
		considerBorderAssignments = b;
	}

	public void setConsiderBorderCxnDefs(boolean b){
		considerBorderCxnDefs = b;
	}

	public void setAlignTargetWorkspace(boolean alignTargetWorkspace) {
		this.alignTargetWorkspace = alignTargetWorkspace;
	}

	public void setReleaseContentImport(boolean releaseContentImport) {
		this.releaseContentImport = releaseContentImport;
	}


	/**
	 * Only true has an effect in getMergeOptions; false leaves the group policy at the
	 * AMergeOptions default.
	 */
	public void canOverwriteGroupAttributes(boolean canOverwriteGroupAttributes) {
		this.overwriteGroupAttributeRecords = canOverwriteGroupAttributes;
	}

	/**
	 * One-way switch: this object offers no way back from MIX to UNDEFINED.
	 */
	public void setMixGroupAttributes() {
		m_GroupAttrMixing = IMergeOptions.GroupAttrMixingKind.MIX;
	}

	/**
	 * One-way switch; the value is passed as the last AMergeOptions constructor argument.
	 */
	public void setSynchronizeAssignments() {
		m_shouldSyncronizeAssignments = true;
	}
	
	/**
	 * Mapping in order to get corresponding aris server option object
	 * @return
	 */
	AMergeOptions getMergeOptions(){

		// A new AMergeOptions is built on every call, so setters called afterwards do not change
		// an object already returned. The argument order must match the AMergeOptions constructor
		// exactly, because swapping two booleans still compiles.
		AMergeOptions amergeOptions = new AMergeOptions(
				objDefSourceWins
			    , modelSourceWins
			    , userSourceWins
			    , userGroupSourceWins
			    , fontsSourceWins
			    , mixUserRelations
			    , mergeAttributes 
			    , modelDepth
			    , conflictLanguageId
			    , cxnDefSourceWins
			    , detailedProtocol
			    , previewOnly
			    , winsGroupOIDs
			    , recursiveTargetWinsGroups
			    , active
			    , considerGroupPath
			    , resolveGroupByGuid
			    , considerBorderAssignments
			    , considerBorderCxnDefs
			    , alignTargetWorkspace
			    , releaseContentImport
			    , m_shouldSyncronizeAssignments
		);

		// Group source-wins and mixing are applied only when enabled; otherwise AMergeOptions
		// keeps its own values for them.
		if(overwriteGroupAttributeRecords) {
			amergeOptions.setGroupSourceWins();
		}

		// Only MIX is forwarded; UNDEFINED is never passed on.
		if(m_GroupAttrMixing == IMergeOptions.GroupAttrMixingKind.MIX) {
			amergeOptions.setGroupAttrMixingKind(m_GroupAttrMixing);
		}

		return amergeOptions;
	}

}
