/*
 * Object-definition step of the master copy merge. After the usual target read, it also reads
 * master object definitions from the target. It resolves a conflict through the source
 * definition's reference GUID: when the target map holds a definition under that GUID, the source
 * OID is mapped to that definition's OID and the default resolution is not run. The hooks for
 * starting a sub-algorithm and extending the working set are overridden with empty bodies, so this
 * step does neither.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IStateInformation;

import java.util.Collection;

public class AMasterCopyObjDefAlgorithm extends ADefinitionCopyObjDefAlgorithm {

    public AMasterCopyObjDefAlgorithm(IAlgorithmFactory algorithmfactory, IDataAccessFactory dataaccessfactory, IDataAccess dataaccess, IState state, IWorkingSet workingset) {
        super(algorithmfactory, dataaccessfactory, dataaccess, state, workingset);
    }

    /**
     * Empty override, so no sub-algorithm is started for the content map.
     */
    protected void startSubAlgorithm(IContentMap contentmap) throws AException {
    }

    /**
     * Empty override, so the working set is not extended from the content map.
     */
    protected void extendAlgorithmWorkingSet(IContentMap contentmap) throws AException {
    }

    protected void insert(Collection<AContent> objdefcontentcollection) throws AException {
        super.insert(objdefcontentcollection);
    }

    protected IContentMap readTargetContent(IContentMap contentmap) throws AException {
        // The superclass read runs first and its return value is ignored. The master definitions
        // are then read into the passed map through the target reader, and that reader's result is
        // returned.
        super.readTargetContent(contentmap);
        ITargetReader targetreader = getDataAccess().getTargetReader();
        contentmap = targetreader.getObjDefs(contentmap);
        return contentmap;
    }

    protected void resolveConflict(AKey key, AContent sourcecontent, AResolveInformation resolveinformation) {
        IContentMap targetcontentmap = resolveinformation.getTargetMap();
        // This yields null when the target map is empty, when the source definition has no
        // reference GUID, or when no entry matches; in each of those cases the default resolution
        // applies.
        AObjDefContent masterobjdefcontent = getMasterContent(sourcecontent, targetcontentmap);
        if(null == masterobjdefcontent) {
            super.resolveConflict(key, sourcecontent, resolveinformation);
            return;
        } 
        // Example: a source definition whose record carries reference GUID G, with the target map
        // holding definition T under key G, leads to updateState(source OID, T's OID, null, null,
        // null).
        IOID rootoid = sourcecontent.getOID();
        IOID objdefid = masterobjdefcontent.getOID();
        // The reference definition, reference model and reference root are all passed as null.
        IStateInformation referenceobjdefid = null;
        IGUID referencemodelid = null;
        IGUID referencerootoid = null;
        updateState(rootoid, objdefid, referenceobjdefid, referencemodelid, referencerootoid);
    }

    private AObjDefContent getMasterContent(AContent sourcecontent, IContentMap targetcontentmap) {
        // Checked first so that an empty map skips building the key.
        if(targetcontentmap.isEmpty())
            return null;
        AObjDefContent content = null;
        AKey key = createKeyForSearchingMaster(sourcecontent);
        if(null == key)
            return null;
        // The cast assumes that an entry found under a GUID key is an object definition.
        content = (AObjDefContent) (targetcontentmap.getContent(key));
        return content;
    }

    private AKey createKeyForSearchingMaster(AContent sourcecontent) {
        // The cast is unchecked, so sourcecontent must be an AObjDefContent and its record must
        // not be null.
        IGUID refguid = ((AObjDefContent) sourcecontent).getObjDefRec().getRefGlobalID();
        if(null == refguid)
            return null;
        AKey key = new AGUIDKey(refguid);
        return key;
    }
}
