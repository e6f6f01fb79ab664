/*
 * Groups presentations under a grouping node in a designer document, dissolves such a grouping,
 * and reverses a dissolve. canCreateGrouping filters the selection through GroupingHelper and
 * needs a minimum member count and groupable members. An edge may be grouped only if both of its
 * ends are among the candidates or their embedded presentations. When the document has lanes, all
 * involved nodes must also share one lane cell. createGrouping gets the grouping node from the
 * document's creation handler, adds it through the presentation controller, and then embeds the
 * members. dissolveGrouping detaches the members before deleting the grouping, and
 * undoDissolveGrouping restores the deleted node before re-embedding them; every embed or detach
 * ends with a document-changed notification.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DissolveGroupingControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IGroupPresentationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.resource.ALocale;

import java.util.ArrayList;
import java.util.HashSet;

public class DefaultGroupingController implements IGroupingController {

	/***********************************************************************************
	 * Members
	 ***********************************************************************************/
	private final DesignerDocument m_document;



	/***********************************************************************************
	 * Public interface
	 ***********************************************************************************/
	public DefaultGroupingController(DesignerDocument document) {
		super();
		// Every operation reaches the presentation, creation and delete controllers through this
		// document, so a null document would fail on first use.
		ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");

		m_document = document;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#canBeGrouped(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public boolean canBeGrouped(Presentation presentation) {
		// Embedded presentations are rejected here, so a presentation already nested in a
		// container cannot become a member directly. The presentation's own grouping handler still
		// has the final say.
		return presentation != null
			&& !presentation.isDeleted()
			&& !presentation.isEmbedded()
			&& presentation.getGroupingActionHandler().canBeGrouped();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#canCreateGrouping(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[])
	 */
	public boolean canCreateGrouping(Presentation[] selection) {
		// GroupingHelper reduces the raw selection to the presentations that would actually become
		// members. A null result, or fewer than DefaultValues.MIN_GROUPING_MEMBERS of them, rules
		// out a grouping.
		Presentation[] groupingCandidates = GroupingHelper.getPresentationsToGroup(selection);
		if (groupingCandidates == null
				|| groupingCandidates.length < DefaultValues.MIN_GROUPING_MEMBERS)
			return false;

		// The set holds the candidates plus whatever each returns from
		// getEmbeddedPresentations(true). This lets an edge pass when its endpoint sits inside
		// another candidate.
		HashSet allPresentationsToGroup = this.getAllPresentationsToGroup(groupingCandidates);
		for (int i = 0, iMax = groupingCandidates.length; i < iMax; ++i) {
			if (!this.canBeGrouped(groupingCandidates[i]))
				return false;

			// A single edge whose source or target lies outside the set blocks the whole grouping,
			// not just that edge.
			if (groupingCandidates[i] instanceof EdgePresentation) {
				if (!this.testEdgeEndPoint((EdgePresentation) groupingCandidates[i], allPresentationsToGroup))
					return false;
			}
		}

		if (LaneHelper.areLanesAvailable(m_document)) {
			// The lane-cell check runs on the candidates together with their embedded
			// presentations. A candidate holding a node in a different lane cell therefore also
			// blocks the grouping.
			Presentation[] groupingCandidatesWithEmbedded = EmbeddingHelper.getPresentations(groupingCandidates, true);
			NodePresentation[] nodePresentations = PresentationHelper.getNodePresentations(groupingCandidatesWithEmbedded);
			if (LaneHelper.needsAnyPresentationLaneCells(nodePresentations)) {
				return LaneCellHelper.areAllNodesInSameLaneCell(nodePresentations);
			}
		}
		return true;
	}

	private HashSet getAllPresentationsToGroup(Presentation[] selection) {
		// The set's capacity is the selection length, but embedded presentations are added
		// afterwards, and duplicates collapse because it is a set.
		HashSet allPresentations = (HashSet)PresentationHelper.toCollection(
				selection, new HashSet(selection.length));
		for (int i = 0, iMax = selection.length; i < iMax; i++) {
			Presentation[] embeddedPresentations =
				selection[i].getEmbeddedPresentations(true);
			for (int j = 0, jMax = embeddedPresentations.length; j < jMax; j++)
				allPresentations.add(embeddedPresentations[j]);
		}
		return allPresentations;
	}

	private boolean testEdgeEndPoint(EdgePresentation edgePresentation,
			HashSet allPresentationsToGroup) {
		// Example: for edge A→B, where A is selected and B is neither selected nor embedded in a
		// candidate, the second contains check fails and the result is false.
		return allPresentationsToGroup.contains(edgePresentation.getSource())
				&& this.canEdgeEndPointGrouped(edgePresentation.getSource())
			&& allPresentationsToGroup.contains(edgePresentation.getTarget())
				&& this.canEdgeEndPointGrouped(edgePresentation.getTarget());
	}

	/**
	 * Unlike canBeGrouped, this check does not reject embedded presentations. An endpoint nested
	 * inside a selected container is therefore accepted.
	 */
	private boolean canEdgeEndPointGrouped(Presentation source) {
		return source != null
			&& !source.isDeleted()
			&& source.getGroupingActionHandler().canBeGrouped();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#createGrouping(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[], com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IGroupPresentationsOptions)
	 */
	public NodePresentation createGrouping(Presentation[] groupingMembers,
			IGroupPresentationsOptions options) throws CreateGroupingException {
		NodePresentation groupingPresentation = null;
		Presentation[] selection = null;
		// A null or non-grouping result, or any other exception from filtering or creation,
		// surfaces as CreateGroupingException with the filtered selection and a localized message.
		// The first catch rethrows the helper's own exception so it is not replaced.
		try {
			selection = GroupingHelper.getPresentationsToGroup(groupingMembers);
			groupingPresentation = getDesignerDocument().getPresentationCreationHandler().createGrouping(selection);
			this.throwCreateGroupingException(groupingPresentation == null || !groupingPresentation.isGrouping(), selection);
		} catch (CreateGroupingException e) {
			throw e;
		} catch (Exception ignore) {
			// selection is still null here if GroupingHelper itself threw, so the exception then
			// carries null.
			this.throwCreateGroupingException(true, selection);
		}

		// This is reached only with a valid grouping node. The node is added to the document
		// before the members are embedded into it.
		getDesignerDocument().getPresentationController().addPresentation(groupingPresentation, options);

		this.presentationsGrouped(groupingPresentation, selection);
		return groupingPresentation;
	}

	/**
	 * Throwing only on a true flag lets callers pass the failure condition as one expression.
	 */
	private void throwCreateGroupingException(boolean throwException, Presentation[] selection)
			throws CreateGroupingException {
		if (throwException)
			throw new CreateGroupingException(selection, this.getErrorIdentifier());
	}

	private String getErrorIdentifier() {
		// The message text comes from the base designer bundle for the interface locale, under the
		// key CREATEGROUP.EXCPT.ERR.
		return BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("CREATEGROUP.EXCPT.ERR");
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#canDissolveGrouping(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation)
	 */
	public boolean canDissolveGrouping(NodePresentation groupingPresentation) {
		// Dissolving ends by deleting the grouping node, so it is allowed only where the delete
		// controller would allow that deletion.
		return groupingPresentation != null
			&& groupingPresentation.isGrouping()
			&& getDesignerDocument().getDeleteController().canDeletePresentation(groupingPresentation);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#dissolveGrouping(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation)
	 */
	public IControllerUndoData dissolveGrouping(
			NodePresentation groupingPresentation) {
		if (!this.canDissolveGrouping(groupingPresentation))
			return null;

		// Only the result of getEmbeddedPresentations(false) is detached here; that list also
		// sizes the recorded-members list.
		Presentation[] members = groupingPresentation.getEmbeddedPresentations(false);
		ArrayList groupedPresentations = new ArrayList(members.length);

		// Members are detached before the delete call, so the delete controller receives a
		// grouping without these members.
		this.presentationsUngrouped(groupingPresentation, members);
		// Only members that pass canBeGrouped after being detached are recorded, so undo re-embeds
		// just those.
		for (int i = 0, iMax = members.length; i < iMax; ++i)
			if (this.canBeGrouped(members[i]))
				groupedPresentations.add(members[i]);

		// The delete undo data is nested inside the dissolve undo data so that undo can first
		// restore the grouping node itself.
		IControllerUndoData undoData = getDesignerDocument().getDeleteController().delete(new Presentation[] { groupingPresentation });
		return new ControllerUndoData(new DissolveGroupingControllerUndoData(
						groupingPresentation,
						PresentationHelper.toArray(groupedPresentations),
						undoData));
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController#undoDissolveGrouping(com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData)
	 */
	public void undoDissolveGrouping(IControllerUndoData controllerData) {
		if (controllerData == null)
			return;

		ADebug.Assert(controllerData.getUndoData() instanceof DissolveGroupingControllerUndoData,
				"Parameter \"undoData.getUndoData()\" muss vom Typ \"DissolveGroupingControllerUndoData\" sein!");

		DissolveGroupingControllerUndoData undoData = (DissolveGroupingControllerUndoData) controllerData.getUndoData();
		// The recorded members pass through GroupingHelper again, the same filtering
		// createGrouping applies.
		Presentation[] groupedPresentations = GroupingHelper.getPresentationsToGroup(
				undoData.getGroupedPresentations());

		// The order matters: the grouping node must exist again before presentationsGrouped embeds
		// members into it.
		getDesignerDocument().getDeleteController().undoDelete(undoData.getDeleteUndoData());
		this.presentationsGrouped(undoData.getGroupingPresentation(), groupedPresentations);
	}

	/**
	 * Shared by createGrouping and the undo of a dissolve. It embeds the members, re-sorts the
	 * grouping's embedded order, informs each member through its handler, and then fires one
	 * document-changed notification.
	 */
	private void presentationsGrouped(NodePresentation groupingPresentation,
			Presentation[] groupedPresentations) {
		EmbeddingHelper.addEmbeddedPresentations(groupingPresentation, groupedPresentations);

		groupingPresentation.resortEmbeddedPresentations();
		for (int i = 0, iMax = groupedPresentations.length; i < iMax; ++i)
			groupedPresentations[i].getGroupingActionHandler().presentationGrouped();
		this.sendNotify();
	}

	/**
	 * Mirror of presentationsGrouped without the re-sort. Each member is told which grouping it
	 * left, and one notification follows.
	 */
	private void presentationsUngrouped(
			NodePresentation groupingPresentation,
			Presentation[] groupedPresentations) {
		EmbeddingHelper.removeEmbeddedPresentations(groupingPresentation, groupedPresentations);

		for (int i = 0, iMax = groupedPresentations.length; i < iMax; ++i)
			groupedPresentations[i].getGroupingActionHandler().presentationUngrouped(groupingPresentation);
		this.sendNotify();
	}

	private void sendNotify() {
		this.m_document.notifyDocumentChanged(true);
	}


	/***********************************************************************************
	 * Getter / Setter
	 ***********************************************************************************/
	protected final DesignerDocument getDesignerDocument() {
		return m_document;
	}

}
