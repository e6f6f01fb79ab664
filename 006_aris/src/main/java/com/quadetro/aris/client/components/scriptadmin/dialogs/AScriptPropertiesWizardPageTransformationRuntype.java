/*
 * Wizard page where the user picks a run context from a single-selection list, then types for that
 * context and, for context kind 10009 only, subtypes. activate() rebuilds the whole panel from the
 * script info held in the connector's page-0 data, restores the stored kind, types and subtypes,
 * and attaches listeners; deactivate() writes the current choice back with setRuntype. The list
 * listener, the two type-panel listeners and activate() share m_bInitializing,
 * m_isDataChangedByUser and the two ATypesPanel fields. Every change ends in
 * fireStateHasChanged(), so the wizard can re-check isInValidState().
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AScriptPropertiesWizardPageTransformationRuntype extends ADefaultWizardPage {

    /**
     * The protected constructor passes ADialogPageSize.NORM, so this stays NORM, and
     * getPreferredSize() returns it unchanged.
     */
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

    protected IResourceBundle m_resource;
	protected IClientContainer m_container;
    protected IReportPageConnector m_IPageConnector;
	protected AContextSelectListBox m_lstContext;
	protected ALabelPanel m_activePanel;
	/**
	 * Created anew by each activate() and null until the first one, so the list listener and the
	 * selection getters rely on activate() having run.
	 */
	private ATypesPanel m_typesPanel;
	private ATypesPanel m_subtypesPanel;
	
	/**
	 * List box that keeps the AContextItem array it shows, so a selected row index maps straight
	 * to an entry of m_aContexts and its context kind.
	 */
	private class AContextSelectListBox extends ASelectListBox {
		protected AContextItem[] m_aContexts = new AContextItem[0];
		
	    public AContextSelectListBox(Locale locale) {
	        super(locale);
	        addListSelectionListener(new ListSelectionListener() {

	            public void valueChanged(ListSelectionEvent event) {
	                // ignore the events fired while activate() fills the lists
	                if (m_bInitializing) {
	                    return;
	                }

	                if (!event.getValueIsAdjusting()) {

	                    // A negative index means nothing is selected; the page only re-checks its
	                    // state, which then reports invalid.
	                    int nPos = ((ASelectListBox)event.getSource()).getSelectedIndex();
	                    if (nPos < 0) {
	                        fireStateHasChanged();
	                        return;
	                    }
	                    // Changing the context replaces the types with those of the new kind and
	                    // empties the subtypes; only kind 10009 also turns the subtypes panel on.
	                    m_typesPanel.setItems(m_aContexts[nPos].m_nContext);
	                    m_typesPanel.sort();
	                    // UML context
	                    if((m_aContexts[nPos].m_nContext == 10009)) {
	                    	m_subtypesPanel.setItems(0);
	                    	m_subtypesPanel.setEnabled(true);
	                    }else {
	                    	m_subtypesPanel.setItems(0);
	                    }
	                    
	                    // Only user-driven events set this flag, and nothing in the page clears it
	                    // again.
	                    m_isDataChangedByUser = true;
	                    fireStateHasChanged();
	                }
	            }
	        });
	    }

		/**
		 * Must be the same array the list shows, because getSelectedItemKind() indexes it with the
		 * list's selected row.
		 */
		public void setContextItems (AContextItem[] aContexts) {
			m_aContexts = aContexts;
			m_lstContext.setItems(m_aContexts);
		}
		
		public int getSelectedItemKind() {
			return m_aContexts[getSelectedIndex()].m_nContext;
		}
	}
	
	protected AScriptPropertiesWizardPageTransformationRuntype(IClientContainer container,
			IReportPageConnector connector) {
		this(ADialogPageSize.NORM, container, connector);
	}

    private AScriptPropertiesWizardPageTransformationRuntype(ADialogPageSize size, IClientContainer container,
    		IReportPageConnector connector) {
		super(AScriptAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale())
				.getString("ID_SCRIPTPROPERTIESWIZARD_EXECUTION_CONTEXT.TAB"));
		
		m_resource = AScriptAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        m_PageSize = size;
		m_container = container;
		m_IPageConnector = connector;

        // add resizing panel with the context list box
        m_activePanel = new ALabelPanel(m_resource);
        m_Panel.addPanel(m_activePanel);
        m_lstContext = new AContextSelectListBox(m_resource.getLocale());
        // set control border
        m_lstContext.setBorder(ALookAndFeel.createControlBorder());
        // single selection
        m_lstContext.setSelectionMode(0);

        // Type panels are built in activate(), which has the method taken from the page-0 data.
        m_typesPanel = null;
        m_subtypesPanel = null;
	}
	
	/**
	 * Stays true for the whole of activate(), so selections made there, such as restoring the
	 * stored context, neither reset the types nor mark the data as changed.
	 */
	boolean m_bInitializing = false;

    public void activate () {
        m_bInitializing = true;

        super.activate();

        // recreate panel
        m_activePanel.removeAll();

		IMethod method = m_IPageConnector.getPage0Data().getEntireMethod(m_container);
		AScriptInfo scriptInfo = m_IPageConnector.getPage0Data().getScriptInfo();
		AContextItem[] contexts = getScriptContexts();

		m_lstContext.setContextItems(contexts);

		// add component list
		m_activePanel.add ("ID_SCRIPTPROPERTIESWIZARD_DATABASE_ELEMENT.DBI", ALabelPosition.LEFT,
			m_lstContext, AResizing.BOTH);

		// add type list using resizing panel
		
		int nKind = scriptInfo.getRuntypeItemKind();
		int[] aTypes = scriptInfo.getRuntypeTypes();
		int[] aSubtypes = scriptInfo.getRuntypeSubtypes();
		int i=0;
		// Selects every context whose kind equals the stored kind; if none matches, nothing is
		// selected here and isInValidState() returns false until the user picks a row.
		for (i = 0; i < contexts.length; ++i) {
			if (nKind == contexts[i].m_nContext) {
				m_lstContext.setSelectedItems (new ACheckableItem[] { contexts[i] });
			}
		}
		m_typesPanel = new ATypesPanel(m_container, method,  m_resource, false);
		ALabelPanel types = m_typesPanel.createPanel(m_resource);
		


		m_activePanel.add ("ID_MODELTYPESPANEL_TYPES.DBI",
			ALabelPosition.LEFT, types,
			AResizing.BOTH);
		m_typesPanel.setEnqueueInTabOrderAfter(m_lstContext);

		// Filled from the stored kind directly, because the list listener ignored the restoring
		// selection above; an empty stored type array leaves the fresh list without a selection.
		m_typesPanel.setItems(nKind);
		m_typesPanel.sort();

		if (aTypes.length > 0)
			m_typesPanel.setSelection(aTypes);
		
		m_subtypesPanel = new ATypesPanel(m_container, method,  m_resource, false);
		ALabelPanel subtypes = m_subtypesPanel.createPanel(m_resource);

		m_activePanel.add ("ID_RUNTYPE_SUBTYPES.DBI",
			ALabelPosition.LEFT, subtypes,
			AResizing.BOTH);
		m_subtypesPanel.setEnqueueInTabOrderAfter(m_typesPanel.getLastComponent());
		
		// For kind 10009 the subtype choices are derived from the stored types, and the stored
		// subtypes are reselected; for any other kind the subtypes panel is disabled.
		if(nKind == 10009) {
			m_subtypesPanel.setUMLSubtypeItems(m_resource.getLocale(), aTypes);
			m_subtypesPanel.sort();
			if (aSubtypes.length > 0)
				m_subtypesPanel.setSelection(aSubtypes);
		} else {
			m_subtypesPanel.setEnabled(false);	
		}
		
		// Registered only after the stored selections are applied. Under kind 10009 each change of
		// types rebuilds the subtype choices from the types currently checked.
		m_typesPanel.addListActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_isDataChangedByUser = true;
				if(getSelectedItemKind() == 10009) {
					int[] types = m_typesPanel.getSelection();
					m_subtypesPanel.setUMLSubtypeItems(m_resource.getLocale(), types);
					m_subtypesPanel.sort();
				}
				fireStateHasChanged();
			}
		});
		
		m_subtypesPanel.addListActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_isDataChangedByUser = true;
				fireStateHasChanged();
			}
		});
		// Cleared before the final notification, so state listeners see a finished page and later
		// list events are handled again.
		m_bInitializing = false;
		
		fireStateHasChanged();
	}
    
    /**
     * Protected, so a subclass can supply a different context list; activate() uses the result
     * both to fill the list and to find the stored kind.
     */
    protected AContextItem[] getScriptContexts() {
    	return AContextItem.getScriptContexts(m_resource.getLocale(), -8);
    }
    
    /**
	 * Was changed by user.
	 * @return data changed or not
	 */
	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}
	/** flag for isDataChangedByUser */
	protected boolean m_isDataChangedByUser = false;

    public ADialogPageSize getPreferredSize () {
        return m_PageSize;
    }

    /**
     * Valid only while a context row is selected; types and subtypes may stay empty.
     */
    public boolean isInValidState () {
        if (m_lstContext == null)
            return false;
        return m_lstContext.getSelectedIndex() >= 0;
    }

    /**
     * Writes kind, types and subtypes into the same AScriptInfo that activate() reads, so
     * reopening the page restores them; this needs a selected context, which isInValidState()
     * requires.
     */
    public void deactivate() {
        super.deactivate ();
            AScriptInfo scriptInfo = m_IPageConnector.getPage0Data().getScriptInfo();
    		scriptInfo.setRuntype(getSelectedItemKind(), getSelectedRunTypes(), getSelectedRunSubtypes());
    }
    
	/**
	 * return selected item kind
	 * @return selected item kind
	 */
	public int getSelectedItemKind () {
		return m_lstContext.getSelectedItemKind();
	}
	
	/**
	 * Return selected types
	 * @return array of type numbers
	 */
	public int[] getSelectedRunTypes() {
		// Only kinds 10005 and 10009 carry types; for example, kind 10005 returns the checked
		// types, while kind 1, zero or a negative kind yields int[0].
		int nKind = getSelectedItemKind ();
		if (nKind > 0) {
			if (nKind == 10005) {
				return m_typesPanel.getSelection();
			}
			else if(nKind == 10009) {
				return m_typesPanel.getSelection();
			}
		}
		return new int[0];
	}
	
	/**
	 * Return selected subtypes
	 * @return array of subtype numbers
	 */
	public int[] getSelectedRunSubtypes() {
		// Subtypes exist only for kind 10009; for kind 10005 this returns int[0] even when types
		// are checked.
		int nKind = getSelectedItemKind ();
		if (nKind > 0) {
			if(nKind == 10009) {
				return m_subtypesPanel.getSelection();
			}
		}
		return new int[0];
	}
	
	public String getHelpId() {
		return m_resource.getString("HID_SCRIPTPROPERTIESWIZARD_CONTEXT_EXECUTION_TRANSFORMATION.HLP");
	}
}
