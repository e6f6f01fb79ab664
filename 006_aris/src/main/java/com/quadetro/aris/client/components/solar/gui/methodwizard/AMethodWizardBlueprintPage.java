/*
 * Builds one wizard page where the user names a method configuration and picks a model type and a
 * symbol type for the project, scenario, process and process step levels, plus two further model
 * types. The static setters setMethod, setBundle, setClientComponent and setEdit must run before
 * construction, because the constructor and the panel builders read those statics at once. In edit
 * mode the static isEdit flag makes each panel preselect values from the editable configuration
 * held by AMethodConfigurationContainerClient, after transformUserDefined has mapped stored GUIDs
 * back to current type numbers. Item listeners chain the levels: a model-type change refills the
 * next level's symbol combo, and a symbol change updates the AModelSymbolStorer fields and the
 * static ASymbolTypeFunctionStorer values. apply maps each shown name back to its number through
 * the String-to-Integer maps, adds GUIDs for user-defined items and passes the filled
 * configuration to AMethodConfigurationTemporaryStorage.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationTemporaryStorage;
import com.quadetro.aris.cscommon.solar.AModelSymbolStorer;
import com.quadetro.aris.cscommon.solar.AUserDefinedItemsChecker;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * The panel that the constructor assembles is given to the base page through setPanel, and the
 * wizard reads the result through apply and isInValidState.
 */
public class AMethodWizardBlueprintPage extends ADefaultWizardPage
{
    /**
     * Root panel; each create*Panel method appends its own sub-panel here, so the on-screen order
     * from top to bottom matches the order of those calls in the constructor.
     */
    private ALayoutablePanel m_Panel;
    /**
     * Its trimmed text decides isInValidState, and apply stores its untrimmed text as the
     * configuration name.
     */
    private ATextField m_txtConfigName;

    // Project
    private AComboBox m_cbProjectSymbolType;
    /**
     * Lists display names, which are the keys of projectModelStorer; a change of selection
     * triggers AProjectItemListener, which rebuilds the scenario symbol list.
     */
    private AComboBox m_cbProjectModelType;

    // Scenario
    private AComboBox m_cbScenarioSymbolType;
    /**
     * Both scenario combos are created in the constructor rather than in createScenarioPanel,
     * unlike the other levels' combos.
     */
    private AComboBox m_cbScenarioModelType;

    // Process
    private AComboBox m_cbProcessSymbolType;
    private AComboBox m_cbProcessModelType;

    // Process Step
    private AComboBox m_cbProcessStepSymbolType;

    /**
     * Each get*Symbols call replaces these lists with a new LinkedList; the panel builders and the
     * item listeners then copy them entry by entry into the combos.
     */
    private Collection<ASymbolComboEntry> projectSymbols;
    private Collection<ASymbolComboEntry> scenarioSymbols;
    private Collection<ASymbolComboEntry> processSymbols;
    private Collection<ASymbolComboEntry> processStepSymbols;

    /**
     * Each map turns a model-type name shown in a combo back into its type number. A name that is
     * not a key gives null, and the following intValue call then throws. Two types with the same
     * name share one key, and the later put wins.
     */
    private HashMap<String, Integer> projectModelStorer;
    private HashMap<String, Integer> scenarioModelStorer;
    private HashMap<String, Integer> processModelStorer;

    /**
     * Names of model types 12, 13, 134 and 140. Each panel builder fetches them again from
     * m_method and overwrites them with the same values.
     */
    private String m_sVACModel;
    private String m_sEPCModel;
    private String m_sEPCCOLModel;
    private String m_sEPCROWModel;

    /**
     * Set through setWizard; the name field's key listener calls pageStateHasChanged on it, so it
     * must be set before the user types.
     */
    private AWizard m_wizard;

    /**
     * Static, so one setEdit call affects every page built after it until it is reset.
     */
    private static boolean isEdit = false;

    // Aktuelle Datenstores
    private AModelSymbolStorer scenarioEPC;
    private AModelSymbolStorer scenarioFAD;

    private AModelSymbolStorer processEPC;
    private AModelSymbolStorer processFAD;

    private AModelSymbolStorer processStepEPC;
    private AModelSymbolStorer processStepFAD;

    /**
     * Created once per page; apply fills this same instance each time it runs, so repeated apply
     * calls overwrite its fields rather than building a new configuration.
     */
    private AMethodConfiguration config;

    /**
     * Offer model type 14 or 204 followed by their user-defined derivations.
     */
    private AComboBox m_cbFADModelType;
    private AComboBox m_cbSADModelType;

    /**
     * Name-to-number maps for the two combos above; each is seeded with its base type, so apply
     * finds a key for the base name.
     */
    private HashMap<String, Integer> FADModelTypes;
    private HashMap<String, Integer> SADModelTypes;

    /**
     * Dependencies shared by every page instance; the constructor dereferences m_method and
     * m_bundle directly, so a page built before setMethod and setBundle fails with a
     * NullPointerException.
     */
    private static IResourceBundle m_bundle = null;
    private static IClientComponent m_clientComponent = null;
    private static IMethod m_method = null;



    /**
     * Delegates to the three-argument constructor with ADialogPageSize.NORM.
     */
    public AMethodWizardBlueprintPage ( String sTitle, String sDescription )
    {
        this(sTitle, sDescription, ADialogPageSize.NORM);
    }

    /**
     * Construction order matters: defaults and config first, then the name-to-number maps, the
     * storers and the symbol lists, and then the panels from top to bottom, because each later
     * panel reads combos built by an earlier one.
     */
    public AMethodWizardBlueprintPage ( String sTitle, String sDescription, ADialogPageSize dialogSize)
    {
        super(sTitle);

        // Default Symbole der Scenario-, Process- und Processstep-Ebene
        ASymbolTypeFunctionStorer.m_iScenarioSymbolType = 0x14f;
        ASymbolTypeFunctionStorer.m_iProcessSymbolType = 0x14f;
        ASymbolTypeFunctionStorer.m_iProcessStepSymbolType = 0x14f;

        // Mastersymbol und orgunitssymbol
        ASymbolTypeFunctionStorer.m_iMasterDataSymbolType = 0x05;
        // Like the values above, these live in static fields and are shared with every other user
        // of ASymbolTypeFunctionStorer.
        ASymbolTypeFunctionStorer.m_iOrgUnitSymbolType = 0x61;

        // The new configuration that apply fills and hands on; in edit mode transformUserDefined
        // seeds it from the editable configuration.
        config = new AMethodConfiguration();

        // New mode seeds every level with symbol type 0x33d for the EPC side and 0x427 for the FAD
        // side, along with their names from m_method; edit mode copies the stored values instead.
        if ( !isEdit )
        {
            // EPC
            config.setScenarioSymbolTypeEPC(0x33d);
            config.setProcessEPCSymbolType(0x33d);
            config.setProcessStepEPCSymbolType(0x33d);

            // FAD
            config.setScenarioSymbolTypeFAD(0x427);
            config.setProcessFADSymbolType(0x427);
            config.setProcessStepFADSymbolType(0x427);

            // Scenario, Process und Processstep EPC
            config.m_sScenarioSymbolTypeEPCString = m_method.getSymbolName(0x33d);
            // The display strings come from m_method, so setMethod must have run before this
            // constructor.
            config.m_sProcessSymbolTypeEPCString = m_method.getSymbolName(0x33d);
            config.m_sProcessStepSymbolTypeEPCString = m_method.getSymbolName(0x33d);

            // Scenario, Process und Processstep FAD
            config.m_sScenarioSymbolTypeFADString = m_method.getSymbolName(0x427);
            config.m_sProcessSymbolTypeFADString = m_method.getSymbolName(0x427);
            config.m_sProcessStepSymbolTypeFADString = m_method.getSymbolName(0x427);
        }
        else
        {
            // Resolves GUID-based user-defined entries into current numbers before any panel reads
            // the editable configuration to preselect items.
            transformUserDefined( config );
        }

        // The maps must exist before the panel builders put the base types and derived types into
        // them.
        projectModelStorer = new HashMap<String, Integer>();
        scenarioModelStorer = new HashMap<String, Integer>();
        processModelStorer = new HashMap<String, Integer>();

        // Runs before the panels, because the symbol item listeners attached while the panels are
        // built write into these storers.
        fillInitialSymbols();

        // Created here because getScenarioSymbols and the process panel's filtering read the
        // scenario combos before or outside createScenarioPanel.
        m_Panel = new ALayoutablePanel();
        m_cbScenarioSymbolType = new AComboBox();
        m_cbScenarioModelType = new AComboBox();

        // First fill of the symbol lists. The scenario, process and step calls pass false, because
        // the parent model combos they would otherwise read do not exist yet. Each panel builder
        // later calls its getter again with isEdit.
        getProjectSymbols();
        getScenarioSymbols(false);
        getProcessSymbols(false);
        getProcessStepSymbols(false);
        // The project panel must come before the others: getScenarioSymbols(true) reads
        // m_cbProjectModelType, and the process panels copy the preferred size of
        // m_cbProjectSymbolType. Scenario precedes process, and process precedes process step, for
        // the same kind of dependency.
        createNamePanel();
        createProjectPanel();
        createScenarioPanel();
        createProcessPanel();
        createProcessStepPanel();

        // Added last, so these two model-type combos sit below the four level panels.
        createUserDefinedModelTypesPanel();

        // fillGap on the root panel after all sub-panels are added takes up the remaining space
        // below them.
        m_Panel.fillGap();

        // Hands the finished panel to the base wizard page.
        super.setPanel(m_Panel);
    }

    /**
     * Gives each of the six storers the first symbol that m_method allows for model type 13 (EPC
     * storers) or 12 (FAD storers) and object type 22, so the storers hold a value before any
     * listener fires.
     */
    private void fillInitialSymbols( )
    {
        // The constructor arguments are model type 13 or 12 and a symbol value of 0. If the
        // allowed list below is empty, the storers keep these values.
        scenarioEPC = new AModelSymbolStorer(13, 0);
        scenarioFAD = new AModelSymbolStorer(12, 0);

        processEPC = new AModelSymbolStorer(13, 0);
        processFAD = new AModelSymbolStorer(12, 0);

        processStepEPC = new AModelSymbolStorer(13, 0);
        processStepFAD = new AModelSymbolStorer(12, 0);

        // iCount acts as a first-element flag: only the first allowed symbol is copied, and later
        // iterations run without effect.
        int iCount = 0;

        // Raw iterator; each element is cast to Integer and unboxed, so a list holding any other
        // type would throw ClassCastException.
        for (Iterator i =  m_method.getAllowedSymbolsToModelAndObj(13, 22).iterator(); i.hasNext();)
        {
            int iSymbolType = (Integer)i.next();

            // The same first symbol, with its name, goes into all three EPC storers, giving
            // scenario, process and step a shared default.
            if ( iCount == 0 )
            {
                String sSymbolName = m_method.getSymbolName(iSymbolType);

                scenarioEPC.m_iSymbolType = iSymbolType;
                scenarioEPC.setSymbolName(sSymbolName);
                processEPC.m_iSymbolType = iSymbolType;
                processEPC.setSymbolName(sSymbolName);
                processStepEPC.m_iSymbolType = iSymbolType;
                processStepEPC.setSymbolName(sSymbolName);
                iCount++;
            }
        }

        // Reset so that the FAD loop also copies its first element.
        iCount = 0;

        // Same pattern as the loop above, but over model type 12, filling the three FAD storers.
        for (Iterator i =  m_method.getAllowedSymbolsToModelAndObj(12, 22).iterator(); i.hasNext();)
        {
            int iSymbolType = (Integer)i.next();

            if ( iCount == 0 )
            {
                String sSymbolName = m_method.getSymbolName(iSymbolType);

                scenarioFAD.m_iSymbolType = iSymbolType;
                scenarioFAD.setSymbolName(sSymbolName);
                processFAD.m_iSymbolType = iSymbolType;
                processFAD.setSymbolName(sSymbolName);
                processStepFAD.m_iSymbolType = iSymbolType;
                processStepFAD.setSymbolName(sSymbolName);
                iCount++;
            }
        }
    }

