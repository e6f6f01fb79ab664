package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * property pages that should be shown for section
 * Remark: it expects some existing structures in the m_scriptInfo and the model objekt
 *
 */
public class AGetSectionProperties extends AGetProperties implements ISelectionProperties
{

    /**
     * The model of the section
     */
	private ASectionModel m_sectionModel;

    
	/**
     * the section whose properties are shown
     */
	private ASection m_section;
	
	/**
	 * Name page, created in getPages and read back when the dialog closes with ok.
	 */
	private AGroupNamePage m_namePage = null;
	
    /** the attached data page */
    private AAttachedDataPage m_dataPage = null;

	/**
     * Property page for section layout
     */
    private ASectionLayoutPage m_sectLayoutPage = null;
	
    /**
     * parent component
     */
	private ASection m_parent = null;

    /**
     * flag whether the section is currently in a iteration
     */
    private boolean m_bIsInIteration;

	/**
	 * the logical ReportDefinition
	 */
	private AReportDefinitionModel m_rdModel;
	
	/**
     * Undoable edit marker class.
     */
	private class AUpdateSectionModelEdit extends AbstractUndoableEdit
	{
		/**
         * old object model
         */ 
        private ASectionModel m_old;
        /**
         * new object model
         */ 
        private ASectionModel m_new;

        /**
         * Default constructor.
         * @param pOld old section model
         * @param pNew new section model
         */
        AUpdateSectionModelEdit(ASectionModel pOld, ASectionModel pNew)
        {
            // The old model is stored as given; propertyPagesClosed passes a clone taken before
            // the pages wrote their changes.
            m_old = pOld;
            try
			{
				// The new model is cloned so that later edits to the live section model do not
				// change what redo restores.
				m_new = (ASectionModel)pNew.clone();
			}
			catch (CloneNotSupportedException e)
			{
		        m_iActionHandler.getReportDesignerActionHandler().printStackTrace(e);
			}
        }

        /**
         * @see javax.swing.undo.UndoableEdit#undo()
         */
        @Override
        public void undo() throws CannotUndoException
        {
            super.undo();
            // Undo and redo put a stored model back on the section and revalidate so the layout
            // reflects it.
            m_section.updateModel(m_old);
            m_section.revalidate();
        }
        
        /**
         * @see javax.swing.undo.UndoableEdit#redo()
         */
        @Override
        public void redo() throws CannotRedoException
        {
            super.redo();
            m_section.updateModel(m_new);
            m_section.revalidate();
        }
	}

   /**
     * Constructor
     * @param pReportDefModel the logical report definition
     * @param pScriptInfo The scriptinformation which is edited in property pages
     * @param pSectionModel The Section Model
     * @param pHandler The connection to the client
     */
	public AGetSectionProperties(final AReportDefinitionModel pReportDefModel, final AScriptInfo pScriptInfo,
			final ASection pSectionModel, final IScriptActionHandler pHandler)
	{
		super(pScriptInfo, pHandler);

		m_rdModel = pReportDefModel;
		
		m_section = pSectionModel;
		m_sectionModel = pSectionModel.getModel();
		
		// At depth 0 m_parent stays null, and that null is passed on to the attached data page.
		if ( m_section.getDepth()==0 )
		{
			m_bIsInIteration = false;
		}
		else
		{
			m_parent = AComponentHierarchyHelper.getSectionAncestor( m_section );
			m_bIsInIteration = false;
			
			if (m_parent.getBody() != null )
			{
			    // The section counts as being in an iteration only when it lies in the body of its
			    // nearest section ancestor.
			    m_bIsInIteration = m_parent.getBody().contains( m_section );
			}
		}
	}
	
