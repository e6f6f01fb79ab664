/*
 * Builds a property page that edits the line settings of one or more connection occurrences of a
 * model at once: colour, style and weight of the pen, right angles, the active flag, and source
 * and target arrows. Each connection gets an ACxnProperties snapshot at construction, kept twice:
 * one copy to restore from and one working copy that the control listeners overwrite for every
 * connection alike. Controls show a value only where all connections agree; otherwise they show an
 * undetermined state or a sentinel. apply writes the working copies back into the model as one
 * grouped command, while reset and setInitialValues rebuild the working copies and refresh the
 * controls.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.ACxnArrowComboBox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

/**
 * Property page for connections; the three parallel arrays below share one index, so entry i of
 * each describes the same connection.
 */
class ACxnPropertyPanel extends APropertyPanel {

    private final AModel m_model;

    /**
     * bezieht sich immer auf die gerade aktuellen Cxnen
     */
    private final ACxnOcc[] m_ACxnOcc;

    /**
     * Snapshot taken in the constructor and only read afterwards; setInitialValues and the arrow
     * listeners fall back to it.
     */
    private ACxnPropertyPanel.ACxnProperties[] m_savedProperties; // sind immer gleich m_ACxnOcc

    /**
     * Working copy that the listeners change and apply writes out; reset and setInitialValues
     * replace the whole array.
     */
    private ACxnPropertyPanel.ACxnProperties[] m_currentProperties; // sind immer gleich m_ACxnOcc

    @Override
    public String getPanelId() {
        return PageId.CnxOptionsPage.getId();
    }

    // Global presentation objects
    private AColorPicker m_LineColorButton;
    private ALineStyleComboBox m_LineStyleComboBox;
    private ASliderWithSpinbox m_LineWeigthSlider;
    private ACheckBox m_RightAngelsCheckBox;
    private ACheckBox m_activeCheckBox;
    private AButton m_arisStandartButton;

    /**
     * Both arrow combos use -2 as the value for "connections differ", matching
     * getCommonSourceArrow and getCommonTargetArrow.
     */
    private ACxnArrowComboBox m_sourceArrowCombo;
    private ACxnArrowComboBox m_targetArrowCombo;

