/*
 * Root of a business-object project. It holds the project name and the template and instance
 * folders. Most object kinds come as a create/get pair: users, user groups, KPI definitions and
 * groups, set definitions, rules, structural categories, ratio nodes, user types and styles. Tree
 * subjects have their own create call next to a separate toplevel setter and getter. Value types
 * and user type numbers are each read and written as a single String.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.ul.AULException;

public interface IBOProject {
    public IFolder getTemplateFolder() throws AULException;

    public IFolder getInstanceFolder() throws AULException;

    public String getName() throws AULException;

    public void setName(String name) throws AULException;

    public IUser createUser(String name, String password) throws AULException;

    /**
     * Takes the same name and password as createUser; the two differ only in the kind of user they
     * create.
     */
    public IUser createSystemUser(String name, String password) throws AULException;

    public IUser[] getUsers() throws AULException;

    public IUserGroup createUserGroup(String name) throws AULException;

    public IUserGroup[] getUserGroups() throws AULException;

    public IKPIDef createKPIDef(String name, String shortname, String description)
            throws AULException;

    public IKPIDef[] getKPIDefs() throws AULException;

    public IKPIGroup createKPIGroup(String name, String description, short orderNum)
            throws AULException;

    public IKPIGroup[] getKPIGroups() throws AULException;

    public ITreeSubject createTreeSubject(String name, int treeSubjectType, String description)
            throws AULException;

    /**
     * Takes both a folder type and the tree subject type of its contents, plus whether nesting is
     * allowed.
     */
    public ISubjectFolder createSubjectFolder(String name, int treeFolderType, String description,
            int treeSubjectType, boolean allowNested) throws AULException;

    /**
     * Marks a tree subject as toplevel and sets, with it, whether models and subfolders are
     * allowed below it.
     */
    public void setToplevelTreeSubject(ITreeSubject treeSubject, boolean allowModels,
            boolean allowSubFolders) throws AULException;

    public ITreeSubject[] getToplevelTreeSubjects() throws AULException;

    public ISetDef createSetDef(String name) throws AULException;

    public ISetDef[] getSetDefs() throws AULException;

    public IBORules createBORules(String name, String xmldocument, String mappingdefinition,
            String description) throws AULException;

    public IBORules[] getBORules() throws AULException;

    public IStructuralCategory createStructuralCategory(String name, short orderNum)
            throws AULException;

    public IStructuralCategory[] getStructuralCategories() throws AULException;

    public String getValueTypes() throws AULException;

    public void setValueTypes(String types) throws AULException;

    public IRatioNode createRatioNode(IKPIDef kpiDef, ITreeSubject treeSubject)
            throws AULException;

    public IRatioNode[] getRatioNodes() throws AULException;

    public String getUserTypeNums() throws AULException;

    /**
     * The whole list of user type numbers is replaced through one String, named modeltypenums
     * here.
     */
    public void setUserTypeNums(String modeltypenums) throws AULException;

    public IUserType[] getUserTypes() throws AULException;

    public IUserType createUserType(int typenum, String name, String description)
            throws AULException;

    public IStyle[] getStyles() throws AULException;

    public IStyle createStyle(int fontType, int colorValue, short penWidth, ALogfont logFont)
            throws AULException;

    /**
     * The symbol is tied to an object definition type and a symbol number, sized by width and
     * height, with isMVS as a flag.
     */
    public ISymbol createSymbol(String symbolName, int objDefTypeNum, int symbolNum, int width,
            int height, boolean isMVS) throws AULException;

    public IBOObjectNet getNet() throws AULException;

}
