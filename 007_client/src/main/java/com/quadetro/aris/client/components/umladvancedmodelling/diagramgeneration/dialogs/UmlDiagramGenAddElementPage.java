/*
 * Provides a dialog page on which the user collects UML elements in a selection table as input for
 * diagram generation. The constructor stores the passed options, takes the designer context from
 * the first input item and then builds the panel, which holds a hint, a checkbox, the table and
 * add/remove buttons. The add button opens the UML element browser and puts the chosen elements
 * into the table as node ids; the remove button deletes the selected rows. The page counts as
 * valid only while the table has at least one row. apply() writes subtypes in the table before the
 * base apply runs, and getOutputNodes() asks the table for its result, filtered by the checkbox.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlArisObjectSelectionTable;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlExpandOptions;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Seite zum Angeben von Input
 * Wrapper fuer die UmlArisObjectSelectionTable
 * (enthaelt nur Initialisierungen und die abstrakten Methoden umsetzen
 */
public class UmlDiagramGenAddElementPage extends ADefaultPage 
{
	/**
	 * Taken from the component in the constructor and used for every label, mnemonic and the help
	 * id on this page.
	 */
	private IResourceBundle m_bundle;

	/** Components + Context */
	private UmlDesignerContext m_umlDesignerContext;

	/** Buttons */
    private AButton m_aAddButton;
    private AButton m_aRemoveButton;
 
    /** Checkbox */
    private ACheckBox m_checkIgnoreElementsWithoutSubtype;
 
    /** Elementlistendarstellung */
    private UmlArisObjectSelectionTable m_inputTable;
	
	/** UmlMetaClassen, die im IBrowserDlg dargestellt werden sollen */
	private UmlMetaclass[] m_metaClassesToBrowse = null;
	
	/** Attribute fuer den Elementelister */
	private UmlExpandOptions m_expandOptions = null ;
	
	/** Komponente */
	private UmlAdvModellingComponent m_component = null;
	
	/**
	 * The page never reads this map itself; it only hands it unchanged to the selection table.
	 */
	private TreeMap m_mapTypeInfoByObjTypeNum = null;

	/** array mit nodeIds der Input Elemente  */
	private INodeId[]   m_arrayInputItems = null;
	
	/**
	 * Like the type map, this set is only passed on to the selection table.
	 */
	private Set m_setExpandableModeltypes = null;
	
	/**  method if we're called from method based part (or null) */
	private IMethod m_method = null;

    /**
     * arrayInputItems must hold at least one entry, because index 0 selects the designer context;
     * an empty array throws ArrayIndexOutOfBoundsException before any GUI exists.
     */
    public UmlDiagramGenAddElementPage(String pageTitle,
            					         UmlAdvModellingComponent  component,
					                     UmlExpandOptions      expandOptions,
					                     UmlMetaclass[]                 metaClassesToBrowse,
					                     TreeMap                        mapTypeInfoByObjTypeNum,
										INodeId[]                      arrayInputItems, 
										Set						 setExpandableModeltypes,
										IMethod								method )
    {
        super(pageTitle);

        m_component = component;
        m_expandOptions = expandOptions;
		m_method = method;

        // get context
        m_umlDesignerContext = m_component.getUmlDesignerContext(arrayInputItems[0]); 
        ADebug.Assert( m_umlDesignerContext!=null );

        // get bundle
        m_bundle = m_component.getResourceBundle();
        
        m_metaClassesToBrowse = metaClassesToBrowse;
        m_mapTypeInfoByObjTypeNum = mapTypeInfoByObjTypeNum;
        m_arrayInputItems = arrayInputItems;
        m_setExpandableModeltypes = setExpandableModeltypes;                
        
        // Called last because initGuiPanel reads the context, bundle and all stored arguments that
        // are assigned above.
        initGuiPanel();
    }
    
