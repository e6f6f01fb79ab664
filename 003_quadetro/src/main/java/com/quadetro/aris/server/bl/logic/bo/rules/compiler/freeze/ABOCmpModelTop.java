/*
 * Root rule element for a Model.Top entry. ABOCmpSet builds one per matching XML node and calls
 * start with the graph nodes whose model type equals this element's type number, which it reads as
 * a model type.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;

import java.util.HashSet;

import org.w3c.dom.Node;

class ABOCmpModelTop extends ABOCmpModel {

  public ABOCmpModelTop(ABOCmpSet set, Node xmlElement, boolean isUniqueMode, ABOCmpModelElement parent)
      throws ABOException {
    super(set, xmlElement, isUniqueMode, parent);
    setTypeNum(ABORulesHelper.getTypeNum(xmlElement, ABOMethodType.MODEL));
  }

  public void start(IBOGraphNode[] modelNodes, HashSet crunique) {
    // crunique is null when the rules carry no Freeze Mode attribute.
    processModels(modelNodes, crunique);
  }

  protected boolean isTop() {
    return true;
  }
}
