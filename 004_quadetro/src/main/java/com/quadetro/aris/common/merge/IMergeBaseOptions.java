/*
 * Declares the settings a merge reads: per kind of element, whether the source side wins; whether
 * attributes and user relations are mixed; how deep assignments are followed; and whether border
 * elements and the source group path count. In the implementing AMergeBaseOptions, each setter
 * only stores its value, except that setAssignmentDepth rejects values outside 0 to 100 with an
 * IllegalArgumentException.
 */
package com.quadetro.aris.common.merge;

public interface IMergeBaseOptions {
	// source wins option settings
	public void setModelSourceWins(boolean modelSourceWins);
	/**
	 * In AMergeBaseOptions all six source-wins flags start as true, so the source side wins unless
	 * a setter turns it off.
	 */
	public boolean isModelSourceWins();
	
	public void setObjDefSourceWins(boolean objDefSourceWins);
	public boolean isObjDefSourceWins();
	
	public void setCxnDefSourceWins(boolean cxnDefSourceWins);
	public boolean isCxnDefSourceWins();

	public void setFontSourceWins(boolean fontSourceWins);
	public boolean isFontSourceWins();

	public void setUserGroupSourceWins(boolean userGroupSourceWins);
	public boolean isUserGroupSourceWins();
	
	public void setUserSourceWins(boolean userSourceWins);
	public boolean isUserSourceWins();
	
	// mix attribute options
	public void setMixAttributes(boolean mixAttributes);
	/**
	 * Both mixing options start as false in AMergeBaseOptions, as do the border-element and
	 * source-group-path options, and the assignment depth starts at 0.
	 */
	public boolean isMixAttributes();

	public void setMixUserRelations(boolean mixUserRelations);
	public boolean isMixUserRelations();
	
	// assignment depth
	public void setAssignmentDepth(short assignmentDepth);
	public short getAssignmentDepth();

    // border elements:
    public boolean shouldConsiderBorderAssignments();
    public void setConsiderBorderAssignment(boolean considerBorderAssignments);
    public boolean shouldConsiderBorderCxnDefs();
    public void setConsiderBorderCxnDefs(boolean considerBorderCxnDefs);

    // source group path
    public boolean shouldConsiderSourceGroupPath();
    public void setConsiderSourceGroupPath(boolean considerSourceGroupPath);

}
