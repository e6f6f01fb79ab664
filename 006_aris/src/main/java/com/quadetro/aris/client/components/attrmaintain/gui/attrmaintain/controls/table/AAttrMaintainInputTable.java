/*
 * Keeps a table of attribute types and their entered values, and turns it into attribute
 * definitions. The list m_TableAttrTypeTbls runs parallel to the table rows, so row i's type name,
 * number and language flag come from entry i. addRow and the delete and reinit methods change both
 * sides together so they stay aligned. getAttributeDefinitions reads every row, skips empty, null
 * or rejected values and shows a dialog naming the skipped types. It records two flags that
 * callers can read afterwards, and reinit reads one of them. Any mouse click on the table notifies
 * the registered observers.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.common.ALanguageHelper;
import com.quadetro.aris.common.attributedefinition.AAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.event.ListSelectionListener;

/**
 * Rows are added by attribute type, and each type name appears at most once.
 */
public class AAttrMaintainInputTable extends AAttrMaintainInputBaseTable implements IHasDebugId, MouseListener {
    /**
     * Observers notified by notifySelectionChanged on each mouse click.
     */
    private Vector m_Listeners = new Vector();
    private AAttrMaintainInput m_input;
    /**
     * Set by the last getAttributeDefinitions call when at least one row had empty text and was
     * dropped without a message.
     */
    private boolean m_bEmptyValueIgnored;
    /**
     * Set only when getAttributeDefinitions failed with an exception, and cleared at the start of
     * its next call; while set, reinit keeps all rows.
     */
    private boolean m_bIllegalValueContained;
    private static final int ATTR_TYPE_NUM_EQUAL_DISTRIBUTION = 1110;
    /**
     * Row types in table order; index i must match table row i for the private lookups below.
     */
    private List m_TableAttrTypeTbls;
    /**
     * Database locale taken from the input; it is turned into a locale ID to pick each attribute's
     * language.
     */
    private Locale m_currentDBLocale;

    public AAttrMaintainInputTable(final AAttrMaintainInput input) {
        super("ATTR_MAINTAIN_INPUT_TABLE", new AAttrMaintainInputTableHandlerFactory(input));
        this.m_currentDBLocale = input.getDbLocaleID();
        this.m_TableAttrTypeTbls = new ArrayList();
        this.m_input = input;
        this.getTable().addMouseListener(this);
    }

    public void addListSelectionListener(final IMainInputTableObserver listener) {
        this.m_Listeners.add(listener);
    }

    public void addRow(final AttrTypeTbl attrTypeTbl) {
        // Linear scan by type name; a type already in the table is ignored silently.
        final Iterator iterator = this.m_TableAttrTypeTbls.iterator();
        while (iterator.hasNext()) {
            final AttrTypeTbl atttbl = (AttrTypeTbl)iterator.next();
            if (atttbl.AttrTypeName.equals(attrTypeTbl.AttrTypeName)) {
                return;
            }
        }
        try {
            // The cell values are built before either list changes, so a failure here leaves the
            // table and the type list untouched.
            final ITableValue[] newRow = this.createAttributeTableValue(attrTypeTbl);
            this.m_TableAttrTypeTbls.add(attrTypeTbl);
            this.getTableDefHandler().addRow(newRow);
            this.updateData();
        }
        catch (Exception e) {
            AClientDebug.println(this, "error adding row for attribute " + attrTypeTbl.AttrTypeNum);
            AClientDebug.printStackTrace(e);
        }
    }

    public void deleteRow(final int iRow) {
        this.getTableDefHandler().removeRow(iRow);
        // Removes the same index from the type list so later rows stay aligned with their types.
        this.removeAttrTypeTbl(iRow);
        this.updateData();
    }

    public void deleteSelectedRows() {
        final int[] selectedRows = this.getSelectedRows();
        // Walks the selection from the end, so that with indices in ascending order, removing a
        // row never shifts a row still to be removed.
        for (int iIndex = selectedRows.length - 1; iIndex >= 0; --iIndex) {
            final int iCurrentRow = selectedRows[iIndex];
            this.getTableDefHandler().removeRow(iCurrentRow);
            this.removeAttrTypeTbl(iCurrentRow);
        }
        this.updateData();
        this.clearSelection();
        this.getTable().reinitRowHeights();
    }

