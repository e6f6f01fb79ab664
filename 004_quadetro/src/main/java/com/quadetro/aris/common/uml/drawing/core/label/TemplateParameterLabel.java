/*
 * Renders an element's template parameters as one comma-separated line inside a framed, filled
 * box. getText joins the parameters in list order. collectAllDisplayedModelElements reports each
 * parameter together with the elements it refers to, so the set covers what the text depends on.
 * drawFrame and drawBackground both paint over the label's bounds, using the colors and line
 * thickness of the presentation element.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class TemplateParameterLabel extends FixedTextLabel {

  public TemplateParameterLabel(IUmlModelElementFeaturingTemplateParameters element,
    IUmlPresentationElement presentationElement) {
    super (element, presentationElement);
  }

  protected String getText() {
    List templateParameters = ((IUmlModelElementFeaturingTemplateParameters)getModelElement()).getTemplateParameters();
    if (templateParameters.isEmpty()) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    // The flag turns true after the first parameter is appended, so a separator goes before every
    // parameter except the first; parameters "T" and "U" give "T, U".
    boolean first = false;
    for (Iterator iterator = templateParameters.iterator(); iterator.hasNext();) {
      if (first) {
        sb.append(", ");
      }
      sb.append(((IUmlTemplateParameter)iterator.next()).toString(false));
      first = true;
    }
    return sb.toString();
  }

  protected void collectAllDisplayedModelElements(HashSet collectedSet) {
    super.collectAllDisplayedModelElements(collectedSet);
    for (Iterator iterator = ((IUmlModelElementFeaturingTemplateParameters)getModelElement()).getTemplateParameters().iterator(); iterator.hasNext();) {
      IUmlTemplateParameter param = (IUmlTemplateParameter)iterator.next();
      addSaveModelElement(collectedSet, param);
      addSaveModelElement(collectedSet, param.getTemplateParameter());
      addSaveModelElement(collectedSet, param.getDefaultElement());
      // A parameter that is an instance also depends on its classifier, which is added as well.
      if (param.getTemplateParameter() instanceof IUmlInstance) {
        addSaveModelElement(collectedSet, ((IUmlInstance)param.getTemplateParameter()).getClassifier());
      }
    }
  }


  protected void drawFrame (AGraphics graphics) {
    // The pen takes the presentation element's line thickness and foreground color, and the frame
    // is drawn on the same bounds that the background fills.
    graphics.setPen(new AGraphicsPen(
      2,
      getPresentationElement().getLineThickness(),
      getPresentationElement().getForegroundColor()));
    graphics.draw (getBounds());
  }

  protected void drawBackground(AGraphics g) {
    g.setBrush(getPresentationElement().getBackgroundBrush());
    g.fill(getBounds());
  }
}
