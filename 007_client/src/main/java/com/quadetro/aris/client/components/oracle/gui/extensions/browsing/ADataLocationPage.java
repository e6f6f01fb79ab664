/*
 * The wizard page where the user enters the schema source for the XSD import. A document listener
 * on the source field fires a state change on every edit, and isInValidState only requires
 * non-blank text. canGotoNextPage does the real check: it normalizes the entry through
 * XSDandWSDLImportHelper and, if a URI results, stores it in the shared data model for the later
 * steps. The page never allows finishing and writes nothing in writeDataToModel.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ADataLocationPage extends ADefaultPropertyAndOptionPage implements IXSDImportWizardPage
{
  private IExtensionDialogInput m_input;
  private AXSDImportDataModel m_dataModel;
  
  public ADataLocationPage( IExtensionDialogInput par_input,
                            String title,
                            AXSDImportDataModel dataModel)
  {
    super(title);
    
    m_input = par_input;
    m_dataModel = dataModel;
    
    // The panel must be set before the listener is attached, because the next statement reads the
    // source field through m_Panel.
    this.setPanel(createPanel());
    
    ((AXSDSourceAndLocationPanel)m_Panel).getSourceField().getDocument().addDocumentListener( new ASourceListener() );
  }
  
  /*### MEMBER METHODS ###*/
  protected ALayoutablePanel createPanel()
  {
    return new AXSDSourceAndLocationPanel(m_input,
                                          m_dataModel);
  }
  
  public String getHelpId()
  {
    return "HID.XSD_DATA_LOCATION.HLP";
  }

  public boolean canGotoNextPage()
  {
    String sourceURI = ((AXSDSourceAndLocationPanel)m_Panel).getSourceURI();
    if ( null == sourceURI || 0 == sourceURI.trim().length() )
      return false;

    // A null result means the entry could not be turned into a usable URI, so the wizard stays on
    // this page.
    sourceURI = XSDandWSDLImportHelper.checkAndCreateCorrectURI(sourceURI, m_input);

    if ( null == sourceURI )
      return false;
    
    // Storing the normalized URI here is how the following page and the import learn the source.
    m_dataModel.setDataStrucURI(sourceURI);

    return true;
  }
  
  public boolean canFinish()
  {
    // Finishing is never offered here; the user has to move on to the element selection page.
    return false;
  }
  
  public void writeDataToModel() throws AMacroException
  {
  }

  public boolean isInValidState()
  {
    return 0 != ((AXSDSourceAndLocationPanel)m_Panel).getSourceField().getText().trim().length();
  }
  
  
  private class ASourceListener implements DocumentListener
  {

    public void changedUpdate(DocumentEvent e)
    {
      fireStateHasChanged();
    }

    public void insertUpdate(DocumentEvent e)
    {
      fireStateHasChanged();
    }

    public void removeUpdate(DocumentEvent e)
    {
      fireStateHasChanged();
    }
    
  }

}
