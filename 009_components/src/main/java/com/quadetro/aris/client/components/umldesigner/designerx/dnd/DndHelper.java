/*
 * Pastes and drops items into a UML diagram, and handles diagram items dropped on it by linking
 * them to the element under the cursor or by opening them. Clipboard and drag items become paste
 * objects, each paired by index with a target rectangle. Pasting runs in two passes: the first
 * collects copied diagram elements and placed model elements, and the second resolves external
 * items once the container has loaded and refreshed them. The collected elements are prepared,
 * copied or placed, and resized, all inside one undoable multiple command on the runtime command
 * stack. Dropping tries three routes in turn: diagram linking or opening, inline sub-item
 * insertion, and plain presentation creation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalBaseItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalPresentationItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.NodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.SequenceDiagramUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.StateVertexUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Util class for Copy/Paste and DnD in the Uml Designer
 */
public final class DndHelper {

	/**
	 * Static utility holder; the private constructor stops anyone creating an instance.
	 */
	private DndHelper() {
		super();
	}

	/**
	 * returns true if there are any items to paste from
	 * @param p_externalItemsList List with external items
	 * 
	 * @return <code>true</code> in case there was at least one Item to
	 * paste from; <code>false</code> else.
	 */
	public static boolean canPaste(List p_externalItemsList) {
		// Looks only at the list's size, not at whether any entry can actually be pasted, so a
		// list holding only unpasteable items still gives true.
		return p_externalItemsList.size() > 0;
	}

	/**
	 * Turn the interaction into PasteInteraction and set pasted Presentations
	 * to PasteInteraction; shows a warning if the items cannot be pasted.
	 * @param p_umlDesignerComponent Uml Designer Component
	 * @param p_externalItems List with external items
	 */
	public static void startPasteInteraction(UmlDesignerComponent p_umlDesignerComponent, 
			List<IUmlDesignerItem> p_externalItems) {
		// Paste objects are built once here and passed to the paste interaction as they are, so
		// the interaction works on the same objects that the check below accepted.
		BasePasteObject[] pasteObjects = PasteObjectFactory.createPasteObjects(p_umlDesignerComponent, p_externalItems);
		// If the factory finds nothing pasteable, a localized warning is shown in the parent frame
		// and the interaction is not started.
		if (PasteObjectFactory.canPasteObjects(pasteObjects) == false) {
			IResourceBundle rb = UmlDesignerResourceBundle.getBundle(p_umlDesignerComponent.getLocale());
			String errorMsg = rb.getString("PASTENOTPOSSIBLE.STR");
			AMessageDialog.showWarningDialog(p_umlDesignerComponent.getContainer().getParentFrame(), errorMsg);
		}
		else {
			// start paste interaction
			IPasteInteraction ptInteraction = (IPasteInteraction) p_umlDesignerComponent.getDesignerComponent()
					.getDesignerPane().getInteractionController()
					.getInteraction(IPasteInteraction.class);
			// From here the interaction takes over; it is expected to call paste() later with the
			// same objects and the rectangles chosen by the user.
			ptInteraction.activate(pasteObjects);
		}
	}
	
	/**
	 * Pastes the given objects at the given locations as one undoable command.
	 * Errors are displayed and lead to an empty result.
	 * @param p_umlDesignerComponent
	 * @param p_pasteObjects 
	 * @param p_absoluteLokations 
	 * @return the paste results
	 */
	public static PasteResult[] paste(UmlDesignerComponent p_umlDesignerComponent,
			IPasteObject[] p_pasteObjects, Rectangle[] p_absoluteLokations) {
		// Objects and rectangles are matched by index all the way down, so different lengths are
		// rejected at once rather than causing index errors in the middle of a half-built command.
		if (p_pasteObjects.length != p_absoluteLokations.length) {
			throw new IllegalArgumentException();
		}
		IUndoStack commandStack = p_umlDesignerComponent.getRuntimeEnvironment().getCommandStack();
		try {
			// The command stack is switched on only for this call and always switched off again in
			// the finally block, so model changes made during the paste are recorded as undoable
			// commands.
			p_umlDesignerComponent.getRuntimeEnvironment().enableCommandStack(true);
			// Groups every model change made by pasteImpl into one undo step; a failure aborts the
			// whole group, so no partial paste is left on the stack.
			commandStack.beginMultipleCommand();
			PasteResult[] result = pasteImpl(p_umlDesignerComponent, p_pasteObjects, p_absoluteLokations);
			commandStack.finishMultipleCommand();
			return result;
		}
		catch (UmlDesignerException panErr) {
			// Also covers pasteImpl's own failure when nothing could be created, so the user sees
			// the localized "placing not possible" message through the document's message handler.
			commandStack.abortMultipleCommand();
			p_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(panErr);
			// pasting was not successful
			return new PasteResult[0];
		}
		finally {
			p_umlDesignerComponent.getRuntimeEnvironment().enableCommandStack(false);
		}
	}
	
