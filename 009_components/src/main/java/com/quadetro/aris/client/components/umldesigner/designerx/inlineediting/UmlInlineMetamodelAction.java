/*
 * Runs a metamodel change as an undoable inline action by acting as its own metamodel editor.
 * execute first checks that the model element may be edited, then passes itself to
 * UmlInlineEditingUtilities.editMetamodel, which calls back edit and thus executeImpl inside
 * grouped undo commands. A UmlDesignerException from either step is shown through the designer
 * document's message handler and does not propagate.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;

/**
 * A base class for inline actions modifying the metamodel.
 *
 */
public abstract class UmlInlineMetamodelAction extends UmlInlineEditActionBase implements IUmlMetamodelEditor
{
    protected UmlInlineMetamodelAction( IUmlInlineEditor editor, String id )
    {
        super( editor, id );
    }

    public final void execute()
    {
        try
        {
            checkCanExecute();
            // editMetamodel returns false without editing when the dialog change watcher declines
            // the start, and actionExecuted is skipped in that case.
            if ( UmlInlineEditingUtilities.editMetamodel( getDesignerComponent(), getPresentation(), this ) )
            {
                actionExecuted();
            }
        }
        catch ( UmlDesignerException e )
        {
            getDesignerComponent().getDesignerComponent().getDesignerDocument().getMessageHandler().displayException( e );
        }
    }

    public final void edit() throws UmlDesignerException
    {
        executeImpl();
    }

    protected void checkCanExecute() throws UmlDesignerException
    {
        UmlUtilities.checkCanEditModelElement( getModelElement(), getLocale() );
    }

    /**
     * Concrete classes should implement the action execution here.
     */
    protected abstract void executeImpl() throws UmlDesignerException;

    protected void actionExecuted()
    {
        // default implementation does nothing
    }
}
