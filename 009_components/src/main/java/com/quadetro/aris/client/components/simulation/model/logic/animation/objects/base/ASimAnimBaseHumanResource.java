/*
 * Holds a human-resource object's three local animation settings (object animation type, attribute
 * animation type and attribute placement), each with the value seen last time, and applies them to
 * the object's occurrences on each snapshot. animateObject turns the snapshot data into a colour
 * ratio through computeRatio and asks isAnimationNecessary whether anything changed. If so, it
 * walks each ready model's occurrences to show, hide or re-place attribute occurrences, fill
 * attribute values and recolour. The setters check values against the type groups and keep the old
 * value as "previous", so the next animateObject call can compare the two. Every call ends by
 * syncing the attribute and placement previous values.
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

/** Base animation object for human resources; implements ISimAttrAnimControl and ISimObjectAnimControl. */
public abstract class ASimAnimBaseHumanResource extends ASimAnimBaseObject implements ISimAttrAnimControl, ISimObjectAnimControl {
    /**
     * Current object animation type. It selects the branch taken in computeRatio, and the
     * constructors and setter only store values the human-resource type group allows.
     */
    private int objectAnimValue;
    /**
     * Object animation type at the last applied animation. The setter moves the old value here,
     * and animateObject syncs it only when the animation actually ran.
     */
    private int previousObjectAnimValue;
    
    /**
     * Current attribute animation type. In animateObject, 101 shows or re-places attribute
     * occurrences and writes attribute values, 102 only shows or re-places them, and 103 hides
     * them.
     */
    private int attrAnimValue;
    private int previousAttrAnimValue;
    /**
     * Current attribute placement. Value 201, when fillAllAttributes is false, also makes
     * animateObject reduce the input data to one attribute before filling values.
     */
    private int attrPlacementValue;
    private int previousAttrPlacementValue;
    /**
     * Ratio last handed to the occurrences. It starts at 0, so a first computed ratio of 0
     * triggers no recolour call.
     */
    private float previousRatio = 0f;
    
    
    /**
     * Starts each setting at its group's default and sets every previous value equal to it, so
     * areObjectAnimOptionsChanged reports false before any setter runs.
     */
    public ASimAnimBaseHumanResource(Map defaultOptions){
        super(defaultOptions);
        
        objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
        
        previousObjectAnimValue = objectAnimValue;
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }
    
