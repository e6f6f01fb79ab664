/*
 * Imports an XSD schema as a new data object. importXSD asks for a file through a chooser that
 * shows only .xsd files and folders, reads it into an XmlSchema and collects its element names. It
 * then opens an element chooser dialog. If the user finishes that dialog, createArisObject writes
 * the schema out as text and passes it, with the chosen group, business name and element QName, to
 * AGEDataObjectDataController. Failures while reading are reported to the user in an error dialog,
 * while failures during creation are only printed.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.xsdimport;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.age.common.data.dataobject.AGEDataObjectDataController;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.AXSDHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;

public class AGERVXSDImportWizard {

	private final IResourceBundle m_bundle;
	private final AGERVInputProvider m_input;

	public AGERVXSDImportWizard(IResourceBundle bundle) {
		this.m_bundle = bundle;
		// The input provider is fetched once, from the static accessor, when the wizard is
		// constructed, and every later step uses that same provider.
		this.m_input = AResourceViewComponent.getInput();
	}

	/**
	 * Lets the user choose an XSD file, select one of its elements and
	 * creates a data object from it.
	 */
	public void importXSD() {
		File chosenFile = chooseImportFile();

		// A null file means the chooser was closed without approval, since chooseImportFile
		// returns null for any option other than APPROVE_OPTION, so nothing further happens.
		if (chosenFile == null) {
			return;
		}

		try {
			XmlSchema xmlSchema = AXSDHelper.readXsd(chosenFile);
			// When readXsd yields null the import ends quietly, without a message to the user.
			if (xmlSchema == null)
				return;
			List<QName> elementNames = AXSDHelper.getElementNamesFromSchema(xmlSchema);
			showElementChooserDialog(xmlSchema, elementNames);
		} catch (Exception ex) {
			// Exceptions from reading the schema, listing its elements or building and running the
			// chooser dialog land here and are shown to the user, using the file-chooser title key
			// as the dialog title; createArisObject handles its own exceptions, so those do not
			// reach this point.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(m_input.getComponent().getParentFrame(), ex.toString(), m_bundle.getString("AGE.XSDIMPORT.PAGE.FILECHOOSE.DBT"), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void showElementChooserDialog(XmlSchema xmlSchema, List<QName> elementNames) {
		AGERVElementChooserPage elementChooserPage = new AGERVElementChooserPage(m_bundle, elementNames);
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_bundle.getString("AGE.XSDIMPORT.ELEMENTCHOOSER.NAME.DBT"), "AGE.XSDIMPORT.ELEMENTCHOOSER.NAME.DBT", elementChooserPage);
		AActionDialog dialog = new AActionDialog(this.m_input.getClientContainer().getParentFrame(), dialogHandler);
		boolean wasFinish = dialog.startDialog();
		// Only a true result from startDialog leads to creation; any other outcome leaves nothing
		// created.
		if (wasFinish) {
			createArisObject(elementChooserPage.getTargetGroup(), xmlSchema, elementChooserPage.getSelectedItem(), elementChooserPage.getBusinessName());
		}
	}

	private File chooseImportFile() {
		AFileChooser chooser = new AFileChooser();
		chooser.setDialogTitle(this.m_bundle.getString("AGE.XSDIMPORT.PAGE.FILECHOOSE.DBT"));
		chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		chooser.setFileFilter(new FileFilter() {

			@Override
			public boolean accept(File f) {
				// Folders are accepted so the user can browse into them. The extension test
				// ignores case, so "Orders.XSD" passes but "orders.xsd.bak" does not.
				return f.getName().toLowerCase().endsWith(".xsd") || f.isDirectory();
			}

			@Override
			public String getDescription() {
				return m_bundle.getString("AGE.XSDIMPORT.PAGE.FILECHOOSE.DESC.DBI");
			}
		});
		int openFileOption = chooser.showOpenDialog(m_input.getComponent().getParentFrame());
		if (openFileOption != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile();
	}

	private void createArisObject(IGroup targetGroup, XmlSchema xmlSchema, QName qname, String businessName) {
		// The stored content is the parsed schema written out again, not the raw bytes of the
		// chosen file, and toString() decodes it with the platform default charset.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		xmlSchema.write(outputStream);
		try {
			// QName.toString() gives the "{namespace}localPart" form, for example "{urn:a}Order",
			// or just "Order" when there is no namespace.
			AGEDataObjectDataController.createDataObject(this.m_input.getClientContainer(), targetGroup, businessName, outputStream.toString(), qname.toString());
		} catch (Exception e) {
			// A creation failure is only printed, and the user gets no message.
			e.printStackTrace();
		}
	}
}
