/*
 * Copies a fixed set of attribute values from source activity object definitions onto matching
 * target ones, using attribute type 3502 as the key on both sides. gatherSourceAttributes turns
 * one source object into an ATransformAttributes entry, or into null when it has no usable key.
 * updateTargetAttributes reads a target's key and looks it up in a string-keyed map of such
 * entries. If that fails, it tries the target's attribute 1018 and then writes the stored values
 * onto the target. Matched keys go to addHandledKey, misses go to addMessage, and the two log
 * methods write to the logfile and progress held by the shared state.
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

public final class AActivityMaintenanceTransformer extends ATransformer implements ITransformer {
    /**
     * Fixed key given on both the gather and the update side to a keyless object whose attribute
     * 673 equals 1325, so that such objects can match each other.
     */
    private static final String KEY_PROJECT_ROOT = "KEY_PROJECT_ROOT";

    /** constructor */
    public AActivityMaintenanceTransformer(ATransformState state, IOID solarIntegrationMethodOid) {
        super(state, solarIntegrationMethodOid);
    }

    /** @inheritedDoc */
    void logMessageReadSource() throws ATransformException {
        // Writes the resource text to the logfile at level 0 and then reports the same text as
        // progress, both through the state returned by getState.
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
        // The key comes from getSourceKeyTypeNum, which is 3502 here, and a null or empty value
        // leads to the null return unless the root rule below applies.
        String sapId = ATransformHelper.getTextAttr(objDef, getSourceKeyTypeNum());
        // project root objects without a key get a fixed placeholder key
        if ((sapId == null || sapId.length() == 0)
            && ATransformHelper.getLongAttr(objDef, 673) == 1325) {
            sapId = KEY_PROJECT_ROOT;
        }
        // Example: an object with an empty 3502 and 673 equal to 1325 continues here with
        // KEY_PROJECT_ROOT, while an empty 3502 with any other 673 value falls through to the null
        // return.
        if (sapId != null && sapId.length() > 0) {
            // The entry is created with the key, and the key is also stored under its own type
            // number so that it travels with the other values.
            ATransformAttributes sourceAttribute = new ATransformAttributes(sapId);
            sourceAttribute.addAttribute(getSourceKeyTypeNum(), sapId);
            // the second SAP key must exist; otherwise warn and skip the object
            String sapIdSecond = ATransformHelper.getTextAttr(objDef, 1018);
            if (sapIdSecond == null || sapIdSecond.length() == 0) {
                // The warning is formatted with the object's attribute 1 and the null or empty
                // second key and logged at level 1, and the object then contributes no entry.
                String message = ATextHelper.FormatString(
                    getState().getResourceString("SOLAR_TT_WARNING_MISSING_SAPID.WRG"), ATransformHelper.getTextAttr(objDef, 1), sapIdSecond);
                getState().getLogfile().addMessage(message, 1);
                return null;
            }
            sourceAttribute.addAttribute(1018, sapIdSecond);
            // Values are stored exactly as read, nulls included. 3415 and 673 come from
            // getLongAttr and the rest from getTextAttr, matching the String and Integer casts
            // done when they are written back.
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
        // The target key uses the same type number as the source key, so a target whose 3502
        // equals a source's 3502 matches directly.
        String sapId = ATransformHelper.getTextAttr(objDef, getTargetKeyTypeNum());
        // project root objects without a key get a fixed placeholder key
        if ((sapId == null || sapId.length() == 0)
            && ATransformHelper.getLongAttr(objDef, 673) == 1325) {
            sapId = KEY_PROJECT_ROOT;
        }
        if (sapId != null && sapId.length() > 0) {
            // Lookup is an exact string match, and a miss moves on to the fallback on attribute
            // 1018.
            ITransformAttributes transformAttributes = sourceAttributesDict.get(sapId);
            if (transformAttributes != null) {
                // source and target item matched
                ATransformHelper.setTextAttr(objDef, 1018, (String)transformAttributes.getAttributes().get(1018));
                ATransformHelper.setTextAttr(objDef, 3414, (String)transformAttributes.getAttributes().get(3414));
                ATransformHelper.setTextAttr(objDef, 3119, (String)transformAttributes.getAttributes().get(3119));
                ATransformHelper.setTextAttr(objDef, 2793, (String)transformAttributes.getAttributes().get(2793));
                // The stored 3415 value must be an Integer, or the cast throws ClassCastException
                // after the text attributes above have already been written.
                ATransformHelper.setLongAttr(objDef, 3415, (Integer)transformAttributes.getAttributes().get(3415));
                // Only the root entry also overwrites attribute 1, and every other target keeps
                // its own attribute 1.
                if (sapId.equals(KEY_PROJECT_ROOT)) {
                    ATransformHelper.setTextAttr(objDef, 1, (String)transformAttributes.getAttributes().get(1));
                }
                // The key is recorded only after all writes succeed, so an exception while setting
                // attributes leaves it unrecorded.
                addHandledKey(sapId);
                // The message names the target by its attribute 1 and shows the matched entry's
                // value under 3502.
                String message = ATextHelper.FormatString(
                    getState().getResourceString("SOLAR_TT_LOG_UPDATE_ACTIVITIES.INF"), ATransformHelper.getTextAttr(objDef, 1), (String)transformAttributes.getAttributes().get(Integer.valueOf(getTargetKeyTypeNum())));
                getState().getLogfile().addMessage(message, 0);
            } else {
                // Fallback: the target's attribute 1018 becomes the lookup key in the same map,
                // and this value, not the 3502 one, also appears in the unmatched warning below.
                sapId = ATransformHelper.getTextAttr(objDef, 1018);
                transformAttributes = sourceAttributesDict.get(sapId);
                if (transformAttributes != null) {
                    // source and target item matched over the second key
                    ATransformHelper.setTextAttr(objDef, 1018, (String)transformAttributes.getAttributes().get(1018));
                    ATransformHelper.setTextAttr(objDef, 3414, (String)transformAttributes.getAttributes().get(3414));
                    ATransformHelper.setTextAttr(objDef, 3119, (String)transformAttributes.getAttributes().get(3119));
                    ATransformHelper.setTextAttr(objDef, 2793, (String)transformAttributes.getAttributes().get(2793));
                    ATransformHelper.setLongAttr(objDef, 3415, (Integer)transformAttributes.getAttributes().get(3415));

                    // Only this branch writes 3502 from the entry, so afterwards the target's 3502
                    // equals the key a direct lookup would use.
                    ATransformHelper.setTextAttr(objDef, 3502, (String)transformAttributes.getAttributes().get(3502));

                    // sapId now holds the 1018 value, so attribute 1 is copied here only when that
                    // value equals KEY_PROJECT_ROOT.
                    if (sapId.equals(KEY_PROJECT_ROOT)) {
                        ATransformHelper.setTextAttr(objDef, 1, (String)transformAttributes.getAttributes().get(1));
                    }
                    addHandledKey(sapId);
                    String message = ATextHelper.FormatString(
                        getState().getResourceString("SOLAR_TT_LOG_UPDATE_ACTIVITIES.INF"), ATransformHelper.getTextAttr(objDef, 1), (String)transformAttributes.getAttributes().get(Integer.valueOf(getTargetKeyTypeNum())));
                    getState().getLogfile().addMessage(message, 0);
                } else {
                    String message = ATextHelper.FormatString(
                        getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(objDef, 1), sapId);
                    // Nothing is written to an unmatched target, and its warning goes through the
                    // base class addMessage rather than straight to the logfile.
                    addMessage(message);
                }
            }
        }
    }

    /**
     * Both key getters return 3502, so the source and target sides read the same attribute type.
     */
    private int getSourceKeyTypeNum() {
        return 3502;
    }
    
    private int getTargetKeyTypeNum() {
        return 3502;
    }

    /** @inheritedDoc */
    AUCParam getObjdefAttrTypes() {
        // Attribute types requested for each object definition, which include every type this
        // class reads or writes.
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
        // A single-element array holding the activity object type taken from the method held by
        // the state.
        classNums[0] = getState().getMethod().getObjTypeForActivity();
        return new AUCParamIntArray(classNums);
    }

}
