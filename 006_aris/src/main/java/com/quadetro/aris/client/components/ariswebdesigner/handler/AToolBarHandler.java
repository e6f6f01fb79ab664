/*
 * Builds the web designer toolbar for one model. It offers symbol buttons for the model type,
 * filtered to object types that AMySapHelper allows to be created, followed by one item per
 * allowed connection type. Items are created once in the constructor and handed to
 * DefaultToolBarHandler through setToolBarItems, with indexes running from 1 upward, symbols
 * first. Symbol buttons come from the toolbar package's AToolBarItem, connection entries from
 * AEdgeToolBarItem, which is never shown or enabled. The nested AToolBarItem answers placement,
 * default and visibility queries for a single symbol.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButton;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * <font color="#990000"><b>AToolBarHandler</b></font>
 * extends:  DefaultToolBarHandler
 *
 */
public class AToolBarHandler extends DefaultToolBarHandler 
{
    /** the model */
    private final AModel m_model;

    /**
     * constructor for class <b>AToolBarHandler</b>.
     * 
     * @param model
     * @param bundle
     */
    public AToolBarHandler(AModel model, IResourceBundle bundle) 
    {
        // The button label comes from the TOOLBAR.SYMBOLS.BTN bundle entry.
        super(null, bundle.getString("TOOLBAR.SYMBOLS.BTN"), "Web_Toolbar:", true);
        m_model = model;
        // Items are computed only after m_model is assigned; a null from getToolBarItems is passed
        // to setToolBarItems unchanged.
        setToolBarItems(getToolBarItems(model));
    }
   
   
    /**************************************************************
     * getToolBarItems
     */
    private IToolBarItem[] getToolBarItems(AModel model)
    {
        IToolBarItem[] toolBarItems;
        
        // Matrix models get a zero-length array, so their toolbar has no items.
        if(model.isMatrix())
        {
            toolBarItems = new IToolBarItem[0];
        }
        else
        {
            try
            {
                // Symbols allowed for the model type are narrowed to those whose object type may
                // be created before the array is sized.
                final SymbolTbl[] symbols = filterSymbolsForESR(
                        model.getMethod().getSymbolTblForModel(model.getModelType()),
                        model);
                final Set edges = model.getConnectionMethod().getAllowedCxnBaseTypeNums();
                // Sized for exactly the filtered symbols plus the allowed connection types; e.g. 4
                // symbols and 2 connection types give 6 slots, with symbols in 0..3 and
                // connections in 4..5.
                toolBarItems = new IToolBarItem[symbols.length +
                                                edges.size()];
                // count runs one ahead of the array slot, so it is the 1-based index given to each
                // item; after the symbol loop it equals symbols.length, which places the first
                // connection right after the last symbol.
                int count = 0;
                for(int i = 0; i < symbols.length; ++i) 
                {
                    // The fully qualified name below picks the toolbar package's AToolBarItem, not
                    // the private nested class of the same name.
                    ++count;
                    // the toolbar package's item, which also shows a BPMN 2 model's defaults
                    toolBarItems[i] = new com.quadetro.aris.client.components.ariswebdesigner.toolbar.AToolBarItem(symbols[i], model, count);
                }
                
                for(Iterator it = edges.iterator(); it.hasNext();) 
                {
                    // The allowed set is untyped, so each element is cast to Integer; connection
                    // items follow the set's iteration order.
                    Integer current = (Integer)it.next();
                    ++count;
                    toolBarItems[count-1] = new AEdgeToolBarItem(model,
                            model.getConnectionMethod().getCxnBaseTypeTblEntry(current.intValue()), count);
                }   
            }
            catch(AMethodException ex) 
            {
                // A method lookup failure is only traced, and null is returned instead of a partly
                // filled array.
                ADebug.printStackTrace(ex);
                return null;
            }
        }
        return toolBarItems;
    }
    
    /**************************************************************
     * filterSymbolsForESR
     */
    private static SymbolTbl[] filterSymbolsForESR(SymbolTbl[] symbols, AModel model) 
    {
        // collects the symbols whose object type may be created
        Collection newSymbols = new ArrayList();
        for(int i = 0; i < symbols.length; ++i) {
            int types = symbols[i].ObjTypeNum;
            // Checked per symbol against the model's container; kept symbols stay in their
            // original order, and if none pass a zero-length array results.
            if(AMySapHelper.isAllowedToCreateESRObject(model.getDesignerComponent().getContainer(), types))
            {
                newSymbols.add(symbols[i]);
            }
        }
        return (SymbolTbl[]) newSymbols.toArray(new SymbolTbl[newSymbols.size()]);    
    }
    

    /**************************************************************
     * showUsedButHiddenSymbols
     */
    public boolean showUsedButHiddenSymbols() 
    {
        return true;
    }
    
    /**************************************************************
     * isEnabledWhenWritable()
     */
    public boolean isEnabledWhenWritable()
    {
        return m_model.SWCIsOriginal();
    }


    /**************************************************************
     * supports place and connect
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolBarHandler#isSupportingPlaceAndConnect()
     */
    public boolean isSupportingPlaceAndConnect() 
    {
        return true;
    }

