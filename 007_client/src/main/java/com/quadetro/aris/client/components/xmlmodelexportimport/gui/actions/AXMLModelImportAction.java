/*
 * Client action that imports an XML file as a model into the selected group. The first node of
 * each non-empty selection event becomes the target, and the action is active only for a group
 * node with a node type whose server context yields an XML export proxy. execute asks a dialog for
 * the XML file and an optional validation file, reads both into byte arrays and derives a model
 * name from the XML file name. A background thread then runs the import engine, polls its progress
 * once a second, refreshes the group in the explorer on success and shows the result.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.AXMLModelImportDialog;
import com.quadetro.aris.client.components.xmlmodelexportimport.logic.AXMLModelEngine;
import com.quadetro.aris.client.components.xmlmodelexportimport.logic.AXMLModelExportImportComponent;
import com.quadetro.aris.client.components.xmlmodelexportimport.utils.AXMLModelUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

public class AXMLModelImportAction extends AGuiAction
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the first node of the latest non-empty selection; an empty selection leaves the previous
   * value in place.
   */
  private INodeId m_selectedGroup = null;  
  private AXMLModelExportImportComponent m_component = null;
  private IResourceBundle mBundle = null;
  private IResultProgressBI mResult;
  /**
   * File contents handed to the engine; each is an empty array when its file was not chosen.
   */
  private byte[] mValidationArray, mXMLArray;
  
  public AXMLModelImportAction(AXMLModelExportImportComponent component)
  {
    super(component.getBundle().getString("MAINWND.POPUP.XMLMODELIMPORT.MNU"), 
        null,
        component.getBundle().getString(""),
        component.getBundle().getMnemonic("MAINWND.POPUP.XMLMODELIMPORT.MNU") );
    
    m_component = component;
    
  }

  @Override
  public void execute()
  {
    try
    {
      mBundle = m_component.getBundle();
      
      final AActionInput actioInput = new AActionInput(m_component, mBundle);
      AXMLModelImportDialog dialog = new AXMLModelImportDialog(actioInput);
      // A cancelled dialog ends the action with nothing imported.
      if (dialog.showDialog())
      {
        File validation, xmlFile;
        String modelName = "";
        validation = dialog.getValidationFile();
        xmlFile = dialog.getXMLFile();
        
        if(validation==null)
          mValidationArray = new byte[0];
        else
        {
          mValidationArray = AXMLModelUtils.getBytesFromFile(validation);
        }
        
        if(xmlFile==null)
         mXMLArray = new byte[0];
        else
        {
          //set model name of .xml file(remove .xml extension)
          String temp = xmlFile.getName();
          // Cuts the name at its last dot: "sales.v2.xml" gives "sales.v2", and a name without a
          // dot is kept whole.
          int extensionIndex = temp.lastIndexOf(46);
          modelName = extensionIndex < 0 ? temp : temp.substring(0,extensionIndex);
          mXMLArray = AXMLModelUtils.getBytesFromFile(xmlFile);
        }
        
        // Final copies for the anonymous thread, so a later execute that replaces the fields
        // cannot change an import already running.
        final String overridenModelName= modelName; 
        final byte[] xmlArray = mXMLArray, validationArray = mValidationArray;
        new Thread()
        {
            public void run() 
            {
                
                // Progress range has a maximum of 100; finally closes it on every path through the
                // try.
                AProgressDialog progress = new AProgressDialog(m_component.getParentFrame(),
                        mBundle.getString("IMPORT.DIALOG.DBT"),
                        mBundle.getString("IMPORT.DIALOG.PGR"),100);
                
                IResultProgressBI mResult = null;
                try {
                  // getSelectedGroups is read when the thread runs, not when the dialog closed,
                  // and it is read again for the refresh below.
                  mResult = AXMLModelEngine.importXMLModel(getSelectedGroups(), 1033,
                                                              xmlArray, 
                                                               validationArray, 
                                                                overridenModelName);
                 
                  if(mResult != null)
                  {
                      StringHolder notes = new StringHolder();
                      
                      // Polls once a second; getProgress returns the bar value and fills notes
                      // with the note text.
                      while(!mResult.hasFinished())
                      {
                          progress.setProgress(mResult.getProgress(notes));
                          progress.setNote(notes.getValue());                       
                          Thread.sleep(1000L);
                      }
                  }
                } catch (eProcessingError e) {
                    e.printStackTrace();
                    mResult = null;
                } catch (AFinalizeException e) {
                    e.printStackTrace();
                    mResult = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mResult = null;
                }
                finally
                {
                    progress.close();
                }
                
                // Success needs a non-null result with m_Success equal to 1; the group is
                // refreshed before the message is shown.
                if(mResult != null && mResult.GetResult().m_Success == 1)
                {    
                  AExplorerHelper.refreshNodes(m_component, new INodeId[] { getSelectedGroups() });
                  
                  AOptionPane.showMessageDialog(actioInput.getParentFrame(),
                          createResultInfo(mBundle,mResult),
                                                   mBundle.getString("IMPORT.DIALOG.DBT"),
                                                   1);
                }
                else
                {
                    // A null result gets the generic failure text; a failed result gets the error
                    // listing as a plain string.
                    AOptionPane.showMessageDialog(actioInput.getParentFrame(),
                            mResult == null ? mBundle.getString("IMPORT.Result.No.Success.ERR")
                                            : createTextArea(mBundle, mResult).getText(),
                                                  mBundle.getString("IMPORT.DIALOG.DBT"),
                                                  0);
                }
            }
        }.start(); 
      }
    }
    catch (Throwable t)
    {
      AClientDebug.printStackTrace(t);
    }
  }
  
  /**
   * On success the text is shown inside a scroll pane so long output can be scrolled.
   */
  private static AScrollPane createResultInfo(IResourceBundle p_bundle, IResultProgressBI p_result)
  {
      return new AScrollPane(createTextArea(p_bundle,p_result));
  }
  
  /**
   * Builds read-only text: a success line, or the failure heading followed by one line per error
   * starting with the numeric m_nErrorLevel, so a level-2 error "x" adds a newline, then "2: x".
   */
  private static ATextArea createTextArea(IResourceBundle p_bundle, IResultProgressBI p_result)
  {
      boolean bSuccess = p_result.GetResult().m_Success == 1;
      
      ATextArea textArea = new ATextArea();
      textArea.setEditable(false);
      
      if (bSuccess)
      {
          textArea.append(p_bundle.getString("IMPORT.Result.Success.INF"));
      }
      else
      {
          textArea.append(p_bundle.getString("IMPORT.Result.No.Success.ERR"));
          
          for (VErrorMessages errMsg : p_result.GetResult().m_lstErrors)
          {
              textArea.append("\n"+errMsg.m_nErrorLevel);
              textArea.append(": "+errMsg.m_sErrorMessage);
          }
      }
      
      return textArea;
      
  }
  
  @Override
  public AGuiActionState getState()
  {
    // Null is checked first because isValidSelection calls getKind on the node; an inactive action
    // is hidden, not disabled.
    if(getSelectedGroups() != null  &&
      isValidSelection(getSelectedGroups()) && 
      AServerProxyFactory.getXMLExportProxy(getSelectedGroups().getServerContext()) != null )
    {
      return AGuiActionState.ACTIVE;
    }
    
    return AGuiActionState.INVISIBLE;
  }

 
  public void updateState(IClientEvent p_clientEvent)
  {
      // Only the first selected node is kept; a null or empty selection keeps the earlier group,
      // and the state is recomputed either way.
      INodeId[] selectedNodes = p_clientEvent.getSelectedNodes(); 
      if(selectedNodes != null  && selectedNodes.length > 0)
          setSelectedGroups(selectedNodes[0]);
      
      setState(getState());
  }
  
  public  int[] getEventsForUpdate()
  {
    // updateState is called for these two event codes.
    return new int[] {3000, 6218 };
  }
  
  protected boolean isValidSelection(INodeId p_selectedNode)
  { 
    // Any group node that carries a node type qualifies; the type value itself is not checked.
    return p_selectedNode.getKind().equals(ANodeKind.GROUP) &&
           p_selectedNode instanceof IHasNodeType;
  }
  
  
  public INodeId getSelectedGroups()
  {
    return m_selectedGroup;
  }

  public void setSelectedGroups(INodeId p_selectedChild)
  {
    this.m_selectedGroup = p_selectedChild;
  }
}
