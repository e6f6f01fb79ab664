/*
 * Implements IRepository with methods that have no effect. Each void method has an empty body.
 * proofContext and supportsShortcuts answer false, getOrgUnits and getMasterData answer the shared
 * immutable empty list, and every other method answers null. No state is kept, so calls need no
 * order: logon, setState and logoff do not change what later calls return. Callers that iterate a
 * returned Collection without a null check work only with getOrgUnits and getMasterData. The class
 * is package-private and final, so only code in this package can create it and it cannot be
 * subclassed.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;
import java.util.Collections;

final class ASolarRepositoryDummy implements IRepository {

  /**
   * Answers false and leaves componentsOut untouched, so a caller sees the context as not proven
   * and gets no component lists back.
   */
  public boolean proofContext(LogicalComponent[] componentsIn, String nodePath, String passwd,
          LogicalComponentListOfListHolder componentsOut) throws ASolarException {
    return false;
  }

  /**
   * The given state is discarded; no method here reads any field.
   */
  public void setState(AState state) {
  }

  /**
   * Null, not an empty collection; the overload taking a node GUID string and root types behaves
   * the same way.
   */
  public Collection getSolutionChildren(IGUID oidLdproject) {
    return null;
  }

  public Collection getSystemLandscape(String logicalComponentName) {
    return null;
  }

  public Collection getChildren(String path, String password, boolean isTextRequired) {
    return null;
  }

  public Collection getScenarioRoots(Collection logicalComponents) {
    return null;
  }

  /**
   * Opens no connection and never throws the declared ASolarException; logoff is empty in the same
   * way.
   */
  public void logon(AR3CxnData connection) throws ASolarException {
  }

  public void logoff() throws ASolarException {
  }

  public Collection getComponents(String nodePath) {
    return null;
  }

  public Collection getTransactions(String nodePath, String passwd) {
    return null;
  }

  /**
   * Nothing is removed, and no getter reflects the call, since they all return fixed values.
   */
  public void deleteNode(String path) {
  }

  /**
   * The result is null whatever the arguments; the eight-argument overload further down also
   * returns null.
   */
  public String addTransaction(String path, String name, EnumTransactionType transactionType,
          String logicalComponent, boolean isScope, boolean isStandardTransaction, String tCode) {
    return null;
  }

  public String addDocumentation(String path, ADocumentation documentation, String language)
          throws ASolarException {
    return null;
  }

  /**
   * The given lines array and index are ignored, and null is returned rather than the array passed
   * in.
   */
  public ConflictLine[] getConflicts(String path, boolean flag, ConflictLine[] lines, int index)
          throws ASolarException {
    return null;
  }

  public void changeNode(String path, String newName, String newText, String passwd, boolean text) {
  }

  public String getProjectRootNode(String path) {
    return null;
  }

  public Collection getProjects() {
    return null;
  }

  public Collection getEnterpriseAreas(String path) {
    return null;
  }

  public void moveNode(String path, String newParentPath) throws ASolarException {
  }

  /**
   * The ITransaction and both flags are ignored; no exception is thrown.
   */
  public void changeTransaction(String path, String text, ITransaction tp, boolean b0, boolean b1)
          throws ASolarException {
  }

  public void setSequenceNumber(String nodePath, int sequenceNumber) throws ASolarException {
  }

  public Collection getRepositoryRoots() {
    return null;
  }

  public Collection getRepository(String path, EnumSapType ASapType, String passwd,
          Collection notImportTransaction) {
    return null;
  }

  /**
   * Null is returned for the whole array, not an array of empty collections, so indexing the
   * result throws NullPointerException.
   */
  public Collection[] getRepositoryCildrenAndTransaction(String path, EnumSapType ASapType,
          String passwd, Collection notImportTransaction) throws ASolarException {
    return null;
  }

  /**
   * No key lookup happens; every shortcut yields null.
   */
  public String getInternalLanguageKey(String logicalLanguageShortcut) throws ASolarException {
    return null;
  }

  public void deleteTransaction(String nodePath, ITransaction tp) {
  }

  /**
   * None of the nine arguments is read, and null comes back in place of a node reference.
   */
  public String addNode(String path, String name, String content, Collection inheritances,
          String passwd, String iterationPath, boolean text, String textProject, String logicalComponent) {
    return null;
  }

  public String addEnd2EndTestNode(String path, String tcode, String content, boolean text,
          String moduleFK) throws ASolarException {
    return null;
  }

  public void changeDocumentation(String projectPath, ADocumentation documentation, String language)
          throws ASolarException {
  }

  public Collection getDocumentations(String path, String project, boolean isEdit) throws ASolarException {
    return null;
  }

  public Collection buildContextFrom(String[] components) throws ASolarException {
    return null;
  }

  public Collection getNewestProductContext() throws ASolarException {
    return null;
  }

  public void deleteDocumentation(String projectPath, String path) throws ASolarException {
  }

  public Collection getRepositoryCxns(String projectGuid) throws ASolarException {
    return null;
  }

  public Collection getSolutionChildren(String nodeGuid, Collection rootNodeTypes) {

    return null;
  }

  public Collection getBPRTransactions(String nodePath, String passwd, Collection notImportTransaction) {
    return null;
  }

  public Collection getProjectCxns(String projectGuid) {
    return null;
  }

  public AProjectNodeEntry getProjectInfo(String projectId) throws ASolarException {
    return null;
  }

  public AProjectStatusAndKeyWordEntry getProjectStatusAndKeyWords(String projectId, String projectPassword) throws ASolarException {
    return null;
  }

  /**
   * The generic Collection<ARole> type makes no difference; the result is null, as it is for
   * getAllRoles.
   */
  public Collection<ARole> getRoles(String projectId, String projectPassword) throws ASolarException {
    return null;
  }

  public Collection<ARole> getAllRoles(String authorGroupGuid, String password) throws ASolarException {
    return null;
  }

  public void addRole(String nodePath, ARole role) throws ASolarException {
  }

  public void deleteRole(String nodePath, ARole role) throws ASolarException {
  }

  public AProjectNodeEntry getProjectNodeInfo(String id, String password) throws ASolarException {
    return null;
  }

  public String addTransaction(String projectId, String tCode, String name,
          EnumTransactionType aTransactionType, String logicalComponent, boolean scope,
          boolean standardTransaction, String appType) throws ASolarException {
    return null;
  }

  public String addShortcut(String projectId, String path, boolean isSourcePath) throws ASolarException {
    return null;
  }

  public void changeShortcut(String projectId, boolean active) throws ASolarException {
  }

  public Collection getProjectPermissions(String projectID) throws ASolarException {

    return null;
  }

  public String addDocumentation(String projectPath, String name, String urlOrContent,
          boolean isActive, boolean isEditable, String editDocumentDlgParam) throws ASolarException {

    return null;
  }

  public String addUrlToProjectDocumentation(String projectPath, String myPath, String myLanguage)
          throws ASolarException {
    return null;
  }

  public AProjectNodeEntry getProjectNode(String guidCandidate, String projectId) {

    return null;
  }

  public void changeDocumentation(String projectPath, String title, String anchor, String name,
          String path, boolean active, boolean editable, String editDocumentDlgParam) throws ASolarException {

  }

  /**
   * Unlike most getters here, this returns Collections.EMPTY_LIST, a shared immutable list.
   * Callers can iterate it, but adding to it throws UnsupportedOperationException.
   */
  public Collection getOrgUnits(String nodePath, String passwd) throws ASolarException {
    return Collections.EMPTY_LIST;
  }

  public void addKeyword(String projectId, String nameToInternalize, String keywordToAssign) throws ASolarException {
  }

  public void deleteKeyword(String projectId, String nameToInternalize, String keywordToUnassign) throws ASolarException {
  }

  /**
   * Same shared empty immutable list as getOrgUnits.
   */
  public Collection getMasterData(String nodePath, String passwd) throws ASolarException {
    return Collections.EMPTY_LIST;
  }

  /**
   * False reports shortcuts as unsupported; getShortcuts and getShortcutNode still return null if
   * called anyway.
   */
  public boolean supportsShortcuts() throws ASolarException {
    return false;
  }

  public Collection getShortcuts(String projectId, String projectPassword) throws ASolarException {
    return null;
  }

  public AProjectNodeEntry getShortcutNode(String projectId, String projectPassword) throws ASolarException {
    return null;
  }

  public Collection getProjectParents(String id, String password) throws ASolarException {
    return null;
  }

  /**
   * No handshake exchange happens and no HandshakeValue is built.
   */
  public HandshakeValue doHandshake() throws ASolarException {
    return null;
  }

  /**
   * The declared Collection<ADocType> is still null, like the raw-typed getters.
   */
  public Collection<ADocType> getDocumentationTypes(String projectPath) throws ASolarException {
    return null;
  }
}
