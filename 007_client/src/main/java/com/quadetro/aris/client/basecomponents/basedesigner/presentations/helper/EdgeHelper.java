package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IContextMenuInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEditEdgePointsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IHotspotInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceEdgeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPrintInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IToolBarInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IUndoRedoInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IZoomInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultEditEdgePointsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.SwingConstants;

/**
 * Abstract with only static members, so it serves purely as a holder of static helpers.
 */
public abstract class EdgeHelper
{
    private static final boolean DEBUG = false;

    /**
     * Step sizes in shape coordinates for correctDirectConnectionPoint, which asserts a positive
     * step. getDirectConnectionPointResult always uses STEPWIDTH_SMALL.
     */
    public final static int      STEPWIDTH_SMALL   = 2;
    public final static int      STEPWIDTH_NORM    = 5;
    public final static int      STEPWIDTH_LARGE   = 10;

    /**
     * keys for transient document properties
     */
    public final static String EASY_EDGE_DRAWING_MODE = "EASY_EDGE_DRAWING_MODE";
    public final static String IS_EDGE_CREATING = "IS_EDGE_CREATING";


    public static EdgePresentation[] getEdgePresentationsAt(DesignerMouseEvent dme)
    {
        DesignerDocument document = dme.getDesignerPane().getDesignerDocument();
        ISelectionController selectionController = document.getSelectionController();
        IEditController editController = document.getEditController();

        ArrayList newList = new ArrayList();

        Presentation[] array = dme.getAllPresentationsAt(HitTestCause.FILTER_EDGES);

        // since the filteres returns the presentations from foreground to background
        //  we have to iterate through the array in the reverse order:
        for (int i = array.length - 1; 0 <= i; --i)
        {
            // break on the first node
            if (!(array[i] instanceof EdgePresentation))
                break;

            // An edge that cannot be selected or edited is skipped, while the first non-edge ends
            // the scan altogether.
            if (!selectionController.canSelectPresentation(array[i], dme))
                continue;
            if (!editController.canEditPresentation(array[i]))
                continue;
            
            newList.add(array[i]);
        }
        // The result order is the reverse of the hit-test order.
        return PresentationHelper.toEdgeArray(newList);
    }


    /**
     * Sets the exclusive mode of the interaction of the given class of the document.
     * @param document The document for which the exclusive interaction shall be modified.
     * @param interactionClass A class of the interaction that shall be set to the new mode.
     * @param enabled The new mode of the interaction.
     * @return <code>true</code> if the document contains an interaction of the class
     * <code>interactionClass</code>; <code>false</code> otherwise.
     */
    private static boolean setExclusiveInteraction(DesignerDocument document, Class interactionClass, boolean enabled)
    {
        // Returns false and changes nothing when the document has no interaction of that class.
        IInteractionController interactionController = getInteractionController(document);
        IInteraction interaction = interactionController.getInteraction(interactionClass);
        if (interaction != null)
        {
            interactionController.setExclusiveInteraction(interaction, enabled);
            return true;
        }
        return false;
    }



    private static IInteractionController getInteractionController(DesignerDocument document)
    {
        return document.getDesignerPane().getInteractionController();
    }



    /**
     * Applies the current easy edge drawing mode to the document.
     *
     * @param document the document to update
     * @param schemeViewerInstance the current viewer instance.
     * @param event the event passed on when the active interaction is cancelled
     */

    public static void updateDocumentOnEasyEdgeDrawingMode(DesignerDocument document, Object schemeViewerInstance, EventObject event)
    {
        // Reapplies the stored transient mode, which also reruns the exclusive-interaction setup
        // and the cancellations in setEasyEdgeDrawingMode.
        setEasyEdgeDrawingMode(document, isEasyEdgeDrawingModeEnabled(), schemeViewerInstance, event);
    }





    /**
     * Returns a label showing the icon of the presentation and the given text.
     *
     * @param presentation the presentation whose icon is shown
     * @param label the text of the label
     * @param dim the size of the icon
     * @return a label with the icon of the presentation
     */

