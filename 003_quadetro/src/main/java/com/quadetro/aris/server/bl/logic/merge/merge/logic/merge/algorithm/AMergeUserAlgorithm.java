/*
 * Merges user records from the source into the target. Each conflict is merged only when the users
 * logged in to both databases are system users; otherwise the user is logged as skipped and
 * counted in the statistic. Matching users become full or attribute-only updates, and new users
 * are queued for insertion and later given unique names. LDAP use is marked in the working set,
 * and each user's ID prefix that the OID manager does not know yet goes to a sub algorithm.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AUserBaseUniqueNameMaker;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;

import java.util.Arrays;
import java.util.Collection;

public class AMergeUserAlgorithm extends AMergeBaseAlgorithm {
  public AMergeUserAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet currentWorkingSet) {
    super(algorithmFactory, dataAccess, state, currentWorkingSet);
  }

  public IStatistic getStatistic() {
    return getState().getStatistics().getUserStatistic();
  }

  protected boolean readSourceContent(IContentMap contentMap) throws AException {
    return getCurrentSourceReader().getUsers(contentMap);
  }

  protected IContentMap readTargetContent(IContentMap contentMap) throws AException {
    return getDataAccess().getTargetReader().getUsers(contentMap);
  }

  protected void update(Collection<AUpdateContent> content) throws AException {
    getDataAccess().getTargetWriter().updateUsers(content);
  }

  protected void insert(Collection<AContent> content) throws AException {
    getDataAccess().getTargetWriter().insertUsers(content);
  }

  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCE_USERINFORMATION.PGR";
  }

  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGET_USERINFORMATION.PGR";
  }

  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_USERINFORMATION.PGR";
  }

  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_USERINFORMATION.PGR";
  }

  /**
   * The system-user test concerns the connected database users, not the merged record, so with
   * non-system users no user is merged at all.
   */
  protected void resolveConflict(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    // users are only merged if the source and the target user are system users
    if (getState().getSourceDatabaseInfo().getUserInformation().isSystemUser() &&
        getState().getTargetDatabaseInfo().getUserInformation().isSystemUser()) {
      super.resolveConflict(sourceKey, sourceContent, result);
    } else {
      getState().getLogfile().writeWarning("ID_LOG_USER_SKIPPED_TARGET.STR", getName(sourceContent.getOID()));
      getStatistic().addSkipped(sourceContent.getOID());
    }
  }

  protected void update(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    AUserContent source = (AUserContent)sourceContent;
    AUserContent target = (AUserContent)result.getTargetMap().getContent(sourceKey);
    // The target-wins message is logged whether or not attribute mixing adds an attribute-only
    // update.
    if (isSourceWinning(source)) {
      addUpdate(sourceContent, target, result, EAttrHandling.HANDLE_COMPLETE);
      getState().getLogfile().writeDetailedInformation("ID_LOG_USER_MERGE_UPDATE_SOURCEWINS.STR", getName(sourceContent.getOID()));
    } else {
      if (getState().getOptions().isAttrMixing()) {
        addUpdate(sourceContent, target, result, EAttrHandling.HANDLE_ATTRIBUTES_ONLY);
      }
      getState().getLogfile().writeDetailedInformation("ID_LOG_USER_MERGE_UPDATE_TARGETWINS.STR", getName(sourceContent.getOID()));
    }
  }

  private void addUpdate(AContent source, AUserContent target, AResolveInformation result, EAttrHandling handling) {
    result.addUpdate(new AUpdateContent(source, target, handling));
  }

  /**
   * The insert is queued with its source name; unique names are set later in makeUniqueNames over
   * the whole insert list.
   */
  protected void insert(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    result.addInsert(sourceContent);
    getState().getLogfile().writeDetailedInformation("ID_LOG_USER_MERGE_NEW.STR", getName(sourceContent.getOID()));
  }

  /*
   * creates unique names of all insert users
   */
  protected void makeUniqueNames(AResolveInformation result) throws AException {
    // Runs over the complete insert list, so new users are renamed against each other as well as
    // against existing names, as the name maker handles it.
    new AUserBaseUniqueNameMaker(this).makeUniqueNames(result.getInsertList());
  }

  /**
   * setLDAPSettings, if any user is used with LDAP.
   */
  protected void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException {
    for (AContent user : contentMap.getValues()) {
      IUserRec userRec = (IUserRec) user.getRecord();
      // Any nonzero value counts as LDAP. The loop does not stop at the first match, so
      // setLDAPSettings runs once per LDAP user.
      if (userRec.getFromLDAP() != 0) {
        getCurrentWorkingSet().setLDAPSettings();
      }
    }
  }

  /**
   * Creates a sub algorithm which merges the prefixes of the users.
   * Only prefixes which have no state in the OID manager yet are added.
   */
  protected void startSubAlgorithm(IContentMap sourceMap) throws AException {
    // A separate working set is built for the prefixes and executed after all users are scanned,
    // even when it stays empty.
    IWorkingSet workingSet = createSubAlgorithmWorkingSet();
    for (AContent userContent : sourceMap.getValues()) {
      IIdPrefixRec prefix = ((AUserContent)userContent).getPrefixRec();
      // Users without a prefix record are skipped; a prefix with state in the OID manager has
      // already been handled and is not merged again.
      if (prefix != null &&
          (getState().getOIDManager().getState(prefix.getID()) == null)) {
        workingSet.add(Arrays.asList(prefix.getID()));
      }
    }

    executeSubAlgorithm(workingSet);
  }





}
