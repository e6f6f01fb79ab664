/*
 * A range step bound to a literal value, reading the Value and Limit attributes on top of the
 * common step data. Its tag, code 39, carries the value, name and limit, then the colour
 * components, cockpit state text and message flag, in the same order as the KPI step.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethRangeValue extends ABOMethRangeStep
{

    private String m_Value;

    private String m_Limit;

    public ABOMethRangeValue(Node classNode)
    {
        super(classNode);
        setValue(ABODom.getAttrValue(classNode,"Value")); //$NON-NLS-1$
        setLimit(ABODom.getAttrValue(classNode,"Limit")); //$NON-NLS-1$
    }

    /**
     * @return Returns the value.
     */
    public String getValue()
    {
        return m_Value;
    }

    /**
     * @param value The value to set.
     */
    private void setValue(String value)
    {
        m_Value = value;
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
    
    public void toXMLString(PrintWriter out)
    {
        // Value and Limit are written as read, so an absent attribute is passed on as null.
        ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(39));
        params.add(getValue());
        params.add(getName());
        params.add(getLimit());
        params.add(String.valueOf(getColor().getRed()));
        params.add(String.valueOf(getColor().getGreen()));
        params.add(String.valueOf(getColor().getBlue()));
        params.add(getCockpitStateStr());
        params.add(getMsgStr());
        axs.createEmptyTag(out,39,params);
    } 
}
