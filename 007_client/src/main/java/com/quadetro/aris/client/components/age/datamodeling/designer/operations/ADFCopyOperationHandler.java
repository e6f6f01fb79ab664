/*
 * Copies the modeler's copy buffer to the clipboard as node ids and as a rendered picture. execute
 * finds the union of the elements' bounds and creates a translucent image at the designer pane's
 * current zoom. It shifts drawing so that the union's top-left corner lands at the image origin
 * and has ADFDDrawingFactory paint the elements. It then stores the ids together with the image in
 * one ATransferSourceContext. After the clipboard is set, it sends event 3004 with the same ids.
 * getState shows the action only for events from a data-flow component while the copy buffer holds
 * elements.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.utils.ADMNodeId;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Copies selected element(s) from the diagram into ClipboardController.
 * The element is placed in a ATransferSourceContext of ADataflowModellerComponent. 
 */
public class ADFCopyOperationHandler implements IOperationHandler {

  private ADFlowModeler m_adFlowModeler;

  public ADFCopyOperationHandler(final ADFlowModeler dmFlowModeler) {
    m_adFlowModeler = dmFlowModeler;
  }

  @Override
  public void execute() {
    final Collection<ADFElement> elemLst = m_adFlowModeler.getCopyBuffer();

    // Union of all element bounds. It is empty when no element in the buffer has a bounding rect.
    final Rectangle unionRect = getOverallRect(elemLst);
    // Without this fallback an empty buffer, or one whose elements all lack bounds, would give a
    // null rectangle. The fallback gives a 0x0 area, which later becomes a 1x1 image.
    final Rectangle overallRect = unionRect != null ? unionRect : new Rectangle();

    int orgWidth =  overallRect.width;
    int orgHeight =  overallRect.height;
    // Negating the origin moves the union's top-left corner to (0,0). For a union at (50,20)
    // drawing is shifted by (-50,-20).
    int x1 = -1 * overallRect.x;
    int y1 = -1 * overallRect.y;

    final GraphicsConfiguration deviceConf =
        GraphicsEnvironment.getLocalGraphicsEnvironment()
        .getDefaultScreenDevice().getDefaultConfiguration();

    final AGraphics myAG = m_adFlowModeler.getDesignerComponent().getDesignerPane().getAGraphics();
    // The image uses the pane's current zoom, so the copied picture matches what the user sees.
    double coeffW = myAG.getTransform().getScaleX();
    double coeffH = myAG.getTransform().getScaleY();
    // The image is one pixel larger than the scaled size in each direction. For bounds of 200x100
    // at scale 1.5 it is 301x151.
    final BufferedImage bi =
        deviceConf.createCompatibleImage(
            (1 + (int)Math.round(coeffW * (double)orgWidth)),
            (1 +(int)Math.round(coeffH * (double)orgHeight)),
            Transparency.TRANSLUCENT);


    final java.awt.Graphics2D g2d = bi.createGraphics();
    final AGraphics2D ag2d = new AGraphics2D(g2d,true);
    // Scaling comes before translating, so the translation is in model units. The offset (-50,-20)
    // is therefore scaled with everything else.
    ag2d.scale(coeffW,coeffH);
    ag2d.translate(x1, y1);

    ag2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    ag2d.setRenderingHint(
        RenderingHints.KEY_FRACTIONALMETRICS,
        RenderingHints.VALUE_FRACTIONALMETRICS_ON);

    ADFDDrawingFactory.drawObjectsForClipboard(elemLst, ag2d, m_adFlowModeler.getEdgeManager());

    ImageTransferable imgSel = new ImageTransferable(bi);


    List<INodeId> lst = toINodeIds(elemLst);

    INodeId[] data = lst.toArray(new INodeId[lst.size()]);

    // One clipboard entry carries both forms: the node ids for pasting inside the client and the
    // image for other applications.
    m_adFlowModeler.getContainer().getClipboardController().
    setClipboardContent(
        new ATransferSourceContext( m_adFlowModeler.getDataflowModelerComponent().getComponentId(),
            data,
            imgSel));

    INodeId[] nodes = data;
    if(nodes == null)
      nodes = new INodeId[0];
    // Sent only after the clipboard content is in place, with the same ids in the same order.
    m_adFlowModeler.getDataflowModelerComponent().getContainer().getEventController().sendEvent(
      AClientEventFactory.createEvent( 3004,
                                       m_adFlowModeler.getDataflowModelerComponent().getComponentId(),
                                       nodes,
                                       null  ) );

  }
 

