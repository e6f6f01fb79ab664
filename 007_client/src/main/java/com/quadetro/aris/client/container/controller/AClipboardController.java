/*
 * Handles cut, copy and paste between registered Swing components and the system clipboard.
 * registerComponent maps each JComponent to its client component and binds Ctrl+C, X and V, using
 * OperatingSystemHelper's control mask. The key handlers look up the component's clipboard handler
 * and pass its source context to setClipboardContent. That method puts a proxy or an empty
 * transferable on the system clipboard and caches the context for as long as this controller owns
 * the clipboard. Paste asks the target handler for a context, offers the cached source and that
 * target to brokers collected lazily from all client components, and on success notifies both
 * handlers; after a cut, the clipboard is cleared. lostOwnership drops the cache, and static
 * helpers turn JTable and JList selections into plain-text transferables.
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

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import sun.awt.datatransfer.TransferableProxy;

/** * Steuert das copy&paste Verhalten */
public class AClipboardController implements IClipboardController, ClipboardOwner 
{
	/**
	 * Only meaningful while m_controllerIsOwner is true; lostOwnership resets it to null.
	 */
	private ITransferSourceContext m_cachedSourceContext = null; // wird nur bei Internem Copy&Paste verwendet
		
	private final IClientContainer m_container;
	/**
	 * Built on the first getBrokers call, so components added to the container after that point
	 * contribute no brokers.
	 */
	private IClipboardBroker[] m_brokers;
	/**
	 * Keyed by the component that receives the key binding, so that
	 * getClipboardHandler(ActionEvent) can map e.getSource() back to its client component.
	 */
	private final HashMap<JComponent,IClientComponent> m_componentMap = new HashMap<JComponent,IClientComponent>();
	
	// Diese Variable spiegelt das ausgewaehlte Menuepunkt, Cut oder Copy wieder.
	// Cut wird mit false, Copy mit true gesetzt. 
	// Dieser wird zur Information bereitgestellt, ob Copy oder Cut ausgeuehrt werden soll
	private boolean m_bCopyAction = true;

	/**
	 * True from a setClipboardContent call until the system clipboard reports lostOwnership.
	 */
	private boolean m_controllerIsOwner = false;
	/**
	 * Compared case-insensitively with the requested flavor's human-presentable name in
	 * ContainerTransferableProxy.getTransferData.
	 */
	private static final String ARIS_CONTAINER_MIMETYPE = "x-application/ariscontainer";
	
	public AClipboardController( IClientContainer container )
	{
		m_container = container;
	}
				
	private IClipboardBroker[] getBrokers()
	{
	    if(m_brokers == null)
	    {
	        m_brokers = createBrokers();
	    }
	    
		return m_brokers;
	}
	
	private IClipboardBroker[] createBrokers()
	{    
	    // The set drops brokers that several handlers share; the array built from it has no
	    // defined order, so the order in which brokers are tried for a paste is unspecified.
	    final HashSet<IClipboardBroker> brokerSet = new HashSet<IClipboardBroker>();
        final IClientComponent[] clientComponents = m_container.getComponentController().getClientComponents();
        
        for ( IClientComponent component : clientComponents )
        {
            IClipboardHandler clipboardHandler = component.getClipboardHandler();
            if(clipboardHandler != null)
            {
                brokerSet.addAll(Arrays.asList(clipboardHandler.getClipboardBrokers()));
            }
        }
         
        return brokerSet.toArray(new IClipboardBroker[ brokerSet.size() ]);	    
	}
	
	public void registerComponent( IClientComponent clientComponent, JComponent jComponent )
	{
		m_componentMap.put(jComponent, clientComponent);
		
		// WHEN_FOCUSED means the shortcut fires only while this component has keyboard focus.
		jComponent.registerKeyboardAction( new ActionListener(){
			public void actionPerformed( ActionEvent e )
			{
				copy( e );
			}
		} , KeyStroke.getKeyStroke( KeyEvent.VK_C , OperatingSystemHelper.getInputEventCtrlMask()) , JComponent.WHEN_FOCUSED);
		
		jComponent.registerKeyboardAction( new ActionListener(){
			public void actionPerformed( ActionEvent e )
			{
				 cut( e );
			}
		} , KeyStroke.getKeyStroke( KeyEvent.VK_X , OperatingSystemHelper.getInputEventCtrlMask()) ,JComponent.WHEN_FOCUSED);
		
		jComponent.registerKeyboardAction( new ActionListener(){
			public void actionPerformed( ActionEvent e )
			{
				paste( e );
			}
		} , KeyStroke.getKeyStroke( KeyEvent.VK_V , OperatingSystemHelper.getInputEventCtrlMask()) , JComponent.WHEN_FOCUSED);
	}
	
