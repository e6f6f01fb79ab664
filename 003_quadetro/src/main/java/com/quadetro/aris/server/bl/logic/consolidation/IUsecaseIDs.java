/*
 * Use case IDs for consolidation, the contiguous block 34000 to 34007, added to the shared base
 * IDs; the attribute loader returns 34001 and the variant-master loader 34002 from getUseCaseID.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUsecaseIDs extends IUsecaseBaseIDs
{
   public final static int UCID_LOAD_MASTER_AND_SLAVES                  = 34000;
   public final static int UCID_LOAD_ATTRS                              = 34001;
   public final static int UCID_LOAD_VARIANTMASTERS                     = 34002;
   public final static int UCID_LOAD_VARIANTS                           = 34003;
   public final static int UCID_DELETE_CONNECTABLES                     = 34004;
   public final static int UCID_DELETE_SLAVES                           = 34005;
   public final static int UCID_LOAD_FONTSTYLESHEET_MASTER_AND_SLAVES   = 34006;
   public final static int UCID_DELETE_FONTSTYLESHEET_SLAVES            = 34007;
}
