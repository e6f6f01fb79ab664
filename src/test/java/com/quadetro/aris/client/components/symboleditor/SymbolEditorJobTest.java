package com.quadetro.aris.client.components.symboleditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;

import com.quadetro.framework.graphics.MetafileSamples;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SymbolEditorJobTest
{
    /**
     * A rectangle drawn in the symbol editor is saved as an ARIS metafile; a new symbol is empty,
     * and opening the file shows the rectangle again.
     */
    @Test
    void aDrawnSymbolIsSavedAndOpenedAgain(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        SymbolEditorClientComponent component = (SymbolEditorClientComponent) AContainerBehindLicence.show(
            AContainerBehindLicence.get(tmp.resolve("home")), SymbolEditorClientComponent.class);
        SymbolEditor editor = component.getMainApp();
        DesignerDocument document = editor.getDesignerComponent().getDesignerDocument();
        File file = tmp.resolve("box.amf").toFile();
        Rectangle drawn = new Rectangle(100, 100, 400, 200);
        DesignerPane pane = document.getDesignerPane();
        SwingUtilities.invokeAndWait(() -> {
            // as the rectangle tool places what was drawn
            document.getCommandHandler().placeNode(new PlaceNodeCommandCreateData(new ARectangleNodeCreationMetaInfo(drawn, 0), true, null,
                null, new DesignerMouseEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false), false, pane),
                NewPresentationCause.PLACE, null));
            try
            {
                editor.saveAMF(file, false);
                editor.reinitDocument();
                assertEquals(0, document.getPresentationController().getPresentations(false).length);
                editor.openMF(file, false);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
            Presentation[] shown = document.getPresentationController().getPresentations(false);
            assertEquals(1, shown.length);
            // the file holds the rectangle, moved to the symbol's origin
            assertEquals(drawn.getSize(), ((NodePresentation) shown[0]).getBoundingRect().getSize());
            assertTrue(editor.getCurrentMetafileEditor().getPrimitiveEditors()[0] instanceof AAMFRectangleEditor);
        });
        // a folder of EMFs converts to AMFs; an EMF cut short (as by a broken copy) is left out, not
        // saved as an empty symbol (the editor is one per process, so this job shares its setup)
        Path emfs = Files.createDirectory(tmp.resolve("emfs"));
        byte[] emf = MetafileSamples.sampleEmf();
        Files.write(emfs.resolve("good.emf"), emf);
        Files.write(emfs.resolve("cut.emf"), Arrays.copyOf(emf, 40));
        SwingUtilities.invokeAndWait(() -> editor.convertEMFsToAMFs(emfs.toFile()));
        assertTrue(Files.size(emfs.resolve("good.amf")) > 0);
        assertFalse(Files.exists(emfs.resolve("cut.amf")), "an unreadable EMF was saved as an empty symbol");
    }
}
