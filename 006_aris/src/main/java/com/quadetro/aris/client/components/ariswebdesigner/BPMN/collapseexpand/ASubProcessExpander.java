/*
 * Expands a collapsed BPMN subprocess occurrence so that its assigned model can be shown inside
 * it. checkAndExpand opens a designer session, stops when no model is assigned or the subclass
 * check fails, and wraps the work in an undo command. replaceByExpandedSymbol works out the extra
 * size needed from the assigned model's dimensions. It grows the occurrence in place if the free
 * area around it is large enough, or otherwise inserts space into the document first, and then
 * swaps in the expanded symbol. The subclass's deleteAndEmbedd fills the resulting bounds, and the
 * parent model is refreshed afterwards.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNPoolSizeComputer;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract class ASubProcessExpander
	extends AAbstractSubProcessExpandCollapser {

    /**
     * Fixed at construction; a negative mapping result from the helper means the symbol has no
     * expanded form, and the constructor then throws IllegalArgumentException.
     */
    private final int m_expandedSymbolNum;
    /**
     * Margin added on every side of the target bounds when pushing neighbouring objects, so they
     * move slightly further than the subprocess actually grows.
     */
    private static final int EXTRA_SPACE = 5;

    /**
     *
     * @param collapsedSubProcessOcc collapsed sub process to expand
     */
    ASubProcessExpander(AObjOcc collapsedSubProcessOcc) {
	super(collapsedSubProcessOcc);
	this.m_expandedSymbolNum = getExpandedSymbolNumFor(collapsedSubProcessOcc);
    }

    /**
     *
     * @param collapsedSubProcessOcc
     * @return the SymbolNum for the client.
     */
    protected int getExpandedSymbolNumFor(AObjOcc collapsedSubProcessOcc) {
	int expandedSymbolNum = this.getBPMNHelper().getExpandedSymbolNumFor(collapsedSubProcessOcc.getSymbolNum());
	if (expandedSymbolNum >= 0) {
	    return expandedSymbolNum;
	}
	throw new IllegalArgumentException();
    }

    /**
     * Expands the sub process if it has an assigned model and can be expanded.
     */
    public void checkAndExpand() throws AMacroException {
	createIDesigner();
	try {
	    // A missing assigned model or a failed subclass check returns before any undo command
	    // starts; the finally block still destroys the designer.
	    if (this.getAssignedModel() == null || !checkExpandOrOpen()) {
		return;
	    }
	    beginUndoCommand();
	    expandSubProcess();
	    endUndoCommand();
	} finally {
	    destroyIDesigner();
	}
    }

    private void expandSubProcess() throws AMacroException {
	// The rectangle returned is the subprocess bounds after resizing, which deleteAndEmbedd
	// receives as the area to fill.
	Rectangle expandedSubProcessBounds = replaceByExpandedSymbol();
	deleteAndEmbedd(expandedSubProcessBounds);
	this.getDesigner().refresh(getParentModel());
    }

    /**
     * Checks if the sub process can be used for expanding.
     *
     * @return true if the sub process can be expanded, else false
     */
    protected abstract boolean checkExpandOrOpen() throws AMacroException;

    /**
     * Does the deleting and embedding of objects.
     *
     * @param boundingRect bounds of the expanded sub process.
     * @throws AMacroException
     */
    protected abstract void deleteAndEmbedd(Rectangle boundingRect) throws AMacroException;

    private Rectangle replaceByExpandedSymbol() throws AMacroException {
	this.getDesigner().beginUndoCommand(this.getParentModel());
	// Objects-in-objects mode is switched on only while the occurrence is resized and is switched
	// off before the inner undo command ends.
	ContainerHelper.setObjectsInObjectsModeEnabled(true, null);

	Dimension extraSpace = getExtraSpace();
	Rectangle oldBounds = this.getBoundsOfSubProcess();
	Point oldCenterPoint = new Point((int) oldBounds.getCenterX(), (int) oldBounds.getCenterY());

	Rectangle completeExpandedBounds = new Rectangle();
	// The target keeps the old center and has the old size plus the extra space. Example: old
	// bounds (0,0,100,60) and extra 40x20 give center (50,30), corner (-20,-10), and a result of
	// (-20,-10,140,80).
	completeExpandedBounds.setFrameFromCenter(oldCenterPoint.x, oldCenterPoint.y, oldCenterPoint.x - (oldBounds.width + extraSpace.width) / 2, oldCenterPoint.y - (oldBounds.height + extraSpace.height) / 2);

	AWebDesignerTabItem tabItem = (AWebDesignerTabItem) this.getDesignerComponent().getTabItemForModel(this.getModelOfSubProcess().getNodeId());
	Rectangle newBounds;
	// If the largest free rectangle around the center already holds the target, the subprocess
	// grows in place; otherwise surrounding content is pushed away by inserting space.
	if (getAvailableSpace(tabItem, oldCenterPoint, completeExpandedBounds).contains(completeExpandedBounds)) {
	    increaseSubProcessBounds(completeExpandedBounds, tabItem);
	    newBounds = this.getBoundsOfSubProcess();
	} else {
	    newBounds = this.requestExtrasSpace(tabItem.getDocument(), this.getParentModel(), extraSpace);
	}

	this.getDesigner().setSymbol(this.getParentModel(), this.getSubProcessOcc(),
		getExpandedSymbolNum());
	ContainerHelper.setObjectsInObjectsModeEnabled(false, null);
	this.getDesigner().endUndoCommand(this.getParentModel());
	return newBounds;
    }

    /**
     * Computes the additional space needed to show the assigned model inside
     * the sub process.
     */
    private Dimension getExtraSpace() {
	// The assigned model is loaded before its dimension is read.
	this.getModelOfSubProcess().loadModel(AObjectAccessor.getNodeId(getAssignedModel()));
	Rectangle modelDimension = AMacroDesignerHelper.getModelDimension(this.getAssignedModel(), this.getDesigner());

	Dimension extraSpace;
	Dimension collapsedSize = this.getSubProcess().getSize();
	// With no model dimension the extra space is zero, so the subprocess keeps its size and only
	// the symbol changes.
	if (modelDimension == null) {
	    extraSpace = new Dimension(0, 0);
	} else {

	    // Each axis gets the shortfall between model and collapsed size, never negative, plus the
	    // embedding distance on both sides. Example: a 300x200 model, 100x80 collapsed size and
	    // 20x10 distance give 240x140.
	    extraSpace = new Dimension(Math.max(0, modelDimension.width - collapsedSize.width),
		    Math.max(0, modelDimension.height - collapsedSize.height));

	    Dimension distance = this.getBPMNHelper().getDistanceOfEmbeddedModelsToObjOccBoundingBox();
	    extraSpace.width += distance.width * 2;
	    extraSpace.height += distance.height * 2;
	}
	return extraSpace;
    }

    private void increaseSubProcessBounds(Rectangle expandedSubProcessBounds, AWebDesignerTabItem tabItem) throws AMacroException {
	NodePresentation subProcessPresentation = (NodePresentation) APresentationFactory.occToPresentation(tabItem.getDocument(), this.getSubProcess());
	// increase the bounds a bit, so depending objects are pushed away
	// more than the subprocess will actually get resized!

	Rectangle newBounds = new Rectangle(expandedSubProcessBounds);
	// Only the rectangle used to push neighbours is grown by EXTRA_SPACE; the subprocess itself is
	// later given the ungrown bounds.
	newBounds.grow(EXTRA_SPACE, EXTRA_SPACE);

	BoundingRectParameter[] param = new BoundingRectParameter[]{
	    new BoundingRectParameter(subProcessPresentation, newBounds)};
	ADesignerBehaviorHelper.BoundingRectPair pair = ADesignerBehaviorHelper.addModelSpecificConstraints(param, this.getModelOfSubProcess(), true);

	// Only the additional changes from the model-specific constraints are applied here. The
	// subprocess's own position and size are then set through the designer.
	tabItem.getDocument().getCommandHandler().setBounds(pair.additionalChanges);

	this.getDesigner().setPosition(this.getParentModel(), this.getSubProcessOcc(),
		expandedSubProcessBounds.getLocation());

	this.getDesigner().setSize(this.getParentModel(), this.getSubProcessOcc(),
		expandedSubProcessBounds.getSize());
    }

    /**
     * calculates the maximum free space around the subProcess.
     *
     * @return The maximum Rectangle that contains no other objects.
     */
    private Rectangle getAvailableSpace(AWebDesignerTabItem tabItem, Point middle, Rectangle spaceNecessary) {
	// Obstacles are all occurrences except embeddings, the subprocess itself, occurrences attached
	// to it, connections and the BPMN containers enclosing it. The target is grown by 2 on each
	// side before searching for the biggest free rectangle around the center.
	Collection unions = tabItem.getModel().getAllOccs();
	List unionList = new ArrayList();

	for (AHasUnion union : (Collection<AHasUnion>) unions) {
	    if (union instanceof AEmbedding || union.equals(this.getSubProcess()) || isAttachedIntermediate(tabItem, this.getSubProcess(), union) || union.isCxnOcc()) {
		continue;
	    }
	    unionList.add(union);
	}

	NodePresentation presentation = (NodePresentation) APresentationFactory.occToPresentation(tabItem.getDocument(), this.getSubProcess());
	List bpmnContainers = ABPMNClientHelper.getBPMNHelper(this.getModelOfSubProcess()).getParentBPMNContainers(presentation);
	Presentation[] arrayOfContainer = (Presentation[]) bpmnContainers.toArray(new Presentation[bpmnContainers.size()]);
	List containerOccs = new ArrayList();
	containerOccs.addAll(ACollectionHelper.fromArray(APresentationFactory.presentationsToObjOccs(arrayOfContainer)));
	unionList.removeAll(containerOccs);
	List boundingRect = this.getBPMNHelper().getBoundingBoxes(
		(IDesignerHasUnion[]) unionList.toArray(new AHasUnion[unionList.size()]));
	Rectangle copy = new Rectangle(spaceNecessary);
	copy.grow(2, 2);
	return ABPMNPoolSizeComputer.getBiggestPossibleRectangle(middle, copy, (Rectangle[]) boundingRect.toArray(new Rectangle[boundingRect.size()]));
    }

    private Rectangle requestExtrasSpace(DesignerDocument doc, IModel parentModel, Dimension extraSpace) throws AMacroException {
	Rectangle oldBounds = this.getBoundsOfSubProcess();
	// Vertical space is requested before horizontal space, both measured from the bounds before
	// any change.
	this.changeSpace(doc, oldBounds, extraSpace.height, false);
	this.changeSpace(doc, oldBounds, extraSpace.width, true);

	// A rectangle of old size plus extra is centered on the bounds as they are after space
	// insertion.
	Rectangle newRect = this.getCenteredRectangle(this.getBoundsOfSubProcess(),
		new Dimension(oldBounds.width + extraSpace.width, oldBounds.height + extraSpace.height));
	this.getDesigner().setPosition(parentModel, this.getSubProcessOcc(),
		newRect.getLocation());

	this.getDesigner().setSize(parentModel, this.getSubProcessOcc(),
		newRect.getSize());
	// The actual position and size are read back from the designer rather than trusting newRect.
	return new Rectangle(this.getDesigner().getPosition(parentModel, this.getSubProcessOcc()),
		this.getDesigner().getSize(parentModel, this.getSubProcessOcc()));
    }

    /**
     * A positive amount inserts space split into a front half at the left or top edge and a back
     * half at the right or bottom edge; a negative amount removes space.
     */
    private void changeSpace(DesignerDocument doc, Rectangle visibleRect, int amount, boolean horz) {
	boolean restrictToMinMaxPos = true;

	Rectangle nextRect = new Rectangle(visibleRect);
	if (horz) {
	    nextRect.width += -amount;
	    nextRect.translate((amount / 2), 0);
	} else {
	    nextRect.height += -amount;
	    nextRect.translate(0, (amount / 2));
	}

	Dimension size = visibleRect.getSize();
	Point leftTopPoint = visibleRect.getLocation();
	Point rightBottomPoint = null;

	int amountFront = amount / 2;
	int amountBack = amount / 2;

	// With an active grid each half is raised to the next grid multiple above it. Example: amount
	// 50 and grid 10 give halves of 25 raised to 30, so amount becomes 60, while a half of 20
	// becomes 30.
	if (amount > 0 && doc.getDesignerPane().getGridLayerHandler().isActive()) {
	    final int gridSize = getGridSize(doc);
	    amountFront += gridSize - amountFront % gridSize;
	    amountBack += gridSize - amountBack % gridSize;
	    amount = amountFront + amountBack;
	}

	// Calculation for leftTopPoint
	if (amount < 0) {

	    int posStart = horz ? leftTopPoint.x : leftTopPoint.y;
	    int pos[] = DefaultSpaceInteraction.determineRemovableSpace(posStart, horz, restrictToMinMaxPos, doc);
	    int startPosToRemove = pos[0];
	    int maxRemovableSpace = pos[1];

	    // Front space is removed only where the removable region starts exactly at the edge,
	    // capped at half the requested amount and at the space that is actually removable.
	    if (startPosToRemove == posStart || !restrictToMinMaxPos) {
		amountFront = -1 * Math.min(Math.max(0, maxRemovableSpace - (posStart - startPosToRemove)), Math.abs((amount / 2)));
		if (horz) {
		    leftTopPoint.translate(amountFront, 0);
		} else {
		    leftTopPoint.translate(0, amountFront);
		}
	    } else {
		amountFront = 0;
	    }
	}

	// Calculation for rightBottomPoint
	if (amount > 0) {
	    // When inserting, the back point is the old right or bottom edge, derived from the
	    // top-left corner plus the width or height.
	    rightBottomPoint = new Point(leftTopPoint);

	    if (horz) {
		rightBottomPoint.translate(size.width, 0);
	    } else {
		rightBottomPoint.translate(0, size.height);
	    }
	} else {
	    // When removing, the search starts past the right or bottom edge by the back half. If
	    // nothing is removable there, amountBack becomes 0 and no back change is made.
	    int posStart = (int) ((horz ? visibleRect.getMaxX() : visibleRect.getMaxY()) + Math.abs(amountBack));

	    int pos[] = DefaultSpaceInteraction.determineRemovableSpace(posStart, horz, restrictToMinMaxPos, doc);

	    int startPosToRemove = pos[0];
	    int maxRemovableSpace = pos[1];

	    if (startPosToRemove == posStart && (maxRemovableSpace >= Math.abs(amountBack) || !restrictToMinMaxPos)) {
		rightBottomPoint = new Point(leftTopPoint);
		if (horz) {
		    rightBottomPoint.x = startPosToRemove - Math.min(maxRemovableSpace, Math.abs(amountBack));
		} else {
		    rightBottomPoint.y = startPosToRemove - Math.min(maxRemovableSpace, Math.abs(amountBack));
		}

		amountBack = Math.min(-1 * amountBack, maxRemovableSpace) * -1;
	    } else {
		amountBack = 0;
		rightBottomPoint = null;
	    }
	}

	// Shifts of 2 pixels or less are ignored. For removal the point moves in by one pixel and the
	// amount shrinks by one before snapping to the grid.
	if (Math.abs(amountFront) > 2) {
	    // shift the left point
	    if (horz) {
		if (amountFront < 0) {
		    leftTopPoint.x++;
		    amountFront++;

		    if (doc.getDesignerPane().getGridLayerHandler().isActive()) {
			amountFront -= amountFront % getGridSize(doc);
		    }
		}

		if (amountFront != 0) {
		    MoveResizeHelper.insertSpace(doc, leftTopPoint, amountFront, 0, restrictToMinMaxPos);
		}
	    } else {
		if (amountFront < 0) {
		    leftTopPoint.y++;
		    amountFront++;

		    if (doc.getDesignerPane().getGridLayerHandler().isActive()) {
			amountFront -= amountFront % getGridSize(doc);
		    }
		}

		if (amountFront != 0) {
		    MoveResizeHelper.insertSpace(doc, leftTopPoint, 0, amountFront, restrictToMinMaxPos);
		}
	    }
	}
	// rightBottomPoint is non-null here, because every path that leaves it null also sets
	// amountBack to 0.
	if (Math.abs(amountBack) > 2) {
	    if (horz) {
		// The back point is moved by amountFront to follow the content already shifted by the
		// front insertion.
		rightBottomPoint.x += amountFront;
		if (amountBack < 0) {
		    rightBottomPoint.x++;
		    amountBack++;

		    if (doc.getDesignerPane().getGridLayerHandler().isActive()) {
			amountBack -= amountBack % getGridSize(doc);
		    }

		    MoveResizeHelper.insertSpace(doc, rightBottomPoint, amountBack, 0, restrictToMinMaxPos);
		} else {
		    MoveResizeHelper.insertSpace(doc, rightBottomPoint, amountBack, 0, restrictToMinMaxPos);
		}
	    } else {
		rightBottomPoint.y += amountFront;
		if (amountBack < 0) {
		    rightBottomPoint.y++;
		    amountBack++;

		    if (doc.getDesignerPane().getGridLayerHandler().isActive()) {
			amountBack -= amountBack % getGridSize(doc);
		    }

		    MoveResizeHelper.insertSpace(doc, rightBottomPoint, 0, amountBack, restrictToMinMaxPos);
		} else {
		    MoveResizeHelper.insertSpace(doc, rightBottomPoint, 0, amountBack, restrictToMinMaxPos);
		}
	    }
	}
    }

    private int getGridSize(DesignerDocument doc) {
	return doc.getDesignerPane().getGridLayerHandler().getSize();
    }

    /**
     * Checks, if the node is attached to the given sourceNode
     *
     */
    private boolean isAttachedIntermediate(AWebDesignerTabItem tabItem, AObjOcc sourceNode, AHasUnion union) {
	// An occurrence counts as attached when its presentation's parent presentation maps back to
	// sourceNode; one without a parent is never attached.
	Presentation p1 = tabItem.occToPresentation(union);
	Presentation p1Parent = p1.getParentPresentation();
	if (p1Parent != null) {
	    return tabItem.presentationToOcc(p1Parent, false).equals(sourceNode);
	}
	return false;
    }

    public IModel getParentModel() {
	return this.getMacroModelOfSubProcess();
    }

    protected int getExpandedSymbolNum() {
	return m_expandedSymbolNum;
    }
}
