/*
 * Static helpers that turn ARIS object definitions, groups and models into SOA designer transport
 * structs, reading text attributes through the data provider's context. getSOAObjectData pairs
 * each object with its group from one batched provider call, getSOAGroup turns a group and its
 * ancestors into a nested chain, and getSOAModelData maps models to occurrence records.
 */
package com.quadetro.aris.server.tl.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOAObjectModelDataProvider;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SOAObjectModelHelper
{
  public static List<SOAObjectData> getSOAObjectData(List<IObjDef> arisObjects, SOAObjectModelDataProvider dataProvider)
  {
    // Null or empty input gives an immutable empty list, so callers must not add to the result in
    // that case.
    if ((arisObjects == null) || (arisObjects.isEmpty())) return Collections.emptyList();
    List result = new ArrayList();

    // groups are returned in the same order as the objects
    Iterator it = dataProvider.getObjectGroups(arisObjects).iterator();
    for (IObjDef arisObject : arisObjects) {
      SOAObjectData objectData = createSOAObjectData(arisObject, dataProvider);
      // The group iterator moves forward once per object, so the provider must return at least as
      // many groups as there are objects; a null group leaves the group field null.
      objectData.group = getSOAGroup((IGroup)it.next(), dataProvider);
      result.add(objectData);
    }

    return result; }

  public static SOAObjectData createSOAObjectData(IObjDef arisObject, SOAObjectModelDataProvider dataProvider) {
    SOAObjectData result = new SOAObjectData();
    // Name and description come from text attributes, using the language fallback in getAttribute.
    result.name = getAttribute(1, arisObject, dataProvider.getArisContext().getContext());
    result.description = getAttribute(9, arisObject, dataProvider.getArisContext().getContext());
    result.typenum = arisObject.getTypeNum();
    result.id = ABLHelper.createNodeId(arisObject.getID());
    result.symbolnum = arisObject.getDefaultSymbolNum();
    return result;
  }

  /**
   * Tries the database maintenance language first, and when that attribute is missing or its text
   * is null or empty, tries the default language. For example, maintenance text "" and default
   * text "X" give "X". The fallback's text is returned even if it is null; "" comes back only when
   * the fallback attribute is absent.
   */
  private static String getAttribute(int attrType, IHasAttr hasAttr, IArisContext arisContext) {
    IAttrTextDef attribute = (IAttrTextDef)hasAttr.getAttr(attrType, arisContext.getDbMaintainanceLanguage());
    if ((attribute == null) || (attribute.getText() == null) || 
      (attribute.getText().equals(""))) {
      attribute = (IAttrTextDef)hasAttr.getAttr(attrType, arisContext.getDefaultLanguage());
    }
    if (attribute != null) {
      return attribute.getText();
    }
    return "";
  }

  public static SOAGroupData getSOAGroup(IGroup groupFromModel, SOAObjectModelDataProvider dataProvider) {
    // A null group gives null. Each pass copies one group's name, description and id and then
    // moves to the parent, stopping at a group with no parent; a group with two ancestors
    // therefore gives three nested SOAGroupData, with the given group first.
    if (groupFromModel == null) return null;

    IGroup group = groupFromModel;
    SOAGroupData firstGroupData = new SOAGroupData();
    SOAGroupData currentGroupData = firstGroupData;
    // walks up the parent groups, building a chain of group data
    do {
      IAttrDef attribute = group.getAttr(1, dataProvider.getArisContext().getContext().getDbMaintainanceLanguage());
      // Only the maintenance language is read here, with no default-language fallback; a missing
      // name becomes the bundle's untitled text and a missing description becomes "".
      currentGroupData.name = (attribute == null ? dataProvider.getBundle().getString("SERVER.untitled.STR") : ((IAttrTextDef)attribute).getText());

      attribute = group.getAttr(9, dataProvider.getArisContext().getContext().getDbMaintainanceLanguage());
      currentGroupData.description = (attribute == null ? "" : ((IAttrTextDef)attribute).getText());

      currentGroupData.id = ABLHelper.createNodeId(group.getID());

      group = group.getParentGroup();
      if (group == null)
        return firstGroupData;
      currentGroupData.group = new SOAGroupData();
      currentGroupData = currentGroupData.group;
    }
    while (true);
  }

  public static List<occurrenceInfo> getSOAModelData(List<IModel> arisModels, SOAObjectModelDataProvider dataProvider) {
    List result = new ArrayList();
    // Null or empty input gives an immutable empty list; otherwise each model yields one record,
    // in input order.
    if ((arisModels == null) || (arisModels.isEmpty())) return Collections.emptyList();
    for (IModel arisModel : arisModels) {
      occurrenceInfo modelData = new occurrenceInfo();
      modelData.occName = getAttribute(1, arisModel, dataProvider.getArisContext().getContext());
      modelData.occModelTypeNum = arisModel.getTypeNum();
      modelData.occModelId = ABLHelper.createNodeId(arisModel.getID());
      result.add(modelData);
    }
    return result;
  }
}