    /**
     * The order of the m_Panel.add calls fixes the vertical layout: the hint row first, then the
     * checkbox row, the scrolling table and finally the button row.
     */
    private void initGuiPanel()
    {
        // String fuer den Hinweis-Text
        String sHint = m_bundle.getString("ID_UML_INPUTSELECTION_HINT.DBI");

        // Hint-Text anzeigen
        ALabel hintLabel = new ALabel ( sHint );
		m_Panel.add( new ARow( hintLabel ));
		  
		// checkbox zum anzeigen/verstecken der subtypen anlegen
		ARow checkColumn = new ARow();
		m_checkIgnoreElementsWithoutSubtype = new ACheckBox(m_bundle.getString("ID_UML_INPUTSELECTION_IGNORE_WITHOUT_SUBTYPE" +
				".DBI"));
		// Starting unselected means getOutputNodes passes false to the table unless the user ticks
		// the box.
		m_checkIgnoreElementsWithoutSubtype.setSelected(false);
		m_checkIgnoreElementsWithoutSubtype.addActionListener (new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ACheckBox source = ( ACheckBox ) e.getSource();

			 }
		  }
		 );
		
		// The checkbox sits in column 0 and stretches only horizontally.
		checkColumn.add(0, m_checkIgnoreElementsWithoutSubtype , AResizing.HORIZONTAL);
		/*subtypes line add*/
		m_Panel.add(checkColumn);
		        
        // get designer context
        ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(m_umlDesignerContext.getRuntimeEnvironment(), m_component.getUmlArisDesignerComponent());
        
        // Das UmlArisObjectSelectionTable erzeugen
        m_inputTable = new UmlArisObjectSelectionTable( m_component.getContainer(), 
                                                        designerContext, 
                                                        true, 
														m_arrayInputItems,
                                                        m_expandOptions, 
                                                        m_mapTypeInfoByObjTypeNum,
														m_setExpandableModeltypes,
														m_method);

        // Listener hinzufuegen
        m_inputTable.getSelectionModel().addListSelectionListener(
            new ListSelectionListener()
            {
                // The remove button is assigned further down in this method, so this listener
                // relies on no selection event arriving before initGuiPanel finishes.
                public void valueChanged(ListSelectionEvent event)
                {
                    // Any selection change enables removal; the remove action disables the button
                    // again afterwards.
                    m_aRemoveButton.setEnabled(true);
                    // Notifies the dialog that the page state changed, so it can query
                    // isInValidState again.
                    fireStateHasChanged();
                }
            }
        );

        // Table in ScrollPane einbauen
		AScrollPane inputScrollPane = new AScrollPane( m_inputTable );
		inputScrollPane.setViewportView( m_inputTable );
		// The table gets only vertical scrolling and is fitted to the viewport width.
		inputScrollPane.setHorizontalScrollBarPolicy ( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Label mit der Tabelle verbinden
		hintLabel.setLabelFor(m_inputTable); 
        
		// ... und zum Panel hinzufuegen
		m_Panel.add( new ARow( inputScrollPane, AResizing.BOTH ));

        // Buttons anzeigen
        ARow buttonCol = new ARow();
        m_aAddButton = new AButton( m_bundle.getString("ID_UML_INPUTSELECTION_ADD.BTN") );
        // The mnemonic is read from the same bundle key as the button text.
        m_aAddButton.setMnemonic ( m_bundle.getMnemonic("ID_UML_INPUTSELECTION_ADD.BTN") );
        m_aAddButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent event )
                { 
                    addInputUmlElement();
                }
            });

        m_aRemoveButton = new AButton( m_bundle.getString("ID_UML_INPUTSELECTION_REMOVE.BTN") );
        m_aRemoveButton.setMnemonic ( m_bundle.getMnemonic("ID_UML_INPUTSELECTION_REMOVE.BTN") );
        // Stays disabled until the user selects a row in the table.
        m_aRemoveButton.setEnabled(false);
        m_aRemoveButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent event )
                {
                    removeInputUmlElement(); 
                    // The selected rows are gone after removal, so the button is disabled until
                    // the next selection event enables it again.
                    m_aRemoveButton.setEnabled(false);                   
                }
            });
        // Add sits in column 0 and remove in column 1; neither button resizes.
        buttonCol.add(0,m_aAddButton, AResizing.NONE);
        buttonCol.add(1,m_aRemoveButton, AResizing.NONE);
        
        m_Panel.add( buttonCol );
    }

    /* Element Liste bearbeiten
     */
    private void addInputUmlElement()
    {
        // Element-Browser holen
        IBrowseForUmlElementDlg browseForUmlElementDlg = 
        m_umlDesignerContext.getDialogFactory().getBrowseForUmlElementDlg(m_umlDesignerContext);

        // Shows the package tree in the browser so the user can navigate packages while choosing
        // elements.
        browseForUmlElementDlg.setShowPackageTree(true);

        // Get selected UML Objects from browse dialog (null if cancelled)
        Iterator alUmlInputObjects = browseForUmlElementDlg.browseElements("", 
            m_metaClassesToBrowse, 0, null, false, new ArrayList(), false, false);

        // If null, user pressed cancel. So ignore.
        if(alUmlInputObjects != null)
        {
            // Elemente als INodeId in die Tabelle uebernehmen
            ArrayList nodeIds = new ArrayList(5); 
            IUmlElement curUmlElement = null;
            // Each returned element is converted to a node id in browse order. All ids are
            // collected first and then handed to the table in one addElements call; an empty
            // iterator leads to an empty list.
            while(alUmlInputObjects.hasNext())
            {
                // Get actual UML Element
                curUmlElement = (IUmlElement)alUmlInputObjects.next();

                nodeIds.add(ArisObjectUtilities.getNodeId(curUmlElement));
            }
            m_inputTable.addElements( nodeIds );
            // The row count may now be non-zero, so the dialog is told to recheck isInValidState.
            fireStateHasChanged();
        }
    }

    private void removeInputUmlElement()
    {
        // Only the rows currently selected in the table are affected.
        m_inputTable.removeSelectedRows();
    }

    public boolean isInValidState()
    {
        // Example: an empty table returns false, and after one element has been added it returns
        // true.
        return (m_inputTable.getRowCount() > 0);
    }

    /**
     * @return Returns the help id
     */
    public String getHelpId()
    {
        // The help id is taken from the resource bundle rather than hard-coded.
        return m_bundle.getString( "HID_UMLADVMODELLING_MODELGEN_ADDELEMENTS_DLG.HLP" );
    }

    // Subtypen in der Tabelle setzen
    public boolean apply()
    {
    	// Subtypes are written into the table before the base apply runs, so they are in place
    	// when that apply returns its result.
    	m_inputTable.setSubtypes();
		return super.apply();
    }

    public boolean cancel()
    {
        // Adds nothing of its own and delegates to the base page.
        return super.cancel();
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    public List getOutputNodes()
    {
        // The checkbox state is forwarded as the table's ignore flag, for example false while the
        // box is unticked.
        return m_inputTable.getOutputNodes(m_checkIgnoreElementsWithoutSubtype.isSelected());
    }
}