    public boolean emptyValueIgnored() {
        return this.m_bEmptyValueIgnored;
    }

    public String getDebugId() {
        return "attribute maintenance input table";
    }

    /**
     * Accepts text of the form "(A=a1:a2:...,B=b1:b2:...)" after blanks are removed and letters
     * uppercased. Members are compared pairwise from the left: the first B member greater than its
     * A member accepts, the first smaller one rejects, and all equal accepts. For example "(A=1:2,
     * B=1:3)" passes and "(A=2:0,B=1:9)" fails. Text not of this form passes unchecked, and a
     * non-numeric member reached before a decision fails. Members past the shorter side are
     * ignored.
     */
    private static final boolean checkEqualDistribution(final String val) {
        String strContent = val.replaceAll(" ", "").toUpperCase();
        if (Pattern.matches("\\(A=.*,B=.*\\)", strContent)) {
            final String strA = strContent.substring(strContent.indexOf("=") + 1, strContent.indexOf(","));
            final String strB = strContent.substring(strContent.lastIndexOf("=") + 1, strContent.length() - 1);
            final String[] aMembers = strA.split("\\:");
            final String[] bMembers = strB.split("\\:");
            try {
                for (int i = 0; i < aMembers.length && i < bMembers.length; ++i) {
                    if (Integer.parseInt(bMembers[i]) > Integer.parseInt(aMembers[i])) {
                        return true;
                    }
                    if (Integer.parseInt(bMembers[i]) != Integer.parseInt(aMembers[i])) {
                        return false;
                    }
                }
                return true;
            }
            catch (NumberFormatException ex) {
                return false;
            }
        }
        return true;
    }

    public IAttributeDefinition[] getAttributeDefinitions() {
        this.m_bIllegalValueContained = false;
        this.m_bEmptyValueIgnored = false;
        final List skippedAttrNames = new ArrayList();
        int i = 0;
        try {
            // Commits any edit still open in a cell, so the value typed last is read below.
            this.stopCellEditing();
            final int iRowCount = this.getRowCount();
            final List list = new ArrayList(iRowCount);
            final int dbLocaleID = ALocaleConverter.getLocaleId(this.m_currentDBLocale);
            for (i = 0; i < iRowCount; ++i) {
                // Column 1 holds the value entered for the row.
                final ITableValue value = this.getValueAt(i, 1);
                final int currentAttrTypeNum = this.getAttrTypeNum(i);
                // The language ID comes from the database locale combined with the row's
                // language-independence flag.
                final IAttributeDefinition attrDef = this.getAttrDef(value, currentAttrTypeNum, ALanguageHelper.getLanguageID(dbLocaleID, this.getAttrLanguageIndep(i)));
                if (attrDef == null) {
                    skippedAttrNames.add(this.getAttrTypeName(i));
                }
                else {
                    if (attrDef instanceof AAttributeTextDefinition) {
                        final String val = ((AAttributeTextDefinition)attrDef).getText();
                        // Empty text is dropped and only raises the flag; it is not listed in the
                        // dialog.
                        if (val.length() == 0) {
                            this.m_bEmptyValueIgnored = true;
                            continue;
                        }
                        // 1110 equals ATTR_TYPE_NUM_EQUAL_DISTRIBUTION; only text of that type
                        // goes through checkEqualDistribution, and a rejected value is listed as
                        // skipped.
                        if (currentAttrTypeNum == 1110 && !checkEqualDistribution(val)) {
                            skippedAttrNames.add(this.getAttrTypeName(i));
                            continue;
                        }
                    }
                    list.add(attrDef);
                }
            }
            if (skippedAttrNames.size() > 0) {
                final String strFmt = this.m_input.getBundle().getString("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.SkippedAttributes.INF");
                // The skipped names are joined by createNewlinedAttributeNames, so a long list is
                // cut to ten entries.
                final String strDialogMessage = ATextHelper.FormatString(strFmt, this.createNewlinedAttributeNames(skippedAttrNames));
                AOptionPane.showMessageDialog(this.m_input.getParentFrame(), strDialogMessage, this.m_input.getBundle().getString("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.Input.DBT"), 1);
            }
            // Only definitions that passed all checks are returned, in row order.
            return (IAttributeDefinition[])list.toArray(new AAttributeDefinition[list.size()]);
        }
        catch (Exception inputEx) {
            final String strFmt = this.m_input.getBundle().getString("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.InvalidAttributeValue.INF");
            final String strDialogMessage = ATextHelper.FormatString(strFmt, this.getAttrTypeName(i));
            AOptionPane.showMessageDialog(this.m_input.getParentFrame(), strDialogMessage, this.m_input.getBundle().getString("ID_ATTRMAINTAIN_WIZARD.AttributesMaintenanceTable.Input.DBT"), 1);
            this.m_bEmptyValueIgnored = false;
            this.m_bIllegalValueContained = true;
            return new IAttributeDefinition[0];
        }
    }