	/**
	 * Runs the pipeline in a fixed order: collect direct objects, resolve external items, prepare
	 * model elements, then copy and place. An empty outcome is turned into an exception so that
	 * paste() aborts the multiple command.
	 */
	private static PasteResult[] pasteImpl(UmlDesignerComponent p_umlDesignerComponent,
			IPasteObject[] p_pasteObjects, Rectangle[] p_absoluteLokations) throws UmlDesignerException {
		/* diagram elements to copy */
		HashSet<IUmlDiagramElement> copiedElements = new HashSet<IUmlDiagramElement>();
		/* locations of the diagram elements to copy */
		HashMap<IUmlDiagramElement, Rectangle> copiedLocations
				= new HashMap<IUmlDiagramElement, Rectangle>();
		/* model elements */
		ArrayList<ModelElementInfo> modelElementsToPlace = new ArrayList<ModelElementInfo>();
		/* external items, evaluated after the other paste objects were collected */
		ArrayList<IUmlDesignerExternalBaseItem> externalItemsToEvaluate = new ArrayList<IUmlDesignerExternalBaseItem>();

		// First pass: diagram elements and model elements are taken from their paste objects,
		// while external items are only queued, because they must be loaded and refreshed before
		// they can be resolved.
		getElementsToCopy(p_pasteObjects, p_absoluteLokations, copiedElements, copiedLocations, modelElementsToPlace,
				externalItemsToEvaluate);

		// Second pass: it needs the queue from the first pass, and it adds to the same three
		// collections.
		getElementsToCopyFromExternalItems(p_umlDesignerComponent, externalItemsToEvaluate, p_pasteObjects,
				p_absoluteLokations, copiedElements, copiedLocations, modelElementsToPlace);

		// Has to run before createCopies so that state vertexes and stimuli are adjusted before
		// any copy or node is created from them.
		prepareElementsToCopy(p_umlDesignerComponent, copiedElements, modelElementsToPlace);

		PasteResult[] result = createCopies(p_umlDesignerComponent, copiedElements, copiedLocations, modelElementsToPlace);

		// paste was possible
		if ((result != null) && (result.length != 0)) {
			return result;
		}
		IResourceBundle rb = UmlDesignerResourceBundle.getBundle(p_umlDesignerComponent.getLocale());
		String errorMsg = rb.getString("PLACENOTPOSSIBLE.STR");
		// Reached when neither copying nor placing produced a result, for example when every paste
		// object reported that it cannot be pasted or every symbol was missing.
		throw new UmlDesignerException(errorMsg);
	}

	/**
	 * Builds one set of model elements from two sources, the model elements behind copied diagram
	 * elements and those waiting to be placed. The set removes duplicates, so an element reached
	 * both ways is prepared once.
	 */
	private static void prepareElementsToCopy(UmlDesignerComponent p_umlDesignerComponent, Collection<IUmlDiagramElement> copiedElements,
			Collection<ModelElementInfo> modelElementsToPlace) throws UmlDesignerException {
		HashSet<IUmlModelElement> copiedModelElements = new HashSet<IUmlModelElement>();
		Iterator<IUmlDiagramElement> currentCopiedElement = copiedElements.iterator();
		while (currentCopiedElement.hasNext()) {
			IUmlDiagramElement currentDiagramElement = currentCopiedElement.next();
			// Diagram elements that have no model element, or whose model element is null, add
			// nothing to the set.
			if (currentDiagramElement instanceof IHasModelElement) {
				IUmlModelElement modelElement = ((IHasModelElement) currentDiagramElement).getModelElement();
				if (modelElement != null) {
					copiedModelElements.add(modelElement);
				}
			}
		}
		Iterator<ModelElementInfo> currentMEPlacingInfo = modelElementsToPlace.iterator();
		while (currentMEPlacingInfo.hasNext()) {
			ModelElementInfo mei = currentMEPlacingInfo.next();
			copiedModelElements.add(mei.getModelElement());
		}
		// Both preparation helpers get the same combined set, so each can see every element of the
		// paste at once and not just those of its own kind.
		StateVertexUtilities.prepareStateVertexesForPaste(p_umlDesignerComponent, copiedModelElements);
		SequenceDiagramUtilities.prepareStimuliForPaste(p_umlDesignerComponent, copiedModelElements);
	}

	/**
	 * search for elements that have to be copied (e.g. from clipboard) or
	 * placed (e.g. from external Items)
	 * 
	 * @param p_pasteObjects
	 * @param p_absoluteLokations
	 * @param p_copiedElements
	 * @param p_copiedLocations
	 * @param p_modelElementsToPlace
	 * @param p_externalItemsToEvaluate
	 */
	private static void getElementsToCopy(IPasteObject[] p_pasteObjects, Rectangle[] p_absoluteLokations,
			HashSet<IUmlDiagramElement> p_copiedElements, HashMap<IUmlDiagramElement,Rectangle> p_copiedLocations,
			ArrayList<ModelElementInfo> p_modelElementsToPlace,
			ArrayList<IUmlDesignerExternalBaseItem> p_externalItemsToEvaluate) {
		// The index i ties each paste object to its rectangle; skipped objects simply leave their
		// rectangle unused.
		for (int i = 0; i < p_pasteObjects.length; ++i) {
			if (!(p_pasteObjects[i] instanceof BasePasteObject)) {
				continue;
			}
			BasePasteObject panObj = (BasePasteObject) p_pasteObjects[i];
			if (panObj.canPaste() == false) {
				continue;
			}
			// The rectangle is stored by reference, not copied, so later size corrections change
			// the caller's array entry.
			Rectangle location = p_absoluteLokations[i];
			if ((panObj instanceof DiagramElementPasteObject)) {
				DiagramElementPasteObject copyPanObj = (DiagramElementPasteObject) panObj;
				IUmlDiagramElement currentDiagramElement = copyPanObj.getDiagramElement();
				// If the same diagram element comes twice, the set keeps it once and the map keeps
				// only the later rectangle.
				p_copiedElements.add(currentDiagramElement);
				p_copiedLocations.put(currentDiagramElement, location);
				continue;
			}

			if ((panObj instanceof ModelElementPasteObject)) {
				ModelElementPasteObject copyPanObj = (ModelElementPasteObject) panObj;
				p_modelElementsToPlace.add(
						new ModelElementInfo(copyPanObj.getModelElement(),
								copyPanObj.getNodePresentationElementSymbol(), location));
				// For model elements the caller's symbol and rectangle are kept together, so
				// placing needs no further symbol lookup.
				continue;
			}
			if (panObj instanceof ExternalPasteObject) {
				ExternalPasteObject extPasteObj = (ExternalPasteObject) panObj;
				// Only the external item is queued here; its rectangle is fetched again by index
				// in the second pass.
				p_externalItemsToEvaluate
						.add(extPasteObj.getUmlDesignerExternalItem());
				continue;
			}
			if (panObj instanceof ExternalPresentationPasteObject) {
				ExternalPresentationPasteObject extPasteObj = (ExternalPresentationPasteObject) panObj;
				p_externalItemsToEvaluate.add(
					 		extPasteObj.getUmlDesignerExternalPresentationItem());
			}
		}
	}

