package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.scriptadmin.dialogs.ATypesPanel;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ARuleKindWizardPageContext extends ADefaultWizardPage
{
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    protected ASelectListBox m_lstContext;
    private ATypesPanel m_typesPanel;
    protected ARuleKind m_info;
    protected IResourceBundle m_bundle;
    private IEnableControl m_EnableControl;
    private IReportPageConnector m_IPageConnector;
    protected boolean m_isDataChangedByUser = false;

    /**
     * Konstruktor mit default-Seitengröße (ADialogPageSize.NORM).
     *
     * @param resourceBundle zum Setzen der Sprachabhängigen Texte
     */
    public ARuleKindWizardPageContext(IResourceBundle resourceBundle,
                                      ARuleKind info,
                                      IMethod method,
                                      IClientContainer clientContainer,
                                      IEnableControl enableControl,
                                      IReportPageConnector pageConnector)
    {
        this(ADialogPageSize.NORM, resourceBundle, info, method, clientContainer, enableControl, pageConnector);
    }

    /**
     * Konstruktor mit freier Angabe der Seitengroesse.
     *
     * @param pageSize zulaessige Werte sind ADialogPageSize.*
     * @param resourceBundle zum Setzen der Sprachabhängigen Texte
     */
    private ARuleKindWizardPageContext(ADialogPageSize pageSize,
                                       IResourceBundle resourceBundle,
                                       ARuleKind info,
                                       IMethod method,
                                       IClientContainer clientContainer,
                                       IEnableControl enableControl,
                                       IReportPageConnector pageConnector)
    {
        super(resourceBundle.getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT.DBI"));
        m_EnableControl = enableControl;
        m_IPageConnector = pageConnector;
        m_bundle = resourceBundle;
        m_PageSize = pageSize;
        m_info = info;
        ALabelPanel contentPanel = new ALabelPanel(m_bundle);
        m_Panel.addPanel(contentPanel);
        // Panel fuer die Auswahl des Kontext
        m_lstContext = new ASelectListBox(m_bundle.getLocale());
        // The enabled state is read once, at construction.
        m_lstContext.setEnabled(m_EnableControl.isContextEnabled());
        m_lstContext.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        AScrollPane scrlPane = new AScrollPane(m_lstContext);
        contentPanel.add("ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, scrlPane, AResizing.BOTH);

        // Fallback used when the rule has no item kinds. In that case itemTypes stays empty and
        // every type is checked.
        int itemKind = 10003;
        int[] itemTypes = new int[0]; // alle Typen (=keine)
        int[] itemKinds = info.getItemKinds();
        if (itemKinds.length > 0)
        {
            // Only the first item kind of the rule is shown on this page.
            itemKind = itemKinds[0];
            itemTypes = info.getItemTypes(itemKind);
        }
        final AContextItem[] contextItems = getScriptContexts();
        m_lstContext.setItems(contextItems);
        // With single selection, the last matching context wins. If none matches itemKind, nothing
        // is selected and isInValidState() stays false until the user picks a context.
        for (int i = 0; i < contextItems.length; i++)
        {
            if (itemKind == contextItems[i].m_nContext)
            {
                m_lstContext.setSelectedItems(new AListBoxItem[] { contextItems[i] });
            }
        }
        initSecondPanel(clientContainer, method, contentPanel, itemKind, itemTypes);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected AContextItem[] getScriptContexts()
    {
        return AContextItem.getScriptContexts(m_bundle.getLocale(), 3);
    }

    /**
     * Runs from the constructor, so an override executes before the subclass's own field
     * initializers. The listeners are registered only here, after the initial context selection
     * and type checks are done, so that setup does not set m_isDataChangedByUser.
     */
    protected void initSecondPanel(IClientContainer clientContainer, IMethod method, ALabelPanel contentPanel, int itemKind, int[] itemTypes)
    {
        /* Panel fuer Modell-Typen */
        m_typesPanel = new ATypesPanel(clientContainer, method, m_bundle, false);
        ALabelPanel typePanel = m_typesPanel.createPanel(m_bundle);
        contentPanel.add("ID_MODELTYPESPANEL_TYPES.DBI", ALabelPosition.LEFT, typePanel, AResizing.BOTH);
        m_typesPanel.setItems(itemKind);
        m_typesPanel.sort();
        // An empty type array means no restriction, so every listed type starts checked.
        if (itemTypes.length == 0)
        {
            m_typesPanel.checkAll(true);
        }

        /* Ein oder mehrere bekannte Typen zum Setzen? */
        if (itemTypes.length > 0)
        {

            /* sonderbehandlung fuer "alle anderen Typen" */
            if (itemTypes.length == 1 && itemTypes[0] == -1)
            {
                /* fuer alle anderen Typen reicht es, alles zu setzen */
                m_typesPanel.checkAll(true);
            }
            else
            /* Rule enhält nur ein Subset von Typen. Setze ein oder mehrere Items. */
            {
                m_typesPanel.setSelection(itemTypes);
            }
        }

        // Alle Aktionen beobachten, wenn z.B. der Kontext verändert wurde
        // dann sid auch die Typen zu ändern
        // somit sind auch immer Deaktivierungen möglich, vor der Beendigung des Wizards
        m_lstContext.addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                m_isDataChangedByUser = true;
                // Changing the context rebuilds the type list and checks every type, so the
                // previous type selection is discarded.
                if (m_lstContext.getSelectedItems().length > 0)
                {
                    m_typesPanel.setItems(((AContextItem) m_lstContext.getSelectedItems()[0]).m_nContext);
                    m_typesPanel.sort();
                    m_typesPanel.checkAll(true);
                }
                fireStateHasChanged();
            }
        });

        m_typesPanel.addListActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Any type check change marks the page as edited and lets the wizard re-evaluate
                // its state.
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        });
    }

    /**
     * Ermiitelt den in der Seite gewaehlten Kontext.
     *
     * @return der gewaehlte Kontext
     */
    public int getSelectedItemKind()
    {
        return ((AContextItem) m_lstContext.getSelectedItems()[0]).m_nContext;
    }

    /**
     * @return ausgewählte Typen
     */
    public int[] getSelectedItemTypes()
    {
        // For kind 10003 the checked types are ignored and an empty array is returned. This
        // matches the constructor default, where an empty type array stands for all types.
        if (getSelectedItemKind() == 10003)
        {
            return new int[0];
        }
        return m_typesPanel.getSelection();
    }

    /**
     * Muss nur dann ausgewertet werden, wenn mit isInValidState() bestaetigt wurde, dass die Daten
     * korrekt erfasst wurden!.
     *
     * @return true, wenn eine Aenderung in der Seite durchgefuehrt wurde.
     */
    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser;
    }

    // Interface-Methoden ---------------------------------------------------------------------------------------
    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

    @Override
    public void setReadOnly(boolean readOnly)
    {
        super.setReadOnly(readOnly);
        m_lstContext.setReadOnly(readOnly);
        m_typesPanel.setEnabled(!readOnly);
    }

    @Override
    public void activate()
    {
        super.activate();
    }

    @Override
    public void deactivate()
    {
        super.deactivate();
        // Writes the chosen kind and types back into the shared page-0 script info.
        // getSelectedItemKind() reads element 0, so nothing is written without a selected context.
        if (m_lstContext.getSelectedItems().length > 0)
        {
            m_IPageConnector.getPage0Data().getScriptInfo().setItemKind(getSelectedItemKind(), getSelectedItemTypes());
        }
    }

    public boolean isInValidState()
    {
        // Any other count, including an empty selection, keeps the page invalid.
        return m_lstContext.getSelectedItems().length == 1;
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID_RULEKINDWIZARD_CONTEXT.HLP");
    }

}
