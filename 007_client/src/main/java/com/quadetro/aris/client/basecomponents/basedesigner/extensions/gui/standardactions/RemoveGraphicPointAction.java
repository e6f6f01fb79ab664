/*
 * Removes one point from the graphic points of the single selected node presentation. The mouse
 * position fixed at construction becomes a logical-unit LINE_POINT, GraphicHelper.removePoint
 * derives the reduced point array from the handler's current points, and a SetGraphicPointsCommand
 * run through the document's command controller applies it. getState allows only exactly one
 * selected NodePresentation that has an IGraphicHandler extension, the same condition
 * actionPerformed asserts.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.commands.implementation.SetGraphicPointsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.implementation.GraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.ActionEvent;

/**
 * This action is used to remove a point from a line.
 * 
 */
public class RemoveGraphicPointAction extends ExtensionActionBase
{
    /**
     * Mouse position in pixels captured at creation and never changed, so each removal location
     * needs its own action instance.
     */
    private Point m_mousePoint = null;

    /**
     * Construct a new RemoveGraphicPointAction.
     * 
     * @param access      component access
     * @param imageBundle image bundle
     * @param mousePoint  mouse point that is removed
     */
    public RemoveGraphicPointAction(IDesignerComponentAccess access, IResourceBundle imageBundle, Point mousePoint)
    {
        // A null bundle falls back to the extensions resource bundle for the interface locale, and
        // no icon type is passed.
        super(access, (imageBundle != null) ? imageBundle : BaseDesignerExtensionsResourceBundle.getBundle(ALocale.getInterfaceLocale(null)), "POPUP.REMOVEPOINT", null);
        m_mousePoint = mousePoint;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Repeats the getState precondition; if it does not hold, the NodePresentation cast below
        // fails.
        ADebug.Assert(getSelectedPresentations().length == 1 && (getSelectedPresentations()[0] instanceof NodePresentation), "This Action can only be used on exactly 1 NodePresentation");

        // The pixel mouse position is converted to logical units through the designer pane so that
        // removePoint compares it with the stored points in the same units.
        GraphicPoint point = new GraphicPoint(getDesignerPane().convertPixelsToLogUnits(m_mousePoint), GraphicPointType.LINE_POINT);
        removePointFromPresentation((NodePresentation) getSelectedPresentations()[0], point);
    }

    private void removePointFromPresentation(NodePresentation presentation, GraphicPoint point)
    {
        // Based upon the current points, remove the given one
        IGraphicHandler handler = (IGraphicHandler) getSelectedPresentations()[0].getExtensionHandler("IGraphicHandler");
        // The handler is taken from the first selected presentation, the object actionPerformed
        // passes in, and removePoint returns the whole array after removal.
        GraphicPoint[] newPoints = GraphicHelper.removePoint(handler.getGraphicPoints(), point);
        // Set the new points
        GraphicPointsParameter params[] = new GraphicPointsParameter[1];
        // The command receives the complete reduced array for this one presentation, not just the
        // removed point.
        params[0] = new GraphicPointsParameter(presentation, newPoints);
        SetGraphicPointsCommand command = new SetGraphicPointsCommand(params);
        // The change goes through the command controller rather than being written to the handler
        // directly.
        getDesignerDocument().getCommandController().executeCommand(command);
        // The document is notified only after the command has executed.
        getDesignerDocument().notifyDocumentChanged(false);
    }

    /**
     * Gives ENABLED only for exactly one selected NodePresentation carrying an IGraphicHandler;
     * for example, a selection of two nodes, or of one node without that handler, gives DISABLED.
     */
    @Override
    public ActionState getState()
    {
        // To be used on node presentations only
        if ((getSelectedPresentations().length == 1) && (getSelectedPresentations()[0] instanceof NodePresentation))

        {
            if (((NodePresentation) getSelectedPresentations()[0]).getExtensionHandler("IGraphicHandler") != null)
                return ActionState.ENABLED;
        }
        return ActionState.DISABLED;
    }

}
