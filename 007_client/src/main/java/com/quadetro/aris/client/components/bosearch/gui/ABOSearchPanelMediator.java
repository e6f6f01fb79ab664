/*
 * Drives a business-object search panel: it wires the registered buttons, combo boxes, name field
 * and KPI value field to itself as listener, keeps an ABOSearchQuery in step with the GUI, and
 * runs searches against the BO search proxy. The owning page must call every register method
 * before init(), because init() and the handlers use the registered components and the cube from
 * the result panel without null checks. A search runs on its own thread: it polls the server
 * iterator, collects and filters result nodes, then passes them to the result list manager, which
 * the result table panel shows. Search-in-result and clear run on the calling thread and change
 * only the existing result list.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.IBOSearchKPIValue;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.client.serverproxy.bosearch.IBOSearchProxy;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchQuery;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchResultIterator;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Mediator that owns the dialog's cross-component rules: which controls are enabled for the
 * current analysis object and KPI, how GUI values become query fields, and how the Start/Stop,
 * search-in-result and clear actions change the shared result list.
 */
class ABOSearchPanelMediator implements ItemListener, ActionListener {
    private ABOSearchStartStopButton m_StartStopButton;
    private AButton m_SearchInResultButton;
    private AButton m_ClearResultButton;
    private ABOOperatorComboBox m_operatorComboBox;
    private ABOAnalisysObjectComboBox m_analysisObjectComboBox;
    private ABOKPIComboBox m_KPIComboBox;
    private IBOSearchProxy m_searchProxy;
    private ABOSearchDialogInput m_searchDialogInput;
    /**
     * Written by the Stop handler on the calling thread and read by the search thread after each
     * poll and each result batch; volatile so the search thread sees the change without other
     * synchronization.
     */
    private volatile boolean m_bStopSearch;
    private ABOSearchPage m_aboSearchPage;
    private ABOSearchDialogPresetData m_searchDialogPresetData;
    /**
     * A single query object reused for every search; the combo handlers and getInputDataFromGUI
     * overwrite its fields in place, so it always holds the values of the latest read or
     * selection.
     */
    private ABOSearchQuery m_searchQuery;
    private ABOAnalisysObjectNameField m_analisysObjectNameField;
    private ABOKPIValueField m_kpiValueField;
    private ABOResultTablePanel m_resultTablePanel;
    private ABOResultListManager m_resultListManager;
    private ABOKPIValueFieldManager m_valueFieldManager;
    /**
     * Set by search-in-result; the next Start resets the result list when it is true, so a fresh
     * search after a search-in-result does not extend the filtered list.
     */
    private boolean m_searchInResultState;
    /**
     * These three flags hold the enabled states saved by the latest disableElements, so
     * enableElements can restore the KPI, operator and value controls as they were instead of
     * enabling them all.
     */
    private boolean m_bWasOperatorComboBoxEnabled;
    private boolean m_bWasKPIValueFieldEnabled;
    private boolean m_bWasKPIComboBoxEnabled;
    /**
     * The cube comes from the result table panel at registration and is shared with the preset
     * data; KPI definitions, value types and value normalization all read it.
     */
    private IBOClientCube m_cube;

    /**
     * Starts with no stop request, no search-in-result state and all saved enabled flags false.
     * The proxy is looked up from the input's server context, and the preset data and result list
     * manager are both built from the same dialog input.
     */
    public ABOSearchPanelMediator(ABOSearchDialogInput input, ABOSearchPage page) {
        m_bStopSearch = false;
        m_searchInResultState = false;
        m_bWasKPIComboBoxEnabled = false;
        m_bWasOperatorComboBoxEnabled = false;
        m_bWasKPIValueFieldEnabled = false;

        m_searchDialogInput = input;
        m_aboSearchPage = page;
        m_searchProxy = AServerProxyFactory.getBOSearchProxy(input.getServerContext());
        m_searchDialogPresetData = new ABOSearchDialogPresetData(input);
        m_searchQuery = new ABOSearchQuery();
        m_resultListManager = new ABOResultListManager(m_searchDialogInput);
        m_valueFieldManager = new ABOKPIValueFieldManager();
    }