	public void unregisterComponent( JComponent jComponent )
	{
		// Builds the same keystrokes as registerComponent so that exactly those three bindings are
		// removed.
		jComponent.unregisterKeyboardAction( KeyStroke.getKeyStroke( KeyEvent.VK_C , OperatingSystemHelper.getInputEventCtrlMask()));
		jComponent.unregisterKeyboardAction( KeyStroke.getKeyStroke( KeyEvent.VK_X , OperatingSystemHelper.getInputEventCtrlMask()));
		jComponent.unregisterKeyboardAction( KeyStroke.getKeyStroke( KeyEvent.VK_V , OperatingSystemHelper.getInputEventCtrlMask()));
		
		m_componentMap.remove( jComponent );
	}
	
	public void startPaste(IClientComponent component)
	{
	    // Runs the same paste path as the Ctrl+V binding, but needs no key event.
	    paste(getClipboardHandler( component ));
	}
	
	public boolean isCopyAction() 
	{
		return m_bCopyAction;
	}
	
	public void setAction(boolean bAction) 
	{
		m_bCopyAction = bAction;
	}

	public synchronized void setClipboardContent( ITransferSourceContext sourceContext ) 
	{
		{
			// A null source still places a transferable with no flavors on the clipboard, so this
			// controller becomes owner and any external content is replaced.
			if (sourceContext == null)
			{
				getSystemClipboard().setContents(new ContainerDummyTransferable(), this);
			}
			else 
			{
				ContainerTransferableProxy proxy = new ContainerTransferableProxy(sourceContext);
				getSystemClipboard().setContents(proxy, this);
			}
			
			m_cachedSourceContext = sourceContext;
			m_controllerIsOwner = true;
			// Every store resets to copy mode; cut sets the flag to false only after this call
			// returns.
			m_bCopyAction = true;
			// A null context produces source component id 0 in the event sent with id 6416.
			int sourceCompId = m_cachedSourceContext != null ?
					m_cachedSourceContext.getSourceCompId() : 0;
			m_container.getEventController().sendEvent( AClientEventFactory.createEvent(
					6416, sourceCompId, new INodeId[0]));
			
		}
	}

	public synchronized ITransferSourceContext getClipboardContent(boolean acceptExternalContent) 
	{
		// Cached internal content is returned whenever this controller is owner, whatever
		// acceptExternalContent says.
		if (m_controllerIsOwner) {
			return m_cachedSourceContext;
		} else if (!acceptExternalContent) {
			return null;
		} else {
			// Wraps whatever the system clipboard currently holds; the wrapper reports no source
			// nodes.
			Transferable tr = getSystemClipboard().getContents(this);
			return new AExternalTransferSourceContext(tr);
		}
	}
	
	private Clipboard getSystemClipboard() 
	{
		return Toolkit.getDefaultToolkit().getSystemClipboard();
	}
	
	private void copy( ActionEvent e )
	{
		final IClipboardHandler clipboardHandler = getClipboardHandler( e );
		if(clipboardHandler == null)
		    return;
		
		IClipboardSourceHandler clipboardSourceHandler = clipboardHandler.getClipboardSourceHandler();
		// If copy is disabled, the clipboard keeps its previous content.
		if(clipboardSourceHandler.isCopyEnable())
		{
			setClipboardContent(clipboardSourceHandler.getSourceContext());
		}
	}
	
	private void cut( ActionEvent e )
	{
		final IClipboardHandler clipboardHandler = getClipboardHandler( e );
		if(clipboardHandler == null)
		    return;
		
		IClipboardSourceHandler clipboardSourceHandler = clipboardHandler.getClipboardSourceHandler();
		if(clipboardSourceHandler.isCutEnable())
		{
		    setClipboardContent(clipboardSourceHandler.getSourceContext());
			// Has to come after setClipboardContent, because that call resets the flag to true.
			m_bCopyAction = false;
		}
	}
	
	private void paste( ActionEvent e )
	{
		final IClipboardHandler clipboardHandler = getClipboardHandler( e );
		if(clipboardHandler == null)
		    return;
		
		paste(clipboardHandler);
	}
	
	private void paste(IClipboardHandler clipboardHandler)
	{
		IClipboardSourceHandler sourceHandler = clipboardHandler.getClipboardSourceHandler();
		IClipboardTargetHandler targetHandler = clipboardHandler.getClipboardTargetHandler();
		// A disabled target stops the paste before any broker is asked.
		if(targetHandler.isPasteEnable() == false)
		    return;
		
		ITransferTargetContext targetContext = targetHandler.getTargetContext();
		
		if (paste(targetContext))
		{
			// Both handlers receive the copy/cut flag, so each can tell whether the source should
			// be treated as moved.
			sourceHandler.pasteComplete( getClipboardContent(false), m_bCopyAction);
			targetHandler.pasteComplete( targetContext, m_bCopyAction);
			// After a successful cut-paste the clipboard is replaced with empty content, so cut
			// content can be pasted only once.
			if ( ! m_bCopyAction)
			{
				setClipboardContent(null);
			}
		}
	}
	
