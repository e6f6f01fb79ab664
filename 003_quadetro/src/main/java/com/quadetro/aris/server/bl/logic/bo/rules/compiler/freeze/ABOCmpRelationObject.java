/*
 * Relation.Object rule element, whose type number is read as an OTHER rather than a model type. It
 * creates links by asking the model net of a graph node for relations leaving the incoming link.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;

import org.w3c.dom.Node;

class ABOCmpRelationObject extends ABOCmpConnectionObject {

  public ABOCmpRelationObject(ABOCmpSet set, Node xmlElement, boolean isUniqueMode, ABOCmpModelElement parent)
      throws ABOException {
    super(set, xmlElement, isUniqueMode, parent);

    setTypeNum(ABORulesHelper.getTypeNum(xmlElement, ABOMethodType.OTHER));
  }

  protected IBOModelLink[] createLinks(ABOCmpModelElement child, IBOModelLink fromModelNode, IBOGraphNode aModelNet,
      ABOUniqueModelManager uniqueManager, boolean withContainsConnections) {
    // The object type, the child's model type and the child's user-defined GUID together select
    // which relations the net returns.
    return getModelNet(aModelNet).getRelations(fromModelNode, getObjType(), getModelType(child), uniqueManager,
        withContainsConnections, getModelTypeGUID(child));

  }
}
