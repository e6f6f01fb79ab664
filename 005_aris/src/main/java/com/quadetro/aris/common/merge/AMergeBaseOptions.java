/*
 * Mutable holder of the merge settings behind IMergeBaseOptions. It records, per element kind,
 * whether the source side wins, plus the mixing flags, the assignment depth, the border-element
 * and source-group-path switches and a synchronize-assignments flag. The constructor loads each
 * setting that has a public *_DEFAULT constant, and each getter then returns whatever its setter
 * last stored. Only setAssignmentDepth checks its input; the other setters store the value as
 * given.
 */
package com.quadetro.aris.common.merge;

public class AMergeBaseOptions implements IMergeBaseOptions
{
  /**
   * Defaults: all six source-wins flags true, both mix flags false, assignment depth 0, and
   * neither border elements nor the source group path considered.
   */
  public static final boolean MODEL_SOURCE_WINS_DEFAULT = true;
  public static final boolean OBJDEF_SOURCE_WINS_DEFAULT = true;
  public static final boolean CXNDEF_SOURCE_WINS_DEFAULT = true;
  public static final boolean FONT_SOURCE_WINS_DEFAULT = true;
  public static final boolean USER_SOURCE_WINS_DEFAULT = true;
  public static final boolean USERGROUP_SOURCE_WINS_DEFAULT = true;
  public static final boolean MIX_USER_RELATIONS_DEFAULT = false;
  public static final boolean MIX_ATTRIBUTES_DEFAULT = false;
  public static final short ASSIGNMENT_DEPTH_DEFAULT = 0;
  public static final boolean ASSIGNMENT_CONSIDER_BORDER_ELEMENTS_DEFAULT = false;
  public static final boolean CONNECTION_CONSIDER_BORDER_ELEMENTS_DEFAULT = false;
  public static final boolean CONSIDER_SOURCE_GROUP_PATH_DEFAULT = false;

  //
  // members
  //

  private boolean m_bModelSourceWins;
  private boolean m_bObjDefSourceWins;
  private boolean m_bCxnDefSourceWins;
  private boolean m_bFontsSourceWins;
  private boolean m_bUserSourceWins;
  private boolean m_bUserGroupSourceWins;
  private boolean m_bMixUserRelations;
  private boolean m_bMixAttributes;
  /**
   * Kept within 0 to 100 by setAssignmentDepth.
   */
  private short   m_nAssignmentDepth;
  private boolean m_ConsiderBorderAssignments;
  private boolean m_ConsiderBorderCxnDefs;
  private boolean m_ConsiderSourceGroupPath;
  /**
   * Initialised here rather than in the constructor, and it has no default constant. Once
   * setSynchronizeAssignments sets it, no method of this class clears it.
   */
  private boolean m_shouldSyncronizeAssignments = false;


  //
  // initialize defaults
  //

  public AMergeBaseOptions ()
  {
    m_bModelSourceWins = MODEL_SOURCE_WINS_DEFAULT;
    m_bObjDefSourceWins = OBJDEF_SOURCE_WINS_DEFAULT;
    m_bCxnDefSourceWins = CXNDEF_SOURCE_WINS_DEFAULT;
    m_bFontsSourceWins = FONT_SOURCE_WINS_DEFAULT;
    m_bUserSourceWins = USER_SOURCE_WINS_DEFAULT;
    m_bUserGroupSourceWins = USERGROUP_SOURCE_WINS_DEFAULT;
    m_bMixUserRelations = MIX_USER_RELATIONS_DEFAULT;
    m_bMixAttributes = MIX_ATTRIBUTES_DEFAULT;
    m_nAssignmentDepth = ASSIGNMENT_DEPTH_DEFAULT;
    m_ConsiderBorderAssignments = ASSIGNMENT_CONSIDER_BORDER_ELEMENTS_DEFAULT;
    m_ConsiderBorderCxnDefs = CONNECTION_CONSIDER_BORDER_ELEMENTS_DEFAULT;
    m_ConsiderSourceGroupPath = CONSIDER_SOURCE_GROUP_PATH_DEFAULT;
  }


