/*
 * Bundles one cache object per kind of merge data behind a single facade, and passes each getter's
 * arguments unchanged to its cache. Each cache lives as long as this object, so repeated lookups
 * within one merge can reuse earlier results. cleanup is the only method that releases anything,
 * and it reaches just three of the nine caches.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRatioNodeMatrix;
import com.quadetro.aris.server.bl.logic.boimport.IBOTreeSubjectGraph;

import java.util.HashMap;
import java.util.HashSet;

public class ABOMergeCache {

    private ABOCacheFilterSubject m_FilterSubject = new ABOCacheFilterSubject();

    private ABOCacheSrcGraph m_SrcGraph = new ABOCacheSrcGraph();

    private ABOCacheSrcMatrix m_SrcMatrix = new ABOCacheSrcMatrix();

    private ABOCacheSrcMatrixIndependent m_SrcMatrixIndependent = new ABOCacheSrcMatrixIndependent();

    private ABOCacheTrgGraph m_TrgGraph = new ABOCacheTrgGraph();

    private ABOCacheTrgEdgesForSetDef m_TrgEdgesForSetDef = new ABOCacheTrgEdgesForSetDef();

    private ABOCacheTrgSubjectForSetDef m_TrgSubjectForSetDef = new ABOCacheTrgSubjectForSetDef();

    private ABOCacheTrgSubjctFolder m_TrgSubjectFolder = new ABOCacheTrgSubjctFolder();

    private ABOCacheTrgRightsManager m_TrgRightsManager = new ABOCacheTrgRightsManager();

    /**
     * The result comes straight from the filter-subject cache; no copy is made here.
     */
    public HashSet getFilterdSubjects( IBOImportProject importFilterProject, IOID filterModelGroup )
                    throws ABOException {
        return m_FilterSubject.getFilterdSubjects( importFilterProject, filterModelGroup );
    }

    public IBOTreeSubjectGraph getSrcGraph( IBOImportProject sourceProject, IOID sourceSetDefGroupID )
                    throws ABOException {

        return m_SrcGraph.getSrcGraph( sourceProject, sourceSetDefGroupID );

    } // getSrcGraph

    public IBOSheetRatioNodeMatrix getSrcMatrix( IBOImportProject sourceProject, IOID filterSheetGID,
                    IOID sourceSheetGID ) throws ABOException {

        return m_SrcMatrix.getSrcMatrix( sourceProject, filterSheetGID, sourceSheetGID );

    }

    public IBOTreeSubjectGraph getTrgGraph( IBOImportProject targetProject, IOID sourceRootID )
                    throws ABOException {

        return m_TrgGraph.getTrgGraph( targetProject, sourceRootID );

    } // getTrgGraph

    public IBOSheetRatioNodeMatrix getSrcMatrixIndependent( IBOImportProject aProject,
                    IOID aMergeContainerSource ) throws ABOException {

        return m_SrcMatrixIndependent.getSrcMatrixIndependent( aProject, aMergeContainerSource );

    } // getSrcMatrixIndependent
    
    /**
     * Returns whatever map the target-edges cache holds for the given container ID.
     */
    public HashMap getTrgEdgesForSetDef(IBOImportProject project, IOID importContainerId)
    throws ABOException
    {
        return m_TrgEdgesForSetDef.getTrgEdgesForSetDef(project, importContainerId);
        
    }
    
    /**
     * The delegate reloads only when the container ID changes, so two calls in a row with the same
     * ID return the same map instance without another project query.
     */
    public HashMap getTrgSubjectForSetDef(IBOImportProject project, IOID importContainerId)
    throws ABOException
    {
        return m_TrgSubjectForSetDef.getTrgSubjectForSetDef(project, importContainerId);
        
    }
    
    /**
     * The getter name here differs in spelling from the delegate's method, which callers must keep
     * in mind when searching for it.
     */
    public HashMap getTrgSubjctFolder(IBOImportProject project, IOID importContainerId)
    throws ABOException
    {
        return m_TrgSubjectFolder.getTrgSubjectFolder(project, importContainerId);
        
    }
    
    /**
     * Returns nothing; any effect of loading the rights manager stays inside its cache object.
     */
    public void getTrgRightsManager(IBOImportProject project, IOID importContainerId, boolean loadAll) 
    throws ABOException
    {
        m_TrgRightsManager.getTrgRightsManager(project, importContainerId, loadAll);
        
    }

    /**
     * Only the source graph, source matrix and target graph caches are destroyed. The filter,
     * independent-matrix, edges, subject, folder and rights caches are not touched and keep their
     * contents.
     */
    public void cleanup() {

        m_SrcGraph.destroy();
        m_SrcMatrix.destroy();
        m_TrgGraph.destroy();

    } // cleanup
}
