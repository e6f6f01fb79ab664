/*
 * Shows the attributes of a selected model, lane, definition or occurrence in an attribute table,
 * with a button below it for adding more attributes. A context arrives through setContext or
 * processEvent. updateContents turns it into attribute-holding objects, checks that they share one
 * kind and type number, and works out the read-only state and the row visibility settings.
 * loadAttributes then chooses the language columns, loads the attributes and gives the table a new
 * model. The class also adds popup and toolbar actions for hiding rows, optimal height, placing an
 * attribute and text formatting, passes delete, copy and paste to the table, and acts as a drag
 * source for table rows; stopApp and startApp unregister and re-register that drag support.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.logic.AItemsVisibility;
import com.quadetro.aris.client.common.logic.AItemsVisibilityKeeper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateModelAttrAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AEditAttrOccsAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.gui.ISelectionChangedHandler;
import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AInfoAttrComponent extends AInfoDialogSubComponent implements AAttrDataProvider.IAttrParent, ISelectionChangedHandler {
    /**
     * Wraps an attribute type number in a package-visible field; the constructor always overwrites
     * the -1 initial value.
     */
    public static class PreselectedAttrNum {
        int m_attrNum = -1;

        public PreselectedAttrNum(int attrNum) {
            this.m_attrNum = attrNum;
        }
    }

    /**
     * Attribute type to show and select on the next load. updateContents adds it to the shown
     * items, and loadAttributes selects its row and then resets it to null, so it takes effect
     * once.
     */
    protected Integer m_preselectedAttrTypeNum = null;
    private AAttrTable m_table;
    private AButton m_moreAttrButton;
    /**
     * Row visibility settings for the current item kind, read from the user config in
     * updateContents and passed to each new table model.
     */
    protected AItemsVisibility m_itemsVisibility;
    /**
     * Read-only request from the caller, set in the constructor or in setReadOnly; m_bReadOnly
     * combines it with the model and access checks.
     */
    private boolean m_readonlyFromExtern;
    private boolean m_bReadOnly = false;
    /**
     * Locales shown as language columns. The constructor seeds it; loadAttributes replaces it with
     * a copy of the table's list and writes the result back to the table.
     */
    private ArrayList<Locale> m_lstLanguages = null;
    /**
     * Set by stopApp so that startApp re-registers the table for drag and drop only after it was
     * unregistered.
     */
    private boolean m_dndUnregistered = false;

    /**
     * Delegates with no undo stack, no external read-only flag and no preset languages.
     */
    public AInfoAttrComponent(IClientContainer cm, IClientComponent parent) {
        this(cm, parent, null, false, null);
    }

    public AInfoAttrComponent(IClientContainer container, IClientComponent parent, IUndoStack undoStack, boolean isReadonly, Locale[] languages) {
        super(container, parent, undoStack);
        this.m_readonlyFromExtern = isReadonly;
        // A null array leaves m_lstLanguages null, so initApp keeps the table's own default
        // language list.
        if (languages != null) {
            this.m_lstLanguages = new ArrayList<>(languages.length);
            for (Locale l : languages) {
                this.m_lstLanguages.add(l);
            }
        }
    }

    @Override
    public int getComponentId() {
        // Events this component sends carry this id, and createPopupAccess, getPopupInfo and
        // processEvent compare event source ids against it.
        return 7;
    }

    @Override
    public void initApp() {
        // Creates the table that most other methods dereference, so initApp has to run before
        // startApp, stopApp, initTable and the popup code; only setContext and the drag handler
        // check m_table for null.
        m_table = new AAttrTable(getDesigner(), getBundle(), this, (ISelectionChangedHandler) this);
        if (m_lstLanguages != null) {
            m_table.setLangList(m_lstLanguages);
        }
        // Column reordering is switched off, so columns keep the positions that canRemoveColumns
        // and removeColumns receive.
        m_table.getTableHeader().setReorderingAllowed(false);
        m_table.setName(AInfoDialogElementID.TABLE_ATTRIBUTES.toString());
        m_table.addKeyListener(new ADefaultKeyListener());
        // Registers the table for drag and drop; stopApp and startApp later undo and redo only the
        // controller registration, not the handler.
        initDnD();
        APanel thePanel = this.getAPanel();
        thePanel.setLayout(new BorderLayout());
        thePanel.add(m_table, BorderLayout.CENTER);
        m_moreAttrButton = new AButton(getBundle().getString("ATTRIBUTEPAGE.AddMoreAttributes.BTN")); //$NON-NLS-1$
        m_moreAttrButton.setName(AInfoDialogElementID.BUTTON_MORE_ATTRIBUTES.toString());
        m_moreAttrButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The data provider exists only after loadAttributes has set a table model, so
                // clicks before the first load do nothing.
                if (m_table.getAttrDataProvider() != null) {
                    m_table.getAttrDataProvider().moreAttrButtonPressed();
                }
            }
        });
        m_moreAttrButton.setMnemonic(getBundle().getMnemonic("ATTRIBUTEPAGE.AddMoreAttributes.BTN"));
        // The anonymous panel lists the button as its only read-only component, so a read-only
        // state applied to the panel reaches the button.
        APanel moreButtonPanel = new APanel(ATablePane.createLayout()) {

            @Override
            public IHasReadOnlyState[] getReadOnlyComponents() {
                return new IHasReadOnlyState[]{m_moreAttrButton};
            }

        };
        moreButtonPanel.add(m_moreAttrButton);
        thePanel.add(moreButtonPanel, BorderLayout.SOUTH);
        getHelpHandler().setHelpId(getBundle().getString(getHelpID()));
        // Outside a dialog, the shared formatted-attributes component gets a toolbar handler whose
        // fresh AFormatingDataProvider is bound to this table.
        if (!runsInDialog()) {
            IFormatingAttributesDataProvider provider = new AFormatingDataProvider();
            AFormatingToolBarHandler formatedAttributesToolbarHandler = new AFormatingToolBarHandler(provider);
            AFormatedAttributesComponent ffc = AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_container);
            ffc.registerToolbarHandler(formatedAttributesToolbarHandler);
        }
        checkVisibilityOfComponent();
    }

    /**
     * Registers the table's drag component with the container's drag-drop controller and installs
     * AttrInfoDnDHandler as its drag source.
     */
    private void initDnD() {
        JComponent tableComponentForDnD = m_table.getTableComponentForDnD();
        getContainer().getDragDropController().registerComponent(this, tableComponentForDnD);
        registerHandler(new AttrInfoDnDHandler());
    }

    protected String getHelpID() {
        return "HID_ATTRIBUTEDIALOG.HLP"; //$NON-NLS-1$
    }

    @Override
    public void destroyApp() {
    }

    @Override
    public void startApp() {
        // Re-registers only when stopApp has run; otherwise the component is still registered from
        // initDnD.
        if (m_dndUnregistered) {
            getContainer().getDragDropController().registerComponent(this, m_table.getTableComponentForDnD());
            m_dndUnregistered = false;
        }
    }

    @Override
    public void stopApp() {
        // Unregisters only the table component from the controller; the handler installed in
        // initDnD stays in place.
        JComponent tableComponentForDnD = m_table.getTableComponentForDnD();
        getContainer().getDragDropController().unregisterComponent(tableComponentForDnD);
        m_dndUnregistered = true;
    }

    @Override
    public Icon getIcon(boolean small) {
        return null;
    }

    @Override
    public String getTitle() {
        return getBundle().getString("ATTRIBUTEPAGE.Title.TAB"); //$NON-NLS-1$
    }

    @Override
    public String getTooltip() {
        return getBundle().getString("ATTRIBUTEPAGE.Title.TTP"); //$NON-NLS-1$
    }

    @Override
    public void setContext(AArisObject[] context) {
        // Ends any open cell edit before the context is replaced.
        if (m_table != null && m_table.isEditing()) {
            m_table.stopCellEditing();
        }
        super.setContext(context);
        // The page is visible only when every context item resolves to an attribute object with
        // the first item's kind and type number. For example, two occurrences whose definitions
        // have the same type keep it visible, while an occurrence next to a model of a different
        // kind hides it.
        setComponentVisible(allAttrDefObjectsOfSameType(context));
    }

    private boolean allAttrDefObjectsOfSameType(AArisObject[] context) {
        // A null or empty context hides the page.
        if (context == null || context.length == 0) {
            return false;
        }
        IAEAttrDefObject firstAttrDefObject = getAttrDefObject(context[0]);
        if (firstAttrDefObject == null) {
            return false;
        }
        int firstKind = firstAttrDefObject.getItemKind();
        int firstType = firstAttrDefObject.getTypeNum();
        for (int i = 1; i < context.length; i++) {
            IAEAttrDefObject ado = getAttrDefObject(context[i]);
            if (ado == null) {
                return false;
            }
            if (ado.getItemKind() != firstKind || ado.getTypeNum() != firstType) {
                return false;
            }
        }
        return true;
    }

    /**
     * An occurrence maps to its definition; any other object that does not hold attributes yields
     * null, which makes the visibility check fail.
     */
    private IAEAttrDefObject getAttrDefObject(AArisObject aArisObject) {
        if (aArisObject instanceof IAEAttrDefObject) {
            return (IAEAttrDefObject) aArisObject;
        } else if (aArisObject instanceof AOcc) {
            return ((AOcc) aArisObject).getDef();
        }
        return null;
    }

    @Override
    public void updateContents() {
        // Subclasses may supply the objects directly; this class returns null, so the objects come
        // from m_availableItems.
        IAEAttrDefObject[] attrDefObjectsToShow = getAttrDefObjectsToShow();
        AModel model = null;
        if (attrDefObjectsToShow == null) {
            // With nothing available the table keeps whatever it showed before.
            if (m_availableItems == null || m_availableItems.length == 0) {
                return;
            }
            ArrayList<IAEAttrDefObject> attrDefs = new ArrayList<>();
            // An occurrence contributes its definition and its model, a model contributes itself,
            // and a lane contributes itself and its model; other items are skipped. The model kept
            // is the one from the last item that has one.
            for (AArisObject item : m_availableItems) {
                if (item instanceof AOcc) {
                    AOcc occ = (AOcc) item;
                    model = occ.getModel();
                    IAEAttrDefObject attrDef = occ.getDef();
                    attrDefs.add(attrDef);
                } else if (item instanceof AModel) {
                    model = (AModel) item;
                    attrDefs.add(model);
                } else if (item instanceof IAEAttrDefObject) {
                    IAEAttrDefObject attrDefObject = (IAEAttrDefObject) item;
                    if (attrDefObject instanceof ALane) {
                        model = ((ALane) attrDefObject).getModel();
                    }
                    attrDefs.add(attrDefObject);
                }
            }
            attrDefObjectsToShow = new IAEAttrDefObject[attrDefs.size()];
            attrDefs.toArray(attrDefObjectsToShow);
            // Two occurrences of one definition add that definition twice. Duplicates are removed
            // by equality, for example [defA, defA, defB] becomes [defA, defB].
            attrDefObjectsToShow = removeDuplicates(attrDefObjectsToShow);
            if (attrDefObjectsToShow.length == 0) {
                return;
            }
            // Mixed kinds or type numbers set the array to null, so nothing below is loaded.
            if (!allOfSameTypeAndKind(attrDefObjectsToShow)) {
                attrDefObjectsToShow = null;
            }
        }
        // In a dialog the model's writability is not taken into account.
        if (runsInDialog()) {
            model = null;
        }
        // Only a single attribute object is loaded; with two or more distinct objects, or a null
        // one, the table keeps its previous contents.
        if (attrDefObjectsToShow != null && attrDefObjectsToShow.length == 1 && attrDefObjectsToShow[0] != null) {
            try {
                // Read-only if any one holds: the external flag, a model that is not writable, no
                // write access to the object, or a read-only node.
                m_bReadOnly = m_readonlyFromExtern ||
                        (model != null && !model.isWritable()) ||
                        !attrDefObjectsToShow[0].userHasWriteAccess() ||
                        AContainerHelper.isReadOnlyNode(attrDefObjectsToShow[0].getNodeId());
                // Without a config controller or a user config, no visibility settings are read
                // and nothing is loaded.
                IConfigController configController = getContainer().getConfigController();
                if (configController != null) {
                    IConfigManager config = configController.getUserConfig();
                    if (config != null && attrDefObjectsToShow[0] != null) {
                        m_itemsVisibility = AItemsVisibilityKeeper.getAttrSettings(
                                config, attrDefObjectsToShow[0].getItemKind());
                        if (m_preselectedAttrTypeNum != null) {
                            // Adding the preselected type to the shown items makes sure its row
                            // exists when loadAttributes selects it.
                            m_itemsVisibility.getShownItems().add(m_preselectedAttrTypeNum);
                        }
                        loadAttributes(attrDefObjectsToShow, m_bReadOnly);
                    }
                }
            } catch (Exception ex) {
                // Failures are only printed; the table and visibility settings may be partly
                // updated.
                ADebug.printStackTrace(ex);
            }
        }
    }

    /**
     * Keeps the first copy of each element in the original order, using equals through
     * List.contains, so it needs O(n²) comparisons.
     */
    private IAEAttrDefObject[] removeDuplicates(IAEAttrDefObject[] attrDefObjects) {
        ArrayList<IAEAttrDefObject> newAttrDefs = new ArrayList<>();
        for (IAEAttrDefObject attrDef : attrDefObjects) {
            if (!newAttrDefs.contains(attrDef)) {
                newAttrDefs.add(attrDef);
            }
        }
        return newAttrDefs.toArray(new IAEAttrDefObject[newAttrDefs.size()]);
    }

    private boolean allOfSameTypeAndKind(IAEAttrDefObject[] attrDefObjectsToShow) {
        // Callers pass a non-empty array; updateContents returns earlier when the array is empty.
        int kind = attrDefObjectsToShow[0].getItemKind();
        int type = attrDefObjectsToShow[0].getTypeNum();
        for (int i = 1; i < attrDefObjectsToShow.length; i++) {
            if (attrDefObjectsToShow[i].getItemKind() != kind || attrDefObjectsToShow[i].getTypeNum() != type) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hook for subclasses that supply their own objects; null means the context is used.
     */
    protected IAEAttrDefObject[] getAttrDefObjectsToShow() {
        return null;
    }

    /**
     * Builds the language list in steps. It starts from the table's list. In a dialog, or after
     * the user changed languages, it keeps those the context can create. If none remain it falls
     * back to the database language. It then adds the languages from the registry helper and drops
     * the ones the user removed. Only then does it load the data and push the list and a new model
     * into the table.
     */
    private void loadAttributes(IAEAttrDefObject[] attrDefObjectsToLoad, boolean bReadOnly) {
        ADesignerContext context = attrDefObjectsToLoad[0].getContext();
        m_lstLanguages = new ArrayList<>(m_table.getLangList());
        Collection<AArisLanguage> newLangList = new ArrayList<>();
        if (runsInDialog() || m_table.hasUserChangedLanguages()) {
            // The i-- keeps the loop from skipping an element after a removal. With [de, xx, en],
            // where xx cannot be created, removing xx at index 1 moves en to index 1, and i--
            // makes the loop visit index 1 again.
            for (int i = 0; i < m_lstLanguages.size(); i++) {
                Locale locale = m_lstLanguages.get(i);
                AArisLanguage lang = context.createLanguage(locale);
                if (lang == null) {
                    m_lstLanguages.remove(locale);
                    i--;
                } else {
                    newLangList.add(lang);
                }
            }
        }
        // When nothing was kept, for example outside a dialog with no user changes, both lists are
        // reduced to the database language, whose Locale comes from getDefaultLanguage.
        if (newLangList.isEmpty()) {
            newLangList.add(context.getDbLanguage());
            m_lstLanguages.clear();
            m_lstLanguages.add(getDefaultLanguage(context));
        }
        // Each id that AAttrLangRegistryHelper returns for the database's known languages, and
        // that is not yet listed, is added to both lists.
        for (Integer localeId : AAttrLangRegistryHelper.readLanguageIds(getDBLanguageIds(context))) {
            Locale locale = ALocaleConverter.getLocale(localeId);
            if (!m_lstLanguages.contains(locale)) {
                AArisLanguage lang = context.createLanguage(ALocaleConverter.getLocale(localeId.intValue()));
                m_lstLanguages.add(locale);
                newLangList.add(lang);
            }
        }
        // Languages the user removed are dropped from both lists; removal from newLangList relies
        // on AArisLanguage equality.
        for (Locale toRemove : m_table.getRemovedLanguages()) {
            m_lstLanguages.remove(toRemove);
            AArisLanguage lang = context.createLanguage(toRemove);
            newLangList.remove(lang);
        }

        // When any object no longer resolves in the designer, loading stops here. m_lstLanguages
        // already holds the new list, but the table is not updated.
        if (someAttrDefObjectNotInPool(attrDefObjectsToLoad)) {
            return;
        }

        // Attributes are fetched for every chosen language before the table model is built from
        // the objects.
        initAttrDefs(attrDefObjectsToLoad, newLangList);
        m_table.setLangList(m_lstLanguages);
        m_table.setNewTableModel(this, attrDefObjectsToLoad, m_itemsVisibility, bReadOnly);
        // Selects the preselected row once and then clears the request.
        if (m_preselectedAttrTypeNum != null) {
            m_table.setSelectedAttrTypeNum(m_preselectedAttrTypeNum);
            m_preselectedAttrTypeNum = null;
        }
    }

    /**
     * Returns the locale ids of all languages known to the context's language manager, in the
     * manager's order; the result is empty when no language is known.
     */
    public static Collection<Integer> getDBLanguageIds(ADesignerContext context) {
        AArisLanguage[] languages = context.getLanguageManager().getKnownLanguages();
        Collection<Integer> result = new ArrayList<Integer>();
        for (AArisLanguage l : languages) {
            result.add(l.getLocaleId());
        }
        return result;
    }

    /**
     * Overridable; maps the database language's locale id to a Locale.
     */
    protected Locale getDefaultLanguage(ADesignerContext context) {
        return ALocaleConverter.getLocale(context.getDbLanguageInfo().m_localeId);
    }

    /**
     * True as soon as one object's node id no longer resolves to an object in the designer.
     */
    private boolean someAttrDefObjectNotInPool(IAEAttrDefObject[] newAttrDefs) {
        for (IAEAttrDefObject attrDefObject : newAttrDefs) {
            if (getDesigner().getArisObject(attrDefObject.getNodeId()) == null) {
                return true;
            }
        }
        return false;
    }

    public void initTable() {
        // The more-attributes button is enabled only when a table model exists and still hides
        // some attributes.
        m_table.initTable(getActiveTableModel());
        m_moreAttrButton.setEnabled(getActiveTableModel() != null && !getActiveTableModel().allAttributesVisible());
    }

    /** Sets the context and fills the table at once, or (refreshLater) with the next queued refresh. */
    public void updateAndSetNewContext(AArisObject[] context, boolean refreshLater) {
        setContext(context);
        if (!refreshLater) {
            updateContents();
        }
    }

    /** Brings the attribute table to the front of its container. */
    public void show() {
        setComponentVisible(true);
        ensureTabVisible();
    }

    /**
     * True for the item kinds whose attributes the table shows: models, lanes, definitions and
     * occurrences (an occurrence shows its definition's attributes).
     */
    public static boolean isVisibleForAttributes(int itemKind) {
        ANodeKind[] kinds = { ANodeKind.MODEL, ANodeKind.LANE, ANodeKind.OBJDEF, ANodeKind.CXNDEF,
            ANodeKind.COMOBJDEF, ANodeKind.TEXTDEF, ANodeKind.OBJOCC, ANodeKind.CXNOCC,
            ANodeKind.COMOBJOCC, ANodeKind.TEXTOCC };
        // Compares the given kind number with each of the ten kinds listed; any other number
        // returns false.
        for (ANodeKind kind : kinds) {
            if (kind.getItemKind() == itemKind) {
                return true;
            }
        }
        return false;
    }

    public AAttrDataProvider getActiveTableModel() {
        return m_table.getAttrDataProvider();
    }

    /**
     * Selects this page only when the parent is a component container; otherwise it does nothing.
     */
    public void ensureTabVisible() {
        IClientComponent parent = getParentComponent();
        if (parent instanceof IClientComponentContainer) {
            ((IClientComponentContainer) parent).getContainerHandler().setSelectedComponent(this);
        }
    }

    @Override
    public void sendArisEvent(int eventID, INodeId[] nodeIds) {
        // The event is dropped without notice when there is no container or no event controller.
        IClientContainer container = getContainer();
        if (container != null) {
            if (container.getEventController() != null) {
                container.getEventController().sendEvent(
                        AClientEventFactory.createEvent(eventID, this, nodeIds));
            }
        }
    }

    /**
     * Unlike sendArisEvent it has no null checks. The event built from the mouse event carries
     * this component's id, which getPopupInfo and createPopupAccess test.
     */
    public void sendShowPopupEvent(MouseEvent e, INodeId[] selectedNodes) {
        getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(e, getComponentId(), selectedNodes));
    }

    public INodeId[] getSelectedNodes() {
        return m_table.getSelectedItems();
    }

    /**
     * Applies the current context again, which stops edits and recomputes visibility, but does not
     * reload the table.
     */
    private void refreshContext() {
        setContext(getContext());
    }

    @Override
    protected void deleteSelectedItems() {
        m_table.deleteSelectedItems();
    }

    @Override
    protected void copySelectedItems() {
        // Puts both the node ids and a system-clipboard transferable of the selection into the
        // designer's clipboard.
        INodeId[] nodes = getSelectedNodes();
        if (nodes != null) {
            getDesigner().setClipboardContent(nodes, m_table.getSelectedItemsForSystemClipboard());
        }
    }

    @Override
    protected void pasteClipboard() {
        m_table.pasteClipboard();
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        super.createPopupAccess(popupAccess, event);
        // The page's own actions are added only for popups raised by a mouse event that came from
        // this component.
        if (!(event.getEvent() instanceof MouseEvent)) {
            return;
        }
        if (event.getSourceCompId() != this.getComponentId()) {
            return;
        }
        final String hideAttributHeightMnemonicKey = "ATTRIBUTEPAGE.Popup.HideAttributes.MNI";
        // The hide and reset actions share one submenu path from a single bundle key, and both are
        // built from the rows selected now.
        APathItem[] path = new APathItem[]{new APathItem(getBundle().getString(hideAttributHeightMnemonicKey),
                getBundle().getMnemonic(hideAttributHeightMnemonicKey))};
        popupAccess.addPopupAction(path, getActiveTableModel().getHideMenuItem(m_table.getSelectedRows()));
        popupAccess.addPopupAction(path, getActiveTableModel().getResetMenuItem(m_table.getSelectedRows()));
        final String optimalHeightMnemonicKey = "ATTRIBUTEPAGE.Popup.OptimalHeight.MNI";
        // This action's getHandler returns a new handler each time; the next line makes one such
        // handler the action's own.
        AGuiAction optimalHeightAction = new AGuiAction(getBundle().getString(optimalHeightMnemonicKey), null, null, APopupActionConfig.OPTIMAL_HEIGHT) {
            @Override
            public IOperationHandler getHandler() {
                return new MyIOperationHandler();
            }

        };
        optimalHeightAction.setHandler(optimalHeightAction.getHandler());
        optimalHeightAction.setMnemonic(getBundle().getMnemonic(optimalHeightMnemonicKey));
        popupAccess.addPopupAction(null, optimalHeightAction);

        final String placeAttributeMnemonicKey = "ATTRIBUTEPAGE.Popup.PlaceAttribute.MNI";
        AGuiAction placeAttributeAction = new AGuiAction(getBundle().getString(placeAttributeMnemonicKey), null, null, APopupActionConfig.PLACE_ATTRIBUTE);
        placeAttributeAction.setMnemonic(getBundle().getMnemonic(placeAttributeMnemonicKey));
        placeAttributeAction.setHandler(new PlaceAttributeOperationHandler());
        // Updating the state with the triggering event enables or disables the action for the
        // current selection.
        placeAttributeAction.updateState(event);
        popupAccess.addPopupAction(null, placeAttributeAction);
        addPopupActionsFormatedAttributes(popupAccess);
    }

    /**
     * Places the selected attribute in the active web designer panel, either as a model attribute
     * or as an attribute occurrence on the selected occurrences.
     */
    private class PlaceAttributeOperationHandler implements IOperationHandler {

        @Override
        public int[] getEventsForUpdate() {
            // State is recomputed on these event ids; 3000 is the id that selectionChanged sends.
            return new int[]{3003, 3000};
        }

        public void execute() {
            IDesignerTabItem panel = getDesigner().getSelectedModelingPanel();
            if (panel instanceof AWebDesignerTabItem) {
                AWebDesignerTabItem wtbi = (AWebDesignerTabItem) panel;
                AAttrDef attrDef = getSelectedAttrDef(wtbi);
                AHasUnion[] selectedOccs = wtbi.getSelectionAsOccs();
                // True when nothing is selected in the panel or when the first selected occurrence
                // is a text occurrence that shows a model attribute. For example, an empty panel
                // selection creates a model attribute, while a selected object occurrence edits
                // attribute occurrences.
                boolean isModelAttr = selectedOccs.length != 0 && !isModelAttr(selectedOccs[0])
                        ? false : true;
                if (isModelAttr) {
                    ACreateModelAttrAction action = new ACreateModelAttrAction(wtbi);
                    action.setATN(attrDef.getAttrTypeNum());
                    action.actionPerformed(null);
                } else {
                    new AEditAttrOccsAction(wtbi, attrDef.getAttrTypeNum()).actionPerformed(null);
                }

            }
        }

        /**
         * Only a text occurrence can show a model attribute; any other occurrence type gives
         * false.
         */
        private boolean isModelAttr(AHasUnion occUnion) {
            if (occUnion instanceof ATextOcc) {
                return ((ATextOcc) occUnion).displayModelAttribute();
            }
            return false;
        }

        /**
         * Returns a definition only when exactly one table row is selected and the first context
         * item is a connectable occurrence, a model, or a text occurrence that shows a model
         * attribute. The selected node is resolved through the panel's designer component.
         */
        private AAttrDef getSelectedAttrDef(AWebDesignerTabItem panel) {
            INodeId[] selectedNodes = getSelectedNodes();
            if (selectedNodes.length != 1) {
                return null;
            }
            AArisObject selectedAttribute = AInfoAttrComponent.this.m_availableItems[0];
            if (selectedAttribute instanceof AConnectableOcc ||
                    selectedAttribute instanceof AModel ||
                    (selectedAttribute instanceof ATextOcc && ((ATextOcc) selectedAttribute).displayModelAttribute())) {
                return (AAttrDef) panel.getADesignerComponent().getArisObject(selectedNodes[0]);
            }

            return null;
        }

        @Override
        public AGuiActionState getState(IClientEvent event) {
            // Active only when a web designer panel is selected and getSelectedAttrDef finds a
            // definition.
            IDesignerTabItem activePanel = getDesigner().getSelectedModelingPanel();
            if (activePanel instanceof AWebDesignerTabItem) {
                AWebDesignerTabItem webPanel = (AWebDesignerTabItem) activePanel;
                if (getSelectedAttrDef(webPanel) != null) {
                    return AGuiActionState.ACTIVE;
                }
            }

            return AGuiActionState.INACTIVE;
        }
    }

    private void addPopupActionsFormatedAttributes(IPopupAccess popupAccess) {
        // Each popup gets a fresh provider and fresh handlers, and their states are computed now
        // with a null event.
        IFormatingAttributesDataProvider provider = new AFormatingDataProvider();
        IOperationHandler resetOperationHandler = new AResetFormatOperationHandler(provider);
        IOperationHandler fontOperationHandler = new AFormatCharacterOperationHandler(provider, getParentFrameForDialogs(), getBundle().getLocale());
        IOperationHandler paragraphOperationHandler = new AFormatParagraphOperationHandler(provider, getParentFrameForDialogs(),
                getBundle().getLocale());

        APathItem[] fontPathItems = getPath(AGuiActionType.FORMAT_CHARACTER);
        APathItem[] paragraphPathItems = getPath(AGuiActionType.FORMAT_PARAGRAPH);
        APathItem[] resetItems = getPath(AGuiActionType.FORMAT_CLEAR);

        AGuiAction fontAction = createPopupMenuAction(AGuiActionType.FORMAT_CHARACTER, fontOperationHandler);
        AGuiAction paragraphAction = createPopupMenuAction(AGuiActionType.FORMAT_PARAGRAPH, paragraphOperationHandler);
        AGuiAction resetAction = createPopupMenuAction(AGuiActionType.FORMAT_CLEAR, resetOperationHandler);

        fontAction.setState(fontOperationHandler.getState(null));
        paragraphAction.setState(paragraphOperationHandler.getState(null));
        resetAction.setState(resetOperationHandler.getState(null));

        popupAccess.addPopupAction(fontPathItems, fontAction);
        popupAccess.addPopupAction(paragraphPathItems, paragraphAction);
        popupAccess.addPopupAction(resetItems, resetAction);
    }

    /**
     * The menu path comes from the action type's popup configuration.
     */
    private static APathItem[] getPath(AGuiActionType actionType) {
        return actionType.getPopupActionConfig().getPathType().getPath();
    }

    protected AGuiAction createPopupMenuAction(AGuiActionType actionType, IOperationHandler opHandler) {
        // Actions are labelled in the container's interface locale.
        return actionType.createPopupMenuAction(opHandler, getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * Connects the formatting handlers to this component: undo grouping, the table's data provider
     * and selection, focus, and the toolbar's direct-edit state.
     */
    private class AFormatingDataProvider implements IFormatingAttributesDataProvider {

        @Override
        public void beginMultipleCommand() {
            AInfoAttrComponent.this.beginMultipleCommand();

        }

        @Override
        public void finishMultipleCommand() {
            AInfoAttrComponent.this.finishMultipleCommand();
        }

        @Override
        public AAttrDataProvider getAttrDataProvider() {
            return AInfoAttrComponent.this.m_table.getAttrDataProvider();
        }

        @Override
        public boolean hasFocus() {
            // Focus counts when the table or one of its descendants has it, or the designer
            // toolbar does.
            return ADesignerComponent.decendentHasFocus(m_table) || ADesignerComponent.designerToolbarHasFocus();
        }

        @Override
        public AAttrTable.AAttrDefNodeId[] getSelectedItems() {
            return m_table.getSelectedItems();
        }

        @Override
        public boolean isDirectEditActive() {
            AFormatingToolBar toolbar = getFormatingToolbar();
            // Without a toolbar, direct editing counts as inactive.
            return toolbar == null ? false : toolbar.isDirectEditActive();
        }

        @Override
        public IClientContainer getContainer() {
            return m_container;
        }
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess menuBarAccess, IGuiBarAccess toolBarAccess) {
        addMenuActionsFormatedAttributes(toolBarAccess);
    }

    /**
     * Like the popup variant, but without the reset action and without setting action states up
     * front.
     */
    private void addMenuActionsFormatedAttributes(IGuiBarAccess popupAccess) {
        IFormatingAttributesDataProvider provider = new AFormatingDataProvider();
        IOperationHandler fontOperationHandler = new AFormatCharacterOperationHandler(provider, getParentFrameForDialogs(), getBundle().getLocale());
        IOperationHandler paragraphOperationHandler = new AFormatParagraphOperationHandler(provider, getParentFrameForDialogs(),
                getBundle().getLocale());

        APathItem[] fontPathItems = getPath(AGuiActionType.FORMAT_CHARACTER);
        APathItem[] paragraphPathItems = getPath(AGuiActionType.FORMAT_PARAGRAPH);

        AGuiAction fontAction = createMenuBarAction(AGuiActionType.FORMAT_CHARACTER, fontOperationHandler);
        AGuiAction paragraphAction = createMenuBarAction(AGuiActionType.FORMAT_PARAGRAPH, paragraphOperationHandler);

        popupAccess.addGuiAction(fontPathItems, fontAction);
        popupAccess.addGuiAction(paragraphPathItems, paragraphAction);
    }

    protected AGuiAction createMenuBarAction(AGuiActionType actionType, IOperationHandler opHandler) {
        return actionType.createMenuAction(opHandler, getContainer().getLocaleController().getInterfaceLocale());
    }

    @Override
    public int getPopupInfo(MouseEvent e, int sourceCompId, INodeId[] nodeIds) {
        // Returns 0 for events from other components or without nodes; otherwise the helper
        // decides, taking the read-only state into account.
        if (sourceCompId != getComponentId()) {
            return 0;
        }
        if (nodeIds == null) {
            return 0;
        }
        return APopupInfoHelper.getPossiblePopupMenus(e, nodeIds, getDesigner(), m_table, m_bReadOnly);
    }

    private void initAttrDefs(IAEAttrDefObject[] attrDefObjectsToLoad, Collection<AArisLanguage> newLangList) {
        // Converts the list to an array once, then loads each object's attributes for all of those
        // languages.
        AArisLanguage[] languages = newLangList.toArray(new AArisLanguage[newLangList.size()]);
        for (IAEAttrDefObject attrDefObject : attrDefObjectsToLoad) {
            attrDefObject.loadAttributes(languages);
        }
    }

    protected Locale[] getLanguages() {
        // Returns a copy of the table's list as an array.
        ArrayList<Locale> locales = m_table.getLangList();
        Locale[] result = new Locale[locales.size()];
        locales.toArray(result);
        return result;
    }

    /**
     * After the set of hidden or shown attributes changes, the context is applied again and the
     * table reloaded so rows follow the new visibility.
     */
    public void hiddenShownAttrsChanged() {
        refreshContext();
        updateContents();
    }

    @Override
    public AFormatingToolBar getFormatingToolbar() {
        AFormatedAttributesComponent ffc = AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_container);
        return ffc != null ? ffc.getToolbar() : null;
    }

    @Override
    public boolean isInfoMode() {
        return true;
    }

    @Override
    public boolean canRemoveColumns(int[] selectedColumns) {
        for (int column : selectedColumns) {
            ALanguageVisibility langVisibility = m_table.getAttrDataProvider().getLanguageVisibilityAt(column);
            if (langVisibility != null) {
                Locale[] locales = langVisibility.getLocales();
                if (locales != null) {
                    if (locales.length == 1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void removeColumns(int[] selectedColumns) {
        m_table.removeColumns(selectedColumns);
    }

    @Override
    public void processEvent(IClientEvent event) {
        // The checks below are not exclusive: when the 2010–2012 branch falls through, the later
        // checks still run but match only other ids.
        int id = event.getID();
        if (id == 3012) {
            if (runsInDialog()) {
                return;
            }
            // Outside a dialog, 3012 clears the context, which also hides the page because an
            // empty context fails the visibility check.
            setContext(new AArisObject[] {});
            return;
        } else if (id == 3013) {
            // 3013 applies the context again and reloads the table.
            refreshContext();
            updateContents();
            return;
        } else if (id >= 2010
                && id <= 2012) {
            // Change events are ignored until a table model exists.
            if (getActiveTableModel() == null) {
                return;
            }
            INodeId[] changedNodes = event.getSelectedNodes();
            // Without a node list the context is only applied again.
            if (changedNodes == null || changedNodes.length == 0) {
                refreshContext();
                return;
            }
            // Changes made by this component are already in the table, so a repaint is enough.
            if (event.getSourceCompId() == getComponentId()) {
                m_table.repaint();
            } else {
                // For changes from elsewhere, it looks for the first changed attribute whose owner
                // is shown. If its row is missing, it reloads once and looks again; once a row is
                // found it refreshes the table data and stops. If the row is still -1, nothing is
                // refreshed for that node.
                for (INodeId nodeId : changedNodes) {
                    AArisObject aArisObject = getDesigner().getArisObject(nodeId);
                    if (aArisObject instanceof IAEAttrDef) {
                        IAEAttrDef attrDef = (IAEAttrDef) aArisObject;
                        if (findAttrDefObject(attrDef.getIAEAttrDefObject()) != null) {

                            int row = getActiveTableModel().getRowOfAttr(attrDef.getAttrTypeNum());
                            if (row == -1) {
                                updateContents();
                                row = getActiveTableModel().getRowOfAttr(attrDef.getAttrTypeNum());
                            }
                            if (row >= 0) {
                                m_table.updateData();
                                break;
                            }

                        }
                    }
                }
            }
        }
        if (id == 3000
                || id == 3003) {
            if (runsInDialog()) {
                return;
            }

            // Only selection events from the designer component are followed, and only outside a
            // dialog.
            if (event.getSourceCompId() != getDesigner().getComponentId()) {
                return;
            }
            AArisObject[] selection = getArisObjects(event);
            if (selection != null) {
                // A single selection that differs as a set from the current items triggers a
                // reload; an empty or multiple selection clears the context.
                if (selection.length == 1) {
                    if (!ACollectionHelper.setWiseEquals(m_availableItems, selection)) {
                        setContext(selection);
                        updateContents();
                    }
                } else {
                    setContext(new AArisObject[] {});
                }
            }
        }
        if (id == 3001
                || id == 2019) {
            // Applies the context again only when a changed node belongs to the current context.
            if (showsNodes(event.getSelectedNodes())) {
                refreshContext();
            }
        }
        if (id == 3020
                || id == 3027) {
            // These ids end any open cell edit.
            if (m_table != null && m_table.isEditing()) {
                m_table.stopCellEditing();
            }
        }

        // Reloads the attributes of the objects already shown, keeping the current read-only state
        // but working out the languages again.
        if (id == 3006) {
            if (getActiveTableModel() == null) {
                return;
            }
            loadAttributes(getActiveTableModel().getAttrDefObjects(), m_bReadOnly);
        }
        // Asks the parent info container, if it is one, to update its components.
        if (id == 6201) {
            IClientComponent parent = getParentComponent();
            if (parent instanceof AAbstractInfoComponentContainer) {
                ((AAbstractInfoComponentContainer) parent).updateComponents();
            }
        }
    }

    private boolean showsNodes(INodeId[] changedNodeIds) {
        // The HashSet makes each context lookup constant-time; a null context gives false.
        Set<INodeId> changedNodes = new HashSet<INodeId>();
        ACollectionHelper.addAll(changedNodes, changedNodeIds);
        AArisObject[] context = getContext();
        if (context == null) {
            return false;
        }
        for (AArisObject ado : context) {
            if (changedNodes.contains(ado.getNodeId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by node id equality and returns the table's own instance, or null when the object is
     * not shown.
     */
    private IAEAttrDefObject findAttrDefObject(IAEAttrDefObject attrDefObject) {
        IAEAttrDefObject[] attrDefObjects = getActiveTableModel().getAttrDefObjects();
        for (IAEAttrDefObject ao : attrDefObjects) {
            if (ao.getNodeId().equals(attrDefObject.getNodeId())) {
                return ao;
            }
        }
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return m_bReadOnly;
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        // Stores the external flag and reloads, so that m_bReadOnly is recomputed.
        m_readonlyFromExtern = readOnly;
        updateContents();
    }

    public Integer[] getAttrTypeNums() {
        // Always returns null.
        return null;
    }

    public Frame getParentFrameForDialogs() {
        return m_container.getParentFrame();
    }

    /**
     * Sets the optimal height for every selected row; it has no update events and reports a null
     * state.
     */
    private class MyIOperationHandler implements IOperationHandler {
        @Override
        public int[] getEventsForUpdate() {
            return new int[]{};
        }

        @Override
        public void execute() {
            // Each selected row index passes through convertRowIndexToView before its height is
            // set.
            for (int row : m_table.getSelectedRows()) {
                m_table.setOptimalRowHeight(m_table.convertRowIndexToView(row));
            }
        }

        @Override
        public AGuiActionState getState(IClientEvent e) {
            return null;
        }
    }

    /**
     * Acts only as a drag source: there is no drop target, the broker array is empty, and the
     * start and drop callbacks do nothing.
     */
    public class AttrInfoDnDHandler implements IDragDropHandler, IDragSourceHandler {

        @Override
        public ITransferSourceContext getSourceContext(ADragDropOptions options) {
            return new AInfoAttrComponentSourceContext();
        }

        @Override
        public boolean isDragEnabled(ADragDropOptions options) {
            if (m_table != null) {
                if (options != null) {
                    // A drag is allowed only when ABaseTable.findRowToResize returns -1 at the
                    // drag location; any other result, a null table or null options disable it.
                    int columnIndex = ABaseTable.findRowToResize(options.getLocation(), m_table.getTable());
                    if (columnIndex == -1) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void startDrag(ITransferSourceContext context, ADragDropOptions options) {

        }

        @Override
        public void dropComplete(ITransferSourceContext context, boolean success) {

        }

        @Override
        public IDragSourceHandler getDragSourceHandler() {
            return this;
        }

        @Override
        public IDropTargetHandler getDropTargetHandler() {
            return null;
        }

        @Override
        public IDragDropBroker[] getDragDropBrokers() {
            return new IDragDropBroker[0];
        }

        /**
         * Each method looks up the component id, current items, selected nodes or clipboard
         * content at the moment it is called rather than at drag start.
         */
        public class AInfoAttrComponentSourceContext implements ITransferSourceContext {

            @Override
            public int getSourceCompId() {
                return getComponentId();
            }

            public AArisObject[] getParentItems() {
                return m_availableItems;
            }

            @Override
            public INodeId[] getSourceNodes() {
                return getSelectedNodes();
            }

            @Override
            public Transferable getValuesForSystemClipboard() {
                return m_table.getSelectedItemsForSystemClipboard();
            }

        }
    }

    @Override
    public void selectionChanged(int[] selAttrRows, int[] changedAttrRows) {
        sendArisEvent(3000, getSelectedNodes());
    }
}
