/*
 * Builds the extra drop actions offered when object occurrences are dragged inside a BPMN model,
 * letting the user drop the item as a start, intermediate or end event. createDropActions looks up
 * each dragged node through the designer and keeps only object occurrences. Only when exactly one
 * is found does it go on, asking the BPMN helper of that occurrence's model for a matching symbol
 * for each event kind the occurrence is not already. Each symbol it gets back becomes an inner
 * drop action. That action copies the dragged item with that symbol through the shared drop broker
 * and shows that symbol's icon.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.transfer;

import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd.ADesignerInsideModelingPaneDropBroker;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

public final class ABPMNTransferHelper {
  private static final String   TRANSFER_AS_START_EVENT_PROPERTY_KEY        = "MAINWND.POPUP.DNDCOPYOCC.BPMN.AS_START_EVENT.MNI";

  private static final String   TRANSFER_AS_INTERMEDIATE_EVENT_PROPERTY_KEY = "MAINWND.POPUP.DNDCOPYOCC.BPMN.AS_INTERMEDIATE_EVENT.MNI";

  private static final String   TRANSFER_AS_END_EVENT_PROPERTY_KEY          = "MAINWND.POPUP.DNDCOPYOCC.BPMN.AS_END_EVENT.MNI";

  private final ADesignerComponent    m_designer;

  /**
   * Sized for at most one action per event kind; the same list instance is filled and returned by
   * createDropActions.
   */
  private final List<ADropAction>     m_dropActions                         = new ArrayList<ADropAction>( 3 );

  private final Collection<INodeId>   m_sourceNodes;

  public ABPMNTransferHelper( ADesignerComponent designer, Collection<INodeId> sourceNodes ) {
    m_designer = designer;
    // An unmodifiable view of the caller's collection, so later changes by the caller are still
    // seen here, but this class cannot alter it.
    m_sourceNodes = Collections.unmodifiableCollection( sourceNodes );
  }

  public Collection<ADropAction> createDropActions() {
    // Nodes that are not object occurrences are ignored, so dragging one occurrence together with,
    // say, a connection still gets the actions, while zero or two occurrences give an empty set.
    if ( !isOnlyObjOccDragged() ) {
      return Collections.emptySet();
    }
    // The event kind the symbol already has is skipped, so a start event is offered only the
    // intermediate and end variants.
    if ( !getBPMNHelper().getBpmnMethod().isStartEvent( getDraggedObjOcc().getSymbolNum() ) ) {
      addTransferAsStartEventDropAction();
    }
    if ( !getBPMNHelper().getBpmnMethod().isIntermediateEvent( getDraggedObjOcc().getSymbolNum() ) ) {
      addTransferAsIntermediateEventDropAction();
    }
    if ( !getBPMNHelper().getBpmnMethod().isEndEvent( getDraggedObjOcc().getSymbolNum() ) ) {
      addTransferAsEndEventDropAction();
    }
    return m_dropActions;
  }

  private boolean isOnlyObjOccDragged() {
    // Recomputed on every call by looking up all source nodes again, which the getters below do
    // repeatedly.
    return getDraggedObjOccs().size() == 1;
  }

  private AObjOcc getDraggedObjOcc() {
    if ( isOnlyObjOccDragged() ) {
      return getDraggedObjOccs().iterator().next();
    }
    else {
      // Only reached when zero or several occurrences are dragged; the add methods run only after
      // createDropActions has checked for exactly one.
      return null;
    }
  }

  private Collection<AObjOcc> getDraggedObjOccs() {
    Collection<AObjOcc> draggedObjOccs = new ArrayList<AObjOcc>( m_sourceNodes.size() );
    for ( INodeId node : m_sourceNodes ) {
      AArisObject arisObject = m_designer.getArisObject( node );
      if ( arisObject instanceof AObjOcc ) {
        draggedObjOccs.add( (AObjOcc)arisObject );
      }
    }
    return draggedObjOccs;
  }

  private void addTransferAsStartEventDropAction() {
    // The value returned is passed on as the symbol number of the new action.
    int undoActionId = getBPMNHelper().getAsStartSymbol( getDraggedObjOcc().getSymbolNum() );
    // -1 means the helper has no matching symbol of this kind, so no action is offered for it.
    if ( undoActionId == -1 ) {
      return;
    }

    addDropAction( new ABpmnAsTransferAction( getDraggedObjOcc().getModel(), getBundle().getString(
        TRANSFER_AS_START_EVENT_PROPERTY_KEY ), undoActionId ) );
  }

  private void addTransferAsIntermediateEventDropAction() {
    int undoActionId = getBPMNHelper().getAsIntermediateEvent( getDraggedObjOcc().getSymbolNum() );
    if ( undoActionId == -1 ) {
      return;
    }

    addDropAction( new ABpmnAsTransferAction( getDraggedObjOcc().getModel(), getBundle().getString(
        TRANSFER_AS_INTERMEDIATE_EVENT_PROPERTY_KEY ), undoActionId ) );
  }

  private void addTransferAsEndEventDropAction() {
    int undoActionId = getBPMNHelper().getAsEndSymbol( getDraggedObjOcc().getSymbolNum() );
    if ( undoActionId == -1 ) {
      return;
    }

    addDropAction( new ABpmnAsTransferAction( getDraggedObjOcc().getModel(), getBundle().getString(
        TRANSFER_AS_END_EVENT_PROPERTY_KEY ), undoActionId ) );
  }

  private ADesignerMethod getMethod() {
    return getDraggedObjOcc().getModel().getMethod();
  }

  private void addDropAction( ADropAction dropAction ) {
    m_dropActions.add( dropAction );
  }

  private IResourceBundle getBundle() {
    return m_designer.getBundle();
  }

  private ABPMNClientHelper getBPMNHelper() {
    // The helper is chosen by the model of the dragged occurrence, so this also needs exactly one
    // occurrence.
    return ABPMNClientHelper.getBPMNHelper( getDraggedObjOcc().getModel() );
  }

  /**
   * Uses the outer helper's designer when dropping, so it is not static.
   */
  private class ABpmnAsTransferAction extends ADropAction {
    private final int     m_symbolNum;

    private final AModel  m_model;

    public ABpmnAsTransferAction( AModel model, String text, int symbolNum ) {
      super( text, false );
      m_symbolNum = symbolNum;
      m_model = model;
    }

    /**
     * {@inheritDoc}
     */
    public boolean drop( ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
        ADragDropOptions dragDropOptions ) {
      // Performs a copy drop in which the copied item gets m_symbolNum as its symbol.
      return ADesignerInsideModelingPaneDropBroker.dropCopyAction( sourceContext, targetContext,
          dragDropOptions, m_designer, m_symbolNum );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Icon getIcon() {
      // Shows the icon of the symbol the dragged item would get, not that of its current symbol.
      return m_model.getIcon( m_symbolNum, false, 16 );
    }
  }
}
