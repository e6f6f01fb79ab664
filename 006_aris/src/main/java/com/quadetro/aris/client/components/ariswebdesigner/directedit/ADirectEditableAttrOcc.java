/*
 * Lets the user edit an occurrence's attribute text in place on the diagram. When no attribute
 * occurrence is given, the name attribute is edited. It supplies the editor with the formatting
 * permissions, alignment, bounds, size and text length limit for that attribute. getElementToReuse
 * and browse can find other object definitions matching the typed text and return an AReplaceDef
 * value. setValue then either writes the text or moves the occurrence onto the chosen definition,
 * rebuilding its presentation, connections and embedding. Each setValue path applies its change at
 * once and returns an IExecutable that reverses it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrRegistryHelper;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefs;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefsForDirectEdit;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefsTablePanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASelectUniqueObjectForDirectEdit;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.utilities.IExecutable;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ADirectEditableAttrOcc extends ADirectEditableItem
                                    implements DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler
{
	/**
	 * May be null. In that case the name attribute (type 1) is edited, the model's default font
	 * style sheet is used, alignment falls back to code 1 and the size is
	 * IAttrOccConstants.UNDEF_SIZE.
	 */
	private final AAttrOcc m_attrOcc;
	private final AOcc m_occ;
	/**
	 * The presentation being edited. replaceDef reads its document and its edges from here and
	 * deletes it when swapping definitions.
	 */
	private final Presentation m_presentation;

	public ADirectEditableAttrOcc(AOcc occ, AAttrOcc attrOcc, Presentation presentation)
	{
		m_attrOcc = attrOcc;
		m_occ = occ;
		m_presentation = presentation;
	}

	@Override
	protected AOcc getOcc() {
		return m_occ;
	}

    /**
     * A missing attribute occurrence counts as an inner port; otherwise the answer depends on the
     * port it is attached to.
     */
    public boolean isInnerPort() {
		if (m_attrOcc == null) {
            return true;
        }

		return AObjOccHelper.isInnerPort(m_attrOcc.getPort());
	}

	/**
	 * Any failure in the method lookup is logged and the attribute is treated as multi-line.
	 */
	private boolean isSingleLineAttribute() {
		try {
			// base type 4 marks single-line attributes
			return getOcc().getDesignerModel()
				.getAttributeMethod()
				.getAttrTypeTblEntry(getAttrTypeNum()).AttrBaseTypeNum == 4;
		} catch (Exception e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	@Override
	public boolean isSingleLine(IDirectEditableItem item) {
		return isSingleLineAttribute();
	}

	@Override
    public boolean allowCharacterFormatting(IDirectEditableItem item) {
	    // Needs both the context right and an attribute occurrence that doesn't forbid character
	    // formats; a null attribute occurrence forbids nothing.
	    return hasRightFormattedAttributes() && (m_attrOcc == null || !m_attrOcc.isCharFormatsForbidden());
	}

	@Override
	public boolean allowParagraphFormatting(IDirectEditableItem item) {
		return true;
	}

	@Override
	public boolean allowParagraphAlignment(IDirectEditableItem item) {
		return hasRightFormattedAttributes() && AModelOption.getOptions().isParagraphTextAlignmentAllowed();
	}

	@Override
	public boolean displayCharacterFormatting(IDirectEditableItem item) {
		// Unlike allowCharacterFormatting, this ignores the context right, so formatting can be
		// displayed while editing it is refused.
		return m_attrOcc == null || !m_attrOcc.isCharFormatsForbidden();
	}

	@Override
	public boolean allowResetFormat() {
		return hasRightFormattedAttributes();
	}

	private boolean hasRightFormattedAttributes() {
		return m_occ.getContext().hasRightFormattedAttributes();
	}

	@Override
	public Alignment getAlignment(IDirectEditableItem item) {
		return toBaseDesignerAlignment(m_attrOcc == null ? (short) 1 : m_attrOcc.getAlignment());
	}

	@Override
	public Rectangle getBounds(IDirectEditableItem item, AGraphics graphics) {
		// If the occurrence returns no bounds for the attribute, the editor covers the
		// occurrence's whole bounding box.
		Rectangle bounds = getOcc().getAttrOccBounds(m_attrOcc);
		return bounds == null ? getOcc().getBoundingBox() : bounds;
	}


	/**
	 * Returns the plain text value when the text still matches the current name or no other
	 * definition matches it. Otherwise it shows a selection dialog. The result is null on cancel,
	 * a plain text value for "create new", or an AReplaceDef for an existing definition.
	 */
	@Override
	public IDirectEditValue getElementToReuse(IDirectEditableItem item, AStyledDocument newValue)
	{
		final AModel model = getOcc().getModel();

		String originalName = getOcc().getDef().getLoadedName(getLanguageToEdit());
		// Typing the definition's current name again is a plain edit, so no search or dialog is
		// run.
		if (originalName != null && ATextHelper.matches(newValue.getPlainText(), originalName, true, false)) {
			return stringToValue(newValue);
		}

		AAttrRegistryHelper regHelper = new AAttrRegistryHelper();
		// The attribute type columns saved in the registry for this method and occurrence type
		// narrow the search. When none are saved, null is passed on.
		Collection attrTypeNumsFromMethod = regHelper.readAttrTypeNums(getMethod(), getOcc().getTypeNum());
		ASearchObjDefs.AObjectInfo[] objects = searchObjDefs(
			model, newValue, attrTypeNumsFromMethod == null ? null : ACollectionHelper.integersToArray(attrTypeNumsFromMethod), false);
		Collection attrTypeNums = ASearchObjDefs.getAttrTypeNums(objects);
		// searchObjDefs has already removed the occurrence's own definition, so an empty result
		// means no other candidate exists.
		if (objects == null || objects.length == 0) {
            return stringToValue(newValue);
        }

		// Lets the dialog repeat the search when the user changes the attribute columns. Latin
		// locale matching is off here.
		ASearchObjDefsTablePanel.IObjectSearcher searcher = createSearcher(newValue, model, false);
		ASelectUniqueObjectForDirectEdit selectUniqueObject = new ASelectUniqueObjectForDirectEdit(
			model, objects,
			searcher,
			getOcc().getTypeNum(),
			attrTypeNums
			);
		selectUniqueObject.show();
		if (selectUniqueObject.wasCanceled()) {
            return null;
        }

		// The columns chosen in the dialog are written back to the registry only when the dialog
		// was not canceled.
		regHelper.writeAttrTypeNums(selectUniqueObject.getAttrTypeNumsForDisplayingInTable(), getMethod());
		if (selectUniqueObject.createNewObjectSelected()) {
            return new DefaultDirectEditValue(newValue);
        }

		// wenn es existierende Def sein soll
		ASearchObjDefs.AObjectInfo selectedObject = selectUniqueObject.getSelectedObject();
		// Resolves the selected table row to exactly one object definition, which the assert
		// checks.
		AObjDef[] defs = ASearchObjDefs.getObjDefs(model.getContext(), model, new ASearchObjDefs.AObjectInfo[] {selectedObject});
		ADebug.Assert(defs != null && defs.length == 1);
		return new AReplaceDef(defs[0]);
	}

	/**
	 * A marker value holding the chosen definition. setValue recognises it with instanceof and
	 * reads m_def directly to start replaceDef.
	 */
	private static class AReplaceDef implements IDirectEditValue
	{
		private final AObjDef m_def;

		public AReplaceDef(AObjDef def)
		{
			m_def = def;
		}

	}

	@Override
	public boolean canReuseElement(IDirectEditableItem item, boolean suppressDialog, AStyledDocument newValue) {
		// Reuse is offered only when the name-uniqueness option is on and the current value
		// differs from the new one by equals.
		return checkNameUniqueNess() && !getValueAsString().equals(newValue);
	}

	private ASearchObjDefsTablePanel.IObjectSearcher createSearcher(final AStyledDocument newValue,
			final AModel model, final boolean searchLatinLocales)
	{
		ASearchObjDefsTablePanel.IObjectSearcher searcher =
			new ASearchObjDefsTablePanel.IObjectSearcher()
			{
				@Override
                public ASearchObjDefs.AObjectInfo[] search(int[] attrTypeNums) {
					return searchObjDefs(model, newValue, attrTypeNums, searchLatinLocales);
				}

			};
		return searcher;
	}

	/**
	 * Takes the method from the attribute occurrence's context if there is one, then from the
	 * occurrence's. It returns null only when both are null.
	 */
	private IMethod getMethod() {
		if (m_attrOcc == null) {
            return m_occ == null ? null : m_occ.getContext().getMethod();
        }

		return m_attrOcc.getContext().getMethod();
	}

	/**
	 * Searches definitions by the plain text of the new value, limited to the occurrence's type
	 * number and the edit language. The current definition is then dropped so it is never offered
	 * as its own replacement.
	 */
	private ASearchObjDefs.AObjectInfo[] searchObjDefs(AModel model, AStyledDocument newValue,
			int[] attrTypeNums, boolean searchLatinLocales)
	{
		ASearchObjDefsForDirectEdit searchObjDefsForDirectEdit = new ASearchObjDefsForDirectEdit(model, model.getContext());
		ASearchObjDefs.AObjectInfo [] objInfo = searchObjDefsForDirectEdit.searchObjDefs(
			newValue.getPlainText(),
			searchLatinLocales,
			new int[]{getOcc().getTypeNum()},
			getLanguageToEdit(),
			attrTypeNums);
		objInfo = removedDef(getOcc().getDef(), objInfo);
		return objInfo;
	}

	/**
	 * A null result stays null. Otherwise the entries whose definition ID equals the old
	 * definition's ID are filtered out; for example, three hits with one of them being the current
	 * definition leave two.
	 */
	private ASearchObjDefs.AObjectInfo[] removedDef(ADef oldDef, ASearchObjDefs.AObjectInfo[] objects) {
		if (objects == null) {
            return null;
        }
		ArrayList<ASearchObjDefs.AObjectInfo> arrList = new ArrayList<ASearchObjDefs.AObjectInfo>(objects.length);
		for (ASearchObjDefs.AObjectInfo objectInfo : objects) {
            if (!objectInfo.getDefID().equals(oldDef.getID())) {
                arrList.add(objectInfo);
            }
        }
		return arrList.toArray(new ASearchObjDefs.AObjectInfo[arrList.size()]);
	}

	/**
	 * Swaps the edited object occurrence onto newDef and returns the undo step, or null when a
	 * permanent lock blocks the change before anything is modified. The order is: create the new
	 * occurrence and presentation, recreate the connections, move the embedding, select, resize,
	 * and only then delete the old presentation.
	 */
	private IExecutable replaceDef(AObjDef newDef)
	{
		DesignerDocument aDoc = m_presentation.getDesignerDocument();

		final AObjOcc oldOcc = (AObjOcc) getOcc();
		final Presentation oldPresentation = APresentationFactory.occToPresentation(aDoc, oldOcc);

		final AModel model = oldOcc.getModel();

		if (!AActionHelper.checkPermanentLocks(newDef, model, true)) {
			return null;
		}

		final Set<Presentation> presentations = new HashSet<Presentation>();
		final ArrayList<ReplaceData> replaceDataList = new ArrayList<ReplaceData>();

		// changeDef yields a new occurrence on newDef; the old occurrence stays in place until the
		// delete below.
		final AObjOcc newOcc = oldOcc.changeDef(newDef);

		Presentation newPresentation = addOcc(newOcc, aDoc, presentations);
		// The old occurrence's embedding is captured now, before deletion, so the embedding can
		// later swap the old and new occurrences in both directions.
		AEmbedding embedding =
			ObjectsInObjectsHelper.getEmbedding(oldOcc, false);
		replaceDataList.add(new ReplaceData(oldPresentation, newPresentation,
				oldOcc, newOcc, oldPresentation.getParentPresentation(),
				embedding));

		// A set is used so that a connection that is both incoming and outgoing, such as a loop,
		// is rebuilt only once.
		Set<EdgePresentation> edgePresentations = new HashSet<EdgePresentation>();
		ACollectionHelper.addAll(edgePresentations, m_presentation.getIncomingEdges());
		ACollectionHelper.addAll(edgePresentations, m_presentation.getOutgoingEdges());

		// recreate every connection of the old occurrence on the new one
		for (EdgePresentation iter : edgePresentations)
		{
			final ACxnOcc oldCxnOcc = (ACxnOcc) APresentationFactory.presentationToOcc(iter);
			// Only the ends attached to the old occurrence are redirected; for a loop, both ends
			// move to the new occurrence.
			AObjOcc newSource = oldCxnOcc.getSource().equals(oldOcc) ? newOcc : oldCxnOcc.getSource();
			AObjOcc newTarget = oldCxnOcc.getTarget().equals(oldOcc) ? newOcc : oldCxnOcc.getTarget();

			final ACxnOcc newCxnOcc = model.createCxnOcc(oldCxnOcc.getCopyOfPoints(), newSource, newTarget, oldCxnOcc.getTypeNum(), oldCxnOcc.getRightAngles());
			// If the model refuses the connection, it isn't rebuilt and gets no ReplaceData, so
			// the embedding steps never touch it.
			if (newCxnOcc != null)
			{
				newCxnOcc.copyProperties(oldCxnOcc);
				newCxnOcc.setZOrder(oldCxnOcc.getZOrder());

				EdgePresentation newEdgePresentation = (EdgePresentation) addOcc(newCxnOcc, aDoc, presentations);
				AEmbedding cxnEmbedding = ObjectsInObjectsHelper.getEmbedding(oldCxnOcc);
				replaceDataList.add(new ReplaceData(iter, newEdgePresentation, oldCxnOcc, newCxnOcc, iter.getParentPresentation(), cxnEmbedding));
			}
		}

		// Snapshot of every presentation created here; undo deletes exactly these.
		final Presentation[] created = new Presentation[presentations.size()];
		presentations.toArray(created);
		final ObjectsInObjectsHelper.EmbeddingType embeddingType =
			ObjectsInObjectsHelper.getEmbeddingType(oldOcc);

		// The embedding type picks the strategy. For the two container cases, embedded
		// presentations are first moved from the old presentation to the new one.
		if (embeddingType != ObjectsInObjectsHelper.EmbeddingType.NONE) {
			if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_EMBEDDED) {
				replaceOnOnlyEmbedded(model, replaceDataList, true, "execute - ONLY_EMBEDDED");
			}

			if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.BOTH) {
				EmbeddingHelper.moveEmbeddedPresentations(oldPresentation,
						newPresentation);
				replaceOnBoth(model, replaceDataList, oldPresentation, newPresentation, true, "execute - BOTH");
			}

			if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_CONTAINER) {
				EmbeddingHelper.moveEmbeddedPresentations(oldPresentation,
						newPresentation);
				replaceOnOnlyContainer(model, replaceDataList, oldPresentation, newPresentation, true, "execute - ONLY_CONTAINER");
			}
		}

		SelectionHelper.selectPresentations(newPresentation.getDesignerDocument(),
				new Presentation[] { newPresentation }, true);

		model.ensureHasNameAttrOcc(newOcc);
		// Under placed-attribute handling mode 1, the new occurrence takes the old bounding box
		// and is resized to fit.
		if (1 == model.getPlacedAttrHandling())
		{
			newOcc.setBoundingBox(oldOcc.getBoundingBox());
			AModelHelper.adaptObjOccSize(model, newOcc);
		}

		final IDeleteController deleteController =
			m_presentation.getDesignerDocument().getDeleteController();
		// The delete comes after the old presentation's edges have been read and rebuilt. Its undo
		// data is kept so the undo step can restore the old presentation.
		final IControllerUndoData undoData = deleteController.delete(new Presentation[] { m_presentation });

		// Occurrences whose shape depends on attribute values get the old box and are adapted to
		// the new definition's values.
		if (newOcc.isOccAttributeDependant())
		{
			newOcc.setBoundingRect(oldOcc.getBoundingBox());
			newOcc.adaptOccToAttributeValues();
		}

		final AModel finalModel = model;

		IDesignerTabItem tabItem = model.getDesignerComponent().getTabItemForModel(model.getNodeId());
		if (tabItem instanceof AAbstractTabItem) {
			((AAbstractTabItem)tabItem).synchronizePresentations();
		}

		// Undo runs in reverse: restore the deleted presentation first so the old presentations
		// exist again, swap the embeddings back using the parents stored during execute, move
		// embedded presentations back, then delete everything created.
		return new IExecutable()
		{
			@Override
			public void execute()
			{
				deleteController.undoDelete(undoData);

				if (embeddingType != ObjectsInObjectsHelper.EmbeddingType.NONE) {
					if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_EMBEDDED) {
						replaceOnOnlyEmbedded(finalModel, replaceDataList, false, "undo - ONLY_EMBEDDED");
					}

					if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.BOTH) {
						// null presentations are fine here because the m_newParent values were
						// filled in during execute and the undo pass does not reassign them.
						replaceOnBoth(finalModel, replaceDataList, null, null, false, "undo - BOTH");
						EmbeddingHelper.moveEmbeddedPresentations
						(newPresentation,
								oldPresentation);
					}

					if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_CONTAINER) {
						replaceOnOnlyContainer(finalModel, replaceDataList, null, null, false, "undo - ONLY_CONTAINER");
						EmbeddingHelper.moveEmbeddedPresentations
						(newPresentation,
								oldPresentation);
					}
				}

				deleteController.delete(created);

				IDesignerTabItem tabItem = finalModel.getDesignerComponent().getTabItemForModel(finalModel.getNodeId());
				if (tabItem instanceof AAbstractTabItem) {
					((AAbstractTabItem)tabItem).synchronizePresentations();
				}
			}
		};
	}

	/**
	 * The replaced occurrence is itself embedded, so every entry keeps its parent: m_newParent is
	 * set to m_oldParent and the child presentation is swapped inside that same parent.
	 */
	private void replaceOnOnlyEmbedded(AModel model, ArrayList<ReplaceData> replaceDataList, boolean isExecute, String method)
	{
		ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
		for (ReplaceData replaceData : replaceDataList)
		{
			if (isExecute)
			{
				replaceData.m_newParent = replaceData.m_oldParent;
			}

			replacePresentationInParent(replaceData, replaceData.m_oldParent, replaceData.m_oldParent, isExecute);
			replaceOccInEmbedding(replaceData, isExecute);
		}
		ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
	}

	/**
	 * Object entries stay in their old parent. Connection entries whose parent was the old
	 * occurrence's presentation are re-parented to the new presentation, because that presentation
	 * now holds the embedded content.
	 */
	private void replaceOnBoth(AModel model, ArrayList<ReplaceData> replaceDataList, Presentation oldPresentation,
			Presentation newPresentation, boolean isExecute, String method)
	{
		ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
		for (ReplaceData replaceData : replaceDataList)
		{
			if (replaceData.isObjOcc() && isExecute) {
                replaceData.m_newParent = replaceData.m_oldParent;
            }

			if (replaceData.isCxnOcc() && isExecute)
			{
				if (replaceData.m_oldParent == oldPresentation) {
                    replaceData.m_newParent = newPresentation;
                } else {
                    replaceData.m_newParent = replaceData.m_oldParent;
                }
			}

			replacePresentationInParent(replaceData, replaceData.m_newParent, replaceData.m_newParent, isExecute);
			replaceOccInEmbedding(replaceData, isExecute);
		}
		ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
	}

	/**
	 * Only connection entries get an m_newParent. The object entry keeps it null, so
	 * replacePresentationInParent skips it while its embedding is still swapped.
	 */
	private void replaceOnOnlyContainer(AModel model, ArrayList<ReplaceData> replaceDataList,
			Presentation oldPresentation, Presentation newPresentation, boolean isExecute, String method)
	{

		ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
		for (ReplaceData replaceData : replaceDataList)
		{
			if (replaceData.isCxnOcc() && isExecute)
			{
				if (replaceData.m_oldParent == oldPresentation) {
                    replaceData.m_newParent = newPresentation;
                } else {
                    replaceData.m_newParent = replaceData.m_oldParent;
                }
			}

			replacePresentationInParent(replaceData, replaceData.m_newParent, replaceData.m_newParent, isExecute);
			replaceOccInEmbedding(replaceData, isExecute);
		}
		ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
	}

	/**
	 * Skipped when either parent is null. Execute replaces the old child with the new one, undo
	 * replaces the new child with the old one, and the parent is re-sorted afterwards.
	 */
	private void replacePresentationInParent(ReplaceData replaceData, Presentation oldParent, Presentation newParent, boolean isExecute)
	{
		if (oldParent == null || newParent == null) {
            return;
        }

		if (isExecute)
		{
			oldParent.removeEmbeddedPresentation(replaceData.m_oldPres);
			newParent.addEmbeddedPresentation(replaceData.m_newPres);
		}
		else
		{
			oldParent.removeEmbeddedPresentation(replaceData.m_newPres);
			newParent.addEmbeddedPresentation(replaceData.m_oldPres);
		}

		newParent.resortEmbeddedPresentations();
	}

	/**
	 * Swaps the occurrence inside the embedding captured at replace time, old to new on execute
	 * and new to old on undo.
	 */
	private void replaceOccInEmbedding(ReplaceData replaceData, boolean isExecute)
	{
		if (isExecute) {
            replaceData.m_embedding.replaceOccWithOcc(replaceData.m_oldOcc, replaceData.m_newOcc);
        } else {
            replaceData.m_embedding.replaceOccWithOcc(replaceData.m_newOcc, replaceData.m_oldOcc);
        }
	}

	/**
	 * One entry per replaced occurrence: the object first, then each rebuilt connection.
	 * m_newParent is filled in by the replaceOn methods during execute and read again by undo.
	 */
	private static class ReplaceData
	{
		private Presentation m_oldPres;
		private Presentation m_newPres;
		private AHasUnion m_oldOcc;
		private AHasUnion m_newOcc;
		private Presentation m_oldParent;
		private Presentation m_newParent;
		private AEmbedding m_embedding;

		private ReplaceData(Presentation oldPres, Presentation newPres,
				AHasUnion oldOcc, AHasUnion newOcc,
				Presentation oldParent,
				AEmbedding embedding)
		{
			this.m_oldPres = oldPres;
			this.m_newPres = newPres;
			this.m_oldOcc = oldOcc;
			this.m_newOcc = newOcc;
			this.m_oldParent = oldParent;
			this.m_embedding = embedding;
		}

		/**
		 * The kind is taken from the old occurrence; old and new share the type because the new
		 * one was built from it.
		 */
		private boolean isCxnOcc()
		{
			return m_oldOcc.isCxnOcc();
		}

		private boolean isObjOcc()
		{
			return m_oldOcc.isObjOcc();
		}

	}

	/**
	 * Creates and registers a presentation for occ with occ's z-order, records it in presentations
	 * for undo, and then adds occ to its model.
	 */
	private Presentation addOcc(AHasUnion occ, DesignerDocument designerDocument, Set<Presentation> presentations)
	{
		Presentation newPresentation = APresentationFactory.createPresentation(occ, designerDocument);
		int zOrder = occ.getZOrder();
		designerDocument.getPresentationController().addPresentation(newPresentation, null);
		newPresentation.getDesignerDocument().getZOrderController().setZOrder(newPresentation, zOrder);
		presentations.add(newPresentation);

		occ.getModel().addOcc(occ, false, false, true, false);

		return newPresentation;
	}

	private boolean checkNameUniqueNess()
	{
		// Read from the global model options on each call, so a changed option takes effect at the
		// next edit.
		return AModelOption.getOptions().getCheckNameUniquenesOnRename();
	}

	@Override
	protected AFontStyleSheet getFontStyleSheet() {
		return m_attrOcc == null ? getOcc().getModel().getDefaultFSS() : m_attrOcc.getFontStyle();
	}

	@Override
	public int getMaxTextLength(IDirectEditableItem item) {
		try {
			// The maximum length comes from the method's attribute type table; if the lookup
			// throws an AMethodException, -1 is returned.
			return getOcc().getModel().getMethod().getAttrTypeTblEntry(getAttrTypeNum()).AttrTypeLen;
		} catch (AMethodException cantHappen) {
			return -1;
		}
	}

	private int getAttrTypeNum() {
		// without an attribute occurrence the name attribute (type 1) is edited
		return m_attrOcc == null ? 1 : m_attrOcc.getAttrTypeNum();
	}

	/**
	 * Reads the attribute definition in the edit language, or the name definition when there is no
	 * attribute occurrence. It yields an empty document when none exists, otherwise the value
	 * formatted with the model's attribute-occurrence locale.
	 */
	@Override
	protected AStyledDocument getValueAsString()
	{
		AAttrDef attrDef = m_attrOcc == null ? getOcc().getNameAttrDef(getLanguageToEdit()) : m_attrOcc.getAttrDef(getLanguageToEdit());
		return attrDef == null ? AStyledDocumentHelper.getEmptyDocument() :
				attrDef.getStringValue(getOcc().getModel().getAttrOccFormatLocale());
	}

	/**
	 * Three paths: an AReplaceDef replaces the definition, empty text deletes the attribute, and
	 * any other text renames the occurrence or sets the text attribute.
	 */
	@Override
    public Object setValue(IDirectEditValue newValue)
	{
		if (newValue instanceof AReplaceDef)
		{
			return replaceDef(((AReplaceDef) newValue).m_def);
		}

		final AModel model = getOcc().getModel();
		final AStyledDocument newStringValue = ((DefaultDirectEditValue) newValue).getText();
		final AArisLanguage languageToEdit = getLanguageToEdit();

		// A missing attribute definition is created here, even when the empty-text branch below
		// deletes it again.
		AAttrDef attrDef = getOcc().getDef().getAttrDef(getAttrTypeNum(), languageToEdit);
		if (attrDef == null) {
			attrDef = getOcc().getDef().createAttrDef(getAttrTypeNum(), languageToEdit);
		}

		final AAttrDef finalDef = attrDef;

		// Empty text removes the attribute definition and sends event 2012 for its node. The undo
		// step undeletes the same definition object.
		if (newStringValue.getPlainText().equals(""))
		{
			attrDef.getAttrDefObject().deleteAttrDef(attrDef);
			sendOccRenamedEvent();
			attrDef.getDesignerComponent().sendEvent(
					2012,
					new INodeId[] { attrDef.getNodeId() });
			return new IExecutable()
			{
				@Override
				public void execute()
				{
					finalDef.getAttrDefObject().undelete(finalDef);
					sendOccRenamedEvent();
				}
			};
		}

		// The old value is captured before the change so the undo step can restore it.
		final AStyledDocument oldValue = getValueAsString();
		final boolean finalWasName = editName();
		if (finalWasName)
		{
			// Name edits go through rename rather than the attribute definition. Object
			// occurrences are then made to show a name attribute occurrence.
			getOcc().rename(newStringValue, languageToEdit);
			sendOccRenamedEvent();
			if (getOcc().isObjOcc()) {
                model.ensureHasNameAttrOcc((AObjOcc) getOcc());
            }
		}
		else
		{
			// Only text attribute definitions receive the new value; other kinds of definition are
			// left unchanged.
			if (attrDef instanceof AAttrTextDef)
			{
				AAttrTextDef textAttr = (AAttrTextDef) attrDef;

				textAttr.setValue(newStringValue);
			}
		}
		model.setSymbolSizeToFitText();

		// Undo restores oldValue by the same route used for the change: rename back for name
		// edits, otherwise set the text attribute's value back.
		return new IExecutable()
		{
			@Override
            public void execute()
			{
				if (finalWasName)
				{
					getOcc().rename(oldValue, languageToEdit);
					sendOccRenamedEvent();
				}
				else if (finalDef instanceof AAttrTextDef)
				{
					AAttrTextDef textAttr = (AAttrTextDef) finalDef;

					textAttr.setValue(oldValue);
				}
			}
		};
	}

	@Override
	public int getWidth()
	{
		return m_attrOcc == null ? IAttrOccConstants.UNDEF_SIZE.width : m_attrOcc.getDimension().width;
	}

	@Override
	public int getHeight()
	{
		return m_attrOcc == null ? IAttrOccConstants.UNDEF_SIZE.height : m_attrOcc.getDimension().height;
	}

	private boolean editName()
	{
		return getAttrTypeNum() == 1;
	}

	/**
	 * Fewer than 2 characters shows a hint and returns null. A null search result shows a
	 * no-matches message; an empty array returns null silently. Otherwise the first definition,
	 * soft-asserted to be the only one, is wrapped as an AReplaceDef.
	 */
	@Override
	public IDirectEditValue browse(IDirectEditableItem item, String plainText)
	{
		final ADesignerComponent desComp = getDesComp();
		IResourceBundle bundle = desComp.getBundle();

		int MIN_INPUT = 2;
		if (plainText.length() < MIN_INPUT)
		{
			AMessageDialog.showInformation(desComp.getParentFrame(),
				ATextHelper.FormatString(bundle.getString("SELECTOBJDEFS_INPUTMORE.Text.STR"), Integer.toString(MIN_INPUT)),
				bundle.getString("SELECTOBJDEFS_INPUTMORE.Title.DBT"));

			return null;
		}

		final AOcc occ = getOcc();

		ASearchObjDefsForDirectEdit searchObjDefsForDirectEdit = new ASearchObjDefsForDirectEdit(occ.getModel(), occ.getContext());
		AObjDef [] objDefs = searchObjDefsForDirectEdit.searchObjDefs(plainText, occ.getDef(), getLanguageToEdit());

		if (objDefs == null)
		{
			AMessageDialog.showInformation(desComp.getParentFrame(),
				ATextHelper.FormatString(bundle.getString("SELECTOBJDEFS_NOMATCHES.Text.STR"), plainText),
				bundle.getString("SELECTOBJDEFS_NOMATCHES.Title.DBT"));

			return null;
		}
		else if (objDefs.length == 0)
		{
			return null;
		}
		else
		{
			ADebug.SoftAssert(objDefs.length == 1);
			return new AReplaceDef(objDefs[0]);
		}
	}

	private ADesignerComponent getDesComp() {
		return getOcc().getModel().getDesignerComponent();
	}

	@Override
	public String getTooltipForBrowseButton(IDirectEditableItem item) {
		return getBundle().getString("SELECTOBJDEFS.RenameButton.TTP");
	}

	private IResourceBundle getBundle() {
		return getDesComp().getBundle();
	}

	/**
	 * Browsing only makes sense for object occurrence names, because the result replaces the
	 * object definition.
	 */
	@Override
	public boolean showBrowseButton() {
		return editName() && getOcc().isObjOcc();
	}
}
