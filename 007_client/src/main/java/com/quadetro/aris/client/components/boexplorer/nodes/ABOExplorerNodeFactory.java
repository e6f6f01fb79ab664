/*
 * Static helpers that build explorer nodes. The two object-based variants wrap the explorer object
 * and client component in an ABOExplorerObjectHandler and then go through the handler-based
 * variant, which creates a fresh AExplorerNode and registers that handler on it. The class has a
 * private constructor, so only these static methods are used.
 */
package com.quadetro.aris.client.components.boexplorer.nodes;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.components.boexplorer.handler.ABOExplorerObjectHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;

/**
 * Factory class for nodes in tree
 */
public class ABOExplorerNodeFactory {

    /**
     * private Constructor
     */
    private ABOExplorerNodeFactory() {
    }

    public static AExplorerNode createNode(IBOExplorerObject object, IClientComponent component) {
        return createNode(new ABOExplorerObjectHandler(object, component));
    }

    /**
     * Differs from the two-argument variant only in passing useWaitCursor on to the handler
     * constructor.
     */
    public static AExplorerNode createNode(IBOExplorerObject object, IClientComponent component, boolean useWaitCursor) {
        return createNode(new ABOExplorerObjectHandler(object, component, useWaitCursor));
    }

    /**
     * returns a new AExplorerNode
     * @param handler
     * @return AExplorerNode
     */
    public static AExplorerNode createNode(IExplorerHandler handler) {
        AExplorerNode returnNode = new AExplorerNode();
        returnNode.registerHandler(handler);
        return returnNode;
    }


}
