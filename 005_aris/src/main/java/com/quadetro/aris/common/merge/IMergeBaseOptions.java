/*
 * Contract for reading and writing merge settings as setter and getter pairs: source-wins flags,
 * mixing flags, assignment depth, and the border-element and source-group-path switches.
 * AMergeBaseOptions implements it.
 */
package com.quadetro.aris.common.merge;

public interface IMergeBaseOptions
{
  public void setModelSourceWins( boolean bModelSourceWins );
  public boolean isModelSourceWins();

  public void setObjDefSourceWins( boolean bObjDefSourceWins );
  public boolean isObjDefSourceWins( );

  public void setCxnDefSourceWins( boolean bCxnDefSourceWins );
  public boolean isCxnDefSourceWins( );

  public void setFontSourceWins( boolean bFontSourceWins );
  public boolean isFontSourceWins( );

  public void setUserGroupSourceWins( boolean bUserGroupSourceWins );
  public boolean isUserGroupSourceWins( );

  public void setUserSourceWins( boolean bUserSourceWins );
  public boolean isUserSourceWins( );

  public void setMixAttributes( boolean bMixAttributes );
  public boolean isMixAttributes( );

  public void setMixUserRelations( boolean bMixUserRelations );
  public boolean isMixUserRelations( );

  /**
   * AMergeBaseOptions accepts only 0 to 100 here and throws IllegalArgumentException for any other
   * value.
   */
  public void setAssignmentDepth( short nDepth );
  public short getAssignmentDepth( );

  public boolean shouldConsiderBorderAssignments();
  public void setConsiderBorderAssignment( boolean considerBorderAssignment );

  public boolean shouldConsiderBorderCxnDefs();
  public void setConsiderBorderCxnDefs( boolean considerBorderCxnDefs );

  public boolean shouldConsiderSourceGroupPath();
  public void setConsiderSourceGroupPath( boolean considerSourceGroupPath );

  /**
   * Has no parameter and no counterpart to unset it, so callers can only switch synchronization
   * on.
   */
  public void setSynchronizeAssignments();
  public boolean shouldSyncronizeAssignments();
}
