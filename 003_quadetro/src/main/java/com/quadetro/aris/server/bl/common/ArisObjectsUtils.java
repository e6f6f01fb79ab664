/*
 * Static helpers for two jobs: converting attribute values to and from text, and embedding object
 * occurrences inside one another. The attribute helpers look up the attribute's base type number
 * in the method's attribute table and use it to choose a cast and a conversion. An embedding is an
 * IUnion with flag bit 1 set; its container occurrence has flag bit 16; connections that represent
 * an embedding have flag bit 18. embedObjOcc calls setParent and then finds or creates a
 * connection and marks it, while unembedObjOcc captures the parent, clears it, and deletes or
 * unmarks the matching connections. A child that is itself a container joins its parent's
 * embedding through its own union, so getParent and getChildren step across these nested unions.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.server.arisom.aris.IArisContext;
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
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.misc.AUtilsHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ArisObjectsUtils {

    private ArisObjectsUtils() {
        // prevent instantiation
    }

    /**
     * Set an attribute value base on the its string representation from the arguments
     */
    public static void setAttrValueFromText(final IHasAttr hasAttr, final int attrNum, final String attrText, final ILanguage dbLanguage,
                                            final IMethodInstance method) throws AAOMException, AMethodException, NumberFormatException, ParseException {

        final IAttributeMethod iattrmeth = method.getIAttributeMethod();
        // The call returns silently, changing nothing, when the method does not allow this
        // attribute for the item's kind and type.
        if (!iattrmeth.isAllowedAttr(hasAttr.getItemKind(), hasAttr.getTypeNum(), attrNum)) {
            return;
        }

        // The base type number from the attribute table, not the Java type of the existing
        // attribute, selects the conversion.
        final AttrTypeTbl attrtype = iattrmeth.getAttrTypeTblEntry(attrNum);
        final IAttrDef attrDef = hasAttr.getAttr(attrNum, dbLanguage);
        switch (attrtype.AttrBaseTypeNum) {
        // Base types 1, 4 and 13 are written as plain text with no parsing.
        case 1:
        case 4:
        case 13:
            if (attrDef == null) {
                hasAttr.createAttr(attrNum, dbLanguage, attrText);
            } else {
                ((IAttrTextDef) attrDef).setText(attrText);
            }
            break;
        case 2:
        case 3: {
            // The text has to match an allowed value type's API name exactly; an empty or
            // unmatched text yields -1 and deletes the existing attribute, for example "" removes
            // it.
            final int valueNum = getValueAttrValue(attrNum, attrText, iattrmeth);
            if (valueNum == -1) {
                deleteAttribute(hasAttr, attrNum, dbLanguage);
            } else if (attrDef == null) {
                hasAttr.createAttr(attrNum, dbLanguage, valueNum);
            } else {
                ((IAttrLongDef) attrDef).setValue(valueNum);
            }

            break;
        }
        case 5:
        case 6: {
            // Text that is not an integer throws NumberFormatException out of this method, and
            // nothing is written.
            final int value = Integer.parseInt(attrText);
            if (attrDef == null) {
                hasAttr.createAttr(attrNum, dbLanguage, value);
            } else {
                ((IAttrLongDef) attrDef).setValue(value);
            }

            break;
        }
        case 7:
        case 8: {
            // Double.parseDouble accepts Java number syntax, so the decimal separator is always
            // '.', whatever the language.
            final double value = Double.parseDouble(attrText);
            if (attrDef == null) {
                hasAttr.createAttr(attrNum, dbLanguage, value);
            } else {
                ((IAttrDoubleDef) attrDef).setValue(value);
            }
            break;
        }
        case 9: {
            // The date is parsed with the date format of the passed language's locale; a
            // ParseException propagates and leaves the attribute unchanged.
            final ADate value = new ADate(AMethodHelper.getDateInstance(ALocaleConverter.getLocale(dbLanguage.getLocaleID())).parse(attrText).getTime());
            if (attrDef == null) {
                hasAttr.createAttr(attrNum, dbLanguage, value);
            } else {
                ((IAttrDateDef) attrDef).setDate(value);
            }
            break;
        }
        // Types such as time, timestamp, period and the combined types are ignored, so a caller
        // gets no error for them.
        default: // all other types can not be set simple way
            break;
        }
    }

    /**
     * Returns the allowed value type number whose a_APIName equals the text (case-sensitive), or
     * -1 for null, empty or unmatched text or for any exception during the lookup.
     */
    private static int getValueAttrValue(final int attrNum, final String attrText, final IAttributeMethod iattrmeth) {
        if (attrText == null || attrText.length() == 0) {
            return -1;
        }

        try {
            final Collection<Integer> allowedValues = iattrmeth.getAllowedAttrValueTypeNums(attrNum);

            for (final int next : allowedValues) {
                if (attrText.equals(iattrmeth.getAttrValueTypeTblEntry(attrNum, next).a_APIName)) {
                    return next;
                }
            }
        } catch (final Exception ex) {
            // nothing to do
        }

        return -1;
    }

    /**
     * Deleting an attribute that does not exist in the given language is a no-op.
     */
    public static void deleteAttribute(final IHasAttr hasAttr, final int attrNum, final ILanguage language) throws AAOMException {
        final IAttrDef attrDef = hasAttr.getAttr(attrNum, language);
        if (attrDef != null) {
            attrDef.delete();
        }
    }

    /**
     * Returns "" for base type 18, for unknown types, and whenever anything inside throws,
     * including a failed cast or a null argument.
     */
    public static String getAttrValueAsText(final IAttrDef attrDef, final IMethodInstance method) {

        String value = "";
        try {
            final IAttributeMethod iattrmeth = method.getIAttributeMethod();
            final int attrTypeNum = attrDef.getTypeNum();
            final AttrTypeTbl attrtype = iattrmeth.getAttrTypeTblEntry(attrTypeNum);

            switch (attrtype.AttrBaseTypeNum) {
            case 1:
            case 4:
            case 13:
                value = ((IAttrTextDef) attrDef).getText();
                break;
            case 2:
            case 3: {
                final int valueTypeNum = ((IAttrLongDef) attrDef).getValue();
                // This returns the value type's AttrValueTypeEntry, which is a different field
                // from the a_APIName that setAttrValueFromText matches against.
                value = iattrmeth.getAttrValueTypeTblEntry(attrTypeNum, valueTypeNum).AttrValueTypeEntry;
                break;
            }
            case 5:
            case 6:
                value = Integer.toString(((IAttrLongDef) attrDef).getValue());
                break;
            case 7:
            case 8:
                value = Double.toString(((IAttrDoubleDef) attrDef).getValue());
                break;
            case 9: {
                final IAttrDateDef dateAttrDef = (IAttrDateDef) attrDef;
                // Date, time and timestamp values are formatted with the attribute's own language
                // locale, not a caller-supplied one.
                final Locale loc = ALocaleConverter.getLocale(attrDef.getLanguage().getLocaleID());
                value = AMethodHelper.getDateInstance(loc).format(dateAttrDef.getDate());
                break;
            }
            case 10: {
                final IAttrTimeDef timeAttrDef = (IAttrTimeDef) attrDef;
                final Locale loc = ALocaleConverter.getLocale(attrDef.getLanguage().getLocaleID());
                value = AMethodHelper.getTimeInstance(loc).format(timeAttrDef.getTime());
                break;
            }
            case 11: {
                final IAttrTimeStampDef timeStampAttrDef = (IAttrTimeStampDef) attrDef;
                final Locale loc = ALocaleConverter.getLocale(attrDef.getLanguage().getLocaleID());
                // Whether the attribute type is time-zone dependent decides which date-time
                // formatter is used.
                final boolean die = AAttrMethodHelper.isAttrTimeZoneDependent(attrtype.AttrTypeNum);
                value = AMethodHelper.getDateTimeInstance(loc, die).format(timeStampAttrDef.getTimeStamp());
                break;
            }
            case 12: {
                final IAttrTimePeriodDef periodAttrDef = (IAttrTimePeriodDef) attrDef;
                final DecimalFormat form = new DecimalFormat("####");
                form.setMinimumIntegerDigits(4);
                // Whole days are the period's milliseconds divided by 86,400,000 and truncated;
                // 90,000,000 ms gives 1 day, which the four-digit pattern renders as "0001" before
                // the ":" and the time part.
                final int days = (int) (periodAttrDef.getTimePeriod().getTime() / (1000 * 60 * 60 * 24));
                final Locale loc = ALocaleConverter.getLocale(attrDef.getLanguage().getLocaleID());
                value = form.format(days) + ":" + AMethodHelper.getTimeInstance(loc).format(periodAttrDef.getTimePeriod());
                break;
            }
            case 14: {
                final IAttrGUIDAndLongDef gal = (IAttrGUIDAndLongDef) attrDef;
                // Rendered as the GUID text, a semicolon, then the number.
                value = gal.getGUID().toString() + ";" + Integer.toString(gal.getValue());
                break;
            }
            case 15: {
                final IAttrDoubleAndLongDef mal = (IAttrDoubleAndLongDef) attrDef;
                final int valueTypeNum = mal.getValue();
                String postfix = iattrmeth.getAttrValueTypeTblEntry(attrTypeNum, valueTypeNum).AttrValueTypeEntry;
                // The number comes first, then the value type's entry text, for example 2.5 with
                // entry "h" gives "2.5 h".
                postfix = mal.getDouble() + " " + postfix;
                value = postfix;
                break;
            }
            case 16:
                // Gives the type name of the attribute's parent item, displayed in the object
                // format, rather than a stored value.
                value = getTypeName(((IAttrDoubleAndLongDef) attrDef).getParent(), method.getIMiscMethod(), IItemTypeInfo.OBJECT);
                break;
            case 17:
                final IAttrTextAndLongDef tal = (IAttrTextAndLongDef) attrDef;
                final int valueTypeNum = tal.getValue();
                // The value type's entry text comes first, then a space and the stored text.
                value = iattrmeth.getAttrValueTypeTblEntry(attrTypeNum, valueTypeNum).AttrValueTypeEntry + " " + tal.getText();
                break;
            case 18:
                value = "";
                break;
            default:
                value = "";
                break;
            }
        } catch (final Exception ex) {
            // nothing to do
        }
        return value;
    }

    /**
     * Adapts an IHasAttr to the IItemTypeInfo that getItemTypeName expects; every getter returns 0
     * instead of throwing, and only object definitions report a symbol.
     */
    private static final class ItemTypeInfo implements IItemTypeInfo {
        private final IHasAttr hasAttr;

        private final IDisplayFormat displayFormat;

        public ItemTypeInfo(final IHasAttr item, final IDisplayFormat format) {
            hasAttr = item;
            displayFormat = format;
        }

        @Override
        public final int getItemKindNum() {
            try {
                return hasAttr.getItemKind();
            } catch (final Exception ex) {
                return 0;
            }
        }

        @Override
        public final int getItemTypeNum() {
            try {
                return hasAttr.getTypeNum();
            } catch (final Exception ex) {
                return 0;
            }
        }

        @Override
        public final int getSymbolNum() {
            try {
                if (!(hasAttr instanceof IObjDef)) {
                    return 0;
                }

                return ((IObjDef) hasAttr).getDefaultSymbolNum();
            } catch (final Exception ex) {
                return 0;
            }
        }

        @Override
        public final IDisplayFormat getFormat() {
            return displayFormat;
        }
    };

    /**
     * Any AMethodException from the name lookup yields "".
     */
    public static String getTypeName(final IHasAttr hasAttr, final IMiscMethod miscMethod, final IDisplayFormat format) {
        try {
            return miscMethod.getItemTypeName(new ItemTypeInfo(hasAttr, format));
        } catch (final AMethodException ex) {
            return "";
        }
    }

    public static void setBlobAttribute(final IHasAttr hasAttr, final int attrNum, final byte[] data, final IArisContext ctx) throws AAOMException {
        final ILanguage language = ctx.getDbMaintainanceLanguage();
        // Null or empty data removes the attribute in the database maintenance language instead of
        // storing an empty blob.
        if (data == null || data.length <= 0) {
            final IAttrDef attrDef = hasAttr.getAttr(attrNum, language);
            if (attrDef != null) {
                attrDef.delete();
            }
            return;
        }
        final ABLOB value = new ABLOB(data);
        final IAttrDef attr = hasAttr.getAttr(attrNum, language);
        // An existing attribute that is not a blob attribute is left as it is: it is neither
        // overwritten nor replaced.
        if (attr instanceof IAttrBlobDef) {
            ((IAttrBlobDef) attr).setBLOB(value);
        } else if (attr == null) {
            hasAttr.createAttr(attrNum, language, value);
        }
    }

    public static void unembedObjOcc(final IObjOcc container, final boolean deleteCxns) throws AAOMException {
        if (container == null) {
            return;
        }
        // The parent has to be captured before setParent runs, because afterwards getParent would
        // no longer find it.
        final IObjOcc parent = getParent(container);
        if (parent == null) {
            return;
        }

        // first, remove parent assignment
        setParent(container, null);

        // now, unembed outgoing connections
        final ICxnOcc[] outgoing = parent.getOutgoingCxns();
        // Outgoing connections of the parent that end at the container, then incoming ones that
        // start there, are treated as its embedding connections.
        unembedCxns(outgoing, true, container, deleteCxns);

        // then, unembed incoming connections
        final ICxnOcc[] incoming = parent.getIncomingCxns();
        unembedCxns(incoming, false, container, deleteCxns);
    }

    /**
     * Depending on deleteCxns, each matching connection is either deleted or kept with only flag
     * bit 18 cleared.
     */
    private static void unembedCxns(final ICxnOcc[] cxns, final boolean outgoing, final IObjOcc container, final boolean deleteCxns) throws AAOMException {
        for (ICxnOcc next : cxns) {
            if (isEmbeddingCxn(next, outgoing, container)) {
                if (deleteCxns) {
                    next.delete();
                } else {
                    clearEmbeddingFlags(next);
                }
            }
        }
    }

    public static void clearEmbeddingFlags(final ICxnOcc cxn) throws AAOMException {
        final int flags = cxn.getFlags();
        cxn.setFlags(AFlagHelper.clearFlag(flags, 18));
    }

    private static boolean isEmbeddingCxn(final ICxnOcc next, final boolean outgoing, final IObjOcc container) {
        // Connections with flag bit 16 set are never treated as embedding connections; beyond that
        // only the endpoint is checked, not bit 18.
        if (AFlagHelper.getFlag(next.getFlags(), 16)) {
            return false;
        }

        return outgoing ? container.equals(next.getTarget()) : container.equals(next.getSource());
    }

    public static void embedObjOcc(final IObjOcc parent, final IObjOcc child, final int typeNum, final boolean parentIsSource) throws AAOMException {
        // The union membership is set first; the connection's direction follows parentIsSource,
        // and an existing connection of that type between the two occurrences is reused.
        setParent(child, parent);
        ICxnOcc cxn;
        if (parentIsSource) {
            cxn = getOrCreateCxnOcc(parent, child, typeNum);
        } else {
            cxn = getOrCreateCxnOcc(child, parent, typeNum);
        }
        setEmbeddingFlags(cxn);
    }

    public static boolean hasEmbeddingFlag(final ICxnOcc cxn) throws AAOMException {
        return AFlagHelper.getFlag(cxn.getFlags(), 18);
    }

    public static void setEmbeddingFlags(final ICxnOcc cxn) throws AAOMException {
        final int flags = cxn.getFlags();
        cxn.setFlags(AFlagHelper.setFlag(flags, 18));
    }

    private static ICxnOcc getOrCreateCxnOcc(final IObjOcc source, final IObjOcc target, final int typeNum) throws AAOMException {
        final ICxnOcc[] outCxnOccs = source.getOutgoingCxns();
        for (int i = 0; i < outCxnOccs.length; i++) {
            final ICxnOcc cxnOcc = outCxnOccs[i];
            // An existing occurrence is reused only when its definition has the same type number
            // and it ends at the same target occurrence.
            if (cxnOcc.getDefinition().getTypeNum() == typeNum && cxnOcc.getTarget().equals(target)) {
                return cxnOcc;
            }
        }
        // No matching occurrence exists, so one is created on a connection definition between the
        // two object definitions, itself found or created by type.
        return source.createCxnOcc(getOrCreateDef((IObjDef) source.getDefinition(), (IObjDef) target.getDefinition(), typeNum), target);
    }

    public static ICxnDef getOrCreateDef(final IObjDef source, final IObjDef target, final int typeNum) throws AAOMException {
        ICxnDef result = findCxnDef(source, target, typeNum);
        if (result == null) {
            result = source.createCxnDef(target, typeNum);
        }
        return result;
    }

    /**
     * Returns the first outgoing definition with this type and target, or null.
     */
    public static ICxnDef findCxnDef(final IObjDef source, final IObjDef target, final int typeNum) {
        final ICxnDef[] cxnDefs = source.getOutgoingCxns();
        for (int i = 0; i < cxnDefs.length; i++) {
            final ICxnDef cxnDef = cxnDefs[i];
            if (cxnDef.getTypeNum() == typeNum && cxnDef.getTarget().equals(target)) {
                return cxnDef;
            }
        }
        return null;
    }

    public static void setParent(final IUnionMember element, final IObjOcc parent) throws AAOMException {
        final IObjOcc oldParent = getParent(element);

        // Setting the same parent again does nothing, so the embedding is not rebuilt.
        if (AUtilsHelper.safeEquals(parent, oldParent)) {
            return;
        }

        // first delete previous element out of embedding
        if (oldParent != null) {
            final IUnion elementUnion = element.getUnion();
            final IUnion embedding = getEmbedding(oldParent);
            IUnionMember toDelete = element;
            // If the element is a container with its own nested union, that whole union is
            // detached from the old embedding rather than the element alone.
            if (elementUnion != null && !elementUnion.equals(embedding)) {
                toDelete = elementUnion;
            }
            deleteEmbeddingMember(embedding, toDelete);
        }

        // if setting parent to null, there is no parent then
        if (parent == null) {
            return;
        }

        // then, add child to new embedding
        if (!isContainer(parent)) {
            // The parent's current union is read before createEmbedding, which overwrites it with
            // the new embedding.
            final IUnion oldUnion = parent.getUnion();
            final IUnion embedding = createEmbedding(parent);
            // The new embedding takes the parent's place in its old union; replaceUnionMember also
            // clears the parent's union, so the next line has to put the parent back into the
            // embedding.
            replaceUnionMember(oldUnion, parent, embedding);
            parent.setUnion(embedding);
            setEmbeddingContainerFlag(parent, true);
        }

        IUnionMember target = element;
        // A child that already owns a union joins through that union, so its own children move
        // with it.
        if (element.getUnion() != null) {
            target = element.getUnion();
        }
        target.setUnion(parent.getUnion());
    }

    private static void deleteEmbeddingMember(final IUnion embedding, final IUnionMember element) throws AAOMException {

        removeOccFromEmbedding(element);

        final IUnionMember[] members = embedding.getMembers();
        // An embedding left with one member is dissolved: that member loses its container flag,
        // takes the embedding's place in the outer union, and the embedding is deleted; removing
        // the only child of a container reaches this case.
        if (members.length == 1) {
            final IUnionMember last = members[0];
            removeOccFromEmbedding(last);
            if (last instanceof IObjOcc) {
                setEmbeddingContainerFlag((IObjOcc) last, false);
            }
            replaceUnionMember(embedding.getUnion(), embedding, last);
            embedding.delete();
        }
    }

    private static void replaceUnionMember(final IUnion union, final IUnionMember oldMember, final IUnionMember member) throws AAOMException {
        // With no outer union, or when the member would replace itself, nothing changes, so the
        // dissolved member is left with no union.
        if (union == null || oldMember.equals(member)) {
            return;
        }
        member.setUnion(union);
        removeOccFromEmbedding(oldMember);
    }

    private static IUnion createEmbedding(final IObjOcc container) throws AAOMException {

        // The new union is created in the container's model, flagged as an embedding, and given
        // the container's z-order so it stacks where the container did.
        final IUnion embedding = container.getModel().createUnion();
        setEmbeddingFlag(embedding);
        container.setUnion(embedding);
        embedding.setZOrder(container.getZOrder());

        // mark it as a container
        setEmbeddingContainerFlag(container, true);

        return embedding;
    }

    public static IObjOcc getParent(final IUnionMember element) {
        final IUnion embedding = getEmbedding(element);
        if (embedding == null) {
            return null;
        }

        // A container's union is its own embedding, so its parent is found one level up by looking
        // at that union's membership.
        if (isContainer(element)) {
            return getParent(element.getUnion());
        }

        return getContainer(embedding);
    }

    /**
     * A read with a side effect: when no member carries the container flag, the largest occurrence
     * is chosen and gets the flag written to it.
     */
    private static IObjOcc getContainer(final IUnion embedding) {
        final IUnionMember[] members = embedding.getMembers();
        for (int i = 0; i < members.length; i++) {
            final IUnionMember element = members[i];
            if (isContainer(element)) {
                return (IObjOcc) element;
            }
        }

        final IObjOcc largest = getLargest(members);
        if (largest != null) {
            setEmbeddingContainerFlag(largest, true);
        }
        return largest;
    }

    private static IObjOcc getLargest(final IUnionMember[] members) {
        IObjOcc result = null;
        for (int i = 0; i < members.length; i++) {
            final IUnionMember element = members[i];
            if (!(element instanceof IObjOcc)) {
                continue;
            }
            final IObjOcc current = (IObjOcc) element;
            if (result == null) {
                result = current;
            } else {
                final APosition resultSize = result.getSize();
                final APosition size = current.getSize();
                // A later occurrence wins only if it is at least as large in both width and
                // height; sizes (10,10) then (20,5) keep the first, and equal sizes pick the later
                // one.
                if (size.getX() >= resultSize.getX() && size.getY() >= resultSize.getY()) {
                    result = current;
                }
            }
        }
        return result;
    }

    private static boolean isContainer(final IUnionMember element) {
        // The container flag alone is not enough; the occurrence must also be inside a union
        // flagged as an embedding.
        return (element instanceof IObjOcc) && isEmbeddingContainer((IObjOcc) element) && getEmbedding(element) != null;
    }

    private static boolean isEmbeddingContainer(final IObjOcc container) {
        return AFlagHelper.getFlag(container.getFlags(), 16);
    }

    private static IUnion getEmbedding(final IUnionMember element) {
        final IUnion union = element.getUnion();
        if (union == null) {
            return null;
        }

        // A union counts as an embedding only when flag bit 1 is set; other unions are ignored by
        // all embedding helpers.
        if (AFlagHelper.getFlag(union.getFlags(), 1)) {
            return union;
        }
        return null;
    }

    private static void setEmbeddingContainerFlag(final IObjOcc container, final boolean isContainer) {
        try {
            final int newFlags = AFlagHelper.changeFlag(container.getFlags(), 16, isContainer);
            container.setFlags(newFlags);
        } catch (final AAOMException e) {
            // Failures are logged and swallowed, so callers go on even when the flag could not be
            // written.
            IServerLogger.Logger.severe(e, null);
        }
    }

    private static void setEmbeddingFlag(final IUnion dep) throws AAOMException {
        final int flags = dep.getFlags();
        dep.setFlags(AFlagHelper.setFlag(flags, 1));
    }

    private static void removeOccFromEmbedding(final IUnionMember element) throws AAOMException {
        element.setUnion(null);
    }

    /**
     * Returns an empty list for anything that is not a container.
     */
    public static Collection<IUnionMember> getChildren(final IObjOcc container) {
        if (!isContainer(container)) {
            return Collections.emptyList();
        }

        final IUnion embedding = getEmbedding(container);
        ADebug.Assert(embedding != null);
        final IUnionMember[] members = embedding.getMembers();
        final List<IUnionMember> result = new ArrayList<IUnionMember>(members.length);
        for (int i = 0; i < members.length; i++) {
            final IUnionMember next = members[i];
            // The container itself is skipped; a nested embedding is reported by its container
            // occurrence, and a nested union without one adds nothing.
            if (isContainer(next)) {
                continue;
            }

            if (isEmbedding(next)) {
                final IObjOcc childContainer = getContainer((IUnion) next);
                if (childContainer != null) {
                    result.add(childContainer);
                }
            } else {
                result.add(next);
            }
        }
        return result;
    }

    private static boolean isEmbedding(final IUnionMember next) {
        return (next instanceof IUnion) && AFlagHelper.getFlag(((IUnion) next).getFlags(), 1);
    }
}
