/*
 * Copies attribute values from source activity object definitions onto target ones, with source
 * objects keyed by attribute 3416 and target objects by attribute 1018. gatherSourceAttributes
 * builds one ATransformAttributes entry per source object that has a non-empty key and also a
 * non-empty 1018, and returns null otherwise. updateTargetAttributes reads a target's 1018, looks
 * it up in a string-keyed map of entries, and writes the stored values onto the target, including
 * 3502. A match is recorded through addHandledKey and a miss is reported through addMessage, while
 * the two log methods write to the logfile and progress of the shared state.
 */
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

public final class AActivitySolutionTransformer extends ATransformer implements ITransformer {
    /**
     * Fixed key given to a source object that has an empty 3416 while its attribute 673 equals
     * 1325.
     */
    private static final String KEY_PROJECT_ROOT = "KEY_PROJECT_ROOT";

    public AActivitySolutionTransformer(ATransformState state, IOID ioid) {
        super(state, ioid);
    }

    /** @inheritedDoc */
    void logMessageReadSource() throws ATransformException {
        // Logs the resource text at level 0 and then reports the same text as progress.
        getState().getLogfile().addMessage(
            getState().getResourceString("SOLAR_TT_LOG_SOURCE_ACTIVITIES.PGR"), 0);
        ATransformHelper.doProgress(
            getState().getResourceString("SOLAR_TT_LOG_SOURCE_ACTIVITIES.PGR"), getState());
    }
    
    /** @inheritedDoc */
    void logMessageReadTarget() throws ATransformException {
        getState().getLogfile().addMessage(
            getState().getResourceString("SOLAR_TT_LOG_TARGET_ACTIVITIES.PGR"), 0);
        ATransformHelper.doProgress(
            getState().getResourceString("SOLAR_TT_LOG_TARGET_ACTIVITIES.PGR"), getState());
    }
    
