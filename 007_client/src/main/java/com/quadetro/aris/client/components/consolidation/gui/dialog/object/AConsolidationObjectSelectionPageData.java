package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

import com.quadetro.aris.client.components.consolidation.gui.dialog.APageDataBase;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.HashSet;

/**
 * Holds the node ids chosen on the object selection page and the master variant infos taken from
 * the table.
 */
public class AConsolidationObjectSelectionPageData
extends APageDataBase {
  /**
   * The list of selected object nodeIds
   */
  private INodeId [] m_NodeIds;
  private HashSet m_MasterInfo;
  
  public AConsolidationObjectSelectionPageData(AConsolidationComponent comp, INodeId [] objectselection) {
    super(comp);
    // Keeps the caller's array reference. The panel reads element 0, so the array must not be
    // empty.
    m_NodeIds = objectselection;
  }

  /**
   * @param nodeId
   *          the ID of the node to get the type for
   * @return the type of the node (or 0 if unknown, or unable to detect)
   */
  public int getObjectTypeNum(INodeId nodeId) {
    // Takes the type from the node itself, else from the shortcut's target id. Returns 0 when
    // neither carries a type.
    if (nodeId instanceof IHasNodeType) {
      return ((IHasNodeType) nodeId).getNodeType();
    } else if (nodeId instanceof IHasShortcutId) {
      INodeId oARISNodeId = ((IHasShortcutId) nodeId).getShortcutId();
      if (oARISNodeId instanceof IHasNodeType)
        return ((IHasNodeType) oARISNodeId).getNodeType();
    }
    return 0;
  }

  /**
   * @param nodeId
   *          the ID of the node to get the type name for
   * @return the type name of the node (or an empty string if unknown, or unable to detect)
   */
  public String getObjectTypeName(INodeId nodeId) {
  	// Type 0 returns "" before any method lookup is made.
  	if (getObjectTypeNum(nodeId) == 0) {
  		return "";
  	}
  	
    IMethod oMethod = m_ConsolidationComponent.getMethod(nodeId);

    String sResult = "";
    if (oMethod != null) {
      try {
        // An AMethodException is swallowed, so a failed lookup also yields "".
        sResult = oMethod.getObjTypeTblEntry(getObjectTypeNum(nodeId)).ObjTypeName;
      } catch (AMethodException e) {
      }
    }

    return sResult;
  }

  /**
	 * @return the nodeIds
	 */
	public INodeId [] getNodeIds() {
		return m_NodeIds;
	}

	/**
	 * @param nodeIds the nodeIds to set
	 */
	public void setNodeIds(INodeId [] nodeIds) {
		m_NodeIds = nodeIds;
	}

	/**
	 * @return the master variant infos
	 */
	public HashSet getMasterInfo() {
		return m_MasterInfo;
	}

	/**
	 * @param info the master variant infos to set
	 */
	public void setMasterInfo(HashSet info) {
		m_MasterInfo = info;
	}

	public int getItemKindNum (INodeId nodeId)
  {
		return nodeId.getKind().getItemKind();
  }

}
