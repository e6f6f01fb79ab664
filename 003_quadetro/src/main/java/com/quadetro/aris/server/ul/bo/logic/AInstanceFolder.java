/*
 * Folder for analysis instances. It fills in AFolder's hooks with its own parent column, child
 * relation and folder table, and adds creation and listing of the analysis instances kept in
 * relation 23. A new instance is created in table 86, linked to this folder, pointed at its
 * template, and only then wrapped as a business object.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IInstanceFolder;

final class AInstanceFolder 
    extends AFolder 
    implements IInstanceFolder 
{
    public AInstanceFolder(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }
    
    /**
     * @see IInstanceFolder#createAnalysisInstance(IAnalysisTemplate)
     */
    public IAnalysisInstance createAnalysisInstance(IAnalysisTemplate analysisTemplate) 
            throws AULException {
        try {
            IDBObject analysisInstanceDBObject = getObjectNet().createDBObject(
                86, null, (short) 0);
            
            // Linking happens before the template reference is written. If setOID throws, the new
            // instance is already in this folder's relation but has no template.
            getDbObject().addToRelation(23, analysisInstanceDBObject.getOID());
            // analysisTemplate must be non-null, because its OID is read directly and stored in
            // column 5 of the new instance.
            analysisInstanceDBObject.setOID(5, analysisTemplate.getOID());
            
            return (IAnalysisInstance) ABOObjectFactory.createBOObject(analysisInstanceDBObject, (ABOObjectNet) getNet());
        } catch (OLException excp) {
            throw new AULException(32190L, excp);
        }
    }

    /**
     * @see IInstanceFolder#getAnalysisInstances()
     */
    public IAnalysisInstance[] getAnalysisInstances() 
            throws AULException {
        
        // Instances are rebuilt from relation 23 on each call, kept in relation order, and cast to
        // IAnalysisInstance.
        IDBObject[] dbObjects = getRelation(23);
        IAnalysisInstance[] analysisInstances = new IAnalysisInstance[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();
        
        for (int i = 0; i < dbObjects.length; i++) {
            analysisInstances[i] = (IAnalysisInstance) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }
        return analysisInstances;
    }
    
    protected int getNameColID(){
        return 2;
    }
    
    /**
     * These values feed AFolder: column 3 is used by getParent, relation 21 by createChildFolder
     * and getChildFolders, and table 82 by createChildFolder.
     */
    protected int getParentFolderID(){
        return 3;
    }
    
    protected int getChildFolderRelationID(){
        return 21;
    }
    
    protected int getFolderTableID(){
        return 82;
    }
}
