/*
 * Common base for definitions. It holds the relation of occurrences that point at the definition
 * and plugs it into three inherited lists: relation lookup, delete dependencies and all relations.
 * Subclass constructors assign m_Occs; getRelation, the relation lists and getOccs all dereference
 * it.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.dl.IRecord;

import java.util.List;

/**
 * Abstract base class for definitions.
 *
 */
abstract class ADefinition extends AHasAttr implements IDefinition {
    
    ARelation m_Occs;

	ADefinition(IRecord data, ADirectContext context) {
	    super(data, context);
	}
	
    @Override
    ARelation getRelation(int tableID, int fieldID) {
        // Tables whose records reference this definition as occurrences
        switch (tableID) {
            case 33:
            case 34:
            case 35:
            case 36:
            case 62:
                return m_Occs;
        }
        
        // Any table not listed above falls back to the lookup inherited from AHasAttr.
        return super.getRelation(tableID, fieldID);
    }
    
    @Override
    List<ARelation> getDeleteDependentRelations() {
        List<ARelation> list = super.getDeleteDependentRelations();
        list.add(m_Occs);
        return list;
    }
    
    @Override
    List<ARelation> getAllRelations() {
        List<ARelation> list = super.getDeleteDependentRelations();
        list.add(m_Occs);
        return list;
    }

	@Override
	public IOcc[] getOccs() {
		// load returns an untyped list, so toArray copies it into an IOcc array of the same size;
		// a non-IOcc element would throw ArrayStoreException.
		List<?> occs = m_Occs.load();
		
		return occs.toArray(new IOcc[occs.size()]);
	}
}
