/*
 * Builds an editing tab that shows the default connections of a transformation in an
 * ADefaultConnectionsTable and writes edits back through ADefaultConnectionsModelParser.
 * Construction first reads the source and target model types from the transformation model's
 * properties. It then builds an AMTMethodProvider from them, and only after that creates the
 * parser, which takes the provider. createEditPane reads the current rows through the parser and
 * wraps them in a new table handler and table; reload rebuilds that pane. The handler's changed
 * flag drives the save prompt in close and the result of hasBeenModified.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;
import com.quadetro.aris.client.components.mtdesigner.logic.defaultConnections.ADefaultConnectionsModelParser;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.BorderLayout;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Tab item showing the default connections table
 */
public class ADefaultConnectionsTabItem extends AMTDesignerTabItem implements IDefaultConnectionsTabItem {

	/**
	 * Localized tab title, also used as the table id and as this component's name.
	 */
	private final String m_TableID;
	private ADefaultConnectionsModelParser m_DCParser;
	private ADefaultConnectionsTable m_Table;
	private int[] m_aSourceModelTypes;
	private int[] m_aTargetModelTypes;
	
	AMTMethodProvider m_MethodProvider;
	
	public ADefaultConnectionsTabItem(INodeId id, AMTDesignerActionHandler handler) throws AMTOpenElementException {
		super((ATransformationNodeId) id, handler);

		//read source and target model types from the transformation properties
		parseTransformationProperties(); 

		// Must follow parseTransformationProperties, because the provider created below receives
		// the type arrays that method fills; if parsing failed, those arrays are still null.
		IMethod method = m_NodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();

		m_MethodProvider = new AMTMethodProvider(m_aSourceModelTypes, m_aTargetModelTypes, method, m_actionHandler.getBundle());
		m_MethodProvider.fillSourceAndTargetArrays(m_actionHandler);
		
		m_DCParser = new ADefaultConnectionsModelParser(m_actionHandler.getContainer(), m_NodeId, getDatabase(), m_MethodProvider);

		m_TableID = m_actionHandler.getBundle().getString("MTADMIN_DEFAULTCONNECTIONVIEW_TAB.DBI");
		setName(m_TableID);

		init();
	}

	public IGUID getGUID() {
		return ((AGlobalObjectId) m_NodeId.getObjectId()).getGUID();
	}

	public ADefaultConnectionsTable getMappingTable() {
		return m_Table;
	}

	public void relayout() {
	}

	/**
	 * @return always false
	 */
	public boolean isModified() {
		return false;
	}

