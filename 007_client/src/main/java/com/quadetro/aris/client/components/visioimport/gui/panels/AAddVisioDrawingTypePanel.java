/*
 * Form for defining a Visio drawing type by a typed name and an identifier picked from template
 * files. The identifier field is read-only and is filled only through a file chooser limited to
 * vst files. The chooser joins the chosen file names, upper-cased, with semicolons and remembers
 * the last folder in the user registry. Each name edit and each browse click notifies the
 * registered page, which can ask isInValidState whether both fields are non-empty before reading
 * them through the getters.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

public class AAddVisioDrawingTypePanel extends ALayoutablePanel {

	/**
	 * Must be set through setPageNotify before the user types or browses, since
	 * fireStateHasChanged calls it without a check.
	 */
	protected IPageNotify m_pageToNotify;
	private ATextField m_drawingTypeName;
	private ATextField m_drawingTypeID;
	private IResourceBundle m_bundle;
	private IClientContainer m_container;

	public AAddVisioDrawingTypePanel(IClientContainer container, IResourceBundle bundle) {
		m_container = container;
		m_bundle = bundle;

		// name
		ALabel nameLabel = new ALabel(bundle.getString("ADD_VISIO_SHAPE_DRWNAME.DBI"));
		nameLabel.setMnemonic(bundle.getMnemonic("ADD_VISIO_SHAPE_DRWNAME.DBI"));
		m_drawingTypeName = new ATextField();
		m_drawingTypeName.getDocument().addDocumentListener(new ADocumentListenerHelper(new IDocumentChanged() {

			@Override
			public void documentChanged() {
				fireStateHasChanged();
			}
		}));
		nameLabel.setLabelFor(m_drawingTypeName);

		ARow nameLine = new ARow();
		nameLine.add(nameLabel, AResizing.NONE);
		nameLine.add(m_drawingTypeName, AResizing.HORIZONTAL);

		// id
		ALabel idLabel = new ALabel(bundle.getString("ADD_VISIO_SHAPE_DRWID.DBI"));
		idLabel.setMnemonic(bundle.getMnemonic("ADD_VISIO_SHAPE_DRWID.DBI"));
		m_drawingTypeID = new ATextField();
		idLabel.setLabelFor(m_drawingTypeID);
		// Not editable, so the identifier can come only from the browse dialog.
		m_drawingTypeID.setEditable(false);
		ATextBrowseButton browseButton = new ATextBrowseButton(m_drawingTypeID);

		browseButton.getBrowseButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				showBrowseDialog();
				// Notifies the page even when the dialog is cancelled and the text stays
				// unchanged.
				fireStateHasChanged();
			}
		});

		ARow idLine = new ARow();
		idLine.add(idLabel, AResizing.NONE);
		idLine.add(browseButton, AResizing.HORIZONTAL);

		add(nameLine);
		add(idLine);
		fillGap();
	}

	private void showBrowseDialog() {
		AFileChooser fileChooser = new AFileChooser();
		fileChooser.setDialogType(AFileChooser.OPEN_DIALOG);
		fileChooser.setDialogTitle(m_bundle.getString("ADD_VISIO_SHAPE_FILETYPE.DBT"));

		AFileChooserFilter shapeFilter = new AFileChooserFilter("vst", m_bundle.getString("ADD_VISIO_SHAPE_FILETYPE.DBI"));
		fileChooser.addChoosableFileFilter(shapeFilter);
		fileChooser.setFileFilter(shapeFilter);
		fileChooser.setMultiSelectionEnabled(true);

		// Opens in the folder saved by a previous selection, if one was stored.
		String defaultPath = ARegistry.getInstance().getStringProperty(AUserSectionType.VISIOIMPORT, AUserPropertyType.VISIO_IMPORT_VST_PATH, null);
		if (defaultPath != null) {
			fileChooser.setCurrentDirectory(new File(defaultPath));
		}

		int returnValue = fileChooser.showOpenDialog(m_container.getParentFrame());
		if (returnValue == AFileChooser.APPROVE_OPTION) {
			File[] selectedFiles = fileChooser.getSelectedFiles();
			if (selectedFiles != null) {
				StringBuilder selectedFileName = new StringBuilder();

				// Each file with a parent folder overwrites the stored path, so the next dialog
				// opens in the folder of the last such file.
				for (File selectedFile : selectedFiles) {
					if (selectedFile.getParent() != null) {
						ARegistry.getInstance().setProperty(AUserSectionType.VISIOIMPORT, AUserPropertyType.VISIO_IMPORT_VST_PATH, selectedFile.getParent());
					}

					// Names are upper-cased with the bundle's locale and each is followed by a
					// separator; for A.vst and b.vst the builder holds "A.VST;B.VST;".
					selectedFileName.append(selectedFile.getName().toUpperCase(m_bundle.getLocale()));
					selectedFileName.append(";");
				}

				// Drops the trailing separator, turning "A.VST;B.VST;" into "A.VST;B.VST"; with no
				// files selected the field keeps its old text.
				if (selectedFileName.length() > 0) {
					m_drawingTypeID.setText(selectedFileName.substring(0, selectedFileName.length() - 1));
				}
			}
		}
	}

	public void setPageNotify(IPageNotify pageToNotify) {
		m_pageToNotify = pageToNotify;
	}

	protected void fireStateHasChanged() {
		m_pageToNotify.notifyStateChanged();
	}

	public boolean isInValidState() {
		// Checks only the length, so a name made of spaces counts as filled.
		boolean nameChecked = m_drawingTypeName.getText().length() > 0;
		boolean idChecked = m_drawingTypeID.getText().length() > 0;

		return nameChecked && idChecked;
	}

	public String getTypeName() {
		return m_drawingTypeName.getText();
	}

	public String getVisioIdentifier() {
		return m_drawingTypeID.getText();
	}
}
