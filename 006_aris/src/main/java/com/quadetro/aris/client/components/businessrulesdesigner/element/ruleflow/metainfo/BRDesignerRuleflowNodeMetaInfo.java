/*
 * Meta info for ruleflow nodes. It hands the icon key and text to the base class and places nodes
 * outside lane cells without adapting to them. It returns null for both the resize operation and
 * the scaled shape, so callers must handle null for both.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;

import java.awt.Rectangle;
import java.awt.Shape;

public class BRDesignerRuleflowNodeMetaInfo extends ABRDesignerMetaInfo implements INodeMetaInfo
{
    public BRDesignerRuleflowNodeMetaInfo(String iconKey, String text)
    {
        super(iconKey, text);
    }
    
    public LaneCellUsage getLaneCellUsage()
    {
        return LaneCellUsage.NO_LANECELL_NO_ADAPT;
    }

    public ResizeOperation getResizeOperation()
    {
        return null;
    }

    public Shape getScaledShape(Rectangle rect)
    {
        return null;
    }
}
