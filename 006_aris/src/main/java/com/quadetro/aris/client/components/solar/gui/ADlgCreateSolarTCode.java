/*
 * Presents a form for defining a transaction code entry: a type combo box filled from the allowed
 * value types of attribute 2689, a code field, a sorted system list, a description and a URL. The
 * constructor builds the panel first, which fills the type list and the type-to-index map. It then
 * uses that map to preselect the incoming type and sets which fields are enabled. Choosing a type
 * from the URL group disables the code field and system list and enables the URL field. apply
 * copies the trimmed inputs into fields and validates them, warning on a failed rule, and callers
 * read the accepted values through the getters.
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JLabel;

/**
 * Dialog class for creating or changing transaction code accessible via Solar
 */
public class ADlgCreateSolarTCode extends ADefaultPage {
    /**
     * Taken from the parent in the constructor and used for the title, every label, the help id
     * and each validation message.
     */
    private IResourceBundle m_resourceBundle = null;
    private ASolarComponent m_parent = null;

    private AComboBox m_cbSystems = new AComboBox();
    private AComboBox m_cbTCodeType = new AComboBox();

    private ATextField m_fieldTCode = new ATextField();
    private ATextField m_fieldURL = new ATextField();
    private ATextField m_fieldDescription = new ATextField();

    private String m_sTCode;
    private String m_sCurrentComponent;
    private int m_avtTCodeType;
    private String m_sURL;
    private String m_sDescription;

    /**
     * Systems offered in the combo box; addSystemNames copies them into a TreeSet, so they appear
     * in natural order with duplicates dropped, which needs mutually comparable elements.
     */
    private final Collection m_colSystems;
    private final IMethod m_IMethod;

    /**
     * Type numbers in combo box order: entry i is the value behind combo item i, so apply and
     * onTCodeTypeChanged turn the selected index into a type number through this array.
     */
    private int[] m_avtTCodeTypes;

    /**
     * Maps each type number (Integer) to its combo index (Integer), letting the constructor select
     * an incoming type by value.
     */
    private Map m_mapAvtValuesToComboBoxIndex = new HashMap();

    /**
     * Delegates with type 3897, the same value addTypeNames preselects by default.
     */
    public ADlgCreateSolarTCode (ASolarComponent parent, String sTCodeType, String sTCode,
                                 String sDescription, Collection colSystems, IMethod iMethod) {
        this(parent, 3897, sTCodeType, sTCode, sDescription,
             colSystems, iMethod);
    }

