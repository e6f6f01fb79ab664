/*
 * Builds and runs a single-instance export dialog in which the user picks a target file and, when
 * the document's graphic export handler allows it, chooses whether to include the background and
 * whether to export only the selection. startDialog creates the instance, and its constructor
 * stores the new AActionDialog in the static m_dialog. On finish, the handler calls okPressed,
 * which copies the control states into the export handler, asks before overwriting, picks a format
 * from the file suffix and calls the document's export controller. Finishing or cancelling calls
 * dispose, which clears m_dialog so that a later startDialog can open a new dialog. The last
 * chosen or exported file is kept in a static field for the session and fills in the file name
 * field and the chooser's starting directory.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.graphicexport;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.filechooser.FileFilter;

/**
 * The dialog to adjust all parameters for the graphic export (as JPG, PNG or
 * EMF).
 * 
 */
public class GraphicExportDialog {
	
	private DesignerPane    m_designerPane;
	private Frame           m_frame;
	private IResourceBundle m_bundle;
	private IGraphicExportHandler m_graphicExportHandler;
	/**
	 * Controls that the export handler allows. The background checkbox and the object-set radio
	 * buttons are built only when listed here, so m_withBackground and both radio fields stay null
	 * otherwise.
	 */
	private GraphicExportControl[] m_controlsToDisplay;
	
	// remember the last selected File for the time of the Designer's
	// session
	private static File g_lastSelectedFile = null;
	
	/**
	 * Created inside createContentPanel while the page is still being constructed.
	 */
	private FileNameField   m_fileName;
	private ARadioButton    m_wholeGraphicRadio;
	private ARadioButton    m_selectionRadio;
	private ACheckBox       m_withBackground;
	private GraphicExportPage m_page;
	/**
	 * Set by okPressed and read by handleFinish. It stays false after an unwritable file, a
	 * declined overwrite or a failed export, so the dialog stays open for another try.
	 */
	private boolean m_finishAllowed;
	
	/**
	 * Start dialog only, if it's not already open
	 */
	private static AActionDialog m_dialog;
	/**
	 * Synchronized and guarded by the static m_dialog, so a second call while a dialog is open
	 * does nothing; m_dialog is reset only by dispose.
	 */
	public static synchronized void startDialog(DesignerPane 	 designerPane,
						  						IHelpData 		 helpData, 
												boolean 		 modal) {
		if (m_dialog == null) {
			// The constructor assigns the static m_dialog itself, so the new instance needs no
			// local reference.
			new GraphicExportDialog(designerPane, helpData, modal);
			m_dialog.startDialog();
		}
	}
	
	/**
	 * Closes this dialog by pressing the "OK" button, if it's open
	 */
	 static void endDialog() {
		// Does nothing when no dialog is open, because dispose resets m_dialog to null.
		if (m_dialog != null) {
			m_dialog.closeDialogByOk();
		}
	}
	
	private GraphicExportDialog(DesignerPane  designerPane,
								IHelpData 	  helpData, 
								boolean  	  modal) {
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\"" + //$NON-NLS-1$
				" darf nicht null sein!"); //$NON-NLS-1$
		DesignerDocument designerDocument= designerPane.getDesignerDocument();
		IConfigAccess configAccess = designerDocument.getEnvironmentController().getDialogConfigAccess();
		m_frame = EnvironmentHelper.getParentFrame(designerDocument);
		m_designerPane = designerPane;
		m_bundle = BaseDesignerResourceBundle.getBundle(designerDocument.getEnvironmentController().getLocale());
		m_graphicExportHandler = designerDocument.getGraphicExportHandler();
		// Read once here and before the page is built, because createContentPanel decides from
		// this array which controls to create.
		m_controlsToDisplay = m_graphicExportHandler.getControlsToDisplay();
		// Must come after m_bundle, m_graphicExportHandler and m_controlsToDisplay are set, since
		// the page constructor builds the panel from them. m_dialog and m_page are still null
		// during this call.
		m_page = new GraphicExportPage(designerPane, helpData);
		
