/*
 * Edits colour, line weight and right-angled routing for the ruleflow edges in the dialog's
 * presentations, storing colour and weight as string annotations on each edge's underlying
 * FlowEdge. initializePage reads the current annotations through isSelected, getWeightValue and
 * getBrush to seed the controls, then attaches listeners that raise the changed-by-user flag.
 * apply writes back only when that flag is set, and only to EdgePresentation entries. It
 * separately copies the chosen values into the user registry when the use-as-default box is
 * ticked. Presentations of other types are skipped by every loop.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

public class BRDesignerRuleflowEdgeAppearancePropertPage extends ABRDesignerRuleflowPropertyPage {

    private AColorPicker mForegroundEdgeColorButton;
    private ASliderWithSpinbox mEdgeWeigthSlider;
    /**
     * Bounds of the weight slider, so the user can pick weights 1 through 10.
     */
    private static int MIN_WEIGHT = 1;
    private static int MAX_WEIGHT = 10;
    private ICheckBox mRightAngledConnectionBox;
    private ICheckBox mUseAsDefaultBox;

    /**
     * @param pPageName    The name of this property page
     * @param pPresentions Array of all respective presentations to set the properties
     */
    public BRDesignerRuleflowEdgeAppearancePropertPage(final String pPageName, final Presentation[] pPresentions,
                                                       final BRDesignerRuleflow pRuleflowComponent) {
        super(pPageName, pPresentions, pRuleflowComponent);
    }

    @Override
    public String getHelpId() {
        return getBundleString("HID_RULEFLOW_EDGEAPPEARANCE_PROPERTY.HLP");
    }

    @Override
    public void initializePage() {
        final ILabel colorLabel = AGuiFramework.createLabel(getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Color.DBI"),
                getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Color.MNE"),
                null);
        final ILabel weightLabel = AGuiFramework.createLabel(getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Weight.DBI"),
                getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Weight.MNE"),
                null);
        // The initial tick comes from the right-angled annotation shared by the edges, as resolved
        // by isSelected.
        mRightAngledConnectionBox = AGuiFramework.createCheckBox(
                getBundleString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.RightAngledConnections.DBI"),
                getBundle().getMnemonic("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.RightAngledConnections.MNE"),
                isSelected());

        mEdgeWeigthSlider = new ASliderWithSpinbox(MIN_WEIGHT, MAX_WEIGHT, getBundle().getLocale());
        // A value of -1 from getWeightValue means the selected edges disagree on weight.
        mEdgeWeigthSlider.setValue(getWeightValue());

        mForegroundEdgeColorButton = AControlFactory.createColorPicker(null, getComponent());
        // A null brush means the edges carry different colours, so the picker shows a mixed state
        // instead of one colour.
        if (null == getBrush()) {
            mForegroundEdgeColorButton.setDifferent();
        } else {
            mForegroundEdgeColorButton.setSelectedBrush(getBrush());
        }
        mUseAsDefaultBox = BRDesignerGUIUtils.createUseAsDefaultCheckBox(getBundle());

        // Listeners are attached only after the initial values are set, so seeding the controls
        // does not mark the page as changed.
        addListeners();

        // The inner group box holds the colour, weight and right-angled rows, with each label in
        // column 0 and its control in column 1.
        ALayoutablePanel pageContentPanel = new ALayoutablePanel();
        pageContentPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
        ARow foregroundColorRow = new ARow();
        ARow weightRow = new ARow();
        ARow rightAngledEdgeRow = new ARow();
        foregroundColorRow.add(0, colorLabel, 0);
        foregroundColorRow.add(1, mForegroundEdgeColorButton.getComponent(), AResizing.NONE);
        weightRow.add(0, weightLabel, 0);
        weightRow.add(1, mEdgeWeigthSlider, AResizing.NONE);
        rightAngledEdgeRow.add(mRightAngledConnectionBox, 0);

        pageContentPanel.add(foregroundColorRow, 0, 0);
        pageContentPanel.add(weightRow, 0, 0);
        pageContentPanel.add(rightAngledEdgeRow, 0, 0);

        // The outer panel wraps the group box, fills the remaining space and puts the
        // use-as-default panel at the bottom.
        ALayoutablePanel content = new ALayoutablePanel();
        content.setBorder(ALookAndFeel.createGroupBoxBorder());
        ARow row = new ARow();
        row.add(pageContentPanel, 2);
        content.add(row, 1, 1);
        content.fillGap();
        content.add(BRDesignerGUIUtils.getUseAsDefaultPanel(mUseAsDefaultBox), AResizing.HORIZONTAL);

        setPanel(content);
    }

    @Override
    public boolean apply() {
        // Without a user edit nothing is written, so opening and confirming the dialog leaves the
        // edge annotations untouched.
        if (isDataChangedByUser()) {
            for (Presentation tCurrentPresentation : getPresentations()) {
                if (tCurrentPresentation instanceof EdgePresentation) {
                    final EdgePresentation tEdgePresentation = (EdgePresentation) tCurrentPresentation;

                    // When an edge switches from free to right-angled routing, its existing points
                    // are first interpolated into axis-aligned segments, oriented by whether the
                    // edge is vertical, before the flag is set.
                    if (!tEdgePresentation.getEdgeHandler().isOrthogonal() && mRightAngledConnectionBox.isSelected()) {
                        tEdgePresentation.setPoints(
                                LineCalculationUtilities.interpolatePoints(tEdgePresentation.getPoints(),
                                        BRDesignerGUIUtils.isVertical(tEdgePresentation)));
                    }
                    // The orthogonal flag is written for every edge, so one choice replaces any
                    // mix of routing styles across the selection.
                    tEdgePresentation.getEdgeHandler().setIsOrthogonal(mRightAngledConnectionBox.isSelected());

                    // Colour is stored as the decimal text of Color.getRGB, which includes the
                    // alpha byte; getBrush parses it back with new Color(int), which ignores
                    // alpha.
                    setAnnotation(tEdgePresentation, "ruleflow-designer-edge-color",
                            mForegroundEdgeColorButton.getSelectedColor().getRGB());
                    setAnnotation(tEdgePresentation, "ruleflow-designer-edge-weight", mEdgeWeigthSlider.getValue());

                }
            }
        }
        // Defaults are saved whenever the box is ticked, even without an edit, and the page always
        // reports success.
        if (mUseAsDefaultBox.isSelected()) {
            setDefaultSettings();
        }
        return true;
    }

    @Override
    public String getPageId() {
        return "BRDesignerRuleflowEdgeAppearancePropertyPage";
    }

    /**
     * Collects the distinct non-empty right-angled annotations of the edges; exactly one distinct
     * value is used as is, while none or several fall back to the string false.
     */
    private boolean isSelected() {
        final List<String> lValues = new LinkedList<String>();
        for (final Presentation tCurrentPresentation : getPresentations()) {
            if (tCurrentPresentation instanceof EdgePresentation) {
                final EdgePresentation currentFormPresentation = (EdgePresentation) tCurrentPresentation;
                final String tValue = getAnnotation(currentFormPresentation, "ruleflow-designer-edge-rightangled");
                if (hasValue(tValue) && !lValues.contains(tValue)) {
                    lValues.add(tValue);
                }
            }
        }
        final String lResult = (1 == lValues.size()) ? lValues.get(0) : "false";

        // Boolean.valueOf yields true only for "true", ignoring case, so any other stored text
        // reads as false.
        return !hasValue(lResult) || Boolean.valueOf(lResult);
    }

    /**
     * Returns the weight shared by all edges, -1 when they differ, or the default edge width when
     * they share no stored weight. Missing values count as a distinct entry, so edges with 3 and
     * nothing give -1, and two edges with 4 give 4.
     */
    private int getWeightValue() {
        String lResult = "";
        final List<String> lValues = new LinkedList<String>();
        for (final Presentation tCurrentPresentation : getPresentations()) {
            if (tCurrentPresentation instanceof EdgePresentation) {
                final EdgePresentation currentFormPresentation = (EdgePresentation) tCurrentPresentation;
                lResult = getAnnotation(currentFormPresentation, "ruleflow-designer-edge-weight");
                if (!lValues.contains(lResult)) {
                    lValues.add(lResult);
                }
            }
        }
        if (1 != lValues.size()) {
            return -1;
        }
        // With one distinct value, the last value read equals it; non-numeric text makes
        // Integer.valueOf throw NumberFormatException.
        if (hasValue(lResult)) {
            return Integer.valueOf(lResult);
        }

        return BRDesignerGUIUtils.getDefaultEdgeWidth();
    }

    /**
     * Follows the same scheme as getWeightValue for the colour annotation: null signals mixed
     * colours, and an unset shared colour falls back to the default edge colour.
     */
    private AGraphicsBrush getBrush() {
        String lResult = "";
        final List<String> lValues = new LinkedList<String>();
        for (final Presentation tCurrentPresentation : getPresentations()) {
            if (tCurrentPresentation instanceof EdgePresentation) {
                final EdgePresentation currentFormPresentation = (EdgePresentation) tCurrentPresentation;
                lResult = getAnnotation(currentFormPresentation, "ruleflow-designer-edge-color");
                if (!lValues.contains(lResult)) {
                    lValues.add(lResult);
                }
            }
        }
        if (1 != lValues.size()) {
            return null;
        }
        if (hasValue(lResult)) {
            return AGraphicsBrush.createBrush(new Color(Integer.valueOf(lResult)));
        }

        return AGraphicsBrush.createBrush(new Color(BRDesignerGUIUtils.getDefaultEdgeColor()));
    }

    /**
     * Annotations live on the model FlowEdge, not on the presentation, and are reached through the
     * diagram model API.
     */
    private String getAnnotation(final EdgePresentation pFormPresentation, final String pAnnotation) {
        return getDiagramModelAPI().getAnnotation(getFlowEdge(pFormPresentation), pAnnotation);
    }

    /**
     * String.valueOf turns ints into decimal text, which is the form getWeightValue and getBrush
     * parse.
     */
    private void setAnnotation(final EdgePresentation pFormPresentation, final String pAnnotation, final Object pValue) {
        getDiagramModelAPI().setAnnotation(getFlowEdge(pFormPresentation), pAnnotation, String.valueOf(pValue));
    }

    /**
     * The cast throws ClassCastException if the native data is not a FlowEdge.
     */
    private FlowEdge getFlowEdge(final EdgePresentation pFormPresentation) {
        return (FlowEdge) pFormPresentation.getNativeDataHandler().getNativeData();
    }

    /**
     * The designer component's parent frame is passed to the colour picker factory.
     */
    private Component getComponent() {
        final Component mainFrame = getController().getBRDesignerComponent().getParentFrame();
        return mainFrame;
    }

    /**
     * Every control reacts the same way: it sets mDataChangedByUser, which gates apply, and
     * notifies the dialog through fireStateHasChanged.
     */
    private void addListeners() {

        mRightAngledConnectionBox.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent event) {
                mDataChangedByUser = true;
                fireStateHasChanged();
            }
        });

        mForegroundEdgeColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {

            public void colorChanged() {
                mDataChangedByUser = true;
                fireStateHasChanged();
            }

        });

        mEdgeWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
            public void valueChanged(final int pNewValue, final boolean pIsAdjusting) {
                mDataChangedByUser = true;
                fireStateHasChanged();
            }
        });
    }

    /**
     * Stores all three current values in the user registry and also sets the open document's
     * new-edge orthogonal flag directly.
     */
    private void setDefaultSettings() {
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL,
                mRightAngledConnectionBox.isSelected());
        getPresentation().getDesignerDocument().getDocumentPropertyHandler().setIsNewEdgeOrthogonal(
                mRightAngledConnectionBox.isSelected());
        ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_COLOR,
                mForegroundEdgeColorButton.getSelectedColor().getRGB());
        ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_WIDTH,
                mEdgeWeigthSlider.getValue());
    }
}
