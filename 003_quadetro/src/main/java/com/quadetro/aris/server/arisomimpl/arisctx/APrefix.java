/*
 * Wraps a prefix and requires the context's prefix-admin right for deletion and for default
 * changes, throwing AAOMException with code 2 when the right is missing; the other calls forward
 * to the delegate.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class APrefix extends AArisObject implements IPrefix {
   public APrefix(IArisObject object, AArisContext context) {
      super(object, context);
   }

   @Override
   public void delete() throws AAOMException {
      if (!this.getContext().canAdminPrefixes()) {
         throw new AAOMException(2L);
      } else {
         super.delete();
      }
   }

   public String getPrefix() {
      return this.getMyDelegate().getPrefix();
   }

   public boolean isDefault() {
      return this.getMyDelegate().isDefault();
   }

   public void setDefault(boolean isDefault) throws AAOMException {
      if (!this.getContext().canAdminPrefixes()) {
         throw new AAOMException(2L);
      } else {
         // The current default is reset before this prefix is updated, so calling with false also
         // leaves the former default cleared.
         APrefix defaultPrefix = (APrefix)this.getContext().getDefaultPrefix();
         if (defaultPrefix != null) {
            defaultPrefix.getMyDelegate().setDefault(false);
         }

         this.getMyDelegate().setDefault(isDefault);
      }
   }

   /**
    * Package-private so setDefault can reach the delegate of another prefix wrapper.
    */
   IPrefix getMyDelegate() {
      return (IPrefix)this.getDelegate();
   }
}
