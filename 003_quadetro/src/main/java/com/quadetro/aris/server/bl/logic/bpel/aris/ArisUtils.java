/*
 * Helper routines shared by the BPEL logic for ARIS definitions: localized texts for database
 * errors, UML relevance tests and marking, name, namespace and stereotype lookups through typed
 * outgoing connections, and loading of the UML element behind a definition. UML relevance is bit
 * value 1 of the reorg flag, and the namespace and stereotype lookups only follow connections
 * whose two ends both carry that bit as well. Names are read from attribute 1 in the database
 * maintenance language of the BPELContext.
 */
package com.quadetro.aris.server.bl.logic.bpel.aris;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArisUtils
{
    private ArisUtils()
    {
    }


    public static final String getErrorMessage(BPELContext bpelCtx,
        AAOMException aomEx)
    {
        final IResourceBundle bundle = BpelResourceBundle.getBundle(bpelCtx
            .getGuiLocale());
        // Maps the error code to a localized text: code 3 with a lock exception names the lock
        // owner and host, code 4 gives the no-access text, and every other case, code 3 without
        // lock details included, falls through to the unknown-error text carrying the numeric
        // code.
        final int errCode = (int) aomEx.getErrorCode();
        switch (errCode) {
        default:
            break;

        case 3:
            if (aomEx instanceof AAOMLockException) {
                AAOMLockException lockEx = (AAOMLockException) aomEx;
                return bundle.formatString("LOCK_ERROR.ERR", new String[] {
                    lockEx.getOwner(), lockEx.getOwnerHost() });
            }
            break;

        case 4:
            return bundle.getString("NO_ACCESS.ERR");
        }
        return bundle.formatString("UNKNOWN_ARIS_ERROR.ERR", new String[] {
            Integer.toString(errCode) });
    }


    public static boolean hasStereotype(BPELContext bpelCtx, IObjDef arisObjDef,
        String stereotype)
    {
        if (stereotype == null)
            return false;

        // Looks for an outgoing UML-relevant connection of type 576 whose target has an attribute
        // 1 text exactly equal to the stereotype; the first match returns true, and a target whose
        // attribute is not a text attribute never matches.
        final ICxnDef[] cxnDefs = arisObjDef.getOutgoingCxns();
        for (int i = 0; i < cxnDefs.length; i++) {
            ICxnDef current = cxnDefs[i];
            if (current.getTypeNum() != 576)
                continue;
            if (!isUmlRelevant(current))
                continue;

            IAttrDef rawAttrDef = current.getTarget().getAttr(1,
                bpelCtx.getContext().getDbMaintainanceLanguage());
            if ((rawAttrDef instanceof IAttrTextDef)
                && stereotype.equals(((IAttrTextDef) rawAttrDef).getText()))
                return true;
        }
        return false;
    }


    public static List filterObjdefsByNamespace(List objDefs,
        String namespaceName, BPELContext bpelCtx)
    {
        // A null namespace returns the input list itself unfiltered; otherwise a new list keeps
        // the matching definitions in their original order.
        if (namespaceName == null)
            return objDefs;
        List result = new ArrayList();
        for (Iterator it = objDefs.iterator(); it.hasNext();) {
            IObjDef current = (IObjDef) it.next();
            if (namespaceName.equals(getNamespace(current, bpelCtx)))
                result.add(current);
        }
        return result;
    }


    public static List filterObjdefsByStereotype(List objDefs,
        String stereotype, BPELContext bpelCtx)
    {
        // Same contract as the namespace filter: null returns the input list itself, otherwise a
        // new list in input order.
        if (stereotype == null)
            return objDefs;
        List result = new ArrayList();
        for (Iterator it = objDefs.iterator(); it.hasNext();) {
            IObjDef current = (IObjDef) it.next();
            if (hasStereotype(bpelCtx, current, stereotype))
                result.add(current);
        }
        return result;
    }


    public static boolean isUmlRelevant(IObjDef objdef)
    {
        // Tests bit value 1, e.g. a flag of 5 is relevant (5 & 1 = 1) and a flag of 4 is not (4 &
        // 1 = 0).
        return ((objdef.getReorgFlag() & 1) != 0);
    }


    public static boolean isUmlRelevant(ICxnDef cxn)
    {
        // A connection counts only if it and both its source and its target carry the bit.
        return (cxn.getReorgFlag() & 1) != 0
            && isUmlRelevant(cxn.getSource()) && isUmlRelevant(cxn.getTarget());
    }


    public static String getName(IObjDef objDef, BPELContext bpelCtx)
    {
        IAttrDef rawNameAttrDef = objDef.getAttr(1,
            bpelCtx.getContext().getDbMaintainanceLanguage());
        // A definition without attribute 1 gets the localized placeholder name instead of null.
        if (rawNameAttrDef == null)
            return BpelResourceBundle.getBundle(bpelCtx.getGuiLocale())
                .getString("UNNAMED.STR");

        IAttrTextDef text = (IAttrTextDef) rawNameAttrDef;
        return text.getText();
    }


    public static int getMaxArisNameLength(BPELContext bpelCtx)
    {
        // Reads the length limit of attribute type 1 from the method; any exception during the
        // lookup falls back to 81.
        try {
            IAttributeMethod attrMeth = bpelCtx.getMethod()
                .getIAttributeMethod();
            return attrMeth.getAttrTypeTblEntry(1).AttrTypeLen;
        }
        catch (Exception e) {
            return 81;
        }
    }


    public static String getNamespace(IObjDef objDef, BPELContext bpelCtx)
    {
        // Definitions without the UML bit have no namespace. Otherwise the name of the target of
        // the first UML-relevant outgoing connection of type 418 is the namespace, so with several
        // such connections the order of getOutgoingCxns decides.
        if (!isUmlRelevant(objDef))
            return null;
        final ICxnDef[] cxns = objDef.getOutgoingCxns();
        for (int i = 0; i < cxns.length; i++) {
            final ICxnDef current = cxns[i];
            if (current.getTypeNum() != 418)
                continue;
            if (!isUmlRelevant(current))
                continue;
            return getName(current.getTarget(), bpelCtx);
        }
        return null;
    }


    public final static IUmlModelElement loadUmlModelElement(
        BPELContext bpelCtx, IConnectableDef cxDef)
    {
        // Definitions whose flag 1 is not set per AFlagHelper give null; others are wrapped by
        // ArisItemFactory, then as ArisElementBase, and handed to the element factory of the UML
        // runtime environment.
        final boolean UML_RELEVANT = AFlagHelper.getFlag(
            cxDef.getReorgFlag(), 1);
        if (!UML_RELEVANT)
            return null;

        final IArisDefinition objDef = (IArisDefinition) ArisItemFactory.create(
            cxDef, bpelCtx.getArisUmlEnvironment());
        final ArisElementBase arisElem = ArisElementBase.create(objDef, bpelCtx
            .getArisUmlEnvironment());
        return (IUmlModelElement) bpelCtx.getUmlRuntimeEnvironment()
            .getElementFactory().loadElement(arisElem);
    }


    public final static void makeUmlRelevant(BPELContext bpelCtx,
        IConnectableDef cx, int rubberBandNum) throws BpelException
    {
        try {
            // mark the definition as UML relevant
            final int reorgflag = cx.getReorgFlag();
            final boolean UML_RELEVANT = AFlagHelper.getFlag(reorgflag, 1);
            // An already flagged definition is left untouched, so its subtype number is not
            // changed either; otherwise the flag is set and object definitions also get
            // rubberBandNum as subtype number.
            if (UML_RELEVANT)
                return;
            cx.setReorgFlag(AFlagHelper.setFlag(reorgflag, 1));
            if (cx instanceof IObjDef)
                ((IObjDef)cx).setSubTypeNum(rubberBandNum);
        }
        catch (AAOMException aomEx) {
            // Database failures while writing are reported with the localized text from
            // getErrorMessage, keeping the AAOMException as cause.
            throw new BpelException(getErrorMessage(bpelCtx, aomEx), aomEx);
        }
    }



}
