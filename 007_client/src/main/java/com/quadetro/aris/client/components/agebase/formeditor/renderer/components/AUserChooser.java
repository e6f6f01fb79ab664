/*
 * Shows the current choice of users, roles and organizational units as read-only text with a
 * browse button, and lets the user change that choice in a dialog. The button opens a page with a
 * search field, a result list on the left and a selection list on the right, filled from the
 * current choice. Searches go through AUMCServerAccess with a fixed result limit and an optional
 * active-users-only filter. Double-clicking a role or org unit replaces the results with its
 * members. Only when the dialog is confirmed does the right list replace the stored participants,
 * refresh the text and tooltips, and notify the registered listeners.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer.components;

import com.quadetro.age.common.datamodeling.activity.gen.Participant;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.data.AParticipantHelperBase;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The text field only displays the choice and can't be edited; the browse button is the only way
 * to change it, apart from setSelectedParticipants.
 */
public class AUserChooser extends ATextBrowseButton {
    /**
     * Used three ways: as the maximum count asked of the server, as the threshold that shows the
     * warning label, and as the number shown in that label's text.
     */
    private static final int SEARCH_RESULT_LIMIT = 500;
    private static final String PARTICIPANT_NAMES_SEPARATOR = "; ";

    private IClientContainer m_clientContainer;
    private IServerContext m_serverContext;
    private boolean m_showOnlyActiveUsers;
    private List<IParticipantsChangedListener> m_listeners = new ArrayList<IParticipantsChangedListener>();
    private ALabel m_searchResultWarningLabel;
    private List<AParticipant> m_selectedParticipants = new ArrayList<AParticipant>();
    /**
     * Sets the fixed cell size of the result list through setPrototypeCellValue. The renderer
     * checks it by identity and draws it as selected, so its measured width includes the row
     * button.
     */
    private final AParticipant prototypeValue = new AParticipant(null, "not important", "Max Mustermann XXXXXXXXXX", ParticipantType.USER);

    /**
     * The browse button gets its action only when a server context is given; with a null context,
     * pressing it does nothing.
     */
    public AUserChooser(IClientContainer clientcontainer, IServerContext servercontext, boolean showOnlyActiveUsers){
        super(new ATextField());
        getTextField().setEnabled(true);
        getTextField().setEditable(false);
        getTextField().updateUI();
        setEnabled(true);
        m_showOnlyActiveUsers = showOnlyActiveUsers;
        m_clientContainer = clientcontainer;
        m_serverContext = servercontext;
        addListener();
    }



    /**
     * Returns a read-only view of the list object held right now. Because the confirmed dialog
     * replaces that object, a view taken earlier keeps showing the old choice.
     */
    public List<AParticipant> getSelectedParticipants() {
        return Collections.unmodifiableList(m_selectedParticipants);
    }

    /**
     * The given list is kept as is, not copied, and must not be null, since
     * getSelectedParticipants wraps it with Collections.unmodifiableList, which throws on null.
     */
    public void setSelectedParticipants(List<AParticipant> selectedParticipants) {
        m_selectedParticipants = selectedParticipants;
        setUserTextField();
    }

