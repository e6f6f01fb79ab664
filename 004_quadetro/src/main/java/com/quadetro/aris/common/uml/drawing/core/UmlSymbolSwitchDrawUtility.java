package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.util.Iterator;
import java.util.List;

/**
 * Schaltet fuer Knoten, die als Stereotyp-Icon darstellbar sind, zwischen der normalen
 * Darstellung und dem Icon des Stereotyps um. Das Icon wird gezeichnet, wenn die Einzeichnungsoption
 * DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON gesetzt ist und ein Stereotyp des Modellelements ein Icon hat.
 */
public class UmlSymbolSwitchDrawUtility extends SwitchableNodeDrawUtility {

  private final NodeDrawUtility m_symbolDrawUtility;
  private final NodeDrawUtility m_iconDrawUtility;

  public UmlSymbolSwitchDrawUtility(IUmlNodePresentationElement presentationElement, NodeDrawUtility symbolDrawUtility) {
    super(presentationElement);
    m_symbolDrawUtility = symbolDrawUtility;

    NameCompartment iconLabel = ((DisplayableAsStereotypeIcon) symbolDrawUtility).getIconLabelNameCompartment();
    if (iconLabel != null) {
      m_iconDrawUtility = new NamedStereotypeIconDrawUtility(presentationElement, iconLabel);
    } else {
      m_iconDrawUtility = new StereotypeIconDrawUtility(presentationElement);
    }

    // the labels of both drawing methods belong to this node; the assignment symbol is its own
    addMoveableLabels(m_symbolDrawUtility, true);
    addMoveableLabels(m_iconDrawUtility, false);

    setDrawUtility(m_symbolDrawUtility);
  }

  private void addMoveableLabels(NodeDrawUtility drawUtility, boolean visible) {
    for (Iterator it = drawUtility.getMoveableLabels().iterator(); it.hasNext();) {
      IUmlMoveableLabel label = (IUmlMoveableLabel) it.next();
      if (label.getLabelPositionKind() != UmlMoveableLabelPositionKind.AssignmentSymbolLabel) {
        ((UmlMoveableLabelImpl) label).setVisibility(visible);
        addMoveableLabel(label);
      }
    }
  }

  /**
   * Waehlt vor jeder Layoutberechnung die passende Darstellung.
   */
  @Override
  protected void recalculateLayoutImpl(AGraphics g) {
    setDrawUtility(isStereotypeIconShown() ? m_iconDrawUtility : m_symbolDrawUtility);
    super.recalculateLayoutImpl(g);
  }

  private boolean isStereotypeIconShown() {
    if (!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON)) {
      return false;
    }
    for (IUmlStereotype stereotype : getModelElement().getStereotypes()) {
      if (stereotype.getIcon() != null) {
        return true;
      }
    }
    return false;
  }
}
