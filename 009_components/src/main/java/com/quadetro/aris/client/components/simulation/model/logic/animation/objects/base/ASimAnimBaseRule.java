/*
 * Holds a rule object's local animation settings (object animation type, attribute animation type
 * and attribute placement) together with their previous values, and applies them to the rule's
 * occurrences on each snapshot. animateObject computes a colour ratio from the snapshot data,
 * skips work when isAnimationNecessary finds nothing changed, and otherwise shows, hides or
 * re-places attribute occurrences, fills attribute values and recolours occurrences of each ready
 * model. The setters check values against the rule and attribute type groups and keep the old
 * value, and animateObject later syncs the previous values, so each transition is applied once.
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

/** Base animation object for rules; implements ISimAttrAnimControl and ISimObjectAnimControl.
 * */
public abstract class ASimAnimBaseRule extends ASimAnimBaseObject implements ISimAttrAnimControl, ISimObjectAnimControl {
    /**
     * Current object animation type, limited to what the rule type group allows. It selects the
     * computeRatio branch.
     */
    private int objectAnimValue;
    /**
     * Object animation type at the last applied animation. The setter and a completed
     * animateObject call update it.
     */
    private int previousObjectAnimValue;
    
    /**
     * Current attribute animation type: 101 writes values and shows attribute occurrences, 102
     * only shows or re-places them, and 103 hides them.
     */
    private int attrAnimValue;
    private int previousAttrAnimValue;
    /**
     * Current attribute placement. Value 201 with fillAllAttributes false narrows the input data
     * before values are filled.
     */
    private int attrPlacementValue;
    private int previousAttrPlacementValue;
    /**
     * Last applied ratio. It starts at 0, so an initial ratio of 0 causes no recolour.
     */
    private float previousRatio = 0f;
       
    
    
    
    /**
     * Uses each group's default and sets previous equal to it, so no change is reported at start.
     */
    public ASimAnimBaseRule(Map defaultOptions){
        super(defaultOptions);
        
        objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
        
        previousObjectAnimValue = objectAnimValue;
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }
    
