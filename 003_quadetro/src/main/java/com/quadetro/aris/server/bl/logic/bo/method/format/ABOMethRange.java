/*
 * Holds a colour range read from a range element: its id, mode and cockpit flag, plus the ordered
 * steps built from the element's children. It writes the same structure back out. The constructor
 * fixes the tag code from the element name, and toXMLString uses that code for both the open and
 * the close tag around the steps' own output.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodElement;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOMethRange extends ABOMethodElement
{
    private ABOMethRangeStep[] m_RangeSteps;

    private int m_Kind;
    
    private boolean m_IsCockpit;

    private String m_Mode;

    private String m_Id;

    public ABOMethRange(Node classNode, ABODom dom) throws ABOException
    {
        // The range id comes from the "BO" attribute.
        setId(ABODom.getAttrValue(classNode, "BO")); //$NON-NLS-1$
        setMode(ABODom.getAttrValue(classNode, "Mode")); //$NON-NLS-1$
        setKind(classNode);      
        setCockpit(classNode);      
        buildSteps(dom, classNode);
    }

    private void setCockpit(Node classNode)
    {
        // Only the exact text "Yes" sets the flag; an absent attribute or any other value leaves
        // it false.
        m_IsCockpit = false;
        String cockpit = ABODom.getAttrValue(classNode, "Cockpit");
        if (cockpit != null)
        {
            m_IsCockpit = cockpit.equals("Yes");
        }
    }

    private void setKind(Node classNode)
    {   
        // The element names Date.Range.Color, Fixed.Point.Range.Color and Timespan.Range.Color
        // select tag codes 41, 42 and 43. Any other name leaves m_Kind at its default of 0.
        if(classNode.getNodeName().equals("Date.Range.Color"))    //$NON-NLS-1$
            m_Kind=41;
        if(classNode.getNodeName().equals("Fixed.Point.Range.Color"))    //$NON-NLS-1$
            m_Kind=42;
        if(classNode.getNodeName().equals("Timespan.Range.Color"))    //$NON-NLS-1$
            m_Kind=43;
    }

    private void buildSteps(ABODom dom, Node classNode) throws ABOException
    {
        // Each child element becomes one step, in document order. createElement must return an
        // ABOMethRangeStep for every child, or the cast throws ClassCastException.
        NodeList nl = dom.selectNodeList(classNode, "*");  //$NON-NLS-1$
        m_RangeSteps = new ABOMethRangeStep[nl.getLength()];
        for (int i = 0; i < nl.getLength(); i++)
        {
            m_RangeSteps[i] = (ABOMethRangeStep) createElement(nl.item(i), dom);
        }
    }

    /**
     * @return Returns the mode.
     */
    public String getMode()
    {
        return m_Mode;
    }
    /**
     * @param mode The mode to set.
     */
    private void setMode(String mode)
    {
        m_Mode = mode;
    }
    /**
     * @return Returns the id.
     */
    @Override
	public String getId()
    {
        return m_Id;
    }
    /**
     * @param id The id to set.
     */
    @Override
	public void setId(String id)
    {
        m_Id = id;
    }
    /**
     * @return Returns the cockpit.
     */
    public String getCockpit()
    {
        // Renders the flag as "Yes" or "No" for the tag attribute.
        return (m_IsCockpit) ? "Yes" : "No";
    }
   
    /**
     * @return Returns the rangeSteps.
     */
    public ABOMethRangeStep[] getRangeSteps()
    {
        return m_RangeSteps;
    }
    
    public void toXMLString(PrintWriter out)
    {
        // Writes an open tag with the id, mode and cockpit text, then each step's own tag in array
        // order, then the matching close tag.
        ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(m_Kind));
        params.add(getId());
        params.add(getMode());
        params.add(getCockpit());
        axs.createOpenTag(out,m_Kind,params);
        for (int i = 0; i < m_RangeSteps.length; i++)
        {
            m_RangeSteps[i].toXMLString(out);
        }
        axs.createCloseTag(out,m_Kind);
    }
    /**
     * @return Returns the isCockpit.
     */
    public boolean isCockpit()
    {
        return m_IsCockpit;
    }
}
