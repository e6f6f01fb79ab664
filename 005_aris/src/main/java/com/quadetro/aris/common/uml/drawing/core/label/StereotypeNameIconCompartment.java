/*
 * Fills a name compartment with an optional stereotype icon followed by text labels for the
 * element's stereotypes. refreshLabelList clears the list, asks createSymbolLabel for an icon
 * label and, when the show-stereotypes option is on, appends one StereotypeLabel per stereotype in
 * getStereotypes order. The icon and the text are decided independently, so with both options on,
 * a single stereotype can appear both as icon and as text.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.formatter.NameCompartmentFormatter;
import com.quadetro.aris.common.uml.drawing.structure.label.StereotypeIconSymbolLable;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;

public class StereotypeNameIconCompartment extends CompositeLabel {
  public StereotypeNameIconCompartment(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
    super(modelElement, presentationElement, NameCompartmentFormatter.getInstance());
  }

  protected void refreshLabelList() {
    this.removeAllLabels();

    SymbolLabel symbolLabel = this.createSymbolLabel();
    // A null result means no icon applies, so the compartment starts directly with the text
    // labels.
    if (symbolLabel != null) {
      this.addLabel(symbolLabel);
    }

    if (this.getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)) {
      // additionally show stereotypes as text
      Iterator it = this.getModelElement().getStereotypes().iterator();
      while (it.hasNext()) {
        IUmlStereotype nextStereotype = (IUmlStereotype)it.next();
        this.addLabel(new StereotypeLabel(nextStereotype, this.getPresentationElement()));
      }
    }
  }

  /**
   * Returns an icon label only when the icon option is on, the element has exactly one stereotype
   * and that stereotype has an icon. With zero or several stereotypes, or no icon, it returns
   * null. Subclasses may override it to supply another symbol.
   */
  protected SymbolLabel createSymbolLabel() {
    if (this.getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON)) {
      if (this.getModelElement().getStereotypes() != null && this.getModelElement().getStereotypes().size() == 1) {
        IUmlStereotype stereotype = this.getModelElement().getStereotypes().get(0);
        if (stereotype.getIcon() != null) {
          return new StereotypeIconSymbolLable(stereotype, this.getPresentationElement());
        }
      }
    }
    return null;
  }
}
