/*
 * Shows a search panel where the user builds a list of attribute types that restrict a text
 * search, combined by AND or OR, and keeps that list between sessions. Rows come in through the
 * Add dialog (addAttrs) or are rebuilt from saved data (reinitAttrTable). Each insertion appends
 * the row's attribute type number to m_attrTypeNums, a list kept index-aligned with the table
 * rows, and Delete and Reset trim that list in step. dispose writes the AND choice and a
 * Base64-encoded serialized copy of the rows to the user registry, and init reads them back,
 * keeping only rows whose type the current tree model allows. An external check box, handed over
 * in init, disables the whole restriction while it is selected.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrTreeModelExtSearch;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ADefaultRestrictAttrsPanelExt;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ARestrictAttrsTable;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ITextAttrsOptions;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class ASearchRestrictAttrsPanel extends ADefaultRestrictAttrsPanelExt implements ListSelectionListener {

    /**
     * Same table object as the inherited m_RestrictAttrsTable, because createRestrictAttrsTable
     * assigns that field and returns it.
     */
    private com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ARestrictAttrsTable m_restrictAttrsTable;
    /**
     * Tree model for the current item types; its allowed attribute types decide whether Add is
     * enabled and which saved rows survive a rebuild.
     */
    private AAttrTreeModelExtSearch m_attrTreeModelNew;
    private AExpandablePanel m_expandablePanel;
    protected AButton m_ResetBtn;
    private ALabel m_rules;
    private ACheckBox m_allTextAttrSelected;
    /**
     * Snapshot written by the last dispose; when set, init reuses it instead of decoding the
     * registry text.
     */
    private Object[][] m_data;
    /**
     * Attribute type number per table row, in row order, so index i describes table row i; column
     * 1 of saved rows is replaced from this list.
     */
    private ArrayList<Integer> m_attrTypeNums= new ArrayList<Integer>();

    public ASearchRestrictAttrsPanel(IClientContainer clientContainer, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method) {
        super(clientContainer, parentFrame, resBundle, method);
    }
    
    /**
     * Text attribute options are not offered by this panel, so these hooks are empty and the three
     * flags below report false.
     */
    @Override
    protected void initTextAttrsOptionsPanel() {
    }
    
    @Override
    protected void addTextAttrsOptionsPanel(ITextAttrsOptions ignoreDelimReplaceChk) {
    }
    
    @Override
    public void setTextAttrsOptions(ITextAttrsOptions options) {
    }
    
    @Override
    protected boolean ignoreDelimiters() {
        return false;
    }
    
    @Override
    protected boolean isCaseSensitive() {
        return false;
    }
    
    @Override
    protected boolean matchPattern() {
        return false;
    }
    
    @Override
    protected ALayoutablePanel createAttrsTablePanel() {
        ALayoutablePanel alp= new ALayoutablePanel();
        // The empty title keeps the titled border's frame around the table area without showing a
        // caption.
        alp.setBorder(BorderFactory.createTitledBorder(""));
        return alp;
    }

    protected void addAttrsTable() {
        ALayoutablePanel panel = createAttrsTablePanel();

        //create AND / OR panel
        ALabelPanel combPanel = createRadioBtnCombPanel();

        // overwrite label text
        m_rules= (ALabel)combPanel.getComponent(0);
        m_rules.setText(m_ResBundle.getString("ID_RESTRICT_ATTRS.Comb.DBI"));
        m_rules.setForeground(combPanel.getForeground());
        panel.addPanel(combPanel, AResizing.NONE);

        ALayoutablePanel t = new ALayoutablePanel();
        ARow row = new ARow();
        m_restrictAttrsTable = createRestrictAttrsTable();
        // Column 0 is squeezed to zero width in both the body and the header, so it stays in the
        // model but is not visible.
        m_restrictAttrsTable.getColumnModel().getColumn(0).setMaxWidth(0);
        m_restrictAttrsTable.getColumnModel().getColumn(0).setMinWidth(0);
        m_restrictAttrsTable.getTableHeader().getColumnModel().getColumn(0).setMaxWidth(0);
        m_restrictAttrsTable.getTableHeader().getColumnModel().getColumn(0).setMinWidth(0);
        DisableRenderer r= new DisableRenderer();
        for (int j= 0; j<m_restrictAttrsTable.getColumnCount(); j++)
            m_restrictAttrsTable.getColumnModel().getColumn(j).setCellRenderer(r);
        // Row selection drives the Delete button through valueChanged.
        m_restrictAttrsTable.allowRowSelection();
        m_restrictAttrsTable.getSelectionModel().addListSelectionListener(this);// for enabling/disabling
                                                                                // button m_DelBtn
        row.add(new AScrollPane(m_restrictAttrsTable), AResizing.BOTH);
        t.add(row);

        ALayoutablePanel addDelResetButtonPanel = new ALayoutablePanel();
        createAddDelResetButtons(addDelResetButtonPanel);
        
        APanel panelTmp = new APanel(new BorderLayout());
        panelTmp.add(t, BorderLayout.CENTER);
        // Buttons sit in a column to the west of the table, which takes the remaining space.
        panelTmp.add(addDelResetButtonPanel, BorderLayout.WEST);
        
        panel.add(panelTmp);

        ARow tPanel = new ARow();
        tPanel.add(panel, AResizing.HORIZONTAL, AAnchor.WEST);
        add(tPanel, ASpace.NONE, ASpace.NONE);
    }
    
    protected void createAddDelResetButtons(ALayoutablePanel panelTmp) {
        m_AddBtn = new AButton(getString("Add", ".DBI"));
        m_AddBtn.setMnemonic(getMnemonic("Add", ".DBI"));
        m_AddBtn.addActionListener(this);
        ARow arow = new ARow();
        arow.add(m_AddBtn, AResizing.BOTH);
        panelTmp.add(arow);
        
        m_DelBtn = new AButton(getString("Del", ".DBI"));
        m_DelBtn.setMnemonic(getMnemonic("Del", ".DBI"));
        m_DelBtn.addActionListener(this);
        arow = new ARow();
        arow.add(m_DelBtn, AResizing.BOTH);
        panelTmp.add(arow);
		
		// Reset reads its text and mnemonic straight from the bundle, while Add and Delete go
		// through getString with the restrict-attributes key prefix.
		m_ResetBtn = new AButton(m_ResBundle.getString("ID_FILTER_CONTROL_RESET.BTN"));
		m_ResetBtn.setMnemonic(m_ResBundle.getMnemonic("ID_FILTER_CONTROL_RESET.BTN"));
		m_ResetBtn.addActionListener(this);
		arow = new ARow();
		arow.add(m_ResetBtn, AResizing.BOTH);
		panelTmp.add(arow);
    }
    
    public void actionPerformed(ActionEvent actionEvent) {
        // Reset empties the table and the type list together and does not pass the event to the
        // superclass.
        if (actionEvent.getSource() == m_ResetBtn) {
            m_restrictAttrsTable.clear();
            m_attrTypeNums.clear();
        }
        else {
            if (actionEvent.getSource() == m_DelBtn) {
                // Type numbers are removed here, before super.actionPerformed handles the Delete
                // event, so the selection read is the one the user made.
                int[] rows = m_RestrictAttrsTable.getSelectedRows();
                if (rows.length > 0) {
                    // Removing from the highest index down keeps lower indices valid: for rows {1,
                    // 3}, index 3 goes first, then 1; the other order would shift the former row 3
                    // to index 2. The int argument selects List.remove by index, not by value.
                    Arrays.sort(rows);
                    for (int i = (rows.length - 1); i >= 0; i--) {
                        m_attrTypeNums.remove(rows[i]);
                    }
                }
            }
            super.actionPerformed(actionEvent);
        }
        repaint();
        // Runs after every button action so Reset and Delete follow the new row count and
        // selection.
        updateButtonVisibility();
    }
    
    private void updateButtonVisibility() {
        // While the external "all text attributes" box is checked, every button is off, whatever
        // the table holds.
        if (m_allTextAttrSelected!=null && m_allTextAttrSelected.isSelected()) {
            m_ResetBtn.setEnabled(false);
            m_AddBtn.setEnabled(false);
            m_DelBtn.setEnabled(false);
        } else {
            // Add needs a tree model with at least one allowed type; Reset needs rows; Delete
            // needs rows and a selection.
            boolean validMetaDatas = m_attrTreeModelNew != null && m_attrTreeModelNew.getAllowedAttrTypes().size() > 0;
            boolean selection = m_RestrictAttrsTable.getRowCount() > 0 && m_RestrictAttrsTable.getSelectedRowCount() > 0;
            boolean table = m_RestrictAttrsTable.getRowCount() > 0;
    
            m_ResetBtn.setEnabled(table);
            m_AddBtn.setEnabled(validMetaDatas);
            m_DelBtn.setEnabled(selection);
        }
    }
    
    protected void addAttrs() {
        IClientContainer cc = getClientContainer();

        // With no item types there is nothing to choose from, so a warning replaces the dialog.
        if (m_ItemTypes.length == 0) {
            AMessageDialog.showWarningDialogComponent(this, getString("NoAttributesToAdd", ".STR"));
            return;
        }
        AGuiHelper.setWaitCursor(this, true);

        // A fresh model is built for each dialog, so the choices reflect the item types at the
        // moment Add is pressed.
        AAttrTreeModelExtSearch model = new AAttrTreeModelExtSearch(getMethod(), m_iItemKind, m_ItemTypes);
        
        ASelectAttrDlg selectDlg = new ASelectAttrDlg(cc, getResBundle(), model);
        AGuiHelper.setWaitCursor(this, false);
        if (selectDlg.doModal(this)) {
            int[] selected = selectDlg.getSelection();
            // Each chosen type is added to the table, registered through addAttr and appended to
            // m_attrTypeNums, keeping the list aligned with the new row.
            for (int i = 0; i < selected.length; ++i) {
                int attrType = selected[i];
                m_RestrictAttrsTable.addRow(attrType);
                addAttr(attrType);
                m_attrTypeNums.add(attrType);
            }
        }
    }
    
    public void setTypes(int[] types) {
        this.m_ItemTypes = types;
        // With null or empty types the previous tree model is kept.
        if (m_ItemTypes != null && m_ItemTypes.length > 0)
            m_attrTreeModelNew = new AAttrTreeModelExtSearch(getMethod(), m_iItemKind, m_ItemTypes);
        // Existing rows are copied out and rebuilt so that types the new model no longer allows
        // are dropped; for example, if type 5 is absent from the new allowed set, its row
        // disappears and the rows after it move up.
        if (m_attrTypeNums != null && m_attrTypeNums.size() > 0 && m_attrTreeModelNew != null) {
            TableModel tableModel = m_restrictAttrsTable.getModel();
            Object[][] data= new Object[tableModel.getRowCount()][tableModel.getColumnCount()];
            for (int i = 0; i < tableModel.getRowCount(); i++) {
                for (int j = 0; j < tableModel.getColumnCount(); j++) {
                    data[i][j]= tableModel.getValueAt(i, j);
                }
                // Column 1 carries the type number as a string because reinitAttrTable parses it
                // with Integer.parseInt.
                data[i][1]= Integer.toString(m_attrTypeNums.get(i));
            }
            reinitAttrTable(data);
        }
        updateButtonVisibility();
    }
    
    public void setEnabled(boolean enabled) {
        // Disabling greys the header, rules label, table and AND/OR buttons and turns all three
        // buttons off.
        if (!enabled) {
            m_ResetBtn.setEnabled(false);
            m_AddBtn.setEnabled(false);
            m_DelBtn.setEnabled(false);
            m_restrictAttrsTable.getTableHeader().setBackground(UIManager.getColor("A_CONTROL_DISABLED"));
            m_restrictAttrsTable.getTableHeader().setForeground(UIManager.getColor("A_TABLE_DISABLED_FOREGROUND_COLOR"));
            m_rules.setForeground(UIManager.getColor("A_TABLE_DISABLED_FOREGROUND_COLOR"));
            m_restrictAttrsTable.setEnabled(false);
            m_radioBtnCombAnd.setEnabled(false);
            m_radioBtnCombOr.setEnabled(false);
        } else if (m_allTextAttrSelected==null || !m_allTextAttrSelected.isSelected()) {
            updateButtonVisibility();
            m_restrictAttrsTable.getTableHeader().setBackground(UIManager.getColor("TableHeader.background"));
            m_restrictAttrsTable.getTableHeader().setForeground(UIManager.getColor("A_CONTROL_TEXT_COLOR"));
            m_rules.setForeground(UIManager.getColor("A_CONTROL_TEXT_COLOR"));
            m_restrictAttrsTable.setEnabled(true);
            m_radioBtnCombAnd.setEnabled(true);
            m_radioBtnCombOr.setEnabled(true);
        }
    }

    /**
     * Called on every selection change in the table.
     */
    public void valueChanged(ListSelectionEvent e) {
        updateButtonVisibility();
    }

    /**
     * Colors every cell according to whether the table is enabled, the row is selected and the
     * cell is editable.
     */
    class DisableRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused,
                int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
            setValue(value);
            if (m_restrictAttrsTable.isEnabled()) {
                if (isSelected) {
                    setBackground(UIManager.getColor("Table.selectionBackgroundFocusEditable"));
                }
                else {
                    // Unselected editable cells get the editable background and read-only cells
                    // the header background, telling them apart while enabled.
                    if (table.getModel().isCellEditable(row, column))
                        setBackground(UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));
                    else
                        setBackground(UIManager.getColor("TableHeader.background"));
                }
                setForeground(UIManager.getColor("A_CONTROL_TEXT_COLOR"));
            }
            else {
                setBackground(UIManager.getColor("A_ARROWBUTTON_BACKGROUND_DISABLED_FIRST_COLOR"));
                setForeground(UIManager.getColor("A_TABLE_DISABLED_FOREGROUND_COLOR"));
            }
            return this;
        }
    }
    
    public void dispose() {
        ARegistry registry = ARegistry.getInstance();
        // The AND choice is stored as a flag; OR is its negation on restore.
        registry.setBooleanProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND, m_radioBtnCombAnd.isSelected());
        String encodeToString="";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            TableModel tableModel = m_restrictAttrsTable.getModel();
            // Rows are copied into a plain Object[][] so they can be serialized and later checked
            // by the allow-list in init.
            Object[][] data = new Object[tableModel.getRowCount()][tableModel.getColumnCount()];
            for (int i = 0; i < tableModel.getRowCount(); i++) {
                for (int j = 0; j < tableModel.getColumnCount(); j++) {
                    data[i][j]= tableModel.getValueAt(i, j);
                }
                data[i][1]= Integer.toString(m_attrTypeNums.get(i));
            }
            // Cached so a later init in the same panel skips decoding.
            m_data=data;
            oos.writeObject(data);
            oos.flush();
            oos.close();
            BASE64Encoder base64Encoder = new BASE64Encoder();
            encodeToString = base64Encoder.encode(baos.toByteArray());
            baos.close();
        }
        catch (IOException e) {
            // On an I/O failure the registry still receives encodeToString as initialised above.
            ADebug.printStackTrace(e);
        }
        registry.setProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_ATTRIBUTE_SETTINGS, encodeToString);
    }

    public void init(boolean combAnd, String text4StoredData, boolean isEnabled, ACheckBox cBox) {
        m_allTextAttrSelected=cBox;
        // Enabling state is applied first; restore steps below may disable again when the box is
        // checked.
        setEnabled(isEnabled);
        Object[][] data= null;
        // Nothing is restored, and the radio buttons are left untouched, unless a cached snapshot
        // exists or the stored text is non-blank after trimming.
        if (m_data != null || (text4StoredData != null && (text4StoredData=text4StoredData.trim()).length() > 0)) {
            if (m_data == null) {
                try {
                     ByteArrayInputStream bais = new ByteArrayInputStream(new BASE64Decoder().decodeBuffer(text4StoredData));
                     ObjectInputStream iois = new ObjectInputStream(bais) {
                         @Override
                         protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                             if (!isAllowedStoredClass(desc.getName()))
                                 throw new InvalidClassException(desc.getName(), "Unexpected class in stored settings");
                             return super.resolveClass(desc);
                         }
                     };
                     Object readObject = iois.readObject();
                     if(readObject != null){
                         // If decoding fails, data stays null and the table is left as it was.
                         data = (Object[][]) readObject;
                     }
                     iois.close();
                     bais.close();
                }
                catch (IOException e) {
                    ADebug.printStackTrace(e);
                }
                catch (ClassNotFoundException e) {
                    ADebug.printStackTrace(e);
                }
            } else data= m_data;
            if (data != null)
                reinitAttrTable(data);
            // A restored non-empty table opens the surrounding expandable panel when one was
            // supplied through setLayoutablePanel.
            if (getRestrictAttrsTable().getRowCount() > 0 && m_expandablePanel!=null)
                m_expandablePanel.expand(true);
            m_radioBtnCombAnd.setSelected(combAnd);
            m_radioBtnCombOr.setSelected(!combAnd);
            if (combAnd)
                setAndCombination();
            else 
                setOrCombination();
            // A checked external box wins over isEnabled and disables the panel again after the
            // restore.
            if (m_allTextAttrSelected.isSelected()) {
                setEnabled(false);
            }
            updateButtonVisibility();
        }
        
    }

    /**
     * Tests a serialized class name against an allow-list. Leading "[" array markers are stripped,
     * a single remaining character is a primitive type code, and "L...;" is unwrapped; for example
     * "[[Ljava.lang.String;" becomes "java.lang.String". java.lang wrapper types, Object, Number,
     * Enum and any name under com.quadetro. pass.
     */
    private static boolean isAllowedStoredClass(String name) {
        String n = name;
        while (n.startsWith("["))
            n = n.substring(1);
        if (n.length() == 1)
            return true;
        if (n.startsWith("L") && n.endsWith(";"))
            n = n.substring(1, n.length() - 1);
        return n.equals("java.lang.Object") || n.equals("java.lang.String") || n.equals("java.lang.Boolean")
                || n.equals("java.lang.Integer") || n.equals("java.lang.Long") || n.equals("java.lang.Short")
                || n.equals("java.lang.Byte") || n.equals("java.lang.Double") || n.equals("java.lang.Float")
                || n.equals("java.lang.Character") || n.equals("java.lang.Number") || n.equals("java.lang.Enum")
                || n.startsWith("com.quadetro.");
    }

    /**
     * The row argument must be the index of the row just added; column 1 is not copied back, since
     * in saved data it holds the type number.
     */
    private void addFullRow(int attrType, Object data[], int row) {
        m_RestrictAttrsTable.addRow(attrType);
        addAttr(attrType);
        m_attrTypeNums.add(attrType);
        m_RestrictAttrsTable.getModel().setValueAt(data[0], row, 0);
        m_RestrictAttrsTable.getModel().setValueAt(data[2], row, 2);
        m_RestrictAttrsTable.getModel().setValueAt(data[3], row, 3);
    }

    private void reinitAttrTable(Object[][] table) {
        // The table and the type list are cleared together so indices start at zero for both.
        m_attrTypeNums.clear();
        m_RestrictAttrsTable.clear();
        int r=0;
        for (int i = 0; i < table.length; i++) {
            Object[] data= table[i];
            // Column 1 must hold the type number as a string, as setTypes and dispose write it.
            Integer index = Integer.parseInt((String)data[1]);
            if (index != null && index !=0) {
                // Rows whose type the current model does not allow are skipped, so r counts only
                // the rows actually added and stays equal to the new row's index.
                if (m_attrTreeModelNew.getAllowedAttrTypes().contains(index)) {
                    addFullRow(index, data, r);
                    r++;
                }
            }
        }
        m_RestrictAttrsTable.repaint();
    }

    public void setLayoutablePanel(AExpandablePanel expandablePanel) {
        this.m_expandablePanel = expandablePanel;
    }

    /**
     * Builds keys such as "ID_RESTRICT_ATTRS.Add.DBI" from key "Add" and suffix ".DBI".
     */
    protected String getString(String key, String suffix) {
        return m_ResBundle.getString("ID_RESTRICT_ATTRS." + key + suffix);
    }
    
    @Override
    protected ARestrictAttrsTable createRestrictAttrsTable() {
        // Stores the table in the inherited field as well as returning it, so code using either
        // field reaches the same table.
        m_RestrictAttrsTable = new ARestrictAttrsTable(m_ParentFrame, m_ClientContainer.getLocaleController().getSystemLocale(), this, m_ResBundle, m_Method);
        return m_RestrictAttrsTable;
    }
   
}
