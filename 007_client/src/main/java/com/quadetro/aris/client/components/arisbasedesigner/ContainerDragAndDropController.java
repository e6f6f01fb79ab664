/*
 * Connects the framework's drag-and-drop broker to a base designer pane for the container model.
 * Framework calls such as drag, canDrop, drop and dropComplete are first checked with
 * fromOwnContext and then redirected to a ContainerDropAdapter. That adapter's synthetic drop
 * events report back through designerAcceptsDrop and designerRejectsDrop, and the resulting flag
 * is what canDrop returns and what drop requires. Drags started inside the designer come in
 * through ContainerDragSource, which stores the transferable and registers the listeners that this
 * controller later drives with start, continue and end events. setDesignerPane has to be called
 * before drop actions are built, since their labels are read through the pane.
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
 * A baseDasignerDragAndDropController class obsluhuje drag & drop pro container
 * model v baseDesigneru. Ma vazbu na drop adapter baseDesignerovy a redirectuje
 * dalej na container. DnD info ze containeru preda dalej do baseDesigneru.
 */
public class ContainerDragAndDropController extends
        AbstractDragDropController implements IDragAndDropController, IDropTargetHandler, IDragSourceHandler, IDragDropBroker {
    /**
     * Drag phase: PRESTART until a drag call has delivered startDrag to some listener, RUNNING
     * after that; only the source-side dropComplete sets it back.
     */
    private static final int DROP_STATUS_PRESTART = 0;
    private static final int DROP_STATUS_RUNNING = 1;

    private int m_ownComponentID;
    /**
     * Transferable of a drag started from the designer; a non-null value means the designer is
     * handling the current drag, and both drop and the source-side dropComplete clear it.
     */
    private Transferable m_internalTransferables = null;
    private BaseDesignerTransferSourceContext m_sourceContext = null;
    private BaseDesignerTransferTargetContext m_targetContext = null;

    /**
     * member reprezentuje skutocny drop handler.
     */
    private final IContainerBaseDesignerTransferHandler m_transferHandler;

    /**
     * Last answer from the designer's dry drop, set through designerAcceptsDrop or
     * designerRejectsDrop while canDrop runs; drop proceeds only while it is true and resets it to
     * false.
     */
    private boolean m_baseDesignerIsAcceptingDrop;

    private int m_currentDropStatus = DROP_STATUS_PRESTART;

    public ContainerDragAndDropController(
            int ownComponentID, IContainerBaseDesignerTransferHandler transferHandler) {

        // A null handler is replaced by the built-in conversion handler, so m_transferHandler is
        // never null afterwards.
        if (transferHandler != null)
            m_transferHandler = transferHandler;
        else
            m_transferHandler = new DefaultContainerBaseDesignerDnDConversionHandler();
        m_ownComponentID = ownComponentID;

        // The drag source and both transfer contexts keep a reference back to this controller, so
        // their component ids and transferables come from here.
        m_dragSource = new ContainerDragSource( this );

        m_sourceContext = new BaseDesignerTransferSourceContext( this );
        m_targetContext = new BaseDesignerTransferTargetContext( this );
    }

    /**
     * Method getOwnComponentID.
     * @return The Client ID of the local(!) Client
     */
    public int getOwnComponentID() {
        return m_ownComponentID;
    }

    public void setDesignerPane(DesignerPane pane) {
        super.setDesignerPane(pane);
        // The container drop adapter is created against the pane just set, so setting a new pane
        // also replaces the adapter and its state.
        m_dropAdapter = new ContainerDropAdapter( m_pane, this );
    }

    /** Methode IDragSource#getDragSource */
    public IDragSource getDragSource() {
        return m_dragSource;
    }

    public void drag(ADragState state, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
        // The transfer handler hears of every drag whose target is this component, including drags
        // from foreign sources that the next check stops.
        if( targetContext != null && targetContext.getTargetCompId() == this.getOwnComponentID() )
            m_transferHandler.drag(state, sourceContext, options);

        if( !this.fromOwnContext(sourceContext, targetContext) )
        {
            return;
        }

        // Darstellung im eigenen Dropadapter und Benachrichtigung der Listener
        m_dropAdapter.dragOver( options.getLocation());
        
        // Every listener gets startDrag on the first call of a drag; later calls get continueDrag.
        // With no listeners the status stays PRESTART.
        boolean firstDragOverCall = this.isFirstDragOverCall();
        for (IDragSourceListener lst : (Set<IDragSourceListener>) m_dragSourceListener) {
            if (firstDragOverCall) {
                lst.startDrag(new ContainerDragSourceEvent( this, options, null, null));
                m_currentDropStatus = DROP_STATUS_RUNNING;
            } else
                lst.continueDrag(new ContainerDragSourceEvent( this, options, null, null));
        }
    }

    /**
     * True until some listener has received startDrag in the current drag.
     */
    private boolean isFirstDragOverCall() {
        return m_currentDropStatus != DROP_STATUS_RUNNING;
    }

    public boolean isDropEnabled(ADragDropOptions options) {
        return true;
    }

    public ITransferSourceContext getSourceContext(ADragDropOptions options) {
        return getOwnSourceContext();
    }

    public ITransferTargetContext getTargetContext(ADragDropOptions options) {
        return getOwnTargetContext();
    }

    private ITransferTargetContext getOwnTargetContext() {
        return m_targetContext;
    }

    public boolean isDragEnabled(ADragDropOptions options) {
        // A gesture listener can start a drag through ContainerDragSource, which stores the
        // transferable; the return value then reports whether one did so during this loop.
        for (IDragGestureListener lst : (ArrayList<IDragGestureListener>) m_dragGestureListener) {
            lst.dragGestureRecognized(new ContainerDragGestureEvent( this, options ));
        }
        return isBaseDesignerHandlingDrag();
    }

    /**
     * Method setDragGestureListenerIsHandlingDrag.
     * @param transferables Transferable
     */
    public void setDragGestureListenerIsHandlingDrag(Transferable transferables) {
        setInternalTransferables( transferables );
    }

    private void setInternalTransferables(Transferable transferables) {
        // The transferable may be set only once per drag, until drop or the source-side
        // dropComplete resets it to null; setting it again before that trips the soft assertion.
        ADebug.SoftAssert( m_internalTransferables == null, "setInternalTransferablesdarf nur 1 x aufgerufen werden");
        m_internalTransferables = transferables;
    }

    public boolean isBaseDesignerHandlingDrag() {
        return m_internalTransferables != null;
    }

    /** Methode IDragSourceHandler#startDrag */
    public void startDrag(ITransferSourceContext sourceContext, ADragDropOptions options) {
        // Hands the stored transferable to the own source context so the framework can read it,
        // then shows the drag entering the designer at the current location.
        m_sourceContext.setTransferables( m_internalTransferables );
        getDropAdapter().dragEnter( options.getLocation() );
    }
    
    /** Methode IDragSourceHandler#dropComplete */
    public void dropComplete(ITransferSourceContext context, boolean success) {
        // Listener notification and the flag reset happen only for drags the designer started
        // itself; phase and source-context transferables are reset for every completion.
        if( m_internalTransferables != null )
        {
            for (IDragSourceListener lst : (Set<IDragSourceListener>) m_dragSourceListener) {
                lst.exitDrag(new ContainerDragSourceEvent( this, null, null, null ));
                lst.dragDropEnd(new ContainerDragSourceEvent( this, null, null, null ));
            }
            
            m_baseDesignerIsAcceptingDrop = false;
            m_internalTransferables = null;            
        }
        m_currentDropStatus = DROP_STATUS_PRESTART;
        m_sourceContext.setTransferables( null );
    }

    public void dropComplete(ITransferTargetContext targetContext, boolean success) {
        // die Verantwortung ueberlassen wir hier dem Handler
        
        if( targetContext != null && targetContext.getTargetCompId() == this.getOwnComponentID() )
            m_transferHandler.dropComplete(targetContext, success);

    }

    /** Methode IDragSourceHandler#drop */
    public void drop() {
    }

    /**
     * Method canDrop.
     * @return boolean
     */
    public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
        if( !this.fromOwnContext(sourceContext, targetContext) )
            return false;
        
        ContainerDropAdapter da = (ContainerDropAdapter) getDropAdapter();
        INodeId[] tNodes = sourceContext.getSourceNodes();
        // Source node ids are turned back into a Transferable so the designer can test it like a
        // real drop.
        Transferable tsf = m_transferHandler.getTransferableFromNodes( tNodes );
            
        
        // Feedback follows the pointer first; the dry drop then lets the designer accept or
        // reject, which sets the flag returned below. If it calls neither, the value from earlier
        // stands.
        da.dragOver( options.getLocation());
        
        da.dryDrop(tsf, options);
        
        return m_baseDesignerIsAcceptingDrop;
    }

    private boolean fromOwnContext(ITransferSourceContext sourceContext, ITransferTargetContext targetContext) {
        // d.h. der Drag kommt aus einem BaseDesigner System, also von unseren DTO Objekten
        // und nicht von Fremd Systemen wie Windows Explorer oder Model Browser.
        if( sourceContext == null || targetContext == null )
            return false;
        
        
        // Both component ids must equal those reported by this controller's own source and target
        // contexts.
        return sourceContext.getSourceCompId() == this.getOwnSourceContext().getSourceCompId()
        && targetContext.getTargetCompId() == this.getOwnTargetContext().getTargetCompId();
    }
    
    /**
     * Method designerRejectsDrop.
     * be called from the drop adapter
     */
    public void designerRejectsDrop() {
        m_baseDesignerIsAcceptingDrop = false;
    }


    /**
     * Method designerAcceptsDrop.
     * be called from the drop adapter
     * @param action The chosen drop action
     */
    public void designerAcceptsDrop(int action) {
        // The chosen action is not stored; only the fact of acceptance is recorded.
        m_baseDesignerIsAcceptingDrop = true;
    }

    public IDropAction[] createDropActions(ITransferSourceContext sourceContext,
                                           ITransferTargetContext targetContext,
                                           ADragDropOptions options)
    {
        // Example: a read-only source node or a read-only target node gives an empty array, so no
        // drop is offered; otherwise exactly one move action is returned.
        if(    !AContainerHelper.isReadOnlyNode( sourceContext.getSourceNodes() )
            && !AContainerHelper.isReadOnlyNode( targetContext.getTargetNode() ))
        {
            return new IDropAction[] { createDefaultDropAction() };
        }

        return new IDropAction[0];
    }

    private ADropAction createDefaultDropAction()
    {
        // Menu text and mnemonic come from the designer document's locale, reached through the
        // pane given to setDesignerPane.
        IResourceBundle r = BaseDesignerResourceBundle.getBundle(m_pane.getDesignerDocument().getEnvironmentController().getLocale());
        String sText = r.getString("DND.MOVE.MNI");
        
        ADropAction dropAction = new ADropAction(sText, r.getMnemonic("DND.MOVE.MNI"), true)
        {
            public boolean drop(ITransferSourceContext sourceContext,
                                         ITransferTargetContext targetContext,
                                         ADragDropOptions options)
            {
                // Passes null action and information, so the listeners' events take their drop
                // action from the options.
                return ContainerDragAndDropController.this.drop(sourceContext, targetContext, options, null, null);
            }
        };
        return dropAction;
    }

    /**
     * Notifies the drag source listeners about the end of an accepted drop from the own context.
     * @return true if the drop was handled
     */
    public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options, Integer dropAction, Object additionalInformation)
    {
        // Needs an earlier canDrop that ended in acceptance and a drop from the own context;
        // anything else returns false and notifies nobody.
        if( !m_baseDesignerIsAcceptingDrop || !fromOwnContext(sourceContext, targetContext) )
            return false;
        
        for (IDragSourceListener lst : (Set<IDragSourceListener>) m_dragSourceListener) {
            lst.dragDropEnd( new ContainerDragSourceEvent( this, options, dropAction, additionalInformation ));
        }

        // Resets the drag so the next gesture can store a new transferable; the drag phase is
        // reset only by the source-side dropComplete.
        m_baseDesignerIsAcceptingDrop = false;
        m_internalTransferables = null;
        m_sourceContext.setTransferables( null );
        
        return true;
    }

    private ITransferSourceContext getOwnSourceContext() {
        return m_sourceContext;
    }

    public IContainerBaseDesignerTransferHandler getTransferHandler() {
        return m_transferHandler;
    }
    
    /**
     * Fallback conversion, in which one node wraps exactly one transferable and gives it back.
     */
    private static class DefaultContainerBaseDesignerDnDConversionHandler implements
        IContainerBaseDesignerTransferHandler {

        public INodeId[] getINodeId(Transferable transferable) {
            INodeId id = new BaseDesignerSourceNode( transferable );
            return new INodeId[] { id };
        }

        public Transferable getTransferableFromNodes(INodeId[] nodeIds) {
            // Only the first id is used; an empty array throws ArrayIndexOutOfBoundsException and
            // an id of another type throws ClassCastException.
            return ((BaseDesignerSourceNode) nodeIds[0]).getTransferable();
        }

        /**
         * The fallback handler ignores drag and completion notifications.
         */
        public void drag(ADragState state, ITransferSourceContext srcContext, ADragDropOptions options)
        {
        }

        public void dropComplete(ITransferTargetContext targetContext, boolean success)
        {
        }
    }
}
