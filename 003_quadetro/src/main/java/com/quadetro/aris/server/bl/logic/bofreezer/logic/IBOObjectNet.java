package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;

import java.util.Collection;

/**
 * An <i>object net</i> for a set of objects is a fully connected graph
 * that connects all objects of the set by use of zero, one or multiple
 * intermediate objects (which are not included in the set).
 */
public interface IBOObjectNet
{
   /**
    * Get a list of all implicit connections that are connected to
    * the given object. Note that each connection has to exist in only one
    * model; the isImplicit() method may be used to find out which
    * connections have to be replaced by explicit connections.
    */
   public Collection getVirtualCxns(IBOObj obj);

   /**
    * Get all models that have to be touched to connect all given
    * connections. 
    */
   public IBOModel[] getModels(Collection cxns) throws ServerException;

   /**
    * Returns links reachable from a model node. umm lets nodes for the same model be shared across
    * results, as in ABOGraphNode.createNodes.
    */
   public IBOModelLink[] getAssignments(
                              IBOGraphNode     model,
                              int              nodeFilter,
                              int              relFilter,
                              boolean          groupMode,
                              ABOUniqueModelManager umm,
                              boolean          reverse,
                              boolean          showTypeFilter,
                              IGUID       addFilterSet);
   
   /**
    * Continues from an existing link, with separate remote and local filters. umm is passed for
    * node sharing as in getAssignments.
    */
   public IBOModelLink[] getRelations(IBOModelLink   start,
                              int              remoteFilter,
                              int              localFilter,
                              ABOUniqueModelManager umm,
                              boolean          groupMode, IGUID addFilterSet);

}
