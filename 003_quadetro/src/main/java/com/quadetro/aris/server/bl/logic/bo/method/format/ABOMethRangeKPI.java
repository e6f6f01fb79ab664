/*
 * A range step whose threshold is tied to a KPI, reading the KPI and Limit attributes on top of
 * the common step data. Its tag, code 38, lists the KPI, name and limit, then the colour as three
 * decimal components, the cockpit state text and the message flag.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethRangeKPI extends ABOMethRangeStep
{

    private String m_Kpi;
    private String m_Limit;

    public ABOMethRangeKPI(Node classNode)
    {
        super(classNode);
        setKpi(ABODom.getAttrValue(classNode, "KPI")); //$NON-NLS-1$
        setLimit(ABODom.getAttrValue(classNode, "Limit")); //$NON-NLS-1$
    }
    /**
     * @return Returns the limit.
     */
    public String getLimit()
    {
        return m_Limit;
    }
    /**
     * @param limit The limit to set.
     */
    private void setLimit(String limit)
    {
        m_Limit = limit;
    }
    /**
     * @return Returns the kpi.
     */
    public String getKpi()
    {
        return m_Kpi;
    }
    /**
     * @param kpi The kpi to set.
     */
    private void setKpi(String kpi)
    {
        m_Kpi = kpi;
    }

    public void toXMLString(PrintWriter out)
    {
        // The cockpit state text is null for non-cockpit steps, and the message text is null
        // unless Msg is "Yes". Colour components are written red, green, blue, so (255, 0, 0)
        // becomes "255", "0", "0".
        ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(38));
        params.add(getKpi());
        params.add(getName());
        params.add(getLimit());
        params.add(String.valueOf(getColor().getRed()));
        params.add(String.valueOf(getColor().getGreen()));
        params.add(String.valueOf(getColor().getBlue()));
        params.add(getCockpitStateStr());
        params.add(getMsgStr());
        axs.createEmptyTag(out,38,params);
    } 
}
