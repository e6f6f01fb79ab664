package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

/**
 * Script-facing view of the merge policies. startImport casts its argument to
 * AMergeOptionsWrapper, so only objects from createDefaultMergeOptions can be passed; any other
 * implementation fails with ClassCastException. Settings take effect only when startImport
 * converts the object, so they may be changed in any order before that. setMixGroupAttributes and
 * setSynchronizeAssignments only switch behavior on; the same object has no call to switch it off
 * again.
 */
public interface IMergeOptionsWrapper {
	
	/**
	 * Must an attributeDef which exists in the target DB be updated?
	 * @param b
	 */
	public void setObjDefSourceWins(boolean b);
	
	/**
	 * Must ARIS models which exist in the target DB be updated?
	 * @param b
	 */
	public void setModelSourceWins(boolean b);
	
	/**
	 * Must ARIS groupware users which exist in the target DB be updated?
	 * @param b
	 */
	public void setUserSourceWins(boolean b);
	
	/**
	 * Must ARIS groupware user groups which exist in the target DB be updated?
	 * @param b
	 */
	public void setUserGroupSourceWins(boolean b);
	
	/**
	 * Must ARIS font definitions which exist in the target DB be updated?
	 * @param b
	 */
	public void setFontsSourceWins(boolean b);
	
	/**
	 * Must ARIS attributes which exist in the target DB be updated?
	 * @param b
	 */
	public void setMergeAttributes(boolean b);
	
	/**
	 * Merge mode for models
	 * @param n
	 */
	public void setModelDepth(int n);
	
	/**
	 * Can the assignments of objects which exists already in the DB be updated?
	 * @param b
	 */
	public void setCxnDefSourceWins(boolean b);
	
	/**
	 * Import XML content into a subgroup?
	 * @param b
	 */
	public void setRecursiveTargetWinsGroups(boolean b);
	
	/**
	 * Resolve groups from the the XML file by their GUID? Or match groups by name? <code>true</code>: resolve by GUID
	 * @param b
	 */
	public void setResolveGroupByGuid(boolean b);
	
	/**
	 * <code>true</code>: Groups from the XML file are only considered if their complete path is equal. <code>false</code>: Only the group name is considered.
	 * @param b
	 */
	public void setConsiderGroupPath(boolean b);

	/**
	 * In case of a merge conflict (already existing object with the same GUID), one of the
	 * attribute languages in the importing XML file (may be more than one) may be chosen to resolve the conflict.
	 * 
	 * @param languageId
	 */
	public void setConflictLanguageId(int languageId);
	
	/**
	 * indicates whether assignments which are located at object borders have to be regarded regrding merge conflicts
	 * @param b
	 */
	public void setConsiderBorderAssignments(boolean b);

	/**
	 * indicates whether object definitions which are located at object borders have to be regarded regrding merge conflicts
	 * @param b
	 */
	public void setConsiderBorderCxnDefs(boolean b);
	
	/**
	 * indicates whether the alignment of the source workspace is adopted to the target workspace
	 * @param b
	 */
	public void setAlignTargetWorkspace(boolean b);
	
	/**
	 * indicates if this import shall delete all approval records and groups properties from all existing objects 
	 * that are affected by this import.<br>
	 * @param b
	 */
	public void setReleaseContentImport( boolean b );

	/**
	 * indicates if group attributes records and filter rules are overwritten.
	 */
	public void canOverwriteGroupAttributes(boolean canOverwriteGroupAttributes);


	/**
	 * Configures the xml import to mix group properties with the XML content that is to be imported.<br>
	 * Can be combined with:<br>
	 * 
	 * <code>setSynchronizeAssignments</code><br>
	 */
	public void setMixGroupAttributes();

	/**
     * In addition to {@link #setMixGroupAttributes()}, also the assignments of objects will be synchronized
     */
	public void setSynchronizeAssignments();

}
