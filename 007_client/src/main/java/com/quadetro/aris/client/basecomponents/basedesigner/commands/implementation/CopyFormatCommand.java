/*
 * Command that applies a set of copied formattings to presentations through the document's
 * copy-format controller and reverts them with the undo data that controller returns.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class CopyFormatCommand extends SingleCommand
{

    private final Presentation[] m_presentationsCopyFormattingsApplied;
    private final ICopyFormatProperties m_formattings;
    
    /**
     * Null until execute gets a result from the controller; while it is null, canUndo is false.
     */
    private IControllerUndoData m_undoData;

    public CopyFormatCommand( CopyFormatCommandCreateData createData )
    {
        ADebug.Assert( createData != null, "Parameter \"createData\" must not be null!" );
        
        m_presentationsCopyFormattingsApplied = PresentationHelper.copyPresentationArray( createData.getPresentations() );
        m_formattings = createData.getFormattings();
        m_undoData = null;
    }// constructor

    public boolean execute()
    {
        // The document is found through the first presentation; the create data asserts the array
        // is non-empty and that all presentations share one document.
        m_undoData = m_presentationsCopyFormattingsApplied[0].getDesignerDocument().getCopyFormatController()
                        .copyFormattings( m_formattings, m_presentationsCopyFormattingsApplied );

        // Success is judged only by whether the controller returned undo data.
        return isUndoDataSet();
    }// execute


    public boolean canUndo()
    {
        return isUndoDataSet();
    }// canUndo

    public void undo()
    {
        // Does nothing when execute has not produced undo data; the stored undo data is kept after
        // undoing.
        if ( canUndo() )
        {
            m_presentationsCopyFormattingsApplied[0].getDesignerDocument().getCopyFormatController()
                            .undoCopyFormattings( m_undoData );
        }// if
    }// undo

    private boolean isUndoDataSet()
    {
        return m_undoData != null;
    }// isUndoDataSet

    public IControllerUndoData getUndoData()
    {
        return m_undoData;
    }// getUndoData

}// class CopyFormatCommand
