package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.BRDesignerVocabularyTableRenderer;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.table.TableColumn;

/**
 * A <code>BRDesignerVocabularyPropertyTable</code> shows the properties for a vocabulary item.
 * The properties are related with the current selected tree node.
 */
public class BRDesignerVocabularyPropertyTable
        extends ABRDesignerVocabularyComponent
        implements IBRDesignerElementDockableComponent
{
    /**
     * The model of the property table.
     */
    private BRDesignerVocabularyPropertyTableModel mVocabularyPropertyTableModel;
    /** The cell editor for one of the properties table cell */
    private BRDesignerVocabularyPropertyTableCellEditor mVocabularyPropertyTableCellEditor;
    
    /**
     * Creates the BRDesigner property table.
     * 
     * @param vocabulary The vocabulary.
     */
    public BRDesignerVocabularyPropertyTable(BRDesignerVocabulary vocabulary)
    {
        super(vocabulary);
        
        // The view must exist before any getView() call below.
        mView = new BRDesignerVocabularyPropertyTableView(this);
        ATable table = getView().getTable();
        
        // sets the model of the table.
        table.setModel( mVocabularyPropertyTableModel = new BRDesignerVocabularyPropertyTableModel(this) );

        // creates the cell editor and the renderer  
        TableColumn tc = table.getColumnModel().getColumn(1);
        tc.setCellRenderer(new BRDesignerVocabularyTableRenderer());
        tc.setCellEditor( mVocabularyPropertyTableCellEditor = new BRDesignerVocabularyPropertyTableCellEditor(this) );

        // Registration comes after the view, model and editor are wired, so the component is
        // complete once the vocabulary can reach it.
        vocabulary.register(this);
        
        super.initDockableFrame();
    }
    
    /**
     * see {@link ABRDesignerElementComponent#getView()}
     */
    public BRDesignerVocabularyPropertyTableView getView()
    {
        return( (BRDesignerVocabularyPropertyTableView) super.getView() );
    }
    
    /**
     * @see IBRDesignerElementDockableComponent#getElementType() 
     */
    public EBRDesignerElementType getElementType()
    {
    	return( EBRDesignerElementType.VOCABULARY_PROPERTIES_TABLE );
    }
    
    /**
     * Not implemented.
     * 
     * @see ABRDesignerElementComponent#updateGUI()
     */
    public void updateGUI()
    {
    	// empty method.
    }
    
    /**
     * Updates the model of the property table.
     * 
     * @param item The selected Vocabulary item.
     */
    public void updateData(IElement item)
    {
        // A running edit is cancelled, not stopped. Its pending value is dropped instead of being
        // written into the same row of the newly selected element.
        if( getView().getTable().isEditing() )
        {
            mVocabularyPropertyTableCellEditor.cancelCellEditing();
        }
        mVocabularyPropertyTableModel.updateData(item);
    }
    
    /**
     * Releases the inner objects.
     * 
     * @see ABRDesignerElementComponent#release()
     */
    public void release()
    {
        // The table's editor is cleared before the editor releases its references.
        getView().getTable().setCellEditor(null);
        mVocabularyPropertyTableModel.release();
        mVocabularyPropertyTableModel = null;
        mVocabularyPropertyTableCellEditor.release();
        mVocabularyPropertyTableCellEditor = null;
        super.release();
    }

}
