/*
 * Builds a process node of a project, either by creating it in the repository from a source node
 * under its parent or by loading an existing node by id. getChildren turns the child ids from
 * getProjectNodeChildren into shortcut or process-step nodes, depending on the state's
 * shortcut-sync mode, and gives each the position recorded in this node's sequence map.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProcessNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ASolarProjectProcessNode extends ASolarProjectNode
  implements IProcessNode, IRoleNode
{
  public ASolarProjectProcessNode(AState state, IProjectNode parent, ISolarNode source)
    throws ASolarException
  {
    super(state, parent, source);
    createData(source);
  }

  /**
   * The parent must allow adding, or an exception is thrown. The first child id of the parent
   * serves as the parent for addNode, so a parent without children creates nothing and leaves this
   * node unloaded. The end-to-end path uses the parent's own project id instead. The normal path
   * passes null for the repository id and the component.
   */
  private void createData(ISolarNode source)
    throws ASolarException
  {
    if (!((ASolarProjectNode)getParent()).checkCanAddNodeForSolutions()) {
      throw getState().getExceptionFactory().createException(SolarError.ERROR_PARENT_NOT_CHECKED_OUT, null, "");
    }

    Collection children = getRepository().getChildren(((IProjectNode)getParent()).getProjectId(), getLanguage(), false);
    Iterator iter = children.iterator();
    if (iter.hasNext()) {
      String parent = (String)iter.next();

      IProjectNode master = (IProjectNode)getNodeSource();
      String newID = null;
      if ((getState().getOptions().isEnd2EndUpload()) || (getState().getOptions().isEnd2EndDownload())) {
        if (master.getTestSourceID().length() <= 0) {
          AHelper.logErrorMessage("SOLAR_0010.ID_LOG_ERROR_END2END_NO_TEST_SOURCE_ID.ERR", getState(), new String[] { master.getName() });
          return;
        }
        newID = getState().getRepository().addEnd2EndTestNode(getState().getProject(), ((IProjectNode)getParent()).getProjectId(), master.getTestSourceID(), true, getLanguage());
      }
      else
      {
        newID = getState().getRepository().addNode(getState().getProject(), 
          parent, 
          master.getAreaId(), 
          determineContext(master), 
          master.getName(), 
          null, 
          master.isScope(), 
          null, 
          getLanguage());
      }
      AHelper.doProgressAndLog(1, getSapType(), master.getName(), getState());
      initProjectId(newID);
      loadData(source);
    }
  }

  /**
   * Loads the existing node at once, so the fields and valid flag are ready after construction.
   */
  public ASolarProjectProcessNode(AState state, String sId) throws ASolarException {
    super(state, sId);
    loadData(null);
  }

  public void loadData(ISolarNode source) throws ASolarException {
    super.loadData(source);
  }

  public Collection getChildren() throws ASolarException {
    // An invalid node returns m_colChildren unchanged. A valid one rebuilds the list on every
    // call.
    if (isValid()) {
      this.m_colChildren = new ArrayList();
      Collection colChildren = getProjectNodeChildren(getProjectId());
      Iterator iterChildren = colChildren.iterator();
      while (iterChildren.hasNext()) {
        String sProjectId = (String)iterChildren.next();
        try {
          ASolarProjectNode childNode;
          if (getState().isSynchShortcuts()) {
            childNode = new ASolarProjectShortcutNode(getState(), sProjectId);
          } else {
            childNode = new ASolarProjectProcessStepNode(getState(), sProjectId); 
          }
          // Outside shortcut-sync mode, a child with a null or empty component is logged and left
          // out.
          if ((!getState().isSynchShortcuts()) && 
            ((childNode.getComponent() == null) || (childNode.getComponent().length() == 0))) {
            AHelper.logErrorMessageWithName("SOLAR_0004.ID_LOG_ERROR_CHILDCOMPONENT_MISSING.ERR", childNode.getName(), 
              getState());
          }
          else
          {
            // The map was just filled by getProjectNodeChildren in this call, so each child gets
            // its current position, or 0 if its id is missing.
            childNode.initSequence(getSequence(sProjectId));
            this.m_colChildren.add(childNode);
          }
        }
        catch (ASolarException e) {
          // A shortcut without a master skips only that child. Every other error stops the whole
          // build.
          if (e.getSolarError() != SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR) {
            throw e;
          }
        }
      }
    }
    return this.m_colChildren;
  }

  public EnumSapType getSapType() {
    return isShortcut() ? EnumSapType.PROJECT_SHORTCUT : EnumSapType.PROJECT_PROCESS;
  }

  public Collection getChildCxns() throws ASolarException {
    return getRepository().getProjectCxns(getProjectId());
  }

  public void setChildCxns(Collection childCxns)
  {
    System.out.println("*** Funktion ASolarProjectProcessNode::setChildCxns noch nicht implementiert!");
  }

  public String getId()
  {
    return getProjectId();
  }

  public boolean supportsSequence() {
    return true;
  }
}
