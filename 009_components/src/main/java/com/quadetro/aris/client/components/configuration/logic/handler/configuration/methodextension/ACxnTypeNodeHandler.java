/*
 * Represents a connection type node of the method extension tree. Its row shows an active and a
 * passive name, the original method name for each, a type number and an API name. The cell text
 * objects come from the connection extension info: getTableCells places them in the row, and
 * refreshOriginalNames rewrites their text from the method and configured names. refresh
 * recomputes only these names and does not call the parent's refresh.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AMethExtTooltipFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

import javax.swing.Icon;

public class ACxnTypeNodeHandler extends AMethodExtensionChildsHandler
{
    public ACxnTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methodExtensionInfo)
    {
        super(nodeId, actionInput, methodExtensionInfo);
    }
        
    /**
     * Builds a new handler from another one's parent node id, action input and extension info.
     */
    protected ACxnTypeNodeHandler(ACxnTypeNodeHandler cxnTypeNodeHandler)
    {
        this(cxnTypeNodeHandler.getParentNodeId(), cxnTypeNodeHandler.getActionInput(), cxnTypeNodeHandler
                .getMethExtInfo());
    }

    /**
     * Callers must construct the handler with an IConnectionMethExtensionInfo, or this cast throws
     * ClassCastException.
     */
    public IConnectionMethExtensionInfo getConnectionMethExtInfo()
    {
        return (IConnectionMethExtensionInfo)getMethExtInfo();
    }

    public boolean isIconEnabled()
    {
        return true;
    }

    public Icon getIcon(boolean flag)
    {
        return AIconType.CXN_MODE.getIcon();
    }

    public void refresh()
    {
        refreshOriginalNames();
    }

    protected ANodeKind getNodeKind()
    {
        return ANodeKind.CXNTYPES;
    }

    /**
     * Builds a fresh list instead of extending the parent's cells. Cells are appended with first
     * arguments 0 to 5 in order. Only the active name cell carries the icon, and the type number
     * cell sorts with the type number comparator rather than the text one.
     */
    protected ArrayList getTableCells()
    {
        IConnectionMethExtensionInfo iconnectionmethextensioninfo = getConnectionMethExtInfo();
        ArrayList arraylist = new ArrayList();
        addActiveNameCell(iconnectionmethextensioninfo, arraylist);
        addActiveOriginalNameCell(iconnectionmethextensioninfo, arraylist);
        addPassiveNameCell(iconnectionmethextensioninfo, arraylist);
        addPassiveOriginalNameCell(iconnectionmethextensioninfo, arraylist);
        addTypeNumCell(iconnectionmethextensioninfo, arraylist);
        addAPINameCell(iconnectionmethextensioninfo, arraylist);

        return arraylist;
    }

    /**
     * Derives display and original names separately for the active and passive sides. With no
     * configured name, the method type name is shown and the original cell is blank. A configured
     * name equal to the method name also leaves the original cell blank; otherwise the original
     * cell shows the method name. Example: method name "Uses" with configured "Calls" gives name
     * "Calls" and original "Uses".
     */
    protected void refreshOriginalNames()
    {
        IConnectionMethExtensionInfo iconnectionmethextensioninfo = getConnectionMethExtInfo();

        String methodTypeActiveName = iconnectionmethextensioninfo.getMethodTypeActiveName();
        String activeName = iconnectionmethextensioninfo.getConfiguredTypeActiveName();
        String strActiveOriginalName = null;
        if (activeName == null)
            setCellActiveNames(methodTypeActiveName, "");
        else {
            strActiveOriginalName = methodTypeActiveName.equals(activeName) ? "" : methodTypeActiveName;
            setCellActiveNames(activeName, strActiveOriginalName);
        }

        String methodTypePassiveName = iconnectionmethextensioninfo.getMethodTypePassiveName();
        String passiveName = iconnectionmethextensioninfo.getConfiguredTypePassiveName();
        String strPassiveOriginalName = null;
        if (passiveName == null) {
            setCellPassiveNames(methodTypePassiveName, "");
        } else {
            strPassiveOriginalName = methodTypePassiveName.equals(passiveName) ? "" : methodTypePassiveName;
            setCellPassiveNames(passiveName, strPassiveOriginalName);
        }        
    }

    /**
     * A single-name update here touches only the active name cells; the passive cells change only
     * through refreshOriginalNames.
     */
    protected void setCellNames(String strName, String strOriginalName)
    {
        setCellActiveNames(strName, strOriginalName);
    }
    
    private void addActiveNameCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(0, iconnectionmethextensioninfo.getActiveNameCellText(), getIcon(false), true, getTextComparator(), arraylist);
    }

    private void addAPINameCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(5, iconnectionmethextensioninfo.getAPITypeName(), null, false, getTextComparator(), arraylist);
    }    
    
    private void addActiveOriginalNameCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(1, iconnectionmethextensioninfo.getActiveOriginalNameCellText(), null, false, getTextComparator(), arraylist);
    }

    private void addPassiveNameCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(2, iconnectionmethextensioninfo.getPassiveNameCellText(), null, false, getTextComparator(), arraylist);
    }

    private void addPassiveOriginalNameCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(3, iconnectionmethextensioninfo.getPassiveOriginalNameCellText(), null, false, getTextComparator(), arraylist);
    }

    private void addTypeNumCell(IConnectionMethExtensionInfo iconnectionmethextensioninfo,
            ArrayList arraylist)
    {
        ATableCellFactory.addTableCell(4, iconnectionmethextensioninfo.getTypeNum(), null, false, getTypeNumComparator(), arraylist);
    }

    /**
     * Writes into the cell text objects obtained from the extension info, through the same getters
     * getTableCells uses to place cells in the row.
     */
    private void setCellActiveNames(String strActiveNameText, String strActiveOriginalNameText)
    {
        IConnectionMethExtensionInfo iconnectionmethextensioninfo = getConnectionMethExtInfo();
        ITableCellText iTableCellTextActiveName = iconnectionmethextensioninfo.getActiveNameCellText();
        ITableCellText iTableCellTextActiveOrigName = iconnectionmethextensioninfo.getActiveOriginalNameCellText();
        iTableCellTextActiveName.setTableText(strActiveNameText);
        iTableCellTextActiveOrigName.setTableText(strActiveOriginalNameText);
    }

    /**
     * Passive counterpart of setCellActiveNames, writing the passive name and passive original
     * name cell texts.
     */
    private void setCellPassiveNames(String strPassiveNameText, String strPassiveOriginalNameText)
    {
        IConnectionMethExtensionInfo iconnectionmethextensioninfo = getConnectionMethExtInfo();
        ITableCellText iTableCellTextActiveName = iconnectionmethextensioninfo.getPassiveNameCellText();
        ITableCellText iTableCellTextActiveOrigName = iconnectionmethextensioninfo.getPassiveOriginalNameCellText();
        iTableCellTextActiveName.setTableText(strPassiveNameText);
        iTableCellTextActiveOrigName.setTableText(strPassiveOriginalNameText);
    }

    public String getTooltipText()
    {
        return AMethExtTooltipFactory.getTooltipText(getConnectionMethExtInfo());
    }
}
