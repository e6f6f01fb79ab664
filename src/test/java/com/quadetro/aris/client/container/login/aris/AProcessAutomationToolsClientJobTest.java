package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.age.common.aform.AFormReaderWriterFactory.AFormVersion;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.components.age.processautomation.AProcessAutomationComponent;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVScreenDesignsNodeHandler;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.ASimulationController;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;
import com.quadetro.aris.client.components.age.variablesview.common.AVariablesViewHelper;
import com.quadetro.aris.client.components.age.variablesview.logic.data.AVVCatalogueController;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.agebase.livemessages.ALiveMessagesComponent;
import com.quadetro.aris.client.components.agebase.option.AGEOptionComponent;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.simulation.AMessage;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.dialogEditor.ADialogObjectModelFactory;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process-automation side components after the client's login (as in ADesignerServerModelJobTest, in a JVM of
 * its own), outside the Governance pattern: the options (226) and the simulation's options (233) in the global options
 * dialog, stored and read back; the process run (221) and live messages (222) load once the option shows the
 * process-automation functions; the user management (232) loads; the simulation's
 * messages of a screen stored and read back; the resources view (218) lists the screen; the variables view
 * (222.variables) lists a variable made in its catalogue.
 */
class AProcessAutomationToolsClientJobTest
{
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void optionsResourcesAndVariablesRun(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        System.setProperty("ASimulationComponent.loadSimulationComponent", "true");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Automation db");
            IComponentController components = container.getComponentController();
            assertFalse(AGEUtil.UI.showAgeUI(container));
            assertThrows(ACompNotAllowedException.class, () -> components.addClientComponent(AProcessRunComponent.class.getName()));
            IClientComponent options = components.addClientComponent(AGEOptionComponent.class.getName());
            IClientComponent simulation = components.addClientComponent(ASimulationComponent.class.getName());
            components.addClientComponent(AExplorerProviderComponent.class.getName()); // the explorer's macro interface

            // the global options dialog: each page's boxes ticked and applied, the dialog closed
            IOptionTreeNode pa = processAutomationNode(options, simulation);
            List<AbstractButton> boxes = boxes(pa);
            assertEquals(List.of("Show process automation functions", "Simulate all automated tasks", "Send notifications"),
                boxes.stream().map(AbstractButton::getText).toList());
            boxes.forEach(box -> box.setSelected(true));
            assertTrue(pa.getPage().apply() && pa.getChildren()[0].getPage().apply());
            closed(options, simulation);

            // the next dialog's pages read them back from the user settings; the process run and live messages load
            assertEquals(List.of(true, true, true), boxes(processAutomationNode(options, simulation)).stream()
                .map(AbstractButton::isSelected).toList());
            closed(options, simulation);
            assertTrue(AGEUtil.UI.showAgeUI(container));
            assertNotNull(components.addClientComponent(AProcessRunComponent.class.getName()));
            assertNotNull(components.addClientComponent(ALiveMessagesComponent.class.getName()));

            // the user management (232) loads (its jobs: AUserManagementClientJobTest)
            assertNotNull(components.addClientComponent(AUmcUIComponent.class.getName()));

            // the simulation's messages of a resource (a screen), as its dialog's OK stores them in the screen's definition
            // (attribute 9) and its next open reads them back
            ADesignerComponent designerComponent = ADesignerServerModelJobTest.designer(container);
            IMacroExplorer explorer = AMacroDesignerHelper.getMacroExplorer(components);
            IGroup main = explorer.getMainGroup((IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(
                ANodeKind.DATABASE, db)));
            IObjDef screen = explorer.createObjDef(main, "Leave request", 31,
                db.getLoginInfo().getCurrentMethod().getDefaultSymbolNumToObject(31));
            ASimulationController controller = ((ASimulationComponent) simulation).getSimulationController();
            controller.store(screen, List.of(new AMessage("Short leave", null), new AMessage("Long leave", null)));
            assertEquals(List.of("Short leave", "Long leave"),
                controller.retrieve(screen).stream().map(AMessage::getDisplayName).toList());

            // the resources view (218, a tool of 219 in the designer module) lists the screens that hold a form: the
            // screen's form written as the form editor's save writes it; the view's database chosen in its box, its
            // screens node lists the screen, found by the orchestration's plans
            IDialogNode form = ADialogObjectModelFactory.getNewDialogCreater().createNewDialogFromPattern(DialogTypes.ageDialog);
            form.setDefaultLocale(Locale.ENGLISH);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            AFormReaderWriterFactory.writeAForm(form, bytes, AFormVersion.AForm2);
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
            designer.setAttributePersistent(screen, 3676, bytes.toByteArray(), null);
            AMacroDesignerHelper.destroy(designer);
            IClientComponent toolbox = components.addClientComponent(AProcessAutomationComponent.class.getName());
            AResourceViewComponent resources = (AResourceViewComponent) components.addClientSubComponent(
                AResourceViewComponent.class.getName(), toolbox);
            container.getExplorerAccessController().createProfiles(); // as the container's start, before initApp
            resources.initApp();
            resources.startApp();
            JComboBox<?> databases = (JComboBox<?>) field(resources, "m_dbCombo");
            SwingUtilities.invokeAndWait(() -> databases.setSelectedItem("Automation db"));
            AGERVScreenDesignsNodeHandler screens = new AGERVScreenDesignsNodeHandler();
            assertEquals(List.of("Screens", "Leave request"), List.of(screens.getName(),
                screens.createChildren()[0].getNodeHandler().getName()));

            // the variables view (222.variables, a tool of 219): a model chosen as its catalogue in its browser, a variable
            // made as its new-variable dialog's OK makes it (in the catalogue model, opened behind the designer's own
            // check), listed by the view and read back
            AVariablesViewComponent variables = (AVariablesViewComponent) components.addClientSubComponent(
                AVariablesViewComponent.class.getName(), toolbox);
            variables.getPanel(); // as the container lays out the tool
            INodeId catalogue = AObjectAccessor.getNodeId(explorer.createModel(main, "Variables", 42));
            ADesignerServerModelJobTest.open(designerComponent, db, ANodeIdFactory.createVNodeId(catalogue), new ActionObjectListHolder());
            AVariable variable = new AVariable("Credit limit", null, AVariableScope.PROCESS, "5000",
                ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING));
            AVariable[] read = new AVariable[1];
            ADesignerServerModelJobTest.onEdt(() -> { // the browser's and the dialog's OK, on the event dispatch thread
                variables.getPanel().setCatalogueModel(catalogue);
                variables.handleCatalogueSelected(catalogue);
                IDesigner creating = AMacroDesignerHelper.getMacroDesigner(container);
                AVVCatalogueController.createVariable(creating, variable, (IModel) AMacroObjectFactory.createObject(catalogue));
                variables.refreshPanel();
                read[0] = AVariablesViewHelper.getVariable(creating, variable.getNodeId());
                AMacroDesignerHelper.destroy(creating);
            });
            assertEquals(1, variables.getPanel().getTable().getTable().getControl().getRowCount());
            assertEquals(List.of("Credit limit", "5000", AVariableScope.PROCESS, ADMPropertyBaseType.STRING),
                List.of(read[0].getName(), read[0].getValue(), read[0].getScope(), read[0].getADMPropertyBaseType()));
        }
    }

    /** The options dialog's tree as the common dialogs controller collects it: one node, the simulation's page under it. */
    private static IOptionTreeNode processAutomationNode(IClientComponent... components)
    {
        ADefaultOptionTreeNode root = new ADefaultOptionTreeNode();
        for (IClientComponent component : components)
            component.getCommonDialogsHandler().addToCommonDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, root, null, false, null);
        assertEquals(1, root.getChildren().length);
        IOptionTreeNode pa = root.getChildren()[0];
        assertEquals(List.of("Process automation", "Simulation"), List.of(pa.getText(), pa.getChildren()[0].getText()));
        return pa;
    }

    /** The check boxes of the process-automation page and of the simulation's page under it. */
    private static List<AbstractButton> boxes(IOptionTreeNode pa) throws Exception
    {
        List<AbstractButton> boxes = new ArrayList<>();
        boxes.add((AbstractButton) field(pa.getPage(), "m_showAgeUIInNotAPAA"));
        boxes.add((AbstractButton) field(pa.getChildren()[0].getPage(), "m_simulateAllAutomatedTasks"));
        boxes.add((AbstractButton) field(pa.getChildren()[0].getPage(), "m_sentNotifications"));
        return boxes;
    }

    private static void closed(IClientComponent... components)
    {
        for (IClientComponent component : components)
            component.getCommonDialogsHandler().commonDialogClosed(ACommonDialogsEnum.GLOBAL_OPTIONS, true);
    }

    private static Object field(Object page, String name) throws Exception
    {
        Field field = page.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(page);
    }
}
