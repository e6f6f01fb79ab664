/*
 * Title variant of NameLabel that always draws bold. When the text is empty and the presentation
 * is not an edge, calculatePreferedSize sets the label font, measures a single space and adds the
 * insets, so the title keeps a visible size; a 4x15 space with insets of 2 gives 8x19. An empty
 * title on an edge uses the superclass size.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;

public class TitleLabel extends NameLabel {
  public TitleLabel(IUmlModelElement element,
    IUmlPresentationElement presentationElement) {
    super(element, presentationElement);
  }

  protected final boolean isBold() {
    return true;
  }

  public final Dimension calculatePreferedSize(AGraphics g) {
    if (getText().equals("") &&
      !(getPresentationElement() instanceof IUmlEdgePresentationElement)) {
      g.setFont(getFont());
      Dimension dim = g.getStringBounds(" ").getBounds().getSize();
      return new Dimension(
        dim.width + getInsets().left + getInsets().right,
        dim.height + getInsets().top + getInsets().bottom);
    }
    else {
      return super.calculatePreferedSize(g);
    }
  }
}
