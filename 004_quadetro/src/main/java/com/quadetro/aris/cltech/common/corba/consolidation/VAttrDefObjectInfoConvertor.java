/*
 * Translates VAttrDefObjectInfo between its CORBA form and the core consolidation form, in both
 * directions and for single objects, arrays and two-dimensional arrays. Single-object methods
 * build a new target and copy all seven fields. The attribute definition array, the node id and
 * both GUIDs pass through their own convertors, while the group path string and the two booleans
 * are assigned directly. Array methods allocate a same-length array and call the next smaller
 * overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor;

public class VAttrDefObjectInfoConvertor {

  /**
   * Returns null for null input; the group path string reference is shared with the source,
   * whereas the other reference fields come from the delegate convertors.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo convert(VAttrDefObjectInfo corbaData) {
    if (corbaData == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo data_ = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo();
    data_.m_AttrDefLists = SAttributeDefinitionConvertor.convert(corbaData.m_AttrDefLists);
    data_.m_sGroupPath = corbaData.m_sGroupPath;
    data_.m_NodeId = VSOIDConvertor.convert(corbaData.m_NodeId);
    data_.m_MyGUID = VGUIDConvertor.convert(corbaData.m_MyGUID);
    data_.m_MasterGUID = VGUIDConvertor.convert(corbaData.m_MasterGUID);
    data_.m_bIsOnlyMasterVariantInfo = corbaData.m_bIsOnlyMasterVariantInfo;
    data_.m_bUserHasDeletePermission = corbaData.m_bUserHasDeletePermission;
    return data_;
  }

  /**
   * Mirror of the method above; a field added to the struct has to be copied in both methods, or
   * its value is lost in one direction.
   */
  public static VAttrDefObjectInfo convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo data) {
    if (data == null) {
      return null;
    }

    VAttrDefObjectInfo corbaData = new VAttrDefObjectInfo();
    corbaData.m_AttrDefLists = SAttributeDefinitionConvertor.convert(data.m_AttrDefLists);
    corbaData.m_sGroupPath = data.m_sGroupPath;
    corbaData.m_NodeId = VSOIDConvertor.convert(data.m_NodeId);
    corbaData.m_MyGUID = VGUIDConvertor.convert(data.m_MyGUID);
    corbaData.m_MasterGUID = VGUIDConvertor.convert(data.m_MasterGUID);
    corbaData.m_bIsOnlyMasterVariantInfo = data.m_bIsOnlyMasterVariantInfo;
    corbaData.m_bUserHasDeletePermission = data.m_bUserHasDeletePermission;
    return corbaData;
  }

  /**
   * A null array gives an empty array instead of null, so callers can loop over the result; a null
   * element still maps to null.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] convert(VAttrDefObjectInfo[] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[0];
    }
    
    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] data = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[corbaData.length];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into a zero-length
   * row: a two-row input {null, {a}} returns {{}, {converted a}}.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] convert(VAttrDefObjectInfo[][] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[0][];
    }

    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] data = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[corbaData.length][];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  public static VAttrDefObjectInfo[] convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] data) {
    if (data == null) {
      return new VAttrDefObjectInfo[0];
    }
    
    VAttrDefObjectInfo[] corbaData = new VAttrDefObjectInfo[data.length];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

  public static VAttrDefObjectInfo[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[][] data) {
    if (data == null) {
      return new VAttrDefObjectInfo[0][];
    }

    VAttrDefObjectInfo[][] corbaData = new VAttrDefObjectInfo[data.length][];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

}