    public List getAttrTypeTbls() {
        return this.m_TableAttrTypeTbls;
    }

    public int getRowCountCount() {
        return this.getTableDefHandler().getRowCount();
    }

    public int getSelectedRowCount() {
        return this.getSelectedRows().length;
    }

    public boolean illegalValueContained() {
        return this.m_bIllegalValueContained;
    }

    public void reinit() {
        if (this.m_bIllegalValueContained) {
            return;
        }
        // Clears from the last row down so each removal index stays valid for the table and the
        // type list.
        for (int i = this.getRowCount() - 1; i >= 0; --i) {
            this.getTableDefHandler().removeRow(i);
            this.removeAttrTypeTbl(i);
        }
        this.updateData();
    }

    public void removeListSelectionListener(final ListSelectionListener listener) {
        this.m_Listeners.remove(listener);
    }

    public void notifySelectionChanged() {
        if (this.m_Listeners != null) {
            final Enumeration enu = this.m_Listeners.elements();
            while (enu.hasMoreElements()) {
                final IMainInputTableObserver notify = (IMainInputTableObserver)enu.nextElement();
                notify.valueChanged();
            }
        }
    }

    @Override
    public void mouseClicked(final MouseEvent e) {
        this.notifySelectionChanged();
    }

    @Override
    public void mousePressed(final MouseEvent e) {
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
    }

    @Override
    public void mouseEntered(final MouseEvent e) {
    }

    @Override
    public void mouseExited(final MouseEvent e) {
    }

    private String createNewlinedAttributeNames(final List attributeNames) {
        final String separator = System.getProperty("line.separator");
        final StringBuffer buffer = new StringBuffer();
        final Iterator iterator = attributeNames.iterator();
        int nbCurrentAttributeNames;
        // At most ten names are written, one per line. Each name except the last in the whole list
        // gets a trailing comma. For example, three names give "a,", "b," and "c", and with twelve
        // names all ten shown carry a comma.
        for (nbCurrentAttributeNames = 0; iterator.hasNext() && nbCurrentAttributeNames < 10; ++nbCurrentAttributeNames) {
            final String attributeName = (String)iterator.next();
            final String currentAttributeName = attributeName + ((nbCurrentAttributeNames + 1 < attributeNames.size()) ? ("," + separator) : separator);
            buffer.append(currentAttributeName);
        }
        // Adds a "..." line only when names were cut off after the tenth.
        if (nbCurrentAttributeNames < attributeNames.size() && nbCurrentAttributeNames == 10) {
            final String currentAttributeName2 = "..." + separator;
            buffer.append(currentAttributeName2);
        }
        return buffer.toString();
    }

    private int getAttrLanguageIndep(final int iRow) {
        return this.getAttrTypeTbl(iRow).LanguageIndep;
    }

    private String getAttrTypeName(final int iRow) {
        return this.getAttrTypeTbl(iRow).AttrTypeName;
    }

    private int getAttrTypeNum(final int iRow) {
        return this.getAttrTypeTbl(iRow).AttrTypeNum;
    }

    private AttrTypeTbl getAttrTypeTbl(final int iRow) {
        return (AttrTypeTbl)this.m_TableAttrTypeTbls.get(iRow);
    }

    private void removeAttrTypeTbl(final int iRow) {
        this.m_TableAttrTypeTbls.remove(iRow);
    }
}
