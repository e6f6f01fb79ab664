/*
 * Builds a Presentation whose behaviour comes from pluggable handler objects. The constructor
 * registers a fixed set of default handlers. Each registration goes to the base class first, and
 * is then also cached in a typed field when the handler implements one of the node handler
 * interfaces, so a handler registered later replaces the earlier one in that field. Whether the
 * sub-item location handler is also an IGroupingLocationHandler switches the object into grouping
 * mode, which hides both embedding handlers. Shape and bounds queries are delegated to the cached
 * INodeHandler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGroupingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeSubItemLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGroupingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IShapeOperations;

import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;

/**
 * Final, and it implements IShapeOperations by forwarding getShape and getScaledShape to the
 * registered INodeHandler.
 */
public final class NodePresentation extends Presentation implements IShapeOperations
{

    /**
     * Each typed field caches the most recently registered handler of its interface, so getters
     * need no search through the base registry; all six are cleared by disposeImpl.
     */
    private INodeHandler              m_nodeHandler;
    private INodeAnchorPointHandler   m_anchorPointHandler;
    private INodeConnectorHandler     m_connectorHandler;
    private INodeDrawHandler          m_nodeDrawHandler;
    /**
     * The runtime type of this handler alone decides isGrouping, and so whether the embedding
     * getters return null.
     */
    private INodeSubItemLocationHandler m_nodeSubItemLocationHandler;
    private IPresentationHotspotHandler m_presentationHotspotHandler;

    public NodePresentation()
    {
        // The handlers are registered during construction, so the typed fields are already filled
        // when the constructor returns, as far as the default handlers implement the cached
        // interfaces.
        registerDefaultHandler();
    }




    /**
     * The meta info handler is created with DefaultValues.NODE_META_INFO, and checkMetaInfoHandler
     * asserts that its meta info is an INodeMetaInfo. Any default can be replaced later by
     * registering another handler of the same interface, because registerHandler overwrites the
     * cached field.
     */
    private void registerDefaultHandler()
    {
        registerHandler(new DefaultPresentationMetaInfoHandler(this, DefaultValues.NODE_META_INFO));
        registerHandler(new DefaultNodeHandler(this));
        registerHandler(new DefaultNodeDrawHandler(this));
        registerHandler(new DefaultNodeHitTestHandler(this));
        registerHandler(new DefaultNodeSelectionDrawHandler(this));
        registerHandler(new DefaultNodeAnchorPointHandler(this));
        registerHandler(new DefaultNodeConnectorHandler(this));
        registerHandler(new DefaultNodeDeleteHandler(this));
        registerHandler(new DefaultCopyFormatHandler(this));
        registerHandler(new DefaultNodeEmbeddingLocationHandler(this));
        registerHandler(new DefaultGroupingActionHandler(this, true));
    }




    @Override
    protected final void disposeImpl()
    {
        // The base cleanup runs first, then the cached references are dropped. After this,
        // getShape, getScaledShape and getBoundingRect would throw a NullPointerException because
        // m_nodeHandler is null.
        super.disposeImpl();
        m_nodeHandler = null;
        m_anchorPointHandler = null;
        m_connectorHandler = null;
        m_nodeDrawHandler = null;
        m_nodeSubItemLocationHandler = null;
        m_presentationHotspotHandler = null;
    }




    @Override
    public final void registerHandler(IDesignerPresentationHandler handler)
    {
        // The base registration runs before any of the type checks below. One handler that
        // implements several interfaces is cached in several fields at once.
        super.registerHandler(handler);

        if (handler instanceof IPresentationMetaInfoHandler)
        {
            checkMetaInfoHandler(handler);
        }

        // Any embedding location handler must be the node-specific variant; this is only asserted,
        // and registration continues either way.
        if (handler instanceof IEmbeddingLocationHandler)
        {
            checkEmbeddingLocationHandler(handler);
        }

        if ((handler instanceof INodeHandler) && (m_nodeHandler != handler))
        {
            m_nodeHandler = (INodeHandler) handler;
        }

        if ((handler instanceof INodeAnchorPointHandler) && (m_anchorPointHandler != handler))
        {
            m_anchorPointHandler = (INodeAnchorPointHandler) handler;
        }

        if ((handler instanceof INodeConnectorHandler) && (m_connectorHandler != handler))
        {
            m_connectorHandler = (INodeConnectorHandler) handler;
        }

        if ((handler instanceof INodeDrawHandler) && (m_nodeDrawHandler != handler))
        {
            m_nodeDrawHandler = (INodeDrawHandler) handler;
        }

        if (handler instanceof INodeSubItemLocationHandler)
        {
            registerNodeSubItemLocationHandler((INodeSubItemLocationHandler) handler);
        }

        // Every registered grouping location handler increments the shared grouping counter, so
        // registering the same instance twice counts it twice.
        if (handler instanceof IGroupingLocationHandler)
        {
            incrementGroupingNum();
        }

        if (handler instanceof IPresentationHotspotHandler)
        {
            m_presentationHotspotHandler = (IPresentationHotspotHandler) handler;
        }
    }




