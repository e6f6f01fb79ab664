/*
 * Provides the menu action that opens the start-conditions dialog for the mapping designer,
 * working either on the selected row of a table-mapping tab or on a single object occurrence,
 * connection occurrence or model that lies in a modeling pattern. getState and isValidSelection
 * decide whether the action is offered, and execute picks the path. On the pattern path the
 * conditions are read as XML from attribute 3519 of the element's definition or model and
 * converted to the dialog's structure. If the dialog is confirmed, they are converted back,
 * marshalled and written to the same attribute. The mModel and mLanguage fields carry state from
 * the reading step to the writing step.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.options.dialog.AMTConditionDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTable;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;

import java.io.StringReader;
import java.io.StringWriter;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class AMTStartConditionsDialogAction extends AMTAdminBaseAction {

    /**
     * Set by executeForPatternSelection and read by writeConditions, which takes neither as a
     * parameter, so they must be filled in the same run before any write.
     */
    IModel mModel;
    ILanguage mLanguage;


    public AMTStartConditionsDialogAction(INodeId[] in_oSelectedNodeId,
                                          IActionInput in_oActionInput) {
        super(in_oSelectedNodeId, in_oActionInput);
    }

    /**
     * A table-mapping tab takes precedence over the node selection, so the node branch only runs
     * when another kind of tab is selected.
     */
    public void execute() {
        AMTDesignerComponent _oDesignerComp = getClientComponent();
        if (_oDesignerComp.getSelectedPanelIndex() == -1 ||
                _oDesignerComp.getSelectedTab()       == null) {
            return;
        }

        IMTDesignerTabItem _oTabItem = _oDesignerComp.getSelectedTab();
        if(_oTabItem instanceof ATableMappingTabItem) {
            ATableMappingTabItem _oTabItemMapping = (ATableMappingTabItem)_oTabItem;
            ATableMappingTable _oTable = _oTabItemMapping.getMappingTable();
            // Only the first selected row is handed to the table handler, even if several rows are
            // selected.
            _oTable.getHandler().showCondition(_oTable.getSelectedRows()[0]);
        }
        else if (getSelectedNodes().length > 0 && getSelectedNodes()[0] instanceof IHasNodeType
                && (getSelectedNodes()[0].getKind().equals(ANodeKind.OBJOCC) || getSelectedNodes()[0].getKind().equals(ANodeKind.CXNOCC) || getSelectedNodes()[0].getKind().equals(ANodeKind.MODEL))) {
            executeForPatternSelection();
        }
    }
    

    /**
     * A single object occurrence, connection occurrence or model inside a modeling pattern is
     * valid; any other non-empty selection is rejected, and only an empty selection falls through
     * to the table-mapping check.
     */
    public boolean isValidSelection() {
        INodeId[] aSelectedNodes = getSelectedNodes();
        if(aSelectedNodes.length == 1 && aSelectedNodes[0] instanceof IHasNodeType &&
                (aSelectedNodes[0].getKind().equals(ANodeKind.OBJOCC) ||
                 aSelectedNodes[0].getKind().equals(ANodeKind.CXNOCC) ||
                 aSelectedNodes[0].getKind().equals(ANodeKind.MODEL)) &&
                 ATransformationHelper.isNodeInModelingPattern(getClientComponent(), aSelectedNodes[0], true, false)) {
            {
                return true;
            }
        }
        else if(aSelectedNodes.length > 0) {
            return false;
        }

        AMTDesignerComponent _oDesignerComp = getClientComponent();
        if (_oDesignerComp.getSelectedPanelIndex() == -1 ||
            _oDesignerComp.getSelectedTab()       == null) {
            return false;
        }

        IMTDesignerTabItem _oTabItem = _oDesignerComp.getSelectedTab();
        if(_oTabItem instanceof ATableMappingTabItem) {
            ATableMappingTabItem _oTabItemMapping = (ATableMappingTabItem)_oTabItem;
            return isValidTableMappingSelection(_oTabItemMapping);
        }
        return false;
    }

    /**
     * Valid when the tab has a mapping table with at least one selected row; a null tab, null
     * table or null or empty row array gives false.
     */
    private boolean isValidTableMappingSelection(ATableMappingTabItem _oTabItemMapping) {
        if(_oTabItemMapping == null) {
            return false;
        }

        ATableMappingTable _oMappingTable = _oTabItemMapping.getMappingTable();
        if(_oMappingTable != null) {
            int[] _aSelectedEntries = _oMappingTable.getSelectedRows();
            if(_aSelectedEntries != null && _aSelectedEntries.length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The event's nodes are stored first, so isValidSelection below judges the current selection
     * and not the previous one.
     */
    public AGuiActionState getState(IClientEvent in_oEvent) {
        setSelectedNodes(in_oEvent.getSelectedNodes());
        if (!isModuleActive()) {
            return AGuiActionState.INVISIBLE;
        }
        if(!isValidSelection() || getClientComponent().getSelectedPanelIndex() == -1) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate() {
        return new int[]{3000, 6218, 8205, 6218, 8206};
    }

    private void executeForPatternSelection() {
        // Cleared first, so values from an earlier run cannot reach writeConditions if this run
        // fails to resolve a model.
        mModel = null;
        mLanguage = null;
        IAttrDefObject oAttrDef = null;
        int iObjectKind=-1;
        int iItemType =-1;

        IDesigner oDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
        try {
            AMacroObject oMacroObject;
            oMacroObject = AMacroObjectFactory.createObject(getSelectedNodes()[0]);

            // For an occurrence, the conditions live on its definition; the item kind is that of
            // the definition and the type comes from it, while the model is the one holding the
            // occurrence.
            if (oMacroObject instanceof IObjOcc) {
                oAttrDef = oDesigner.getDefinition((IOcc) oMacroObject);
                iObjectKind= ANodeKind.OBJDEF.getItemKind();
                iItemType =((IConnectableDef) oAttrDef).getType();
                mModel = oDesigner.getModel((IObjOcc) oMacroObject);
            }
            else if (oMacroObject instanceof ICxnOcc) {
                oAttrDef = oDesigner.getDefinition((IOcc) oMacroObject);
                iObjectKind = ANodeKind.CXNDEF.getItemKind();
                iItemType = ((IConnectableDef) oAttrDef).getType();
                mModel = oDesigner.getModel((ICxnOcc) oMacroObject);
            }
            else if (oMacroObject instanceof IModel) {
                oAttrDef = (IAttrDefObject) oMacroObject;
                mModel = (IModel) oMacroObject;
                iObjectKind = ANodeKind.MODEL.getItemKind();
                iItemType = ((IModel) oMacroObject).getType();
            }

            // If the node resolved to none of the three kinds, the values stay null or -1 and no
            // dialog is shown; the finally block still releases the designer.
            if (oAttrDef == null || iObjectKind == -1 || iItemType == -1) {
                return;
            }
            mLanguage = oDesigner.getLanguage(mModel);

            ObjectConditions _oObjectConditions;
            // The stored XML is read with a null language argument; loadConditions turns a missing
            // or empty value into empty conditions.
            IAttribute _oAttr = oDesigner.getAttribute(oAttrDef, 3519,null);
            _oObjectConditions = loadConditions(_oAttr);
            // The current method from the login info is used both to build the dialog structure
            // and by the dialog itself.
            IMethod _oMethod = getSelectedNodes()[0].getDatabaseContext().getLoginInfo().getCurrentMethod();

            //convert to AMTCondition structure
            AMTConditions _oAMTConditions = AMTConditionsHelper.getConditions(_oObjectConditions, _oMethod, getResBundle());

            //view dialog
            AMTConditionDialog _oDialog = new AMTConditionDialog(getActionInput(), _oAMTConditions, _oMethod, iObjectKind, iItemType,mustOpenReadonly(), getSelectedNodes()[0], !ATransformationHelper.isNodeInModelingPattern(getClientComponent(), getSelectedNodes()[0], true, false));
            // Only a confirmed dialog writes back; on cancel the attribute is left unchanged. The
            // dialog's last argument is true when the node is not in a modeling pattern.
            if (_oDialog.showDialog()) {
                _oObjectConditions.setConditions(AMTConditionsHelper.getConditions(_oDialog.getConditions(),getResBundle()));
                writeConditions(oAttrDef, _oObjectConditions);
            }

        }
        catch(AMacroException macroException) {
            // A failure anywhere in reading, the dialog or writing is logged, and nothing further
            // is written.
            IClientLogger.Logger.severe((Throwable)macroException, "");
        }
        finally {
            // Runs on every path, including the early return above.
            AMacroDesignerHelper.destroy(oDesigner);
        }
    }

    /**
     * Marshals the conditions to XML and stores them in attribute 3519 of the given owner, using
     * the model and language left in the fields.
     */
    private void writeConditions(IAttrDefObject _oAttrObject, ObjectConditions _oObjectConditions)
            throws AMacroException {
        IDesigner oDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
        try {
            StringWriter sw = new StringWriter();

            try {
                // On a marshalling or validation error the method logs and returns without
                // touching the attribute.
                _oObjectConditions.marshal(sw);
            }
            catch (MarshalException exception) {
                IClientLogger.Logger.severe(exception, "");
                return;
            }
            catch (ValidationException exception) {
                IClientLogger.Logger.severe(exception, "");
                return;
            }

            String _strValue = sw.toString();
            oDesigner.setAttribute(mModel, _oAttrObject, 3519, _strValue, mLanguage);
        }
        finally {
            AMacroDesignerHelper.destroy(oDesigner);
        }
    }

    /**
     * Returns a fresh empty ObjectConditions when the attribute is null, its value is null or its
     * value is the empty string. On a parse error it logs and returns that empty object, so
     * confirming the dialog afterwards replaces the unreadable content.
     */
    private ObjectConditions loadConditions(IAttribute _oAttr) {
        IDesigner oDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());

        ObjectConditions _oConditions = new ObjectConditions();
        try {
            if (_oAttr!=null && _oAttr.getValue() != null && !"".equals(_oAttr.getValue())) {
                // The value is cast to String; the check above only rules out null and empty.
                StringReader sr = new StringReader((String)_oAttr.getValue());
                _oConditions = ObjectConditions.unmarshal(sr);
            }
        }
        catch (MarshalException exception) {
            IClientLogger.Logger.severe(exception, "");
            return _oConditions;
        }
        catch (ValidationException exception) {
            IClientLogger.Logger.severe(exception, "");
            return _oConditions;
        }
        finally {
            AMacroDesignerHelper.destroy(oDesigner);
        }
        return _oConditions;
    }

    /**
     * True only when a panel and a tab are selected and that tab is a read-only table-mapping tab;
     * every other case opens the dialog editable.
     */
    private boolean mustOpenReadonly() {
        if (getClientComponent().getSelectedPanelIndex() == -1 || getClientComponent().getSelectedTab() == null) {
            return false;
        }

        IMTDesignerTabItem selectedTab = getClientComponent().getSelectedTab();
        if (selectedTab instanceof ATableMappingTabItem) {
            return selectedTab.isReadonly();
        }
        return false;
    }
}
