/*
 * Builds a settings panel for layout parameters, and the set of controls it shows depends on the
 * algorithm number held in the supplied ALayoutParams. The constructor creates range-limited
 * integer fields and adds only the groups and rows that apply to that number. It then fills the
 * combo boxes with AComboBoxEntry items that carry numeric values, and loads every control from
 * the params. setParamsFromControls writes all controls back into that same params object, hidden
 * ones included, multiplying the spacing, grid, port-distance and margin fields by 10.
 * setControlsFromParams and reeinitFromParams go the other way and divide by 10.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.border.TitledBorder;

public class ALayoutOptionsPanel extends ALabelPanel {
    private static final long serialVersionUID = 7770810328959582171L;

    /** Resourcebundle */
    private IResourceBundle m_bundle;

    AIntField m_HorizTextField;

    AIntField m_VertTextField;

    AIntField m_ChangeVertTextField;

    ACheckBox m_AllowObjSpacingCheckBox = new ACheckBox();

    ACheckBox m_AdaptColRowsCheckBox = new ACheckBox();

    ACheckBox m_MinimizeAnchorsCheckBox = new ACheckBox();

    ACheckBox m_LayoutHorizontalCheckBox = new ACheckBox();

    ACheckBox m_InsertSpaceCheckBox = new ACheckBox();

    JComboBox m_OrientationComboBox = new AComboBox();

    JComboBox m_SatArrangementComboBox = new AComboBox();

    JComboBox m_RootPosComboBox = new AComboBox();

    JComboBox m_StrategyComboBox = new AComboBox();

    JComboBox m_RootNodeComboBox = new AComboBox();

    JComboBox m_NumGapsComboBox = new AComboBox();

    JComboBox m_QualityProcComboBox = new AComboBox();

    ACheckBox m_allowEdgeRoutingThroughObjects = new ACheckBox();

    /**
     * The same object the caller passed in: setParamsFromControls changes it in place and
     * reeinitFromParams reloads from it, so the caller sees the edits through its own reference.
     */
    ALayoutParams m_LayoutParams;

    AIntField m_TopMargin;
    AIntField m_LeftMargin;
    AIntField m_PortDistance;
    AIntField m_GridSize;

    public ALayoutOptionsPanel(IResourceBundle bundle, ALayoutParams LayoutParams) {
        super(bundle);

        m_bundle = bundle;
        // index of the layout algorithm; decides which controls are shown
        int nAlgoNum = LayoutParams.m_nAlgoNum;

        m_LayoutParams = LayoutParams;

        // createIntField reads m_bundle, so these fields can only be created after m_bundle is
        // assigned above; each field accepts only its given range, for example 1 to 100 here.
        m_HorizTextField = createIntField(1, 100);
        m_VertTextField = createIntField(1, 100);
        m_ChangeVertTextField = createIntField(0, 10000);

        m_TopMargin = createIntField(0, 1000);
        m_LeftMargin = createIntField(0, 1000);
        m_PortDistance = createIntField(0, 100);
        m_GridSize = createIntField(0, 100);



        ALabelPanel objectSpacePanel = new ALabelPanel(m_bundle);
        addPanel(objectSpacePanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        String objectSpacePanelTitle;
        // Algorithm 8 gets its own title for the spacing group; the same number also adds the
        // margin group, the port-distance field and the grid-size field below, and it leaves out
        // the anchor and insert-space check boxes.
        if (8 == nAlgoNum)
            objectSpacePanelTitle = m_bundle.getString("LAYOUTDIALOG.ObjSpacingLabelUML.DBI");
        else
            objectSpacePanelTitle = m_bundle.getString("LAYOUTDIALOG.ObjSpacingLabel.DBI");

        TitledBorder objectColumnTitle = new TitledBorder(ALookAndFeel.createGroupBoxBorder(), objectSpacePanelTitle);

        objectSpacePanel.add("LAYOUTDIALOG.horizLabel.DBI", ALabelPosition.LEFT, m_HorizTextField, AResizing.NONE);
        objectSpacePanel.add("LAYOUTDIALOG.vertLabel.DBI", ALabelPosition.LEFT, m_VertTextField, AResizing.NONE, ASpace.NONE, ASpace.NONE);
        objectSpacePanel.setBorder(objectColumnTitle);
        objectSpacePanel.fillGap();

        // Margin, port-distance and grid-size fields appear only for algorithm 8, but
        // setParamsFromControls still writes their values for every algorithm.
        if (8 == nAlgoNum) {
            ALabelPanel marginPanel = new ALabelPanel(m_bundle);
            addPanel(marginPanel, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
            TitledBorder marginBorder = new TitledBorder(ALookAndFeel.createGroupBoxBorder(), m_bundle.getString("LAYOUTDIALOG.Borders.DBI"));
            marginPanel.add("LAYOUTDIALOG.TopMargin.DBI", ALabelPosition.LEFT, m_TopMargin, AResizing.NONE);
            marginPanel.add("LAYOUTDIALOG.LeftMargin.DBI", ALabelPosition.LEFT, m_LeftMargin, AResizing.NONE, ASpace.NONE, ASpace.NONE);
            marginPanel.fillGap();
            marginPanel.setBorder(marginBorder);
            
            add("LAYOUTDIALOG.PortDistance.DBI", ALabelPosition.LEFT, m_PortDistance, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);
            add("LAYOUTDIALOG.GridSize.DBI", ALabelPosition.LEFT, m_GridSize, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);
            
        }

        // The field for the vertical switch is shown only for algorithm 2; for other algorithms it
        // still round-trips the value it was loaded with.
        if (2 == nAlgoNum) {
            add("LAYOUTDIALOG.ChangeVertLabel.DBI", ALabelPosition.LEFT, m_ChangeVertTextField, AResizing.NONE);
        }
        // Every check box is created as a field whatever the algorithm; these conditions only
        // decide which ones are placed in the panel, so a hidden one writes back the value it was
        // loaded with.
        if (6 != nAlgoNum) {
            ARow row4 = new ARow();
            row4.add(m_AllowObjSpacingCheckBox, AResizing.NONE);
            add(row4, ASpace.NONE, ASpace.NONE);
        }

        if (8 != nAlgoNum) {
            ARow row3 = new ARow();
            row3.add(m_MinimizeAnchorsCheckBox, AResizing.NONE);
            add(row3, ASpace.NONE, ASpace.NONE);
        }
        
        if (0 == nAlgoNum) {
            ARow row = new ARow();
            row.add(m_allowEdgeRoutingThroughObjects, AResizing.NONE);
            add(row, ASpace.NONE, ASpace.NONE);
        }        

        if (0 == nAlgoNum) {
            ARow row6 = new ARow();
            row6.add(m_LayoutHorizontalCheckBox, AResizing.NONE);
            add(row6, ASpace.NONE, ASpace.NONE);
        }

        if (6 == nAlgoNum) {
            ARow row5 = new ARow();
            row5.add(m_AdaptColRowsCheckBox, AResizing.NONE);
            add(row5, ASpace.NONE, ASpace.NONE);
            // For algorithm 6 the two check boxes are tied together in both directions by this
            // listener and the one below; setSelected on a Swing button fires no action event, so
            // one copying to the other does not bounce back. The two can still differ after
            // loading, because setControlsFromParams sets them separately.
            m_AdaptColRowsCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_InsertSpaceCheckBox.setSelected(m_AdaptColRowsCheckBox.isSelected());
                }
            });
        }

        if (8 != nAlgoNum) {
            ARow row7 = new ARow();
            row7.add(m_InsertSpaceCheckBox, AResizing.NONE);
            add(row7, ASpace.NONE, ASpace.NONE);
            if (6 == nAlgoNum) {
                m_InsertSpaceCheckBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_AdaptColRowsCheckBox.setSelected(m_InsertSpaceCheckBox.isSelected());
                    }
                });
            }
        }

        // Orientation is offered for algorithms 0 and 3, while satellite arrangement is offered
        // for algorithms 0 to 4.
        if (0 == nAlgoNum ||
                3 == nAlgoNum) {
            add("LAYOUTDIALOG.OrientationLabel.DBI", ALabelPosition.LEFT, m_OrientationComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        if (0 == nAlgoNum || 1 == nAlgoNum ||
                3 == nAlgoNum ||
                4 == nAlgoNum || 2 == nAlgoNum) {
            add("LAYOUTDIALOG.SatArrangementLabel.DBI", ALabelPosition.LEFT, m_SatArrangementComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        if (2 == nAlgoNum) {
            add("LAYOUTDIALOG.RootPosLabel.DBI", ALabelPosition.LEFT, m_RootPosComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        // Strategy, number of gaps and quality are shown together for algorithms 4 and 7 only.
        if (4 == nAlgoNum || 7 == nAlgoNum) {
            add("LAYOUTDIALOG.StrategyLabel.DBI", ALabelPosition.LEFT, m_StrategyComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        if (0 == nAlgoNum || 2 == nAlgoNum) {
            add("LAYOUTDIALOG.RootNodeLabel.DBI", ALabelPosition.LEFT, m_RootNodeComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        if (4 == nAlgoNum || 7 == nAlgoNum) {
            add("LAYOUTDIALOG.NumGapsLabel.DBI", ALabelPosition.LEFT, m_NumGapsComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }

        if (4 == nAlgoNum || 7 == nAlgoNum) {
            add("LAYOUTDIALOG.QualityProcLabel.DBI", ALabelPosition.LEFT, m_QualityProcComboBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        }
        fillGap();

        // Text-Elemente ausfüllen
        initStrings(m_bundle);
        // initControls has to run before setControlsFromParams: setComboBox searches the entries
        // by value, and in an empty combo box it finds nothing and leaves no selection.
        initControls(m_bundle);

        setControlsFromParams(LayoutParams);
    }

    /**
     * Creates a textfield only accepting ints within the
     * given range
     * @param rangeStart start of Range
     * @param rangeEnd end of Range
     * @return the Textfield
     */
    public AIntField createIntField(int rangeStart, int rangeEnd) {
        // The warning text is a format that receives both bounds as strings, so createIntField(0,
        // 1000) passes "0" and "1000" into it.
        String format = m_bundle.getString("LAYOUTWARNING.Text.STR");
        return new AIntField(rangeStart, rangeEnd, ATextHelper.FormatString(format, Integer.toString(rangeStart), Integer.toString(rangeEnd)));
    }

    public void initStrings(IResourceBundle bundle) {
        // setText prefixes each key with "LAYOUTDIALOG." and appends the suffix, so this label
        // comes from "LAYOUTDIALOG.AllowObjSpacingCheckBox.DBI", which also supplies the mnemonic.
        setText(m_AllowObjSpacingCheckBox, bundle, "AllowObjSpacingCheckBox", ".DBI");
        setText(m_AdaptColRowsCheckBox, bundle, "AdaptColRowsCheckBox", ".DBI");
        setText(m_MinimizeAnchorsCheckBox, bundle, "MinimizeAnchorsCheckBox", ".DBI");
        setText(m_LayoutHorizontalCheckBox, bundle, "LayoutHorizontalCheckBox", ".DBI");
        setText(m_InsertSpaceCheckBox, bundle, "InsertSpaceCheckBox", ".DBI");

        setText(m_allowEdgeRoutingThroughObjects, bundle, "AllowEdgesThroughObjects", ".OBTN");
    }

    /** Werte aus Textfeldern/Listboxen in Parameterblock uebernehmen */
    public void setParamsFromControls() {
        m_LayoutParams.m_bScale = m_AllowObjSpacingCheckBox.isSelected();
        m_LayoutParams.m_bOptimzeLanes = m_AdaptColRowsCheckBox.isSelected();
        m_LayoutParams.m_bReducePorts = m_MinimizeAnchorsCheckBox.isSelected();
        m_LayoutParams.m_bHorizontal = m_LayoutHorizontalCheckBox.isSelected();
        m_LayoutParams.m_bMakeSpace = m_InsertSpaceCheckBox.isSelected();

        // The field shows one tenth of the stored spacing: a horizontal value of 3 is stored as
        // 30.
        m_LayoutParams.m_nXSpaces = 10 * m_HorizTextField.getValue();
        m_LayoutParams.m_nYSpaces = 10 * m_VertTextField.getValue();
        // getValue returns the number carried by the selected entry, not its position, so these
        // params receive the values given in initControls.
        m_LayoutParams.m_nLongestPathPosition = getValue(m_OrientationComboBox);
        m_LayoutParams.m_nArrangeSatellites = getValue(m_SatArrangementComboBox);
        m_LayoutParams.m_nRootPosition = getValue(m_RootPosComboBox);
        m_LayoutParams.m_nAlgorithm = getValue(m_StrategyComboBox);
        m_LayoutParams.m_nRootDown = getValue(m_RootNodeComboBox);

        // The vertical-switch value is stored without scaling, unlike the spacing and margin
        // fields.
        m_LayoutParams.m_nGoToVertical = m_ChangeVertTextField.getValue();

        m_LayoutParams.m_nGapNum = getValue(m_NumGapsComboBox);

        m_LayoutParams.m_nQuality = getValue(m_QualityProcComboBox);
        
        m_LayoutParams.m_allowEdgeRoutingThroughObjects = m_allowEdgeRoutingThroughObjects.isSelected();
        
        /* User scale to user units */
        m_LayoutParams.m_nGridSize = 10 * m_GridSize.getValue();
        // All four values are scaled by 10 in the same way as the spacing fields; a grid size of 5
        // becomes 50.
        m_LayoutParams.m_nMinPortDistance = 10 * m_PortDistance.getValue();
        m_LayoutParams.m_nLeftMargin = 10 * m_LeftMargin.getValue();
            m_LayoutParams.m_nTopMargin = 10 * m_TopMargin.getValue();

    }

    /**
     * Reloads every control from the params object, which throws away edits not yet written with
     * setParamsFromControls.
     */
    public void reeinitFromParams() {
        setControlsFromParams(m_LayoutParams);
    }

    /**
     * Hole Parameter aus dem Parameterblock und setze die Eingabefelder entsprechend
     */
    private void setControlsFromParams(ALayoutParams LayoutParams) {

        /* Initialisierung der Controls */
        m_AllowObjSpacingCheckBox.setSelected(LayoutParams.m_bScale);
        m_AdaptColRowsCheckBox.setSelected(LayoutParams.m_bOptimzeLanes);
        m_MinimizeAnchorsCheckBox.setSelected(LayoutParams.m_bReducePorts);
        m_LayoutHorizontalCheckBox.setSelected(LayoutParams.m_bHorizontal);
        m_InsertSpaceCheckBox.setSelected(LayoutParams.m_bMakeSpace);

        // Integer division drops any remainder: a stored spacing of 55 shows as 5 and is written
        // back as 50 by setParamsFromControls.
        m_HorizTextField.setValue(LayoutParams.m_nXSpaces / 10);
        m_VertTextField.setValue(LayoutParams.m_nYSpaces / 10);

        setComboBox(m_OrientationComboBox, LayoutParams.m_nLongestPathPosition);
        setComboBox(m_SatArrangementComboBox, LayoutParams.m_nArrangeSatellites);
        setComboBox(m_RootPosComboBox, LayoutParams.m_nRootPosition);

        setComboBox(m_StrategyComboBox, LayoutParams.m_nAlgorithm);
        setComboBox(m_RootNodeComboBox, LayoutParams.m_nRootDown);

        // Loaded unscaled, to match the unscaled write in setParamsFromControls.
        m_ChangeVertTextField.setValue(LayoutParams.m_nGoToVertical);

        setComboBox(m_NumGapsComboBox, LayoutParams.m_nGapNum);

        setComboBox(m_QualityProcComboBox, LayoutParams.m_nQuality);
        
        m_allowEdgeRoutingThroughObjects.setSelected(LayoutParams.m_allowEdgeRoutingThroughObjects);
        
        /* User units to user scale */
        m_GridSize.setValue(LayoutParams.m_nGridSize / 10);
        // Same divide-by-10 conversion as the spacing fields, with the same loss of any remainder.
        m_PortDistance.setValue(LayoutParams.m_nMinPortDistance / 10);
        m_LeftMargin.setValue(LayoutParams.m_nLeftMargin / 10);
        m_TopMargin.setValue(LayoutParams.m_nTopMargin / 10);
    }

    /**
     * Each entry carries a numeric value that getValue and setComboBox use in place of the list
     * position. In the first five lists the value equals the position, but the quality list holds
     * 1 to 5, so a quality of 1 sits at position 0.
     */
    private void initControls(IResourceBundle bundle) {
        /* Dropdown listbox 1 */
        m_OrientationComboBox.addItem(new AComboBoxEntry(0, "LAYOUTDIALOG.Orientation.Center.DBI", bundle));
        m_OrientationComboBox.addItem(new AComboBoxEntry(1, "LAYOUTDIALOG.Orientation.LPC.DBI", bundle));
        m_OrientationComboBox.addItem(new AComboBoxEntry(2, "LAYOUTDIALOG.Orientation.LPL.DBI", bundle));
        m_OrientationComboBox.addItem(new AComboBoxEntry(3, "LAYOUTDIALOG.Orientation.LPR.DBI", bundle));

        /* Dropdown listbox 2 */
        m_SatArrangementComboBox.addItem(new AComboBoxEntry(0, "LAYOUTDIALOG.Satellites.Horizontal.DBI", bundle));
        m_SatArrangementComboBox.addItem(new AComboBoxEntry(1, "LAYOUTDIALOG.Satellites.Quadrate.DBI", bundle));
        m_SatArrangementComboBox.addItem(new AComboBoxEntry(2, "LAYOUTDIALOG.Satellites.Vertical.DBI", bundle));

        /* Dropdown listbox 3 */
        m_RootPosComboBox.addItem(new AComboBoxEntry(0, "LAYOUTDIALOG.RootPos.Centered.DBI", bundle));
        m_RootPosComboBox.addItem(new AComboBoxEntry(1, "LAYOUTDIALOG.RootPos.Left.DBI", bundle));
        m_RootPosComboBox.addItem(new AComboBoxEntry(2, "LAYOUTDIALOG.RootPos.Right.DBI", bundle));

        /* Dropdown listbox 4 */
        m_StrategyComboBox.addItem(new AComboBoxEntry(0, "LAYOUTDIALOG.Strategy.Quadrate.DBI", bundle));
        m_StrategyComboBox.addItem(new AComboBoxEntry(1, "LAYOUTDIALOG.Strategy.Original.DBI", bundle));
        m_StrategyComboBox.addItem(new AComboBoxEntry(2, "LAYOUTDIALOG.Strategy.Hierarchical.DBI", bundle));

        /* Dropdown listbox 5 */
        m_RootNodeComboBox.addItem(new AComboBoxEntry(0, "LAYOUTDIALOG.RootNode.Above.DBI", bundle));
        m_RootNodeComboBox.addItem(new AComboBoxEntry(1, "LAYOUTDIALOG.RootNode.Lower.DBI", bundle));
        m_RootNodeComboBox.addItem(new AComboBoxEntry(2, "LAYOUTDIALOG.RootNode.LowerWithComps.DBI", bundle));

        /* Dropdown listbox 6 */
        for (int i = 0; i <= 2; i++) {
            // Gap count entries carry the values 0, 1 and 2.
            m_NumGapsComboBox.addItem(new AComboBoxEntry(i));
        }

        /* Dropdown listbox 7 */
        for (int i = 1; i <= 5; i++) {
            // Quality entries carry the values 1 to 5; a stored quality of 0 matches none of them,
            // and setComboBox then leaves the selection as it is.
            m_QualityProcComboBox.addItem(new AComboBoxEntry(i));
        }
    }

    /**
     * Get value of combo box.
     * @param cb combo box
     * @return value of combo box
     */
    public static int getValue(JComboBox cb) {
        // Casts the selected item to AComboBoxEntry and returns its m_value; for the quality list,
        // the first entry returns 1 and not 0.
        return ((AComboBoxEntry) cb.getSelectedItem()).m_value;
    }

    public static void setText(AbstractButton b, IResourceBundle rb, String key, String suffix) {
        // The text and the mnemonic both come from the same composed resource key.
        b.setText(getString(rb, key, suffix));
        AGuiHelper.setMnemonic(b, getMnemonic(rb, key, suffix));
    }

    private static String getString(IResourceBundle rb, String key, String suffix) {
        // The full key is "LAYOUTDIALOG." plus key plus suffix, for example
        // "LAYOUTDIALOG.AllowEdgesThroughObjects.OBTN"; ADebug.Assert flags a missing string but
        // the value is still returned.
        String s = rb.getString("LAYOUTDIALOG." + key + suffix);
        ADebug.Assert((s != null));
        return s;
    }

    private static char getMnemonic(IResourceBundle rb, String key, String suffix) {
        return rb.getMnemonic("LAYOUTDIALOG." + key + suffix);
    }

    /**
     * Set value of combo box.
     */
    public static void setComboBox(JComboBox cb, int value) {
        // Linear search for the first entry whose value matches. Entries are compared by value and
        // not by position, so setComboBox(m_QualityProcComboBox, 3) selects position 2. When no
        // entry matches, the current selection is left unchanged.
        int count = cb.getItemCount();
        for (int i = 0; i < count; i++) {
            if (((AComboBoxEntry) cb.getItemAt(i)).m_value == value) {
                cb.setSelectedIndex(i);
                break;
            }
        }
    }
}