    /**
     * Order matters: listeners and initial disabled states come first, then the analysis object
     * items, the default name and, last, the KPI list for the default user type item, which
     * matches the analysis combo's default entry.
     */
    public void init() {
        initComboBoxes();
        initButtons();
        initTextFields();
        presetAnalisysObjectComboBox();
        presetAnalisysObjectNameComboBox();
        ABOUserTypeDefaultItem defaultItem = new ABOUserTypeDefaultItem(m_searchDialogInput.getRessourceBundle());
        presetKPIComboBox(defaultItem);
    }

    public String getUserTypeName(INodeId param) {
        return m_searchDialogPresetData.getUserTypeName(param);
    }

    /**
     * Disables search-in-result and clear at start-up because there is no result list yet; they
     * are enabled again after a search or search-in-result, and disabled when the list turns out
     * empty.
     */
    private void initButtons() {
        m_StartStopButton.addActionListener(this);
        m_SearchInResultButton.addActionListener(this);
        m_ClearResultButton.addActionListener(this);
        disableResultListDependingButtons();
    }

    /**
     * The KPI combo, operator combo and value field start disabled, because no analysis object is
     * chosen at first. Each selector also gets the shared value field so it can stop its editing
     * before the selection changes.
     */
    private void initComboBoxes() {
        m_operatorComboBox.addItemListener(this);
        m_analysisObjectComboBox.addItemListener(this);
        m_KPIComboBox.addItemListener(this);
        m_KPIComboBox.setEnabled(false);
        m_operatorComboBox.setEnabled(false);
        m_kpiValueField.setEnabled(false);
        m_kpiValueField.updateUI();

        m_KPIComboBox.setKPIValueField(m_kpiValueField);
        m_operatorComboBox.setKPIValueField(m_kpiValueField);
        m_analysisObjectComboBox.setKPIValueField(m_kpiValueField);
        m_analisysObjectNameField.setKPIValueField(m_kpiValueField);
    }

    private void initTextFields() {
    }

