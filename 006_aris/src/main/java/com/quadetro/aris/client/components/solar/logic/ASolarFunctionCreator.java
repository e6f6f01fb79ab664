/*
 * Runs an assisted creation flow for one newly placed object occurrence in a designer model,
 * deciding from options, symbol numbers and the model's 852 attribute what to offer. On the
 * function path it either swaps the occurrence's symbol because its definition already appears
 * elsewhere in the model, or opens a dialog and then creates a linked function on the server or
 * restyles the occurrence as a shortcut or slave. On the TCode path it opens a dialog, creates a
 * TCode on the server and may widen the occurrence's line. Every helper reads and writes through
 * the shared designer, occurrence and node id. The method configuration is loaded once at
 * construction and consulted by the symbol checks.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASolar;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.gui.ADlgCreateSolarFunction;
import com.quadetro.aris.client.components.solar.gui.ADlgCreateSolarTCode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collection;

/*
 * This hook is used for linking functions with systems when creating these functions,
 * such as Process Step->Activity Description, Event->Notification Description, etc.
 */
public class ASolarFunctionCreator {

	/**
	 * Designer used for every read and write on the model, the occurrence and its definition.
	 */
	private final IDesigner m_IDesigner;
	/**
	 * The occurrence being handled, resolved from m_nodeOcc in the constructor.
	 */
	private final IObjOcc m_IOcc;
	/**
	 * Node id of the occurrence; its server context selects the proxy and its database context
	 * supplies the current method.
	 */
	private final INodeId m_nodeOcc;
	/**
	 * Method configuration, or null when configuration use is switched off or loading fails; in
	 * that case the symbol checks fall back to fixed org item type numbers.
	 */
	private final AMethodConfiguration m_config;

	//TODO remove, replace by callback
	private ASolarComponent m_clientComponent;

	public ASolarFunctionCreator(IDesigner iDesigner, INodeId nodeOcc, ASolarComponent clientComponent) {
		m_IDesigner = iDesigner;
		m_nodeOcc = nodeOcc;
		m_IOcc = (IObjOcc) AMacroObjectFactory.createObject(nodeOcc);
		m_clientComponent = clientComponent;
		// Must stay last, because getConfig reaches the proxy through m_clientComponent and
		// m_nodeOcc, which are set above.
		m_config = getConfig();
	}



	/*
	 * Returns true if another components should not process this view
	 */
	public boolean createSolarFunction() throws AMacroException {
		// An AMacroException from any step ends the flow with true; an AProxyException is first
		// reported through the component.
		try {
			// When the function preconditions hold and the definition already has another relevant
			// occurrence in this model, the symbol is swapped and no dialog opens.
			if (checkPreConditionsForFunc() && changedOccSymbol()) {
				return true;
			}

			// Reached when no swap happened; the same check decides whether the function dialog is
			// offered.
			if (checkPreConditionsForFunc()) {
				IObjDef definition = (IObjDef) m_IDesigner.getDefinition(m_IOcc);

				// Mapped type number; for example 242 on a model whose org type is not 14 becomes
				// 293, and its display text comes from method value table 852.
				int functionTypeNum = getFunctionTypeNum();
				String functionAttrValues = getFunctionTypeName(functionTypeNum);
				String name = getName(definition);
				String currentComponent = getCurrentComponent(definition, null);
				Collection components = getComponents(null);
				// The last argument is true while the definition is not yet permanent.
				final ADlgCreateSolarFunction dlg = new ADlgCreateSolarFunction(m_clientComponent,
						currentComponent, functionAttrValues, name, components, functionTypeNum,
						isCreateNew());
				IResourceBundle bundle = m_clientComponent.getBundle();
				ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("SOLAR.CREATEFUNCDLG.TITLE.DBT") , "ID_DOWNLOAD_DIALOG", dlg );

				// The anonymous subclass inserts the dialog's sequence button between OK and
				// Cancel.
				AActionDialog createDialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler) {
					protected IActionButton[] getActionButtonsForButtonsPanel() {
						return new IActionButton[] { getButtonOK(), dlg.getButtonSequence(), getButtonCancel(), getButtonHelp() };
					}
				};
				// If the dialog is not confirmed, nothing is changed and the method still returns
				// true.
				boolean create = createDialog.startDialog();
				if (create) {
					IModel model = m_IDesigner.getModel(m_IOcc);

					// Direct editing is cancelled before the designer modifies the model.
					AMacroDesignerHelper.cancelDirectEditing(m_clientComponent.getContainer(), model);

					// Only the master type creates the server function; the other types just
					// change this occurrence's symbol to the shortcut or slave symbol for the
					// model type.
					if (dlg.getType() == ADlgCreateSolarFunction.TYPE.master) {
						createSolarFunction(definition, functionTypeNum, dlg.getName(),
								dlg.getCurrentSystem(), dlg.isModelCreate());
					} else {
						AMethodManager methodManager = new AMethodManager(null, null);
						m_IDesigner.setSymbol(model, m_IOcc,
								dlg.getType() == ADlgCreateSolarFunction.TYPE.shortcut ? methodManager.getSymbolForShortcut(model.getType())
										: methodManager.getSlaveSymbolForActivity(model.getType()));
						// Position and size are captured before setDefaultProperties and restored
						// after it, so the new symbol keeps the occurrence's place and extent.
						Point pos = m_IDesigner.getPosition(model, m_IOcc);
						Dimension dim = m_IDesigner.getSize(model, m_IOcc);
						m_IDesigner.setDefaultProperties(model, m_IOcc);

						m_IDesigner.setPosition(model, m_IOcc, pos);
						m_IDesigner.setSize(model, m_IOcc, dim);
						m_IDesigner.setSequenceNumber(model, m_IOcc, 0);
					}
					m_IDesigner.save(model);
					m_IDesigner.refresh(model);
					m_IDesigner.refresh(definition);
					
					// The sequence editor works on the whole model, so the model is saved a second
					// time afterwards.
					if (dlg.isEditSequence()) {
						AEditSequencePopupAction.editSequence(AObjectAccessor.getNodeId(model), m_clientComponent, m_IDesigner);

						m_IDesigner.save(model);
						return true;
					}
				}
				return true;
			}

