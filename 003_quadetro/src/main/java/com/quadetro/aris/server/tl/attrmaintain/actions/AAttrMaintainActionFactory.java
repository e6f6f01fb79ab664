/*
 * Builds the attribute-maintenance action for each scope: whole database, plain selection, groups,
 * models or objects. Each method converts the client option structures and VSOID arrays into
 * server interfaces through AServerDataAdapter, then constructs the matching subclass. The return
 * type is always the abstract AAttrMaintainAction, so callers set the profile and progress results
 * and run any scope the same way.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.server.tl.attrmaintain.AServerDataAdapter;

public class AAttrMaintainActionFactory {

  /**
   * The only scope with no object list; the database options and the attribute options are
   * converted separately.
   */
  public static AAttrMaintainAction getDbAttrMaintainAction(long iDBSessionId, SAttrDatabaseOptions options, SAttributeOptions attributeOptions) {
    return new ADbAttrMaintainAction(iDBSessionId, AServerDataAdapter.getOptionsForDb(options), AServerDataAdapter.getAttributeOptions(attributeOptions));
  }

  /**
   * The selection scope takes only attribute options; the VSOID array becomes an IOID array for
   * the action.
   */
  public static AAttrMaintainAction getSelectionAttrMaintainAction(long iDBSessionId, VSOID[] selectedObjects, SAttributeOptions options) {
    return new ASelectionAttrMaintainAction(iDBSessionId, AServerDataAdapter.getOIDList(selectedObjects), AServerDataAdapter.getAttributeOptions(options));
  }

  /**
   * The group, model and object factories differ only in their scope-specific options converter
   * and the action class built.
   */
  public static AAttrMaintainAction getGroupAttrMaintainAction(long iDBSessionId, VSOID[] selectedObjects, SGroupOptions options, SAttributeOptions attributeOptions) {
    return new AGroupAttrMaintainAction(iDBSessionId, AServerDataAdapter.getOIDList(selectedObjects), AServerDataAdapter.getOptionsForGroups(options), AServerDataAdapter
        .getAttributeOptions(attributeOptions));
  }

  public static AAttrMaintainAction getModelAttrMaintainAction(long iDBSessionId, VSOID[] selectedObjects, SModelOptions options, SAttributeOptions attributeOptions) {
    return new AModelAttrMaintainAction(iDBSessionId, AServerDataAdapter.getOIDList(selectedObjects), AServerDataAdapter.getOptionsForModels(options), AServerDataAdapter
        .getAttributeOptions(attributeOptions));
  }

  public static AAttrMaintainAction getObjectAttrMaintainAction(long iDBSessionId, VSOID[] selectedObjects, SObjectOptions options, SAttributeOptions attributeOptions) {
    return new AObjectAttrMaintainAction(iDBSessionId, AServerDataAdapter.getOIDList(selectedObjects), AServerDataAdapter.getOptionsForObjects(options), AServerDataAdapter
        .getAttributeOptions(attributeOptions));
  }

}
