/*
 * Implements the Model.Content rule element used when the freeze set runs joined. For each target
 * model node, it links the current node of an incoming link to that target through the graph
 * builder's relation-only concatenation. The call passes the set's unique-model manager, its
 * contains-connection flag and its CR-unique set.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOCmpModelContentEx extends ABOCmpModelContent {

  public ABOCmpModelContentEx(ABOCmpSet set, Node xmlElement, boolean isUniqueMode, ABOCmpModelElement parent)
      throws ABOException {
    super(set, xmlElement, isUniqueMode, parent);

    // The type number is set after super(...) returns, so it is read from this element as a model
    // type.
    setTypeNum(ABORulesHelper.getTypeNum(xmlElement, ABOMethodType.MODEL));

  }

  /**
   * Appends one concatenated link per target node, in array order; an empty array adds nothing to
   * result.
   */
  protected void processModels(IBOModelLink link, IBOGraphNode[] toModelNodes, ArrayList result) {
    for (int i = 0; i < toModelNodes.length; i++) {
      result.add(concatModelGraph(link.getCurrentNode(), toModelNodes[i]));
    }
  }

  /**
   * All options come from the shared set at call time, so a forced join or a CR-unique reset is
   * seen on the next call.
   */
  private IBOModelLink concatModelGraph(IBOGraphNode fromModelNode, IBOGraphNode toModelNode) {
    return ABOGraphBuilder.concatModelGraphRelationOnly(fromModelNode, toModelNode, getSet().getUniqueModelManager(),
        isUniqueMode(), getSet().isWithContains(), getSet().getCRUnique());
  }
}
