/*
 * Flags a working set answers to decide which parts of a merge run; IWorkingSet extends this
 * interface, and most flags match an IAlgorithmFactory create method of a similar name.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IAlgorithmController
{
    public boolean hasInitalAlgorithm();

    public boolean hasPostProcessing();

    public boolean hasLanguages();

    public boolean hasGroups();

    public boolean hasObjDefs();

    public boolean hasCxnDefs();

    public boolean hasRelationDefs();

    public boolean hasFontStyleSheets();

    public boolean hasComDefs();

    public boolean hasTextDefs();

    public boolean hasModels();

    public boolean hasUsers();

    public boolean hasUserGroups();

    public boolean hasAssignments();

    public boolean hasBusinessCases();

    public boolean hasObjDefVariants();

    public boolean hasModelVariants();

    /**
     * Named differently from the other flags; its matching factory method is
     * createMissingUMLObjDefAlgorithm.
     */
    public boolean mustConsiderUMLObjDefs();

    public boolean hasPrefixes();

    public boolean hasCleanUpAlgorithm();
}
