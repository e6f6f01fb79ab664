/*
 * Inserts a chart into a report text pane by running the report designer's AInsertChartAction with
 * its component factory replaced by a script editor wizard. The target pane is the one given at
 * construction or, when none was given, the action manager's active text pane. createNewChart asks
 * AInsertChartWizard for a chart model and limits the model's width to the pane's inner width.
 * stateIfReportDesigner enables the action for a given pane that lies inside a group and outside
 * page headers and footers. Without a given pane, it requires no selected group, no header or
 * footer context, and an active pane whose group's assigned data has a virtual method with a
 * return-type CID from 10001 to 19999.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertChartWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.actions.AInsertChartAction;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AChartComponentModel;

/**
 * <p>
 * This class is a wrapper around the InsertChartAction of the ReportDesigner
 * with respect to the insert chart actions in the ARIS Script Editor.
 * </p>
 */
public class AARISInsertChartAction extends AReportDesignerDefaultGuiAction
{
    /**
     * Optional fixed target pane; when it is null, both execute and the state check fall back to
     * the action manager's active text pane.
     */
    private AReportTextPane m_activeTextPane = null;

    public AARISInsertChartAction(AScriptActionHandler arisScriptActionHandler)
    {
        super(arisScriptActionHandler);
    }

    public AARISInsertChartAction(AScriptActionHandler arisScriptActionHandler, AReportTextPane activeTextPane)
    {
        super(arisScriptActionHandler);
        m_activeTextPane = activeTextPane;
    }

    protected void execute(AARISActionManager arisActionManager)
    {
        // The anonymous subclass sends component creation to createNewChart, so the inserted chart
        // comes from the ARIS wizard.
        AInsertChartAction action = new AInsertChartAction(arisActionManager)
        {

            protected AChartComponent createNewChartComponent(AReportTextPane textPane)
            {
                return AARISInsertChartAction.this.createNewChart(textPane);

            }
        };

        if (m_activeTextPane == null)
            action.setData(arisActionManager.getActivTextPane());
        else
            action.setData(m_activeTextPane);
        action.execute();
    }

    private AChartComponent createNewChart(AReportTextPane textPane)
    {
        AChartComponent component = null;

        AEditorPanel editorPanel = AComponentHierarchyHelper.getEditorPanelAncestor(textPane);
        AGroup activeGroup = AComponentHierarchyHelper.getGroupAncestor(textPane);

        // Tells the wizard whether the pane's editor panel is iterated by the enclosing group.
        boolean isInIteration = activeGroup.isInIteration(editorPanel);

        AInsertChartWizard wizard = new AInsertChartWizard(getActionManager().getScriptInfo(),
                                                           getActionManager().getScriptActionHandler(), activeGroup, isInIteration);

        // Yields null when no chart is defined, in which case createNewChart also returns null.
        AChartComponentModel model = wizard.showDialog();

        if (model != null)
        {
            // The pane width minus its left and right margins: a pane 500 wide with margins 20 and
            // 30 gives a maximum chart width of 450.
            model.setMaxWidth(textPane.getWidth() - (textPane.getMargin().left + textPane.getMargin().right));
            component = new AChartComponent(getActionManager(), model);
        }

        return component;
    }

    protected AGuiActionState stateIfReportDesigner()
    {
        AARISActionManager arisActionManager = getActionManager();

        if (m_activeTextPane != null)
        {
            AGroup activeGroup = AComponentHierarchyHelper.getGroupAncestor(m_activeTextPane);

            // With a fixed pane, the only checks are that it sits inside a group and that the
            // action manager is not inside a page header or footer.
            return (activeGroup != null && !arisActionManager.isInsidePageHeaderOrFooter()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        else
        {
            if (arisActionManager.isGroupSelected() || arisActionManager.isInsidePageHeaderOrFooter())
                return AGuiActionState.INACTIVE;

            AReportTextPane textPane = arisActionManager.getActivTextPane();

            if (textPane != null)
            {
                AGroup group = AComponentHierarchyHelper.getGroupAncestor(textPane);

                if (group != null)
                {
                    // The group's assigned data is cast to AAssignedData to read its virtual
                    // methods.
                    AVirtualMethodDefinition[] virtuals = ((AAssignedData) group.getModel().getAssignedData()).getVirtualMethods();

                    if (virtuals.length > 0)
                    {
                        // The object model is taken from the first virtual method's parent and
                        // used to resolve the return type of every virtual method.
                        AObjectModelDefinition om = virtuals[0].getParent().getOM();

                        for (AVirtualMethodDefinition definition : virtuals)
                        {
                            int cid = definition.getReturnType().getOMTypeCID(om);

                            // Only CIDs from 10001 to 19999 inclusive count: 10001 or 19999 makes
                            // the action active, while 20000 or 5 is skipped; the first match
                            // returns ACTIVE.
                            if (cid < 10001 || cid > 19999)
                                continue;

                            return AGuiActionState.ACTIVE;
                        }
                    }
                }
            }
        }
        return AGuiActionState.INACTIVE;
    }

    public boolean isEnabled()
    {
        return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
    }
}
