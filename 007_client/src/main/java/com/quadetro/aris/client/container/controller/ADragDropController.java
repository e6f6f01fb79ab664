/*
 * Connects AWT drag and drop to the client's own drag-drop handlers and brokers, acting as gesture
 * listener, drag-source listener and drop-target listener for every registered Swing component. A
 * drag starts in dragGestureRecognized, which stores the source handler and source context. Target
 * events (dragEnter, dragOver, drop, dragExit) then resolve the target handler, refresh the shared
 * options and target context, and ask brokers whether a drop is possible. A drop either runs the
 * default action of the first accepting broker or shows a popup of all offered actions.
 * dropCompleted tells both handlers the outcome and clears both contexts; all drag state lives in
 * fields shared across these calls.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.gui.utils.AKeyboardHelper;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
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
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;

public class ADragDropController
    implements IDragDropController, DragGestureListener,
    DragSourceListener, DropTargetListener {

  private final IClientContainer m_container;

  /**
   * Union of all brokers, built on first use and then cached, so components registered after the
   * first call are not included.
   */
  private IDragDropBroker[] m_brokers = null;
  /**
   * Maps a component or sub-component id to that component's own brokers; it is filled only as a
   * side effect of createBrokers, so it stays empty until getBrokers has run once.
   */
  private final HashMap<Integer, List<IDragDropBroker>> m_componentBrokers = new HashMap<>();
  /**
   * Maps a registered Swing component to its client component; every event handler resolves its
   * handler through this map.
   */
  private final HashMap m_componentMap = new HashMap();

  private final DragSource m_dragSource = new DragSource();

  /**
   * One options object reused by every event, so values such as the popup or consumed flags carry
   * over from earlier calls unless reset.
   */
  private final ADragDropOptions m_options = new ADragDropOptions();

  /**
   * State of the current drag, set by the gesture and target events and cleared (contexts only) by
   * dropCompleted.
   */
  private IDragSourceHandler m_sourceHandler;
  private IDropTargetHandler m_targetHandler;
  private ITransferSourceContext m_sourceContext;
  private ITransferTargetContext m_targetContext;

  public ADragDropController(IClientContainer container) {
    m_container = container;
  }

  private IDragDropBroker[] getBrokers() {
    if (m_brokers == null) {
      m_brokers = createBrokers();
    }
    return m_brokers;
  }

  /**
   * The LinkedHashSet removes brokers shared by several components while keeping first-seen order;
   * sub-component brokers go only into m_componentBrokers, never into the returned set, and
   * sub-components are visited only when their parent has a handler.
   */
  private IDragDropBroker[] createBrokers() {
    final LinkedHashSet set = new LinkedHashSet();
    final IClientComponent[] components = m_container.getComponentController().
      getClientComponents();
    for (int i = 0; i < components.length; i++) {
      final IDragDropHandler handler = components[i].getDragDropHandler();
      if (handler != null) {
        final List list = Arrays.asList(handler.getDragDropBrokers());
        set.addAll(list);
        // A later component with the same id replaces the earlier list.
        m_componentBrokers.put(components[i].getComponentId(), list);

        addSubComponentBrokers(components[i]);
      }
    }
    return (IDragDropBroker[]) set.toArray(
      new IDragDropBroker[set.size()]);
  }

  /**
   * Sub-component ids share the map with component ids, so an equal id overwrites that entry.
   */
  private void addSubComponentBrokers(IClientComponent component) {
    ISubComponentHandler subCompHandler = component.getSubComponentHandler();
    if (subCompHandler == null) {
      return;
    }
    IClientSubComponent[] subComponents = subCompHandler.getSubComponents();
    if (subComponents == null) {
      return;
    }
    for (IClientSubComponent subComponent : subComponents) {
      IDragDropHandler dragDropHandler = subComponent.getDragDropHandler();
      if (dragDropHandler == null) {
        continue;
      }
      IDragDropBroker[] dragDropBrokers = dragDropHandler.getDragDropBrokers();
      m_componentBrokers.put(subComponent.getComponentId(), Arrays.asList(dragDropBrokers));
    }
  }

  /**
   * The same Swing component becomes both a gesture source and a drop target, with this controller
   * as listener for both.
   */
  public void registerComponent(IClientComponent component,
                                JComponent swingComponent) {
    m_componentMap.put(swingComponent, component);
    registerDragSource(swingComponent);
    registerDropTarget(swingComponent);
  }

  private void registerDragSource(JComponent swingComponent) {

    // Copy, move and link gestures are all recognised; which one applies is decided later by the
    // brokers.
    m_dragSource.createDefaultDragGestureRecognizer(swingComponent,
      DnDConstants.ACTION_COPY_OR_MOVE
        | DnDConstants.ACTION_LINK,
      this);
  }

  private void registerDropTarget(JComponent swingComponent) {
    swingComponent.setDropTarget(
      new DropTarget(swingComponent,
        DnDConstants.ACTION_COPY_OR_MOVE
          | DnDConstants.ACTION_LINK,
        this));
  }

  /**
   * Only the drop target and mapping are removed; gestures on the component still reach
   * dragGestureRecognized but find no handler there and return.
   */
  public void unregisterComponent(JComponent swingComponent) {
    swingComponent.setDropTarget(null);
    m_componentMap.remove(swingComponent);
  }

  /**
   * Linear search by identity over the map; only the first Swing component mapped to this client
   * component is unregistered.
   */
  public void unregisterComponent(IClientComponent component) {
    Component swingComp = null;
    Iterator iter = m_componentMap.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      if (component == entry.getValue()) {
        swingComp = (Component) entry.getKey();
        break;
      }
    }
    if (swingComp != null) {
      unregisterComponent((JComponent) swingComp);
    }
  }

  /**
   * Order matters: options are filled before the handler is asked whether dragging is enabled, and
   * the handler's startDrag runs before the AWT drag begins. m_sourceHandler is assigned even when
   * the method later returns early.
   */
  public synchronized void dragGestureRecognized(DragGestureEvent dge) {

    final IDragDropHandler handler = getDragDropHandler(dge.getComponent());
    if (handler == null) {
      return;
    }
    setOptions(dge);
    m_sourceHandler = handler.getDragSourceHandler();
    if (m_sourceHandler == null
      || !m_sourceHandler.isDragEnabled(m_options)) {
      return;
    }
    m_sourceContext = m_sourceHandler.getSourceContext(m_options);
    if (m_sourceContext == null) {
      return;
    }
    m_sourceHandler.startDrag(m_sourceContext, m_options);
    try {

      // On macOS an explicit 1x1 grayscale image with origin (0,0) is passed as the drag image;
      // other platforms start the drag without an image.
      if (OperatingSystemHelper.isMacOS()) {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
        Point origin = new Point(0,0);
        // The transferable carries no payload; the dragged data stays in m_sourceContext and is
        // read by the brokers through this controller.
        m_dragSource.startDrag(dge, null, image, origin, new ATransferable(), this);
      } else {
        m_dragSource.startDrag(dge, null, new ATransferable(), this);
      }
    } catch (InvalidDnDOperationException ex) {
      // If AWT refuses to start the drag, the source handler gets a failed completion and the
      // context is dropped.
      m_sourceHandler.dropComplete(m_sourceContext, false);
      m_sourceContext = null;
    }
  }

  /**
   * Alt is read on every platform, but meta and shift are only updated on macOS, so elsewhere
   * those flags keep whatever value they last had.
   */
  private void setOptions(DragGestureEvent dge) {
    m_options.setComponent(dge.getComponent());
    m_options.setLocation(dge.getDragOrigin());
    m_options.setModifiers(dge.getTriggerEvent().getModifiers());
    m_options.setAltDown((dge.getTriggerEvent().getModifiers() & ActionEvent.ALT_MASK) != 0);
    if (OperatingSystemHelper.isMacOS()) {
      m_options.setMetaDown((dge.getTriggerEvent().getModifiers() & ActionEvent.META_MASK) != 0);
      m_options.setShiftDown((dge.getTriggerEvent().getModifiers() & ActionEvent.SHIFT_MASK) != 0);
    }
  }

  /**
   * This method is invoked as the cursor enters a drop site.
   * @param dsde DragSourceDragEvent
   */
  public void dragEnter(DragSourceDragEvent dsde) {
  }

  /**
   * This method is invoked as the cursor leaves a drop site.
   * @param dse DragSourceEvent
   */
  public void dragExit(DragSourceEvent dse) {
  }

  /**
   * This method is invoked when the user has changed the drop action.
   * @param dsde DragSourceDragEvent
   */
  public void dropActionChanged(DragSourceDragEvent dsde) {
    // Refreshes the modifier flags when the user changes the action mid-drag, using the same
    // macOS-only rule for meta and shift as setOptions.
    m_options.setModifiers(dsde.getGestureModifiers());
    m_options.setAltDown(AKeyboardHelper.isAltDown(dsde));
    if (OperatingSystemHelper.isMacOS()) {
      m_options.setMetaDown(AKeyboardHelper.isMetaDown(dsde));
      m_options.setShiftDown(AKeyboardHelper.isShiftDown(dsde));
    }
  }

  /**
   * This method is invoked when the drag and drop operation has ended.
   * @param dsde DragSourceDropEvent
   */
  public void dragDropEnd(DragSourceDropEvent dsde) {
    // Only unsuccessful drops are handled here; on macOS, when the popup option is set, completion
    // is skipped and the contexts stay in place.
    if (dsde.getDropAction() == DnDConstants.ACTION_NONE) {
      if(!OperatingSystemHelper.isMacOS() || !m_options.isPopup()) {
        dropCompleted(false);
      }
    }
  }

  /**
   * An event which indicates that a drag operation is in process.
   * @param dsde DragSourceDragEvent
   */
  public void dragOver(DragSourceDragEvent dsde) {
  }

  /**
   * End of methods for DragSourceListener
   */

  /**
   * This method is invoked when the drag operation has encountered the DropTarget.
   * <P>
   * @param dtde DropTargetDragEvent
   */
  public void dragOver(DropTargetDragEvent dtde) {
    // No drag started by this controller is active, for example when the drag comes from outside,
    // so nothing can be dropped.
    if (m_sourceContext==null) {
      dtde.rejectDrag();
      return;
    }

    //it might be that the m_sourceContext is out dated (scenario)
    if (m_sourceContext.getSourceNodes().length == 0) {
      m_sourceContext = m_sourceHandler.getSourceContext(m_options);
    }

    final IDragDropHandler handler = getDragDropHandler(dtde.getDropTargetContext().getComponent());
    m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
    if (m_targetHandler == null) {
      dtde.rejectDrag();
      return;
    }
    // Only component and location change here; the modifiers stay as set by the gesture or
    // dropActionChanged.
    setOptions(dtde);

    if (!m_targetHandler.isDropEnabled(m_options)) {
      dtde.rejectDrag();
      // rejectDrop reports a failed completion to the target handler, here with a null context.
      rejectDrop(m_targetHandler, null);
      return;
    }
    m_targetContext = m_targetHandler.getTargetContext(m_options);
    if (m_targetContext == null) {
      dtde.rejectDrag();
      rejectDrop(m_targetHandler, m_targetContext);
      return;
    }

    // When no broker accepts, the target handler still receives OVER after the rejection, just as
    // it does after an acceptance.
    if (!canDrop(m_targetContext)) {
      dtde.rejectDrag();
      rejectDrop(m_targetHandler, m_targetContext);
      m_targetHandler.drag(ADragState.OVER, m_sourceContext, m_targetContext,
        m_options);
      return;
    }
    // Accepts with the action the user currently requests rather than a fixed one.
    dtde.acceptDrag(dtde.getDropAction());
    m_targetHandler.drag(ADragState.OVER, m_sourceContext, m_targetContext,
      m_options);
  }

  /**
   * sets DragDropOptions, used also during external DragDrop
   *
   * @param dtde DropTargetDragEvent
   */
  protected void setOptions(DropTargetDragEvent dtde) {
    m_options.setComponent(dtde.getDropTargetContext().getComponent());
    m_options.setLocation(dtde.getLocation());
  }
  
  /**
   * Resets modifiers and popup avoidance before an external drag, since m_options otherwise keeps
   * values from the previous drag.
   */
  protected void initDragDropExternal() {
    m_options.setModifiers(0);
    m_options.setAvoidPopup(false);
  }
  
  protected void setAvoidContextMenu() {
    m_options.setAvoidPopup(true);
  }

  /**
   * This method is invoked when the drop operation is completed.
   * @param dtde DropTargetDropEvent
   */
  public void drop(DropTargetDropEvent dtde) {
    // Repeats the dragOver handler checks but not canDrop; brokers are checked again in
    // drop(Component). The handler's drop() is called before the target context is fetched.
    final IDragDropHandler handler = getDragDropHandler(dtde.getDropTargetContext().getComponent());
    m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
    if (m_targetHandler == null) {
      dtde.rejectDrop();
      return;
    }
    setOptions(dtde);
    if (!m_targetHandler.isDropEnabled(m_options)) {
      dtde.rejectDrop();
      rejectDrop(m_targetHandler, null);
      return;
    }
    m_targetHandler.drop();

    m_targetContext = m_targetHandler.getTargetContext(m_options);
    if (m_targetContext == null) {
      dtde.rejectDrop();
      rejectDrop(m_targetHandler, m_targetContext);
      return;
    }
    // The AWT drop is accepted before any broker runs, so a later broker failure is reported only
    // through dropCompleted(false).
    dtde.acceptDrop(dtde.getDropAction());
    drop(dtde.getDropTargetContext().getComponent());
  }

  /**
   * completion of drop
   * @param success
   */
  public void dropCompleted(boolean success) {
    if (m_sourceHandler != null) {
      m_sourceHandler.dropComplete(m_sourceContext, success);
    }
    if (m_targetHandler != null) {
      m_targetHandler.dropComplete(m_targetContext, success);
    }
    m_sourceContext = null;
    m_targetContext = null;
  }

  private static void rejectDrop(IDropTargetHandler targetHandler,
                                 ITransferTargetContext targetContext) {
    targetHandler.dropComplete(targetContext, false);
  }

  /**
   * handle drop of uncompleted information about move/copy XRef
   * @param dtde DropTargetDropEvent
   */
  protected void setOptions(DropTargetDropEvent dtde) {
    m_options.setComponent(dtde.getDropTargetContext().getComponent());
    m_options.setLocation(dtde.getLocation());

    // The copy flag is true only for exactly ACTION_COPY; copy-or-move or link leave it false.
    m_options.setCopyAction(dtde.getDropAction() == DnDConstants.ACTION_COPY);
  }

  /**
   * This method is invoked when the drag operation is still executing,
   * but the user has re-entered the window.
   * @param dtde DropTargetDragEvent
   */
  public void dragEnter(DropTargetDragEvent dtde) {
    // Nothing is rejected here; the handler gets ENTER even when m_sourceContext is null.
    final IDragDropHandler handler = getDragDropHandler(dtde.getDropTargetContext().getComponent());
    m_targetHandler = handler == null ? null : handler.getDropTargetHandler();

    if (m_targetHandler != null) {
      setOptions(dtde);
      m_targetContext = m_targetHandler.getTargetContext(m_options);
      m_targetHandler.drag(ADragState.ENTER, m_sourceContext, m_targetContext,
        m_options);
    }
  }

  /**
   * This method is invoked when the drag operation goes not more cover the DropTarget.
   * @param dte DropTargetEvent
   */
  public void dragExit(DropTargetEvent dte) {
    // No setOptions call, so EXIT is reported with the options left by the last target event.
    final IDragDropHandler handler = getDragDropHandler(dte.getDropTargetContext().getComponent());
    m_targetHandler = handler == null ? null : handler.getDropTargetHandler();
    if (m_targetHandler != null) {
      m_targetContext = m_targetHandler.getTargetContext(m_options);
      m_targetHandler.drag(ADragState.EXIT, m_sourceContext, m_targetContext,
        m_options);
    }
  }

  /**
   * This method is invoked if the user has changed the drop action over the Drop Target.
   * @param dtde DropTargetDragEvent
   */
  public void dropActionChanged(DropTargetDragEvent dtde) {
  }

  /**
   * Returns null when the component was never registered or its client component has no handler.
   */
  private IDragDropHandler getDragDropHandler(Component comp) {
    final IClientComponent client = (IClientComponent) m_componentMap.get(
      comp);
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
   * checks whether some {@link IDragDropBroker} technically can handle drop
   * according to current information from {@link ADragDropOptions} and user input
   *
   * @param target treated as usable target of transfer
   * @return boolean
   */
  private boolean canDrop(ITransferTargetContext target) {
    // Brokers can veto by setting the consumed flag while returning false, so it is cleared first.
    // Example: source brokers [A], all brokers [A,B]: A is asked once, then B; if A refuses and
    // sets consumed, B is never asked.
    m_options.setConsumed(false);
    // if no special brokers should be used, the available ones will still be used
    final IDragDropBroker[] brokers = getBrokers();

    final List sourceBrokers = getSourceDragDropBroker();
    for (IDragDropBroker sourceBroker: (List<IDragDropBroker>) sourceBrokers) {
      if (sourceBroker.canDrop(m_sourceContext, target, m_options)) {
        return true;
      } else {
        if (m_options.isConsumed()) {
          return false;
        }
      }
    }

    for (int i = 0; i < brokers.length; i++) {
      final IDragDropBroker broker = brokers[i];
      if (sourceBrokers.contains(broker)) {
        continue;
      }
      if (broker.canDrop(m_sourceContext, target, m_options)) {
        return true;
      } else {
        if (m_options.isConsumed()) {
          return false;
        }
      }
    }
    return false;
  }

  /**
   * Returns an empty list when there is no source context or its component id has no broker list.
   */
  private List<IDragDropBroker> getSourceDragDropBroker() {
    if (m_sourceContext == null) {
      return new Vector<>();
    }
    int id = m_sourceContext.getSourceCompId();
    List<IDragDropBroker> brokers = m_componentBrokers.get(id);
    if (brokers == null) {
      return new Vector<>();
    } else {
      return brokers;
    }
  }

  /**
   * Source brokers come first, then the remaining global ones, with duplicates removed. Example:
   * source [B], all [A,B] gives [B,A].
   */
  private IDragDropBroker[] getDropBrokers() {
    final LinkedHashSet<IDragDropBroker> set = new LinkedHashSet<>(getSourceDragDropBroker());
    set.addAll(Arrays.asList(getBrokers()));
    return set.toArray(new IDragDropBroker[set.size()]);
  }

  private void drop(Component comp) {

    final IDragDropBroker[] brokers = getDropBrokers();
    if (!m_options.isPopup()) {
      drop(brokers);
    } else {
      createDropPopupMenu(comp);
    }
  }

  /**
   * Runs the first broker whose canDrop succeeds; the consumed flag is ignored here. The popup
   * flag is checked after each canDrop, so if it is set then, no broker runs and the drop ends as
   * failed.
   */
  private void drop(IDragDropBroker[] dropBroker) {
    for (int i = 0; i < dropBroker.length; i++) {
      if (dropBroker[i].canDrop(m_sourceContext, m_targetContext, m_options)) {
        if (!m_options.isPopup()) {
          drop(dropBroker[i]);
          return; // return with 1st drop-broker which lead to execution
        }
      }
    }
    dropCompleted(false);
  }

  /**
   * sorted set of actions which can be applied
   * goal: each action is checked on whole set of drop broker
   *
   * @param comp Component
   */
  private void createDropPopupMenu(Component comp) {
    // The TreeSet sorts the actions by their natural order and merges actions that compare equal;
    // it gathers actions from every accepting broker, not only the first.
    final SortedSet set = new TreeSet();

    final IDragDropBroker[] brokers = getDropBrokers();
    for (int i = 0; i < brokers.length; i++) {
      if (brokers[i].canDrop(m_sourceContext, m_targetContext, m_options)) {
        set.addAll(Arrays.asList(brokers[i].createDropActions(m_sourceContext,
          m_targetContext, m_options)));
      }
    }
    createDropPopupMenu(comp, (IDropAction[]) set.toArray(
          new IDropAction[set.size()]));
  }

  private boolean isEmpty(IDropAction[] action) {
    return (action == null) || (action.length == 0);
  }

  private void drop(IDragDropBroker broker) {
    final IDropAction[] dropAction = broker.createDropActions(m_sourceContext,
      m_targetContext, m_options);
    if (isEmpty(dropAction)) {
      dropCompleted(false);
      return;
    }
    // The action's own result becomes the success flag passed to both handlers.
    dropCompleted(getDefaultAction(dropAction).drop(m_sourceContext,
      m_targetContext,
      m_options));
  }

  /**
   * Picks the first action marked default, else the first one; callers pass only non-empty arrays.
   */
  private static IDropAction getDefaultAction(IDropAction[] dropAction) {
    for (int i = 0; i < dropAction.length; i++) {
      if (dropAction[i].isDefault()) {
        return dropAction[i];
      }
    }
    return dropAction[0];
  }

  /**
   * The popup receives this controller and the current contexts together with a localised cancel
   * label.
   */
  private void createDropPopupMenu(Component parentComp, IDropAction[] action) {
    final ADropPopupMenu popup = new ADropPopupMenu(this, m_sourceContext, m_targetContext,
      m_options);
    popup.show(parentComp, action, getCancelString());
  }

  private String getCancelString() {
    return AContainerBundle.getBundle(m_container.getLocaleController().
      getInterfaceLocale()).
      getString("ID_CLIENT_APROXYUSER_DIALOG_CANCEL.BTN");
  }

  /**
   * Accessors let subclasses read or replace the contexts, for example when a drag comes from
   * outside.
   */
  protected ITransferSourceContext getSourceContext() {
    return m_sourceContext;
  }

  protected void setSourceContext(ITransferSourceContext context) {
    m_sourceContext = context;
  }

  protected ITransferTargetContext getTargetContext() {
    return m_targetContext;
  }

  protected void setTargetContext(ITransferTargetContext context) {
    m_targetContext = context;
  }
  
  /**
   * Marker transferable that offers one JVM-local object flavor and returns itself as the transfer
   * data.
   */
  private static class ATransferable implements Transferable {
    
    public final DataFlavor FLAVOR = initFLAVOR();

    private DataFlavor initFLAVOR() {
      try {
        return new DataFlavor("application/x-java-jvm-local-objectref");
      } catch (Exception ex) {
        // If the flavor cannot be built, the error is logged and FLAVOR stays null, so no flavor
        // matches it.
        ADebug.printStackTrace(ex);
        return null;
      }
    }
    
    public ATransferable() {
    }

    public DataFlavor[] getTransferDataFlavors() {
      return new DataFlavor[]{FLAVOR};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
      return flavor.equals(FLAVOR);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
      if (isDataFlavorSupported(flavor)) {
        return this;
      } else {
        throw new UnsupportedFlavorException(flavor);
      }
    }
  }
}
