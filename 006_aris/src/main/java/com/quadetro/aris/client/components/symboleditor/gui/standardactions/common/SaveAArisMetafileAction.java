/*
 * Writes the document's metafile through SymbolEditor.saveAMF, either as plain save, which reuses
 * the editor's save file and asks for a file only when there is none, or as save-as, which always
 * asks and starts from the current file. The file chooser shows directories and .amf files and
 * appends .amf when the chosen name has no dot. An existing file that cannot be written, or an
 * IOException from saving, produces an error dialog. Only a save that returns without an exception
 * sets the saved flag and updates the application title.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

public class SaveAArisMetafileAction extends StandardActionBase {

	/** enthält DesignerDocument */
	DesignerDocument m_doc = null;
    /**
     * Used by the filter, by its description and as the suffix appended to names that have no dot.
     */
    private static final String AMF_SUFFIX = ".amf";


	IResourceBundle m_bundle = null;

	/**
	 * Selects save-as behaviour; it also decides the tooltip, the icon and whether a Ctrl+S
	 * accelerator is set.
	 */
	private boolean m_saveAs = true;

	private final SymbolEditor m_application;


	/**
	 * Becomes true after the first save that returns without an exception and is never reset.
	 */
	private boolean m_wasSaved = false;

	/**
	 * Öffnet den Dateidialog<br>
	 * und gibt die gewählte Datei zurück<br>
	 *
	 * @param file
	 *            File initial or null
	 * @return File vom FCD or null
	 */
	private File chooseFile(File file) {
		JFileChooser jfc = new JFileChooser(file);

		FileFilter filter = new FileFilter() {
			/**
			 * Anonyme innere Klasse für FileFilter
			 */

			public boolean accept(File f) {

				if (f.isDirectory())
					return true;

				// Lowercasing the path makes the suffix check case-insensitive, so "A.AMF" is also
				// listed.
				if (f.getPath().toLowerCase().endsWith(AMF_SUFFIX))
					return true;

				return false;
			}

			public String getDescription() {
				return "*"+ AMF_SUFFIX + " ArisMetaFile";
			}
		};

		jfc.setFileFilter(filter);
		// Aktuelle Locale setzen
		jfc.setLocale(ALocale.getInterfaceLocale(null));
		jfc.setSelectedFile(file);

        int result = jfc.showSaveDialog(m_application.getDesignerComponent().getJComponent());

        if (result == JFileChooser.APPROVE_OPTION) {
            File returnfile = jfc.getSelectedFile();
            // A name such as "shape" becomes "shape.amf", while "shape.v2" is kept as typed
            // because it already contains a dot.
            if (returnfile.getName().lastIndexOf('.') == -1) {
                returnfile = new File(returnfile.getAbsolutePath() + AMF_SUFFIX);
            }
            return returnfile;
        }
		return null;
	}

	/**
	 *
	 * @param e
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {

		// Editor
		AGraphicsDocumentMetaInfoHandler handler = (AGraphicsDocumentMetaInfoHandler) m_doc.getMetaInfoHandler();
		AArisMetafileEditor editor = handler.getAMFEditor();

		// Dateiname
		File file = null;

		if(editor.getSaveFile() != null){
			file = editor.getSaveFile();
		}
		// Save-as always opens the chooser, with the current save file preselected when there is
		// one.
		if(m_saveAs) {
			file = chooseFile(file);
		}
		else{
			if(file == null) {
				// Neue Datei
				file = chooseFile(null);
			}
		}
		if(file != null) {

			// Only existing read-only files are rejected; a file that does not exist yet passes
			// and is created by the save.
			if(!file.canWrite()&&file.exists()) {
				AMessageDialog.showErrorDialog(m_application.getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(),
						m_application.getResourceBoundle().getString("SAVENOTPOSSIBLEDIALOG.Text.ERR"));
				return;
			}
			// Zur Tat
			try {
				// The save-as flag is passed through, so the application can tell the two modes
				// apart.
				m_application.saveAMF(file, m_saveAs);

				m_wasSaved = true;

				SymbolEditor.updateApplicationTitle(m_doc);
			} catch (IOException exc) {
				// A failed save is logged, and the user sees an error message.
				ADebug.printStackTrace(exc);
				AMessageDialog.showErrorDialog(m_application.getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(),
						m_application.getResourceBoundle().getString("SAVENOTPOSSIBLEDIALOG.Text.ERR"));
			}
		}
	}

	/**
	 * Konstruktor
	 *
	 * @param doc
	 * @param saveAs
	 * @param application
	 * @param applicationName
	 *
	 */
	public SaveAArisMetafileAction(DesignerDocument doc, boolean saveAs, SymbolEditor application, String applicationName) {
		super(application, application.getResourceBoundle(), applicationName);
		if(!saveAs) {
			setToolTip("SYMBOL.SAVE.TTP");
			setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, OperatingSystemHelper.getInputEventCtrlMask()));
			setIcon(application.getIcon(2));
		}
		else {
			setToolTip("SYMBOL.SAVEAS.TTP");
			setIcon(application.getIcon(1));

		}
		ADebug.Assert(doc != null);
		m_doc = doc;
		m_saveAs = saveAs;
		m_application = application;
	}

	/**
	 * Status der Aktion
	 * Die Aktion ist immer aktiviert
	 *
	 * @return ActionState
	 */
	public ActionState getState() {
		// The action is never disabled, even though actionPerformed casts the meta info handler
		// without checking its type.
		return ActionState.ENABLED;
	}

	public boolean wasSaved() {
		return m_wasSaved;
	}
}
