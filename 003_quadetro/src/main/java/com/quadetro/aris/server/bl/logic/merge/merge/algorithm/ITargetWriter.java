/*
 * Write side for the target database. For most kinds of content an update method takes
 * AUpdateContent items and an insert method takes AContent items. Groups, connection definitions,
 * relation definitions and assignments also have deletes, while business cases and both variant
 * kinds have only updates. Every write method may throw AException, but abortWriting declares
 * none.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;

import java.util.Collection;
import java.util.Set;

public interface ITargetWriter {
   void updateLanguages(Collection<AUpdateContent> contents) throws AException;

   void insertLanguages(Collection<AContent> contents) throws AException;

   void updateGroups(Collection<AUpdateContent> contents) throws AException;

   void insertGroups(Collection<AContent> contents) throws AException;

   /**
    * Takes a Set, while the other delete methods take any Collection.
    */
   void deleteGroups(Set<AContent> contents) throws AException;

   void updateObjDefs(Collection<AUpdateContent> contents) throws AException;

   void insertObjDefs(Collection<AContent> contents) throws AException;

   void updateCxnDefs(Collection<AUpdateContent> contents) throws AException;

   void insertCxnDefs(Collection<AContent> contents) throws AException;

   void deleteCxnDefs(Collection<AContent> contents) throws AException;

   void updateRelationDefs(Collection<AUpdateContent> contents) throws AException;

   void insertRelationDefs(Collection<AContent> contents) throws AException;

   void deleteRelationDefs(Collection<AContent> contents) throws AException;

   void updateFontStyleSheets(Collection<AUpdateContent> contents) throws AException;

   void insertFontStyleSheets(Collection<AContent> contents) throws AException;

   void updateTextDefs(Collection<AUpdateContent> contents) throws AException;

   void insertTextDefs(Collection<AContent> contents) throws AException;

   void updateComDefs(Collection<AUpdateContent> contents) throws AException;

   void insertComDefs(Collection<AContent> contents) throws AException;

   void updateModels(Collection<AUpdateContent> contents) throws AException;

   void insertModels(Collection<AContent> contents) throws AException;

   void updateUsers(Collection<AUpdateContent> contents) throws AException;

   void insertUsers(Collection<AContent> contents) throws AException;

   void updateUserGroups(Collection<AUpdateContent> contents) throws AException;

   void insertUserGroups(Collection<AContent> contents) throws AException;

   void updateAssignments(Collection<AUpdateContent> contents) throws AException;

   void insertAssignments(Collection<AContent> contents) throws AException;

   void deleteAssignments(Collection<AContent> contents) throws AException;

   void updateBusinessCases(Collection<AUpdateContent> contents) throws AException;

   /**
    * Business cases and the two variant kinds can only be updated here; there are no insert
    * methods for them.
    */
   void updateObjDefVariants(Collection<AUpdateContent> contents) throws AException;

   void updateModelVariants(Collection<AUpdateContent> contents) throws AException;

   void cleanup() throws AException;

   void updatePrefixes(Collection<AUpdateContent> contents) throws AException;

   void insertPrefixes(Collection<AContent> contents) throws AException;

   void updateLDAPSettings(Collection<AUpdateContent> contents) throws AException;

   void insertLDAPSettings(Collection<AContent> contents) throws AException;

   /**
    * Declares no checked exception, so it can be called from a failure path without a further try
    * block.
    */
   void abortWriting();

    /**
     * Attribute updates take AUpdateContent, like the other update methods.
     */
    void updateAttrs(Collection<AUpdateContent> contents) throws AException;

    /**
     * Takes plain AContent, unlike updateCxnDefs, which takes AUpdateContent.
     */
    void modifyCxnDefs(Collection<AContent> cxnDefs) throws AException;
}