    public static ALabel getLabel(Presentation presentation, String label, Dimension dim)
    {
        ALabel cellRenderer = new ALabel(label);
        cellRenderer.setIcon(presentation.getPresentationMetaInfo().getIcon(dim));
        cellRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        cellRenderer.setHorizontalTextPosition(SwingConstants.RIGHT);
        cellRenderer.setVerticalTextPosition(SwingConstants.CENTER);
        return cellRenderer;
    }





   /**
    * Returns a string with the name (string) of the presentation followed by the meta info text.
    *
    * @param presentation the presentation to describe
    * @return the name (string) of the presentation followed by the meta info text.
    */

    public static String getSourceTargetCellContents(Presentation presentation)
    {
        // Example: name "Order" and meta info text "Function" give "Order (Function)" before line
        // breaks are removed.
        return ATextHelper.removeCrLf(PresentationHelper.getName(presentation)+
                       " ("+presentation.getPresentationMetaInfo().getText()+")");
    }



    /**
     * Returns the direction of the edge within the given context. The context is
     * defined by the node passed as parameter.
     *
     * @param edge
     * @param source
     * @return EdgeDirection
     */

    public static EdgeDirection getDirection(EdgePresentation edge, Presentation source)
    {
        // Null arguments give NONE. An edge whose source and target are both the given node yields
        // BOTH.
        EdgeDirection result = EdgeDirection.NONE;
        if (edge == null || source == null) return result;

        if (edge.getSource() == source)
            result = EdgeDirection.OUTGOING;
        if (edge.getTarget() == source)
            result = (result == EdgeDirection.NONE) ? EdgeDirection.INCOMING : EdgeDirection.BOTH;

        return result;
    }



    /**
     * Tries to get a direct connection point from the edge start point with respect to the node shape.
     * <code>true</code> stands for a horizontal connection, <code>false</code> for a vertical one.
     *
     * @param fromShape the source node shape
     * @param fromOverTo the edge connection point from source shape
     * @param toOverFrom the edge connection point from target shape, receives the corrected point
     * @return boolean
     */

    public static boolean getDirectConnectionPoint(Shape fromShape, Point fromOverTo, Point toOverFrom)
    {
        boolean result = false;
        // Only a starting copy of toOverFrom. Both coordinates are overwritten below, so its
        // incoming value does not affect the result.
        Point p = new Point(toOverFrom);
        Rectangle rectangle = fromShape.getBounds();
        double xRec = rectangle.getCenterX() - fromOverTo.getX();
        double yRec = rectangle.getCenterY() - fromOverTo.getY();
        // Horizontal only when the horizontal offset dominates and the point lies outside the
        // bounds to the left or right. A point within the x range always gives a vertical
        // connection. Example: bounds (0,0,100,40) and fromOverTo (150,20) give xRec -100 and yRec
        // 0, so the start is the middle of the right side, (100,20).
        if (Math.abs(yRec) < Math.abs(xRec) && (rectangle.x > fromOverTo.getX() || rectangle.x + rectangle.width < fromOverTo.getX())) {
            result = true;
            p.y = (int)(0.5d * rectangle.height + rectangle.y);
            // horizontale Verbindungslinie (wenn waagerecht >= senkrecht...)
            // -> Anfangslinienpunkt muss mit linker oder rechter Seite senkrecht
            //    auf einer Linie liegen
            if (xRec < 0) p.x = rectangle.x + rectangle.width;
            else p.x = rectangle.x;
        } else {
            result = false;
            // vertikale Verbindungslinie
            // -> Anfangslinienpunkt muss mit oberer oder unterer Seite senkrecht auf
            //    einer Linie liegen
            p.x = (int)(0.5d * rectangle.width + rectangle.x);
            // Screen coordinates grow downward, so a negative yRec means the point lies below the
            // center and the bottom side is used.
            if (yRec < 0) p.y = rectangle.y + rectangle.height;
            else p.y = rectangle.y;
        }

        // mit vorgegebener Schrittweite eine Erkennung vornehmen
        return getDirectConnectionPointResult(fromShape, p, toOverFrom, result);
    }




    /**
     *
     * @param fromShape
     * @param toShape
     * @param toOverFrom
     * @param flag if true, the center of the target shape is used as start point
     * @return <code>true</code> for a horizontal connection, <code>false</code> for a vertical one
     */

