/*
 * Finds the object occurrence in a model whose symbol, as reported by the designer, is the BPEL
 * start symbol. It opens the model for the lookup and closes it again only if this method opened
 * it. Macro errors are logged. It returns null when the designer returns no occurrences, when no
 * occurrence matches, or when an error comes before a match.
 */
package com.quadetro.aris.client.components.soadesigner.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.ADebug;

public class BPELUtils
{
    public static IObjOcc getStartObject(IDesigner designer, IModel model)
    {
        IObjOcc retObjOcc = null;
        // Starts as true so that if isOpen itself throws, the catch block does not close a model
        // that may already have been open.
        boolean modelWasOpenAlready = true;
        
        try
        {
            modelWasOpenAlready = designer.isOpen(model);
            
            if (!modelWasOpenAlready)
            {
                designer.openModel(model, true, false, true);
            }

            IOcc[] occs = designer.getOccs(model);
            
            // This early return skips the closing step further down, so the model is closed here
            // as well.
            if (null == occs)
            {
                if (!modelWasOpenAlready)
                {
                    designer.closeModel(model);
                }
                return null;
            }
            
            for (int i = 0; i < occs.length; i++)
            {
                if (occs[i] instanceof IObjOcc)
                {
                    IObjOcc objOcc = (IObjOcc)occs[i];
                    
                    // 1020: symbol of the BPEL start object
                    if (1020 == designer.getSymbol(model, objOcc))
                    {
                        retObjOcc = objOcc;
                        
                        // Only the first match, in the order the designer returned the
                        // occurrences, is kept.
                        break;
                    }
                }
            }
            
            if (!modelWasOpenAlready)
            {
                designer.closeModel(model);
            }
        }
        catch (AMacroException e)
        {
            ADebug.println(e.getMessage());
            if (!modelWasOpenAlready)
            {
                // A failure while closing is only logged, so the method still returns whatever was
                // found before the error. That is null unless the error came from the final close.
                try
                {
                    designer.closeModel(model);
                }
                catch (Exception e2)
                {
                    ADebug.println(e2.getMessage());
                }
            }
        }

        return retObjOcc;
    }
}