	/**
	 * Resolves queued external items into pool elements and adds them to the same collections the
	 * first pass filled. External model items become model elements to place; external
	 * presentation items become diagram elements to copy.
	 */
	private static void getElementsToCopyFromExternalItems(UmlDesignerComponent p_umlDesignerComponent,
			ArrayList<IUmlDesignerExternalBaseItem> p_externalItemsToEvaluate,
			IPasteObject[] p_pasteObjects,
			Rectangle[] p_absoluteLokations,
			HashSet<IUmlDiagramElement> p_copiedElements,
			HashMap<IUmlDiagramElement, Rectangle> p_copiedLocations,
			ArrayList<ModelElementInfo> p_modelElementsToPlace) {
		// get UmlElements from ExternalItemsToEvaluate and refresh them.
		List list = p_umlDesignerComponent.getContainer()
				.getUmlElementsFromExternalItems(p_externalItemsToEvaluate,
						p_umlDesignerComponent.getDesignerComponentItem(), false);
		// Every element the container returns is refreshed first, so the pool lookups in the loop
		// below work on current data.
		for (Object o : list) {
			IUmlElement umlElem = (IUmlElement) o;
			umlElem.refresh();
		}
		// Walks the paste objects again and applies the same skip rules as the first pass, so the
		// indexes still line up with the rectangles.
		for (int i = 0; i < p_pasteObjects.length; ++i) {
			if (!(p_pasteObjects[i] instanceof BasePasteObject)) {
				continue;
			}
			BasePasteObject panObj = (BasePasteObject) p_pasteObjects[i];
			if (panObj.canPaste() == false) {
				continue;
			}
			Rectangle location = p_absoluteLokations[i];
			if (panObj instanceof ExternalPasteObject) {
				ExternalPasteObject extPasteObj = (ExternalPasteObject) panObj;
				ModelElementInfo mainNodeInfo = getModelElementInfo(
						p_umlDesignerComponent, extPasteObj, location);
				// If the item does not resolve to a model element, getModelElementInfo returns
				// null and the item is dropped without a message.
				if (mainNodeInfo != null)
					p_modelElementsToPlace.add(mainNodeInfo);
			}
			else if (panObj instanceof ExternalPresentationPasteObject) {
				ExternalPresentationPasteObject extPasteObj = (ExternalPresentationPasteObject) panObj;
				IUmlDiagramElement currentDiagramElement = getDiagramElementFromExternalItem(
						extPasteObj, p_umlDesignerComponent);
				// Runs before the null check; this is harmless because a null element fails the
				// instanceof test inside the method, which then returns at once.
				setDefaultDisplayOptionForExternalItem(p_umlDesignerComponent
						.getDiagram(), currentDiagramElement);
				if (currentDiagramElement != null) {
					p_copiedElements.add(currentDiagramElement);
					p_copiedLocations.put(currentDiagramElement, location);
				}
			}
		}

	}

	/**
	 * get DiagramElement for the external item
	 * 
	 * @param p_diagramElementExtItemPasteObject
	 * @param p_umlDesignerComponent
	 * @return the diagram element, or <code>null</code> if there is none
	 */
	private static IUmlDiagramElement getDiagramElementFromExternalItem(
			ExternalPresentationPasteObject p_diagramElementExtItemPasteObject,
			UmlDesignerComponent p_umlDesignerComponent) {
		// Looks the item up in the container's element pool; anything that is not a diagram
		// element, including no element at all, becomes null.
		IUmlDesignerExternalPresentationItem externalItem = p_diagramElementExtItemPasteObject
				.getUmlDesignerExternalPresentationItem();
		IUmlElement extElement = p_umlDesignerComponent.getContainer()
				.getUmlElementFromPoolByExternalItem(externalItem);
		if (extElement instanceof IUmlDiagramElement) {
			return (IUmlDiagramElement) extElement;
		}
		return null;
	}

