/*
 * AExplorerNode holds one handler slot for each explorer handler interface, which is what gives a
 * tree node its selection, delete, edit, drag-and-drop, visibility, table, clipboard, help and
 * rendering behaviour. The constructor fills every slot through registerDefaultHandler. Callers
 * then replace single behaviours by passing their own handlers to registerHandler, which
 * overwrites the earlier slot value. A handler that implements several interfaces fills several
 * slots at once. The getters return whatever was registered last, and toString delegates to the
 * node handler for the display text.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDragDropHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultDragDropHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeRenderer;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultSelectionHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultTableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultVisibilityHandler;

/**
 * Class for ALL explorer nodes within the aris explorer tree.
 * Contains references to all handler interfaces.
 */
public final class AExplorerNode {

    /**
     * Each slot holds the handler most recently registered for its interface; registerHandler is
     * the only method that writes these fields.
     */
    private ISelectionHandler                           m_selectionHandler;

    private IDeleteHandler                              m_deleteHandler;

    private INodeHandler                                m_nodeHandler;

    private IEditorHandler                              m_editorHandler;

    private IDragDropHandler                            m_dragDropHandler;

    private IVisibilityHandler                          m_visibilityHandler;

    private ITableNodeHandler                           m_tableNodeHandler;

    private IClipboardHandler                           m_clipboardHandler;

    private IHelpHandler                                m_helpHandler;

    private INodeRenderer                               m_nodeRenderer;

    /**
     * Constructor.
     */
    public AExplorerNode() {

        // fill node with default handlers and renderer
        registerDefaultHandler();
    }

    /**
     * Registers default handlers and node renderer.
     */
    private void registerDefaultHandler() {

        // Default handlers built with this receive the node while its constructor is still
        // running, so the slots filled further down are still null at that moment.
        registerHandler(new DefaultDeleteHandler(this));

        registerHandler(new DefaultSelectionHandler(this));

        registerHandler(new DefaultDragDropHandler());

        registerHandler(new DefaultNodeHandler());

        registerHandler(new DefaultEditorHandler(this));

        registerHandler(new DefaultVisibilityHandler());

        registerHandler(new DefaultTableNodeHandler(this));

        registerHandler(new DefaultClipboardHandler());

        registerHandler(new DefaultHelpHandler(null, null));

        // The renderer is registered last, so it overrides any earlier default that also
        // implements INodeRenderer.
        registerHandler(new DefaultNodeRenderer(this));

    }

    @Override
    public String toString() {
        // The display text comes from the current node handler, so registering a different
        // INodeHandler changes what toString returns.
        return getNodeHandler().getDisplayName(this);
    }

    /**
     * Registers the handler implementation and assigns it to the appropriate local variable.
     */
    public void registerHandler(IExplorerHandler handler) {
        // Registering a second handler of the same interface silently replaces the first, and
        // nothing is kept to restore the previous one.
        if (handler instanceof ISelectionHandler) {
            this.m_selectionHandler = (ISelectionHandler) handler;
        }
        if (handler instanceof IDeleteHandler) {
            this.m_deleteHandler = (IDeleteHandler) handler;
        }
        if (handler instanceof INodeHandler) {
            this.m_nodeHandler = (INodeHandler) handler;
        }
        if (handler instanceof IEditorHandler) {
            this.m_editorHandler = (IEditorHandler) handler;
        }
        if (handler instanceof IDragDropHandler) {
            this.m_dragDropHandler = (IDragDropHandler) handler;
        }
        if (handler instanceof IVisibilityHandler) {
            this.m_visibilityHandler = (IVisibilityHandler) handler;
        }
        if (handler instanceof ITableNodeHandler) {
            this.m_tableNodeHandler = (ITableNodeHandler) handler;
        }
        if (handler instanceof IClipboardHandler) {
            this.m_clipboardHandler = (IClipboardHandler) handler;
        }
        if (handler instanceof IHelpHandler) {
            this.m_helpHandler = (IHelpHandler) handler;
        }
        if (handler instanceof INodeRenderer) {
            this.m_nodeRenderer = (INodeRenderer) handler;
        }
    }

    /**
     * Returns the delete handler for this node
     * 
     * @return the delete handler
     */
    public IDeleteHandler getDeleteHandler() {
        return this.m_deleteHandler;
    }

    /**
     * Returns the node handler associated with this node
     * 
     * @return the node handler
     */
    public INodeHandler getNodeHandler() {
        return this.m_nodeHandler;
    }

    /**
     * Returns the specific editor handler for this node
     * 
     * @return the editor handler
     */
    public IEditorHandler getEditorHandler() {
        return this.m_editorHandler;
    }

    /**
     * Returns the drag-and-drop handler registered last for this node.
     */
    public IDragDropHandler getDragDropHandler() {
        return this.m_dragDropHandler;
    }

    /**
     * Returns the visibility handler for this node.
     * 
     * @return the visibility handler
     */
    public IVisibilityHandler getVisibilityHandler() {
        return this.m_visibilityHandler;
    }

    /**
     * Returns the selection handler for this node
     * 
     * @return the selection handler
     */
    public ISelectionHandler getSelectionHandler() {
        return this.m_selectionHandler;
    }

    /**
     * return the table node handler for this node
     * 
     * @return the table node handler
     */
    public ITableNodeHandler getTableNodeHandler() {
        return this.m_tableNodeHandler;
    }

    /**
     * return the clipboard handler
     * 
     * @return the clipboard handler
     */
    public IClipboardHandler getClipboardHandler() {
        return this.m_clipboardHandler;
    }

    /**
     * Returns the help handler registered last for this node.
     */
    public IHelpHandler getHelpHandler() {
        return this.m_helpHandler;
    }

    /**
     * return the node renderer
     * 
     * @return the node renderer
     */
    public INodeRenderer getNodeRenderer() {
        return this.m_nodeRenderer;
    }
}
