package com.quadetro.aris.client.container.login.aris;

import static com.quadetro.aris.client.container.login.aris.ADesignerServerModelJobTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantsPoolController;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.ADMPasteHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFLinkEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteConstantDef;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteVariableObject;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.variablesview.logic.data.AVVCatalogueController;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process-automation data flow modeller (component 223) after the client's login (as in ADesignerServerModelJobTest):
 * its create action on a process step (a function of an EPC) makes the step's data-flow model (241), assigned to the
 * step, and opens it in the designer, which refuses it (no key). Behind that check, with the model open as the open runs
 * next, the create runs again: the model holds the step and opens in the modeller's tab; a constant of the constants pool
 * is pasted into it as its drop pastes it, a connection drawn from it to a pasted variable (an assignment operator
 * between them), saved by the modeller and read back from the server.
 */
class ADataflowModelerClientJobTest
{
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aStepsDataflowModelIsCreatedAndAConstantMappedIntoAVariable(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "dataflow");
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = explorer.createGroup(session, "Sales", explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            VNodeId node = explorer.createModel(session, 13, "Order process", group, new ModelInitialValues()).m_nodeId;
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AModel epc = openOnEdt(designer, db, node);
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(epc, draw);
            IObjOcc[] step = new IObjOcc[1];
            onEdt(() -> {
                step[0] = draw.createObjOccAndDefinition(drawn, 335, new Point(100, 100)); // a function
                draw.setAttribute(drawn, draw.getDefinition(step[0]), 1, "Check order", null);
            });
            IObjDef stepDef = (IObjDef) draw.getDefinition(step[0]);

            // the modeller, as its GUI pattern makes it; what its create action's execute runs on the selected step
            ADataflowModelerComponent modeller = (ADataflowModelerComponent) container.getComponentController()
                .addClientComponent(ADataflowModelerComponent.class.getName());
            List<String> shown = new CopyOnWriteArrayList<>();
            Thread close = new Thread(() -> {
                while (true)
                {
                    for (Window window : Window.getWindows())
                        if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing())
                            SwingUtilities.invokeLater(() -> { // hidden on the EDT, inside its modal loop: a hide from here may come before the loop
                                if (window.isShowing())
                                {
                                    shown.add(((Dialog) window).getTitle());
                                    window.setVisible(false);
                                }
                            });
                    LockSupport.parkNanos(100_000_000L);
                }
            });
            close.setDaemon(true);
            close.start();
            IModel[] created = new IModel[1];
            onEdt(() -> assertThrows(AMacroException.class, () -> modeller.createAndOpenSpecificMapping(AObjectAccessor.getNodeId(step[0]), true)));
            assertEquals(List.of("Open model"), shown); // the designer's refusal (no key): the model is not opened
            IModel[] assigned = draw.getAssignedModels(stepDef);
            assertEquals(1, assigned.length);
            assertEquals(241, assigned[0].getType());

            // behind the check: the model open as the designer's open runs next, the step's GUID written on it as the
            // create writes it after the open; the create again finds it, places the step in it, saves and shows it
            VNodeId dataflowNode = ADesignerContext.getVNodeId(AObjectAccessor.getNodeId(assigned[0]));
            openOnEdt(designer, db, dataflowNode);
            onEdt(() -> draw.setAttribute(assigned[0], assigned[0], 3744, draw.getExternalGUID(drawn, step[0]), null));
            onEdt(() -> {
                try
                {
                    created[0] = modeller.createAndOpenSpecificMapping(AObjectAccessor.getNodeId(step[0]), true);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals(assigned[0], created[0]);
            assertEquals(1, draw.getAssignedModels(stepDef).length);
            ADFClientSideDataflowDiagram diagram = modeller.getOpenedDFModel(created[0]);
            AAGEDFlowModeler shownIn = (AAGEDFlowModeler) diagram.getDataflowDesigner();

            // a constant of the pool (as its new-constant dialog's OK makes it), pasted as the pool's drop pastes it
            IGroup sales = (IGroup) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db));
            AConstantEntry entry = new AConstantEntry();
            entry.setType(ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING));
            entry.setName("Credit limit");
            entry.setValue("5000");
            onEdt(() -> assertTrue(AConstantsPoolController.createConstant(container, entry, sales))); // as the dialog's OK, on the EDT
            IObjDef constant = (IObjDef) AMacroObjectFactory.createObject(entry.getNodeId());
            onEdt(() -> assertEquals(1, new ADMPasteHandler(shownIn).paste(new IPasteObject[] { new ADFPasteConstantDef(constant) }, at(300)).length));
            assertEquals(1, diagram.getConstants().size());