	/**
	 * Builds placing info for an external model item, with a node symbol chosen for it by the
	 * diagram metainfo. Returns null when the pooled element is not a model element.
	 */
	private static ModelElementInfo getModelElementInfo(
			UmlDesignerComponent p_umlDesignerComponent,
			ExternalPasteObject p_externaItemPasteObject, Rectangle p_location) {
		IUmlDesignerExternalItem externalItem = p_externaItemPasteObject
				.getUmlDesignerExternalItem();
		IUmlElement extElement = p_umlDesignerComponent.getContainer()
				.getUmlElementFromPoolByExternalItem(externalItem);
		if (!(extElement instanceof IUmlModelElement)) {
			return null;
		}
		IUmlModelElement modelElement = (IUmlModelElement) extElement;
		// Passed as false, so the metainfo may fall back to its default link symbol when it
		// chooses one.
		final boolean preventDefaultLinkSymbol = false;
		UmlNodePresentationElementSymbol generatedSymbol 
			= p_umlDesignerComponent.getDiagramMetainfo().getNodeSymbolForModelElement(modelElement,
					preventDefaultLinkSymbol);
		// The symbol may still be null here; placeModelElement later skips such entries instead of
		// failing.
		return new ModelElementInfo(modelElement, generatedSymbol, p_location);
	}

	/**
	 * copies elements from p_copiedElements and places the model elements;
	 * returns the results (maybe empty if copying was not possible)
	 * 
	 * @param p_umlDesignerComponent
	 * @param p_copiedElements
	 * @param p_copiedLocations
	 * @param p_modelElementsToPlace
	 * @return the paste results
	 * @throws UmlDesignerException
	 */
	private static PasteResult[] createCopies(UmlDesignerComponent p_umlDesignerComponent,
			HashSet<IUmlDiagramElement> p_copiedElements,
			HashMap<IUmlDiagramElement, Rectangle> p_copiedLocations,
			ArrayList<ModelElementInfo> p_modelElementsToPlace) throws UmlDesignerException {
		// One graphics context from the designer pane is shared by all placements so that content
		// sizes are measured in the same way.
		AGraphics g = p_umlDesignerComponent.getDesignerComponent().getDesignerPane().getAGraphics();
		ArrayList<PasteResult> copiedNodesTmp = new ArrayList<PasteResult>();
		// Copies come first in the result array, followed by the newly placed model element nodes.
		Collection<PasteResult> copies = copyDiagramElements(p_umlDesignerComponent, 
				p_copiedElements, p_copiedLocations);
		copiedNodesTmp.addAll(copies);

		// place model elements
		copies = placeModelElements(p_umlDesignerComponent, 
				p_modelElementsToPlace, g);
		copiedNodesTmp.addAll(copies);
		
		PasteResult[] copiedNodes = copiedNodesTmp
				.toArray(new PasteResult[copiedNodesTmp.size()]);

		return copiedNodes;
	}

	/**
	 * Takes the diagram's boolean display options over to the element.
	 * 
	 * @param p_diagram
	 * @param mainElement
	 */
	private static void setDefaultDisplayOptionForExternalItem(
			IUmlDiagram p_diagram, IUmlDiagramElement mainElement) {
		// Only elements that carry display options, on a diagram that has display options, are
		// updated; anything else is left as it is.
		if (!(mainElement instanceof IUmlDisplayOption)
				|| p_diagram == null
				|| p_diagram.getDisplayOptions() == null) {
			return;
		}
		IUmlDisplayOption displayOption = (IUmlDisplayOption) mainElement;
		// The supported option list is cast to its element type without a check; each entry is
		// used as a UmlDisplayOptionKind in the loop.
		List<UmlDisplayOptionKind> supportedDisplayOptions = (List<UmlDisplayOptionKind>) (List) displayOption.getSupportedDisplayOptions();
		// For each option the element supports, its boolean value is overwritten with the
		// diagram's current value, so the dropped element looks like the diagram's other elements.
		for (UmlDisplayOptionKind optionKind : supportedDisplayOptions) {
			boolean isActive = p_diagram.getDisplayOptions().getBooleanDisplayOption(optionKind);
			displayOption.setBooleanDisplayOption(optionKind, isActive);
		}
	}

	/**
	 * Copies all collected diagram elements in one copier run, creates presentations for the
	 * copies, and pairs each presentation with the rectangle recorded for its source. Copies with
	 * no known source or no rectangle get a null location.
	 */
	private static Collection<PasteResult> copyDiagramElements(UmlDesignerComponent p_umlDesignerComponent,
			Collection<IUmlDiagramElement> copiedElements, HashMap<IUmlDiagramElement, Rectangle> p_copiedLocations) throws UmlDesignerException {
		DiagramElementCopier copier = new DiagramElementCopier(p_umlDesignerComponent,
				copiedElements);
		// The copier keeps a map from copy to source, which getSource uses below to find the
		// rectangle for each created presentation.
		copier.copy();
		// create Presentations for the copied Elements
		Collection<Presentation> factorized = p_umlDesignerComponent.createPresentations(copier.getCopies());
		Collection<PasteResult> copiedNodes = new ArrayList<PasteResult>(factorized.size());
		Iterator<Presentation> currentPresentation = factorized.iterator();
		while (currentPresentation.hasNext()) {
			Presentation copiedPresentation = currentPresentation.next();
			IUmlDiagramElement copiedElement = UmlDesignerUtilities.getDiagramElement(copiedPresentation);
			IUmlDiagramElement sourceElement = copier.getSource(copiedElement);
			Rectangle location = null;
			if (sourceElement != null) {
				location = p_copiedLocations.get(sourceElement);
				if (location != null) {
					// Resizing changes the rectangle in place, and that rectangle is the same
					// object stored in the location map and the caller's array.
					ensureCorrectSizeOCopy(location, copiedPresentation, sourceElement, copiedElement);
				}
			}
			// A null location is passed on as it is; the consumer of PasteResult then decides the
			// position.
			PasteResult copiedResult = new PasteResult(copiedPresentation, location);
			copiedNodes.add(copiedResult);
		}
		return copiedNodes;
	}

