/*
 * Edits the ruleflow diagram's grid: a checkbox turns the grid on or off and a slider from 2 to
 * 100 sets its width. initializePage seeds both from the designer pane and the diagram annotation,
 * then registers listeners that raise the changed-by-user flag. apply writes the values to
 * annotations on the FlowDiagram and to the pane's grid layer, but only if the user changed
 * something and the page is enabled. The use-as-default box separately stores them in the user
 * registry.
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
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class BRDesignerRuleflowGridPage extends com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage implements IConstants {

    private ACheckBox mGridCheckBox;
    private ICheckBox mUseAsDefault;
    private ASliderWithSpinbox mGridSizeSlider;

    public BRDesignerRuleflowGridPage(final String pPageName, final BRDesignerRuleflow pRuleflowComponent) {
        super(pPageName, "HID_RULEFLOW_DIAGRAM_GRID_HELP.HLP", null, pRuleflowComponent);
    }

	@Override
	public void initializePage() {
    mGridSizeSlider = new ASliderWithSpinbox(2, 100, getBundle().getLocale());
    mGridCheckBox = createCheckBox("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGrid.OBTN");
    mUseAsDefault = BRDesignerGUIUtils.createUseAsDefaultCheckBox(getBundle());

    // Initial values are set before the listeners are added, so seeding does not count as a user
    // change.
    setValues();

    // Both listeners first run checkSpecialGridCheckbox, which may untick the grid box, and then
    // mark the data as changed.
    mGridSizeSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
        public void valueChanged(final int pNewValue, final boolean pIsAdjusting) {
            checkSpecialGridCheckbox();
            mDataChangedByUser = true;
        }
    });

    mGridCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(final ActionEvent pAE) {
            checkSpecialGridCheckbox();
            mDataChangedByUser = true;
        }
    });


    final ALayoutablePanel content = new ALayoutablePanel();
    content.setBorder(BorderFactory.createTitledBorder(getBundleString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGridWidth.DBI")));

    content.add(mGridCheckBox, AResizing.HORIZONTAL);
    content.add(mGridSizeSlider, AResizing.HORIZONTAL);
    content.fillGap();
    content.addPanel(BRDesignerGUIUtils.getUseAsDefaultPanel(mUseAsDefault), AResizing.NONE);

    setPanel(content);

    // On a disabled page the controls stay visible but cannot be used, and apply skips saving grid
    // changes.
    if (!isEnabled()) {
      mUseAsDefault.setEnabled(false);
      disableComponents(new IEnabledSupport[]{mGridSizeSlider, mGridCheckBox});
    }
	}

    /**
     * Scales the slider value by ten, so 5 becomes 50 and 100 becomes 1000.
     */
    public short getGridSize() {
        return (short) (mGridSizeSlider.getValue() * 10);
    }

    /**
     * Builds a check box with the bundle text and mnemonic for the given key, drawn without a
     * border.
     */
    public ACheckBox createCheckBox(final String pDBI) {
        final ACheckBox retVal = new ACheckBox(getBundle().getString(pDBI));
        AGuiHelper.setMnemonic(retVal, getBundle().getMnemonic(pDBI));
        retVal.setBorderPainted(false);
        return retVal;
    }

    /**
     * Unticks the grid box when the scaled size from getGridSize is below 2; this method never
     * ticks it.
     */
    private void checkSpecialGridCheckbox() {
        final boolean gridValueNonZero = getGridSize() >= 2;
        if (!gridValueNonZero) {
            mGridCheckBox.setSelected(false);
        }
    }

    @Override
    public boolean apply() {
        // Grid values are written only after a user edit on an enabled page.
        if(isDataChangedByUser() && isEnabled()) {
            saveGrid();
        }

        // Defaults are stored whenever the box is ticked, independent of the check above.
        if (mUseAsDefault.isSelected()) {
            setDefaultState();
        }
        return true;
    }

    public String getPageId() {
        return BRDesignerRuleflowGridPage.class.getSimpleName();
    }

    /**
     * Persists the raw slider value, not the scaled getGridSize, and the active flag as string
     * annotations, then pushes both to the live grid layer.
     */
    private void saveGrid() {
        final FlowDiagram tlFlowDiagram = getDiagramModelAPI().findFlowDiagram();
        getDiagramModelAPI().setAnnotation(tlFlowDiagram, "ruleflow-designer-grid-width", String.valueOf(getSelectedGridSize()));
        getDiagramModelAPI().setAnnotation(tlFlowDiagram, "ruleflow-designer-gridavailable", String.valueOf(isSelectedGridActive()));
        final DesignerPane tlDesignerPane = mController.getView().getDesignerComponent().getDesignerPane();
        tlDesignerPane.getGridLayerHandler().setActive(isSelectedGridActive());
        // The layer uses its own unit, so the slider value goes through toInternalSize first.
        tlDesignerPane.getGridLayerHandler().setSize(tlDesignerPane.getGridLayerHandler().toInternalSize(getSelectedGridSize()));
        // force the repaint of the screen
        tlDesignerPane.redraw();
    }

    /**
     * The active state is read from the live grid layer, while the width comes from the diagram
     * annotation.
     */
    private void setValues() {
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
     * Returns the stored width, or the default grid size when none is set; non-numeric text throws
     * NumberFormatException.
     */
    private int getGridWidth() {
        final String tGridSize = getDiagramModelAPI().getAnnotation(getDiagramModelAPI().findFlowDiagram(),
                "ruleflow-designer-grid-width");
        if(BRDesignerGUIUtils.hasValue(tGridSize)) {
            return Integer.valueOf(tGridSize);
        }

        return BRDesignerGUIUtils.getDefaultGridSize();
    }

    /**
     * The registry receives the raw slider value and the checkbox state.
     */
    private void setDefaultState() {
        ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDSIZE,
                getSelectedGridSize());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDACTIVE,
                isSelectedGridActive());
    }
}
