package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlInteractionDiagramUtilities;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

/**
 * Spezifische Funktionalität für Sequenzdiagramme.
 * 
 */
public class SequenceDiagramUtilities {

	/**
	 * Privater Konstruktor.
	 */
	private SequenceDiagramUtilities() {
	}
	
	/**
	 * Führt Vorbereitungen für ein Einfügen-oder-Verschieben von Elementen
	 * aus, so dass sie im Sequenzdiagramm sinnvoll abgelegt werden.
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param modelElements			Einzufügende Elemente
	 * @throws UmlDesignerException	
	 */
	public static void prepareStimuliForPaste(UmlDesignerComponent umlDesignerComponent
			, Collection modelElements) throws UmlDesignerException {
		IUmlDiagram diagram = umlDesignerComponent.getDiagram();
		
		// Any other diagram type is a no-op.
		if (!(diagram instanceof IUmlSequenceDiagram)) {
			return;
		}
		IUmlSequenceDiagram sequenceDiagram = (IUmlSequenceDiagram) diagram;
		// nachfragen, ob InteractionInstanceSets übersteuert werden sollen?
		checkInteractionsInstanceSet(umlDesignerComponent.getContainer(), sequenceDiagram, modelElements);

		// Setze das interactionInstanceSet bei Stimuli, die in ein
		// Sequenzdiagramm hineingepastet werden - ausser die Beziehung ist identisch
		setInteractionInstanceSet(sequenceDiagram, modelElements);
	}
	
	/**
	 * Setzt das interactionInstanceSet bei Stimuli, die in ein
	 * Sequenzdiagramm hineingepastet wurden.
	 * 
	 * @param sequenceDiagram	Sequenzdiagramm
	 * @param modelElements 	Elemente
	 */
	private static void setInteractionInstanceSet(
			final IUmlSequenceDiagram sequenceDiagram, Collection modelElements) {
		
		IUmlInteractionInstanceSet interactionInstanceSet
			= UmlInteractionDiagramUtilities.getInteractionInstanceSet(sequenceDiagram);
		
		// durchsuche alle Elemente und setzte bei Stimulus das interactionInstanceSet
		for (Iterator iter = modelElements.iterator(); iter.hasNext();) {
			IUmlModelElement modelElement = (IUmlModelElement) iter.next();
			if (!(modelElement instanceof IUmlStimulus)) {
				continue;
			}
			
			IUmlStimulus stimulus = (IUmlStimulus) modelElement;
			IUmlInteractionInstanceSet currentInteractionInstanceSet = stimulus.getInteractionInstanceSet(); 
			// Identity comparison: stimuli already in the diagram's set are left alone; others are
			// removed from their old set first so they belong to one set only.
			if (currentInteractionInstanceSet != interactionInstanceSet) {
				// entferne Verbindung zum alten InstanceSet 
				if (currentInteractionInstanceSet != null) {
					currentInteractionInstanceSet.removeStimulus(stimulus);
				}
				interactionInstanceSet.addStimulus(stimulus);
			}
		}
	}

	/**
	 * Durchsucht alle Elemente und überprüft die Zuordnung der Stimuli zu einem 
	 * InteractionInstanceSet. Wenn ein InteractionInstanceSet ungleich dem übergebenen
	 * besitzen, wird nachgefragt, ob es übersteuert werden soll.
	 * Lehnt der Benutzer ab, wird eine UmlDesignerException geworfen.
	 * 
	 * @param uml					Container des Designers
	 * @param sequenceDiagram		Sequenzdiagramm
	 * @param elementsTobePasted	Element die hinzugefügt werden
	 */
	private static void checkInteractionsInstanceSet(
			final IUmlDesignerContainer uml, 
			final IUmlSequenceDiagram sequenceDiagram,
			final Collection elementsTobePasted	) throws UmlDesignerException {

		IUmlInteractionInstanceSet currentInteractionInstanceSet
				= UmlInteractionDiagramUtilities.getInteractionInstanceSet(sequenceDiagram); 
		
		for (Iterator iter = elementsTobePasted.iterator(); iter.hasNext();) {
			IUmlModelElement modelElement = (IUmlModelElement) iter.next();
			if (!(modelElement instanceof IUmlStimulus)) {
				continue;
			}
			IUmlStimulus stimulus = (IUmlStimulus) modelElement;
			IUmlInteractionInstanceSet interactionInstanceSet
						= stimulus.getInteractionInstanceSet();
			// Stimuli without a set are reassigned without asking.
			if (interactionInstanceSet == null) {
				continue;
			}
			// One question per stimulus in a foreign set, even if several share the same foreign
			// set.
			if (interactionInstanceSet != currentInteractionInstanceSet) {
				// The foreign set's name is the only message argument, in the diagram's locale.
				String question = UmlDesignerResourceBundle.getBundle(
						sequenceDiagram.getRuntimeEnvironment().getLocale())
						.formatString("STIMULUS_INOTHER_INTERACTIONINSTANCESET.INF",
								new String[]{interactionInstanceSet.getName()});
				DialogOption ret = DialogUtilities.showYesToAllDialog(uml,
						uml.getApplicationTitle(), question);
				// YESTOALL ends the whole check, YES moves on to the next stimulus, and any other
				// answer aborts the paste.
				if (ret == DialogOption.YESTOALL) {
					return;	// keine weitere Überprüfungen mehr notwendig
				} else if (ret != DialogOption.YES) {
					throw new UmlDesignerException();
				}
			}
		}
	}

	/**
	 * Create a presentation from the model element of the given node 
	 * presentation and draw it below the lifeline rectangle of the node
	 * parent's node presentation.
	 * 
	 * @param uml				Designer
	 * @param directPresElement parent node presentations
	 * @param bounds			bounds of the parent node presentation
	 * @return created node presentation below the give one
	 */
	public static IUmlNodePresentationElement createLineElement(
			UmlDesignerComponent uml,
			IUmlNodePresentationElement directPresElement,
			Rectangle bounds) {
			
		// The lifeline's left edge sits at the parent's horizontal center and its top at the
		// parent's bottom, e.g. bounds (100,50,80,40) give x=140, y=90.
		Rectangle lifeLineBounds = new Rectangle(
				bounds.x + bounds.width/2, bounds.y + bounds.height  
				, UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION.width
				, UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION.height
		);
		
		// Shares the parent's model element and diagram; only the symbol key differs.
		IUmlNodePresentationElement lifeLinePresElement =
			uml.getPresentationElementFactory()
				.createNodePresentationElement(directPresElement.getModelElement()
				, directPresElement.getDiagram()
				, new UmlObjectLifelineLineSymbol().getSettingsKey()
				, lifeLineBounds);
			
		// Inserted as a child of the given presentation element.
		directPresElement.insertPresentationElement(lifeLinePresElement);
		
		return lifeLinePresElement;
	}

}
