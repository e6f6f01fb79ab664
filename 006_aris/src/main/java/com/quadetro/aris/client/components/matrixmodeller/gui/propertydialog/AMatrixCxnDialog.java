package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixCxnSelectionPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixCxnDeletionPanel;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixCxnSelectionPanel;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixShortCutCxnPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.Collections;

/**
 * Static entry points for the connection selection dialogs. Each one builds a panel, wraps it in a
 * page and blocks until the dialog closes.
 */
public final class AMatrixCxnDialog {

	/**
	 * Not instantiable; all access goes through the static methods.
	 */
	private AMatrixCxnDialog() {
		super();
	}
	/**
	 * Opens a dialog. In this dialog an user can select connection for creation.
	 * 
	 * @param matrixContainer
	 *            the matrix container.
	 * @param iInfoProvider
	 *            the info provider.
	 * @return the selected ACxnInfo.
	 */
	public static Collection<ACxnInfo> getSelectedCxnInfosFromCreationDialog(
			AMatrixContainer matrixContainer, ICxnInfoProvider iInfoProvider) {
		IResourceBundle bundle = matrixContainer.getBundle();
		String message = bundle
				.getString("ID_CREATE_RELATIONSHIP_PAGE.questionsLabel.DBI");
		String title = bundle
				.getString("ID_CREATE_RELATIONSHIP_PAGE.createCxnPageTitle.DBT");
		String[] header = getColumnHeader(bundle);
		// Create panel
		AMatrixCxnSelectionPanel panel = new AMatrixCxnSelectionPanel(
				matrixContainer, iInfoProvider, message, header);
		// Create dialog
		AMatrixCxnSelectionPage page = new AMatrixCxnSelectionPage(matrixContainer,
				panel, title, true);
		// Start dialog
		boolean yesNo = page.getDialog().startDialog();
		// The selection is read only after a positive confirmation, so cancelling discards any
		// rows the user ticked.
		if (yesNo) {
			return panel.getTable().getSelectedCxnInfos();
		}
		// Never null: a cancelled dialog yields an immutable empty list, so callers must not add
		// to the result.
		return Collections.<ACxnInfo> emptyList();
	}

	/**
	 * Opens a dialog. In this dialog an user can select connection for deletion.
	 * 
	 * @param matrixContainer
	 *            the matrix container.
	 * @param iInfoProvider
	 *            the info provider.
	 * @return the selected ACxnInfo.
	 */
	public static Collection<ACxnInfo> getSelectedCxnInfosFromDeletionDialog(
			AMatrixContainer matrixContainer, ICxnInfoProvider iInfoProvider) {
		IResourceBundle bundle = matrixContainer.getBundle();
		String message = matrixContainer.getBundle().getString(
				"ID_DELETE_RELATIONSHIP_PAGE.questionsLabel.DBI");
		String title = bundle
				.getString("ID_DELETE_RELATIONSHIP_PAGE.deleteCxnPageTitle.DBT");
		String[] header = getColumnHeader(bundle);
		// Create panel
		AMatrixCxnDeletionPanel panel = new AMatrixCxnDeletionPanel(matrixContainer,
				iInfoProvider, message, header);
		// Create dialog
		AMatrixCxnSelectionPage page = new AMatrixCxnSelectionPage(matrixContainer,
				panel, title, false);
		// Start dialog
		boolean yesNo = page.getDialog().startDialog();
		if (yesNo) {
			return panel.getTable().getSelectedCxnInfos();
		}
		return Collections.<ACxnInfo> emptyList();
	}

	/**
	 * Opens a dialog in which shortcut connections can be selected.
	 * 
	 * @param matrixContainer
	 *            the matrix container
	 * @param iInfoProvider
	 *            the info provider.
	 * @return the collection of selected ACxnInfo.
	 */
	public static Collection<ACxnInfo> getSelectedCxnInfosFromShortCutDialog(
			AMatrixContainer matrixContainer, ICxnInfoProvider iInfoProvider) {
		IResourceBundle bundle = matrixContainer.getBundle();
		// Reuses the creation dialog's message and title keys; only the panel type differs.
		String message = bundle
				.getString("ID_CREATE_RELATIONSHIP_PAGE.questionsLabel.DBI");
		String title = bundle
				.getString("ID_CREATE_RELATIONSHIP_PAGE.createCxnPageTitle.DBT");
		String[] header = getColumnHeader(bundle);
		// Create panel
		AMatrixShortCutCxnPanel panel = new AMatrixShortCutCxnPanel(matrixContainer,
				iInfoProvider, message, header);
		// Create dialog
		AMatrixCxnSelectionPage page = new AMatrixCxnSelectionPage(matrixContainer,
				panel, title, true);
		// Start dialog
		boolean yesNo = page.getDialog().startDialog();
		if (yesNo) {
			return panel.getTable().getSelectedCxnInfos();
		}
		return Collections.<ACxnInfo> emptyList();
	}

	/**
	 * Returns column headers for a table.
	 * 
	 * @param bundle
	 *            the resource bundle.
	 * @return the array with header.
	 */
	private static String[] getColumnHeader(IResourceBundle bundle) {
		// Column order follows array position, not the key suffix: Header5 fills the fifth column
		// and Header4 the sixth. Every dialog in this class gets the same six headers.
		return new String[] {
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header0.DBI"),
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header1.DBI"),
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header2.DBI"),
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header3.DBI"),
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header5.DBI"),
				bundle
						.getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header4.DBI") };
	}
}