    /**
     * <font color="#990000"><b>AToolBarItem</b></font>
     * implements:      IToolBarButton - 
     *
     */
    private static class AToolBarItem 
    implements IToolBarButton 
    {
        private final SymbolTbl m_symbol;
        private final AModel m_model;
        /**
         * 1-based position given by the creator and returned by getIndex.
         */
        private final int m_index;
        /**
         * One info object per item, created with the item and returned unchanged by
         * getPlaceAndConnectInfo.
         */
        private final ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo = new ToolBarItemPlaceAndConnectInfo();
        /**
         * Built once from the model and symbol in the constructor and returned by getMetaInfo.
         */
        private final IElementMetaInfo m_metaInfo; 

        /**
         * constructor for class <b>AToolBarItem</b>.
         * 
         * @param symbol
         * @param model
         * @param index
         */
        public AToolBarItem(SymbolTbl symbol, AModel model, int index) 
        {
            m_symbol = symbol;
            m_model = model;
            m_index = index;
            m_metaInfo = new ANodePresentationMetaInfo(m_model, m_symbol);
        }

        /**************************************************************
         * execute
         */
        public void execute(IToolBarButtonExecuteParameter buttonExecuteParameter) 
        {
        }


        /**************************************************************
         * is Default Symbol
         */
        public boolean isDefaultSymbol() 
        {
            // Asks the model's method whether this symbol is a default for the model's type;
            // getVisibility uses the answer.
            return m_model.getMethod().isDefaultSymbol(
                    m_model.getModelType(), 
                    m_symbol.SymbolNum);
        }

        /**************************************************************
         * isPlaceable
         */
        public boolean isPlaceable() 
        {
            // Placeability depends on the model's IMethod, its type, this symbol number and the
            // model's only-placeable setting; false makes getVisibility return NEVER.
            return 
            AMethodHelper.isPlaceable(
                    m_model.getIMethod(),
                    m_model.getModelType(),
                    this.getID(),
                    m_model.getAllowOnlyPlaceableSymbols());
        }

        /**************************************************************
         * getID
         */
        private int getID() 
        {
            return m_symbol.SymbolNum;
        }

        
        /**************************************************************
         * equals
         */
        public boolean equals(Object o) 
        {
            // Items are equal when they carry the same symbol number, whatever their model or
            // index; hashCode returns that same number, keeping the two consistent.
            return o instanceof AToolBarItem 
            && ((AToolBarItem)o).getID() == getID();
        }

        /**************************************************************
         * hashCode
         */
        public int hashCode() 
        {
            return getID();
        }

        /**************************************************************
         * isToggle
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButton#isToggle()
         */
        public boolean isToggle() 
        {
            return true;
        }

        /**************************************************************
         * getMetaInfo
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getMetaInfo()
         */
        public IElementMetaInfo getMetaInfo() 
        {
            return m_metaInfo;
        }

        /**************************************************************
         * dispose
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#dispose()
         */
        public void dispose() 
        {
            // nothing to do
        }



        /**************************************************************
         * getIndex
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getIndex()
         */
        public int getIndex() 
        {
            return m_index;
        }

        /**************************************************************
         * getKey
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getKey()
         */
        public String getKey() 
        {
            return Integer.toString(getID());
        }

        /**************************************************************
         * isEnabled
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#isEnabled()
         */
        public boolean isEnabled() 
        {
            // Follows the model's changeability at call time rather than a value fixed at
            // construction.
            return m_model.isChangeable();
        }

        /**************************************************************
         * getPlaceAndConnectInfo
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getPlaceAndConnectInfo()
         */
        public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo() 
        {
            return m_placeAndConnectInfo;
        }

        /**************************************************************
         * getVisibility
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getVisibility()
         */
        public ToolBarItemVisibility getVisibility() 
        {
            // Placeability is checked before the default flag, so a default symbol that is not
            // placeable is still NEVER shown.
            if(!isPlaceable()) 
            {
                return ToolBarItemVisibility.NEVER;
            }
            if(isDefaultSymbol()) 
            {
                return ToolBarItemVisibility.AS_DEFAULT;
            }
            return ToolBarItemVisibility.NOT_AS_DEFAULT;
        }
    }

    /**
     * <font color="#990000"><b>AEdgeToolBarItem</b></font>
     * extends:   AEdgeMetaInfo
     * implements:      IToolBarItem - 
     *
     */
    private static class AEdgeToolBarItem extends AEdgeMetaInfo
    implements IToolBarItem 
    {
        private final int m_index;

        /**************************************************************
         * getMetaInfo
         */
        public IElementMetaInfo getMetaInfo() 
        {
            // The item serves as its own meta info because it extends AEdgeMetaInfo.
            return this;
        }

        /**************************************************************
         * constructor for class <b>AEdgeToolBarItem</b>.
         */
        public AEdgeToolBarItem(AModel model, CxnBaseTypeTbl cxnType, int index) 
        {
            super(model, cxnType);
            m_index = index;
        }

        /**************************************************************
         * dispose
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#dispose()
         */
        public void dispose() 
        {
            // nothing to do
        }

        /**************************************************************
         * getKey
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getKey()
         */
        public String getKey() 
        {
            // Keyed by the connection type's API name, whereas symbol items use their symbol
            // number as the key.
            return m_cxnBaseType.a_APIName;
        }

        /**************************************************************
         * getIndex
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getIndex()
         */
        public int getIndex() 
        {
            return m_index;
        }

        /**************************************************************
         * getVisibility
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getVisibility()
         */
        public ToolBarItemVisibility getVisibility() 
        {
            // Connection items stay hidden in every case; isEnabled is also always false, and
            // getPlaceAndConnectInfo returns null for them.
            return ToolBarItemVisibility.NEVER;
        }

        /**************************************************************
         * isEnabled
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#isEnabled()
         */
        public boolean isEnabled() 
        {
            return false;
        }

        /**************************************************************
         * getPlaceAndConnectInfo
         * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getPlaceAndConnectInfo()
         */
        public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo() 
        {
            return null;
        }
    }
}
