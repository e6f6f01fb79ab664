package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerAdapter;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Der Selektionscontroller einer Designfläche.
 * 
 * Dieser Controller wurde hinzugefügt, weil der Default-SelektionsController sich um SubSelectionen nicht
 * kümmert. Also um Selektion, die sich innerhalb eines Elements befinden. Wird daher nicht nur das Element,
 * sondern auch noch sein Inhalt ausgewählt, dann wird das Element nach außen hin nicht selektiert dargestellt,
 * sondern nur der "innere" Teil. Ein Beispiel für die aktiv Verwendung ist etwa die Notation von Nachrichten
 * in einem Sequenzdiagramm. Ein Klick auf die Nachricht selbst führt zur Selektion der Nachricht selbst. Ein
 * Klick auf den Label innerhalb der Nachricht aktiviert den Inline Editierungsmodus, und der Klick auf den
 * Pfeil der Nachricht führt zur SubSelektion.
 * 
 * Dieser Spezialfall wird nun durch den SelectionController abgearbeitet, und durch entsprechende Hilfsmittel
 * in den Presentations. Diese werden dann gezeichnet, wenn ein SubSelektionsitem als aktiv markiert ist (wird
 * von diesem SelectionController definiert).
 */
public final class UmlDesignerSelectionController
	extends PresentationListenerAdapter
	implements ISelectionController {

	/**
	 * All plain selection work is delegated to the document's own controller, which is taken once
	 * at construction.
	 */
	private final ISelectionController m_defaultController;
	private final UmlDesignerComponent m_designerComponent;

	/** Präsentation, die gerade subselektiert ist (notwendig für Inline-Editierung) */
	private Presentation m_presentationWithSubSelection	= null;
	/** Changewatcher, wenn Sub-Selektion für ein Objekt aktiviert ist (Inline-Edit-Modus) */
	private IDialogChangeWatcher m_changeWatcher;

	
	/**
	 * Konstruktor.
	 * 
	 * @param designerComponent Komponente für Control-Zugriffe.
	 */
	public UmlDesignerSelectionController(
			final UmlDesignerComponent designerComponent) {
		
		super();
		
		ADebug.Assert(designerComponent != null,
					"Parameter darf nicht null sein!");
		
		this.m_designerComponent = designerComponent;
		this.m_defaultController = designerComponent.getDesignerComponent().getDesignerDocument().
							getSelectionController();
		// The listener registration is what lets presentationDeleted clear a sub-selection whose
		// presentation is removed.
		designerComponent.getDesignerComponent().getDesignerDocument().addPresentationListener(this);
		m_changeWatcher = null;
		
	}

	private final UmlDesignerComponent getDesignerComponent() {
		return this.m_designerComponent;
	}
	
	
	// Sub-Selektion ----------------------------------------------------------------------------------
	
	/**
	 * @return Sub Selection.
	 */
	public final Presentation getPresentationWithSubSelection() {
		return this.m_presentationWithSubSelection;
	}
	
	/**
	 * @return Handler für die Sub Selection.
	 */
	public final IUmlSubItemHandler getActiveSubItemHandler() {
		return UmlDesignerUtilities.getUmlSubItemHandler(this.m_presentationWithSubSelection);
	}
	
	/**
	 * @param presentationWithSubSelection
	 * @return true, wenn Sub Selection.
	 */
	public final boolean isPresentationWithSubSelection(final Presentation presentationWithSubSelection) {
		// Null never counts as sub-selected, even when no sub-selection exists.
		if (presentationWithSubSelection == null) 
			return false;
		else 
			return this.m_presentationWithSubSelection == presentationWithSubSelection;
	}
	
	/**
	 * Setzt die Sub Selection auf eine gegebene Presentation. Zusätzlich wird der Designer neu gezeichnet, weil
	 * sich ja die Darstellung der Präsentation ändert. Gleichzeitig wird ein Listener verständigt, dass eine Änderung
	 * an den Selektionen vorgenommen wurde.
	 * 
	 * @param presentation Präsentation, die sub selektiert werden soll.
	 */
	public final void setPresentationWithSubSelection(final Presentation presentation) {
		// Setting the current value again, including null when nothing is sub-selected, returns
		// without a redraw, an event or any change-watcher call.
		if (this.m_presentationWithSubSelection == presentation) 
			return;
		
		// Freigabe der Selektion.
		releasePresentationWithSubSelection();
		
		// Die gegebene Presentation wird in subselektiveren Modus geschaltet.
		if (preparePresentationForSubSelection(presentation)) {
			// Eine neue Präsentation wird selektiert
			this.m_presentationWithSubSelection = presentation;
		}
		else {
			// Die Sub-Selektion wird auf null gesetzt
			this.m_presentationWithSubSelection = null;
		}
		
		// Nun muss der Designer neu gezeichnet werden - wenn es Elemente mit Subselektionfähigkeiten gibt wird
		// das entsprechende Zeichnen aktiviert.
		this.getDesignerComponent().getDesignerComponent().getDesignerDocument().notifyDocumentChanged(false);
		
		// Der Selektions-Listener muss über die Änderung informiert werden.
		SendEventHelper.sendPresentationSelectionChangedEvent(this.getDesignerComponent()
				.getDesignerComponent().getDesignerDocument());
	}
	
	/**
	 * Bereitet die Präsentation für die Sub-Selektion vor.
	 * 
	 * @return true, wenn die Präsentation sub selektiert werden kann.
	 */
	private final boolean preparePresentationForSubSelection(final Presentation presentation) {
		if (presentation == null) 
			return false;
		
		final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);
		// A presentation qualifies only if its handler exists and reports sub items.
		if (subItemHandler == null || !subItemHandler.hasSubItems()) {
			return false;
		}
		
		final IUmlPresentationElement pe = UmlDesignerUtilities.getPresentationElement(presentation);
		// Without a presentation element, no watcher is consulted and the sub-selection is
		// allowed.
		if (pe != null) {
			m_changeWatcher = getDesignerComponent().getContainer().getDialogChangeWatcher();
			// A watcher that answers false vetoes the sub-selection, and the method returns false.
			if (m_changeWatcher != null && !m_changeWatcher.inlineEditWillStart(pe)) {
				// Wird false zurückgegeben, wurde der Inline-Edit "abgewürgt"
				return false;
			}
		}
		return true;
	}

	/**
	 * Die Sub-Selektion freigeben.
	 */
	private final void releasePresentationWithSubSelection() {
		if (this.m_presentationWithSubSelection == null) {
			// Wenn es gar keine Sub-Selektion gibt, kann auch keine Freigabe erfolgen.
			return;
		}
		
		// Die Sub-Selektion wird beendet, daher muss die Änderungsüberwachung entsprechend beendet werden.
		final IUmlPresentationElement pe = UmlDesignerUtilities.getPresentationElement(m_presentationWithSubSelection);
		if (m_changeWatcher != null && pe != null) {
			m_changeWatcher.inlineEditClosed(pe, true);
		}
		// The watcher is cleared even when no presentation element was found, so the next
		// sub-selection fetches it again.
		m_changeWatcher = null;
		
		// Die Freigabe wirklich durchführen, wenn es eine Sub-Selektion gegeben hat.
		this.m_presentationWithSubSelection = null;
	}

	public final boolean hasPresentationWithSubSelection() {
		return this.m_presentationWithSubSelection != null;
	}

	
	// Implementation of PresentationListener ---------------------------------------------------------

	/**
	 * Wenn die sub-selektierte Präsentation gelöscht wird, muss die Sub-Selektion aufgehoben werden.
	 * 
	 * @param presentation gelöschte Präsentation.
	 */
	public final void presentationDeleted(Presentation presentation) {
		if (this.m_presentationWithSubSelection == presentation) {
			this.setPresentationWithSubSelection(null);
		}
	}

	// Implementation of ISelectionController (weiterreichen an den Default-Controller bzw. Subselektion 
	// berücksichtigen) --------------------------------------------------------------------------------

	/**
	 * @return Normale Selektion oder Array mit Länge 0.
	 */
	public final Presentation[] getSelectedPresentations() {
		
		// While a sub-selection exists, the normal selection is reported as empty: no
		// presentations, a count of 0, and false for every presentation. The default controller
		// keeps its selection; it is only hidden. This makes the element itself appear unselected.
		if (this.hasPresentationWithSubSelection()) {
			return new Presentation[0];
		}
		else {
			return this.m_defaultController.getSelectedPresentations();
		}
		
	} 
	public int getSelectedPresentationsCount() {
		
		if (this.hasPresentationWithSubSelection()) {
			return 0;
		}
		else {
			return this.m_defaultController.getSelectedPresentationsCount();
		}

	} 

	public final boolean isPresentationSelected(final Presentation presentation) {
		
		if (this.hasPresentationWithSubSelection()) {
			return false;
		}
		else {
			return this.m_defaultController.isPresentationSelected(presentation);
		}
		
	}
	
	/**
	 * @return Anfrage weiterreichen.
	 */
	public final boolean canSelectPresentation(
									final Presentation presentation,
									final DesignerMouseEvent mouseEvent) {
		
		// Whether a presentation can be selected ignores any active sub-selection.
		return this.m_defaultController.canSelectPresentation(presentation, mouseEvent);
		
	}

	/**
	 * Selektion setzen und immer Subselektion aufheben!
	 */
	public final void setSelection(
							final Presentation[] selectedPresentations,
							final boolean bool) {
		
		// The sub-selection is cleared before delegating, so every plain selection change ends
		// inline editing first. This includes passing an empty array.
		this.setPresentationWithSubSelection(null);
		this.m_defaultController.setSelection(selectedPresentations, bool);
		
	}
	public void setSelection(Presentation[] presentations)
	{
		this.setPresentationWithSubSelection(null);
		this.m_defaultController.setSelection(presentations);
	}

	/**
	 * Selektion toggeln und immer Subselektion aufheben!
	 */
	public final void toggleSelection(
			final Presentation[] presentation) {
		
		this.setPresentationWithSubSelection(null);
		this.m_defaultController.toggleSelection(presentation);
		
	}

	/**
	 * Aktivieren - leere Implementierung.
	 */
	public final void activate() {
		
		/* Nicht implementiert */
		
	}

	/**
	 * Deaktivieren der Sub-Selektion.
	 */
	public final void deactivate() {
		
		// This ends only the sub-selection. The default controller's selection stays as it is.
		this.setPresentationWithSubSelection(null);
		
	}

	/**
	 * Zugriff für Tests.
	 * @return test.
	 */
	final UmlDesignerSelectionController.Test test() {
		
		// Package-private, so only code in this package can reach the private fields through Test.
		return new UmlDesignerSelectionController.Test(this);
		
	}

    //---------------------------------------------------------------------------------------------
	
	public void dispose() {
		this.getDesignerComponent().getDesignerComponent().getDesignerDocument().removePresentationListener(this);
	}


	// Inner Classes ------------------------------------------------------------------------------
	
	/**
	 * Testfunktionen.
	 */
	static final class Test {
		
		private final UmlDesignerSelectionController m_controller;
		
		private Test(final UmlDesignerSelectionController controller) {
			
			super();
			
			ADebug.Assert(controller != null);
			
			this.m_controller = controller;
			
		}
		
		/**
		 * @return s.o.
		 */
		UmlDesignerComponent getDesignerComponent() {
			
			return this.m_controller.getDesignerComponent();
			
		}
		
		/**
		 * @return s.o.
		 */
		ISelectionController getDefaultController() {
			
			return this.m_controller.m_defaultController;
			
		}
		
	}	// Ende innere Klasse Test

}	// Ende Klasse UmlDesignerSelectionController
