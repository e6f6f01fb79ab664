/*
 * Shared engine that switches objects between the software service symbol and a plain symbol,
 * either for object definitions or for their occurrences in one model. The entry method checks
 * that all ids share one kind and then dispatches. Definitions go straight to the core routine.
 * For occurrences, their definitions are toggled first, and the resulting symbol is then applied
 * in the model of the first occurrence. The passed confirmation strategy decides, from the
 * definitions' common default symbol, which way the toggle goes and whether it happens at all, and
 * a summary short message is filled in last.
 */
package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SoftwareServiceStatusToggleEngineBase {
	/* Symbol number used for objects without software service status */
		public static final int APPLICATION_SYSTEM_TYPE_DEFAULT_SYMBOL_NUM = 33;
		protected IClientComponent m_Component;
		/**
		 * Loaded once for the interface locale; the occurrence path looks up its own bundle
		 * instead.
		 */
		private IResourceBundle bundle;
		/**
		 * @param component
		 */
		public SoftwareServiceStatusToggleEngineBase(IClientComponent component) {
			super();
			this.m_Component = component;
			this.bundle = SoaDesignerResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
		}

		/**
		 * The core service to toggle the software service status
		 * of ObjDefs or ObjOccs
		 * 
		 * @param designer
		 *            macro designer
		 * @param nodeIds
		 *            node ids of the objects, all of the same kind
		 * @param confirmStrategy
		 *            strategy asking for confirmation of the changes
		 * 
		 */
		protected ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceState(IDesigner designer, List<INodeId> nodeIds, ASOAToggleConfirmStrategy confirmStrategy) {
			// Returns before setShortMessage, so this -1 result carries no short message.
			if(nodeIds == null || nodeIds.isEmpty()) {
				return new ASOASoftwareServiceStatusToggleResultImpl(-1);
			}
			IBaseObject[] baseObjects = AMacroObjectFactory.createObjects(nodeIds.toArray(new INodeId[0]));
			List<IBaseObject> baseObjectList = new ArrayList<IBaseObject>();
			Collections.addAll(baseObjectList, baseObjects);
			// Mixed kinds, for example one definition and one occurrence, end the call with a -1
			// result before any dialog is shown.
			ANodeKind nodekind = nodeIds.get(0).getKind();
			for (int i = 1; i < nodeIds.size(); i++) {
				if(!nodeIds.get(i).getKind().equals(nodekind)) {
						return new ASOASoftwareServiceStatusToggleResultImpl(-1);
				}
			}
			
			// Kinds other than definition or occurrence keep this -1 result unchanged.
			ASOASoftwareServiceStatusToggleResult result = new ASOASoftwareServiceStatusToggleResultImpl(-1);
			if(nodekind == ANodeKind.OBJDEF) {
				result = toggleSoftwareServiceStateCore(designer, baseObjectList, confirmStrategy);
			}
			if(nodekind == ANodeKind.OBJOCC) {
				result = toggleSoftwareServiceStateWithObjOccsCore(designer, baseObjectList, confirmStrategy);
			}
			setShortMessage(result, getBundle());
			return result;
		}
		
		
		/**
		 * The core service to toggle ObjDefs software status 
		 * 
		 * @param designer
		 *            macro designer
		 * @param objList
		 *            list of ObjDefs for which the software
		 *            status shall be toggled
		 * 
		 */
		private ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateCore(IDesigner designer, List objList, ASOAToggleConfirmStrategy confirmStrategy) {
			ASOASoftwareServiceStatusToggleResult result = new ASOASoftwareServiceStatusToggleResultImpl(-1);
			int symbolNum = -1;
			// The method of the first object decides the allowed and default symbols for the whole
			// list.
			IMethod m = Utils.getMethod(AObjectAccessor.getNodeId((IBaseObject) objList.get(0)));
			// initialialize default symbol
			symbolNum = getSymbolNum(designer, objList);
			// Example: defaults 5 and 5 give 5, and this branch is taken only if 5 is the software
			// service symbol; defaults 5 and 7 give -1, which leads to the mixed-selection
			// question.
			if (symbolNum == SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum()) {
				// Ask for confirmation - if cancelled do noting
				if(!confirmStrategy.confirmSoftwareServiceToggling()) {
					return result;
				}
				// No symbol as default - but allowed
				if (m.isAllowedSymbolToObj(APPLICATION_SYSTEM_TYPE_DEFAULT_SYMBOL_NUM, SOAObjectTypes.SOFTWARE_SERVICE.getArisType())) {
					// The plain symbol constant is used when the method allows it for the software
					// service object type; otherwise the type's default symbol is requested.
					symbolNum = APPLICATION_SYSTEM_TYPE_DEFAULT_SYMBOL_NUM;
				// else get any Navigator type default symbol
				} else { 
					// If the method has no default symbol, the call ends with an error message and
					// no definition is changed.
					try {
						symbolNum = m.getDefaultSymbolNumToObject(SOAObjectTypes.SOFTWARE_SERVICE.getArisType());
					} catch (AMethodException e) {
						result.addMsg(AMsgLevel.ERROR, bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_NO_SYMBOL.ERR") + "\n(" + e.getLocalizedMessage() + ")");
						return result;
					}
					
				}
			// different symbols on objDefs 
			} else if (symbolNum == -1) {
				// The strategy picks the target symbol itself, and -1 means nothing is written.
				symbolNum = confirmStrategy.confirmNotSameSymbolsToggling();
				
				if (symbolNum == -1) {
						return result;
				}
				
			} else {
				// all objDefs share one symbol - ask to set the software service symbol
				if(!confirmStrategy.confirmSameSymbolToggling()) {
					return result;
				}
				symbolNum = SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
			}

			// set new default symbol
			try {
				// Each definition gets the new default symbol and is saved at once. If an
				// exception stops the loop, the definitions already handled keep their change
				// while the result reports failure.
				for (Iterator iter = objList.iterator(); iter.hasNext();) {
					IObjDef objDef = (IObjDef) iter.next();
					designer.setDefaultSymbol(objDef, symbolNum);	
					designer.save(objDef);
				}
			} catch (AMacroException e) {
				result.setSuccess(false);
				result.addMsg(AMsgLevel.ERROR,bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_CHANGE.ERR") + "\n(" + e.getLocalizedMessage() + ")");
				return result;
			}
			// The occurrence path reads the success flag and the applied symbol to decide whether,
			// and how, to restyle occurrences.
			result.setSuccess(true);
			result.setNewSymbol(symbolNum);
			return result;
		}

		/**
		 * The core service to toggle ObjDefs of ObjOccs software status 
		 * 
		 * @param designer
		 *            macro designer
		 * @param objOccList
		 *            list of ObjOccs for which the software
		 *            status shall be toggled
		 * 
		 */
		private ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateWithObjOccsCore(IDesigner designer, List objOccList, ASOAToggleConfirmStrategy confirmStrategy) {
			// Guards the index-0 lookups below.
			if(objOccList == null || objOccList.isEmpty()) return new ASOASoftwareServiceStatusToggleResultImpl(-1);
			// This local bundle shadows the field, so error texts here come from SoaDesignerUtils.
			IResourceBundle bundle = SoaDesignerUtils.getBundle(getComponent());
			// get ObjDefs
			List objDefs = Utils.getDefinitionFromBaseObjectForList(designer, objOccList);
			// toggle the ObjDefs first
			ASOASoftwareServiceStatusToggleResult result = toggleSoftwareServiceStateCore(designer, objDefs, confirmStrategy);
			// If the definitions were not changed, the occurrences are left alone and the
			// definition result is passed up.
			if(!result.isSuccessful()) {
				return result;
			}
			int symbolNum = result.getNewSymbol();
			IMethod m = Utils.getMethod(AObjectAccessor.getNodeId((IBaseObject)objOccList.get(0)));
			try {
				// Only the model of the first occurrence is used, so occurrences in other models
				// are not restyled.
				IModel model = designer.getModel((IObjOcc)objOccList.get(0));
				// If the symbol is not allowed for this model type, the definitions stay changed
				// but the result turns into a failure.
				if (m.isAllowedSymbol(symbolNum, model.getType())) {
					for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
						IObjDef objDef = (IObjDef) iter.next();
						List objOccs = Utils.getOccurencesFromModelAndDef(designer, model, objDef);

						// Every occurrence of each definition in that model is restyled, including
						// occurrences that were not in the passed list.
						for (Iterator iterator = objOccs.iterator(); iterator.hasNext();) {

							IObjOcc objOcc = (IObjOcc) iterator.next();
							designer.setSymbol(model, objOcc, symbolNum);

						}
					}
				} else {
					result.setSuccess(false);
					result.addMsg(AMsgLevel.ERROR,bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_CHANGE_OCC_SYMBOL.ERR"));
					return result;
				}
			} catch (AMacroException e) {
				result.setSuccess(false);
				result.addMsg(AMsgLevel.ERROR,bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS_CHANGE_OCC_SYMBOL.ERR") + "\n(" + e.getLocalizedMessage() + ")");
				return result;
			}
			return result;
		}
		

		protected IClientComponent getComponent() {
			return m_Component;
		}

		public IResourceBundle getBundle() {
			return bundle;
		}

		/**
		 * Returns the common default symbol. For 12, 12, 12 it returns 12; for 12, 12, 40 it stops
		 * at the third and returns -1. An empty list or a designer exception also gives -1, and
		 * callers handle that like differing symbols.
		 */
		private static int getSymbolNum(IDesigner designer, List objDefs) {
			// returns -1 if the default symbols of the objDefs differ
			int symbolNum = -1;
			try {
				for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
					IObjDef objDef = (IObjDef) iter.next();

					int theSymbql = designer.getDefaultSymbol(objDef);
					if (symbolNum != -1 && symbolNum != theSymbql) {
						symbolNum = -1;
						return symbolNum;
					}
					symbolNum = theSymbql;
				}
				return symbolNum;
			} catch (AMacroException e) {
				return -1;
			}
		}
		
		private static void setShortMessage(ASOASoftwareServiceStatusToggleResult result, IResourceBundle bundle) {
			List mesasges = result.getResultMsgs(AMsgLevel.ERROR);
			// Results with no messages, or with a short message already set, are left unchanged.
			if(result.getResultMsgs().isEmpty() || (result.getShortMessage() != null && !result.getShortMessage().equals(""))) {
				return;
			} 
			// Messages present with an empty error list give the success text; for example, a
			// single warning with no errors ends up here.
			if(mesasges != null && mesasges.isEmpty()) {
				result.setShortMessage(bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS.RESULT_SUCCESSFUL.INF"));
			} else {
				// When errors are present, an accompanying warning selects the warning text;
				// otherwise the error text is used.
				mesasges = result.getResultMsgs(AMsgLevel.WARNING);
				if(mesasges != null && !mesasges.isEmpty()) {
					result.setShortMessage(bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS.RESULT_SUCCESSFULWITH_WARNING.WRG"));
				} else {
					result.setShortMessage(bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS.RESULT_ERROR.ERR"));
				}
			}

		}

}
