/*
 * Converts change-management attribute definitions, task items and status records between the
 * client-side V* value types and the server-side ACM* and I* types. transform(VCMAttrDef[]) picks
 * the server definition class from each element's runtime class. transform(IAttrDef[], Locale)
 * goes the other way: it picks the client type by attribute type number and expands meta tags in
 * one text type. transform(ACMItem[]) and getStatusInfos copy records one to one into client
 * implementations. Every method is static and keeps no state, so calls need no particular order.
 */
package com.quadetro.aris.server.tl.changemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMDateImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMIntImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMItemImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMStatusInfoImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMAttrDateDef;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMAttrDef;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMAttrIntDef;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMAttrTextDef;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMException;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMExceptionFactory;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMItem;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMStatusInformation;
import com.quadetro.aris.server.bl.logic.webchangemanagement.AMetaTagExpander;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Locale;

class AClientDataAdapter implements IAttrTypeTblNum {

    /**
     * The output keeps the input order and length; each element goes through the class-dispatching
     * overload, so one unsupported element aborts the whole conversion.
     */
    static ACMAttrDef[] transform(VCMAttrDef[] defs) {
        ACMAttrDef[] transformed = new ACMAttrDef[defs.length];
        for (int i = 0; i < defs.length; i++) {
            transformed[i] = transform(defs[i]);
        }
        return transformed;
    }

    /**
     * Text definitions are tested first, then VCMInt, then VCMDate; any other class, or a null
     * element (instanceof is false for null), ends in an IllegalArgumentException without a
     * message.
     */
    private static ACMAttrDef transform(VCMAttrDef def) {
        ACMAttrDef result;
        if (def instanceof VCMAttrTextDef) {
            result = transform((VCMAttrTextDef) def);
        } else if (def instanceof VCMInt) {
            result = transform((VCMInt) def);
        } else if (def instanceof VCMDate) {
            result = transform((VCMDate) def);
        } else {
            throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Type number and text are copied unchanged; only the language node id is turned into a server
     * OID through ABLHelper.
     */
    private static ACMAttrDef transform(VCMAttrTextDef source) {
        return new ACMAttrTextDef(source.m_iAttrType, ABLHelper.createOID(source.m_LangId), source.m_sTextValue);
    }

    private static ACMAttrDef transform(VCMInt source) {
        return new ACMAttrIntDef(source.m_iAttrType, ABLHelper.createOID(source.m_LangId), source.m_lValue);
    }

    /**
     * The date value goes through AConvertor.toADate; type number and language are handled as in
     * the text and int cases.
     */
    private static ACMAttrDef transform(VCMDate source) {
        return new ACMAttrDateDef(source.m_iAttrType, ABLHelper.createOID(source.m_LangId), AConvertor.toADate(source.m_DateValue));
    }

    /**
     * Builds one VCMItemImpl per task at the same index; the task id is always converted to a node
     * id.
     */
    static VCMItem[] transform(ACMItem[] tasks) {
        VCMItem[] converted = new VCMItem[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            ACMItem task = tasks[i];
            // The name id is optional: when getNameId() is null the client item gets a null name
            // node, and createNodeId is not called.
            VNodeId nameId = task.getNameId() != null ? ABLHelper.createNodeId(task.getNameId()) : null;
            converted[i] = new VCMItemImpl(ABLHelper.createNodeId(task.getId()), nameId, task.getClassId(), task.getTypeNum(), task.getDeadLine(),
                    task.getName(), task.getPriority(), task.getResponsible(), task.getState(), task.getTypeName(), task.getIdentifier());
        }
        return converted;
    }

    /**
     * The locale is used only for meta-tag expansion of text definitions. An ACMException from any
     * element propagates, so no partial result is returned. The list is copied into an exactly
     * sized array.
     */
    static VCMAttrDef[] transform(IAttrDef[] defs, Locale clientLocale) throws ACMException {
        ArrayList transformed = new ArrayList();
        for (int i = 0; i < defs.length; i++) {
            VCMAttrDef vCMAttrDef = transform(defs[i], clientLocale);
            if (vCMAttrDef != null) {
                transformed.add(vCMAttrDef);
            }
        }
        VCMAttrDef[] result = new VCMAttrDef[transformed.size()];
        transformed.toArray(result);
        return result;
    }

    /**
     * One-to-one copy of status name and method number; an empty input gives an empty array.
     */
    static VCMStatusInfo[] getStatusInfos(ACMStatusInformation[] sourceInfos) {
        VCMStatusInfoImpl[] result = new VCMStatusInfoImpl[sourceInfos.length];
        for (int i = 0; i < sourceInfos.length; i++) {
            ACMStatusInformation source = sourceInfos[i];
            result[i] = new VCMStatusInfoImpl(source.getStatusName(), source.getStatusMethodNumber());
        }
        return result;
    }

    /**
     * Casts the definition to the I*Def subinterface that matches its type number: two numbers
     * give an int value, two give a date, one gives text with meta tags expanded for the client
     * locale and OEM profile, and five give text with canonicalized newlines only. Unknown numbers
     * raise ACMException 1047. Any other exception, for example a ClassCastException when the
     * object lacks the expected subinterface, is wrapped as 1048.
     */
    private static VCMAttrDef transform(IAttrDef iAttrDef, Locale clientLocale) throws ACMException {
        try {
            // The language is resolved before the switch, so a failure here is wrapped as 1048
            // whatever the type number is.
            VNodeId langId = ABLHelper.createNodeId(iAttrDef.getLanguage().getOID());
            int typeNum = iAttrDef.getAttrTypeNum();
            switch (typeNum) {
            case 1422:
            case 1423: {
                IAttrLongDef attrLongDef = (IAttrLongDef) iAttrDef;
                return new VCMIntImpl(typeNum, langId, attrLongDef.getInt());
            }
            case 1424:
            case 1428: {
                IAttrDateDef attrDateDef = (IAttrDateDef) iAttrDef;
                return new VCMDateImpl(typeNum, langId, AConvertor.toVDate(attrDateDef.getDate()));
            }

            case 1472: {

                IAttrTextDef attrTextDef = (IAttrTextDef) iAttrDef;

                // Convert all different newlines to unix style newlines
                String text = ATextHelper.canonicalizeNewlines(attrTextDef.getText());
                // expand all meta tags
                String s2 = expandMetaTags(text, clientLocale, attrTextDef.getManager().getOEMProfile());

                return new VCMAttrTextDefImpl(typeNum, langId, s2);
            }

            case 1:
            case 1425:
            case 1426:
            case 1427:
            case 1429: {
                IAttrTextDef attrTextDef = (IAttrTextDef) iAttrDef;
                // These types get the same newline handling as above but no meta-tag expansion.
                String text = ATextHelper.canonicalizeNewlines(attrTextDef.getText());
                return new VCMAttrTextDefImpl(typeNum, langId, text);
            }

            default:
                throw ACMExceptionFactory.createException(1047, null);
            }
        } catch (ACMException acmException) {
            throw acmException;
        } catch (Exception exception) {
            throw ACMExceptionFactory.createException(1048, exception, null);
        }
    }

    /**
     * A new expander is built on each call, so nothing is kept between attribute definitions.
     */
    private static String expandMetaTags(String text, Locale language, AOEMProfile oemProfile) {
        AMetaTagExpander aMetaTagExpander = new AMetaTagExpander(language, oemProfile);
        return aMetaTagExpander.expandMetaTags(text);
    }

}
