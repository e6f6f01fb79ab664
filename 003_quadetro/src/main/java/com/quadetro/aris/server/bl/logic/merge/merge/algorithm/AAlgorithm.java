/*
 * Runs a merge as a fixed chain of sub-algorithms. execute calls one step for each kind of
 * content, starting with preparation and languages and ending with variants and post-processing.
 * Each step asks the working set whether that kind is present and, only if so, asks the factory
 * for a sub-algorithm on the same working set and runs it at once. The first AException stops the
 * chain, while cleanUp sits in a finally block.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;

/**
 * Package-private; AAlgorithmFactory.createAlgorithm builds it with itself as the factory, so
 * every step's sub-algorithm comes from that factory.
 */
final class AAlgorithm implements IAlgorithm {
   private IAlgorithmFactory m_algorithmFactory;
   private IWorkingSet m_workingSet;

   public AAlgorithm(IAlgorithmFactory algorithmFactory, IWorkingSet workingSet) {
      this.m_algorithmFactory = algorithmFactory;
      this.m_workingSet = workingSet;
   }

   /**
    * Each step finishes before the next begins. Reordering these calls changes what later steps
    * find already written to the target. If cleanUp throws while another exception is propagating,
    * cleanUp's exception replaces it.
    */
   public void execute() throws AException {
      try {
         this.prepare();
         this.executeLanguages();
         this.executeGroups();
         this.executeObjDefs();
         this.executeCxnDefs();
         // Border connections have their own step after ordinary connection definitions, just as
         // border assignments follow ordinary assignments further down.
         this.executeBorderCxnDefs();
         this.executeRelationDefs();
         this.executeFontStyleSheets();
         this.executeTextDefs();
         this.executeComDefs();
         this.executeModels();
         this.executePrefixes();
         this.executeUsers();
         this.executeUserGroups();
         this.executeLDAPSettings();
         // This step depends on mustConsiderUMLObjDefs rather than a has- check. It runs after
         // users and user groups and before assignments.
         this.executeMissingUMLObjDefs();
         this.executeAssignments();
         this.executeBorderAssignments();
         this.executeBusinessCases();
         this.executeObjDefVariants();
         this.executeModelVariants();
         this.postProcessing();
      } finally {
         this.cleanUp();
      }

   }

   /**
    * Like every step, this builds a fresh sub-algorithm on each call instead of reusing one.
    */
   private void executeLDAPSettings() throws AException {
      if (this.m_workingSet.hasLDAPSettings()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createLDAPSettingsAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executePrefixes() throws AException {
      if (this.m_workingSet.hasPrefixes()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createPrefixAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeBorderCxnDefs() throws AException {
      if (this.m_workingSet.hasBorderCxnDef()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createBorderCxnDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeBorderAssignments() throws AException {
      if (this.m_workingSet.hasBorderAssignments()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createBorderAssignmentAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   /**
    * This is the last step inside the try. Any earlier exception skips it, unlike cleanUp.
    */
   private void postProcessing() throws AException {
      if (this.m_workingSet.hasPostProcessing()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createPostProcessingAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   /**
    * Runs first and inside the try, so if the initial algorithm throws, cleanUp still runs.
    */
   private void prepare() throws AException {
      if (this.m_workingSet.hasInitalAlgorithm()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createInitalAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   /**
    * Called from the finally block, so it also runs after a failed prepare or a failed middle
    * step.
    */
   private void cleanUp() throws AException {
      if (this.m_workingSet.hasCleanUpAlgorithm()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createCleanUpAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeLanguages() throws AException {
      if (this.m_workingSet.hasLanguages()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createLanguageAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeGroups() throws AException {
      if (this.m_workingSet.hasGroups()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createGroupAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeObjDefs() throws AException {
      if (this.m_workingSet.hasObjDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createObjDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeCxnDefs() throws AException {
      if (this.m_workingSet.hasCxnDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createCxnDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeRelationDefs() throws AException {
      if (this.m_workingSet.hasRelationDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createRelationDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeFontStyleSheets() throws AException {
      if (this.m_workingSet.hasFontStyleSheets()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createFontStyleSheetAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeTextDefs() throws AException {
      if (this.m_workingSet.hasTextDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createTextDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeComDefs() throws AException {
      if (this.m_workingSet.hasComDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createComDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeModels() throws AException {
      if (this.m_workingSet.hasModels()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createModelAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeUsers() throws AException {
      if (this.m_workingSet.hasUsers()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createUserAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeUserGroups() throws AException {
      if (this.m_workingSet.hasUserGroups()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createUserGroupAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeAssignments() throws AException {
      if (this.m_workingSet.hasAssignments()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createAssignmentAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeBusinessCases() throws AException {
      if (this.m_workingSet.hasBusinessCases()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createBusinessCaseAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeObjDefVariants() throws AException {
      if (this.m_workingSet.hasObjDefVariants()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createObjDefVariantAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   private void executeModelVariants() throws AException {
      if (this.m_workingSet.hasModelVariants()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createModelVariantAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }

   /**
    * Unlike the other steps, this one is guarded by mustConsiderUMLObjDefs.
    */
   private void executeMissingUMLObjDefs() throws AException {
      if (this.m_workingSet.mustConsiderUMLObjDefs()) {
         IAlgorithm algorithm = this.m_algorithmFactory.createMissingUMLObjDefAlgorithm(this.m_workingSet);
         algorithm.execute();
      }

   }
}
