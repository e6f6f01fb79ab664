package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectManager;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.List;

/**
 * Handles the synchronization processes of all BRDesigner elements.
 *
 */
public class BRDesignerSynchronizationManager {
  /**
   * Reference to the main component. This must be set in the constructor.
   */
  private BRDesignerComponent mBRDComponent;

  /**
   * Reference to the element pool of the main component. This is set in the constructor.
   */
  private BRDesignerElementPool mBRDElementPool;

  /**
   * The pool is read once here, so the component must already hold its element pool.
   */
  public BRDesignerSynchronizationManager(BRDesignerComponent pBRDComponent) {
    this.mBRDComponent = pBRDComponent;
    this.mBRDElementPool = pBRDComponent.getElementPool();
  }

  /**
   * Initiates the synchronization process of all elements, which can be synchronized.
   */
  public void initiateSynchronization() {
    // This only marks elements as WAITING. The actual work happens in synchronize() for the
    // selected tab.
    List<ABRDesignerElement> all_elements = this.mBRDElementPool.getAllElements();

    for (ABRDesignerElement element : all_elements) {
      if (true == element.getStateManager().canBeSynchronized()) {
        element.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.WAITING);
      }
    }
  }

  /**
   * Synchronizes modifications of the element shown in the selected tab.
   */
  public void synchronize() {
    // Nothing runs unless the BRD module is selected and the component has focus.
    if (!this.mBRDComponent.isBRDesignerModuleSelected() || !this.mBRDComponent.getComponentStateHandler().isFocussed()) {
      // synchronization is only allowed for selected BRD models
      return;
    }

    ABRDesignerTabItem tab_item = this.mBRDComponent.getTabbedPane().getSelectedTabItem();
    if (null == tab_item) {
      return;
    }

    ABRDesignerElement assigned_element = tab_item.getBRDElement();
    ADebug.Assert(null != assigned_element,
        "The ABRDesignerElement stored in the selected tab item can't be null, to perform the synchronization!"); //$NON-NLS-1$

    // Repeats the assertion's check so a missing element returns quietly when the assertion does
    // not stop execution.
    if (null == assigned_element) {
      return;
    }

    ABRDElementStateManager element_state_manager = assigned_element.getStateManager();
    // RUNNING is set before the call, so a nested call for the same element sees a running sync
    // and does not start a second one.
    if (true != element_state_manager.isSynchronized() && false == element_state_manager.isSynchronizationAlreadyRunning()) {
      /*
       * Models/tables are only synchronized, if they are not already synchronized and no other synchronization process
       * is already running.
       */
      element_state_manager.setSynchronizationState(EBRDElementSynchronizationState.RUNNING);

      try {
        assigned_element.getOperations().synchronize();
      } catch (Exception synchronization_exc) {
        BRDesignerExceptionHandler.manageException(new BRDesignerClientException("BRDESIGNER.synchronization.Failed.ERR", //$NON-NLS-1$
            synchronization_exc));
      }

      // FINISHED is set even when synchronize() failed, because the exception is handled above.
      // The element therefore never stays RUNNING.
      assigned_element.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
    }
  }

  /**
   * Synchronizes a single ARIS object with some important data of a BRD model element (e.g. a Corticon attribute).
   *
   * @param pElement
   *          The element from which the link to the server should be established.
   * @param pCorticonElement
   *          Corticon element (e.g. entity, attribute, association) to synchronize itself with the depending ARIS
   *          object.
   * @param pNewAttributeValue
   *          New value of the attribute to save for the element.
   */
  public void synchronizeArisObject(ABRDesignerElement pElement, IElement pCorticonElement, String pNewAttributeValue) {
    // A null input, or a missing GUID, node ID, database or server facade, each make this method a
    // silent no-op.
    if (null == pElement || null == pCorticonElement) {
      return;
    }

    String guid = pCorticonElement.getGUID();
    INodeId node_id = pElement.getNodeID();

    if (null == guid || null == node_id) {
      return;
    }

    try {
      IBRDesignerArisDatabase db =
          BRDesignerArisObjectManager.getArisObjectFactory().createBRDesignerArisDatabase(node_id);

      BRDesignerServerAccessFacade server_access = pElement.getOperations().getServerAccessFacade();
      if (null == db || null == server_access) {
        return;
      }

      // Entities and attributes get attribute type 1 on their object definition. Association ends
      // are written to a connection definition instead.
      if (pCorticonElement instanceof IEntity) {
        server_access.setAttribute(
            server_access.getObjDefByGUID(db, guid),
            1,
            pNewAttributeValue,
            server_access.getLanguage(pElement.getBRDesignerArisModel())
            );
      } else if (pCorticonElement instanceof IAttribute) {
        // strip everything up to the first underscore from the GUID
        int delimiter_pos = guid.indexOf('_');
        // Only the first underscore counts, e.g. "x_y_z" becomes "y_z". A GUID without an
        // underscore is used unchanged.
        if (-1 != delimiter_pos) {
          guid = guid.substring(delimiter_pos + 1);
        }

        server_access.setAttribute(
            server_access.getObjDefByGUID(db, guid),
            1,
            pNewAttributeValue,
            server_access.getLanguage(pElement.getBRDesignerArisModel())
            );
      } else if (pCorticonElement instanceof IAssociationEnd) {
        IBRDesignerArisBaseCxnDef cxn_def = server_access.getCxnDefByGUID(db, guid);

        if (null != cxn_def) {
          int cxn_def_type = cxn_def.getType();

          // Connection type 456 takes attribute type 1362 and type 103 takes attribute type 25.
          // Any other connection type, or a GUID without a connection, is left unchanged.
          if (456 == cxn_def_type) {
            server_access.setAttribute(
                cxn_def,
                1362,
                pNewAttributeValue,
                server_access.getLanguage(pElement.getBRDesignerArisModel())
                );
          } else if (103 == cxn_def_type) {
            server_access.setAttribute(
                cxn_def,
                25,
                pNewAttributeValue,
                server_access.getLanguage(pElement.getBRDesignerArisModel())
                );
          }
        }
      }
    } catch (BRDesignerLowLevelException server_access_exc) {
      // Server failures are only logged. Callers get no signal that the ARIS object was not
      // updated.
      ADebug.printStackTrace(server_access_exc);
    } catch (Throwable exc) {
      ADebug.printStackTrace(exc);
    }
  }
}
