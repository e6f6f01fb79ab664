/*
 * Gives an explorer node one pluggable handler per role: selection, delete, node, editor, drag and
 * drop, visibility, table node, clipboard, help and rendering. The constructor fills the slots
 * with defaults, and callers then override them through registerHandler. registerHandler
 * dispatches by interface, so one object that implements several handler interfaces fills all of
 * the matching slots at once. The selection, drag-and-drop and clipboard defaults are static
 * single instances shared by every node, while the other defaults are created per node, several of
 * them bound to this node. toString delegates to the node handler's display name, so labels follow
 * whichever node handler was registered last.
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

public final class AExplorerNode {
    /**
     * These three static defaults are shared by all nodes, so any state they keep is seen by every
     * node that has not replaced them.
     */
    private static ISelectionHandler DEFAULT_SELECTION_HANDLER = new DefaultSelectionHandler();
    private static IDragDropHandler DEFAULT_DRAG_HANDLER = new DefaultDragDropHandler();
    private static IClipboardHandler DEFAULT_CLIPBOARD_HANDLER = new DefaultClipboardHandler();

    // Handler
    private ISelectionHandler m_selectionHandler;
    private IDeleteHandler m_deleteHandler;
    private INodeHandler m_nodeHandler;
    private IEditorHandler m_editorHandler;
    private IDragDropHandler m_dragDropHandler;
    private IVisibilityHandler m_visibilityHandler;
    private ITableNodeHandler m_tableNodeHandler;
    private IClipboardHandler m_clipboardHandler;
    private IHelpHandler m_helpHandler;
    private INodeRenderer m_nodeRenderer;

    public AExplorerNode() {
        this.registerDefaultHandler();
    }

    /**
     * Each registration overwrites every slot whose interface the handler implements. The order
     * therefore decides the outcome if a default implements more than one interface; the shared
     * selection handler goes in last.
     */
    private void registerDefaultHandler() {
        this.registerHandler(new DefaultDeleteHandler(this));
        this.registerHandler(DEFAULT_DRAG_HANDLER);
        this.registerHandler(new DefaultNodeHandler());
        this.registerHandler(new DefaultEditorHandler(this));
        this.registerHandler(new DefaultVisibilityHandler());
        this.registerHandler(new DefaultTableNodeHandler(this));
        this.registerHandler(DEFAULT_CLIPBOARD_HANDLER);
        // The help default is built with both of its arguments set to null.
        this.registerHandler(new DefaultHelpHandler(null, null));
        this.registerHandler(new DefaultNodeRenderer(this));
        this.registerHandler(DEFAULT_SELECTION_HANDLER);
    }

    /**
     * Uses the current node handler, so registering another INodeHandler changes the text this
     * returns.
     */
    public String toString() {
        return this.getNodeHandler().getDisplayName(this);
    }

    /**
     * The tests are independent ifs, not else-ifs, so one handler can fill several slots. A null
     * handler matches no instanceof test and changes nothing, so a filled slot is never cleared,
     * only replaced.
     */
    public void registerHandler(IExplorerHandler handler) {
        if (handler instanceof ISelectionHandler) {
            m_selectionHandler = (ISelectionHandler) handler;
        }
        if (handler instanceof IDeleteHandler) {
            m_deleteHandler = (IDeleteHandler) handler;
        }
        if (handler instanceof INodeHandler) {
            m_nodeHandler = (INodeHandler) handler;
        }
        if (handler instanceof IEditorHandler) {
            m_editorHandler = (IEditorHandler) handler;
        }
        if (handler instanceof IDragDropHandler) {
            m_dragDropHandler = (IDragDropHandler) handler;
        }
        if (handler instanceof IVisibilityHandler) {
            m_visibilityHandler = (IVisibilityHandler) handler;
        }
        if (handler instanceof ITableNodeHandler) {
            m_tableNodeHandler = (ITableNodeHandler) handler;
        }
        if (handler instanceof IClipboardHandler) {
            m_clipboardHandler = (IClipboardHandler) handler;
        }
        if (handler instanceof IHelpHandler) {
            m_helpHandler = (IHelpHandler) handler;
        }
        if (handler instanceof INodeRenderer) {
            m_nodeRenderer = (INodeRenderer) handler;
        }
    }

    /**
     * Each getter returns the handler last registered for its role, which is the constructor's
     * default until a caller overrides it.
     */
    public IDeleteHandler getDeleteHandler() {
        return m_deleteHandler;
    }

    public INodeHandler getNodeHandler() {
        return m_nodeHandler;
    }

    public IEditorHandler getEditorHandler() {
        return m_editorHandler;
    }

    public IDragDropHandler getDragDropHandler() {
        return m_dragDropHandler;
    }

    public IVisibilityHandler getVisibilityHandler() {
        return m_visibilityHandler;
    }

    public ISelectionHandler getSelectionHandler() {
        return m_selectionHandler;
    }

    public ITableNodeHandler getTableNodeHandler() {
        return m_tableNodeHandler;
    }

    public IClipboardHandler getClipboardHandler() {
        return m_clipboardHandler;
    }

    public IHelpHandler getHelpHandler() {
        return m_helpHandler;
    }

    public INodeRenderer getNodeRenderer() {
        return m_nodeRenderer;
    }
}
