/*
 * Contract through which other components reach the shared BO services: the refresh switch, the
 * sheet combo box and its toolbar action state, cache clearing per database, sheet selection and
 * the shared registry.
 */
package com.quadetro.aris.client.components.bocommonservices.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.bocommonservices.gui.ASheetComboBox;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IBOCommonServices extends IClientComponent {

    boolean isRefreshEnabled();

    void setRefreshEnabled(boolean enable);

    void updateComboBox();

    ASheetComboBox getSheetBox();

    void clearAllCachesForDB(IDatabaseContext databaseContext);

    void setComboBoxState(AGuiActionState state);

    void selectSheet(INodeId node);

    ARegistry getRegistry();

}
