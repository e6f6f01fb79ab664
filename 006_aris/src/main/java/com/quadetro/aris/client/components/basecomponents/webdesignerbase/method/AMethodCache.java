/*
 * Gives the designer model-type data from a method object through a table that is built on first
 * use. For each allowed model type number, the table holds the type's ModelTypeTbl entry and the
 * layout algorithms converted from its allowed scripts. Both query methods read only this table,
 * so the method is consulted once per model type. The UML license flag, fixed at construction,
 * decides how UML model types are matched by layout algorithm.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.method;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Hilfsklasse um Methodendaten für den Designer zu ermitteln.
 */
public class AMethodCache {
    
    public AMethodCache(IMethod method,
                        final IClientContainer container){
        m_method = method;
        // The license flag is read once here and kept, so a later license change does not affect
        // the lookups of this instance.
        m_umlDesignerAllowedByLicenseKey = ADesignerComponent.getDesignerComponent(container).umlDesignerAllowedByLicenseKey();
    }
    
    //****************************************************************
    //****************************************************************
    //
    // Model Informationen
    //
    //****************************************************************

    /**
     * Methode
     */
    private final IMethod m_method;
    /**
     * true, falls die UML Lizenz vorhanden ist.
     */
    private final boolean m_umlDesignerAllowedByLicenseKey;

    /**
     * Tabelle von {@link AModelInfo}-Objekten, die zu den Modell-Typ-Nummern hinterlegt sind.
     */
    private Hashtable m_modelInfoTable = null;

    /**
     * Liefert die Tabelle von {@link AModelInfo}-Objekten, die zu den Modell-Typ-Nummern hinterlegt sind.
     * 
     * @return Tabelle von {@link AModelInfo}-Objekte: Key: Integer: ModelTypenNummer, Value: AModelInfo
     */
    private Hashtable getModelInfoTypeTbl() {
        // The table is filled only on the first call and reused afterwards, so model types added
        // to the method later are not picked up.
        if (m_modelInfoTable == null) {
            ArrayList algoNums;
            ModelTypeTbl modelTypeTbl;
            Set allowedModelTypeNums = m_method.getAllowedModelTypeNums();
            m_modelInfoTable = new Hashtable(allowedModelTypeNums.size());
            for (Iterator modelTypeNumIterator = allowedModelTypeNums.iterator(); modelTypeNumIterator.hasNext();){
                try {
                    Integer modelTypeNum = (Integer) modelTypeNumIterator.next();
                    modelTypeTbl = m_method.getModelTypeTblEntry(modelTypeNum);
                    // Each allowed script number is converted to its ALayoutParamSet algorithm, so
                    // callers filter by param-set algorithm and not by raw script number.
                    Iterator allowedScriptNumsIterator = m_method.getAllowedScriptNums(modelTypeNum).iterator();
                    algoNums = new ArrayList();
                    while (allowedScriptNumsIterator.hasNext()) {
                        Integer layoutAlgorithm = (Integer) allowedScriptNumsIterator.next();
                        algoNums.add(new Integer(ALayoutParamSet.layouterAlgoToParamSetAlgo(layoutAlgorithm.intValue())));
                    }
                    // A model type with no allowed scripts still gets the single fallback
                    // algorithm 7, so it is listed when that algorithm is queried.
                    if (algoNums.isEmpty()) {
                        algoNums.add(new Integer(7));
                    }
                    m_modelInfoTable.put(modelTypeNum, new AModelInfo(modelTypeTbl, algoNums));
                } catch (AMethodException e) {
                    // A model type whose entry lookup fails is logged and left out of the table,
                    // so neither query method knows it.
                    ADebug.printStackTrace( e );
                }
            }
        }
        return m_modelInfoTable;
    }
    
    /**
     * Liefert alle Modellnamen, die ein bestimmtes Skript unterstützen.
     *
     * @param layoutAlgorithm Layoutalgorithmus aus ALayoutParamSet
     *          (<tt>IModelLayoutTypeNumKey</tt>)
     * @return ArrayList von Strings
     */    
    public ArrayList getModelNamesByLayoutAlgorithm (int layoutAlgorithm){
        ArrayList result = new ArrayList();
        for (Iterator keyIter = getModelInfoTypeTbl().entrySet().iterator(); keyIter.hasNext(); ) {
            AModelInfo element = (AModelInfo)((Map.Entry) keyIter.next()).getValue();
            // With the license, UML types ignore their own algorithm list: a UML type with a UML
            // layout is returned for algorithm 8 only, and for any other algorithm it is never
            // returned.
            if (m_umlDesignerAllowedByLicenseKey == true &&
                UmlArisUtility.isUmlModel(element.m_mtt.ModelTypeNum)) {
                // UML-Modelle werden nur über den UML-Algorithmus (8) geliefert
                if (layoutAlgorithm == 8 && UmlArisUtility.hasUmlLayout(element.m_mtt.ModelTypeNum)) {
                    result.add(element.m_mtt.ModelName);
                }
                continue;
            }
            if (element.m_algoNums.contains(new Integer(layoutAlgorithm))) {
                result.add(element.m_mtt.ModelName);
            }
        }
        // Sorting with the text helper's comparator gives a stable name order, whatever order the
        // Hashtable iterates in.
        Collections.sort(result, ATextHelper.getStringComparator());
        return result;
    }

    /**
     * Liefert die ModelTypeTbl für die übergebene Modell-Typ-Nummer
     *
     * @param modelTypeNum Moduell-Typ-Nummer Nummer
     * @return ModelTypeTbl
     * @see IModelTypeNumKey
     */    
    public ModelTypeTbl getModelInfo (int modelTypeNum){
        // The type number must be in the table; for an unknown or skipped type, get returns null
        // and reading m_mtt throws a NullPointerException.
        return ((AModelInfo) getModelInfoTypeTbl().get(new Integer(modelTypeNum))).m_mtt;
    }
    
}
