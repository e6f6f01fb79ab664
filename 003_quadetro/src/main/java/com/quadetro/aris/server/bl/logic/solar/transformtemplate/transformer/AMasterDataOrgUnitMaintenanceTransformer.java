package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformException;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformHelper;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.Map;

/**
 * The Class AMasterDataOrgUnitMaintenanceTransformer.
 */
public final class AMasterDataOrgUnitMaintenanceTransformer extends ATransformer implements
    ITransformer {

  /**
   * Instantiates a new master data OrgUnit Maintenance transformer.
   * 
   * @param state the state of an transformation run
   * @param modelOid the OID of the processed transformation model
   */
  public AMasterDataOrgUnitMaintenanceTransformer(ATransformState state, IOID modelOid) {
    super(state, modelOid);
  }

  /**
   * Logs the start of reading the source objects.
   */
  @Override
  void logMessageReadSource() throws ATransformException {
    getState().getLogfile().addMessage(
        getState().getResourceString("SOLAR_TT_LOG_SOURCE_MASTERUNIT.PGR"), 0);
    
    // progress message
    ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_SOURCE_MASTERUNIT.PGR"), getState());
  }

  /**
   * Logs the start of reading the target objects.
   */
  @Override
  void logMessageReadTarget() throws ATransformException {
    getState().getLogfile().addMessage(
        getState().getResourceString("SOLAR_TT_LOG_TARGET_MASTERUNIT.PGR"), 0);
    
    // progress message
    ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_TARGET_MASTERUNIT.PGR"), getState());
  }

  /**
   * Get Source Attribute: OrgUnit_Maintenance
   */
  @Override
  ATransformAttributes gatherSourceAttributes(IObjDef sourceObjdef)
      throws AULException, ATransformException {

    // Stays null for a source without a key value.
    ATransformAttributes transformAttributes = null;

    // get attribute value for Attribute_SourceKey and add it to the transformAttributes map
    String objdefKeyVal =
        ATransformHelper.getTextAttr(sourceObjdef, getSourceKeyTypeNum());

    if (objdefKeyVal != null && objdefKeyVal.length() > 0) {
      transformAttributes = new ATransformAttributes(objdefKeyVal);
      // The key is stored under 3502 so the update log can read it back with
      // getTargetKeyTypeNum(), which is also 3502.
      transformAttributes.addAttribute(getSourceKeyTypeNum(), objdefKeyVal);
      String sapID = ATransformHelper.getTextAttr(sourceObjdef, 1018);

      // missing SAPID? -> dont transfer this!
      if (sapID == null || sapID.length() == 0) {
        // sapID passed to the message is always null or empty at this point.
        String warningText =
            ATextHelper.FormatString(
                getState().getResourceString("SOLAR_TT_WARNING_MISSING_SAPID.WRG"),
                ATransformHelper.getTextAttr(sourceObjdef, 1),
                sapID);

        // Level 1 marks this line as a warning, while the progress and update lines use 0.
        getState().getLogfile().addMessage(warningText, 1);
        // A source without a SAPID returns null just like one without a key, and the attributes
        // already collected are dropped.
        return null;
      } else {
        // SAPID, 2793 and the name are stored only for sources that passed the SAPID check.
        transformAttributes.addAttribute(1018, sapID);
        transformAttributes.addAttribute(2793,
            ATransformHelper.getTextAttr(sourceObjdef, 2793));
        transformAttributes.addAttribute(1,
            ATransformHelper.getTextAttr(sourceObjdef, 1));
      }
    }

    return transformAttributes;
  }

  /**
   * Update SAPID of target ATranformAttribuntes.
   * 
   * @param targetObjdef the target object def
   * @param targetAttributeList the source attributes by key value
   */
  @Override
  void updateTargetAttributes(IObjDef targetObjdef,
      Map<String, ITransformAttributes> targetAttributeList) throws AULException,
      ATransformException {

    // get attribute value for Attribute_TargetKey
    String objdefKeyVal =
        ATransformHelper.getTextAttr(targetObjdef, getTargetKeyTypeNum());

    // should not be empty anyway
    if (objdefKeyVal == null || objdefKeyVal.length() <= 0) {
      // A target without a key value is skipped, with no log line and no handled mark.
      return;
    }

    // Get ITransformAttributes for the key value
    ITransformAttributes transformAttributes = targetAttributeList.get(objdefKeyVal);

    if (transformAttributes != null) {
      // map SAPID and attribute 2793 to target objdef
      ATransformHelper.setTextAttr(targetObjdef, 1018,
          (String) transformAttributes.getAttributes().get(1018));

      ATransformHelper.setTextAttr(targetObjdef, 2793, 
          (String) transformAttributes.getAttributes().get(2793));
      
      // Reached only after both writes returned, so a key is not marked handled when a setTextAttr
      // call throws.
      addHandledKey(objdefKeyVal);

      /* log message */
      String infoText = ATextHelper.FormatString(
          getState().getResourceString("SOLAR_TT_LOG_UPDATE_MASTERUNIT.INF"),
          ATransformHelper.getTextAttr(targetObjdef, 1), 
          (String) transformAttributes.getAttributes().get(getTargetKeyTypeNum()));

      getState().getLogfile().addMessage(infoText, 0);
      
    } else {
      /* log message */
      String logMsgText = ATextHelper.FormatString(
          getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"),
          ATransformHelper.getTextAttr(targetObjdef, 1), objdefKeyVal);
      // A target whose key has no source entry is reported as a warning and left unchanged.
      addMessage(logMsgText);
    }
  }

  /**
   * Get source key of Attribute_SourceKey
   * 
   * @return number of type of parameter "Attribute_SourceKey"
   */
  private int getSourceKeyTypeNum() {
    // Source and target both key on 3502, and the update log line depends on the two numbers being
    // equal.
    return 3502;
  }

  /**
   * Get target key Attribute_TargetKey
   * 
   * @return number of type of parameter "Attribute_TargetKey"
   */
  private int getTargetKeyTypeNum() {
    return 3502;
  }

  /**
   * Get objdef attrtype numbers for mapping
   * 
   * @return attrTypeNumArray - with all numbers for the target- and source objdefs
   */
  @Override
  AUCParam getObjdefAttrTypes() {
    // as well the NAME as the SAPID
    return new AUCParamIntArray(new int[] { 1,
        3416,
        1018,
        2793,
        3502 });
  }

  /**
   * Get modeldef attrtype numbers for mapping not needed here -> return -1
   * 
   * @return attrTypeNumArray - with all numbers for the target- and source modeldefs
   */
  @Override
  AUCParamIntArray getModelAttrTypes() {
    return new AUCParamIntArray(new int[] {-1});
  }

  /**
   * Get source key parameter of Attribute_SourceKey
   * 
   * @return key AUCParam
   */
  @Override
  AUCParam getSourceKeyParamAttrTypeNum() {
    return new AUCParamInt(getSourceKeyTypeNum());
  }

  /**
   * Get target key parameter of Attribute_TargetKey
   * 
   * @return key AUCParam
   */
  @Override
  AUCParam getTargetKeyParamAttrTypeNum() {
    return new AUCParamInt(1018);
  }

  /**
   * Get object type numbers of OrgUnit + selected master data document type
   * 
   * @return AUCParam
   */
  @Override
  AUCParam getObjTypes() {
    // One slot per master data type plus one for the OrgUnit. With two master data types the array
    // has length 3 and the OrgUnit type lands at index 2.
    int[] objTypeArray = 
        new int[getState().getMethod().getObjectTypesForMasterData().size() + 1];

    int i = 0;
    // master data objects
    for (Object eachObjType : getState().getMethod().getObjectTypesForMasterData()) {
      // Each element is unboxed from Integer. A null element throws NullPointerException, and an
      // element of any other type throws ClassCastException.
      objTypeArray[i++] = (Integer) eachObjType;
    }

    // OrgUnit object
    objTypeArray[i] = getState().getMethod().getObjTypeForOrgUnit();

    return new AUCParamIntArray(objTypeArray);
  }
}
