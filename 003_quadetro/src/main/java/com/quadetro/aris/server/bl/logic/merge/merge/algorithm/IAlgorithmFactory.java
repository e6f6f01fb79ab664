/*
 * Builds the merge algorithms, one create method per kind of content or phase. Each method takes
 * the IWorkingSet the new IAlgorithm is to work on, so the same factory can serve a main working
 * set and the sub-algorithm or post-processing sets that IWorkingSet creates. Most methods have a
 * matching IAlgorithmController flag that a working set can be asked first.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IAlgorithmFactory
{
    /**
     * General entry point that takes only a working set and names no kind of content.
     */
    public IAlgorithm createAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createInitalAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createPostProcessingAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createLanguageAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createGroupAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createObjDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createCxnDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createRelationDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createFontStyleSheetAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createTextDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createComDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createModelAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createUserAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createUserGroupAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createAssignmentAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createBusinessCaseAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createObjDefVariantAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createModelVariantAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createMissingUMLObjDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createCleanUpAlgorithm(IWorkingSet workingSet);

    /**
     * The border methods have no IAlgorithmController flag; IWorkingSet offers
     * hasBorderAssignments and hasBorderCxnDef for them instead.
     */
    public IAlgorithm createBorderAssignmentAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createBorderCxnDefAlgorithm(IWorkingSet workingSet);

    public IAlgorithm createPrefixAlgorithm(IWorkingSet workingSet);

    /**
     * Matches IWorkingSet.hasLDAPSettings rather than an IAlgorithmController flag.
     */
    public IAlgorithm createLDAPSettingsAlgorithm(IWorkingSet workingSet);
}