    /**
     * A server access failure while loading the analysis object items is not passed on: it is
     * logged, the wait cursor is cleared and an error dialog appears over the panel's parent,
     * leaving the combo without the server items.
     */
    private void presetAnalisysObjectComboBox() {
        try {
            m_analysisObjectComboBox.presetComboBox(m_searchDialogPresetData.getAnalisysObjectItems());
        } catch (AServerAccessException e) {
            ADebug.printStackTrace(e);
            m_aboSearchPage.setWaitCursor(false);
            String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                          .getString("BOSEARCH_DIALOG.Server.Exception.Message.STR"),
                                                       e.getMessage());

            String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                    .getString("BOSEARCH_DIALOG.Server.Exception.Title.DBT");

            AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                     .getParent(), errorMsg, dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    private void presetAnalisysObjectNameComboBox() {
        m_analisysObjectNameField.presetComboBox(m_searchDialogPresetData.getDefaultAnalisysObjectName());
    }

    /**
     * Refills the KPI combo with the KPIs the preset data lists for the given user type item; the
     * analysis-object handler calls it each time the selection changes.
     */
    private void presetKPIComboBox(ABOUserTypeItem currentObjectType) {
        m_KPIComboBox.presetComboBox(m_searchDialogPresetData.getKPIsFromObject(currentObjectType));
    }

    public void registerKPIComboBox(ABOKPIComboBox kpiComboBox) {
        m_KPIComboBox = kpiComboBox;
    }

    public void registerAnalysisObjectComboBox(ABOAnalisysObjectComboBox analysisObjectComboBox) {
        m_analysisObjectComboBox = analysisObjectComboBox;
    }

    public void registerOperatorComboBox(ABOOperatorComboBox param) {
        m_operatorComboBox = param;
    }

    /**
     * The cast means the start button must be an ABOSearchStartStopButton; actionPerformed depends
     * on that type to tell Start from Stop.
     */
    public void registerStartButton(AButton startButton) {
        m_StartStopButton = (ABOSearchStartStopButton) startButton;
    }

    public void registerSearchInResultButton(AButton searchInResultButton) {
        m_SearchInResultButton = searchInResultButton;
    }

    public void registerClearResultButton(AButton clearResultButton) {
        m_ClearResultButton = clearResultButton;
    }

    public void registerAnalisysObjectNameField(ABOAnalisysObjectNameField param) {
        m_analisysObjectNameField = param;
    }

    /**
     * Registers the field as the editor for type key -1 with no value type, the same setup
     * handleKPIComboBox installs when the default KPI entry is selected.
     */
    public void registerKPIValueField(ABOKPIValueField param) {
        m_kpiValueField = param;
        m_valueFieldManager.addEditor(-1, m_kpiValueField, null);
    }

    /**
     * Must be called before init() and before any search, since the cube taken from the panel here
     * is handed to the preset data and later used for KPI definitions and value types.
     */
    public void registerResultPanel(ABOResultTablePanel resultTablePanel) {
        m_resultTablePanel = resultTablePanel;
        m_cube = m_resultTablePanel.getCube();
        m_searchDialogPresetData.setCube(m_cube);
    }

    /**
     * Dispatches on the runtime type of the event source; the handler runs for any item event,
     * whether the item was selected or deselected.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getItemSelectable() instanceof ABOOperatorComboBox)
            handleOperatorComboBox((ABOOperatorComboBox) ie.getItemSelectable());
        else if (ie.getItemSelectable() instanceof ABOKPIComboBox)
            handleKPIComboBox((ABOKPIComboBox) ie.getItemSelectable());
        else if (ie.getItemSelectable() instanceof ABOAnalisysObjectComboBox)
            handleAnalisysObjectComboBox((ABOAnalisysObjectComboBox) ie.getItemSelectable());
        else if (ie.getItemSelectable() instanceof ABOAnalisysObjectNameField)
            handleAnalisysObjectNameEvent((ABOAnalisysObjectNameField) ie.getItemSelectable());
        else if (ie.getItemSelectable() instanceof ABOKPIValueField)
            handleKPIValueFieldEvent((ABOKPIValueField) ie.getItemSelectable());
    }

    /**
     * Start and Stop share one button, and isStartButton picks the branch; the search thread flips
     * the button's state. Any exception from a handler is logged and shown as a processing error
     * dialog. handleStartEvent only starts a thread, so errors during the search itself are
     * handled inside that thread.
     */
    public void actionPerformed(ActionEvent e) {
        try {
            if (e.getSource() instanceof ABOSearchStartStopButton) {
                if (((ABOSearchStartStopButton) e.getSource()).isStartButton())
                    handleStartEvent();
                else
                    handleStopEvent();
            } else if (e.getSource() instanceof ABOSearchInResultButton)
                handleSearchInResultEvent();
            else if (e.getSource() instanceof ABOClearResultButton)
                handleClearResultEvent();
            else if (e.getSource() instanceof ABOKPIValueField)
                handleKPIValueFieldEvent((ABOKPIValueField) e.getSource());
            else if (e.getSource() instanceof ABOAnalisysObjectNameField)
                handleAnalisysObjectNameEvent((ABOAnalisysObjectNameField) e.getSource());
        }
        // for the exceptions thrown during query processing
        catch (Exception ex) {
            ADebug.printStackTrace(ex);
            m_aboSearchPage.setWaitCursor(false);
            String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                          .getString("BOSEARCH_DIALOG.Processing.Exception.Message.STR"),
                                                       ex.getMessage());
            String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                    .getString("BOSEARCH_DIALOG.Processing.Exception.Title.DBT");
            AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                     .getParent(), errorMsg, dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    public void setError(String p_objectId) {
    }

    public void setResult(AObjDefSearchResult searchResult) {
    }

    public void setResult(ASearchResult searchResult) {
    }

    /**
     * Only requests a stop: the search thread sees the flag at its next check and aborts. The
     * button is disabled until the search thread's finally block re-enables it through
     * enableElements, so Stop cannot be pressed twice.
     */
    private void handleStopEvent() {
        m_bStopSearch = true;
        m_StartStopButton.setEnabled(false);
    }

    /**
     * The flag is cleared before the thread starts, so an earlier Stop that was never consumed
     * cannot abort the new search at once.
     */
    private void handleStartEvent() {
        m_bStopSearch = false;


        // The search runs on a separate thread so polling, which sleeps one second per round, does
        // not block the caller. Every exit path, including the returns in the catch blocks, passes
        // through the finally block that restores the controls.
        Thread thread = new Thread() {
            public void run() {
                super.run();
                // Kept in an outer variable so the finally block can release an iterator left open
                // by an abort or an exception; it is set to null after a normal release so it is
                // not released twice.
                ABOSearchResultIterator searchIterator = null;
                try {
                    // After a search-in-result, the list holds filtered results; resetting it here
                    // makes this search start from an empty list instead of extending the filtered
                    // one.
                    if (m_searchInResultState) {
                        m_resultListManager.reset();
                        m_searchInResultState = false;
                    }

                    // Reads the GUI into m_searchQuery before the controls are disabled, and keeps
                    // the selected KPI definition for the result column added after the search.
                    ABOKPIDef kpiDef = getInputDataFromGUI();
                    m_aboSearchPage.setWaitCursor(true);
                    disableElements();
                    // State 0 with the stop label turns the shared button into Stop, so the next
                    // press reaches handleStopEvent.
                    m_StartStopButton
                            .setButtonState(0,
                                            m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_STOP_BUTTON.BTN"));


                    // Starts the search on the server with the session id, the database session id
                    // and the query just filled in.
                    searchIterator = m_searchProxy
                            .startBOSearch(m_searchDialogInput.getServerContext()
                                                              .getSession()
                                                              .getSessionId(),
                                           m_searchDialogInput.getDatabaseContext()
                                                              .getDBSessionId(),
                                           m_searchQuery);



                    // poll until the server has finished the search
                    while (!searchIterator.hasFinished()) {
                        // Between polls the thread sleeps one second and then checks the stop
                        // flag, so a Stop takes effect within about a second while the server is
                        // still searching.
                        Thread.sleep(1000);

                        // On a stop request the server search is aborted and the thread leaves
                        // through ABOSearchAbortException, which skips building results.
                        if (shouldAbort()) {
                            searchIterator.abort();
                            throw new ABOSearchAbortException();
                        }
                    }


                    // Collects the kept nodes from all batches, so the result list manager gets
                    // them in one call after the server has no more batches.
                    List temporaryResultArray = new ArrayList();
                    SBOSearchResultNode searchResults[];
                    // GetNextResult returns batches until it returns an empty array, which ends
                    // the loop.
                    while ((searchResults = searchIterator.GetNextResult()).length != 0) {
                        List searchResultList = Arrays.asList(searchResults);

                        // All nodes are kept when all names are requested or a specific name was
                        // given. The filter only applies when the name selection was empty: then
                        // the query has an empty name and all-names false, and only nodes whose
                        // tree subject name is the empty string pass.
                        if (m_searchQuery.isAllNames() || !m_searchQuery.getAnalysisObjectName().equals("")) {
                            temporaryResultArray.addAll(searchResultList);
                        }
                        // keep only instances with empty name
                        else {
                            List filteredResults = new ArrayList();
                            for (java.util.Iterator iter = searchResultList.iterator(); iter.hasNext(); ) {
                                SBOSearchResultNode result = (SBOSearchResultNode) iter.next();
                                if (result.m_TreeSubject.m_sName.equals("")) {
                                    filteredResults.add(result);
                                }
                            }
                            temporaryResultArray.addAll(filteredResults);
                        }

                        // A Stop is also honored between result batches, so a long result transfer
                        // can be aborted.
                        if (shouldAbort()) {
                            searchIterator.abort();
                            throw new ABOSearchAbortException();
                        }
                    }
                    // Released and cleared before the result list is updated, so the finally block
                    // does not release it again.
                    searchIterator.Release();
                    searchIterator = null;



                    // Without search-in-result state, the new nodes extend the existing list,
                    // keyed by the KPI node id, the query and the cube; the KPI is then added as a
                    // column and the panel refreshes from the manager.
                    m_resultListManager.extendResultList((SBOSearchResultNode[]) temporaryResultArray.toArray(new SBOSearchResultNode[0]),
                                                         getNodeIdFromKPIDef(kpiDef), m_searchQuery, m_cube);
                    m_resultListManager.addColumn(kpiDef);

                    m_resultTablePanel.setResults(m_resultListManager);
                } catch (ServerException e) {
                    // Server, processing, interrupt and other errors are each logged and shown in
                    // a dialog with their own resource texts; the early return still runs the
                    // finally block.
                    ADebug.printStackTrace(e);
                    m_aboSearchPage.setWaitCursor(false);
                    String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                                  .getString("BOSEARCH_DIALOG.Server.Exception.Message.STR"),
                                                               e.getMessage());
                    String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                            .getString("BOSEARCH_DIALOG.Server.Exception.Title.DBT");
                    AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                             .getParent(), errorMsg, dialogTitle,
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                } catch (eProcessingError e) {
                    e.printStackTrace();
                    m_aboSearchPage.setWaitCursor(false);
                    String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                                  .getString("BOSEARCH_DIALOG.Processing.Exception.Message.STR"),
                                                               e.getMessage());
                    String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                            .getString("BOSEARCH_DIALOG.Processing.Exception.Title.DBT");
                    AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                             .getParent(), errorMsg, dialogTitle,
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                } catch (InterruptedException e) {
                    ADebug.printStackTrace(e);
                    m_aboSearchPage.setWaitCursor(false);
                    String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                                  .getString("BOSEARCH_DIALOG.Interrupt.Exception.Message.STR"),
                                                               e.getMessage());
                    String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                            .getString("BOSEARCH_DIALOG.Interrupt.Exception.Title.DBT");
                    AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                             .getParent(), errorMsg, dialogTitle,
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                } catch (ABOSearchAbortException e) {
                    // A user stop is not an error: the flag is cleared for the next search and the
                    // table is repainted with the results it had before this search.
                    m_bStopSearch = false;
                    m_resultTablePanel.updateUI();
                    return;
                }
                // for catching all exceptions thrown during query processing
                catch (Exception e) {
                    ADebug.printStackTrace(e);
                    m_aboSearchPage.setWaitCursor(false);
                    String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                                  .getString("BOSEARCH_DIALOG.Processing.Exception.Message.STR"),
                                                               e.getMessage());
                    String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                            .getString("BOSEARCH_DIALOG.Processing.Exception.Title.DBT");
                    AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                             .getParent(), errorMsg, dialogTitle,
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                } finally {
                    // Runs on every exit path: it releases an iterator not yet released, restores
                    // the start label with state 1, clears the wait cursor and restores the
                    // controls.
                    if (searchIterator != null) {
                        try {
                            searchIterator.Release();
                        } catch (Exception e) {
                            ADebug.printStackTrace(e);
                        }
                    }
                    m_StartStopButton.setButtonState(1,
                                                     m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_START_BUTTON.BTN"));
                    m_aboSearchPage.setWaitCursor(false);
                    enableElements();
                    // enableElements always turns on the result buttons, so they are switched off
                    // again when the search left the result list empty.
                    if (m_resultListManager.isResultListEmpty())
                        disableResultListDependingButtons();
                }
            }
        };
        thread.start();
    }