		// The handler's constructor reads m_bundle for the dialog title, so it must be created
		// after the bundle is loaded.
		m_dialog= new AActionDialog(m_frame,
                				  	new GraphicExportDialogHandler(m_page, configAccess, modal));
	}
	
	/**
	 * Clears the static m_dialog as well, which is what lets startDialog open a new dialog.
	 * g_lastSelectedFile is left untouched on purpose, so it survives across dialogs.
	 */
	private void dispose() {
		m_designerPane = null;
		m_frame = null;
		m_bundle = null;
		m_graphicExportHandler = null;
		m_controlsToDisplay = null;
		m_fileName = null;
		m_wholeGraphicRadio = null;
		m_selectionRadio = null;
		m_withBackground = null;
		m_page = null;
		m_dialog = null;
	}
	
	/**
	 * createContentPanel and updateGraphicExportHandler must agree on this result, because
	 * m_withBackground is non-null only when it is true.
	 */
	private boolean displayBackgroundCheckbox() {
		return CollectionHelper.isObjectInArray(GraphicExportControl.BACKGROUND_CHECKBOX, m_controlsToDisplay, true);
	}
	
	private boolean displayObjectSetRadiobuttons() {
		return CollectionHelper.isObjectInArray(GraphicExportControl.OBJECTSET_RADIOBUTTONS, m_controlsToDisplay, true);
	}
	
	/**
	 * Offers JPG, PNG and EMF filters and, on approval, writes the completed path into the text
	 * field. getCanonicalPath can throw IOException, which is shown through the document's message
	 * handler.
	 */
	private void chooseFile() {
		AFileChooser chooser = new AFileChooser(new ASupportedFileType[] {
													ASupportedFileType.JPG,
													ASupportedFileType.PNG,
													ASupportedFileType.EMF },
												true // Anwendungsspezifische Filter
		  									   );
		
		chooser.setDialogTitle(m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.DBT"));//$NON-NLS-1$      Choose Target File
		// Only the parent directory is used, so the chooser opens in the last folder without
		// preselecting the file.
		if (g_lastSelectedFile != null) {
			chooser.setCurrentDirectory(g_lastSelectedFile.getParentFile());
		}
		int returnVal = chooser.showDialog(m_frame, 
			                               m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.Choose.BTN"));//$NON-NLS-1$   Choose
		if (returnVal == AFileChooser.APPROVE_OPTION) {
			try {
				// getAllowedFileName appends a suffix when the chosen name has none. For example,
				// "plan" picked with a filter whose extension is "png" becomes "plan.png".
				g_lastSelectedFile = new File(getAllowedFileName(chooser.getSelectedFile().getCanonicalPath(),
																 chooser));
				m_fileName.setText(g_lastSelectedFile.getCanonicalPath());
			}
			catch (IOException exc) {
				m_designerPane.getDesignerDocument().getMessageHandler().displayException(exc);
			}
		}
	}
	
	/**
	 * Hidden controls force false, so the export never uses background or selection-only when the
	 * matching control was not offered.
	 */
	private void updateGraphicExportHandler() {
		if (displayBackgroundCheckbox()) {
			m_graphicExportHandler.setExportBackground(m_withBackground.isSelected());
		}
		else {
			m_graphicExportHandler.setExportBackground(false);
		}
		if (displayObjectSetRadiobuttons()) {
			m_graphicExportHandler.setExportOnlySelection(m_selectionRadio.isSelected());
		}
		else {
			m_graphicExportHandler.setExportOnlySelection(false);
		}
	}
	
	
	private void okPressed() {
		m_finishAllowed = false;
		// An empty file name leaves the method with finish allowed and no export attempted.
		if (!m_page.isInValidState()) {
			m_finishAllowed = true;
			return;
		}
		
		// The handler flags are updated before the file checks, so they change even when the
		// export is abandoned below.
		updateGraphicExportHandler();
		
		// Passing null skips the chooser filters, so a typed name without an extension, such as
		// "report", gets the first EMF suffix appended.
		File file = new File(getAllowedFileName(m_fileName.getText(), null));
		// An existing file that cannot be written produces an error message and a return with
		// m_finishAllowed still false.
		if (file.exists()) {
			if (!file.canWrite()) {
				m_designerPane.getDesignerDocument().getMessageHandler().showOptionDialog(m_designerPane.getDesignerFrame(),
											        								      m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.CannotWriteFile.ERR"),//$NON-NLS-1$            Die Datei kann nicht beschrieben werden.
											        								      m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.CannotWriteFile.DBT"),//$NON-NLS-1$            Ziel der Exportdatei
											        								      JOptionPane.DEFAULT_OPTION,
											        								      JOptionPane.ERROR_MESSAGE,
											        								      null, null, null);
				return;
			}
			// Any answer other than Yes, including closing the prompt, cancels the export and
			// keeps the dialog open.
			if (m_designerPane.getDesignerDocument().getMessageHandler().showOptionDialog(m_designerPane.getDesignerFrame(),
													      				      ATextHelper.FormatString(m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.OverwriteFile.STR"),//$NON-NLS-1$ the file {0} exists already.\n\nOverwrite it?
													      				      						   file.getName()),
													      				      m_bundle.getString("GRAPICEXPORTDIALOG.ChooseFile.OverwriteFile.DBT"),//$NON-NLS-1$                         Exportdatei existiert bereits
													      				      JOptionPane.YES_NO_OPTION,
													      				      JOptionPane.QUESTION_MESSAGE,
													      				      null, null, null)
				                                                      != JOptionPane.YES_OPTION) {
				return;
			}
		}
		try {
			// The name always has an extension by now, but an unknown one such as ".txt" yields
			// null here and is exported as EMF.
			GraphicFormat format = getFormatFromFilename(file.getName());
			if (format == null)
				format = GraphicFormat.EMF;
				
			m_designerPane.getDesignerDocument().getGraphicExportController().export(file.getPath(),
							 									  					 format);
			// The file is remembered only after a successful export.
			g_lastSelectedFile = file;
			m_finishAllowed = true;
		} catch (Exception exc) {
			m_designerPane.getDesignerDocument().getMessageHandler().displayException(exc);
			m_designerPane.getDesignerDocument().getMessageHandler().showOptionDialog(m_designerPane.getDesignerFrame(),
										        							          ATextHelper.FormatString(m_bundle.getString("GRAPICEXPORTDIALOG.SaveFailed.ERR"), //$NON-NLS-1$
																							                       			   exc.getMessage()),
										        							      m_bundle.getString("GRAPICEXPORTDIALOG.SaveFailed.DBT"),//$NON-NLS-1$ Export abgebrochen
										        							      JOptionPane.DEFAULT_OPTION,
										        							      JOptionPane.ERROR_MESSAGE,
										        							      null, null, null);
		}
	}
	
	/**
	 * The comparison ignores case, and the first format in values() order whose suffix matches
	 * wins.
	 */
	private GraphicFormat getFormatFromFilename(String fileName) {
		GraphicFormat fallback = getFallBackFormat();
		fileName = fileName.toLowerCase();
		for (GraphicFormat format : GraphicFormat.values()) {
			for (String suffix : format.getFilenameSuffixes()) {
				// Requiring the dot prevents a name like "mapng" from matching the suffix "png".
				if (fileName.endsWith("." + suffix))
					return format;
			}
		}
		/*
		 * The fallback for an unknown extension is applied by the caller.
		 */
		return null;
	}
	
	/**
	 * Used both for the default suffix in getAllowedFileName and, indirectly, as the format
	 * okPressed uses for unknown extensions.
	 */
	private GraphicFormat getFallBackFormat() {
		return GraphicFormat.EMF;
	}
	
	/**
	 * Checks if a valid extension is provided in the file name. If not, the
	 * extension of the provided file chooser's filter is appended. If no filter
	 * is available, the default extension is appended.
	 */
	private String getAllowedFileName(String fileName, JFileChooser chooser) {
		// Check for available extension.
		if (AFileChooserFilter.getExtension(fileName) != null)
			return fileName;
		
		// Check if filter provides extension.
		if (chooser != null) {
			// The chooser's selected file is checked again; only when it has no extension does the
			// active filter supply one.
			String ext = AFileChooserFilter.getExtension(chooser.getSelectedFile());
			if (ext == null || ext.length() == 0) {
				FileFilter filter = chooser.getFileFilter();
				// Only AFileChooserFilter exposes an extension. Any other filter, or a null
				// extension, falls through to the EMF default.
				if (filter instanceof AFileChooserFilter) {
					ext = ((AFileChooserFilter)filter).getExtension();
					if (ext != null)
						return fileName + "." + ext; //$NON-NLS-1$
				}
			}
		}
		
		// Use the default extension.
		return fileName + "." + getFallBackFormat().getFilenameSuffixes()[0]; //$NON-NLS-1$
	}
	
	/**
	 * Pre-filled with the last path of the session; the width is fixed at 200 while the default
	 * height is kept.
	 */
	private class FileNameField extends ATextField {
		private FileNameField() {
			setPreferredSize(new Dimension(200, getPreferredSize().height));
			setText(g_lastSelectedFile == null ? "" : g_lastSelectedFile.getPath()); //$NON-NLS-1$
			// During page construction m_page is still null, so this call and any early caret
			// events are skipped by the check in textChanged.
			textChanged();
			// Caret updates fire on typing as well as on cursor moves, so the page is told about
			// every edit.
			addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					textChanged();
				}
			});
		}
		private void textChanged() {
			if (m_page != null)
				m_page.updateOKButton();
		}
	}
	
	private class GraphicExportDialogHandler extends ADefaultActionDialogHandler {
		private final boolean m_modal;
		
		/**
		 * The inner class reads the outer m_bundle for the title, so it must be constructed after
		 * the bundle is set.
		 */
		private GraphicExportDialogHandler(IPage page, IConfigAccess configAccess, boolean modal) {
			super(m_bundle.getString("GRAPICEXPORTDIALOG.Title.DBT"), //$NON-NLS-1$
				  "GRAPHIC_EXPORT", //$NON-NLS-1$
				  page, true,
				  configAccess);
			m_modal = modal;
		}
		
    	/**
    	 * Determines if the dialog is modal.
    	 * 
    	 * @return   The modal state. 
    	 * 
    	 */
    	public boolean isModal() {
    		return m_modal;
    	}
	
    	/**
    	 * Overrides AActionDialogHandler.handleFinish() default handler;
    	 * invoked to handle requested dialog finish.
    	 * 
    	 */
	    public boolean handleFinish() {
	    	// Returning false keeps the dialog open, for example after a failed or declined
	    	// export.
	    	okPressed();
	    	if (!m_finishAllowed)
	    		return false;
	    	boolean res= super.handleFinish();
	        // dispose runs after the base handler has finished and clears the static m_dialog.
	        dispose();
	    	return res;
	    }
    	/**
    	 * Overrides AActionDialogHandler.handleCancel() default handler;
    	 * invoked to handle requested dialog cancel.
    	 * 
    	 */
    	public boolean handleCancel() {
    		// Cancelling exports nothing but still disposes, so the next startDialog creates a
    		// fresh dialog.
    		boolean res= super.handleCancel();
            dispose();
    		return res;
    	}
	}
	
	private class GraphicExportPage extends ADefaultPage {
		private final IHelpData m_helpData;
		
		private GraphicExportPage(DesignerPane designerPane, IHelpData helpData) {
			// Builds all controls, including m_fileName, which isInValidState reads later.
			m_Panel = createContentPanel();
			// Without caller-supplied help data, the dialog's standard help topic for the document
			// is used.
			m_helpData= (helpData == null
	                     ? getStandardHelpData(designerPane)
	                     : helpData  
			);
		}
		
		private IHelpData getStandardHelpData(DesignerPane designerPane) {
			return new HelpData(designerPane.getDesignerDocument(),
								DefaultValues.HELPTYPE,
								"HID_EXPORT_GRAPHIC_DIALOG.HLP"); //$NON-NLS-1$
		}
		
		private ALayoutablePanel createContentPanel() {
			ALayoutablePanel panel = new ALayoutablePanel();
			// Choose File
			m_fileName = new FileNameField();
			ATextBrowseButton fileName = new ATextBrowseButton(m_fileName);
			fileName.getBrowseButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					chooseFile();
				}
			});
			ARow row = new ARow();
			row.add(new ALabel(m_bundle.getString("GRAPICEXPORTDIALOG.FileLabel.LBL.DBI")), AResizing.NONE);//$NON-NLS-1$  Export to File:
			row.add(fileName, AResizing.HORIZONTAL);
			panel.add(row);
			
			// With background
			if (displayBackgroundCheckbox()) {
				m_withBackground = new ACheckBox(m_bundle.getString("GRAPICEXPORTDIALOG.WithBackground.DBI"));//$NON-NLS-1$ Include background
				AGuiHelper.setMnemonic(m_withBackground, m_bundle.getMnemonic("GRAPICEXPORTDIALOG.WithBackground.DBI")); //$NON-NLS-1$
				m_withBackground.setSelected(m_graphicExportHandler.getExportBackground());
				m_withBackground.setToolTipText(m_bundle.getString("GRAPICEXPORTDIALOG.WithBackground.DBI.TTP"));//$NON-NLS-1$  May slow down the export.
				panel.add(new ARow(m_withBackground));
			}
			
			// ObjectSet radio buttons
			if (displayObjectSetRadiobuttons()) {
				m_wholeGraphicRadio = new ARadioButton(m_bundle.getString("GRAPICEXPORTDIALOG.WholeGraphicRadio.DBI"));//$NON-NLS-1$ Export whole graphic
				AGuiHelper.setMnemonic(m_wholeGraphicRadio, m_bundle.getMnemonic("GRAPICEXPORTDIALOG.WholeGraphicRadio.DBI")); //$NON-NLS-1$
				m_selectionRadio = new ARadioButton(m_bundle.getString("GRAPICEXPORTDIALOG.SelectionRadio.DBI"));//$NON-NLS-1$ Export selection
				AGuiHelper.setMnemonic(m_selectionRadio, m_bundle.getMnemonic("GRAPICEXPORTDIALOG.SelectionRadio.DBI")); //$NON-NLS-1$
				ButtonGroup buttonGroup = new ButtonGroup();
				buttonGroup.add(m_wholeGraphicRadio);
				buttonGroup.add(m_selectionRadio);
				// Selection-only starts as true when at least one presentation is selected. For
				// example, with 3 selected the selection radio is enabled and selected; with 0 it
				// is disabled and the whole-graphic radio is selected.
				m_graphicExportHandler.setExportOnlySelection(0 < m_designerPane.getDesignerDocument().getSelectionController().getSelectedPresentationsCount());
				m_selectionRadio.setEnabled(m_graphicExportHandler.getExportOnlySelection());
				m_selectionRadio.setSelected(m_selectionRadio.isEnabled());
				m_wholeGraphicRadio.setSelected(!m_selectionRadio.isSelected());
				panel.add(new ARow(m_wholeGraphicRadio), ASpace.LINESPACE, ASpace.NONE);
				panel.add(new ARow(m_selectionRadio));
			}
			panel.fillGap();
			return panel;
		}
		
		public String getHelpId() {
			return m_helpData.getHelpID();
		}
		
	    /**
	     * Called from FileNameField on every caret update.
	     */
	    void updateOKButton() {
	        fireStateHasChanged();
	    }
	    
	    /**
	     * The page counts as valid as soon as the field is non-empty, even if it holds only
	     * spaces.
	     */
	    public boolean isInValidState() {
	        return ! m_fileName.getText().equals("");//$NON-NLS-1$
	    }
		
	}
}
