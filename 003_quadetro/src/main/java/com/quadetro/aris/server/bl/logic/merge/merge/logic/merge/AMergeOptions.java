/*
 * Holds the settings of a merge and implements IMergeOptions. Conflicts are resolved through a
 * per-table map of source-wins flags together with a set of individual OIDs marked target wins.
 * isSourceWinning(IOID) combines the two, and mustReadTargetAttr builds on the per-table answer.
 * The other flags are set once in the constructor and read through getters. log writes a localized
 * summary of the conflict and general options to a merge log file.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AOptions;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AMergeOptions extends AOptions implements IMergeOptions
{
	/**
	 * Stays UNDEFINED unless setGroupAttrMixingKind is called.
	 */
	private GroupAttrMixingKind m_GroupAttrMixingKind = GroupAttrMixingKind.UNDEFINED;
	private boolean m_shouldSynchronizeAssignemts = false;
    /**
     * Maps table ID to a source-wins flag; only tables put here by the constructor or
     * setSourceWinning may be queried.
     */
    private Map<Integer, Boolean> m_mapWinningMode;
    private boolean m_bMixingUserToUserGroup;
    /**
     * No code in this class sets this to true, so mustHandleLDAPAttributes returns false.
     */
    private boolean m_bMergeLDAPAttributes = false;
    private boolean m_bAttrMixing;
    private int m_nLinkedModelDepth;
    private boolean m_bRecursiveTargetWinsGroups = false;
    private boolean m_bPreviewOnly = false;
    private boolean m_bUMLActive = false;
    private int m_nConflictLanguageId;
    private boolean m_ConsiderSourceGroupPath = false;
    /**
     * Individual objects that are target wins, regardless of their table's mode.
     */
    private HashSet<IOID>  m_targetWinOIDS;
    private boolean m_ConsiderBorderAssignments;
    private boolean m_ConsiderBorderCxnDefs;
    private boolean m_isResolveGroupByGuid = false;
    private boolean m_isAlignTargetWorkspace = false;
	private boolean m_isReleaseContentImport = false;
    
    public AMergeOptions(boolean sourceWinsObjDefs, boolean sourceWinsModels, 
                         boolean sourceWinsUsers, boolean sourceWinsGroups, boolean sourceWinsFonts, 
                         boolean mixUserToUserGroupRelation, boolean mixAttributes, int linkDepth,
                         int conflictLanguageId, boolean sourceWinsCxnDefs, boolean considerSrcGrpPath,
                         boolean isResolveGroupByGuid)
    {
    	// The shorter constructor uses false for the detailed protocol, preview, recursive
    	// target-wins groups, UML, border assignments, border connections, workspace alignment,
    	// release content import and synchronization flags, and null for target wins, which leaves
    	// the set empty.
    	this(sourceWinsObjDefs, sourceWinsModels, sourceWinsUsers, sourceWinsGroups, sourceWinsFonts, 
                mixUserToUserGroupRelation, mixAttributes, linkDepth, conflictLanguageId,
                sourceWinsCxnDefs, false, false, null, false, false,
                considerSrcGrpPath, isResolveGroupByGuid, false, false, false, false, false);
    }
    
    public AMergeOptions(boolean sourceWinsObjDefs, boolean sourceWinsModels, 
			             boolean sourceWinsUsers, boolean sourceWinsGroups, boolean sourceWinsFonts, 
			             boolean mixUserToUserGroupRelation, boolean mixAttributes, int linkDepth,
                         int conflictLanguageId, boolean sourceWinsCxnDefs, 
                         boolean detailedProtocol, boolean previewOnly, Set<IOID> targetWins,
                         boolean isRecursiveTargetWinsGroups, boolean isUMLActive,
                         boolean considerSrcGrpPath, boolean isResolveGroupByGuid,
                         boolean considerBorderAssignments, boolean considerBorderCxnDefs, boolean isAlignTargetWorkspace,
                         boolean isReleaseContentImport, boolean synchronizeAssignments)
    {
    	super(detailedProtocol);
    	m_mapWinningMode = new HashMap<Integer, Boolean>(3);
    	// winning mode per table id
    	setSourceWinning(25, sourceWinsObjDefs);
        setSourceWinning(30, sourceWinsModels);
        setSourceWinning(28, sourceWinsModels);
        setSourceWinning(27, sourceWinsModels);
        setSourceWinning(14, sourceWinsUsers);
        setSourceWinning(15, sourceWinsGroups);
        setSourceWinning(12, sourceWinsFonts);
        setSourceWinning(39, sourceWinsObjDefs);
        m_bMixingUserToUserGroup = mixUserToUserGroupRelation;
        m_bAttrMixing = mixAttributes;
        m_nLinkedModelDepth = linkDepth;
        setSourceWinning(26, sourceWinsCxnDefs);
        setSourceWinning(29, sourceWinsCxnDefs);
        // Tables 20 and 11 always start as target wins; setGroupSourceWins is the only method here
        // that switches table 20 to source wins.
        setSourceWinning(20, false);
        setSourceWinning(11, false);
        m_targetWinOIDS = new HashSet<IOID>();
        // A null collection leaves the target-wins set empty.
        setTargetWins(targetWins);
        m_bMergeLDAPAttributes = false;
        m_bPreviewOnly = previewOnly;
        m_bRecursiveTargetWinsGroups = isRecursiveTargetWinsGroups;
        m_bUMLActive = isUMLActive;
        m_nConflictLanguageId = conflictLanguageId;
        m_ConsiderSourceGroupPath = considerSrcGrpPath;
        m_isResolveGroupByGuid  = isResolveGroupByGuid;
        m_isAlignTargetWorkspace = isAlignTargetWorkspace;
        m_isReleaseContentImport = isReleaseContentImport;
        m_ConsiderBorderAssignments = considerBorderAssignments;
        m_ConsiderBorderCxnDefs = considerBorderCxnDefs;
        m_shouldSynchronizeAssignemts = synchronizeAssignments;
    }
    
    public boolean isUMLActive()
    {
        return m_bUMLActive;
    }
    
    public void setGroupSourceWins()
    {
        m_mapWinningMode.remove(Integer.valueOf(20));
        setSourceWinning(20, true);
    }
    
    /**
     * @return the m_bRecursiveTargetWinsGroups
     */
    public boolean isRecursiveTargetWinsGroups()
    {
        return m_bRecursiveTargetWinsGroups;
    }

    public boolean isAttrMixing()
    {
        return m_bAttrMixing;
    }
    
    public boolean isMixingUserToUserGroups()
    {
        return m_bMixingUserToUserGroup;
    }
    
    /**
     * @return the m_bMergeLDAPAttributes
     */
    public boolean mustHandleLDAPAttributes()
    {
        return m_bMergeLDAPAttributes;
    }

    public int getLinkedModelDepth()
    {
        return m_nLinkedModelDepth;
    }
    
    public boolean shouldConsiderBorderAssignments()
    {
        return m_ConsiderBorderAssignments;
    }

    public boolean shouldConsiderBorderCxnDefs()
    {
        return m_ConsiderBorderCxnDefs;
    }
   
    /**
     * Always true, whatever was passed to the constructor.
     */
    public boolean shouldRecurseChildGroups()
    {
        return true;
    }
    
    public boolean isSourceWinning(int table)
    {
        // A table with no map entry makes get return null, and unboxing that null throws
        // NullPointerException.
        return m_mapWinningMode.get(table).booleanValue();
    }
    
    /**
     * check if a particular object is "source wins"
     * @param oid the objects oid
     * @return true if it is not marked as "target wins" and its table is source winning, false otherwise
     */
    public boolean isSourceWinning(IOID oid)
    {
        // A per-object target-wins mark takes priority: an OID marked target wins gives false even
        // when its table is source winning, and the table map is then not consulted.
        return !isTargetWinning(oid) && isSourceWinning(oid.getTableID());
    }

    public void setSourceWinning(int table, boolean sourceWins)
    {
        m_mapWinningMode.put(Integer.valueOf(table), Boolean.valueOf(sourceWins));
    }
    
    /**
     * check if a particular object is marked as "target wins"
     * @param oid the objects oid
     * @return true if it is target wins, false otherwise 
     */
    public boolean isTargetWinning(IOID oid)
    {
        return m_targetWinOIDS.contains(oid);      
    }
    
    /**
     * Sets an object as "target wins"
     */
    public void setTargetWinning(IOID oid)
    {
    	m_targetWinOIDS.add(oid);      
    }
    
    /**
     * sets several objects as "target wins"
     */
    public void setTargetWins(Collection<IOID> oids)
	{
    	if (oids != null)
    	{
    		m_targetWinOIDS.addAll(oids);
    	}
	}
    
    /**
     * returns all oids, that are target wins and have the specified tableID
     * @param tableID the table id to filter by
     * @return list of oid's that are target wins
     */
    public Collection<IOID> getTargetWins(int tableID)
    {
    	// Scans the whole target-wins set and returns a new set, so changing the result does not
    	// change these options.
    	HashSet<IOID> retVal = new HashSet<IOID>();
    	for (IOID oid : m_targetWinOIDS)
    	{
    		if (oid.getTableID() == tableID)
    		{
    			retVal.add(oid);
    		}
    	}
    	return retVal;
    }

    public boolean mustReadTargetAttr(int table)
    {
        // Target attributes are needed when attributes are mixed or the table is source winning;
        // for example, with mixing off and table 25 set to target wins, this returns false.
        return m_bAttrMixing || isSourceWinning(table);
    }

    public boolean isPreviewOnly()
    {
        return m_bPreviewOnly;
    }

    public int getConflictLanguageId()
    {
        return m_nConflictLanguageId;
    }
    
    public void setConflictLanguageId(int languageId)
    {
        m_nConflictLanguageId = languageId;
    }

	public boolean isAlwaysConsiderSrcGroupPath() 
	{
		return m_ConsiderSourceGroupPath;
	}
	
	public boolean isResolveGroupByGuid() 
	{
	
		return m_isResolveGroupByGuid;
	}

    public void log(ILogFile file)
    {
        file.addLineSeparator();
        // The conflict language's name is shown in the locale of the log file's resource bundle.
        file.writeInformation("ID_LOG_CONFLICT_LANGUAGE.STR", ALocaleConverter.getLocale(getConflictLanguageId()).getDisplayName(file
                .getResourceBundle().getLocale()));
        file.addLineSeparator();
        
        file.addEmptyLine();
        file.writeInformation("ID_LOG_CONFLICT_OPTIONS.STR");
        file.addEmptyLine();
        
        // One table stands for each constructor flag; tables 28, 27, 39 and 29 are not logged
        // separately, because the constructor sets them from the same flags.
        file.writeInformation("ID_LOG_MODEL_CONFLICT.STR", getConflictSolutionString(isSourceWinning(30), file));
        file.writeInformation("ID_LOG_OBJDEF_CONFLICT.STR", getConflictSolutionString(isSourceWinning(25), file));        
        file.writeInformation("ID_LOG_CXNDEF_CONFLICT.STR", getConflictSolutionString(isSourceWinning(26), file));
        file.writeInformation("ID_LOG_USER_CONFLICT.STR", getConflictSolutionString(isSourceWinning(14), file));
        file.writeInformation("ID_LOG_USERGROUP_CONFLICT.STR", getConflictSolutionString(isSourceWinning(15), file));

        file.writeInformation("ID_LOG_FONT_CONFLICT.STR", getConflictSolutionString(isSourceWinning(12), file));

        file.addEmptyLine();
        file.writeInformation("ID_LOG_GENERAL_OPTIONS.STR");
        file.addEmptyLine();        
        
        file.writeInformation("ID_LOG_MIX_USER_TO_USERGROUP_RELATION.STR", getYesNoString(isMixingUserToUserGroups(), file));
        file.writeInformation("ID_LOG_MIX_ATTRIBUTES.STR", getYesNoString(isAttrMixing(), file));
        file.writeInformation("ID_LOG_LINKDEPTH.STR", "" + getLinkedModelDepth());
        file.writeInformation("ID_LOG_DETAILED_PROTOCOL.STR", getYesNoString(isDetailedProtocol(), file));
        file.writeInformation("ID_LOG_PREVIEW_ONLY.STR", getYesNoString(isPreviewOnly(), file));
        file.writeInformation("ID_LOG_CONSIDER_ASSIGNMENT_BORDER_ELEMENTS.STR", getYesNoString(shouldConsiderBorderAssignments(), file));
        file.writeInformation("ID_LOG_CONSIDER_CONNECTION_BORDER_ELEMENTS.STR", getYesNoString(shouldConsiderBorderCxnDefs(), file));
        file.writeInformation("ID_LOG_CONSIDER_SOURCE_GROUP_PATH.STR", getYesNoString(isAlwaysConsiderSrcGroupPath(), file));        
        file.addEmptyLine();
        file.addLineSeparator();
        file.addEmptyLine();
    }

    private String getConflictSolutionString(boolean sourceWins, ILogFile file)
    {
        // The text is taken from the log file's resource bundle, so it appears in the log's
        // language.
        String message = sourceWins ? "ID_LOG_SOURCE_WINS.STR" : "ID_LOG_TARGET_WINS.STR";
        return file.getResourceBundle().getString(message);
    }
    
    private String getYesNoString(boolean yes, ILogFile file)
    {
        String message = yes ? "ID_LOG_YES.STR" : "ID_LOG_NO.STR";
        return file.getResourceBundle().getString(message);
    }

	public boolean isAlignTargetWorkspace()
	{		
		return m_isAlignTargetWorkspace;
	}
	
	public boolean isReleaseContentImport()
	{
		return m_isReleaseContentImport;
	}

	@Override
	public boolean shouldDeleteLaneModelOccs4UniqueCxnOccs() 
	{
		// Always true for this implementation.
		return true;
	}

	@Override
	public boolean shouldSyncronizeAssignemtns() 
	{
		return m_shouldSynchronizeAssignemts;
	}

	@Override
	public GroupAttrMixingKind getGroupAttrMixingKind() 
	{
		return m_GroupAttrMixingKind;
	}
	
	public void setGroupAttrMixingKind(GroupAttrMixingKind p_eGroupAttrMixingKind) 
	{
		m_GroupAttrMixingKind = p_eGroupAttrMixingKind;
	}
}
