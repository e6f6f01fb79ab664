/*
 * Places a new OLE graphic object on the designer when the user finishes a mouse interaction. The
 * graphic comes from the constructor or, if none was given, from the clipboard as an EMF stream or
 * a raster image; any raster image is also kept as PNG bytes. isFinished creates the occurrence,
 * resizes it to a metafile's dimensions, then stores the PNG bytes as a blob attribute. The fields
 * carry the graphic data from construction or clipboard reading into those three steps.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.images.AImageHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEMFHelper;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhInputStream;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ACreateNewOLEGraphicAction extends ACreateOLEAction {
    private byte[] m_EMFBlob;
    /**
     * Metafile used only to measure the new object. With EMF content on the clipboard, it is built
     * from the raster image rather than being the pasted EMF itself.
     */
    private byte[] m_EMFBlob4Size = null;
    private byte[] m_dataBlob;
    private byte[] m_bytesImageFile;
    
    private static final int MAX_EMF_HEADER_SIZE = 1024;

    public ACreateNewOLEGraphicAction(AWebDesignerTabItem tabItem) {
        super(tabItem);
        m_dataBlob = null;
        m_EMFBlob = null;
    }

    public ACreateNewOLEGraphicAction(AWebDesignerTabItem tabItem, byte[] EMFBlob, byte[] dataBlob, byte[] bytesImageFile) {
        super(tabItem);
        m_dataBlob = dataBlob;
        m_EMFBlob = EMFBlob;
        m_EMFBlob4Size = m_EMFBlob;
        m_bytesImageFile = bytesImageFile;
    }
    
    public Cursor getCursor() {
        return AImageHelper.getCursor("newcomobj");
    }

    /**
     * Copies the rest of the stream in 4096-byte chunks after the header check. The input stream
     * is closed even when reading fails.
     */
    private static byte[] getEMFStreamAsByteArray(InputStream in) throws IOException {
        AEnhInputStream eis = new AEnhInputStream(in);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte byTmp[] = new byte[4096];
        int iRead = 0;
        try {
            checkEMFHeader(eis);
            while ((iRead = eis.read(byTmp)) > 0) {
                bos.write(byTmp, 0, iRead);
            }
        } finally {
            eis.close();
        }
        bos.close();
        return bos.toByteArray();
        
    }

    /**
     * Reads the first two DWORDs. When the first is 1 and the second is below MAX_EMF_HEADER_SIZE,
     * the stream is rewound so those bytes are kept. Otherwise the eight bytes just read stay
     * consumed and are left out of the copied data.
     */
    private static void checkEMFHeader(AEnhInputStream eis)
            throws IOException {

        eis.mark(0);
        int itmp = eis.readDWORD();
        int iRecordSize = eis.readDWORD();
        boolean bHasHeader = itmp == 0x1 && iRecordSize < MAX_EMF_HEADER_SIZE;
        if (bHasHeader) {
            eis.reset();
        }
    }

    public void isFinished(DesignerMouseEvent designermouseevent) {
        String sLink = "";

        // The clipboard is read only when no EMF was passed to the constructor.
        if (m_EMFBlob == null && (APasteAction.isEMFContentInClipboard() || (APasteAction.isImageContentInClipboard()))) {
            try {
                BufferedImage bi = APasteAction.getClipboardImageContent(
                        getADesignerComponent().getParentFrame(),
                        getADesignerComponent().getBundle().getString("CLIPBOARD_GRAPHIC_TOO_BIG_WARNING_DIALOG.Message.DBI"));

                ByteArrayOutputStream out_stream = new ByteArrayOutputStream(); 
                // The raster image is also stored as PNG for the image attribute written after
                // creation.
                ImageIO.write(bi, "png", out_stream);
                m_bytesImageFile = out_stream.toByteArray();
                
                AGuiHelper.setWaitCursor(getADesignerComponent().getParentFrame(), true);
                if (APasteAction.isEMFContentInClipboard()) {
                    m_EMFBlob = getEMFStreamAsByteArray(APasteAction.getClipboardEMFContent(
                        getADesignerComponent().getParentFrame(), 
                        getADesignerComponent().getBundle().getString("CLIPBOARD_GRAPHIC_TOO_BIG_WARNING_DIALOG.Message.DBI")));                 
                    m_EMFBlob4Size = AImportGraphicAction.getEMFBlobFromImage(bi);
                } else {
                    m_EMFBlob = AImportGraphicAction.getEMFBlobFromImage(bi);                
                    m_EMFBlob4Size = m_EMFBlob;
                }
                AGuiHelper.setWaitCursor(getADesignerComponent().getParentFrame(), false);  
                m_dataBlob = AOLEDataByteArrayForGraphicImport.getArray();
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            } finally {
                AGuiHelper.setWaitCursor(getADesignerComponent().getParentFrame(), false);
            }
        }
        // setNewSize reads m_EMFBlob4Size, which the clipboard path sets above, so creation and
        // sizing must follow that step.
        AComOcc comOcc = createComOcc(designermouseevent, m_EMFBlob, m_dataBlob, sLink);
        setNewSize(comOcc);
        setImageByteArrayAsAttribute(comOcc);        
    }

    private void setImageByteArrayAsAttribute(AComOcc comOcc) {
        // No attribute is written when no PNG bytes are available.
        if (m_bytesImageFile != null) {
            IDesignerAttrBlobDef comImageAttrDef = (IDesignerAttrBlobDef) 
                comOcc.getDesignerCOMDef().createDesignerAttrDef(3907, getModel().getDesignerLanguage());
            comImageAttrDef.setDesignerValue(new ABLOB(m_bytesImageFile));
        }
    }

    private void setNewSize(AComOcc comOcc) {
        // Keeps the current top-left corner and replaces only width and height. For example, a box
        // at (40, 60) with a 200×100 metafile becomes (40, 60, 200, 100).
        Dimension size = AEMFHelper.getSize((AEnhMetafile) (Object) ACOMOccDrawer.loadMF(m_EMFBlob4Size));
        comOcc.setBounds(new Rectangle(
            comOcc.getBoundingBox().x, comOcc.getBoundingBox().y,
            size.width, size.height));
    }

    /**
     * Enabled only when the model is changeable and SWCIsOriginal returns true.
     */
    public ActionState getState() {
        return booleanToState(getModel().isChangeable() && getModel().SWCIsOriginal());
    }
}
