/*
 * Exposes one symbol of a model as a toggle button in the designer toolbar, with presentation
 * metadata built once in the constructor from the symbol table entry. Visibility is chosen by
 * asking the method first whether the symbol is placeable in this model type, then whether it
 * counts as a default symbol. BPMN 2 models get special handling: their own default-symbol list is
 * consulted first, and their hotspot-bar key uses the base symbol. The button is enabled only
 * while the model is changeable.
 */
package com.quadetro.aris.client.components.ariswebdesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButton;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodePresentationMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.arismethod.content.schema.SymbolTbl;

public class AToolBarItem implements IToolBarButton
{
    private final int m_symbolNum;
    private final AModel m_model;
    private final int m_index;
    /**
     * One instance is created per item and the same object is returned on every call to
     * getPlaceAndConnectInfo.
     */
    private final ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo = new ToolBarItemPlaceAndConnectInfo();
    private final IElementMetaInfo m_metaInfo;
    
    public void execute(IToolBarButtonExecuteParameter param)
    {
    }

    public AToolBarItem(SymbolTbl symbolTbl, AModel model, int index)
    {
        this.m_symbolNum = symbolTbl.SymbolNum;
        this.m_model = model;
        this.m_index = index;
        this.m_metaInfo = new ANodePresentationMetaInfo(m_model, symbolTbl);        
    }
    
    public boolean isDefaultSymbol()
    { 
        // For BPMN 2 models the helper's symbol-bar default list is checked first; a symbol
        // missing from that list still falls through to the method's default check.
        if(ABPMNHelper.isBPMN2Model(m_model) && m_model.getBPMNHelper().getDefaultSymbolsForSymbolBar().contains(getSymbol())){
            return true;
        }else{
            return m_model.getMethod().isDefaultSymbol(m_model.getModelType(), getSymbol());
        }
    }

    public boolean isPlaceable()
    {
        // Placeability also depends on the model's setting for allowing only placeable symbols.
        return AMethodHelper.isPlaceable(m_model.getIMethod(), m_model.getModelType(), getID(), m_model.getAllowOnlyPlaceableSymbols());
    }

    public int getSymbol()
    {
        return m_symbolNum;
    }

    private int getID()
    {
        return getSymbol();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality uses only the symbol number and ignores model and index, so items for the same
        // symbol in different models compare equal.
        return obj instanceof AToolBarItem && ((AToolBarItem) obj).getID() == getID();
    }

    @Override
    public int hashCode()
    {
        // Hashing on the same symbol number keeps hashCode consistent with equals.
        return getID();
    }

    @Override
    public boolean isToggle()
    {
        return true;
    }

    @Override
    public IElementMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public int getIndex()
    {
        return m_index;
    }

    @Override
    public String getKey()
    {
        // Symbol 42, for example, gives the key "42".
        return makeKey(getID());
    }

    private String makeKey(int symbolNum)
    {
        return Integer.toString(symbolNum);
    }

    @Override
    public boolean isEnabled()
    {
        return m_model.isChangeable();
    }

    @Override
    public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo()
    {
        return m_placeAndConnectInfo;
    }

    @Override
    public ToolBarItemVisibility getVisibility()
    { 
        // Placeability is tested before default status, so a default symbol that cannot be placed
        // stays hidden.
        if (!isPlaceable()) {
            return ToolBarItemVisibility.NEVER;
        }
        else if (isDefaultSymbol()) {
            return ToolBarItemVisibility.AS_DEFAULT; 
        }
        else {
            return ToolBarItemVisibility.NOT_AS_DEFAULT;
        }        
    }

    public String getKeyForHotspotBar()
    {
        String result = null;
        if(ABPMNHelper.isBPMN2Model(m_model)){
            // BPMN 2 symbol variants are reduced to their base symbol, so variants sharing a base
            // symbol get the same hotspot-bar key.
            result = makeKey(getBaseSymbolForHotspotBar(getSymbol()));
        }else{
            result = getKey();
        }
        return result;
    }

    private int getBaseSymbolForHotspotBar(int symbol)
    {
        int result = ABPMNHelper.getBPMNHelper(m_model).getBpmn2Method().getBaseSymbol(symbol);
        return result;
    }
}
