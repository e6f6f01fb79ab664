/*
 * Wraps the method that the designer context supplies behind typed accessors and memoizes the
 * lookups a designer repeats: attribute type entries, sorted allowed connections between two
 * symbols, special-arrow flags, and allowed connection sources and targets. Each cached query
 * builds a key from model and symbol or type numbers and checks a per-instance map. On a miss it
 * asks the method and stores the answer, so later hits return the same array or set object. Static
 * helpers turn a symbol's template into pen, brush and effect settings and resolve item type
 * names, returning null, false or an empty string when the data is absent.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.method;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.config.template.ATemplateHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

public class ADesignerMethod implements IAttrTypeTblNum
{
    /**
     * The method is read through this context on every call to getMethod, so each accessor sees
     * whatever method the context returns at that moment.
     */
    private final ADesignerContext m_context;
    /**
     * Attribute type entries keyed by attribute type number, filled lazily by getAttrTypeTblEntry.
     */
    private final Map<Integer, AttrTypeTbl> m_cachedAttrTypeTbls = new HashMap<>();
    /**
     * Sorted allowed-connection arrays keyed by model type number and the source and target symbol
     * numbers.
     */
    private final Map m_CxnInfoTable = new HashMap();
    /**
     * Caches, per connection type number and item kind, whether any attribute types exist for a
     * special arrow.
     */
    private final Map<APair<Integer, Integer>, Boolean> m_cachedSpecialArrowInfos = new HashMap();
    /**
     * Allowed target sets keyed by symbol number, object definition type and model type.
     */
    private final Map m_allowdCxnTargets = new HashMap();
    /**
     * Allowed source sets with the same key layout as the target map but kept apart, so source and
     * target answers never mix.
     */
    private final Map m_allowdCxnSources = new HashMap();

    /**
     * All eight accessors return the same method object narrowed to one interface, so a caller
     * depends only on the part it uses.
     */
    public IAttributeMethod getAttributeMethod()
    {
        return getMethod();
    }

    public IConnectionMethod getConnectionMethod()
    {
        return getMethod();
    }

    public IMiscMethod getMiscMethod()
    {
        return getMethod();
    }

    public IModelMethod getModelMethod()
    {
        return getMethod();
    }

    public IObjectMethod getObjectMethod()
    {
        return getMethod();
    }

    public ISymbolMethod getSymbolMethod()
    {
        return getMethod();
    }

    public ILaneMethod getLaneMethod()
    {
        return getMethod();
    }

    public IMethod getFullMethod()
    {
        return getMethod();
    }

    public ADesignerMethod(final ADesignerContext context)
    {
        // The context must not be null, because every lookup goes through it.
        ADebug.Assert(context != null);
        m_context = context;
    }

    private IMethod getMethod()
    {
        return m_context.getMethod();
    }

    /**
     * The first call for a number asks the attribute method and stores the entry, and later calls
     * return the stored one. A lookup that throws stores nothing, so the next call tries again. A
     * null answer is stored but reads back as a miss, so it is fetched again each time.
     */
    public AttrTypeTbl getAttrTypeTblEntry(final int attrTypeNum) throws AMethodException
    {
        AttrTypeTbl attrTypeTblEntry = m_cachedAttrTypeTbls.get(attrTypeNum);
        if (attrTypeTblEntry == null)
        {
            attrTypeTblEntry = getAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
            m_cachedAttrTypeTbls.put(attrTypeNum, attrTypeTblEntry);
        }
        return attrTypeTblEntry;
    }

    /**
     * Returns false only for 112 and 113 and true for every other value.
     */
    public static boolean canWrite(final int n)
    {
        switch (n)
        {
            case 112:
            case 113:
            {
                return false;
            }
            default:
            {
                return true;
            }
        }
    }

    public SymbolTbl getSymbolTbl(final int n) throws AMethodException
    {
        return getSymbolMethod().getSymbolTblEntry(n);
    }

    public boolean isDefaultSymbol(final int n, final int n2)
    {
        return AMethodHelper.isDefaultSymbol(getModelMethod(), n, n2);
    }

    public int getSymbolForObjOcc(final AModel aModel, final AObjDef aObjDef)
    {
        return AMethodHelper.getSymbolForObjOcc(getFullMethod(), aModel, aObjDef);
    }

    /**
     * Elements must be Integer symbol numbers. Any number whose lookup throws is skipped, so the
     * result can be shorter than the collection.
     */
    private SymbolTbl[] getSymbolTblFromNums(final Collection collection)
    {
        final ArrayList list = new ArrayList<Object>(collection.size());
        for (final Object n : collection)
        {
            try
            {
                list.add(this.getSymbolTbl((Integer) n));
            }
            catch (AMethodException ex)
            {
            }
        }
        return (SymbolTbl[]) list.toArray(new SymbolTbl[list.size()]);
    }

    /**
     * On a miss the entries are sorted by their order number for this model and symbol pair before
     * caching. Every caller then shares that one sorted array and must not reorder it.
     */
    public CxnBaseTypeTbl[] getAllowedCxns(final AModel aModel, final AObjOcc aObjOcc, final AObjOcc aObjOcc2)
    {
        final AMultiIntKey key = new AMultiIntKey(aModel.getTypeNum(), aObjOcc.getSymbolNum(), aObjOcc2.getSymbolNum());
        CxnBaseTypeTbl[] array = (CxnBaseTypeTbl[])this.m_CxnInfoTable.get(key);
        if (array == null)
        {
            array = getAllowedCxns(aModel.getModelType(), aObjOcc.getSymbolNum(), aObjOcc2.getSymbolNum());
            Arrays.sort(array, new ACxnBaseTypeTblComparator(getMethod(), aModel.getTypeNum(), aObjOcc.getSymbolNum(), aObjOcc2.getSymbolNum()));
            this.m_CxnInfoTable.put(key, array);
        }
        return array;
    }

    /**
     * An empty list of special-arrow attribute types from the helper yields false. The answer is
     * cached either way, so the helper runs once per key.
     */
    public boolean canHaveSpecialArrow(final ACxnDef aCxnDef)
    {
        final int typeNum = aCxnDef.getTypeNum();
        final int itemKind = aCxnDef.getItemKind();
        final APair<Integer, Integer> key = new APair<Integer, Integer>(typeNum, itemKind);
        Boolean b = this.m_cachedSpecialArrowInfos.get(key);
        if (b == null)
        {
            b = !AMethodHelper.getATNsForSpecialArrow(getFullMethod(), typeNum, itemKind).isEmpty();
            this.m_cachedSpecialArrowInfos.put(key, b);
        }
        return b;
    }

    /**
     * All eight numbers pass straight through to the lane method, and a method failure becomes -1.
     */
    public int getAutomaticCxn(final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8)
    {
        try
        {
            return getLaneMethod().getAutomaticCxn(n, n2, n3, n4, n5, n6, n7, n8);
        }
        catch (AMethodException ex)
        {
            return -1;
        }
    }

    /**
     * Returns the symbols allowed in model type n, with false as the second argument, leaving out
     * any symbol whose entry cannot be read.
     */
    public SymbolTbl[] getSymbolTblForModel(final int n)
    {
        return this.getSymbolTblFromNums(getModelMethod().getAllowedSymbolsToModel(n, false));
    }

    /**
     * Reads the object type of each symbol to query allowed connection base type numbers, then
     * resolves each number in set iteration order. Any method failure, including an unknown
     * symbol, yields an empty array. An entry that cannot be read is left as null in the array.
     */
    public CxnBaseTypeTbl[] getAllowedCxns(final int n, final int n2, final int n3)
    {
        try
        {
            final Set allowedCxns = getConnectionMethod().getAllowedCxns(n, n2, n3, this.getSymbolTbl(n2).ObjTypeNum, this.getSymbolTbl(n3).ObjTypeNum);
            final CxnBaseTypeTbl[] array = new CxnBaseTypeTbl[allowedCxns.size()];
            final Iterator iterator = allowedCxns.iterator();
            int n4 = 0;
            while (iterator.hasNext())
            {
                array[n4++] = this.getCxnBaseTypeTblEntry((Integer)iterator.next());
            }
            return array;
        }
        catch (AMethodException ex)
        {
            return new CxnBaseTypeTbl[0];
        }
    }

    /**
     * Returns the entry's UniqueStyle flag, and false when the lookup fails.
     */
    public static boolean isUniqueCxn(final IConnectionMethod connectionMethod, final int n)
    {
        try
        {
            return connectionMethod.getCxnBaseTypeTblEntry(n).UniqueStyle;
        }
        catch (AMethodException ex)
        {
            return false;
        }
    }

    /**
     * The returned set is the cached instance, shared with every later caller that uses the same
     * key.
     */
    public Set getAllowedCxnTargets(final AModel aModel, final AObjOcc aObjOcc)
    {
        final int symbolNum = aObjOcc.getSymbolNum();
        final int typeNum = aObjOcc.getObjDef().getTypeNum();
        final int modelType = aModel.getModelType();
        final AMultiIntKey key = new AMultiIntKey(symbolNum, typeNum, modelType);
        Set allowedCxnTargets = (Set) this.m_allowdCxnTargets.get(key);
        if (allowedCxnTargets == null)
        {
            allowedCxnTargets = getConnectionMethod().getAllowedCxnTargets(modelType, symbolNum, typeNum);
            this.m_allowdCxnTargets.put(key, allowedCxnTargets);
        }
        return allowedCxnTargets;
    }

    public Set getAllowedCxnSources(final AModel aModel, final AObjOcc aObjOcc)
    {
        final int modelType = aModel.getModelType();
        final int symbolNum = aObjOcc.getSymbolNum();
        final int typeNum = aObjOcc.getObjDef().getTypeNum();
        final AMultiIntKey key = new AMultiIntKey(symbolNum, typeNum, modelType);
        Set allowedCxnSources = (Set) this.m_allowdCxnSources.get(key);
        if (allowedCxnSources == null)
        {
            allowedCxnSources = getConnectionMethod().getAllowedCxnSources(modelType, symbolNum, typeNum);
            this.m_allowdCxnSources.put(key, allowedCxnSources);
        }
        return allowedCxnSources;
    }

    /**
     * A failed lookup trips a debug assertion and returns null, so callers must allow for null.
     */
    public CxnBaseTypeTbl getCxnBaseTypeTblEntry(final int n)
    {
        try
        {
            return getConnectionMethod().getCxnBaseTypeTblEntry(n);
        }
        catch (AMethodException ex)
        {
            ADebug.Assert(false);
            return null;
        }
    }

    /**
     * True exactly when a text-position entry exists for the object's type number, n and 1; the
     * thrown method exception is what signals that none exists.
     */
    public boolean wantsNameAfterCreation(final AObjOcc aObjOcc, final int n)
    {
        try
        {
            getModelMethod().getObjTypeTextPosTblEntry(aObjOcc.getObjDef().getTypeNum(), n, 1);
            return true;
        }
        catch (AMethodException ex)
        {
            return false;
        }
    }

    public int getSymbolForModel(final AModel aModel, final int n, final AObjDef aObjDef)
    {
        return AMethodHelper.getSymbolForModel(getFullMethod(), aModel, n, aObjDef);
    }

    public int getLayoutAlgorithm(final int n)
    {
        return AModelHelper.getLayAlgonum(getFullMethod(), n);
    }

    /**
     * Goes through the designer component's container and its resource controller, passing the
     * current method and null as the last argument.
     */
    public Icon getIcon(final int n, final int n2, final boolean b, final boolean b2)
    {
        return m_context.getDesignerComponent().getContainer().getResourceController().getIcon(getMethod(), n, n2, b, b2, null);
    }

    /**
     * Returns null when the template or symbol entry is missing or when none of the mask bits
     * 0x100, 0x200 and 0x400 is set. Any unset bit keeps its default: the default object
     * occurrence pen colour, width 1 and style 0. For example, mask 0x200 with border width 3
     * gives a pen of style 0 and width 3 in the default colour.
     */
    public static AGraphicsPen getPenForSymbol(final int n, final IDesignerTemplate designerTemplate)
    {
        if (designerTemplate == null)
        {
            return null;
        }
        final IDesignerConfTemplSymbol symbolTemplate = designerTemplate.getSymbolTemplate(n);
        if (symbolTemplate == null)
        {
            return null;
        }
        if ((symbolTemplate.getMask() & 0x700) == 0x0)
        {
            return null;
        }
        Color objocc_PEN_COLOR = IDesignerObjOcc.DEFAULT_OBJOCC_PEN_COLOR;
        int n2 = 1;
        int n3 = 0;
        if ((symbolTemplate.getMask() & 0x100) != 0x0)
        {
            objocc_PEN_COLOR = AGraphicsBrush.toJavaColor(symbolTemplate.getBorderColor());
        }
        if ((symbolTemplate.getMask() & 0x200) != 0x0)
        {
            n2 = symbolTemplate.getBorderWidth();
        }
        if ((symbolTemplate.getMask() & 0x400) != 0x0)
        {
            n3 = symbolTemplate.getBorderStyle();
        }
        return new AGraphicsPen(n3, n2, objocc_PEN_COLOR);
    }

    /**
     * Returns null for a missing template or symbol entry; otherwise the drawer applies the symbol
     * template to a null starting brush.
     */
    public static AGraphicsBrush getBrushForSymbol(final int n, final IDesignerTemplate designerTemplate)
    {
        if (designerTemplate == null)
        {
            return null;
        }
        final IDesignerConfTemplSymbol symbolTemplate = designerTemplate.getSymbolTemplate(n);
        if (symbolTemplate == null)
        {
            return null;
        }
        return AObjOccDrawer.applyTemplate(symbolTemplate, (AGraphicsBrush) null);
    }

    /**
     * True only when the template helper reports a symbol effect for the mask and bit 0x10000 is
     * also set.
     */
    public static boolean getSymbolEffectForSymbol(final int n, final IDesignerTemplate designerTemplate)
    {
        if (designerTemplate == null)
        {
            return false;
        }
        final IDesignerConfTemplSymbol symbolTemplate = designerTemplate.getSymbolTemplate(n);
        if (symbolTemplate == null)
        {
            return false;
        }
        if (ATemplateHelper.hasSymbolEffect(symbolTemplate.getMask()))
        {
            return (symbolTemplate.getMask() & 0x10000) != 0x0;
        }
        return false;
    }

    /**
     * The metafile comes from the shared metafile cache for this symbol number, looked up with the
     * current method.
     */
    public AMetafile getMF(final int n)
    {
        return AMetafileCache.getMetafileForObjOccWithSymbol(n, getMethod());
    }

    /**
     * Checks whether model number n is in the set of models that allow connection n2; n is boxed
     * so that contains matches by equals.
     */
    public boolean isAllowedInModel(final int n, final int n2)
    {
        return getFullMethod().getAllowedModelsToCxn(n2).contains(new Integer(n));
    }

    /**
     * The anonymous info reports item kind 10009 with the given type and default symbol. Its
     * display format is read from the current model options each time getFormat is called. A
     * method failure yields an empty string.
     */
    public static String getObjDefItemTypeName(final IMiscMethod miscMethod, int type, int defaultSymbol)
    {
        try
        {
            return miscMethod.getItemTypeName(new IItemTypeInfo()
            {
                @Override
                public int getItemKindNum()
                {
                    return 10009;
                }

                @Override
                public int getItemTypeNum()
                {
                    return type;
                }

                @Override
                public int getSymbolNum()
                {
                    return defaultSymbol;
                }

                @Override
                public IDisplayFormat getFormat()
                {
                    return AModelOption.getOptions().getItemTypeDisplayOption();
                }
            });
        }
        catch (AMethodException ex)
        {
            return "";
        }
    }

    /**
     * Orders connection base types by the order number the connection method returns for the fixed
     * model type, source symbol and target symbol. Each comparison queries the method again.
     */
    public static class ACxnBaseTypeTblComparator implements Comparator<CxnBaseTypeTbl>
    {
        private final int m_srcSymbol;
        private final int m_tgtSymbol;
        private final int m_modelTypeNum;
        private final IConnectionMethod m_method;

        public ACxnBaseTypeTblComparator(final IConnectionMethod method, final int modelTypeNum, final int srcSymbol, final int tgtSymbol)
        {
            this.m_modelTypeNum = modelTypeNum;
            this.m_srcSymbol = srcSymbol;
            this.m_tgtSymbol = tgtSymbol;
            this.m_method = method;
        }

        @Override
        public int compare(final CxnBaseTypeTbl cxnBaseTypeTbl, final CxnBaseTypeTbl cxnBaseTypeTbl2)
        {
            final int orderNumForCxnOcc = this.m_method.getOrderNumForCxnOcc(this.m_modelTypeNum, this.m_srcSymbol, cxnBaseTypeTbl.CxnBaseTypeNum, this.m_tgtSymbol);
            final int orderNumForCxnOcc2 = this.m_method.getOrderNumForCxnOcc(this.m_modelTypeNum, this.m_srcSymbol, cxnBaseTypeTbl2.CxnBaseTypeNum, this.m_tgtSymbol);
            // The explicit three-way test avoids the overflow that subtracting two order numbers
            // could cause. Equal numbers compare as 0, so the stable object sort keeps their input
            // order.
            return (orderNumForCxnOcc < orderNumForCxnOcc2) ? -1 : ((orderNumForCxnOcc == orderNumForCxnOcc2) ? 0 : 1);
        }
    }
}