    /**
     * Static: it switches every page constructed afterwards between new mode and edit mode.
     */
    public static void setEdit( boolean b )
    {
        isEdit = b;
    }

    /**
     * Must be called before the user edits the name field, because the key listener dereferences
     * m_wizard.
     */
    public void setWizard( AWizard wizard )
    {
        m_wizard = wizard;
    }

    /**
     * Fixed help identifier for this page.
     */
    public String getHelpId()
    {
        return("HID.SOLAR.METHODWIZARD_BLUEPRINT_STEP1.HLP");
    }

    /**
     * Must run before construction; every label and border title is looked up in this bundle.
     */
    public static void setBundle( IResourceBundle bundle )
    {
        m_bundle = bundle;
    }

    /**
     * Used by the symbol extractors and by getDerivedModelTypes to reach the client container.
     */
    public static void setClientComponent( IClientComponent clientComponent )
    {
        m_clientComponent = clientComponent;
    }

    /**
     * Must run before construction; nearly every name and allowed-symbol query goes through this
     * method object.
     */
    public static void setMethod( IMethod method )
    {
        m_method = method;
    }

    // Erstell den 1. Teil des Panels (Konfigurationsname)
    private void createNamePanel()
    {
        // Sub-panel with one row: a label and the configuration name field.
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row;

        row = new ARow();

        m_txtConfigName = new ATextField();

        // In edit mode the name is fixed, so the configuration being edited keeps its name.
        if ( isEdit )
            m_txtConfigName.setEditable( false );

        // All three key callbacks notify the wizard, so it can query isInValidState again after
        // each keystroke.
        m_txtConfigName.addKeyListener(new KeyListener()
        {
            public void keyTyped( KeyEvent e )
            {
                m_wizard.pageStateHasChanged();
            }

            public void keyPressed( KeyEvent e )
            {
                m_wizard.pageStateHasChanged();
            }

            public void keyReleased( KeyEvent e )
            {
                m_wizard.pageStateHasChanged();
            }
        });

        // Fixed width from AMethodWizardDimensionStorer.CB_LENGTH and a height of 20, matching the
        // combos on the other panels.
        m_txtConfigName.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_txtConfigName.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_txtConfigName.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CONFIGNAME.DBI")), AResizing.NONE);
        row.add(m_txtConfigName, AResizing.NONE);

        panel.add(row);
        panel.fillGap();

        m_Panel.add(panel);

        // Prefill happens after the field is added to the panel. If no editable configuration
        // exists, the field stays empty and isInValidState returns false.
        if ( isEdit )
        {
            AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

            if (confEdit != null) {
                m_txtConfigName.setText( confEdit.getName() );
            }
        }
    }

    /**
     * Builds a row with two combos: model type 14 with its derived user-defined types, and model
     * type 204 with its derivations. In edit mode it selects whichever entry's number matches the
     * stored value.
     */
    private void createUserDefinedModelTypesPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();

        // FAD
        FADModelTypes = new HashMap<String, Integer>();
        // Seeds the map with the base type under its own name, so apply can map the base entry
        // back to 14.
        FADModelTypes.put( m_method.getModelTypeName(14), new Integer( 14 ) );

        // SAD
        SADModelTypes = new HashMap<String, Integer>();
        // The same for base type 204.
        SADModelTypes.put( m_method.getModelTypeName(204), new Integer( 204 ) );

        // Comboboxen
        m_cbFADModelType = new AComboBox();
        m_cbSADModelType = new AComboBox();

        // Fixed 150 by 20 for both combos, narrower than the CB_LENGTH used elsewhere.
        m_cbFADModelType.setPreferredSize(new Dimension(150, 20));
        m_cbFADModelType.setMaximumSize(new Dimension(150, 20));
        m_cbFADModelType.setMinimumSize(new Dimension(150, 20));

        m_cbSADModelType.setPreferredSize(new Dimension(150, 20));
        m_cbSADModelType.setMaximumSize(new Dimension(150, 20));
        m_cbSADModelType.setMinimumSize(new Dimension(150, 20));

        // Labels und Comboboxen hinzufügen
        row.add(new ALabel(m_method.getModelTypeName(14)), AResizing.HORIZONTAL);
        row.add(m_cbFADModelType, AResizing.NONE);
        row.add( new ALabel(m_method.getModelTypeName(204)), AResizing.HORIZONTAL );
        row.add( m_cbSADModelType, AResizing.NONE );

        // FormatString fills the bundle text's placeholders with the two model-type names, so the
        // border title names both types.
        panel.setBorder(BorderFactory.createTitledBorder(ATextHelper.FormatString(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.FAD_SAD_MODELTYPES.DBI"),
                                                         m_method.getModelTypeName(14), m_method.getModelTypeName(204))));

        panel.add( row );

        // The base names are added before the derived ones, so they appear first in each combo.
        m_cbFADModelType.addItem( m_method.getModelTypeName(14) );
        m_cbSADModelType.addItem( m_method.getModelTypeName(204) );

        // Only user-defined types whose original type is 14 are appended to the first combo; for
        // example, one derived from 204 goes to the second combo only.
        List list1 = new LinkedList();
        list1.add(new Integer(14));
        addDerivedModelTypes(m_cbFADModelType, FADModelTypes, list1);

        // The map holds at least the base entry added above, so the combo stays enabled whenever
        // that put has run.
        if ( FADModelTypes.size() == 0 )
            m_cbFADModelType.setEnabled( false );

        List list2 = new LinkedList();
        list2.add(new Integer(204));
        addDerivedModelTypes(m_cbSADModelType, SADModelTypes, list2);

        if ( SADModelTypes.size() == 0 )
            m_cbSADModelType.setEnabled( false );

        // Edit mode expects a non-null editable configuration here; unlike createNamePanel, there
        // is no null check.
        if ( isEdit )
        {
            AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

            // FAD
            for(Iterator i = FADModelTypes.keySet().iterator(); i.hasNext();)
            {
                // Scans every name; the last name in HashMap order whose number equals the stored
                // value becomes the selection. If none matches, the selection is left unchanged.
                String key = (String)i.next();

                if ( confEdit.getModelForFAD() == FADModelTypes.get(key).intValue())
                    m_cbFADModelType.setSelectedItem(key);
            }

            // SAD
            for(Iterator i = SADModelTypes.keySet().iterator(); i.hasNext();)
            {
                String key = (String)i.next();

                if ( confEdit.getModelForSAD() == SADModelTypes.get(key).intValue())
                    m_cbSADModelType.setSelectedItem(key);
            }
        }

