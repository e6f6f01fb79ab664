/*
 * Builds the toolbar items for a designer model: the symbols allowed for its model type, kept only
 * if a per-symbol creation check passes, followed by one edge item for each allowed connection
 * base type. Symbol items come first and edge items after, all numbered in one running 1-based
 * sequence. Matrix models get an empty array, while a method lookup failure prints the stack trace
 * and returns null, so callers must handle both.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AEdgeToolBarItem;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AToolBarItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class ASymbolToolBarHelper
{
    public ASymbolToolBarHelper()
    {}

    // all symbols to toolbar for arisWebDesigner
    public static IToolBarItem[] getToolBarItems(AModel model)
    {
        if(model.isMatrix())
            return new IToolBarItem[0];
        
        try
        {
            int modelTypeNum = model.getModelType();

            SymbolTbl[] symbolTblArray = model.getMethod().getSymbolTblForModel(modelTypeNum);
            symbolTblArray = filterSymbolsForESR(symbolTblArray, model);
            
            Set cxnTypeNumArray = model.getConnectionMethod().getAllowedCxnBaseTypeNums();
            // Running count that serves both as the next free index and as the item's 1-based
            // number; the pre-increment gives symbol items 1, 2, 3 for three symbols.
            int allNeededItems = 0;
            // Sized from the filtered symbol array, so it is filled exactly with no null slots.
            IToolBarItem[] allToolBarItems = 
                new IToolBarItem[symbolTblArray.length + cxnTypeNumArray.size()];
            for(int i = 0; i < symbolTblArray.length; i++)
            {
                allToolBarItems[i] = 
                    new AToolBarItem(symbolTblArray[i], model, ++allNeededItems);
            }
        
            for(Iterator cxnIt = cxnTypeNumArray.iterator(); cxnIt.hasNext();)
            {
                Integer cxnBaseTypeNum = (Integer)cxnIt.next();
                
                // The index is read before the post-increment and the argument after it, so with
                // three symbols the first edge item goes to index 3 and gets number 4.
                allToolBarItems[allNeededItems++] = 
                    new AEdgeToolBarItem(model, model.getConnectionMethod().getCxnBaseTypeTblEntry(cxnBaseTypeNum), allNeededItems);
            }
        
            return allToolBarItems;
        }
        catch(AMethodException exc){
            ADebug.printStackTrace(exc);
            return null;

        }
    }//getToolBarItems
    
    
    public static SymbolTbl[] filterSymbolsForESR(SymbolTbl[] symbolTblArray, AModel model)
    {
        Collection filteredSymbolTblCollection = new ArrayList();
        
        for(SymbolTbl symbolTbl : symbolTblArray) {
            // Order of the kept symbols is preserved.
            if(AMySapHelper.isAllowedToCreateESRObject(
                model.getDesignerComponent().getContainer(),
                symbolTbl.ObjTypeNum, symbolTbl.SymbolNum))
            {
                filteredSymbolTblCollection.add(symbolTbl);
            }
        }
        
        symbolTblArray = (SymbolTbl[])filteredSymbolTblCollection.toArray(
                              new SymbolTbl[filteredSymbolTblCollection.size()]);
        
        return symbolTblArray;
    }//filterSymbolsForESR
    
}//class
