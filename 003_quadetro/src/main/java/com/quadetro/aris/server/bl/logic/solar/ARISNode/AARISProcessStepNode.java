/*
 * Models a process step of a project as an ARIS function that can sit in lane-based EPC models and
 * carry roles. Creating an occurrence in a lane EPC first resolves the object definition through
 * the strategy and then places the occurrence in the content lane. Both lane and plain models then
 * get repository step connections. The header lane holds an application system occurrence, which
 * is looked up by component id or created if missing. The fast-track area id is computed once and
 * cached, and roles are read and written through project role assignments keyed by this node's
 * OID.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AProjectRoleAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.Collection;
import java.util.Collections;

public class AARISProcessStepNode
  extends AARISProjectNode
  implements ILaneContent, IRoleNode
{
  /**
   * Cache for getFastTrackAreaId; null means it has not been computed yet.
   */
  private String m_sConstructedRepositoryGUID;

  public AARISProcessStepNode(AState state, IProjectNode syncInfoProzessNode, ISolarNode parent)
    throws ASolarException
  {
    super(state, syncInfoProzessNode, parent);
  }

  /**
   * Builds the node from an existing function object; the inherited must-load flag is set before
   * the SAP id is loaded.
   */
  public AARISProcessStepNode(AState state, IOID functionOID)
    throws ASolarException
  {
    super(state, functionOID);
    m_bMustLoad = true;
    loadSAPId();
  }

  /**
   * Intentionally empty: the context GUID is ignored for process steps.
   */
  public void setContext(String guid)
    throws ASolarException
  {
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.PROJECT_PROCESS_STEP;
  }

  protected boolean hasFZD()
  {
    return true;
  }

  boolean hasChildEPK()
  {
    return false;
  }

  protected IObjOcc createObjOccInModel(int symbolNum, IModel model, IObjDef objDef)
    throws AULException, ASolarException
  {
    IObjOcc occ = null;
    // In a lane EPC the object definition may be swapped for the strategy's choice, and the lane
    // wrapper is built before the occurrence so the new occurrence can then be placed in the
    // content lane.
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

    // Runs for both lane and plain models, so every occurrence created here gets repository step
    // connections.
    createSolarCxns(model, occ);

    return occ;
  }

  /**
   * Computed only on first call and then cached, so a later change of fast-track mode does not
   * change the result. In fast-track mode the repository id is fed to getLogicalFastTrackId, or
   * the area id for a free-element step type; outside fast-track mode the plain area id is
   * returned.
   */
  protected String getFastTrackAreaId()
  {
    if (m_sConstructedRepositoryGUID == null)
    {
      String areaId = getRepositoryId();
      String solGuid;
      if (AState.isFastTrackMode())
      {
        if (getSapType() == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
        {
          areaId = getAreaId();
        }
        solGuid = AFastTrackHelper.getLogicalFastTrackId(areaId);
      }
      else
        solGuid = getAreaId();
      m_sConstructedRepositoryGUID = solGuid;
    }
    return m_sConstructedRepositoryGUID;
  }

  private void createSolarCxns(IModel model, IObjOcc occ)
    throws AULException, ASolarException
  {
    // The parent is passed as a process node, or as null when the parent is of another kind.
    getStrategy().createRepositoryStepCxns(model, occ, getProjectId(), getFastTrackAreaId(), getRepositoryId(), getProccesNode(), getState());
  }

  IObjOcc createApplicationSystemOcc(IModel model, IObjDef applicationSystemObjDef)
    throws AULException, ASolarException
  {
    // Calls the superclass directly, so the system occurrence is neither placed in the content
    // lane nor given step connections.
    int symbolNum = getState().getMethodManager().getSymbolForSystem();
    IObjOcc occ = super.createObjOccInModel(symbolNum, model, applicationSystemObjDef);
    return occ;
  }

  private AARISProcessNode getProccesNode()
  {
    if (getParent() instanceof AARISProcessNode)
      return (AARISProcessNode) getParent();
    return null;
  }

  public String getId()
  {
    return getProjectId();
  }

  public int getContentCrossLaneTypeNum()
  {
    return getState().getMethodManager().getLaneContentCrossForSteps();
  }

  public int getHeaderCrossLaneTypeNum()
  {
    return getState().getMethodManager().getLaneHeaderCrossForSteps();
  }

  public int getMainLaneTypeNum()
  {
    return getState().getMethodManager().getLaneMainForSteps();
  }

  public IObjOcc createHeaderOccFromContent(IModel model, IObjOcc contentOcc)
    throws ASolarException
  {
    try
    {
      // Free-element steps have no component header, so no occurrence is made.
      if (getSapType() == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
        return null;
      // An existing system definition for the component is reused; only when the lookup yields
      // null is a new one created in the parent group.
      IObjDef systemObjDef = getSystemObjDef(model.getNet(), getComponent(), getState());
      if (systemObjDef == null)
      {
        int objDefTypeNum = getState().getMethodManager().getObjTypeForSystem();
        systemObjDef = createObjDef(objDefTypeNum, getParentGroup(), getComponent());
      }
      IObjOcc occ = createApplicationSystemOcc(model, systemObjDef);
      occ.setActive(true);
      return occ;
    }
    catch (AULException e)
    {
      // Model-layer failures are rethrown as ERROR_CANNOTBE with the original message.
      throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, e.getMessage());
    }
  }

  public String getContentCrossLaneName()
  {
    return ASolarBundle.getBundle(getState().getLocaleGUI()).getString("ID_COLUMNEEPC_LANE_PROCESSSTEPS.DBI");
  }

  public String getHeaderCrossLaneName()
  {
    return ASolarBundle.getBundle(getState().getLocaleGUI()).getString("ID_COLUMNEEPC_LANE_COMPONENTS.DBI");
  }

  public int getLaneCxnTypeNum()
  {
    return getState().getMethodManager().getCxnForSystem();
  }

  public String getMainLaneName()
  {
    // Free-element steps use an empty main lane name; all other steps use their component.
    if (getSapType() != EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
      return getComponent();
    return "";
  }

  public boolean usesExistingLaneForNewObjects()
  {
    return true;
  }

  /**
   * Returns null instead of throwing when the system OID lookup or object fetch raises
   * AULException, so callers can fall back to creating the definition.
   */
  static IObjDef getSystemObjDef(IUserObjectNet net, String componentId, AState state)
  {
    IObjDef objDef = null;
    try
    {
      IOID systemOID = state.getSystemOid(componentId);
      objDef = (IObjDef) net.getArisObject(systemOID);
    }
    catch (AULException e)
    {
      // no system object available: caller creates one
    }
    return objDef;
  }

  public Collection<ARole> getRoles() throws ASolarException
  {
    // An empty role list is passed because only loading is wanted here.
    return new AProjectRoleAssignment(getState(), getOid(), Collections.EMPTY_LIST).loadRoles();
  }

  public void setRoles(Collection<ARole> roles) throws ASolarException
  {
    // Writes the given roles as this node's assignments via update.
    new AProjectRoleAssignment(getState(), getOid(), roles).update();
  }

  public boolean supportsSequence()
  {
    // Sequence support depends only on the global transfer option, unlike shortcuts, which also
    // check the parent.
    return getState().getOptions().getTransferOption().isUseSequence();
  }
}
