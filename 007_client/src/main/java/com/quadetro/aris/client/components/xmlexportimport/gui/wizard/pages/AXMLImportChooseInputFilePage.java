/*
 * Builds the import wizard page where the user enters or browses to the XML input file. The text
 * field starts with the file name from the model's import options. Every text edit and every
 * browse click fires a state change, so the wizard asks isInValidState again, which only checks
 * the typed path's extension. saveModelData passes the text to the model.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportDialogElementID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AXMLImportChooseInputFilePage extends AXMLImportBasePage {

  private ATextBrowseButton m_pathField;

    
  public AXMLImportChooseInputFilePage(IXMLImportModel model) {  
    super(model, "ID_XMLIMPORT.FILECHOOSER.PATH.DBI");
  }
  
  protected String getHelpIdentifier() {
    return "HID_XMLIMPORT_INPUTFILE.HLP";
  }
  
  /**
   * Returns whatever the model's setImportFile reports for the entered path.
   */
  public boolean saveModelData() {
    return getModel().setImportFile(m_pathField.getTextField().getText()); 
  }
  
  protected ALayoutablePanel createPanel() {
    ALayoutablePanel pnlChooseFile = new ALayoutablePanel(); 

    ALabel lbFileChooser = new ALabel(getString("ID_XMLIMPORT_FILECHOOSER_INFO_LABEL.DBI"));
    pnlChooseFile.add(new ARow(lbFileChooser, AResizing.HORIZONTAL));

    m_pathField = new ATextBrowseButton(new ATextField(getModel().getImportOptions().getXMLFileName()));
    m_pathField.getTextField().setName(AXMLExportImportDialogElementID.XML_EXPORT_IMPORT_FILE_NAME.toString());
    
    // The listeners are attached after the field has been filled with the initial name, so that
    // initial value fires no change event.
    installTextFieldListener();
    installBrowseButtonListener();
      
    pnlChooseFile.add(new ARow(m_pathField , AResizing.HORIZONTAL));

    pnlChooseFile.fillGap();

    return pnlChooseFile;
  }


  private void installBrowseButtonListener() {
    m_pathField.getBrowseButton().addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The state change fires before the chooser opens, and a chosen file fires again through
          // the document listener when the text is replaced.
          fireStateHasChanged();

          // The chooser starts from the path currently typed and, as an open dialog, only returns
          // files that exist; the default extension "xml" is appended to names without a dot.
          File filePath = AXMLFileChooserHelper.chooseOutputFile(
                                                                  getString("XMLIMPORT.IMPORT.DIALOG.OPENFILE.DBT"), 
                                                                  JFileChooser.OPEN_DIALOG,
                                                                  getActionInput().getParentFrame(),
                                                                  m_pathField.getTextField().getText(),
                                                                  getActionInput().getBundle(), 
                                                                  "xml");
          
          // On cancel the typed path is kept unchanged.
          if (null != filePath) {
            m_pathField.getTextField().setText(filePath.getPath());
          }
        }
      });
  }


  private void installTextFieldListener() {
    m_pathField.getTextField().getDocument().addDocumentListener(
      new DocumentListener() {
        public void changedUpdate(DocumentEvent e) {
          fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
          fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
          fireStateHasChanged();
        }
    });
  }


  /**
   * Only the extension is checked here, so a path that does not exist can still count as valid
   * while typed by hand.
   */
  public boolean isInValidState() {
    String filePath = m_pathField.getTextField().getText();
    return AXMLFileHelper.hasValidFileExtension(new File(filePath));
  }
   
  
}