    private void checkMetaInfoHandler(IDesignerPresentationHandler handler)
    {
        // The cast is sound because registerHandler calls this only after its
        // IPresentationMetaInfoHandler instanceof test.
        ADebug.Assert(((IPresentationMetaInfoHandler) handler).getMetaInfo() instanceof INodeMetaInfo,
                      "Parameter \"metaInfo\" muss vom Typ \"INodeMetaInfo\" sein!");
    }




    private void checkEmbeddingLocationHandler(IDesignerPresentationHandler handler)
    {
        ADebug.Assert(handler instanceof INodeEmbeddingLocationHandler,
                      "Parameter \"handler\" muss vom Typ \"INodeEmbeddingLocationHandler\" sein!");
    }




    private void registerNodeSubItemLocationHandler(INodeSubItemLocationHandler handler)
    {

        // Re-registering the same instance leaves the field unchanged; any other instance replaces
        // the current one.
        if (m_nodeSubItemLocationHandler != handler)
        {
            m_nodeSubItemLocationHandler = handler;
        }
    }




    public final INodeHandler getNodeHandler()
    {
        return m_nodeHandler;
    }




    public final INodeAnchorPointHandler getAnchorPointHandler()
    {
        return m_anchorPointHandler;
    }




    @Override
	public final IConnectorHandler getConnectorHandler()
    {
        // Callers asking for the general IConnectorHandler receive the node-specific connector
        // handler.
        return getNodeConnectorHandler();
    }




    public final INodeConnectorHandler getNodeConnectorHandler()
    {
        return m_connectorHandler;
    }




    public final INodeDrawHandler getNodeDrawHandler()
    {
        return m_nodeDrawHandler;
    }




    @Override
	public final IEmbeddingActionHandler getEmbeddingActionHandler()
    {
        // In grouping mode no embedding action handler is offered; otherwise the base lookup
        // decides.
        return isGrouping() ? null : super.getEmbeddingActionHandler();
    }




    @Override
	public final IEmbeddingLocationHandler getEmbeddingLocationHandler()
    {
        // In grouping mode this returns null even if an INodeEmbeddingLocationHandler was
        // registered.
        return isGrouping() ? null : super.getEmbeddingLocationHandler();
    }




    public final IGroupingLocationHandler getGroupingLocationHandler()
    {
        // The cast cannot fail, because isGrouping tests this same field against
        // IGroupingLocationHandler.
        return isGrouping() ? (IGroupingLocationHandler) getNodeSubItemLocationHandler() : null;
    }




    public final INodeSubItemLocationHandler getNodeSubItemLocationHandler()
    {
        return m_nodeSubItemLocationHandler;
    }




    public final IPresentationHotspotHandler getPresentationHotspotHandler()
    {
        return m_presentationHotspotHandler;
    }




    public final boolean isGrouping()
    {
        // This is false while no sub-item location handler is registered, since instanceof yields
        // false for null.
        return m_nodeSubItemLocationHandler instanceof IGroupingLocationHandler;
    }




    public final INodeMetaInfo getMetaInfo()
    {
        // The cast relies on the meta info type asserted in checkMetaInfoHandler.
        return (INodeMetaInfo) getMetaInfoHandler().getMetaInfo();
    }




    public final Rectangle getBoundingRect()
    {
        // The bounds come from the current shape of the node handler, so they change whenever that
        // shape changes.
        return getShape().getBounds();
    }




    public final Shape getShape()
    {
        return m_nodeHandler.getShape();
    }




    public final Shape getScaledShape(Rectangle paintBounds)
    {
        return m_nodeHandler.getScaledShape(paintBounds);
    }




    public final IPresentationHandler[] getHandler()
    {
        // The base handler list is filled in first, and the cached typed handlers are then
        // appended in a fixed order: node, anchor point, connector, draw, sub-item location.
        ArrayList handlersList = getPresentationHandler();
        addHandler(handlersList, getNodeHandler());
        addHandler(handlersList, getAnchorPointHandler());
        addHandler(handlersList, getNodeConnectorHandler());
        addHandler(handlersList, getNodeDrawHandler());
        addHandler(handlersList, getNodeSubItemLocationHandler());
        return PresentationHelper.toHandlerArray(handlersList);
    }




    public static long getGroupingInstanceNum()
    {
        // This static method only forwards to the counter kept by Presentation, so it reports the
        // count that incrementGroupingNum raises.
        return Presentation.getGroupingInstanceNum();
    }
}
