package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AImportGraphicFileChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.images.AImageHelper;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhROp;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

/**
 * Action that imports an image or EMF file and arms a click interaction that places the result as
 * an OLE graphic.
 */
public class AImportGraphicAction extends AActionBase {

	/**
	 * Static, so the last chosen path is shared by every instance and offered as the start of the
	 * next file dialog.
	 */
	private static String m_sImportFileName = "";

	public AImportGraphicAction(AWebDesignerTabItem poTab) {
		super(poTab);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.IDesignerViewAction#getCursor()
	 */
	public Cursor getCursor() {
		return AImageHelper.getCursor("newcomobj");
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent poActionEvent) {
		final String sTitle = getBundle()
				.getString("ID_GRAPHIC_IMPORT.DIALOG.FILE_DIALOG.DBT");
		File oFile = null;
		oFile = AImportGraphicFileChooser.chooseImportFile(sTitle,
			JFileChooser.FILES_ONLY, getADesignerComponent().getParentFrame(),
			m_sImportFileName, getBundle());

		if (oFile != null) {
			// Stored before the existence check, so a missing file's path is still offered next
			// time.
			m_sImportFileName = oFile.getPath();
			if (!oFile.exists()) {
				// Error
				return;
			}

			final File oImage = new File(m_sImportFileName);
			byte[] xpmBytes;
			BufferedImage oRender = null;
			try {
				xpmBytes = getFileImageAsByeArray(oImage);
				// ImageIO.read returns null when no reader handles the format, which sends the
				// file to the EMF branch below.
				BufferedImage oBImage = ImageIO.read(oImage);
				oRender = oBImage;

				if(oBImage != null){		
					// copy the image into a 32bit ARGB buffer

					BufferedImage oCopyImage = new BufferedImage(oBImage.getWidth(null), oBImage.getHeight(null),
						BufferedImage.TYPE_INT_ARGB);
					// The ARGB copy starts as all zeros and keeps fully transparent source pixels
					// at 0, which is the value the mask step tests for. It is also the image that
					// mask step rewrites, so the image ImageIO read is not touched.
					Graphics g = oCopyImage.getGraphics();
					g.drawImage(oBImage, 0, 0, null);
					oRender = oCopyImage;
				}
			} catch (Exception oEx) {
				// TODO nice error handling!
				oEx.printStackTrace();
				return;
			}

            byte[] emfbytes;
            byte[] olebytes;

            try {
                if (oRender != null) {
                    AGuiHelper.setWaitCursor(getADesignerComponent()
                            .getParentFrame(), true);
                    emfbytes = getEMFBlobFromImage(oRender);

					AGuiHelper.setWaitCursor(getADesignerComponent()
							.getParentFrame(), false);

				} else { // create an ole object with the emf contents
					// Files ImageIO cannot read are parsed as EMF, and xpmBytes is cleared so no
					// raster copy goes with them.
					emfbytes = getEMFBlobFromEMFFile(oImage);
					xpmBytes = null;
				}
				if (emfbytes == null) {
					return;
				}
				olebytes = AOLEDataByteArrayForGraphicImport.getArray();

            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }

            try {
				// Nothing is inserted yet; the click interaction places the graphic on the user's
				// next click in the pane.
				final ACreateNewOLEGraphicAction oClickInt = new ACreateNewOLEGraphicAction(
					getWebDesignerTabItem(), emfbytes, olebytes, xpmBytes);
				final IClickInteraction oInteraction = (IClickInteraction) getDesignerPane()
						.getInteractionController().getInteraction(IClickInteraction.class);
				oInteraction.activate(oClickInt);
			} catch (Exception oEx) {//TODO nice error handling!
				oEx.printStackTrace();
			}
			
		}
	}

	private byte[] getEMFBlobFromEMFFile(File p_oWmfFile)
			throws AMetafileFormatException, IOException {
		final FileInputStream oFis = new FileInputStream(p_oWmfFile);
		try {
		AEnhMetafile oMeta = new AEnhMetafile(oFis);
		AEnhGraphics oEnhGraphics = new AEnhGraphics(false);
		oEnhGraphics.setBounds(oMeta.getBounds(), 0);
		oEnhGraphics.setComposite(new AEnhROp(13));
		oEnhGraphics.drawMetafile(oMeta, oMeta.getBounds(), false);
		final ByteArrayOutputStream oBos = new ByteArrayOutputStream();
		oEnhGraphics.saveMetafile(oBos);
		final byte[] bData = oBos.toByteArray();
		return bData;
		} finally {
			oFis.close();
		}
	}	
	
	/**
	 * Creates an EMF blob from the image; on running out of memory the
	 * scale is reduced by a factor of 3, up to 81.
	 */
	public static byte[] getEMFBlobFromImage(BufferedImage poImg) throws IOException {
		
		byte[] bData=null;
		int currentScale = 1;

			boolean done = false;
			while (!done ) {

				try {
					bData = getEMFBlobFromImagewithScale(poImg, currentScale);
					
					done=true;
				} catch (OutOfMemoryError e) {
					
					// Scales tried are 1, 3, 9, 27 and 81, and each scale divides both sides by
					// integer division. For example, a 3000x2000 image at scale 3 gives 1000x666
					// bounds.
					currentScale *= 3;
					if (currentScale > 81){
						e.printStackTrace();
						done = true;
					}
				} catch(Throwable t) {
					t.printStackTrace();
					done = true;
				}
			}

			// Null when every scale ran out of memory or any other error occurred.
			return bData;
	}
	/**
	 * creates the EMF graphic with scale
	 * 
	 * @param p_oBImg
	 * @param p_nPreScale
	 * @return
	 * @throws IOException
	 */
	private static byte[] getEMFBlobFromImagewithScale(BufferedImage p_oBImg,
			int p_nPreScale) throws IOException {

		// Integer division, so a side shorter than the scale becomes 0.
		final Rectangle oBounds = new Rectangle(0, 0, p_oBImg.getWidth()
				/ p_nPreScale, p_oBImg.getHeight() / p_nPreScale);
		if (p_nPreScale > 1) {
			// work on a reduced copy, so mask and image cover the whole picture
			final BufferedImage oScaled = new BufferedImage(oBounds.width, oBounds.height,
				BufferedImage.TYPE_INT_ARGB);
			final Graphics oG = oScaled.getGraphics();
			oG.drawImage(p_oBImg, 0, 0, oBounds.width, oBounds.height, null);
			oG.dispose();
			p_oBImg = oScaled;
		}
		AEnhGraphics oEnhGraphics = new AEnhGraphics(false);
		oEnhGraphics.setBounds(oBounds, 0);
		Composite oOldComposite = oEnhGraphics.getComposite();

		// mask image
		BufferedImage oMask = new BufferedImage(oBounds.width, oBounds.height,
								BufferedImage.TYPE_INT_ARGB);
		for (int x=0; x < oBounds.width; x++) {
			for (int y=0; y < oBounds.height; y++) {
				int rgb = p_oBImg.getRGB(x,y);
				// 0 means alpha 0 with black colour. Such pixels are set to white in the image
				// being drawn (the caller's image at scale 1) and marked black in the mask. Every other pixel is white in the
				// mask.
				if (rgb == 0) {
					// handle fully transparent pixels:
					// set rgb to white				
					p_oBImg.setRGB(x,y, 0xFFFFFFFF);
					oMask.setRGB(x, y, 0xFF000000);
				}
				else {
					oMask.setRGB(x, y, 0xFFFFFFFF);
				}
			}
		}
		// The mask goes into the metafile before the image, each with its own raster op. The two
		// ops combine in this order, so swapping the draws changes the output.
		oEnhGraphics.setComposite(new AEnhROp(15));
		oEnhGraphics.drawImage(oMask, oBounds.x, oBounds.y, oBounds.x
				+ oBounds.width, oBounds.y + oBounds.height, 0, 0,
				oBounds.width, oBounds.height, null);

		oEnhGraphics.setComposite(new AEnhROp(9));
		oEnhGraphics.drawImage(p_oBImg, oBounds.x, oBounds.y, oBounds.x
				+ oBounds.width, oBounds.y + oBounds.height, 0, 0,
				oBounds.width, oBounds.height, null);

		// Restores the composite that was current before the mask and image were drawn, just
		// before the metafile is saved.
		oEnhGraphics.setComposite(oOldComposite);
		ByteArrayOutputStream oBos = new ByteArrayOutputStream();
		oEnhGraphics.saveMetafile(oBos);
		final byte[] bData = oBos.toByteArray();
		return bData;
	}

	/**
	 * Reads an image file and returns the data as byte array.
	 * 
	 * @param poFile
	 *            the image file to read
	 * @return the image as byte array
	 */
	private byte[] getFileImageAsByeArray(File poFile)
			throws IOException {
		InputStream oInput = new FileInputStream(poFile);
		try {

		long nLength = poFile.length();

		if (nLength > Integer.MAX_VALUE) {
			// File is too large
			throw new IOException("File too long: " + poFile.getName());
		}

		byte[] bytes = new byte[(int)nLength];

		// read until the buffer is full or the stream ends
		int nOffset = 0;
		int nNumRead = 0;
		// read returns -1 at end of stream, which ends the loop. A zero-length file yields an
		// empty array.
		while (nOffset < bytes.length
				&& (nNumRead=oInput.read(bytes, nOffset, bytes.length-nOffset)) >= 0) {
			nOffset += nNumRead;
		}

		// Covers a file that became shorter between length() and the reads.
		if (nOffset < bytes.length) {
			throw new IOException("Could not completely read file "+poFile.getName());
		}
		
		return bytes;
		} finally {
			oInput.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.actions.AAbstractControllerAction#getState()
	 */
	public ActionState getState() {
		// Enabled only while both model checks hold.
		return booleanToState(getModel().isChangeable() && getModel().SWCIsOriginal());
	}
}
