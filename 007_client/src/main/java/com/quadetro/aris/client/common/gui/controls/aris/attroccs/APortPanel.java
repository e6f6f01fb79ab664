/*
 * Builds a port-selection panel: a preview of the selected object or connection occurrences with
 * checkboxes laid over it for the fixed port positions, plus optional controls for a freely placed
 * port (X/Y offsets) and manual width/height. The constructor picks object or connection mode and
 * creates the matching checkboxes and preview; init must then be called with an IPortSelection and
 * IPortPlacementData before user input is handled. Clicks reach update through actionPerformed,
 * and value edits reach it through the inner panels' stateChanged. update writes the chosen port
 * to the selection and the offsets and sizes to the placement data. The shared m_inInit flag keeps
 * programmatic state changes during setup from writing back, and paintComponent re-lays out the
 * checkboxes whenever the pane size changes.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class APortPanel extends ALayoutablePanel implements ActionListener
{
    private final IPortPanelDataProvider m_dataProvider;
    private final APreviewPanel m_preview;
    /**
     * Holds only the checkboxes added through addCheckbox, keyed by their port number; the
     * free-port and width/height checkboxes are not in it, so loops over getCheckBoxes never touch
     * them. A second checkbox with the same port would replace the first.
     */
    private final Map<Integer, APortCheckbox> m_checkBoxes = new HashMap<Integer, APortCheckbox>();
    private AFreePortPanel m_freePortPanel;
    private ADimensionPanel m_dimensionPanel;
    private JLayeredPane m_layeredPane;
    private final AMetafile m_dummyMF;
    /**
     * Horizontal inset of the connection band from each side of the connection preview, used both
     * for the checkbox band and for the drawn line.
     */
    private static final int CXN_MARGIN_HORZ = 30;
    /**
     * Height of the band in which the connection port checkboxes are placed; it is centred
     * vertically in the preview.
     */
    private static final int CXN_MARGIN_HEIGHT = 40;
    /**
     * Read only by the inner panels' update methods, so it takes effect on their controls the next
     * time they run.
     */
    private boolean m_disableAllControlls = false;
    private boolean m_isSelectionForced = false;
    private ALayoutablePanel m_borderPanel = new ALayoutablePanel();
    private IPortSelection m_portSelection;
    private IPortPlacementData m_portPlacementData;
    private boolean m_hideSpecialControls = false;
    
    private boolean m_showObjOccPorts;
    
    /**
     * Starts at -1 x -1 so that it never equals a real size, which forces the first paint to lay
     * out the checkboxes.
     */
    private Dimension m_cachedSize = new Dimension(-1, -1);
    /**
     * Set while controls are changed from code; update returns at once while it is true, so
     * listener callbacks from setState or setValue do not write to the selection or placement
     * data.
     */
    private boolean m_inInit = false;


    public APortPanel(IPortPanelDataProvider popupManager, IMethod method, boolean objOcc, boolean isSelectionForced, boolean hideSpecialControls)
    {
        m_dataProvider = popupManager;
        m_dummyMF = AMetafileCache.getMetafileForObjOccWithSymbol(568, method);
        m_layeredPane = new JLayeredPane();
        m_dimensionPanel = new ADimensionPanel();
        
        m_isSelectionForced = isSelectionForced;
        m_hideSpecialControls = hideSpecialControls;
        m_showObjOccPorts = objOcc;

        // Object mode offers eleven positioned ports (a 3x3 grid plus upper and lower middle);
        // connection mode offers six. Both modes add a free-port checkbox with port 12, which is
        // kept out of m_checkBoxes.
        if (objOcc) 
        {
            addCheckbox(new AObjPortCheckbox((short) 6, null, ACommonDialogElementID.CHECKBOX_PORT_E));
            addCheckbox(new AObjPortCheckbox((short) 11, null, ACommonDialogElementID.CHECKBOX_PORT_LOWER_MIDDLE));
            addCheckbox(new AObjPortCheckbox((short) 2, null, ACommonDialogElementID.CHECKBOX_PORT_N));
            addCheckbox(new AObjPortCheckbox((short) 3, null, ACommonDialogElementID.CHECKBOX_PORT_NE));
            addCheckbox(new AObjPortCheckbox((short) 1, null, ACommonDialogElementID.CHECKBOX_PORT_NW));
            addCheckbox(new AObjPortCheckbox((short) 8, null, ACommonDialogElementID.CHECKBOX_PORT_S));
            addCheckbox(new AObjPortCheckbox((short) 9, null, ACommonDialogElementID.CHECKBOX_PORT_SE));
            addCheckbox(new AObjPortCheckbox((short) 7, null, ACommonDialogElementID.CHECKBOX_PORT_SW));
            addCheckbox(new AObjPortCheckbox((short) 10, null, ACommonDialogElementID.CHECKBOX_PORT_UPPER_MIDDLE));
            addCheckbox(new AObjPortCheckbox((short) 4, null, ACommonDialogElementID.CHECKBOX_PORT_W));
            addCheckbox(new AObjPortCheckbox((short) 5, null, ACommonDialogElementID.CHECKBOX_PORT_CENTER));
            
            AObjPortCheckbox apc = new AObjPortCheckbox((short) 12, m_dataProvider.getBundleString("FreePlaced.DBI"));
            apc.setName(ACommonDialogElementID.CHECKBOX_FREELY_PLACED.toString());
            AGuiHelper.setMnemonic(apc,m_dataProvider.getBundleMnemonic("FreePlaced.DBI")); 
            m_freePortPanel = new AFreePortPanel(apc);
            m_preview = new AObjPreviewPanel();
        }
        else
        {
            addCheckbox(new ACxnPortCheckbox((short) 2, null, ACommonDialogElementID.CHECKBOX_PORT_N));
            addCheckbox(new ACxnPortCheckbox((short) 3, null, ACommonDialogElementID.CHECKBOX_PORT_NE));
            addCheckbox(new ACxnPortCheckbox((short) 1, null, ACommonDialogElementID.CHECKBOX_PORT_NW));
            addCheckbox(new ACxnPortCheckbox((short) 5, null, ACommonDialogElementID.CHECKBOX_PORT_S));
            addCheckbox(new ACxnPortCheckbox((short) 6, null, ACommonDialogElementID.CHECKBOX_PORT_SE));
            addCheckbox(new ACxnPortCheckbox((short) 4, null, ACommonDialogElementID.CHECKBOX_PORT_SW));

            ACxnPortCheckbox apc = new ACxnPortCheckbox((short) 12, m_dataProvider.getBundleString("FreePlaced.DBI"));
            apc.setName(ACommonDialogElementID.CHECKBOX_FREELY_PLACED.toString());
            m_freePortPanel = new AFreePortPanel(apc);
            m_preview = new ACxnPreviewPanel();
        }
        // The preview sits on the default layer and the checkboxes on the popup layer, so the
        // checkboxes are painted above the preview.
        m_layeredPane.add(m_preview, JLayeredPane.DEFAULT_LAYER);

        ARow row = new ARow(m_layeredPane, AResizing.BOTH);
        // With special controls hidden, the free-port and dimension panels are still constructed
        // but never added, so their state is not visible to the user.
        if(!m_hideSpecialControls)
          row.add(m_freePortPanel, AResizing.VERTICAL);
        m_borderPanel.add(row);
        add(m_borderPanel);
        
        if(!m_hideSpecialControls)
        add(new ARow(m_dimensionPanel, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
    }

    /**
     * Stores the inverted flag and reapplies forced selection. It does not call the inner panels'
     * update, so their enabled state changes only when they are next updated.
     */
    public void setAllPortsEnabled(boolean b)
    {
        m_disableAllControlls = !b;
        checkSelection(false);
    }

    private void addCheckbox(APortCheckbox cb)
    {
        // The port number is the map key, which checkSelection later uses to find the default
        // checkbox.
        m_checkBoxes.put(new Integer(cb.m_port), cb);
        m_layeredPane.add(cb, JLayeredPane.POPUP_LAYER);
        cb.addActionListener(this);
    }

    public boolean isSelectionForced()
    {
        return m_isSelectionForced;
    }

    public void setSelectionForced(boolean altMode)
    {
        m_isSelectionForced = altMode;
    }

    /**
     * The size check runs before painting so the checkboxes get their positions before they are
     * drawn. setDrawSize sizes the preview and returns the rectangle each checkbox aligns itself
     * to. Example: in the connection preview, a 300 x 120 pane yields the band (30, 40, 240, 40).
     */
    protected void paintComponent(Graphics g)
    {
        if (!m_cachedSize.equals(m_layeredPane.getSize()))
        {
            m_cachedSize = m_layeredPane.getSize();

            Rectangle drawRect = m_preview.setDrawSize(m_cachedSize);
            for (APortCheckbox apc : getCheckBoxes())
                apc.adaptPosition(drawRect);
        }

        super.paintComponent(g);
    }


    public void actionPerformed(ActionEvent evt)
    {
        // Checking a manual-dimension box while its field is still 0 pre-fills 500, so placement
        // data does not receive a zero size, which update elsewhere treats as "default".
        if (evt.getSource() == m_dimensionPanel.m_heightManual && m_dimensionPanel.m_heightManual.isSelected()
            && m_dimensionPanel.m_heightValue.getCurrentValue() == 0) 
            m_dimensionPanel.m_heightValue.setValue(500);
        if (evt.getSource() == m_dimensionPanel.m_widthManual && m_dimensionPanel.m_widthManual.isSelected()
            && m_dimensionPanel.m_widthValue.getCurrentValue() == 0) 
            m_dimensionPanel.m_widthValue.setValue(500);
        
        // Only user actions pass true, so only they trigger somethingChanged on the data provider;
        // value edits in the inner panels pass false.
        update(evt.getSource(),true);
    }

    /**
     * Update the display - called on user interaction.
     * @param source the component that triggered the update
     * @param callback do a IPortPanelDataProvider callback?
     */
    private void update(Object source, boolean callback)
    {
        // The port is read before the m_inInit check; a source that is not a port checkbox, such
        // as the null passed by the dimension fields, gives -1.
        short port = getPort(source);

        if (m_inInit)
        {
            // no update when initializing...
            return;
        }

        // Ports 14 and 15 are the width and height checkboxes. Their state is flipped by
        // toggleDimensionControls, and the selection is then treated as the free port 12, because
        // a manual size only applies to a freely placed port.
        if (isDimensionPort(port))
        {
            //Toggle width/height state and handle as if free port
            toggleDimensionControls(port);
            port = 12;
        }
        
        // A -1 port (a dimension value edit) leaves the current port identifier unchanged but
        // still rewrites the placement data below.
        if (port != -1)
            m_portSelection.setPortIdentifier(port);
        
        if(!m_hideSpecialControls){    
        // reset placement data for std. ports
        m_inInit = true;
        // A standard port clears offsets and sizes to 0. For ports 12, 14, 15 or -1 each value
        // comes from its field only when the matching checkbox is selected, else 0. Example: free
        // port checked with X=120, Y=0, width unchecked gives offsets 120/0 and width 0.
        if (isStandardPort(port))
        {
            m_portPlacementData.setWidth(0);
            m_portPlacementData.setHeight(0);

            m_portPlacementData.setXOffset(0);
            m_portPlacementData.setYOffset(0);
        }
        else
           {
                m_portPlacementData.setXOffset(m_freePortPanel.m_checkbox.isSelected() ? m_freePortPanel.m_xValue.getValue() : 0);
                m_portPlacementData.setYOffset(m_freePortPanel.m_checkbox.isSelected() ? m_freePortPanel.m_yValue.getValue() : 0);

                m_portPlacementData.setWidth(m_dimensionPanel.m_widthManual.isSelected() ? m_dimensionPanel.m_widthValue.getValue() : 0);
                m_portPlacementData.setHeight(m_dimensionPanel.m_heightManual.isSelected() ? m_dimensionPanel.m_heightValue.getValue() : 0);
            }
        m_inInit = false;
        }
        if (callback)
            m_dataProvider.somethingChanged(port);
    }

    /**
     * Treats every port number except -1 and the special ports 12, 14 and 15 as a fixed position
     * port.
     */
    private static boolean isStandardPort(short port)
    {
        return (port != -1 && port != 15 && port != 14 && port != 12);
    }

    /**
     * States 0 and 2 both become 1, and 1 becomes 0, so a click on a box in state 2 checks it
     * normally. m_dimensionPanel.update then enables or disables the value fields to match.
     */
    private void toggleDimensionControls(short port)
    {
        m_inInit = true;
        
        if(port == 14)
        {
            m_dimensionPanel.m_widthManual.setState(m_dimensionPanel.m_widthManual.getState() == 0 ||
                    m_dimensionPanel.m_widthManual.getState() == 2 ? 1 : 0);
        }
        if(port == 15)
        {
            m_dimensionPanel.m_heightManual.setState(m_dimensionPanel.m_heightManual.getState() == 0 ||
                    m_dimensionPanel.m_heightManual.getState() == 2 ? 1 : 0);
        }
        
        m_dimensionPanel.update();
        m_inInit = false;
    }
    
    private boolean isDimensionPort(short port)
    {
        return (port == 15  || port == 14); 
    }

    /**
     * Returns -1 for any source that is not an APortCheckbox, which update uses to mean "no port
     * chosen".
     */
    private static short getPort(Object source)
    {
        short port = -1;

        if (source instanceof APortCheckbox)
            port = ((APortCheckbox)source).m_port;
        return port;
    }

    /**
     * must be called to initialize the dialog.
     * @param portSelection
     * @param data
     */
    public void init(IPortSelection portSelection, IPortPlacementData data)
    {
        // Placement data may be null only when special controls are hidden, since update and
        // initSpecialPorts read it only in the other case; a null port selection is always
        // rejected.
        if ((!m_hideSpecialControls && data == null) || portSelection == null)
            throw new IllegalArgumentException();

        // Everything until the end of init runs with m_inInit set, so the setState calls in the
        // steps below do not fire updates back into the selection. initStandardPorts must run
        // before initSpecialPorts because it may reset the dimension controls that
        // initSpecialPorts then reads.
        m_inInit = true;
        
        m_portSelection = portSelection;
        m_portPlacementData = data;

        initStandardPorts();
        initSpecialPorts();
        initBorder();
        checkSelection(false);

        m_inInit = false;
    }

    /**
     * initialize controls of standard ports
     */
    private void initStandardPorts()
    {
        // Each positioned checkbox takes its enabled flag and state from the port selection. Any
        // state other than 0 or 2 (for example 1, a selected fixed port) clears the width/height
        // controls, so a fixed port never starts with manual sizes checked.
        for (APortCheckbox apc : getCheckBoxes())
        {
            short port = apc.getPort();
            apc.setEnabled(m_portSelection.isPortSelectable(port));
            int state = m_portSelection.getPortState(port);
            apc.setState(state);
            if ((state != 2) && (state != 0))
                resetDimensionControls();
        }
    }

    /**
     * Sets both manual checkboxes to 0 and both values to 0; getWithControlState and
     * getHeightControlState then keep these 0 states when the stored size is 0.
     */
    private void resetDimensionControls()
    {
        m_dimensionPanel.m_widthManual.setState(0);
        m_dimensionPanel.m_heightManual.setState(0);
        m_dimensionPanel.m_widthValue.setValue(0);
        m_dimensionPanel.m_heightValue.setValue(0);
    }

    /**
     * initiliaze the controls of special ports
     */
    private void initSpecialPorts()
    {
        // With special controls hidden, placement data may be null, so nothing here may run.
        if(m_hideSpecialControls)
            return;
        
        // The width, height and free-port checkboxes are all enabled by whether port 12 is
        // selectable, since manual sizes only apply to a free port.
        m_dimensionPanel.m_widthManual.setEnabled(m_portSelection.isPortSelectable((short) 12));
        m_dimensionPanel.m_heightManual.setEnabled(m_portSelection.isPortSelectable((short) 12));
          
        m_dimensionPanel.m_widthManual.setState(getWithControlState());
        m_dimensionPanel.m_heightManual.setState(getHeightControlState());

        m_dimensionPanel.m_widthValue.setValue(m_portPlacementData.getWidth());
        m_dimensionPanel.m_heightValue.setValue(m_portPlacementData.getHeight());

        m_freePortPanel.m_checkbox.setEnabled(m_portSelection.isPortSelectable((short) 12));
        
        // A manual width or height forces the free-port checkbox on; otherwise it mirrors the
        // selection's state for port 12.
        if ((m_dimensionPanel.m_widthManual.getState() == 1) ||
            (m_dimensionPanel.m_heightManual.getState() == 1))
            m_freePortPanel.m_checkbox.setState(1);
        else
            m_freePortPanel.m_checkbox.setState(m_portSelection.getPortState((short) 12)); 
    
        m_freePortPanel.m_xValue.setValue(m_portPlacementData.getXOffset());
        m_freePortPanel.m_yValue.setValue(m_portPlacementData.getYOffset());

        //Initializing 'Freely Placed' enable/disable state
        m_freePortPanel.update();
        m_dimensionPanel.update();
    }

    /**
     * Maps the stored height to a checkbox state: 0 keeps the checkbox's current state, -1 gives
     * 2, and any other value gives 1. Example: a stored height of 250 checks the box, and
     * initSpecialPorts then shows 250 in the field.
     */
    private int getHeightControlState()
    {
        if (m_portPlacementData.getHeight() == 0)
        {
            // 'default height' representation of APortplacementData.getHeight() is 0,
            // but initially the default is available as 'disabled checked option'
            return m_dimensionPanel.m_heightManual.getState();
        }
        else if (m_portPlacementData.getHeight() == -1)
            return 2;
        else
            return 1;
    }

    /**
     * Same mapping as getHeightControlState, applied to the stored width: 0 keeps the current
     * state, -1 gives 2, anything else gives 1.
     */
    private int getWithControlState()
    {
        if (m_portPlacementData.getWidth() == 0)
        {
            // 'default width' representation of APortplacementData.getWidth() is 0,
            // but initially the default is available as 'disabled checked option'
            return m_dimensionPanel.m_widthManual.getState();
        }
        else if (m_portPlacementData.getWidth() == -1)
            return 2;
        else
            return 1;
    }


    /**
     * Uses the single-item title formatted with the one name when exactly one name is returned,
     * and the multiple title for zero or several names.
     */
    private void initBorder()
    {
        String border = m_dataProvider.getBundleString("PlacementMultiple.DBI");
        String[] names = m_portSelection.getNames();
        
        if (names.length == 1)
            border = ATextHelper.FormatString(m_dataProvider.getBundleString("PlacementSingle.DBI"), names[0]);
        
        m_borderPanel.setBorder(new TitledBorder(border));
    }


    /**
     *  If selection is forced, ensure some port is selected
     */
    private void checkSelection(boolean force)
    {
        // Does nothing unless selection is forced. With force false it also returns when any
        // positioned checkbox or the free-port checkbox is already selected. Otherwise it checks
        // the default port's checkbox and, if init has run, writes that port to the selection.
        if (!m_isSelectionForced)
            return;

        if (!force)
        {
            for (APortCheckbox apc : getCheckBoxes())
                if (apc.isSelected())
                    return; // port already selected
        }

        if (m_freePortPanel.m_checkbox.isSelected())
            return; // free port selected

        // The default port (5 in object mode, 2 in connection mode) is always one of the ports
        // created for that mode, so the lookup finds a checkbox.
        APortCheckbox apc = m_checkBoxes.get(new Integer(getDefaultPortID()));
        apc.setState(1);
        
        // setAllPortsEnabled can reach here before init has set m_portSelection, so the checkbox
        // state changes but no selection is written.
        if (m_portSelection != null)
            m_portSelection.setPortIdentifier(apc.getPort());
    }


    private short getDefaultPortID()
    {
        if (m_showObjOccPorts)
            return 5;
        return 2;
    }


    /**
     * Returns the first occurrence's metafile only when it is an IObjOcc and every later IObjOcc
     * has an equal metafile; entries that are not IObjOcc after the first are skipped. An empty
     * array, a non-IObjOcc first entry or any mismatch gives the fallback metafile.
     */
    private AMetafile getCommonMetafile(IOcc[] occs)
    {
        if (occs.length == 0)
            return m_dummyMF;

        IOcc occ = occs[0];

        if (occ instanceof IObjOcc)
        {
            AMetafile mf = ((IObjOcc)occ).getMetafile();
            for (int i = 1; i < occs.length; i++)
                if (occs[i] instanceof IObjOcc && !mf.equals(((IObjOcc)occs[i]).getMetafile()))
                    return m_dummyMF;
            return mf;
        }
        return m_dummyMF;
    }


    private Collection<APortCheckbox> getCheckBoxes()
    {
        return m_checkBoxes.values();
    }


    /**
     * Returns the pen shared by all IObjOcc entries, or null when any of them has no pen, two pens
     * differ, or there is no IObjOcc at all; other occurrence types are ignored.
     */
    private AGraphicsPen getCommonPen(IOcc[] occs)
    {
        AGraphicsPen p = null;
        for (IOcc occ : occs)
        {
            if (occ instanceof IObjOcc)
            {
                AGraphicsPen p2 = ((IObjOcc)occ).getPen();
                
                if (p2 == null)
                    return null;
                
                if (p == null)
                    p = p2;
                else if (!p2.equals(p))
                    return null;
            }
        }
        return p;
    }


    /**
     * Same rule as getCommonPen applied to brushes: null on any missing brush, any difference, or
     * no IObjOcc entries.
     */
    private AGraphicsBrush getCommonBrush(IOcc[] occs)
    {
        AGraphicsBrush b = null;
        for (IOcc occ : occs)
        {
            if (occ instanceof IObjOcc)
            {
                AGraphicsBrush b2 = ((IObjOcc)occ).getBrush();
                
                if (b2 == null)
                    return null;
                
                if (b == null)
                    b = b2;
                else if (!b2.equals(b))
                    return null;
            }
        }
        return b;
    }


    /**
     * Holds the manual width/height checkboxes (ports 14 and 15) and their value fields. The
     * checkboxes report to the outer panel as action listeners, and the fields report through
     * stateChanged.
     */
    private class ADimensionPanel extends ALayoutablePanel implements ChangeListener
    {
        private final APortCheckbox m_widthManual;
        private final APortCheckbox m_heightManual;
        private final AIntField m_widthValue;
        private final AIntField m_heightValue;


        public ADimensionPanel()
        {
            String text = m_dataProvider.getBundleString("OffsetMMLabel.DBI");

            // Sizes accept 0 up to Integer.MAX_VALUE; there are no negative sizes here.
            m_widthValue = new AIntAsTenthFloatField(0, Integer.MAX_VALUE, null);
            m_heightValue = new AIntAsTenthFloatField(0, Integer.MAX_VALUE, null);

            m_widthManual = new ADimensionPortCheckbox((short) 14, 
                                                       m_dataProvider.getBundleString("WidthManual.DBI"));
            m_widthManual.setName(ACommonDialogElementID.CHECKBOX_MANUAL_WIDTH.toString());
            AGuiHelper.setMnemonic(m_widthManual,m_dataProvider.getBundleMnemonic("WidthManual.DBI"));
            m_widthManual.addActionListener(APortPanel.this);

            m_heightManual = new ADimensionPortCheckbox((short) 15, 
                                                        m_dataProvider.getBundleString("HeightManual.DBI"));
            m_heightManual.setName(ACommonDialogElementID.CHECKBOX_MANUAL_HEIGHT.toString());
            AGuiHelper.setMnemonic(m_heightManual, m_dataProvider.getBundleMnemonic("HeightManual.DBI"));
            m_heightManual.addActionListener(APortPanel.this);
            
            m_widthValue.addChangeListener(this);
            m_heightValue.addChangeListener(this);

            ARow row = new ARow();
            row.add(m_widthManual, AResizing.NONE);
            row.add(m_widthValue, AResizing.NONE);
            row.add(new ALabel(text), AResizing.NONE);
            add(row);

            row = new ARow();
            row.add(m_heightManual, AResizing.NONE);
            row.add(m_heightValue, AResizing.NONE);
            row.add(new ALabel(text), AResizing.NONE);
            add(row);
        }
        

        /**
         * A value field is enabled for checkbox states 1 and 2, disabled for 0; the disable-all
         * flag then overrides everything, including the checkboxes.
         */
        public void update()
        {
            m_widthValue.setEnabled(m_widthManual.getState() != 0);
            m_heightValue.setEnabled(m_heightManual.getState() != 0);

            if (m_disableAllControlls)
            {
                m_widthManual.setEnabled(false);
                m_heightManual.setEnabled(false);
                m_widthValue.setEnabled(false);
                m_heightValue.setEnabled(false);
            }
        }

        /**
         * Passes a null source, so update keeps the current port identifier, rewrites placement
         * data from the fields and skips the provider callback.
         */
        public void stateChanged(ChangeEvent e)
        {
            APortPanel.this.update(null, false);
        }
    }


    /**
     * Holds the free-port checkbox (port 12) and its X/Y offset fields; the checkbox itself is
     * created by the outer constructor so object and connection modes can pass their own checkbox
     * type.
     */
    private class AFreePortPanel extends ALayoutablePanel implements ChangeListener
    {
        private final APortCheckbox m_checkbox;
        private final AIntField m_xValue;
        private final AIntField m_yValue;

        public AFreePortPanel(APortCheckbox checkBox)
        {
            m_checkbox = checkBox;
            m_checkbox.addActionListener(APortPanel.this);

            // Offsets are limited to -100000..100000, and the same bounds are formatted into the
            // error text shown for out-of-range input.
            int min = -100000;
            int max = 100000;
            String invalid = ATextHelper.FormatString(m_dataProvider.getBundleString("InvalidOffset.STR"),Integer.toString(min),Integer.toString(max));

            ALabel xlabel = new ALabel(m_dataProvider.getBundleString("OffsetXLabel.DBI"));
            AGuiHelper.setDisplayedMnemonic(xlabel, m_dataProvider.getBundleMnemonic("OffsetXLabel.DBI"));
            ALabel ylabel = new ALabel(m_dataProvider.getBundleString("OffsetYLabel.DBI"));
            AGuiHelper.setDisplayedMnemonic(ylabel, m_dataProvider.getBundleMnemonic("OffsetYLabel.DBI"));
            m_xValue = new AIntAsTenthFloatField(min, max, invalid);
            m_yValue = new AIntAsTenthFloatField(min, max, invalid);
            m_xValue.setLabel(xlabel);
            m_yValue.setLabel(ylabel);
            
            String text = m_dataProvider.getBundleString("OffsetMMLabel.DBI");
            
            m_xValue.addChangeListener(this);
            m_yValue.addChangeListener(this);

            ARow row = new ARow();
            row.add(m_checkbox, AResizing.NONE);
            add(row);

            row = new ARow();
            row.add(xlabel, AResizing.NONE);
            row.add(m_xValue, AResizing.NONE);
            row.add(new ALabel(text), AResizing.NONE);
            add(row);

            row = new ARow();
            row.add(ylabel, AResizing.NONE);
            row.add(m_yValue, AResizing.NONE);
            row.add(new ALabel(text), AResizing.NONE);
            add(row);

            update();
        }

        /**
         * Offset fields follow the checkbox (enabled for any non-zero state); the disable-all flag
         * turns off the fields and the checkbox.
         */
        private void update()
        {
            m_xValue.setEnabled(m_checkbox.getState() != 0);
            m_yValue.setEnabled(m_checkbox.getState() != 0);

            if (m_disableAllControlls)
            {
                m_xValue.setEnabled(false);
                m_yValue.setEnabled(false);
                m_checkbox.setEnabled(false);
            }
        }

        /**
         * Passes the free-port checkbox as source, so an offset edit also selects port 12 in the
         * selection, without the provider callback.
         */
        public void stateChanged(ChangeEvent e)
        {
            APortPanel.this.update(m_checkbox, false);
        }

    }


    /**
     * Previews object occurrences; the common metafile is chosen once at construction from the
     * provider's occurrence list.
     */
    private class AObjPreviewPanel extends APreviewPanel
    {
        private final AMetafile m_metafile;

        public AObjPreviewPanel()
        {
            m_metafile = getCommonMetafile(m_dataProvider.getOccList());
        }

        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Dimension size = getSize();

            if (size.width == 0 || size.height == 0)
                return;

            // The metafile is fitted into the panel minus a 20-pixel margin on every side, keeping
            // its aspect ratio. Example: a 200 x 100 panel gives a 160 x 60 area; with a 2:1
            // metafile, 160 >= 120, so the width shrinks to 120 and the height stays 60.
            Rectangle rect = new Rectangle(0, 0, size.width, size.height);

            // draw linked metafile
            int border = 20;
            Rectangle mr = new Rectangle(rect);
            mr.grow(-border, -border);

            Dimension lmfSize = m_metafile.getBounds().getSize();
            double aspectRatio = lmfSize.getWidth() / lmfSize.getHeight();

            if (mr.width >= mr.height * aspectRatio)
                mr.width = (int)(mr.height * aspectRatio);
            else
                mr.height = (int)(mr.width / aspectRatio);

            // center in target
            Point center = AObjOccHelper.getCenter(rect);
            mr.x = center.x - mr.width / 2;
            mr.y = center.y - mr.height / 2;

            // Brush and pen are taken fresh from the occurrence list on every paint, unlike the
            // metafile, which is fixed at construction.
            IOcc[] selectedOccs = m_dataProvider.getOccList();
            m_metafile.drawTo((Graphics2D)g, mr, false, false, getCommonBrush(selectedOccs), getCommonPen(selectedOccs), 0.0);
        }

        /**
         * Fits the preview to the metafile's aspect ratio capped at 3, then clamps each side to at
         * least 70 but never beyond the container. Example: container 400 x 100 with a 4:1
         * metafile uses ratio 3, so 400 >= 300 gives 300 x 100. A 50 x 50 container stays 50 x 50,
         * because the container limit wins over the 70 minimum.
         */
        public Rectangle setDrawSize(Dimension containerSize)
        {
            int w = containerSize.width;
            int h = containerSize.height;
            Dimension size = m_metafile.getBounds().getSize();
            double aspectRatio = Math.min(3.0, size.width / (double)size.height);

            if (w >= h * aspectRatio)
                w = (int)(h * aspectRatio);
            else
                h = (int)(w / aspectRatio);

            w = Math.min(containerSize.width, Math.max(w, 70));
            h = Math.min(containerSize.height, Math.max(h, 70));
            this.setSize(new Dimension(w, h));
            this.repaint();

            // The rectangle starts at 0,0, so object port checkboxes are placed relative to the
            // preview's top-left corner.
            return new Rectangle(0, 0, w, h);
        }
    }


    /**
     * Previews connections as a line with the common source symbol on the left and the common
     * target symbol on the right; every occurrence in the list must be an ICxnOcc, or the casts in
     * getSources and getTargets fail.
     */
    private class ACxnPreviewPanel extends APreviewPanel
    {
        private final AMetafile m_sourceMF;
        private final AMetafile m_targetMF;
        private final AGraphicsBrush m_sourceBrush;
        private final AGraphicsBrush m_targetBrush;
        private final AGraphicsPen m_sourcePen;
        private final AGraphicsPen m_targetPen;

        public ACxnPreviewPanel()
        {
            IOcc[] occs = m_dataProvider.getOccList();
            IObjOcc[] sources = getSources(occs);
            IObjOcc[] targets = getTargets(occs);

            m_sourceMF = getCommonMetafile(sources);
            m_targetMF = getCommonMetafile(targets);
            m_sourceBrush = getCommonBrush(sources);
            m_targetBrush = getCommonBrush(targets);
            m_sourcePen = getCommonPen(sources);
            m_targetPen = getCommonPen(targets);
        }

        /**
         * Collects the source object of each connection and skips connections whose source is
         * null; an empty result makes getCommonMetafile return the fallback metafile.
         */
        private IObjOcc[] getSources(IOcc[] occs)
        {
            ArrayList<IObjOcc> sources = new ArrayList<IObjOcc>();
            for (IOcc occ : occs)
            {
                IObjOcc source = ((ICxnOcc)occ).getSource();
                if (source != null)
                    sources.add(source);
            }
            return sources.toArray(new IObjOcc[sources.size()]);
        }

        /**
         * Same as getSources but for the target end of each connection.
         */
        private IObjOcc[] getTargets(IOcc[] occs)
        {
            ArrayList<IObjOcc> targets = new ArrayList<IObjOcc>();
            for (IOcc occ : occs)
            {
                IObjOcc target = ((ICxnOcc)occ).getTarget();
                if (target != null)
                    targets.add(target);
            }
            return targets.toArray(new IObjOcc[targets.size()]);
        }


        /**
         * The preview fills the whole container, and the returned band is inset 30 pixels per
         * side, 40 pixels high and centred vertically. Example: 300 x 120 gives (30, 40, 240, 40).
         */
        public Rectangle setDrawSize(Dimension containerSize)
        {
            this.setSize(containerSize);

            return new Rectangle(CXN_MARGIN_HORZ, (containerSize.height - CXN_MARGIN_HEIGHT) / 2, containerSize.width - 
                                 2 * CXN_MARGIN_HORZ, CXN_MARGIN_HEIGHT);
        }


        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Dimension size = getSize();

            if (size.width == 0 || size.height == 0)
                return;

            Graphics2D g2d = (Graphics2D)g;

            // draw connection line
            g2d.setStroke(new BasicStroke(1.0f));
            // The line runs at mid height between the horizontal margins, so the 25-pixel symbols
            // drawn at the very edges sit just outside its ends.
            g2d.drawLine(CXN_MARGIN_HORZ, size.height / 2, size.width - CXN_MARGIN_HORZ, size.height / 2);

            int mfSize = 25;
            Rectangle r = new Rectangle(0, (size.height - mfSize) / 2, mfSize, mfSize);
            drawProportional(g2d, m_sourceMF, r, m_sourceBrush, m_sourcePen);


            // The target box starts at width - 26, so its right edge ends one pixel inside the
            // panel.
            r = new Rectangle(size.width - mfSize - 1, (size.height - mfSize) / 2, mfSize, mfSize);
            drawProportional(g2d, m_targetMF, r, m_targetBrush, m_targetPen);
        }


        /**
         * Scales the metafile into r keeping its ratio: a wide symbol keeps r's width and shrinks
         * the height, a tall one keeps the height and shrinks the width. Example: r is 25 x 25 and
         * the bounds are 100 x 50 (ratio 2), so the height becomes 12. The result is then centred
         * on r's centre.
         */
        private void drawProportional(Graphics2D g2d, AMetafile mf, Rectangle r, AGraphicsBrush b, AGraphicsPen p)
        {
            Rectangle rect = mf.getBounds();
            Rectangle r2 = new Rectangle(r);

            double ratio = rect.width / (double)rect.height;

            if (ratio >= 1.0)
                r2.height = (int)(r2.width / ratio);
            else
                r2.width = (int)(r2.height * ratio);

            // center
            Point center = AObjOccHelper.getCenter(r);
            AObjOccHelper.setCenter(r2, center.x, center.y);

            mf.drawTo(g2d, r2, false, false, b, p, 0.0);
        }
    }


    private abstract class APreviewPanel extends APanel
    {
        public abstract Rectangle setDrawSize(Dimension containerSize);


        /**
         * Draws r as a dashed outline in the look-and-feel's black, with dashes and gaps both dist
         * pixels long.
         */
        protected void drawRect(Graphics2D g2d, Rectangle r, int dist)
        {
            g2d.setColor(ALookAndFeel.getBlack());
            g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] {dist, dist}, 0));
            g2d.draw(r);
        }

    }


    private class AObjPortCheckbox extends APortCheckbox
    {
        public AObjPortCheckbox(short port, String text)
        {
            this(port, text, null);
        }
        
        public AObjPortCheckbox(short port, String text, DialogElementID elementID)
        {
            super(port, text);
            if (elementID != null) 
                setName(elementID.toString());
        }

        /**
         * Places the checkbox at its preferred size inside drawRect, ignoring drawRect's x and y.
         * Ports 1 to 9 form a 3x3 grid read row by row from top-left; 10 and 11 sit at one quarter
         * and three quarters of the free height, and unknown ports go to 0,0. Example: w=300,
         * h=100 and a 20 x 20 checkbox put port 6 at 280,40 and port 10 at 140,20.
         */
        public void adaptPosition(Rectangle drawRect)
        {
            int w = drawRect.width;
            int h = drawRect.height;
            int cbw = getPreferredSize().width;
            int cbh = getPreferredSize().height;

            int x = 0;
            int y = 0;

            switch (getPort())
            {
                case 1:
                {
                    x = 0;
                    y = 0;
                    break;
                }
    
                case 2:
                {
                    x = (w - cbw) / 2;
                    y = 0;
                    break;
                }
    
                case 3:
                {
                    x = w - cbw;
                    y = 0;
                    break;
                }
    
                case 4:
                {
                    x = 0;
                    y = (h - cbh) / 2;
                    break;
                }
    
                case 5:
                {
                    x = (w - cbw) / 2;
                    y = (h - cbh) / 2;
                    break;
                }
    
                case 6:
                {
                    x = w - cbw;
                    y = (h - cbh) / 2;
                    break;
                }
    
                case 7:
                {
                    x = 0;
                    y = h - cbh;
                    break;
                }
    
                case 8:
                {
                    x = (w - cbw) / 2;
                    y = h - cbh;
                    break;
                }
    
                case 9:
                {
                    x = w - cbw;
                    y = h - cbh;
                    break;
                }
    
                case 10:
                {
                    x = (w - cbw) / 2;
                    y = (h - cbh) / 4;
                    break;
                }
    
                case 11:
                {
                    x = (w - cbw) / 2;
                    y = 3 * (h - cbh) / 4;
                    break;
                }
                default: break;
            }
            setBounds(x, y, cbw, cbh);
        }
    }


    private class ACxnPortCheckbox extends APortCheckbox
    {
        public ACxnPortCheckbox(short port, String text)
        {
            this(port, text, null);
        }
        
        public ACxnPortCheckbox(short port, String text, DialogElementID elementID)
        {
            super(port, text);
            if (elementID != null) 
                setName(elementID.toString());
        }

        /**
         * Unlike the object variant, positions are offset by drawRect's x and y. Ports 1 to 3 go
         * on the band's top edge and 4 to 6 on its bottom edge, left to right. Example: with band
         * (30, 40, 240, 40) and a 20 x 20 checkbox, port 2 lands at 140,40 and port 5 at 140,60.
         */
        public void adaptPosition(Rectangle drawRect)
        {
            int w = drawRect.width;
            int h = drawRect.height;
            int cbw = getPreferredSize().width;
            int cbh = getPreferredSize().height;
            int x = drawRect.x;
            int y = drawRect.y;

            switch (getPort())
            {
                case 1:
                {
                    x += 0;
                    y += 0;
                    break;
                }

                case 2:
                {
                    x += (w - cbw) / 2;
                    y += 0;
                    break;
                }

                case 3:
                {
                    x += w - cbw;
                    y += 0;
                    break;
                }

                case 4:
                {
                    x += 0;
                    y += h - cbh;
                    break;
                }

                case 5:
                {
                    x += (w - cbw) / 2;
                    y += h - cbh;
                    break;
                }

                case 6:
                {
                    x += w - cbw;
                    y += h - cbh;
                    break;
                }
                default: break;
            }
            setBounds(x, y, cbw, cbh);
        }
    }


    /**
     * Base for all port checkboxes: it carries the fixed port number that update, checkSelection
     * and the map use, and each subclass decides where it sits over the preview.
     */
    private abstract class APortCheckbox extends ACheckBox
    {
        private final short m_port;


        public APortCheckbox(short port, String text)
        {
            super(text);
            m_port = port;

            // Under the skin look and feel, the margin and border are removed, so the preferred
            // size used by adaptPosition does not include their insets.
            if (ALookAndFeel.isARISSkinLookAndFeel())
            {
                setMargin(new Insets(0, 0, 0, 0));
                setBorder(BorderFactory.createEmptyBorder());
            }
        }


        public abstract void adaptPosition(Rectangle drawRect);

        public short getPort()
        {
            return m_port;
        }
    }

    // Checkbox for the manual width/height ports; not positioned in the preview
    private class ADimensionPortCheckbox extends APortCheckbox
    {
        public ADimensionPortCheckbox(short port, String text)
        {
            // The text is set after construction instead of being passed to the superclass
            // constructor; the resulting label text is the same either way.
            super(port, null);
            setText(text);
        }
        
        /**
         * Nothing to do: these checkboxes are laid out in the dimension panel's rows, and they are
         * not in m_checkBoxes, so paintComponent never calls this.
         */
        public void adaptPosition(Rectangle drawRect)
        { 
            return;
        }
    }
}
