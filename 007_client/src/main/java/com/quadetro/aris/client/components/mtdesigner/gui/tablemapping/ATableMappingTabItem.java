/*
 * Opens a transformation's table mapping as a tab. The constructor resolves the database and finds
 * the transformation model by GUID. It then reads that model's profile attribute to get the source
 * and target model types, and builds a method provider and a model parser from those types.
 * createEditPane parses the stored mapping rows into a table with a handler, and saveRules writes
 * the handler's rows back through the same parser. close optionally saves, closes the
 * transformation model, unregisters the table from drag and drop, and closes the parser.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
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
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.tablemapping.ATableMappingModelParser;
import com.quadetro.aris.client.components.mtdesigner.logic.tablemapping.ATableMappingRow;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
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

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Contains the GUI for the table mapping.
 */
public class ATableMappingTabItem extends AMTDesignerTabItem implements
		ITableMappingTabItem {

	private IDatabaseContext mDbContext;
	private final String mTableMapingTableID;
	private ATableMappingModelParser mModelParser;
	private IDatabase mDatabase;
	private int[] mSourceModels;
	private int[] mTargetModels;
	private IModel mTransModel;
	private ATableMappingTable mTable;
	private AMTMethodProvider m_MethodProvider;

	/**
	 * Constructor of this class.
	 * 
	 * @param parent
	 *            the nodeID of this object.
	 * @param actionHandler
	 *            the handler for the status line.
	 * @throws AMTOpenElementException
	 */
	public ATableMappingTabItem(INodeId parent,
			AMTDesignerActionHandler actionHandler)
			throws AMTOpenElementException {

		// The parent must be an ATransformationNodeId, otherwise this cast throws
		// ClassCastException.
		super((ATransformationNodeId) parent, actionHandler);

		mDbContext = parent.getDatabaseContext();

		mDatabase = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory
				.createNodeId(ANodeKind.DATABASE, mDbContext));

		// This must run before the method provider is built, because it fills mSourceModels and
		// mTargetModels; if the profile is missing or incomplete, both arrays are still null when
		// passed on.
		parseTransformationProperties(getProfileModelNodeId(m_NodeId
				.getTransformationGUID()));

		IMethod method = m_NodeId.getDatabaseContext().getLoginInfo()
				.getCurrentMethod();

		// create new MethodProvider here, because it needs a IMethod
		m_MethodProvider = new AMTMethodProvider(mSourceModels, mTargetModels,
				method, actionHandler.getBundle());
		m_MethodProvider.fillSourceAndTargetArrays(actionHandler);

		mModelParser = new ATableMappingModelParser(
				actionHandler.getContainer(), m_NodeId, mDatabase,
				m_MethodProvider);

		mTableMapingTableID = actionHandler.getBundle().getString(
				"MTADMIN_TABLEMAPPING_TAB.DBI");
		setName(mTableMapingTableID);

		// init runs only after the parser, the provider and the tab name exist.
		init();
	}

	/**
	 * Parse required profile properties from transformation model.
	 * 
	 * @param parent
	 *            the node id of the transformation model.
	 */
	private void parseTransformationProperties(INodeId parent) {
		String params = null;
		// mTransModel is set before any early return, and both saveRules and close depend on it;
		// saveRules returns false while it is null.
		mTransModel = (IModel) AMacroObjectFactory.createObject(parent);

		IDesigner designerLite = AMacroDesignerHelper
				.getMacroDesigner(m_actionHandler.getContainer());

		try {
	
			// The model is opened invisibly only to read its attribute, and the designer is
			// destroyed in finally on every path.
			AMacroDesignerHelper
					.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
							m_actionHandler.getContainer(), designerLite,
							mTransModel, false, true);

			ILanguage lang = designerLite.getLanguage(mTransModel);

			IAttribute attr = designerLite.getAttribute(mTransModel,
					3505, lang);

			if (attr != null) {
				params = (String) attr.getValue();
			}
			// A missing or empty profile ends parsing here, which also skips the closeModel at the
			// end of the try; close later closes the model if it is still open.
			if (params == null || "".equals(params))

				return;
			// The profile text is XML unmarshalled into TransformationProperties; malformed
			// content ends in the MarshalException or ValidationException handlers, which only
			// log.
			TransformationProperties paramsObject = TransformationProperties
					.unmarshal(new StringReader(params));

			String sourceModels = paramsObject.getContextModelTypes();
			String targetModels = paramsObject.getTargetModelTypes();
			if (sourceModels == null || targetModels == null)
				return;
				
			// The type strings are converted into model type arrays against the login's current
			// method.
			int[] m_Source = ATransformationHelper
					.getModelTypes(sourceModels, parent.getDatabaseContext()
							.getLoginInfo().getCurrentMethod());
			int[] m_Target = ATransformationHelper
					.getModelTypes(targetModels, parent.getDatabaseContext()
							.getLoginInfo().getCurrentMethod());

			mSourceModels = m_Source;
			mTargetModels = m_Target;

			designerLite.closeModel(mTransModel);
		} catch (AMacroException e) {
			// Failures are only logged, so the constructor continues with whatever arrays were
			// already set.
			IClientLogger.Logger.severe(e, "");
		} catch (MarshalException e) {
			IClientLogger.Logger.severe(e, "");
		} catch (ValidationException e) {
			IClientLogger.Logger.severe(e, "");
		} finally {
			AMacroDesignerHelper.destroy(designerLite);
		}
	}

	/**
	 * Getter for the GUID
	 */
	public IGUID getGUID() {
		return ((AGlobalObjectId) m_NodeId.getObjectId()).getGUID();
	}

	/**
	 * Create the content of this class.
	 */
	@Override
	protected JComponent createEditPane() {
		AScrollPane panel = new AScrollPane();
		// Rows are parsed from the model on every call, so reload rebuilds the table from the
		// stored state.
		ArrayList<ATableMappingRow> mData = mModelParser
				.parseTableMappingModelToObjects();
		// mTable still holds the previous table here (null on the first call), which is why the
		// handler receives the new table through setTable below.
		ATableMappingTableHandler mHandler = new ATableMappingTableHandler(
				mData, mTable, m_actionHandler, this, false, m_MethodProvider);
		mTable = new ATableMappingTable(mTableMapingTableID, mHandler);
		// A read-only tab shows a notice and turns off table editing.
		if (isReadonly()) {
			showOpenReadOnlyMessage(getName());
			mTable.setEditable(!isReadonly());
		}
		mHandler.setTable(mTable);
		mTable.updateData();
		panel.add(mTable);
		// The table itself is returned; the scroll pane built above is not used.
		return mTable;
	}

	/**
	 * Collects all models to check about being opened readonly.
	 */
	@Override
	protected ArrayList<IGUID> getModelGuidsToCheckForReadonly() {
		ArrayList<IGUID> _guids = new ArrayList<IGUID>();
		// Only the tab's own transformation GUID is checked for read-only access.
		_guids.add(((AGlobalObjectId) m_NodeId.getObjectId()).getGUID());
		return _guids;
	}

	/**
	 * Returns the internally used ATableMappingTable.
	 * 
	 * @return the table.
	 */
	public ATableMappingTable getMappingTable() {
		return mTable;
	}

	public void save() {
		saveRules();
	}

	/**
	 * Unless forced, offers to save changed mappings; releases the
	 * transformation model.
	 * 
	 * @return always true.
	 */
	public boolean close(boolean force) {
		// A forced close skips the save prompt.
		{
			IDesigner designerLite = null;
			try {
				designerLite = AMacroDesignerHelper
						.getMacroDesigner(m_actionHandler.getContainer());
				// The prompt appears only when the close is not forced and the handler reports
				// changes; a dialog result of 0 saves, and any other answer discards the changes.
				if(!force && mTable.getHandler().isMappingChanged()) {
					if (0==AMessageDialog.showConfirmDialog(
													m_actionHandler.getParentFrame(),
													m_actionHandler.getBundle().getString(
															"MTADMIN_TABLEMAPPING_SAVEMAPPINGS.DBI"))) {
						saveRules();
					}
				}
				if (designerLite.isOpen(mTransModel)) {
					designerLite.closeModel(mTransModel);
				}

				m_actionHandler.getContainer().getDragDropController()
						.unregisterComponent(mTable.getTable());
				// The method returns true whether or not an AMacroException occurs, and finally
				// always closes the parser.
				return true;
			} catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			} finally {
				if (designerLite != null) {
					AMacroDesignerHelper.destroy(designerLite);
				}
				mModelParser.closeModel();
			}
		}
		return true;
	}

	/**
	 * Saves the mapping-rules
	 * 
	 * @return true if the rules have been saved correctly, false otherwise.
	 */
	public boolean saveRules() {
		if (mTransModel == null) {
			return false;
		}
		// The parser is recreated if absent, so saving does not depend on the constructor having
		// kept it.
		if (mModelParser == null) {
			mModelParser = new ATableMappingModelParser(
					m_actionHandler.getContainer(), m_NodeId, mDatabase,
					m_MethodProvider);
		}
		if (mModelParser.parseTableMappingObjectsToModel(mTable.getHandler()
				.getData())) {
			// The changed flag is cleared only after a successful write, so a later close does not
			// prompt again.
			mTable.getHandler().setMappingChanged(false);
			return true;
		}
		return false;
	}

	public void relayout() {

	}

	public boolean isModified() {

		return false;
	}

	public void reload() {
		// The old content is removed, a freshly parsed edit pane is placed WEST, and the layout is
		// refreshed.
		removeAll();
		m_panel = createEditPane();
		add(m_panel, BorderLayout.WEST);
		revalidate(); 
		repaint();
	}

	private INodeId getProfileModelNodeId(IGUID guid) {
		INodeId nodeId = null;
		IDesigner designerLite = null;
		try {
			designerLite = AMacroDesignerHelper
					.getMacroDesigner(m_actionHandler.getContainer());

			// The model is looked up by its GUID string in a newly created database object; if an
			// AMacroException occurs, null is returned and passed on to
			// parseTransformationProperties.
			IModel transModel = designerLite
					.getModelByGUID(
							(IDatabase) AMacroObjectFactory
									.createObject(ANodeIdFactory.createNodeId(
											ANodeKind.DATABASE, mDbContext)),
							guid.toString());
			nodeId = AObjectAccessor.getNodeId(transModel);

		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		} finally {
			if (designerLite != null) {
				AMacroDesignerHelper.destroy(designerLite);
			}
		}

		return nodeId;
	}

	/**
	 * Getter for image
	 */
	public Icon getIcon() {
		return isReadonly() ? AIconType.WRITE_PROTECTED.getIcon()
				: AIconType.MT_MAPPING_TABLE.getIcon();
	}

	public boolean hasBeenModified() {
		if(mTable.getHandler().isMappingChanged()) {
			return true;
		}
		return false;
	}

}
