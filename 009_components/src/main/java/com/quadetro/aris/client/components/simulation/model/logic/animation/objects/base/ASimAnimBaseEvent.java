/*
 * Keeps the three animation options of an animated object (object animation, attribute animation,
 * attribute placement) plus the value each had on the last drawn step, and drives the designer
 * from them. animateObject gets a ratio from computeRatio and asks isAnimationNecessary whether
 * anything moved. If so, it walks every model in animOcc and, for each occurrence, shows, hides or
 * re-places attribute occurrences and recolors it by the ratio. The previous-value fields are the
 * shared state: setters push the old value into them and animateObject copies current into
 * previous, which is what areObjectAnimOptionsChanged compares.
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

public abstract class ASimAnimBaseEvent extends ASimAnimBaseObject implements ISimAttrAnimControl, ISimObjectAnimControl{

    /**
     * Current object animation type; it only ever holds a value the event types group accepted, or
     * that group's default.
     */
    private int objectAnimValue;
    /**
     * Object type at the last drawn step or before the last accepted setter call; compared with
     * objectAnimValue to detect a change.
     */
    private int previousObjectAnimValue;
    private int attrAnimValue;
    private int previousAttrAnimValue;
    private int attrPlacementValue;
    private int previousAttrPlacementValue;
    /**
     * Ratio applied on the last drawn step; starting at 0 means a first computed ratio of 0 causes
     * no recolor.
     */
    private float previousRatio = 0.0f;

    /**
     * Starts every option at its group default and sets each previous value equal to it, so a new
     * object reports no pending change.
     */
    public ASimAnimBaseEvent(Map aAnimOcc){
        super(aAnimOcc);
        objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        previousObjectAnimValue = objectAnimValue;
        attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        previousAttrAnimValue = attrAnimValue;
        attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
        previousAttrPlacementValue = attrPlacementValue;
    }

    /**
     * Each requested value is kept only if its types group allows it, otherwise the group default
     * is used; previous values are set to the chosen ones so nothing is pending after
     * construction.
     */
    public ASimAnimBaseEvent(Map aAnimOcc, int objectAnimValue ,int attrAnimValue, int attrPlacementValue){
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
     * Turns the object type into a ratio in 0..1, or -1 for an unhandled type or a missing input
     * value. Type 3 gives 0, type 13 treats input 1122 as a flag (any nonzero number gives 1), and
     * type 14 clamps input 1123, e.g. 1.7 gives 1, -0.2 gives 0, 0.4 gives 0.4.
     */
    @Override
    protected float computeRatio(ASimAnimationObjectInputData caSimAnimInput)
    {
        switch( objectAnimValue )
        {
            case 3:
                return 0;
            case 13:{
                // Once type 13 has reached 1 with no type change, it stays at 1 without reading
                // input, so a later zero flag cannot bring it back to 0.
                if(previousObjectAnimValue == objectAnimValue && previousRatio == 1) return 1;
                Object lvTempValue = caSimAnimInput.getValue(1122);
                if (lvTempValue == null)
                    return -1;
                // The input value must be a Number; any other type makes this cast throw
                // ClassCastException.
                int lvSelValue = ((Number) lvTempValue).intValue();
                if (lvSelValue != 0)
                    return 1;
                return 0;
            }
            case 14:{
                Object lvTempValue = caSimAnimInput.getValue(1123);
                if (lvTempValue == null)
                    return -1;
                double lvValue = ((Number) lvTempValue).doubleValue();
                if (lvValue >= 1)
                    return 1;
                if (lvValue <= 0)
                    return 0;
                return (float) lvValue;
            }
        }
        // Types not listed in the switch fall through to -1.
        return -1;
    }

    /**
     * Object kind stored in every ASimAnimOption this class builds.
     */
    @Override
    public int getAnimObjType() {
        return 1;
    }

    /**
     * Passes the current placement and attribute animation values, so the result follows whatever
     * the setters last accepted.
     */
    @Override
    public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException {
        preparereAttributes(designer, attrPlacementValue, attrAnimValue);
    }

    @Override
    public void animateObject(IDesigner designer, ASimAnimationObjectInputData aSimAnimInput, int aSimTime) throws AMacroException, AMethodException {

        // Makes setAttributes run once per call, for the first occurrence reached under type 101
        // across all models, not once per occurrence.
        int attrPrepared = 0;
        // Computed first because isAnimationNecessary compares it against previousRatio.
        float currentRatio = computeRatio(aSimAnimInput);
        // With a null animOcc or nothing changed, the loop and the object/ratio bookkeeping are
        // skipped, but the attribute previous values at the end are still updated.
        if(animOcc != null && isAnimationNecessary(currentRatio)) {
            Iterator lvIterator = animOcc.keySet().iterator();
            while (lvIterator.hasNext()) {
                // Keys of animOcc are ASimModel instances and values are ArrayLists of
                // occurrences; other types make these casts throw.
                ASimModel currSimModel = (ASimModel)lvIterator.next();
                // Occurrences of a model that isModelReadyForAnim rejects get no update on this
                // step.
                if(isModelReadyForAnim(currSimModel, designer)) {
                    ArrayList<ASimAnimBaseOcc> currList = (ArrayList<ASimAnimBaseOcc>)animOcc.get(currSimModel);
                    for (int i = 0; i < currList.size(); i++) {
                        ASimAnimBaseOcc currOcc = currList.get(i);
                        //Attribute occurences management
                        switch(attrAnimValue) {
                            // Coming from 103 the attribute occurrences are shown at the current
                            // placement; otherwise they are hidden and re-shown only when the
                            // placement changed, leaving an unchanged layout alone.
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
                                    // Attribute values are taken from the first occurrence's
                                    // object definition; with placement 201 and fillAllAttributes
                                    // unset, the input is first reduced to that occurrence's first
                                    // sim attribute number (an empty array would throw).
                                    IObjDef lvOccDef = (IObjDef) designer.getDefinition(((ISimAnimOcc) currList.get(i)).getOcc());
                                    if(!fillAllAttributes && attrPlacementValue == 201) {
                                        aSimAnimInput.reduceToTheseAttributesOnly(currOcc.getSimAttributesNum()[0]);
                                    }
                                    setAttributes(designer, aSimAnimInput, currSimModel, lvOccDef);
                                    attrPrepared = 1;
                                }
                                break;
                            // Same show/re-place handling as 101, but no attribute values are
                            // written.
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
                            // Hides attribute occurrences only on the step where 103 is entered
                            // from another type.
                            case 103:
                                if(previousAttrAnimValue != 103) {
                                    currOcc.hideAttrOccs(designer, currSimModel.getModel());
                                }
                                break;
                            default: break;
                        }

                        // Recolors only when the ratio differs from the last drawn one; a -1 ratio
                        // is passed on unchanged.
                        if(currentRatio != previousRatio) ((ISimAnimOcc)currList.get(i)).updateColorAccordingToRatio(designer, currSimModel.getModel(), currentRatio);
                    }
                }
            }
            // Recorded only when the step ran, so later calls still compare against the last drawn
            // state.
            previousObjectAnimValue = objectAnimValue;
            previousRatio = currentRatio;
        }

        // Attribute options are marked as applied even when the step was skipped.
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }

    /**
     * Returns false only when attribute animation is 102 or 103 and unchanged, placement and
     * object type are unchanged, and either the type is 3 or the ratio equals previousRatio; e.g.
     * 102 with ratio 0.5 twice gives false, while type 101 redraws on every step.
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

    /**
     * True while an accepted setter value has not yet been recorded as previous by animateObject.
     */
    @Override
    public boolean areObjectAnimOptionsChanged() {
        return objectAnimValue != previousObjectAnimValue || attrAnimValue != previousAttrAnimValue || attrPlacementValue != previousAttrPlacementValue;
    }

    /**
     * Rejected values are ignored. Setting B then C after A leaves previous at B, and re-setting
     * the current value makes previous equal to it, clearing a pending change.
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
     * Creates a new ASimAnimOption on each call from the group, current value and object kind.
     */
    public ASimAnimOption getLocalObjectAnimOption(){
        return new ASimAnimOption(getLocalObjectAnimOptionType(),objectAnimValue, getAnimObjType());
    }

    /**
     * Group used by the constructors and the setter both to validate and to supply the default.
     */
    public ISimAnimTypesGroup getLocalObjectAnimOptionType(){
        return ASimObjectAnimTypesGroup.EVENT_ANIM_TYPES_GROUP;
    }

    public int getLocalAttrAnimOptionValue(){
        return attrAnimValue;
    }

    /**
     * Same rule as the object setter: only allowed values are taken, and the old value moves into
     * previous.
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
     * Only allowed values are taken; a placement change makes the next animateObject hide and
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
