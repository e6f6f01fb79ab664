/*
 * Maps each supported transformation type to the transformer used for maintenance runs.
 * getAvailableTypes returns a fixed list beginning with model, and create builds the matching
 * transformer for a type from that list. Functions and master units get maintenance-specific
 * transformers. Roles, documents and transaction codes reuse the same transformers as the other
 * factories.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformerFactory;

public class ATransformMaintenanceFactory implements ITransformerFactory
{
    /**
     * Callers receive this shared static array itself, not a copy.
     */
    private static final TYPES[] types = new TYPES[] { TYPES.model, TYPES.function, TYPES.masterunit, TYPES.role, TYPES.document, TYPES.tcode }; 
    
    public TYPES[] getAvailableTypes()
    {
        return types;
    }

    public ITransformer create( TYPES type, ATransformState transformState, IOID modelId )
    {
        switch ( type )
        {
            case model:
                // Only the model transformer is given this factory, so it gets the maintenance
                // mapping.
                return new AModelMaintenanceTransformer( transformState, modelId, this );
            case function:
                return new AActivityMaintenanceTransformer( transformState, modelId );
            case masterunit:
                return new AMasterDataOrgUnitMaintenanceTransformer( transformState, modelId );
            case role:
            	return new ARoleTransformer( transformState, modelId );
            case document:
                return new ADocumentTransformer( transformState, modelId );
            case tcode:
                return new ATransactionTransformer( transformState, modelId );
            // Reached by any type not handled above; the exception message includes the type.
            default:
                throw new IllegalArgumentException( "Unsupported transformation type: " + type );
        }
    }
}
