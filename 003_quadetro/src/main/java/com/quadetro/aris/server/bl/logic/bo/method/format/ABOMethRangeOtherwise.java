/*
 * A fallback range step with no value or limit of its own. It carries only the common name,
 * colour, cockpit state and message flag, written in that order as an empty tag with code 40.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethRangeOtherwise extends ABOMethRangeStep
{

    public ABOMethRangeOtherwise(Node classNode)
    {
        super(classNode);
    }

    public void toXMLString(PrintWriter out)
    {
        ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(40));
        params.add(getName());
        params.add(String.valueOf(getColor().getRed()));
        params.add(String.valueOf(getColor().getGreen()));
        params.add(String.valueOf(getColor().getBlue()));
        params.add(getCockpitStateStr());
        params.add(getMsgStr());
        axs.createEmptyTag(out,40,params);
    } 
}
