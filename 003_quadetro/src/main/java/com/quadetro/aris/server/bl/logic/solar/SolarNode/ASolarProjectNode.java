/*
 * Holds the in-memory state of one project node (name, scope, logical component, area, repository
 * and source ids, status, keywords and solution flags) and keeps it in step with the repository
 * reached through getState() and getRepository(). loadData fills the fields from the repository
 * entry for the current project id. addNode creates the node under its parent when it has no
 * project id yet, then loads it back. Name, component and scope changes only set a dirty flag
 * until writeChangesToRepository sends them in one changeNode call. Keywords, transactions,
 * web-link documentation and roles go straight to the repository in the methods that handle them.
 * getProjectNodeChildren fills a child-id-to-position map that getSequence later reads.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectTransaction;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ASolarProjectNode extends ASolarAssignmentNode implements IProjectNode {
  private boolean m_bScope = false;
  private String m_sLogicalComponent = "";
  private String m_sContext = "";
  private String m_sAreaId;
  private String m_sRepositoryId;
  private String m_sProjectStatusKey = "";
  private String m_sProjectStatusDesc = "";
  /**
   * Starts as the shared immutable empty list. setKeywords and loadData replace the reference and
   * never add to the list in place.
   */
  protected List<String> m_lKeyWordList = Collections.EMPTY_LIST;
  private String m_sSourceId = "";
  private int m_nSequence = 0;
  /**
   * Maps a child project id to its 1-based position among the parent's children. assignSequence
   * fills it and getSequence reads it.
   */
  private Map m_mapIdToSequence = new HashMap();
  private String m_sSolutionId = "";
  /**
   * The solution flags and id are set only by loadData from the repository entry, and
   * checkCanAddNodeForSolutions and isUntransferableSolutionNode decide on them.
   */
  private boolean m_bHasSolutionParent = false;
  private boolean m_bIsSolutionNode = false;
  private boolean m_bIsCheckedOut = false;

  public String getProjectStatusDescription() throws ASolarException {
    return this.m_sProjectStatusDesc;
  }

  public String getProjectStatusKey() throws ASolarException {
    return this.m_sProjectStatusKey;
  }

  public List<String> getKeywords() throws ASolarException {
    return this.m_lKeyWordList;
  }

  /**
   * Null counts as an empty list. If the lists differ per equalKeyword, every old keyword is
   * deleted before every new one is added. For example, old [a,b] and new [b,c] give deletes of a
   * and b, then adds of b and c.
   */
  public void setKeywords(List<String> lKeywords) throws ASolarException {
    if (lKeywords == null) {
      lKeywords = Collections.EMPTY_LIST;
    }
    if (AProjectStatusAndKeyWordEntry.equalKeyword(this.m_lKeyWordList, lKeywords)) {
      return;
    }

    // The old list has to be walked before the field is replaced, or the old keywords would never
    // be deleted.
    for (String oldKeyword : this.m_lKeyWordList) {
      getRepository().deleteKeyword(getProjectId(), oldKeyword, getLanguage());
    }

    this.m_lKeyWordList = lKeywords;

    for (String newKeyword : this.m_lKeyWordList)
      getRepository().addKeyword(getProjectId(), newKeyword, getLanguage());
  }

  public String getTestSourceID()
  {
    return "";
  }

  public void setComponent(String sLogicalComponent)
    throws ASolarException
  {
    // Null is treated as "", and only a real change marks the node dirty, so
    // writeChangesToRepository skips untouched nodes.
    if (!this.m_sLogicalComponent.equals(sLogicalComponent == null ? "" : sLogicalComponent)) {
      this.m_sLogicalComponent = sLogicalComponent == null ? "" : sLogicalComponent;
      makeDirty();
    }
  }

  public ASolarProjectNode(AState state, IProjectNode parent, ISolarNode source)
  {
    super(state, parent, source);
  }

  public void setMethodConfiguration(String methodConfiguration)
    throws ASolarException
  {
  }

  /**
   * Unlike the scope, name and component setters, this one does not call makeDirty, and the
   * context is not part of the changeNode call in writeChangesToRepository.
   */
  public void setContext(String context)
    throws ASolarException
  {
    this.m_sContext = context;
  }

  public String getContext() {
    return this.m_sContext;
  }

  public ASolarProjectNode(AState state) {
    super(state);
  }

  /**
   * Sets the project id only. The subclasses in this document call loadData after this
   * constructor.
   */
  public ASolarProjectNode(AState state, String projectId) {
    super(state);
    initProjectId(projectId);
  }

  public void setProjectId(String sId) {
    initProjectId(sId);
  }

  public boolean isScope() {
    return this.m_bScope;
  }

  public void setScope(boolean bScope) throws ASolarException {
    if (this.m_bScope != bScope) {
      this.m_bScope = bScope;
      makeDirty();
    }
  }

  public void setName(String sName) throws ASolarException {
    // The comparison treats null as "", and a change marks the node dirty for
    // writeChangesToRepository.
    if (!this.m_sName.equals(sName == null ? "" : sName)) {
      this.m_sName = sName;
      makeDirty();
    }
  }

  public String getOriginalName()
  {
    return null;
  }

  public String getComponent() {
    return this.m_sLogicalComponent;
  }

  public int getSequenceNumber() {
    return this.m_nSequence;
  }

  /**
   * Does something only while this node has no project id, and addMe is never read. The parent
   * must be an ASolarProjectNode that allows adding, or an exception is thrown. In end-to-end mode
   * a master with an empty test source id is logged and skipped, and the project id stays null.
   * Otherwise the node is created from the master's area, context, name, repository id, scope and
   * component.
   */
  public void addNode(IProjectNode addMe)
    throws ASolarException
  {
    if (getProjectId() == null) {
      if (!((ASolarProjectNode)getParent()).checkCanAddNodeForSolutions())
        throw getState().getExceptionFactory().createException(SolarError.ERROR_PARENT_NOT_CHECKED_OUT, null, "");
      IProjectNode master = (IProjectNode)getNodeSource();
      String newID = null;
      if ((getState().getOptions().isEnd2EndDownload()) || (getState().getOptions().isEnd2EndUpload())) {
        if (master.getTestSourceID().length() <= 0) {
          AHelper.logErrorMessage("SOLAR_0010.ID_LOG_ERROR_END2END_NO_TEST_SOURCE_ID.ERR", getState(), new String[] { master.getName() });
          return;
        }
        newID = getState().getRepository().addEnd2EndTestNode(getState().getProject(), ((IProjectNode)getParent()).getProjectId(), master.getTestSourceID(), true, getLanguage());
      }
      else
      {
        newID = getState().getRepository().addNode(getState().getProject(), ((IProjectNode)getParent()).getProjectId(), master.getAreaId(), determineContext(master), master
          .getName(), master
          .getRepositoryId(), master
          .isScope(), master
          .getComponent(), getLanguage());
      }
      AHelper.doProgressAndLog(1, getSapType(), master.getName(), getState());
      // The new id must be set before loadData, because loadData looks the node up by
      // getProjectId().
      initProjectId(newID);
      loadData(master);
    }
  }

  /**
   * A master context that is null or "" falls back to the state's current context. Any other
   * string is parsed by getContextFromString.
   */
  Collection determineContext(IProjectNode master) {
    if ((master.getContext() != null) && (master.getContext().length() > 0)) {
      return getState().getContext().getContextFromString(master.getContext());
    }

    return getState().getContext().getContext();
  }

  /**
   * With the outscope-deleted option set, nothing is deleted and only this node's scope is
   * cleared, to be written later by writeChangesToRepository. Otherwise the id of nodeToRemove is
   * recorded in the state, together with this node's type and name.
   */
  public void removeNode(IProjectNode nodeToRemove)
    throws ASolarException
  {
    if (getState().getTransferOptions().isOutscopeDeleted())
      setScope(false);
    else {
      getState().setDeleteItemId(nodeToRemove.getProjectId(), getSapType(), getName());
      AHelper.doProgressAndLog(3, getSapType(), getName(), getState());
    }
  }

  /**
   * Progress is logged before the repository call, so it shows even when the add fails. An
   * incompatible-component error is logged and swallowed so the transfer continues; any other
   * ASolarException is rethrown. The cast is outside the catch, so a transaction that isn't an
   * IProjectTransaction fails with ClassCastException.
   */
  public void addTransaction(ITransaction transactionToAdd) throws ASolarException {
    try {
      AHelper.doProgressAndLog(1, EnumAssigmentType.TRANSACTION, transactionToAdd.getName(), getState());
      IProjectTransaction projectTransaction = (IProjectTransaction)transactionToAdd;
      getState().getRepository().addTransaction(getProjectId(), projectTransaction.getName(), projectTransaction
        .getTCode(), projectTransaction
        .getTransactionType(), projectTransaction
        .getLogicalComponent(), projectTransaction
        .isScope(), projectTransaction
        .isStandard(), getLanguage());
    } catch (ASolarException e) {
      if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_ADD_INCOMPATIBLE_COMPONENT)
      {
        AHelper.logMessageWithNames("ID_LOG_ERROR_TRANSACTION_INCOMPATIBLE_TO_COMPONENT.ERR", new String[] { transactionToAdd
          .getName(), 
          e.getMessage() }, getState());
      }
      else
      {
        throw e;
      }
    }
  }

  public void removeTransaction(ITransaction transactionToRemove) throws ASolarException {
    AHelper.doProgressAndLog(3, EnumAssigmentType.TRANSACTION, transactionToRemove.getName(), getState());
    getState().getRepository().deleteTransaction(getProjectId(), transactionToRemove);
  }

  /**
   * Three known repository errors are logged and swallowed, and anything else is rethrown. The
   * first two log the name and tcode as "name (tcode)". The incompatible-component case formats
   * the resource text with the name and the exception message and writes it to the logfile.
   */
  public void changeTransaction(ITransaction transactionToChange) throws ASolarException {
    try {
      AHelper.doProgressAndLog(0, EnumAssigmentType.TRANSACTION, transactionToChange.getName(), getState());
      IProjectTransaction projectTransaction = (IProjectTransaction)transactionToChange;
      getState().getRepository().changeTransaction(getLanguage(), getProjectId(), projectTransaction, projectTransaction
        .isScope(), projectTransaction.isStandard());
    } catch (ASolarException e) {
      if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_NO_DEFAULT)
      {
        AHelper.logMessageWithName("ID_LOG_ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_NO_DEFAULT.ERR", transactionToChange
          .getName() + " (" + transactionToChange
          .getTCode() + ")", getState());
      }
      else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_WRONG_SCOPE)
      {
        AHelper.logMessageWithName("ID_LOG_ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_WRONG_SCOPE.ERR", transactionToChange
          .getName() + " (" + transactionToChange
          .getTCode() + ")", getState());
      }
      else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_INCOMPATIBLE_COMPONENT)
      {
        String transactionIncompatibleRaw = 
          AHelper.getResourceString("ID_LOG_ERROR_TRANSACTION_INCOMPATIBLE_TO_COMPONENT.ERR", getState().getLocaleGUI());
        getState().getLogfile().addMessage(ATextHelper.FormatString(transactionIncompatibleRaw, new String[] { transactionToChange
          .getName(), 
          e.getMessage() }), 2);
      }
      else
      {
        throw e;
      }
    }
  }

  public void addDocumentation(ADocumentation docToAdd) throws ASolarException {
    // If a link whose URL contains the GUID already exists, only its URL is updated. Otherwise the
    // URL is added under the document's name.
    ADocumentation existingLink = findWebLink(docToAdd.getWebLinkGuid());
    if (existingLink != null) {
      existingLink.setURL(docToAdd.getURL());
      AHelper.doProgressAndLog(0, EnumAssigmentType.WEBLINK, getName(), getState());
      getState().getRepository().changeDocumentation(getProjectId(), existingLink, getLanguage());
    }
    else {
      AHelper.doProgressAndLog(1, EnumAssigmentType.WEBLINK, getName(), getState());
      getState().getRepository().addUrlToProjectDocumentation(getProjectId(), docToAdd.getName(), docToAdd
        .getURL());
    }
  }

  /**
   * Reads all documentation of this project and returns the first entry with doc type 'P' and a
   * non-null URL that contains sParam anywhere. Returns null if none matches.
   */
  private ADocumentation findWebLink(String sParam) throws ASolarException {
    Collection cDocs = getState().getRepository().getDocumentations(getProjectId(), getLanguage(), true);
    Iterator iter = cDocs.iterator();
    while (iter.hasNext()) {
      ADocumentation doc = (ADocumentation)iter.next();
      if ((doc.getMethodDocType() == 'P') && (doc.getURL() != null) && 
        (doc.getURL().indexOf(sParam) != -1)) {
        return doc;
      }
    }
    return null;
  }

  public void changeDocumentation(ADocumentation documentation)
    throws ASolarException
  {
  }

  public Collection getWebLinkDocumentation()
    throws ASolarException
  {
    return Collections.EMPTY_LIST;
  }

  public void removeDocumentation(ADocumentation doc)
    throws ASolarException
  {
  }

  /**
   * Sends name, component and scope only when dirty, and cleaned() resets the flag so that a
   * second call does nothing.
   */
  public void writeChangesToRepository()
    throws ASolarException
  {
    if (isDirty()) {
      getState().getRepository().changeNode(getProjectId(), getLanguage(), getName(), getComponent(), isScope());
      cleaned();
    }
  }

  /**
   * Looks documents up by getId(), which the subclasses here map to getProjectId(). Unlike
   * findWebLink, a URL must start with the GUID. Every matching document is deleted, not just the
   * first.
   */
  public void deleteWebLinkDocumentation(String sWebLinkGUID) throws ASolarException {
    Collection cDocs = getRepository().getDocumentations(getId(), getLanguage(), true);
    Iterator iter = cDocs.iterator();
    while (iter.hasNext()) {
      ADocumentation doc = (ADocumentation)iter.next();
      if ((doc.getMethodDocType() == 'P') && (doc.getURL() != null) && 
        (doc.getURL().startsWith(sWebLinkGUID))) {
        AHelper.doProgressAndLog(3, EnumAssigmentType.WEBLINK, getName(), getState());
        getState().getRepository().deleteDocumentation(getProjectId(), doc.getId());
      }
    }
  }

  public void loadData(ISolarNode source)
    throws ASolarException
  {
    // Shortcuts skip the repository read, and a null entry leaves all fields and the valid flag as
    // they were. In both cases super.loadData still runs.
    if (!isShortcut()) {
      AProjectNodeEntry projectNode = getRepository().getProjectNode(getProjectId(), getLanguage());
      if (projectNode != null) {
        // Status and keywords are fetched only for entries with a SAP id that are not shortcuts.
        // Other entries get the DUMMY values.
        AProjectStatusAndKeyWordEntry statusAndKeywords = (projectNode.getSapId() == null) || (projectNode.isShortcut()) ? AProjectStatusAndKeyWordEntry.DUMMY : getRepository().getProjectStatusAndKeyWords(getProjectId(), getLanguage());

        // An entry with an empty project id is accepted. A non-empty one must equal the state's
        // project, or a fatal wrong-project error is thrown before any field changes.
        if ((projectNode.getProjectId().length() > 0) && (!projectNode.getProjectId().equals(getState().getProject())))
        {
          String projectNameRaw = AHelper.getResourceString("ID_LOG_ERROR_WRONG_PROJECT.ERR", getState().getLocaleGUI());
          String typereal = AHelper.convertEnumTypeToLogString(getSapType(), getState().getLocaleGUI()) + " " + projectNode.getName();

          throw getState().getExceptionFactory().createFatalException(SolarError.ERROR_WRONG_PROJECT, "", null, ATextHelper.FormatString(projectNameRaw, typereal, getState().getProjectName()));
        }

        setValid(true);
        this.m_sName = projectNode.getName();
        this.m_bScope = projectNode.isScope();
        this.m_sLogicalComponent = projectNode.getComponent();
        this.m_sAreaId = projectNode.getAreaId();
        this.m_sRepositoryId = projectNode.getForeignId();
        this.m_sSourceId = projectNode.getSourceId();

        this.m_sProjectStatusKey = statusAndKeywords.getProjectStatusKey();
        this.m_sProjectStatusDesc = statusAndKeywords.getProjectStatusDesc();
        this.m_lKeyWordList = statusAndKeywords.getKeyWords();

        this.m_bHasSolutionParent = projectNode.hasSolutionParent();
        this.m_bIsCheckedOut = projectNode.isCheckedOut();
        this.m_bIsSolutionNode = projectNode.isSolutionNode();
        this.m_sSolutionId = projectNode.getSolutionId();
      }
    }

    super.loadData(source);
  }

  boolean hasAssignments()
  {
    return !isShortcut();
  }

  /**
   * The init methods set fields directly without makeDirty, so filling a node never triggers a
   * repository write.
   */
  void initLogicalComponent(String initComponent)
  {
    this.m_sLogicalComponent = initComponent;
  }

  void initScope(boolean initScope)
  {
    this.m_bScope = initScope;
  }

  void initSourceId(String sSource)
  {
    this.m_sSourceId = sSource;
  }

  public String getAreaId()
  {
    return this.m_sAreaId;
  }

  void initAreaId(String initArea) {
    this.m_sAreaId = initArea;
  }

  void initSequence(int initSequence) {
    this.m_nSequence = initSequence;
  }

  public String getRepositoryId() {
    return this.m_sRepositoryId;
  }

  void initRepositoryId(String initId) {
    this.m_sRepositoryId = initId;
  }

  public String getSourceId() {
    return this.m_sSourceId;
  }

  /**
   * Writes to the repository only when the number differs from the local one. m_nSequence itself
   * is left as is, and only initSequence sets it.
   */
  public void setSequenceNumber(int iSequenceNum) throws ASolarException {
    if (iSequenceNum != getSequenceNumber())
      getRepository().setSequenceNumber(getProjectId(), iSequenceNum);
  }

  public int getReducedSequenceNumber()
  {
    return getSequenceNumber();
  }

  public String getSolutionId()
  {
    return this.m_sSolutionId;
  }

  /**
   * Always throws: the solution id can only come from loadData.
   */
  public void setSolutionId(String solutionId)
  {
    throw new UnsupportedOperationException("You cannot set the soultionid into solarnodes");
  }

  public Collection<ARole> getRoles()
    throws ASolarException
  {
    return getRepository().getRoles(getId(), getLanguage());
  }

  /**
   * Reads the current roles from the repository. Then an add pass and a delete pass run, each only
   * when its transfer option is on, and membership is checked with contains. For example, old
   * {A,B} and new {B,C} with both options on add C and delete A.
   */
  public void setRoles(Collection<ARole> newRoles)
    throws ASolarException
  {
    Collection oldRoles = getRoles();

    if (getState().getOptions().getTransferOption().isRoleAddProject()) {
      Iterator iter = newRoles.iterator();
      while (iter.hasNext()) {
        ARole role = (ARole)iter.next();
        if (!oldRoles.contains(role)) {
          getRepository().addRole(getId(), role);
          AHelper.doProgressAndLog(1, EnumAssigmentType.ROLE, role.getName(), getState());
        }
      }
    }

    if (getState().getOptions().getTransferOption().isRoleDelete()) {
      Iterator iter = oldRoles.iterator();
      while (iter.hasNext()) {
        ARole old = (ARole)iter.next();
        if (!newRoles.contains(old)) {
          getRepository().deleteRole(getId(), old);
          AHelper.doProgressAndLog(3, EnumAssigmentType.ROLE, old.getName(), getState());
        }
      }
    }
  }

  public boolean isShortcut()
  {
    return false;
  }

  /**
   * First numbers the parent's children into the sequence map. In shortcut-sync mode it returns
   * the shortcuts under sParentID. Otherwise, if any shortcuts exist, it records this node's own
   * project id in the state as a shortcut parent and returns the regular children.
   */
  Collection getProjectNodeChildren(String sParentID)
    throws ASolarException
  {
    assignSequence(sParentID);
    Collection ret;
    if (getState().isSynchShortcuts()) {
      ret = getRepository().getShortcuts(sParentID, getLanguage());
    }
    else {
      int nShortcutNum = getRepository().getShortcuts(sParentID, getLanguage()).size();
      if (nShortcutNum > 0) {
        getState().setShortcutParentIds(getProjectId());
      }
      ret = getRepository().getChildren(sParentID, getLanguage(), false);
    }
    return ret;
  }

  /**
   * Numbers from 1 in iteration order, so children [x,y,z] map to x=1, y=2, z=3. The map is never
   * cleared, so ids from earlier calls remain.
   */
  private void assignSequence(String sParentID)
    throws ASolarException
  {
    Collection children = getRepository().getChildren(sParentID, getLanguage(), true);
    Iterator it = children.iterator();
    int count = 1;
    while (it.hasNext()) {
      this.m_mapIdToSequence.put((String)it.next(), count++);
    }
  }

  Map getSequenceMap()
  {
    return this.m_mapIdToSequence;
  }

  public boolean supportsSequence()
  {
    return false;
  }

  /**
   * Unknown ids give 0, while numbered ids are always 1 or more.
   */
  int getSequence(String sChildProjectId) {
    if (this.m_mapIdToSequence.containsKey(sChildProjectId)) {
      return ((Integer)this.m_mapIdToSequence.get(sChildProjectId)).intValue();
    }
    return 0;
  }

  public boolean isUntransferableSolutionNode()
  {
    return (this.m_bIsSolutionNode) && (!this.m_bIsCheckedOut);
  }

  /**
   * A checked-out node always allows adding. Otherwise adding is allowed only when the node is
   * neither a solution node nor has a solution parent.
   */
  public boolean checkCanAddNodeForSolutions()
  {
    if (this.m_bIsCheckedOut)
    {
      return true;
    }

    return (!this.m_bHasSolutionParent) && (!this.m_bIsSolutionNode);
  }
}