    public IClientContainer getClientContainer() {
        return m_clientContainer;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    /**
     * Listeners are called in the order they were added, and only after a confirmed dialog, never
     * from setSelectedParticipants.
     */
    public void addParticipantsChangedListener(IParticipantsChangedListener listener) {
        m_listeners.add(listener);
    }

    private void addListener(){
        if(m_serverContext == null)
            return;

        getBrowseButton().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                showUserChooserDialog();
            }
        });
    }

        /**
         * Builds a fresh page for each opening, so the search results and the right list start
         * over each time. The right list is seeded from m_selectedParticipants.
         */
        private void showUserChooserDialog() {
        String title = AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("AGE_UserChooserDialog.DBT");
        AUserChooserPage page = new AUserChooserPage();
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "UserChooserID", page) {
            public boolean hasHelpButton() {
                return false;
            }
        };
        // Uses the top-level window that holds this component as the dialog's parent, so the
        // dialog opens over it.
        Component parentFrame = SwingUtilities.getRoot(this);
        IDialogFrameworkDialog dialog = new AActionDialog(parentFrame, handler);
        boolean confirmed = dialog.startDialog();
        // On cancel, nothing is changed and no listener is called.
        if (confirmed) {
            // Copies the right list's model into a new list, so the stored choice no longer
            // depends on the dialog's model once the dialog is gone.
            final Object[] model = ((DefaultListModel) page.m_selectedUsersList.getModel()).toArray();
            List<AParticipant> participants = new ArrayList<AParticipant>(model.length);
            for (Object aModel : model) {
                participants.add((AParticipant) aModel);
            }
            m_selectedParticipants = participants;
            setUserTextField();
            for (IParticipantsChangedListener m_listener : m_listeners) {
                m_listener.participantsChanged(Collections.unmodifiableList(getSelectedParticipants()));
            }
        }
    }

    /**
     * Builds the names twice: joined by "; " for the one-line field text, and by "<br>" for the
     * tooltips.
     */
    private void setUserTextField() {
        ArrayList<Participant> users = getJaxbParticipants(getSelectedParticipants());
        getTextField().setText( AParticipantHelperBase.getNames(users, PARTICIPANT_NAMES_SEPARATOR));
        final String parts = AParticipantHelperBase.getNames(users, "<br>");
        setToolTipText(parts);
        // The html wrapper lets Swing render the "<br>" separators as line breaks in the text
        // field's tooltip.
        getTextField().setToolTipText("<html>" + parts + "</html>");
    }

    /**
     * Converts each participant to its generated Participant form, because
     * AParticipantHelperBase.getNames takes that type. A null or empty input gives an empty list.
     */
    private static  ArrayList<Participant> getJaxbParticipants(List<AParticipant> asParticipants) {
        ArrayList<Participant> users = new ArrayList<Participant>();
        if (asParticipants != null && !asParticipants.isEmpty()) {
            for (AParticipant selectedParticipant : asParticipants) {
                users.add(AParticipantJaxbConvertor.toParticipant(selectedParticipant));
            }
        }
        return users;
    }

    /**
     * Returns null without a server context, and updateSearchResult then leaves the result list
     * empty.
     */
    private IUMCServerAccess.SearchParticipantsResult getParticipants(String param){
        if(m_serverContext == null)
            return null;
        IUMCServerAccess access = AUMCServerAccess.getInstance(m_clientContainer, m_serverContext);
        return access.searchParticipants(param, SEARCH_RESULT_LIMIT, m_showOnlyActiveUsers);
    }

    /**
     * The single page of the chooser dialog. It reads and writes the outer
     * m_searchResultWarningLabel and m_selectedParticipants, and reads the outer server settings.
     */
    private class AUserChooserPage extends ADefaultPage {
        protected final ATextField m_searchField = new ATextField();
        protected final AList m_searchResultList = new AList();
        protected final AList m_selectedUsersList = new AList();
        private ASplitPane m_listsPanel;
        /**
         * Holds the last selection of more than one row. It is used to restore a multi-selection
         * after a press on a row's icon has narrowed the list's selection to one row.
         */
        private Object[] m_currentResultSelection = new Object[0];
        private Object[] m_currentUserSelection = new Object[0];
        protected AToolBarButton m_addUserButton;
        protected AToolBarButton m_removeUserButton;

        public AUserChooserPage() {
            super();
            createMainPanel();
            m_Panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        }

        /**
         * OK is always enabled, so even an empty right list can be confirmed, which clears the
         * choice.
         */
        @Override
        public boolean isInValidState() {
            return true;
        }

        public String getHelpId() {
            return null;
        }

        /**
         * The warning row must be built before any search runs, because updateSearchResult shows
         * and hides that label. The right list is seeded before updatePageState, so the buttons
         * start in the right state.
         */
        private void createMainPanel() {
            createSearchRow();
            createWarningRow();
            createSearchResultRow();
            for (AParticipant participant : m_selectedParticipants) {
                ((DefaultListModel) m_selectedUsersList.getModel()).addElement(participant);

            }
            updatePageState();
            fireStateHasChanged();
        }

        /**
         * The label is created again for each dialog and stays hidden until a search reports more
         * matches than the limit.
         */
        private void createWarningRow() {
            m_searchResultWarningLabel = new ALabel("");
            m_searchResultWarningLabel.setIcon(AIconType.PROPERTIES.getIcon());
            m_searchResultWarningLabel.setText(
                       AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null))
                       .formatString("AGE_UserChooserDialog.SearchRresult.Warning.DBI", new String[]{String.valueOf(SEARCH_RESULT_LIMIT)}));

            m_searchResultWarningLabel.setVisible(false);
            m_Panel.add(new ARow(m_searchResultWarningLabel, AResizing.HORIZONTAL));
        }

        private void createSearchResultRow(){
            AQuickSearch.createQuickSearch(m_clientContainer, m_searchResultList);
            m_searchResultList.setModel(new DefaultListModel());
            m_searchResultList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            m_searchResultList.setCellRenderer(new MyExtendedListCellRenderer(AIconType.ADD_RIGHT.getIcon()));
            m_searchResultList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    updatePageState();
                }
            });
            // With a prototype, the list sizes every cell from that one value rather than
            // measuring each participant.
            m_searchResultList.setPrototypeCellValue(prototypeValue);
            // Stores the selection only when more than one row is selected. A plain click that
            // narrows the selection to one row leaves the earlier multi-selection in place for
            // checkAddButtonClicked.
            m_searchResultList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    Object[] selected = m_searchResultList.getSelectedValues();
                    if (selected.length > 1)
                        m_currentResultSelection = selected;
                }
            });
            // Swing delivers mouseReleased before mouseClicked. When checkAddButtonClicked runs,
            // m_currentResultSelection still holds the earlier selection, and it is updated only
            // here afterwards.
            m_searchResultList.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        // A double-click on exactly one role or org unit drills into it. Any other
                        // double-click, such as on one user or on several rows, adds the selection
                        // to the right list.
                        if (e.getClickCount() == 2) {
                            Object[] selected = m_searchResultList.getSelectedValues();
                            if (selected.length == 1
                                    && (((AParticipant) selected[0]).getType() == ParticipantType.ROLE
                                    || ((AParticipant) selected[0]).getType() == ParticipantType.ORG_UNIT)) {
                                fetchUsersForSelectedOrgElement();
                            } else {
                                addSelectedResultToSelection();
                            }
                        }

                    }
                    m_currentResultSelection = m_searchResultList.getSelectedValues();
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        checkAddButtonClicked(e);
                    }
                }
            });
            AQuickSearch.createQuickSearch(m_clientContainer, m_selectedUsersList);
            m_selectedUsersList.setModel(new DefaultListModel());
            m_selectedUsersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            m_selectedUsersList.setCellRenderer(new MyExtendedListCellRenderer(AIconType.DELETE.getIcon()));
            m_selectedUsersList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                  updatePageState();
                }
            });
            // Same idea as for the result list: the earlier multi-selection is kept for
            // checkRemoveButtonClicked.
            m_selectedUsersList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    Object[] selected = m_selectedUsersList.getSelectedValues();
                    if (selected.length > 1)
                        m_currentUserSelection = selected;
                }
            });
            // The right list has no double-click action. Rows leave it only through their row icon
            // or through the remove button.
            m_selectedUsersList.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        checkRemoveButtonClicked(e);
                    }
                    m_currentUserSelection = m_selectedUsersList.getSelectedValues();
                }
            });
            m_listsPanel = new ASplitPane(ASplitPane.HORIZONTAL_SPLIT);
            m_listsPanel.setContinuousLayout(true);
            m_listsPanel.setDividerSize(5);
            ALayoutablePanel searchPanel = new ALayoutablePanel();
            ARow searchTextRow = new ARow();
            searchTextRow.add(new ALabel(AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("AGE_UserChooserDialog.SearchRresult.DBI")),
                    AResizing.NONE, AAnchor.SOUTHWEST);
            // The toolbar buttons are hidden but still wired and enabled by updatePageState. Their
            // handlers are the same methods that the row icons call.
            m_addUserButton = new AToolBarButton(AIconType.ADD_RIGHT.getIcon());
            m_addUserButton.setVisible(false);
            m_addUserButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent event) {
                    addSelectedResultToSelection();
                }
            });
            searchTextRow.add(m_addUserButton, AResizing.NONE, AAnchor.EAST);
            searchPanel.add(searchTextRow);
            ARow searchRow = new ARow();
            searchRow.add(new AScrollPane(m_searchResultList), AResizing.BOTH);
            searchPanel.add(searchRow);
            m_listsPanel.setLeftComponent(searchPanel);
            ALayoutablePanel filterStatePanel = new ALayoutablePanel();
            ARow filterStateTextRow = new ARow();
            filterStateTextRow.add(new ALabel(AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null))
                    .getString("AGE_UserChooserDialog.SelectedItems.DBI")), AResizing.NONE, AAnchor.SOUTHWEST);
            m_removeUserButton = new AToolBarButton(AIconType.DELETE.getIcon());
            m_removeUserButton.setVisible(false);
            m_removeUserButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent event) {
                    removeSelectedUsersInSelectionList();
                }
            });
            filterStateTextRow.add(m_removeUserButton, AResizing.NONE, AAnchor.EAST);
            filterStatePanel.add(filterStateTextRow);
            ARow filterStateRow = new ARow();
            filterStateRow.add(new AScrollPane(m_selectedUsersList), AResizing.BOTH);
            filterStatePanel.add(filterStateRow);
            m_listsPanel.setRightComponent(filterStatePanel);

            // The split pane takes all remaining space below the search and warning rows; the
            // divider is placed in activate.
            m_Panel.add(new ARow(m_listsPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        }

        /**
         * Get all users for one selected organizational element.
         */
        private void fetchUsersForSelectedOrgElement() {
            // Relies on the double-click handler, which calls this only when exactly one role or
            // org unit is selected.
            Object[] currentUserSelection = m_searchResultList.getSelectedValues();
            DefaultListModel model = (DefaultListModel) m_searchResultList.getModel();
            List<AParticipant> allParticipants = AUMCServerAccess.getInstance(m_clientContainer, m_serverContext).getAllParticipants((AParticipant)currentUserSelection[0], m_showOnlyActiveUsers);
            model.removeAllElements();
            // The result list is refilled with every participant the server returns. With none it
            // stays empty.
            if (allParticipants.size() > 0) {
                for (AParticipant allParticipant : allParticipants) {
                    model.addElement(allParticipant);
                }
            }
        }

        /**
         * The icon drawn by the renderer doesn't receive clicks itself, so a hit is found by
         * position. The press must be less than 20 px from the cell's right edge and less than 20
         * px from its bottom edge. Example: for a cell at y=44 with width 300 and height 22, a
         * release at x=290, y=50 gives 10 and 16, so it counts; at x=250 the gap is 50, so it
         * doesn't.
         */
        private void checkAddButtonClicked(MouseEvent e) {
            int index = m_searchResultList.getSelectedIndex();
            if(m_searchResultList.getSelectedValue() == null)
                return;
            Rectangle cellBounds = m_searchResultList.getCellBounds(index, index);
            if (    (cellBounds.width - e.getX() < 20) &&
                    (cellBounds.width - e.getX()) > 0 &&
                    (cellBounds.height - (e.getY() - cellBounds.y)) < 20 &&
                    (cellBounds.height - (e.getY() - cellBounds.y)) > 0) {
                // Adds the remembered multi-selection back to the selection and then the clicked
                // row. Example: rows A, B and C selected, then a press on D's icon narrows the
                // selection to D; A, B, C and D are all added.
                if (m_currentResultSelection.length > 1) {

                    for (Object aM_currentResultSelection : m_currentResultSelection) {
                        int selectedindex = ((DefaultListModel) m_searchResultList.getModel()).indexOf(aM_currentResultSelection);
                        m_searchResultList.getSelectionModel().addSelectionInterval(selectedindex, selectedindex);
                    }

                }
                m_searchResultList.getSelectionModel().addSelectionInterval(index, index);
                addSelectedResultToSelection();
            }
        }

        /**
         * Same hit test as checkAddButtonClicked, applied to the right list's delete icon.
         */
        private void checkRemoveButtonClicked(MouseEvent e) {
            int index = m_selectedUsersList.getSelectedIndex();
            if(m_selectedUsersList.getSelectedValue() == null)
                return;
            Rectangle cellBounds = m_selectedUsersList.getCellBounds(index, index);
            if (    (cellBounds.width - e.getX() < 20) &&
                    (cellBounds.width - e.getX()) > 0 &&
                    (cellBounds.height - (e.getY() - cellBounds.y)) < 20 &&
                    (cellBounds.height - (e.getY() - cellBounds.y)) > 0) {

                if (m_currentUserSelection.length > 1) {

                    for (Object aM_currentUserSelection : m_currentUserSelection) {
                        int selectedindex = ((DefaultListModel) m_selectedUsersList.getModel()).indexOf(aM_currentUserSelection);
                        m_selectedUsersList.getSelectionModel().addSelectionInterval(selectedindex, selectedindex);
                    }
                }
                m_selectedUsersList.getSelectionModel().addSelectionInterval(index, index);
                removeSelectedUsersInSelectionList();
            }
        }

        private void removeSelectedUsersInSelectionList() {
            int indices[] = m_selectedUsersList.getSelectedIndices();
            // Removes rows from the highest index down, so the indices still to be removed stay
            // valid. For indices [1, 3], row 3 goes first, then row 1.
            for(int i = indices.length-1; i >= 0; i--)
                ((DefaultListModel)m_selectedUsersList.getModel()).remove(indices[i]);
            // Selects the position of the first removed row, which the next remaining row now
            // fills. Both callers reach this only with at least one row selected.
            m_selectedUsersList.setSelectedIndex(indices[0]);
        }

        /**
         * Rows already in the right list, by equals, are skipped, so adding the same user twice
         * leaves one entry.
         */
        private void addSelectedResultToSelection() {
            Object selected[] = m_searchResultList.getSelectedValues();
            DefaultListModel model = (DefaultListModel)m_selectedUsersList.getModel();
            for(Object element: selected) {
                if(!model.contains(element))
                    model.addElement(element);
            }
        }

        /**
         * The field's action event, for example Enter, starts the search; typing alone doesn't.
         */
        private void createSearchRow(){
            m_searchField.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent event) {
                    updateSearchResult();
                }
            });
            Icon icon = AIconType.FILTER.getIcon();
            ARow filterTextRow = new ARow();
            JPanel textFieldPanel = new JPanel(new BorderLayout(4, 0));
            textFieldPanel.setBackground(m_searchField.getBackground());
            ALabel iconLabel = new ALabel(icon);
            iconLabel.setBackground(m_searchField.getBackground());
            iconLabel.setToolTipText(AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("AGE_UserChooserDialog.SearchField.TTP"));
            textFieldPanel.add(iconLabel, BorderLayout.WEST);
            textFieldPanel.add(m_searchField, BorderLayout.CENTER);

            // Moves the field's border to the wrapping panel, so the filter icon and the text
            // appear inside one box.
            textFieldPanel.setBorder(m_searchField.getBorder());
            m_searchField.setBorder(BorderFactory.createEmptyBorder());

            filterTextRow.add(new ALabel(AFormEditorBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("AGE_UserChooserDialog.SearchFieldLabel.DBI")),
                                  AResizing.NONE);

            filterTextRow.add(textFieldPanel, AResizing.HORIZONTAL);
            m_Panel.add(filterTextRow);
        }

        /**
         * Clears the old results and hides the warning before the new search, so an empty or
         * failed search leaves both cleared.
         */
        private void updateSearchResult(){
            String searchString = m_searchField.getText();
            final IUMCServerAccess.SearchParticipantsResult participants = getParticipants(searchString);
            final DefaultListModel model = (DefaultListModel)m_searchResultList.getModel();
            model.removeAllElements();
            m_searchResultWarningLabel.setVisible(false);
            // Without a server context, or with zero matches, the method returns early, before
            // updatePageState runs.
            if(participants == null || participants.getCounted() == 0)
                return;
            for(AParticipant element: participants.getParticipants())
                model.addElement(element);
            updatePageState();

            // The count is the server's total number of matches, which can exceed the entries
            // returned. For example, with 812 matches the warning shows, and the list holds only
            // what the server sent within the limit of 500.
            if (participants.getCounted() <= SEARCH_RESULT_LIMIT) {
                m_searchResultWarningLabel.setVisible(false);
            } else {
                m_searchResultWarningLabel.setVisible(true);
            }
        }

        /**
         * Enables each toolbar button only while its own list has a selection, then tells the
         * dialog its state may have changed.
         */
        private void updatePageState() {
            if(m_searchResultList.getSelectedIndices().length > 0){
                m_addUserButton.setEnabled(true);
            } else
                m_addUserButton.setEnabled(false);

            if(m_selectedUsersList.getSelectedIndices().length > 0){
                m_removeUserButton.setEnabled(true);
            } else
                m_removeUserButton.setEnabled(false);
            fireStateHasChanged();
        }

        /**
         * Centers the divider between the two lists once the page is shown.
         *
         */
        public void activate()
        {
            super.activate();
            // Deferred to a later event, because a proportional divider location only takes effect
            // once the split pane has been laid out with a real size.
            SwingUtilities.invokeLater(new Runnable() {


                public void run() {
                    m_listsPanel.setDividerLocation(.5d);
                }
            });
        }
    }

    /**
     * One instance draws every cell of a list, so all of its state is set again on each call. Its
     * button is only painted; clicks are found by position in checkAddButtonClicked and
     * checkRemoveButtonClicked.
     */
    @SuppressWarnings("serial")
    public class MyExtendedListCellRenderer extends ALayoutablePanel implements ListCellRenderer {
        final ALabel label;
        final AToolBarButton button;

        public MyExtendedListCellRenderer(Icon buttonImage) {
            setBorder(new EmptyBorder(1, 1, 1, 1));
            setBackground(ALookAndFeel.getWhite());
            button = new AToolBarButton();
            button.setIcon(buttonImage);
            label = new ALabel();
            label.setOpaque(true);
            label.setBackground(ALookAndFeel.getWhite());
            label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            setBorder(BorderFactory.createEmptyBorder());
            ARow mainrow = new ARow();

            mainrow.add(label, AResizing.HORIZONTAL, AAnchor.WEST);
            mainrow.add(button, AResizing.NONE, AAnchor.WEST);
            add(mainrow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        }

        private void setColor(Color bg, Color fg) {
            label.setBackground(bg);
            label.setForeground(fg);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            // The icon appears only on selected rows, and on the prototype so that the cell width
            // includes it.
            if (isSelected || value == prototypeValue) {

                setColor(list.getSelectionBackground(), list.getSelectionForeground());

                button.setVisible(true);
            } else {
                setColor(list.getBackground(), list.getForeground());
                button.setVisible(false);
            }

            // A focused cell gets the look-and-feel focus border, preferring the selected variant;
            // a cell without focus gets an empty 1 px border, so the text doesn't shift.
            Border border = null;
            if (cellHasFocus) {
                if (isSelected) {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
                }
            } else {
                border = new EmptyBorder(1, 1, 1, 1);
            }
            label.setBorder(border);
            AParticipant participant = (AParticipant)value;
            // Line breaks are removed from the display name to keep each entry on one line at the
            // fixed cell height.
            label.setText(ATextHelper.removeCrLf(((AParticipant)value).getDisplayName()));
            if(participant.getType() == ParticipantType.USER)
                label.setIcon(AIconType.USER.getIcon());
            else if(participant.getType() == ParticipantType.ROLE)
                label.setIcon(AIconType.UMC_UI_NODE_ROLE.getIcon());
            else if(participant.getType() == ParticipantType.ORG_UNIT)
                label.setIcon(AIconType.UMC_UI_NODE_ORGUNIT.getIcon());
            return this;
        }
    }

    /**
     * Gets a read-only list of the new choice after each confirmed dialog.
     */
    public interface IParticipantsChangedListener {
            void participantsChanged(List<AParticipant> participants);
    }

}
