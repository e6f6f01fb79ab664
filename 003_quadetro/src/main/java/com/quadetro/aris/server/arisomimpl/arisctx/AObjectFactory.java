/*
 * Turns delegate objects into context wrappers, choosing the wrapper class from the table ID
 * inside the object's ID. Each wrapper it builds is cached by object ID. Later calls for the same
 * ID return the cached wrapper as is, even when a different context is passed, so there is one
 * wrapper per ID for the life of the factory.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisomimpl.base.AObjectMap;

final class AObjectFactory implements IObjectFactory {
   /**
    * Keyed by object ID and filled only by create below.
    */
   private AObjectMap m_Cache = new AObjectMap();

   public IArisObject create(IArisObject object, AArisContext context) {
      IArisObject cached = this.m_Cache.get(object.getID());
      // A cache hit returns before the table ID is inspected.
      if (cached != null) {
         return cached;
      } else {
         Object wrapper = null;
         // The default branch leaves wrapper null, and its position among the cases has no effect,
         // so any table ID without a case ends in the exception below.
         switch(object.getID().getTableID()) {
         case 8:
            wrapper = new APrefix(object, context);
            break;
         case 13:
         case 16:
         case 39:
            // Table IDs 13, 16 and 39 yield null without caching or throwing, so every call for
            // them returns null again.
            return null;
         default:
            break;
         case 11:
            wrapper = new ALanguage(object, context);
            break;
         case 12:
            wrapper = new AFontStyleSheet(object, context);
            break;
         case 14:
            wrapper = new AUser(object, context);
            break;
         case 15:
            wrapper = new AUserGroup(object, context);
            break;
         case 20:
            wrapper = new AGroup(object, context);
            break;
         case 22:
            wrapper = new AArisRoot(object, context);
            break;
         case 25:
            wrapper = new AObjDef(object, context);
            break;
         case 26:
            wrapper = new ACxnDef(object, context);
            break;
         case 27:
            wrapper = new AComObjDef(object, context);
            break;
         case 28:
            wrapper = new ATextDef(object, context);
            break;
         case 29:
            wrapper = new AExtCxnDef(object, context);
            break;
         case 30:
            wrapper = new AModel(object, context);
            break;
         case 32:
            wrapper = new AUnion(object, context);
            break;
         case 33:
            wrapper = new AObjOcc(object, context);
            break;
         case 34:
            wrapper = new ACxnOcc(object, context);
            break;
         case 35:
            wrapper = new AComObjOcc(object, context);
            break;
         case 36:
            wrapper = new ATextOcc(object, context);
            break;
         case 37:
            wrapper = new AGfxObj(object, context);
            break;
         case 38:
            wrapper = new AAttrOcc(object, context);
            break;
         case 40:
            wrapper = new ALane(object, context);
            break;
         case 44:
         case 45:
            // Table IDs 44 and 45 both map to AShortcut.
            wrapper = new AShortcut(object, context);
            break;
         case 62:
            wrapper = new AExtCxnOcc(object, context);
            break;
         case 101:
            wrapper = new AAttrTextDef(object, context);
            break;
         case 102:
            wrapper = new AAttrDateDef(object, context);
            break;
         case 103:
            wrapper = new AAttrTimeDef(object, context);
            break;
         case 104:
            wrapper = new AAttrTimeStampDef(object, context);
            break;
         case 105:
            wrapper = new AAttrPeriodDef(object, context);
            break;
         case 106:
            wrapper = new AAttrLongDef(object, context);
            break;
         case 107:
            wrapper = new AAttrDoubleDef(object, context);
            break;
         case 108:
            wrapper = new AAttrDoubleAndLongDef(object, context);
            break;
         case 109:
            wrapper = new AAttrTextAndLongDef(object, context);
            break;
         case 110:
            wrapper = new AAttrGUIDAndLongDef(object, context);
            break;
         case 111:
            wrapper = new AAttrBlobDef(object, context);
         }

         if (wrapper == null) {
            // Only unlisted table IDs reach this; such objects are never cached.
            throw new IllegalArgumentException("unknown delegate type");
         } else {
            // Caching before return makes a second call with the same ID hand back this same
            // instance.
            this.m_Cache.add((AArisObject)wrapper);
            return (IArisObject)wrapper;
         }
      }
   }
}
