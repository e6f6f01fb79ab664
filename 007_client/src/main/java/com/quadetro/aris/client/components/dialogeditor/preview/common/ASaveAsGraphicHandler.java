/*
 * Saves a screenshot of the dialog preview as a JPEG file. execute asks for a target file, forces
 * a .jpg suffix and hands the path to an ASaveThread on a new thread. That thread waits, turns on
 * screenshot mode in AEditorStatusManager, repaints the preview, grabs the preview's screen
 * rectangle with java.awt.Robot and writes the image. It then turns screenshot mode off and
 * repaints again. getState ties availability to the dialog editor module being selected and a
 * dialog being open.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.APreviewPanel;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Handles the request to save the dialog as a graphic.
 *
 */
public class ASaveAsGraphicHandler implements IOperationHandler {

	private ADialogEditorPreviewComponent m_previewComponent;
	private IResourceBundle m_bundle;
	
	/**
	 * Parent for the file chooser and error dialogs, source of the capture bounds, and target of
	 * the repaints around the capture.
	 */
	private APreviewPanel m_previewWindow;
	
	/**
	 * initialize the handler.
	 * @param preview
	 * 			the parent dialog editor preview component
	 * @param previewWindow
	 * 			the preview panel showing the dialog
	 */
	public ASaveAsGraphicHandler(ADialogEditorPreviewComponent preview,APreviewPanel previewWindow)
	{
		m_previewComponent = preview;
		m_bundle = m_previewComponent.getBundle();
		m_previewWindow = previewWindow;
	}

	public final void execute() {
		ASupportedFileType filetypes[] = { ASupportedFileType.JPG };
		AFileChooser chooser = new AFileChooser(filetypes);
		
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		String destination = "";
		
		String approveButtonText = m_bundle.getString("SAVE_AS_HANDLER.SAVE_Graphic.BTN");
		// Any result other than APPROVE_OPTION, such as cancel or an error, ends execute without
		// saving anything.
		int returnVal = chooser.showDialog(m_previewWindow.getPreviewDialogComponent(), approveButtonText);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			destination = chooser.getSelectedFile().toString();
		}
		else
		{
			return;
		}
		
		//Check if the filename ends with .jpg
		if (!destination.endsWith(".jpg"))
			destination += ".jpg";
		
		// The suffix check is case-sensitive: "shot" becomes "shot.jpg", while "shot.JPG" becomes
		// "shot.JPG.jpg". Capturing runs on its own thread so that execute returns and the chooser
		// can close before the screen is read.
		Thread saveScreenshot = new Thread(new ASaveThread(destination));
		saveScreenshot.start();				
	}

	public final AGuiActionState getState(IClientEvent event) {
		// The result is INVISIBLE when the dialog editor module is not selected, INACTIVE when it
		// is selected but no dialog is open, and ACTIVE otherwise.
		AGuiActionState result = AGuiActionState.INVISIBLE;
		
		boolean bSelected = m_previewComponent
			.getContainer()
			.getModuleController()
			.isModuleSelected(AModuleType.DIALOGEDITOR);
		
		if(!bSelected){
			result = AGuiActionState.INVISIBLE;
		} else if(bSelected){
			result = AGuiActionState.INACTIVE;
			AEditorStatusManager edireor = AEditorStatusManager.getInstance();
			if(edireor.isDialogOpen()){
				result = AGuiActionState.ACTIVE;
			}
		}
		
		return result;
	}

	public final int[] getEventsForUpdate() {
		return new int[] { 6218, 8408, 8409 };
	}
	
	class ASaveThread implements Runnable {
		
		private String m_filedestination;
		
		ASaveThread(String filedestination){
			m_filedestination=filedestination;
		}
		
		/**
		 * This is called from the capture thread, so the message box is posted to the Swing event
		 * thread with invokeLater; its text is the exception's toString.
		 */
		private void showError(final Exception e) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(m_previewWindow.getPreviewDialogComponent(), e.toString(),
							m_bundle.getString("SAVE_AS_HANDLER.SAVE_Graphic.BTN"), JOptionPane.ERROR_MESSAGE);
				}
			});
		}
		
		public void run() {
			
			//Wait a moment to clean the GUI
			try {
			    // Pausing for a second lets the closed file chooser disappear from the screen
			    // before capture; an interrupt only prints the trace and carries on.
			    Thread.sleep(1000);
			} catch(InterruptedException ex) {
			    ex.printStackTrace();
			}
			
			AEditorStatusManager.getInstance().setInScreenshotModus(true);
			m_previewWindow.repaintPreviewDialog();
			
			//Wait a moment to clean the GUI
			try {
			    Thread.sleep(800);
			} catch(InterruptedException ex) {
			    ex.printStackTrace();
			}
			
			try {
				Rectangle r = m_previewWindow.getPreviewDialogSize();
				// Robot reads the real screen pixels inside a copy of the preview rectangle, so
				// whatever is drawn there at this moment ends up in the file.
				BufferedImage image = new Robot().createScreenCapture(new Rectangle(r));
				ImageIO.write(image, "jpg", new File(m_filedestination));
				
			} catch (AWTException e) {
				e.printStackTrace();
				showError(e);
			} catch (IOException e) {
				e.printStackTrace();
				showError(e);
			}
			// Screenshot mode is switched off and the preview repainted after the capture attempt,
			// including after a caught AWTException or IOException.
			AEditorStatusManager.getInstance().setInScreenshotModus(false);
			m_previewWindow.repaintPreviewDialog();
		}
	}

}
