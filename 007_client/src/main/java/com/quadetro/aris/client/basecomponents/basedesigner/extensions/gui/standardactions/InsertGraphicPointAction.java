/*
 * Inserts one point into the graphic points of the single selected node presentation. The pixel
 * position fixed at construction becomes a logical-unit LINE_POINT, GraphicHelper.insertPoint
 * merges it into the handler's current points, and a SetGraphicPointsCommand run through the
 * document's command controller applies the result. getState allows only exactly one selected
 * NodePresentation that has an IGraphicHandler extension, the same precondition actionPerformed
 * asserts.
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
 * This action is used to insert a new point near a line.
 * 
 */
public class InsertGraphicPointAction extends ExtensionActionBase
{
    /**
     * Pixel position captured at creation and never changed, so each insertion location needs its
     * own action instance.
     */
    private Point m_newPoint = null;

    /**
     * Construct a new InsertGraphicPointAction.
     * 
     * @param access      component access
     * @param imageBundle image bundle
     * @param newPoint    new point that should be inserted
     */
    public InsertGraphicPointAction(IDesignerComponentAccess access, IResourceBundle imageBundle, Point newPoint)
    {
        // A null bundle falls back to the extensions resource bundle for the interface locale, and
        // no icon type is passed.
        super(access, (imageBundle != null) ? imageBundle : BaseDesignerExtensionsResourceBundle.getBundle(ALocale.getInterfaceLocale(null)), "POPUP.INSERTPOINT", null);
        m_newPoint = newPoint;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Repeats the getState precondition; if it does not hold, the NodePresentation cast below
        // fails.
        ADebug.Assert(getSelectedPresentations().length == 1 && (getSelectedPresentations()[0] instanceof NodePresentation), "This Action can only be used on exactly 1 NodePresentation");

        // The stored point is in pixels and is converted to logical units through the designer
        // pane before it becomes a LINE_POINT.
        GraphicPoint point = new GraphicPoint(getDesignerPane().convertPixelsToLogUnits(m_newPoint), GraphicPointType.LINE_POINT);
        addPointToPresentation((NodePresentation) getSelectedPresentations()[0], point);

    }

    private void addPointToPresentation(NodePresentation presentation, GraphicPoint point)
    {
        // Based upon the current points, insert the new one
        IGraphicHandler handler = (IGraphicHandler) getSelectedPresentations()[0].getExtensionHandler("IGraphicHandler");
        // The handler comes from the first selected presentation, the same object actionPerformed
        // passes in, and insertPoint returns the full new point array.
        GraphicPoint[] newPoints = GraphicHelper.insertPoint(handler.getGraphicPoints(), point);
        // Set the new points
        GraphicPointsParameter params[] = new GraphicPointsParameter[1];
        params[0] = new GraphicPointsParameter(presentation, newPoints);
        // The whole new point array for this one presentation is applied through a command on the
        // command controller rather than set on the handler directly.
        SetGraphicPointsCommand command = new SetGraphicPointsCommand(params);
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
