/*
 * Lets the user choose a local WSDL file whose absolute path serves as the service URI. The path
 * field cannot be edited, so its text changes only when the browse button's file chooser is
 * approved. getServiceURI returns the field text as it stands, which is an empty string until a
 * file has been picked. Unlike the server panels, this panel builds its rows in its own
 * constructor.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Panel zur Auswahl eines WSDL-Dokuments über
 * das Öffnen einer lokalen WSDL-Datei
 *
 *
 */
public class AURLPanel extends AServiceBrowsePanel {
    /**
     * Read-only field holding the chosen file's absolute path; it starts empty.
     */
    private ATextField m_serviceURIField;

    public AURLPanel(IActionInput input) {
		super(input);
		// The rows are built here, after the superclass has set the input that createGUI uses for
		// its texts.
		createGUI();
	}

	protected void createGUI() {
        add(createServiceURIRow());
        add(createEmptySpaceRow());
    }

    /**
     * No check is made here, so an empty string is returned rather than a NoServiceURIException
     * when no file was chosen.
     */
    public String getServiceURI() throws NoServiceURIException {
        return m_serviceURIField.getText();
    }

    private void browseForServiceURI() {
        // A cancelled chooser returns null and leaves the previously chosen path in the field.
        File fileWSDL = chooseWSDLFile();

        if (null != fileWSDL) {
            setServiceURI(fileWSDL.getAbsolutePath());
        }
    }

    private void setServiceURI(String fileURI) {
        m_serviceURIField.setText(fileURI);
    }

    protected ARow createServiceURIRow() {
        ALabel serviceURILabel = AControlFactory.createLabelFromText(
				getInput().getString("SERVICE_DESCRIPTION.SERVICE_URL.DBI"),
				getInput().getMnemonic("SERVICE_DESCRIPTION.SERVICE_URL.DBI.MNE"));
		m_serviceURIField = new ATextField("");
        // With editing off, the browse button is the only way to fill the field.
        m_serviceURIField.setEditable(false);

        ARow serviceUriRow = new ARow();
        serviceUriRow.add(serviceURILabel, AResizing.NONE);
        serviceUriRow.add(m_serviceURIField, AResizing.HORIZONTAL);
        serviceUriRow.add(createBrowseURIButton(), AResizing.NONE);

        return serviceUriRow;
    }

    /**
     * Creates a row with an empty panel filling the remaining space.
     * 
     * @return A new ARow with empty panel and BOTH resizing.
     */
    protected ARow createEmptySpaceRow() {
        ARow row = new ARow();
        row.add(new APanel(), AResizing.BOTH);
        return row;
    }

    private AButton createBrowseURIButton() {
        AButton browseURIButton = new AButton(getInput().getString("SERVICE_DESCRIPTION.BROWSE_SERVICE_URI.BTN"));

        browseURIButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browseForServiceURI();
            }
        });

        return browseURIButton;
    }

    private File chooseWSDLFile() {
        // The chooser is limited to the WSDL file type.
        AFileChooser fileChooser = new AFileChooser(new ASupportedFileType[]{ASupportedFileType.WSDL});
        fileChooser.setDialogTitle(getInput().getString("SERVICE_DESCRIPTION.WSDLIMPORT.FILENAME.DBT"));
        fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);

		// Any result other than approval, such as cancel or an error, is treated as no choice.
		if (JFileChooser.APPROVE_OPTION != fileChooser
				.showOpenDialog(getInput().getParentFrame())) {
			return null;
		} else {
			return fileChooser.getSelectedFile();
		}
    }
}