    public ADlgCreateSolarTCode (ASolarComponent parent, int avtTCodeType,
                                 String sTCodeType, String sTCode, String sDescription,
                                 Collection colSystems, IMethod iMethod) {
        super();
        m_parent = parent;
        m_resourceBundle = parent.getBundle();

        m_sTCode = sTCode;
        m_sDescription = sDescription;
        m_colSystems  = colSystems;
        m_sCurrentComponent  = sTCodeType;
        m_IMethod = iMethod;

        // URL-like types keep their value in the URL field
        if (avtTCodeType == 3899 ||
                      avtTCodeType == 3900 ||
                      avtTCodeType == 5843) {
            m_fieldURL.setText(m_sTCode);
        } else {
            m_fieldTCode.setText(m_sTCode);
        }
        m_fieldDescription.setText(m_sDescription);

        setTitle(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.TITLE.DBT"));
        // getPanel must run before the lookup below, because addTypeNames, called from it, fills
        // the type-to-index map.
        setPanel(getPanel());

        Integer nTCodeTypeIndex =
            (Integer)m_mapAvtValuesToComboBoxIndex.get(new Integer(avtTCodeType));
        // A type outside the allowed set misses the map and falls back to index 0, the first
        // allowed type.
        if ( nTCodeTypeIndex == null )
            nTCodeTypeIndex = new Integer (0);

        m_cbTCodeType.setSelectedIndex(nTCodeTypeIndex);
        if (m_sCurrentComponent != null && m_sCurrentComponent.length() > 0) {
            m_cbSystems.setSelectedItem(m_sCurrentComponent);
        }
        // Called directly so the enabled state of the code field, URL field and system list
        // matches the preselected type.
        onTCodeTypeChanged ();
    }

    public String getHelpId () {
        return m_resourceBundle.getString("HID_SOLAR.CREATETCODEDLG.HLP");
    }

    /**
     * Builds five labelled rows in a fixed order (type, code, system, description, URL) and closes
     * the layout with fillGap.
     */
    private ALayoutablePanel getPanel () {
        ALayoutablePanel layoutPanel = new ALayoutablePanel();

        ARow row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SOLAR.CREATETCODEDLG.LABELTCODETYPE.DBI")),
                AResizing.HORIZONTAL);

        m_cbTCodeType.setPreferredSize(new Dimension(200,20));
        // The listener is registered before addTypeNames fills the list, so selection changes made
        // while filling also reach onTCodeTypeChanged.
        m_cbTCodeType.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onTCodeTypeChanged();
            }
        });
        addTypeNames();

        row.add(m_cbTCodeType,AResizing.HORIZONTAL);
        layoutPanel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SOLAR.CREATETCODEDLG.LABELNAME.DBI")),
                AResizing.HORIZONTAL);
        row.add(m_fieldTCode,AResizing.HORIZONTAL);
        layoutPanel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SOLAR.CREATETCODEDLG.LABELLOGCOMP.DBI")),
                AResizing.HORIZONTAL);
        m_cbSystems.setPreferredSize(new Dimension(200,20));
        addSystemNames();
        row.add(m_cbSystems,AResizing.HORIZONTAL);
        layoutPanel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SOLAR.CREATETCODEDLG.LABELDESCRIPTION.DBI")),
                AResizing.HORIZONTAL);
        row.add(m_fieldDescription, AResizing.HORIZONTAL);
        layoutPanel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SOLAR.CREATETCODEDLG.LABELURL.DBI")),
                AResizing.HORIZONTAL);
        row.add(m_fieldURL,AResizing.HORIZONTAL);
        layoutPanel.add(row);

        layoutPanel.fillGap ();

        return layoutPanel;
    }

    private void addTypeNames () {
        try {
            // The iteration order of this set decides the combo order and therefore every index
            // stored in the map and array.
            Set colTypes = m_IMethod.getAllowedAttrValueTypeNums(2689);
            m_avtTCodeTypes = new int[colTypes.size()];

            int i=0;
            for (Iterator it = colTypes.iterator(); it.hasNext(); i++) {
                m_avtTCodeTypes[i] = ((Integer)it.next()).intValue();
                String sTCodeType = m_IMethod.getAttrValueTypeTblEntry(2689, m_avtTCodeTypes[i]).
                                        AttrValueTypeEntry;
                m_cbTCodeType.addItem(sTCodeType);
                // Preselects type 3897 when it is among the allowed types; otherwise the combo box
                // keeps its default selection.
                if (m_avtTCodeTypes[i] == 3897) {
                    m_cbTCodeType.setSelectedIndex (i);
                }
                m_mapAvtValuesToComboBoxIndex.put(new Integer(m_avtTCodeTypes[i]),
                                                  new Integer (i));
            }
        } catch (AMethodException e) {
            // On AMethodException the combo box keeps only the items added before the failure.
            e.printStackTrace ();
        }
    }

    private void addSystemNames () {
        TreeSet sortedSystems = new TreeSet(m_colSystems);
        for (Iterator it = sortedSystems.iterator(); it.hasNext();) {
            m_cbSystems.addItem((String)it.next());
        }
        if (m_sCurrentComponent != null && m_sCurrentComponent.length() > 0) {
            m_cbSystems.setSelectedItem(m_sCurrentComponent);
        }
    }

    /**
     * Reads every input, including disabled ones, so getTCode holds the trimmed code text even for
     * URL types and getURL the URL text for the others. The system keeps its previous value when
     * nothing is selected.
     */
    public boolean apply () {
        if ( m_cbSystems != null && m_cbSystems.getSelectedIndex() >= 0) {
            m_sCurrentComponent = (String)m_cbSystems.getSelectedItem();
        }
        m_sTCode = m_fieldTCode.getText().trim ();
        m_avtTCodeType = m_avtTCodeTypes[m_cbTCodeType.getSelectedIndex ()];
        m_sDescription = m_fieldDescription.getText().trim ();
        m_sURL = m_fieldURL.getText().trim ();
        return validate ();
    }

    /**
     * Picks the message key for the failed rule; the type number decides which inputs are
     * required.
     */
    private boolean validate () {
        String sMessage = null;
        if (m_avtTCodeType == 3899 ||
            m_avtTCodeType == 3900 ||
            m_avtTCodeType == 5843) {
            if ( m_sDescription == null || m_sDescription.length () == 0 ) {
                sMessage = "SOLAR.CREATETCODEDLG.ERR.MISSING_DESCRIPTION.TXT";
            }
            // When both the description and the URL are empty, this check runs last, so only the
            // missing URL message is shown.
            if ( m_sURL == null || m_sURL.length () == 0 ) {
                sMessage = "SOLAR.CREATETCODEDLG.ERR.MISSING_URL.TXT";
            }
        } else {
            if (m_sTCode == null || m_sTCode.length() == 0) {
                sMessage = "SOLAR.CREATETCODEDLG.ERR.MISSING_TCODE.TXT";
            } else {
                // Types other than 5840, 5841 and 5842 need a single run of non-whitespace; since
                // apply trims the text, "ABC1" passes and "AB C1" fails.
                if ((!(m_avtTCodeType == 5841 ||
                             m_avtTCodeType == 5842 ||
                             m_avtTCodeType == 5840))
                        && !m_sTCode.matches("^\\s*\\S+\\s*$")) {
                    sMessage = "SOLAR.CREATETCODEDLG.ERR.BAD_TCODE.TXT";
                }
            }
        }

        if (sMessage != null) {
            AMessageDialog.showWarningDialogComponent(m_parent,
                    m_resourceBundle.getString(sMessage));
        }

        return sMessage == null;
    }

    public boolean cancel() {
        // Turns off the parent's wait cursor and always lets the dialog close.
        AArisGuiHelper.setWaitCursor(m_parent, false);
        return true;
    }

    public String getCurrentSystem () {
        return m_sCurrentComponent;
    }

    public String getTCode () {
        return m_sTCode;
    }

    public String getURL () {
        return m_sURL;
    }

    public String getDescription () {
        // Never returns null, so callers get an empty string when no description was set.
        return m_sDescription == null ? "" : m_sDescription;
    }

    public int getTCodeType () {
        return m_avtTCodeType;
    }

    /**
     * Needs addTypeNames to have filled m_avtTCodeTypes and a selection of index 0 or above.
     */
    private void onTCodeTypeChanged () {
        int avtTCodeType = m_avtTCodeTypes[m_cbTCodeType.getSelectedIndex ()];
        boolean urlType = avtTCodeType == 3899 ||
                avtTCodeType == 3900 ||
                avtTCodeType == 5843;

        m_fieldTCode.setEnabled( !urlType );
        m_fieldURL.setEnabled( urlType );
        m_cbSystems.setEnabled( !urlType );
    }
}
