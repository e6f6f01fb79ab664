package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IVariant;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;

import java.util.HashSet;
import java.util.Set;

/**
 * AVariantCycleChecker checks, if there is already a variant relation from
 * currentOID to actualOID. This check is implemented by walking
 * up the variant tree from the actual variante (actualOID)
 * until root is reached. If, during this walk, the variant target is equal to the current
 * object (currentOID), then currentOID is a copy of actualOID and must not become a variant.
 * 
 */

class AVariantCycleChecker {
	
	
	private final int m_classID;
	private final int m_useCaseId;

	private IUserObjectManager m_userObjectManager;
	

	public AVariantCycleChecker(int classId, int useCaseId, IUserObjectManager manager) {
		// the class ID selects which kind of variant objects is loaded by the use case
		m_classID = classId;
		m_useCaseId = useCaseId;
		m_userObjectManager = manager;
		
	}

	/**
	 * 
	 * Check if the variant chain could get closed if we create a variant from two given elements
	 * 	(Variant of currentOID ==>actualOID).
	 * 
	 * @param currentGUID
	 * @param actualGUID
	 * @throws AULException  
	 */
	public void checkVariantCycle( IGUID currentGUID, IGUID actualGUID) throws AULException {
	    
	    //a null reference is not circular
	    if(actualGUID == null)
	        return;
	    
		// Catches loops that do not pass through currentGUID, which would otherwise never end.
		// Example: with A -> B -> A and current C, A and B are recorded, and the next master, A,
		// is already visited, so 30159 is thrown.
		Set visitedGUIDs = new HashSet();
		
		IGUID guidCurrentNode = actualGUID;
		do {
			visitedGUIDs.add( guidCurrentNode );
			guidCurrentNode = getNextMaster( guidCurrentNode );
			
			if( guidCurrentNode == null ) {
				// root of variant tree reached
				return;
			}
			// Tested before the visited set, so a loop through currentGUID reports 30157.
			// actualGUID itself is never compared with currentGUID; only its masters are.
			if( guidCurrentNode.equals( currentGUID ) ){
				// variant cycle, can't make currentOID a variant of actualOID
				throw new AULException ( 30157L , null ) ;
			}
			if (visitedGUIDs.contains(guidCurrentNode)){
				throw new AULException ( 30159L , null ) ;
			}
		} while (guidCurrentNode != null);
	}
        
	
	/**
	 * Get next node in variant tree (where actual argument identifies the current node).
	 * 
	 * @param actualGUID
	 * @return the master GUID or null if there is none
	 * @throws AULException
	 */
	private IGUID getNextMaster( IGUID actualGUID ) throws AULException {
		
		ADebug.Assert ( actualGUID != null ) ;
		
		if ( actualGUID == null )
		{
			throw new AULException ( 30108L , null ) ;
		}

		// -1 means no transaction was opened, so finally releases only one that was created.
		long tid = -1;
		IArisObject actualArisObject = null;
		try {
			tid = getUserObjectManager().createTransaction(2);
			AUCParam ucParam[] = new AUCParam[1]; 
			ucParam[0] = new AUCParamGUID(actualGUID);

                        // Load the object by its GUID through the use case
			IArisObject[] arisItems = getUserObjectManager().loadArisObjects(getUseCaseId(), ucParam, tid).getArisItemKind(getClassID());
			// Null, zero or several results all end the chain as if the root were reached.
			if( ( arisItems == null ) || ( arisItems.length != 1 ) ){
				// no unique object found, treat it as root
				return null;
			}
			actualArisObject = arisItems[0]; 
			// The class ID given to the constructor must select objects that implement IVariant.
			return ((IVariant) actualArisObject).getMasterGUID();
		} finally {
			if( tid != -1 ) {
				try {
					getUserObjectManager().releaseTransaction(tid);
				}catch (Exception ex) {
					// An exception here replaces the return value or any exception already leaving
					// the try block.
					throw new AULException ( 30158L , ex ) ;
				}
			}
		}
	}

    private IUserObjectManager getUserObjectManager() {
        return m_userObjectManager;
    }

    private int getClassID() {
        return m_classID;
    }
    private int getUseCaseId() {
        return m_useCaseId;
    }
	
}