	private boolean paste( ITransferTargetContext targetContext)
	{
        // The first broker whose canPaste accepts the pair decides the outcome, and its paste
        // result is returned.
        for ( IClipboardBroker broker : getBrokers() )
        {
        	// Passing false means only internally cached content reaches the brokers; when this
        	// controller is not owner, the source context is null.
        	ITransferSourceContext sourceContext = getClipboardContent(false);
        	
        	if ( broker.canPaste(sourceContext, targetContext, m_bCopyAction))
            {
                return broker.paste(sourceContext, targetContext);
            }
        }        
        return false;
	}
	
	public void lostOwnership( Clipboard systemClipBoard , Transferable internalTransferable )
	{
		// Called when another owner replaces the clipboard contents; later reads then see external
		// content or null.
		m_controllerIsOwner = false;
		m_cachedSourceContext = null;
	}
	
	private IClipboardHandler getClipboardHandler( ActionEvent e )
	{
		// Events from components that were never registered, or were unregistered, find no mapping
		// and do nothing.
		IClientComponent clientComponent = m_componentMap.get(e.getSource());
        if(clientComponent == null)
            return null;
        
        return getClipboardHandler(clientComponent);
	}
	
	private IClipboardHandler getClipboardHandler(IClientComponent clientComponent)
    {
	    IClipboardHandler clipboardHandler = clientComponent.getClipboardHandler();
        if (clipboardHandler == null)
            return null;
        
        return clipboardHandler;
    }
    

	// *******************
	// ** COPY&PASTE for external clipboard
	// *******************
	
	public static Transferable getSelectionAsTransferable(Component comp)
	{
		// Components other than JTable and JList yield null.
		Transferable transferable = null;
		
		if (comp instanceof JTable) {
			transferable = getTableSelectionAsTransferable((JTable)comp);
		} else if (comp instanceof JList) {
			transferable = getListSelectionAsTransferable((JList)comp);
		}
		
		return transferable;
	}

	
	/**
	 * Erzeugt aus der Selektion einer {@link javax.swing.JTable} ein String {@link java.awt.datatransfer.Transferable}.
	 * Es wird nur die erste Spalte uebernommen, die Zeilenbegrenzung wird durch einen Zeilenvorschub dargestellt. 
	 */
	private static Transferable getTableSelectionAsTransferable(JTable table) {
		StringBuffer value = new StringBuffer();
		int[] rows = table.getSelectedRows();
		for (int row : rows) {
			// Takes only column 0 and ends each row with a newline, so selected rows "A" and "B"
			// give "A\nB\n"; a null cell is appended as "null".
			value.append(table.getValueAt(row, 0)).append("\n");
		}
		return new StringSelection(value.toString());
	}

	/**
	 * Erzeugt aus der Selektion einer {@link javax.swing.JList} ein String {@link Transferable}.
	 * Die Zeilenbegrenzung wird durch einen Zeilenvorschub dargestellt. 
	 */
	private static Transferable getListSelectionAsTransferable(JList list) {
		StringBuffer value = new StringBuffer();
		// Values come back in list index order, and each one is turned into text with its toString
		// form.
		Object[] rows = list.getSelectedValues();
		for (Object row : rows) {
			value.append(row).append("\n");
		}
		return new StringSelection(value.toString());
	}

	
	/**
	 * Quellkontext fuer Nicht-ARIS-Objekte aus der System-{@link java.awt.datatransfer.Clipboard}.
	 * ARIS kann die genaue Herkunft dieser Texte nicht feststellen.
	 */
	public static class AExternalTransferSourceContext implements ITransferSourceContext {

		private final Transferable m_externalTransferables;

		public AExternalTransferSourceContext(Transferable transferable) {
			m_externalTransferables = transferable;
		}

		public INodeId[] getSourceNodes() {
			return new INodeId[0];
		}

		public int getSourceCompId() {
			return -2;
		}

		public Transferable getValuesForSystemClipboard() {
			return m_externalTransferables;
		}		
	}
	
	
	/**
	 * Offers no flavors. It serves as empty clipboard content when ownership is taken with a null
	 * context, and as a fallback when a source has nothing for the system clipboard.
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
	
	
	public static class ContainerTransferableProxy extends TransferableProxy 
	{

		private ITransferSourceContext m_sourceContext;

		
		public ITransferSourceContext getSourceContext() 
		{
			return m_sourceContext;
		}
		
		public ContainerTransferableProxy(ITransferSourceContext sourceContext) 
		{
			// getClipboardTransferable falls back to the dummy, so the proxy never wraps a null
			// transferable.
			super(getClipboardTransferable(sourceContext), true);
			m_sourceContext = sourceContext;
		}

		private static Transferable getClipboardTransferable(ITransferSourceContext sourceContext) 
		{
			Transferable transferable = sourceContext.getValuesForSystemClipboard();
			if (transferable != null)
			{
				return transferable;
			}
			return new ContainerDummyTransferable();
		}

		@Override
		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException 
		{
			// Asking for the ARIS container flavor returns the proxy itself, which gives access to
			// getSourceContext; any other flavor is delegated to the wrapped transferable.
			if (flavor.getHumanPresentableName().equalsIgnoreCase(ARIS_CONTAINER_MIMETYPE)) 
			{
				return this;
			}
			return super.getTransferData(flavor);
		}
	}
}
