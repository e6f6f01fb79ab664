/*
 * Full merge options contract, implemented by AMergeOptions, that extends the assigned-model,
 * connection and group options. It adds per-table and per-object conflict resolution, group and
 * assignment flags, and the conflict language. Callers pass table IDs to isSourceWinning and
 * mustReadTargetAttr.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;

import java.util.Collection;

public interface IMergeOptions extends IOptions, IAssignedModelsOptions, ICxnDefOptions, IGroupOptions
{
	/**
	 * AMergeOptions starts with UNDEFINED; MIX and MIX_NOT apply only once they are set
	 * explicitly.
	 */
	static public enum	GroupAttrMixingKind {
		UNDEFINED,
		MIX,
		MIX_NOT
	};

    public boolean isRecursiveTargetWinsGroups();

    public boolean isMixingUserToUserGroups();

    public boolean mustHandleLDAPAttributes();

    boolean isSourceWinning(int tabletype);

    public boolean mustReadTargetAttr(int table);

    int getConflictLanguageId();

    void setConflictLanguageId(int languageId);

	public boolean isTargetWinning(IOID oid);

	public void setTargetWinning(IOID oid);

	public void setTargetWins(Collection<IOID> oids);

	public Collection<IOID> getTargetWins(int tableID);

	public boolean isAlwaysConsiderSrcGroupPath();	

	public boolean isResolveGroupByGuid();

	boolean isAlignTargetWorkspace();

	public boolean isReleaseContentImport();
	public boolean shouldDeleteLaneModelOccs4UniqueCxnOccs();
	public GroupAttrMixingKind getGroupAttrMixingKind();
	boolean shouldSyncronizeAssignemtns();
}
