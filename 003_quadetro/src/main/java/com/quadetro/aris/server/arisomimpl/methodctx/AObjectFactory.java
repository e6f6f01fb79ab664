/*
 * Wraps a raw object-model item in the method-context class that matches its table ID. The ID
 * comes from the delegate's getID().getTableID(), and a switch picks one wrapper class. That class
 * is built with the same delegate and context, so each wrapper keeps both for its later calls.
 * Three table IDs yield null instead of a wrapper, and an ID with no case throws, so callers must
 * handle both outcomes.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Package-private implementation of IObjectFactory; it holds no state, so one instance can serve
 * any number of calls.
 */
final class AObjectFactory implements IObjectFactory
{
    /**
     * Each call that neither returns null nor throws constructs a fresh wrapper; no earlier
     * wrapper is looked up or reused. A null delegate throws NullPointerException at the getID
     * call.
     */
    public IArisObject create(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        AArisObject rs;
        // Example: a delegate whose table ID is 30 reaches the case that builds an AModel around
        // it.
        switch (i_Delegate.getID().getTableID())
        {
            case 8:
                rs = new APrefix(i_Delegate, i_Ctx);
                break;
            case 11:
                rs = new ALanguage(i_Delegate, i_Ctx);
                break;
            case 12:
                rs = new AFontStyleSheet(i_Delegate, i_Ctx);
                break;
            // Callers get null here, not an exception, so they must tell this outcome apart from
            // the default branch below.
            case 13:
            case 16:
            case 39:
                // no wrapper for these tables
                return null;
            case 14:
                rs = new AUser(i_Delegate, i_Ctx);
                break;
            case 15:
                rs = new AUserGroup(i_Delegate, i_Ctx);
                break;
            case 20:
                rs = new AGroup(i_Delegate, i_Ctx);
                break;
            case 22:
                rs = new AArisRoot(i_Delegate, i_Ctx);
                break;
            case 25:
                rs = new AObjDef(i_Delegate, i_Ctx);
                break;
            case 26:
                rs = new ACxnDef(i_Delegate, i_Ctx);
                break;
            case 27:
                rs = new AComObjDef(i_Delegate, i_Ctx);
                break;
            case 28:
                rs = new ATextDef(i_Delegate, i_Ctx);
                break;
            case 29:
                rs = new AExtCxnDef(i_Delegate, i_Ctx);
                break;
            case 30:
                rs = new AModel(i_Delegate, i_Ctx);
                break;
            case 32:
                rs = new AUnion(i_Delegate, i_Ctx);
                break;
            case 33:
                rs = new AObjOcc(i_Delegate, i_Ctx);
                break;
            case 34:
                rs = new ACxnOcc(i_Delegate, i_Ctx);
                break;
            case 35:
                rs = new AComObjOcc(i_Delegate, i_Ctx);
                break;
            case 36:
                rs = new ATextOcc(i_Delegate, i_Ctx);
                break;
            case 37:
                rs = new AGfxObj(i_Delegate, i_Ctx);
                break;
            case 38:
                rs = new AAttrOcc(i_Delegate, i_Ctx);
                break;
            case 40:
                rs = new ALane(i_Delegate, i_Ctx);
                break;
            // Table IDs 44 and 45 both produce an AShortcut, so the wrapper class alone does not
            // show which of the two tables the delegate came from.
            case 44:
                rs = new AShortcut(i_Delegate, i_Ctx);
                break;
            case 45:
                rs = new AShortcut(i_Delegate, i_Ctx);
                break;
            case 62:
                rs = new AExtCxnOcc(i_Delegate, i_Ctx);
                break;
            // Table IDs 101 to 111 map one to one onto eleven distinct attribute-definition
            // wrapper classes.
            case 101:
                rs = new AAttrTextDef(i_Delegate, i_Ctx);
                break;
            case 102:
                rs = new AAttrDateDef(i_Delegate, i_Ctx);
                break;
            case 103:
                rs = new AAttrTimeDef(i_Delegate, i_Ctx);
                break;
            case 104:
                rs = new AAttrTimeStampDef(i_Delegate, i_Ctx);
                break;
            case 105:
                rs = new AAttrPeriodDef(i_Delegate, i_Ctx);
                break;
            case 106:
                rs = new AAttrLongDef(i_Delegate, i_Ctx);
                break;
            case 107:
                rs = new AAttrDoubleDef(i_Delegate, i_Ctx);
                break;
            case 108:
                rs = new AAttrDoubleAndLongDef(i_Delegate, i_Ctx);
                break;
            case 109:
                rs = new AAttrTextAndLongDef(i_Delegate, i_Ctx);
                break;
            case 110:
                rs = new AAttrGUIDAndLongDef(i_Delegate, i_Ctx);
                break;
            case 111:
                rs = new AAttrBlobDef(i_Delegate, i_Ctx);
                break;
            // Any ID without a case, for example 9, ends here with IllegalArgumentException, so a
            // new table needs its own case above before it can be wrapped.
            default:
                throw new IllegalArgumentException("unknown delegate type");
        }
        return rs;
    }
}
