/*
 * Opens the change-email page for the user behind a node. getChangeEmailPage resolves that user
 * with the inherited getUser and passes this block, a localized title and the node's database
 * context to AUserEmailPropertiesPage, which reads its texts back through this block's bundle.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserEmailPropertiesPage;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AChangeUserEmail extends AFunctionBlock {

  public AChangeUserEmail(final AAdminConfigurationBase configBase) {
    super(configBase);
  }

  public AUserEmailPropertiesPage getChangeEmailPage(final INodeId nodeId) {
    return new AUserEmailPropertiesPage(this, getBundle().getString("ID_ADMIN_CHANGE_USER_EMAIL.DBT"), getUser(nodeId), nodeId.getDatabaseContext());
  }
}