    /**
     * The connection array must not be empty, since the getCommon helpers read element 0;
     * listeners are attached only as the last step, after the controls have their starting values.
     */
    public ACxnPropertyPanel(ACxnOcc[] ACxnOcc,
                              AModel model) {
        super(model);


        m_ACxnOcc = ACxnOcc;
        m_model = model;

        // Each control gets a name from ABaseComponentsDialogElementID so it can be found by that
        // identifier.
        m_LineColorButton = AControlFactory.createColorPicker(null, this);
        m_LineColorButton.getComponent().setName(ABaseComponentsDialogElementID.CONNECTION_COLOR_PICKER_BTN.toString());
        ALabelPanel cxnSettingsPanel = new ALabelPanel(getBundle());
        m_LineStyleComboBox = new ALineStyleComboBox(getBundle());
        m_LineStyleComboBox.getControl().setName(ABaseComponentsDialogElementID.LINE_STYLE_COMBOBOX.toString());
        m_LineWeigthSlider = new ASliderWithSpinbox(1, 10, getBundle().getLocale());
        m_LineWeigthSlider.setName(ABaseComponentsDialogElementID.LINE_WEIGHT_SLIDER.toString());
        m_RightAngelsCheckBox = new ACheckBox(getBundle().getString("ID_APROPERTY_DIALAOG_CXN_RIGTH_ANGELS.DBI"));
        m_RightAngelsCheckBox.setName(ABaseComponentsDialogElementID.CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX.toString());
        AGuiHelper.setMnemonic(m_RightAngelsCheckBox, getBundle().getMnemonic("ID_APROPERTY_DIALAOG_CXN_RIGTH_ANGELS.DBI"));

        m_activeCheckBox = new ACheckBox(getBundle().getString("ID_APROPERTY_DIALAOG_CXN_OCC_LABEL.DBI"));
        AGuiHelper.setMnemonic(m_activeCheckBox, getBundle().getMnemonic("ID_APROPERTY_DIALAOG_CXN_OCC_LABEL.DBI"));

        m_arisStandartButton = new AButton(getBundle().getString("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN"));
        m_arisStandartButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN"));
        m_arisStandartButton.setToolTipText(getBundle().getString("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.TTP"));
        m_arisStandartButton.setName(ABaseComponentsDialogElementID.ARIS_DEFAULTS_BTN.toString());

        // Two separate calls build distinct ACxnProperties objects, so listener writes to the
        // working copy leave the saved snapshot untouched.
        m_savedProperties = getCxnsProperties();
        m_currentProperties = getCxnsProperties();
        // The arrow combos are built from the distinct type numbers of the selected connections'
        // definitions.
        int[] typeNums = getTypeNums(m_ACxnOcc);

        // A blank string is passed only when the saved source arrows differ (getCommonSourceArrow
        // gives -2); otherwise null is passed.
        m_sourceArrowCombo = new ACxnArrowComboBox(m_model.getConnectionMethod(), typeNums, true, (getCommonSourceArrow(m_savedProperties) == -2) ? " " : null, getBundle().getString("ID_APROPERTY_DIALAOG_CXN_OCC_DEFAULT.LBI"), getBundle().getString("ID_APROPERTY_DIALAOG_CXN_OCC_NOARROW.LBI"));
        m_sourceArrowCombo.setName(ABaseComponentsDialogElementID.SOURCE_ARROW_COMBOBOX.toString());

        m_targetArrowCombo = new ACxnArrowComboBox(m_model.getConnectionMethod(), typeNums, false, (getCommonTargetArrow(m_savedProperties) == -2) ? " " : null, getBundle().getString("ID_APROPERTY_DIALAOG_CXN_OCC_DEFAULT.LBI"), getBundle().getString("ID_APROPERTY_DIALAOG_CXN_OCC_NOARROW.LBI"));
        m_targetArrowCombo.setName(ABaseComponentsDialogElementID.TARGET_ARROW_COMBOBOX.toString());


        // Must run after the combos exist, because it selects their arrows.
        initializeControls();
        m_LineWeigthSlider.getSlider().setMinorTickSpacing(1);
        m_LineWeigthSlider.getSlider().setSnapToTicks(true);
        m_LineWeigthSlider.getSlider().setPaintTicks(true);

        // Without the method admin right, the pen controls and both arrow combos are disabled; the
        // checkboxes stay usable unless the model is not changeable.
        if (!hasRightMethodAdmin()) {
            m_LineColorButton.setEnabled(false);
            m_LineStyleComboBox.setEnabled(false);
            m_LineWeigthSlider.setEnabled(false);
            m_sourceArrowCombo.setEnabled(false);
            m_targetArrowCombo.setEnabled(false);

        }

        m_RightAngelsCheckBox.setBorderPainted(false);
        m_activeCheckBox.setBorderPainted(false);

        // The width of '_' sets the slider's preferred width to twenty such characters, so it
        // scales with the font.
        int fontwidth = getFontMetrics(getFont()).charWidth('_');

        cxnSettingsPanel.add("ID_APROPERTY_DIALOG_CXN_LINE_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_LineColorButton.getComponent(), AResizing.NONE);
        cxnSettingsPanel.add("ID_APROPERTY_DIALOG_CXN_LINE_STYLE_LABEL.DBI", ALabelPosition.LEFT, m_LineStyleComboBox.getControl(), AResizing.NONE);
        Dimension d = m_LineWeigthSlider.getSlider().getPreferredSize();
        d.width = 20 * fontwidth;
        m_LineWeigthSlider.getSlider().setPreferredSize(d);

        // The source and target arrow pickers share one row, separated by a filler panel that
        // takes the spare space.
        ARow sourceTargetRow = new ARow();
        ALabel l = new ALabel(getResourceString("ID_APROPERTY_DIALOG_CXN_ARROW_SOURCE.DBI"));
        l.setDisplayedMnemonic(getMnemonicString("ID_APROPERTY_DIALOG_CXN_ARROW_SOURCE.DBI"));

        sourceTargetRow.add(l, AResizing.NONE);
        l.setLabelFor(m_sourceArrowCombo);

        sourceTargetRow.add(m_sourceArrowCombo, AResizing.HORIZONTAL);
        ALayoutablePanel h = new ALayoutablePanel();
        h.fillGap();
        sourceTargetRow.add(h, AResizing.BOTH);
        l = new ALabel(getResourceString("ID_APROPERTY_DIALOG_CXN_ARROW_TARGET.DBI"));
        l.setDisplayedMnemonic(getMnemonicString("ID_APROPERTY_DIALOG_CXN_ARROW_TARGET.DBI"));
        sourceTargetRow.add(l, AResizing.NONE);
        l.setLabelFor(m_targetArrowCombo);
        sourceTargetRow.add(m_targetArrowCombo, AResizing.HORIZONTAL);

        cxnSettingsPanel.add(sourceTargetRow);


        cxnSettingsPanel.add("ID_APROPERTY_DIALOG_CXN_LINE_WEIGTH_LABEL.DBI", ALabelPosition.LEFT, m_LineWeigthSlider, AResizing.HORIZONTAL);

        // The active checkbox and the defaults button are added only when their functionality is
        // enabled; they are still created and initialised either way.
        if (isCxnActiveVisible()) {
            cxnSettingsPanel.add(m_activeCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        }
        cxnSettingsPanel.add(m_RightAngelsCheckBox, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);

        cxnSettingsPanel.setBorder(ALookAndFeel.createGroupBoxBorder());

        add(cxnSettingsPanel);

        if (isResetVisible()) {
            add(m_arisStandartButton, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);
        }

        // Fills the rest of the page so the group box stays at the top.
        fillGap();

        addListener();
    }

    private boolean isResetVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_OBJCXN_RESET);
    }

