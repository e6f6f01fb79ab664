/*
 * Bridges AWT drag and drop to the client components' drag-drop handlers and brokers. Registering
 * a Swing component makes this controller its drag gesture listener and its drop target listener
 * for move, copy and link, and records which client component owns it. A gesture starts a drag
 * with a placeholder transferable once the source handler supplies a source context; on each
 * drag-over, the target handler and the brokers decide whether a drop is accepted. A drop either
 * runs the default action of the first accepting broker or shows a popup with the actions of all
 * accepting brokers. dropCompleted then reports the result to both handlers and clears the shared
 * contexts, while one options object is reused and updated across all these callbacks.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.gui.utils.AKeyboardHelper;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropPopupMenu;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JComponent;

public class ADragDropController implements IDragDropController, DragGestureListener, DragSourceListener, DropTargetListener {

   private final IClientContainer m_container;
   /**
    * Filled lazily once by getBrokers and never rebuilt, so handlers of client components added
    * afterwards are not consulted.
    */
   private IDragDropBroker[] m_brokers = null;
   /**
    * Maps each registered JComponent to the client component that owns it; lookups use the AWT
    * component taken from the event.
    */
   private final HashMap m_componentMap = new HashMap();
   private final DragSource m_dragSource = new DragSource();
   /**
    * A single mutable options object shared by the gesture, drag-over, drop and action-change
    * callbacks. Each callback overwrites only the fields it knows, so values such as modifiers
    * carry over from earlier callbacks.
    */
   private final ADragDropOptions m_options = new ADragDropOptions();
   /**
    * Set when a gesture is recognized and kept until the next gesture; the source context beside
    * it is cleared by dropCompleted or by a failed drag start.
    */
   private IDragSourceHandler m_sourceHandler;
   /**
    * Recomputed from the component under the cursor on every drag-enter, drag-over, drag-exit and
    * drop.
    */
   private IDropTargetHandler m_targetHandler;
   private ITransferSourceContext m_sourceContext;
   private ITransferTargetContext m_targetContext;

   public ADragDropController(final IClientContainer container) {
      m_container = container;
   }

   private IDragDropBroker[] getBrokers() {
      if (m_brokers == null) {
         m_brokers = createBrokers();
      }
      return m_brokers;
   }

   /**
    * Collects brokers from every client component that has a drag-drop handler, and the HashSet
    * drops duplicates returned by several handlers. The order of the resulting array is
    * unspecified, and it decides which broker counts as first in drop.
    */
   private IDragDropBroker[] createBrokers() {
      final HashSet brokers = new HashSet();
      final IClientComponent[] clients = m_container.getComponentController().getClientComponents();
      for (int i = 0; i < clients.length; i++) {
         final IDragDropHandler dragDropHandler = clients[i].getDragDropHandler();
         if (dragDropHandler != null) {
            brokers.addAll(Arrays.asList(dragDropHandler.getDragDropBrokers()));
         }
      }
      return (IDragDropBroker[]) brokers.toArray(new IDragDropBroker[brokers.size()]);
   }

   /** {@inheritDoc} */
   public void registerComponent(final IClientComponent client, final JComponent component) {
      // The mapping must exist before any callback, because getDragDropHandler finds the client
      // only through this map.
      m_componentMap.put(component, client);
      registerDragSource(component);
      registerDropTarget(component);

   }

   private void registerDragSource(final JComponent component) {
      m_dragSource.createDefaultDragGestureRecognizer(
               component, 
               DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY | DnDConstants.ACTION_LINK,
               this);
   }

   private void registerDropTarget(final JComponent component) {
      component.setDropTarget(new DropTarget(
               component,
               DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY | DnDConstants.ACTION_LINK,
               this));
   }

   /** {@inheritDoc} */
   public void unregisterComponent(final JComponent component) {
      // Only the drop target is detached here; removing the map entry makes later callbacks for
      // this component find no handler.
      component.setDropTarget(null);
      m_componentMap.remove(component);
   }

   /** {@inheritDoc} */
   public void unregisterComponent(final IClientComponent client) {
      // Linear search over the map; only the first component found for the client, in map
      // iteration order, is unregistered.
      JComponent component = null;
      for (final Iterator iterator = m_componentMap.entrySet().iterator(); iterator.hasNext();) {
         final Map.Entry entry = (Map.Entry) iterator.next();
         if (client == entry.getValue()) {
            component = (JComponent) entry.getKey();
            break;
         }
      }
      if (component != null) {
         unregisterComponent(component);
      }
   }

   // drag stuff:
   public synchronized void dragGestureRecognized(final DragGestureEvent event) {
      // The steps run in order: handler, options, source handler check, source context, then the
      // drag start. Returning at any step before startDrag starts no AWT drag.
      final IDragDropHandler handler = getDragDropHandler(event.getComponent());
      if (handler == null) {
         return;
      }
      // Options are set before isDragEnabled is asked, so the handler sees the gesture's
      // component, origin and modifiers.
      setOptions(event);
      m_sourceHandler = handler.getDragSourceHandler();
      if (m_sourceHandler == null || !m_sourceHandler.isDragEnabled(m_options)) {
         return;
      }
      m_sourceContext = m_sourceHandler.getSourceContext(m_options);
      if (m_sourceContext == null) {
         return;
      }
      // The source handler is told of the start before AWT starts the drag. If AWT throws
      // InvalidDnDOperationException, the source handler gets dropComplete(false).
      m_sourceHandler.startDrag(m_sourceContext, m_options);
      try {
         if (OperatingSystemHelper.isMacOS()) {
            // on macOS the drag is started with a 1x1 drag image
            final BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
            final Point origin = new Point(0, 0);
            m_dragSource.startDrag(event, null, image, origin, new ATransferable(), this);
         } else {
            m_dragSource.startDrag(event, null, new ATransferable(), this);
         }

      } catch (final InvalidDnDOperationException ex) {
         // Clearing the context makes drag-over callbacks reject until a new gesture succeeds.
         m_sourceHandler.dropComplete(m_sourceContext, false);
         m_sourceContext = null;
      }
   }

   private void setOptions(final DragGestureEvent event) {
      m_options.setComponent(event.getComponent());
      m_options.setLocation(event.getDragOrigin());
      m_options.setModifiers(event.getTriggerEvent().getModifiers());
      // Modifiers come from the triggering input event; the meta and shift flags are updated only
      // on macOS, and elsewhere they keep their previous values.
      m_options.setAltDown((event.getTriggerEvent().getModifiers() & InputEvent.ALT_MASK) != 0);
      if (OperatingSystemHelper.isMacOS()) {
         m_options.setMetaDown((event.getTriggerEvent().getModifiers() & InputEvent.META_MASK) != 0);
         m_options.setShiftDown((event.getTriggerEvent().getModifiers() & InputEvent.SHIFT_MASK) != 0);
      }
   }

   /**
    * Placeholder transferable: the data it offers is only this object itself, while the real
    * payload travels through the source and target contexts held by the controller.
    */
   private static class ATransferable implements Transferable {

      public final DataFlavor FLAVOR = initFLAVOR();

      /**
       * If the flavor cannot be built, the error is logged and FLAVOR becomes null, so
       * isDataFlavorSupported returns false for every non-null flavor.
       */
      private DataFlavor initFLAVOR() {
         try {
            return new DataFlavor("application/x-java-jvm-local-objectref"); //$NON-NLS-1$
         } catch (final Exception ex) {
            ADebug.printStackTrace(ex);
            return null;
         }
      }

      /** {@inheritDoc} */
      public DataFlavor[] getTransferDataFlavors() {
         return new DataFlavor[] { FLAVOR };
      }

      /** {@inheritDoc} */
      public boolean isDataFlavorSupported(final DataFlavor flavor) {
         return flavor.equals(FLAVOR);
      }

      /** {@inheritDoc} */
      public Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException, IOException {
         if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
         }
         return this;
      }

   }

   /** {@inheritDoc} */
   public void dropActionChanged(final DragSourceDragEvent event) {
      // Keeps the options in step with keys pressed or released during the drag, using the same
      // macOS-only rule for meta and shift as setOptions.
      m_options.setModifiers(event.getGestureModifiers());
      m_options.setAltDown(AKeyboardHelper.isAltDown(event));
      if (OperatingSystemHelper.isMacOS()) {
         m_options.setMetaDown(AKeyboardHelper.isMetaDown(event));
         m_options.setShiftDown(AKeyboardHelper.isShiftDown(event));
      }
   }

   /** {@inheritDoc} */
   public void dragDropEnd(final DragSourceDropEvent event) {
      // Only a drag that ended with no drop action is completed here, as a failure; accepted drops
      // report through their drop action.
      if (event.getDropAction() != DnDConstants.ACTION_NONE) {
         // will be called from drop action instead
         return;
      }
      if (OperatingSystemHelper.isMacOS() && m_options.isPopup()) {
         // will be called from drop popup controller menu
         return;
      }
      // drop was canceled by user
      dropCompleted(false);
   }

   /** {@inheritDoc} */
   public void dragEnter(final DragSourceDragEvent event) {
   }

   /** {@inheritDoc} */
   public void dragExit(final DragSourceEvent event) {
   }

   /** {@inheritDoc} */
   public void dragOver(final DragSourceDragEvent event) {
   }

   /** {@inheritDoc} */
   public void dragOver(final DropTargetDragEvent event) {

      // A null source context means no drag started by this controller is running, or it has
      // already completed, so the drag is refused.
      if (m_sourceContext == null) {
         event.rejectDrag();
         return;
      }

      // refresh the source context if it has no source nodes
      if (m_sourceContext.getSourceNodes().length == 0) {
         // Example: if the source context had 0 source nodes at gesture time, it is fetched again
         // from the source handler with the current options.
         m_sourceContext = m_sourceHandler.getSourceContext(m_options);
      }

      final IDragDropHandler handler = getDragDropHandler(event.getDropTargetContext().getComponent());
      m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
      if (m_targetHandler == null) {
         event.rejectDrag();
         return;
      }
      // Only the component and location are updated here; the modifiers stay as set by the gesture
      // or by dropActionChanged.
      setOptions(event);
      if (!m_targetHandler.isDropEnabled(m_options)) {
         event.rejectDrag();
         // Each refusal made after the target handler is known also sends it dropComplete(false)
         // with the current context, which is null when drop is disabled.
         rejectDrop(m_targetHandler, null);
         return;
      }
      m_targetContext = m_targetHandler.getTargetContext(m_options);
      if (m_targetContext == null) {
         event.rejectDrag();
         rejectDrop(m_targetHandler, m_targetContext);
         return;
      }

      // A drop is possible when any broker accepts. On refusal, the handler is still sent an OVER
      // notification after its dropComplete(false).
      if (!canDrop(m_targetContext)) {
         event.rejectDrag();
         rejectDrop(m_targetHandler, m_targetContext);
         m_targetHandler.drag(ADragState.OVER, m_sourceContext, m_targetContext, m_options);
         return;
      }

      // Accepts with the user's current drop action.
      event.acceptDrag(event.getDropAction());
      m_targetHandler.drag(ADragState.OVER, m_sourceContext, m_targetContext, m_options);

   }

   protected void setOptions(final DropTargetDragEvent event) {
      m_options.setComponent(event.getDropTargetContext().getComponent());
      m_options.setLocation(event.getLocation());
   }

   /**
    * Protected; resets the modifiers to 0 and clears the avoid-popup flag in the shared options.
    */
   protected void initDragDropExternal() {
      m_options.setModifiers(0);
      m_options.setAvoidPopup(false);
   }

   protected void setAvoidContextMenu() {
      m_options.setAvoidPopup(true);
   }

   /** {@inheritDoc} */
   public void drop(final DropTargetDropEvent event) {
      final IDragDropHandler handler = getDragDropHandler(event.getDropTargetContext().getComponent());
      m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
      if (m_targetHandler == null) {
         event.rejectDrop();
         return;
      }
      setOptions(event);
      if (!m_targetHandler.isDropEnabled(m_options)) {
         event.rejectDrop();
         rejectDrop(m_targetHandler, null);
         return;
      }
      // The target handler is told of the drop before its target context is fetched, so the
      // context reflects the options at drop time.
      m_targetHandler.drop();
      m_targetContext = m_targetHandler.getTargetContext(m_options);
      if (m_targetContext == null) {
         event.rejectDrop();
         rejectDrop(m_targetHandler, m_targetContext);
         return;
      }
      // The drop is accepted before any broker is asked; if no broker accepts later,
      // dropCompleted(false) reports the failure.
      event.acceptDrop(event.getDropAction());
      drop(event.getDropTargetContext().getComponent());
   }

   /**
    * Reports the result to the source and target handlers, then clears both contexts; the handler
    * fields stay set until the next callbacks replace them.
    */
   public void dropCompleted(final boolean value) {
      if (m_sourceHandler != null) {
         m_sourceHandler.dropComplete(m_sourceContext, value);
      }
      if (m_targetHandler != null) {
         m_targetHandler.dropComplete(m_targetContext, value);
      }
      m_sourceContext = null;
      m_targetContext = null;
   }

   /**
    * Tells only the target handler of a failed drop; no shared state is cleared.
    */
   private static void rejectDrop(final IDropTargetHandler dropTargetHandler, final ITransferTargetContext dragTargetContext) {
      dropTargetHandler.dropComplete(dragTargetContext, false);
   }

   protected void setOptions(final DropTargetDropEvent event) {
      m_options.setComponent(event.getDropTargetContext().getComponent());
      m_options.setLocation(event.getLocation());
      // The copy flag is true only when the drop action is exactly ACTION_COPY, so move and link
      // both give false.
      m_options.setCopyAction(event.getDropAction() == DnDConstants.ACTION_COPY);
   }

   /** {@inheritDoc} */
   public void dragEnter(final DropTargetDragEvent event) {
      // Fetches the target context with the options left by the last callback, not with this
      // event's location, and sends ENTER even when the source context is null.
      final IDragDropHandler handler = getDragDropHandler(event.getDropTargetContext().getComponent());
      m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
      if (m_targetHandler != null) {
         m_targetContext = m_targetHandler.getTargetContext(m_options);
         m_targetHandler.drag(ADragState.ENTER, m_sourceContext, m_targetContext, m_options);
      }

   }

   /** {@inheritDoc} */
   public void dragExit(final DropTargetEvent event) {
      // Like dragEnter but sends EXIT; the target context is fetched again instead of being
      // reused.
      final IDragDropHandler handler = getDragDropHandler(event.getDropTargetContext().getComponent());
      m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
      if (m_targetHandler != null) {
         m_targetContext = m_targetHandler.getTargetContext(m_options);
         m_targetHandler.drag(ADragState.EXIT, m_sourceContext, m_targetContext, m_options);
      }

   }

   /** {@inheritDoc} */
   public void dropActionChanged(final DropTargetDragEvent event) {
   }

   private IDragDropHandler getDragDropHandler(final Component component) {
      // Returns null for unregistered components and for clients without a drag-drop handler;
      // every caller then stops or refuses.
      final IClientComponent client = (IClientComponent) m_componentMap.get(component);
      if (client == null) {
         return null;
      }

      final IDragDropHandler handler = client.getDragDropHandler();
      if (handler == null) {
         return null;
      }
      return handler;
   }

   /**
    * True as soon as one broker accepts; with no brokers it is always false.
    */
   private boolean canDrop(final ITransferTargetContext dragTargetContext) {
      final IDragDropBroker[] brokers = getBrokers();
      for (int i = 0; i < brokers.length; i++) {
         if (brokers[i].canDrop(m_sourceContext, dragTargetContext, m_options)) {
            return true;
         }
      }
      return false;
   }

   private void drop(final Component component) {
      final IDragDropBroker[] brokers = getBrokers();
      // With the popup off, the first accepting broker drops directly; with the popup on, the user
      // picks from the actions of all accepting brokers.
      if (!m_options.isPopup()) {
         drop(brokers);
      } else {
         createDropPopupMenu(component);
      }
   }

   /**
    * Example: with brokers [A refusing, B accepting, C accepting], only B drops; if none accepts,
    * dropCompleted(false) ends the drag.
    */
   private void drop(final IDragDropBroker[] brokers) {
      for (int i = 0; i < brokers.length; i++) {
         if (brokers[i].canDrop(m_sourceContext, m_targetContext, m_options)) {
            if (!m_options.isPopup()) {
               // drop with the first broker that accepts
               drop(brokers[i]);
               return;
            }
         }
      }
      dropCompleted(false);
   }

   private void createDropPopupMenu(final Component component) {
      // The TreeSet sorts the actions by their natural ordering and removes duplicates, so the
      // IDropAction objects must be mutually comparable.
      final TreeSet treeSet = new TreeSet();
      final IDragDropBroker[] brokers = getBrokers();
      for (int i = 0; i < brokers.length; i++) {
         if (brokers[i].canDrop(m_sourceContext, m_targetContext, m_options)) {
            treeSet.addAll(Arrays.asList(brokers[i].createDropActions(m_sourceContext, m_targetContext, m_options)));
         }
      }
      createDropPopupMenu(component, (IDropAction[]) treeSet.toArray(new IDropAction[treeSet.size()]));
   }

   private boolean isEmpty(final IDropAction[] dropActions) {
      return dropActions == null || dropActions.length == 0;
   }

   private void drop(final IDragDropBroker broker) {
      // A broker that accepted but supplies a null or empty action array ends the drop as failed;
      // otherwise the chosen action's boolean result becomes the drop outcome.
      final IDropAction[] dropActions = broker.createDropActions(m_sourceContext, m_targetContext, m_options);
      if (isEmpty(dropActions)) {
         dropCompleted(false);
         return;
      }

      IDropAction dropAction = getDefaultAction(dropActions);
      dropCompleted(dropAction.drop(m_sourceContext, m_targetContext, m_options));
   }

   /**
    * @param dropActions
    * @return the first default drop action, otherwise the first drop action
    */
   private static IDropAction getDefaultAction(final IDropAction[] dropActions) {
      // Example: for [A, B default, C default], B is returned; if none is default, A is returned.
      // The array must be non-empty, which drop(broker) checks first.
      for (int i = 0; i < dropActions.length; i++) {
         if (dropActions[i].isDefault()) {
            return dropActions[i];
         }
      }
      return dropActions[0];
   }

   private void createDropPopupMenu(final Component component, final IDropAction[] dropActions) {
      // The popup receives this controller together with the current contexts and options, plus a
      // localized cancel label.
      new ADropPopupMenu(this, m_sourceContext, m_targetContext, m_options).show(component, dropActions, getCancelString());
   }

   private String getCancelString() {
      // The label comes from the container bundle in the interface locale.
      return AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_CLIENT_APROXYUSER_DIALOG_CANCEL.BTN"); //$NON-NLS-1$
   }

   /**
    * These protected accessors let subclasses read or replace the shared source and target
    * contexts used by canDrop, drop and dropCompleted.
    */
   protected ITransferSourceContext getSourceContext() {
      return m_sourceContext;
   }

   protected void setSourceContext(final ITransferSourceContext sourceContext) {
      this.m_sourceContext = sourceContext;
   }

   protected ITransferTargetContext getTargetContext() {
      return m_targetContext;
   }

   protected void setTargetContext(final ITransferTargetContext targetContext) {
      this.m_targetContext = targetContext;
   }

}
