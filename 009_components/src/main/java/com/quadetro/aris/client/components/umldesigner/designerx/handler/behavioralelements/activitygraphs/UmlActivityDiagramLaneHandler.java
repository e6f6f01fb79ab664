/*
 * Keeps the partitions of an activity diagram's activity graph in step with the swimlanes drawn in
 * the designer. Creating a lane makes a numbered partition and adds it to the graph. Deleting or
 * undeleting a lane removes or re-adds that partition. Moving an object or state vertex into or
 * out of a lane adds it to or removes it from the lane's partition. Each lane callback resolves
 * the lane's model element to a partition and skips the change when none is found.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.activitygraphs;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlLaneDiagramHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlLaneElementHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.utilities.UmlActivityDiagramUtilities;

public class UmlActivityDiagramLaneHandler extends UmlLaneDiagramHandler {

	/**
	 * Counter for default partition names. It starts at 1 and grows on every create call, even
	 * when the factory returns no partition, so names can skip numbers.
	 */
	private int m_nNewElementCount;

	public UmlActivityDiagramLaneHandler(UmlDesignerComponent dc) {
		super(dc);
		// getActivityGraph casts the diagram to an activity diagram, so this handler must only be
		// built for activity diagrams.
		ADebug.Assert(dc.getDiagram() instanceof IUmlActivityDiagram,
				"Handler arbeitet nur mit Activitydiagrammen!");

		m_nNewElementCount = 1;
	}

	protected IUmlModelElement createModelElement(IInsertLaneCommandData ld)
			throws UmlDesignerException {
		String name = UmlDesignerResourceBundle.getBundle(
				getDesignerComponent().getLocale()).formatString(
				"UMLPARTITION.NEWELEMENTNAME",
				new String[] { Integer.toString(m_nNewElementCount) });
		// With the counter at 3 the name is formatted with "3" and the next lane gets "4", whether
		// or not this partition is created.
		m_nNewElementCount++;
		IUmlPartition part = getDesignerComponent().getElementFactory()
				.createPartition(name, null);
		if (part == null) {
			return null;
		}
		// The partition is still returned if no activity graph is available; it is then just not
		// added to any graph.
		IUmlActivityGraph ag = getActivityGraph();
		if (ag != null) {
			ag.addPartition(part);
		}
		return part;
	}

	protected void laneDeleted(UmlLaneElementHandler laneElementHandler) {
		IUmlPartition part = getPartitionFromLane(laneElementHandler);
		IUmlActivityGraph ag = getActivityGraph();
		if ((ag != null) && (part != null)) {
			ag.removePartition(part);
		}
	}

	protected void laneUndeleting(UmlLaneElementHandler laneElementHandler) {
		IUmlPartition part = getPartitionFromLane(laneElementHandler);
		IUmlActivityGraph ag = getActivityGraph();
		if ((ag != null) && (part != null)) {
			ag.addPartition(part);
		}
	}

	protected void presentationRemovedFromLane(Presentation p,
			UmlLaneElementHandler laneElementHandler) {
		IUmlModelElement elem = UmlDesignerUtilities.getModelElement(p);
		if (!canAddToPartition(elem)) {
			return;
		}
		IUmlPartition part = getPartitionFromLane(laneElementHandler);
		if (part == null) {
			return;
		}
		// The element stays in the partition while another presentation of the same model element
		// remains in this lane; only the last one removed takes it out.
		if (hasAnotherPresentation(p, laneElementHandler)) {
			return;
		}
		part.removeContent(elem);
	}

	protected void presentationMovedToLane(Presentation p,
			UmlLaneElementHandler laneElementHandler) {
		IUmlModelElement elem = UmlDesignerUtilities.getModelElement(p);
		if (!canAddToPartition(elem)) {
			return;
		}
		IUmlPartition part = getPartitionFromLane(laneElementHandler);
		if (part == null) {
			return;
		}
		// The element is added without checking whether the partition already holds it.
		part.addContent(elem);
	}

	private IUmlPartition getPartitionFromLane(UmlLaneElementHandler leh) {
		IUmlModelElement mel = leh.getLaneModelElement();
		if ((mel != null) && (mel instanceof IUmlPartition)) {
			return (IUmlPartition) mel;
		} else {
			ADebug
					.println("UmlActivityDiagramLaneHandler.getPartitionFromLane - Lane hat keine Partition!");
			return null;
		}
	}

	/**
	 * Only objects and state vertices belong in partitions; null yields false because instanceof
	 * fails on null.
	 */
	private boolean canAddToPartition(IUmlModelElement mel) {
		if (!((mel instanceof IUmlObject) || (mel instanceof IUmlStateVertex))) {
			return false;
		}
		return true;
	}

	private boolean hasAnotherPresentation(Presentation p,
			UmlLaneElementHandler leh) {
		IUmlModelElement mel = UmlDesignerUtilities.getModelElement(p);
		if (mel == null) {
			return false;
		}
		// Model elements are matched by identity, and p itself is skipped so it cannot count as
		// its own duplicate.
		Presentation lanec[] = LaneHelper.getPresentationsInLane(leh.getLane(),
				true, LaneOperation.UNKNOWN);
		for (int i = 0; i < lanec.length; i++) {
			Presentation tmpp = lanec[i];
			if (tmpp != p) {
				IUmlModelElement tmpmel = UmlDesignerUtilities
						.getModelElement(tmpp);
				if ((tmpmel != null) && (mel == tmpmel)) {
					return true;
				}
			}
		}
		return false;
	}

	private IUmlActivityGraph getActivityGraph() {
		IUmlActivityDiagram ad = (IUmlActivityDiagram) getDesignerComponent()
				.getDiagram();
		return UmlActivityDiagramUtilities.ensureActivityGraph(ad);
	}
}
