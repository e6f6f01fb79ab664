/*
 * The contract for process tree nodes. Each node supplies a localized label, open and closed
 * icons, a node type, and the process object and server context behind it. Nodes can be ordered
 * against nodes of type U.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public interface IProcessNode<T extends IProcessObject, U extends IProcessNode> extends Comparable<U> {

    /**
     * The bundle is passed on each call, so the label can follow the current locale.
     */
    String getNodeName(IResourceBundle bundle);

    Icon getOpenIcon();

    Icon getCloseIcon();

    AProcessNodeType getNodeType();

    IServerContext getServerContext();

    T getProcessObject();

}
