/*
 * Drives the simulation animation of a capacity-resource object across its occurrences in each
 * model that is ready for animation. It combines three options that are set independently: an
 * object option that turns input data into a colour ratio, an attribute mode (101 show and set,
 * 102 show only, 103 hide) and an attribute placement. Each option is kept together with its
 * previous value. The setters move the current value into the previous slot, and animateObject
 * compares each pair to decide whether to show, hide, reposition or recolour occurrences, then
 * syncs the pair. The ratio from computeRatio is compared with the last applied ratio, so
 * unchanged colours are not redrawn.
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

public abstract class ASimAnimBaseCapacityResource extends ASimAnimBaseObject implements ISimAttrAnimControl, ISimObjectAnimControl {

  /**
   * Each option value is paired with the value it held before the last accepted setter call or the
   * last sync in animateObject. The difference within a pair is what animateObject and
   * areObjectAnimOptionsChanged react to.
   */
  private int objectAnimValue;
  private int previousObjectAnimValue;
  private int attrAnimValue;
  private int previousAttrAnimValue;
  private int attrPlacementValue;
  private int previousAttrPlacementValue;
  /**
   * Ratio last applied to the occurrence colours. It starts at 0, so a first computed ratio of 0
   * causes no colour update.
   */
  private float previousRatio = 0.0f;

  public ASimAnimBaseCapacityResource(Map possibleOccs) {
    super(possibleOccs);

    // Current and previous values start equal, so areObjectAnimOptionsChanged is false right after
    // construction.
    objectAnimValue = previousObjectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
    attrAnimValue = previousAttrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
    attrPlacementValue = previousAttrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
  }

  public ASimAnimBaseCapacityResource(Map possibleOccs, int objAnimValue, int attrAnimVal, int attrPlacementVal) {
    super(possibleOccs);

    // A value the type group does not allow falls back to that group's default instead of failing.
    // The two checks below work the same way.
    if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(objAnimValue)) {
      objectAnimValue = previousObjectAnimValue = objAnimValue;
    } else {
      objectAnimValue = previousObjectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
    }

    if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(attrAnimVal)) {
      attrAnimValue = previousAttrAnimValue = attrAnimVal;
    } else {
      attrAnimValue = previousAttrAnimValue = getLocalAttrAnimOptionType().getDefaultAnimationType();
    }

    if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(attrPlacementVal)) {
      attrPlacementValue = previousAttrPlacementValue = attrPlacementVal;
    } else {
      attrPlacementValue = previousAttrPlacementValue = getLocalAttrPlacementAnimOptionType().getDefaultAnimationType();
    }
  }

  @Override
  protected float computeRatio(ASimAnimationObjectInputData inputData) {
    // Option 3 gives a fixed 0 and option 7 gives 0 or 1 from the input. Any other option, or
    // option 7 with no animation value, gives -1.
    float returning = -1.0f;
    switch (objectAnimValue) {
      case 3: {
        returning = 0.0f;
        break;
      }
      case 7: {
        //here we won't animate the workload
        //this is only a boolean if a process is routed through this object
        if (previousObjectAnimValue == objectAnimValue && previousRatio == 1.0f) {
          returning = previousRatio;
        } else {
          Object animInfo = inputData.getAnimationValue();
          if (animInfo != null) {
            // The animation value must be a Number. Any positive count maps to 1; zero or a
            // negative count maps to 0.
            int na = ((Number) animInfo).intValue();
            if (na > 0) {
              returning = 1.0f;
            } else {
              returning = 0.0f;
            }
          }
        }
        break;
      }
      default: {
        break;
      }
    }
    return returning;
  }

  @Override
  public int getAnimObjType() {
    return 6;
  }

  @Override
  public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException {
    // Passes the current placement and attribute mode to the inherited preparereAttributes.
    preparereAttributes(designer, attrPlacementValue, attrAnimValue);
  }

  @Override
  public void animateObject(IDesigner designer, ASimAnimationObjectInputData inputData, int simulationType) throws AMacroException, AMethodException {
    // Ensures setAttributes runs at most once per call, using the definition of the first
    // occurrence handled under mode 101, even when several models and occurrences are animated.
    boolean  attrAnimed = false;
    float ratio = computeRatio(inputData);

    // The whole block is skipped when nothing needs redrawing (see isAnimationNecessary). In that
    // case only the attribute pairs are synced below.
    if (animOcc != null && isAnimationNecessary(ratio)) {
      Iterator animIterator = animOcc.keySet().iterator();
      while (animIterator.hasNext()) {
        ASimModel localSimModel = (ASimModel) animIterator.next();

        // Models that fail isModelReadyForAnim are left untouched for this step.
        if (isModelReadyForAnim(localSimModel, designer)) {
          ArrayList occOfThisModel = (ArrayList) animOcc.get(localSimModel);
          for (int i = 0; i < occOfThisModel.size(); i++) {
            ASimAnimBaseOcc curOcc = (ASimAnimBaseOcc) occOfThisModel.get(i);

            // 101: show and set attributes, 102: show only, 103: hide
            switch (attrAnimValue) {
              case 101: {

                // Coming from hide, the attribute occurrences must be shown again at the current
                // placement. Otherwise they are redrawn only when the placement changed.
                if (previousAttrAnimValue == 103) {
                  curOcc.showAttrOccs(designer, localSimModel.getModel(), attrPlacementValue);
                } else
                {
                  if (previousAttrPlacementValue != attrPlacementValue) {
                    curOcc.hideAttrOccs(designer, localSimModel.getModel()); // first remove the position attribute
                    curOcc.showAttrOccs(designer, localSimModel.getModel(), attrPlacementValue);
                  }
                }
                
                if(!attrAnimed) {
                  IObjDef objDef = (IObjDef)designer.getDefinition(((ISimAnimOcc) occOfThisModel.get(i)).getOcc());
                  setAttributes(designer, inputData, localSimModel, objDef);                  
                  attrAnimed = true;
                }  
                break;
              }
              case 102: {
                // Switching from hide only shows the attributes again and skips the placement
                // check, because showAttrOccs already uses the current placement.
                if (previousAttrAnimValue == 103) {
                  ((ASimAnimBaseOcc) occOfThisModel.get(i)).showAttrOccs(designer, localSimModel.getModel(), attrPlacementValue);
                  break;
                }
                
                if (previousAttrPlacementValue != attrPlacementValue) {
                  curOcc.hideAttrOccs(designer, localSimModel.getModel()); // first remove the position attribute
                  curOcc.showAttrOccs(designer, localSimModel.getModel(), attrPlacementValue);
                }
                
                break;
              }
              case 103: {
                // Hides only on the transition into hide, so repeated steps in hide mode do not
                // call hideAttrOccs again.
                if (previousAttrAnimValue != 103) {
                  curOcc.hideAttrOccs(designer, localSimModel.getModel());
                }
                break;
              }
              default: {
                //do nothing
                break;
              }
            }

            // previousRatio is updated only after all models are processed, so every occurrence
            // sees the same comparison within one call.
            if (ratio != previousRatio) {
              ((ISimAnimOcc) occOfThisModel.get(i)).updateColorAccordingToRatio(designer, localSimModel.getModel(), ratio);
            }
          }
        }
      }
      // The object option and the ratio are recorded only when animation ran, so a skipped step
      // leaves them for the next comparison.
      previousObjectAnimValue = objectAnimValue;
      previousRatio = ratio;
    }

    // The attribute pairs are synced on every call, so a change of attribute mode or placement is
    // acted on in one step only.
    previousAttrAnimValue = attrAnimValue;
    previousAttrPlacementValue = attrPlacementValue;
  }

  private boolean isAnimationNecessary(float ratio) {
    // Returns false only when all of these hold: the attribute mode and placement are unchanged,
    // the mode is 102 or 103, the object option is unchanged, and the option is 3 or the ratio
    // equals the last one. Mode 101 therefore always animates. For example, mode 102 with option 7
    // and ratio 1 after 1 returns false.
    if (previousAttrAnimValue == attrAnimValue) {
      if (attrAnimValue == 103 ||
          attrAnimValue == 102) {
        if (previousAttrPlacementValue == attrPlacementValue) {
          if (previousObjectAnimValue == objectAnimValue) {
            if (objectAnimValue == 3) {
              return false;
            }  
            if (previousRatio == ratio) {
              return false;
            }
          }
        }
      }
    }

    return true;
  }

  @Override
  public boolean areObjectAnimOptionsChanged() {
    // True after an accepted setter call with a different value, until animateObject syncs that
    // pair. Attribute pairs are synced on every call; the object pair is synced only when
    // animation ran.
    return (objectAnimValue != previousObjectAnimValue) ||
            (attrAnimValue != previousAttrAnimValue ||
            attrPlacementValue != previousAttrPlacementValue);
  }

  /**
   * Disallowed values are ignored. After two accepted calls before a sync, for example 3, then 7,
   * then 3, the previous value is 7, so the pair still differs.
   */
  public void setLocalObjectAnimOptionValue(int animObjVal) {
    if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(animObjVal)) {
      previousObjectAnimValue = objectAnimValue;
      objectAnimValue = animObjVal;
    }
  }

  public int getLocalObjectAnimOptionValue() {
    return objectAnimValue;
  }

  /**
   * Builds a new option snapshot on each call, tagged with getAnimObjType.
   */
  public ASimAnimOption getLocalObjectAnimOption() {
    return new ASimAnimOption(getLocalObjectAnimOptionType(), objectAnimValue, getAnimObjType());
  }

  /**
   * Overridable source of allowed values and defaults. The constructors and the setter validate
   * against it.
   */
  public ISimAnimTypesGroup getLocalObjectAnimOptionType() {
    return ASimObjectAnimTypesGroup.CAPACITY_RESOURCE_ANIM_TYPES_GROUP;
  }

  public int getLocalAttrAnimOptionValue() {
    return attrAnimValue;
  }

  /**
   * Disallowed attribute modes are ignored. Otherwise the old mode becomes the previous one, which
   * animateObject compares on its next call.
   */
  public void setLocalAttrAnimOptionValue(int animattrOptVal) {
    if (getLocalAttrAnimOptionType().isAnimationTypeAllowed(animattrOptVal)) {
      previousAttrAnimValue = attrAnimValue;
      attrAnimValue = animattrOptVal;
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

  public ASimAnimOption getLocalAttrPlacementAnimOption() {
    return new ASimAnimOption(getLocalAttrPlacementAnimOptionType(), attrPlacementValue, getAnimObjType());
  }

  public ISimAnimTypesGroup getLocalAttrPlacementAnimOptionType() {
    return ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT;
  }

  /**
   * Disallowed placements are ignored. A change makes the next animateObject call hide the
   * attributes and show them again at the new position.
   */
  public void setLocalAttrPlacementAnimOptionValue(int positionVal) {
    if (getLocalAttrPlacementAnimOptionType().isAnimationTypeAllowed(positionVal)) {
      previousAttrPlacementValue = attrPlacementValue;
      attrPlacementValue = positionVal;
    }
  }
}
