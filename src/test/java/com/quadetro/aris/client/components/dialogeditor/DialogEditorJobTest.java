package com.quadetro.aris.client.components.dialogeditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ACreateDialogFirstPage;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ANewDialogInput;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ANewPageInput;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.components.dialogeditor.profile.ADialogEditorProfile;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.framework.gui.ATextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DialogEditorJobTest
{
    /**
     * A new action dialog gets a page and a text field, is saved into the chosen folder, closed,
     * opened again through the file chooser and shown in the preview through the interpreter.
     */
    @Test
    void aDialogIsBuiltSavedReadBackAndShown(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        ADialogEditorPreviewComponent preview = (ADialogEditorPreviewComponent) AContainerBehindLicence.show(container,
            ADialogEditorPreviewComponent.class);
        // the component registers its profile in the dialog editor's GUI pattern
        ADialogEditorProfile profile = new ADialogEditorProfile(preview);
        preview.registProfile(profile);
        Path folder = Files.createDirectories(tmp.resolve("dialogs"));
        String[] ids = new String[2];
        SwingUtilities.invokeAndWait(() -> {
            ANewDialogInput dialog = new ANewDialogInput();
            dialog.setDialogType(DialogTypes.actionDialog);
            dialog.setDialogName("Order");
            dialog.setDialogTitle("Order entry");
            dialog.setDialogId("order");
            ANewPageInput page = new ANewPageInput();
            page.setPageName("Main");
            profile.createNewDialog(dialog, page);
            EditorDataManager editor = EditorDataManager.getInstance();
            ids[0] = editor.getDialog().getPages().get(0).getId();
            editor.setAttribute(AttributeTypes.width, 400, ids[0], ids[0], false, true);
            editor.setAttribute(AttributeTypes.height, 250, ids[0], ids[0], true, true);
            ids[1] = editor.insertComponent(ComponentTypes.textField, ids[0], ids[0], 0);
            AEditorStatusManager.getInstance().setDialogPath(folder.toString());
            assertTrue(profile.saveDialog(editor.getDialog()));
            editor.closeDialog();
        });
        File saved = folder.resolve("Order.dlg").toFile();
        assertTrue(Files.readString(saved.toPath()).contains("<textField id=\"" + ids[1] + "\">"));
        assertNull(EditorDataManager.getInstance().getDialog());

        SwingUtilities.invokeLater(profile::loadDialog);
        JFileChooser chooser = null;
        for (int i = 0; chooser == null && i < 100; i++)
        {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
                chooser = window.isShowing() && chooser == null ? find(window, JFileChooser.class) : chooser;
        }
        JFileChooser open = chooser;
        SwingUtilities.invokeAndWait(() -> {
            open.setSelectedFile(saved);
            open.approveSelection();
        });
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Order", EditorDataManager.getInstance().getDialog().getName());
            assertEquals(folder.toString(), AEditorStatusManager.getInstance().getDialogPath());
            Component field = preview.getPreviewPanel().getPreviewInterpreter().getComponentByID(ids[1], ids[0]);
            assertTrue(field instanceof ATextField && field.isShowing());
            Window shown = preview.getPreviewPanel().getPreviewInterpreter().getDialogWindow();
            // the action dialog's own button (the dialog editor's texts) and the dialog's cancel button
            assertEquals(List.of("Close", "Cancel"), texts(shown, new ArrayList<String>()));
        });
    }

    /** A dialog saved into a folder that cannot be made (its parent is a file) is not reported saved. */
    @Test
    void aDialogThatCannotBeWrittenIsNotReportedSaved(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
        ADialogEditorPreviewComponent preview = (ADialogEditorPreviewComponent) AContainerBehindLicence.show(container,
            ADialogEditorPreviewComponent.class);
        ADialogEditorProfile profile = new ADialogEditorProfile(preview);
        preview.registProfile(profile);
        Path file = Files.writeString(tmp.resolve("notes.txt"), "");
        Path folder = Files.createDirectories(tmp.resolve("dialogs"));
        SwingUtilities.invokeAndWait(() -> {
            ANewDialogInput dialog = new ANewDialogInput();
            dialog.setDialogType(DialogTypes.actionDialog);
            dialog.setDialogName("Order");
            dialog.setDialogTitle("Order entry");
            dialog.setDialogId("order");
            ANewPageInput page = new ANewPageInput();
            page.setPageName("Main");
            profile.createNewDialog(dialog, page);
            EditorDataManager editor = EditorDataManager.getInstance();
            AEditorStatusManager.getInstance().setDialogPath(file.resolve("dialogs").toString());
            boolean saved = profile.saveDialog(editor.getDialog());
            boolean marked = AEditorStatusManager.getInstance().isDialogSaved();
            // saved where it can be written, so that it closes without asking
            AEditorStatusManager.getInstance().setDialogPath(folder.toString());
            profile.saveDialog(editor.getDialog());
            editor.closeDialog();
            assertFalse(saved);
            assertFalse(marked);
        });
    }

    /**
     * The first page of the new dialog wizard accepts a name and a title with a space, as the
     * title is only the text the dialog shows.
     */
    @Test
    void theNewDialogWizardTakesATitleWithASpace(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AContainerBehindLicence.get(tmp.resolve("home"));
        SwingUtilities.invokeAndWait(() -> {
            ACreateDialogFirstPage page = new ACreateDialogFirstPage("Dialog settings");
            List<ATextField> fields = new ArrayList<ATextField>();
            collect(page.getGuiPanel(), fields);
            // name, title, step text
            fields.get(0).setText("Order");
            fields.get(1).setText("Order entry");
            assertTrue(page.isInValidState());
        });
    }

    private static void collect(Container container, List<ATextField> fields)
    {
        for (Component component : container.getComponents())
        {
            if (component instanceof ATextField)
                fields.add((ATextField) component);
            else if (component instanceof Container)
                collect((Container) component, fields);
        }
    }

    private static <T> T find(Container container, Class<T> type)
    {
        for (Component component : container.getComponents())
        {
            if (type.isInstance(component))
                return type.cast(component);
            T found = component instanceof Container ? find((Container) component, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static List<String> texts(Container container, List<String> texts)
    {
        for (Component component : container.getComponents())
        {
            if (component instanceof AbstractButton && component.isShowing())
                texts.add(((AbstractButton) component).getText());
            if (component instanceof Container)
                texts((Container) component, texts);
        }
        return texts;
    }
}
