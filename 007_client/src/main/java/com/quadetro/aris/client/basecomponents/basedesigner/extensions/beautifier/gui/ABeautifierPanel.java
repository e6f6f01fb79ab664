/*
 * Presents the beautifier options as a Swing form and moves them between that form and an
 * IPropertyManager. The constructor lays out a rows group and a columns group, a group for folding
 * connections by incoming or outgoing direction, a rows-first or columns-first choice and,
 * optionally, an "as standard" check box, and then calls initControls to load the stored values.
 * saveData writes the controls back through BeautifierOptionManager, multiplying threshold and gap
 * by ten where initControls divided by ten. Enabled states cascade: each group's recognition check
 * box gates its sub-options, and the processing order can only be chosen while both groups have
 * recognition switched on.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.GatherEdges;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/** The part of the beautifier dialog where the user sets all options
 */
public class ABeautifierPanel extends ALabelPanel
{

    /**
     * Bundle for the panel's locale. The inner option panels read this outer field in their
     * constructors, so it must be assigned before they are created.
     */
    private final IResourceBundle          m_bundle;
    /**
     * Left group is built in row mode and right group in column mode; initControls and saveData
     * touch only the alignment buttons that exist for each mode.
     */
    private final ABeautifierPanel.AOptionPanel          m_leftOptions;
    private final ABeautifierPanel.AOptionPanel          m_rightOptions;
    /**
     * Incoming and outgoing share one ButtonGroup and are enabled only while m_foldCxns is
     * selected.
     */
    private final ARadioButton m_ingoingCxns;
    private final ARadioButton m_outgoingCxns;
    private final ACheckBox    m_foldCxns;
    /**
     * Source of every value in initControls and the default target of saveData when it is passed
     * null.
     */
    private final IPropertyManager m_propMan;
    /**
     * Stays null when the panel is built with withStandard false.
     */
    private ACheckBox          m_asStandard;
    /**
     * Rows-first and columns-first share one ButtonGroup and are enabled only when both option
     * groups have recognition selected.
     */
    private ARadioButton m_rowsFirst;
    private ARadioButton m_columnsFirst;

