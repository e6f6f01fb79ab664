package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ANodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjDefTableView;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.age.common.aform.AFormReaderWriterFactory.AFormVersion;
import com.quadetro.aris.client.components.age.formeditor.logic.AFormEditorComponent;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.age.processautomation.AProcessAutomationComponent;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.dialogEditor.ADialogObjectModelFactory;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.ADataModelFactory;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The form editor (components 212 and 190 of the form editor module) after the client's login as in
 * ADesignerServerModelJobTest: behind the new-form dialog's OK a form object is created in the database's main
 * group and a text field is put on its page. The save writes the form into the object's form attribute (read back
 * here); the property model it assigns next is refused by the Express method filter.
 */
class AFormEditorClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aFormWithATextFieldIsSavedIntoItsObjectAndReadBack(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "ageforms");
            ADesignerServerModelJobTest.designer(container);
            AExplorerProviderComponent explorer = (AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName());
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler(explorer, true, AExplorerProfileType.EXPLORER_ONEDB);
            INodeId mainGroup = id(tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db))[0]);
            AContainerBehindLicence.show(container, ADialogEditorPreviewComponent.class);
            // the resources view (218, a tool of 219 in the pattern), which the save notifies
            AResourceViewComponent resources = (AResourceViewComponent) container.getComponentController().addClientSubComponent(
                AResourceViewComponent.class.getName(), container.getComponentController().addClientComponent(AProcessAutomationComponent.class.getName()));
            container.getExplorerAccessController().createProfiles(); // as the container's start, before the components' initApp
            resources.initApp();
            resources.startApp();
            AFormEditorComponent editor = (AFormEditorComponent) container.getComponentController()
                .addClientComponent(AFormEditorComponent.class.getName());
            editor.getComponentHandler().initApp();
            editor.getComponentHandler().startApp();
            AGEDialogEditorProfile profile = editor.getAgeDialogEditorProfile();

            Object operations = profile.getOperationsHandler();
            String[] ids = new String[2];
            INodeId[] form = new INodeId[1];
            List<String> errors = new ArrayList<>();
            Thread close = new Thread(() -> {
                while (errors.isEmpty())
                {
                    for (Window window : Window.getWindows())
                        if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing() && errors.isEmpty())
                        {
                            errors.add(((Dialog) window).getTitle());
                            SwingUtilities.invokeLater(window::dispose);
                        }
                    LockSupport.parkNanos(200_000_000L);
                }
            });
            close.setDaemon(true);
            close.start();
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    // what newAGEFormular runs after its dialog's OK (an AGE form named in the main group)
                    IDialogNode dialog = ADialogObjectModelFactory.getNewDialogCreater().createNewDialogFromPattern(DialogTypes.ageDialog);
                    dialog.setDefaultLocale(Locale.ENGLISH);
                    dialog.setAttribute(AttributeTypes.title, "Leave request");
                    dialog.setDataModel(ADataModelFactory.createDialogDataModel("Leave_request"));
                    form[0] = (INodeId) call(operations, "createScreenObject", new Class<?>[] { String.class, INodeId.class },
                        "Leave request", mainGroup);
                    call(operations, "setOpenAgeForm", new Class<?>[] { INodeId.class, AFormVersion.class }, form[0], AFormVersion.AForm2);
                    EditorDataManager data = EditorDataManager.getInstance();
                    data.newDialog(dialog, profile);
                    data.insertHandlerButton();
                    ids[0] = dialog.getPages().get(0).getId();
                    ids[1] = data.insertComponent(ComponentTypes.textField, ids[0], ids[0], 0);
                    // the save writes the form (3676) and then assigns the form's property model (a screen diagram, 2),
                    // which the Express method filter does not allow: the save's error box (closed below) and false
                    assertFalse(profile.getOperationsHandler().saveDialog(dialog));
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
            assertNotNull(form[0]);
            assertEquals(List.of(AFormEditorBundle.getBundle(editor).getString("AGE_SaveFormDialog.ERR.DBT")), errors);
            // the explorer's table of the main group's objects lists the form (loaded when the table is first shown)
            IEventTableDef objects = new AObjDefTableView(explorer, AObjDefTableView.createColumns(explorer), mainGroup); // as ATableDefHandler builds it
            assertTrue(Arrays.stream(objects.getTableChildren(mainGroup, new ANodeProviderEvent(INodeProviderEvent.EventType.firsttime_visible,
                objects.getTableKind()))).anyMatch(node -> form[0].equals(id(node))
                && node.getNodeHandler().getName().equals("Leave request")));

            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
            IObjDef definition = (IObjDef) AMacroObjectFactory.createObject(form[0]);
            byte[] xml = (byte[]) designer.getAttribute(definition, 3676, null).getValue();
            AMacroDesignerHelper.destroy(designer);
            IDialogNode read = AFormReaderWriterFactory.readAForm(
                new InputStreamReader(new ByteArrayInputStream(xml), StandardCharsets.UTF_8)).getDialog();
            List<?> fields = read.getAllChildrenByType(ComponentTypes.textField);
            assertEquals(1, fields.size());
            assertEquals(ids[1], ((IComponentNode) fields.get(0)).getId());
        }
    }

    private static INodeId id(AExplorerNode node)
    {
        return (INodeId) node.getNodeHandler().getID();
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception
    {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
            for (Method method : type.getDeclaredMethods())
                if (method.getName().equals(name) && Arrays.equals(method.getParameterTypes(), types))
                {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
        throw new NoSuchMethodException(name);
    }
}
