/*
 * Lets a handler add its page to the identity dialog and save its edits.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public interface IExtServicePropertyPageHandler {
    public void addToIdentityDialog(IExternalTreeNode identityProperty);
    public void saveChanges();
}
