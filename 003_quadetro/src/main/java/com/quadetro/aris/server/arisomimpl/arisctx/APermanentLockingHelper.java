/*
 * Static checks shared by wrappers that support permanent locking: finding the login user,
 * deciding whether a lock may be set or released, and naming the lock owner in the
 * AAOMLockException thrown on refusal.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;

class APermanentLockingHelper {
   private static final String PERMAMENT_LOCKING_EXTENSION_NAME = "IPermanentLocking";

   static String getPermanentLockingExtendsionName() {
      // Returns the same text as the constant above.
      return "IPermanentLocking";
   }

   static IUser getLoginUser(AArisContext context) throws AAOMException {
      // Runs a use-case query bound to the login user ID and takes the first initial object, so it
      // expects the query to return that user.
      return (IUser)context.execUseCase("define plan getLoginUser(IOID :id) as (select * from user where id =:id)", new AUCParam[]{new AUCParamOID(context.getLoginUserID())}, null).getInitialObjects()[0];
   }

   static void checkIfPermanentlyLockable(IArisObject object, IUser lockOwner, IUser user, AArisContext context) throws AAOMException {
      // With no owner or no requesting user, the check passes; it throws only when both are given
      // and their IDs differ.
      if (lockOwner != null && user != null) {
         if (!lockOwner.getID().equals(user.getID())) {
            throw new AAOMLockException(object.getID(), getUserName(lockOwner, context), "");
         }
      }
   }

   static void checkIfPermanentlyUnlockable(IArisObject object, IUser lockOwner, boolean allowSystemUser, AArisContext context) throws AAOMException {
      if (lockOwner != null) {
         // Release is allowed when there is no owner, when the login user is the owner, or, if
         // allowSystemUser is true, when the context belongs to the system user.
         if (!lockOwner.getID().equals(context.getLoginUserID())) {
            if (!allowSystemUser || !context.isSystemUser()) {
               throw new AAOMLockException(object.getID(), getUserName(lockOwner, context), "");
            }
         }
      }
   }

   static String getUserName(IUser user, AArisContext context) {
      // Reads text attribute 1000 in the context's independent language and falls back to
      // "Unknown" when that attribute is missing.
      IAttrTextDef attr = (IAttrTextDef)user.getAttr(1000, context.getIndependentLanguage());
      if (attr != null) {
         return attr.getText();
      } else {
         return "Unknown";
      }
   }
}
