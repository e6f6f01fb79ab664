/*
 * Models a shortcut in the project tree: an extra occurrence of an existing master object
 * definition, identified by the stored occurrence OID. A shortcut is either loaded from an
 * existing occurrence, reading name, source id, scope and project id from it, or created in the
 * repository. Creation finds the master definition whose attribute 1018 text equals the source id
 * and places a new occurrence in the parent model. The linked type, derived from the parent's
 * type, decides which repository connections are created and whether lane header and component
 * names apply. The scope, sequence and project id setters write through to the shortcut occurrence
 * and mark the node dirty only on a real change.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.Collection;
import java.util.Collections;

public class AARISProjectShortcutNode extends AARISProjectNode
  implements ILaneContent
{
  /**
   * OID of this shortcut's own occurrence; getOcc uses it to pick that occurrence out of the
   * master definition's occurrences.
   */
  private IOID m_oidShortcutOcc;
  /**
   * Type of the node the shortcut stands for, derived from the parent; it drives connection
   * creation and lane behaviour.
   */
  private EnumSapType m_linkedSapType;
  /**
   * Parent used to derive the linked type and to check forced sequencing; it must be set before
   * either is used.
   */
  private ISolarNode m_ShortcutParent;

  /**
   * When a source node exists, its name, project id, scope, source id and sequence number are
   * copied into this node.
   */
  public AARISProjectShortcutNode(AState state, IProjectNode syncInfoShortcutNode, ISolarNode parent)
    throws ASolarException
  {
    super(state, syncInfoShortcutNode, parent);

    IProjectNode source = (IProjectNode)getSourceNode();
    if (source != null) {
      initName(source.getName());
      initProjectId(source.getProjectId());
      initScope(source.isScope());
      initSourceId(source.getSourceId());
      initSequenceNumber(source.getSequenceNumber());
    }
  }

  /**
   * Order matters: the parent must be set before getLinkedFunctionType reads it, and the
   * occurrence OID before loadShortcut fetches it.
   */
  public AARISProjectShortcutNode(AState state, IOID functionOID, IObjOcc occ, AARISProjectNode parent)
    throws AULException, ASolarException
  {
    super(state, functionOID);
    m_ShortcutParent = parent;
    m_linkedSapType = getLinkedFunctionType();
    m_oidShortcutOcc = occ.getOID();
    loadShortcut();

    m_bLoaded = true;
  }

  /**
   * Empty override, so shortcuts skip loading a SAP id.
   */
  protected void loadSAPId()
    throws ASolarException
  {
  }

  /**
   * Only reports progress and logs; no data is loaded for a shortcut.
   */
  public void loadData(ISolarNode parent)
    throws ASolarException
  {
    AHelper.doProgressAndLog(2, 
      getSapType(), getName(), getState());
  }

  protected void loadShortcut()
    throws ASolarException
  {
    try
    {
      // The occurrence is fetched by the stored OID, and attributes are read in the user's current
      // language.
      IObjOcc occ = (IObjOcc)getObjectNet().getArisObject(m_oidShortcutOcc);
      ILanguage language = (ILanguage)getObjectNet().getArisObject(getState().getUserObjectManager().getLanguage());

      IAttrTextDef attrExtRef = 
        (IAttrTextDef)occ.getDefinition().getAttrDef(1018, language);
      IAttrTextDef attrName = 
        (IAttrTextDef)occ.getDefinition().getAttrDef(1, language);

      // A missing attribute leaves the corresponding value unchanged rather than clearing it.
      if (attrExtRef != null) {
        initSourceId(attrExtRef.getText());
      }
      if (attrName != null) {
        initName(attrName.getText());
      }
      initScope(occ.getActive());
      // The project id comes from the occurrence's external GUID converted to SAP GUID form.
      initProjectId(AHelper.guid2SAPGuid(occ.getExternalGUID()));
    }
    catch (Exception ex)
    {
      // Any failure, not only model-layer ones, is wrapped as ERROR_CANNOTBE, with a null message
      // turned into an empty string.
      ASolarDebug.printStackTrace(ex);
      String message = (ex.getMessage() != null) ? ex.getMessage() : "";
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, 
        ex, message);
    }
  }

  public Collection getChildren()
    throws ASolarException
  {
    return Collections.EMPTY_LIST;
  }

  protected boolean hasFZD()
  {
    return false;
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.PROJECT_SHORTCUT;
  }

  public String getId()
  {
    return getProjectId();
  }

  public boolean isShortcut()
  {
    return true;
  }

  public boolean supportsSequence() {
    // True if sequencing is on globally or the state forces it for this shortcut's parent id.
    return (getState().getOptions().getTransferOption().isUseSequence()) || (getState().isForceSequenceParent(m_ShortcutParent.getId()));
  }

  /**
   * Example: a created node with shortcut sync on uses 13225; an existing node not transferring to
   * SOLAR uses 13226. A created node with sync off falls through to the inherited use case.
   */
  protected int getUseCaseId() {
    if (isCreatedNode()) {
      if (getState().isSynchShortcuts()) {
        return 13225;
      }
    }
    else if (!getState().getTransferOptions().isToSolar()) {
      return 13226;
    }

    return super.getUseCaseId();
  }

  /**
   * Use case 13225 receives the parent group, language, source id and system OIDs; 13226 receives
   * the shortcut occurrence OID instead of a source id.
   */
  protected AUCParam[] getUCParam(int ucId) throws AULException, ASolarException {
    if (ucId == 13225)
      return new AUCParam[] { 
        new AUCParamOID(getParentGroupOID()), 
        new AUCParamOID(getLanguage()), 
        new AUCParamString(getSourceId()), 
        new AUCParamOIDArray(getState().getSystemOids()) };
    if (ucId == 13226)
      return new AUCParam[] { 
        new AUCParamOID(m_oidShortcutOcc), 
        new AUCParamOID(getLanguage()), 
        new AUCParamOIDArray(getState().getSystemOids()) };
    return super.getUCParam(ucId);
  }

  protected void makeChangesToRepository(AState state)
    throws AULException, ASolarException
  {
    // Parent and linked type are refreshed from the current parent before the occurrence is
    // created, since createObjOccInModel branches on the linked type.
    m_ShortcutParent = getParent();
    m_linkedSapType = getLinkedFunctionType();

    // The master's attribute 2104 text becomes the logical component, and the node takes over the
    // master's definition and OID.
    IObjDef objDef = getMasterObjDef();
    if (objDef != null) {
      initLogicalComponent(getTextValue(objDef, 2104));
      setObjDef(objDef);
      setOid(objDef.getOID());
      IObjOcc occ = createOccInParentModel(objDef);
      // Stored so that later getOcc calls find this new occurrence among the master's occurrences.
      m_oidShortcutOcc = occ.getOID();
      if (getSourceNode() != null)
        occ.setExternalGUID(AHelper.sapGuid2Guid(getSourceNode().getId()));
    }
    else {
      // Creating a shortcut without a matching master definition fails with
      // ERROR_SHORTCUT_WITHOUT_MASTER_ARIS.
      throw getState().getExceptionFactory().createException(SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_ARIS, 
        null, "");
    }
  }

  /**
   * Maps the parent type one level down: a process parent gives a step, a scenario parent gives a
   * process, and any other parent gives a scenario.
   */
  public EnumSapType getLinkedFunctionType()
  {
    if (m_ShortcutParent.getSapType() == EnumSapType.PROJECT_PROCESS)
      return EnumSapType.PROJECT_PROCESS_STEP;
    if (m_ShortcutParent.getSapType() == EnumSapType.PROJECT_SCENARIO) {
      return EnumSapType.PROJECT_PROCESS;
    }

    return EnumSapType.PROJECT_SCENARIO;
  }

  public void setScope(boolean scope)
    throws ASolarException
  {
    // Unchanged values return early, so the occurrence is not touched and the node is not marked
    // dirty.
    if (this.m_bScope == scope) {
      return;
    }
    this.m_bScope = scope;
    try
    {
      getOcc().setActive(isScope());

      makeDirty();
    }
    catch (AULException ex)
    {
      ASolarDebug.printStackTrace(ex);
      String message = (ex.getMessage() != null) ? ex.getMessage() : "";
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, 
        ex, message);
    }
  }

  public void setSequenceNumber(int sequenceNumber)
    throws ASolarException
  {
    // Same early return as setScope for an unchanged sequence number.
    if (m_nSequenceNumber == sequenceNumber) return;
    m_nSequenceNumber = sequenceNumber;
    try
    {
      IObjOcc occ = getOcc();
      occ.setSequenceNumber(sequenceNumber);
      makeDirty();
    }
    catch (Exception ex)
    {
      ASolarDebug.printStackTrace(ex);
      String message = (ex.getMessage() != null) ? ex.getMessage() : "";
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, 
        ex, message);
    }
  }

  public void setProjectId(String sapId)
    throws ASolarException
  {
    // A null id is only logged and ignored, leaving the current project id in place.
    if (sapId == null)
    {
      ASolarDebug.println("SapType: " + getSapType() + " - SAP ID may not be null!");
      return;
    }
    try
    {
      // After the assignment getId returns the new id, so the occurrence's external GUID is set
      // from the value just stored.
      if ((getId() == null) || (!getId().equals(sapId)))
      {
        m_sProjectId = sapId;
        IObjOcc occ = getOcc();
        occ.setExternalGUID(AHelper.sapGuid2Guid(getId()));
        makeDirty();
      }
    }
    catch (AULException ex) {
      ASolarDebug.printStackTrace(ex);
      String message = (ex.getMessage() != null) ? ex.getMessage() : "";
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, 
        ex, message);
    }
  }

  private IObjDef getMasterObjDef()
    throws ASolarException, AULException
  {
    // Scans every item of kind 10009 and returns the first whose attribute 1018 text equals the
    // source id, or null when none matches.
    IArisObject[] objDefs = getObjectNet().getArisItemKind(10009);
    for (int i = 0; i < objDefs.length; ++i) {
      IObjDef objDef = (IObjDef)objDefs[i];
      String sapIdMaster = getTextValue(objDef, 1018);
      if (sapIdMaster.equals(getSourceId()))
      {
        return objDef;
      }
    }
    return null;
  }

  /**
   * Returns the master definition's occurrence whose OID equals the stored shortcut OID, or null
   * if no occurrence matches.
   */
  IObjOcc getOcc()
    throws AULException, ASolarException
  {
    IObjOcc[] occIt = getObjDef().getObjOccs();
    for (int i = 0; i < occIt.length; ++i) {
      if (occIt[i].getOID().equals(m_oidShortcutOcc)) {
        return occIt[i];
      }
    }
    return null;
  }

  IObjOcc createObjOccInModel(int symbolNum, IModel model, IObjDef objDef)
    throws AULException, ASolarException
  {
    IObjOcc occ = null;
    // Lane handling matches the process step node: resolve the definition via the strategy, create
    // the occurrence, then place it in the content lane.
    if (getState().getMethodManager().isModelLaneEPC(model.getTypeNum()))
    {
      objDef = getStrategy().getObjDefForOcc(objDef, getSourceNode(), getAreaId(), getState());
      ALaneWrapper laneWrapper = new ALaneWrapper(model, this, getState());
      occ = super.createObjOccInModel(symbolNum, model, objDef);
      laneWrapper.createContentOccInLane(occ);
    }
    else
    {
      occ = super.createObjOccInModel(symbolNum, model, objDef);
    }
    // The occurrence's external GUID is taken from the source node's id.
    occ.setExternalGUID(AHelper.sapGuid2Guid(getSourceNode().getId()));

    // Connection kind follows the linked type: steps pass the parent as a process node, processes
    // and any other type pass the plain parent along with the object definition.
    if (m_linkedSapType == EnumSapType.PROJECT_PROCESS_STEP) {
      getStrategy().createRepositoryStepCxns(
        model, occ, getProjectId(), getFastTrackAreaId(), getRepositoryId(), (AARISProcessNode)getParent(), getState());
    }
    else if (m_linkedSapType == EnumSapType.PROJECT_PROCESS)
      getStrategy().createRepositoryProcessCxns(objDef, occ, model, getProjectId(), getFastTrackAreaId(), getRepositoryId(), getParent(), getState());
    else {
      getStrategy().createRepositoryScenarioCxns(objDef, occ, model, getProjectId(), getFastTrackAreaId(), getRepositoryId(), getParent(), getState());
    }

    return occ;
  }

  public IObjOcc createHeaderOccFromContent(IModel model, IObjOcc contentOcc)
    throws ASolarException
  {
    try
    {
      // Only shortcuts linked to process steps get a component header occurrence; the others
      // return null.
      if (m_linkedSapType != EnumSapType.PROJECT_PROCESS_STEP)
        return null;
      IObjDef systemObjDef = AARISProcessStepNode.getSystemObjDef(model.getNet(), getComponent(), getState());
      if (systemObjDef == null)
      {
        int objDefTypeNum = getState().getMethodManager().getObjTypeForSystem();
        systemObjDef = createObjDef(objDefTypeNum, getParentGroup(), getComponent());
      }

      int symbolNum = getState().getMethodManager().getSymbolForSystem();
      // Calls the superclass directly, so the system occurrence bypasses lane placement and
      // repository connections.
      IObjOcc occ = super.createObjOccInModel(symbolNum, model, systemObjDef);
      occ.setActive(true);
      return occ;
    }
    catch (AULException e)
    {
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, e.getMessage());
    }
  }

  public String getContentCrossLaneName()
  {
    // The lane name follows the linked type: processes and steps use their bundle strings, and any
    // other type, or a failed bundle lookup, gives an empty string.
    if ((m_linkedSapType == EnumSapType.PROJECT_PROCESS)) {
      try {
        return ASolarBundle.getBundle(getState().getLocaleGUI()).getString(
          "ID_COLUMNEEPC_LANE_PROCESSES.DBI");
      }
      catch (Exception e) {
        ASolarDebug.printStackTrace(e);
        return "";
      }
    }if (m_linkedSapType == EnumSapType.PROJECT_PROCESS_STEP) {
      try {
        return ASolarBundle.getBundle(getState().getLocaleGUI()).getString(
          "ID_COLUMNEEPC_LANE_PROCESSSTEPS.DBI");
      }
      catch (Exception e) {
        ASolarDebug.printStackTrace(e);
        return "";
      }
    }

    return "";
  }

  public String getHeaderCrossLaneName()
  {
    // Only step-linked shortcuts have a components header lane name; all others return an empty
    // string.
    if (m_linkedSapType == EnumSapType.PROJECT_PROCESS_STEP) {
      try {
        return ASolarBundle.getBundle(getState().getLocaleGUI()).getString(
          "ID_COLUMNEEPC_LANE_COMPONENTS.DBI");
      }
      catch (Exception e) {
        ASolarDebug.printStackTrace(e);
        return "";
      }
    }

    return "";
  }

  public int getLaneCxnTypeNum()
  {
    return getState().getMethodManager().getCxnForSystem();
  }

  public String getMainLaneName()
  {
    if (m_linkedSapType == EnumSapType.PROJECT_PROCESS_STEP) {
      return getComponent();
    }

    return "";
  }

  public boolean usesExistingLaneForNewObjects()
  {
    // Existing lanes are reused only for step-linked shortcuts.
    return m_linkedSapType == EnumSapType.PROJECT_PROCESS_STEP;
  }

  /**
   * Lane type numbers are the step ones whatever the linked type.
   */
  public int getContentCrossLaneTypeNum() {
    return getState().getMethodManager().getLaneContentCrossForSteps();
  }

  public int getHeaderCrossLaneTypeNum() {
    return getState().getMethodManager().getLaneHeaderCrossForSteps();
  }

  public int getMainLaneTypeNum() {
    return getState().getMethodManager().getLaneMainForSteps();
  }
}
