/*
 * Maps each supported transformation type to the transformer used for solution runs. Its type list
 * starts with function rather than model. Functions and master units get solution-specific
 * transformers. Models use the shared AModelTransformer, which is handed this factory. Roles,
 * documents and transaction codes reuse the transformers common to every factory.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformerFactory;

public class ATransformSolutionFactory implements ITransformerFactory
{
    /**
     * Callers receive this shared static array itself, not a copy.
     */
    private static final TYPES[] types = new TYPES[] { TYPES.function, TYPES.model, TYPES.masterunit, TYPES.role, TYPES.document, TYPES.tcode };

    public TYPES[] getAvailableTypes()
    {
        return types;
    }

    public ITransformer create( TYPES type, ATransformState transformState, IOID modelID )
    {
        switch ( type )
        {
            case function:
                return new AActivitySolutionTransformer( transformState, modelID );
            case model:
                // Passing this factory ties the model transformer to the solution mapping, not to
                // the template one.
                return new AModelTransformer( transformState, modelID, this );
            case masterunit:
                return new AMasterDataOrgUnitSolutionTransformer( transformState, modelID );
            case role:
            	return new ARoleTransformer( transformState, modelID );
            case document:
                return new ADocumentTransformer( transformState, modelID );
            case tcode:
                return new ATransactionTransformer( transformState, modelID );
            // Reached by any type not handled above; the exception message includes the type.
            default:
                throw new IllegalArgumentException( "Unsupported transformation type: " + type );
        }
    }
}
