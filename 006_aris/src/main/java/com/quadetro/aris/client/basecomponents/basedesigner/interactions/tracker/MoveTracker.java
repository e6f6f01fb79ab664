package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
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

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

/**
 *	Provides move tracking functionality.
 */
public final class MoveTracker implements ITracker {
	
	// ---------------------------------------------------------------------
	// member	

	/**
	 * Standard preview.
	 */
	private static final DefaultDrawOptions MOVE_NODE_PREVIEW_ALLOWED = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);
	
	/**
	 * Preview with not allowed style.
	 */
	private static final DefaultDrawOptions MOVE_NODE_PREVIEW_NOT_ALLOWED = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.MOVE_NODE_NOT_ALLOWED_MODE);
	
	/**
	 *	Referenz auf den Knoten für den eine Bewegungsvorschau berechnet werden
	 *	soll. 
	 */
	private final NodePresentation m_node;
	
	/**
	 *	Originalbereich der verschoben beziehungsweise für den eine Vorschau
	 *	berechnet werden soll. 
	 */
	private final Rectangle m_originalBounds;					
	
	/**
	 * Model rectangle where the preview image was last drawn; null when there is nothing to clear.
	 */
	private Rectangle m_lastImageRect;
	
	/**
	 *	Besitzt der Bereich der für die Vorschau gezeichnet werden soll.
	 */
	private Rectangle m_previewBounds;

	/**
	 * saves the preview image if exists
	 */
	private Image m_previewImage;
	
	/**
	 *	Gibt an ob die Bewegung erlaubt ist oder nicht.
	 */
	private boolean m_canMove;
	
	/**
	 * Same cause and mode as the allowed preview, so the image always shows the allowed style.
	 */
	private static final DefaultDrawOptions DRAW_FOR_PREVIEW_IMAGE = new DefaultDrawOptions(StandardDrawCause.MOVE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);

	// ---------------------------------------------------------------------
	// Konstruktor
	
	/**
	 *	Öffentlicher Konstruktor für diese Klasse ohne Vorschaubild.
	 */
	public MoveTracker(NodePresentation node) {
		this(node, false);
	}
	
	/**
	 *	Öffentlicher Konstruktor für diese Klasse.
	 * 	Erzeugt zur Performancesteigerung optional ein Vorschaubild.
	 * 
	 * 	@param withPreviewImage  wenn true wird das Vorschaubild erzeugt
	 */
	public MoveTracker(NodePresentation node, boolean withPreviewImage) {
		ADebug.Assert(node != null, "Parameter \"node\" darf nicht null sein!");
		
		// ermitteln aktueller Bereich vom Element
		Rectangle b = node.getBoundingRect();
		
		// setzen generelle Daten
		m_node = node;
		// Original and preview bounds are separate copies. shiftPreviewRect and
		// restoreOriginalBounds change m_previewBounds in place, and the original must not follow.
		m_originalBounds = new Rectangle(b);
		setPreviewBounds(b);
		// With no lane cell and killZOrder false, the start state depends only on the node
		// handler's canMove.
		setIsMoveAllowed(null, false);
		
		// The image is built once here, so it keeps the node's look and zoom from construction
		// time.
		if(withPreviewImage)
			m_previewImage = calculatePreviewImage();
	}

	/**
	 * Zeichnet den Knoten halbtransparent in ein Bild in der Größe seines transformierten Bereichs.
	 * 
	 * @return image which contains the preview
	 */
	private Image calculatePreviewImage() {

		Rectangle b = m_node.getBoundingRect();
		
		Rectangle rectangle= new Rectangle(b);
		DesignerPane dp=m_node.getDesignerPane();
		AGraphics aG=dp.getAGraphics();
		
		// with graphics zoom
		rectangle.setBounds(aG.getTransform().createTransformedShape(rectangle).getBounds());
		
		AGraphics aGraphics = null;
		
		BufferedImage bi = null;
		
		// TRANSLUCENT keeps the pixels outside the node transparent.
		bi = dp.getGraphicsConfiguration().createCompatibleImage(rectangle.width, rectangle.height, Transparency.TRANSLUCENT);
		
		Graphics2D imageGraphics = (Graphics2D)bi.getGraphics();
		AGraphics2D bufferGraphics=new AGraphics2D(imageGraphics, true, false, false, false);
		bufferGraphics.setTransform(dp.getAGraphics().getTransform());
		
		// calc offset for scale
		int shiftX = -b.x;
		int shiftY = -b.y;
		// The translation is applied after the pane transform, in model units, so drawing starts
		// at b's corner rather than the pane origin.
		bufferGraphics.translate(shiftX, shiftY);
		
		// SRC_OVER with 0.7 alpha draws each primitive over earlier ones at 70% opacity, which makes
		// it semi-transparent.
		bufferGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f));
		// draw the node to the buffered image
		m_node.getDrawHandler().draw(bufferGraphics, DRAW_FOR_PREVIEW_IMAGE);
		imageGraphics.dispose();
		
		return bi;
	}
	
	// ---------------------------------------------------------------------
	// ITracker methods
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker#draw(com.quadetro.framework.graphics.implementation.AGraphics)
	 */
	public void draw(AGraphics graphics) {
		// nothing to do
	}

	/**
	 * Tracker works only in overwritten methods, so give default
	 * 	@see ITracker#hitTest(java.awt.Point)
	 */
	public HitHandle hitTest(Point point) {
		return HitHandle.NOTHING;
	}

	/**
	 * Kein Handle ist editierbar.
	 */
	public boolean isEditHandle(HitHandle handle, int x) {
		return false;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker#getPreviewImage()
	 */
	public Image getPreviewImage() {
		return m_previewImage;
	}
	
	/**
	 * clear the last preview rect
	 * @param graphics		graphics which should be notified
	 * @param immediately	if this flag is true the view will repaint itself immediately
	 */
	public final void clearLastPreviewRecT(AGraphics graphics, boolean immediately) {
		if (m_lastImageRect != null) {
			// Model rectangle to screen; grow(5,5) widens each side by 5, so 100x40 becomes
			// 110x50.
			Rectangle bounds = graphics.getTransform().createTransformedShape(m_lastImageRect).getBounds();
			bounds.grow(5,5);
			// Cleared before the repaint, so a second call does nothing.
			m_lastImageRect = null;
			
			// paintImmediately paints synchronously; repaint only queues the region.
			if (immediately)
				m_node.getDesignerPane().paintImmediately(bounds);
			else
				m_node.getDesignerPane().repaint(bounds);
		}
	}
	
	/**
	 *	Zeichnet die Vorschau: das Vorschaubild, falls vorhanden, sonst die
	 *	Vorschau des Knotens im Vorschaubereich.
	 */
	public final void drawPreview(AGraphics screeningLog) {
		
		// determine correct move rectangle mode
		DefaultDrawOptions options =
			    isMoveAllowed()
			  ? MOVE_NODE_PREVIEW_ALLOWED
			  : MOVE_NODE_PREVIEW_NOT_ALLOWED;
		
		// if there is a preview image
		if (m_previewImage != null) {
			
			// The old area is cleared only when the preview has moved since the last draw.
			if ((m_lastImageRect != null) && !m_lastImageRect.equals(getPreviewBounds())) {
				clearLastPreviewRecT(screeningLog, false);
			}
			
			// getPreviewBounds returns a copy, so later in-place shifts do not change the
			// remembered rectangle.
			m_lastImageRect = getPreviewBounds();
			// The image is scaled to the preview bounds, and the allowed/not-allowed options are
			// not used in this branch.
			screeningLog.drawImage(m_previewImage, m_lastImageRect.x, m_lastImageRect.y, m_lastImageRect.width, m_lastImageRect.height, null);
		}
		else
			m_node.getNodeDrawHandler().drawPreview(screeningLog, m_previewBounds, options);
	}
	
	/**
	 *	Verschiebt den Vorschaubereich um den angegebenen Wert.
	 */
	public final void shiftPreviewRect(int x, int y) {
		// Each shift starts from the original bounds, so it is not cumulative: shifting by (10,0)
		// twice leaves the preview 10 right of the original.
		restoreOriginalBounds();
		m_previewBounds.translate(x, y);
		// auch die Größe an die skalierte Form des Knotens anpassen
		m_previewBounds = m_node.getScaledShape(m_previewBounds).getBounds();
	}
	
	/**
	 *	Ermittelt für schwimmende Knoten den für den übergebenen Drop-
	 *	Kandidaten gültigen Vorschaubereich und setzt ihn.
	 * 
	 * 	@param adjustSizeIfCantAdaptLaneCell  wenn true wird die Größe des Elements auch angepasst wenn es sich nicht in einem Lanecell befindet.
	 */
	public final void shiftPreviewRect(ILaneCell droppedLaneCell, boolean adjustSizeIfCantAdaptLaneCell) {
		// With no lane cell, or a node that never adapts, the preview stays as it is.
		if ((droppedLaneCell == null) || m_node.getMetaInfo().getLaneCellUsage() == LaneCellUsage.NO_LANECELL_NO_ADAPT) {
			// es gibt keine passende Laufbahn oder es wird trotzdem das ganze Element gezogen!
			return;
		}
		else {
			ILaneCellController laneCellController = getLaneCellController();
			Rectangle boundingRect = laneCellController.adaptBoundingRectToLaneCell(
				droppedLaneCell,
				m_node,
				getPreviewBounds(),
				adjustSizeIfCantAdaptLaneCell
			);
			
			// A null result from the controller also leaves the preview unchanged.
			if (boundingRect != null) {
				setPreviewBounds(boundingRect);
				return;
			}
		}
		// in allen anderen Fällen bleibt die Vorschau unverändert
	}
	
	// ---------------------------------------------------------------------
	// public methods
	
	/**
	 *	Liefert den Dim des Vorschaubereichs.
	 */
	public final Rectangle getPreviewBounds() {
		// A copy, so callers cannot change the tracker's preview.
		return new Rectangle(m_previewBounds);
	}
	
	/**
	 *	Liefert den Originalbereich des Dims vor der Verschiebung.
	 */
	public final Rectangle getOriginalBounds() {
		// A copy, so the original bounds stay fixed for restoreOriginalBounds.
		return new Rectangle(m_originalBounds);
	}
	
	/**
	 *	Restauriert den Vorschaubereich.
	 */
	public final void restoreOriginalBounds() {
		m_previewBounds.setBounds(m_originalBounds);
	}

	/**
	 *	Liefert den Knoten für den diese Vorschau ermittelt wird.
	 */
	public final NodePresentation getPresentation() {
		return m_node;
	}

	/**
	 *	Liefert ob die Bewegung erlaubt ist.
	 */
	public final boolean isMoveAllowed() {
		return m_canMove;
	}

	/**
	 *	Bestimmt ob der Knoten verschoben werden kann oder nicht. 
	 * 	Wenn das killZOrder flag gesetzt ist, ist die Bewegung nicht erlaubt.
	 * 
	 *  @param droppedLaneCell die Laufbahnzelle in die der Knoten verschoben wird oder null.
	 *  @param killZOrder wenn true, ist die Bewegung nicht erlaubt
	 */
	public final void setIsMoveAllowed(ILaneCell droppedLaneCell, boolean killZOrder) {
		
		// soll der Node in der Z-Order verschoben werden?
		if (killZOrder) {
			// killZOrder forbids the move whatever the node handler says.
			m_canMove = false;
		}
		else {
			
			// ask node handler if moving is allowed and
			// if moving is allowed then ask the lane cell controller
			INodeHandler nodeHandler = m_node.getNodeHandler();
			m_canMove = nodeHandler.canMove(null);
			
			if (m_canMove && (droppedLaneCell != null)) {
				
				// prüfe ob die neue Laufbahnzelle groß genug ist
				Dimension d = nodeHandler.getShape().getBounds().getSize();
				Rectangle r = LaneCellHelper.getLaneCellRectangle(droppedLaneCell);
				// Without a lane-cell rectangle the size check is skipped, but the controller
				// below is still asked.
				if (r != null) {
					Dimension laneCellSize = r.getSize();
					
					// A size check is needed only where the cell is smaller than the node; height
					// is checked only if width passed.
					if (laneCellSize.width < d.width) {
						m_canMove = MoveResizeHelper.canResizeInWidth(nodeHandler, d, laneCellSize, ResizeOperationCause.PLACE_IN_LANECELL);
					}
					if (m_canMove && laneCellSize.height < d.height) {
						m_canMove = MoveResizeHelper.canResizeInHeight(nodeHandler, d, laneCellSize, ResizeOperationCause.PLACE_IN_LANECELL);
					}
				}
				
				// execute extension point
				if (m_canMove) {
					// The controller is asked last, and only if every earlier check allowed the
					// move.
					m_canMove = getLaneCellController().canPlaceInLaneCell(droppedLaneCell, m_node, null);
				}
			}
		}
	}

	/**
	 * Liefert die umschließende Fläche mehrerer MoveTrackers. 
	 * @param trackers Die Menge der Move Tracker, deren Fläche zusammengefasst werden soll.
	 * @return die vereinigte Fläche.
	 */
	public static Rectangle getPreviewBounds(MoveTracker[] trackers) {
		// Stays null for an empty array.
		Rectangle result = null;
		for (int i = 0; i < trackers.length; i++) {
			MoveTracker tracker = trackers[i];
			Rectangle previewBounds = tracker.getPreviewBounds();
			result = result == null ? new Rectangle(previewBounds) : result.union(previewBounds); 
		}
		
		return result;
	}
	
	/**
	 * Passt eine bestimmte Menge von HintergrundRechtecken (also Track) so an, dass deren Gesamtrechteck genau die gewünschte
	 * Abmessung bekommt. Erhält also Position von dem Gesamtrechteck und vergrößert bzw. verkleinert (?) die Einzelrechtecke.
	 * @param designerDocument
	 * @param rectBounds
	 * @param trackers
	 */
    public static void setPreviewBounds(DesignerDocument designerDocument, Rectangle rectBounds, MoveTracker[] trackers) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        
		Rectangle totalTrackersRect = MoveTracker.getPreviewBounds(trackers);
        // No trackers means nothing to scale.
        if (totalTrackersRect == null) {
            return;
        }
        
        // Verhältnis der Bounds der gesamtgröße der Tracker zur übergebenen Boundsgröße
		double sizeRatioX = rectBounds.getWidth() / totalTrackersRect.getWidth();
		double sizeRatioY = rectBounds.getHeight() / totalTrackersRect.getHeight();
        // Ratios map the union onto rectBounds; a 200x100 union to 100x80 gives 0.5 and 0.8, and
        // proportional mode uses 0.5 for both so the shapes keep their aspect.
        if (scaleDownProportionally(designerDocument)) {
			double minRatio = Math.min(sizeRatioX, sizeRatioY);
			sizeRatioX = minRatio;
			sizeRatioY = minRatio;
        }

		// Tracker anpassen.
		for (int i = 0; i < trackers.length; i++) {
			MoveTracker tracker = trackers[i];
			// The field is used directly, not the copying getter, so the tracker is changed in
			// place.
			Rectangle rect = tracker.m_previewBounds;
			if (rect == null) {
				continue;
			}

			// The offset from the union's corner is scaled and re-based: x 150, union x 100, ratio
			// 0.5 and target x 20 give 20 + 25 = 45.
			rect.x = rectBounds.x + MathHelper.doubleToInt((rect.x - totalTrackersRect.x) * sizeRatioX);
			rect.y = rectBounds.y + MathHelper.doubleToInt((rect.y - totalTrackersRect.y) * sizeRatioY);
            
			rect.width = MathHelper.doubleToInt(rect.getWidth() * sizeRatioX);
			rect.height = MathHelper.doubleToInt(rect.getHeight() * sizeRatioY);
		}
	}
    
    /**
     * Setzt nur die Preview Bounds.
     */
    private void setPreviewBounds(Rectangle bounds) {
		// Stores a copy, so the caller's rectangle and the tracker do not share state.
		m_previewBounds = new Rectangle(bounds);
    }
    
    /**
     * Gibt die Policy der Extension zurück mit der die Tracker verkleinert werden, wenn die Boxen über Laufbahn gedropped wurden.
     * @param document
     * @return true wenn proportional oder wenn nicht gesetzt, false wenn nicht proportional.
     */
    private static boolean scaleDownProportionally(DesignerDocument document) {
        // With no registered handler, scaling defaults to proportional.
        IMoveTrackerResizeHandler resizeHandler = (IMoveTrackerResizeHandler) document.getDesignerComponent().getExtensionHandler(IMoveTrackerResizeHandler.NAME);
        if (resizeHandler != null) {
            return resizeHandler.scaleDownProportionally();
        }
        return true;
    }
    
    /**
     * Liefer den LaneCellController für den Node.
     * @return LaneCell Controller.
     */
    private ILaneCellController getLaneCellController() {
        return m_node.getDesignerDocument().getLaneCellController();
    }
    
    /**
     * Extension Handler Interface mit dem bestimmt wird, ob beim Move Verkleinern wenn über Laufbahnboxen
     * immer proportional verkleinert wird, oder nicht. 
     */
    public static interface IMoveTrackerResizeHandler extends IExtensionComponentHandler {

        /**
         * Key used to look up this handler in the designer component.
         */
        String NAME = "MoveTracker.IMoveTrackerResizeHandler";
        
        /**
         * Gibt an ob beim Skalieren die proportionen beibehalten werden sollen (wenn mehrfach ausgewählt)
         * oder nicht.
         * @return true wenn proportional skaliert werden soll, false wenn nicht. 
         */
        boolean scaleDownProportionally();
        
    }
    
    /**
     * Default Implementierung.
     */
    public static class DefaultMoveTrackerResizeHandler implements IMoveTrackerResizeHandler {

        /**
         * A fixed policy chosen at construction.
         */
        private final boolean m_scaleDownProportionally;
        
        public DefaultMoveTrackerResizeHandler(boolean scaleDownProportionally) {
            m_scaleDownProportionally = scaleDownProportionally;
        }
        
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker.IMoveTrackerResizeHandler#scaleDownProportionally()
         */
        public boolean scaleDownProportionally() {
            return m_scaleDownProportionally;
        }
    }
    
}
