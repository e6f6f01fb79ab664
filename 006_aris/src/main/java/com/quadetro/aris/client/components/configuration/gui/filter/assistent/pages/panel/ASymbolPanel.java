/*
 * Lets the user pick, for each selected model type, which symbols a filter allows, and writes the
 * choices into an AModelSymbolMap. The left list of model types and the symbol checkbox panel are
 * built once in the constructor. activate must run before any update, because update reads the map
 * that activate stores. When the model selection changes, AUpdateableSymbolPanel.update works out
 * which symbols may be offered and which boxes are checked. The checked and unchecked symbols then
 * flow back through updateDataFromUserInputPanel into the shared map.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Erlaubt die Auswahl von Symbolen
 */
public class ASymbolPanel extends ADefinitionPanel implements IUpdateData {

    /**
     * Shared with the inner panel, which hands it to the symbol chooser so it can draw icons.
     */
    private ASymbolIconProvider m_symbolProvider;

    private IFilterMetaInformation m_FilterMetaInformation;

    /**
     * Stays null until activate is called; the inner panel reads it on every update and
     * getModelObjOccMap returns it.
     */
    private AModelSymbolMap m_ModelSymbolMap;

    private AMethodListBoxLeftPanel m_leftPanel;

    private String m_label;

    private boolean m_readOnly;

    /**
     * The method's allowed symbols that are user defined, collected once in the constructor;
     * getNewSymbolNumsFromModels uses them to add variants whose original symbol is offered.
     */
    private ArrayList<Integer> m_userDefSymbols;

    /**
     * Konstruktor
     * 
     * @param filterInput
     *            - AFilterInput
     * @param label
     *            - Dialog-Seite
     */
    public ASymbolPanel(AFilterInput filterInput, String label) {
        super(filterInput);
        m_label = label;
        m_FilterMetaInformation = filterInput.getFilterInformation();
        m_symbolProvider = filterInput.getSymbolProvider();
        m_userDefSymbols = new ArrayList<Integer>();
        // Filled before createPanels runs, so the list is ready by the time any panel it builds
        // calls back into this object.
        IMethod method = filterInput.getMethod();
        for (Integer s : method.getAllowedSymbolNums()) {
            if (method.isUserDefinedSymbol(s))
                m_userDefSymbols.add(s);
        }
        createPanels(m_label);
    }

    /**
     * Aktiviert das Panel
     */
    public void activate(AModelSymbolMap modelSymbolMap) {
        m_ModelSymbolMap = modelSymbolMap;
        // reset clears the remembered model selection, so the next update rebuilds the object type
        // list even if the same models are selected again.
        AUpdateableSymbolPanel symbolPanel = (AUpdateableSymbolPanel) getPanelForUserInput();
        symbolPanel.reset();
        // Starts with every object type the filter knows; update narrows this once models are
        // chosen.
        symbolPanel.setObjectTypeNums(m_FilterMetaInformation.getObjTypes());
        setFirstSelection();
    }

    /**
     * Bisher gewählte Symbole 
     * 
     * @return AModelSymbolMap - gewählte Symbole
     */
    public AModelSymbolMap getModelObjOccMap() {
        // Pushes any pending input from the checkbox panel into the map first, so the caller does
        // not get stale choices.
        updateData();
        return m_ModelSymbolMap;
    }
    
    /**
     * Gibt alle gewählten Model/Object Typen Kombinationen zurück.
     * 
     * @return Array von Model Typ Nummern
     */
    public int[] getSelectedModelTypes() {
        return m_leftPanel.getSelectedTypes();
    }

    @Override
    protected AListBoxItemType[] getAllItems() {
        return getFactory()
                .createModelListBoxItemTypes(m_FilterMetaInformation.getModelTypes());
    }

    /**
     * Holt alle Model Typ Nummern, die angezeigt werden sollen
     * 
     * @return Feld von Model Typ Nummern
     */
    protected int[] getAllModelTypes() {
        return m_FilterMetaInformation.getModelTypes();
    }
    
    /**
     * AOrderedSymbolContent soll zum Transfer verwendet werden.
     */
    private static class ASymbolDataTransfer extends ADataTransfer {
        
        @Override
        ACloneable createValue(int typeNumber) {
            return new AOrderedSymbolContent(typeNumber);
        }
    }

    @Override
    public void updateDataFromUserInputPanel(int[] modelTypeNums, Object value) {
        // value is the ACheckInformation built by getData; the transfer writes
        // AOrderedSymbolContent entries into m_ModelSymbolMap for every given model type.
        new ASymbolDataTransfer().updateData((ACheckInformation) value, modelTypeNums, m_ModelSymbolMap);
    }

