/*
 * Builds the label list for a transition edge, laid out by TopListFormatter. The list holds a
 * title label, one label per stereotype and an InternalTransitionLabel, each added only when its
 * display option is on. Through RenameDataProvider it also serves direct editing, taking text,
 * font, length and alignment from the title label created in refreshLabelList. Edited text is
 * written back as the transition's name. The icon label given to the constructor is only passed on
 * to the InternalTransitionLabel.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.StereotypeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Iterator;

public class TransitionLabelCompartment extends CompositeLabel implements RenameDataProvider {
	/**
	 * Title label from the last refreshLabelList call, or null when the connection-name option was
	 * off; the direct-edit methods read it.
	 */
	private TitleLabel m_titelLabel;
	/**
	 * Passed unchanged to each new InternalTransitionLabel; may be null.
	 */
	private TransitionControlIconLabel m_transControlIconLabel = null;

	  /**
	   * Der Konstruktor.
	   *
	   * @param modelElement das Modellelement, das die Beschriftung repraesentiert.
	   */
	  public TransitionLabelCompartment(
	      IUmlTransition modelElement, IUmlEdgePresentationElement pe, TransitionControlIconLabel iconLabel) {
	    super(modelElement, pe, TopListFormatter.getInstance());
	    m_transControlIconLabel = iconLabel;
	    m_titelLabel = null;
	  }

	  /**
	   * Aktualisiert die Liste der angezeigten Beschriftungen.
	   */
	  protected final void refreshLabelList() 
	  {
		// Clearing both the list and the title reference first keeps repeated refreshes from
		// stacking duplicate labels or leaving a stale title for direct editing.
		removeAllLabels();
		m_titelLabel = null;
		IUmlTransition rel = (IUmlTransition) getModelElement();

		if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)) {
			m_titelLabel = new TitleLabel(rel, getPresentationElement());
			addLabel(m_titelLabel);
		}
		if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)) {
			for (Iterator iStereotype = rel.getStereotypes().iterator(); iStereotype.hasNext();) 
	        {
					// Each stereotype gets its own label, in the order its collection iterates.
					addLabel(new StereotypeLabel((IUmlStereotype) iStereotype.next(), getPresentationElement()));
	        }
		}

		if (isTransitionTextVisible()) {
			// The text label is added when any of effect, trigger or guard is on; the label itself
			// then decides which parts to print.
			addLabel(new InternalTransitionLabel(rel, getPresentationElement(), m_transControlIconLabel));
		}
	  }


	  /**
	   * Tests if the trigger, guard or action is visible.
	   */
	  private boolean isTransitionTextVisible() {
		return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT) ||
			getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER) ||
			getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD);
	  }

	  /**
	   * Tests if signal send/receipt icon should be visible.
	   */
	  private boolean areControlIconsVisible() 
	  {
		// Returns true only for activity diagrams where the receipt-symbol or send-symbol option,
		// or both, is on.
		if (!(getPresentationElement().getDiagram() instanceof IUmlActivityDiagram)) 
		{
		  return false;
		}

		if ((!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL)) && (!getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL))) {
		  return false;
		}
	        
		return true;
	  }

	  /*
	   * @return true if the label can be edited
	   */
	  public boolean canEdit() 
	  {
	    // Editing needs a title label, which exists only when the connection-name option was on at
	    // the last refresh.
	    return ((m_titelLabel != null) && m_titelLabel.canDirectEdit());
	  }

	  /*
	   * @return the text of the title label
	   */
	  public AStyledDocument getTextForDirectEdit() 
	  {
	    if (m_titelLabel == null) 
	    {
			// Without a title label, an empty document is returned rather than reading a null
			// label.
			return AStyledDocumentHelper.getEmptyDocument();
	    }

	    return new AStyledDocument(m_titelLabel.getTextForDirectEdit());
	  }

	  /*
	   * @return the font
	   */
	  public AGraphicsFont getFontForDirectEdit() 
	  {
		return m_titelLabel.getFontForDirectEdit();
	  }

	  /*
	   * @return max text length
	   */
	  public int getMaxTextLength() 
	  {
	    if (m_titelLabel == null) 
	    {
	      // -1 is returned when there is no title label to supply a limit.
	      return -1;
	    }

	    return m_titelLabel.getMaxTextLength();
	  }

	  /*
	   * @return alignment
	   */
	  public int getAlignmentForDirectEdit() 
	  {
	    return m_titelLabel.getAlignmentForDirectEdit();
	  }

	  /*
	   * When renaming, the name of the transition is changed
	   * @param textDocument the document holding the name to set
	   * @return true, as the setting was successful
	   */
	  public boolean setTextFromDirectEdit(AStyledDocument textDocument)
	  {
	    	// Only the plain text is stored as the name, so any styling in the edited document is
	    	// dropped, and true is returned in every case.
	    	getModelElement().setName(textDocument.getPlainText());
	    
	      return true;
	  }


	  public boolean allowCharacterFormatting() 
	  {
	    // Character formatting is refused here, as are paragraph formatting and paragraph
	    // alignment below, while displayCharacterFormatting still reports true.
	    return false;
	  }

	  public boolean allowParagraphFormatting() 
	  {
		return false;
	  }

	  public boolean displayCharacterFormatting() 
	  {
		return true;
	  }

		public boolean allowParagraphAlignment() 
		{
			return false;
		}
}
