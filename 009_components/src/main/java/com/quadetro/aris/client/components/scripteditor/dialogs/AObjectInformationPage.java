package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AListCellRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page within the object information dialog. It shows a combo box for data types, a list of methods belonging to
 * this data type and a field that shows the result type.
 */
public class AObjectInformationPage extends ADefaultPage { // NOPMD

    /**
     * The resource bundle
     */
    private IResourceBundle m_Bundle;

    /**
     * The action handler for the script editor.
     */
    private AScriptActionHandler m_scriptHandler;

    /**
     * The object model to be viewed.
     */
    private AObjectModelDefinition m_objectModelDefinition;

    /**
     * The combobox for the list of data types.
     */
    private AComboBox m_datatype;

    /**
     * The list of methods and properties.
     */
    private AList m_methods;

    /**
     * The textfield for displaying the return type of the method or property.
     */
    private ATextField m_resultType;

    /**
     * The collator to use for sorting the list.
     */
    private final Collator m_collator;
    /**
     * Reference to the dialog.
     */
    private AObjectInformationDialog m_dialog;

    /**
     * List that contains the entry points as string
     */
    private String[] m_entryPoints;

    /**
     * List that contains the entry points of corresponding entry points of m_entryPoints
     */
    private AInterfaceDefinitionForCombobox[] m_entryPointNames;

    /**
     * Creates a new object information page.
     *
     * @param scriptHandler
     *            The action handler for the script editor.
     * @param objectModelDefinition
     *            The object model to be viewed.
     * @param dialog
     *            The dialog containing this page.
     */
    public AObjectInformationPage(AScriptActionHandler scriptHandler,
                                  AObjectModelDefinition objectModelDefinition,
                                  AObjectInformationDialog dialog) {
        m_scriptHandler = scriptHandler;
        m_objectModelDefinition = objectModelDefinition;
        // The interface locale drives both the bundle texts and the collator, so labels and sort
        // order follow the same language.
        m_Bundle = AScriptEditorBundle.getBundle(m_scriptHandler.getInterfaceLocale());
        m_collator = ATextHelper.getCollator(m_scriptHandler.getInterfaceLocale());
        this.m_dialog = dialog;
        // the entry point names are separated by semicolons
        m_entryPoints = objectModelDefinition.getEntryPoint().getEntireName().split(";");
        // m_entryPoints must be set before init(), because getDataTypes uses it to size and order
        // the combo box; for example "A;B" yields two entry points, and a name with no semicolon
        // yields one.
        init();
    }

