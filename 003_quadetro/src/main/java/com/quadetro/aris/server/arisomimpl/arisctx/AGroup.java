/*
 * Wraps a group delegate for an AArisContext. The create methods wrap the new child and fill in
 * its default attributes before returning it. setParentGroup then makes this group's name unique
 * among its new siblings, and getPossiblyColidatingNames supplies those sibling names, from
 * unsaved siblings directly and from stored ones through a use case. delete first runs two
 * permanent-lock checks; each runs a query on the direct context and throws AAOMLockException if a
 * model or object definition locked by another user lies in this group or below. The key
 * "GroupPath" yields an AGroupPathProvider.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AGroup
extends AHasAttr
implements IGroup, INameCheck {
    
    /**
     * Selects models whose lock owner is set and differs from :UserId, then the groups they reach
     * by GroupId and, recursively through ParentGroupId, those groups' ancestors. The result
     * therefore holds the locked models together with every group on their path upward, which is
     * what containsThisGroup searches.
     */
    static final String QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_MODELS =       
        new StringBuilder(200)
        .append("define plan getPermLockedModelsWithGroupPath(IOID :UserId) as ")
        .append("(select * from Model where LockOwner is not null AND ")
        .append("LockOwner != :UserId")
        .append("  (select * from Group p reached by GroupId")
        .append( "    (select * from Group recursively reached by p.ParentGroupId)))")
        .toString();

    /**
     * Same shape as the model query, but over object definitions.
     */
    static final String QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_OBJDEFS =          
        new StringBuilder(200)
        .append("define plan getPermLockedModelsWithGroupPath(IOID :UserId) as ")
        .append("(select * from ObjDef where LockOwner is not null AND ")
        .append("LockOwner != :UserId")
        .append("  (select * from Group p reached by GroupId")
        .append( "    (select * from Group recursively reached by p.ParentGroupId)))")
        .toString();

    
    public AGroup(IArisObject delegate, AArisContext ctx) {
        super(delegate, ctx);
    }

    @Override
    public Object getExtension(String key) {
        // Each call builds a new AGroupPathProvider for this group; any other key is handled by
        // the superclass.
        if ("GroupPath".equals(key)) {
            return new AGroupPathProvider(this);
        }
        else {
            return super.getExtension(key);
        }
    }

    public IGroup createChildGroup()
          throws AAOMException {
        AGroup group = (AGroup) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().createChildGroup());
        // Default attributes are created on the wrapper right after the delegate creates the
        // group, so callers receive it with defaults in place; the model, object definition and
        // shortcut creators do the same.
        group.createDefaultAttrs();
        return group;
    }

    public IModel createModel(int typeNum)
          throws AAOMException {
        AModel model = (AModel) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().createModel(typeNum));
        model.createDefaultAttrs();
        return model;
    }

    public IObjDef createObjDef(int typeNum)
          throws AAOMException {
        AObjDef objDef = (AObjDef) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().createObjDef(typeNum));
        objDef.createDefaultAttrs();
        return objDef;
    }

    public IShortcut createShortcut(IShortcutTarget target)
          throws AAOMException {
        // The target must be an AArisObject wrapper so that its delegate can be passed on.
        AShortcut shortcut = (AShortcut) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().createShortcut(
                (IShortcutTarget) ((AArisObject) target).getDelegate()));
        shortcut.createDefaultAttrs();
        return shortcut;
    }

    public IGroup[] getChildGroups() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getChildGroups());
        return (IGroup[]) l.toArray(
            new IGroup[l.size()]);
    }

    public IModel[] getModels() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getModels());
        return (IModel[]) l.toArray(
            new IModel[l.size()]);
    }

    public IObjDef[] getObjDefs() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getObjDefs());
        return (IObjDef[]) l.toArray(
            new IObjDef[l.size()]);
    }

    public IGroup getParentGroup() {
        return (IGroup) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getParentGroup());
    }

    public IShortcut[] getShortcuts() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getShortcuts());
        return (IShortcut[]) l.toArray(
            new IShortcut[l.size()]);
    }

    public void setParentGroup(IGroup parent)
          throws AAOMException {
        // parent must be a non-null AGroup, since it is cast and unwrapped; a null parent fails
        // with NullPointerException before the delegate changes.
        getMyDelegate().setParentGroup(((AGroup) parent).getMyDelegate());

        // after the new parent has been set, the name of the group
        // has to be made unique among the parent's children names.
        ANameHelper.makeNameUnique(this);
    }

    @Override
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    @Override
    public void setGUID(IGUID guid)
          throws AAOMException {
        getMyDelegate().setGUID(guid);
    }

    public int getSpecificRight(IUserBase user) {
        // The user is unwrapped through AArisObject in both right methods.
        return getMyDelegate().getSpecificRight(
            (IUserBase)((AArisObject)user).getDelegate());
    }

    public void setSpecificRight(IUserBase user, int rightMask)
          throws AAOMException {
        getMyDelegate().setSpecificRight(
            (IUserBase)((AArisObject)user).getDelegate(), rightMask);
    }

    /**
     * Package-private so that setParentGroup can unwrap another AGroup.
     */
    IGroup getMyDelegate() {
        return (IGroup) getDelegate();
    }

    public Set<String> getPossiblyColidatingNames(ILanguage language) {
        // A group without a parent has no siblings to collide with, so an immutable empty set is
        // returned.
        IGroup parent = getParentGroup();
        if (parent == null) {
            return Collections.emptySet();
        }

        IGroup[] sibblings = parent.getChildGroups();
        // names of the sibling groups
        Set<String> result = new HashSet<String>(sibblings.length);

        // Names of new siblings (other than this group) are taken directly;
        // the IDs of all other siblings are collected and their names
        // are looked up via a use case.
        Set<IOID> candidateIDs = new HashSet<IOID>(sibblings.length);

        for (IGroup sibling : sibblings) {
            IAttrTextDef nameAttr;
            // nameAttr is assigned only when the sibling is new and is not this group. New
            // siblings with no name attribute in this language, stored siblings and this group
            // itself all go to candidateIDs. Example: new sibling A named "X", stored sibling B,
            // and this group give result {"X"} and candidates {B, this}.
            if (sibling.isNew() && !sibling.getID().equals(getID())
                    && (nameAttr = (IAttrTextDef)sibling.getAttr(
                        1, language)) != null) {
                result.add(nameAttr.getText());
            }
            else
            {
                candidateIDs.add(sibling.getID());
            }
        }

        // The use case is skipped when every sibling was handled directly.
        if (candidateIDs.size() > 0) 
        {
            try {
                // Use case 6605 takes the candidate IDs and the language ID, and each initial
                // object is treated as a text attribute. If it throws, the error is logged and the
                // names gathered so far are returned, so the result may be partial.
                IUseCaseResult ucr = getContext().execUseCase(
                        6605,
                        new AUCParam[]
                            {
                                new AUCParamOIDArray(
                                    candidateIDs.toArray(
                                        new IOID[candidateIDs.size()])),
                                new AUCParamOID(language.getID()),
                            },
                        null);
                for (IArisObject obj : ucr.getInitialObjects()) {
                    IAttrTextDef name = (IAttrTextDef) obj;
                    // Drops this group's own name, since its ID may be among the candidates.
                    if (!name.getParentID().equals(getID())) {
                        result.add(name.getText());
                    }
                }
                ucr.release();
            }
            catch (AAOMException e) {
                // should never happen
                Logger.getLogger("com.quadetro.aris.server.CannotBe")
                    .log(Level.SEVERE, "Cannot be", e);
            }
        }


        return result;
    }

    public ATimeStamp getLastUpdated() {
        return getMyDelegate().getLastUpdated();
    }

    public void setLastUpdated(ATimeStamp ats) {
        getMyDelegate().setLastUpdated(ats);
    }
    
    @Override
    public void delete()
    throws AAOMException {
        // Models are checked before object definitions, and either check throwing aborts the
        // deletion before super.delete runs.
        checkForPermanentlyLockedModels();
        checkForPermanentlyLockedObjDefs();
        super.delete();
    }

    private void checkForPermanentlyLockedModels()
    throws AAOMException {
        // Both lock checks are skipped when the context has no login user ID, since that ID is the
        // query parameter.
        if (getContext().getLoginUserID() != null) {
            IModel permLockedModel =
                getDirectAnyDeletePreventingPermanentlyLockedModel();
            if (permLockedModel != null) {
                // The exception carries the locked model's ID and its lock owner's user name,
                // resolved through APermanentLockingHelper.
                throw new AAOMLockException(
                    permLockedModel.getID(),
                    APermanentLockingHelper.getUserName(
                            permLockedModel.getLockOwner(),
                            getContext()),
                    "");
            }
        }
    }
    
    private IModel getDirectAnyDeletePreventingPermanentlyLockedModel()
    throws AAOMException {
        // Runs on the direct context with the login user ID. The result is released in the finally
        // block, so every return path releases it.
        IUseCaseResult res = getContext().getDirectCtx().execUseCase(
            QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_MODELS,
            new AUCParam[] {new AUCParamOID(getContext().getLoginUserID())},
            null);
        try {
            IArisObject[] lockedModels = res.getResultObjects(IModel.class);
            if (lockedModels == null || lockedModels.length == 0) {
                return null;
            }
            // The result groups are exactly the locked models' groups and their ancestors, so if
            // this group is not among them, none of the locked models lies beneath it.
            if (!this.containsThisGroup(res)) {
                return null;
            }
            for (IArisObject obj : lockedModels) {
                IModel model = (IModel) obj;
                // The query covers locked models anywhere, so each one's group chain is walked,
                // and the first model found under this group is returned.
                if (this.isContainedInDescendentGroup(model)) {
                    return model;
                }
            }
            return null;
        }
        finally {
            res.release();
        }
    }
    
    /**
     * A null or empty group list counts as not containing this group.
     */
    private boolean containsThisGroup(IUseCaseResult res) {
        IArisObject[] groups = res.getResultObjects(IGroup.class);
        if (groups == null || groups.length == 0) {
            return false;
        }
        for (IArisObject obj : groups) {
            if (obj.getID().equals(this.getID())) {
                return true;
            }
        }
        return false;    
    }
    
    /**
     * Walks from the object's group up through its parents until getParentGroup returns null,
     * matching by ID. For example, an object in C, whose parent is B, whose parent is this group,
     * matches on the third step; an object directly in this group matches at once.
     */
    private <T extends IHasGroup> boolean isContainedInDescendentGroup(T model) {
        IGroup group = model.getGroup();
        while (group != null) {
            if (group.getID().equals(this.getID())) {
                return true;
            }
            group = group.getParentGroup();
        }
        return false;
    }
    
    private void checkForPermanentlyLockedObjDefs()
    throws AAOMException {
        if (getContext().getLoginUserID() != null) {
            IObjDef permLockedModel =
                getDirectAnyDeletePreventingPermanentlyLockedObjDef();
            if (permLockedModel != null) {
                throw new AAOMLockException(
                    permLockedModel.getID(),
                    APermanentLockingHelper.getUserName(
                            permLockedModel.getLockOwner(),
                            getContext()),
                    "");
            }
        }
    }
    
    private IObjDef getDirectAnyDeletePreventingPermanentlyLockedObjDef()
    throws AAOMException {
        // Same steps as the model variant, with the object definition query.
        IUseCaseResult res = getContext().getDirectCtx().execUseCase(
            QUERY_GET_DESCENDENT_GROUPS_HAVING_LOCKED_OBJDEFS,
            new AUCParam[] {new AUCParamOID(getContext().getLoginUserID())},
            null);
        try {
            IArisObject[] lockedObjDefs = res.getResultObjects(IObjDef.class);
            if (lockedObjDefs == null || lockedObjDefs.length == 0) {
                return null;
            }
            if (!this.containsThisGroup(res)) {
                return null;
            }
            for (IArisObject obj : lockedObjDefs) {
                IObjDef objDef = (IObjDef) obj;
                if (this.isContainedInDescendentGroup(objDef)) {
                    return objDef;
                }
            }
            return null;
        }
        finally {
            res.release();
        }
    }

}