    /**
     * Adds the corresponding hierarchy of an external tree node (built for each property page)
     * and the properties pages of this section
     * @param pTemp Handle for adding properties pages
     * @param pEnableObjectModel not used
     */
    public void getPages(IExternalTreeNode pTemp, boolean pEnableObjectModel )
	{
    	IResourceBundle bundle = m_iActionHandler.getBundle();
    	String title = bundle.getString("ID_SECTION_PROPERTIES.TRI");
        IExternalTreeNode root = pTemp.addChildNode(title, 
        		new ADefaultPropertyAndOptionPage(title)
        		{
				
            	@Override
            	public String getHelpId()
            	{
            		return "HID_SECTION_PROPERTIES.HLP";
            	}
        	}
        );

        // Main property page (name)
        m_namePage = new AGroupNamePage(AGroupNamePage.NAME_SECTION, bundle, m_sectionModel);
        root.addChildNode(bundle.getString("ID_SECTION_NAME_FOR_PROPERTIES.DBI"), m_namePage);
    	                
	    // page settings view page
        m_sectLayoutPage = new ASectionLayoutPage(m_iActionHandler, m_sectionModel.getPageProperties(), m_section);
        root.addChildNode(bundle.getString("ID_SECTION_PAGE_PROPERTIES.DBI"), m_sectLayoutPage);

        // Object model to create attached data page for script contexts  
        AObjectModelDefinition objModelDef = getObjectModel();
		   // Attached data
        String sAttachedData = bundle.getString("ID_PAGE_ATTACHED_DATA.DBI");
        // Kept in a field because propertyPagesClosed stores its data, and the field parameter
        // page below is given this same instance.
        m_dataPage = new AAttachedDataPage(m_iActionHandler, objModelDef, m_sectionModel, m_parent, m_scriptInfo.getItemKinds(), m_bIsInIteration);
        root.addChildNode(sAttachedData, m_dataPage);

       // Field and section parameters
        root.addChildNode(bundle.getString("ID_PAGE_FIELD_PARAMETERS.DBI"), new AFieldParameterPage(m_iActionHandler, getFullMethod(), objModelDef, m_dataPage, false));
	}
    
	/**
     * Returns the property pages, which can changed dynamically by repeated addition to the PropertyTree
     * Adds the corresponding hierarchy of an external tree node (built for each property page)
     * and the properties pages of this section
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getPages(com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode)
     * @param pTemp Handle for adding properties pages
     */
	public void getPages(IExternalTreeNode pTemp)
	{
		// The object model flag is not used, so false is passed.
		getPages(pTemp, false );
	}
	
    /**
     * Called if property dialog is closed by ok or esc
     * Removes property changes if esc is pressed or collects periodically gathered
     * data and sets its to the ReportObjects showed in the property dialog 
     * @param success is true if both gui are closed with ok otherwise a esc event was caught
     */    
    public void propertyPagesClosed(boolean success)
    {
        // On escape nothing is written, and the pages' changes are dropped.
        if ( success )
        {
        	// The edit list is recorded before the model changes and saved after the undo edit is
        	// added; keep the steps between these two calls.
        	m_iActionHandler.getReportDesignerActionHandler().recordEditList();

        	ASectionModel oldModel = null;
			try
			{
				// The clone must be taken before the pages write into m_sectionModel, or undo
				// would restore the changed model. If cloning fails, oldModel stays null.
				oldModel = (ASectionModel) m_sectionModel.clone();
			}
			catch (CloneNotSupportedException e)
			{
		        m_iActionHandler.getReportDesignerActionHandler().printStackTrace(e);
			}
        	
            // The data page, the layout page and then the name all write into the same model
            // object before it is pushed to the section.
            m_dataPage.storeData();
            m_sectLayoutPage.applyTo(m_sectionModel, m_rdModel);
            m_sectionModel.setName(m_namePage.getName());

            // The section gets the very instance the pages changed; the undo edit clones it so
            // later edits do not leak into redo.
            m_section.updateModel(m_sectionModel);
            m_section.revalidate();

            m_iActionHandler.getReportDesignerActionHandler().addUndoEdit(
            		new AUpdateSectionModelEdit(oldModel,m_sectionModel));
            
            m_iActionHandler.getReportDesignerActionHandler().saveEditList();            
        }
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getChangedStructuralElements()
     */
    public AGroup[] getChangedStructuralElements()
    {
	// The edited section is reported as the only changed structural element.
	return new AGroup[]{m_section};
    }
}
