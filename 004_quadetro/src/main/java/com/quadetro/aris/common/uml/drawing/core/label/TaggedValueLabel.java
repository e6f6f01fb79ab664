/*
 * Shows a single tagged value as one line of fixed text produced by the value's toString(false),
 * with alignment code 0. When displayed model elements are collected, it adds the value's tag
 * definition and its reference values to whatever the superclass collects.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class TaggedValueLabel extends FixedTextLabel {

  protected TaggedValueLabel(IUmlTaggedValue value,
    IUmlPresentationElement presentationElement) {
    super (value, presentationElement);
  }

  protected String getText() {
    return getModelElement().toString(false);
  }

  protected void collectAllDisplayedModelElements(HashSet collectedSet) {
    super.collectAllDisplayedModelElements(collectedSet);
    addSaveModelElement(collectedSet,
      ((IUmlTaggedValue)getModelElement()).getType());
    addSaveModelElements(collectedSet,
      ((IUmlTaggedValue)getModelElement()).getReferenceValues().iterator());
  }

  protected int getAlignment() {
    return 0;
  }

}
