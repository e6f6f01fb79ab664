package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IAttributeMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCreator;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Generiert die Tooltippannalen aus dem IMethExtensionInfo Objekt
 * 
 * @component configuration
 */
public class AMethExtTooltipFactory
{
    /**
     * Konstruktion des ToolTipTextes
     * 
     * @param methExtInfo das IMethExtensionInfo von dessen Spalte der ToolTip gezeigt wird
     * @return der ToolTip als String
     */
    public static String getTooltipText(IMethExtensionInfo methExtInfo)
    {
        // The overload is chosen by the compile-time type. An attribute or connection info passed
        // as IMethExtensionInfo gets only the four default rows.
        return AMethExtTooltipFactory.createTooltip(AMethExtTooltipFactory.getDefaultTooltipTexts(methExtInfo));
    }

    
    /**
     * Konstruktion des ToolTipTextes für Spalte
     * 
     * @param methExtInfo das IAttributeMethExtensionInfo von dessen Spalte der ToolTip gezeigt wird
     * @return der ToolTip als String
     */
    public static String getTooltipText(IAttributeMethExtensionInfo methExtInfo)
    {
        return AMethExtTooltipFactory.createTooltip(AMethExtTooltipFactory.getAttrTooltipTexts(methExtInfo));
    }

    /**
     * Konstruktion des ToolTipTextes für Spalte
     * 
     * @param methExtInfo das IConnectionMethExtensionInfo von dessen Spalte der ToolTip gezeigt wird
     * @return der ToolTip als String
     */
    public static String getTooltipText(IConnectionMethExtensionInfo methExtInfo)
    {
        return AMethExtTooltipFactory.createTooltip(AMethExtTooltipFactory.getCxnTooltipTexts(methExtInfo));
    }
    
    /**
     * Konstruktion des ToolTipTextes für UserTypSpalte
     * 
     * @param methExtInfo das IMethExtensionInfo von dessen Spalte der ToolTip gezeigt wird
     * @return der ToolTip als String
     */
    public static String getUserTypeTooltipText(IMethExtensionInfo methExtInfo, String sProfile)
    {
        LinkedList<String[]> toolTipList = AMethExtTooltipFactory.getDefaultTooltipTexts(methExtInfo);
        // The user-type row is appended after the four default rows, so it always shows last, as
        // the fifth row.
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_USERTYPE.TTP"), sProfile });
        return AMethExtTooltipFactory.createTooltip(toolTipList);
    }

    /**
     * Generiert den Tooltiptext aus den gegebenenen Werten
     */
    private static String createTooltip(LinkedList toolTipList)
    {
        // Every list element must be a String[] holding a label and a value. Any other element
        // makes convertList fail.
        return ATooltipHelper.createTooltip(convertList(toolTipList));
    }

    private static String getString(IMethExtensionInfo methExtInfo, String sID)
    {
        // Labels are looked up by resource ID through the info's action input, so the label text
        // comes from that input's strings.
        return methExtInfo.getActionInput().getString(sID);
    }


    /**
     * Gibt die Texte für die erste Spalte des Tool-Tips zurück
     */
    private static LinkedList<String[]> getDefaultTooltipTexts(IMethExtensionInfo methExtInfo)
    {
        // Each entry is a label/value pair. The list order is the row order of the tooltip.
        LinkedList<String[]> toolTipList = new LinkedList<String[]>();
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_NAME.TTP"), methExtInfo.getNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_ORGNAME.TTP"), methExtInfo.getOriginalNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_TYPNUM.TTP"), methExtInfo.getTypNumber() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_APINAME.TTP"), methExtInfo.getAPITypeName() });

        return toolTipList;
    }
    
    /**
     * Gibt die Texte für die erste Spalte des Tool-Tips zurück
     */
    private static LinkedList<String[]> getAttrTooltipTexts(IAttributeMethExtensionInfo methExtInfo)
    {
        LinkedList<String[]> toolTipList = AMethExtTooltipFactory.getDefaultTooltipTexts(methExtInfo);
        // The attribute group path is added as a fifth row after the four defaults.
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_ATTRGROUP.TTP"), AAttributePathCreator.getPath(methExtInfo) });

        return toolTipList;
    }
    
    /**
     * Gibt die Texte für die erste Spalte des Tool-Tips zurück
     * 
     * @param methExtInfo das IConnectionMethExtensionInfo
     * @return  6 Tooltiptexte
     */
    private static LinkedList<String[]> getCxnTooltipTexts(IConnectionMethExtensionInfo methExtInfo)
    {
        // This starts from an empty list rather than the defaults. Active and passive names
        // replace the name and original-name rows, giving six rows.
        LinkedList<String[]> toolTipList = new LinkedList<String[]>();

        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_ACTIVENAME.TTP"), methExtInfo.getActiveNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_ACTIVEORGNAME.TTP"), methExtInfo.getActiveOriginalNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_PASSIVNAME.TTP"), methExtInfo.getPassiveNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_PASSIVORGNAME.TTP"), methExtInfo.getPassiveOriginalNameCellText().getTableText() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_TYPNUM.TTP"), methExtInfo.getTypNumber() });
        toolTipList.add(new String[] { getString(methExtInfo, "ID_TOOLTIP_APINAME.TTP"), methExtInfo.getAPITypeName() });

        return toolTipList;
    }
    


    private static String[][] convertList(LinkedList list)
    {
        // One row of two columns is built per entry, and an empty list yields a zero-row array.
        // Elements after the second in an entry are ignored. An entry with fewer than two elements
        // throws ArrayIndexOutOfBoundsException.
        String[][] toolTipData = new String[list.size()][2];
        
        int index = 0;
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            // Any element that is not a String[] throws ClassCastException here.
            String[] strData = (String[])iter.next();
            toolTipData[index][0] = strData[0];
            toolTipData[index][1] = strData[1];
            index++;
        }
            
        return toolTipData;
    }
}
