/*
 * Shows an action dialog in which the user picks how many lanes to add to a pool or lane, and
 * returns the choice as an ABPMNAddLaneDialogInfo. The two factories choose between this plain
 * form and a subclass that adds a top/bottom chooser. getAddLaneInfoFromDialog builds the rows
 * through overridable hooks, runs the dialog and then reads the spinner. In those hooks,
 * createControlsAndRowsInternal creates the spinner before createRows lays it out, and a filler
 * row is appended last. The spinner field is set only while the rows are built, so the result can
 * be read only after that.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog;

import com.quadetro.aris.client.common.gui.ADialogHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SpinnerNumberModel;

public class ABPMNAddLaneDialog
{
    private static final String TITLE_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.TITLE.DBT";
    private static final String SPINNER_TITLE_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.SPINNER_TITLE.DBI";
    private static final String HELP_ID = "HID_BPMN_ADD_LANE_DIALOG.HLP";

    private final Component m_parentComponent;
    protected final IResourceBundle m_bundle;
    protected final AObjOcc m_bpmnContainer;

    private AAddLaneSpinner m_laneSpinner;
    private APanel m_laneSpinnerPanel;

    /**
     * The fields are assigned before the check because getBPMNHelper reaches the helper through
     * the container's model. Anything other than a pool or lane is rejected with
     * IllegalArgumentException.
     */
    ABPMNAddLaneDialog(final Component parentComponent, final IResourceBundle bundle, final AObjOcc bpmnContainer)
    {
        super();
        this.m_parentComponent = parentComponent;
        this.m_bundle = bundle;
        this.m_bpmnContainer = bpmnContainer;
        if (!getBPMNHelper().isPoolOrLane(m_bpmnContainer))
        {
            throw new IllegalArgumentException();
        }
    }

    public static ABPMNAddLaneDialog createABPMNAddLaneDialog(final Component parentComponent, final IResourceBundle bundle, final AObjOcc bpmnContainer)
    {
        return new ABPMNAddLaneDialog(parentComponent, bundle, bpmnContainer);
    }

    public static ABPMNAddLaneDialog createABPMNAddLaneDialogWithTopBottomChooser(final Component parentComponent, final IResourceBundle bundle, final AObjOcc bpmnContainer)
    {
        return new ABPMNAddLaneDialogWithTopButtomChooser(parentComponent, bundle, bpmnContainer);
    }

    public final ABPMNAddLaneDialogInfo getAddLaneInfoFromDialog()
    {
        final boolean userPressedAddLane = ADialogHelper.createActionDialog(
                getParentComponent(),
                getDialogTitle(),
                getHeaderText(),
                createControlsAndRows(),
                getHelpId(),
                getDialogId()
        ).startDialog();
        // A false result from startDialog yields the Cancelled info with zero lanes; otherwise the
        // spinner value becomes the result.
        if (!userPressedAddLane)
        {
            return ABPMNAddLaneDialogInfo.createCancelledInstance();
        }
        return createSuccessFullAddLaneDialogInfo();
    }

    /**
     * This method is final so that the filler row always comes after whatever rows a subclass
     * produces.
     */
    protected final List<IGuiFrameworkRow> createControlsAndRows()
    {
        final List<IGuiFrameworkRow> rows = createControlsAndRowsInternal();
        fillGap(rows);
        return rows;
    }

    protected List<IGuiFrameworkRow> createControlsAndRowsInternal()
    {
        // The spinner must exist before createRows, which places m_laneSpinnerPanel; in the
        // reverse order the row would hold a null panel.
        createSpinner();
        return createRows();
    }

    private void fillGap(final List<IGuiFrameworkRow> rows)
    {
        // An empty panel that resizes in both directions is added last as filler below the
        // controls.
        rows.add(new ARow(new APanel(), AResizing.BOTH));
    }

    private void createSpinner()
    {
        m_laneSpinner = new AAddLaneSpinner();
        final ALabelPanel labelPanel = new ALabelPanel(m_bundle);
        labelPanel.add(
                SPINNER_TITLE_PROPERTY,
                ALabelPosition.ABOVE,
                m_laneSpinner,
                AResizing.HORIZONTAL,
                ASpace.LINESPACE,
                ASpace.LINESPACE
        );
        m_laneSpinnerPanel = labelPanel;
    }

    protected List<IGuiFrameworkRow> createRows()
    {
        final List<IGuiFrameworkRow> rows = new ArrayList<>();
        rows.add(new ARow(m_laneSpinnerPanel, AResizing.HORIZONTAL));
        return rows;
    }

    protected ABPMNAddLaneDialogInfo createSuccessFullAddLaneDialogInfo()
    {
        return ABPMNAddLaneDialogInfo.createSuccessful(getNumberOfLanes());
    }

    private int getNumberOfLanes()
    {
        // The spinner model keeps the value between 1 and 50, so the base result always has at
        // least one lane.
        return m_laneSpinner.getValue();
    }

    private Component getParentComponent()
    {
        return m_parentComponent;
    }

    protected String getDialogTitle()
    {
        return m_bundle.getString(TITLE_PROPERTY);
    }

    protected String getHeaderText()
    {
        // There is no header text; null is handed to the dialog helper.
        return null;
    }

    protected String getHelpId()
    {
        return m_bundle.getString(HELP_ID);
    }

    private String getDialogId()
    {
        // The id comes from the class literal, so the subclass dialog gets the same id as this
        // one.
        return ABPMNAddLaneDialog.class.getSimpleName();
    }

    protected ABPMNClientHelper getBPMNHelper()
    {
        return getModel().getBPMNHelper();
    }

    private AModel getModel()
    {
        return m_bpmnContainer.getModel();
    }

    /**
     * The spinner starts at 2, with a range of 1 to 50 in steps of 1. Because the model is built
     * from int values it holds Integer objects, which is why the cast in getValue holds.
     */
    private static final class AAddLaneSpinner extends ASpinner
    {
        private static final int INITIAL_NUMBER_OF_LANES = 2;
        private static final int STEP_SIZE_FOR_LANE_SPINNER = 1;
        private static final int MINIMUM_NUMBER_OF_LANES = 1;
        private static final int MAX_NUMBER_OF_LANES = 50;

        private AAddLaneSpinner()
        {
            super(new SpinnerNumberModel(INITIAL_NUMBER_OF_LANES,
                                         MINIMUM_NUMBER_OF_LANES,
                                         MAX_NUMBER_OF_LANES,
                                         STEP_SIZE_FOR_LANE_SPINNER)
            );
        }

        @Override
        public Integer getValue()
        {
            return (Integer)super.getValue();
        }
    }
}
