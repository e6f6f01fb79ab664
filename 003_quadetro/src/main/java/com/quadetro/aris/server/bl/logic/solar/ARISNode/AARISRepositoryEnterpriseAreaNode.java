/*
 * Represents a repository enterprise area as a project node whose children are process nodes built
 * from the object occurrences of its linked EPK model. getChildren walks those occurrences and
 * checks each definition with the consistency checker. It hands each updatable definition to
 * createChildNode, which makes the child point back to this area as its parent. createChildModel
 * builds the area's own lane EPK model and, for lane EPC model types, seeds default lanes whose
 * type numbers come from the three lane getters at the end of the class. Only the OID constructor
 * calls loadData itself.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AConsistencyChecker;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneInformation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Collection;

public final class AARISRepositoryEnterpriseAreaNode extends AARISProjectNode
  implements IEnterpriseArea, ILaneInformation
{
  /**
   * Cache of child connections, null until the first getChildCxns call. Each call passes the
   * previous value back to the strategy and stores what it returns here.
   */
  private Collection m_lstCildCxns;

  public AARISRepositoryEnterpriseAreaNode(AState astate, IProjectNode areanode, ISolarNode isolarnode)
    throws ASolarException
  {
    super(astate, areanode, isolarnode);
  }

  public AARISRepositoryEnterpriseAreaNode(AState astate, IOID oid)
    throws ASolarException
  {
    super(astate, oid);

    // The must-load flag is raised only for the duration of this loadData call and cleared
    // afterwards, so later loadData calls run with it off.
    m_bMustLoad = true;
    loadData(null);
    m_bMustLoad = false;
  }

  public void loadData(ISolarNode isolarnode)
    throws ASolarException
  {
    super.loadData(isolarnode);
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.REPOSITORY_ENTERPRISE_AREA;
  }

  protected boolean hasFZD()
  {
    return false;
  }

  public String getId()
  {
    return getAreaId();
  }

  /**
   * The occurrence is not used. Every child is a repository process node built from the
   * definition's OID, with this area passed as its parent node.
   */
  AARISProjectNode createChildNode(IOID oid, IObjOcc objocc)
    throws ASolarException
  {
    return new AARISRepositoryProcessNode(getState(), oid, this);
  }

  public Collection getChildren()
    throws ASolarException
  {
    ArrayList arraylist = new ArrayList();

    try
    {
      if ((hasChildEPK()) && (getLinkedEPK() != null)) {
        IObjOcc[] aiobjocc = getLinkedEPK().getObjOccs();
        for (int i = 0; i < aiobjocc.length; i++) {
          IObjDef iobjdef = (IObjDef)aiobjocc[i].getDefinition();
          int i_UpdChk = AConsistencyChecker.isDefUpdatable(iobjdef, 
            getState());
          // Result 1 makes a child node, and 0 aborts the whole listing with
          // ERROR_INCONSISTENT_CHILDREN. Any other value skips the occurrence without a child or
          // an error.
          if (i_UpdChk == 1)
          {
            try {
              AARISProjectNode solarnode = createChildNode(iobjdef.getOID(), 
                aiobjocc[i]);
              if (solarnode != null)
                arraylist.add(solarnode);
            }
            catch (ASolarException solarexception)
            {
              // A child belonging to a different project is logged at level 2 and left out, so the
              // rest of the list is still built. Any other failure ends the call.
              if (solarexception.getSolarError() == SolarError.ERROR_WRONG_PROJECT)
                getState()
                  .getLogfile()
                  .addMessage(solarexception.getMessage(), 
                  2);
              else {
                throw solarexception;
              }
            }

          }
          else if (i_UpdChk == 0) {
            throw getState().getExceptionFactory()
              .createException(
              SolarError.ERROR_INCONSISTENT_CHILDREN, 
              null, "");
          }
        }
      }

    }
    catch (AULException aulexception)
    {
      // Model-layer failures become ERROR_CANNOTBE with the original as cause, and a null message
      // becomes an empty string.
      ASolarDebug.printStackTrace(aulexception);
      String s = aulexception.getMessage();
      if (s == null)
        s = "";
      throw getState().getExceptionFactory()
        .createException(SolarError.ERROR_CANNOTBE, 
        aulexception, s);
    }

    return arraylist;
  }

  public Collection getChildCxns()
    throws ASolarException
  {
    // The strategy receives the area id, the superclass connections and the previously cached
    // list, and its result replaces the cache.
    m_lstCildCxns = getStrategy().getChildCxns(getState(), getAreaId(), 
      super.getChildCxns(), m_lstCildCxns);
    return m_lstCildCxns;
  }

  IModel createChildModel(IGroup igroup)
    throws AULException, ASolarException
  {
    IModel result = null;
    // In fast-track mode the superclass model is used and no lanes are created.
    if (AState.isFastTrackMode()) {
      return super.createChildModel(igroup);
    }

    result = createModel_LaneEPK(igroup, getName(), 
      getObjDef());
    // Lanes are added only when the method manager classes the new model's type as a lane EPC. The
    // language is looked up with index 1, and this node, which implements ILaneInformation, is
    // passed along.
    if (getState().getMethodManager().isModelLaneEPC(result.getTypeNum())) {
      ALaneWrapper.createMinimumDefaultLanes(result, 
        AARISHelper.getLanguage(getObjectNet(), 
        getState(), 1), this);
    }
    return result;
  }

  /**
   * All three lane type numbers are the scenario variants taken from the method manager.
   */
  public int getContentCrossLaneTypeNum() {
    return getState().getMethodManager().getLaneContentCrossForScenarios();
  }

  public int getHeaderCrossLaneTypeNum() {
    return getState().getMethodManager().getLaneHeaderCrossForScenarios();
  }

  public int getMainLaneTypeNum() {
    return getState().getMethodManager().getLaneMainForScenarios();
  }
}
