/*
 * Supplies the ruleflow document's meta information to the designer: a symbol bar bound to the
 * controller and created on first request, no lanes, and fixed key and type name strings.
 * Copy-format targets are passed through unchanged.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.BRDesignerRuleflowSymbolBarHandler;

public class BRDesignerRuleflowDocumentMetaInfoHandler  implements IDocumentMetaInfoHandler
{
    /**
     * Created on the first getSymbols call and reused afterwards, so later callers share one
     * symbol bar.
     */
    private BRDesignerRuleflowSymbolBarHandler mSymbolBar = null;
    private BRDesignerRuleflow mController;
    
    public BRDesignerRuleflowDocumentMetaInfoHandler(BRDesignerRuleflow controller)
    {
        mController = controller;
        
    }

    @Override
    public IToolBarHandler getSymbols()
    {
        // Creating the bar lazily delays building it until a caller first asks for symbols.
        if (null == mSymbolBar)
        {
            mSymbolBar = new BRDesignerRuleflowSymbolBarHandler(mController);
        }
        return mSymbolBar;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler#getLaneAvailability()
     */
    @Override
    public LaneAvailability getLaneAvailability()
    {
        // Ruleflow documents offer no lanes.
        return LaneAvailability.NONE;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler#getKey()
     */
    @Override
    public String getKey()
    {
        // This is a fixed string, so every ruleflow document reports the same key.
        return "RuleflowKey";
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler#getTypeName()
     */
    @Override
    public String getTypeName()
    {
        return "RuleflowTypeName";
    }
    
    @Override
    public ICopyFormatProperties filterTargetForCopyFormat(ICopyFormatProperties targetCopyFormat, Presentation[] sourcePresentations)
    {
        // The source presentations are ignored and the target properties come back unchanged.
        return targetCopyFormat;
    }

}
