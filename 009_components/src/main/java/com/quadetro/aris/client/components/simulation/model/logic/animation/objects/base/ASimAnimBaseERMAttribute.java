/*
 * Animates an ERM attribute object by recolouring its occurrences in each ready model, using a
 * ratio chosen by a single object option; no attributes are prepared or shown. The option is kept
 * together with its previous value. The setter moves the current value into the previous slot.
 * animateObject compares that pair, and the ratio against the last applied one, to skip redundant
 * work, then syncs both.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.base;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ASimAnimBaseObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimObjectAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimObjectAnimControl;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class ASimAnimBaseERMAttribute extends ASimAnimBaseObject implements ISimObjectAnimControl {

  private int objectAnimValue;
  private int previousObjectAnimValue;
  /**
   * Last ratio applied to the occurrence colours. It starts at 0.
   */
  private float previousRatio = 0.0f;

  public ASimAnimBaseERMAttribute(Map possibleOccs) {
    super(possibleOccs);

    objectAnimValue = previousObjectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
  }

  public ASimAnimBaseERMAttribute(Map possibleOccs, int objAnimValue) {
    super(possibleOccs);

    // A value the type group does not allow falls back to the group's default.
    if (getLocalObjectAnimOptionType().isAnimationTypeAllowed(objAnimValue)) {
      objectAnimValue = previousObjectAnimValue = objAnimValue;
    } else {
      objectAnimValue = previousObjectAnimValue = getLocalObjectAnimOptionType().getDefaultAnimationType();
    }
  }

  @Override
  protected float computeRatio(ASimAnimationObjectInputData inputData) {
    // The input data is not read. Option 3 gives 0, and option 16 gives 0 unless the option is
    // unchanged and the stored ratio is 1, in which case 1 is kept. Any other option gives -1.
    float returning;
    switch(objectAnimValue) {
      case 3: {
        returning = 0.0f;
        break;
      }
      case 16: {
        if (previousObjectAnimValue == objectAnimValue && previousRatio == 1.0f)
          returning = previousRatio;
        else
          returning = 0.0f;
        break;
      }
      default:
        returning = -1.0f;
    }
    return returning;
  }

  @Override
  public int getAnimObjType() {
    return 7;
  }

  @Override
  public void prepareAttributes(IDesigner designer) throws AMacroException, AMethodException  {
    //wont do anything
    return;
  }

  @Override
  public void animateObject(IDesigner designer, ASimAnimationObjectInputData inputData, int simulationType) throws AMacroException, AMethodException {
    float ratio = computeRatio(inputData);
    // Entered when the option changed even if the ratio did not. In that case no colour changes,
    // but the previous values are still synced.
    if (animOcc != null && isAnimationNecessary(ratio)) {
      Iterator animIterator = animOcc.keySet().iterator();
      while (animIterator.hasNext()) {
        ASimModel localSimModel = (ASimModel) animIterator.next();

        if(isModelReadyForAnim(localSimModel, designer)) {
          ArrayList occOfThisModel = (ArrayList) animOcc.get(localSimModel);
          for (int i = 0; i < occOfThisModel.size(); i++) {
            // Compares against previousRatio from before this call, because it is updated only
            // after all models are processed.
            if (ratio != previousRatio) {
              ((ISimAnimOcc) occOfThisModel.get(i)).updateColorAccordingToRatio(designer, localSimModel.getModel(), ratio);
            }
          }
        }
      }
      previousObjectAnimValue = objectAnimValue;
      previousRatio = ratio;
    }
  }

  /**
   * Returns false when the option is unchanged and is either 3 or yields the same ratio as last
   * time. For example, option 16 with ratio 0 after 0 gives false.
   */
  private boolean isAnimationNecessary(float ratio) {
    if (previousObjectAnimValue == objectAnimValue) {
      if (objectAnimValue == 3) {
        return false;
      }
      if (previousRatio == ratio) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean areObjectAnimOptionsChanged() {
    // Becomes false again only after animateObject runs its animation block, which syncs the pair.
    return objectAnimValue != previousObjectAnimValue;
  }

  /**
   * Disallowed values are ignored. An accepted value keeps the old one as the previous value for
   * the next comparison.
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

  public ASimAnimOption getLocalObjectAnimOption() {
    return new ASimAnimOption(getLocalObjectAnimOptionType(), objectAnimValue, getAnimObjType());
  }

  public ISimAnimTypesGroup getLocalObjectAnimOptionType() {
    return ASimObjectAnimTypesGroup.ERM_ATTRIBUTE_ANIM_TYPES_GROUP;
  }
}
