/*
 * Merges user groups from the current source reader into the target database by filling in the
 * reading, resolving and writing hooks of AMergeBaseAlgorithm. startSubAlgorithm runs separate
 * sub-merges for the users and ID prefix records that the groups refer to but that the OID manager
 * does not yet hold. resolveConflict lets group merging proceed only when both databases report a
 * system user. update and insert then queue AUpdateContent entries or inserts in
 * AResolveInformation, and makeUniqueNames renames only the queued inserts.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AUserBaseUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class AMergeUserGroupAlgorithm extends AMergeBaseAlgorithm
{
  public AMergeUserGroupAlgorithm( IAlgorithmFactory factory,
                                   IDataAccess dataAccess,
                                   IState state,
                                   IWorkingSet workingSet )
  {
    super( factory, dataAccess, state, workingSet );
  }

  public IStatistic getStatistic()
  {
    // The statistic lives in the shared state, so counts recorded here, such as the skipped groups
    // in resolveConflict, are kept outside this algorithm instance.
    return getState().getStatistics().getUserGroupStatistic();
  }

  protected boolean readSourceContent( IContentMap sourceContentMap )
    throws AException
  {
    // Reads from whichever source reader is current rather than from a fixed one, and passes the
    // reader's boolean result straight back to the base class.
    return getCurrentSourceReader().getUserGroups( sourceContentMap );
  }
  
  protected IContentMap readTargetContent( IContentMap targetContentMap )
    throws AException
  {
    return getDataAccess().getTargetReader().getUserGroups( targetContentMap );
  }
  
  protected void update( Collection<AUpdateContent> updateList )
    throws AException
  {
    getDataAccess().getTargetWriter().updateUserGroups( updateList );
  }
  
  protected void insert( Collection<AContent> insertList )
    throws AException
  {
    getDataAccess().getTargetWriter().insertUserGroups( insertList );
  }
  
  /**
   * All four progress resource keys below name user information rather than user groups, so
   * progress for this step is shown under that text.
   */
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCE_USERINFORMATION.PGR"; //$NON-NLS-1$
  }
  
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGET_USERINFORMATION.PGR"; //$NON-NLS-1$
  }
  
  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_USERINFORMATION.PGR"; //$NON-NLS-1$
  }
  
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_USERINFORMATION.PGR"; //$NON-NLS-1$
  }
  
  protected void startSubAlgorithm( IContentMap contentMap ) throws AException
  {     
    // Both conditions must hold or no sub-merge runs at all. In that case neither the missing
    // member users nor the referenced prefixes are brought over by this method.
    if( getCurrentSourceReader().hasExportPermission()
        && getDataAccess().getTargetReader().hasUserAdministrationPermission() )
    {
      // The set comes only from groups the source wins, or from every group when user-to-group
      // mixing is on (see getMissingUserOIDs).
      Collection<IOID> missingUserOIDs = getMissingUserOIDs( contentMap );
      
      if( !missingUserOIDs.isEmpty() )
      {
        // Users get their own working set and run before the prefix sub-merge, and only when at
        // least one user is missing.
        IWorkingSet workingSet = createSubAlgorithmWorkingSet();
        
        workingSet.add( missingUserOIDs );
        executeSubAlgorithm( workingSet );
      }
      
      // The prefix working set is built fresh and passed to executeSubAlgorithm even when no group
      // added a prefix ID.
      IWorkingSet workingSet = createSubAlgorithmWorkingSet();
      
      for( AContent content : contentMap.getValues() )
      {
        IIdPrefixRec prefixRec = ((AUserGroupContent)content).getPrefixRec();
        
        // A null state from the OID manager means this prefix ID has not been handled yet in the
        // merge, so it is queued for the sub-merge.
        if( prefixRec != null && getState().getOIDManager().getState( prefixRec.getID() ) == null )
        {
          workingSet.add( Arrays.asList( prefixRec.getID() ) );
        }
      }
      
      executeSubAlgorithm( workingSet );
    }
  }
  
  protected void resolveConflict( AKey oid, AContent sourceContent, AResolveInformation resolveInformation )
    throws AException
  {
    // User groups are only merged when the user is a system user in both databases
    if(    getState().getSourceDatabaseInfo().getUserInformation().isSystemUser()
        && getState().getTargetDatabaseInfo().getUserInformation().isSystemUser() )
    {
      super.resolveConflict( oid, sourceContent, resolveInformation );
    }
    else
    {
      // A skipped group is neither updated nor inserted. It is only logged as a warning and
      // counted as skipped in the user group statistic.
      getState().getLogfile().writeWarning( "ID_LOG_USERGROUP_SKIPPED_SOURCE.STR", getName( sourceContent.getOID() ) ); //$NON-NLS-1$
      getStatistic().addSkipped( sourceContent.getOID() );
    }
  }
  
  protected void update( AKey oid, AContent sourceContent, AResolveInformation resolveInformation ) throws AException
  {
    // Despite its name, targetContent is the source group cast to AUserGroupContent, while
    // existingContent is the group stored under the same key in the target map.
    AUserGroupContent targetContent = (AUserGroupContent)sourceContent;
    AUserGroupContent existingContent = (AUserGroupContent)resolveInformation.getTargetMap().getContent( oid );
    
    if( isSourceWinning( targetContent ) )
    {
      // When the source wins, the update uses HANDLE_COMPLETE, so the source group's data is
      // applied as a whole.
      addUpdate( targetContent, existingContent, resolveInformation, EAttrHandling.HANDLE_COMPLETE );
      getState().getLogfile().writeDetailedInformation( "ID_LOG_USERGROUP_MERGE_UPDATE_SOURCEWINS.STR", getName( targetContent.getOID() ) ); //$NON-NLS-1$
    }
    else
    {
      // When the target wins, an attributes-only update is still queued if either attribute mixing
      // or user-to-group mixing is enabled. Otherwise only the log line is written and the target
      // group is left as it is.
      if( getState().getOptions().isAttrMixing() || ((IMergeOptions)getState().getOptions()).isMixingUserToUserGroups() )
      {
        addUpdate( targetContent, existingContent, resolveInformation, EAttrHandling.HANDLE_ATTRIBUTES_ONLY );
      }
      getState().getLogfile().writeDetailedInformation( "ID_LOG_USERGROUP_MERGE_UPDATE_TARGETWINS.STR", getName( targetContent.getOID() ) ); //$NON-NLS-1$
    }
  }

  /**
   * Wraps the source/target pair and the handling mode into one AUpdateContent, which the batch
   * update(Collection) later hands to the target writer.
   */
  private void addUpdate( AUserGroupContent source,
                          AUserGroupContent target,
                          AResolveInformation resolveInformation,
                          EAttrHandling handling )
  {
    resolveInformation.addUpdate( new AUpdateContent( source, target, handling ) );
  }
  
  protected void insert( AKey oid, AContent sourceContent, AResolveInformation resolveInformation ) throws AException
  {
    // The source content is queued as it is; makeUniqueNames later adjusts the names on this
    // insert list.
    resolveInformation.addInsert( sourceContent );
    getState().getLogfile().writeDetailedInformation( "ID_LOG_USERGROUP_MERGE_NEW.STR", getName( sourceContent.getOID() ) ); //$NON-NLS-1$
  }
  
  private Collection<IOID> getMissingUserOIDs( IContentMap contentMap )
  {
    // A HashSet merges users shared by several groups. For example, groups A and B both containing
    // an unknown user U yield U only once.
    Collection<IOID> missingOIDs = new HashSet<IOID>();
    boolean mixingUsersToUserGroups = ((IMergeOptions)getState().getOptions()).isMixingUserToUserGroups();
    
    for( AContent content : contentMap.getValues() )
    {
      AUserGroupContent userGroupContent = (AUserGroupContent)content;
      
      // Users of groups that the target wins are skipped unless mixing is on, because those
      // memberships are not carried into the target.
      if( getState().getOptions().isSourceWinning( userGroupContent.getOID() ) || mixingUsersToUserGroups )
      {
        missingOIDs.addAll( getMissingUserOIDs( userGroupContent ) );
      }
    }
    
    return missingOIDs;
  }
  
  private Collection<IOID> getMissingUserOIDs( AUserGroupContent userGroupContent )
  {
    Collection<IOID> missingOIDs = new HashSet<IOID>();
    
    for( IRecord record : userGroupContent.getUserToUserGroupRecords() )
    {
      IOID userOID = ((IUserToUserGroupRec)record).getUserID();
      
      // Only users the OID manager does not yet contain are collected; users already handled
      // elsewhere in this merge are left out.
      if( !getState().getOIDManager().contains( userOID ) )
      {
        missingOIDs.add( userOID );
      }
    }
    
    return missingOIDs;
  }
  
  protected void makeUniqueNames( AResolveInformation resolveInformation ) throws AException
  {
    // The name maker receives this algorithm and works only on the insert list, so groups that are
    // updated keep their existing target names.
    AUserBaseUniqueNameMaker uniqueNameMaker = new AUserBaseUniqueNameMaker( this );
    
    uniqueNameMaker.makeUniqueNames( resolveInformation.getInsertList() );
  }
}
