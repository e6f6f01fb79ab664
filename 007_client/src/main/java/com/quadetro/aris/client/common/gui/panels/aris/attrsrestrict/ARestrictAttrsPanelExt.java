/*
 * Extends the restriction panel with Add and Delete buttons under a row-selectable table. Add
 * opens an attribute selection dialog built from the item kind and item types given through
 * setKind and setTypes, then appends each chosen attribute type to the table and to the inherited
 * type list. Delete removes the selected rows and their types. After either button the text option
 * check boxes are re-enabled or disabled from the new list, and every event then goes on to the
 * base handler for the AND/OR radios. Here setTypes stores item types, and table rows are set
 * through super.setTypes.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Locale;

/**
 * Klasse zum Setzen der Attribut Restriktionen
 */

public abstract class ARestrictAttrsPanelExt extends ARestrictAttrsPanel {

    /**
     * Suffix for message strings such as the warning shown when there is nothing to add.
     */
    protected static final String RES_SUFFIX_STR = ".STR";
    protected int m_iItemKind;
    /**
     * Item types offered in the selection dialog; if empty, Add only shows a warning. This
     * initializer runs after the base constructor returns, so it replaces anything the base
     * constructor stored through the overridden setTypes.
     */
    protected int[] m_ItemTypes = new int[0];
    /**
     * The buttons have no initializers, so the ones created by the overridden addAttrsTable during
     * the base constructor are kept.
     */
    protected AButton m_AddBtn;
    protected AButton m_DelBtn;

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method) {
        super(container, parentFrame, resBundle, method);
    }

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param locale
     * @param method
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method) {
        super(container, parentFrame, locale, method);
    }

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param method
     * @param kind
     * @param types
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame, Locale locale,
                                  IAttributeMethod method, int kind,
                                  int[] types, ITextAttrsOptions textAttrsOptions) {
        this(container, parentFrame, ACommonBundle.getBundle(locale), method, kind, types, textAttrsOptions);
    }

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     * @param kind
     * @param types
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame,
                                  IResourceBundle resBundle, IAttributeMethod method,
                                  int kind, int[] types, ITextAttrsOptions textAttrsOptions) {
        super(container, parentFrame, resBundle, method, textAttrsOptions);
        setKind(kind);
        // Called again after super, because the value stored by the base constructor's dispatched
        // setTypes call is overwritten by m_ItemTypes's initializer.
        setTypes(types);
    }

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param locale
     * @param method
     * @param kind
     * @param types
     * @param attrTypeNums
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame,
                                  Locale locale, IAttributeMethod method,
                                  int kind, int[] types, int[] attrTypeNums,
                                  ITextAttrsOptions textAttrsOptions) {
        this(container, parentFrame, ACommonBundle.getBundle(locale), method, kind, types, attrTypeNums, textAttrsOptions);
    }

    /**
     * Constructor
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     * @param kind
     * @param types
     * @param attrTypeNums
     */
    public ARestrictAttrsPanelExt(IClientContainer container, Frame parentFrame,
                                  IResourceBundle resBundle, IAttributeMethod method,
                                  int kind, int[] types, int[] attrTypeNums,
                                  ITextAttrsOptions textAttrsOptions) {
        this(container, parentFrame, resBundle, method, kind, types, textAttrsOptions);
        // super.setTypes skips the override, so it fills the table rows and the type list with the
        // attribute types.
        super.setTypes(attrTypeNums);
    }

    /**
     * 
     * @param event
     */
    @Override
    public void actionPerformed(ActionEvent event){
        // Tells the buttons apart by event source, since both use this listener.
        if (event.getSource() == m_AddBtn) {
            addAttrs();
            initTextAttrsOptionsPanel();
        } else if (event.getSource() == m_DelBtn) {
            // Each returned value is removed from the inherited type list, one occurrence per
            // value.
            int[] rows = getRestrictAttrsTable().deleteSelectedRows();
            for (int i = 0; i < rows.length; i++) {
                removeAttr(rows[i]);
            }
            initTextAttrsOptionsPanel();
        }
        // Every event is forwarded; the base handler acts only on numeric action commands and
        // ignores the rest.
        super.actionPerformed(event);
    }

    /**
     * Setzt den Produktkind
     * @param kind
     */
    public void setKind(int kind){
        m_iItemKind = kind;
    }

    /**
     * Setzt den Produkt Typ
     * @param types
     */
    @Override
    public void setTypes(int[] types) {
        // Stores the array without copying. It changes neither the table rows nor the attribute
        // type list; super.setTypes changes those.
        m_ItemTypes = types;
    }

    @Override
    protected void addAttrsTable() {
        ALayoutablePanel attrsTablePanel = createAttrsTablePanel();
        attrsTablePanel.addPanel(createRadioBtnCombPanel(), AResizing.NONE);

        ARow lastResizableRow = new ARow();

        ARestrictAttrsTable table = createRestrictAttrsTable();
        // Lets rows be selected, which the Delete button's deleteSelectedRows works on.
        table.allowRowSelection();

        lastResizableRow.add(new AScrollPane(table), AResizing.BOTH);
        attrsTablePanel.add(lastResizableRow);

        // Buttons go below the table, inside the same titled box.
        attrsTablePanel.add(createButtonsRow());

        addPanel(attrsTablePanel, AResizing.BOTH);
    }

    /**
     * Öffnet den Auswahldialog und fügt die gewählten Attribute der Tabelle hinzu.
     */
    protected void addAttrs() {
        IClientContainer container = getClientContainer();
        // Without item types the dialog is not built; a warning appears and the table stays as it
        // was.
        if (m_ItemTypes.length == 0) {
            AMessageDialog.showWarningDialogComponent(
                    container.getParentFrame(), getString("NoAttributesToAdd", RES_SUFFIX_STR));
            return;
        }

        // The wait cursor stays on while the tree model and dialog are built and is reset before
        // the modal dialog is shown.
        AGuiHelper.setWaitCursor(container.getParentFrame(), true);

        AAttrTreeModel attrTreeModel = new AAttrTreeModel(getMethod(), m_iItemKind, m_ItemTypes);
        addSpecialAttrs(attrTreeModel);

        ASelectAttrDlg dialog = new ASelectAttrDlg(container, m_ParentFrame, getResBundle(), attrTreeModel);

        AGuiHelper.setWaitCursor(container.getParentFrame(), false);
        ARestrictAttrsTable table = getRestrictAttrsTable();

        // Only when doModal returns true are the selected type numbers added, each to the table
        // and to the type list, in selection order.
        if (dialog.doModal()) {
            int[] attrTypeNums = dialog.getSelection();
            for (int i=0; i < attrTypeNums.length; i++) {
                int attrTypeNum = attrTypeNums[i];
                table.addRow(attrTypeNum);
                addAttr(attrTypeNum);
            }
        }
    }

    /**
     * Hook für Ableitungen.
     * 
     * @param model
     */
    protected void addSpecialAttrs(AAttrTreeModel model) {
    }

    private ARow createButtonsRow() {

        m_AddBtn = new AButton(getString("Add", RES_SUFFIX_DBI));
        // The names come from ACommonDialogElementID, so the buttons can be found by these
        // identifiers.
        m_AddBtn.setName(ACommonDialogElementID.ADD_BUTTON.toString());
        m_AddBtn.setMnemonic(getMnemonic("Add", RES_SUFFIX_DBI));
        // Both buttons report to this panel's actionPerformed.
        m_AddBtn.addActionListener(this);

        m_DelBtn = new AButton(getString("Del", RES_SUFFIX_DBI));
        m_DelBtn.setName(ACommonDialogElementID.DEL_BUTTON.toString());
        m_DelBtn.setMnemonic(getMnemonic("Del", RES_SUFFIX_DBI));
        m_DelBtn.addActionListener(this);

        ARow row = new ARow();
        row.add(m_AddBtn, AResizing.NONE);
        row.add(m_DelBtn, AResizing.NONE);

        return row;
    }
    
    /**
     * Die Kinder müssen auch disabled werden.
     * 
     * @param isReadOnly
     * 
     * @see com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ARestrictAttrsPanel#setReadOnly(boolean)
     */
    @Override
    public void setReadOnly(boolean isReadOnly) {
        // The base panel's children are updated first, then the two buttons added by this class.
        super.setReadOnly(isReadOnly);
        
        m_AddBtn.setReadOnly(isReadOnly);
        m_DelBtn.setReadOnly(isReadOnly);
    }    
}
