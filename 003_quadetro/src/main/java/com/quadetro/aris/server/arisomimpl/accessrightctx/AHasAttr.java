/*
 * Wraps an attribute-bearing object from the underlying object model so that creating attributes
 * must pass this context's write check, and so that results come back wrapped for the same
 * context. Each createAttr overload without a GUID forwards to its twin with a null definition
 * GUID. The twin checks hasWriteAccess, unwraps the language to its delegate, calls the delegate's
 * matching createAttr and wraps the returned attribute with AContextHelper. Reads of attributes
 * and type data pass straight to the delegate and are only wrapped, not checked, here. What
 * hasWriteAccess means is left to subclasses, such as the group-based and model-based ones.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

/**
 * The access methods hasReadAccess, hasWriteAccess and hasDeleteAccess are not defined in this
 * class. The shown subclasses override them, so the subclass's version is the one that the
 * createAttr checks below use.
 */
abstract class AHasAttr extends AArisObject implements IHasAttr {

    /**
     * The delegate is the unwrapped model object that calls are forwarded to. The context is read
     * both by the permission checks and by the wrapping of results.
     */
    AHasAttr(IArisObject delegate, AAccessRightContext ctx) {
        super(delegate, ctx);
    }

    /**
     * Type number and type GUID come straight from the delegate, with no read-access check.
     */
    @Override
    public int getTypeNum() {
        return getMyDelegate().getTypeNum();
    }

    @Override
    public IGUID getTypeGUID() throws AAOMException {
        return getMyDelegate().getTypeGUID();
    }

    /**
     * Shorthand overload that passes null as the attribute definition GUID. Every overload below
     * that lacks an attrDefGUID parameter forwards in the same way.
     */
    @Override
    public IAttrBlobDef createAttr(int attrTypeNum, ILanguage language, ABLOB value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrBlobDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, ABLOB value) throws AAOMException {
        // The check runs before anything reaches the delegate, so a refused call leaves the object
        // unchanged. In the write-test-on-save mode of the shown subclasses, the check instead
        // records this object with the context and lets the call through.
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        // The language must be an ALanguage wrapper, because it is cast to reach its delegate.
        // Another wrapper type fails with ClassCastException, and null fails with
        // NullPointerException. The new attribute is wrapped for this context before the cast to
        // the blob definition type.
        return (IAttrBlobDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrDateDef createAttr(int attrTypeNum, ILanguage language, ADate value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrDateDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, ADate value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrDateDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrDoubleAndLongDef createAttr(int attrTypeNum, ILanguage language, double doubleValue, int longValue) throws AAOMException {
        return createAttr(attrTypeNum, null, language, doubleValue, longValue);
    }

    @Override
    public IAttrDoubleAndLongDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, double doubleValue, int longValue) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrDoubleAndLongDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), doubleValue, longValue));
    }

    /**
     * GUID-plus-int variant that returns an IAttrGUIDAndLongDef. It follows the same check, unwrap
     * and wrap steps as the blob case.
     */
    @Override
    public IAttrGUIDAndLongDef createAttr(int attrTypeNum, ILanguage language, IGUID textValue, int longValue) throws AAOMException {
        return createAttr(attrTypeNum, null, language, textValue, longValue);
    }

    @Override
    public IAttrGUIDAndLongDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, IGUID textValue, int longValue) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrGUIDAndLongDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), textValue, longValue));
    }

    @Override
    public IAttrTimePeriodDef createAttr(int attrTypeNum, ILanguage language, APeriod value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrTimePeriodDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, APeriod value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTimePeriodDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrTextDef createAttr(int attrTypeNum, ILanguage language, String value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrTextDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, String value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTextDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    /**
     * Styled text goes through the same path as plain String text and yields the same IAttrTextDef
     * type. Java chooses between the two by the static type of value, so a bare null argument does
     * not compile as ambiguous.
     */
    @Override
    public IAttrTextDef createAttr(int attrTypeNum, ILanguage language, AStyledDocument value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrTextDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, AStyledDocument value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTextDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrTextAndLongDef createAttr(int attrTypeNum, ILanguage language, String textValue, int longValue) throws AAOMException {
        return createAttr(attrTypeNum, null, language, textValue, longValue);
    }

    @Override
    public IAttrTextAndLongDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, String textValue, int longValue) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTextAndLongDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), textValue, longValue));
    }

    @Override
    public IAttrTimeDef createAttr(int attrTypeNum, ILanguage language, ATime value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrTimeDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, ATime value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTimeDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrTimeStampDef createAttr(int attrTypeNum, ILanguage language, ATimeStamp value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrTimeStampDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, ATimeStamp value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrTimeStampDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    /**
     * Overload choice follows Java's rules. createAttr(t, lang, 5) binds to the int overload below
     * and yields an IAttrLongDef, while createAttr(t, lang, 5.0) binds here and yields an
     * IAttrDoubleDef.
     */
    @Override
    public IAttrDoubleDef createAttr(int attrTypeNum, ILanguage language, double value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrDoubleDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, double value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrDoubleDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    @Override
    public IAttrLongDef createAttr(int attrTypeNum, ILanguage language, int value) throws AAOMException {
        return createAttr(attrTypeNum, null, language, value);
    }

    @Override
    public IAttrLongDef createAttr(int attrTypeNum, IGUID attrDefGUID, ILanguage language, int value) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());            
        }
        return (IAttrLongDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(attrTypeNum, attrDefGUID, ((ALanguage)language).getMyDelegate(), value));
    }

    /**
     * Lists the delegate's attributes without a read check on this object. The helper returns a
     * List for this input, and the array is sized from that wrapped list rather than from the
     * delegate's result.
     */
    @Override
    public IAttrDef[] getAttrs() {
        List wrapped = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrs());
        return (IAttrDef[]) wrapped.toArray(new IAttrDef[wrapped.size()]);
    }

    /**
     * Looks up one attribute by type number and language, with no access check. The language is
     * unwrapped the same way as in createAttr, so it too must be an ALanguage.
     */
    @Override
    public IAttrDef getAttr(int typeNum, ILanguage lang) {
        return (IAttrDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttr(typeNum, ((ALanguage)lang).getMyDelegate()));
    }

    /**
     * Narrows the stored delegate to IHasAttr. It is private, so subclasses keep their own
     * narrowing helpers, such as ALane's cast to ILane.
     */
    private IHasAttr getMyDelegate() {
        return (IHasAttr)getDelegate();
    }
}