			// Tried only when the function preconditions failed; it needs an org type 39 symbol in
			// a model of org type 14.
			if (checkPreConditionsForTCode()) {
				IObjDef definition = (IObjDef) m_IDesigner.getDefinition(m_IOcc);
				// Reads attribute 2104 from the model's single type-22 definition first, then from
				// this occurrence's definition, giving "" when neither has a non-empty value.
				String currentComponent = getCurrentComponent(getSolarFuncDef(), definition);
				int functionTypeNum = getFunctionTypeNum();

				Collection components = null;
				// Only type 1267 builds the component list around the current component.
				if (functionTypeNum == 1267) {
					components = getComponents(currentComponent);
				}
				else {
					components = getComponents(null);
				}

				IResourceBundle bundle = m_clientComponent.getBundle();
				// A failed check shows an error message and returns false, the only path that lets
				// other components process the view.
				if (checkComponentsForTCode(functionTypeNum, components, currentComponent)) {
					createTCode(currentComponent, components, bundle, definition);
				}
				else {
					AOptionPane.showMessageDialog(m_clientComponent.getContainer().getParentFrame(),
							m_clientComponent.getBundle().getString("SOLAR.ERR_NO_LOG_COMP.STR"),
							bundle.getString("SOLAR.CREATETCODEDLG.TITLE.DBT"), 0);
					return false;
				}
			}
		} catch (AMacroException e) {
			return true;
		} catch (AProxyException e) {
			m_clientComponent.reportProxyException(e);
			return true;
		}
		// Also reached when neither the function nor the TCode preconditions hold.
		return true;
	}

	/**
	 * Opens the TCode dialog with an empty TCode and description, and on confirmation creates the
	 * TCode on the server before saving and refreshing.
	 */
	private void createTCode(String currentComponent, Collection components, IResourceBundle bundle,
			IObjDef definition) throws AMacroException {
		final ADlgCreateSolarTCode dialog = new ADlgCreateSolarTCode(m_clientComponent, currentComponent, "", "",
				components, ((IArisLoginInfo) m_nodeOcc.getDatabaseContext().getLoginInfo()).getCurrentMethod());
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("SOLAR.CREATETCODEDLG.TITLE.DBT") , "ID_DOWNLOAD_DIALOG", dialog );
		final AActionDialog createDialog = new AActionDialog(m_clientComponent.getContainer().getParentFrame(), handler);

		boolean create = createDialog.startDialog();

		if (create) {
			IModel model = m_IDesigner.getModel(m_IOcc);

			AMacroDesignerHelper.cancelDirectEditing(m_clientComponent.getContainer(), model);

			createSolarTCode(definition, dialog.getTCodeType(), dialog.getTCode(), dialog.getCurrentSystem(), dialog
					.getDescription(), dialog.getURL());

			// Line width 4 is applied only when the model holds exactly one occurrence whose
			// definition has type 31.
			if (isFirstTCode()) {
			    m_IDesigner.setLineWidth(model, m_IOcc, 4);
			}

			m_IDesigner.save(model);
			m_IDesigner.refresh(model);
			m_IDesigner.refresh(definition);
		}
	}

	private boolean checkComponentsForTCode(int functionTypeNum, Collection components, String currentComponent) {
		if (functionTypeNum == 1267) {
			// For type 1267 both the component and the list must be non-empty; for example "" with
			// three components gives false.
			return (currentComponent.length() > 0 && components.size() > 0);
		}
		else {
			return (components.size() > 0);
		}
	}

	/**
	 * Counts occurrences, not distinct definitions, so two occurrences of the same type-31
	 * definition already make the result false.
	 */
	private boolean isFirstTCode() throws AMacroException {
		IModel model = m_IDesigner.getModel(m_IOcc);
		IOcc[] occs = m_IDesigner.getOccs(model);

		int count = 0;
		for (int i = 0; i < occs.length; i++) {
			IAttrDefObject definition = m_IDesigner.getDefinition(occs[i]);
			if (definition.getItemKind() == ANodeKind.OBJDEF.getItemKind())
				if (((IObjDef) definition).getType() == 31)
					++count;
		}

		return count == 1;
	}

	/**
	 * True while the occurrence's definition is not yet permanent.
	 */
	private boolean isCreateNew() throws AMacroException {
		IAttrDefObject definition = m_IDesigner.getDefinition(m_IOcc);
		return !definition.isPermanent();
	}

	/**
	 * Checks whether the definition of the created occurrence has more than one relevant
	 * occurrence in the model; in that case the symbol of the created occurrence is changed.
	 * @return true if the symbol was changed
	 * @throws AMacroException
	 */
	private boolean changedOccSymbol() throws AMacroException {
		// When the component supports shortcuts, no swap happens and false is returned.
		if (!m_clientComponent.supportsShortcuts()) {
			IModel model = m_IDesigner.getModel(m_IOcc);
			IOcc[] occs = m_IDesigner.getOccs(model);

			int count = 0;
			for (int i = 0; i < occs.length; i++) {
				if (occs[i].getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
					final IObjOcc occ = (IObjOcc) occs[i];
					if (isRelevantOccSymbol(occ)) {
						IAttrDefObject definition = m_IDesigner.getDefinition(occ);
						// The occurrence itself counts when its symbol is relevant, so a count
						// above 1 means at least one other relevant occurrence of the same
						// definition.
						if (definition.equals(m_IDesigner.getDefinition(m_IOcc))) {
							++count;
						}
					}
				}
			}

			if (count > 1) {
				// The replacement symbol is 1064 when the model's org item type is 12, otherwise
				// 978.
				m_IDesigner.setSymbol(model, m_IOcc, AMethodHelper.getOrgItemTypeNum(model.getType()) == 12 ? 1064
						: 978);
				m_IDesigner.save(model);
			}

			return count > 1;
		} else
			return false;
	}

	/**
	 * With configuration in use and loaded, this matches the scenario, process or process step
	 * symbol; otherwise it matches org item types 829 or 1063, the same test
	 * checkPreConditionsForFunc applies.
	 */
	private boolean isRelevantOccSymbol(IObjOcc occ) {
		if (AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration() && m_config != null) {
			return occ.getSymbolNum() == m_config.getScenarioSymbolTypeEPC()
					|| occ.getSymbolNum() == m_config.getProcessSymbolTypeEPC()
					|| occ.getSymbolNum() == m_config.getProcessStepSymbolTypeEPC();
		} else
			return AMethodHelper.getOrgItemTypeNum(occ.getSymbolNum()) == 829
					|| AMethodHelper.getOrgItemTypeNum(occ.getSymbolNum()) == 1063;
	}

	/**
	 * Returns the model's only type-22 definition; a second matching occurrence, even one of the
	 * same definition, yields null.
	 */
	private IObjDef getSolarFuncDef() throws AMacroException {
		IObjDef definition = null;
		IModel model = m_IDesigner.getModel(m_IOcc);
		IOcc[] occs = m_IDesigner.getOccs(model);

		for (int i = 0; i < occs.length; i++) {
			IAttrDefObject d = m_IDesigner.getDefinition(occs[i]);
			if (d.getItemKind() == ANodeKind.OBJDEF.getItemKind())
				if (((IObjDef) d).getType() == 22) {
					if (definition == null)
						definition = (IObjDef) d;
					else
						return null;
				}
		}
		return definition;
	}

	/**
	 * Requires the assistance option, a relevant symbol and a type number other than -1; the
	 * attribute check below then decides the result.
	 */
	private boolean checkPreConditionsForFunc() throws AMacroException {
		boolean can = AModelOption.getOptions().isSolarCreateFuncAssistance();
		if (AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration() && m_config != null) {
			can = can
					&& (m_IOcc.getSymbolNum() == m_config.getScenarioSymbolTypeEPC()
							|| m_IOcc.getSymbolNum() == m_config.getProcessSymbolTypeEPC() || m_IOcc.getSymbolNum() == m_config
							.getProcessStepSymbolTypeEPC()) && getFunctionTypeNum() != -1;
		} else {
			can = can && (AMethodHelper.getOrgItemTypeNum(m_IOcc.getSymbolNum()) == 829
					|| AMethodHelper.getOrgItemTypeNum(m_IOcc.getSymbolNum()) == 1063)
					&& getFunctionTypeNum() != -1;
		}

		if (can) {
			IAttrDefObject definition = m_IDesigner.getDefinition(m_IOcc);
			IAttribute solarUri = m_IDesigner.getAttribute(definition, 3500, null);
			// Attribute 3500 must be absent or empty, so a value such as "x" blocks the function
			// path.
			can = solarUri == null || ((String) solarUri.getValue()).length() == 0;
		}

		return can;
	}

	/**
	 * Passes the proxy's current value to setEditable and parses the returned string. It then
	 * transforms the user-defined entries using the default configuration for the current method.
	 * Proxy errors are reported; corrupted or oversized configurations yield null silently.
	 */
	AMethodConfiguration getConfig() {
		try {
			if (!AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration())
				return null;
			
			ISolarProxy solarProxy = m_clientComponent.getProxy(m_nodeOcc.getServerContext());

			String nodeIdString = solarProxy.getCurrent();
			String config = solarProxy.setEditable(nodeIdString);

			AMethodConfiguration methodConfiguration = new AMethodConfiguration().fromString(config);
			ADefaultMethodConfiguration.getInstance(AModelOption.getOptions().getSolarOptions(), getMethod()).transformUserDefined(
					methodConfiguration);
			
			return methodConfiguration;
		} catch (AProxyException e) {
			m_clientComponent.reportProxyException(e);
			return null;
		} catch (ACorruptedMethodConfigurationException e) {
			return null;
		} catch (ATooManyAttributesException e) {
			return null;
		}

	}

	/**
	 * Null when the node has no server context; otherwise the current method from the database
	 * context's login info.
	 */
	private IMethod getMethod() {
		return (m_nodeOcc.getServerContext() != null) ? ((IArisLoginInfo) m_nodeOcc.getDatabaseContext()
				.getLoginInfo()).getCurrentMethod() : null;
	}

	private boolean checkPreConditionsForTCode() throws AMacroException {
		// The conditions are joined with short-circuit &&, so isNoCopy runs first and the model
		// lookups are skipped when it fails.
		boolean can = isNoCopy()
				&& AModelOption.getOptions().isSolarCreateFuncAssistance()
				&& AMethodHelper.getOrgItemTypeNum(m_IOcc.getSymbolNum()) == 39
				&& AMethodHelper.getOrgItemTypeNum(m_IDesigner.getModel(m_IOcc).getType()) == 14
				&& getFunctionTypeNum() != -1;
		return can;
	}

	/**
	 * Rejects permanent definitions and definitions carrying any of attributes 2104, 2689 or 89.
	 * It then requires exactly one occurrence with an org type 39 symbol of this definition in the
	 * model.
	 */
	private boolean isNoCopy() throws AMacroException {
		IAttrDefObject definition = m_IDesigner.getDefinition(m_IOcc);

		if (definition.isPermanent())
			return false;

		if (m_IDesigner.getAttribute(definition, 2104, null) != null
				|| m_IDesigner.getAttribute(definition, 2689, null) != null
				|| m_IDesigner.getAttribute(definition, 89, null) != null) {
			return false;
		}

		int count = 0;
		IModel model = m_IDesigner.getModel(m_IOcc);
		IOcc[] occs = m_IDesigner.getOccs(model);

		for (int i = 0; i < occs.length; i++) {
			if (occs[i].getItemKind() == ANodeKind.OBJOCC.getItemKind()) {
				final IObjOcc occ = (IObjOcc) occs[i];
				if (AMethodHelper.getOrgItemTypeNum(occ.getSymbolNum()) == 39) {
					IAttrDefObject d = m_IDesigner.getDefinition(occ);
					if (d.equals(m_IDesigner.getDefinition(m_IOcc))) {
						++count;
					}
				}
			}
		}

		return count == 1;
	}

	/**
	 * Sets the definition's default symbol and saves it before the proxy call, so the server works
	 * on the saved definition. Proxy errors are reported only for codes 10 and 2; other codes are
	 * dropped.
	 */
	private void createSolarFunction(IObjDef definition, int functionTypeNum, String name,
			String currentSystem, boolean createModel) throws AMacroException {
		try {
			m_IDesigner.setDefaultSymbol(definition, m_IOcc.getSymbolNum());
			m_IDesigner.save(definition);

			m_clientComponent.getProxy(m_nodeOcc.getServerContext()).createSolarFunction(AObjectAccessor.getNodeId(definition),
					functionTypeNum, name, currentSystem, createModel);
			return;
		} catch (AProxyException e) {
			if (e.getErrorCode() == 10 || e.getErrorCode() == 2) {
				m_clientComponent.reportProxyException(e);
			}
		}
	}

	/**
	 * Saves the definition before the proxy call; proxy errors are reported only for codes 10 and
	 * 2.
	 */
	private void createSolarTCode(IObjDef definition, int type, String tCode,
			String currentSystem, String description, String url) throws AMacroException {
		try {
			m_IDesigner.save(definition);

			m_clientComponent.getProxy(m_nodeOcc.getServerContext()).createSolarTCode(AObjectAccessor.getNodeId(definition),
					type, tCode, currentSystem, description, url);
			return;
		} catch (AProxyException e) {
			if (e.getErrorCode() == 10 || e.getErrorCode() == 2) {
				m_clientComponent.reportProxyException(e);
			}
		}
	}

	/**
	 * A non-empty 2104 value on the first definition wins; for example, empty there and "X" on the
	 * fallback gives "X", and neither gives "".
	 */
	private String getCurrentComponent(IObjDef definition, IObjDef fallbackDefinition) throws AMacroException {
		IAttribute systemsAttr = m_IDesigner.getAttribute(definition, 2104,
				null);

		if (systemsAttr != null && ((String) systemsAttr.getValue()).length() > 0)
			return (String) systemsAttr.getValue();
		else {
			if (fallbackDefinition != null) {
				systemsAttr = m_IDesigner.getAttribute(fallbackDefinition,
						2104, null);
				if (systemsAttr != null && ((String) systemsAttr.getValue()).length() > 0)
					return (String) systemsAttr.getValue();
			}
		}
		return "";
	}

	/**
	 * Returns the value of attribute 1, or "" when the attribute is absent.
	 */
	private String getName(IObjDef definition) throws AMacroException {
		IAttribute nameAttribute = m_IDesigner.getAttribute(definition, 1, null);
		if (nameAttribute != null)
			return (String) nameAttribute.getValue();
		else
			return "";
	}

	/**
	 * Fetches the systems linked to this model from the proxy and passes them to
	 * ASolar.buildLinkedSystemCollection together with currentComponent, which may be null.
	 */
	private Collection getComponents(String currentComponent) throws AMacroException, AProxyException {
		IModel model = m_IDesigner.getModel(m_IOcc);
		return ASolar.buildLinkedSystemCollection(
				m_clientComponent.getProxy(m_nodeOcc.getServerContext()).getLinkedSystems(AObjectAccessor.getNodeId(model)),
				currentComponent);
	}

	/**
	 * Looks up the entry text of value table 852 for typeNum; on AMethodException it prints the
	 * trace and returns "".
	 */
	private String getFunctionTypeName(int typeNum) {
		IAttributeMethod method = (IAttributeMethod) ((IArisLoginInfo) m_nodeOcc.getDatabaseContext().getLoginInfo()).getCurrentMethod();
		try {
			return method.getAttrValueTypeTblEntry(852, typeNum).AttrValueTypeEntry;
		} catch (AMethodException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * On org type 14 models, 242, 293 and 1267 pass through unchanged. On other models 242 maps to
	 * 293, 293 to 1267 and 1325 to 242. Any other value, or a missing 852 attribute, gives -1,
	 * which blocks both creation paths.
	 */
	private int getFunctionTypeNum() throws AMacroException {
		IModel model = m_IDesigner.getModel(m_IOcc);
		IAttribute typesAttr = m_IDesigner.getAttribute(model, 852, null);

		if (typesAttr != null) {
			if (AMethodHelper.getOrgItemTypeNum(model.getType()) == 14)
				switch (((Integer) typesAttr.getValue()).intValue()) {
				case 242:
				case 293:
				case 1267:
					return ((Integer) typesAttr.getValue()).intValue();
				default:
					return -1;
				}
			else
				switch (((Integer) typesAttr.getValue()).intValue()) {
				case 242:
					return 293;
				case 293:
					return 1267;
				case 1325:
					return 242;
				}

		}

		return -1;
	}

}