    /**
     * Vom Client zu verbindendes Panel zum Wählen von Symbollen 
     */
    @Override
    protected ALabelPanel createPanelForUserInput() {
        return new AUpdateableSymbolPanel(getBundle(), m_FilterMetaInformation.getMethod(),m_symbolProvider);
    }

    @Override
    protected ADataSourcePanel createDataSourcePanel() {
        // Created once and reused, so repeated calls hand back the same left panel and keep its
        // selection.
        if (m_leftPanel == null) {
            m_leftPanel = new AMethodListBoxLeftPanel(getBundle(),
                    "ID_FILTER_WIZARD.SymbolPage.ModelTypes.DBI");
        } 
        return m_leftPanel;
    }

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents() {
        return ((AUpdateableSymbolPanel) getPanelForUserInput()).getReadOnlyComponents();
    }

    /**
     * Klasse ermöglicht die Anpassung, der Symbol-Auswahl, bei Modelle-Auswahl.
     */
    private class AUpdateableSymbolPanel extends AChooseSymbolsPanel implements IUpdateableTypePanel {

        
        /**
         * Null after reset, so Arrays.equals fails on the next update and the object types are
         * recomputed.
         */
        private int[] m_lastModelTypeNums;

        /**
         * Konstruktor
         * 
         * @param bundle - IResourceBundle
         * @param method - IMethod
         * @param symbolProvider - ASymbolIconProvider
         */
        AUpdateableSymbolPanel(IResourceBundle bundle, IMethod method, ASymbolIconProvider symbolProvider) {
            super(bundle, method, symbolProvider, ASymbolPanel.this);
        }

        public Object getData() {
            // Packs both the checked and the unchecked symbols, so the transfer can add the first
            // and remove the second.
            return new ACheckInformation(getCheckedTypes(), getUncheckedTypes());
        }

        public void update(int[] modelTypeNums) {
            AGuiHelper.setWaitCursor(this,true);
            // In read-only mode the table's enabled state is left untouched.
            if(!m_readOnly){
                // Alle Models prüfen
                boolean noModelForbidden = true;
                // Stops at the first forbidden model; with no models selected the table stays
                // enabled.
                for (int i=modelTypeNums.length-1 ; i>=0 && noModelForbidden ; i--) {
                    noModelForbidden = noModelForbidden && m_Method.isAllowedModel(modelTypeNums[i]);
                }
                m_SymbolTable.setEnabled(noModelForbidden);
            }
            int[] newAllowedSymbols = getNewSymbolNumsFromModels(modelTypeNums);
            
            // Object types are recomputed only when the model selection really changed, while the
            // symbols and checks below are refreshed on every call.
            if (!Arrays.equals(m_lastModelTypeNums, modelTypeNums)) {
                int[] allowedObjectDefs = null;
                if (newAllowedSymbols.length > 0) {
                    // Nur wenn Symbole zur Auswahl stehen, macht es Sinn, dass passende Objekte rauszusuchen. 
                    allowedObjectDefs = getAllowedObjDefs(modelTypeNums);
                } else {
                    allowedObjectDefs = new int[0];
                }
                setObjectTypeNums(allowedObjectDefs);
                m_lastModelTypeNums = modelTypeNums;
            } 
            
            // The symbols are applied before the check states, so the checks refer to the symbols
            // now shown.
            setAllowedSymbolNumsForModels(newAllowedSymbols);
            updateCheckInformation(getCheckInformation(modelTypeNums));
            AGuiHelper.setWaitCursor(this,false);
        }

        /**
         * Vergisst die zuletzt verwendeten Model Typ Nummern.
         */
        void reset() {
            m_lastModelTypeNums = null;
        }

        /**
         * Holt Object Typ Nummern, die dem Filter erlaubt sind.
         * 
         * @param modelTypeNums
         *            - Model Typ Nummern 
         * @return Feld von Object Typ Nummern
         */
        private int[] getAllowedObjDefs(int[] modelTypeNums) {
            // Keeps only object definitions that are also among the filter's own object types.
            Set<Integer> allowedObjDefs = m_FilterMetaInformation.getAllowedObjDefs(modelTypeNums);
            allowedObjDefs.retainAll(AArrayConverter.convertIntArray(m_FilterMetaInformation
                    .getObjTypes()));
            return AArrayConverter.convertIntegerCollection(allowedObjDefs);
        }

