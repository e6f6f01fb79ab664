/*
 * Client action that exports one selected model to an XML file. Selection events recompute its
 * state, and it is active only for a single model node of node type 225 whose server context
 * yields an XML export proxy. execute asks a dialog for the target file and an optional validation
 * file, then starts a background thread that calls the export engine and polls its progress into a
 * progress dialog. On success the result's file transfer is saved into the chosen file and a
 * result text is shown; otherwise an error text is shown.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.gui.actions;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.xmlmodelexportimport.gui.dialogs.AXMLModelExportDialog;
import com.quadetro.aris.client.components.xmlmodelexportimport.logic.AXMLModelEngine;
import com.quadetro.aris.client.components.xmlmodelexportimport.logic.AXMLModelExportImportComponent;
import com.quadetro.aris.client.components.xmlmodelexportimport.utils.AXMLModelUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AXMLModelExportAction extends AGuiAction
{
  private static final long serialVersionUID = 1L;
  /**
   * Empty until updateState stores the event's selection; getState still checks for null and for
   * exactly one entry before it reads element 0.
   */
  private INodeId[] m_selectedNodes = new INodeId[0];
  private AXMLModelExportImportComponent m_component = null;
  private IResultProgressBI mResult;
  /**
   * Validation file contents; execute sets an empty array when no file was chosen or the read
   * returned null, so the engine never gets null.
   */
  private byte[] mValidationByte;
  private IResourceBundle mBundle;

  public AXMLModelExportAction(AXMLModelExportImportComponent component)
  {
    // Label and mnemonic are read from the same menu key of the component bundle.
    super(component.getBundle().getString("MAINWND.POPUP.XMLMODELEXPORT.MNU"), 
        null, 
        component.getBundle().getString(""), 
        component.getBundle().getMnemonic("MAINWND.POPUP.XMLMODELEXPORT.MNU"));

    component.getBundle().getLocale();

    this.m_component = component;

  }

  @Override
  public void execute()
  {
    // Read again on each run; the background thread and the message texts use this field.
    mBundle = m_component.getBundle();
    mResult = null;
    mValidationByte = null;
    
    final AActionInput actioInput = new AActionInput(m_component, mBundle);
    try
    {
      final AXMLModelExportDialog dialog = new AXMLModelExportDialog(actioInput, "xmlmodel.xml");
      // A cancelled dialog ends the action before anything is sent to the server.
      if (!dialog.showDialog())
      {
        return;
      }
      if(dialog.getValidationFile() != null)
      {
        mValidationByte = AXMLModelUtils.getBytesFromFile(dialog.getValidationFile());
      }
      
      if(mValidationByte == null)
        mValidationByte = new byte[0];
      
      // Final copies are captured by the anonymous thread, so a later execute that overwrites
      // mValidationByte cannot change an export already running.
      final File xmlFile = dialog.getXMLFile();
      final byte[] validationByte = mValidationByte;
      
      // The export and its polling loop run on a new thread, so the one-second sleeps below do not
      // hold up the thread that called execute.
      new Thread()
      {
          public void run()
          {
              // Progress range has a maximum of 100; the finally block closes the dialog on every
              // path through the try.
              AProgressDialog progress = new AProgressDialog(m_component.getParentFrame(), 
                                                              mBundle.getString("EXPORT.DIALOG.DBT"),
                                                              mBundle.getString("EXPORT.DIALOG.PGR"), 100);
              
              IResultProgressBI mResult = null;
              try{
                // Only the first selected node is exported, which getState required to be the only
                // one when it last set the state.
                mResult = AXMLModelEngine.exportXMLModel(getSelectedNodes()[0], 1033, validationByte);
              
                if(mResult != null)
                {                 
                    StringHolder notes = new StringHolder();
                    
                    // Polls once a second: getProgress returns the value for the bar and fills
                    // notes with the text shown as the note.
                    while(!mResult.hasFinished())
                    {
                        progress.setProgress(mResult.getProgress(notes));
                        progress.setNote(notes.getValue());                       
                        Thread.sleep(1000L);
                    }
                }
              } catch (eProcessingError e) {
                  e.printStackTrace();
              } catch (AFinalizeException e) {
                  e.printStackTrace();
              } catch (InterruptedException e) {
                  e.printStackTrace();
              }
              finally
              {
                  progress.close();
              }
            
              
              // A null result means the engine returned none or threw before returning; only the
              // generic failure text is shown then.
              if(mResult == null)
              {
                  AOptionPane.showMessageDialog(actioInput.getParentFrame(),
                                                mBundle.getString("EXPORT.Result.No.Success.ERR"),
                                                mBundle.getString("EXPORT.DIALOG.DBT"),
                                                0);
                  return;
              }
              
              // m_Success equal to 1 counts as success; any other value goes to the error listing
              // in the else branch.
              if(mResult.GetResult().m_Success == 1)
              { 
                  if(xmlFile != null)
                  {
                      IFileTransferBI fileTransfer = null;
                      try
                      {                                                  
                          fileTransfer = mResult.GetFileTransfer();

                          // AFTP wraps the result's file transfer and handleFileSave writes it
                          // into xmlFile before the success text is shown; an IOException skips
                          // that message and is only printed.
                          final AFTP ftp = new AFTP(fileTransfer);
                          handleFileSave(ftp, xmlFile); 
                          AOptionPane.showMessageDialog(actioInput.getParentFrame(),
                                  createResultInfo(mBundle,mResult),
                                                   mBundle.getString("EXPORT.DIALOG.DBT"),
                                                   1);
                      } 
                      catch (FileNotFoundException e) {
                          e.printStackTrace();
                      } catch (IOException e) {
                        e.printStackTrace();
                    }
                  }    
              }
              else
              {
                  // The failure text is passed as a plain string taken from the text area, one
                  // line per reported error.
                  AOptionPane.showMessageDialog(actioInput.getParentFrame(),
                                                        createTextArea(mBundle, mResult).getText(),
                                                        mBundle.getString("EXPORT.DIALOG.DBT"),
                                                        0);
              }
          }
      }.start(); 
    }
    catch (Throwable t)
    {
      AClientDebug.printStackTrace(t);
    }
    
  }
  
  /**
   * The success message gets the text inside a scroll pane so long output can be scrolled.
   */
  private static AScrollPane createResultInfo(IResourceBundle p_bundle, IResultProgressBI p_result)
  {
      return new AScrollPane(createTextArea(p_bundle,p_result));
  }
  
  /**
   * Builds read-only text: on success one bundle line; otherwise the failure heading, then per
   * error a newline, a label and ": " plus the message. Level 1 gets the error label and every
   * other level the warning label, so errors at levels 1 and 2 give an error line, then a warning
   * line.
   */
  private static ATextArea createTextArea(IResourceBundle p_bundle, IResultProgressBI p_result)
  {
      boolean bSuccess = p_result.GetResult().m_Success == 1;
      
      ATextArea textArea = new ATextArea();
      textArea.setEditable(false);
      
      if (bSuccess)
      {
          textArea.append(p_bundle.getString("EXPORT.Result.Success.INF"));
      }
      else
      {
          textArea.append(p_bundle.getString("EXPORT.Result.No.Success.ERR"));
          
          for (VErrorMessages errMsg : p_result.GetResult().m_lstErrors)
          {
              textArea.append("\n");
              textArea.append(errMsg.m_nErrorLevel == 1 
                                      ? p_bundle.getString("XMLMODELEXPORT.Error.ERR") 
                                      : p_bundle.getString("XMLMODELEXPORT.Warning.ERR"));
              textArea.append(": " + errMsg.m_sErrorMessage);
          }
      }
      
      return textArea;
      
  }

  /**
   * Overridable hook for storing the transferred content; this version lets AFTP fetch it into the
   * given file.
   */
  protected void handleFileSave(AFTP p_ftp, File p_xmlFile) throws IOException
  {          
      p_ftp.getFile(p_xmlFile);
  }

  @Override
  public AGuiActionState getState()
  {
    // The && order matters: null and length are checked before element 0 is read. A failing check
    // hides the action instead of disabling it.
    if(getSelectedNodes() != null && getSelectedNodes().length == 1 && 
           isValidSelection(getSelectedNodes()[0]) &&
           AServerProxyFactory.getXMLExportProxy(getSelectedNodes()[0].getServerContext()) != null)
      return AGuiActionState.ACTIVE;
    return AGuiActionState.INVISIBLE;
  }

  @Override
  public void updateState(IClientEvent p_clientEvent)
  {
    // The selection is stored first because getState reads it.
    setSelectedNodes(p_clientEvent.getSelectedNodes());
    setState(getState());
  }
  
  @Override
  public  int[] getEventsForUpdate()
  {
    // updateState is called for these two event codes.
    return new int[] {3000, 6218 };
  }
  
  protected boolean isValidSelection(INodeId p_selectedNode)
  { 
    // Accepts model nodes carrying node type 225; getKind is called before the instanceof test, so
    // the node must not be null.
    return p_selectedNode.getKind().equals(ANodeKind.MODEL) &&
          p_selectedNode instanceof IHasNodeType &&
          ((IHasNodeType)p_selectedNode).getNodeType() == 225;
  }
  
  
  public INodeId[] getSelectedNodes()
  {
    return m_selectedNodes;
  }

  public void setSelectedNodes(INodeId[] p_selectedNodes)
  {
    this.m_selectedNodes = p_selectedNodes;
  }
}