    /** @inheritedDoc */
    ATransformAttributes gatherSourceAttributes(IObjDef objDef) throws AULException, ATransformException {
        // The key is read from 3416, and a null or empty value with 673 other than 1325 ends in
        // the null return.
        String sapId = ATransformHelper.getTextAttr(objDef, getSourceKeyTypeNum());
        // project root objects without a key get a fixed placeholder key
        if ((sapId == null || sapId.length() == 0)
            && ATransformHelper.getLongAttr(objDef, 673) == 1325) {
            sapId = KEY_PROJECT_ROOT;
        }
        if (sapId != null && sapId.length() > 0) {
            ATransformAttributes sourceAttribute = new ATransformAttributes(sapId);
            // The key is kept under 3416 inside the entry as well as being the entry's own key.
            sourceAttribute.addAttribute(3416, sapId);

            // the second SAP key must exist; otherwise warn and skip the object
            String sapIdSecond = ATransformHelper.getTextAttr(objDef, getTargetKeyTypeNum());
            if (sapIdSecond == null || sapIdSecond.length() == 0) {
                String message = ATextHelper.FormatString(
                    getState().getResourceString("SOLAR_TT_WARNING_MISSING_SAPID.WRG"), ATransformHelper.getTextAttr(objDef, 1), sapIdSecond);
                getState().getLogfile().addMessage(message, 1);
                return null;
            }
            sourceAttribute.addAttribute(getTargetKeyTypeNum(), sapIdSecond);
            // Values are stored as read, nulls included, and 3502 is among them so that the update
            // step can write it onto the target.
            sourceAttribute.addAttribute(2793, ATransformHelper.getTextAttr(objDef, 2793));
            sourceAttribute.addAttribute(3415, ATransformHelper.getLongAttr(objDef, 3415));
            sourceAttribute.addAttribute(673, ATransformHelper.getLongAttr(objDef, 673));
            sourceAttribute.addAttribute(1, ATransformHelper.getTextAttr(objDef, 1));
            sourceAttribute.addAttribute(3414, ATransformHelper.getTextAttr(objDef, 3414));
            sourceAttribute.addAttribute(3119, ATransformHelper.getTextAttr(objDef, 3119));
            sourceAttribute.addAttribute(3502, ATransformHelper.getTextAttr(objDef, 3502));
            return sourceAttribute;
        }
        return null;
    }

 
    /** @inheritedDoc */
    void updateTargetAttributes(IObjDef objDef, Map<String, ITransformAttributes> sourceAttributesDict) throws AULException, ATransformException {
        // The target side keys on 1018, not on 3416.
        String sapId = ATransformHelper.getTextAttr(objDef, getTargetKeyTypeNum());
        if (sapId != null && sapId.length() > 0 && ATransformHelper.getLongAttr(objDef, 673) == 1325) {
                sapId = KEY_PROJECT_ROOT;
        }
        if (sapId != null && sapId.length() > 0) {
            // Exact string lookup with no fallback, so a miss goes straight to the warning branch.
            ITransformAttributes transformAttributes = sourceAttributesDict.get(sapId);
            if (transformAttributes != null) {
                // source and target item matched
                ATransformHelper.setTextAttr(objDef, 3502, (String)transformAttributes.getAttributes().get(3502));
                ATransformHelper.setTextAttr(objDef, 1018, (String)transformAttributes.getAttributes().get(1018));
                ATransformHelper.setTextAttr(objDef, 3414, (String)transformAttributes.getAttributes().get(3414));
                ATransformHelper.setTextAttr(objDef, 3119, (String)transformAttributes.getAttributes().get(3119));
                ATransformHelper.setTextAttr(objDef, 2793, (String)transformAttributes.getAttributes().get(2793));

                // The stored 3415 must be an Integer, or the cast throws ClassCastException at
                // this point.
                ATransformHelper.setLongAttr(objDef, 3415, (Integer)transformAttributes.getAttributes().get(3415));
                // Attribute 1 is overwritten only for the root entry.
                if (sapId.equals(KEY_PROJECT_ROOT)) {
                    ATransformHelper.setTextAttr(objDef, 1, (String)transformAttributes.getAttributes().get(1));
                }
                // The key is recorded only after every write above has succeeded.
                addHandledKey(sapId);
                // The message shows the target's attribute 1 and the entry's value under 1018.
                String message = ATextHelper.FormatString(
                    getState().getResourceString("SOLAR_TT_LOG_UPDATE_ACTIVITIES.INF"), ATransformHelper.getTextAttr(objDef, 1), (String)transformAttributes.getAttributes().get(Integer.valueOf(getTargetKeyTypeNum())));
                getState().getLogfile().addMessage(message, 0);
            } else {
                String message = ATextHelper.FormatString(
                    getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(objDef, 1), sapId);
                // An unmatched target is left unchanged and only reported through addMessage.
                addMessage(message);
            }
        }
    }

    /**
     * Source key 3416 and target key 1018 differ, so gatherSourceAttributes and
     * updateTargetAttributes read different attributes.
     */
    private int getSourceKeyTypeNum() {
        return 3416;
    }
    
    private int getTargetKeyTypeNum() {
        return 1018;
    }

    /** @inheritedDoc */
    AUCParam getObjdefAttrTypes() {
        // Requested attribute types, which cover every type this class reads or writes.
        int[] typenum = {1,
                         3416,
                         1018,
                         2793,
                         3415,
                         673,
                         3414,
                         3119,
                         3502};
        return new AUCParamIntArray(typenum);
    }
    
    /** @inheritedDoc */
    AUCParamIntArray getModelAttrTypes() {
        int[] typenum = {-1};
        return new AUCParamIntArray(typenum);
    }

    /** @inheritedDoc */
    AUCParam getSourceKeyParamAttrTypeNum() {
        return new AUCParamInt(getSourceKeyTypeNum());
    }

    /** @inheritedDoc */
    AUCParam getTargetKeyParamAttrTypeNum() {
        return new AUCParamInt(1018);
    }
    
    /** @inheritedDoc */
    AUCParam getObjTypes() {
        int[] classNums = new int[1];
        // A single-element array with the activity object type taken from the method held by the
        // state.
        classNums[0] = getState().getMethod().getObjTypeForActivity();
        return new AUCParamIntArray(classNums);
    }

}