  /**
   * Grows a copy of the first non-null bounding rect by every later non-null rect. It returns null
   * when the collection is empty or no element has bounds.
   */
  private Rectangle getOverallRect(final Collection<ADFElement> elemLst) {
    Rectangle overall = null;
    Rectangle next = null;

    for(ADFElement elem : elemLst) {
      next = elem.getBoundingRect();
      if(overall == null &&
          next!= null) {
        // A new Rectangle is created so that the following add calls grow this copy and not the
        // object the element returned.
        overall = new Rectangle(next);
      }
      else {
        if(next != null) {
          overall.add(next);
        }
      }

    }

    return overall;
  }


  @Override
  public AGuiActionState getState(final IClientEvent event) {
    // INVISIBLE when there is no event or the event comes from another component. It is ACTIVE
    // only when the copy buffer is not empty.
    if(event == null ||
        ! m_adFlowModeler.isDataFlowComponent(event.getSourceCompId())) {
      return AGuiActionState.INVISIBLE;
    }
    else {
      if(m_adFlowModeler.getCopyBuffer().size() > 0) {
        return AGuiActionState.ACTIVE;
      }
      else {
        return AGuiActionState.INVISIBLE;
      }
    }
  }

  @Override
  public int[] getEventsForUpdate() {
    // No event ids are registered for state updates.
    return new int[] {};
  }

  /**
   * Wraps each element's macro-object node id in an ADMNodeId that also keeps the element, data
   * model and modeler. Order follows the collection's iteration. A null collection gives an empty
   * list.
   */
  private List<INodeId> toINodeIds(final Collection<ADFElement> elemLst) {
    List<INodeId> allIds = new ArrayList<INodeId>();
    if(elemLst != null) {
      Iterator<ADFElement> iter = elemLst.iterator();
      ADFElement element;
      while (iter.hasNext()) {
        element = iter.next();
        final INodeId nodeId = AObjectAccessor.getNodeId(m_adFlowModeler.getDataModel().getPersistenceHandler().getMacroObject(element));
        allIds.add( new ADMNodeId( nodeId, element, m_adFlowModeler.getDataModel(), m_adFlowModeler) );
      }
 
    }
    return allIds;
  }

  /**
   * Offers the rendered picture under imageFlavor only, and returns the stored image instance on
   * every request.
   */
  private static class ImageTransferable implements Transferable 
  {

    /** The image data. */
    private final BufferedImage image;


    /**
     * Konstruktor
     * @param image das Image
     */
    public ImageTransferable(BufferedImage image)
    {
      this.image  = image;
    }


    /** {@inheritDoc} */
    public DataFlavor[] getTransferDataFlavors() {
      return new DataFlavor[]{DataFlavor.imageFlavor};
    }


    /** {@inheritDoc} */
    public boolean isDataFlavorSupported(DataFlavor flavor) 
    {
      return isSupported(flavor);
    }


    /** {@inheritDoc} */
    public Object getTransferData(DataFlavor flavor)
    throws java.awt.datatransfer.UnsupportedFlavorException
    {
      // Any other flavor is refused with UnsupportedFlavorException, as the Transferable contract
      // requires.
      if(!isSupported(flavor))
        throw new UnsupportedFlavorException(flavor);
      return image;
    }


    /**
     * Prueft ob ein DataFlavor unterstuetzt wird.
     * @param  dataFlavor der DataFlavor
     * @return true wenn der DateFlavor unterstuetzt wird, sonst false
     */
    private boolean isSupported(final DataFlavor dataFlavor)
    {
      // Compares with equals against the flavor list, so it accepts exactly those flavors that
      // getTransferDataFlavors reports.
      DataFlavor[] flv = getTransferDataFlavors();
      for(DataFlavor flavor: flv)
        if(flavor.equals(dataFlavor))
          return true;

      return false;
    }

  } 


}