    public static boolean getDirectConnectionPoint(Shape fromShape, Shape toShape, Point toOverFrom, boolean flag)
    {
        // With flag set, the point is placed on fromShape facing the center of toShape. Without
        // it, the point is placed on toShape facing fromShape and corrected against toShape.
        Rectangle rectangle = toShape.getBounds();
        if (flag)
            return getDirectConnectionPoint(fromShape, GeometryHelper.getCenterPoint(rectangle), toOverFrom);

        boolean result = false;
        Point p = new Point(toOverFrom);
        Rectangle rectangle1 = fromShape.getBounds();
        double xRec = rectangle1.getCenterX() - rectangle.getCenterX();
        double yRec = rectangle1.getCenterY() - rectangle.getCenterY();
        // Horizontal only when the bounds do not overlap horizontally, that is, when fromShape
        // lies wholly left or right of toShape.
        if (Math.abs(yRec) < Math.abs(xRec) && (rectangle1.x > rectangle.x + rectangle.width || rectangle1.x + rectangle1.width < rectangle.x)) {
            result = true;
            p.y = (int)(0.5D * rectangle.height + rectangle.y);
            // horizontale Verbindungslinie (wenn waagerecht >= senkrecht...)
            if (xRec < 0.0D)
                p.x = rectangle.x;
            else
                p.x = rectangle.x + rectangle.width;
        } else {
            result = false;
            // vertikale Verbindungslinie
            p.x = (int)((double)rectangle.x + (double)rectangle.width * 0.5D);
            if (yRec < 0.0D)
                p.y = rectangle.y;
            else
                p.y = rectangle.y + rectangle.height;
        }

        return getDirectConnectionPointResult(toShape, p, toOverFrom, result);
    }




    /**
     *
     * @param shape
     * @param start
     * @param end
     * @param result
     * @return boolean
     */

    private static boolean getDirectConnectionPointResult(Shape shape, Point start, Point end, boolean result)
    {
        // Writes the corrected point into the caller's point. The returned orientation does not
        // depend on the correction.
        end.setLocation(correctDirectConnectionPoint(shape, start, STEPWIDTH_SMALL));
        return result;
    }


    /**
     *
     * @param shape Shape
     * @param connectionPoint Point
     * @param stepWidth int
     * @return Point
     */

    public static Point correctDirectConnectionPoint(Shape shape, Point connectionPoint, int stepWidth)
    {
        // A step of zero or less would keep the loops below from reaching the center, so they
        // could run forever.
        ADebug.Assert(shape != null, "Parameter \"shape\" darf nicht null sein!");
        ADebug.Assert(connectionPoint != null, "Parameter \"connectionPoint\" darf nicht null sein!");
        ADebug.Assert(0 < stepWidth, "Parameter \"stepWidth\" muss groe\u00dfer als 0 sein!");

        Rectangle rectangle = shape.getBounds();
        Point p = new Point(connectionPoint);

        // Steps toward the center until the shape contains the point or the center is passed, so
        // the result can overshoot the center by less than one step. Example: x 0, center 5 and
        // step 2 visit 0, 2, 4 and 6 when no earlier point is inside. A point already inside the
        // shape, or one that matches neither range test, is returned unchanged.
        if (GeometryHelper.isInRange(rectangle, p.y, false)) {
            // vertikale Gerade -> waagerecht nach Center verlängern
            double centerX = rectangle.getCenterX();
            if (p.x < centerX) {
                while (!shape.contains(p) && p.x < centerX)
                    p.x += stepWidth;
            } else if (centerX < p.x) {
                while (!shape.contains(p) && centerX < p.x)
                    p.x -= stepWidth;
            }
        } else if (GeometryHelper.isInRange(rectangle, p.x, true)) {
            // horizontale Gerade -> senkrecht nach Center verlängern
            double centerY = rectangle.getCenterY();
            if (p.y < centerY) {
                while (!shape.contains(p) && p.y < centerY)
                    p.y += stepWidth;
            } else if (centerY < p.y) {
                while (!shape.contains(p) && centerY < p.y)
                    p.y -= stepWidth;
            }
        }
        // Always a new point. connectionPoint itself is not modified.
        return p;
    }





    /**
     * Returns the place edge mode stored in the environment of the document.
     *
     * @param document the document to query
     * @return the place edge mode, <code>"disabled"</code> if none is set.
     */

