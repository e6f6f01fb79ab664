package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This button opens the required popup-dialog to add a new WebPublisher file
 *
 */
public class ANewWebPublisherFileButton extends AToolBarBaseItem implements IToolBarButton
{
   /** {@link IResourceProvider} */
   private IResourceProvider m_resourceProvider;
   /** Parent folder */
   private INodeId m_parentNode;

   /**
    * Constructor
    */
   public ANewWebPublisherFileButton(final IResourceProvider resourceProvider, final INodeId parentNode)
   {
      super (resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWWEBPUBLISHERFILE.BTN"),
         resourceProvider.getBundle().getString ("ID_EXPLORERTABLE_NEWWEBPUBLISHERFILE.BTN.TTP"), AIconType.NEW_SCRIPT_FILE.getIcon ());
      m_resourceProvider = resourceProvider;
      m_parentNode = parentNode;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isEnabled(final ISelectionController context)
   {
      // The WebPublisher check runs before the base check. A WebPublisher selection therefore
      // disables the button even when the base item would enable it.
      if (isWPNode (context))
      {
         return false;
      }
      return super.isEnabled (context);
   }

   /**
    * {@inheritDoc}
    */
   public void execute(IExplorerComponent component)
   {
      // This runs the same ADD_COMMONFILE popup as the common-file button. Only the label, the
      // tooltip and the enabling rule differ.
      AActionFactory.getPopupAction(AScriptAdminOperation.ADD_COMMONFILE, m_resourceProvider, new INodeId[] { m_parentNode}).getHandler ().execute();
   }

   /**
    *  This method checks if the first selected node is a WebPublisher node
    * @param context
    * @return true, if a WebPublisher node is selected, otherwise false
    */
   private boolean isWPNode(final ISelectionController context)
   {
      // An empty selection counts as no WebPublisher node. Otherwise this assumes the handler ID is
      // an INodeId. Only the first selected node is examined, so the kinds of any further selected
      // nodes have no effect.
      if (context.getSelectedNodes().length == 0)
      {
         return false;
      }
      final ANodeKind nodeType = ((INodeId) context.getSelectedNodes()[0].getNodeHandler().getID()).getKind();

      // Four kinds count as WebPublisher nodes: HTML, images, tree view and script. Any other kind
      // leaves the decision to the base item.
      return nodeType.equals(ANodeKind.WEBPUBLISHER_HTML) || nodeType.equals(ANodeKind.WEBPUBLISHER_IMAGES) || nodeType.equals(ANodeKind.WEBPUBLISHER_TREE_VIEW)
         || nodeType.equals(ANodeKind.WEBPUBLISHER_SCRIPT);
   }
}