    /**
     * Builds the panel; the "as standard" check box is only added when withStandard is set.
     */
    public ABeautifierPanel(final Locale locale, final IPropertyManager propMan, final boolean withStandard)
    {
        // The superclass and m_bundle each get their own getBundle call for the same locale.
        super(BaseDesignerExtensionsResourceBundle.getBundle(locale));
        m_bundle = BaseDesignerExtensionsResourceBundle.getBundle(locale);
        m_propMan = propMan;

        // The inner panels need m_bundle from the line above, because their constructors read the
        // outer field as well as the argument.
        m_leftOptions = new ABeautifierPanel.AOptionPanel(m_bundle, true);
        m_rightOptions = new ABeautifierPanel.AOptionPanel(m_bundle, false);
        m_leftOptions.fillGap();
        m_rightOptions.fillGap();

        ARow row;
        row = new ARow();
        row.add(m_leftOptions, AResizing.HORIZONTAL);
        row.add(m_rightOptions, AResizing.HORIZONTAL);
        add(row);

        final ALabelPanel centerPanel = new ALabelPanel(m_bundle);

        // Each click runs foldCxns_actionPerformed so the direction radios follow the check box.
        m_foldCxns = new ACheckBox(m_bundle
                .getString("BEAUTYDIALOG.FoldCxns.DBI"));
        AGuiHelper.setMnemonic(m_foldCxns, m_bundle
                .getMnemonic("BEAUTYDIALOG.FoldCxns.DBI"));
        m_foldCxns.addActionListener(new ActionListener()
        {
            public void actionPerformed(final ActionEvent e)
            {
                foldCxns_actionPerformed();
            }
        });
        centerPanel.add(m_foldCxns, AResizing.NONE, ASpace.NONE, ASpace.NONE);

        final ALabelPanel centerRPanel = new ALabelPanel(m_bundle);
        // The left inset of 10 indents the direction radios under the fold check box.
        centerRPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
        centerPanel.addPanel(
                centerRPanel, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

        m_ingoingCxns = new ARadioButton(m_bundle
                .getString("BEAUTYDIALOG.InGoingCxn.DBI"));
        AGuiHelper.setMnemonic(m_ingoingCxns, m_bundle
                .getMnemonic("BEAUTYDIALOG.InGoingCxn.DBI"));
        centerRPanel.add(m_ingoingCxns, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        m_outgoingCxns = new ARadioButton(m_bundle
                .getString("BEAUTYDIALOG.OutGoingCxn.DBI"));
        AGuiHelper.setMnemonic(m_outgoingCxns, m_bundle
                .getMnemonic("BEAUTYDIALOG.OutGoingCxn.DBI"));
        centerRPanel.add(m_outgoingCxns, AResizing.NONE, ASpace.NONE, ASpace.NONE);

        // The group makes the two directions exclusive; initControls relies on this when it
        // selects only one of them with setSelected(true).
        final ButtonGroup rb = new ButtonGroup();
        rb.add(m_ingoingCxns);
        rb.add(m_outgoingCxns);

        centerPanel.fillGap();
        centerPanel.setBorder(new TitledBorder(m_bundle
                .getString("BEAUTYDIALOG.FoldCxnsGroup.DBI")));

        final ALabelPanel bottPanel = new ALabelPanel(m_bundle);
        m_rowsFirst = new ARadioButton(m_bundle
                .getString("BEAUTYDIALOG.ProcessRowsFirst.DBI"));
        m_columnsFirst = new ARadioButton(m_bundle
                .getString("BEAUTYDIALOG.ProcessColumnsFirst.DBI"));
        AGuiHelper.setMnemonic(m_rowsFirst, m_bundle
                .getMnemonic("BEAUTYDIALOG.ProcessRowsFirst.DBI"));
        AGuiHelper.setMnemonic(m_columnsFirst, m_bundle
                .getMnemonic("BEAUTYDIALOG.ProcessColumnsFirst.DBI"));

        bottPanel.add(m_rowsFirst, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        bottPanel.add(m_columnsFirst, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        bottPanel.fillGap();

        final ButtonGroup rb1 = new ButtonGroup();
        rb1.add(m_rowsFirst);
        rb1.add(m_columnsFirst);

        bottPanel.setBorder(new TitledBorder(m_bundle
                .getString("BEAUTYDIALOG.ChooseOrder.DBI")));

        // Stacks the order group above the optional "as standard" row; the negative insets on top,
        // left and right offset the bordered group outward by five pixels on those sides.
        final ALayoutablePanel bPanel = new ALayoutablePanel();
        bPanel.setBorder(new EmptyBorder(-5, -5, 0, -5));

        row = new ARow();
        row.add(bottPanel, AResizing.HORIZONTAL);
        bPanel.add(row, ASpace.LINESPACE, ASpace.NONE);

        // Without withStandard the check box is never created, so every later use of m_asStandard
        // has to allow for null.
        if (withStandard)
        {
            m_asStandard = new ACheckBox(m_bundle
                    .getString("BEAUTYDIALOG.AsStandard.DBI"));
            row = new ARow();
            row.add(m_asStandard, AResizing.NONE);
            bPanel.add(row, ASpace.NONE, ASpace.LINESPACE);
        }

        // Second row: the fold group on the left, the order and standard column on the right.
        row = new ARow();
        row.add(centerPanel, AResizing.HORIZONTAL);
        row.add(bPanel, AResizing.HORIZONTAL);
        add(row);

        fillGap();
        // Runs last because it sets every control and calls the enable handlers, which need all
        // fields to exist.
        initControls();
    }

    /**
     * The direction radios keep their selection while disabled, so the chosen direction comes back
     * when folding is switched on again.
     */
    private void foldCxns_actionPerformed()
    {
        m_ingoingCxns.setEnabled(m_foldCxns.isSelected());
        m_outgoingCxns.setEnabled(m_foldCxns.isSelected());
    }

    /**
    * Reloads the controls from the property manager.
    */
    public void reload()
    {
        // Any edits not yet passed to saveData are lost, and the "as standard" box is cleared
        // again.
        initControls();
    }

    /**
     * All values are read first, then the controls are set, and only then are the enable handlers
     * called. The handlers read the selected states, so they must come after the setSelected
     * calls, and they are invoked directly rather than through the action listeners.
     */
    private void initControls()
    {
        final BeautifierOptionManager optionManager = new BeautifierOptionManager();
        Boolean val;
        Boolean colVal;
        Arrange rowArrange;
        Arrange colArrange;
        int rowThreshold;
        int rowSpaceGap;
        int colThreshold;
        int colSpaceGap;
        Alignment rowAlignment;
        Alignment colAlignment;
        Integer tempInt;
        GatherEdges gE;

        val = optionManager.recognizeRows(m_propMan);
        Boolean rowUseAlign = optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_ALIGN.toString()));
        Boolean rowUseAdjust= optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_ADJUST.toString()));
        Boolean rowUseGap= optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_GAP.toString()));
        // Threshold and gap are stored at ten times the shown value. Integer division drops the
        // remainder: a stored 155 shows as 15 and is written back by saveData as 150.
        tempInt = optionManager.toInteger(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_THRESHOLD
                .toString()),BeautifierDefaultOptionValues.ROW_THRESHOLD);
        rowThreshold = tempInt.intValue() / 10;
        tempInt = optionManager.toInteger(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_SPACEGAP
                .toString()),BeautifierDefaultOptionValues.ROW_SPACEGAP);
        rowSpaceGap = tempInt.intValue() / 10;
        // toArrange and toAlignment get true in this row block and false in the column block
        // below.
        rowArrange = optionManager.toArrange(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_ADJUSTHEIGHT.toString())
               , true);
        rowAlignment = optionManager.toAlignment(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_ALIGN.toString())
               , true);

        // Same steps as the row block, using the column option IDs.
        colVal = optionManager.recognizeCols(m_propMan);
        Boolean colUseAlign = optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_ALIGN.toString()));
        Boolean colUseAdjust= optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_ADJUST.toString()));
        Boolean colUseGap= optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_GAP.toString()));
        tempInt = optionManager.toInteger(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_THRESHOLD.toString())
                , BeautifierDefaultOptionValues.COL_THRESHOLD);
        colThreshold = tempInt.intValue() / 10;
        tempInt = optionManager.toInteger(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_SPACEGAP.toString())
               , BeautifierDefaultOptionValues.COL_SPACEGAP);
        colSpaceGap = tempInt.intValue() / 10;
        colArrange = optionManager.toArrange(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_ADJUSTWIDTH.toString())
               , false);
        colAlignment = optionManager.toAlignment(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_COL_ALIGN.toString())
               , false);

        // Whether connections are folded at all; the direction is read separately below.
        Boolean edgesAnd = optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_USE_EDGES_GATHER.toString()));

        gE = optionManager.toGatherEdges(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_EDGES_GATHER.toString())
               , BeautifierDefaultOptionValues.EDGES_GATHER);

        Boolean rStart = optionManager.toBoolean(m_propMan.getProperty(BeautifierOptionID.BEAUTIFIER_START_WITH_ROWS
                .toString()));

        // The option panel's private fields can be reached directly because AOptionPanel is nested
        // in this class.
        m_leftOptions.m_useRecognition.setSelected(val.booleanValue());
        
        m_leftOptions.m_threshold.setValue(rowThreshold);
        m_leftOptions.m_useAlignment.setSelected(rowUseAlign.booleanValue());
        m_leftOptions.m_useNodeAdjust.setSelected(rowUseAdjust.booleanValue());
        m_leftOptions.m_useSpaceGap.setSelected(rowUseGap.booleanValue());

        // Any value other than TOP or BOTTOM selects center. This includes Alignment.VERTICAL,
        // which saveData writes for center, so a saved center loads back as center.
        if (rowAlignment == Alignment.TOP)
            m_leftOptions.m_alignTop.setSelected(true);
        else if (rowAlignment == Alignment.BOTTOM)
            m_leftOptions.m_alignBottom.setSelected(true);
        else
            m_leftOptions.m_alignCenter.setSelected(true);
        // Only SIZE_MAX_HEIGHT selects largest; SIZE_MIN_HEIGHT and any other value show as
        // smallest.
        if (rowArrange == Arrange.SIZE_MAX_HEIGHT)
            m_leftOptions.m_largest.setSelected(true);
        else
            m_leftOptions.m_smallest.setSelected(true);

        // Columns compare against SIZE_MAX_WIDTH and fall back to smallest in the same way.
        if (colArrange == Arrange.SIZE_MAX_WIDTH)
            m_rightOptions.m_largest.setSelected(true);
        else
            m_rightOptions.m_smallest.setSelected(true);

        m_leftOptions.m_spaceGap.setValue(rowSpaceGap);
        // Runs after all row values are set. Its enableOrderBoxes call still sees the column check
        // box's earlier state, and the column call below corrects that.
        m_leftOptions.useRecognition_actionPerformed();

        m_rightOptions.m_useRecognition.setSelected(colVal.booleanValue());
        m_rightOptions.m_threshold.setValue(colThreshold);
        m_rightOptions.m_useAlignment.setSelected(colUseAlign.booleanValue());
        m_rightOptions.m_useNodeAdjust.setSelected(colUseAdjust.booleanValue());
        m_rightOptions.m_useSpaceGap.setSelected(colUseGap.booleanValue());
        // LEFT and RIGHT select their buttons; anything else, including the HORIZONTAL that
        // saveData writes for center, selects center.
        if (colAlignment == Alignment.LEFT)
            m_rightOptions.m_alignLeft.setSelected(true);
        else if (colAlignment == Alignment.RIGHT)
            m_rightOptions.m_alignRight.setSelected(true);
        else
            m_rightOptions.m_alignCenter.setSelected(true);
        m_rightOptions.m_spaceGap.setValue(colSpaceGap);
        // This second call settles the order radios, because by now both recognition boxes hold
        // the loaded values.
        m_rightOptions.useRecognition_actionPerformed();

        // The Boolean is unboxed for setSelected.
        m_foldCxns.setSelected(edgesAnd);
        // Only GATHER_IN selects incoming; any other value selects outgoing.
        if (gE == GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_IN)
            m_ingoingCxns.setSelected(true);
        else
            m_outgoingCxns.setSelected(true);
        // Brings the direction radios' enabled state in line with the loaded fold value.
        foldCxns_actionPerformed();

        // Exactly one of the two order radios ends up selected, following rStart.
        m_rowsFirst.setSelected(rStart.booleanValue());
        m_columnsFirst.setSelected(!rStart.booleanValue());

        // Guarded because the box exists only with withStandard; every load starts it unchecked.
        if (m_asStandard != null) m_asStandard.setSelected(false);
    }



    /**
    * Writes the current settings into the given property manager, or into the
    * panel's own one when null is passed.
    */
    public boolean saveData(IPropertyManager propMan)
    {
        // Turns each radio group into its enum value first, then writes every option through
        // setProperty, passing this panel as the last argument.
        final BeautifierOptionManager optionManager  = new BeautifierOptionManager();
        // A null argument falls back to the manager given to the constructor.
        if(propMan==null) propMan=m_propMan;
        Arrange rowArrange;

        // SIZE_MIN_HEIGHT is written whenever largest is not selected, including when neither
        // radio is selected.
        if (m_leftOptions.m_largest.isSelected())
            rowArrange = Arrange.SIZE_MAX_HEIGHT;
        else
            rowArrange = Arrange.SIZE_MIN_HEIGHT;

        Alignment rowAlignment;
        // Center is written as Alignment.VERTICAL; initControls maps anything other than TOP or
        // BOTTOM back to center, so the round trip holds.
        if (m_leftOptions.m_alignTop.isSelected())
            rowAlignment = Alignment.TOP;
        else if (m_leftOptions.m_alignBottom.isSelected())
            rowAlignment = Alignment.BOTTOM;
        else
            rowAlignment = Alignment.VERTICAL;

        GatherEdges gE;
        // Outgoing is written whenever incoming is not selected.
        if (m_ingoingCxns.isSelected())
            gE = GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_IN;
        else
            gE = GatherEdges.BEAUTIFIER_OPTION_EDGES_GATHER_OUT;

        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_RECOGNIZE_ROWS, optionManager.toString
             (Boolean.valueOf(m_leftOptions.m_useRecognition.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_USE_ADJUST, optionManager.toString
                (Boolean.valueOf(m_leftOptions.m_useNodeAdjust.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_USE_ALIGN, optionManager.toString
                (Boolean.valueOf(m_leftOptions.m_useAlignment.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_USE_GAP, optionManager.toString
                (Boolean.valueOf(m_leftOptions.m_useSpaceGap.isSelected())), this);
        // Multiplying by ten undoes the division in initControls: a field showing 15 is stored as
        // 150.
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_THRESHOLD, optionManager.toString
                (new Integer(m_leftOptions.m_threshold.getValue() * 10)), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_SPACEGAP, optionManager.toString
                (new Integer(m_leftOptions.m_spaceGap.getValue() * 10)), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_ADJUSTHEIGHT
                , rowArrange.toString(), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_ROW_ALIGN, rowAlignment.toString(), this);

        Arrange colArrange;
        // Columns use the width variants of Arrange, with the same smallest fallback.
        if (m_rightOptions.m_largest.isSelected())
            colArrange = Arrange.SIZE_MAX_WIDTH;
        else
            colArrange = Arrange.SIZE_MIN_WIDTH;

        Alignment colAlignment;
        // Center is written as Alignment.HORIZONTAL for columns.
        if (m_rightOptions.m_alignLeft.isSelected())
            colAlignment = Alignment.LEFT;
        else if (m_rightOptions.m_alignRight.isSelected())
            colAlignment = Alignment.RIGHT;
        else
            colAlignment = Alignment.HORIZONTAL;

        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_RECOGNIZE_COLS, optionManager.toString
           (Boolean.valueOf(m_rightOptions.m_useRecognition.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_USE_ADJUST, optionManager.toString
                (Boolean.valueOf(m_rightOptions.m_useNodeAdjust.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_USE_ALIGN, optionManager.toString
                (Boolean.valueOf(m_rightOptions.m_useAlignment.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_USE_GAP, optionManager.toString
                (Boolean.valueOf(m_rightOptions.m_useSpaceGap.isSelected())), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_THRESHOLD, optionManager.toString
                (new Integer(m_rightOptions.m_threshold.getValue() * 10)), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_SPACEGAP, optionManager.toString
                (new Integer(m_rightOptions.m_spaceGap.getValue() * 10)), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_ADJUSTWIDTH, colArrange.toString()
                , this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_COL_ALIGN, colAlignment.toString(), this);
        // The direction is written even when folding is off, so it survives until folding is
        // enabled again.
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_EDGES_GATHER, gE.toString(), this);
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_USE_EDGES_GATHER, optionManager.toString
                 (Boolean.valueOf(m_foldCxns.isSelected())), this);

        // Only the rows-first state is stored; columns-first is read back as its negation, and the
        // value is written even while the radios are disabled.
        optionManager.setProperty(propMan, BeautifierOptionID.BEAUTIFIER_START_WITH_ROWS, optionManager.toString
              (Boolean.valueOf(m_rowsFirst.isSelected())), this);

        // The result is true on every path.
        return true;
    }

    /**
     * Returns the constructor's manager, not one that was passed to saveData.
     */
    IPropertyManager getPropertyMananager()
    {
        return m_propMan;
    }

    /**
     * Only valid for panels built with withStandard true; otherwise m_asStandard is null and this
     * call throws a NullPointerException.
     */
    public boolean isStandardSelected()
    {
        return m_asStandard.isSelected();
    }

    /**
     * Both option panels call this from useRecognition_actionPerformed. Example: rows recognized
     * and columns not gives false, so both order radios are disabled.
     */
    private void enableOrderBoxes()
    {
        final boolean enable = m_leftOptions.isUseRecognitionSelected()
                && m_rightOptions.isUseRecognitionSelected();
        m_rowsFirst.setEnabled(enable);
        m_columnsFirst.setEnabled(enable);
    }

    /**
     * Returns true on every call, whatever the controls hold.
     */
    public boolean someThingChanged()
    {
        return true;
    }




    /**
     * Option group for either the rows or the columns.
     */
    private class AOptionPanel extends ALabelPanel
    {

        /**
         * Smallest and largest form one group and are enabled only while m_useNodeAdjust is both
         * enabled and selected.
         */
        private ARadioButton  m_smallest;
        private ARadioButton  m_largest;  // works on nodes
        /**
         * Top and bottom are created only in row mode, and left and right only in column mode; the
         * other pair stays null, so every use branches on the mode.
         */
        private ARadioButton  m_alignTop; // works on rows
        private ARadioButton  m_alignCenter;
        private ARadioButton  m_alignBottom;
        private ARadioButton  m_alignLeft; // works on columns
        private ARadioButton  m_alignRight;
        private AIntField     m_spaceGap;

        private ACheckBox     m_useSpaceGap;
        private ACheckBox     m_useNodeAdjust;
        private ACheckBox     m_useAlignment;
        /**
         * Master switch: when it is cleared, the threshold, the three option check boxes and all
         * their dependents are disabled.
         */
        private final ACheckBox     m_useRecognition;
        private final AIntField     m_threshold;
        /**
         * Set once in the constructor; it decides which labels, keys and alignment buttons this
         * panel uses.
         */
        private boolean             m_rowMode;

        /**
         * Builds the recognition check box, then an indented sub-panel with threshold, alignment,
         * gap and size-adjust controls. No enable handler runs here; the outer initControls sets
         * the first enabled states.
         */
        AOptionPanel(final IResourceBundle bundle, final boolean rowMode)
        {
            super(bundle);
            m_rowMode = rowMode;

            String useRecString;
            char useRecMnemonic;
            ALabelPanel alignPanel;
            if (rowMode)
            {
                useRecString = bundle
                        .getString("BEAUTYDIALOG.RowRecognition.DBI");
                useRecMnemonic = bundle
                        .getMnemonic("BEAUTYDIALOG.RowRecognition.DBI");
            }
            else
            {
                useRecString = bundle
                        .getString("BEAUTYDIALOG.ColumnRecognition.DBI");
                useRecMnemonic = bundle
                        .getMnemonic("BEAUTYDIALOG.ColumnRecognition.DBI");
            }

            m_useRecognition = new ACheckBox(useRecString);
            AGuiHelper.setMnemonic(m_useRecognition, useRecMnemonic);
            // Starts unchecked; initControls overwrites it with the stored value.
            m_useRecognition.setSelected(false);
            m_useRecognition.addActionListener(new ActionListener()
            {
                public void actionPerformed(final ActionEvent e)
                {
                    useRecognition_actionPerformed();
                }
            });
            add(m_useRecognition, AResizing.NONE, ASpace.NONE, ASpace.NONE);

            // The outer m_bundle is the same object as the bundle argument, because the outer
            // constructor passes m_bundle in.
            final ALabelPanel centerRPanel = new ALabelPanel(m_bundle);
            centerRPanel.setBorder(new EmptyBorder(0, 20, 0, 0));

            // Shares the invalid-gap message text with the gap field created below.
            m_threshold = new AIntField(1, 100, m_bundle
                    .getString("BEAUTYDIALOG.InvalidGapMessage.INF"));
            final String accMnemonic;
            accMnemonic=m_rowMode?"BEAUTYDIALOG.ThresholdRow.DBI":"BEAUTYDIALOG.ThresholdCol.DBI";
            // The label panel is given the resource key itself, whereas the check boxes receive
            // text that has already been looked up.
            centerRPanel.add(accMnemonic, ALabelPosition.LEFT, m_threshold, AResizing.NONE);


            if (rowMode)
            {
                m_alignCenter = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignCenterRow.DBI"));
                m_alignTop = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignTop.DBI"));
                m_alignBottom = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignBottom.DBI"));
                AGuiHelper.setMnemonic(m_alignCenter, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignCenterRow.DBI"));
                AGuiHelper.setMnemonic(m_alignTop, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignTop.DBI"));
                AGuiHelper.setMnemonic(m_alignBottom, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignBottom.DBI"));

            }
            else
            {
                m_alignCenter = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignCenterCol.DBI"));
                m_alignLeft = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignLeft.DBI"));
                m_alignRight = new ARadioButton(m_bundle
                        .getString("BEAUTYDIALOG.AlignRight.DBI"));
                AGuiHelper.setMnemonic(m_alignCenter, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignCenterCol.DBI"));
                AGuiHelper.setMnemonic(m_alignLeft, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignLeft.DBI"));
                AGuiHelper.setMnemonic(m_alignRight, m_bundle
                        .getMnemonic("BEAUTYDIALOG.AlignRight.DBI"));

            }
            final String useAlignString = m_rowMode?m_bundle.getString("BEAUTYDIALOG.RealignObjectsRow.DBI"):m_bundle.getString("BEAUTYDIALOG.RealignObjectsCol.DBI");
                    
            final char   useAlignMnemonic= m_rowMode?m_bundle.getMnemonic("BEAUTYDIALOG.RealignObjectsRow.DBI"):m_bundle.getMnemonic("BEAUTYDIALOG.RealignObjectsCol.DBI");
            m_useAlignment = new ACheckBox(useAlignString);
            AGuiHelper.setMnemonic(m_useAlignment, useAlignMnemonic);
            // The listener passes m_rowMode, so the handler touches only the buttons that exist in
            // this mode.
            m_useAlignment.addActionListener(new ActionListener()
            {
                public void actionPerformed(final ActionEvent e)
                {
                    alignment_actionPerformed(m_rowMode);
                }
            });
            centerRPanel.add(m_useAlignment, AResizing.NONE, ASpace.NONE, ASpace.NONE);

            alignPanel = new ALabelPanel(m_bundle);
            alignPanel.setBorder(new EmptyBorder(0, 20, 0, 0));
            centerRPanel.addPanel(
                    alignPanel, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

            if (m_rowMode)
            {
                alignPanel.add(m_alignTop, AResizing.NONE, ASpace.NONE, ASpace.NONE);
                alignPanel.add(m_alignCenter, AResizing.NONE, ASpace.NONE, ASpace.NONE);
                alignPanel.add(m_alignBottom, AResizing.NONE, ASpace.NONE, ASpace.NONE);
            }
            else
            {
                alignPanel.add(m_alignLeft, AResizing.NONE, ASpace.NONE, ASpace.NONE);
                alignPanel.add(m_alignCenter, AResizing.NONE, ASpace.NONE, ASpace.NONE);
                alignPanel.add(m_alignRight, AResizing.NONE, ASpace.NONE, ASpace.NONE);
            }

            // Only the three buttons created for this mode are grouped, which keeps the null pair
            // out of the group.
            final ButtonGroup alignBG = new ButtonGroup();
            if (m_rowMode)
            {
                alignBG.add(m_alignBottom);
                alignBG.add(m_alignCenter);
                alignBG.add(m_alignTop);
            }
            else
            {
                alignBG.add(m_alignLeft);
                alignBG.add(m_alignCenter);
                alignBG.add(m_alignRight);
            }

            m_spaceGap = new AIntField(1, 100, m_bundle
                    .getString("BEAUTYDIALOG.InvalidGapMessage.INF"));
            final String gapMnemonic;
            final String gapSource;
            if (m_rowMode)
            {
                gapMnemonic = "BEAUTYDIALOG.UseVerticalGap.DBI";
                gapSource = "BEAUTYDIALOG.VerticalGap.DBI";
            }
            else
            {
                gapMnemonic = "BEAUTYDIALOG.UseHorizontalGap.DBI";
                gapSource = "BEAUTYDIALOG.HorizontalGap.DBI";
            }
            // gapMnemonic holds the key for the check box text and mnemonic, and gapSource holds
            // the key for the field label.
            m_useSpaceGap = new ACheckBox(m_bundle.getString(gapMnemonic));
            AGuiHelper.setMnemonic(m_useSpaceGap, m_bundle
                    .getMnemonic(gapMnemonic));
            m_useSpaceGap.addActionListener(new ActionListener()
            {
                public void actionPerformed(final ActionEvent e)
                {
                    spaceGap_actionPerformed();
                }
            });
            // LINESPACE above and below sets the gap controls apart from the alignment block.
            centerRPanel.add(m_useSpaceGap, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);

            final ALabelPanel gapPanel = new ALabelPanel(m_bundle);
            gapPanel.setBorder(new EmptyBorder(0, 20, 0, 0));

            centerRPanel.addPanel(
                    gapPanel, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

            gapPanel.add(gapSource, ALabelPosition.LEFT, m_spaceGap, AResizing.NONE,
                    ASpace.NONE, ASpace.LINESPACE);

            m_smallest = new ARadioButton(m_bundle
                    .getString("BEAUTYDIALOG.LikeSmallest.DBI"));
            m_largest = new ARadioButton(m_bundle
                    .getString("BEAUTYDIALOG.LikeLargest.DBI"));
            AGuiHelper.setMnemonic(m_smallest, m_bundle
                    .getMnemonic("BEAUTYDIALOG.LikeSmallest.DBI"));
            AGuiHelper.setMnemonic(m_largest, m_bundle
                    .getMnemonic("BEAUTYDIALOG.LikeLargest.DBI"));

            // The node-adjust label and mnemonic switch between height for rows and width for
            // columns.
            final String nodeAdjustString = m_rowMode?m_bundle.getString("BEAUTYDIALOG.AdjustHeight.DBI"):m_bundle.getString("BEAUTYDIALOG.AdjustWidth.DBI");
            final char nodeAdjustMnemonic = m_rowMode?m_bundle.getMnemonic("BEAUTYDIALOG.AdjustHeight.DBI"):m_bundle.getMnemonic("BEAUTYDIALOG.AdjustWidth.DBI");
            m_useNodeAdjust = new ACheckBox(nodeAdjustString);
            AGuiHelper.setMnemonic(m_useNodeAdjust, nodeAdjustMnemonic);

            m_useNodeAdjust.addActionListener(new ActionListener()
            {
                public void actionPerformed(final ActionEvent e)
                {
                    nodeAdjust_actionPerformed();
                }
            });

            centerRPanel.add(m_useNodeAdjust, AResizing.NONE, ASpace.NONE, ASpace.NONE);

            final ALabelPanel adjustPanel = new ALabelPanel(m_bundle);
            adjustPanel.setBorder(new EmptyBorder(0, 20, 0, 0));
            centerRPanel.addPanel(
                    adjustPanel, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

            adjustPanel.add(m_smallest, AResizing.NONE, ASpace.NONE, ASpace.NONE);
            adjustPanel.add(m_largest, AResizing.NONE, ASpace.NONE, ASpace.NONE);

            // Makes smallest and largest exclusive; saveData treats "not largest" as smallest.
            final ButtonGroup rb = new ButtonGroup();
            rb.add(m_smallest);
            rb.add(m_largest);

            final String verticalTitle = m_rowMode?m_bundle.getString("BEAUTYDIALOG.Rows.DBI"):m_bundle.getString("BEAUTYDIALOG.Columns.DBI");
            // The titled border names the group Rows or Columns according to the mode.
            setBorder(new TitledBorder(verticalTitle));

            // The indented sub-panel is added after all of its children are in place.
            addPanel(
                    centerRPanel, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
        }

        /**
         * When the check box is disabled, the radios are disabled whatever its selection. For
         * example, recognition off with adjust still checked leaves both radios disabled.
         */
        private void nodeAdjust_actionPerformed()
        {
            if (m_useNodeAdjust.isEnabled())
            {
                m_smallest.setEnabled(m_useNodeAdjust.isSelected());
                m_largest.setEnabled(m_useNodeAdjust.isSelected());
            }
            else
            {
                m_smallest.setEnabled(false);
                m_largest.setEnabled(false);
            }
        }

        /**
         * Same rule for the gap field: it is enabled only while its check box is enabled and
         * selected.
         */
        private void spaceGap_actionPerformed()
        {
            if (m_useSpaceGap.isEnabled())
            {
                m_spaceGap.setEnabled(m_useSpaceGap.isSelected());
            }
            else
            {
                m_spaceGap.setEnabled(false);
            }
        }

        /**
         * Center exists in both modes; the mode chooses which pair of edge buttons to switch, so
         * the null pair is never touched.
         */
        private void alignment_actionPerformed(final boolean rowMode)
        {
            if (m_useAlignment.isEnabled())
            {
                m_alignCenter.setEnabled(m_useAlignment.isSelected());
                if (rowMode)
                {
                    m_alignBottom.setEnabled(m_useAlignment.isSelected());
                    m_alignTop.setEnabled(m_useAlignment.isSelected());
                }
                else
                {
                    m_alignLeft.setEnabled(m_useAlignment.isSelected());
                    m_alignRight.setEnabled(m_useAlignment.isSelected());
                }

            }
            else
            {
                m_alignCenter.setEnabled(false);
                if (rowMode)
                {
                    m_alignTop.setEnabled(false);
                    m_alignBottom.setEnabled(false);
                }
                else
                {
                    m_alignLeft.setEnabled(false);
                    m_alignRight.setEnabled(false);
                }

            }
        }

        /**
         * Enables or disables the dependent controls according to the recognition check box.
         */
        public void useRecognition_actionPerformed()
        {
            // Each check box's enabled state is set before its handler runs, because the handlers
            // read isEnabled. In the other order, the dependents would keep the previous state.
            m_threshold.setEnabled(m_useRecognition.isSelected());
            m_useAlignment.setEnabled(m_useRecognition.isSelected());
            alignment_actionPerformed(m_rowMode);
            m_useSpaceGap.setEnabled(m_useRecognition.isSelected());
            spaceGap_actionPerformed();
            m_useNodeAdjust.setEnabled(m_useRecognition.isSelected());
            nodeAdjust_actionPerformed();
            // Updates the outer order radios, which depend on both option panels.
            enableOrderBoxes();
        }

        boolean isUseRecognitionSelected()
        {
            // Read by the outer enableOrderBoxes for each of the two panels.
            return m_useRecognition.isSelected();
        }
    }

}
