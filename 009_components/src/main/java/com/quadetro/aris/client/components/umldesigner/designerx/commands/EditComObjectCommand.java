/*
 * Lets the user edit the embedded COM object of a diagram element in an external editor and
 * records the result for undo and redo. The constructor snapshots the element's COM data and
 * metafile. Execute hands that data to AComAccess, which runs the editor, and on success stores
 * the returned data and metafile in the element. Undo writes the snapshot back, and redo writes
 * the edited bytes again without reopening the editor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.common.olejni.AComAccess;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;

public class EditComObjectCommand extends SingleCommand
{
    public EditComObjectCommand(UmlDesignerComponent designerComponent, IUmlComObjectGraphicElement comObjectElement)
    {
        // Both arguments are checked through ADebug.Assert before they are stored, since execute
        // dereferences both of them.
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        ADebug.Assert(comObjectElement != null, "Parameter darf nicht null sein!");
        
        m_designerComponent = designerComponent;
        m_comObjectElement = comObjectElement;
        
        m_oldData = m_comObjectElement.getComData();
        m_oldMetafile = m_comObjectElement.getMetafileData();
        
        m_newData = null;
        m_newMetafile = null;
    }
    
    @Override
    public boolean execute() throws Exception
    {
        // The access object is built from the snapshot taken in the constructor, so editing starts
        // from that state rather than from whatever the element holds now.
        AComAccess access = new AComAccess(m_oldData, m_oldData.length, m_comObjectElement.getLink());
        
        int errorCode = AComAccess.CreateOrModifyOLEObject(m_designerComponent.getContainer().getParentFrame(),
                                                           m_designerComponent.getLocale(), access, false);
        
        // A cancel leaves the element unchanged and returns false, as does an error, whose text is
        // first fetched in the component's locale and shown through the document's message
        // handler.
        if (AComAccess.isCanceled(errorCode))
        {
            return false;
        }
        else if (AComAccess.isError(errorCode))
        {
            String errorText = AComAccess.getErrorMessage(errorCode, m_designerComponent.getLocale());
            m_designerComponent.getDesignerComponent().getDesignerDocument().getMessageHandler().displayMessage(errorText);
            return false;
        }
        // The new data is stored only on success, so redo writes bytes that came from a completed
        // edit.
        m_newData = access.getBLOB();
        m_newMetafile = access.getWMF();
    
        m_comObjectElement.setComAndMetafileData(m_newData, m_newMetafile);
        
        return true;
    }
    
    public void undo() throws Exception
    {
        m_comObjectElement.setComAndMetafileData(m_oldData, m_oldMetafile);
    }
    
    public void redo() throws Exception
    {
        m_comObjectElement.setComAndMetafileData(m_newData, m_newMetafile);
    }
    
    private final UmlDesignerComponent m_designerComponent;
    private final IUmlComObjectGraphicElement m_comObjectElement;
    private final byte[] m_oldData;
    private final byte[] m_oldMetafile;
    private byte[] m_newData;
    private byte[] m_newMetafile;
}
