/*
 * Bridges the generic drag-and-drop framework (source handler, target handler, broker) to the base
 * designer's own listeners inside a container. A gesture starts with isDragEnabled, where gesture
 * listeners may register transferables through setDragGestureListenerIsHandlingDrag. startDrag
 * then copies them into the source context, and drag and canDrop replay the pointer on the drop
 * adapter and collect the designer's accept or reject verdict. Finally, drop or dropComplete
 * notify the listeners and clear the shared state. Moves whose source and target ids do not both
 * match this controller's own contexts never reach the designer listeners.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.AbstractDragDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Set;

/**
 * Drag and Drop {@link IDragAndDropController} für die Arisbased Designer Mimik innerhalb der Container.
 *
 *
 */
public class ContainerDragAndDropController extends AbstractDragDropController implements IDragAndDropController, IDropTargetHandler,
        IDragSourceHandler, IDragDropBroker {

    /**
     * Status before the first drag-over of a gesture, and again after dropComplete resets it; in
     * this state the next drag sends startDrag instead of continueDrag.
     */
    private static final int DROP_STATUS_PRESTART = 0;

    private static final int DROP_STATUS_RUNNING = 1;

    /**
     * Component id given at construction; drag and the target-side dropComplete compare a target's
     * id with it to decide whether the transfer handler is called.
     */
    private int m_ownComponentID;

    /**
     * The designer's verdict for the current gesture, set through designerAcceptsDrop and
     * designerRejectsDrop; canDrop returns it, and drop acts only while it is true.
     */
    private boolean m_baseDesignerIsAcceptingDrop;

    /**
     * Non-null while the designer owns the running drag; gesture listeners set it, and drop or the
     * source-side dropComplete clear it.
     */
    private Transferable m_internalTransferables = null;

    private BaseDesignerTransferSourceContext m_sourceContext = null;

    private BaseDesignerTransferTargetContext m_targetContext = null;

    /**
     * Never null after construction, because a null argument is replaced by the default handler.
     */
    private final IContainerBaseDesignerTransferHandler m_transferHandler;

    private int m_currentDropStatus = DROP_STATUS_PRESTART;

    /**
     * Fallback; nichts konvertieren.
     */
    private static class DefaultContainerBaseDesignerDnDConversionHandler implements IContainerBaseDesignerTransferHandler {

        /**
         * Wraps the raw Transferable in a single node with no backing INodeId, so every query on
         * that node gets the fallback answers.
         */
        public INodeId[] getINodeId(Transferable t) {
            return new INodeId[] { new BaseDesignerSourceNode(t) };
        }

        public Transferable getTransferableFromNodes(INodeId[] nodes) {
            // Expects the node built by getINodeId; an empty array throws
            // ArrayIndexOutOfBoundsException, and any other node type throws ClassCastException.
            BaseDesignerSourceNode bNode = (BaseDesignerSourceNode) nodes[0];
            return bNode.getTransferable();
        }

        /**
         * Does nothing, so without a supplied handler the drag and drop-complete notifications to
         * the handler have no effect.
         */
        public void drag(ADragState dragState, ITransferSourceContext sourceContext, ADragDropOptions dragDropOptions) {
            return;

        }

        public void dropComplete(ITransferTargetContext sourceContext, boolean success) {
            return;
        }

    }

    /**
     * Erzeugt eine neue Instanz von {@link ContainerDragAndDropController}.
     *
     * @param id
     * @param transferHandler
     */
    public ContainerDragAndDropController(int id, IContainerBaseDesignerTransferHandler transferHandler) {
        if (transferHandler != null) {
            m_transferHandler = transferHandler;
        } else {
            m_transferHandler = new DefaultContainerBaseDesignerDnDConversionHandler();
        }
        m_ownComponentID = id;
        // The drag source and both contexts exist from construction on, but the drop adapter is
        // built only in setDesignerPane, anew for each pane; drag, startDrag and canDrop use that
        // adapter and so need that call first.
        m_dragSource = new ContainerDragSource(this);
        m_sourceContext = new BaseDesignerTransferSourceContext(this);
        m_targetContext = new BaseDesignerTransferTargetContext(this);

    }

    public int getOwnComponentID() {
        return m_ownComponentID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDesignerPane(DesignerPane pane) {
        super.setDesignerPane(pane);
        m_dropAdapter = new ContainerDropAdapter(m_pane, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDragSource getDragSource() {
        return m_dragSource;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController#drag(com.quadetro.aris
     * .client .framework.transfer.ITransferSourceContext,
     * com.quadetro.aris.client.framework.transfer.ITransferTargetContext,
     * com.quadetro.aris.client.framework.transfer.ADragDropOptions)
     */
    public void drag(ADragState state, ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
        // The handler hears every drag aimed at this component, even one from a foreign source,
        // because this call comes before the own-context check below.
        if ((target != null) && (target.getTargetCompId() == getOwnComponentID())) {
            m_transferHandler.drag(state, source, options);
        }

        if (!fromOwnContext(source, target)) {
            return;
        }
        m_dropAdapter.dragOver(options.getLocation());

        /*
         * An dieser Stelle müssen alle m_dragSourceListener vom Base-Designer benachrichtigt werden.
         * 
         * Dadurch werden die WYSWYG-Mechaniken des Base-Designers angestoßen und die gewünschten Feedbacks auf
         * Draophandlungen dargestellt.
         */
        boolean firstDragOverCall = isFirstDragOverCall();
        // The flag is read once before the loop, so every listener gets startDrag on the first
        // call even though the status turns to running inside the loop. With no listeners the
        // status stays at prestart, and the next call counts as first again.
        for (IDragSourceListener listener : (Set<IDragSourceListener>) m_dragSourceListener) {
            if (firstDragOverCall) {
                listener.startDrag(new ContainerDragSourceEvent(this, options, null));
                m_currentDropStatus = DROP_STATUS_RUNNING;
            } else {
                listener.continueDrag(new ContainerDragSourceEvent(this, options, null));
            }
        }
    }

    /**
     * true wenn die Basedesigner Menschleife des Drag&Drops noch nicht gestartet ist.
     * 
     * @return
     */
    private boolean isFirstDragOverCall() {
        // Any value other than running counts as first, so a reset to prestart restarts the
        // startDrag and continueDrag sequence.
        return m_currentDropStatus != DROP_STATUS_RUNNING;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#isDropEnabled(com.quadetro.aris.client.
     * framework .transfer.ADragDropOptions)
     */
    public boolean isDropEnabled(ADragDropOptions options) {
        // Always true; whether the designer accepts is decided later, in canDrop.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDragSourceHandler#getSourceContext(com.quadetro.aris.client.framework
     * .transfer.ADragDropOptions)
     */
    public ITransferSourceContext getSourceContext(ADragDropOptions options) {
        return getOwnSourceContext();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDropTargetHandler#getTargetContext(com.quadetro.aris.client.framework
     * .transfer.ADragDropOptions)
     */
    public ITransferTargetContext getTargetContext(ADragDropOptions options) {
        return getOwnTargetContext();
    }

    private ITransferTargetContext getOwnTargetContext() {
        return m_targetContext;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDragSourceHandler#isDragEnabled(com.quadetro.aris.client.framework
     * .transfer.ADragDropOptions)
     */
    public boolean isDragEnabled(ADragDropOptions options) {
        // Each gesture listener may call setDragGestureListenerIsHandlingDrag during this loop;
        // the result is true when transferables are stored once the loop ends, meaning the drag
        // runs inside the designer.
        for (IDragGestureListener fwListener : (ArrayList<IDragGestureListener>) m_dragGestureListener) {
            fwListener.dragGestureRecognized(new ContainerDragGestureEvent(this, options));
        }

        return isBaseDesignerHandlingDrag();
    }

    public void setDragGestureListenerIsHandlingDrag(Transferable transferables) {
        setInternalTransferables(transferables);
    }

    private void setInternalTransferables(Transferable transferables) {
        // Only drop and the source-side dropComplete clear the field, so a second call before
        // either of them fails this check.
        ADebug.SoftAssert(m_internalTransferables == null,
                "setInternalTransferablesdarf nur 1 x aufgerufen werden");
        m_internalTransferables = transferables;
    }

    /**
     * true, wenn ein Drag&Drop Vorgang innerhalb der Basecomponent stattfindet
     * 
     * @return
     */
    public boolean isBaseDesignerHandlingDrag() {
        return m_internalTransferables != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDragSourceHandler#startDrag(com.quadetro.aris.client.framework.
     * transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
     */
    public void startDrag(ITransferSourceContext source, ADragDropOptions options) {
        // Publishes the designer's transferables in the source context (null if no gesture
        // listener registered any), then lets the adapter enter at the drag start point.
        m_sourceContext.setTransferables(m_internalTransferables);
        getDropAdapter().dragEnter(options.getLocation());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDragSourceHandler#dropComplete(com.quadetro.aris.client.framework
     * .transfer.ITransferSourceContext, boolean)
     */
    public void dropComplete(ITransferSourceContext sourceContext, boolean success) {
        // The listener block runs only while transferables are still set. After a successful drop
        // they are already null, so listeners that got dragDropEnd from drop are not told a second
        // time.
        if (m_internalTransferables != null) {
            for (IDragSourceListener listener : (Set<IDragSourceListener>) m_dragSourceListener) {
                listener.exitDrag(new ContainerDragSourceEvent(this, null, null));
                listener.dragDropEnd(new ContainerDragSourceEvent(this, null, null));
            }
            // reset internals
            m_baseDesignerIsAcceptingDrop = false;
            m_internalTransferables = null;
        }
        // Reset in every case, so the next gesture begins with startDrag.
        m_currentDropStatus = DROP_STATUS_PRESTART;
        m_sourceContext.setTransferables(null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDropTargetHandler#dropComplete(com.quadetro.aris.client.framework
     * .transfer.ITransferTargetContext, boolean)
     */
    public void dropComplete(ITransferTargetContext targetContext, boolean success) {
        // Only completions aimed at this component reach the transfer handler.
        if ((targetContext != null) && (targetContext.getTargetCompId() == getOwnComponentID())) {
            m_transferHandler.dropComplete(targetContext, success);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#drop()
     */
    public void drop() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.transfer.IDragDropBroker#canDrop(com.quadetro.aris.client.framework.transfer
     * .ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext,
     * com.quadetro.aris.client.framework.transfer.ADragDropOptions)
     */
    public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
        if (!fromOwnContext(source, target)) {
            return false;
        }
        ContainerDropAdapter ca = (ContainerDropAdapter) getDropAdapter();

        // The handler turns the source nodes back into a Transferable, the form that the adapter's
        // dry drop takes.
        INodeId[] sourceNodes = source.getSourceNodes();
        Transferable transferables = m_transferHandler.getTransferableFromNodes(sourceNodes);

        ca.dragOver(options.getLocation());
        // fancyFeedback
        ca.dryDrop(transferables, options);

        // Returns the verdict last stored by designerAcceptsDrop or designerRejectsDrop; if
        // neither was called during the dry drop, an earlier verdict from this gesture stays in
        // effect.
        return m_baseDesignerIsAcceptingDrop;
    }

    private boolean fromOwnContext(ITransferSourceContext source, ITransferTargetContext target) {
        // A null on either side means the move does not come from this controller.
        if ((source == null) || (target == null)) {
            return false;
        }
        // Both ids must match the own contexts; a drag from this component to another one, or the
        // reverse, counts as foreign.
        return (source.getSourceCompId() == getOwnSourceContext().getSourceCompId())
                && (target.getTargetCompId() == getOwnTargetContext().getTargetCompId());
    }

    public void designerRejectsDrop() {
        m_baseDesignerIsAcceptingDrop = false;

    }

    public void designerAcceptsDrop(int designerDropAction) {
        m_baseDesignerIsAcceptingDrop = true;
    }


    public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
            ADragDropOptions options) {
        IDropAction[] dropActions;
        // One move action is offered only when neither the source nodes nor the target node are
        // read-only; otherwise the empty array offers no drop at all.
        if (!AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes()) && !AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())) {
            dropActions = new IDropAction[] { createDefaultDropAction() };
        }
        else {
            dropActions = new IDropAction[0];
        }
        return dropActions;
    }

    private ADropAction createDefaultDropAction() {
        // The label and mnemonic come from the key DND.MOVE.MNI in the designer document's locale,
        // so m_pane must be set by then.
        IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(m_pane.getDesignerDocument().getEnvironmentController()
                .getLocale());
        String displayName = bundle.getString("DND.MOVE.MNI");
        return new ADropAction(displayName, bundle.getMnemonic("DND.MOVE.MNI"), true) {
            public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
                // Passes null as the drop action, so the listener event derives its action from
                // the copy and move flags of the options.
                return ContainerDragAndDropController.this.drop(sourceContext, targetContext, options, null);
            }
        };
    }

    public boolean drop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options, Integer dropAction) {
        // On refusal nothing is reset, so the accept flag and the transferables remain for
        // dropComplete to handle.
        if (m_baseDesignerIsAcceptingDrop && fromOwnContext(source, target)) {
            for (IDragSourceListener listener : (Set<IDragSourceListener>) m_dragSourceListener) {
                listener.dragDropEnd(new ContainerDragSourceEvent(this, options, dropAction));
            }
            // reset internals
            m_baseDesignerIsAcceptingDrop = false;
            // The drop status is left at running here; only dropComplete returns it to prestart.
            m_internalTransferables = null;
            m_sourceContext.setTransferables(null);
            return true;
        } else {
            return false;
        }
    }

    private ITransferSourceContext getOwnSourceContext() {
        return m_sourceContext;
    }

    /**
     * @return the transferHandler
     */
    public IContainerBaseDesignerTransferHandler getTransferHandler() {
        return m_transferHandler;
    }

}