        // Appended to the root panel after the four level panels.
        m_Panel.add(panel);
    }

    // Erstell das Panel Projecttype and modeltype
    private void createProjectPanel()
    {
        // The project level shows a fixed object type, a model-type combo and a hidden symbol
        // combo.
        ALayoutablePanel pjt = new ALayoutablePanel();

        pjt.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROJECT.DBI")));

        m_cbProjectSymbolType = new AComboBox();
        m_cbProjectModelType = new AComboBox();

        ALayoutablePanel pjtA = new ALayoutablePanel();
        ALayoutablePanel pjtB = new ALayoutablePanel();
        ARow rowA = new ARow();
        ARow rowB = new ARow();

        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);

        // Read-only field showing the name of object type 22; every level uses this same object
        // type.
        ATextField txtOT = new ATextField( m_method.getObjTypeName(22) );
        txtOT.setMaximumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setMinimumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setPreferredSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setEditable( false );

        rowA.add( txtOT, AResizing.NONE );

        pjtA.add( rowA );

        // The symbol label and combo are hidden but are still filled and preselected, because
        // apply reads the project symbol type from this combo's selection.
        ALabel projectSymbolLabel = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI"));
        projectSymbolLabel.setVisible(false);
        rowB.add( projectSymbolLabel, AResizing.NONE  );

        // AMethodWizardComboRenderer draws the ASymbolComboEntry items that this combo holds.
        m_cbProjectSymbolType.setRenderer(new AMethodWizardComboRenderer());

        m_cbProjectSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectSymbolType.setVisible(false);

        // Every project symbol is added. In new mode the entry numbered 0x33d is selected; in edit
        // mode the entry matching the stored project symbol type is selected. With no match, the
        // combo keeps whatever it selected on its own.
        for(Iterator i = projectSymbols.iterator(); i.hasNext();)
        {
            ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();

            m_cbProjectSymbolType.addItem( entrySymbol );

            if ( !isEdit )
            {
                if ( entrySymbol.m_SymbolTbl.SymbolNum == 0x33d )
                    m_cbProjectSymbolType.setSelectedItem(entrySymbol);
            }
            else
            {
                // getEditableConfiguration is called once per entry; it must return non-null in
                // edit mode.
                if ( AMethodConfigurationContainerClient.getInstance().getEditableConfiguration().getProjectSymbolType() ==
                        entrySymbol.m_SymbolTbl.SymbolNum)
                    m_cbProjectSymbolType.setSelectedItem(entrySymbol);
            }
        }

        rowB.add(m_cbProjectSymbolType, AResizing.NONE);

        pjtA.add( rowA );

        // The model-type label and combo are appended to rowA, so one row holds both the object
        // type and the model type.
        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI")), AResizing.NONE);

        m_cbProjectSymbolType.setRenderer(new AMethodWizardComboRenderer());

        m_cbProjectSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        m_cbProjectModelType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProjectModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        rowA.add(m_cbProjectModelType, AResizing.NONE);

        // Types 12 and 13 are the base choices at project level.
        m_sVACModel = m_method.getModelTypeName(12);
        m_sEPCModel = m_method.getModelTypeName(13);

        Integer vacModel = new Integer(12);
        Integer epcModel = new Integer(13);

        // Base entries go into the map before addDerivedModelTypes, which then adds user-defined
        // types derived from 12 or 13 under their own names.
        projectModelStorer.put(m_sVACModel, vacModel);
        projectModelStorer.put(m_sEPCModel, epcModel);

        // Combo order is the type-12 name, then the type-13 name, then the derived names.
        m_cbProjectModelType.addItem(m_sVACModel);
        m_cbProjectModelType.addItem(m_sEPCModel);

        // Base numbers used to filter the derived types; for example, a user type whose original
        // type is 13 is offered, and one derived from 134 is not.
        List listVACEPC = new LinkedList();

        listVACEPC.add(vacModel);
        listVACEPC.add(epcModel);

        addDerivedModelTypes( m_cbProjectModelType, projectModelStorer, listVACEPC );

        // New mode selects the type-12 name. Edit mode matches 0xd (13) and 0xc (12) directly and
        // otherwise searches the map for a derived type. AProjectItemListener is attached only
        // after this block, so this initial selection does not refill the scenario symbols.
        if ( !isEdit )
            m_cbProjectModelType.setSelectedItem(m_sVACModel);
        else
        {
            AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

            if ( confEdit.getProjectModelType() == 0xd )
                m_cbProjectModelType.setSelectedItem(m_sEPCModel);
            else if ( confEdit.getProjectModelType() == 0xc )
                m_cbProjectModelType.setSelectedItem(m_sVACModel);
            else
            {
                // user defined
                for (Iterator i = projectModelStorer.keySet().iterator(); i.hasNext();)
                {
                    // If several names map to the stored number, the last one in HashMap order
                    // ends up selected; if none does, the selection is not changed.
                    String key = (String)i.next();

                    if (projectModelStorer.get(key) == confEdit.getProjectModelType())
                        m_cbProjectModelType.setSelectedItem(key);
                }
            }
        }

        // Listener fuer das Auslesen der richtigen Entitytypes
        m_cbProjectModelType.addItemListener(new AProjectItemListener());

        pjtB.add( rowB );
        pjtA.fillGap();
        pjtB.fillGap();

        pjt.add( rowA );
        pjt.add( rowB );
        pjt.fillGap();

        m_Panel.add( pjt );
    }

    // Erstell das Panel Scenariotypen
    private void createScenarioPanel()
    {
        // The scenario level shows the object type, a symbol combo and a model-type combo whose
        // choices include 12, 13, 140, 134 and their derivations.
        ALayoutablePanel scen = new ALayoutablePanel();

        // In edit mode this filters by the project model type already selected above; in new mode
        // it filters by model type 12.
        getScenarioSymbols(isEdit);

        scen.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SCENARIO.DBI")));

        ALayoutablePanel scenA = new ALayoutablePanel();
        ALayoutablePanel scenB = new ALayoutablePanel();
        ARow rowA = new ARow();
        ARow rowB = new ARow();

        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);

        ATextField txtOT = new ATextField( m_method.getObjTypeName(22) );
        txtOT.setMaximumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setMinimumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setPreferredSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setEditable( false );
        rowA.add(txtOT, AResizing.NONE);

        // Unlike at project level, the scenario symbol combo is visible.
        rowB.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);

        m_cbScenarioSymbolType.setRenderer(new AMethodWizardComboRenderer());

        m_cbScenarioSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbScenarioSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbScenarioSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        // Attached before the items are added, so each selection made in the loop below already
        // updates scenarioEPC or scenarioFAD through AScenarioSymbolItemListener.
        m_cbScenarioSymbolType.addItemListener(new AScenarioSymbolItemListener());

        for(Iterator i = scenarioSymbols.iterator(); i.hasNext();)
        {
            ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();

            m_cbScenarioSymbolType.addItem( entrySymbol );

            // New mode selects 0x33d and records it as the static scenario symbol type.
            if ( entrySymbol.m_SymbolTbl.SymbolNum == 0x33d && !isEdit )
            {
                m_cbScenarioSymbolType.setSelectedItem(entrySymbol);
                ASymbolTypeFunctionStorer.m_iScenarioSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
            }
            else if ( isEdit )
            {
                AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

                // Edit mode compares entries with the stored FAD symbol when the project model
                // type is 12, and otherwise with the EPC symbol. Only the EPC branch updates the
                // static ASymbolTypeFunctionStorer value.
                if ( confEdit.getProjectModelType() == 12 )
                {
                    if ( entrySymbol.m_SymbolTbl.SymbolNum == confEdit.getScenarioSymbolTypeFAD() )
                        m_cbScenarioSymbolType.setSelectedItem(entrySymbol);
                }
                else
                {
                    if ( entrySymbol.m_SymbolTbl.SymbolNum == confEdit.getScenarioSymbolTypeEPC() )
                    {
                        m_cbScenarioSymbolType.setSelectedItem(entrySymbol);
                        ASymbolTypeFunctionStorer.m_iScenarioSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    }
                }
            }
        }

        rowB.add(m_cbScenarioSymbolType, AResizing.NONE);

        scenA.fillGap();

        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI")), AResizing.NONE);

        m_cbScenarioSymbolType.setRenderer(new AMethodWizardComboRenderer());

        m_cbScenarioSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbScenarioSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        m_cbScenarioModelType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbScenarioModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbScenarioModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        rowA.add(m_cbScenarioModelType, AResizing.NONE);

        // Refetched names give the same values as in createProjectPanel.
        m_sVACModel = m_method.getModelTypeName(12);
        m_sEPCModel = m_method.getModelTypeName(13);

        Integer vacModel = new Integer(12);
        Integer epcModel = new Integer(13);

        scenarioModelStorer.put(m_sVACModel, vacModel);
        scenarioModelStorer.put(m_sEPCModel, epcModel);

        m_cbScenarioModelType.addItem(m_sVACModel);
        m_cbScenarioModelType.addItem(m_sEPCModel);

        // Combo order becomes the names of 12, 13, 140 and 134, followed by the derived names.
        m_sEPCROWModel = m_method.getModelTypeName(140);
        m_sEPCCOLModel = m_method.getModelTypeName(134);
        m_cbScenarioModelType.addItem( m_sEPCROWModel );
        m_cbScenarioModelType.addItem(m_sEPCCOLModel);
        // Unlike at project level, this listener is attached before the selection below, so that
        // selection already reaches AScenarioItemListener. At this point the process symbol combo
        // does not exist yet, and the listener's catch block absorbs what that call throws.
        m_cbScenarioModelType.addItemListener(new AScenarioItemListener());
        Integer epcColModel = new Integer(134);
        Integer epcRowModel = new Integer(140);
        scenarioModelStorer.put(m_sEPCCOLModel, epcColModel);
        scenarioModelStorer.put(m_sEPCROWModel, epcRowModel);

        // Liste von AllowedModelTypes holen
        List listVACEPC = new LinkedList();

        // epcModel.intValue() is autoboxed back to an Integer. List.contains compares with equals,
        // so the filter still matches 13.
        listVACEPC.add(vacModel);
        listVACEPC.add(epcModel.intValue());
        listVACEPC.add(epcColModel);
        listVACEPC.add(epcRowModel);

        // Appends user-defined types derived from any of the four base numbers, adding them both
        // to the combo and to scenarioModelStorer.
        addDerivedModelTypes( m_cbScenarioModelType, scenarioModelStorer, listVACEPC );

        // New mode starts with the type-13 name; edit mode matches the four base numbers first and
        // then searches the map for a derived type.
        if ( !isEdit )
            m_cbScenarioModelType.setSelectedItem(m_sEPCModel);
        else
        {
            AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

            if ( confEdit.getScenarioModelType() == 12 )
                m_cbScenarioModelType.setSelectedItem(m_sVACModel);
            else if ( confEdit.getScenarioModelType() == 13 )
                m_cbScenarioModelType.setSelectedItem(m_sEPCModel);
            else if (confEdit.getScenarioModelType()==140)
                m_cbScenarioModelType.setSelectedItem(m_sEPCROWModel);
            else if (confEdit.getScenarioModelType()==134)
                m_cbScenarioModelType.setSelectedItem(m_sEPCCOLModel);
            else
            {
                for (Iterator i = scenarioModelStorer.keySet().iterator(); i.hasNext();)
                {
                    String key = (String)i.next();

                    if (scenarioModelStorer.get(key) == confEdit.getScenarioModelType())
                        m_cbScenarioModelType.setSelectedItem(key);
                }
            }
        }

        // Rows are added to scenA and scenB and then to scen itself.
        scenA.add(rowA);
        scenB.add(rowB);
        scenA.fillGap();
        scenB.fillGap();

        scen.add(rowA);
        scen.add(rowB);
        scen.fillGap();

        // The scenario panel goes below the project panel in the root panel.
        m_Panel.add(scen);
    }

    // Erstell das Panel Processtypen
    private void createProcessPanel()
    {
        // Runs before the process combos are created; in edit mode it reads the scenario model
        // combo that createScenarioPanel has already set.
        getProcessSymbols(isEdit);

        // Created here, so they exist only after the scenario panel's early listener calls.
        m_cbProcessSymbolType = new AComboBox();
        m_cbProcessModelType = new AComboBox();

        ALayoutablePanel process = new ALayoutablePanel();

        process.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESS.DBI")));

        ALayoutablePanel processA = new ALayoutablePanel();
        ALayoutablePanel processB = new ALayoutablePanel();
        ARow rowA = new ARow();
        ARow rowB = new ARow();

        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);

        ATextField txtOT = new ATextField( m_method.getObjTypeName(22) );
        txtOT.setMaximumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setMinimumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setPreferredSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setEditable( false );

        rowA.add( txtOT, AResizing.NONE );

        rowB.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);

        m_cbProcessSymbolType.setRenderer(new AMethodWizardComboRenderer());

        m_cbProcessSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProcessSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
        m_cbProcessSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

        // Attached before filling, so each preselection below updates processEPC or processFAD
        // according to the scenario model type.
        m_cbProcessSymbolType.addItemListener(new AProcessSymbolItemListener());

        for(Iterator i = processSymbols.iterator(); i.hasNext();)
        {
            ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();

            m_cbProcessSymbolType.addItem( entrySymbol );

            // New mode selects 0x33d and records it as the static process symbol type.
            if ( entrySymbol.m_SymbolTbl.SymbolNum == 0x33d && !isEdit )
            {
                m_cbProcessSymbolType.setSelectedItem(entrySymbol);
                ASymbolTypeFunctionStorer.m_iProcessSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
            }
            else if ( isEdit )
            {
                AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

                // In edit mode the FAD or EPC choice depends on the stored scenario model type,
                // the parent level, not the process model type.
                if ( confEdit.getScenarioModelType() == 12 )
                {
                    if ( entrySymbol.m_SymbolTbl.SymbolNum == confEdit.getProcessSymbolTypeFAD() )
                        m_cbProcessSymbolType.setSelectedItem(entrySymbol);
                }
                else
                {
                    if ( entrySymbol.m_SymbolTbl.SymbolNum == confEdit.getProcessSymbolTypeEPC() )
                    {
                        m_cbProcessSymbolType.setSelectedItem(entrySymbol);
                        ASymbolTypeFunctionStorer.m_iProcessSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    }
                }

            }
        }

        rowB.add( m_cbProcessSymbolType, AResizing.NONE );

        processA.add( rowA );
        processA.fillGap();

        // The model-type label and combo share rowA with the object type.
        rowA.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI")), AResizing.NONE);

        m_sVACModel = m_method.getModelTypeName(12);
        m_sEPCModel = m_method.getModelTypeName(13);

        Integer vacModel = new Integer(12);
        Integer epcModel = new Integer(13);

        processModelStorer.put(m_sVACModel, vacModel);
        processModelStorer.put(m_sEPCModel, epcModel);

        m_cbProcessModelType.addItem(m_sVACModel);
        m_cbProcessModelType.addItem(m_sEPCModel);

        m_sEPCROWModel = m_method.getModelTypeName(140);
        m_sEPCCOLModel = m_method.getModelTypeName(134);
        m_cbProcessModelType.addItem( m_sEPCROWModel );
        m_cbProcessModelType.addItem( m_sEPCCOLModel );

        // Sizes are copied from the project symbol combo, which must already be built.
        m_cbProcessModelType.setPreferredSize(m_cbProjectSymbolType.getPreferredSize());
        m_cbProcessModelType.setMaximumSize(m_cbProjectSymbolType.getPreferredSize());
        m_cbProcessModelType.setMinimumSize(m_cbProjectSymbolType.getPreferredSize());

        Integer epcColModel = new Integer(134);
        Integer epcRowModel = new Integer(140);
        processModelStorer.put(m_sEPCCOLModel, epcColModel);
        processModelStorer.put(m_sEPCROWModel, epcRowModel);

        // Liste von AllowedModelTypes holen
        List listVACEPC = new LinkedList();

        // Same four base numbers as at scenario level; the boxing of 13 is harmless, because
        // contains uses equals.
        listVACEPC.add(vacModel);
        listVACEPC.add(epcModel.intValue());
        listVACEPC.add(epcColModel);
        listVACEPC.add(epcRowModel);

        addDerivedModelTypes( m_cbProcessModelType, processModelStorer, listVACEPC );

        // New mode first selects the type-134 name; the loop at the end of this method then moves
        // it to the type-13 name.
        if ( !isEdit )
        {
            m_cbProcessModelType.setSelectedItem(m_sEPCCOLModel);
        }
        else
        {
            AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

            // Edit mode matches the four base numbers and otherwise searches processModelStorer
            // for a derived type.
            if ( confEdit.getProcessModelType() == 12 )
                m_cbProcessModelType.setSelectedItem(m_sVACModel);
            else if ( confEdit.getProcessModelType() == 13 )
                m_cbProcessModelType.setSelectedItem(m_sEPCModel);
            else if (confEdit.getProcessModelType()==140)
                m_cbProcessModelType.setSelectedItem(m_sEPCROWModel);
            else if (confEdit.getProcessModelType()==134)
                m_cbProcessModelType.setSelectedItem(m_sEPCCOLModel);
            else
            {
                for ( Iterator i = processModelStorer.keySet().iterator(); i.hasNext(); )
                {
                    String key = (String)i.next();

                    if ( processModelStorer.get(key) == confEdit.getProcessModelType() )
                        m_cbProcessModelType.setSelectedItem(key);
                }
            }
        }

        // Listener fuer das Auslesen der richtigen Symbole
        m_cbProcessModelType.addItemListener(new AProcessItemListener());

        // The combo is added to rowA after its items and selection are set.
        rowA.add(m_cbProcessModelType, AResizing.NONE);
        processB.add( rowB );
        processA.fillGap();
        processB.fillGap();

        process.add( rowA );
        process.add( rowB );
        process.fillGap();

        // Runs after AProcessItemListener is attached. In new mode the entry mapped to 13 becomes
        // selected, so the shown default ends as the type-13 name. That change reaches the
        // listener before the step symbol combo exists, and its catch block absorbs the result.
        for ( Iterator i = processModelStorer.keySet().iterator(); i.hasNext(); )
        {
            String key = (String)i.next();

            if ( processModelStorer.get(key) == 13 && !isEdit )
                m_cbProcessModelType.setSelectedItem(key);
        }

        // The process panel goes below the scenario panel.
        m_Panel.add(process);
    }

    // Erstell das Panel Processsteptypen
    private void createProcessStepPanel()
    {
        // The process step level has an object type and a symbol combo but no model-type combo;
        // its symbols are filtered by the process model type.
        ALayoutablePanel processStep = new ALayoutablePanel();

        // In edit mode this reads the process model combo selection; in new mode it filters by
        // model type 134.
        getProcessStepSymbols(isEdit);

        processStep.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.PROCESSSTEP.DBI")));

        // Combobox
        m_cbProcessStepSymbolType = new AComboBox();

        // The process step level shows only an object-type row and a symbol row.
        ARow rowC = new ARow();
        ARow rowD = new ARow();

        rowC.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);

        ATextField txtOT = new ATextField( m_method.getObjTypeName(22) );
        txtOT.setMaximumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setMinimumSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setPreferredSize( new Dimension( AMethodWizardDimensionStorer.CB_LENGTH, 20 ) );
        txtOT.setEditable( false );

        rowC.add(txtOT, AResizing.NONE);

        rowD.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);

        m_cbProcessStepSymbolType.setRenderer(new AMethodWizardComboRenderer());

        // The width comes from the hidden project symbol combo, which CB_LENGTH sized.
        m_cbProcessStepSymbolType.setPreferredSize(m_cbProjectSymbolType.getPreferredSize());
        m_cbProcessStepSymbolType.setMaximumSize(m_cbProjectSymbolType.getPreferredSize());
        m_cbProcessStepSymbolType.setMinimumSize(m_cbProjectSymbolType.getPreferredSize());

        // Attached before filling, so each preselection below updates processStepEPC or
        // processStepFAD.
        m_cbProcessStepSymbolType.addItemListener( new AProcessStepSymbolItemListener() );

        for(Iterator i = processStepSymbols.iterator(); i.hasNext();)
        {
            ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();

            m_cbProcessStepSymbolType.addItem(entrySymbol);

            // New mode selects 0x33d and records it in the static process step symbol type.
            if ( entrySymbol.m_SymbolTbl.SymbolNum == 0x33d && !isEdit )
            {
                m_cbProcessStepSymbolType.setSelectedItem(entrySymbol);
                ASymbolTypeFunctionStorer.m_iProcessStepSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
            }
            else if ( isEdit )
            {
                AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

                // Edit mode compares with the stored FAD step symbol when the process model type
                // is 12, and otherwise with the EPC one; only the EPC branch updates the static
                // value.
                if ( confEdit.getProcessModelType() == 12 )
                {
                    if ( confEdit.getProcessStepSymbolTypeFAD() == entrySymbol.m_SymbolTbl.SymbolNum )
                        m_cbProcessStepSymbolType.setSelectedItem(entrySymbol);
                }
                else
                {
                    if ( confEdit.getProcessStepSymbolTypeEPC() == entrySymbol.m_SymbolTbl.SymbolNum )
                    {
                        m_cbProcessStepSymbolType.setSelectedItem(entrySymbol);
                        ASymbolTypeFunctionStorer.m_iProcessStepSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    }
                }
            }
        }

        // The symbol combo is added after it is filled and preselected.
        rowD.add(m_cbProcessStepSymbolType, AResizing.NONE);

        processStep.add( rowC );
        processStep.add( rowD );
        processStep.fillGap();

        m_Panel.add(processStep);
    }

    // Gibt alle projecttypesymbole
    private void getProjectSymbols()
    {
        // Replaces the list on each call.
        projectSymbols = new LinkedList<ASymbolComboEntry>();

        // The extractor's extractPictures supplies the candidate project symbols, which are copied
        // without further filtering.
        AMethodWizardProjectSymbols projectSymbolsExtractor = new AMethodWizardProjectSymbols(m_method, m_clientComponent);

        // An AMethodException ends the copy and leaves the list with whatever was added before it,
        // possibly empty.
        try
        {
            // in projectSymbols landen alle Symbole von Project
            for ( Iterator i = projectSymbolsExtractor.extractPictures().iterator(); i.hasNext(); )
            {
                ASymbolComboEntry sEntry = (ASymbolComboEntry)i.next();

                projectSymbols.add(sEntry);
            }
        }
        catch (AMethodException e) {}
    }

    // Gibt alle szenariotypesymbole
    private void getScenarioSymbols( boolean bGet )
    {
        // Builds scenarioSymbols in two passes. The first pass keeps extractor entries allowed for
        // the model type and object type 22. The second pass adds user-defined symbols whose
        // original symbol is among the first pass's numbers.
        ASymbolExtractor symExtr;

        scenarioSymbols = new LinkedList<ASymbolComboEntry>();
        // Default when bGet is false; the constructor's early call relies on this, because the
        // project combo does not exist then.
        int iModelType = 12;

        AMethodWizardScenarioSymbols scenarioVerticalSymbolExtractor = new AMethodWizardScenarioSymbols( m_method, m_clientComponent );

        try
        {
            // EntitySymbole, die zu dem Modelltyp des Projects passen, heraussuchen
            Iterator iAllowedScenarioSymbols = scenarioVerticalSymbolExtractor.extractPictures().iterator();

            // With bGet true, the model type comes from the project combo's selected name; for
            // example, a selected name that the map stores as 13 filters by 13. A selection
            // missing from the map throws here.
            if ( bGet )
            {
                String sPT = (String)m_cbProjectModelType.getSelectedItem();
                Integer i = projectModelStorer.get(sPT);

                iModelType = i.intValue();
            }

            // Holds the numbers of the built-in symbols accepted in the first pass; the second
            // pass checks user symbols against it.
            List listOfAllowedScenarioSymbols = new LinkedList();

            while ( iAllowedScenarioSymbols.hasNext() )
            {
                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)iAllowedScenarioSymbols.next();
                int iEntryType = entrySymbol.m_SymbolTbl.SymbolNum;
                // Fetched for every entry with the same arguments, so each iteration sees the same
                // allowed list.
                List intAllowedScenarioSymbols = m_method.getAllowedSymbolsToModelAndObj(iModelType, 22);

                // An entry must pass both checks: isAllowedSymbol for the model type, and presence
                // in the allowed list for the model type together with object type 22.
                if ( m_method.isAllowedSymbol(iEntryType, iModelType) )
                {
                    if ( intAllowedScenarioSymbols.contains( entrySymbol.m_SymbolTbl.SymbolNum ) )
                    {
                        scenarioSymbols.add( entrySymbol );

                        listOfAllowedScenarioSymbols.add( iEntryType );
                    }
                }
            }

            // The second pass begins: user-defined symbols are filtered by their reference symbol
            // and then turned into combo entries.
            symExtr = new ASymbolExtractor(m_method, m_clientComponent);

            // User definierte Symbole hinzufügen
            int[] iSymbolNumArr = m_method.getUserDefinedSymbolNums(); // alle user defined symbole

            List listUserDefinedSymbolNums = new LinkedList();

            // Copies the int array into boxed Integers for iteration.
            for ( int i = 0; i < iSymbolNumArr.length; i++ )
                listUserDefinedSymbolNums.add( new Integer(iSymbolNumArr[i]) );

            // Iterator über alle UserDefinedSymbolNums
            Iterator iter1 = listUserDefinedSymbolNums.iterator();
            List listAllowedUserDefinedSymbols = new LinkedList();

            // A user symbol is kept when the symbol its metafile refers to is allowed for this
            // model type and object type 22.
            while ( iter1.hasNext() )
            {
                // Nummer des User Symbols
                Integer nSymbol = (Integer)iter1.next();
                IUserDefSymbol symbolMetaFile = m_method.getUserDefinedSymbolMetaFile(nSymbol.intValue()); // User def Metafile

                if ( m_method.getAllowedSymbolsToModelAndObj(iModelType, 22).contains(new Integer(symbolMetaFile.getRefSymbolNum())) )
                    listAllowedUserDefinedSymbols.add(nSymbol);
            }

            // Symboleinträge von UserDefined Symbols holen
            Collection symbols = symExtr.extractSymbols( listAllowedUserDefinedSymbols );

            // Iterator über alle gefundenen User defined symbol pictures
            Iterator iter2 = symbols.iterator();

            while ( iter2.hasNext() )
            {
                // extractSymbols returns ASymbolComboEntry items for the kept numbers; they are
                // cast one by one.
                ASymbolComboEntry entrySymbolInternal = (ASymbolComboEntry)iter2.next();
                int nInternalSymbolNum = entrySymbolInternal.m_SymbolTbl.SymbolNum;
                // getOrgItemTypeNum gives the original type number a user symbol derives from; the
                // symbol is kept only if that original was accepted in the first pass, for example
                // a user symbol derived from 0x33d only when 0x33d passed.
                int orgEntityType = AMethodHelper.getOrgItemTypeNum(nInternalSymbolNum);

                if( m_method.isAllowedSymbol( nInternalSymbolNum, iModelType ) &&
                    listOfAllowedScenarioSymbols.contains((orgEntityType)) )
                    scenarioSymbols.add(entrySymbolInternal);
            }
        }
        catch (AMethodException e) {}
    }

    // Gibt alle processtypesymbole
    private void getProcessSymbols( boolean bGet )
    {
        // Same two-pass filtering as getScenarioSymbols, but for process symbols, with the model
        // type taken from the scenario model combo.
        ASymbolExtractor symExtr;

        processSymbols = new LinkedList<ASymbolComboEntry>();
        // Default model type 13 when bGet is false.
        int iModelType = 13;

        AMethodWizardProcessSymbols processVertikalSymbolExtractor = new AMethodWizardProcessSymbols(m_method, m_clientComponent);

        try
        {
            // EntitySymbole, die zu dem Modelltyp des Scenarios passen, heraussuchen
            Iterator iAllowedProcessSymbols = processVertikalSymbolExtractor.extractPictures().iterator();

            // With bGet true, the scenario combo's selected name is mapped through
            // scenarioModelStorer; a missing key throws.
            if ( bGet )
            {
                String sSM = (String)m_cbScenarioModelType.getSelectedItem();
                Integer i = scenarioModelStorer.get( sSM );

                iModelType = i.intValue();
            }

            // Numbers of built-in process symbols accepted in the first pass.
            List listOfAllowedProcessSymbols = new LinkedList();

            while ( iAllowedProcessSymbols.hasNext() )
            {
                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)iAllowedProcessSymbols.next();
                int iEntryType = entrySymbol.m_SymbolTbl.SymbolNum;
                List intAllowedProcessSymbols = m_method.getAllowedSymbolsToModelAndObj(iModelType, 22);

                // Both checks must pass; the Integer wrapper in contains matches by value.
                if ( m_method.isAllowedSymbol(iEntryType, iModelType) )
                {
                    if ( intAllowedProcessSymbols.contains(new Integer( entrySymbol.m_SymbolTbl.SymbolNum)) )
                    {
                        processSymbols.add( entrySymbol );
                        listOfAllowedProcessSymbols.add( iEntryType );
                    }
                }
            }

            // The second pass handles user-defined symbols in the same way as for the scenario
            // level.
            symExtr = new ASymbolExtractor(m_method, m_clientComponent);

            // User definierte Symbole hinzufügen
            int[] iSymbolNumArr = m_method.getUserDefinedSymbolNums(); // alle user defined symbole

            List listUserDefinedSymbolNums = new LinkedList();

            for ( int i = 0; i < iSymbolNumArr.length; i++ )
            {
                listUserDefinedSymbolNums.add( new Integer(iSymbolNumArr[i]) );
            }

            // Iterator über alle UserDefinedSymbolNums
            Iterator iter1 = listUserDefinedSymbolNums.iterator();
            List listAllowedUserDefinedSymbols = new LinkedList();

            while ( iter1.hasNext() )
            {
                // Nummer des User Symbols
                Integer nSymbol = (Integer)iter1.next();
                IUserDefSymbol symbolMetaFile = m_method.getUserDefinedSymbolMetaFile(nSymbol.intValue()); // User def Metafile

                // Keeps a user symbol when its reference symbol is allowed for the process model
                // type.
                if ( m_method.getAllowedSymbolsToModelAndObj(iModelType, 22).contains(new Integer(symbolMetaFile.getRefSymbolNum())) )
                    listAllowedUserDefinedSymbols.add(nSymbol);
            }

            // Symboleinträge von UserDefined Symbols holen
            Collection symbols = symExtr.extractSymbols( listAllowedUserDefinedSymbols );

            // Iterator über alle gefundenen User defined symbol pictures
            Iterator iter2 = symbols.iterator();

            while ( iter2.hasNext() )
            {
                ASymbolComboEntry entrySymbolInternal = (ASymbolComboEntry)iter2.next();
                int nInternalSymbolNum = entrySymbolInternal.m_SymbolTbl.SymbolNum;
                int orgEntityType = AMethodHelper.getOrgItemTypeNum(nInternalSymbolNum);

                // A user symbol stays only if it is allowed and its original type was accepted
                // among the built-in process symbols.
                if ( m_method.isAllowedSymbol(nInternalSymbolNum, iModelType) &&
                     listOfAllowedProcessSymbols.contains(orgEntityType) )
                {
                    processSymbols.add( entrySymbolInternal );
                }
            }
        }
        catch (AMethodException e) {}
    }

    // Gibt alle processsteptypesymbole
    private void getProcessStepSymbols( boolean bGet )
    {
        // Same two-pass filtering for process step symbols, with the model type taken from the
        // process model combo.
        ASymbolExtractor symExtr;

        processStepSymbols = new LinkedList<ASymbolComboEntry>();
        // Default model type 134 when bGet is false, which also holds in new mode when
        // createProcessStepPanel calls this with isEdit.
        int iModelType = 134;

        AMethodWizardProcessStepSymbols processVertikalSymbolExtractor = new AMethodWizardProcessStepSymbols(m_method, m_clientComponent);

        try
        {
            // EntitySymbole, die zu dem Modelltyp des Process passen, heraussuchen
            Iterator iAllowedProcessStepSymbols = processVertikalSymbolExtractor.extractPictures().iterator();

            // With bGet true, the process combo's selected name is mapped through
            // processModelStorer.
            if ( bGet )
            {
                String sPM = (String)m_cbProcessModelType.getSelectedItem();
                Integer i = processModelStorer.get( sPM );

                iModelType = i.intValue();
            }

            // Numbers of built-in step symbols accepted in the first pass, used to filter
            // user-defined ones.
            LinkedList listOfAllowedProcessStepSymbols = new LinkedList();

            while ( iAllowedProcessStepSymbols.hasNext() )
            {
                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)iAllowedProcessStepSymbols.next();
                int iEntryType = entrySymbol.m_SymbolTbl.SymbolNum;
                List intAllowedProcessStepSymbols = m_method.getAllowedSymbolsToModelAndObj(iModelType, 22);

                // The same double check as at the other levels: isAllowedSymbol and presence in
                // the allowed list for object type 22.
                if ( m_method.isAllowedSymbol(iEntryType, iModelType) )
                {
                    if ( intAllowedProcessStepSymbols.contains(new Integer( entrySymbol.m_SymbolTbl.SymbolNum)) )
                    {
                        processStepSymbols.add( entrySymbol );
                        listOfAllowedProcessStepSymbols.add( iEntryType );
                    }
                }
            }

            symExtr = new ASymbolExtractor(m_method, m_clientComponent);

            // All user-defined symbol numbers; the loop below filters them by their reference
            // symbol.
            int[] iSymbolNumArr = m_method.getUserDefinedSymbolNums(); // alle user defined symbole

            List listUserDefinedSymbolNums = new LinkedList();

            for ( int i = 0; i < iSymbolNumArr.length; i++ )
            {
                listUserDefinedSymbolNums.add( new Integer(iSymbolNumArr[ i ]) );
            }

            // Iterator über alle UserDefinedSymbolNums
            Iterator iter1 = listUserDefinedSymbolNums.iterator();
            List listAllowedUserDefinedSymbols = new LinkedList();

            // Keeps user symbols whose reference symbol is allowed for this model type and object
            // type 22.
            while ( iter1.hasNext() )
            {
                // Nummer des User Symbols
                Integer nSymbol = (Integer)iter1.next();
                IUserDefSymbol symbolMetaFile = m_method.getUserDefinedSymbolMetaFile(nSymbol.intValue()); // User def Metafile

                if ( m_method.getAllowedSymbolsToModelAndObj(iModelType, 22).contains(new Integer(symbolMetaFile.getRefSymbolNum())) )
                    listAllowedUserDefinedSymbols.add(nSymbol);
            }

            // Symboleinträge von UserDefined Symbols holen
            Collection symbols = symExtr.extractSymbols( listAllowedUserDefinedSymbols );

            // Iterator über alle gefundenen User defined symbol pictures
            Iterator iter2 = symbols.iterator();

            while ( iter2.hasNext() )
            {
                ASymbolComboEntry entrySymbolInternal = (ASymbolComboEntry)iter2.next();
                int nInternalSymbolNum = entrySymbolInternal.m_SymbolTbl.SymbolNum;
                int orgEntityType = AMethodHelper.getOrgItemTypeNum(nInternalSymbolNum);

                // Final filter: allowed for the model type, and derived from a built-in step
                // symbol accepted above.
                if ( m_method.isAllowedSymbol(nInternalSymbolNum, iModelType) &&
                     listOfAllowedProcessStepSymbols.contains(orgEntityType) )
                {
                    processStepSymbols.add( entrySymbolInternal );
                }
            }
        }
        catch (AMethodException e) {}
    }

    /**
     * Groups every user-defined model type by the original type it derives from, filling hMap with
     * original number to list of ModelTypeTbl entries; for example, two user types derived from 13
     * end up in the list under key 13.
     */
    private void getDerivedModelTypes(Map<Integer, ArrayList> hMap) throws AMethodException
    {
        // Needs m_clientComponent and its container to supply the locale and the license key.
        IClientContainer aContainer = m_clientComponent.getContainer();

        // Uses the full method from AProxyStorer for the container's locale and license key,
        // rather than the m_method set through setMethod.
        IMethod method = AProxyStorer.getInstance().getMethodProxy().getFullMethod(aContainer
                                           .getLocaleController().getMethodLocale(),
                                           aContainer.getLicenseController().getLicenseKey());

        // A null set adds nothing, and hMap stays as it was.
        Set allUserDefinedModelTypeNums = method.getAllowedModelTypeNums();

        if (allUserDefinedModelTypeNums != null)
        {
            Iterator aAllowedModelTypeIter = allUserDefinedModelTypeNums.iterator();

            while (aAllowedModelTypeIter.hasNext())
            {
                Integer aAllowedModelTypeNum = (Integer)aAllowedModelTypeIter.next();

                // Only user-defined model types are grouped; built-in ones are skipped.
                if (method.isUserDefinedModel(aAllowedModelTypeNum))
                {
                    // The original type number is the map key, so a caller can look up derivations
                    // by base number.
                    Integer aOrgModelTypeNum = AMethodHelper.getOrgItemTypeNum(aAllowedModelTypeNum.intValue());

                    ModelTypeTbl tableModelType = method.getModelTypeTblEntry(aAllowedModelTypeNum);

                    // The list for a base number is created the first time a derivation of that
                    // base appears.
                    ArrayList listUserDefinedModelTypes = hMap.get(aOrgModelTypeNum);

                    if (listUserDefinedModelTypes == null)
                    {
                        listUserDefinedModelTypes = new ArrayList();
                        hMap.put(aOrgModelTypeNum, listUserDefinedModelTypes);
                    }
                    listUserDefinedModelTypes.add(tableModelType);
                }
            }
        }
    }

    /**
     * Appends to the combo, and to the name map, every user-defined model type whose original type
     * is in vecModelType. Names go into the combo as they are, and the map links each name to its
     * own type number.
     */
    private void addDerivedModelTypes(AComboBox aCB, HashMap<String, Integer> hMap, List<Integer> vecModelType)
    {
        Map allModelType = new HashMap();

        // If the lookup throws AMethodException, nothing is added and the combo keeps only its
        // base entries.
        try
        {
            getDerivedModelTypes(allModelType);
        }
        catch (AMethodException E) {}

        // Bases are visited in HashMap key order, so derived entries of different bases can appear
        // in any relative order.
        Iterator all = allModelType.keySet().iterator();
        Integer tModelType;

        while(all.hasNext())
        {
            tModelType = (Integer)all.next();

            // Only bases in the caller's list count; for example, with [12, 13], derivations of
            // 134 are skipped.
            if (vecModelType.contains(tModelType))
            {
                Iterator listEntryTypes = ((ArrayList)allModelType.get(tModelType)).iterator();
                ModelTypeTbl modelType;

                while(listEntryTypes.hasNext())
                {
                    modelType = (ModelTypeTbl)listEntryTypes.next();

                    // A derived name equal to an existing one adds a second combo item but
                    // replaces the map value.
                    aCB.addItem(modelType.ModelName);
                    hMap.put(modelType.ModelName, new Integer(modelType.ModelTypeNum));
                }
            }
        }
    }

    /**
     * Copies every selection into config, resolving names to numbers and adding GUIDs for
     * user-defined items, then publishes config. Each combo needs a selection that is a key in its
     * map; otherwise the lookup throws.
     */
    public boolean apply()
    {
        // The checker decides whether a number denotes a user-defined model or symbol and supplies
        // its GUID.
        AUserDefinedItemsChecker udiChecker = new AUserDefinedItemsChecker(m_method);

        // Stored untrimmed, while isInValidState checks the trimmed text.
        config.setName(m_txtConfigName.getText());

        // The selected display name is mapped back to its type number; for example, the name
        // stored with 13 yields 13.
        int iProjectModelType = projectModelStorer.get(
        (String)m_cbProjectModelType.getSelectedItem()).intValue();

        // Both the number and the shown name are stored.
        config.setProjectModelType( iProjectModelType );
        config.m_sProjectModelTypeString = (String)m_cbProjectModelType.getSelectedItem();

        // User-defined types get their GUID as a string; built-in types get an empty GUID. When a
        // user-defined type yields a null GUID, the earlier GUID value is kept.
        if ( udiChecker.isUserDefinedModel(iProjectModelType) )
        {
            IGUID guid = udiChecker.getGUIDForModel(iProjectModelType);

            if (guid != null)
                config.setProjectModelGUID(guid.toString());
        }
        else
            config.setProjectModelGUID("");

        // Read from the hidden project symbol combo that createProjectPanel preselected.
        ASymbolComboEntry symbolEntry = (ASymbolComboEntry)(m_cbProjectSymbolType.getSelectedItem());

        config.setProjectSymbolType( symbolEntry.m_SymbolTbl.SymbolNum );
        config.m_sProjectSymbolTypeString = symbolEntry.m_SymbolTbl.SymbolName;

        // The same GUID rule as for models, applied to the project symbol.
        if ( udiChecker.isUserDefinedSymbol(symbolEntry.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntry.m_SymbolTbl.SymbolNum);

            if (guid != null)
                config.setProjectSymbolGUID(guid.toString());
        }
        else
            config.setProjectSymbolGUID("");

        // Scenario

        int iScenarioModelType = scenarioModelStorer.get(
        (String)m_cbScenarioModelType.getSelectedItem()).intValue();

        // The scenario model type comes from the scenario combo through scenarioModelStorer.
        config.setScenarioModelType( iScenarioModelType );
        config.m_sScenarioModelTypeString = (String)m_cbScenarioModelType.getSelectedItem();

        if ( udiChecker.isUserDefinedModel(iScenarioModelType) )
        {
            IGUID guid = udiChecker.getGUIDForModel(iScenarioModelType);

            if (guid != null)
                config.setScenarioModelGUID(guid.toString());
        }
        else
            config.setScenarioModelGUID("");

        // One scenario symbol selection feeds both the EPC and the FAD fields below.
        ASymbolComboEntry symbolEntryScen = (ASymbolComboEntry)(m_cbScenarioSymbolType.getSelectedItem());

        // EPC number, name and GUID are taken from the selected entry.
        config.setScenarioSymbolTypeEPC( symbolEntryScen.m_SymbolTbl.SymbolNum );
        config.m_sScenarioSymbolTypeEPCString = symbolEntryScen.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryScen.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryScen.m_SymbolTbl.SymbolNum);

            if (guid != null)
                config.setScenarioSymbolEPCGUID(guid.toString());
        }
        else
            config.setScenarioSymbolEPCGUID("");

        // The FAD side receives the same number, name and GUID rule as the EPC side.
        config.setScenarioSymbolTypeFAD( symbolEntryScen.m_SymbolTbl.SymbolNum );
        config.m_sScenarioSymbolTypeFADString = symbolEntryScen.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryScen.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryScen.m_SymbolTbl.SymbolNum);

            if (guid != null)
                config.setScenarioSymbolFADGUID(guid.toString());
        }
        else
            config.setScenarioSymbolFADGUID("");

        // Process

        int iProcessModelType = processModelStorer.get(
        (String)m_cbProcessModelType.getSelectedItem()).intValue();

        // The process model type is resolved through processModelStorer in the same way.
        config.setProcessModelType( iProcessModelType );
        config.m_sProcessModelTypeString = (String)m_cbProcessModelType.getSelectedItem();

        if ( udiChecker.isUserDefinedModel(iProcessModelType) )
        {
            IGUID guid = udiChecker.getGUIDForModel(iProcessModelType);

            if (guid != null)
                config.setProcessModelGUID(guid.toString());
        }
        else
            config.setProcessModelGUID("");

        // One process symbol selection fills both the EPC and the FAD fields.
        ASymbolComboEntry symbolEntryProcess = (ASymbolComboEntry)(m_cbProcessSymbolType.getSelectedItem());

        config.setProcessEPCSymbolType( symbolEntryProcess.m_SymbolTbl.SymbolNum );
        config.m_sProcessSymbolTypeEPCString = symbolEntryProcess.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryProcess.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryProcess.m_SymbolTbl.SymbolNum);

            config.setProcessSymbolEPCGUID(guid.toString());
        }
        else
            config.setProcessSymbolEPCGUID("");

        // The FAD number and name mirror the EPC values set above.
        config.setProcessFADSymbolType( symbolEntryProcess.m_SymbolTbl.SymbolNum );
        config.m_sProcessSymbolTypeFADString = symbolEntryProcess.m_SymbolTbl.SymbolName;
        config.m_sProcessSymbolTypeEPCString = symbolEntryProcess.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryProcess.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryProcess.m_SymbolTbl.SymbolNum);

            config.setProcessSymbolFADGUID(guid.toString());
        }
        else
            config.setProcessSymbolFADGUID("");

        // ProcessStep

        ASymbolComboEntry symbolEntryProcessStep = (ASymbolComboEntry)(m_cbProcessStepSymbolType.getSelectedItem());

        // The process step has no model type here; its single symbol fills both the EPC and FAD
        // fields.
        config.setProcessStepEPCSymbolType( symbolEntryProcessStep.m_SymbolTbl.SymbolNum );
        config.m_sProcessStepSymbolTypeEPCString = symbolEntryProcessStep.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryProcessStep.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryProcessStep.m_SymbolTbl.SymbolNum);

            config.setProcessStepSymbolEPCGUID(guid.toString());
        }
        else
            config.setProcessStepSymbolEPCGUID("");

        // The FAD side mirrors the step's EPC symbol.
        config.setProcessStepFADSymbolType( symbolEntryProcessStep.m_SymbolTbl.SymbolNum );
        config.m_sProcessStepSymbolTypeFADString = symbolEntryProcessStep.m_SymbolTbl.SymbolName;

        if ( udiChecker.isUserDefinedSymbol(symbolEntryProcessStep.m_SymbolTbl.SymbolNum) )
        {
            IGUID guid = udiChecker.getGUIDForSymbol(symbolEntryProcessStep.m_SymbolTbl.SymbolNum);

            config.setProcessStepSymbolFADGUID(guid.toString());
        }
        else
            config.setProcessStepSymbolFADGUID("");

        // FAD Modeltype
        if ( FADModelTypes.size() > 0 )
        {
            // The selected name is mapped back to 14 or to the derived number; if the map were
            // empty, the else branch would store 0x0e, which is 14.
            int iFADModelType = FADModelTypes.get( (String)m_cbFADModelType.getSelectedItem() ).intValue();

            config.setModelForFAD( iFADModelType );
            config.m_sModelForFADString = (String)m_cbFADModelType.getSelectedItem();

            if ( udiChecker.isUserDefinedModel(iFADModelType) )
            {
                IGUID guid = udiChecker.getGUIDForModel(iFADModelType);

                if ( guid != null )
                    config.setModelForFADGUID(guid.toString());
            }
            else
                config.setModelForFADGUID("");
        }
        else
            config.setModelForFAD( 0x0e );

        // SAD Modeltype
        if ( SADModelTypes.size() > 0 )
        {
            // Same for the second combo; the fallback 0xcc equals 204, its base type.
            int iSADModelType = SADModelTypes.get( (String)m_cbSADModelType.getSelectedItem() ).intValue();

            config.setModelForSAD( iSADModelType );
            config.m_sModelForSADString = (String)m_cbSADModelType.getSelectedItem();

            if ( udiChecker.isUserDefinedModel(iSADModelType) )
            {
                IGUID guid = udiChecker.getGUIDForModel( iSADModelType );

                if ( guid != null )
                    config.setModelForSADGUID(guid.toString());
            }
            else
                config.setModelForSADGUID("");
        }
        else
            config.setModelForSAD(0xcc);

        // Publishes this page's config for other code to read through
        // AMethodConfigurationTemporaryStorage.
        AMethodConfigurationTemporaryStorage.setActual( config );

        // Returns true whenever it gets this far; failures show up as exceptions instead.
        return true;
    }

    /**
     * Valid exactly when the trimmed name is non-empty: "abc" gives true, and "   " gives false.
     */
    public boolean isInValidState()
    {
        String s = m_txtConfigName.getText().trim();

        if(s.length() > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the raw, untrimmed field text.
     */
    public String getName()
    {
        return(m_txtConfigName.getText());
    }

    /**
     * The fixed object type 22 name that every level displays.
     */
    public String getObjectType()
    {
        return m_method.getObjTypeName(22);
    }

    /**
     * Read-only accessors return the shown names; the symbol getters cast the selection and throw
     * if nothing is selected.
     */
    public String getProjectModelType()
    {
        return((String)m_cbProjectModelType.getSelectedItem());
    }

    public String getScenarioModelType()
    {
        return((String)m_cbScenarioModelType.getSelectedItem());
    }

    public String getScenarioSymbolType()
    {
        return ((ASymbolComboEntry)(m_cbScenarioSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
    }

    public String getProcessModelType()
    {
        return((String)m_cbProcessModelType.getSelectedItem());
    }

    public String getProcessSymbolType()
    {
        return ((ASymbolComboEntry)(m_cbProcessSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
    }

    public String getProcessStepSymbolType()
    {
        return ((ASymbolComboEntry)(m_cbProcessStepSymbolType.getSelectedItem())).m_SymbolTbl.SymbolName;
    }

    /**
     * Return the shown FAD and SAD model names, which may be base or derived names.
     */
    public String getFAD()
    {
        return (String)m_cbFADModelType.getSelectedItem();
    }

    public String getSAD()
    {
        return (String)m_cbSADModelType.getSelectedItem();
    }

    /**
     * On any item event of the project model combo, rebuilds the scenario symbol list for the
     * newly selected project model type. It does not check the event's state change, so every
     * delivered event triggers a rebuild.
     */
    private class AProjectItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            // The combo is cleared before getScenarioSymbols replaces the list, so old entries do
            // not remain next to the new ones.
            m_cbScenarioSymbolType.removeAllItems();
            getScenarioSymbols(true);

            for(Iterator i = scenarioSymbols.iterator(); i.hasNext();)
            {
                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();
                m_cbScenarioSymbolType.addItem(entrySymbol);
            }
        }
    }

    /**
     * Rebuilds the process symbol combo whenever the scenario model combo fires; any exception is
     * swallowed and leaves the combo as far as it got.
     */
    private class AScenarioItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            try
            {
                // Needs m_cbProcessSymbolType; before createProcessPanel runs, the call throws and
                // the catch ends it.
                m_cbProcessSymbolType.removeAllItems();
                getProcessSymbols(true);

                for(Iterator i = processSymbols.iterator(); i.hasNext();)
                {
                    ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();
                    m_cbProcessSymbolType.addItem(entrySymbol);
                }

            }
            catch(Exception ecept) {}
        }
    }

    /**
     * Rebuilds the process step symbol combo when the process model changes and restores its
     * preferred size from the project symbol combo.
     */
    private class AProcessItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            try
            {
                m_cbProcessStepSymbolType.removeAllItems();
                getProcessStepSymbols(true);

                for(Iterator i = processStepSymbols.iterator(); i.hasNext();)
                {
                    ASymbolComboEntry entrySymbol = (ASymbolComboEntry)i.next();
                    m_cbProcessStepSymbolType.addItem(entrySymbol);
                }

                // Resets the width after refilling, because the new items could otherwise change
                // the combo's preferred size.
                m_cbProcessStepSymbolType.setPreferredSize( m_cbProjectSymbolType.getPreferredSize() );
            }
            catch(Exception ecept) {}
        }
    }

    /**
     * Records the selected scenario symbol in scenarioFAD when the project model type is 12, and
     * otherwise in scenarioEPC and the static scenario symbol type.
     */
    private class AScenarioSymbolItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            try
            {
                String sPT = (String)m_cbProjectModelType.getSelectedItem();
                // Looked up by the project combo's name; a name missing from the map throws, and
                // the catch ends the call without changes.
                int iMod = projectModelStorer.get(sPT).intValue();

                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)m_cbScenarioSymbolType.getSelectedItem();

                // Example: a project model name mapped to 13 takes the else branch, so the EPC
                // storer and the static value change while scenarioFAD keeps its value.
                if ( iMod == 12 )
                {
                    scenarioFAD.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    scenarioFAD.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                }
                else
                {
                    scenarioEPC.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    scenarioEPC.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                    ASymbolTypeFunctionStorer.m_iScenarioSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                }
            }
            catch (Exception ecept) {}
        }
     }

     /**
      * The same pattern for process symbols, keyed on the scenario model type, the parent level.
      */
     private class AProcessSymbolItemListener implements ItemListener
     {
         public void itemStateChanged(ItemEvent e)
         {
             try
             {
                 // A null selection, for instance while the combo is emptied, makes the
                 // dereference below throw, and the catch ends the call.
                 String sSM = (String)m_cbScenarioModelType.getSelectedItem();
                 int iMod = scenarioModelStorer.get(sSM).intValue();
                 ASymbolComboEntry entrySymbol = (ASymbolComboEntry)m_cbProcessSymbolType.getSelectedItem();

                 if ( iMod == 12 )
                 {
                     processFAD.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                     processFAD.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                 }
                 else
                 {
                     processEPC.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                     processEPC.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                     ASymbolTypeFunctionStorer.m_iProcessSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                 }
             }
             catch (Exception ecept) {}
         }
     }

     /**
      * The same pattern for process step symbols, keyed on the process model type.
      */
     private class AProcessStepSymbolItemListener implements ItemListener
     {
         public void itemStateChanged(ItemEvent e)
         {
            try
            {
                String sPM = (String)m_cbProcessModelType.getSelectedItem();
                int iMod = processModelStorer.get(sPM).intValue();

                ASymbolComboEntry entrySymbol = (ASymbolComboEntry)m_cbProcessStepSymbolType.getSelectedItem();

                // Type 12 updates only processStepFAD; any other type updates processStepEPC and
                // the static process step symbol type.
                if ( iMod == 12 )
                {
                    processStepFAD.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    processStepFAD.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                }
                else
                {
                    processStepEPC.m_iSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                    processStepEPC.setSymbolName( entrySymbol.m_SymbolTbl.SymbolName );
                    ASymbolTypeFunctionStorer.m_iProcessStepSymbolType = entrySymbol.m_SymbolTbl.SymbolNum;
                }
            }
            catch (Exception ecept) {}
         }
     }

     /**
      * For edit mode: each item stored with a GUID is resolved to its current number in m_method,
      * and that number is written both into configuration and back into the editable
      * configuration. The later panel builders compare combo entries against the editable
      * configuration, so its numbers must be current.
      */
     private void transformUserDefined( AMethodConfiguration configuration )
     {
         // Requires an editable configuration, and non-null GUID strings, because length is called
         // on each of them.
         AMethodConfiguration confEdit = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
         // Turns the stored GUID strings back into IGUID objects for the number lookups.
         AArisGUIDFactory factory = new AArisGUIDFactory();

         // Projectmodel

         // default, kein User
         if ( confEdit.getProjectModelGUID().length() == 0 )
            configuration.setProjectModelType( confEdit.getProjectModelType() );
         else
         {
            // A non-empty GUID marks a user-defined project model; its number is looked up rather
            // than copied.
            IGUID projectModel = factory.createGUID( confEdit.getProjectModelGUID() );

            try
            {
                // On AMethodException neither object changes, and configuration keeps whatever the
                // constructor had set.
                configuration.setProjectModelType( m_method.getUserDefinedModelTypeNum(projectModel) );
                confEdit.setProjectModelType( m_method.getUserDefinedModelTypeNum(projectModel) );
            }
            catch (AMethodException e) {}
         }

         // Scenariomodel

         // default, kein User
         if ( confEdit.getScenarioModelGUID().length() == 0 )
            configuration.setScenarioModelType( confEdit.getScenarioModelType() );
        else
        {
            // Same rule for the scenario model type.
            IGUID projectModel = factory.createGUID( confEdit.getScenarioModelGUID() );

            try
            {
                configuration.setScenarioModelType( m_method.getUserDefinedModelTypeNum(projectModel) );
                confEdit.setScenarioModelType( m_method.getUserDefinedModelTypeNum(projectModel) );
            }
            catch (AMethodException e) {}
        }

        // Szenario EPC
        if ( confEdit.getScenarioSymbolEPCGUID().length() == 0 )
            configuration.setScenarioSymbolTypeEPC( confEdit.getScenarioSymbolTypeEPC() );
        else
        {
            // Scenario EPC symbol: copied when no GUID is stored, resolved by GUID otherwise.
            IGUID scSymEPC = factory.createGUID( confEdit.getScenarioSymbolEPCGUID() );

            try
            {
                configuration.setScenarioSymbolTypeEPC( m_method.getUserDefinedSymbolNum(scSymEPC) );
                confEdit.setScenarioSymbolTypeEPC( m_method.getUserDefinedSymbolNum(scSymEPC) );
            }
            catch (AMethodException e) {}
        }

        // Scenario FAD symbol follows the same rule.
        if ( confEdit.getScenarioSymbolFADGUID().length() == 0 )
            configuration.setScenarioSymbolTypeFAD( confEdit.getScenarioSymbolTypeFAD() );
        else
        {
            IGUID scSymFAD = factory.createGUID( confEdit.getScenarioSymbolFADGUID() );

            try
            {
                configuration.setScenarioSymbolTypeFAD( m_method.getUserDefinedSymbolNum(scSymFAD) );
                confEdit.setScenarioSymbolTypeFAD( m_method.getUserDefinedSymbolNum(scSymFAD) );
            }
            catch (AMethodException e) {}
        }

        // Process

        if ( confEdit.getProcessModelGUID().length() == 0 )
            configuration.setProcessModelType( confEdit.getProcessModelType() );
        else
        {
            // The process model type is resolved by GUID when one is stored.
            IGUID prModel = factory.createGUID( confEdit.getProcessModelGUID() );

            try
            {
                configuration.setProcessModelType( m_method.getUserDefinedModelTypeNum(prModel) );
                confEdit.setProcessModelType( m_method.getUserDefinedModelTypeNum(prModel) );
            }
            catch (AMethodException e) {}
        }

        // Process EPC
        if ( confEdit.getProcessSymbolEPCGUID().length() == 0 )
            configuration.setProcessEPCSymbolType( confEdit.getProcessSymbolTypeEPC() );
        else
        {
            // Process EPC symbol, resolved in the same way.
            IGUID prSymEPC = factory.createGUID( confEdit.getProcessSymbolEPCGUID() );

            try
            {
                configuration.setProcessEPCSymbolType( m_method.getUserDefinedSymbolNum(prSymEPC) );
                confEdit.setProcessEPCSymbolType( m_method.getUserDefinedSymbolNum(prSymEPC) );
            }
            catch (AMethodException e) {}
        }

        // Process FAD symbol, resolved in the same way.
        if ( confEdit.getProcessSymbolFADGUID().length() == 0 )
            configuration.setProcessFADSymbolType( confEdit.getProcessSymbolTypeFAD() );
        else
        {
            IGUID prSymFAD = factory.createGUID( confEdit.getProcessSymbolFADGUID() );

            try
            {
                configuration.setProcessFADSymbolType( m_method.getUserDefinedSymbolNum(prSymFAD) );
                confEdit.setProcessFADSymbolType( m_method.getUserDefinedSymbolNum(prSymFAD) );
            }
            catch (AMethodException e) {}
        }

        // Process Step

        if ( confEdit.getProcessStepSymbolEPCGUID().length() == 0 )
            configuration.setProcessStepEPCSymbolType( confEdit.getProcessStepSymbolTypeEPC() );
        else
        {
            // Process step EPC symbol; a failed lookup leaves the numbers unchanged.
            IGUID prstSymEPC = factory.createGUID( confEdit.getProcessStepSymbolEPCGUID() );

            try
            {
                configuration.setProcessStepEPCSymbolType( m_method.getUserDefinedSymbolNum(prstSymEPC) );
                confEdit.setProcessStepEPCSymbolType( m_method.getUserDefinedSymbolNum(prstSymEPC) );
            }
            catch (AMethodException e) {}
        }

        // Process step FAD symbol follows the same rule.
        if ( confEdit.getProcessStepSymbolFADGUID().length() == 0 )
            configuration.setProcessStepFADSymbolType( confEdit.getProcessStepSymbolTypeFAD() );
        else
        {
            IGUID prSymFAD = factory.createGUID( confEdit.getProcessStepSymbolFADGUID() );

            try
            {
                configuration.setProcessStepFADSymbolType( m_method.getUserDefinedSymbolNum(prSymFAD) );
                confEdit.setProcessStepFADSymbolType( m_method.getUserDefinedSymbolNum(prSymFAD) );
            }
            catch (AMethodException e) {}
        }
        
        // The GUID strings are copied as stored, whether or not the number lookups above
        // succeeded.
        configuration.setScenarioSymbolEPCGUID(confEdit.getScenarioSymbolEPCGUID());
        configuration.setProcessSymbolEPCGUID(confEdit.getProcessSymbolEPCGUID());
        configuration.setProcessStepSymbolEPCGUID(confEdit.getProcessStepSymbolEPCGUID());

        // Display names are copied verbatim from the stored configuration rather than fetched
        // again from m_method.
        configuration.m_sScenarioSymbolTypeEPCString = confEdit.m_sScenarioSymbolTypeEPCString;
        configuration.m_sProcessSymbolTypeEPCString = confEdit.m_sProcessSymbolTypeEPCString;
        configuration.m_sProcessStepSymbolTypeEPCString = confEdit.m_sProcessStepSymbolTypeEPCString;

        // FAD display names are copied verbatim in the same way.
        configuration.m_sScenarioSymbolTypeFADString = confEdit.m_sScenarioSymbolTypeFADString;
        configuration.m_sProcessSymbolTypeFADString = confEdit.m_sProcessSymbolTypeFADString;
        configuration.m_sProcessStepSymbolTypeFADString = confEdit.m_sProcessStepSymbolTypeFADString;
        
        // FAD GUID fields are copied by direct field access.
        configuration.m_sScenarioSymbolFADGUID = confEdit.m_sScenarioSymbolFADGUID;
        configuration.m_sProcessSymbolFADGUID = confEdit.m_sProcessSymbolFADGUID;
        configuration.m_sProcessStepSymbolFADGUID = confEdit.m_sProcessStepSymbolFADGUID;

        // Modeltypes for FAD and SAD
        if ( confEdit.getModelForFADGUID().length() == 0 )
            configuration.setModelForFAD( confEdit.getModelForFAD() );
        else
        {
            // The FAD model type is resolved by GUID when one is stored, otherwise copied.
            IGUID FADModel = factory.createGUID( confEdit.getModelForFADGUID() );

            try
            {
                configuration.setModelForFAD( m_method.getUserDefinedModelTypeNum(FADModel) );
                confEdit.setModelForFAD( m_method.getUserDefinedModelTypeNum(FADModel) );
            }
            catch (AMethodException e) {}
        }

        // The SAD model type follows the same rule.
        if ( confEdit.getModelForSADGUID().length() == 0 )
            configuration.setModelForSAD( confEdit.getModelForSAD() );
        else
        {
            IGUID SADModel = factory.createGUID( confEdit.getModelForSADGUID() );

            try
            {
                configuration.setModelForSAD( m_method.getUserDefinedModelTypeNum(SADModel) );
                confEdit.setModelForSAD( m_method.getUserDefinedModelTypeNum(SADModel) );
            }
            catch (AMethodException e) {}
        }
        
        // Mastersymbol
        configuration.setMasterDataSymbolGUID( confEdit.getMasterDataSymbolGUID() );
        
        // The remaining items have no control on this page; copying them here keeps them in the
        // configuration that apply passes on. For each, the GUID is copied first and then the
        // number is copied or resolved.
        if ( confEdit.getMasterDataSymbolGUID().length() == 0 )
            configuration.setMasterDataSymbolType( confEdit.getMasterDataSymbolType() );
        else
        {
            IGUID mdSymbol = factory.createGUID( confEdit.getMasterDataSymbolGUID() );

            try
            {
                configuration.setMasterDataSymbolType( m_method.getUserDefinedSymbolNum(mdSymbol) );
                confEdit.setMasterDataSymbolType( m_method.getUserDefinedSymbolNum(mdSymbol) );
            }
            catch (AMethodException e) {}
        }

        // Download orgUnitSymbol
        configuration.setDownloadOrgUnitSymbolGUID( confEdit.getDownloadOrgUnitSymbolGUID() );
        
        // The download org-unit symbol follows the same copy-or-resolve rule.
        if ( confEdit.getDownloadOrgUnitSymbolGUID().length() == 0 )
            configuration.setDownloadOrgUnitSymbolType( confEdit.getDownloadOrgUnitSymbolType() );
        else
        {
            IGUID ouSymbol = factory.createGUID( confEdit.getDownloadOrgUnitSymbolGUID() );

            try
            {
                configuration.setDownloadOrgUnitSymbolType( m_method.getUserDefinedSymbolNum(ouSymbol) );
                confEdit.setDownloadOrgUnitSymbolType( m_method.getUserDefinedSymbolNum(ouSymbol) );
            }
            catch (AMethodException e) {}
        }

        // Organizational unit part of configuration
        configuration.setOrgUnitSymbolGUID( confEdit.getOrgUnitSymbolGUID() );
        
        // The org-unit symbol follows the same rule.
        if ( confEdit.getOrgUnitSymbolGUID().length() == 0 )
            configuration.setOrgUnitSymbolType( confEdit.getOrgUnitSymbolType() );
        else
        {
            IGUID ouSymbol = factory.createGUID( confEdit.getOrgUnitSymbolGUID() );

            try
            {
                configuration.setOrgUnitSymbolType( m_method.getUserDefinedSymbolNum(ouSymbol) );
                confEdit.setOrgUnitSymbolType( m_method.getUserDefinedSymbolNum(ouSymbol) );
            }
            catch (AMethodException e) {}
        }
        
        // Position symbol part of configuration
        configuration.setPositionSymbolGUID(confEdit.getPositionSymbolGUID());
        
        // The position symbol: copy when no GUID is stored, resolve when one is.
        if(confEdit.getPositionSymbolGUID().length() == 0)
        {
            configuration.setPositionSymbolType(confEdit.getPositionSymbolType());
        } else
        {
            IGUID posSym = factory.createGUID(confEdit.getPositionSymbolGUID());
            try
            {
                configuration.setPositionSymbolType(m_method.getUserDefinedSymbolNum(posSym));
                confEdit.setPositionSymbolType(m_method.getUserDefinedSymbolNum(posSym));
            }
            catch(AMethodException e) { }
        }
        // Roles symbol part of configuration
        configuration.setRolesSymbolGUID(confEdit.getRolesSymbolGUID());
        
        // The roles symbol follows the same rule.
        if(confEdit.getRolesSymbolGUID().length() == 0)
        {
            configuration.setRolesSymbolType(confEdit.getRolesSymbolType());
        } else
        {
            IGUID rolesSym = factory.createGUID(confEdit.getRolesSymbolGUID());
            try
            {
                configuration.setRolesSymbolType(m_method.getUserDefinedSymbolNum(rolesSym));
                confEdit.setRolesSymbolType(m_method.getUserDefinedSymbolNum(rolesSym));
            }
            catch(AMethodException e) { }
        }
        // User symbol part of configuration
        configuration.setUserSymbolGUID(confEdit.getUserSymbolGUID());
        
        // The user symbol follows the same rule.
        if(confEdit.getUserSymbolGUID().length() == 0)
        {
            configuration.setUserSymbolType(confEdit.getUserSymbolType());
        } else
        {
            IGUID usersym = factory.createGUID(confEdit.getUserSymbolGUID());
            try
            {
                configuration.setUserSymbolType(m_method.getUserDefinedSymbolNum(usersym));
                confEdit.setUserSymbolType(m_method.getUserDefinedSymbolNum(usersym));
            }
            catch(AMethodException e) { }
        }
        // Generic doc symbol part of configuration
        configuration.setGenDocSymbolGUID(confEdit.getGenDocSymbolGUID());
        
        // The generic doc symbol follows the same rule.
        if(confEdit.getGenDocSymbolGUID().length() == 0)
        {
            configuration.setGenDocSymbolType(confEdit.getGenDocSymbolType());
        } else
        {
            IGUID genDocGUID = factory.createGUID(confEdit.getGenDocSymbolGUID());
            try
            {
                configuration.setGenDocSymbolType(m_method.getUserDefinedSymbolNum(genDocGUID));
                confEdit.setGenDocSymbolType(m_method.getUserDefinedSymbolNum(genDocGUID));
            }
            catch(AMethodException e) { }
        }
        // Project doc symbol part of configuration
        configuration.setProjDocSymbolGUID(confEdit.getProjDocSymbolGUID());
        
        // The project doc symbol follows the same rule.
        if(confEdit.getProjDocSymbolGUID().length() == 0)
        {
            configuration.setProjDocSymbolType(confEdit.getProjDocSymbolType());
        } else
        {
            IGUID projDocGUID = factory.createGUID(confEdit.getProjDocSymbolGUID());
            try
            {
                configuration.setProjDocSymbolType(m_method.getUserDefinedSymbolNum(projDocGUID));
                confEdit.setProjDocSymbolType(m_method.getUserDefinedSymbolNum(projDocGUID));
            }
            catch(AMethodException e) { }
        }
        // Train doc symbol part of configuration
        configuration.setTrainDocSymbolGUID(confEdit.getTrainDocSymbolGUID());
        
        // The train doc symbol follows the same rule.
        if(confEdit.getTrainDocSymbolGUID().length() == 0)
        {
            configuration.setTrainDocSymbolType(confEdit.getTrainDocSymbolType());
        } else
        {
            IGUID trainSym = factory.createGUID(confEdit.getTrainDocSymbolGUID());
            try
            {
                configuration.setTrainDocSymbolType(m_method.getUserDefinedSymbolNum(trainSym));
                confEdit.setTrainDocSymbolType(m_method.getUserDefinedSymbolNum(trainSym));
            }
            catch(AMethodException e) { }
        }
        // Test doc symbol part of configuration
        configuration.setTestDocSymbolGUID(confEdit.getTestDocSymbolGUID());
        
        // The test doc symbol follows the same rule.
        if(confEdit.getTestDocSymbolGUID().length() == 0)
        {
            configuration.setTestDocSymbolType(confEdit.getTestDocSymbolType());
        } else
        {
            IGUID sysdoc = factory.createGUID(confEdit.getTestDocSymbolGUID());
            try
            {
                configuration.setTestDocSymbolType(m_method.getUserDefinedSymbolNum(sysdoc));
                confEdit.setTestDocSymbolType(m_method.getUserDefinedSymbolNum(sysdoc));
            }
            catch(AMethodException e) { }
        }
        // Co. sys. symbol part of configuration
        configuration.setCoSysSymbolGUID(confEdit.getCoSysSymbolGUID());
        
        // The co-sys symbol follows the same rule.
        if(confEdit.getCoSysSymbolGUID().length() == 0)
        {
            configuration.setCoSysSymbolType(confEdit.getCoSysSymbolType());
        } else
        {
            IGUID coSysGUID = factory.createGUID(confEdit.getCoSysSymbolGUID());
            try
            {
                configuration.setCoSysSymbolType(m_method.getUserDefinedSymbolNum(coSysGUID));
                confEdit.setCoSysSymbolType(m_method.getUserDefinedSymbolNum(coSysGUID));
            }
            catch(AMethodException e) { }
        }
        // Sy. inst. symbols. part of configuration
        configuration.setSysInstSymbolGUID(confEdit.getSysInstSymbolGUID());
        
        // The sys-inst symbol follows the same rule.
        if(confEdit.getSysInstSymbolGUID().length() == 0)
        {
            configuration.setSysInstSymbolType(confEdit.getSysInstSymbolType());
        } else
        {
            IGUID SysIntsGUID = factory.createGUID(confEdit.getSysInstSymbolGUID());
            try
            {
                configuration.setSysInstSymbolType(m_method.getUserDefinedSymbolNum(SysIntsGUID));
                confEdit.setSysInstSymbolType(m_method.getUserDefinedSymbolNum(SysIntsGUID));
            }
            catch(AMethodException e) { }
        }
        // Transaction symbol part of configuration
        configuration.setTxnSymbolGUID(confEdit.getTxnSymbolGUID());
        
        // The last item, the transaction symbol, follows the same rule; on a lookup failure both
        // objects keep their earlier values.
        if(confEdit.getTxnSymbolGUID().length() == 0)
        {
            configuration.setTxnSymbolType(confEdit.getTxnSymbolType());
        } else
        {
            IGUID TxnGUID = factory.createGUID(confEdit.getTxnSymbolGUID());
            try
            {
                configuration.setTxnSymbolType(m_method.getUserDefinedSymbolNum(TxnGUID));
                confEdit.setTxnSymbolType(m_method.getUserDefinedSymbolNum(TxnGUID));
            }
            catch(AMethodException e) { }
        }
    }
}
