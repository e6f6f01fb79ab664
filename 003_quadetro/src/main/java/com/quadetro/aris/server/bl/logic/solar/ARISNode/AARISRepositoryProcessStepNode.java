/*
 * Represents a repository process step, the leaf level below a repository process node. It keeps
 * the parent passed by the creating process node and re-applies it after each loadData. It reports
 * itself as a free-element step when its source node is a free-element repository step, and it has
 * no children or child EPK. Its attribute writers store the context or enterprise area name on the
 * step's definition, mark it dirty and rethrow model or solar failures as ERROR_CANNOTBE.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarRepositoryProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;

import java.util.ArrayList;
import java.util.Collection;

public final class AARISRepositoryProcessStepNode extends AARISProcessStepNode
{
  /**
   * Set only by the OID constructor; otherwise null, and loadData then sets a null parent.
   */
  private IProjectNode m_BPRParentNode;

  public AARISRepositoryProcessStepNode(AState astate, IProjectNode areanode, ISolarNode isolarnode)
    throws ASolarException
  {
    super(astate, areanode, isolarnode);
  }

  public AARISRepositoryProcessStepNode(AState astate, IOID oid, IProjectNode bprParentNode)
    throws ASolarException
  {
    super(astate, oid);

    m_BPRParentNode = bprParentNode;
  }

  public void loadData(ISolarNode isolarnode)
    throws ASolarException
  {
    super.loadData(isolarnode);

    setParentNode(m_BPRParentNode);
  }

  public void setContext(String s)
    throws ASolarException
  {
    try
    {
      // Both model and solar failures are wrapped as ERROR_CANNOTBE and thrown, with a null
      // message replaced by an empty string.
      AARISRepository.createContext(getObjDef(), s, getState(), 
        getObjectNet());
      makeDirty();
    }
    catch (AULException aulexception)
    {
      ASolarDebug.printStackTrace(aulexception);
      String s1 = aulexception.getMessage();
      if (s1 == null)
        s1 = "";
      throw getState().getExceptionFactory().createException(
        SolarError.ERROR_CANNOTBE, aulexception, s1);
    }
    catch (ASolarException solarexception) {
      ASolarDebug.printStackTrace(solarexception);
      String s2 = solarexception.getMessage();
      if (s2 == null)
        s2 = "";
      throw getState().getExceptionFactory().createException(
        SolarError.ERROR_CANNOTBE, solarexception, s2);
    }
  }

  public EnumSapType getSapType()
  {
    ISolarNode sourceNode = getSourceNode();
    // Free-element status is read from the source node only when it is a solar repository process
    // step. A null or other source gives the plain step type.
    if ((sourceNode != null) && 
      ((sourceNode instanceof ASolarRepositoryProcessStepNode))) {
      return ((ASolarRepositoryProcessStepNode)sourceNode).isFreeElement() ? EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT : EnumSapType.REPOSITORY_PROCESS_STEP;
    }
    return EnumSapType.REPOSITORY_PROCESS_STEP;
  }

  protected void initContext(String s)
  {
    // Ignores the argument and uses the state's current context string.
    super.initContext(getState().getContext().getContextAsString());
  }

  public Collection getChildren()
    throws ASolarException
  {
    // A step has no children, so the listing is always empty and only clears the user object net.
    m_UserObjectNet = null;

    return new ArrayList();
  }

  boolean hasChildEPK() {
    return false;
  }

  public void setEnterpriseArea()
    throws ASolarException
  {
    try
    {
      AARISRepository.createEnterpriseAreaNameAttr(getObjDef(), 
        getEnterpriseAreaName(), getState(), getObjectNet());
      makeDirty();
    }
    catch (AULException aulexception)
    {
      ASolarDebug.printStackTrace(aulexception);
      String s = aulexception.getMessage();
      if (s == null)
        s = "";
      throw getState().getExceptionFactory().createException(
        SolarError.ERROR_CANNOTBE, aulexception, s);
    }
  }

  public String getId()
  {
    return getAreaId();
  }

  protected void makeChangesToRepository(AState astate)
    throws AULException, ASolarException
  {
    super.makeChangesToRepository(astate);

    if (getSourceNode().getSapType() == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
      setActivityName();
  }

  private void setActivityName()
    throws ASolarException
  {
  }
}
