/*
 * Lazily builds, once per instance, a table from each allowed model type number to its model type
 * entry and the layout algorithm classes of its allowed scripts, then answers queries from that
 * table. Model names for a given algorithm are returned sorted with the text helper's comparator.
 * UML model types are treated separately when the licence flag, read once at construction, allows
 * the UML designer.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.method;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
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

public class AMethodCache
{
    private final IMethod m_method;
    private final boolean m_umlDesignerAllowedByLicenseKey;
    /**
     * Null until the first query; getModelInfoTypeTbl fills it and later calls reuse it.
     */
    private Hashtable m_modelInfoTable;

    public AMethodCache(final IMethod method, final IClientContainer clientContainer)
    {
        this.m_modelInfoTable = null;
        this.m_method = method;
        this.m_umlDesignerAllowedByLicenseKey = ADesignerComponent.getDesignerComponent(clientContainer).umlDesignerAllowedByLicenseKey();
    }

    /**
     * A model type whose entry or scripts cannot be read is logged and left out, so the table can
     * hold fewer types than the method allows. A type with no scripts gets 9 as its only algorithm
     * class.
     */
    private Hashtable getModelInfoTypeTbl()
    {
        if (this.m_modelInfoTable == null)
        {
            final Set allowedModelTypeNums = this.m_method.getAllowedModelTypeNums();
            this.m_modelInfoTable = new Hashtable(allowedModelTypeNums.size());
            for (final Object modelTypeNum : allowedModelTypeNums)
            {
                try
                {
                    final Integer n = (Integer) modelTypeNum;
                    final ModelTypeTbl modelTypeTblEntry = this.m_method.getModelTypeTblEntry(n);
                    final Iterator<Integer> iterator2 = this.m_method.getAllowedScriptNums(n).iterator();
                    final ArrayList list = new ArrayList();
                    while (iterator2.hasNext())
                    {
                        final Integer n2 = iterator2.next();
                        // Script numbers are mapped to algorithm classes, so later queries match
                        // against classes, not script numbers.
                        list.add(new Integer(LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(n2)));
                    }
                    if (list.isEmpty())
                    {
                        list.add(new Integer(9));
                    }
                    this.m_modelInfoTable.put(n, new AModelInfo(modelTypeTblEntry, list));
                }
                catch (AMethodException ex)
                {
                    ADebug.printStackTrace(ex);
                }
            }
        }
        return this.m_modelInfoTable;
    }

    public ArrayList getModelNamesByLayoutAlgorithm(final int algorithm)
    {
        final ArrayList list = new ArrayList();
        final Hashtable modelInfoTypeTbl = this.getModelInfoTypeTbl();
        for (final Object entry : modelInfoTypeTbl.entrySet())
        {
            final AModelInfo modelInfo = (AModelInfo) ((Map.Entry) entry).getValue();
            // With the UML flag set, a UML model type matches only algorithm 10, and only if it
            // has a UML layout; its script list is not consulted. Every other type matches when
            // its algorithm list contains the requested value.
            if (this.m_umlDesignerAllowedByLicenseKey && UmlArisUtility.isUmlModel(modelInfo.m_mtt.ModelTypeNum))
            {
                if (algorithm != 10 || !UmlArisUtility.hasUmlLayout(modelInfo.m_mtt.ModelTypeNum))
                {
                    continue;
                }
                list.add(modelInfo.m_mtt.ModelName);
            }
            else
            {
                if (!modelInfo.m_algoNums.contains(new Integer(algorithm)))
                {
                    continue;
                }
                list.add(modelInfo.m_mtt.ModelName);
            }
        }
        Collections.sort(list, ATextHelper.getStringComparator());
        return list;
    }

    /**
     * A type number missing from the table, for example one whose entry failed to load, makes the
     * cast result null and throws a NullPointerException.
     */
    public ModelTypeTbl getModelInfo(final int i)
    {
        return ((AModelInfo) this.getModelInfoTypeTbl().get(new Integer(i))).m_mtt;
    }
}
