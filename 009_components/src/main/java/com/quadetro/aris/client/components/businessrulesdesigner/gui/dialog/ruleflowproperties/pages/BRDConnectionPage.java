/*
 * Options page that edits the BR-Designer connection edge settings (right angles, curve radius,
 * arc radius). initializePage builds the panel, snapshots the option values and shows them.
 * needsSave compares the panel against that snapshot. apply writes the panel values into the
 * options and the document's edge manager, and also into the default radii when the use-as-default
 * box is ticked. initializePage must run before the other page methods, because they dereference
 * mOptionPanel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AEdgeOptionsPanel;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IBaseOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;

/**
 * property page for the modeling default
 * (german: Modellvorgabe > Vorgabewerte Darstellung)
 * The additional connection properties
 * are specified for BR-Designer.
 */
public class BRDConnectionPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage
{

    private BRDesignerRuleflow mController;
    private ICheckBox mUseAsDefaultCheckBox;
    /**
     * Created only in initializePage; reset, reload, needsSave, apply, isStandardSelected and
     * getGuiPanel all use it.
     */
    private AEdgeOptionsPanel mOptionPanel;
    private ALayoutablePanel mMainPagePanel;
    private IEdgeOptions mOptions;
    /**
     * Snapshot of the last loaded values; reset restores the panel from it, and needsSave uses it
     * as the baseline for change detection.
     */
    private boolean mRightAngles;
    private int mCurveRadius;
    private int mArcRadius;
    //default value is false !!!
    private final boolean mRunsInPropertyDialog;

    public BRDConnectionPage(IEdgeOptions options, BRDesignerRuleflow controller, boolean runsInPropertyDialog)
    {
        super(options, null, runsInPropertyDialog);
        // The check box text comes from the controller's bundle; initializePage later adds the box
        // as the last row of the page.
        this.mUseAsDefaultCheckBox = BRDesignerGUIUtils.createUseAsDefaultCheckBox(controller.getResourceBundle());
        mController = controller;
        mOptions = options;
        this.mRunsInPropertyDialog = false;
    }
    
    @Override
    public boolean canDoPreview()
    {
        return super.canDoPreview() && this.mRunsInPropertyDialog;
    }

    public void initializePage()
    {
        mOptionPanel =  new AEdgeOptionsPanel(mController.getResourceBundle(), this.mRunsInPropertyDialog);
        mMainPagePanel = new ALayoutablePanel();
        mOptionPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

        // The snapshot must be filled before reset, because reset copies these fields into the
        // panel; in the other order the panel would show 0 and false.
        reeinitResetOptions(mOptions);

        reset();
        ARow mainRow = new ARow();
        mainRow.add(mOptionPanel, AResizing.BOTH);

        mMainPagePanel.add(mainRow);
        
        mMainPagePanel.fillGap();
        
        mMainPagePanel.add(BRDesignerGUIUtils.getUseAsDefaultPanel(this.mUseAsDefaultCheckBox));
    }

    // -------------- page methods ---------------------

    private void reeinitResetOptions(IEdgeOptions options)
    {
        mRightAngles = options.getRightAngles();
        mCurveRadius = options.getCurveRadius();
        mArcRadius = options.getArcRadius();
    }

    /**
     * Restores from the snapshot, not from the options, so values applied since the last
     * initializePage or reload are not used; always returns true.
     */
    public boolean reset()
    {
        mOptionPanel.setRightAngles(mRightAngles);
        mOptionPanel.setCurveRadius(mCurveRadius);
        mOptionPanel.setArcRadius(mArcRadius);
        return true;
    }

    public void reload()
    {
        // Pushes the current option values into the panel and then into the snapshot, so a
        // following needsSave gives false until the user edits a value or selects the standard
        // choice.
        mOptionPanel.setRightAngles( ((IEdgeOptions)this.getOptions()).getRightAngles());
        mOptionPanel.setCurveRadius( ((IEdgeOptions)this.getOptions()).getCurveRadius());
        mOptionPanel.setArcRadius( ((IEdgeOptions)this.getOptions()).getArcRadius());

        reeinitResetOptions(((IEdgeOptions)this.getOptions()));
    }

    protected boolean needsSave()
    {
        // A selected standard choice forces a save even when all three values are unchanged.
        if(mOptionPanel.isStandardSelected())
        {
            return true;
        }

        // Example: snapshot arc radius 10, panel arc radius 12, other values equal gives true at
        // the arc check; all equal with standard unselected gives false.
        if(mRightAngles != mOptionPanel.getRightAngles())
        {
            return true;
        }
        if(mCurveRadius != mOptionPanel.getCurveRadius())
        {
            return true;
        }
        if(mArcRadius != mOptionPanel.getArcRadius())
        {
            return true;
        }
        return false;
    }

    protected void apply(IBaseOptions options)
    {
        // The options parameter is not read; values go to the page's own options from getOptions.
        IEdgeOptions edgeOptions = (IEdgeOptions) getOptions();

        // Argument order is right angles, arc radius, curve radius, as in
        // IEdgeOptions.setEdgeOptions.
        edgeOptions.setEdgeOptions(
            mOptionPanel.getRightAngles(),
            mOptionPanel.getArcRadius(),
            mOptionPanel.getCurveRadius());

        // The radii are read back from edgeOptions after setEdgeOptions, so the edge manager gets
        // the values just written, and only then is the document notified.
        mController.getDesignerComponent().getDesignerDocument().getEdgeManagerHandler().setArcRadius(
            edgeOptions.getArcRadius());
        mController.getDesignerComponent().getDesignerDocument().getEdgeManagerHandler().setCurveRadius(
            edgeOptions.getCurveRadius());
        mController.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
        
        // This branch stores only the two radii as defaults, not the right-angles choice.
        if(this.mUseAsDefaultCheckBox.isSelected())
        {
            // store as default values
            BRDesignerGUIUtils.setDefaultArcRadius(edgeOptions.getArcRadius());
            BRDesignerGUIUtils.setDefaultCurveRadius(edgeOptions.getCurveRadius());
        }
    }

    public String getTitle()
    {
        return mController.getResourceString("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING.DBI");
    }

    public String getHelpId()
    {
        return mController.getResourceString("HID_AOPTION_DIALOG_MODEL_NEWCXN.HLP");
    }

    public String getPageId()
    {
        return PageId.EdgeOptionsPage.getId();
    }

    protected boolean isStandardSelected()
    {
        return mOptionPanel.isStandardSelected();
    }
    
    public APanel getGuiPanel()
    {
        // In read-only mode, each call disables all controls in the main panel recursively before
        // returning it.
        if(this.isReadOnly())
        {
            disableAllControllsRecursive(mMainPagePanel);
        }
        return this.mMainPagePanel;
    }
}
