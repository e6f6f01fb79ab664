/*
 * Builds a read-only dialog page that shows, for one connection type, which source and target
 * symbol pairs it may link and in which model types. The constructor stores every argument, then
 * builds the panel; the inner info panel calls getCxns, which queries the method object, keeps
 * only connections that isAllowedCxn accepts, and filters model types against the optional allowed
 * set. The result is a relations list and a model-name list, which are sorted, deduplicated and
 * shown in a table and a list. Symbol entries read the page's locale and method, so those fields
 * must be set before the panel is built.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.AReadOnlyTable;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class AConnectionInfoPage extends ADefaultPropertyAndOptionPage {

	private final IMFStyleProvider m_styleProvider;
	private final IResourceBundle m_bundle;

	private Locale m_Locale;


	private IMethod m_IMethod;
    private IClientContainer m_IClientContainer;
    /**
     * Holds model type numbers to accept; null disables model-type filtering entirely, while an
     * empty set accepts none.
     */
    private Set m_allowedModelTypes;
	private String m_sCxnTypeName;
	private int m_iCxnBaseType;
	private Set m_setSrcObjects;
	private Set m_setDestObjects;
	/**
	 * Assigned in createPagePanel; the relations and models panels read their table and list from
	 * it.
	 */
	private AInfoPanel m_pane;

    /**
     * The empty border has the same 2-pixel thickness as the selection line border, so a cell's
     * text and icon keep their position when its selection state changes.
     */
    private final Border selectionBorder = BorderFactory.createLineBorder( ALookAndFeel.getControlSelectionColor (), 2 );
    private final Border emptyBorder = BorderFactory.createEmptyBorder ( 2, 2, 2, 2 );


	/**
	 * Delegates with a null style provider, which is passed unchanged to the icon lookup in
	 * getMethodIcon.
	 */
	public AConnectionInfoPage ( IResourceBundle bundle, IClientContainer icc, Locale aLocale, IMethod im, String sCxnTypeName, int iCxnBaseType, Set setSrcObjects, Set setDestObjects, Set allowedModelTypes ) {
	    this(bundle, icc, aLocale, im, sCxnTypeName, iCxnBaseType, setSrcObjects, setDestObjects, allowedModelTypes, null);
	}

    public AConnectionInfoPage ( IResourceBundle bundle, IClientContainer icc, Locale aLocale, IMethod im, String sCxnTypeName, int iCxnBaseType, Set setSrcObjects, Set setDestObjects, Set allowedModelTypes, IMFStyleProvider m_styleProvider ) {
        this.m_bundle = bundle;
        m_Locale = aLocale;
        m_IMethod = im;
        m_IClientContainer = icc; 
        m_allowedModelTypes = allowedModelTypes;
		m_sCxnTypeName = sCxnTypeName;
    	m_iCxnBaseType = iCxnBaseType;
		m_setSrcObjects = setSrcObjects;
		m_setDestObjects = setDestObjects;
        // The parameter shadows the field of the same name, so the explicit this is required to
        // assign the field.
        this.m_styleProvider = m_styleProvider;
		// Built last because createPagePanel and the symbol entries read the locale, method,
		// container and allowed-type fields assigned above.
		m_Panel = createPagePanel();
	}
	
	protected IMFStyleProvider getStyleProvider() {
        return m_styleProvider;
    }

	private ALayoutablePanel createPagePanel () {
		// Created first: the info panel runs the connection query in its constructor, and both
		// titled panels below take its table and list.
		m_pane = new AInfoPanel( m_sCxnTypeName, m_iCxnBaseType, m_setSrcObjects, m_setDestObjects );

		ALabel labelSn = new ALabel( getString( "ID_CONNECTIONINFODIALOG.ConnectionTypeName.DBI" ) );
        ALabel labelCTN = new ALabel( m_sCxnTypeName );

		ALabelPanel panel = new ALabelPanel( getBundle() );
		ARow row = new ARow();
		row.add ( labelSn, AResizing.NONE );
        row.add ( labelCTN, AResizing.NONE );
    	panel.add ( row );
		// The relations and models panels both resize in both directions, sharing extra space,
		// while the header row stays fixed.
		panel.addPanel( createRelationsPanel (), AResizing.BOTH );
		panel.addPanel( createModelPanel (), AResizing.BOTH );

		return panel;
	}

	private ALayoutablePanel createModelPanel() {
		final ALabelPanel labelPanel = new ALabelPanel( getBundle() );
	    labelPanel.setBorder(BorderFactory.createTitledBorder(getString("ID_CONNECTIONINFODIALOG.ModelsForConnection.DBI")));
        labelPanel.add( new AScrollPane(m_pane.getModels()), AResizing.BOTH );
		return labelPanel;
	}


	private ALayoutablePanel createRelationsPanel() {
        final ALabelPanel labelPanel = new ALabelPanel( getBundle() );
        labelPanel.setBorder(BorderFactory.createTitledBorder(getString("ID_CONNECTIONINFODIALOG.RelationsForConnection.DBI")));
        labelPanel.add( new AScrollPane(m_pane.getRelations()), AResizing.BOTH );
        return labelPanel;
	}

	protected IResourceBundle getBundle() {
        return m_bundle;
    }
	
	protected IMethod getMethod() {
	    return m_IMethod;
	}

	public Icon getMethodIcon(int symbolNum) {
        return m_IClientContainer.getResourceController().getIcon( getMethod(), symbolNum, 12, false, false,  getStyleProvider());
    }
	
	/**
	 * All three accessors cast the same method object, so it must implement each interface or the
	 * cast throws ClassCastException.
	 */
	public IConnectionMethod getConnectionMethod() {
        return (IConnectionMethod) getMethod();
    }
	
	public IModelMethod getModelMethod() {
	    return (IModelMethod) getMethod();
	}
	
	public ISymbolMethod getSymbolMethod() {
	    return (ISymbolMethod) getMethod();
	}
	private String getString(String s)
    {
        return getBundle().getString(s);
    }

    /**
     * Returns a two-element array: index 0 holds SymbolTbl source/target pairs, index 1 holds
     * model type names. Returns null when any method lookup throws, including a failing symbol
     * lookup inside extractRelationsAndModelTypes.
     */
    public List[] getCxns(int cxnBaseType, Set objectsTypesSource, Set objectsTypesTarget) {

        try {
            final Set cxns = getConnectionMethod().getCxns(cxnBaseType, objectsTypesSource, objectsTypesTarget);

            final ArrayList list = new ArrayList(cxns.size());
            final HashSet modelTypes = new HashSet();

            // Fills both collections in place; the relations list may still contain duplicate
            // symbol pairs, which the info panel removes later.
            extractRelationsAndModelTypes(cxnBaseType, cxns, list, modelTypes);
            final ArrayList modelNames = getModelNames(modelTypes);

            return new List[] { list, modelNames };

        } catch (final AMethodException exception) {
            ADebug.printStackTrace(exception);
        }

        return null;
    }


	/**
	 * Example: if the query yields two results for model types 5 and 7 with the same symbols, and
	 * only 5 passes isAllowedCxn, one pair is added and only 5 reaches addModelType.
	 */
	private void extractRelationsAndModelTypes(final int cxnBaseType, final Set cxns, final ArrayList relations, final HashSet modelTypes) throws AMethodException {
        for(Iterator i = cxns.iterator(); i.hasNext(); ) {
            final IConnectionMethod.ResultStruct cxn = (IConnectionMethod.ResultStruct) i.next();

            // Both symbol entries are looked up before the allowed check, so a failing lookup
            // aborts the whole query even for a connection that would be rejected.
            final SymbolTbl symbolSRC = getSymbolMethod().getSymbolTblEntry(cxn.m_nSSN);
            final SymbolTbl symbolDEST = getSymbolMethod().getSymbolTblEntry(cxn.m_nDSN);

            if (getMethod().isAllowedCxn(cxn.m_nMTN, cxnBaseType, cxn.m_nSSN, cxn.m_nDSN)) {
                relations.add(new SymbolTbl[] { symbolSRC, symbolDEST });
                addModelType(modelTypes, cxn.m_nMTN);
            }
        }
    }

    private void addModelType(final HashSet modelTypes, final int modelTypeNumber) {

        if (isAllowedModelType(modelTypeNumber)) {
            // The HashSet collapses repeated model type numbers, so each type contributes one name
            // however many connections use it.
            modelTypes.add(AIntegerFactory.create(modelTypeNumber));
        }
    }

    /**
     * A type whose name lookup throws is logged and skipped, so the returned list may be shorter
     * than the set. Its order follows HashSet iteration and is sorted later.
     */
    private ArrayList getModelNames(final HashSet modelTypes) {
        final ArrayList modelNames = new ArrayList(modelTypes.size());

        for (final Iterator modelType = modelTypes.iterator(); modelType.hasNext(); ) {

            try {
                modelNames.add(getModelTypeName(((Integer) modelType.next()).intValue()));
            } catch (final AMethodException exception) {
                ADebug.printStackTrace(exception);
            }
        }
        return modelNames;
    }

    /**
     * get the model type name identified by the passed model type number.
     * @param modelTypeNumber - a valid model type number
     * @return the model type name
     * @throws AMethodException if an error occurred processing the method
     */
    private String getModelTypeName(final int modelTypeNumber) throws AMethodException {
        return getModelMethod().getModelTypeTblEntry ( modelTypeNumber ).ModelName;
    }

    /**
     * Check, if the given model type is an allowed model type.
     * @param modelTypeNumber - the model type number to check for
     * @return true, if the model type is contained in the given list of allowed model types or there is no list at all, false else
     */
    private boolean isAllowedModelType(final int modelTypeNumber) {

        if(null == m_allowedModelTypes) {
            return true;
        }

        // The lookup uses the boxed value from AIntegerFactory, so the allowed set must hold
        // values that are equal to those boxed numbers.
        return m_allowedModelTypes.contains(AIntegerFactory.create(modelTypeNumber));
    }

    /**
     * Expects value to be an ASymbolEntry; a cell holding anything else fails the cast.
     */
    private void setSymbolEntryToRenderer(JLabel renderer, Object value, boolean isSelected) {
        ASymbolEntry entry = (ASymbolEntry) value;

        renderer.setText(entry.m_name);
        renderer.setIcon(entry.m_icon);
        renderer.setBorder( isSelected ? selectionBorder : emptyBorder);
    }

	public String getHelpId() {
		return getBundle().getString("HID_CONNECTION_INFO_DIALOG.HLP" );
	}

    private class AInfoPanel extends APanel {

    	private AReadOnlyTable m_relations;
    	private AList m_models;


    	public AInfoPanel ( String cxnTypeName, int cxnBaseType, Set setSrcObjects, Set setDestObjects ) {
    		// A null result from a failed query becomes two empty lists, so the table and list are
    		// still created, just with no rows.
    		final List found[] = getCxns(cxnBaseType, setSrcObjects, setDestObjects );
    		final List lists[] = found != null ? found : new List[] { new ArrayList(), new ArrayList() };
    		createRelationsTable( lists, cxnTypeName );
    		createModelsTable( lists );
    	}

    	/**
    	 * Deduplicates relations by the source and target symbol names, keeping the first
    	 * occurrence, then sorts the pairs by source name and then target name.
    	 */
    	private TreeSet extractSymbolsForRelations(List[] lists) {

            final TreeSet symbolEntries = new TreeSet();
            ArrayList usedRelations = new ArrayList();

            final int size = lists[0].size();

            for (int i = 0; i < size; i++) {

                SymbolTbl[] relation = (SymbolTbl[]) lists[0].get(i);

                if(isEntryExists(relation, usedRelations)) {
                    continue;
                }

                // Names, not SymbolTbl identities, are recorded, so two distinct entries with
                // equal symbol names count as the same relation.
                usedRelations.add(new String[] {relation[0].SymbolName, relation[1].SymbolName});

                ASymbolEntry sourceObject = new ASymbolEntry(relation[0].SymbolName, getMethodIcon(relation[0].SymbolNum));
                ASymbolEntry targetObject = new ASymbolEntry(relation[1].SymbolName, getMethodIcon(relation[1].SymbolNum));

                // The TreeSet also drops any pair that compares equal to one already present; at
                // primary collator strength, names differing only in case can compare equal and
                // collapse into one row.
                symbolEntries.add(new APair(sourceObject, targetObject));
            }
            return symbolEntries;
        }

        private boolean isEntryExists(SymbolTbl[] relation, ArrayList usedRelations) {
            for (int i = 0; i < usedRelations.size(); i++) {
                String[] objects = (String[]) usedRelations.get(i);

                if(objects[0].equals(relation[0].SymbolName) && objects[1].equals(relation[1].SymbolName)) {
                    return true;
                }
            }
            return false;
        }

        private void createRelationsTable(List[] lists, String cxnTypeName) {
    		String headers[] = new String[3];
    		headers[0] = AConnectionInfoPage.this.getString( "ID_CONNECTIONINFODIALOG.SourceObject.DBI" );
    		headers[1] = AConnectionInfoPage.this.getString( "ID_CONNECTIONINFODIALOG.ConnectionType.DBI" );
    		headers[2] = AConnectionInfoPage.this.getString( "ID_CONNECTIONINFODIALOG.TargetObject.DBI" );

    		// Each row holds a source entry, the connection type name string and a target entry.
    		final Object[][] tblObjectRelations = createRelationsTableModel(lists, cxnTypeName);
    		m_relations = new AReadOnlyTable( tblObjectRelations, headers );
    		m_relations.setShowVerticalLines( false );
            AObjectCellRenderer aObjectCellRenderer = new AObjectCellRenderer();
            TableColumnModel columnModel = m_relations.getColumnModel();

            // Only the symbol columns get the custom renderer; the middle column holds a plain
            // String and keeps the table's default renderer.
            columnModel.getColumn ( 0 ).setCellRenderer ( aObjectCellRenderer );
            columnModel.getColumn ( 2 ).setCellRenderer ( aObjectCellRenderer );

    		m_relations.setName( ACommonDialogElementID.TABLE_RELATIONS_ID.toString() );
    	}

        private Object[][] createRelationsTableModel(List[] lists, String cxnTypeName) {
            final TreeSet symbolEntries = extractSymbolsForRelations(lists);

            final Object[][] tblObjectRelations = new Object[symbolEntries.size()][3];

            int i = 0;

            for (final Iterator iterator = symbolEntries.iterator(); iterator.hasNext();) {
                APair aPair = (APair) iterator.next();
                tblObjectRelations[i][0] = aPair.m_entry1;
                tblObjectRelations[i][1] = cxnTypeName;
                tblObjectRelations[i][2] = aPair.m_entry2;
                i++;
            }
            return tblObjectRelations;
        }

    	private void createModelsTable ( List lists[] ) {
    		// Each list item is an ASymbolEntry carrying the shared model icon, drawn by
    		// AObjectListRenderer.
    		m_models = new AList( createModelsListData(lists) );
    		m_models.setName( ACommonDialogElementID.LIST_MODELS_ID.toString() );
    	    m_models.setCellRenderer ( new AObjectListRenderer() );
    	}

        private Object[] createModelsListData(List[] lists) {
            Icon icon = AIconType.MODEL.getIcon();

            TreeSet modelNames = new TreeSet();

            // Names are wrapped and added to a TreeSet, so they are sorted by the locale collator,
            // and names it ranks equal appear once.
            for (int i = 0; i < lists[1].size(); i++) {
                modelNames.add( new ASymbolEntry( (String) lists[1].get(i), icon) );
            }

            return  modelNames.toArray();
        }

        protected AReadOnlyTable getRelations() {
        	return m_relations;
        }

        protected AList getModels() {
        	return m_models;
        }
    }

	private class AObjectCellRenderer extends JLabel implements TableCellRenderer {


        public AObjectCellRenderer () {
        }

        /**
         * Swing reuses this single label for every cell; each call overwrites its text, icon and
         * border before returning it.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setSymbolEntryToRenderer(this, value, isSelected);
            return this;
        }
    }


    private class AObjectListRenderer extends JLabel implements ListCellRenderer {


        public AObjectListRenderer () {
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setSymbolEntryToRenderer(this, value, isSelected);
            return this;
        }
    }
    /**
     * Orders source/target pairs by the source entry, then the target entry.
     */
    private static class APair implements Comparable {
        private ASymbolEntry m_entry1;
        private ASymbolEntry m_entry2;

        private APair(ASymbolEntry entry1, ASymbolEntry entry2) {
            m_entry1 = entry1;
            m_entry2 = entry2;
        }

        /**
         * Example: pairs (Task, Event) and (Task, Rule) have equal sources, so the target names
         * decide the order and Event comes first.
         */
        public int compareTo(Object obj) {
            int c = m_entry1.compareTo(((APair) obj).m_entry1);
            if(c != 0) {
                return c;
            }
            return m_entry2.compareTo(((APair) obj).m_entry2);
        }
    }

    private class ASymbolEntry implements Comparable {

        private String m_name;
        private Icon m_icon;
        /**
         * Each entry gets its own collator for the page locale, which m_Locale supplies when the
         * entry is constructed.
         */
        private Collator m_collator = Collator.getInstance(m_Locale);

        private ASymbolEntry(final String name, final Icon icon) {
            // Primary strength compares base letters only, so case and accent differences are
            // usually ignored when sorting and deduplicating.
            m_collator.setStrength(java.text.Collator.PRIMARY);
            m_name = name;
            m_icon = icon;
        }

        public int compareTo(Object obj) {
            return m_collator.compare(m_name, ((ASymbolEntry) obj).m_name );
        }

        public String toString() {
            return m_name;
        }
    }

}