            // a variable (as the variables view's new-variable dialog's OK makes it in its catalogue, an IE data model),
            // pasted as its drop pastes it; a connection drawn from the constant to it, as the designer's edge placing
            // hands it to the modeller's creation handler: an assignment operator between the two
            VNodeId catalogue = explorer.createModel(session, 42, "Variables", group, new ModelInitialValues()).m_nodeId;
            IModel variables = (IModel) AMacroDesignerHelper.getMacroObject(openOnEdt(designer, db, catalogue), draw);
            AVariable variable = new AVariable("Limit", null, AVariableScope.PROCESS, "0", ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING));
            onEdt(() -> AVVCatalogueController.createVariable(draw, variable, variables));
            IObjDef variableDef = (IObjDef) AMacroObjectFactory.createObject(variable.getNodeId());
            onEdt(() -> assertEquals(1, new ADMPasteHandler(shownIn).paste(new IPasteObject[] { new ADFPasteVariableObject(variableDef) }, at(600)).length));
            Presentation from = shownIn.dataMappingElementToPresentation(diagram.getConstants().iterator().next());
            Presentation to = shownIn.dataMappingElementToPresentation(diagram.getVariables().iterator().next());
            onEdt(() -> {
                try
                {
                    assertTrue(shownIn.getDocument().getPresentationCreationHandler().createEdge(new PlaceEdgeCommandCreateData(new ADFLinkEdgeMetaInfo(null),
                        from, to, null, null, new Point[] { new Point(350, 120), new Point(600, 120) }, false)) != null);
                }
                catch (PlaceEdgeException e)
                {
                    throw new IllegalStateException(e);
                }
            });
            onEdt(() -> shownIn.getAPI().save());

            ActionObjectListHolder read = new ActionObjectListHolder();
            assertNull(designer.getDesignerContext(db).getModelByOID(db, dataflowNode, false, new BooleanHolder(false),
                new VOpenInfoHolder(), new VTransactionHolder(), read));
            assertEquals(List.of(335, 1282, 1354, 1376), Arrays.stream(read.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).sorted().collect(Collectors.toList()));
            assertEquals(2, Arrays.stream(read.value).filter(o -> o instanceof VCxnOccActionObject).count());
            assertTrue(Arrays.stream(read.value).anyMatch(o -> o instanceof VAttrTextDefActionObject // the operator's name, as the save writes it
                && ((VAttrTextDefActionObject) o).m_sTextValue.contains("ASSIGNMENT")));
            assertEquals(List.of("Open model"), shown);
        }
    }

    /** Where the drop places what it pastes. */
    private IPastePresentationsData at(int x)
    {
        return (IPastePresentationsData) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IPastePresentationsData.class },
            (proxy, method, args) -> new Rectangle[] { new Rectangle(x, 100, 0, 0) });
    }

    /** A model opened on the event thread, as the program opens it (off it, the designer's delayed document-changed sender can deadlock with the event thread). */
    private static AModel openOnEdt(ADesignerComponent designer, IDatabaseAccessHandler db, VNodeId model) throws Exception
    {
        AModel[] opened = new AModel[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                opened[0] = ADesignerServerModelJobTest.open(designer, db, model, new ActionObjectListHolder());
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        return opened[0];
    }
}