	/**
	 * Method to ensure correct size for new copies of diagram elements
	 * 
	 * <p>Pre-condition
	 * <ul>
	 *   <li>p_bounds must be valid
	 *   <li>p_copiedPres must be valid presentation
	 *   <li>p_copiedSource must be element in diagram from which
	 *       p_copiedPres was copied (must be valid)
	 *   <li>p_copiedElement must be the element of p_copiedPres (must be valid)
	 * </ul>
	 * 
	 * @param p_bounds bounding rectangle of copied Presentation
	 * @param p_copiedPres copied Presentation
	 * @param p_copiedSource Element in Diagram from which copied Presentation was copied
	 * @param p_copiedElement Element of the copied Presentation
	 */
	private static void ensureCorrectSizeOCopy(Rectangle p_bounds, Presentation p_copiedPres,
			IUmlDiagramElement p_copiedSource, IUmlDiagramElement p_copiedElement) {
		// The checks run in a fixed order and the first one that applies stops the rest. For
		// example, a use case is always stretched to a 2:1 shape, even when its symbol cannot be
		// resized.
		if (ensureCorrectSizeOfInterfaces(p_bounds, p_copiedSource, p_copiedElement)) {
			return;
		}
		if (ensureCorrectSizeOfUsecases(p_bounds, p_copiedElement)) {
			return;
		}
		if (ensureCorrectSizeOfNoneResizeableElement(p_bounds, p_copiedPres, p_copiedElement)) {
			return;
		}
	}

	/**
	 * For symbols whose resize operation is NONE, only the size of the target rectangle is set, to
	 * the symbol's initial size, and its position stays. Any other symbol, or a non-node symbol,
	 * returns false and leaves the rectangle unchanged.
	 */
	private static final boolean ensureCorrectSizeOfNoneResizeableElement(Rectangle p_bounds,
			Presentation p_copiedPres, IUmlDiagramElement p_copiedElement) {
		UmlSymbol copiedElSym = UmlDesignerUtilities.getSymbol(p_copiedPres);
		if (!(copiedElSym instanceof UmlNodePresentationElementSymbol)) {
			return false;
		}
		UmlNodePresentationElementSymbol copiedElNodeSym
				= (UmlNodePresentationElementSymbol)copiedElSym;
		if (copiedElNodeSym.getResizeOperation() != ResizeOperation.NONE) {
			return false;
		}
		Dimension sizeIfFromPalette = copiedElNodeSym.getInitialSize();
		p_bounds.setSize(sizeIfFromPalette);
		return true;
	}

	/**
	 * Handles an interface drawn as a lollipop in the source whose copy is class-like. The target
	 * rectangle takes the copy's own size, because the lollipop's small size would not fit the
	 * class-like shape.
	 */
	private static final boolean ensureCorrectSizeOfInterfaces(Rectangle p_bounds,
			IUmlDiagramElement p_copiedSource, IUmlDiagramElement p_copiedElement) {
		if (!(p_copiedSource instanceof IUmlNodePresentationElement)
				|| !(p_copiedElement instanceof IUmlNodePresentationElement)) {
			return false;
		}
		IUmlNodePresentationElement nodePresEl = (IUmlNodePresentationElement)p_copiedSource;
		IUmlNodePresentationElement copiedNodePresEl = (IUmlNodePresentationElement)p_copiedElement;
		if (!UmlInterfaceUtilities.isLollipopInterface(nodePresEl)
				|| !UmlInterfaceUtilities.isClasslikeInterface(copiedNodePresEl)) {
			return false;
		}
		Rectangle ourBounds = copiedNodePresEl.getBounds();
		p_bounds.setSize(ourBounds.getSize());
		return true;
	}

	private static final boolean ensureCorrectSizeOfUsecases(Rectangle p_bounds,
			IUmlDiagramElement p_copiedElement) {
		if (!(p_copiedElement instanceof IUmlNodePresentationElement)) {
			return false;
		}
		IUmlNodePresentationElement copiedNodePresEl = (IUmlNodePresentationElement)p_copiedElement;
		IUmlModelElement modelEl = copiedNodePresEl.getModelElement();
		if ((modelEl instanceof IUmlUseCase) || (modelEl instanceof IUmlUseCaseInstance)) {
			// Width is made twice the height while the height is kept; for example a 60 by 40
			// rectangle becomes 80 by 40.
			p_bounds.width = 2 * p_bounds.height;
			return true;
		}
		return false;
	}

