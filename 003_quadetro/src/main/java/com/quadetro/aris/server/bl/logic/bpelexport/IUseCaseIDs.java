package com.quadetro.aris.server.bl.logic.bpelexport;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Usecase IDs for the BPEL export module.
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs
{
   // ID of the biz rule for BPEL (without basis cluster hack)
   public static final int UCID_GETMODEL_BPEL_VIEWMODE_WITHOUT_BASIS_HACK = 43001;
   // ID for loading a model by its GUID
   public static final int UCID_GETMODEL_BY_GUID = 43002;
}
