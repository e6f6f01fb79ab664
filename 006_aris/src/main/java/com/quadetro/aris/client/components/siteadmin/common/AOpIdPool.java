/*
 * Holds integer codes for site administration operations such as connecting, backing up,
 * restoring, renaming and creating databases. The 21 codes run from 1 to 21 with no gaps or
 * duplicates, so each operation can be told apart by its number alone.
 */
package com.quadetro.aris.client.components.siteadmin.common;

public class AOpIdPool
{
   static public final int OP_CONVERTER = 1;

   static public final int OP_CONNECT = 2;

   static public final int OP_DISCONNECT = 3;

   static public final int OP_REMOVE = 4;

   static public final int OP_CHANGE_SITEADMIN_PASSWORD = 5;

   static public final int OP_CHANGE_DBADMIN_PASSWORD = 6;

   static public final int OP_CHANGE_DBMS_PASSWORD = 7;

   static public final int OP_CHANGE_CONFIG_PASSWORD = 8;

   static public final int OP_REFRESH = 9;

   static public final int OP_RESTORE = 10;

   static public final int OP_PASTE = 11;

   static public final int OP_BACKUP = 12;

   static public final int OP_MAINTAIN = 13;

   static public final int OP_REORGANIZE = 14;

   static public final int OP_RENAME = 15;

   static public final int OP_COPY = 16;

   static public final int OP_DELETE = 17;

   static public final int OP_DOWNLOAD = 18;

   static public final int OP_NEW_SITE = 19;

   static public final int OP_TERMINATE_SESSION = 20;

   /**
    * This is the highest code; the next free number is 22.
    */
   static public final int OP_CREATE_DATABASE = 21;
}