	/**
	 * Model elements are placed in list order, and entries that could not be placed are left out
	 * of the result.
	 */
	private static Collection<PasteResult> placeModelElements(UmlDesignerComponent p_umlDesignerComponent,
			List<ModelElementInfo> p_modelElementPlacingInfos, AGraphics g) throws UmlDesignerException {
		ArrayList<IUmlModelElement> modelElements = new ArrayList<IUmlModelElement>();
		Iterator<ModelElementInfo> iterator = p_modelElementPlacingInfos.iterator();
		while (iterator.hasNext()) {
			modelElements.add(iterator.next().getModelElement());
		}
		// Assignment information is refreshed for all model elements in one call before any node
		// is created, so each placement sees current assignments.
		p_umlDesignerComponent.getContainer().refreshAssignmentInfo(modelElements);

		Collection<PasteResult> mainNodes = new ArrayList<PasteResult>();
		Iterator<ModelElementInfo> currentModelElementPlacingInfo = p_modelElementPlacingInfos.iterator();
		while (currentModelElementPlacingInfo
				.hasNext()) {
			ModelElementInfo miplInfo = currentModelElementPlacingInfo
					.next();

			PasteResult mainNode = placeModelElement(p_umlDesignerComponent,
					miplInfo, g);
			if (mainNode != null) {
				mainNodes.add(mainNode);
			}
		}
		return mainNodes;
	}

	/**
	 * Creates one node presentation for a model element at the top-left corner of its stored
	 * rectangle. The rectangle's size is ignored; the symbol's initial size is used, or the
	 * measured content size if there is one.
	 */
	private static PasteResult placeModelElement(UmlDesignerComponent p_umlDesignerComponent,
			ModelElementInfo p_modelElementInfo, AGraphics p_g) throws UmlDesignerException {
		IUmlModelElement modelElement = p_modelElementInfo.getModelElement();
		// Runs before the symbol check, so environment problems are reported for each element even
		// if the element would be skipped anyway.
		DnDUtilities.checkRuntimeEnvironment(p_umlDesignerComponent,modelElement);
		
		UmlNodePresentationElementSymbol symbol = p_modelElementInfo.getSymbol();
		if (symbol == null) {
			return null;
		}

		// symbols that need a parent presentation are not placed
		if (symbol.needParentPresentation()) {
			return null;
		}
		// create node presentation
		Rectangle nodeLocation = new Rectangle(p_modelElementInfo.getBounds().getLocation(), symbol.getInitialSize());
		// The same logical position is given to both the new node and its creation data, so both
		// use one origin.
		NodePresentation mainNode = symbol.createNewNode(p_umlDesignerComponent, modelElement, nodeLocation,
				new NodePresentationCreateData(p_umlDesignerComponent, nodeLocation.getLocation(), symbol, null));
		if (mainNode == null) {
			return null;
		}

		IUmlDiagramElement createdModelElement = UmlDesignerUtilities.getDiagramElement(mainNode);
		if (createdModelElement instanceof IUmlNodePresentationElement) {
			Dimension calculateContentSize = UmlUtilities
					.calculateContentSize(
							(IUmlNodePresentationElement) createdModelElement,
							symbol, p_g);
			// When content size can be measured, it replaces the initial size and keeps the same
			// top-left corner; a null size leaves the initial size in place.
			if (calculateContentSize != null) {
				Rectangle newNodeLocation = new Rectangle(nodeLocation.getLocation(), calculateContentSize);
				((IUmlNodePresentationElement) createdModelElement)
						.setBounds(newNodeLocation);
			}
		}
		// Location is null because the node already has its final bounds, which keeps consumers
		// from resizing it again.
		PasteResult result = new PasteResult(mainNode, null); // no re-size here
		return result;
	}

	
	/**
	 * starts node or inline editing or linking 
	 */
	public static boolean insertItems(UmlDesignerComponent p_umlDesignerComponent, Point location,
	                                  List<IUmlDesignerItem> insertItems,
	                                  NewPresentationCause p_cause, boolean adjustPosition)
	throws UmlDesignerException {
		// An empty or null list is not treated as an error; false means nothing was inserted.
		if (insertItems == null || insertItems.size() == 0)  {
			return false;
		}
	    
	    // Hit tests and placement below all work in logical units, so the pixel point is converted
	    // once here.
	    Point locationLogUnits = p_umlDesignerComponent.getDesignerComponent().getDesignerPane().convertPixelsToLogUnits(location);

		// Check if the items are diagrams that should be linked or opened
		if (linkOrOpenDiagrams(p_umlDesignerComponent,locationLogUnits, insertItems)) {
			return true;
		}

		
		// Next the items are given to an inline editor under the point, if the presentation there
		// has one that accepts them.
		if (insertItemsAsInlineSubItems(p_umlDesignerComponent, locationLogUnits, insertItems, adjustPosition)) {
			return true;
		}
	    Presentation[] resultLst = createPresentations(p_umlDesignerComponent, locationLogUnits, insertItems, p_cause);
	    // Falls back to normal presentation creation; success means at least one presentation was
	    // created.
	    return (resultLst.length > 0);
	}

	
	private static boolean insertItemsAsInlineSubItems(UmlDesignerComponent umlDesignerComponent,
			Point location, List items, boolean adjustPosition) throws UmlDesignerException {
		// The hit test uses the drop cause, so only presentations that accept drops are found.
		Presentation target = umlDesignerComponent.getDesignerComponent().getDesignerDocument().getEditController().getEditablePresentationAt(location,
				HitTestCause.DROP_PRESENTATIONS);
		if (target == null) {
			return false;
		}
		return insertItemsAsInlineSubItems(target, location, items, adjustPosition);
	}

	
	/**
	 * Inserts items into the inline editor of the given presentation. Returns false when the
	 * presentation has no sub-item handler or no inline editor, so callers can try another route.
	 */
	public static boolean insertItemsAsInlineSubItems(Presentation p_targetPresentation, Point p_location, List p_items, boolean p_adjustPosition) 
	    throws UmlDesignerException {
		IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(p_targetPresentation);
		if (subItemHandler == null) {
			return false;
		}
		
		IUmlInlineEditor inlineEditor = subItemHandler.getUmlInlineEditor();
		if (inlineEditor == null) {
			return false;
		}
		
		Point location = p_location;
		// With no point given, the center of the focused sub-item is used, or else the center of
		// the whole presentation.
		if (location == null) {
			Rectangle locationRect = null;
			UmlInlineSubItem inlineSubItem = subItemHandler.getSubItemContainer().getSelectionHandler().getFocusItem();
			if (inlineSubItem != null) {
				locationRect = inlineSubItem.getBounds();
			}
			else
				locationRect = PresentationHelper.getBoundingRect(p_targetPresentation);
			// Integer halving finds the center; for example a rectangle at (10,20) of size 100 by
			// 50 gives the point (60,45).
			location = new Point(locationRect.x + locationRect.width/2, locationRect.y + locationRect.height/2);
		}
		return inlineEditor.insertItems(location, p_items, p_adjustPosition); 
	}	