    /**
     * Disallowed requested values fall back to the group default; previous always mirrors the
     * stored value.
     */
    public ASimAnimBaseRule(Map defaultOptions, int locAnimType, int locAttrAnimType, int locAttrPlacement){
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
     * Turns the snapshot data into a ratio. Type 3 is constant 0. Types 6 and 13 give 1 for any
     * nonzero integer, so -1 and 5 both give 1, and 0 otherwise. Type 14 gives a fraction clamped
     * to 0..1. Missing data or any other type gives -1.
     */
    protected float computeRatio(ASimAnimationObjectInputData simAnimationValues) {
        switch (objectAnimValue) {
            case 3:
                // Constant color
                return 0f;

            case 6:
                {
                    // The value is cast to Number, so a non-numeric value ends in a
                    // ClassCastException.
                    Object booleanObj = simAnimationValues.getValue(3376);
                    if (booleanObj != null){
                        int val = ((Number)booleanObj).intValue();
                        if (val != 0) {
                            return 1f;
                            
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }

            case 13:
                {
                    // Latch for type 13: after a ratio of 1 under the same type, 1 is returned
                    // without reading the data.
                    if (previousObjectAnimValue == objectAnimValue){
                        if (previousRatio == 1.0f){
                            return 1.0f;
                        }
                    }
                    Object booleanCondition = simAnimationValues.getValue(1122);
                    if (booleanCondition != null){
                        int val = ((Number)booleanCondition).intValue();
                        if (val != 0) {
                            return 1f;
                        } else {
                            return 0f;
                        }
                    }else{
                        return -1f;
                    }
                }

            case 14:
                {
                    // The value is read as a double so fractions survive. For example, 0.4 gives
                    // 0.4f, 2.5 gives 1 and -3 gives 0.
                    Object numericFunction = simAnimationValues.getValue(1123);
                    if (numericFunction != null){
                        double val = ((Number)numericFunction).doubleValue();
                        if (val >= 1){
                            return 1;
                        } else if (val <= 0) {
                            return 0f;
                        } else{
                            return (float)val;
                        }
                    }else{
                        return -1f;
                    }
                }
            
            default :
                // Unhandled types behave like missing data.
                return -1f;
            
        }
    }

    /** {@inheritDoc} */
    public int getAnimObjType(){
        // Fixed object kind code carried by each ASimAnimOption built here.
        return 3;
    }
    
    /** {@inheritDoc} */
    public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException{
        // Passes the current placement, then the attribute animation type, to the inherited
        // preparereAttributes.
        preparereAttributes(designer, attrPlacementValue, attrAnimValue);
    }
    
    /** {@inheritDoc} */
    public void animateObject(IDesigner designer, ASimAnimationObjectInputData simAnimationValues, int snapshotTime) throws AMacroException, AMethodException {
        // Computed first because isAnimationNecessary compares it against previousRatio.
        float ratio = computeRatio(simAnimationValues);
        
        // Limits setAttributes to one call per animateObject call, across all models and
        // occurrences.
        boolean showAttr = false;
        // Skipped when there are no occurrences or nothing changed. The previous attribute and
        // placement values are still synced afterwards.
        if ((animOcc != null) && isAnimationNecessary(ratio)){
            Iterator modelsIt = animOcc.keySet().iterator();
            while (modelsIt.hasNext()) {
                ASimModel implLevModel = (ASimModel) modelsIt.next();
                // Models not ready are left out of this call, although previousRatio is updated
                // below.
                if (isModelReadyForAnim(implLevModel, designer)) {
                    ArrayList occList = (ArrayList)animOcc.get(implLevModel);
                    
                    for (int i=0; i<occList.size(); i++){
                        ASimAnimBaseOcc occ = (ASimAnimBaseOcc)occList.get(i);
                        switch (attrAnimValue){
                        // Coming from 103, the hidden occurrences are shown. Otherwise they are
                        // re-placed only when the placement changed.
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
                                // The definition comes from the first occurrence that reaches this
                                // point.
                                IObjDef objDef = (IObjDef)designer.getDefinition(((ISimAnimOcc)occList.get(i)).getOcc());
                                
                                // With placement 201 and not all attributes filled, the input data
                                // is limited to the first attribute number of this occurrence
                                // before setAttributes runs.
                                if (!fillAllAttributes && (attrPlacementValue == 201)){
                                    simAnimationValues.reduceToTheseAttributesOnly(occ.getSimAttributesNum()[0]);
                                }
                                setAttributes(designer, simAnimationValues, implLevModel, objDef);
                                
                                showAttr = true;
                            }
                            break;
                        // Shows or re-places like 101 but writes no attribute values.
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
                            
                            // Hides only on the switch into 103.
                            if (previousAttrAnimValue != 103){
                                occ.hideAttrOccs(designer, implLevModel.getModel());
                            }
                            break;
                            
                            default : break;
                        }
                        
                        // Recolours only on a ratio change. For example, a type-14 ratio going
                        // from 0.4 to 0.4 causes no call.
                        if (ratio != previousRatio){
                            ((ISimAnimOcc)occList.get(i)).updateColorAccordingToRatio(designer, implLevModel.getModel(), ratio);
                        }
                    }
                }
            }
            
            // Synced only when the animation ran, so skipped calls keep the older values for
            // comparison.
            previousObjectAnimValue = objectAnimValue;
            previousRatio = ratio;
            
        }
        // Synced on every call so show, hide and re-place transitions fire once.
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }
        
    

    /** Decide whether the animation should be applied again or not.
     * */
    private boolean isAnimationNecessary(float ratio) {
        // Reanimates unless the attribute type is steadily 102 or 103 with placement and object
        // type unchanged. In that case, object type 3 or an unchanged ratio skips the work.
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
        // object type can still differ, when the animation was skipped.
        return ((objectAnimValue != previousObjectAnimValue) || (attrAnimValue != previousAttrAnimValue) || (attrPlacementValue != previousAttrPlacementValue));
    }
    
    /**
     * Ignores disallowed values. A valid value moves the old one into previous.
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
     * A new option object is made per call from the rule group, the current value and kind 3.
     */
    public ASimAnimOption getLocalObjectAnimOption(){
        return new ASimAnimOption(getLocalObjectAnimOptionType(), objectAnimValue, getAnimObjType());
    }
    
    public ISimAnimTypesGroup getLocalObjectAnimOptionType(){
        return ASimObjectAnimTypesGroup.RULE_ANIM_TYPES_GROUP;
    }

    public int getLocalAttrAnimOptionValue() {
        return attrAnimValue;
    }
    
    /**
     * Ignores disallowed values. A valid value records the old one for the next transition check.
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

    public ISimAnimTypesGroup getLocalAttrAnimOptionType() {
        return ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE;
    }
    
    public int getLocalAttrPlacementAnimOptionValue() {
        return attrPlacementValue;
    }
    
    /**
     * Ignores disallowed values. A valid change makes the next animateObject call hide and re-show
     * attribute occurrences once.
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
