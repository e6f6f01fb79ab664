package com.quadetro.aris.client.components.attrmaintain.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainActionForDatabaseElements;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainActionForGroupElements;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainActionForMiscElements;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainActionForModelElements;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain.AAttrMaintainActionForObjectElements;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.common.AAttrMaintainBaseAction;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the attribute maintenance action for a given action id.
 *
 */
public class AAttrMaintainActionFactory {

  /**
   * Returns null when the chosen branch builds no action. For object occurrences and for every id
   * without its own case, that happens when no selected node survives findPersistentNodes. Neither
   * argument may be null.
   */
  public static AAttrMaintainBaseAction getAction(
      AActionID actionId,
      IActionInput actionInput,
      INodeId[] selectedNodes) {

    AAttrMaintainBaseAction result = null;

    switch ( actionId.getValue() ) {

      case AActionID.ATTR_DATABASE_ACTION_ID_VALUE :
        result = new AAttrMaintainActionForDatabaseElements(actionInput, selectedNodes);
      break;

      case AActionID.ATTR_GROUP_ACTION_ID_VALUE :
        result = new AAttrMaintainActionForGroupElements(actionInput, selectedNodes);
      break;

      case AActionID.ATTR_MODEL_ACTION_ID_VALUE :
      case AActionID.ATTR_MODELSHORTCUT_ACTION_ID_VALUE :
        result = new AAttrMaintainActionForModelElements(actionInput, selectedNodes);
      break;

      // Object occurrences are rebuilt before use, and the action gets only the nodes that
      // survive. The selection counts as persistent only if none were dropped: 3 selected and 2
      // surviving gives false, so the action asks the user before it proceeds.
      case AActionID.ATTR_OBJOCC_ACTION_ID_VALUE : {

        INodeId[] persistentSelection = findPersistentNodes(selectedNodes);

        if (persistentSelection != null) {
          AAttrMaintainActionForObjectElements action = new AAttrMaintainActionForObjectElements(actionInput, persistentSelection);
          action.setPersistentSelection(persistentSelection.length == selectedNodes.length);
          result = action;
        }
      }
      break;

      case AActionID.ATTR_OBJDEF_ACTION_ID_VALUE :
      case AActionID.ATTR_OBJDEFSHORTCUT_ACTION_ID_VALUE :
        result = new AAttrMaintainActionForObjectElements(actionInput, selectedNodes);
      break;

      // Connection definitions, connection occurrences, users, user groups, font style sheets and
      // multi-select all end up here.
      default : {
        INodeId[] persistentSelection = findPersistentNodes(selectedNodes);

        if (persistentSelection != null) {
          AAttrMaintainActionForMiscElements element = new AAttrMaintainActionForMiscElements(actionInput, persistentSelection);
          element.setPersistentSelection(persistentSelection.length == selectedNodes.length);
          result = element;
        }
      }
      break;


    }

    return result;
  }


  /**
   * Return those nodes from the selectedNodes list which are persistent.
   * @param selectedNodes nodes from which the persistent ones should be selected
   * @return the persistent nodes or null if none is persistent.
   */
  private static INodeId[] findPersistentNodes(INodeId[] selectedNodes) {
    // Nodes that are not object occurrences pass through unchanged. An occurrence is kept only if
    // it implements both IHasNodeType and IHasNodeName and a rebuilt id can be made for it.
    INodeId[] validNodeIds = null;

    IMethod method = getMethod(selectedNodes);

    // This returns early only for an empty selection. With nodes but no method, the loop still
    // runs, every occurrence yields null and is dropped, and only the other nodes remain.
    if (method == null && (selectedNodes.length == 0)) {
      return null;
    }

    try {
      List validNodeIdList = new ArrayList(selectedNodes.length);
      for (int i = 0; i < selectedNodes.length; i++) {
        INodeId id = selectedNodes[i];

        if (id.getKind().equals(ANodeKind.OBJOCC)) {
            if (id instanceof IHasNodeType && id instanceof IHasNodeName) {
              INodeId patchedObjOcc =
                  getPatchedObjOccNode(method, id, ((IHasNodeName)id).getNodeName(), ((IHasNodeType)id).getNodeType());
              if (patchedObjOcc != null) {
                validNodeIdList.add(patchedObjOcc);
              }
            }
        } else {
          validNodeIdList.add(id);
        }
      }

      // An empty result becomes null rather than an empty array, so the factory creates no action.
      if (validNodeIdList.size() == 0) {
        validNodeIds = null;
      } else {
        validNodeIds = (INodeId[])validNodeIdList.toArray(new INodeId[validNodeIdList.size()]);
      }

    } catch (AMethodException e) {
      // A failure on a single node discards the whole selection, not just that node.
      validNodeIds = null;
    }
    return validNodeIds;
  }


  /**
   * retrieves a method from a node id. The assumption is that all node ids on a
   * database belong to the same method and that all node ids belong to the same database.
   * @param selectedNodes the selected node ids
   * @return the method or null, if no method can be determined.
   */
  private static IMethod getMethod(INodeId[] selectedNodes) {
    // Only the first node is consulted, which relies on all nodes sharing one database context. A
    // disconnected context gives null.
    if (selectedNodes.length > 0 && selectedNodes[0].getDatabaseContext().isConnected()) {
      return ((IArisLoginInfo) (selectedNodes[0]).getDatabaseContext().getLoginInfo()).getCurrentMethod();
    } else {
      return null;
    }
  }

  /**
   * creates a new object occurrence node id with corrected symbol,
   * using the symbol table of the given method.
   * @return the corrected node id or null, if it cannot be created
   * @throws AMethodException if the symbol table entry cannot be read
   */
  private static INodeId getPatchedObjOccNode(IMethod method,
                                              INodeId id,
                                              String nodeName,
                                              int nodeType) throws AMethodException {
    // The id is rebuilt with the type number from the method's symbol table entry for nodeType,
    // keeping the kind, name and database context. The result is null if no VNodeId can be made or
    // there is no method.
    VNodeId vNodeIdWithWrongSymbol = ANodeIdFactory.createVNodeId(id);

    if ((vNodeIdWithWrongSymbol != null) && (method != null)) {
      SymbolTbl newEntry = method.getSymbolTblEntry(nodeType);
      INodeId newNodeId = ANodeIdFactory.createNodeId(vNodeIdWithWrongSymbol, id.getKind(), newEntry.ObjTypeNum, nodeName,
          id.getDatabaseContext());
      return newNodeId;
    } else {
      return null;
    }
  }

}
