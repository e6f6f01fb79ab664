package com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.gui.AIconManagementPage;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Function block that supplies icon management pages.
 */
public class AIconManagement extends AFunctionBlock
{
   
   /**
    * Ctor
    * 
    * @param aConf admin configuration this function block belongs to
    */
   public AIconManagement(AAdminConfigurationBase aConf)
   {
      super(aConf);
   }
   
   /**
    * Creates an icon management page
    * 
    * @param nodeID identification of the node this page is for
    * @return an icon management page
    */
   public AIconManagementPage getIconManagementPage(INodeId nodeID)
   {
      // Creates a new page on every call, built with the container inherited from AFunctionBlock.
      return new AIconManagementPage(m_container, nodeID);
   }

}
