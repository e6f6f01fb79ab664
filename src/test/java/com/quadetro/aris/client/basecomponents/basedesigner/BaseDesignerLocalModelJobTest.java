package com.quadetro.aris.client.basecomponents.basedesigner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.StandardCommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.common.cfg.AConfigManager;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BaseDesignerLocalModelJobTest
{
    /**
     * A designer on a model of its own (no server): two nodes and an orthogonal edge are placed by
     * the commands, moving the target node re-routes the edge, and undo takes every step back.
     */
    @Test
    void placeConnectMoveAndUndoOnALocalModel(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        // the client container initialises the registry from the user's user.cfg
        Path userCfg = tmp.resolve("user.cfg");
        try (InputStream in = getClass().getResourceAsStream("/com/quadetro/aris/client/container/data/user.cfg"))
        {
            Files.copy(in, userCfg, StandardCopyOption.REPLACE_EXISTING);
        }
        ARegistry.init(new AConfigManager(userCfg.toFile()));

        SwingUtilities.invokeAndWait(() -> {
            DesignerComponent designer = new DesignerComponent();
            DesignerPane pane = designer.getDesignerPane();
            ICommandController commands = designer.getDesignerDocument().getCommandController();

            NodePresentation source = placeNode(pane, commands, 100, 100);
            NodePresentation target = placeNode(pane, commands, 700, 100);
            assertEquals(new Rectangle(100, 100, 400, 200), source.getBoundingRect());

            Point[] straight = { new Point(500, 200), new Point(700, 200) };
            PlaceEdgeCommand placeEdge = (PlaceEdgeCommand) commands.createCommand(StandardCommandKind.PLACE_EDGE,
                new PlaceEdgeCommandCreateData(new DefaultEdgeMetaInfo(), source, target, null, event(pane, 500, 200), straight, true));
            assertTrue(commands.executeCommand(placeEdge));
            EdgePresentation edge = placeEdge.getNewPresentation();
            assertArrayEquals(straight, edge.getPoints());

            Rectangle moved = new Rectangle(700, 400, 400, 200);
            assertTrue(commands.executeCommand(commands.createCommand(StandardCommandKind.SET_BOUNDS,
                new SetBoundsCommandCreateData(new IBoundingRectParameter[] { new BoundingRectParameter(target, moved) }))));
            assertEquals(moved, target.getBoundingRect());
            // the edge stays orthogonal and now ends at the moved node
            assertArrayEquals(new Point[] { new Point(500, 200), new Point(600, 200), new Point(600, 500), new Point(700, 500) },
                edge.getPoints());

            commands.undo();
            assertEquals(new Rectangle(700, 100, 400, 200), target.getBoundingRect());
            assertArrayEquals(straight, edge.getPoints());
            commands.undo();
            commands.undo();
            commands.undo();
            assertEquals(0, designer.getDesignerDocument().getPresentationController().getPresentations(false).length);
        });
    }

    private static NodePresentation placeNode(DesignerPane pane, ICommandController commands, int x, int y)
    {
        PlaceNodeCommand command = (PlaceNodeCommand) commands.createCommand(StandardCommandKind.PLACE_NODE,
            new PlaceNodeCommandCreateData(new DefaultNodeMetaInfo(), false, null, null, event(pane, x, y), null, null));
        assertTrue(commands.executeCommand(command));
        return command.getNewPresentation();
    }

    private static DesignerMouseEvent event(DesignerPane pane, int x, int y)
    {
        return new DesignerMouseEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false), false, pane);
    }
}
