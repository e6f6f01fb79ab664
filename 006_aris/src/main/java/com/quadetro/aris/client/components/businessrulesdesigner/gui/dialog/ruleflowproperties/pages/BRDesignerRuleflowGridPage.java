/*
 * Builds the grid settings page of the ruleflow properties dialog: a grid on/off check box, a
 * grid-width slider with spin box (range 2 to 100) and a use-as-default check box. initializePage
 * creates the controls and loads their values from the designer pane's grid state and the flow
 * diagram's width annotation. Only then does it attach listeners that mark the page as changed.
 * apply writes the width and on/off state back to the diagram annotations and the live grid layer
 * when the user changed something on an enabled page. Separately, it stores them as user registry
 * defaults when use-as-default is ticked.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class BRDesignerRuleflowGridPage extends ABRDesignerRuleflowPropertyPage implements IConstants {

    /**
     * The check box for activating and deactivating the grid in the model
     */
    private ACheckBox mGridCheckBox;

    private ICheckBox mUseAsDefault;

    /**
     * The slider for entering the grid width
     */
    private ASliderWithSpinbox mGridSizeSlider;

    public BRDesignerRuleflowGridPage(String name, BRDesignerRuleflow controller) {
        super(name, "HID_RULEFLOW_DIAGRAM_GRID_HELP.HLP", null, controller);
    }

    @Override
    public void initializePage() {

        // Slider units run from 2 to 100. getGridSize scales them by ten, while saveGrid and
        // setDefaultState store the raw slider value.
        mGridSizeSlider = new ASliderWithSpinbox(2, 100, getBundle().getLocale());

        mGridCheckBox = createCheckBox("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGrid.OBTN");

        mUseAsDefault = BRDesignerGUIUtils.createUseAsDefaultCheckBox(getBundle());

        // Values are loaded before the listeners below are registered, so filling the controls
        // does not set mDataChangedByUser and apply does not rewrite an untouched grid.
        setValues();

        mGridSizeSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {

            public void valueChanged(int aNewValue, boolean aIsAdjusting) {
                checkSpecialGridCheckbox();
                mDataChangedByUser = true;
            }

        });

        mGridCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent aE) {
                checkSpecialGridCheckbox();
                mDataChangedByUser = true;
            }
        });

        ALayoutablePanel panel = new ALayoutablePanel();

        panel.setBorder(BorderFactory.createTitledBorder(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGridWidth.DBI")));

        // Panel properties
        panel.add(mGridCheckBox, AResizing.HORIZONTAL);
        panel.add(mGridSizeSlider, AResizing.HORIZONTAL);
        panel.fillGap();
        panel.addPanel(BRDesignerGUIUtils.getUseAsDefaultPanel(mUseAsDefault), AResizing.NONE);
        setPanel(panel);

        // On a disabled page the controls are still built and filled but cannot be edited, and
        // apply also skips saveGrid for such a page.
        if (!isEnabled()) {
            mUseAsDefault.setEnabled(false);
            disableComponents(new ISwingComponent[] { mGridSizeSlider, mGridCheckBox });
        }
    }

    /**
     * Returns the grid size
     * 
     * @return the slider value multiplied by ten
     */
    public short getGridSize() {
        // Example: slider value 5 gives 50; the largest value, 100, gives 1000, which fits in a
        // short.
        return (short) (mGridSizeSlider.getValue() * 10);
    }

    /**
     * Creates an {@link ACheckBox} for the given bundle key
     * 
     * @param aKey
     *            the bundle key for text
     * @return the created CheckBox
     */
    public ACheckBox createCheckBox(String aKey) {
        ACheckBox result = new ACheckBox(getBundle().getString(aKey));
        AGuiHelper.setMnemonic(result, getBundle().getMnemonic(aKey));
        result.setBorderPainted(false);
        return result;
    }

    /**
     * Deselects the grid check box if the grid size is too small.
     */
    private void checkSpecialGridCheckbox() {
        // Uses the scaled size from getGridSize; this check can only clear the grid check box,
        // never select it.
        boolean enable = getGridSize() >= 2;
        if (!enable) {
            mGridCheckBox.setSelected(false);
        }
    }

    @Override
    public boolean apply() {
        // Both conditions are needed: an untouched page leaves the diagram alone and a disabled
        // page never writes. The default-state step below runs regardless of either, and the page
        // always reports success.
        if (isDataChangedByUser() && isEnabled()) {
            saveGrid();
        }
        if (mUseAsDefault.isSelected()) {
            setDefaultState();
        }
        return true;
    }

    public String getPageId() {
        return "BRDesignerRuleflowGridPage";
    }

    /**
     * Takes grid width from {@link BRDesignerRuleflowGridPage} and sets it in annotation for ruleflow and in diagram.
     */
    private void saveGrid() {
        FlowDiagram flowdiagram = getDiagramModelAPI().findFlowDiagram();
        // The annotations hold the raw slider value as a decimal string and the check box state as
        // "true" or "false"; getGridWidth reads the width annotation back the next time the page
        // is built.
        getDiagramModelAPI().setAnnotation(flowdiagram, "ruleflow-designer-grid-width", String.valueOf(getSelectedGridSize()));
        getDiagramModelAPI().setAnnotation(flowdiagram, "ruleflow-designer-gridavailable", String.valueOf(isSelectedGridActive()));

        // The annotations alone do not change the visible canvas, so the live grid layer is
        // updated too, with the slider value converted by toInternalSize, and the pane is then
        // redrawn.
        DesignerPane pane = mController.getView().getDesignerComponent().getDesignerPane();
        pane.getGridLayerHandler().setActive(isSelectedGridActive());
        pane.getGridLayerHandler().setSize(pane.getGridLayerHandler().toInternalSize(getSelectedGridSize()));
        pane.redraw();
    }

    /**
     * Sets the grid checkbox and the grid width
     */
    private void setValues() {
        // The check box mirrors the grid layer's current active state, not an annotation.
        mGridCheckBox.setSelected(getController().getView().getDesignerComponent().getDesignerPane().getGridLayerHandler().isActive());
        mGridSizeSlider.setValue(getGridWidth());
    }

    private int getSelectedGridSize() {
        return mGridSizeSlider.getValue();
    }

    private boolean isSelectedGridActive() {
        return mGridCheckBox.isSelected();
    }

    /**
     * Reads the grid width annotation from the FlowDiagram entity.
     * 
     * @return ruleflow grid width
     */
    private int getGridWidth() {
        String gridWidthAnnotation = getDiagramModelAPI().getAnnotation(getDiagramModelAPI().findFlowDiagram(), "ruleflow-designer-grid-width");
        // Integer.valueOf throws NumberFormatException if an accepted annotation is not a plain
        // integer; without an accepted annotation the shared default grid size is used.
        if (BRDesignerGUIUtils.hasValue(gridWidthAnnotation)) {
            return Integer.valueOf(gridWidthAnnotation);
        }
        return BRDesignerGUIUtils.getDefaultGridSize();
    }

    private void setDefaultState() {
        // Stores the raw slider value and the check box state as user-level defaults under the
        // BRDESIGNER section of the registry.
        ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDSIZE, getSelectedGridSize());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDACTIVE, isSelectedGridActive());
    }
}