	/**
	 * Creates presentations for the items at the given location.
	 */
	public static Presentation[] createPresentations(UmlDesignerComponent p_umlDesignerComponent, Point pLocation, List<IUmlDesignerItem> items, 
			NewPresentationCause cause) {
		// Builds paste objects and rectangles and sends them to the document's command handler as
		// one paste command aimed at the presentation under the point. Returns an empty array when
		// nothing can be built or pasted.
		BasePasteObject[] pasteObjects = PasteObjectFactory.createPasteObjects(p_umlDesignerComponent, items);
		
		if ((pasteObjects == null) || (pasteObjects.length == 0)) {
			return new Presentation[0];
		}
		
		Rectangle[] locations = new Rectangle[pasteObjects.length]; 
		// The offset is taken from the first object only and applied to every object, so the group
		// keeps its layout while its first shape lands on the drop point.
		int dx = 0;
		int dy = 0;
		for (int i = 0; i < pasteObjects.length; i++) {
			Rectangle absLocation = new Rectangle(pasteObjects[i].getShape().getBounds());

			if ((i == 0) && (pLocation != null)) {
				// Example: first shape at (100,50) and drop at (300,200) give dx=200 and dy=150,
				// so a second shape at (120,90) ends at (320,240).
				dx = (pLocation.x - absLocation.x);
				dy = (pLocation.y - absLocation.y);
			}
			// With a null point the offset stays zero and every shape keeps its own position.
			absLocation.translate(dx, dy);
			locations[i] = absLocation;
		}
		
		// The drop target is found at the original point, not at the shifted rectangles, and it
		// may be null when nothing is hit.
		Presentation target = p_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getEditController().getEditablePresentationAt(pLocation,
				HitTestCause.DROP_PRESENTATIONS);
		UmlPasteCommandData commandData = new UmlPasteCommandData(pasteObjects, locations, target, cause, p_umlDesignerComponent.getDesignerComponent().getDesignerDocument());
		Presentation[] result = p_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler().pastePresentations(commandData);
		// A null result from the command handler is turned into an empty array, so callers can
		// always check the length.
		if (result == null) {
			return new Presentation[0];
		}
		
		return result;
	}
	
	/** Links the Items with the Presentation or opens them if this is not possible.
	 * @param p_umlDesignerComponent
	 * @param p_logLocation
	 * @param p_draggedItems
	 * @return True if the items were handled as diagrams, false otherwise
	 * @throws UmlDesignerException
	 */
	public static boolean linkOrOpenDiagrams(UmlDesignerComponent p_umlDesignerComponent, Point p_logLocation,
			List<IUmlDesignerItem> p_draggedItems) throws UmlDesignerException {
		// Finds the drop target at the logical point, which may be null, and hands over to the
		// presentation variant.
		Presentation targetPres = p_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getEditController().getEditablePresentationAt(p_logLocation,
				HitTestCause.DROP_PRESENTATIONS);
		
		return linkOrOpenDiagrams(p_umlDesignerComponent, targetPres, p_draggedItems);
	}
	
	/** Links the Items with the Presentation or opens them if this is not possible.
	 * @param p_umlDesignerComponent
	 * @param targetPres
	 * @param p_draggedItems
	 * @return True if the items were handled as diagrams, false otherwise
	 * @throws UmlDesignerException
	 */
	public static boolean linkOrOpenDiagrams(UmlDesignerComponent p_umlDesignerComponent, Presentation targetPres,
			List<IUmlDesignerItem> p_draggedItems) throws UmlDesignerException {
		// Gathers the diagram descriptors of the dragged items; the list is raw but holds only
		// UmlDiagramDescriptor entries.
		List modelElementIdList = new ArrayList();
		Iterator<IUmlDesignerItem> itemIter = p_draggedItems.iterator();
		while (itemIter.hasNext()) {
			IUmlDesignerItem item = itemIter.next();

			if (item instanceof IUmlDesignerDiagramItem) {
				IUmlDesignerDiagramItem umlDiagramItem = (IUmlDesignerDiagramItem) item;
				UmlDiagramDescriptor modelDesc = umlDiagramItem.getDiagramDescriptor();
				// Only the descriptor is kept; the item itself is not used after this.
				modelElementIdList.add(modelDesc);
			} else {
				// interrupt dropping, if there is a item of the list that is not a IUmlDesignerDiagramItem
				return false;
			}
		}
		// Reached only with an empty item list, since any non-diagram item has already returned
		// false.
		if (modelElementIdList.isEmpty()) {
			return false;
		}
		return linkOrOpenDiagramsImpl(p_umlDesignerComponent, targetPres, modelElementIdList);
	}

