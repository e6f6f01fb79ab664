/*
 * Animates a technical resource in every model it appears in. Object animation, attribute
 * animation and attribute placement options are each kept with a previous copy, and a value is
 * stored only when its types group allows it. Each animateObject call turns the input into a ratio
 * of 0, 1 or -1 and asks isAnimationNecessary whether anything changed. Only then does it show,
 * hide or fill attribute occurrences and recolour the occurrences. Setters move the current value
 * into the previous one; animateObject syncs the attribute pair on every call, but syncs the
 * object option and ratio only when an update ran.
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
import java.util.Map;
import java.util.Set;

public abstract class ASimAnimBaseTechnicalResource extends ASimAnimBaseObject implements ISimAttrAnimControl,
        ISimObjectAnimControl {

    /**
     * Current object animation option and the key of the switch in computeRatio; only values the
     * technical-resource object group accepts are stored.
     */
    private int objectAnimValue;
    /**
     * Object option as of the last update that ran; when it differs from objectAnimValue,
     * isAnimationNecessary returns true and option 7 in computeRatio rereads its input.
     */
    private int previousObjectAnimValue;
    private int attrAnimValue;
    private int previousAttrAnimValue;
    /**
     * Placement passed to showAttrOccs; with value 201 and fillAllAttributes false, the input is
     * first cut to the occurrence's own attributes.
     */
    private int attrPlacementValue;
    private int previousAttrPlacementValue;
    /**
     * Ratio of the last update that ran; because it starts at 0, a first ratio of 0 triggers no
     * recolouring.
     */
    private float previousRatio = 0f;
    
    
    /**
     * Every option starts at its group default with previous equal to current, so
     * areObjectAnimOptionsChanged is false until a setter changes something.
     */
    public ASimAnimBaseTechnicalResource(Map occMap) {
        super(occMap);
        previousObjectAnimValue = objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        previousAttrAnimValue = attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        previousAttrPlacementValue = attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
    }
    
    
    /**
     * Each value its group rejects is replaced by that group's default on its own; e.g. a rejected
     * attrAnimType gives the attribute default while the other two keep the given values.
     */
    public ASimAnimBaseTechnicalResource(Map occMap, int objectAnimType, int attrAnimType,
            int attrPlacement) {
        super(occMap);
        if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(objectAnimType)) {
             previousObjectAnimValue = objectAnimValue = objectAnimType;
        } else {
             previousObjectAnimValue = objectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
        }
        if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(attrAnimType)) {
            previousAttrAnimValue = attrAnimValue = attrAnimType;
        } else {
            previousAttrAnimValue = attrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
        }
        if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(attrPlacement)) {
            previousAttrPlacementValue = attrPlacementValue = attrPlacement;
        } else {
            previousAttrPlacementValue = attrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
        }
    }
    
    @Override
    protected float computeRatio(ASimAnimationObjectInputData inputObject) {
        // Yields 0 or 1 for options 3, 11, 7 and 1, and -1 when the needed value is null or the
        // option is not listed; a -1 still counts as a change against a stored 0 or 1.
        switch (objectAnimValue) {
            case 3:
                return 0;
            case 11:
                {
                    // Any positive number maps to 1 and zero or negative to 0; e.g. 4 gives 1 and
                    // -2 gives 0. A value that is not a Number fails the cast.
                    Object value = inputObject.getAnimationValue();
                    if (value != null) {
                        int ratio = ((Number) value).intValue();
                        return ratio > 0 ? 1 : 0;
                    } else {
                        return -1;
                    }
                }
            case 7: {
                // Once option 7 has produced 1 with no object option change since, it keeps
                // returning 1 without reading input, so a later 0 is not shown.
                if (previousObjectAnimValue == objectAnimValue && previousRatio == 1f) {
                    return 1f;
                } else {
                    Object value = inputObject.getValue(1135);
                    if (value != null) {
                        int ratio = ((Number) value).intValue();
                        return ratio > 0 ? 1f : 0f;
                    } else {
                        return -1f;
                    }
                }
            }
            case 1:
                return 0;
            }

            return -1;
    }

    
    @Override
    public int getAnimObjType() {
        return 5;
    }
    
    
    @Override
    public void prepareAttributes(IDesigner designer) throws AMacroException,
            AMethodException {
    	preparereAttributes(designer, attrPlacementValue, attrAnimValue);
    }
    

    /**
     * Requires animOcc to map each ASimModel to an ArrayList whose elements cast to both
     * ASimAnimBaseOcc and ISimAnimOcc.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void animateObject(IDesigner designer,
            ASimAnimationObjectInputData inputObject, int attrStartPosition)
            throws AMacroException, AMethodException {

        // attribute values are set only from the first occurrence
        boolean animated = false;
        float newRatio = computeRatio(inputObject);
        // With animOcc null nothing is drawn and previousObjectAnimValue and previousRatio stay as
        // they were, though the attribute previous values are still synced below.
        if (animOcc != null && isAnimationNecessary(newRatio)) {

            for (ASimModel modelOcc : (Set<ASimModel>) animOcc.keySet()) {
                if (isModelReadyForAnim(modelOcc, designer)) {
                    ArrayList l = (ArrayList) animOcc.get(modelOcc);
                    for (int i = 0; i < l.size(); i++) {
                        ASimAnimBaseOcc oct = (ASimAnimBaseOcc) l.get(i);
                        // Visibility follows the change of option: leaving 103 shows the attribute
                        // occurrences, a placement change while they are visible hides them and
                        // shows them again at the new placement, and entering 103 hides them.
                        switch (attrAnimValue) {
                        case 101:
                        	if (previousAttrAnimValue == 103) {
                        		oct.showAttrOccs(designer, modelOcc.getModel(), attrPlacementValue);
                        	} else if (previousAttrPlacementValue != attrPlacementValue) {
                        		oct.hideAttrOccs(designer, modelOcc.getModel());
                        		oct.showAttrOccs(designer, modelOcc.getModel(), attrPlacementValue);
                        	}
                        	// The flag spans all models, so two ready models with three
                        	// occurrences each still give one setAttributes call, from the first
                        	// occurrence met.
                        	if (!animated) {
                        		IObjDef occObj = (IObjDef) designer.getDefinition(((ISimAnimOcc) l.get(i)).getOcc());
                        		// Placement 201 without fillAllAttributes keeps only the
                        		// attributes listed at index 0 of the occurrence's
                        		// getSimAttributesNum.
                        		if (!fillAllAttributes && attrPlacementValue == 201) {
                        			inputObject.reduceToTheseAttributesOnly(oct.getSimAttributesNum()[0]);
                        		}
                        		setAttributes(designer, inputObject, modelOcc, occObj);
                        		animated = true;
                        	}                            	
                        	break;
                        case 102:
                        	if (previousAttrAnimValue == 103) {
                        		oct.showAttrOccs(designer, modelOcc.getModel(), attrPlacementValue);                        		
                        	} else if (previousAttrPlacementValue != attrPlacementValue) {
                        		oct.hideAttrOccs(designer, modelOcc.getModel());
                        		oct.showAttrOccs(designer, modelOcc.getModel(), attrPlacementValue);
                        	}
                        	break;
                        case 103:
                        	if (previousAttrAnimValue != 103) {
                        		oct.hideAttrOccs(designer, modelOcc.getModel());
                        	}
                        	break;
                        }
                        // Recolours only when the ratio moved; e.g. going from 0 to 1 recolours
                        // every occurrence, and 1 to 1 touches none.
                        if (newRatio != previousRatio) {
                        	((ISimAnimOcc)l.get(i)).updateColorAccordingToRatio(designer, modelOcc.getModel(), newRatio);
                        }
                    }
                }
            }
            // Stored only when an update ran, so skipped calls keep comparing against the older
            // ratio and object option.
            previousObjectAnimValue = objectAnimValue;
            previousRatio = newRatio;
        }
        
        previousAttrAnimValue = attrAnimValue;
        previousAttrPlacementValue = attrPlacementValue;
    }
	
    /**
     * True while any option differs from its previous copy; after a setter changes a value, this
     * lasts until animateObject syncs it.
     */
    @Override
    public boolean areObjectAnimOptionsChanged() {
        return objectAnimValue != previousObjectAnimValue ||
        attrAnimValue != previousAttrAnimValue ||
        attrPlacementValue != previousAttrPlacementValue;
    }

    /**
     * Skips the update only if the attribute option and placement are unchanged with the option at
     * 102 or 103, the object option is unchanged, and that option is 3 or the ratio is unchanged.
     * So 101 updates on every call, and 103 with the ratio going from 0 to 1 updates.
     */
    private boolean isAnimationNecessary(float newRatio) {
    	return !((previousAttrAnimValue == attrAnimValue) && 
    			((attrAnimValue == 103) || 
    					(attrAnimValue == 102)) && 
					(previousAttrPlacementValue == attrPlacementValue) && 
					(previousObjectAnimValue == objectAnimValue) && 
					(objectAnimValue == 3 || 
					previousRatio == newRatio));
    }
    
    /**
     * Rejected values are ignored; an accepted one pushes the old value into previous, so setting
     * 3, 7 and then 11 before animateObject leaves previous at 7.
     */
    public void setLocalObjectAnimOptionValue(int animOptionValue) {
        if(getLocalObjectAnimOptionType().isAnimationTypeAllowed(animOptionValue)) {
            previousObjectAnimValue = objectAnimValue;
            objectAnimValue = animOptionValue;
        }
    }

    public int getLocalObjectAnimOptionValue() {
        return objectAnimValue;
    }

    public ASimAnimOption getLocalObjectAnimOption() {
        return new ASimAnimOption(getLocalObjectAnimOptionType(), objectAnimValue, getAnimObjType());
    }
    
    public ISimAnimTypesGroup getLocalObjectAnimOptionType() {
        return ASimObjectAnimTypesGroup.TECHNICAL_RESOURCE_ANIM_TYPES_GROUP;
    }
    
    
    public int getLocalAttrAnimOptionValue() {
        return attrAnimValue;
    }
    
    public void setLocalAttrAnimOptionValue(int animOptionValue) {
        if(getLocalAttrAnimOptionType().isAnimationTypeAllowed(animOptionValue)) {
            previousAttrAnimValue = attrAnimValue;
            attrAnimValue = animOptionValue;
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
    
    public void setLocalAttrPlacementAnimOptionValue(int animOptionValue) {
        if(getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(animOptionValue)) {
            previousAttrPlacementValue = attrPlacementValue;
            attrPlacementValue = animOptionValue;
        }
    }
    
    public ASimAnimOption getLocalAttrPlacementAnimOption() {
        return new ASimAnimOption(getLocalAttrPlacementAnimOptionType(), attrPlacementValue, getAnimObjType());
    }
    
    public ISimAnimTypesGroup getLocalAttrPlacementAnimOptionType() {
        return ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT;
    }
}