    /**
     * Returns LARGE for this page.
     *
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
     */
    @Override
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Initializes the page.
     */
    private void init() {
        // getDataTypes also fills m_entryPointNames, which setFontForRendering reads, so this call
        // must come before the renderer and the font call below.
        m_datatype = new AComboBox(getDataTypes());
        m_methods = new AList();
        m_resultType = new ATextField();
        // set renderer which marks entry points
        m_datatype.setRenderer(new AListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list,
                                                          Object value,
                                                          int index,
                                                          boolean isSelected,
                                                          boolean cellHasFocus) {
                // The super call sets the row text; the font is then chosen per item, bold for
                // entry points and plain otherwise.
                JLabel listValidNode = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected,
                    cellHasFocus);
                if (listValidNode != null) {
                    setFontForRendering((AInterfaceDefinitionForCombobox)value, this);
                }
                return this;
            }
        });
        // and also for the first element for the case that
        // methodlist gets filled completely by mouse clicking
        setFontForRendering((AInterfaceDefinitionForCombobox)m_datatype.getItemAt(0), m_datatype);
        ARow row = new ARow();
        row.add(0, 2, new ALabel(m_Bundle.getString("ID_OBJECT_INFORMATION.DATATYPE.DBI")), AResizing.NONE);
        m_datatype.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Replacing the model clears the old selection, which fires the selection listener
                // and empties the result type field.
                m_methods.setModel(getMethodAndProperties());
                // by selecting entry points with one mouse click also the first
                // element should be shown in bold font
                AInterfaceDefinitionForCombobox d =
                    (AInterfaceDefinitionForCombobox)m_datatype.getSelectedItem();
                setFontForRendering(d, m_datatype);
            }
        });
        row.add(2, 5, m_datatype, AResizing.HORIZONTAL);
        m_Panel.add(row);
        row = new ARow();
        row.add(0, 2, new ALabel(m_Bundle.getString("ID_OBJECT_INFORMATION.METHODS.DBI")), AResizing.NONE);
        // Filled from the combo box's initial selection, so the combo box must already be built
        // with its items.
        m_methods.setModel(getMethodAndProperties());
        m_methods.setVisibleRowCount(5);

        // Single selection keeps the result type, the inserted text and canInsert tied to one
        // method.
        m_methods.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_methods.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                m_resultType.setText(getReturnType());
            }
        });

        m_methods.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Checked in both mouseClicked and mouseReleased because platforms differ in which
                // mouse event reports the popup trigger.
                if (e.isPopupTrigger()) {
                    showPopup(e);
                }
                if (e.getClickCount() == 2) { // NOPMD - the 2 is fine, that'S the numebr of clicks or taps required to
                                              // trigger the event
                    m_dialog.closeDialogByDoubleClick(); // close the dialog if an item was double clicked
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showPopup(e);
                }
            }
        });

        row.add(2, 5, new AScrollPane(m_methods), AResizing.BOTH);
        m_Panel.add(row);
        row = new ARow();
        row.add(0, 2, new ALabel(m_Bundle.getString("ID_OBJECT_INFORMATION.RESULT.DBI")), AResizing.NONE);
        row.add(2, 5, m_resultType, AResizing.HORIZONTAL);
        m_Panel.add(row);
        m_Panel.fillGap();
    }

    /**
     * Shows entry points in bold font in order to make them easier to detect.
     *
     * @param d
     *            The data type to be rendered.
     * @param c
     *            The component whose font is set.
     */
    private void setFontForRendering(AInterfaceDefinitionForCombobox d, Component c) {
        boolean valueSet = false;
        // Matching is by display name (getName), not identity, so any data type whose name equals
        // an entry point's is drawn bold; null slots are skipped, but d itself must not be null.
        for (AInterfaceDefinitionForCombobox item : m_entryPointNames) {
            if (!valueSet && item != null && item.toString() != null && item.toString().equals(d.toString())) {
                valueSet = true;
            }
        }

        Font f = c.getFont();
        // A new font is built on every call so the style switches both ways; family and size stay
        // unchanged.
        c.setFont(new Font(f.getFamily(), (valueSet) ? Font.BOLD : Font.PLAIN, f.getSize()));
    }

    /**
     * Displays a popup menu with a context menu item 'Help'. This allows initiating a search for the highlighted term.
     *
     * @param e
     *            The mouse event that triggered the popup menu.
     */
    private void showPopup(MouseEvent e) {
        APopupMenu popup = new APopupMenu();
        final AScriptCanvas canvas = (AScriptCanvas)m_scriptHandler.getSelectedScriptPanel();
        // locationToIndex gives the row nearest the click, so help refers to that row, which need
        // not be the selected one.
        int index = m_methods.locationToIndex(e.getPoint());
        if (index < 0) {
            return;
        }
        AMethodDefinition methodDefinition =
            ((AMethodDefinitionForList)m_methods.getModel().getElementAt(index)).getMethodDefinition();
        // A single help entry built from the method's help id, name and tooltip.
        final IScriptLangHelpInfo[] helpinfo = new IScriptLangHelpInfo[] { new AScriptLangHelpInfo(
                methodDefinition.getHelpId(),
                methodDefinition.getName(),
                methodDefinition.getTooltip()) };

        if (helpinfo.length > 0) {
            popup.add(new AMenuItem(m_Bundle.getString("ID_OBJECT_INFORMATION.SCRIPTHELP.DBI"),
                null,
                m_Bundle.getMnemonic("ID_OBJECT_INFORMATION.SCRIPTHELP.DBI"),
                null,
                new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The canvas is captured when the popup is built, so help opens in the
                        // script panel that was selected at that moment.
                        canvas.showHelp(helpinfo);

                    }
                }));

            // Coordinates are relative to the event source, the methods list.
            popup.show((Component)e.getSource(), e.getPoint().x, e.getPoint().y);
        }
    }

    /**
     * Creates a string to be inserted into the editor text area.
     *
     * @return The string to be inserted.
     */
    public String createStringToInsert() {
        AInterfaceDefinition m = ((AInterfaceDefinitionForCombobox)m_datatype.getSelectedItem()).getInterface();
        StringBuilder string = new StringBuilder();
        // add selected entry point e.g. Application or Document to script
        for (String entryPointname : m_entryPoints) {
            // The prefix is added only when the selected type's entire name equals one of the
            // semicolon-separated entry points, and it is the display name, not the entire name.
            // With entry points "A;B", type B selected and a method with original name m and
            // tooltip t, the result is "B.mt"; for any other type it is just "mt".
            if (m.getEntireName().equals(entryPointname)) {
                string.append(m_datatype.getSelectedItem());
            }
        }

        AMethodDefinition methodDefinition = ((AMethodDefinitionForList)m_methods.getSelectedValue()).getMethodDefinition();

        if (methodDefinition != null) {
            if (string.length() > 0) {
                string.append('.');
            }
            // The original name is followed directly by the tooltip, the same text the list row
            // shows.
            string.append(methodDefinition.getOriginalName());
            string.append(methodDefinition.getTooltip());
        }

        return string.toString();
    }

    /**
     * Returns the list of available data types. To be able to sort this list its elements are wrapped by
     * {@link AInterfaceDefinitionForCombobox}.
     *
     * @return All available data types in {@link AInterfaceDefinitionForCombobox} instances.
     */
    private AInterfaceDefinitionForCombobox[] getDataTypes() {
        AInterfaceDefinition[] m = m_objectModelDefinition.getInterfaces();
        // put the entry points at the beginning of the interface array
        // because they should be shown at the begining of the dialog
        AInterfaceDefinitionForCombobox[] remainingInterfaces =
            new AInterfaceDefinitionForCombobox[m.length - (m_entryPoints.length - 1)];
        m_entryPointNames = new AInterfaceDefinitionForCombobox[m_entryPoints.length];
        int i = 0;
        int j = 0;
        // Each interface is compared with every entry point; matches fill m_entryPointNames in the
        // order of getInterfaces, not the semicolon order, and an entry point with no matching
        // interface leaves a null slot.
        for (AInterfaceDefinition mi : m) {
            boolean isSpecialNode = false;
            for (String entryPoint : m_entryPoints) {
                if (mi.getEntireName().equals(entryPoint)) {
                    m_entryPointNames[j] = new AInterfaceDefinitionForCombobox(mi);
                    j++;
                    isSpecialNode = true;
                }
            }
            if (!isSpecialNode) {
                remainingInterfaces[i] = new AInterfaceDefinitionForCombobox(mi);
                i++;
            }
        }
        // Only the non-entry data types are sorted, with the locale collator on the display name;
        // entry points keep their place at the front.
        Arrays.sort(remainingInterfaces, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return m_collator.compare(o1.toString(), o2.toString());
            }

        });

        AInterfaceDefinitionForCombobox[] ret = new AInterfaceDefinitionForCombobox[m.length];
        System.arraycopy(m_entryPointNames, 0, ret, 0, m_entryPointNames.length);
        System.arraycopy(remainingInterfaces, 0, ret, m_entryPointNames.length - 1, remainingInterfaces.length);
        return ret;
    }

    /**
     * Returns the list of available methods and properties.
     *
     * @return A sorted model with all methods and properties.
     */
    private ListModel getMethodAndProperties() {
        AMethodDefinition[] m =
            ((AInterfaceDefinitionForCombobox)m_datatype.getSelectedItem()).getInterface().getMethods();
        // Sorted by original name with the locale collator; the tooltip shown in the row does not
        // affect the order.
        Arrays.sort(m, new Comparator() {
            public int compare(Object o1, Object o2) {
                return m_collator.compare(((AMethodDefinition)o1).getOriginalName(),
                    ((AMethodDefinition)o2).getOriginalName());
            }
        });

        // Rows wrap the definitions so the list shows name plus tooltip while showPopup,
        // getReturnType and createStringToInsert can still reach the definition.
        DefaultListModel list = new DefaultListModel();

        for (AMethodDefinition element : m) {
            list.addElement(new AMethodDefinitionForList(element));
        }
        return list;
    }

    /**
     * Returns the return type of the currently selected method or property.
     *
     * @return The return type of the currently selected method or property.
     */
    public String getReturnType() {
        AMethodDefinitionForList selectedValue = (AMethodDefinitionForList)m_methods.getSelectedValue();
        // An empty string when nothing is selected, which clears the field after the data type
        // changes.
        String value = "";
        if (selectedValue != null) {
            value = selectedValue.getMethodDefinition().getReturnType().getValueType();
        }
        return value;
    }

    /**
     * Insertion is possible once a method or property is selected.
     *
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#canInsert()
     */
    public boolean canInsert() {
        // The index is -1 when no row is selected, including right after the data type changes.
        return m_methods.getSelectedIndex() >= 0;

    }

    /**
     * Returns the help id for this page.
     *
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
     */
    @Override
    public String getHelpId() {
        return m_Bundle.getString("HID_SCRIPT_EDITOR_OBJECT_INFORMATION.HLP");
    }

    /**
     * Wraps an AInterfaceDefinition for being able to display it sorted in a combobox.
     */
    private class AInterfaceDefinitionForCombobox {

        /**
         * The wrapped interface.
         */
        private AInterfaceDefinition m_interface;

        /**
         * Creates a new {@link AInterfaceDefinitionForCombobox} instance wrapping the specified interface.
         *
         * @param interfaceDefinition
         *            The interface to be wrapped by this instance.
         */
        private AInterfaceDefinitionForCombobox(AInterfaceDefinition interfaceDefinition) {
            m_interface = interfaceDefinition;
        }

        /**
         * {@inheritDoc}
         *
         * @see Object#toString()
         */
        @Override
        public String toString() {
            // This name is shown in the combo box and is also used for sorting, for the bold entry
            // point match and as the inserted prefix.
            return m_interface.getName();
        }

        /**
         * Returns the wrapped interface.
         *
         * @return The wrapped interface.
         */
        public AInterfaceDefinition getInterface() {
            return m_interface;
        }
    }

    /**
     * Wraps an AMethodDefinition for being able to display it sorted in a list.
     */
    private class AMethodDefinitionForList {

        /**
         * The wrapped method definition.
         */
        private AMethodDefinition m_methodDefinition;

        /**
         * Creates a new {@link AMethodDefinitionForList} instance wrapping the specified method definition.
         *
         * @param methodDefinition
         *            The method definition to be wrapped by this instance.
         */
        private AMethodDefinitionForList(AMethodDefinition methodDefinition) {
            m_methodDefinition = methodDefinition;
        }

        /**
         * {@inheritDoc}
         *
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return m_methodDefinition.getOriginalName() + m_methodDefinition.getTooltip();
        }

        /**
         * Returns the wrapped method definition.
         *
         * @return The wrapped method definition.
         */
        public AMethodDefinition getMethodDefinition() {
            return m_methodDefinition;
        }
    }
}
