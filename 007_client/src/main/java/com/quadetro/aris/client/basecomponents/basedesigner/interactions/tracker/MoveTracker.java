package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionComponentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Klasse, die die Verschiebung von Knoten im Designer übernimmt
 * 
 * Ein Tracker wird für jeden Knoten angelegt, wobei ein Vorschaubereich  
 * für den Knoten angelegt wird, über den man verschiebt.
 * 
 */
public final class MoveTracker implements ITracker {
   /** Gibt an, ob der Knoten auf die aktuelle Position verschoben werden darf */
   private boolean                m_canMove;
   private Image                  m_previewImage;
   private Rectangle              m_lastImageRect;
   private static final int       EXTRA_SPACE_PREVIEW_IMAGE = 10;
   private boolean                m_isRelevantForFitBoundsIntoLaneWithResizing = true;
   
   /** Verwendete Zeichenanweisung für die Vorschau */
   public static final DefaultDrawOptions DRAW_FOR_PREVIEW_IMAGE  = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);
   
   
   /** Presentation, deren Verschiebung kontrolliert wird */
   private final NodePresentation          m_node;
   
   /** Ursprüngliche Bounding-Shape der Presentation */ 
   private final Rectangle                 m_originalBounds;

   /** Vorschau der Presentation nach Verschiebung */ 
   private Rectangle                       m_previewBounds;
   
   /** Zeichendanweisung für Vorschau, falls Move erlaubt */
   private static final DefaultDrawOptions MOVE_NODE_PREVIEW_ALLOWED
      = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);
   
   /** Zeichendanweisung für Vorschaus (Verschiebung nicht erlaubt) */
   private static final DefaultDrawOptions MOVE_NODE_PREVIEW_NOT_ALLOWED
      = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.MOVE_NODE_NOT_ALLOWED_MODE);

   /**
    * Konstruktor für einen Move-Tracker für ein Node-Objekt
    * 
    * @param node Presentation, deren Verschiebung kontrolliert werden soll
    */
   public MoveTracker( NodePresentation node ) {
      this(node, false);
   }
      
      
   /**
    * 
    * @param node Presentation, deren Verschiebung kontrolliert werden soll
    * @param calculatePreviewBounds true, falls ein Vorschaubild berechnet werden soll
    */
   public MoveTracker( NodePresentation node, boolean calculatePreviewBounds ) {
      ADebug.Assert( node != null, "Parameter \"node\" darf nicht null sein!" );

      Rectangle boundingRect = node.getBoundingRect();
      m_node            = node;
      // Copy, so later changes to the preview rectangle never reach the original bounds;
      // setPreviewBounds copies too, so preview and original never share an instance.
      m_originalBounds  = new Rectangle( boundingRect );
      setPreviewBounds(boundingRect);
      // Passing null skips every lane cell check, so the starting m_canMove comes from
      // handler.canMove(null) alone.
      setIsMoveAllowed(null);
      
      if (calculatePreviewBounds) {
         m_previewImage = calculatePreviewImage();
      }
   }

   private Image calculatePreviewImage() {
      IDrawHandler nodePresentationDrawHandler = m_node.getDrawHandler();
      Image nodeImage = null;
      
      if (nodeImage != null) {
         return nodeImage;
      } else {
         Rectangle boundsOfNodePresentation = new Rectangle(m_node.getBoundingRect());
         DesignerPane drawingPane = m_node.getDesignerPane();
         
         //We need to consider scaling for that we get the current transformation and get the scaling on the y axis
         AffineTransform transform = drawingPane.getAGraphics().getTransform();
         double scaleY = transform.getScaleY();
         double scaleX = transform.getScaleX();
         
         //adapt the dimension of the image to the scaling, including the extra space
         Dimension dimensionOfImage = new Dimension((int)((boundsOfNodePresentation.width + 2 * EXTRA_SPACE_PREVIEW_IMAGE) * scaleX),
               (int)((boundsOfNodePresentation.height + 2 * EXTRA_SPACE_PREVIEW_IMAGE) * scaleY));
         
         //now build a compatible image with a transparent color
         nodeImage = drawingPane.getGraphicsConfiguration().createCompatibleImage(dimensionOfImage.width, dimensionOfImage.height, BufferedImage.TRANSLUCENT);
         
         Graphics2D imageGraphics = (Graphics2D)nodeImage.getGraphics();
         AGraphics2D tempGraphics = new AGraphics2D( imageGraphics, true, false, false, false );
         //we have to consider our logical coordinates from the aGraphics for correct correction transformations
         Rectangle adaptedScaledImageBounds = new Rectangle((int)(scaleX * EXTRA_SPACE_PREVIEW_IMAGE), (int)(scaleY * EXTRA_SPACE_PREVIEW_IMAGE), dimensionOfImage.width - (int)(2 * scaleX * EXTRA_SPACE_PREVIEW_IMAGE), dimensionOfImage.height - (int)(2 * scaleY * EXTRA_SPACE_PREVIEW_IMAGE));
         // Maps the node's logical bounding rect onto the inner image area, so the draw handler
         // can paint in its normal logical coordinates.
         AffineTransform correctionTransform = AGraphicsHelper.getCorrectionTransformation(adaptedScaledImageBounds, m_node.getBoundingRect());
         tempGraphics.setTransform(correctionTransform);
         try {
            nodePresentationDrawHandler.draw(tempGraphics, DRAW_FOR_PREVIEW_IMAGE);
         } finally {
            imageGraphics.dispose();
         }
         
         return nodeImage;
      }      
   }
   
   public void draw( AGraphics graphics ) {
      //nichts zu zeichnen
      
   }

   public HitHandle hitTest( Point point ) {
      return HitHandle.NOTHING;
   }
   
   public boolean isEditHandle( HitHandle hitHandle, int cost ) {
      return false;
   }
   
   public Image getPreviewImage(){
      return m_previewImage;
   }
   
   public final void clearLastPreviewRecT(AGraphics graphics, boolean updateSynchronously) {
      if( m_lastImageRect != null ) {
         // m_lastImageRect is logical, so it is mapped through the current transform to pane
         // pixels before the repaint region is built.
         Rectangle rect = graphics.getTransform().createTransformedShape( m_lastImageRect ).getBounds();
         rect.grow( 5, 5 );
         // Reset before repainting, so a second call does nothing until drawPreview records a new
         // area.
         m_lastImageRect = null;
         //if update has to be done synchronously we use paintImmediately
         if( updateSynchronously ) {
            m_node.getDesignerPane().paintImmediately( rect );
         } else {
            m_node.getDesignerPane().repaint( rect );
         }
      }
   }
   
   
   /**
    *  Zeichnet Vorschau für den Tracker
    * @param graphics graphics for drawing the preview
    */
   public final void drawPreview( AGraphics graphics ) {
      DefaultDrawOptions drawOptions = isMoveAllowed() ? MOVE_NODE_PREVIEW_ALLOWED : MOVE_NODE_PREVIEW_NOT_ALLOWED;
      if( m_previewImage != null ) {
         // Only a changed position needs the old area repainted. An unchanged one is simply drawn
         // over.
         if ( m_lastImageRect != null && !m_lastImageRect.equals( getPreviewBounds() ) ) {
            clearLastPreviewRecT( graphics, false );
         }
         m_lastImageRect = getPreviewBounds();
         // The image includes the margin, so it is drawn 10 units out on every side of the preview
         // bounds. If the preview size differs from the node size, the image is stretched.
         graphics.drawImage( m_previewImage, m_lastImageRect.x - EXTRA_SPACE_PREVIEW_IMAGE, m_lastImageRect.y - EXTRA_SPACE_PREVIEW_IMAGE, m_lastImageRect.width + 2* EXTRA_SPACE_PREVIEW_IMAGE, m_lastImageRect.height + 2 * EXTRA_SPACE_PREVIEW_IMAGE, null );
      } else {
         // The allowed or forbidden draw mode only matters on this path. The cached image was
         // painted once with DRAW_FOR_PREVIEW_IMAGE.
         getPresentation().getNodeDrawHandler().drawPreview( graphics, m_previewBounds, drawOptions );
      }
   }

   /**
    * Setzt Preview-Rechteck zurück und verschiebt es um einen
    * angegebenen Vektor.
    * 
    * @param dx  Verschiebeweite in x-Richtung
    * @param dy  Verschiebeweite in y-Richtung
    */
   public final void shiftPreviewRect( int dx, int dy ) {
      // setze Vorschaurechteck zurück
      restoreOriginalBounds();
      // The offset is always measured from the original bounds, not added up. Two calls with dx =
      // 5 leave the preview 5 to the right, not 10.
      m_previewBounds.translate( dx, dy );
      // The node's scaled shape may change position or size, so the final preview can differ from
      // a plain translation.
      m_previewBounds = m_node.getScaledShape(m_previewBounds).getBounds();
   }

   /**
    * Setzt Preview-Rechteck zurück und verschiebt es bezüglich
    * eines LaneCell-Bereiches.
    * 
    * @param laneCell LaneCell, in das verschoben werden soll
    */
   public final void shiftPreviewRect( ILaneCell laneCell, boolean doResize ) {
      //not allowed usages need no adaption if they not fit!
      
      if (laneCell != null && m_node.getMetaInfo().getLaneCellUsage() != LaneCellUsage.NO_LANECELL_NO_ADAPT) {
         // Works on a copy of the current preview. A null result keeps the previous preview
         // bounds.
         Rectangle adaptedBoundingRect = getLaneCellController().adaptBoundingRectToLaneCell( laneCell, m_node, getPreviewBounds(), doResize );
   
         if (adaptedBoundingRect != null) {
            setPreviewBounds(adaptedBoundingRect);
         }
      }
   }

   /**
    * Retorniert eine Kopie der Preview-Rectangle
    * 
    * @return 
    */
   public final Rectangle getPreviewBounds() {
      // Returns a copy, so callers cannot change the tracker's state through it.
      return new Rectangle(m_previewBounds);
   }

   /**
    * Retorniert eine Kopie der original-Rectangle der Presentation
    * 
    * @return
    */
   public final Rectangle getOriginalBounds() {
      return new Rectangle(m_originalBounds);
   }

   /**
    * Preview-Rechteck auf die ursprünglichen Bounds zurücksetzen
    */
   public final void restoreOriginalBounds() {
      m_previewBounds.setBounds(m_originalBounds);
   }

   /**
    * Retourniert die Presentation, die verschoben wird.
    * 
    * @return
    */
   public final NodePresentation getPresentation() {
      return m_node;
   }

   /**
    * Retorniert true wenn verschoben werden darf.
    * 
    * @return
    */
   public final boolean isMoveAllowed() {
      return m_canMove;
   }
   
   /**
    * Prüft, ob das Knoten-Objekt an die aktuelle Preview-Position verschoben werden kann.
    * 
    * @param ignoredNodes Knoten, die bei der Kollisionsprüfung ignoriert werden sollen
    */
   public final void adaptCanMove(List<NodePresentation> ignoredNodes) {
      INodeHandler nodeHandler = m_node.getNodeHandler();
      // Checks the current preview bounds, so call it after the preview has been shifted or
      // fitted.
      m_canMove = nodeHandler.canMoveTo(m_previewBounds, ignoredNodes);
   }

   /**
    * Verbietet, dass der Tracker verschoben werden kann
    */
   public final void forbidMove() {
      m_canMove = false;
   }
   
   /**
    * Prüft, ob der Knoten in das angegebene LaneCell verschoben werden kann.
    * 
    * @param laneCell  LaneCell, in das verschoben werden soll
    */
   public final void setIsMoveAllowed(ILaneCell laneCell) {
      INodeHandler handler = m_node.getNodeHandler();
      
      // get positioning allowance from node handler
      m_canMove = handler.canMove(null);
      
      // check lanecell, if requested
      if (m_canMove && laneCell != null) {
         // get designer&model shape bounds
         Dimension shapeDimension = handler.getShape().getBounds().getSize();

         // query laneCell
         Rectangle laneCellRectangle = LaneCellHelper.getLaneCellRectangle(laneCell);
         if (laneCellRectangle != null) {
            Dimension laneCellDimension = laneCellRectangle.getSize();

            // ask for height and width adaptation
            if (laneCellDimension.width  < shapeDimension.width) {
               m_canMove = MoveResizeHelper.canResizeInWidth(handler,  shapeDimension, laneCellDimension, ResizeOperationCause.PLACE_IN_LANECELL);
            }
            if (m_canMove && laneCellDimension.height < shapeDimension.height) {
               m_canMove = MoveResizeHelper.canResizeInHeight(handler,  shapeDimension, laneCellDimension, ResizeOperationCause.PLACE_IN_LANECELL);
            }
         }
         
         if (m_canMove) {
            // Runs only after every size check has passed. The lane cell controller has the last
            // word.
            m_canMove = getLaneCellController().canPlaceInLaneCell( laneCell, m_node, null );
         }
      }
   }

   /**
    * Berechnet die Gesamtfläche mehrerer Tracker-Instanzen. Berücksichtigt werden
    * nur Tracker, die für das Einpassen relevant sind; gibt es keinen solchen, wird
    * der Bereich des ersten Trackers verwendet.
    * 
    * @param trackers Liste von Trackern
    * @return Minimales zusammenhängendes Rectangle, das alle Einzelbereiche enthält
    */
   public static Rectangle getPreviewBounds(MoveTracker[] trackers) {
      Rectangle rect = null;

      for (MoveTracker tracker : trackers) {
         Rectangle tempRect = tracker.getPreviewBounds();
         if (rect == null) {
            // Trackers not marked as relevant never enter the union.
            if (tracker.m_isRelevantForFitBoundsIntoLaneWithResizing) {
               rect = new Rectangle(tempRect);
            }
         } else {
            if (tracker.m_isRelevantForFitBoundsIntoLaneWithResizing) {
               rect = rect.union(tempRect);
            }
         }
      }
      // If no tracker is relevant, the first tracker's area is used. An empty array gives null.
      if (rect == null && trackers.length > 0) {
         rect = new Rectangle(trackers[0].getPreviewBounds());
      }

      return rect;
   }

   /**
    * 
    * @param designerDocument DesignerDocument, auf dem die Objekte skaliert werden sollen
    * @param fitRect Rectangle, in das die Gesamtfläche aller Tracker eingepasst werden soll.
    *                Die Bounding-Shapes der einzelnen Objekte werden relativ dazu
    *                verschoben und skaliert.
    * @param trackers Liste von Trackern
    */
   public static void setPreviewBounds(DesignerDocument designerDocument, Rectangle fitRect, MoveTracker[] trackers) {
      ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
      
      Rectangle totalRect = getPreviewBounds(trackers);

      //  nix zu tun, weil kein Tracker vorhanden ist
      if (totalRect == null) {
         return;
      }
      
      // Factors below 1 shrink the trackers and factors above 1 enlarge them.
      double dHWidthFactor = fitRect.getWidth() / totalRect.getWidth();
      double dHHeightFactor = fitRect.getHeight() / totalRect.getHeight();
      
      //Ursprung des Zielrechtecks
      double dHMinLaneCellX = fitRect.x;
      double dHMinLaneCellY = fitRect.y;
      
      // Example: fitRect 200x100 and totalRect 400x100 give 0.5 and 1.0. Proportional mode uses
      // 0.5 for both axes, so the aspect ratio is kept and the height is not filled.
      if (scaleDownProportionally(designerDocument)) {
         //In beide Richtungen gleich skalieren, je nachdem welche Richtung stärker skaliert wird
         double dHLowerFactorOfBoth = Math.min(dHWidthFactor, dHHeightFactor);
         dHHeightFactor = dHLowerFactorOfBoth;
         dHWidthFactor = dHLowerFactorOfBoth;
      }

      for (MoveTracker tracker : trackers) {
         // Edits the tracker's own rectangle in place, with no copy. Trackers left out of the
         // union are still moved and scaled relative to totalRect.
         Rectangle rect = tracker.m_previewBounds;
         if (rect != null) {
            // Neue X-Position berechnen
            rect.x = (int) (dHMinLaneCellX + MathHelper.doubleToInt((rect.x - totalRect.x) * dHWidthFactor));

            // Neue Y-Position berechnen
            rect.y = (int) (dHMinLaneCellY + MathHelper.doubleToInt((rect.y - totalRect.y) * dHHeightFactor));
            // Neue Breite und Höhe berechnen
            rect.width = MathHelper.doubleToInt(rect.getWidth() * dHWidthFactor);

            rect.height = MathHelper.doubleToInt(rect.getHeight() * dHHeightFactor);
         }
      }
   }

   public void setPreviewBounds(Rectangle rectangle) {
      // Copies the argument, so the caller's rectangle stays separate from the tracker.
      m_previewBounds = new Rectangle(rectangle);
   }
   
   private static boolean scaleDownProportionally(DesignerDocument designerDocument) {
      IMoveTrackerResizeHandler handler = (IMoveTrackerResizeHandler) designerDocument.getDesignerComponent().getExtensionHandler(IMoveTrackerResizeHandler.NAME);
      // With no registered handler, scaling is proportional.
      return handler!=null ? handler.scaleDownProportionally(): true;
   }
   
   private ILaneCellController getLaneCellController(){
      return m_node.getDesignerDocument().getLaneCellController();
   }
   
   public void setRelevantForFitBoundsIntoLaneWithResizing(boolean isRelevant) {
      m_isRelevantForFitBoundsIntoLaneWithResizing = isRelevant;
   }
   
   public boolean isRelevantForFitBoundsIntoLaneWithResizing() {
      return m_isRelevantForFitBoundsIntoLaneWithResizing;
   }
   
   /**
    * Extensionhandler for the MoveTracker. Decides whether the trackers are
    * scaled down proportionally (same factor in x and y) or independently in
    * both orientations when they are fitted into a rectangle.
    * 
    * Without a registered handler, scaling is proportional.
    */
   public static interface IMoveTrackerResizeHandler extends IExtensionComponentHandler{
      /**
       * Key under which the handler is looked up among the designer component's extension
       * handlers.
       */
      static final String NAME = "MoveTracker.IMoveTrackerResizeHandler";
      public boolean scaleDownProportionally();
   }
   
   public static class DefaultMoveTrackerResizeHandler implements IMoveTrackerResizeHandler {
      private final boolean m_scaleDownProportionally;
      
      public DefaultMoveTrackerResizeHandler(boolean scaleDownProportionally) {
         m_scaleDownProportionally = scaleDownProportionally;
      }

      public boolean scaleDownProportionally() {
         return m_scaleDownProportionally;
      }
      
      
   }
}
