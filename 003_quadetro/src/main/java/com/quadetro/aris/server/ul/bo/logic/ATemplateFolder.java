/*
 * Template folder business object that creates and lists the analysis templates it holds. Both
 * operations go through relation 22 on the folder's database object. Creation adds a new object's
 * OID to that relation, and listing reads the relation back and wraps each entry through
 * ABOObjectFactory. The four ID getters at the end supply the name column, parent-folder,
 * child-folder relation and folder table numbers used for this folder kind.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.ITemplateFolder;

final class ATemplateFolder extends AFolder implements ITemplateFolder {
	public ATemplateFolder(IDBObject dbObject, ABOObjectNet net) {
		super(dbObject, net);
	}

   public IAnalysisTemplate createAnalysisTemplate()
          throws AULException
   {
      try
      {
    	 short OID_AnalysisTemplates = 84;
         // The object created with ID 84 is reachable from this folder only once the addToRelation
         // call below puts its OID into relation 22.
         IDBObject dbObject = getObjectNet().createDBObject(OID_AnalysisTemplates, null, (short)0);
         getDbObject().addToRelation(22,
        		                     dbObject.getOID());
         return (IAnalysisTemplate) ABOObjectFactory.createBOObject(dbObject, (ABOObjectNet) getNet());
      }
      catch (OLException x)
      {
         throw new AULException(32350L, x);
      }
   }

	public IAnalysisTemplate[] getAnalysisTemplates() throws AULException 
	{
		IDBObject[] dbObjects = getRelation(22);
		IAnalysisTemplate[] analysisTemplates = new IAnalysisTemplate[dbObjects.length];
		ABOObjectNet net = (ABOObjectNet) getNet();
		for (int i = 0; i < dbObjects.length; ++i)
			analysisTemplates[i] = (IAnalysisTemplate) ABOObjectFactory.createBOObject(dbObjects[i], net);
		return analysisTemplates;
	}

	protected int getNameColID() {
		return 2;
	}

	protected int getParentFolderID() {
		return 3;
	}

	protected int getChildFolderRelationID() {
		return 20;
	}

	protected int getFolderTableID() {
		return 80;
	}
}
