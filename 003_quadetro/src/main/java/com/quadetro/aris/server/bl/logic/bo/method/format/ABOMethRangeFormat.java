/*
 * Base for formats that may point to a colour range. The range is resolved once, in the
 * constructor, from the "Range.Ref" attribute through the method manager's ranges. It must already
 * be registered there when the format is built, and without the attribute the range stays null.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFormat;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public abstract class ABOMethRangeFormat extends ABOMethFormat
{
    private ABOMethRange m_Range;

    public ABOMethRangeFormat(Node methNode, ABOMethodManager methManager)
    {
        super(methNode);
        String rangeRef = ABODom.getAttrValue(methNode, "Range.Ref"); //$NON-NLS-1$
        setRange(rangeRef==null?null:(ABOMethRange)methManager.getRanges().get(rangeRef));
    }
    /**
     * @param range The range to set.
     */
    private void setRange(ABOMethRange range)
    {
        m_Range = range;
    }
    /**
     * @return Returns the range.
     */
    public ABOMethRange getRange()
    {
        return m_Range;
    }
}