    private void disableResultListDependingButtons() {
        m_SearchInResultButton.setEnabled(false);
        m_ClearResultButton.setEnabled(false);
    }

    /**
     * Reads the volatile stop flag; the search thread checks it after each one-second poll and
     * after each result batch.
     */
    private boolean shouldAbort() {
        return m_bStopSearch;
    }

    /**
     * Saves the enabled states of the KPI combo, operator combo and value field before disabling
     * them, so enableElements can restore them; the analysis controls and result buttons are
     * disabled without saving.
     */
    private void disableElements() {
        m_analisysObjectNameField.setEnabled(false);
        m_analysisObjectComboBox.setEnabled(false);
        m_bWasKPIComboBoxEnabled = m_KPIComboBox.isEnabled();
        m_bWasOperatorComboBoxEnabled = m_operatorComboBox.isEnabled();
        m_bWasKPIValueFieldEnabled = m_kpiValueField.isEnabled();
        m_KPIComboBox.setEnabled(false);
        m_operatorComboBox.setEnabled(false);
        m_kpiValueField.setEnabled(false);
        m_kpiValueField.updateUI();
        m_SearchInResultButton.setEnabled(false);
        m_ClearResultButton.setEnabled(false);
    }

    /**
     * The analysis controls, result buttons and Start/Stop button are always enabled; the other
     * three get the states saved by the latest disableElements, and are therefore false if none
     * has run yet.
     */
    private void enableElements() {
        m_analisysObjectNameField.setEnabled(true);
        m_analysisObjectComboBox.setEnabled(true);
        m_KPIComboBox.setEnabled(m_bWasKPIComboBoxEnabled);
        m_operatorComboBox.setEnabled(m_bWasOperatorComboBoxEnabled);
        m_kpiValueField.setEnabled(m_bWasKPIValueFieldEnabled);
        m_kpiValueField.updateUI();
        m_SearchInResultButton.setEnabled(true);
        m_ClearResultButton.setEnabled(true);
        m_StartStopButton.setEnabled(true);
    }

