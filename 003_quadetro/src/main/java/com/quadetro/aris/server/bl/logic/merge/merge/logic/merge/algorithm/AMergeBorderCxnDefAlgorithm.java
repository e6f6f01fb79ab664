/*
 * Merges border connection definitions read from the current source reader and the target reader,
 * keeping keys unchanged. Before handing an update or insert to the superclass, it resolves the
 * connection's from and to object definitions by GUID in the shared state manager and maps the
 * record's end IDs to their target IDs. If either end has no state, the item is skipped. The UML
 * conflict checks compare the connection type number and the end keys of the border keys.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderCxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

public class AMergeBorderCxnDefAlgorithm extends AMergeCxnDefAlgorithm
{

    public AMergeBorderCxnDefAlgorithm(IAlgorithmFactory p_factory, IDataAccess p_dataAccess, IState p_state, IWorkingSet p_workingSet)
    {
      super(p_factory, p_dataAccess, p_state, p_workingSet);
    }

    protected boolean readSourceContent(IContentMap p_contentMap) throws AException
    {
      return getCurrentSourceReader().getBorderCxnDefs(p_contentMap);
    }

    protected IContentMap readTargetContent(IContentMap p_contentMap) throws AException
    {
      return getDataAccess().getTargetReader().getBorderCxnDefs(p_contentMap);
    }
    
    protected boolean canTransform(AKey p_key)
    {
      return true;
    }
    
    /**
     * Border connection definition keys are used as they are.
     */
    protected AKey transform(AKey p_key)
    {
      return p_key;
    }
    
    protected void update(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
    {
      // Without resolved ends the superclass update is never reached, so the item is dropped
      // without notice.
      if (!updateOIDMapping(p_key, p_content))
        return;

      super.update(p_key, p_content, p_resolveInformation);
    }    

    protected void insert(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
    {
      // This is the same guard as for updates: an unresolved end skips the insert.
      if (!updateOIDMapping(p_key, p_content))
        return;

      super.insert(p_key, p_content, p_resolveInformation);
    }
    
    /**
     * Returns true only when both ends have state. The from mapping is recorded before the to end
     * is looked up, so a missing to end returns false with the from ID already mapped.
     */
    private boolean updateOIDMapping(AKey p_key, AContent p_content)
    {
      ABorderCxnDefKey cxnKey = (ABorderCxnDefKey) p_key;
      
      ICxnDefRec cxnRec = (ICxnDefRec) p_content.getRecord();
      
      IGUID fromGUID = cxnKey.getFromObjDefKey().getKey();
      AOIDTypeNumGroupStateInfo fromInfo = (AOIDTypeNumGroupStateInfo) getState().getGUIDStateManager().getState(fromGUID);
      if (fromInfo == null)
        return false;
      updateState(cxnRec.getFromObjDefID(), fromInfo.getID(), fromInfo, null, null);

      IGUID toGUID = cxnKey.getToObjDefKey().getKey();
      AOIDTypeNumGroupStateInfo toInfo = (AOIDTypeNumGroupStateInfo) getState().getGUIDStateManager().getState(toGUID);
      if (toInfo == null)
        return false;
      updateState(cxnRec.getToObjDefID(), toInfo.getID(), toInfo, null, null);
      
      return true;
    }
    
    /**
     * A source conflict means the same connection type and the same from object but different to
     * objects, for example type 5 from A to B in the target against type 5 from A to C in the
     * source. The content must also be a UML connection definition.
     */
    protected boolean isUMLSourceConflict(ACxnDefContent p_sourceContent, AKey p_targetKey, AKey p_sourceKey)
    {
      return isUMLCxnDef(p_sourceContent) && ((ABorderCxnDefKey)p_targetKey).getCxnTypeNum() == ((ABorderCxnDefKey)p_sourceKey).getCxnTypeNum()
             && ((ABorderCxnDefKey)p_targetKey).getFromObjDefKey().equals(((ABorderCxnDefKey)p_sourceKey).getFromObjDefKey())
                   && !((ABorderCxnDefKey)p_targetKey).getToObjDefKey().equals(((ABorderCxnDefKey)p_sourceKey).getToObjDefKey());
  
    }

    /**
     * This is the mirror case: the same type and the same to object, but different from objects.
     */
    protected boolean isUMLTargetConflict(ACxnDefContent p_sourceContent, AKey p_targetKey, AKey p_sourceKey)
    {
      return isUMLCxnDef(p_sourceContent) && ((ABorderCxnDefKey)p_targetKey).getCxnTypeNum() == ((ABorderCxnDefKey)p_sourceKey).getCxnTypeNum()
                   && !((ABorderCxnDefKey)p_targetKey).getFromObjDefKey().equals(((ABorderCxnDefKey)p_sourceKey).getFromObjDefKey())
                   && ((ABorderCxnDefKey)p_targetKey).getToObjDefKey().equals(((ABorderCxnDefKey)p_sourceKey).getToObjDefKey());
    }  

}