  //
  // merge options
  //

  @Override
  public void setAssignmentDepth( short nDepth )
  {
    // Accepts 0 through 100 inclusive, so 100 is stored but 101 or -1 throws an
    // IllegalArgumentException without a message. In that case the previous depth stays in place.
    if( (nDepth >= 0) && (nDepth <= 100) )
      m_nAssignmentDepth = nDepth;
    else
      throw new IllegalArgumentException( );
  }

  @Override
  public void setCxnDefSourceWins( boolean bCxnDefSourceWins )
  {
    m_bCxnDefSourceWins = bCxnDefSourceWins;
  }

  @Override
  public void setFontSourceWins( boolean bFontSourceWins )
  {
    m_bFontsSourceWins = bFontSourceWins;
  }

  @Override
  public void setMixAttributes( boolean bMixAttributes )
  {
    m_bMixAttributes = bMixAttributes;
  }

  @Override
  public void setMixUserRelations( boolean bMixUserRelations )
  {
    m_bMixUserRelations = bMixUserRelations;
  }

  @Override
  public void setModelSourceWins( boolean bModelSourceWins )
  {
    m_bModelSourceWins = bModelSourceWins;
  }

  @Override
  public void setObjDefSourceWins( boolean bObjDefSourceWins )
  {
    m_bObjDefSourceWins = bObjDefSourceWins;
  }

  @Override
  public void setUserGroupSourceWins( boolean bUserGroupSourceWins )
  {
    m_bUserGroupSourceWins = bUserGroupSourceWins;
  }

  @Override
  public void setUserSourceWins( boolean bUserSourceWins )
  {
    m_bUserSourceWins = bUserSourceWins;
  }

  @Override
  public boolean isCxnDefSourceWins()
  {
    return m_bCxnDefSourceWins;
  }

  @Override
  public boolean isFontSourceWins()
  {
    return m_bFontsSourceWins;
  }

  @Override
  public boolean isMixAttributes()
  {
    return m_bMixAttributes;
  }

  @Override
  public boolean isMixUserRelations()
  {
    return m_bMixUserRelations;
  }

  @Override
  public boolean isModelSourceWins()
  {
    return m_bModelSourceWins;
  }

  @Override
  public boolean isObjDefSourceWins()
  {
    return m_bObjDefSourceWins;
  }

  @Override
  public boolean isUserGroupSourceWins()
  {
    return m_bUserGroupSourceWins;
  }

  @Override
  public boolean isUserSourceWins()
  {
    return m_bUserSourceWins;
  }

  @Override
  public short getAssignmentDepth( )
  {
    return m_nAssignmentDepth;
  }

  @Override
  public boolean shouldConsiderBorderAssignments()
  {
    return m_ConsiderBorderAssignments;
  }

  @Override
  public void setConsiderBorderAssignment( boolean considerBorderAssignment )
  {
    m_ConsiderBorderAssignments = considerBorderAssignment;
  }

  @Override
  public boolean shouldConsiderBorderCxnDefs()
  {
    return m_ConsiderBorderCxnDefs;
  }

  @Override
  public void setConsiderBorderCxnDefs( boolean considerBorderCxnDefs )
  {
    m_ConsiderBorderCxnDefs = considerBorderCxnDefs;
  }

  @Override
  public boolean shouldConsiderSourceGroupPath()
  {
    return m_ConsiderSourceGroupPath;
  }

  @Override
  public void setConsiderSourceGroupPath( boolean considerSourceGroupPath )
  {
    m_ConsiderSourceGroupPath = considerSourceGroupPath;
  }

  /**
   * Takes no argument and only ever sets the flag to true, so synchronization cannot be switched
   * off on this instance.
   */
  @Override
  public void setSynchronizeAssignments() {
    m_shouldSyncronizeAssignments = true;
  }

  @Override
  public boolean shouldSyncronizeAssignments() {
    return m_shouldSyncronizeAssignments;
  }
}
