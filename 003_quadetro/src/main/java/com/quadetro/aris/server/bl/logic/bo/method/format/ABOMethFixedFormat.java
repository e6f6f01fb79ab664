/*
 * Describes a fixed-point number format that carries its visible and minimum decimal places and an
 * optional colour range. Imported values pass through unchanged, and getValue renders an attribute
 * definition's number or time as plain text. getCalcAccuracy derives the calculation precision
 * from the minimum decimal places.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethFixedFormat extends ABOMethRangeFormat
{
    private String m_Display = null;

    private String m_Minimun = null;

    public ABOMethFixedFormat(Node methNode, ABOMethodManager methManager)
    {
        super(methNode, methManager);

        // Both hold the raw attribute text and stay null when the attribute is absent.
        m_Display = ABODom.getAttrValue(methNode, "Disp"); //$NON-NLS-1$
        m_Minimun = ABODom.getAttrValue(methNode, "Min"); //$NON-NLS-1$
    }

    public String getVisibleDecimalPlaces()
    {
        return m_Display;
    }

    public String getMinimumDecimalPlaces()
    {
        return m_Minimun;
    }
    
   @Override
   public void toXMLString(PrintWriter out)
   {
       ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(8));
        params.add(getId());
        params.add(getName());
        params.add(getVisibleDecimalPlaces());
        params.add(getMinimumDecimalPlaces());
        params.add(getRangeId());
        axs.createEmptyTag(out,8,params);
   }
    
    /**
     * Substitutes an empty string when no range is referenced, so the tag gets a string in place
     * of a null range.
     */
    private String getRangeId()
    {
        if(getRange()==null)return "";
        return getRange().getId();
    }

    @Override
    public String convert(ABOImportCalcNodeBase value)
    {
        return convert(((ABOImportCalcNode)value).getValue());
    }

    @Override
    public String convert(String value)
    {
        // Fixed-point values are kept exactly as imported, with no parsing or rounding here.
        return value;
    }

    @Override
	public short getTypeValue()
    {
        return 1;
    }

    @Override
    public short getCalcAccuracy()
    {
        // Parses the "Min" attribute, so "2" gives a precision of 2. Text that is not a decimal
        // short, including an absent attribute, makes Short.valueOf throw NumberFormatException.
        return Short.valueOf(getMinimumDecimalPlaces());
    }

    @Override
    public String getValue(IBOAttrDef ad, ABORulesMethodHelper methodHelper)
    {
        // Item kind 20005 is read as an int, and 20002 and 20003 as a double. 20001, 20006, 20008
        // and 20009 give the millisecond value of ad.getTime(), and other kinds yield null.
        switch (ad.getItemKind())
        {
            case 20005:
                return String.valueOf(ad.getInt());
            case 20002:
            case 20003:
                return String.valueOf(ad.getDouble());
            case 20001:
            case 20006:
            case 20008:
            case 20009:
                return String.valueOf(ad.getTime().getTime());
             default:
               return null;
        }
    }

}
