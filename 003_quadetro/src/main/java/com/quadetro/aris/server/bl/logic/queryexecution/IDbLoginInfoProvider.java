/*
 * Supplies the transaction handle and user object manager queries run against.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.ul.aris.IUserObjectManager;

interface IDbLoginInfoProvider
{
   long getTA();

   IUserObjectManager getUOM();
}