    /**
     * Each requested value is checked against its group. A disallowed value falls back to the
     * group default instead of failing, and previous mirrors current in both cases.
     */
    public ASimAnimBaseHumanResource(Map defaultOptions, int locAnimType, int locAttrAnimType, int locAttrPlacement){
        super(defaultOptions);
        
        if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(locAnimType)){
            objectAnimValue = locAnimType;
            previousObjectAnimValue = objectAnimValue;
        } else {
            objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
            previousObjectAnimValue = objectAnimValue;
        }
        if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(locAttrAnimType)){
            attrAnimValue = locAttrAnimType;
            previousAttrAnimValue = attrAnimValue;
        } else {
            attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
            previousAttrAnimValue = attrAnimValue;
        }
        if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(locAttrPlacement)){
            attrPlacementValue = locAttrPlacement;
            previousAttrPlacementValue = attrPlacementValue;
        } else {
            attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
            previousAttrPlacementValue = attrPlacementValue;
        }
    }
    
    /**
     * Maps the snapshot data to a ratio for the current object animation type. Types 1 and 3 give
     * a constant 0. Types 7, 10, 11 and 15 read an integer from different places and give 1 when
     * it is positive, otherwise 0: a value of 3 gives 1f, while 0 or -2 give 0f. Missing data and
     * any other type give -1.
     */
    protected float computeRatio(ASimAnimationObjectInputData simAnimationValues) {
        switch (objectAnimValue) {
            case 1:
                // Constant color
                return 0f;

            case 3:
                // Constant color
                return 0f;

            case 7:
                {
                    // Latch for type 7: once the last applied ratio was 1 under the same type, 1
                    // is returned without reading the data, so a later zero does not drop it back
                    // to 0.
                    if (previousObjectAnimValue == objectAnimValue){
                        if (previousRatio == 1.0f){
                            return 1.0f;
                        }
                    }
                    // The looked-up value is cast to Number, so a value of any other class ends in
                    // a ClassCastException.
                    Object workingRessources = simAnimationValues.getValue(1135);
                    if (workingRessources != null){
                        int val = ((Number)workingRessources).intValue();
                        if (val > 0) {
                            return 1f;
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }

            case 10:
                {
                    // third entry of the animation values
                    Object[] animationValues = simAnimationValues.getAnimationValues();
                    Object workingRessources = null;
                    // Arrays that are null or have fewer than three entries leave the value null,
                    // which yields -1.
                    if ((animationValues != null) && (animationValues.length > 2)){
                        workingRessources = animationValues[2];
                    }
                    if (workingRessources != null){
                        int val = ((Number)workingRessources).intValue();
                        if (val > 0) {
                            return 1f;
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }
            
            case 11:
                {
                    // Type 11 uses the single animation value rather than an array entry.
                    Object workingRessources = simAnimationValues.getAnimationValue();
                    if (workingRessources != null){
                        int val = ((Number)workingRessources).intValue();
                        if (val > 0) {
                            return 1f;
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }
            
            case 15:
                {
                    // second entry of the animation values
                    Object[] animationValues = simAnimationValues.getAnimationValues();
                    Object workingRessources = null;
                    // Arrays that are null or have fewer than two entries leave the value null,
                    // which yields -1.
                    if ((animationValues != null) && (animationValues.length > 1)){
                        workingRessources = animationValues[1];
                    }
                    if (workingRessources != null){
                        int val = ((Number)workingRessources).intValue();
                        if (val > 0) {
                            return 1f;
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }
            
            default :
                // Any other type is treated like missing data and yields -1.
                return -1f;
            
        }
    }

    /** {@inheritDoc} */
    public int getAnimObjType(){
        // Fixed object kind code. Each ASimAnimOption built by the getters below carries it.
        return 4;
    }
    
    /** {@inheritDoc} */
    public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException{
        // Hands the current placement and attribute animation values, in that order, to the
        // inherited preparereAttributes.
        preparereAttributes(designer, attrPlacementValue, attrAnimValue);
    }
    
    /** {@inheritDoc} */
    public void animateObject(IDesigner designer, ASimAnimationObjectInputData simAnimationValues, int snapshotTime) throws AMacroException, AMethodException {
        // The ratio is computed before the necessity check because isAnimationNecessary compares
        // it with previousRatio.
        float ratio = computeRatio(simAnimationValues);
        
        // Makes setAttributes run at most once per call, for the first occurrence handled under
        // type 101, across all models.
        boolean showAttr = false;
        // With no occurrences, or when nothing changed, the loop is skipped. The attribute and
        // placement previous values are still synced at the end.
        if ((animOcc != null) && isAnimationNecessary(ratio)){
            Iterator modelsIt = animOcc.keySet().iterator();
            while (modelsIt.hasNext()) {
                ASimModel implLevModel = (ASimModel) modelsIt.next();
                // Models that are not ready are skipped for this call, but previousRatio is still
                // updated below.
                if (isModelReadyForAnim(implLevModel, designer)) {
                    ArrayList occList = (ArrayList)animOcc.get(implLevModel);
                    
                    for (int i=0; i<occList.size(); i++){
                        ASimAnimBaseOcc occ = (ASimAnimBaseOcc)occList.get(i);
                        switch (attrAnimValue){
                        // Coming from 103, the hidden attribute occurrences are shown again.
                        // Otherwise they are rebuilt only if the placement changed.
                        case 101:
                            // attribute occurrences were hidden before
                            if (previousAttrAnimValue == 103){
                                occ.showAttrOccs(designer, implLevModel.getModel(), attrPlacementValue);
                            } else {
                                // check attr placement stuff
                                if (previousAttrPlacementValue != attrPlacementValue){
                                    // placement changed: remove the old attribute occurrences and add the new ones
                                    occ.hideAttrOccs(designer, implLevModel.getModel());
                                    occ.showAttrOccs(designer, implLevModel.getModel(), attrPlacementValue);
                                }
                            }
                            
                            // the attributes have to be set only once
                            if (!showAttr){
                                // The object definition is taken from the first occurrence reached
                                // in this call.
                                IObjDef objDef = (IObjDef)designer.getDefinition(((ISimAnimOcc)occList.get(i)).getOcc());
                                
                                // When not all attributes are filled and placement is 201, the
                                // input data is reduced to the first attribute number of this
                                // occurrence before setAttributes reads it.
                                if (!fillAllAttributes && (attrPlacementValue == 201)){
                                    simAnimationValues.reduceToTheseAttributesOnly(occ.getSimAttributesNum()[0]);
                                }

                                
                                setAttributes(designer, simAnimationValues, implLevModel, objDef);
                                
                                showAttr = true;
                            }
                            break;
                        // Same show or re-place logic as 101, but no attribute values are written.
                        case 102:
                            if (previousAttrAnimValue == 103){
                                ((ASimAnimBaseOcc)occList.get(i)).showAttrOccs(designer, implLevModel.getModel(), attrPlacementValue);
                            } else {
                                // check attr placement stuff
                                if (previousAttrPlacementValue != attrPlacementValue){
                                    // placement changed: remove the old attribute occurrences and add the new ones
                                    occ.hideAttrOccs(designer, implLevModel.getModel());
                                    occ.showAttrOccs(designer, implLevModel.getModel(), attrPlacementValue);
                                }
                            }
                            break;
                            
                        case 103:
                            // Hiding happens only on the switch into 103, so later snapshots under
                            // 103 do not hide again.
                            if (previousAttrAnimValue != 103){
                                occ.hideAttrOccs(designer, implLevModel.getModel());
                            }
                            break;
                            
                            default : break;
                        }
                        
                        // Recolours only when the ratio differs from the last applied one. For
                        // example, previous 1 and new 0 triggers a call, while 0 and 0 does not. A
                        // ratio of -1 is passed on like any other value.
                        if (ratio != previousRatio){
                            ((ISimAnimOcc)occList.get(i)).updateColorAccordingToRatio(designer, implLevModel.getModel(), ratio);
                        }
                    }
                }
            }
            
            // Updated only when the animation ran, so after a skipped call the next comparison
            // still uses the older object type and ratio.
            previousObjectAnimValue = objectAnimValue;
            previousRatio = ratio;
            
        }
        // Synced after every call, so each show, hide or re-place transition fires once.
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }
        
    

    /** Decide whether the animation should be applied again or not. */
    private boolean isAnimationNecessary(float ratio) {
        // Skips only when the attribute type is unchanged and is 102 or 103, with placement and
        // object type also unchanged. Object type 3 then always skips. Otherwise the call skips
        // only when the ratio equals previousRatio, for example ratio 1 with previousRatio 1. Type
        // 101 never skips.
        if ((previousAttrAnimValue == attrAnimValue) && ((attrAnimValue == 103) || (attrAnimValue == 102))){
            if ((previousAttrPlacementValue == attrPlacementValue) && (previousObjectAnimValue == objectAnimValue)){
                if (objectAnimValue == 3){
                    return false;
                }
                if (previousRatio == ratio){
                    return false;
                }
            }
        }
        return true;
    }

    
    public boolean areObjectAnimOptionsChanged() {
        // True if any setting differs from its previous value. After animateObject, only the
        // object type can still differ, and only when the animation was skipped.
        return ((objectAnimValue != previousObjectAnimValue) || (attrAnimValue != previousAttrAnimValue) || (attrPlacementValue != previousAttrPlacementValue));
    }
    
    /**
     * A disallowed value is silently ignored. Two calls before animating lose the first: setting
     * 10 and then 11 while at 7 leaves previous at 10.
     */
    public void setLocalObjectAnimOptionValue(int newLocalOption){
        if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(newLocalOption)){
            previousObjectAnimValue = objectAnimValue;
            objectAnimValue = newLocalOption;
        }
    }
    
    public int getLocalObjectAnimOptionValue(){
        return objectAnimValue;
    }
    
    /**
     * Builds a new option from the group, the current value and kind 4 on each call.
     */
    public ASimAnimOption getLocalObjectAnimOption(){
        return new ASimAnimOption(getLocalObjectAnimOptionType(), objectAnimValue, getAnimObjType());
    }
    
    /**
     * Static group used for validation, for defaults and for the option object.
     */
    public ISimAnimTypesGroup getLocalObjectAnimOptionType(){
        return ASimObjectAnimTypesGroup.HUMAN_RESOURCE_ANIM_TYPES_GROUP;
    }

    public int getLocalAttrAnimOptionValue() {
        return attrAnimValue;
    }
    
    /**
     * A disallowed value is ignored; otherwise the old value becomes previous, so animateObject
     * sees the transition once.
     */
    public void setLocalAttrAnimOptionValue(int newLocalOption) {
        if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(newLocalOption)){
            previousAttrAnimValue = attrAnimValue;
            attrAnimValue = newLocalOption;
        }
    }

    public ASimAnimOption getLocalAttrAnimOption() {
        return new ASimAnimOption(getLocalAttrAnimOptionType(), attrAnimValue, getAnimObjType());
    }

    /**
     * ASimAnimBaseRule returns the same attribute group and placement group.
     */
    public ISimAnimTypesGroup getLocalAttrAnimOptionType() {
        return ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE;
    }
    
    public int getLocalAttrPlacementAnimOptionValue() {
        return attrPlacementValue;
    }
    
    /**
     * A disallowed value is ignored; otherwise the old placement becomes previous, which makes
     * animateObject hide and re-show the attribute occurrences once.
     */
    public void setLocalAttrPlacementAnimOptionValue(int newLocalOption) {
        if ( getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(newLocalOption)){
            previousAttrPlacementValue  = attrPlacementValue;
            attrPlacementValue = newLocalOption;
        }
    }
    
    public ASimAnimOption getLocalAttrPlacementAnimOption() {
        return new ASimAnimOption(getLocalAttrPlacementAnimOptionType(), attrPlacementValue, getAnimObjType());
    }
    
    public ISimAnimTypesGroup getLocalAttrPlacementAnimOptionType() {
        return ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT;
    }


}
