/*
 * Handles a boolean attribute format that stores truth as "1" and "0". Imported values go through
 * convert and come out as "true" or "false", and rules constants go through convertConstFromRules
 * and come out as "1" or "0". getValue maps an attribute definition's integer to "1" or "0", and
 * the static getters supply the literals that all of these compare against.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethBooleanFormat extends ABOMethFormat
{

    public ABOMethBooleanFormat(Node methNode)
    {
        super(methNode);
    }

    public static String getTrueValue()
    {
        return "1";
    }
    public static String getTrueValue2()
    {
        return "true";
    }

    public static String getFalseValue()
    {
        return "0";
    }

    public static String getFalseValue2()
    {
        return "false";
    }

    /**
     * Writes an empty tag with code 7 whose attributes are the id, the name, then the stored
     * literals "1" and "0".
     */
    @Override
    public void toXMLString(PrintWriter out)
    {
       ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(5));
        params.add(getId());
        params.add(getName());
        params.add(getTrueValue());
        params.add(getFalseValue());
          axs.createEmptyTag(out,7,params);
    }
    @Override
    public String convert(ABOImportCalcNodeBase value)
    {
        return convert(((ABOImportCalcNode)value).getValue());
    }
    @Override
    public String convert(String value)
    {
        // Null or empty input yields null, and "1" and "0" map to "true" and "false". Any other
        // text is "true" only when it is exactly "true", so "TRUE" or "yes" become "false".
        if((value==null)||(value.isEmpty()))
            return null;
        else
            if((value.equals(getTrueValue())||(value.equals(getFalseValue()))))
                return String.valueOf(value.equals(getTrueValue()));
            else
                return String.valueOf(value.equals(getTrueValue2()));

    }

	@Override
	public String convertConstFromRules(String value) {
		String valueReturn;
		// "1" and "0" pass through unchanged. The comparison with "True" is case-sensitive, so
		// "True" gives "1" while "true" gives "0".
		if((value.equals(getTrueValue()) || (value.equals(getFalseValue())))){
			valueReturn = value;
		}else{
			if(value.equals("True")){
				valueReturn = getTrueValue();
			}else{
				valueReturn = getFalseValue();
			}
		}
		return valueReturn;
	}

    @Override
	public short getTypeValue()
    {
        return 4;
    }

    @Override
    public String getValue(IBOAttrDef ad, ABORulesMethodHelper methodHelper)
    {
        switch(ad.getItemKind())
        {
            case 20005:
                // For item kind 20005 the integers 1 and 5 give "1", and 0 and 4 give "0". Any
                // other integer drops out of the inner switch into default and returns null, as
                // does every other item kind.
                switch(ad.getInt())
                {
                    case 1:
                    case 5:
                        return getTrueValue();
                    case 0:
                    case 4:
                        return getFalseValue();
                }
            default:
                return null;
        }
    }

}
