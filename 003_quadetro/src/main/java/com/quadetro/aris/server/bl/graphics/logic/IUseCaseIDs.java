package com.quadetro.aris.server.bl.graphics.logic;

/**
 * interface to hold all UseCases used by server-graphic. All UseCaseIDs
 * MUST be unique.
 */
public interface IUseCaseIDs
{
	/**
	 * The values must stay unique; they are passed as use case IDs when executing use cases.
	 */
	int UCID_GETMODEL_VIEWMODE_WITHOUT_BASIS_HACK = 24000;
  int UCID_GETMODELRECORD = 24001;
  int UCID_FINDMODELS_WITH_OCC_FOR_DEF = 24002;
  int UCID_REPLACE_SYMBOLS = 24003;
  int UCID_GET_DEFS_BY_GUID = 24004;
}
