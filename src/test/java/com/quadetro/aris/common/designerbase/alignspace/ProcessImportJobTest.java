package com.quadetro.aris.common.designerbase.alignspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASProcessModelFactory;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;

import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The process import's reading job: a process document of the align-space format becomes the
 * process object model that the server turns into an ARIS model, in ARIS units.
 */
class ProcessImportJobTest {

    private static final String PROCESS =
        "<businessProcessDiagram xmlns='http://www.webmethods.com/bpm/2006/' name='Order handling'>"
        + " <logicalDataItem label='order' name='{ProcessNamespace}order'/>"
        + " <pool external='false' label='Pool' name='2' orientation='horizontal' uid='P2'>"
        + "  <receiveStep label='Order received' uid='S3' x='40' y='30' description='start'>"
        + "   <output name='{ProcessNamespace}order'/></receiveStep>"
        + "  <dataItem type='' uid='V5'/>"
        + "  <invokeStep invokeType='TASK' label='Check order' uid='S4' x='200' y='30'>"
        + "   <input name='{ProcessNamespace}order'/></invokeStep>"
        + "  <terminateStep label='Done' uid='S7' x='360' y='30'/>"
        + "  <transition source='S3' sourceLocation='-1,-1' sourceTerminal='' target='S4' targetLocation='-1,-1' targetTerminal='' uid='T8'/>"
        + "  <transition source='S4' sourceLocation='-1,-1' sourceTerminal='RIGHT' target='S7' targetLocation='-1,-1' targetTerminal='LEFT' uid='T9'/>"
        + "  <swimlane name='Sales' uid='W10' width='500' height='120'/>"
        + " </pool>"
        + "</businessProcessDiagram>";

    private static IASProcessModel read(String document) {
        return AASProcessModelFactory.createFactory().readModel(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void processDocumentBecomesModelInArisUnits() {
        IASProcessModel model = read(PROCESS);
        assertEquals("Order handling", model.getName());

        List<IASProcessObject> objects = new ArrayList<IASProcessObject>();
        List<IASProcessConnection> connections = new ArrayList<IASProcessConnection>();
        for (IASProcessModelElement element : model.getTopLevelModelElements()) {
            if (element instanceof IASProcessConnection) {
                connections.add((IASProcessConnection) element);
            } else {
                objects.add((IASProcessObject) element);
            }
        }
        assertEquals(Arrays.asList(AASProcessObjectTypeEnum.RECEIVE_STEP, AASProcessObjectTypeEnum.TASK,
            AASProcessObjectTypeEnum.TERMINATE_STEP, AASProcessObjectTypeEnum.LANE),
            Arrays.asList(objects.get(0).getType(), objects.get(1).getType(), objects.get(2).getType(), objects.get(3).getType()));

        IASProcessObject task = objects.get(1);
        assertEquals("Check order", task.getName());
        assertEquals("order", task.getInputs().get(0).getValue());
        // document units times three; a step without a size gets its type's default size
        assertEquals(new Point(600, 90), task.getPosition());
        assertEquals(new Dimension(225, 141), task.getSize());
        assertEquals(new Dimension(1500, 360), objects.get(3).getSize());

        assertEquals(2, connections.size());
        IASProcessConnection toEnd = connections.get(1);
        assertEquals("Done", toEnd.getTarget().getName());
        assertEquals(AASProcessConnectionPortEnum.RIGHT, toEnd.getSourcePort());
        assertNull(connections.get(0).getSourcePort());
        // the path runs from the right side of "Check order" to the left side of "Done"
        assertEquals(Arrays.asList(new Point(825, 160), new Point(1080, 160)), new ArrayList<Point>(toEnd.getPoints()));
    }

    @Test
    void documentThatIsNoXmlIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> read("<businessProcessDiagram"));
    }
}