	/**
	 * asks whether unsaved changes should be saved and closes the edit pane; always returns true to allow closing
	 */
	public boolean close(boolean bForceSave) {
		// A forced close skips the prompt and the save.
		{
			IDesigner macroDesigner = null;
			try {
				// The designer acquired here is destroyed in the finally block, and the parser's
				// model is closed there too, even if prompting, saving or unregistering throws.
				macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());

				// check if the mapping has unsaved changes
				if (!bForceSave && m_Table.getHandler().isMappingChanged()) {
					int save = AMessageDialog.showConfirmDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString(
							"MTADMIN_DEFAULTCONNECTIONVIEW_SAVEMAPPINGS.DBI"));

					// A dialog result of 0 triggers a save; any other answer closes without
					// saving.
					if (0 == save) {
						save();
					}
				}

				//unregister the table from drag and drop.
				m_actionHandler.getContainer().getDragDropController().unregisterComponent(m_Table.getTable());

			} finally {
				if (macroDesigner != null) {
					AMacroDesignerHelper.destroy(macroDesigner);
				}
				m_DCParser.closeModel();

			}

		}
		//always return true to allow closing
		return true;
	}

	public void save() {
		// fetch changes from table and write them to model graphic
		if (m_DCParser == null) {
			// When no parser exists, one is created here with the same arguments the constructor
			// uses.
			m_DCParser = new ADefaultConnectionsModelParser(m_actionHandler.getContainer(), m_NodeId, getDatabase(), m_MethodProvider);
		}
		// The changed flag is cleared only when writing the table data to the model reports
		// success, so after a failed save the tab still counts as modified.
		if (m_DCParser.parseDefaultConnectionsObjectsToModel(m_Table.getHandler().getData())) {
			m_Table.getHandler().setMappingChanged(false);
		}
	}

	public void reload() {
		// Drops the old pane and builds a fresh one, which replaces m_Table and its handler with
		// new instances.
		removeAll();
		m_panel = createEditPane();
		add(m_panel, BorderLayout.WEST);
		revalidate();
		repaint();
	}

	/**
	 * creates the contents of this admin tabitem
	 */
	@Override
	protected javax.swing.JComponent createEditPane() {

		AScrollPane mapScroll = new AScrollPane();
		// Each call reads the rows from the model again through the parser.
		ArrayList list = m_DCParser.parseDefaultConnectionsModelToObjects();
		// The handler is created before its table, so m_Table here is still the previous table or
		// none yet; setTable below links the handler to the new table.
		ADefaultConnectionsTableHandler handler = new ADefaultConnectionsTableHandler(list, m_Table, m_actionHandler, this, false, m_MethodProvider);
		m_Table = new ADefaultConnectionsTable(m_TableID, handler);
		// Inside this branch isReadonly is true, so the user gets the read-only notice and the
		// table is made non-editable.
		if (isReadonly()) {
			showOpenReadOnlyMessage(getName());
			m_Table.setEditable(!isReadonly());
		}

		handler.setTable(m_Table);
		m_Table.updateData();

		mapScroll.add(m_Table);
		return m_Table;
	}

	
	@Override
	protected ArrayList<IGUID> getModelGuidsToCheckForReadonly() {
		// Only the transformation definition's own GUID is checked when deciding whether the tab
		// is read-only.
		ArrayList<IGUID> guids = new ArrayList<IGUID>();

		// Include the Transformation Definition
		guids.add(((AGlobalObjectId) m_NodeId.getObjectId()).getGUID());

		return guids;

	}
	
	
	/**
	 * returns a nodeId from the model guid
	 * 
	 * @param modelGuid
	 * @return
	 */
	private INodeId getModelNodeId(IGUID modelGuid) {
		INodeId modelNodeId = null;
		IDesigner mDesigner = null;

		try {
			// Looks the model up by GUID in the current database through a temporary designer,
			// destroyed in finally. On an AMacroException the error is logged and null is
			// returned.
			mDesigner = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());

			IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_NodeId.getDatabaseContext()));

			IModel m = mDesigner.getModelByGUID(database, modelGuid.toString());
			return AObjectAccessor.getNodeId(m);
		} catch (AMacroException ex) {
			IClientLogger.Logger.severe(ex, ""); //$NON-NLS-1$
		} finally {
			if (mDesigner != null) {
				AMacroDesignerHelper.destroy(mDesigner);
			}
		}

		return modelNodeId;
	}

	private IDatabase getDatabase() {
		return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_NodeId.getDatabaseContext()));
	}
	
	/**
	 * Parse the model, read the transformation properties and initialize the source and target model types from them.
	 */
	private void parseTransformationProperties() {
		
    	IDesigner mDesigner = null;
    	INodeId transformationModelNodeId = null;
    	IModel transformationModel = null;    	
		String xml = null;
		
		TransformationProperties props = null;
		transformationModelNodeId = getModelNodeId(m_NodeId.getTransformationGUID());
    	transformationModel = (IModel) AMacroObjectFactory.createObject(transformationModelNodeId);
    	
		mDesigner = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
		try {
			
			// Opens the model invisibly, treated as writable and with dialogs suppressed, so its
			// attribute can be read without a visible editor.
			AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(m_actionHandler.getContainer(), mDesigner,
					transformationModel, 
					false, //strongly pretend that model is not readonly
					true); //suppress dialogs
			
	        // The properties are stored as XML in a model attribute, read in the model's language;
	        // a missing attribute or empty text leaves both type arrays unset.
	        IAttribute attr = mDesigner.getAttribute(transformationModel, 3505, mDesigner.getLanguage(transformationModel));
	        if (attr != null)
	        {
				xml = (String) attr.getValue();
	        }  			
			
			if((xml != null) && (!"".equals(xml)))
			{
				StringReader reader = new StringReader(xml);
				props = TransformationProperties.unmarshal(reader);

				String sourceTypesString = props.getContextModelTypes();
				String targetTypesString = props.getTargetModelTypes();

				// If either type list is absent, the method returns here, leaving
				// m_aSourceModelTypes and m_aTargetModelTypes null; the finally block still
				// destroys the designer.
				if((null == sourceTypesString) || (null == targetTypesString))
				{
					return;
				}
				
				IMethod method = transformationModelNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();

				// Each type string is converted into an int array of model types, using the method
				// of the current login.
				m_aSourceModelTypes = ATransformationHelper.getModelTypes(sourceTypesString, method);
				m_aTargetModelTypes = ATransformationHelper.getModelTypes(targetTypesString, method);
			
			  	mDesigner.closeModel(transformationModel);
			}
			
		} catch (Exception ex) {
			// Any failure while opening, reading or unmarshalling is logged and swallowed, so
			// construction continues with whatever type arrays were set.
			IClientLogger.Logger.severe(ex, ""); //$NON-NLS-1$
		} finally {
		  	AMacroDesignerHelper.destroy(mDesigner);
  	}
	}
	
	/**
	 * returns an icon for the tab window
	 * 
	 * @return ImageIcon/null
	 */
	public Icon getIcon() {
		if (isReadonly()) {
			return AIconType.WRITE_PROTECTED.getIcon();
		} else {
			return AIconType.MT_DEFAULT_CONNECTONS_TABLE.getIcon();
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.IDefaultConnectionsTabItem#hasBeenModified()
	 */
	public boolean hasBeenModified() {
		// Reads the handler's changed flag, unlike isModified, which ignores it.
		return m_Table.getHandler().isMappingChanged();
	}
}
