/*
 * Connects registered Swing components to the system clipboard. registerComponent maps each
 * component to its client component and binds the platform control key plus C, X and V to copy,
 * cut and paste while that component has focus. Copy and cut ask the component's source handler
 * for a source context and pass it to setClipboardContent, which puts it on the system clipboard,
 * caches it and marks this controller as owner; lostOwnership undoes that. Paste asks the target
 * handler for a target context and offers the clipboard content to the brokers gathered from all
 * client components; the first broker that accepts performs the paste. m_bCopyAction is shared by
 * all of these and tells handlers and brokers whether the pending content came from a copy or a
 * cut.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import sun.awt.datatransfer.TransferableProxy;

public class AClipboardController implements IClipboardController, ClipboardOwner
{

    /**
     * Context that getClipboardContent hands out while this controller owns the system clipboard;
     * cleared in lostOwnership, replaced in setClipboardContent.
     */
    private ITransferSourceContext m_cachedSourceContext = null;

    private final IClientContainer m_container;
    
    /**
     * Built on the first getBrokers call from the components present at that time and never
     * rebuilt, so brokers of components added later are not included.
     */
    private IClipboardBroker[] m_brokers;

    /**
     * Keyed by the Swing component that fires the key binding, because getClipboardHandler looks
     * up ActionEvent.getSource() here.
     */
    private final HashMap<JComponent, IClientComponent> m_componentMap = new HashMap<JComponent, IClientComponent>(); 

    /**
     * True for copy, false after a cut; setClipboardContent resets it to true on every call.
     */
    private boolean m_bCopyAction = true;
    /**
     * True from setClipboardContent until lostOwnership; decides whether getClipboardContent uses
     * the cache or the system clipboard.
     */
    private boolean m_controllerIsOwner = false;
    /**
     * Matched case-insensitively against a flavor's human presentable name, not its MIME type.
     */
    private static final String ARIS_CONTAINER_MIMETYPE = "x-application/ariscontainer";

    public AClipboardController(IClientContainer container)
    {
        m_container = container;
    }

    private IClipboardBroker[] getBrokers()
    {
        if (m_brokers == null)
        {
            m_brokers = createBrokers();
        }
        return m_brokers;
    }

    /**
     * Components without a clipboard handler are skipped. The HashSet drops brokers that several
     * handlers return, and the array takes the set's iteration order, so when several brokers
     * accept a paste, which one wins does not follow component order.
     */
    private IClipboardBroker[] createBrokers()
    {
        Set<IClipboardBroker> set = new HashSet<IClipboardBroker>();
        IClientComponent[] clientComponents = m_container.getComponentController().getClientComponents();
        for (IClientComponent clientComponent : clientComponents)
        {
            IClipboardHandler handler = clientComponent.getClipboardHandler();
            if (handler != null)
            {
                IClipboardBroker[] clipboardBrokers = handler.getClipboardBrokers();
                set.addAll(Arrays.asList(clipboardBrokers));
            }
        }
        return set.toArray(new IClipboardBroker[set.size()]);
    }

    /**
     * The three bindings act only while the component has focus. A second call for the same
     * component replaces its entry in the component map.
     */
    public void registerComponent(IClientComponent cl, JComponent component)
    {
        m_componentMap.put(component, cl);

        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                copy(e);
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_FOCUSED);
        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cut(e);
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_X, OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_FOCUSED);
        component.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                paste(e);
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_V, OperatingSystemHelper.getInputEventCtrlMask()), JComponent.WHEN_FOCUSED);

    }

    /**
     * Uses the same keystrokes and modifier mask as registerComponent, so only those three
     * bindings are removed.
     */
    public void unregisterComponent(JComponent component)
    {
        component.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getInputEventCtrlMask()));
        component.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_X, OperatingSystemHelper.getInputEventCtrlMask()));
        component.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_V, OperatingSystemHelper.getInputEventCtrlMask()));

        m_componentMap.remove(component);
    }

    /**
     * Takes the client component directly, so the component does not have to be in the component
     * map.
     */
    public void startPaste(IClientComponent component)
    {
        paste(getClipboardHandler(component));
    }

    public boolean isCopyAction()
    {
        return m_bCopyAction;
    }

    public void setAction(boolean copyAction)
    {
        m_bCopyAction = copyAction;
    }

    /**
     * Wraps the transferable the context offers for the system clipboard. For the container flavor
     * it returns itself, so code in this process can read the full source context through
     * getSourceContext; every other flavor goes to the wrapped transferable through super.
     */
    public static class ContainerTransferableProxy extends TransferableProxy
    {

        private ITransferSourceContext m_sourceContext;

        public ITransferSourceContext getSourceContext()
        {
            return m_sourceContext;
        }

        @Override
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
        {
            // A flavor named "X-Application/AriSContainer" matches as well, since case is ignored.
            if (flavor.getHumanPresentableName().equalsIgnoreCase(ARIS_CONTAINER_MIMETYPE))
            {
                return this;
            }
            return super.getTransferData(flavor);
        }

        public ContainerTransferableProxy(ITransferSourceContext context)
        {
            super(getClipboardTransferable(context), true);
            m_sourceContext = context;
        }

        /**
         * When the context offers nothing for the system clipboard, an empty transferable is used
         * instead, so the superclass always gets a non-null delegate.
         */
        private static Transferable getClipboardTransferable(ITransferSourceContext context)
        {
            Transferable t = context.getValuesForSystemClipboard();
            if (t != null)
            {
                return t;
            }
            return new ContainerDummyTransferable();
        }
    }

    /**
     * Offers no flavors and yields null data; used to take clipboard ownership with nothing to
     * read.
     */
    private static class ContainerDummyTransferable implements Transferable
    {

        public ContainerDummyTransferable()
        {
        }

        public DataFlavor[] getTransferDataFlavors()
        {
            return new DataFlavor[0];
        }

        public boolean isDataFlavorSupported(DataFlavor flavor)
        {
            return false;
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
        {
            return null;
        }
    }

    /**
     * Synchronized on this, like getClipboardContent, so a reader sees the cache and the owner
     * flag as set by one call.
     */
    public synchronized void setClipboardContent(ITransferSourceContext context)
    {
        final Transferable containerTransferable;
        // A null context still makes this controller owner with empty content, so afterwards
        // getClipboardContent returns null, even for includeExternal true.
        if (context == null)
        {
            containerTransferable = new ContainerDummyTransferable();
            getSystemClipboard().setContents(containerTransferable, this);
        }
        else
        {
            containerTransferable = new ContainerTransferableProxy(context);
            getSystemClipboard().setContents(containerTransferable, this);
        }
        m_cachedSourceContext = context;
        m_controllerIsOwner = true;
        m_bCopyAction = true;
        // Stays 0 when the content is cleared; otherwise the event carries the source component of
        // the new content.
        int iSourceCompId = 0;
        if (context != null)
        {
            iSourceCompId = context.getSourceCompId();
        }
        m_container.getEventController().sendEvent(AClientEventFactory.createEvent(6416, iSourceCompId, new INodeId[0]));
    }

    /**
     * Lets foreign clipboard content travel as a source context; it has no source nodes and a
     * source component id of -2.
     */
    public static class AExternalTransferSourceContext implements ITransferSourceContext
    {

        private final Transferable m_externalTransferables;

        public AExternalTransferSourceContext(Transferable externalTransferables)
        {
            m_externalTransferables = externalTransferables;
        }

        public INodeId[] getSourceNodes()
        {
            return new INodeId[0];
        }

        public int getSourceCompId()
        {
            return -2;
        }

        public Transferable getValuesForSystemClipboard()
        {
            return m_externalTransferables;
        }
    }

    /**
     * While owner, returns the cached context, which may be null; otherwise null unless
     * includeExternal is true, in which case whatever the system clipboard holds is wrapped. The
     * paste path passes false, so brokers get null when another application owns the clipboard.
     */
    public synchronized ITransferSourceContext getClipboardContent(boolean includeExternal)
    {
        if (m_controllerIsOwner)
        {
            return m_cachedSourceContext;
        }
        else
        {
            if (includeExternal == false)
            {
                return null;
            }
            Transferable externalTransferable = getSystemClipboard().getContents(this);
            return new AExternalTransferSourceContext(externalTransferable);
        }
    }

    private Clipboard getSystemClipboard()
    {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /**
     * Returns without effect when the key event comes from an unmapped component, the component
     * has no clipboard handler, or copying is disabled.
     */
    private void copy(ActionEvent action)
    {
        IClipboardHandler handler = getClipboardHandler(action);
        if (handler == null)
        {
            return;
        }

        IClipboardSourceHandler sourceHandler = handler.getClipboardSourceHandler();

        if (sourceHandler.isCopyEnable() == false)
        {
            return;
        }
        setClipboardContent(sourceHandler.getSourceContext());
    }

    private void cut(ActionEvent action)
    {
        IClipboardHandler handler = getClipboardHandler(action);
        if (handler == null)
        {
            return;
        }

        IClipboardSourceHandler sourceHandler = handler.getClipboardSourceHandler();
        if (sourceHandler.isCutEnable() == false)
        {
            return;
        }
        setClipboardContent(sourceHandler.getSourceContext());
        // Must come after setClipboardContent, which resets the flag to true.
        m_bCopyAction = false;
    }

    private void paste(ActionEvent action)
    {
        IClipboardHandler handler = getClipboardHandler(action);
        if (handler == null)
        {
            return;
        }
        paste(handler);
    }

    /**
     * Example of a cut followed by a paste: m_bCopyAction is false, a broker pastes, both handlers
     * are told it was a move, and setClipboardContent(null) then empties the clipboard and sets
     * the flag back to true, so a second paste finds null content.
     */
    private void paste(IClipboardHandler handler)
    {
        IClipboardSourceHandler sourceHandler = handler.getClipboardSourceHandler();
        IClipboardTargetHandler targetHandler = handler.getClipboardTargetHandler();
        if (targetHandler.isPasteEnable() == false)
        {
            return;
        }

        ITransferTargetContext targetContext = targetHandler.getTargetContext();
        boolean success = paste(targetContext);

        if (success)
        {
            // The source handler notified here belongs to the component receiving the paste, and
            // it gets the content this controller currently holds.
            sourceHandler.pasteComplete(getClipboardContent(false), m_bCopyAction);
            targetHandler.pasteComplete(targetContext, m_bCopyAction);
            if (m_bCopyAction == false)
            {
                setClipboardContent(null);
            }
        }
    }

    /**
     * Returns the result of the first broker whose canPaste accepts; false when no broker exists
     * or none accepts. The content is read again for each broker.
     */
    private boolean paste(ITransferTargetContext targetContext)
    {
        IClipboardBroker[] brokers = getBrokers();

        for (IClipboardBroker broker : brokers)
        {
            ITransferSourceContext clipboardContents = getClipboardContent(false);
            if (broker.canPaste(clipboardContents, targetContext, m_bCopyAction))
            {
                return broker.paste(clipboardContents, targetContext);
            }
        }
        return false;
    }

    /**
     * Called when another owner replaces the clipboard content; from then on getClipboardContent
     * reads the system clipboard instead of the cache.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents)
    {
        m_controllerIsOwner = false;
        m_cachedSourceContext = null;

    }

    /**
     * Null for events whose source was never registered or has since been unregistered.
     */
    private IClipboardHandler getClipboardHandler(ActionEvent action)
    {
        IClientComponent component = m_componentMap.get(action.getSource());
        if (component == null)
        {
            return null;
        }
        return getClipboardHandler(component);
    }

    private IClipboardHandler getClipboardHandler(IClientComponent component)
    {
        IClipboardHandler handler = component.getClipboardHandler();
        if (handler == null)
        {
            return null;
        }

        return handler;
    }

    /**
     * Text of the current selection for a JTable or JList; null for any other component type.
     */
    public static Transferable getSelectionAsTransferable(final Component source)
    {
        if (source instanceof JTable)
        {
            return getTableSelectionAsTransferable((JTable) source);
        }

        if (source instanceof JList)
        {
            return getListSelectionAsTransferable((JList) source);
        }
        return null;
    }

    /**
     * Takes only column 0 of each selected view row, each followed by a newline: rows holding "A"
     * and "B" give "A\nB\n", and no selection gives an empty string.
     */
    private static Transferable getTableSelectionAsTransferable(JTable source)
    {
        StringBuffer sb = new StringBuffer();
        int[] selectedRows = source.getSelectedRows();
        for (int srow : selectedRows)
        {
            sb.append(source.getValueAt(srow, 0));
            sb.append("\n");
        }
        return new StringSelection(sb.toString());
    }

    /**
     * Appends each selected value in index order followed by a newline; a null value appears as
     * "null".
     */
    private static Transferable getListSelectionAsTransferable(JList source)
    {
        StringBuffer sb = new StringBuffer();
        Object[] selectedItems = source.getSelectedValues();
        for (Object value : selectedItems)
        {
            sb.append(value).append("\n");
        }
        return new StringSelection(sb.toString());
    }
}