        /**
         * Holt Symbole, die auszuwählen sind
         * 
         * @param modelTypeNums
         *            - Model Typ Nummern
         * @return Feld von Symbol Nummern
         */
        private int[] getNewSymbolNumsFromModels(int[] modelTypeNums) {
            Set<Integer> allowedSymbols = new HashSet<Integer>();

            // Seeds the set from the first model: its allowed symbols plus any already chosen for
            // it in the map.
            if (modelTypeNums.length > 0) {
                // es wird bei jedem Symbol level auf das, des global selektierten Modells geachtet
                Set<Integer> all = m_FilterMetaInformation.getAllowedSymbols(modelTypeNums[0]);
                for(Integer s:all) allowedSymbols.add(s);

                for (Iterator symIterator = m_ModelSymbolMap.getSymbolNums(modelTypeNums[0]).iterator(); symIterator.hasNext();) {
                    AOrderedSymbolContent symContent = (AOrderedSymbolContent) symIterator.next();
                    allowedSymbols.add(symContent.getSymbolTypeNum());
                }
            }

            // Each later model adds its chosen symbols and then cuts the set down to what that
            // model allows. Example: model A allows {1,2,3} and has {4} chosen, and model B allows
            // {2,4,5} with nothing chosen; this gives {1,2,3,4}, then {2,4}.
            for (int i = 1; i < modelTypeNums.length; i++) {
                int modelType = modelTypeNums[i];
                for (Iterator symIterator = m_ModelSymbolMap.getSymbolNums(modelType).iterator(); symIterator.hasNext();) {
                    AOrderedSymbolContent symContent = (AOrderedSymbolContent) symIterator.next();
                    allowedSymbols.add(symContent.getSymbolTypeNum());
                }
                allowedSymbols.retainAll(m_FilterMetaInformation
                        .getAllowedSymbols(modelType));
            }


            // User-defined symbols are removed here and only added back by the two rules below.
            Iterator<Integer> it = allowedSymbols.iterator();
            while(it.hasNext()){
                Integer s = it.next();
                if (m_Method.isUserDefinedSymbol(s))
                    it.remove();
            }

            // Adds user-defined symbols that occur in the filter's data for a selected model but
            // are not among the method's own user-defined symbols.
            AModelSymbolMap occMap = m_FilterMetaInformation.getModelObjOccMap();
            for (int i = modelTypeNums.length - 1; i >= 0; i--) {
                int model = modelTypeNums[i];
                for (Iterator symIterator = occMap.getSymbolNums(model).iterator(); symIterator.hasNext();) {
                    AOrderedSymbolContent symbol = (AOrderedSymbolContent) symIterator.next();
                    if (m_Method.isUserDefinedSymbol(symbol.getSymbolTypeNum()) && !m_userDefSymbols.contains(symbol.getSymbolTypeNum()))
                        allowedSymbols.add(symbol.getSymbolTypeNum());
                }

            }

            // A method user-defined symbol is offered whenever its original symbol number is
            // already in the set.
            for (Integer userDefSymbol : m_userDefSymbols) {
                if (allowedSymbols.contains(m_Method.getOrgSymbolNum(userDefSymbol)))
                    allowedSymbols.add(userDefSymbol);
            }

            return AArrayConverter.convertIntegerCollection(allowedSymbols);

        }

        /**
         * Ändert den Status der Checkboxen
         * 
         * @param checkComputer
         *            - ACheckComputer
         */
        private void updateCheckInformation(ACheckComputer checkComputer) {
            // Checked symbols get a tick, and undefined ones get the checkbox's undefined state.
            ACheckInformation symbolCheckInformation = checkComputer.getCheckInformation();
            checkTypes(symbolCheckInformation.getCheckedTypeNums());
            setUndefinedTypes(symbolCheckInformation.getUndefinedTypeNums());
        }

        /**
         * Holt Nummern der anzuhakenden Checkboxen
         * 
         * @param modelTypeNums
         *            - Model Typ Nummern
         * @return ACheckComputer
         */
        private ACheckComputer getCheckInformation(int[] modelTypeNums) {
            // Sized with the number of selected models; every symbol chosen for each model is
            // counted, and duplicates across models are passed in each time.
            ACheckComputer checkComputer = new ACheckComputer(modelTypeNums.length);
            for (int i = 0; i < modelTypeNums.length; i++) {
                for (Iterator symIterator = m_ModelSymbolMap.getSymbolNums(modelTypeNums[i]).iterator(); symIterator.hasNext();) {
                    AOrderedSymbolContent symbol = (AOrderedSymbolContent) symIterator.next();
                    checkComputer.addTypeNumber(symbol.getSymbolTypeNum());
                }
            }
            return checkComputer;
        }

    }

    /**
     * Only stores the flag; update reads it to decide whether to touch the symbol table's enabled
     * state.
     */
    public void setReadOnly(boolean readOnly){
        m_readOnly = readOnly;
    }

}
