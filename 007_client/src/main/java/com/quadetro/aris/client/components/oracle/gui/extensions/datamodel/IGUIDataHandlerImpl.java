/*
 * Serves extension dialogs for one object occurrence by looking up model data and opening modal
 * pick and edit dialogs. The dialog input and the occurrence are fixed at construction, and the
 * object definition is resolved from them on first use. Browse methods turn the items already
 * chosen into invalid values so that the browser leaves them out, and they start from the parent
 * group of the object definition. Each dialog method wraps a page in a resizable
 * ADefaultActionDialogHandler and runs an AActionDialog over the parent frame. On OK it returns a
 * result, and on cancel it returns null.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.ADataListPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.ANotifySettingPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.AParameterPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.AServiceListPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ABrowseForExistingObjects;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

import java.awt.Dimension;
import java.util.Map;

/**
 * Implementation class of the interface IGUIDataHandler
 */

@SuppressWarnings("rawtypes")
public class IGUIDataHandlerImpl implements IGUIDataHandler {

	/**
	 * Supplies the designer, meta model, bundle, localized strings and parent frame used by every
	 * lookup and dialog here.
	 */
	private final IExtensionDialogInput m_input;
	private final IObjOcc m_objOcc;
	/**
	 * Cache for getObjDef, which stays null until the first successful lookup.
	 */
	private IObjDef m_objDef = null;

	protected IGUIDataHandlerImpl(IExtensionDialogInput input, IObjOcc occurence) {
		m_input = input;
		m_objOcc = occurence;
	}

	protected final IExtensionDialogInput getInput() {
		return m_input;
	}

	protected final IObjOcc getObjOcc() {
		return m_objOcc;
	}

	public final IObjDef getObjDef() {
		// If the helper returns null, nothing is cached and the lookup is repeated on the next
		// call.
		if (null == m_objDef) {
			m_objDef = AUIDataHelper.getObjDef(getInput().getDesigner(), getObjOcc());
		}
		return m_objDef;
	}

	protected final IDesigner getDesigner() {
		return getInput().getDesigner();
	}

	@Override
	public final IObjDefInfo[] getExistingObjDefs(String i18key, int arisGroupNum, IObjDefInfo[] arisMetaNums) {		
		// Delegates with extensionActiv set to true.
		return getExistingObjDefs(i18key, arisGroupNum, arisMetaNums, true);
	}
	@Override
	public final IObjDefInfo[] getExistingObjDefs(String i18key, int arisGroupNum, IObjDefInfo[] arisMetaNums, boolean extensionActiv) {
		// The infos that are already assigned become invalid values, so the browser will not offer
		// them again.
		final IObjDef[] invalidValues = AUIDataHelper.getObjDefs(arisMetaNums);
		// The key is localized through getString before it is shown, and the search is rooted at
		// the parent group of this handler's object definition.
		return ABrowseForExistingObjects.getExistingObjDefs(getInput(), getInput().getString(i18key), arisGroupNum, AUIDataHelper.getParentGroupNodeId(getDesigner(), getObjDef()), invalidValues, extensionActiv);
	}
	@Override
	public final IObjDefInfo[] getExistingAssignees(String i18key, final IObjDefInfo[] alreadyChoosenAssignees) {
		// Assignees that are already chosen are excluded in the same way as in getExistingObjDefs.
		final IObjDef[] invalidValues = AUIDataHelper.getObjDefs(alreadyChoosenAssignees);
		return ABrowseForExistingObjects.getExistingAssignees(getInput(), getInput().getString(i18key), AUIDataHelper.getParentGroupNodeId(getDesigner(), getObjDef()), invalidValues);
	}

