/*
 * Builds and drives a semantic-check wizard whose page list changes with the chosen profile.
 * getFirstArray creates every page once, in the order profile, user-defined rules, one
 * further-element page for each object or model selection a rule kind asks for, then output, and
 * stores them in m_AllPages. pageStateHasChanged turns pages on or off from the wizard state and
 * from the GUID-to-index maps filled while the pages are built, then hands only the enabled pages
 * to the wizard. getAdditionalSelections collects the nodes picked on the enabled further-element
 * pages.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.AAbstractNonLinearWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ASemCheckWizardHandler extends AAbstractNonLinearWizardHandler {

    protected ISemCheckWizard m_info;
    protected IReportOptions m_options;
    protected IDatabaseContext m_databaseContext;

    /**
     * Maps a rule kind GUID to the index in m_AllPages of that rule kind's object selection page;
     * m_furtherModelsMap does the same for model selection pages. Both are filled only by
     * getFurtherElementPageList.
     */
    protected HashMap<IGUID, Integer> m_furtherObjectsMap = new HashMap<IGUID, Integer>();
    protected HashMap<IGUID, Integer> m_furtherModelsMap = new HashMap<IGUID, Integer>();

    protected INodeId[] m_SelNodes = new INodeId[0];

    public ASemCheckWizardHandler(ISemCheckWizard info, IReportOptions options, INodeId[] selNodes, String title, String helpID, String selectionMode){
        super(title, helpID, selectionMode, false);
        // The database context comes from the first selected node; with an empty selection it
        // stays null.
        if (selNodes.length > 0){
            m_databaseContext = selNodes[0].getDatabaseContext();
        }
        m_SelNodes = selNodes;
        m_info = info;
        m_options = options;
    }

    /**
     * The order here is a rule: the profile page is index 0 and the user-defined rules page is
     * index 1, which pageStateHasChanged uses by number, and further-element pages start at 2 to
     * match the indices stored in the maps. This must run before any method that reads m_AllPages.
     */
    protected IWizardPage[] getFirstArray() {
        ArrayList pages = new ArrayList();

        pages.add(getPageProfile());
        pages.add(getPageRulesUserdefined());
        pages.addAll(getFurtherElementPageList(2));
        pages.add(getPageOutput());

        m_AllPages = (IWizardPage[])pages.toArray(new IWizardPage[pages.size()]);

        return getArray();
    }

    /**
     * Keeps the order of m_AllPages and drops each page whose enabled flag is off.
     */
    protected IWizardPage[] getArray() {
        // showing only visible pages in the wizard
        IWizardPage[] firstArray = m_AllPages;
        ArrayList list = new ArrayList();
        for (int i = 0; i < firstArray.length; i++) {
            IWizardPage page = firstArray[i];
            if (isEnabled(i)){
                list.add(page);
            }
        }
        return (IWizardPage[])list.toArray(new IWizardPage[list.size()]);
    }

    protected void setEnabled(int index, boolean enabled) {
        ((ADefaultWizardPage)m_AllPages[index]).setEnabled(enabled);
    }

    private boolean isEnabled(int index) {
        return ((ADefaultWizardPage)m_AllPages[index]).isEnabled();
    }

    /**
     * Recomputes which pages are shown: the user-defined rules page follows the wizard's
     * user-defined flag, and a further-element page is shown only when its rule kind is among the
     * profile's rule kinds.
     */
    public void pageStateHasChanged() {
        if (m_info.getIsUserdefined()){
            setEnabled(1, true);
        }else{
            setEnabled(1, false);
        }

        // Every further-element page is disabled first so that pages of rule kinds no longer
        // selected drop out. The loop below then re-enables only the current ones.
        Collection objectsSet = m_furtherObjectsMap.values();
        Iterator iter = objectsSet.iterator();
        while (iter.hasNext()){
            Integer val = (Integer)iter.next();
            setEnabled(val.intValue(), false);
        }

        Collection modelsSet = m_furtherModelsMap.values();
        iter = modelsSet.iterator();
        while (iter.hasNext()){
            Integer val = (Integer)iter.next();
            setEnabled(val.intValue(), false);
        }

        // A rule kind with both an object and a model selection page has an entry in both maps, so
        // both of its pages are enabled.
        Set selectedRules = m_info.getProfileRuleKindsSet();
        iter = selectedRules.iterator();
        while (iter.hasNext()){
            ARuleKind ruleKind = (ARuleKind)iter.next();
            IGUID ruleKindGuid = ruleKind.getGUID();
            if (m_furtherObjectsMap.containsKey(ruleKindGuid)){
                Integer val = m_furtherObjectsMap.get(ruleKindGuid);
                setEnabled(val.intValue(), true);
            }
            if (m_furtherModelsMap.containsKey(ruleKindGuid)){
                Integer val = m_furtherModelsMap.get(ruleKindGuid);
                setEnabled(val.intValue(), true);
            }
        }

        // IWizard.setPages() needs to be called explicitly
        setPages((IPage[])getArray());
        // Fired after setPages so that listeners see the new page list.
        fireStateHasChanged();
    }

    /**
     * Leaving the user-defined rules page copies its selected rules into the wizard state and
     * recomputes the pages, so the further-element pages for those rules appear before the next
     * page is shown.
     */
    public boolean canGotoNextPage(IPage currentPage) {
        if (currentPage instanceof ASemCheckWizardPageRulesUserdefined) {
            ASemCheckWizardPageRulesUserdefined rulesUserdefined = (ASemCheckWizardPageRulesUserdefined) currentPage;
            m_info.setUserdefinedProfileRules(rulesUserdefined.getSelectedRules());
            pageStateHasChanged();
        }

        return !isLastPage(currentPage);
    }

    /**
     * Fetches the list of rule kinds for the wizard locale, then loads each full rule kind by
     * GUID. On any failure it returns an empty array, so no further-element pages are built.
     */
    protected ARuleKind[] getRuleKinds(){
        try{
            AMinimalRuleKind[] minimalArray = m_info.getProxy().getRuleKinds(m_info.getLocale());
            ARuleKind[] returnArray = new ARuleKind[minimalArray.length];
            for (int i=0;i<returnArray.length;i++){
                returnArray[i] = m_info.getProxy().getRuleKind(minimalArray[i].getGUID(), false);
            }
            return returnArray;
        }catch(ASemCheckProxyException ex){
            // Shows the proxy exception message formatted into the localized error text. A lock
            // exception, caught below, returns the empty array without a message.
            AOptionPane.showMessageDialog(m_info.getContainer().getParentFrame(),
                    ATextHelper.FormatString(m_info.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ex.getMessage()),
                    m_info.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                    0);
        }catch (ASemCheckProxyLockException ex){
            // nothing to do here. The server won't let us in.
        }
        return new ARuleKind[0];
    }

    /**
     * Gives each created page the next index, counting from startIndex. For example, with
     * startIndex 2, rule kind A having both pages and rule kind B having only a model page: A's
     * object page gets 2, A's model page gets 3, and B's model page gets 4.
     */
    protected ArrayList<ASemCheckWizardPageFurtherElements> getFurtherElementPageList(int startIndex) {
        ArrayList<ASemCheckWizardPageFurtherElements> furtherElementPages = new ArrayList<ASemCheckWizardPageFurtherElements>();
        int index = startIndex;
        ARuleKind[] ruleKinds = getRuleKinds();
        for (int i=0;i<ruleKinds.length;i++){
            ARuleKind ruleKind = ruleKinds[i];
            if (ruleKind.hasObjectSelectionPage()){
                furtherElementPages.add(getPageObjectElement(ruleKind));
                m_furtherObjectsMap.put(ruleKind.getGUID(), index++);
            }
            if (ruleKind.hasModelSelectionPage()){
                furtherElementPages.add(getPageModelElement(ruleKind));
                m_furtherModelsMap.put(ruleKind.getGUID(), index++);
            }
        }
        return furtherElementPages;
    }

    public INodeId[] getSelectedNodes() {
        return m_SelNodes;
    }

    public ASemCheckWizardPageProfile getPageProfile(){
        return new ASemCheckWizardPageProfile(m_info, this);
    }

    public ASemCheckWizardPageOutput getPageOutput(){
        return new ASemCheckWizardPageOutput(m_options, m_info.getLocale());
    }

    public ASemCheckWizardPageRulesUserdefined getPageRulesUserdefined(){
        return new ASemCheckWizardPageRulesUserdefined(m_info, this);
    }

    public ASemCheckWizardPageFurtherElements getPageModelElement(ARuleKind rulekind){
        String header = rulekind.getName(m_info.getLocale()) + " - " + m_info.getBundle().getString("ID_EDITSEMCHECK_BROWSEDIALOG_MODEL.DBI");
        return new ASemCheckWizardPageFurtherElements(header, m_info, rulekind, ANodeKind.MODEL);
    }

    public ASemCheckWizardPageFurtherElements getPageObjectElement(ARuleKind rulekind){
        String header = rulekind.getName(m_info.getLocale()) + " - " + m_info.getBundle().getString("ID_EDITSEMCHECK_BROWSEDIALOG_OBJECT.DBI");
        return new ASemCheckWizardPageFurtherElements(header, m_info, rulekind, ANodeKind.OBJDEF);
    }

    /**
     * Builds one AAdditionalSelection for each enabled further-element page, in page order,
     * pairing the page's chosen nodes with its rule kind GUID. A disabled page adds nothing, even
     * if nodes were chosen on it.
     */
    public AAdditionalSelection[] getAdditionalSelections(){
        ArrayList selectionList = new ArrayList();
        for (int i = 0; i < m_AllPages.length; i++) {
            if (isEnabled(i)
                    && m_AllPages[i] instanceof ASemCheckWizardPageFurtherElements) {
                selectionList.add(m_AllPages[i]);
            }
        }
        AAdditionalSelection[] sel = new AAdditionalSelection[selectionList
                .size()];
        for (int i = 0; i < selectionList.size(); i++) {
            ASemCheckWizardPageFurtherElements x = (ASemCheckWizardPageFurtherElements) selectionList
                    .get(i);
            AAdditionalSelection y = new AAdditionalSelection(
                    x.getSelectedNodeIDs(), x.getRuleKindGuid());
            sel[i] = y;
        }
        return sel;
    }

    public IDatabaseContext getDatabaseContext(){
        return m_databaseContext;
    }

    public IServerContext getServerContext(){
        return m_databaseContext.getServerContext();
    }

    public void setFurtherElementsInitialDatabaseContext(INodeId[] selNodes){

    }
}
