/*
 * Builds and runs a dialog page where the user picks two versions of one model to compare. Each
 * version is the workspace, the head revision or a numbered changelist. The constructor lays out a
 * title with the model name and two instances of the inner panel class, then starts the action
 * dialog at once. Confirming runs verifySelectedEntry, which rejects identical or unknown choices
 * before the page is applied; cancelling only records the fact. Afterwards getSelectedModelNodeId
 * turns both choices into changelist numbers and builds a model node id in the matching sub
 * database context, opening an archive session when that context is not connected.
 */
package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.testid.AModelComparisonDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class ASelectChangelistsForComparisonDialog extends ADefaultPage
{
    private IResourceBundle m_bundle;
    private IClientContainer m_clientContainer;
    /**
     * Only element 0 is read anywhere in this class, so the array must hold at least one model id;
     * later elements are ignored.
     */
    private INodeId[] m_modelIds;

    private ASelectChangelistsForComparisonPanel m_firstRevisionPanel;
    private ASelectChangelistsForComparisonPanel m_secondRevisionPanel;
    /**
     * Set to false by apply and to true by cancel, so after the dialog it tells which button ended
     * it.
     */
    private boolean m_isDialogCanceled = false;
    /**
     * Cache for the highest changelist number of the model, shared by both panels; -1 means not
     * computed yet, or that the model has no changelists.
     */
    private int m_headRevisionChangelistNum = -1;

    /**
     * The dialog is started from inside the constructor, so every field and both panels must be
     * built before the final call. The boolean from startActionDialog is dropped; the outcome is
     * read afterwards through isDialogCanceled and getSelectedModelNodeId.
     */
    public ASelectChangelistsForComparisonDialog(IResourceBundle bundle,
                                                 IClientContainer clientContainer, INodeId[] modelIDs)
    {

        m_clientContainer = clientContainer;
        m_bundle = bundle;
        m_modelIds = modelIDs;
        m_Panel.add(getTitlePanel(), AResizing.BOTH);
        // Boolean.TRUE makes this the first panel, which defaults to the head revision; the second
        // panel gets FALSE and defaults to the workspace.
        m_firstRevisionPanel = new ASelectChangelistsForComparisonPanel(Boolean.TRUE);
        m_Panel.add(m_firstRevisionPanel, AResizing.BOTH);
        // Two empty rows put vertical space between the first and second revision panels.
        m_Panel.add(new ARow());
        m_Panel.add(new ARow());
        m_secondRevisionPanel = new ASelectChangelistsForComparisonPanel(Boolean.FALSE);
        m_Panel.add(m_secondRevisionPanel, AResizing.BOTH);
        m_Panel.fillGap();

        startActionDialog(this);
    }

    /**
     * The heading is a read-only text area holding the localized label followed by the model name
     * from getModelName.
     */
    private ALayoutablePanel getTitlePanel()
    {
        ALayoutablePanel textPanel = new ALayoutablePanel();
        ATextArea headLineArea = new ATextArea(getBundle().getString(
            "ID_MODEL_COMPARISON_SELECTION_Model.DBI")
            + " " + getModelName())
        {
            // The background is reset after every UI update, such as a look-and-feel change, so
            // the text area keeps blending into the page instead of showing the default text
            // background.
            @Override
            public void updateUI()
            {
                super.updateUI();
                setBackground(m_Panel.getBackground());
            }
        };
        headLineArea.setEditable(false);
        textPanel.add(headLineArea, AResizing.HORIZONTAL);
        return textPanel;
    }

    /**
     * The && short-circuits: super.apply runs only when verifySelectedEntry has accepted both
     * choices. If it has not, the warning has already been shown and the page stays open.
     */
    @Override
    public boolean apply()
    {
        m_isDialogCanceled = false;
        return verifySelectedEntry() && super.apply();
    }

    @Override
    public boolean cancel()
    {
        m_isDialogCanceled = true;
        return super.cancel();
    }

    public ADialogPageSize getPreferredPageSize()
    {
        return ADialogPageSize.NORM;
    }

    public boolean isResizeable()
    {
        return false;
    }

    /**
     * Compares the two combo selections as localized strings and returns false after showing a
     * warning on the first rule broken. Both panels the same, as head/head or workspace/workspace,
     * is rejected; changelist/changelist is rejected only when both number texts match. A
     * changelist choice with an empty number is rejected. A typed number must exist among the
     * model's changelists. A changelist equal to the head revision is rejected when the other side
     * is the head revision.
     */
    public boolean verifySelectedEntry()
    {
        String firstSelectedComboboxEntry = (String)m_firstRevisionPanel.m_versionComboBox
            .getSelectedItem();
        String secondSelectedComboboxEntry = (String)m_secondRevisionPanel.m_versionComboBox
            .getSelectedItem();
        String optionFirstChangelist = m_firstRevisionPanel.getChangelistName();
        String optionSecondChangelist = m_secondRevisionPanel.getChangelistName();

        // Example: first "Changelist" with 12 and second "Changelist" with 12 matches here. With
        // 12 and 15, the inner test is false, so the check falls through to the later branches.
        if (firstSelectedComboboxEntry.equals(secondSelectedComboboxEntry)
            && (!optionFirstChangelist.equals(firstSelectedComboboxEntry) || m_firstRevisionPanel.m_chglistNumberTxtField
                .getText().equals(m_secondRevisionPanel.m_chglistNumberTxtField.getText())))
        {
            String cMessage = getBundle().getString(
                "ID_MODEL_COMPARISON_OPTION.InvalidComboBoxSelectiontEntry.INF");
            String cTitle = getBundle().getString(
                "ID_MODEL_COMPARISON_OPTION.InvalidEntry.DBT");
            AMessageDialog.showWarning(m_clientContainer.getParentFrame(), cMessage, cTitle);
            return false;
        }
        else if (firstSelectedComboboxEntry.equals(optionFirstChangelist)
            && m_firstRevisionPanel.m_chglistNumberTxtField.getText().length() == 0
            || secondSelectedComboboxEntry.equals(optionSecondChangelist)
            && m_secondRevisionPanel.m_chglistNumberTxtField.getText().length() == 0)
        {
            String cMessage = getBundle().getString(
                "ID_MODEL_COMPARISON_OPTION.InvalidCangeListEntry.INF");
            String cTitle = getBundle().getString(
                "ID_MODEL_COMPARISON_OPTION.InvalidEntry.DBT");
            AMessageDialog.showWarning(m_clientContainer.getParentFrame(), cMessage, cTitle);
            return false;
        }
        else if (firstSelectedComboboxEntry.equals(optionFirstChangelist)
            || secondSelectedComboboxEntry.equals(optionSecondChangelist))
        {
            // Collects failures from both panels into one flag, so an unknown number on either
            // side produces a single warning at the end.
            boolean isChgListNumberPresent = true;
            ASelectChangelistDialog.IChangelistDataProvider chglistDataProvider = AChangelistDataProviderFactory
                .getModelChangelistDataProvider(getBundle().getLocale(), m_modelIds[0]);
            List<IChangelist> changelistLs = chglistDataProvider.getChangelists();
            // The model's changelist numbers go into a set so each typed number is checked by a
            // lookup instead of a scan.
            SortedSet<Integer> changelistNumberSet = new TreeSet<Integer>();
            for (IChangelist chgList : changelistLs)
            {
                changelistNumberSet.add(chgList.getChangelistNumber());
            }

            if (firstSelectedComboboxEntry.equals(optionFirstChangelist))
            {
                int intFirstChangelistNum = 0;
                try
                {
                    intFirstChangelistNum = Integer.parseInt(m_firstRevisionPanel.m_chglistNumberTxtField
                        .getText());
                }
                catch (NumberFormatException ex)
                {
                    // an unparsable number stays 0 and is rejected by the lookup below
                }
                // An unknown number only sets the flag here. The head-revision conflict check in
                // the else branch is skipped for it.
                if (!changelistNumberSet.contains(intFirstChangelistNum))
                {
                    isChgListNumberPresent = false;
                }
                else if (intFirstChangelistNum == m_firstRevisionPanel.getHeadRevisionChangeListNum()
                    && secondSelectedComboboxEntry.equals(getBundle().getString(
                        "ID_MODEL_COMPARISON_SELECTION_CHANGE_LIST.HeadRevision.DBI")))
                {
                    String cMessage = getBundle().getString(
                        "ID_MODEL_COMPARISON_OPTION.InvalidComboBoxSelectiontEntry.INF");
                    String cTitle = getBundle().getString(
                        "ID_MODEL_COMPARISON_OPTION.InvalidEntry.DBT");
                    AMessageDialog.showWarning(m_clientContainer.getParentFrame(), cMessage,
                        cTitle);
                    return false;
                }

            }

            // This branch mirrors the first panel's checks with the roles swapped. Here the typed
            // text is parsed without a NumberFormatException handler.
            if (secondSelectedComboboxEntry.equals(optionSecondChangelist))
            {
                int intSecondChangelistNum = Integer.parseInt(m_secondRevisionPanel.m_chglistNumberTxtField
                    .getText());
                if (!changelistNumberSet.contains(intSecondChangelistNum))
                {
                    isChgListNumberPresent = false;
                }
                else if (intSecondChangelistNum == m_secondRevisionPanel.getHeadRevisionChangeListNum()
                    && firstSelectedComboboxEntry.equals(getBundle().getString(
                        "ID_MODEL_COMPARISON_SELECTION_CHANGE_LIST.HeadRevision.DBI")))
                {
                    String cMessage = getBundle().getString(
                        "ID_MODEL_COMPARISON_OPTION.InvalidComboBoxSelectiontEntry.INF");
                    String cTitle = getBundle().getString(
                        "ID_MODEL_COMPARISON_OPTION.InvalidEntry.DBT");
                    AMessageDialog.showWarning(m_clientContainer.getParentFrame(), cMessage,
                        cTitle);
                    return false;
                }
            }

            if (!isChgListNumberPresent)
            {
                String cMessage = getBundle().getString(
                    "ID_MODEL_COMPARISON_OPTION.InvalidCangeListEntry.INF");
                String cTitle = getBundle().getString(
                    "ID_MODEL_COMPARISON_OPTION.InvalidEntry.DBT");
                AMessageDialog.showWarning(m_clientContainer.getParentFrame(), cMessage, cTitle);
                return false;
            }
        }
        return true;
    }

    /**
     * One titled box per compared version, holding the version combo box, the changelist number
     * field and the button that opens the changelist picker. As an inner class it reads the outer
     * bundle, client container, model ids and the shared head-revision cache.
     */
    private class ASelectChangelistsForComparisonPanel extends ALayoutablePanel implements CaretListener
    {
        private ANumericField m_chglistNumberTxtField;
        private AComboBox m_versionComboBox;
        private AButton m_chooseButton;
        private String m_optionWorkspace;
        private String m_optionHeadRevision;
        private String m_optionChangelist;

        private ASelectChangelistsForComparisonPanel(Boolean isFirstPanel)
        {
            initPanelComponents(isFirstPanel);
            ALayoutablePanel pagePanel = createPagePanel(isFirstPanel);
            add(pagePanel, AResizing.HORIZONTAL);
        }

        private void initPanelComponents(Boolean isFirstPanel)
        {
            // Every keystroke or caret move in the number field reaches caretUpdate through this
            // registration.
            m_chglistNumberTxtField = new ANumericField(false, false, Integer.MAX_VALUE, true);
            m_chglistNumberTxtField.setName(AModelComparisonDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID
                .toString());
            m_chglistNumberTxtField.addCaretListener(this);
            // The three option labels must be loaded before getVersionComboBoxData is called just
            // below, since it copies them into the combo entries.
            m_optionWorkspace = getBundle().getString(
                "ID_MODEL_COMPARISON_SELECTION_CHANGE_LIST.Workspace.DBI");
            m_optionHeadRevision = getBundle().getString(
                "ID_MODEL_COMPARISON_SELECTION_CHANGE_LIST.HeadRevision.DBI");
            m_optionChangelist = getBundle().getString(
                "ID_MODEL_COMPARISON_SELECTION_CHANGE_LIST.Changelist.DBI");
            m_versionComboBox = new AComboBox(getVersionComboBoxData());
            // The default selection is set before the item listener is added, so the listener does
            // not fire while m_chooseButton is still null.
            if (!isFirstPanel)
                m_versionComboBox.setSelectedItem(m_optionWorkspace);
            else
                m_versionComboBox.setSelectedItem(m_optionHeadRevision);
            // The number field and the choose button are enabled only while "Changelist" is
            // selected; any other choice disables both.
            m_versionComboBox.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    if (m_versionComboBox.getSelectedItem().toString().equals(m_optionChangelist))
                    {
                        m_chooseButton.setEnabled(true);
                        m_chglistNumberTxtField.setEnabled(true);
                    }
                    else
                    {
                        m_chooseButton.setEnabled(false);
                        m_chglistNumberTxtField.setEnabled(false);
                    }
                    validate();
                    repaint();
                }
            });

            m_chooseButton = new AButton(getBundle().getString(
                "ID_MODEL_COMPARISON_SELECTION_ChooseButtonText.DBI"));
            // The listener never ran for the default selection, so the initial enabled state is
            // set here. Both defaults are not "Changelist", so both panels start with the field
            // and button disabled.
            if (!m_versionComboBox.getSelectedItem().toString().equals(m_optionChangelist))
            {
                m_chooseButton.setEnabled(false);
                m_chglistNumberTxtField.setEnabled(false);
            }
            // Opens the changelist picker and writes the picked changelist's number into the
            // field. When nothing is picked (null), the field keeps its text.
            m_chooseButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    IChangelist selectedChangelist = getSelectedChangeList();
                    if (selectedChangelist != null)
                    {
                        m_chglistNumberTxtField.setText(Integer.toString(selectedChangelist
                            .getChangelistNumber()));
                    }
                    validate();
                    repaint();
                }
            });
        }

        /**
         * Builds the same layout for both panels; only the border title and the two label texts
         * depend on isFirstPanel. The combo label is passed as a bundle key to the ALabelPanel,
         * while the number label is resolved here and shown as a text area.
         */
        private ALayoutablePanel createPagePanel(Boolean isFirstPanel)
        {
            ALayoutablePanel pagePanel = new ALayoutablePanel();
            ALabelPanel lblPanel = new ALabelPanel(getBundle());
            ARow labelRow = new ARow();
            String strChglistNumText = null;

            if (isFirstPanel)
            {
                this.setBorder(BorderFactory.createTitledBorder(getBundle().getString(
                    "ID_MODEL_COMPARISON_SELECTION_FirstRevision.DBI")));
                lblPanel.add(
                    "ID_MODEL_COMPARISON_SELECTION_VersioncontextFirstPanel.DBI",
                    ALabelPosition.LEFT, m_versionComboBox, AResizing.HORIZONTAL);
                strChglistNumText = getBundle().getString(
                    "ID_MODEL_COMPARISON_SELECTION_ChanglistnumberFistPanel.DBI");
            }
            else
            {
                this.setBorder(BorderFactory.createTitledBorder(getBundle().getString(
                    "ID_MODEL_COMPARISON_SELECTION_SecondRevision.DBI")));
                lblPanel.add(
                    "ID_MODEL_COMPARISON_SELECTION_VersioncontextSecondPanel.DBI",
                    ALabelPosition.LEFT, m_versionComboBox, AResizing.HORIZONTAL);
                strChglistNumText = getBundle().getString(
                    "ID_MODEL_COMPARISON_SELECTION_ChanglistnumberSecondPanel.DBI");

            }
            // One row holds the number label, the number field, which takes the extra width, and
            // the choose button.
            labelRow.add(getTextArea(strChglistNumText), AResizing.NONE);
            labelRow.add(m_chglistNumberTxtField, AResizing.HORIZONTAL);
            labelRow.add(m_chooseButton, AResizing.NONE);
            lblPanel.add(labelRow);

            pagePanel.add(lblPanel);
            return pagePanel;
        }

        /**
         * Same read-only text area technique as the page title, used for the changelist number
         * label.
         */
        private ATextArea getTextArea(String headerText)
        {
            ATextArea headLineArea = new ATextArea(headerText)
            {
                @Override
                public void updateUI()
                {
                    super.updateUI();
                    setBackground(m_Panel.getBackground());
                }
            };
            headLineArea.setEditable(false);
            return headLineArea;
        }

        /**
         * The entry order sets the combo's display order: workspace, head revision, changelist.
         */
        private String[] getVersionComboBoxData()
        {
            String strComboEntries[] = {
                m_optionWorkspace, m_optionHeadRevision, m_optionChangelist
            };
            return strComboEntries;
        }

        /**
         * Shows the changelist selection dialog for the model's changelists and returns its
         * selection, which may be null.
         */
        private IChangelist getSelectedChangeList()
        {
            ASelectChangelistDialog.IChangelistDataProvider chglistDataProvider = AChangelistDataProviderFactory
                .getModelChangelistDataProvider(getBundle().getLocale(), m_modelIds[0]);

            ASelectChangelistDialog selectChangelistDialog = ASelectChangelistDialog
                .getSelectChangelistDialog(m_clientContainer.getParentFrame(), chglistDataProvider,
                    m_clientContainer, null);
            return selectChangelistDialog.getSelectedChangelist();
        }

        /**
         * Returns the highest changelist number of the model and stores it in the outer field, so
         * both panels reuse one server query. When the model has no changelists the value stays
         * -1, and the query repeats on each call.
         */
        private int getHeadRevisionChangeListNum()
        {
            if (m_headRevisionChangelistNum > -1)
            {
                return m_headRevisionChangelistNum;
            }

            ASelectChangelistDialog.IChangelistDataProvider chglistDataProvider = AChangelistDataProviderFactory
                .getModelChangelistDataProvider(getBundle().getLocale(), m_modelIds[0]);
            List<IChangelist> changelistLs = chglistDataProvider.getChangelists();
            for (IChangelist chgList : changelistLs)
            {
                if (m_headRevisionChangelistNum < chgList.getChangelistNumber())
                {
                    m_headRevisionChangelistNum = chgList.getChangelistNumber();
                }
            }
            return m_headRevisionChangelistNum;
        }

        /**
         * Passes each caret move in the number field on as a state change of the page through
         * fireStateHasChanged.
         */
        @Override
        public void caretUpdate(CaretEvent event)
        {
            fireStateHasChanged();
        }

        private String getChangelistName()
        {
            return m_optionChangelist;
        }
    }

    public String getHelpId()
    {
        return getBundle().getString("HID_MODEL_COMPARISON_SELECTION_PAGE.HLP");
    }

    /**
     * Wraps the given page in a default action dialog handler titled from the bundle and runs it
     * over the client's parent frame, returning the result of startDialog.
     */
    private boolean startActionDialog(ASelectChangelistsForComparisonDialog dialogPage)
    {
        String cTitle = getBundle().getString(
            "ID_MODEL_COMPARISON_SELECTION_DialogTitle.DBT");

        ADefaultActionDialogHandler defaultActionDialogHandler = new ADefaultActionDialogHandler(
            cTitle, "ERRORLIST", dialogPage, true)
        {
        };

        AActionDialog actionDialog = new AActionDialog(m_clientContainer.getParentFrame(),
            defaultActionDialogHandler);
        return actionDialog.startDialog();
    }

    public IResourceBundle getBundle()
    {
        return m_bundle;
    }

    /**
     * Stateless variant of the panel method: scans the changelists of the given model for the
     * highest number without caching. It returns -1 when the model has none.
     */
    public static int getHeadRevisionChangeListNum(INodeId modelID, Locale locale)
    {
        ASelectChangelistDialog.IChangelistDataProvider chglistDataProvider = AChangelistDataProviderFactory
            .getModelChangelistDataProvider(locale, modelID);
        List<IChangelist> changelistLs = chglistDataProvider.getChangelists();
        int maximumNoOfChangelist = -1;
        for (IChangelist chgList : changelistLs)
        {
            if (maximumNoOfChangelist < chgList.getChangelistNumber())
            {
                maximumNoOfChangelist = chgList.getChangelistNumber();
            }
        }
        return maximumNoOfChangelist;
    }

    /**
     * Asks the versioning proxy of the model's server context whether the model has revisions. A
     * versioning failure is reported as false instead of being thrown.
     */
    public static boolean hasRevisions(INodeId modelId)
    {
        IVersioningProxy versioningProxy = AServerProxyFactory.getVersioningProxy(
            modelId.getDatabaseContext().getServerContext());
        try
        {
            return versioningProxy.hasRevisions(modelId);
        }
        catch (AVersioningException ignore)
        {
            return false;
        }
    }

    /**
     * Maps the first panel's choice to a changelist number. A non-empty number with "Changelist"
     * selected is parsed; "Head revision" gives the head number; anything else gives -1. Example:
     * "Changelist" with an empty field is neither, so it yields -1, though verifySelectedEntry
     * rejects that case before apply.
     */
    private int getFirstPanelVersionChangelistNumber()
    {
        String entrySelectedInVersionComboBox = m_firstRevisionPanel.m_chglistNumberTxtField
            .getText();
        Object cItem = m_firstRevisionPanel.m_versionComboBox.getSelectedItem();
        if (entrySelectedInVersionComboBox != null && entrySelectedInVersionComboBox.length() != 0
            && cItem.toString().equals(m_firstRevisionPanel.m_optionChangelist))
            return Integer.parseInt(entrySelectedInVersionComboBox);
        else if (cItem.toString().equals(m_firstRevisionPanel.m_optionHeadRevision))
            return m_firstRevisionPanel.getHeadRevisionChangeListNum();
        else
            return -1;
    }

    /**
     * Same mapping for the second panel. The head-revision test uses the first panel's label,
     * which both panels load from the same bundle key, and the first panel's lookup, which reads
     * the shared cache.
     */
    private int getSecondPanelVersionChangelistNumber()
    {
        String entrySelectedInVersionComboBox = m_secondRevisionPanel.m_chglistNumberTxtField
            .getText();
        Object cItem = m_secondRevisionPanel.m_versionComboBox.getSelectedItem();
        if (entrySelectedInVersionComboBox != null && entrySelectedInVersionComboBox.length() != 0
            && cItem.toString().equals(m_secondRevisionPanel.m_optionChangelist))
            return Integer.parseInt(entrySelectedInVersionComboBox);
        else if (cItem.toString().equals(m_firstRevisionPanel.m_optionHeadRevision))
            return m_firstRevisionPanel.getHeadRevisionChangeListNum();
        else
            return -1;
    }

    /**
     * Returns two node ids for the same model object. Index 0 is the first panel's version and
     * index 1 is the second's, each in the sub database context of its changelist number.
     */
    public INodeId[] getSelectedModelNodeId()
    {
        INodeId[] selectedModelIds = new INodeId[2];

        // The changelist number from the first panel (-1 for the workspace) selects the sub
        // database context.
        IDatabaseContext dbContextFirst = m_modelIds[0].getDatabaseContext().getSubDatabaseContext(
            getFirstPanelVersionChangelistNumber());
        if (dbContextFirst.isConnected())
        {
            selectedModelIds[0] = ANodeIdFactory.createNodeId(m_modelIds[0].getObjectId(),
                ANodeKind.MODEL, dbContextFirst);
        }
        else
        {
            // An unconnected context gets an archive state session first; the node id is built in
            // both branches the same way.
            AModelComparisonComponent.createArchiveStateSession(dbContextFirst);

            selectedModelIds[0] = ANodeIdFactory.createNodeId(m_modelIds[0].getObjectId(),
                ANodeKind.MODEL, dbContextFirst);
        }

        IDatabaseContext dbContextSecond = m_modelIds[0].getDatabaseContext().getSubDatabaseContext(
            getSecondPanelVersionChangelistNumber());
        if (dbContextSecond.isConnected())
        {
            selectedModelIds[1] = ANodeIdFactory.createNodeId(m_modelIds[0].getObjectId(),
                ANodeKind.MODEL, dbContextSecond);
        }
        else
        {
            AModelComparisonComponent.createArchiveStateSession(dbContextSecond);

            selectedModelIds[1] = ANodeIdFactory.createNodeId(m_modelIds[0].getObjectId(),
                ANodeKind.MODEL, dbContextSecond);
        }
        return selectedModelIds;
    }

    /**
     * Reads the model's name through a macro designer, opening the model only when it is not
     * already open. Any exception is logged and leaves the empty default, so the title then shows
     * the label alone.
     */
    private String getModelName()
    {
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_clientContainer);
        IModel model = (IModel)AMacroObjectFactory.createObject(m_modelIds[0]);
        String returnVal = "";
        try
        {
            // Stays true when the model was already open, so closeModel only runs for a model this
            // method opened itself.
            boolean openedModel = true;

            if (!macroDesigner.isOpen(model))
            {
                macroDesigner.openModel(model, true, false, true);
                openedModel = false;
            }

            returnVal = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(model, (short)1,
                macroDesigner.getLanguage(model));

            if (!openedModel)
            {
                macroDesigner.closeModel(model);
            }

        }
        catch (Exception e)
        {
            IClientLogger.Logger.severe(e, null);
        }
        finally
        {
            // The designer is destroyed in finally, so it is released even when opening or reading
            // the model throws.
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        return returnVal;
    }

    /**
     * False until cancel runs, and reset to false by apply.
     */
    public boolean isDialogCanceled()
    {
        return m_isDialogCanceled;
    }
}