	public final Map getAttrValueTypeToValueMapping(int attrValueTypeNum) {
		// The map is fetched from the meta model on every call and is not cached.
		return AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), attrValueTypeNum);
	}
	
	public final String getAttrValueTypeValue(int attrValueTypeNum, int attrValueNum) {
		
		// -1 means no attribute value selected
		if (-1 == attrValueNum) {
			return "";
		}
		final Map mapping = getAttrValueTypeToValueMapping(attrValueTypeNum);
		// The int is autoboxed to an Integer key, so for example a value number of 5 looks up key
		// 5, and a number with no entry returns null.
		return (String) mapping.get(attrValueNum);
	}
	
	public IObjDefInfo editService(String i18key, IObjDefInfo selectedService) {
		// The argument order differs from this method's signature, because the key goes last.
		return AServiceHandler.editService(getInput(), selectedService, i18key);
	}

	public final IObjDefInfo getService(String i18key, final IObjDefInfo[] assignedServices) {
		// Only the input is given to this page, and the selection is read back from it after the
		// dialog closes.
		final AServiceListPage servicePage = new AServiceListPage(m_input);
		// The dialog title is the localized text of the key, and the page opens at 800 by 400 and
		// cannot shrink below 465 by 300.
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_input.getString(i18key), i18key, servicePage) {

			@Override
			public ADialogPageSize getPreferredPageSize() {
				return new ADialogPageSize(800, 400);
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(465, 300);
			}
		};
		
		// A true result from startDialog means OK, so a cancelled dialog leads to null.
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		return okAction ? servicePage.getObjDef() : null;
	}

	public final IObjDefInfo getDataType(String i18key, final IObjDefInfo[] assignedDataTypes) {
		// Unlike the service page, this page receives the data types that are already assigned.
		final ADataListPage dataTypePage = new ADataListPage(m_input, assignedDataTypes);
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_input.getString(i18key), i18key, dataTypePage) {

			@Override
			public ADialogPageSize getPreferredPageSize() {
				return new ADialogPageSize(800, 400);
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(465, 300);
			}
		};
		
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		return okAction ? dataTypePage.getObjDef() : null;
	}

	public final IObjDefPara editParameter(String i18key, IObjDefPara selectedParameter) {
		// Here the raw key, not its localized text, is passed for both handler arguments, and the
		// page edits the given parameter.
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(i18key, i18key, new AParameterPage(selectedParameter, m_input.getBundle())){
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.BASE;
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(265, 200);
			}
		};
		
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		// On OK this returns the passed-in parameter object itself rather than a value read from
		// the page.
		return okAction ? selectedParameter : null;
	}

	@Override
	public IObjDefPara getParameter(String i18key, IObjDefPara[] availableParameter) {
		// The page gets this handler and the available parameters, and the chosen parameter is
		// read from pp after OK.
		AParameterPage pp = new AParameterPage(this, availableParameter, m_input.getBundle());
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(i18key, i18key, pp) {
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.BASE;
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(265, 200);
			}
		};
		
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		return okAction ? pp.getObjDef() : null;
	}
	
	public IObjDefNotifySetting editNotifySetting(String i18key, IObjDefNotifySetting selectedNotifySetting) {
		// The notify page also needs the meta model along with the bundle.
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(i18key, i18key, new ANotifySettingPage(selectedNotifySetting, m_input.getArisMetaModel(), m_input.getBundle())){
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.BASE;
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(265, 200);
			}
		};
		
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		// Like editParameter, this returns the same instance that was passed in when the user
		// confirms.
		return okAction ? selectedNotifySetting : null;
	}

	@Override
	public IObjDefNotifySetting getNotifySetting(String i18key, IObjDefNotifySetting[] availableNotifySetting) {
		// The chosen setting comes from pp.getObjDef only when the dialog ends with OK.
		ANotifySettingPage pp = new ANotifySettingPage(this, availableNotifySetting, m_input.getArisMetaModel(), m_input.getBundle());
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(i18key, i18key, pp) {
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.BASE;
			}

			@Override
			public boolean isResizeable() {
				return true;
			}

			@Override
			public Dimension getMinimalDialogSize() {
				return new Dimension(265, 200);
			}
		};
		
		boolean okAction = new AActionDialog(getInput().getParentFrame(), handler).startDialog();
		return okAction ? pp.getObjDef() : null;
	}


	@Override
	public String getObjectTypeName(int aris_num) {
		// Resolves the type number to a name through the meta model of the dialog input.
		return getInput().getArisMetaModel().ObjTypeName(aris_num);
	}
	
	@Override
	public IObjDef[] searchForObjects(int objTypeArisMetaNum, IObjDef[] invalidValues) {
		// Returns objects of the given type number, leaving out those in invalidValues.
		return AUIDataHelper.getObjectsFromType(getInput(), objTypeArisMetaNum, invalidValues);
	}

}
