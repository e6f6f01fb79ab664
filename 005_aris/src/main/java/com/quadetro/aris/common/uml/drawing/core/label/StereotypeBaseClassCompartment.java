/*
 * Builds the labels of a stereotype's base-class compartment. refreshLabelList clears the list,
 * adds a fixed title label, then adds one StereotypeBaseClassLabel per base metaclass in the order
 * getBaseClasses returns them. The qualified-name display option is read once and handed to every
 * base-class label.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.List;

public class StereotypeBaseClassCompartment extends CompositeLabel {
  public StereotypeBaseClassCompartment(IUmlStereotype stereotype, IUmlPresentationElement presentationElement) {
    super(stereotype, presentationElement, TopListFormatter.getInstance());
  }

  /**
   * The list is rebuilt from scratch on each call. The title is added before the empty check, so a
   * stereotype with no base classes still shows the title alone.
   */
  protected void refreshLabelList() {
    this.removeAllLabels();

    this.addLabel(new BaseClassCompartmentTitleLable((IUmlStereotype)this.getModelElement(), this.getPresentationElement()));

    List classes = ((IUmlStereotype)this.getModelElement()).getBaseClasses();
    if (classes.isEmpty()) {
      return;
    }

    // Read only after the empty check, and the same flag is shared by all base-class labels of
    // this refresh.
    boolean showFq = this.getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);

    for (int i = 0; i < classes.size(); i++) {
      this.addLabel(new StereotypeBaseClassLabel((IUmlStereotype)this.getModelElement(), (UmlMetaclass)classes.get(i), this.getPresentationElement(), showFq));
    }
  }

  protected int getAlignment() {
    return 0;
  }

  private static class BaseClassCompartmentTitleLable extends FixedTextLabel {
    BaseClassCompartmentTitleLable(IUmlStereotype stereotype, IUmlPresentationElement presentationElement) {
      super(stereotype, presentationElement);
    }

    protected int getAlignment() {
      return 0;
    }

    protected String getText() {
      // The title text is looked up in the resource bundle under a fixed key rather than taken
      // from the model.
      return this.getResourceBundle().getString("BASE_CLASS_COMPARTMENT.ZZZ");
    }
  }
}
