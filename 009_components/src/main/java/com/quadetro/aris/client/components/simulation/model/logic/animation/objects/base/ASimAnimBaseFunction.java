/*
 * Keeps the object animation, attribute animation and attribute placement options of an animated
 * object, each with the value from the last drawn step, and drives the designer from them on each
 * simulation step. animateObject turns the current object type into a ratio via computeRatio,
 * checks isAnimationNecessary, then for each ready model in animOcc updates every occurrence's
 * attribute occurrences and color. The setters and animateObject share the previous-value fields:
 * setters push the old value into them, animateObject records current values once applied, and
 * areObjectAnimOptionsChanged reports any difference between the two.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrPlacementAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimObjectAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAttrAnimControl;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimObjectAnimControl;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class ASimAnimBaseFunction extends ASimAnimBaseObject implements ISimAttrAnimControl, ISimObjectAnimControl{

    /**
     * Current object animation type; holds only a value the function types group accepted, or its
     * default.
     */
    private int objectAnimValue;
    /**
     * Object type at the last drawn step or before the last accepted setter call.
     */
    private int previousObjectAnimValue;
    private int attrAnimValue;
    private int previousAttrAnimValue;
    private int attrPlacementValue;
    private int previousAttrPlacementValue;
    /**
     * Ratio used on the last drawn step; a first computed ratio of 0 matches it and causes no
     * recolor.
     */
    private float previousRatio = 0.0f;

    /**
     * Every option starts at its group default with an equal previous value, so a new object has
     * no pending change.
     */
    public ASimAnimBaseFunction(Map aAnimOcc){
        super(aAnimOcc);
        objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        previousObjectAnimValue = objectAnimValue;
        attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        previousAttrAnimValue = attrAnimValue;
        attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
        previousAttrPlacementValue = attrPlacementValue;
    }

    /**
     * A requested value the group does not allow is replaced by the group default; previous values
     * are set to the chosen ones, so nothing is pending after construction.
     */
    public ASimAnimBaseFunction(Map aAnimOcc, int objectAnimValue ,int attrAnimValue, int attrPlacementValue){
        super(aAnimOcc);
        if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(objectAnimValue)){
            this.objectAnimValue = objectAnimValue;
            previousObjectAnimValue = objectAnimValue;
        } else {
            this.objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
            previousObjectAnimValue = this.objectAnimValue;
        }
        if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(attrAnimValue)){
            this.attrAnimValue = attrAnimValue;
            previousAttrAnimValue = attrAnimValue;
        } else {
            this.attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
            previousAttrAnimValue = this.attrAnimValue;
        }
        if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(attrPlacementValue)){
            this.attrPlacementValue = attrPlacementValue;
            previousAttrPlacementValue = attrPlacementValue;
        } else {
            this.attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
            previousAttrPlacementValue = this.attrPlacementValue;
        }
    }

    /**
     * Maps the object type to a ratio in 0..1, or -1 for an unlisted type or a missing input
     * value. Types 2, 4, 8 and 10 read inputs 624, 623, 625 and 626 as flags, where any nonzero
     * number gives 1 and zero gives 0; types 3, 5 and 12 give 0 without reading input.
     */
    @Override
    protected float computeRatio(ASimAnimationObjectInputData caSimAnimInput)
    {
        switch( objectAnimValue )
        {
            case 2:{
                Object lvTempValue = caSimAnimInput.getValue(624);
                if (lvTempValue == null)
                    return -1;
                // The input value must be a Number, or this cast throws ClassCastException; the
                // same holds for every flag case below.
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 3:
                return 0;
            case 4:{
                Object lvTempValue = caSimAnimInput.getValue(623);
                if (lvTempValue == null)
                    return -1;
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 5:
                return 0;
            case 8:{
                Object lvTempValue = caSimAnimInput.getValue(625);
                if (lvTempValue == null)
                    return -1;
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 9:{
                // Once type 9 has reached 1 with no type change it stays at 1 without reading
                // input 1117, so a later zero flag cannot reset it.
                if(previousObjectAnimValue == objectAnimValue && previousRatio == 1) return 1;
                Object lvTempValue = caSimAnimInput.getValue(1117);
                if (lvTempValue == null)
                    return -1;
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 10:{
                Object lvTempValue = caSimAnimInput.getValue(626);
                if (lvTempValue == null)
                    return -1;
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 12:
                return 0;
        }
        // Any type not in the switch gives -1.
        return -1;
    }

    @Override
    public int getAnimObjType() {
        return 2;
    }

    @Override
    public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException {
        preparereAttributes(designer, attrPlacementValue, attrAnimValue);
    }

    @Override
    public void animateObject(IDesigner designer, ASimAnimationObjectInputData aSimAnimInput, int aSimTime) throws AMacroException, AMethodException {

        // Ensures setAttributes runs once per call, for the first occurrence reached under type
        // 101 in any model.
        int attrPrepared = 0;
        // Must be computed before isAnimationNecessary, which compares it with previousRatio.
        float currentRatio = computeRatio(aSimAnimInput);
        // A null animOcc or an unchanged state skips the loop and the ratio bookkeeping, yet the
        // attribute previous values below are still updated.
        if(animOcc != null && isAnimationNecessary(currentRatio)) {
            Iterator lvIterator = animOcc.keySet().iterator();
            while (lvIterator.hasNext()) {
                // animOcc maps ASimModel keys to ArrayLists of occurrences; other types make these
                // casts throw.
                ASimModel currSimModel = (ASimModel)lvIterator.next();
                // Occurrences of a model that isModelReadyForAnim rejects are not updated on this
                // step.
                if(isModelReadyForAnim(currSimModel, designer)) {
                    ArrayList<ASimAnimBaseOcc> currList = (ArrayList<ASimAnimBaseOcc>)animOcc.get(currSimModel);
                    for (int i = 0; i < currList.size(); i++) {
                        ASimAnimBaseOcc currOcc = currList.get(i);
                        //Attribute occurences management
                        switch(attrAnimValue) {
                            // After 103 the attribute occurrences are shown at the current
                            // placement; otherwise they are hidden and re-shown only if the
                            // placement changed.
                            case 101:
                                if(previousAttrAnimValue == 103) {
                                    currOcc.showAttrOccs(designer, currSimModel.getModel(), attrPlacementValue);
                                } else {
                                    if(previousAttrPlacementValue != attrPlacementValue) {
                                        currOcc.hideAttrOccs(designer, currSimModel.getModel());
                                        currOcc.showAttrOccs(designer, currSimModel.getModel(), attrPlacementValue);
                                    }
                                }
                                if(attrPrepared == 0) {
                                    // Attribute values come from the first occurrence's object
                                    // definition; with placement 201 and fillAllAttributes unset,
                                    // the input is first reduced to that occurrence's first sim
                                    // attribute number, which needs a non-empty array.
                                    IObjDef lvOccDef = (IObjDef) designer.getDefinition(((ISimAnimOcc) currList.get(i)).getOcc());
                                    if(!fillAllAttributes && attrPlacementValue == 201) {
                                        aSimAnimInput.reduceToTheseAttributesOnly(currOcc.getSimAttributesNum()[0]);
                                    }
                                    setAttributes(designer, aSimAnimInput, currSimModel, lvOccDef);
                                    attrPrepared = 1;
                                }
                                break;
                            // Handles attribute occurrences like 101 but writes no attribute
                            // values.
                            case 102:
                                if(previousAttrAnimValue == 103) {
                                    currList.get(i).showAttrOccs(designer, currSimModel.getModel(), attrPlacementValue);
                                } else {
                                    if(previousAttrPlacementValue != attrPlacementValue) {
                                        currOcc.hideAttrOccs(designer, currSimModel.getModel());
                                        currOcc.showAttrOccs(designer, currSimModel.getModel(), attrPlacementValue);
                                    }
                                }
                                break;
                            // Hides attribute occurrences only on the step that switches into 103.
                            case 103:
                                if(previousAttrAnimValue != 103) {
                                    currOcc.hideAttrOccs(designer, currSimModel.getModel());
                                }
                                break;
                            default: break;
                        }

                        // Recolors only when the ratio changed since the last drawn step; -1 is
                        // passed on unchanged.
                        if(currentRatio != previousRatio) ((ISimAnimOcc)currList.get(i)).updateColorAccordingToRatio(designer, currSimModel.getModel(), currentRatio);
                    }
                }
            }
            // Updated only when the step ran, so a skipped step keeps the last drawn state for
            // comparison.
            previousObjectAnimValue = objectAnimValue;
            previousRatio = currentRatio;
        }

        // Attribute options count as applied even if the step was skipped.
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }

    /**
     * False only if attribute animation is 102 or 103 and unchanged, placement and object type are
     * unchanged, and the type is 3 or the ratio equals previousRatio; e.g. type 4 with flag 1 on
     * two steps under 103 gives false the second time, while attribute type 101 redraws on every
     * step.
     */
    private boolean isAnimationNecessary(float ratio) {
        if(previousAttrAnimValue == attrAnimValue) {
            if(attrAnimValue == 103 || attrAnimValue == 102) {
                if(previousAttrPlacementValue == attrPlacementValue) {
                    if(previousObjectAnimValue == objectAnimValue) {
                        if(objectAnimValue == 3) return false;
                        else {
                            if(previousRatio == ratio) return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean areObjectAnimOptionsChanged() {
        return objectAnimValue != previousObjectAnimValue || attrAnimValue != previousAttrAnimValue || attrPlacementValue != previousAttrPlacementValue;
    }

    /**
     * Rejected values are ignored. Setting B then C after A leaves previous at B, and re-setting
     * the current value clears a pending change.
     */
    public void setLocalObjectAnimOptionValue(int value){
        if(getLocalObjectAnimOptionType().isAnimationTypeAllowed(value)){
            previousObjectAnimValue = objectAnimValue;
            objectAnimValue = value;
        }
    }

    public int getLocalObjectAnimOptionValue(){
        return objectAnimValue;
    }

    /**
     * Creates a new ASimAnimOption each call from the group, current value and object kind.
     */
    public ASimAnimOption getLocalObjectAnimOption(){
        return new ASimAnimOption(getLocalObjectAnimOptionType(),objectAnimValue, getAnimObjType());
    }

    /**
     * Group that both validates object values in the constructors and setter and supplies the
     * default.
     */
    public ISimAnimTypesGroup getLocalObjectAnimOptionType(){
        return ASimObjectAnimTypesGroup.FUNCTION_ANIM_TYPES_GROUP;
    }

    public int getLocalAttrAnimOptionValue(){
        return attrAnimValue;
    }

    /**
     * Only allowed values are stored; the old value moves into previous, so the next step can
     * react to, e.g., leaving 103.
     */
    public void setLocalAttrAnimOptionValue(int value){
        if(getLocalAttrAnimOptionType().isAnimationTypeAllowed(value)) {
            previousAttrAnimValue = attrAnimValue;
            attrAnimValue = value;
        }
    }

    public ASimAnimOption getLocalAttrAnimOption(){
        return new ASimAnimOption(getLocalAttrAnimOptionType(),attrAnimValue, getAnimObjType());
    }

    public ISimAnimTypesGroup getLocalAttrAnimOptionType(){
        return ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE;
    }

    public int getLocalAttrPlacementAnimOptionValue(){
        return attrPlacementValue;
    }

    /**
     * Only allowed values are stored; a placement change makes the next animateObject hide and
     * re-show attribute occurrences under types 101 and 102.
     */
    public void setLocalAttrPlacementAnimOptionValue(int value) {
        if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(value)) {
            previousAttrPlacementValue = attrPlacementValue;
            attrPlacementValue = value;
        }
    }

    public ASimAnimOption getLocalAttrPlacementAnimOption(){
        return new ASimAnimOption(getLocalAttrPlacementAnimOptionType(),attrPlacementValue, getAnimObjType());
    }

    public ISimAnimTypesGroup getLocalAttrPlacementAnimOptionType(){
        return ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT;
    }

}
