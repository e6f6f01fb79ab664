/*
 * User business object that adds group membership, password storage and a system flag to the
 * shared user base. setPassword stores the result of AOneWayPasswordHelper.crypt in string column
 * 4. checkPassword runs the candidate through the same call and compares the two strings. The
 * system flag is boolean column 5, and isSystem is overloaded to serve as both reader and writer.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserGroup;

final class AUser extends AUserBase implements IUser
{
   public AUser(IDBObject objectNetHandle, ABOObjectNet net)
   {
      super(objectNetHandle, net);
   }

   public IUserGroup[] getUserGroups() throws AULException
   {
      IDBObject[] userGroupHandles = getRelation(79);
      IUserGroup[] userGroups = new IUserGroup[userGroupHandles.length];
      ABOObjectNet net = (ABOObjectNet) getNet();

      for (int i = 0; i < userGroupHandles.length; ++i)
         userGroups[i] = (IUserGroup) ABOObjectFactory.createBOObject(userGroupHandles[i], net);

      return userGroups;
   }

   public void setPassword(String plugInPassword) throws AULException
   {
      try
      {
         String pw = AOneWayPasswordHelper.crypt(plugInPassword);
         getDbObject().setString(4, pw);
      }
      catch (OLException x)
      {
         throw new AULException(32401L, x);
      }
   }

   public void checkPassword(String plugInPassword) throws AULException
   {
      try
      {
         String dbPassword = getDbObject().getString(4);
         String pluginPassword = AOneWayPasswordHelper.crypt(plugInPassword);

         // A mismatch throws code 30400 with no cause. Being an AULException rather than an
         // OLException, it passes the catch below unchanged, so callers can tell a wrong password
         // (30400) from a storage error (32400).
         if (dbPassword.compareTo(pluginPassword) != 0)
            throw new AULException(30400L, null);
      }
      catch (OLException x)
      {
         throw new AULException(32400L, x);
      }
   }

   public boolean isSystem() throws AULException
   {
      try
      {
         return getDbObject().getBoolean(5);
      }
      catch (OLException x)
      {
         throw new AULException(32407L, x);
      }
   }

   public void isSystem(boolean isSysUser) throws AULException
   {
      try
      {
         getDbObject().setBoolean(5, isSysUser);
      }
      catch (OLException x)
      {
         throw new AULException(32408L, x);
      }
   }
}