    /**
     * Stops value editing first so a value still being edited reaches the model before row 0,
     * column 0 is read. The first selected analysis item must exist. Returns the selected KPI
     * definition, or null when the KPI combo has no selection; in that case the query's KPI id is
     * left as it was.
     */
    private ABOKPIDef getInputDataFromGUI() {
        m_kpiValueField.stopCellEditing();
        ABOUserTypeItem userTypeItem = (ABOUserTypeItem) m_analysisObjectComboBox.getSelectedObjects()[0];
        if (userTypeItem.isDefaultString()) {
            m_searchQuery.setAnalysisObjectId(null);
        } else {
            m_searchQuery.setAnalysisObjectId(getNodeIdFromUserTypeItem(userTypeItem));
        }
        ABOKPIDef kpiDef = null;
        Object selectedKPIObject[] = m_KPIComboBox.getSelectedObjects();
        if (selectedKPIObject.length > 0) {
            kpiDef = (ABOKPIDef) selectedKPIObject[0];
            if (kpiDef.isDefaultString()) {
                m_searchQuery.setKPIId(null);
            } else {
                m_searchQuery.setKPIId(getNodeIdFromKPIDef(kpiDef));
            }
        }
        // The operator is read again here instead of relying only on handleOperatorComboBox, so
        // the query always matches the combo at search time.
        m_searchQuery.setKPIOperator(((ABOOperatorComboBox.operatorItem) m_operatorComboBox.getSelectedItem()).getOperatorId());

        String analysisObjectNameValue = "";
        Object selectedAnalisysNameObejcts[] = m_analisysObjectNameField.getSelectedObjects();
        if (selectedAnalisysNameObejcts.length > 0) {
            String nameString = (String) selectedAnalisysNameObejcts[0];

            // The name combo's default entry means any name: the query gets an empty name and
            // all-names true. Any other text is an exact name with all-names false. With no
            // selection, the name is empty and all-names false, which the search thread treats as
            // asking only for nodes with an empty name.
            if (nameString
                    .equals(m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_ANALISYSOBJECTNAME_COMBO_BOX.defaultValue.BTN"))) {
                m_searchQuery.setAnalysisObjectName("");
                m_searchQuery.setAllNames(true);
            } else {
                m_searchQuery.setAnalysisObjectName(nameString);
                m_searchQuery.setAllNames(false);
            }

        } else {
            m_searchQuery.setAnalysisObjectName("");
            m_searchQuery.setAllNames(false);
        }

        // Only an IBOSearchKPIValue in the value cell gives a KPI value; a null value, the default
        // entry text, any text containing a question mark (for example "1?") or any other cell
        // object all leave the query's KPI value empty.
        String KPIValue = "";
        Object kpiValueObject = m_kpiValueField.getModel().getValueAt(0, 0);
        if (kpiValueObject instanceof IBOSearchKPIValue) {
            KPIValue = ( (IBOSearchKPIValue) kpiValueObject).getValueAsString();

            if (KPIValue == null)
                m_searchQuery.setKPIValue("");
            else if (KPIValue.equals(m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_KPIVALUE_COMBO_BOX.defaultValue.BTN")))
                m_searchQuery.setKPIValue("");
            else if (KPIValue.equals("?") || KPIValue.indexOf("?") != -1) {
                m_searchQuery.setKPIValue("");
            }
            else {
                // Other text, for example "12", is passed through ABOSearchRefValNormalizer with
                // the selected KPI's node id and the cube, and the normalized form goes into the
                // query.
                KPIValue = ABOSearchRefValNormalizer.getNormalizedNotation(KPIValue, getNodeIdFromKPIDef(kpiDef), m_cube);
                m_searchQuery.setKPIValue(KPIValue);
            }
        } else {
            m_searchQuery.setKPIValue("");
        }
        m_searchQuery.setCurrentSheetId(m_searchDialogInput.getCurrentSheet());
        // Sets whether complex KPIs are filtered from the database context and the search
        // component's container, using the same check the result list manager offers.
        m_searchQuery.setFilterComplexKPIs(ABOResultListManager.isSmartInputOrNoRights(m_searchDialogInput.getDatabaseContext(),
                                                                                       m_searchDialogInput.getSearchComponent()
                                                                                                          .getContainer()));

        return kpiDef;
    }

    /**
     * Runs on the calling thread, unlike Start. It marks search-in-result state, so the next Start
     * resets the list, then reads the GUI and filters the current results by the new query, using
     * the value type of the selected KPI from the cube. The finally block restores the controls on
     * both success and failure.
     */
    private void handleSearchInResultEvent() {
        try {
            m_searchInResultState = true;
            ABOKPIDef kpiDef = getInputDataFromGUI();
            m_aboSearchPage.setWaitCursor(true);
            disableElements();

            INodeId kpiId = getNodeIdFromKPIDef(kpiDef);
            IBOKPIDef boKPIDef = m_cube.getKPIDefinition(kpiId);
            ABOValueType boValueType = m_cube.getValueType(boKPIDef);
            m_resultListManager.searchInResult(m_searchQuery, m_resultTablePanel, boValueType);
            m_resultListManager.addColumn(kpiDef);
            m_resultTablePanel.setResults(m_resultListManager);
        }
        // for catching all exceptions thrown during query processing
        catch (Exception e) {
            ADebug.printStackTrace(e);
            m_aboSearchPage.setWaitCursor(false);
            String errorMsg = ATextHelper.FormatString(m_searchDialogInput.getRessourceBundle()
                                                                          .getString("BOSEARCH_DIALOG.Processing.Exception.Message.STR"),
                                                       e.getMessage());
            String dialogTitle = m_searchDialogInput.getRessourceBundle()
                                                    .getString("BOSEARCH_DIALOG.Processing.Exception.Title.DBT");
            AOptionPane.showMessageDialog((Component) m_aboSearchPage.getGuiPanel()
                                                                     .getParent(), errorMsg, dialogTitle,
                                          JOptionPane.ERROR_MESSAGE);
            return;
        } finally {
            enableElements();
            if (m_resultListManager.isResultListEmpty())
                disableResultListDependingButtons();
            m_aboSearchPage.setWaitCursor(false);
        }
    }

    /**
     * Commits any value edit, empties the result list, shows the empty list and disables the
     * result buttons, since nothing is left to search in or clear.
     */
    private void handleClearResultEvent() {
        m_kpiValueField.stopCellEditing();
        m_resultListManager.reset();
        m_resultTablePanel.setResults(m_resultListManager);
        disableResultListDependingButtons();
        m_resultTablePanel.updateUI();
    }

    /**
     * Each selector handler first stops value editing, so a half-typed value is committed before
     * the selection changes; it then keeps the query's operator in step with the combo.
     */
    private void handleOperatorComboBox(ABOOperatorComboBox comboBox) {
        m_kpiValueField.stopCellEditing();
        comboBox.setKPIValueField(m_kpiValueField);
        ABOOperatorComboBox.operatorItem operatorItem = (ABOOperatorComboBox.operatorItem) comboBox.getSelectedItem();
        m_searchQuery.setKPIOperator(operatorItem.getOperatorId());
    }

    /**
     * The default analysis item disables the KPI combo, operator combo and value field; any other
     * item enables only the KPI combo. Then the KPI list is refilled for the new item, and
     * handleKPIComboBox runs on the refilled combo so the operator and value field match its
     * current selection.
     */
    private void handleAnalisysObjectComboBox(ABOAnalisysObjectComboBox comboBox) {
        m_kpiValueField.stopCellEditing();
        comboBox.setKPIValueField(m_kpiValueField);
        ABOUserTypeItem userTypeItem = (ABOUserTypeItem) comboBox.getSelectedItem();
        m_searchQuery.setAnalysisObjectId(getNodeIdFromUserTypeItem(userTypeItem));
        if (userTypeItem.isDefaultString()) {
            m_KPIComboBox.setEnabled(false);
            m_operatorComboBox.setEnabled(false);
            m_kpiValueField.setEnabled(false);
            m_kpiValueField.updateUI();
        } else
            m_KPIComboBox.setEnabled(true);
        presetKPIComboBox((ABOUserTypeItem) comboBox.getSelectedItem());
        handleKPIComboBox(m_KPIComboBox);
    }

    /**
     * Returns null for the default item, meaning any analysis object; otherwise it builds a
     * BO_NODE id from the item's user type id in the dialog's database context.
     */
    private INodeId getNodeIdFromUserTypeItem(ABOUserTypeItem userTypeItem) {
        if (userTypeItem.isDefaultString())
            return null;
        return ANodeIdFactory.createNodeId(userTypeItem.getVboUserType().m_typeId, ANodeKind.BO_NODE,
                                           m_searchDialogInput.getDatabaseContext());
    }

    /**
     * The default KPI entry disables the value field and operator combo and sets the value editor
     * back to key -1 with no value type. A real KPI enables both, looks up its definition and
     * value type in the cube, and installs the value editor for that type's base type number.
     */
    private void handleKPIComboBox(ABOKPIComboBox comboBox) {
        m_kpiValueField.stopCellEditing();
        comboBox.setKPIValueField(m_kpiValueField);
        ABOKPIDef selectedKPIDef = (ABOKPIDef) comboBox.getSelectedItem();
        INodeId kpiId = getNodeIdFromKPIDef(selectedKPIDef);
        m_searchQuery.setKPIId(kpiId);
        if (selectedKPIDef.isDefaultString()) {
            m_kpiValueField.setEnabled(false);
            m_kpiValueField.updateUI();
            m_valueFieldManager.addEditor(-1, m_kpiValueField, null);

            m_operatorComboBox.setEnabled(false);

        } else {
            m_kpiValueField.setEnabled(true);
            m_kpiValueField.updateUI();
            m_operatorComboBox.setEnabled(true);

            IBOKPIDef boKPIDef = m_cube.getKPIDefinition(kpiId);
            ABOValueType boValueType = m_cube.getValueType(boKPIDef);
            if (boValueType != null) {
                int valueTypeNum = boValueType.getBaseTypeNum();
                // For base type number 4 the operator combo is disabled again right after being
                // enabled, while the value editor is still installed for that type.
                if (valueTypeNum == 4)
                    m_operatorComboBox.setEnabled(false);
                m_valueFieldManager.addEditor(valueTypeNum, m_kpiValueField, boValueType);
                m_kpiValueField.validate();
            } else
                ADebug.println("boValueType ist null.");

        }
    }

    /**
     * Returns null for the default entry, meaning any KPI; otherwise it builds a BO_KPI_DEFINITION
     * id from the KPI's node id in the dialog's database context. The search thread also uses this
     * id as the key for the extended result list.
     */
    public INodeId getNodeIdFromKPIDef(ABOKPIDef kpiDef) {
        if (kpiDef.isDefaultString())
            return null;
        else
            return ANodeIdFactory.createNodeId(kpiDef.getVbokpi().m_nodeId, ANodeKind.BO_KPI_DEFINITION,
                                               m_searchDialogInput.getDatabaseContext());
    }

    /**
     * Only commits a pending value edit and hands the shared value field to the name field; the
     * query's name is read later by getInputDataFromGUI.
     */
    private void handleAnalisysObjectNameEvent(ABOAnalisysObjectNameField comboBox) {
        m_kpiValueField.stopCellEditing();
        comboBox.setKPIValueField(m_kpiValueField);
    }

    private void handleKPIValueFieldEvent(ABOKPIValueField kpiValueTableCellEditor) {
    }

    public ABOAnalisysObjectComboBox getAnalysisObjectComboBox() {
        return m_analysisObjectComboBox;
    }

    public ABOOperatorComboBox getOperatorComboBox() {
        return m_operatorComboBox;
    }

    public ABOResultTablePanel getResultTablePanel() {
        return m_resultTablePanel;
    }

    public AButton getSearchInResultButton() {
        return m_SearchInResultButton;
    }

    public AButton getClearResultButton() {
        return m_ClearResultButton;
    }

    public ABOSearchStartStopButton getStartStopButton() {
        return m_StartStopButton;
    }

    public ABOKPIComboBox getKPIComboBox() {
        return m_KPIComboBox;
    }

    public ABOAnalisysObjectNameField getAnalisysObjectNameField() {
        return m_analisysObjectNameField;
    }

    public ABOKPIValueField getKpiValueField() {
        return m_kpiValueField;
    }
}
