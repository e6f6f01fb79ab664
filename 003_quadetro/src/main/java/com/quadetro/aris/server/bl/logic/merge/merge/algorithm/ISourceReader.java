/*
 * Read side for the source database, built per working set through ISourceReaderFactory. Languages
 * come back as an IContentMap, but most other content readers fill a map the caller passes in and
 * return a boolean; the assignment and connection ID readers return sets of IOID directly. As an
 * IPermissionReader it also answers per-object permission lookups. It is the source-side
 * counterpart of ITargetReader, whose getters return their maps instead.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Set;

public interface ISourceReader extends IPermissionReader {
   boolean hasExportPermission() throws AException;

   IMethodInstance getMethodInstance();

   /**
    * The only content reader here that returns its map rather than filling one.
    */
   IContentMap getLanguages() throws AException;

   /**
    * Fills the map passed in, like the readers below, instead of returning one.
    */
   boolean getGroups(IContentMap incompleteGroupContents) throws AException;

   boolean getObjDefs(IContentMap contentMap) throws AException;

   boolean getCxnDefs(IContentMap contentMap) throws AException;
   
   boolean getRelationDefs(IContentMap contentMap) throws AException;

   boolean getFontStyleSheets(IContentMap contentMap) throws AException;

   boolean getModels(IContentMap contentMap) throws AException;

   boolean getUsers(IContentMap contentMap) throws AException;

   boolean getUserGroups(IContentMap contentMap) throws AException;

   boolean getAssignments(IContentMap contentMap) throws AException;

   boolean getBusinessCases(IContentMap contentMap) throws AException;

   boolean getObjDefVariants(IContentMap contentMap) throws AException;

   boolean getModelVariants(IContentMap contentMap) throws AException;

   boolean getComDefs(IContentMap contentMap) throws AException;

   boolean getTextDefs(IContentMap contentMap) throws AException;

   boolean getMissingUMLObjDefs(IContentMap contentMap) throws AException;

   void cleanup() throws AException;

   /**
    * Returns the ids as a set rather than filling a content map.
    */
   Set<IOID> getAssignmentIDs() throws AException;

   boolean getAssignedModels(IContentMap modelRefInstances) throws AException;

   boolean getBorderAssignments(IContentMap assignments) throws AException;

   Set<IOID> getCxnDefIDs() throws AException;

   boolean getBorderCxnDefs(IContentMap cxnDefs) throws AException;

    /**
     * Fills the map but, unlike the other fillers, returns nothing.
     */
    void getLDAPSettings(IContentMap ldapSettings) throws AException;

    /**
     * Same fill-and-return-boolean form as the other content readers.
     */
    boolean getPrefixes(IContentMap prefixes) throws AException;
}
