package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.ISelectElementInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Erweiterte Symbole für Beziehungen bei denen Modellelemente wiederverwendet
 * werden können.
 *
 */
public abstract class UmlEdgePresentationElementReuseSymbol extends UmlEdgePresentationElementSymbol {

	/**
	 * Konstruktor mit zu erzeugender Metaklasse.
	 * @param metaclass Metaklasse
	 * @param presentationHasModelElement Legt fest, ob die Metaelement als Standard eine Präsentation haben soll
	 */
	protected UmlEdgePresentationElementReuseSymbol(final UmlMetaclass metaclass, final boolean presentationHasModelElement) {
		super(metaclass, presentationHasModelElement);
	}

	/**
	 * Ermittelt Modellelement. Erzeugt neue oder ggf. wiederverwendete Modellelement.
	 * 
	 * @param designerInstance Designer-Komponente
	 * @param sourcePresentation Quellpresentation
	 * @param targetPresentation Zielpresentation
	 * @return Neues oder wiederverwendetes Modellelement oder null, wenn der Benutzer die Auswahl abgebrochen hat
	 * @throws UmlDesignerException Fehler aufgetreten
	 */
	protected final IUmlModelElement getNewModelElement(final UmlDesignerComponent designerInstance, final Presentation sourcePresentation, final Presentation targetPresentation) throws UmlDesignerException {
		// Macro mode skips the lookup, the selection dialog and the undo registration, and always
		// creates a new element.
		if (designerInstance.isMacroModeActive()) {
			return createNewModelElement(designerInstance, sourcePresentation, targetPresentation);
		}

		final List existingElements = findExistingModelElements(designerInstance, getModelElement(sourcePresentation), getModelElement(targetPresentation));
		if (!existingElements.isEmpty()) {
			// The selection dialog is shown only when reusable candidates exist. Choosing the new
			// entry falls through to creating a new element.
			final ISelectElementInfo selectionResult = UmlDesignerUtilities.chooseElement(getSymbolText(designerInstance.getLocale()), existingElements, designerInstance);
			if (selectionResult == null) {
				// A cancelled dialog returns null, and nothing is created or registered for undo.
				return null; // abgebrochen
			}
			if (!selectionResult.isNewEntry()) {
				return selectionResult.getModelElement();
			}
		}

		// createNewModelElement may return null. In that case no undo is registered and null is
		// returned.
		IUmlModelElement newModelElement = createNewModelElement(designerInstance, sourcePresentation, targetPresentation);
		if (newModelElement != null && isCreateNewModelElementUndoable()) {
			designerInstance.makeCreateModelElementUndoable(newModelElement);
		}

		return newModelElement;
	}

	/**
	 * Das Undo für neu erzeugte Modellelemente wird bereits in getNewModelElement registriert.
	 * 
	 * @return immer false
	 */
	protected final boolean isGetNewModelElementUndoable() {
		// Final, so subclasses cannot turn this back on and get a second undo registration.
		return false;
	}

	/**
	 * Legt fest, ob das Erzeugen eines neuen Modellelements in getNewModelElement rückgängig gemacht werden kann.
	 * @return true
	 */
	protected boolean isCreateNewModelElementUndoable() {
		// Subclasses override this to false to skip the undo registration in getNewModelElement.
		return true;
	}

	/**
	 * Ermittelt alle vorhandenen Modellelemente zwischen Quell- und Zielelement,
	 * die von diesem Symbol dargestellt und wiederverwendet werden können.
	 * 
	 * @param designerInstance Designer-Komponente
	 * @param fromElement Quellelement
	 * @param toElement Zielelement
	 * @throws UmlDesignerException Suchen fehlgeschlagen
	 * @return Liste der wiederverwendbaren Modellelemente
	 */
	private final List findExistingModelElements(final UmlDesignerComponent designerInstance,
			final IUmlModelElement fromElement, final IUmlModelElement toElement) throws UmlDesignerException {
		// Both end elements are refreshed before their existing relationships are read.
		final List knownIdentifiablePresentationElements = new ArrayList();
		knownIdentifiablePresentationElements.add(fromElement);
		knownIdentifiablePresentationElements.add(toElement);
		designerInstance.getContainer().refreshUmlElements(knownIdentifiablePresentationElements, false);

		final List existingFromElements = getExistingElementsFromSource(fromElement);
		// With nothing leaving the source there can be no shared element, so the target side is
		// not queried.
		if (existingFromElements.isEmpty()) {
			return existingFromElements;
		}

    	// A candidate must appear in both lists. Matching uses equals, and the result keeps the
    	// order of the source list.
    	final List existingToElements = getExistingElementsToTarget(toElement);
		final List result = new ArrayList();
		for (Iterator iter = existingFromElements.iterator(); iter.hasNext();) {
			final IUmlModelElement currentGUID = (IUmlModelElement)iter.next();
			// Duplicates are dropped, and only elements this symbol can display are kept.
			if (existingToElements.contains(currentGUID) && !result.contains(currentGUID) && isSymbolForModelElement(currentGUID)) {
				// The subclass reuse check runs last, only for candidates that passed all other
				// tests.
				if (canReuseModelElement(designerInstance, currentGUID, fromElement, toElement)) {
					result.add(currentGUID);
				}
			}
		}

		return result;
	}

	/**
	 * Neugenerierung eines Modellelements
	 * @param designerInstance Designer-Komponente
	 * @param sourcePresentation Quellpresentation
	 * @param targetPresentation Zielpresentation
	 * @return Zu verwendendes Modellelement oder null
	 */
	protected abstract IUmlModelElement createNewModelElement(final UmlDesignerComponent designerInstance, final Presentation sourcePresentation, final Presentation targetPresentation);

	/**
	 * Ermittle alle bereits vorhandenen Elemente, die vom Quellelement ausgehen.
	 * 
	 * @param fromElement Quellelement
	 * @return Liste der vorhandenen Elemente
	 */
	protected abstract List getExistingElementsFromSource(IUmlModelElement fromElement);

	/**
	 * Ermittle alle bereits vorhandenen Elemente, die zum Zielelement führen.
	 * 
	 * @param toElement Zielelement
	 * @return Liste der vorhandenen Elemente
	 */
	protected abstract List getExistingElementsToTarget(IUmlModelElement toElement);

	/**
	 * Prüft, ob das gefundene Modellelement zwischen Quell- und Zielelement wiederverwendet werden kann.
	 * Das Default-Verhalten dieser Methode ist immer die Wiederverwendung.
	 * 
	 * @param designerInstance Designer-Komponente
	 * @param existingModelElement Gefundenes Modellelement
	 * @param fromElement Quellelement
	 * @param toElement Zielelement
	 * 
	 * @return <code>true</code> fuer Wiederverwendung der Beziehung, andernfalls <code>false</code>
	 */
	protected boolean canReuseModelElement(final UmlDesignerComponent designerInstance,
			final IUmlModelElement existingModelElement, final IUmlModelElement fromElement, final IUmlModelElement toElement) {
		return true;
	}
}
