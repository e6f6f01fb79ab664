/*
 * Read side for the target database. Unlike ISourceReader, each content getter returns an
 * IContentMap, and most take another map, named lockingContentMap, as an argument. It also answers
 * several permission checks, returns ANameParentMap values for groups, font styles and the user
 * base, and fetches single items: attributes, connection occurrences and empty groups. As an
 * IPermissionReader it also looks up per-object permissions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;
import java.util.Set;

public interface ITargetReader extends IPermissionReader
{
    /**
     * The permission checks are asked with no arguments and may throw AException, as every method
     * here may.
     */
    boolean hasExportPermission() throws AException;

    public boolean hasFontPermission() throws AException;

    public boolean hasDatabaseAdministrationPermission() throws AException;

    public boolean hasUserAdministrationPermission() throws AException;

    /**
     * Declares AException here, while ISourceReader.getMethodInstance declares none.
     */
    public IMethodInstance getMethodInstance() throws AException;

    public IContentMap getLanguages() throws AException;

    /**
     * Takes lockingContentMap and returns a map of its own, rather than filling the map passed in
     * as the source reader does.
     */
    public IContentMap getGroups(IContentMap lockingContentMap) throws AException;

    public IContentMap getObjDefs(IContentMap lockingContentMap) throws AException;

    public IContentMap getCxnDefs(IContentMap lockingContentMap) throws AException;

    public IContentMap getComDefs(IContentMap lockingContentMap) throws AException;

    public IContentMap getTextDefs(IContentMap lockingContentMap) throws AException;

    public IContentMap getRelationDefs(IContentMap lockingContentMap) throws AException;

    public IContentMap getFontStyleSheets(IContentMap lockingContentMap) throws AException;

    public IContentMap getModels(IContentMap lockingContentMap) throws AException;

    public IContentMap getUsers(IContentMap lockingContentMap) throws AException;

    public IContentMap getUserGroups(IContentMap lockingContentMap) throws AException;

    public IContentMap getAssignments(IContentMap lockingContentMap) throws AException;

    public IContentMap getBusinessCases(IContentMap lockingContentMap) throws AException;

    public IContentMap getObjDefVariants(IContentMap lockingContentMap) throws AException;

    public IContentMap getModelVariants(IContentMap lockingContentMap) throws AException;

    /**
     * Takes a collection of ids and returns the names in one ANameParentMap;
     * getGroupContentModelNames has the same shape.
     */
    public ANameParentMap getGroupContentNames(Collection<IOID> oids) throws AException;

    public ANameParentMap getGroupContentModelNames(Collection<IOID> oids) throws AException;

    /**
     * These name maps take no arguments.
     */
    public ANameParentMap getFontStylesNames() throws AException;

    public ANameParentMap getUserBaseNames() throws AException;

    public void cleanup() throws AException;

    public IContentMap getBorderAssignments(IContentMap lockingContentMap) throws AException;

    public IContentMap getBorderCxnDefs(IContentMap lockingContentMap) throws AException;

    /**
     * Takes a map named prefixContents where the other getters take lockingContentMap.
     */
    public IContentMap getPrefixes(IContentMap prefixContents) throws AException;

    /**
     * Takes no map at all, unlike the other content getters.
     */
    public IContentMap getLDAPSettings() throws AException;

    /**
     * Takes the same Set of IOID pairs that IState.getGUIDReferenceAttrs returns and gives back
     * one AContent per found attribute as a Set.
     */
    public Set<AContent> getAttrs(Set<APair<IOID, IOID>> attrOIDs) throws AException;

    /**
     * Returns one AContent for a single connection id, unlike the map-returning getters.
     */
    public AContent getCxnOccs(IOID cxnOid) throws AException;

    /**
     * Takes a set of group ids and returns a Set of AContent.
     */
    public Set<AContent> getEmptyGroups(Set<IOID> groupOids) throws AException;
}
