/*
 * Wizard page where the user picks an import source and a target group for an import kind given by
 * an ActionKind, and the choices go into a shared GeneralImportSettingsData. Bundle keys, help ids
 * and the accepted file extension are all built from the ActionKind prefix. The browse buttons,
 * the checkbox and edits to the location field each update the page data and then call
 * fireStateHasChanged. isInValidState only checks for empty input, while canGotoNextPage and apply
 * both run checkURI, which turns the location into a URL string or shows an error dialog.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.GeneralImportSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class GeneralImportSettingsPage extends AWSDLXMLPageBase {

	/**
	 * Extension read from the bundle under the ActionKind prefix, so each import kind accepts its
	 * own file type alongside .xml in the file chooser filter.
	 */
	private final String FILE_EXTENSION_IMPORT1;
	private final static String FILE_EXTENSION_IMPORT2 = ".xml"; //$NON-NLS-1$

	private final ATextBrowseButton locationBrowse;

	private final ATextBrowseButton targetGroupBrowse;

	private final ACheckBox searchGlobalSetting;

	/**
	 * Shared with the wizard; this page writes the chosen file, target group and search flag into
	 * it instead of keeping its own copies.
	 */
	private GeneralImportSettingsData pageData;

	private final ActionKind importKind;

	@Override
	public void activate() {
		// Re-reads the target group from the shared data each time the page becomes active, so the
		// field shows whatever group the data holds at that moment.
		this.targetGroupBrowse.getTextField().setText(
					Utils.getGroupPath(getComponent().getContainer(), this.pageData.getSelectedTargetGroup()));
	}

	public GeneralImportSettingsPage(IClientComponent component, final GeneralImportSettingsData pageData,
				final ActionKind importKind) {
		super(component);
		this.importKind = importKind;
		this.setTitle(getBundle().getString(importKind + ".GeneralSettingsPage.DBI")); //$NON-NLS-1$
		this.pageData = pageData;

		this.FILE_EXTENSION_IMPORT1 = getBundle().getString(importKind + ".FileExtension.ZZZ"); //$NON-NLS-1$

		this.locationBrowse = new ATextBrowseButton(Utils.getLimitedTextField(pageData.getMethod(), 1));
		this.targetGroupBrowse = new ATextBrowseButton(new ATextField("")); //$NON-NLS-1$
		// The group field is display-only; the group changes only through the browse button, which
		// keeps this text in step with the INodeId in pageData.
		this.targetGroupBrowse.getTextField().setEditable(false);
		// Starts checked; its listener copies the selection into pageData on each click.
		this.searchGlobalSetting = new ACheckBox(
					getBundle().getString(importKind + ".GeneralSettingsPage.searchGlobal.DBI"), true); //$NON-NLS-1$

		this.searchGlobalSetting.addActionListener(new SearchGlobalActionListener());

		// A path is shown only when a group is preselected; otherwise the field stays empty and
		// isInValidState reports false until one is chosen.
		if (pageData.getSelectedTargetGroup() != null) {
			this.targetGroupBrowse.getTextField().setText(
						Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedTargetGroup()));
		}

		this.locationBrowse.getBrowseButton().addActionListener(new FileChooserActionListener());
		this.targetGroupBrowse.getBrowseButton().addActionListener(new TargetGroupActionListener());
		this.locationBrowse.getTextField().getDocument().addDocumentListener(new FileFieldListener());
		// Built last because createPanel places the browse controls and checkbox created above.
		this.m_Panel = createPanel();
	}

	public String getHelpId() {
		return getBundle().getString("HID_" + this.importKind + "_GeneralSettings_PAGE.HLP"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Reports false when no target group is set or the location field is empty. The text is not
	 * trimmed here, so whitespace-only input passes this check and is rejected later by checkURI.
	 */
	public boolean isInValidState() {
		boolean isValid = true;
		// groupField validate
		if (this.pageData.getSelectedTargetGroup() == null) {
			isValid = false;
		}
		// locationField validate
		if (this.locationBrowse.getTextField().getText().equals("")) { //$NON-NLS-1$
			isValid = false;
		}

		return isValid;
	}

	/**
	 * the check methods for {@link GeneralImportSettingsPage#canGotoNextPage()} and
	 * {@link GeneralImportSettingsPage#apply()}
	 * 
	 * @return true if the location is a valid URL or an existing file
	 */
	private boolean checkURI() {
		boolean error = false;
		String txt = this.locationBrowse.getTextField().getText().trim();

		// first try the given field as URL or URI
		try {
			new URI(txt).toURL();
			error = false;
			this.pageData.setSelectedFile(txt);
		} catch (Exception e) {
			error = true;
		}
		// if not possible try the given filed as absoluteFile
		if (error) {
			try {
				// Second attempt: an existing local file such as /tmp/a.wsdl is rewritten to
				// file:/tmp/a.wsdl. A path that does not exist is left unchanged and fails the
				// same URI test again.
				final File file = new File(txt);
				if (file.exists()) {
					txt = file.toURI().toURL().toString();
				}
				new URI(txt).toURL();
				error = false;
				// Stores the converted URL string, replacing the raw text the document listener
				// wrote, so later steps get a URL.
				this.pageData.setSelectedFile(txt);
			} catch (Exception e) {
				error = true;
			}
		}

		if (error) {
			// Because canGotoNextPage and apply both call this method, an invalid location brings
			// up this dialog on each attempt.
			AMessageDialog.showError(getComponent().getParentFrame(),
						getBundle().getString(this.importKind + ".FileNotFound.ERR"), //$NON-NLS-1$
						getBundle().getString(this.importKind + ".Error.Title.DBT")); //$NON-NLS-1$
		}

		return !error;
	}

	public boolean canGotoNextPage() {
		return checkURI();
	}

	@Override
	public boolean apply() {
		return checkURI();
	}

	private ALayoutablePanel createPanel() {
		final ALayoutablePanel layoutPanel = new ALayoutablePanel();

		// Location box
		final ALabel fileUrlLabel = new ALabel(
					getBundle().getString(this.importKind + ".GeneralSettingsPage.FileUrl.DBI")); //$NON-NLS-1$
		layoutPanel.add(new ARow(fileUrlLabel));
		layoutPanel.add(new ARow(this.locationBrowse, AResizing.HORIZONTAL));

		// group box
		final ALabel groupLabel = new ALabel(
					getBundle().getString(this.importKind + ".GeneralSettingsPage.TargetGroup.DBI")); //$NON-NLS-1$
		layoutPanel.add(new ARow(groupLabel));
		layoutPanel.add(new ARow(this.targetGroupBrowse, AResizing.HORIZONTAL));

		layoutPanel.add(new ARow(this.searchGlobalSetting, AResizing.HORIZONTAL));

		layoutPanel.fillGap();
		return layoutPanel;
	}

	private File chooseImportFile() {
		final AFileChooser fileChooser = new AFileChooser();
		fileChooser.setDialogTitle(getBundle().getString("FileChooser.Import.filename.DBT")); //$NON-NLS-1$
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		// Shows files ending in the kind-specific extension or .xml; directories are accepted so
		// the user can navigate into them.
		fileChooser.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(File f) {
				return f.getName().endsWith(GeneralImportSettingsPage.this.FILE_EXTENSION_IMPORT1)
							|| f.getName().endsWith(FILE_EXTENSION_IMPORT2) || f.isDirectory();
			}

			@Override
			public String getDescription() {
				return getBundle().getString(
							GeneralImportSettingsPage.this.importKind + ".FILECHOOSER_IMPORT_DESCRIPITION.LBI"); //$NON-NLS-1$
			}
		});

		// display dialog
		if (JFileChooser.APPROVE_OPTION != fileChooser.showOpenDialog(getComponent().getParentFrame())) {
			// Cancel or a dialog error returns null, which the caller treats as no selection.
			return null;
		}

		return fileChooser.getSelectedFile();
	}

	/**
	 * display location chooser dialog
	 */
	private class FileChooserActionListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			// get selected file
			final File file = chooseImportFile();
			// Setting the text fires FileFieldListener, which copies it into pageData, so the
			// state change is signalled once there and again below. The value is a file: URI, so
			// checkURI's first attempt accepts it.
			if (file != null && file.canRead() && file.exists()) {
				try {
					GeneralImportSettingsPage.this.locationBrowse.getTextField()
								.setText(file.toURI().toString());
					fireStateHasChanged();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * display target group chooser
	 */
	private class TargetGroupActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// get targetGroup
			final IDatabaseContext databaseContext = GeneralImportSettingsPage.this.pageData.getDatabaseContext();
			// Opens the group chooser at the current selection within the data's database context;
			// a null result means no choice and leaves the data and the field unchanged.
			final INodeId groupId = Utils.chooseTargetGroup(getBundle().getString("GroupChooser.DPI"), GeneralImportSettingsPage.this.getBundle() //$NON-NLS-1$
						.getString(GeneralImportSettingsPage.this.importKind
									+ ".GeneralSettingsPage.TargetGroup.DBT"), "HID_" + GeneralImportSettingsPage.this.importKind + "_GeneralSettings_PAGE_LocationBrowser.HLP", //$NON-NLS-1$ //$NON-NLS-2$
						GeneralImportSettingsPage.this.pageData.getSelectedTargetGroup(), databaseContext,
						getComponent());
			if (groupId != null) {
				GeneralImportSettingsPage.this.pageData.setSelectedTargetGroup(groupId);
				GeneralImportSettingsPage.this.targetGroupBrowse.getTextField().setText(
							Utils.getGroupPath(getComponent().getContainer(),
										GeneralImportSettingsPage.this.pageData.getSelectedTargetGroup()));

				fireStateHasChanged();
			}
		}
	}

	/**
	 * set the searchGlobalsettings
	 */
	private class SearchGlobalActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			GeneralImportSettingsPage.this.pageData
						.setSearchGlobalEnabled(GeneralImportSettingsPage.this.searchGlobalSetting.isSelected());
			fireStateHasChanged();
		}
	}

	/**
	 * listener for the file chooser text field
	 */
	private class FileFieldListener implements DocumentListener {
		/**
		 * All three document callbacks do the same thing: copy the trimmed field text into
		 * pageData as it stands and notify listeners. pageData therefore holds raw text until
		 * checkURI replaces it with a URL string.
		 */
		public void changedUpdate(DocumentEvent e) {
			GeneralImportSettingsPage.this.pageData.setSelectedFile(GeneralImportSettingsPage.this.locationBrowse
						.getTextField().getText().trim());
			fireStateHasChanged();
		}

		public void insertUpdate(DocumentEvent e) {
			GeneralImportSettingsPage.this.pageData.setSelectedFile(GeneralImportSettingsPage.this.locationBrowse
						.getTextField().getText().trim());
			fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent e) {
			GeneralImportSettingsPage.this.pageData.setSelectedFile(GeneralImportSettingsPage.this.locationBrowse
						.getTextField().getText().trim());
			fireStateHasChanged();
		}
	}
}
