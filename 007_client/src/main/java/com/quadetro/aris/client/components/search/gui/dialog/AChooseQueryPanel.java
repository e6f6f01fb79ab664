/*
 * Panel that lists queries sorted by name, with a read-only description area below the list. Both
 * public constructors fetch query information from the proxy and pass it to the private
 * constructor, which rejects an empty array, sorts it, builds the list and text area, and selects
 * the first row. Selecting a row shows its description, a double click notifies the listener, and
 * getQueryInfo copies the selected entry.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class AChooseQueryPanel extends ALabelPanel implements ListSelectionListener {

    /**
     * Kept in the same order as the list model, so list index i always refers to m_QueryInfos[i].
     */
    private IInformation[] m_QueryInfos;

    private IQueryClickedListener m_Listener;

    private AList m_QueryNameList;
    private ATextArea m_QueryDescArea;

    /**
     * Lists every query for the locale and declares no checked exception.
     */
    public AChooseQueryPanel(IQueryAccessHandler a_QueryProxy, IResourceBundle a_Bundle, Locale a_InterfaceLocale, 
            IQueryClickedListener a_Listener) {
        this(a_QueryProxy.getQueryInformation(a_InterfaceLocale), a_Bundle, a_Listener);
    }

    /**
     * Lists only the queries executable for the item kind and type numbers; a failed lookup
     * propagates as AConfigurationProviderException.
     */
    public AChooseQueryPanel(IQueryAccessHandler a_QueryProxy, int a_iItemKind, int[] a_ItemTypeNums,
            IResourceBundle a_Bundle, Locale a_InterfaceLocale, IQueryClickedListener a_Listener)
            throws AConfigurationProviderException {
        this(a_QueryProxy.getExecutableQueries(a_iItemKind, a_ItemTypeNums, a_InterfaceLocale), a_Bundle, a_Listener);
    }

    public AInformation getQueryInfo() {
        int iIndex = m_QueryNameList.getSelectedIndex();
        // The index is -1 when nothing is selected, and in that case null is returned.
        if ((iIndex < 0) || (iIndex >= m_QueryInfos.length)) {
            return null;
        }
        IInformation xInfo = m_QueryInfos[iIndex];
        // Returns a new AInformation built from the entry's name, description, guid and type
        // rather than the stored element.
        return new AInformation(xInfo.getName(), xInfo.getDescription(), xInfo.getGuid(), xInfo.getType());
    }

    private AChooseQueryPanel(IInformation[] a_QueryInfos, IResourceBundle a_Bundle, IQueryClickedListener a_Listener) {
        super(a_Bundle);
        // An empty array throws IllegalStateException, which AChooseQueryDialog turns into its "no
        // query available" message.
        if (a_QueryInfos.length == 0) {
            throw new IllegalStateException();
        }

        m_Listener = a_Listener;
        m_QueryInfos = a_QueryInfos;
        // Arrays.sort reorders the array passed in by the caller in place, and it runs before the
        // list model is built so that rows follow name order. String.compareTo orders by character
        // code, so "Zeta" comes before "alpha".
        Arrays.sort(m_QueryInfos, new AInformationComparator());

        add("ID_CHOOSE_QUERY_DIALOG.AvailableQueries.DBI", ALabelPosition.ABOVE, new AScrollPane(getQueryNameList()),
                AResizing.BOTH);
        add("ID_CHOOSE_QUERY_DIALOG.QueryDescription.DBI", ALabelPosition.ABOVE, new AScrollPane(getQueryDescArea()),
                AResizing.BOTH);

        // Runs after both components exist; the listener is attached before selecting row 0, so
        // valueChanged fills in the first description at once.
        initQueryNameList();
    }

    public void valueChanged(ListSelectionEvent a_Event) {
        int iIndex = m_QueryNameList.getSelectedIndex();
        // Selection events with no selected row leave the description unchanged.
        if ((iIndex < 0) || (iIndex >= m_QueryInfos.length)) {
            return;
        }
        m_QueryDescArea.setText(m_QueryInfos[iIndex].getDescription());
    }

    /**
     * The text area is created once, but these settings are applied again on every call: three
     * rows, read-only, wrapping at word boundaries.
     */
    private ATextArea getQueryDescArea() {
        if (m_QueryDescArea == null) {
            m_QueryDescArea = new ATextArea();
        }
        m_QueryDescArea.setRows(3);
        m_QueryDescArea.setEditable(false);

        // Word wrap about words:
        m_QueryDescArea.setLineWrap(true);
        m_QueryDescArea.setWrapStyleWord(true);

        return m_QueryDescArea;
    }

    /**
     * The list is created once, but its model is rebuilt from m_QueryInfos on every call.
     */
    private AList getQueryNameList() {
        if (m_QueryNameList == null) {
            m_QueryNameList = new AList();
            m_QueryNameList.setName(ASearchDialogElementID.SEARCH_QUERY_NAME_LIST.toString());
            m_QueryNameList.setCellRenderer(new AQueryListCellRenderer());
            m_QueryNameList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            m_QueryNameList.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    // Only a click count of exactly 2 notifies the listener, and only if one was
                    // supplied.
                    if ((e.getClickCount() == 2) && (m_Listener != null)) {
                        m_Listener.queryDoubleClicked();
                    }
                }

            });
        }
        m_QueryNameList.setModel(getQueryListModel());
        return m_QueryNameList;
    }

    private DefaultListModel getQueryListModel() {
        DefaultListModel xModel = new DefaultListModel();
        for (int i = 0; i < m_QueryInfos.length; ++i) {
            xModel.addElement(m_QueryInfos[i]);
        }
        return xModel;
    }

    private void initQueryNameList() {
        m_QueryNameList.addListSelectionListener(this);
        m_QueryNameList.setSelectedIndex(0);
    }

    /**
     * A raw Comparator that casts both arguments to IInformation and compares their names; a null
     * name would raise a NullPointerException.
     */
    private static class AInformationComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            IInformation a_Info1 = (IInformation) o1;
            IInformation a_Info2 = (IInformation) o2;
            return a_Info1.getName().compareTo(a_Info2.getName());
        }

    }

}
