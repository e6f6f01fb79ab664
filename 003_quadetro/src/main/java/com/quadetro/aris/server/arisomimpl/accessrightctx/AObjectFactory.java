/*
 * Picks the access-right wrapper class for a raw model object from the table ID inside its ID, and
 * binds the new wrapper to the given context. Each listed table ID maps to one wrapper type,
 * always built with the same two arguments. A few table IDs map to no wrapper and return null, and
 * any unlisted ID is rejected with an exception. Callers therefore have to handle a null result as
 * well as a wrapper.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Holds no state, so one instance can serve any number of contexts.
 */
final class AObjectFactory implements IObjectFactory {

    @Override
    public IArisObject create(IArisObject delegate,
                              AAccessRightContext accessRightContext) {
        AArisObject result;
        // The dispatch key is delegate.getID().getTableID(), and a null delegate fails here with
        // NullPointerException before anything is built. For example, an object with table ID 25
        // becomes an AObjDef, and one with 33 becomes an AObjOcc.
        switch (delegate.getID().getTableID()) {
            case 11:
                result = new ALanguage(delegate, accessRightContext);
                break;
            case 25:
                result = new AObjDef(delegate, accessRightContext);
                break;
            case 26:
                result = new ACxnDef(delegate, accessRightContext);
                break;
            case 27:
                result = new AComObjDef(delegate, accessRightContext);
                break;
            case 28:
                result = new ATextDef(delegate, accessRightContext);
                break;
            case 29:
                result = new AExtCxnDef(delegate, accessRightContext);
                break;
            case 30:
                result = new AModel(delegate, accessRightContext);
                break;
            case 32:
                result = new AUnion(delegate, accessRightContext);
                break;
            case 33:
                result = new AObjOcc(delegate, accessRightContext);
                break;
            case 34:
                result = new ACxnOcc(delegate, accessRightContext);
                break;
            case 35:
                result = new AComObjOcc(delegate, accessRightContext);
                break;
            case 36:
                result = new ATextOcc(delegate, accessRightContext);
                break;
            case 37:
                result = new AGfxObj(delegate, accessRightContext);
                break;
            case 38:
                result = new AAttrOcc(delegate, accessRightContext);
                break;
            case 40:
                result = new ALane(delegate, accessRightContext);
                break;
            case 44:
            // Table IDs 44 and 45 share one branch by fall-through, so both yield an AShortcut.
            case 45:
                result = new AShortcut(delegate, accessRightContext);
                break;
            case 62:
                result = new AExtCxnOcc(delegate, accessRightContext);
                break;
            case 22:
                result = new AArisRoot(delegate, accessRightContext);
                break;
            case 20:
                result = new AGroup(delegate, accessRightContext);
                break;
            case 14:
                result = new AUser(delegate, accessRightContext);
                break;
            case 101:
                result = new AAttrTextDef(delegate, accessRightContext);
                break;
            case 102:
                result = new AAttrDateDef(delegate, accessRightContext);
                break;
            case 103:
                result = new AAttrTimeDef(delegate, accessRightContext);
                break;
            case 104:
                result = new AAttrTimeStampDef(delegate, accessRightContext);
                break;
            case 105:
                result = new AAttrPeriodDef(delegate, accessRightContext);
                break;
            case 106:
                result = new AAttrLongDef(delegate, accessRightContext);
                break;
            case 107:
                result = new AAttrDoubleDef(delegate, accessRightContext);
                break;
            case 108:
                result = new AAttrDoubleAndLongDef(delegate, accessRightContext);
                break;
            case 109:
                result = new AAttrTextAndLongDef(delegate, accessRightContext);
                break;
            case 110:
                result = new AAttrGUIDAndLongDef(delegate, accessRightContext);
                break;
            case 111:
                result = new AAttrBlobDef(delegate, accessRightContext);
                break;
            // these tables get no access-right wrapper
            case 13:
            case 16:
            case 39:
                // For these tables the caller gets null, not the delegate and not an exception.
                result = null;
                break;
            case 12:
                result = new AFontStyleSheet(delegate, accessRightContext);
                break;
            case 8:
                result = new APrefix(delegate, accessRightContext);
                break;
            case 15:
                result = new AUserGroup(delegate, accessRightContext);
                break;
            default:
                // Any unlisted table ID, such as 0, ends here with IllegalArgumentException, so a
                // new wrapper type needs its own case above.
                throw new IllegalArgumentException("unknown delegate type");
        }
        // Every branch that does not throw assigns result, so the value returned is either a new
        // wrapper or null.
        return result;
    }
}
