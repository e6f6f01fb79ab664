/*
 * Holds the connection edge settings of a ruleflow diagram (right angles, arc radius, curve
 * radius) and writes them through BRDesignerGUIUtils. The values come either from the global
 * default and the current diagram, or straight from the caller. setEdgeOptions replaces all three
 * and stores them at once.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.options;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;

/**
 * Options modules for the BR-Designer diagram
 */
public class BRDConnectionEdgeOption extends ABRDOption implements IEdgeOptions
{
    private boolean mRightAngles;
    private int mArcRadius;
    private int mCurveRadius;


    public BRDConnectionEdgeOption(BRDesignerRuleflow controller)
    {
        super(controller);
        // Right angles come from the global default, but both radii are read from this
        // controller's diagram.
        mRightAngles = BRDesignerGUIUtils.isDefaultEdgeOrthogonal();
        mArcRadius = BRDesignerGUIUtils.getArcRadius(getDiagramAPI());
        mCurveRadius = BRDesignerGUIUtils.getCurveRadius(getDiagramAPI());
    }
    
    public BRDConnectionEdgeOption(BRDesignerRuleflow controller, boolean rightAngles, int arcRadius, int curveRadius)
    {
        super(controller);
        mRightAngles = rightAngles;
        mArcRadius = arcRadius;
        mCurveRadius = curveRadius;
    }

    public void storeValues()
    {
        // Radii are written to the diagram API while right angles go to the global default; the
        // values are stored without any range check.
        BRDesignerGUIUtils.setArcRadius(mArcRadius, getDiagramAPI());
        BRDesignerGUIUtils.setCurveRadius(mCurveRadius, getDiagramAPI());
        BRDesignerGUIUtils.setDefaultEdgeOrthogonal(mRightAngles);
    }

    public void setEdgeOptions(boolean rightAngles, int arcRadius, int curveRadius)
    {
        this.mRightAngles = rightAngles;
        this.mArcRadius = arcRadius;
        this.mCurveRadius = curveRadius;
        // Storing right away keeps the getters and the stored diagram values in step after each
        // call.
        storeValues();
    }

    public boolean getRightAngles()
    {
        return mRightAngles;
    }

    public int getArcRadius()
    {
        return mArcRadius;
    }

    public int getCurveRadius()
    {
        return mCurveRadius;
    }

    public void undoSetViewOptions()
    {
    }
}