    public static String getPlaceEdgeMode(DesignerDocument document)  {
    
        return getPlaceEdgeMode(document, "disabled");
    }





    /**
     * Returns the place edge mode stored in the environment of the document.
     *
     * @param document the document to query
     * @param defaultValue the default value returned if the referenced property is not found in the setup
     * @return the place edge mode, or <code>defaultValue</code> if none is set.
     */
    public static String getPlaceEdgeMode(DesignerDocument document, String defaultValue)
    {
        // The key, trailing colon included, must match the one written by setPlaceEdgeMode.
        String result = getEnvironmentController(document).getProperty("PlaceEdgeMode:");

        if (result == null)
            result = defaultValue;

        return result;
    }






    /**
     * Stores the place edge mode in the environment of the document.
     *
     * @param document the document to update
     * @param easyEdgeDrawingMode the mode of easy edge drawing which should be saved
     * @param schemeViewerInstance the current viewer instance
     */

    public static void setPlaceEdgeMode(DesignerDocument document, boolean easyEdgeDrawingMode, Object schemeViewerInstance)  {
    
        // Only "enabled" or "disabled" is written. isPlaceEdgeModeEnabled compares against
        // "enabled" exactly, so any other stored value counts as disabled.
        String option = easyEdgeDrawingMode ? "enabled" : "disabled";

        getEnvironmentController(document).setProperty("PlaceEdgeMode:", option, schemeViewerInstance);
    }





    /**
     * Checks if the place edge mode of the document is enabled.
     *
     * @param document the document to query
     * @return returns <code>true</code> if the place edge mode is enabled.
     */

    public static boolean isPlaceEdgeModeEnabled(DesignerDocument document)  {
    
        return "enabled".equals(getPlaceEdgeMode(document));
    }



