package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * This class contains the ids for all use cases provided in UL.
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs
{
   /**
    * Use-case IDs for the user layer; further IDs are inherited from IUsecaseBaseIDs.
    */
   static final int UCID_BO_LOGIN = 1201;
   static final int UCID_BO_CACHE_ACCESS_PERMISSIONS = 1202;
}
