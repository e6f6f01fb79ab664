/*
 * Declares the server operations of the business-object merge component on top of the inherited
 * web-component operations. They merge sheets according to a merge matrix and parameters, create
 * sheets and set instances, check rules, read the dimensions and sheet and set definitions of a
 * repository, and copy rules between sheets. Every method may throw ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IBOMergeOperations extends IArisWebComponentOperations {
  IProgress mergeSheets(
      final VBOMergeMatrix mergeMatrix, final VBOMergeParam mergeParam)
      throws ServerException;

  VNodeId createSheet(
      final long repId, final VNodeId sheetSetId, final VNodeId dimensionIds,
      final String name) throws ServerException;

  /**
   * Unlike createSheet, this takes the name before the dimension ids, so positional arguments must
   * follow each signature exactly.
   */
  VNodeId createSetInstance(
      final long repId, final VNodeId sheetSetId, final String name,
      final VNodeId dimensionIds) throws ServerException;

  boolean checkRules(final VBOMergeMatrix mergeMatrix) throws ServerException;

  boolean checkRulesForIds(final long sheetId, final long setId)
      throws ServerException;

  VBODimensions getDimensions(final long repId) throws ServerException;

  VBOSetDefData [] getSheetsAndSetsForDB(final long repId)
      throws ServerException;

  VBOSetDefData [] getSheetsForSet(final long repId, final VNodeId setId)
      throws ServerException;

  VBOSheetIdRulesId[] copyRules(final long fromSheetId, final long toSheetId, final VNodeId [] dimensionIds)
      throws ServerException;
}
