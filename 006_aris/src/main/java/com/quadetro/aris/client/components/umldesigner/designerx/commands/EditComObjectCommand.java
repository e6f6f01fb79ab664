/*
 * Edits the embedded COM object of a graphic element through a native OLE dialog, with undo
 * support. The constructor keeps the element's data and metafile. Execute opens the dialog with
 * the old data and the element's link and, on success, stores the returned blob and metafile on
 * the element. Undo writes the kept data back, and redo reapplies the result of the last
 * successful execute.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.common.olejni.AComAccess;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;

/**
 * Klasse EditComObjectCommand
 * 
 *
 */
public class EditComObjectCommand extends SingleCommand
{
  private final UmlDesignerComponent m_designerComponent;
  private final IUmlComObjectGraphicElement m_comObjectElement;
  private final byte[] m_oldData;
  private final byte[] m_oldMetafile;
  private byte[] m_newData;
  private byte[] m_newMetafile;
  
  public EditComObjectCommand(
    UmlDesignerComponent designerComponent,
    IUmlComObjectGraphicElement comObjectElement)
  {
    ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
    ADebug.Assert(comObjectElement != null, "Parameter darf nicht null sein!");
    m_designerComponent = designerComponent;
    m_comObjectElement = comObjectElement;
    m_oldData = m_comObjectElement.getComData();
    m_oldMetafile = m_comObjectElement.getMetafileData();
    m_newData = null;
    m_newMetafile = null;
  }

  public boolean execute() throws Exception
  {
    // This reads m_oldData.length, so the element must hold COM data when execute runs.
    AComAccess comAccess = new AComAccess(
        m_oldData,
        m_oldData.length,
        m_comObjectElement.getLink());
    
    int dwReturn =
      AComAccess.CreateOrModifyOLEObject(
          m_designerComponent.getContainer().getParentFrame(),
          m_designerComponent.getLocale(),
          comAccess,
          false);
      
    // On cancel, execute returns false before anything changes, and m_newData stays null.
    if (AComAccess.isCanceled(dwReturn))
    {
      return false;
    }
    
    // Errors are shown through the document's message handler, localized to the designer's locale,
    // and the element is left as it was.
    if (AComAccess.isError(dwReturn))
    {
      m_designerComponent
        .getDesignerComponent()
        .getDesignerDocument()
        .getMessageHandler()
        .displayMessage(
            AComAccess.getErrorMessage(
                dwReturn,
                m_designerComponent.getLocale()));
      return false;
    }
     
    // Both results are kept so that redo can reapply them without opening the dialog again.
    m_newData = comAccess.getBLOB();
    m_newMetafile = comAccess.getWMF();
       
    m_comObjectElement.setComAndMetafileData(m_newData, m_newMetafile);
    
    return true;
  }
  
  public void undo() throws Exception
  {
    m_comObjectElement.setComAndMetafileData(m_oldData, m_oldMetafile);
  }
  
  @Override
  public void redo() throws Exception
  {
    m_comObjectElement.setComAndMetafileData(m_newData, m_newMetafile);
  }
}