    /**
     * Tries to set the easy edge drawing interaction to the given mode. If none
     * of the interactions that are requested to be exclusive interactions (e.g. select,
     * place edge) exists, the easy edge drawing mode remains disabled.
     * In all other cases the easy edge drawing state is set to the given mode and
     * the method will return <code>true</code>.
     *
     * @param document the designer.document to update
     * @param enabled the new easy edge drawing interaction state to set
     * @param viewerSettingContext the viewer setting context
     * @param eventToAddToEasyEdgeDrawingUndoRedoItems the event passed on when the active
     * interaction is cancelled.
     * @return <code>true</code> if the easy edge drawing interaction was set
     * to the new mode accordingly to the requested mode; <code>false</code>
     * if not.
     */
    public static boolean setEasyEdgeDrawingMode(DesignerDocument document, boolean enabled, Object viewerSettingContext, EventObject eventToAddToEasyEdgeDrawingUndoRedoItems)
    {
        if (enabled)
        {
            // False when a place-edge interaction is already active. The listed interactions are
            // then made non-exclusive, and that interaction keeps running.
            boolean newExclusiveInteractionValue = cancelActiveInteraction(document);
            boolean adequateInteractionFound = setExclusiveInteraction(document, IPlaceEdgeInteraction.class, newExclusiveInteractionValue);
            // The call stays left of || so it runs every time. Swapping the operands would
            // short-circuit and skip the remaining interactions once one was found.
            adequateInteractionFound = setExclusiveInteraction(document, IConnectPresentationsInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IEditEdgePointsInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, DefaultEditEdgePointsInteraction.IEdgeReconnectionInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, ISelectInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IContextMenuInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IPrintInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IZoomInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IUndoRedoInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IToolBarInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;
            adequateInteractionFound = setExclusiveInteraction(document, IHotspotInteraction.class, newExclusiveInteractionValue) || adequateInteractionFound;

            // Set before the outcome is known and reverted below if no listed interaction exists.
            // The mode therefore ends enabled only when at least one was found.
            setEasyEdgeDrawingMode(true, viewerSettingContext);

            // bei keinem Interaction vorhanden wird die gew\u00fcnschte Aenderung r\u00fcckgaengig gemacht...
            if (adequateInteractionFound == false)
            {
                setEasyEdgeDrawingMode(false, viewerSettingContext);
            }
            else
            {   // commit the mode
                if (newExclusiveInteractionValue) {
                    // Skipped while placing an edge, so the running place-edge interaction is not
                    // cancelled.
                    getInteractionController(document).cancelActiveInteraction(eventToAddToEasyEdgeDrawingUndoRedoItems);
                }
                // Runs whenever at least one interaction was found, whatever the active
                // interaction is.
                document.getDesignerPane().getDirectEditController().cancelDirectEdit();
            }
                
            return adequateInteractionFound;
        }
        else
        {
            // reset all exclusive setting (enable each changed exclusive interaction)
            getInteractionController(document).resetExclusiveInteractions();
            // Disabling cannot fail, so this branch always reports true.
            setEasyEdgeDrawingMode(false, viewerSettingContext);
            return true;
        }
    }
    
    
    
	private static boolean cancelActiveInteraction(DesignerDocument document) {
		// Also true when no interaction is active, since instanceof on null is false.
		return !(getInteractionController(document).getActiveInteraction() instanceof IPlaceEdgeInteraction);
	}





    /**
     * Stores the mode of easy edge drawing as a transient property.
     *
     * @param easyEdgeDrawingMode the mode of easy edge drawing
     * @param schemeViewerInstance the current viewer instance
     */

    private static void setEasyEdgeDrawingMode(boolean easyEdgeDrawingMode, Object schemeViewerInstance)  {
    
        // Written with the same getEnabledValue mapping that the readers compare against
        // OPTION_ENABLED.
        PropertyHelper.setTransientProperty(EASY_EDGE_DRAWING_MODE, getEnabledValue(easyEdgeDrawingMode), schemeViewerInstance);
    }




    /**
     * Checks if the easy edge drawing mode is enabled.
     *
     * @return returns <code>true</code> if the easy edge drawing mode is enabled.
     */

    public static boolean isEasyEdgeDrawingModeEnabled()  {
    
        String option = PropertyHelper.getTransientProperty(EdgeHelper.EASY_EDGE_DRAWING_MODE);
        // A missing or unrecognised value counts as disabled. The constant is the receiver of
        // equals, so a null property gives false.
        return PropertyHelper.OPTION_ENABLED.equals(option);
    }





    /** Sets the mode of creating edges (until mouse is released, the edge is "dragged". In this
     * moment, only a start node is active).
     *
     * @param isEdgeCreating true, if creating edges is actually going on; false otherwise.
     * @param schemeViewerInstance the current viewer instance
     */

    public static void setIsEdgeCreating(boolean isEdgeCreating, Object schemeViewerInstance)  {
    
        PropertyHelper.setTransientProperty(IS_EDGE_CREATING, getEnabledValue(isEdgeCreating), schemeViewerInstance);
    }





   /**
    * Returns <code>true</code> if creating edges is actually going on. (until mouse is released, the edge is
    * "dragged". In this moment, only a start node is active).
    *
    * @return true, if creating edges is actually going on; false otherwise.
    */

    public static boolean isEdgeCreating()  {
    
        String option = PropertyHelper.getTransientProperty(IS_EDGE_CREATING);
        // The same rule as the easy edge drawing flag applies: anything but OPTION_ENABLED,
        // including null, gives false.
        return PropertyHelper.OPTION_ENABLED.equals(option);
    }



   /**
    * Returns <code>true</code> if the given class represents an edge command, 
    * else returns <code>false</code>.
    * @param c class to check
    * @return true, if the given class represents an edge command
    */

    public static boolean isEdgeCommand(Class c)  {
    
        // True for IEdgeCommand itself and for any subtype. A null class throws a
        // NullPointerException.
        return IEdgeCommand.class.isAssignableFrom(c);
    }





    /**
     * Returns the environment controller of the given designer document
     * (convenience method).
     * 
     * @param document the designer document
     * @return the environment controller of the given designer document
     */
    private static IEnvironmentController getEnvironmentController(DesignerDocument document)
    {
        return document.getEnvironmentController();
    }





    /**
     * Returns the option value matching the given state.
     *
     * @param statement a <code>boolean</code> representing a state of an option between "enabled" and "disabled"
     * @return the option value according to the given argument.
     */
    private static String getEnabledValue(boolean statement)  {
    
        return PropertyHelper.getEnabledValue(statement);
    }






}