	/**
	 * Links every descriptor to the target's model element, or opens each diagram. Returns true
	 * once the items count as handled, including when the user cancels; returns false only when
	 * there is no diagram editor.
	 */
	private static boolean linkOrOpenDiagramsImpl(UmlDesignerComponent p_umlDesignerComponent, Presentation p_targetPres,
			List p_modelElementDescriptors) throws UmlDesignerException {
		IUmlDiagramEditor diagramEditor = p_umlDesignerComponent.getContainer().getDiagramEditor();
		if (diagramEditor == null) {
			return false;
		}
		// These local codes differ from the dialog's codes (0 assign, 1 open, 2 cancel), so the
		// switch below converts one into the other.
		final int openNew = 0;
		final int assignToThis = 1;
		int choice = openNew;
		IUmlModelElement targetElement = null;
		// Without a target presentation or a model element behind it, no question is asked and
		// every diagram is opened.
		if (p_targetPres != null) {
			targetElement = UmlDesignerUtilities.getModelElement(p_targetPres);
			if (targetElement != null) {
				choice = askWhetherToCreateAssignment(p_umlDesignerComponent, targetElement);
				switch (choice) {
				case 0:
					choice = assignToThis;
					break;
				case 1:
					choice = openNew;
					break;
				default:
					// Cancel returns true so the caller treats the drop as handled and does not
					// fall back to inserting presentations.
					return true;
				}
			}
		}

		Iterator idIter = p_modelElementDescriptors.iterator();
		while (idIter.hasNext()) {
			UmlDiagramDescriptor modelDesc = (UmlDiagramDescriptor) idIter.next();
			if (choice == assignToThis && targetElement != null) {
				// Links each descriptor to the same target model element.
				diagramEditor.linkDiagram(targetElement, modelDesc);
			} else {
				// Opening goes through the diagram editor; a null result stops the loop, so later
				// diagrams are not opened.
				IUmlDiagram diagEditor = diagramEditor.openDiagram(modelDesc, true, true, true);
				if (diagEditor == null) {
					break;
				}
			}
		}
		return true;
	}

	/**
	 * Asks the user whether the dropped diagrams should be assigned to the target element or
	 * opened, and returns 0 for assign, 1 for open and 2 for cancel.
	 */
	private static int askWhetherToCreateAssignment(UmlDesignerComponent p_umlDesignerComponent, IUmlModelElement p_targetElement) {
		IResourceBundle rb = ADesignerBundle.getBundle(p_umlDesignerComponent.getLocale());
		String btnCreateNewAssign = rb.getString("DROPMODELDIALOG.Assignment.BTN");
		String btnOpenDiagram = rb.getString("DROPMODELDIALOG.OpenModel.BTN");
		String btnCancel = rb.getString("DROPMODELDIALOG.Cancel.BTN");
		// The button order defines the indexes the dialog returns, and the cancel button is also
		// the default choice.
		final Object[] options = {btnCreateNewAssign, btnOpenDiagram, btnCancel};
		
		int choice = AOptionPane.showOptionDialog(
			p_umlDesignerComponent.getContainer().getParentFrame(),
			ATextHelper.FormatString(rb.getString("DROPMODELDIALOG.Text.STR"),
					p_targetElement.getDisplayName()),
			rb.getString("DROPMODELDIALOG.Title.DBT"),
			JOptionPane.DEFAULT_OPTION,
			JOptionPane.QUESTION_MESSAGE,
			null,
			options,
			btnCancel);
		
		// Any index outside the option array, such as a negative value, counts as cancel.
		if (choice >= 0 && choice < options.length) {
			// Buttons are matched by label rather than by index; if two labels were equal, the
			// earlier button would win.
			if (options[choice].equals(btnCreateNewAssign)) {
				choice = 0;
			}
			else if (options[choice].equals(btnOpenDiagram)) {
				choice = 1;
			}
			else {
				choice = 2;	                	
			}
		}
		else {
			choice = 2; // cancel
		}
		return choice;
	}
	// =========================================================================
	// helper classes
	// =========================================================================
	private static final class ModelElementInfo {
		private final IUmlModelElement m_modelElement;
		private final Rectangle m_bounds;
		private final UmlNodePresentationElementSymbol m_symbol;

		public ModelElementInfo(IUmlModelElement p_modelElement,
				UmlNodePresentationElementSymbol p_symbol, Rectangle p_bounds) {
			super();
			// The rectangle is stored by reference, so it stays the caller's object.
			m_modelElement = p_modelElement;
			m_bounds = p_bounds;
			m_symbol = p_symbol;
		}

		public final IUmlModelElement getModelElement() {
			return m_modelElement;
		}

		public final Rectangle getBounds() {
			return m_bounds;
		}

		/**
		 * @return the symbol used to place the model element
		 */
		public final UmlNodePresentationElementSymbol getSymbol() {
			// May be null when no node symbol was found; placeModelElement then skips the entry.
			return m_symbol;
		}
	}
}
