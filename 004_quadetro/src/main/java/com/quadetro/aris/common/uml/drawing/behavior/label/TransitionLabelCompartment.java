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

/**
 * Mit <code>TransitionLabelCompartment</code> werden alle Texte (Trigger, Guard und Effect) eines zusammengebundenen Transition anzeigt.
 */
public class TransitionLabelCompartment extends CompositeLabel implements RenameDataProvider
{

    /**
     * @param modelElement model element dessen Namen dieses Label anzeigt
     * @param presentationElement Praesentationselement in dem dieses Element dargestellt wird
     * @param transControlIconLabel ControlIconLable <code>TransitionControlIconLabel</code> zur Darstellung der Icon (Signalsenden, Signalempfangen)
     */
    public TransitionLabelCompartment(IUmlTransition modelElement, IUmlEdgePresentationElement presentationElement, TransitionControlIconLabel transControlIconLabel)
    {
        // Labels are built only in refreshLabelList, so the title label stays null until the first
        // refresh.
        super (modelElement, presentationElement, TopListFormatter.getInstance());
        m_transControlIconLabel = transControlIconLabel;
        m_titelLabel = null;
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.CompositeLabel#refreshLabelList()
     */
    protected final void refreshLabelList()
    {
        // The list is rebuilt from scratch on every refresh, and the title reference is cleared
        // too, so a title from an earlier refresh never survives once the name option is turned
        // off.
        removeAllLabels();

        m_titelLabel = null;
        IUmlTransition transition = (IUmlTransition) getModelElement();
        
        // The order of the addLabel calls is the display order: title, then one label per
        // stereotype, then the transition text.
        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME))
        {
            m_titelLabel = new TitleLabel(transition, getPresentationElement());
            addLabel(m_titelLabel);
        }

        if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES))
        {
            Iterator iter = transition.getStereotypes().iterator();
            while(iter.hasNext())
            {
                addLabel(new StereotypeLabel((IUmlStereotype) iter.next(), getPresentationElement()));
            }
        }

        // At most one InternalTransitionLabel is added per refresh, and it draws both the text and
        // the control icons. If none of effect, trigger or guard is shown, no such label exists,
        // so the icons are not drawn through this compartment either.
        if (isTransitionTextVisible())
            addLabel(new InternalTransitionLabel(transition, getPresentationElement(), m_transControlIconLabel));
    }

    /**
     * Falls nur das Signalsend- und Signalempfangssymbol, aber nicht der Transitiontext dargestellt werden soll, so ist dieser Methode <code>false</code>. Dadurch
     * wird gewaehrleistet, dass immer nur exakt eine <code>InternalTransitionLabel</code> instantiiert wird, welche fuer die Anzeige sowohl des Transitiontext als
     * auch der Icons zustendig ist. Zurueckgeliefert wird, ob eine der Optionen:
     * <ul>
     * <li><i>DISPLAY_OPTION_SHOW_TRANSITION_EFFECT</i></li>
     * <li><i>DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER</i></li>
     * <li><i>DISPLAY_OPTION_SHOW_TRANSITION_GUARD</i></li>
     * </ul>
     * im Diagramm gesetzt ist.
     * 
     * @return <code>true</code>, falls das Label aufgrund der gesetzten Optionen dargestellt werden darf, sonst <code>false</code>
     */
    private boolean isTransitionTextVisible()
    {
        return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT)
                || getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER)
                || getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD);
    }

    /**
     * @return liefert <code>true</code>, falls Signalsendungs- und Empfangssymbol om Transitiontext verwendet werden duerfen
     */
    private boolean areControlIconsVisible()
    {
        // Control icons apply only in activity diagrams, and there only if the signal receipt
        // option, the signal send option or both are set.
        if( ! (getPresentationElement().getDiagram() instanceof IUmlActivityDiagram) )
            return false;
        else if( !getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL)
                 && !getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL)
               )
            return false;
        else
          return true;
    }

      // RenameDataProvider

    public boolean canEdit()
    {
        // Editing is possible only while a title label exists, that is, when the connection name
        // option was set at the last refresh.
        return m_titelLabel != null && m_titelLabel.canDirectEdit();
    }

    public AStyledDocument getTextForDirectEdit()
    {
        // Without a title label an empty document is returned, not null.
        if(m_titelLabel == null)
            return AStyledDocumentHelper.getEmptyDocument();
        else
            return new AStyledDocument(m_titelLabel.getTextForDirectEdit());
    }

    public AGraphicsFont getFontForDirectEdit()
    {
        return m_titelLabel.getFontForDirectEdit();
    }

    public int getMaxTextLength()
    {
        // -1 is returned when there is no title label.
        if(m_titelLabel == null)
            return -1;
        else
            return m_titelLabel.getMaxTextLength();
    }

    public int getAlignmentForDirectEdit()
    {
        return m_titelLabel.getAlignmentForDirectEdit();
    }

    public boolean setTextFromDirectEdit(AStyledDocument text)
    {
        // Only the plain text becomes the transition name, so any formatting in the document is
        // dropped; the result is always true.
        getModelElement().setName(text.getPlainText());
        return true;
    }

    public boolean allowCharacterFormatting()
    {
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

    private TitleLabel                  m_titelLabel;
    private TransitionControlIconLabel  m_transControlIconLabel = null;
}