    private boolean isCxnActiveVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_CXN_ACTIVE);
    }


    @Override
    public String getHelpId() {
        return getBundle().getString("HID_APROPERTY_DIALOG_CXN.HLP");
    }

    /**
     * Collects type numbers through a set, so duplicates collapse: three connections of types 7, 7
     * and 9 give an array holding 7 and 9, in the set's order.
     */
    private int[] getTypeNums(ACxnOcc[] ACxnOcc) {
        Set set = new HashSet();
        for (int i = 0; i < ACxnOcc.length; i++) {
            set.add(new Integer(ACxnOcc[i].getCxnDef().getTypeNum()));
        }
        return ACollectionHelper.integersToArray(set);
    }

    /**
     * Returns a new snapshot per call, one entry per connection in the same order as m_ACxnOcc.
     */
    private ACxnPropertyPanel.ACxnProperties[] getCxnsProperties() {
        ACxnPropertyPanel.ACxnProperties[] n = new ACxnPropertyPanel.ACxnProperties[m_ACxnOcc.length];
        for (int i = 0; i < n.length; i++) {
            n[i] = new ACxnPropertyPanel.ACxnProperties(m_ACxnOcc[i]);
        }
        return n;
    }

    private boolean hasRightMethodAdmin() {
        return m_model.getContext().hasRightMethodAdmin();
    }

    /**
     * Pushes the common values of m_currentProperties into the controls; it is rerun by reset and
     * setInitialValues after those replace the working copy. Pen values are set only with the
     * admin right, and all controls are disabled when the model cannot be changed.
     */
    private void initializeControls() {
        if (hasRightMethodAdmin()) {
            m_LineColorButton.setSelectedColor(getCommonPenColor(m_currentProperties));
            m_LineStyleComboBox.setSelectedStyle(getCommonPenStyle(m_currentProperties));

            initializePenWeight();
        } else {
            m_LineColorButton.setEnabled(false);
            m_LineStyleComboBox.setEnabled(false);
            m_LineWeigthSlider.setEnabled(false);
        }

        // A null result means the connections disagree, so the checkbox goes to state 2 instead of
        // being checked or unchecked.
        Boolean commonRightAngles = getCommonRightAngles(m_currentProperties);
        if (commonRightAngles == null) {
            // connections differ: show the undetermined state
            m_RightAngelsCheckBox.setState(2);
        } else {
            m_RightAngelsCheckBox.setSelected(commonRightAngles);
        }

        Boolean common = getCommonInactive(m_currentProperties);

        if (common == null) {
            // connections differ: show the undetermined state
            m_activeCheckBox.setState(2);
        } else {
            // The checkbox shows "active", so it is the negation of the stored inactive flag.
            m_activeCheckBox.setSelected(!common);
        }


        m_sourceArrowCombo.setSelectedArrow(getCommonSourceArrow(m_currentProperties));
        m_targetArrowCombo.setSelectedArrow(getCommonTargetArrow(m_currentProperties));


        if (!m_model.isChangeable())
            setControllEnableStatus(false);

    } // initializeControls

    /**
     * Toggles every editable control, including the checkboxes and the defaults button.
     */
    private void setControllEnableStatus(boolean state) {
        m_LineColorButton.setEnabled(state);
        m_LineStyleComboBox.setEnabled(state);
        m_LineWeigthSlider.setEnabled(state);
        m_RightAngelsCheckBox.setEnabled(state);
        m_activeCheckBox.setEnabled(state);
        m_arisStandartButton.setEnabled(state);

        m_sourceArrowCombo.setEnabled(state);
        m_targetArrowCombo.setEnabled(state);
    }

    // returns -2 if the connections have different source arrows
    private static int getCommonSourceArrow(ACxnPropertyPanel.ACxnProperties[] c) {
        int s = c[0].m_sourceArrowSymbolNum;
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_sourceArrowSymbolNum != s)
                return -2;
        }

        return s;
    }

    /**
     * Compares colours with equals and returns null when any differs.
     */
    private static Color getCommonPenColor(ACxnPropertyPanel.ACxnProperties[] c) {
        Color s = c[0].m_pen.getColor();
        for (int i = 1; i < c.length; i++) {
            if (!c[i].m_pen.getColor().equals(s))
                return null;
        }

        return s;
    }

    /**
     * Returns a Boolean so that null can stand for "mixed"; true or false means all connections
     * agree.
     */
    private static Boolean getCommonRightAngles(ACxnPropertyPanel.ACxnProperties[] c) {
        boolean s = c[0].m_isRightAngles;
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_isRightAngles != s)
                return null;
        }

        return s;
    }


    /**
     * Same scheme as getCommonRightAngles: null when the inactive flags differ.
     */
    private static Boolean getCommonInactive(ACxnPropertyPanel.ACxnProperties[] c) {
        boolean s = c[0].m_inactive;
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_inactive != s)
                return null;
        }

        return s;
    }


    /**
     * Returns -1 when the pen styles differ; initializeControls hands that to the style combo
     * unchanged.
     */
    private static int getCommonPenStyle(ACxnPropertyPanel.ACxnProperties[] c) {
        int s = c[0].m_pen.getStyle();
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_pen.getStyle() != s)
                return -1;
        }

        return s;
    }

    /**
     * Returns -1 when the pen widths differ; initializePenWeight treats -1 as "no common width".
     */
    private static int getCommonPenWidth(ACxnPropertyPanel.ACxnProperties[] c) {
        int s = c[0].m_pen.getWidth();
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_pen.getWidth() != s)
                return -1;
        }

        return s;
    }

    // returns -2 if the connections have different target arrows
    private static int getCommonTargetArrow(ACxnPropertyPanel.ACxnProperties[] c) {
        int s = c[0].m_targetArrowSymbolNum;
        for (int i = 1; i < c.length; i++) {
            if (c[i].m_targetArrowSymbolNum != s)
                return -2;
        }

        return s;
    }


    /**
     * Writes each working entry to the connection at the same index, between beginMultipleCommand
     * and finishMultipleCommand so that all changes form one command.
     */
    @Override
    public void apply() {
        m_model.beginMultipleCommand();

        for (int i = 0; i < m_ACxnOcc.length; i++) {
            m_model.changeCxnProperties(
                    m_ACxnOcc[i],
                    true,
                    m_currentProperties[i].m_pen,
                    m_currentProperties[i].m_isRightAngles,
                    m_currentProperties[i].m_inactive,
                    false,
                    m_currentProperties[i].m_sourceArrowSymbolNum,
                    m_currentProperties[i].m_targetArrowSymbolNum
            );
        }

        m_model.finishMultipleCommand();
    }

    /**
     * Builds a working copy from the symbol's dialog pen and the model's right-angle setting,
     * marks every connection active and sets both arrows to 0; the saved snapshot is unchanged, so
     * setInitialValues can still restore it.
     */
    private void reset() {
        m_currentProperties
                = new ACxnPropertyPanel.ACxnProperties[m_ACxnOcc.length];

        for (int i = 0; i < m_currentProperties.length; i++) {
            m_currentProperties[i] = new ACxnPropertyPanel.ACxnProperties(
                    m_ACxnOcc[i].getPenOfSymbolForPropertyDialog(),
                    m_model.getRightAngles(),
                    false,
                    0,
                    0
            );
        }

        initializeControls();
    }

    /**
     * Copies the saved snapshot field by field into new objects, so later listener writes don't
     * reach m_savedProperties; the pen objects are shared, but listeners replace pens rather than
     * change them.
     */
    @Override
    public void setInitialValues() {
        m_currentProperties = new ACxnPropertyPanel.ACxnProperties[m_ACxnOcc.length];

        for (int i = 0; i < m_currentProperties.length; i++) {
            m_currentProperties[i] = new ACxnPropertyPanel.ACxnProperties(
                    m_savedProperties[i].m_pen,
                    m_savedProperties[i].m_isRightAngles,
                    m_savedProperties[i].m_inactive,
                    m_savedProperties[i].m_sourceArrowSymbolNum,
                    m_savedProperties[i].m_targetArrowSymbolNum);
        }

        initializeControls();
    }


    /**
     * Falls back to weight 1 unless there is a common width inside the slider's range: a common
     * width of 4 gives 4, widths 2 and 3 give -1 and so 1, and a width outside the range also
     * gives 1.
     */
    private void initializePenWeight() {
        int weigth = 1;

        int w = getCommonPenWidth(m_currentProperties);
        if (w != -1 && (m_LineWeigthSlider.getMinimum() <= w && w <= m_LineWeigthSlider.getMaximum()))
            weigth = w;
        m_LineWeigthSlider.setValue(weigth);
    }

    /**
     * Every listener applies the control's value to all connections at once, so a change makes
     * mixed values uniform.
     */
    protected void addListener() {
        // Pens are rebuilt with the new colour and each connection's own style and width, so only
        // the colour becomes uniform.
        m_LineColorButton.addValueChangedListener(new IColorPickerValueChangedListener() {
            public void colorChanged() {
                for (int i = 0; i < m_currentProperties.length; i++) {
                    AGraphicsPen pen = m_currentProperties[i].m_pen;
                    m_currentProperties[i].m_pen = new AGraphicsPen(pen.getStyle(), pen.getWidth(), m_LineColorButton.getSelectedColor());
                }
            }

            public void colorChanged(Color color) {
                colorChanged();
            }
        }
        );

        // Keeps each pen's width and colour and replaces only its style.
        m_LineStyleComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ae) {
                int style = m_LineStyleComboBox.getSelectedStyle();
                for (int i = 0; i < m_currentProperties.length; i++) {
                    AGraphicsPen pen = m_currentProperties[i].m_pen;
                    m_currentProperties[i].m_pen = new AGraphicsPen(style, pen.getWidth(), pen.getColor());
                }
            }
        });

        // Reads the weight from the slider itself and rebuilds each pen with it, keeping style and
        // colour.
        m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {

            public void valueChanged(int value, boolean adjusting) {
                for (int i = 0; i < m_currentProperties.length; i++) {
                    AGraphicsPen pen = m_currentProperties[i].m_pen;
                    m_currentProperties[i].m_pen = new AGraphicsPen(pen.getStyle(), m_LineWeigthSlider.getValue(), pen.getColor());
                }
            }


        });

        // Resetting the foreground to black whenever the box is clicked; the chosen value then
        // goes to every connection.
        m_RightAngelsCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                m_RightAngelsCheckBox.setForeground(ALookAndFeel.getBlack());
                for (int i = 0; i < m_currentProperties.length; i++) {
                    m_currentProperties[i].m_isRightAngles = m_RightAngelsCheckBox.isSelected();
                }
            }
        });

        // Stores the inverse of the checkbox, because the box means active and the field means
        // inactive.
        m_activeCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                m_activeCheckBox.setForeground(ALookAndFeel.getBlack());
                for (int i = 0; i < m_currentProperties.length; i++) {
                    m_currentProperties[i].m_inactive = !m_activeCheckBox.isSelected();
                }
            }
        });

        // Replaces the working copy with defaults and refreshes the controls; nothing reaches the
        // model until apply.
        m_arisStandartButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                reset();
            }
        });


        // -2 keeps each connection's saved source arrow
        m_sourceArrowCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                int n = m_sourceArrowCombo.getSelectedArrow();
                for (int i = 0; i < m_currentProperties.length; i++) {
                    // For saved arrows 3 and 5 and a selection of -2, the connections keep 3 and
                    // 5; a selection of 4 sets both to 4.
                    m_currentProperties[i].m_sourceArrowSymbolNum = (n == -2) ? m_savedProperties[i].m_sourceArrowSymbolNum : n;
                }
            }
        }
        );

        // -2 keeps each connection's saved target arrow
        m_targetArrowCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                int n = m_targetArrowCombo.getSelectedArrow();
                for (int i = 0; i < m_currentProperties.length; i++) {
                    m_currentProperties[i].m_targetArrowSymbolNum = (n == -2) ? m_savedProperties[i].m_targetArrowSymbolNum : n;
                }

            }
        });
    } // addListener

    // Innere Klassen: --------------------------------------------------------


    private static class ACxnProperties {

        /**
         * Mutable per-connection snapshot; listeners write its fields directly and pens are
         * replaced as a whole.
         */
        private AGraphicsPen m_pen;
        private boolean m_isRightAngles;

        private boolean m_inactive;


        /**
         * Arrow symbol numbers as read from the occurrence, or 0 after reset.
         */
        private int m_sourceArrowSymbolNum;
        private int m_targetArrowSymbolNum;


        /**
         * Reads all five values from the occurrence, in the order the main constructor expects.
         */
        public ACxnProperties(ACxnOcc occ) {
            this(occ.getPen(), occ.getIsOrthogonal(), occ.isInactive(),
                    occ.getSourceArrow(), occ.getTargetArrow()
            );

        }


        public ACxnProperties(AGraphicsPen pen,
                              boolean isRightAngles,
                              boolean inactive,
                              int sourceArrowSymbolNum,
                              int targetArrowSymbolNum
        ) {
            m_inactive = inactive;
            m_isRightAngles = isRightAngles;
            m_pen = pen;

            m_sourceArrowSymbolNum = sourceArrowSymbolNum;
            m_targetArrowSymbolNum = targetArrowSymbolNum;
        }
    } // end of class ACxnProperties


} // end of class ACxnPropertyPanel
