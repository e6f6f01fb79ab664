/*
 * Decides whether an object definition, or the definition behind an occurrence, can be mapped as a
 * technical term. It must have at least one occurrence, have object type 58, and have no
 * connection of type 285 that starts at itself.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

public class TechnicalTermsMappingUtils
{
    public static boolean isMappableTechTermsObjType(IObjDef objDef)
    {
        if (null != objDef && objDef.getOccs().length > 0)
        {
            // object type 58: technical term
            if (objDef.getTypeNum() == 58)
            {
                for (ICxnDef cxnDef : objDef.getCxns())
                {
                    // Only connections whose source is this object count, so an incoming type-285
                    // connection does not block mapping.
                    if (cxnDef.getTypeNum() == 285 && cxnDef.getSource().equals(objDef))
                    {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isMappableTechTermsObjType(IObjOcc objOcc)
    {
        if (null != objOcc)
        {
            IDefinition objDef = objOcc.getDefinition();
            // An occurrence whose definition is not an object definition, including a null
            // definition, is not mappable.
            if (objDef instanceof IObjDef)
            {
                return isMappableTechTermsObjType((IObjDef) objDef);
            }
        }
        return false;
    }
}
