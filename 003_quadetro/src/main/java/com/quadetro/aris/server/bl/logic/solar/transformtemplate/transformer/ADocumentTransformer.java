package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IGUID;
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
 * The Class ADocumentTransformer.
 */
public class ADocumentTransformer extends ATransformer implements ITransformer {

  /**
   * Instantiates a new document transformer.
   * 
   * @param state the state of an transformation run
   * @param modelOid the OID of the processed transformation model
   */
  public ADocumentTransformer(ATransformState state, IOID modelOid) {
    super(state, modelOid);
  }


  /**
   * Logs the start of reading the source documents.
   */
  @Override
  void logMessageReadSource() throws ATransformException {
    // Each phase start goes to the log file at level 0 and is also shown as progress, using the
    // same resource text.
    getState().getLogfile().addMessage(
        getState().getResourceString("SOLAR_TT_LOG_SOURCE_DOC.PGR"), 0);
    
    // progress message
    ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_SOURCE_DOC.PGR"), getState());
  }

  /**
   * Logs the start of reading the target documents.
   */
  @Override
  void logMessageReadTarget() throws ATransformException {
    getState().getLogfile().addMessage(
        getState().getResourceString("SOLAR_TT_LOG_TARGET_DOC.PGR"), 0);
    
    // progress message
    ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_TARGET_DOC.PGR"), getState());
  }

  /**
   * Get Source Attribute: Attribute_SourceKey
   */
  @Override
  ATransformAttributes gatherSourceAttributes(IObjDef sourceObjdef)
      throws AULException, ATransformException {

    // Stays null for a source without a key value, so such an object yields no attributes.
    ATransformAttributes transformAttributes = null;

    // get attribute value for Attribute_SourceKey and add it to the transformAttributes map
    String objdefKeyVal =
        ATransformHelper.getTextAttr(sourceObjdef, getSourceKeyTypeNum());

    if (objdefKeyVal != null && objdefKeyVal.length() > 0) {
      transformAttributes = new ATransformAttributes(objdefKeyVal);
      // Only the GUID under 740 is later copied onto a matched target, and the IGUID cast in
      // updateTargetAttributes relies on getGuidAttr having filled this entry.
      transformAttributes.addAttribute(740,
          ATransformHelper.getGuidAttr(sourceObjdef, 740));
      transformAttributes.addAttribute(1,
          ATransformHelper.getTextAttr(sourceObjdef, 1));
      // The key is stored again under 2112 because the update log line reads it back with
      // getTargetKeyTypeNum(), which is also 2112.
      transformAttributes.addAttribute(2112, objdefKeyVal);
    }

    return transformAttributes;
  }

  /**
   * Writes the GUID attribute of the matching source to the target objdef.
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
      // A target without a key value is skipped silently: nothing is written or logged, and
      // nothing is marked as handled.
      return;
    }

    // Get ITransformAttributes for the key value
    ITransformAttributes transformAttributes = targetAttributeList.get(objdefKeyVal);

    if (transformAttributes != null) {
      ATransformHelper.setGuidAttr(targetObjdef, 740, 
          (IGUID) transformAttributes.getAttributes().get(740));

      // Reached only after the GUID was written, so a key is not marked handled if setGuidAttr
      // throws.
      addHandledKey(objdefKeyVal);

      /* log message */
      String infoText = ATextHelper.FormatString(
          getState().getResourceString("SOLAR_TT_LOG_UPDATE_DOC.INF"),
          ATransformHelper.getTextAttr(targetObjdef, 1), 
          (String) transformAttributes.getAttributes().get(getTargetKeyTypeNum()));

      getState().getLogfile().addMessage(infoText, 0);
    } else {
      /* log message */
      String logMsgText = ATextHelper.FormatString(
          getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"),
          ATransformHelper.getTextAttr(targetObjdef, 1), objdefKeyVal);
      // An unmatched target is reported through addMessage and is not written straight to the log
      // file like the info line.
      addMessage(logMsgText);
    }
  }

  /**
   * Get source key Attribute_SourceKey
   * 
   * @return number of type of Attribute_SourceKey
   */
  private int getSourceKeyTypeNum() {
    // Source and target key on the same attribute type, so a target matches a source that carries
    // the same 2112 value.
    return 2112;
  }


  /**
   * Get target key Attribute_TargetKey 
   * 
   * @return number of type of parameter "Attribute_TargetKey"
   */
  private int getTargetKeyTypeNum() {
    // Must stay equal to the source key number, because the gathered attributes hold the key only
    // under 2112 and the log line reads it with this number.
    return 2112;
  }

  /**
   * Get objdef attrtype numbers for mapping
   * 
   * @return attrTypeNumArray - with all numbers for the target- and source objdefs
   */
  @Override
  AUCParam getObjdefAttrTypes() {
    // as well the NAME as the GUID and the DocKey
    return new AUCParamIntArray(new int[] { 1, 740, 2112 });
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
    return new AUCParamInt(getTargetKeyTypeNum());
  }

  /**
   * Get object type numbers of selected document type
   * 
   * @return AUCParam
   */
  @Override
  AUCParam getObjTypes() {
    // Only one object type is read: the method's type for documentation.
    return new AUCParamIntArray(new int[] {getState().getMethod().getObjTypeForDocumentation()});
  }
}
