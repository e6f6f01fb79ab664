package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragSourceEvent;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;

import java.awt.Point;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Extension of the default drag and drop interaction.
 * Updates all bounding boxes of BPMN model pool or lane names.
 */
public class ADragAndDropInteraction
        extends DefaultDragAndDropInteraction
{
    /**
     * The corresponding designer tab item.
     */
    private final AWebDesignerTabItem m_designerTabItem;

    /**
     * Creates a new instance of the class {@link ADragAndDropInteraction}.
     *
     * @param designerTabItem the tab item to which this interaction belongs.
     */
    public ADragAndDropInteraction(final AWebDesignerTabItem designerTabItem)
    {
        super();
        m_designerTabItem = designerTabItem;
    }

    /**
     * The presentations that are moved.
     */
    private HashSet<NodePresentation> m_presentationMoveSet = null;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initInteraction(NodePresentation primaryPres,
                                   NodePresentation[] allPresentationsToDrag,
                                   IDragGestureEvent dragGestureEvent,
                                   Point startPos)
    {
        super.initInteraction(primaryPres, allPresentationsToDrag, dragGestureEvent, startPos);
        // The move set belongs to one drag, so it is cleared here and rebuilt lazily from the new
        // trackers.
        m_presentationMoveSet = null;
    }

    @Override
    public boolean isChangingInteraction()
    {
        // Disallow the change
        if(m_designerTabItem.getModel().isSpecialReadonlyModeActiveAndOperationIsEnabled(0))
            return false;
        else
            return super.isChangingInteraction();
    }

    @Override
    protected Presentation[] duplicatePresentations(final AbstractDragSourceEvent eventSource)
    {
        final Presentation[] duplicated = super.duplicatePresentations(eventSource);
        // A null result means nothing was duplicated, and the follow-up steps are skipped.
        if(duplicated != null)
        {
            // The target symbol is set before the BPMN adaptation and the embedding, so both later
            // steps work on the changed symbol.
            setTargetSymbol(eventSource, duplicated);
            getBPMNHelper().adaptSymbolsAfterPasteAndMove(duplicated, m_designerTabItem);
            embedObjOccsWithNewSymbols(duplicated);
        }
        return duplicated;
    }

    /**
     * Create embedding links between the inner and outer objects of presentations after applying the drag & drop
     * operation including "copy".
     *
     * @param presentations the new presentations
     */
    private void embedObjOccsWithNewSymbols(final Presentation[] presentations)
    {
        final AObjOcc[] objOccs = APresentationFactory.presentationsToObjOccs(presentations);

        final ObjectsInObjectsHelper objectsInObjectsHelper = new ObjectsInObjectsHelper(
                m_designerTabItem.getModel(), m_designerTabItem.getDocument());

        // The finally block always switches the objects in objects mode off again, even when
        // embedding throws or the mode was never switched on.
        try
        {
            // enable the objects in objects mode unless it is marked as invalid
            if (!"TRUE".equals(PropertyHelper.getTransientProperty("OBJECTS_IN_OBJECTS_MODE_INVALID")))
                ContainerHelper.setObjectsInObjectsModeEnabled(true, this);

            final ObjectsInObjectsHelper.ObjInObjDataProvider dataProvider = new ObjectsInObjectsHelper.ObjInObjDataProvider(
                    Arrays.asList(objOccs),
                    ObjectsInObjectsHelper.EmbeddingOperationType.convert(NewPresentationCause.DUPLICATE));
            // before() has to run ahead of after(); the embedding links are built from the data
            // gathered between them.
            objectsInObjectsHelper.before(PresentationHelper.getNodePresentations(presentations),
                                          dataProvider, false);
            objectsInObjectsHelper.after();
        }
        finally
        {
            ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        }
    }

    /**
     * sets the target symbol numer if the pasted presentations contains exactly one {@link AObjOcc}.
     *
     * @param eventSource the {@link AbstractDragSourceEvent} given by {@link #duplicatePresentations(AbstractDragSourceEvent)}.
     * @param presentations the created {@link Presentation}s.
     */
    private void setTargetSymbol(AbstractDragSourceEvent eventSource, Presentation[] presentations)
    {
        // Only a single presentation dropped from a ContainerDragSourceEvent can get a target
        // symbol; the casts go through Object so that the type check compiles whatever the
        // relation between the two event types.
        if(presentations == null || presentations.length != 1 || !((Object) eventSource instanceof ContainerDragSourceEvent))
            return;

        Object addInfo = ((ContainerDragSourceEvent) (Object) eventSource).getAdditionalInformation();
        // The additional information has to be an Integer symbol number; anything else leaves the
        // symbol unchanged.
        if (!(addInfo instanceof Integer))
            return;

        AHasUnion objOcc = APresentationFactory.presentationToOcc(presentations[0]);
        // Only object occurrences have their symbol changed; other occurrence types are left
        // alone.
        if (objOcc instanceof AObjOcc)
            changeSymbol((Integer) addInfo, (AObjOcc) objOcc);
    }

    /**
     * Changes the symbol of the given {@link AObjOcc}.
     * @param symbolNum the symbol number to use.
     * @param objOcc the {@link AObjOcc} whose symbol is changed.
     */
    private void changeSymbol(Integer symbolNum, AObjOcc objOcc)
    {
        // The new symbol is created by the model's BPMN helper and then applied to the occurrence.
        AObjOccSymbolChanger.createSymbolChanger(objOcc, getBPMNHelper().createSymbol(objOcc, symbolNum.intValue()), false)
                            .changeObjOccSymbol();
    }

    /**
     * Return {@link ABPMNClientHelper} instance for the model.
     *
     * @return The {@link ABPMNClientHelper} instance
     */
    private ABPMNClientHelper getBPMNHelper()
    {
        return ABPMNClientHelper.getBPMNHelper(m_designerTabItem.getModel());
    }

    @Override
    protected void shiftPreviewRects(final Point cursorPos, final int additionalX, final int additionalY)
    {
        super.shiftPreviewRects(cursorPos, additionalX, additionalY);

        // After the base shift, the name attributes of pools and lanes get their preview bounds
        // refitted to the cursor position.
        for (MoveTracker tracker : m_trackers)
        {
            final IDesignerArisPresentation attachedAris = APresentationFactory.presentationToOcc(tracker.getPresentation(), true);
            if (attachedAris instanceof AAttrOcc)
            {
                final AAttrOcc attrOcc = (AAttrOcc) attachedAris;
                // A name attribute whose pool or lane is part of the same drag keeps the preview
                // bounds from the base shift.
                if (isBPMNAttrNameOfPoolOrLane(attrOcc) && !isParentPresentationAlsoMoved((NodePresentation)tracker.getPresentation().getParentPresentation()))
                {
                    // update the name attributes' bound
                    tracker.setPreviewBounds(ABPMNClientHelper.getBPMNHelper(attrOcc.getDesignerOcc())
                                                              .fitNameAttributeBoundsOfPoolOrLane(attrOcc, tracker.getPreviewBounds(), cursorPos));
                }
            }
        }
    }

    private boolean isParentPresentationAlsoMoved(final NodePresentation nodePresentation)
    {
        // The set is built once per drag from all tracked presentations and sized to the tracker
        // count; initInteraction resets it.
        if (m_presentationMoveSet == null)
        {
            m_presentationMoveSet = new HashSet<>(m_trackers.length);
            for (final MoveTracker tracker : m_trackers)
                m_presentationMoveSet.add(tracker.getPresentation());
        }
        return m_presentationMoveSet.contains(nodePresentation);
    }

    /**
     * Returns true if the given {@link AAttrOcc} is a name attribute of a BPMN model pool or lane.
     *
     * @param attrOcc the {@link AAttrOcc} to check.
     *
     * @return true if the given {@link AAttrOcc} is a name attribute of a BPMN model pool or lane,
     * otherwise false.
     */
    private boolean isBPMNAttrNameOfPoolOrLane(final AAttrOcc attrOcc)
    {
        return ABPMNClientHelper.getBPMNHelper(attrOcc.getDesignerOcc()).isBPMNAttrNameOfPoolOrLane(attrOcc);
    }
}
