/*
 * Carries groups plus a recursion flag, read by the extended merge and variant paths.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;

public interface IGroupScriptInfo
{
   IGroup[] getGroups();

   void setGroups(IGroup[] p_groups);

   boolean isRecursive();

   void setRecursive(boolean p_isRecursive);
}
