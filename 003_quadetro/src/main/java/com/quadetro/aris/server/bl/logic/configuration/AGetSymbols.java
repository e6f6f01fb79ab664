/*
 * For each allowed model, collects the symbol numbers of all its object occurrences under the
 * model's type number in the inherited m_typeToContent. Several models of one type therefore merge
 * into a single set of symbols.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.HashSet;

/*
    General:
        -the intermediate return format maps the model types to a list of symbol nums
*/

class AGetSymbols extends AIteratorExecuter
{
    AGetSymbols(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID, nUseCaseID, oids, nClassID);
    }
    
    protected void handleObject(IArisObject obj)
    {
        IModel model = (IModel)obj;

        if (!ADatabaseFilter.isAllowedModelType(model, getMethodInstance()))
            return;
        
        try
        {
            int nType = model.getTypeNum();
            
            // No symbol filter applies here, unlike the model check above, and an AULException
            // skips only the rest of this model.
            IObjOcc[] objOccs = model.getObjOccs();
            for (int i=0; i < objOccs.length; ++i)
                m_typeToContent.add(nType, objOccs[i].getSymbolNum());
        }
        catch (AULException e)
        {
            //ignore exception
        }
    }
}
