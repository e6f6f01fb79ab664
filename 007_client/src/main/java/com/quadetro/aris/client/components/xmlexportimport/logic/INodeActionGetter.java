/*
 * Lets models hand out the node action helper, from which they take the selected node and the
 * action input.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;

public interface INodeActionGetter {

    public abstract ANodeActionHelper getActionHelper();
}
