/*
 * Represents a repository process under an enterprise area and produces repository process-step
 * nodes as its children. Nodes made with the OID constructor remember the node that created them
 * and re-apply it as parent after every loadData. getChildren lists step nodes from the
 * occurrences of the linked EPK model under the same consistency rules as the enterprise area,
 * then drops the user object net; freeChildren drops it too. setContext, setEnterpriseArea and
 * translateApplSys write attributes onto the process definition or its system objects and mark the
 * node dirty.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AConsistencyChecker;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Collection;

public final class AARISRepositoryProcessNode extends AARISProcessNode
{
  /**
   * Parent given by the creating node. Only the OID constructor sets it, so after the other
   * constructor this stays null and loadData sets a null parent.
   */
  private IProjectNode m_BPRParentNode;

  public AARISRepositoryProcessNode(AState astate, IProjectNode areanode, ISolarNode isolarnode)
    throws ASolarException
  {
    super(astate, areanode, isolarnode);
  }

  public AARISRepositoryProcessNode(AState astate, IOID oid, IProjectNode bprParentNode)
    throws ASolarException
  {
    super(astate, oid);

    m_BPRParentNode = bprParentNode;
  }

  public void loadData(ISolarNode isolarnode)
    throws ASolarException
  {
    super.loadData(isolarnode);

    // Applied after the superclass load, so this is the parent in effect once loadData returns.
    setParentNode(m_BPRParentNode);
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.REPOSITORY_PROCESS;
  }

  public void freeChildren()
  {
    super.freeChildren();
    // Clears the user object net along with the children. getChildren also clears it after a
    // successful listing.
    m_UserObjectNet = null;
  }

  protected void initContext(String s)
  {
    // The argument is ignored, and the context always comes from the state's current context
    // string.
    super.initContext(getState().getContext().getContextAsString());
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
          IObjOcc objocc = aiobjocc[i];
          IObjDef iobjdef = (IObjDef)objocc.getDefinition();
          int i_UpdChk = AConsistencyChecker.isDefUpdatable(iobjdef, 
            getState());
          // Result 1 creates a step node, 0 fails with ERROR_INCONSISTENT_CHILDREN, and other
          // values skip the occurrence.
          if (i_UpdChk == 1)
          {
            try {
              AARISProjectNode solarnode = createChildNode(
                iobjdef.getOID(), objocc);
              if (solarnode != null)
                arraylist.add(solarnode);
            }
            catch (ASolarException solarexception)
            {
              // Children from another project are logged at level 2 and skipped, while other
              // errors propagate unchanged.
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
      ASolarDebug.printStackTrace(aulexception);
      String s = aulexception.getMessage();
      if (s == null)
        s = "";
      throw getState().getExceptionFactory()
        .createException(SolarError.ERROR_CANNOTBE, 
        aulexception, s);
    }

    // Reached only when listing succeeds; on an exception the user object net is left as it was.
    m_UserObjectNet = null;
    return arraylist;
  }

  public void setContext(String s)
  {
    try
    {
      // Writes the context string onto this process's definition. Model or solar failures are
      // printed and passed to the exception factory as ERROR_CANNOTBE with the original as cause.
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
      getState().getExceptionFactory().createException(
        SolarError.ERROR_CANNOTBE, aulexception, s1);
    }
    catch (ASolarException solarexception) {
      ASolarDebug.printStackTrace(solarexception);
      String s2 = solarexception.getMessage();
      if (s2 == null)
        s2 = "";
      getState().getExceptionFactory().createException(
        SolarError.ERROR_CANNOTBE, solarexception, s2);
    }
  }

  public String getId()
  {
    return getAreaId();
  }

  public void setEnterpriseArea()
    throws ASolarException
  {
    try
    {
      // Stores the enterprise area name as an attribute on the process definition, and model
      // failures are rethrown as ERROR_CANNOTBE.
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

  public AARISProjectNode createChildNode(IOID oid, IObjOcc objocc)
    throws ASolarException
  {
    // Every child is a repository process-step node with this process as its remembered parent;
    // the occurrence is not used.
    return new AARISRepositoryProcessStepNode(getState(), oid, this);
  }

  public void translateApplSys()
    throws ASolarException
  {
    try
    {
      if ((hasChildEPK()) && (getLinkedEPK() != null)) {
        IObjOcc[] aiobjocc = getLinkedEPK().getObjOccs();
        for (int i = 0; i < aiobjocc.length; i++) {
          IObjOcc objocc = aiobjocc[i];
          IObjDef iobjdef = (IObjDef)objocc.getDefinition();

          // Only occurrences whose definition type the method manager classes as a system are
          // renamed.
          if (getState().getMethodManager().isObjDefSystem(
            iobjdef.getTypeNum())) {
            // Each item of kind 60010 is read as a language, and attribute 1 of the definition in
            // that language is looked up. Its text is passed to createName, languages without that
            // attribute are skipped, and each write marks the node dirty.
            IArisObject[] airisobject = getObjectNet()
              .getArisItemKind(60010);
            for (int j = 0; j < airisobject.length; j++) {
              IAttrTextDef iattrtextdef = (IAttrTextDef)iobjdef.getAttrDef(1, (ILanguage)airisobject[j]);
              if (iattrtextdef != null) {
                AARISRepository.createName(iobjdef, iattrtextdef.getText(), 
                  getState(), getObjectNet());
                makeDirty();
              }
            }
          }
        }
      }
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

  boolean isAssignmentSynchronizable(ATransaction atransaction, IObjDef iobjdef)
    throws ASolarException, AULException
  {
    // Always true, whatever the transaction or definition.
    return true;
  }
}
