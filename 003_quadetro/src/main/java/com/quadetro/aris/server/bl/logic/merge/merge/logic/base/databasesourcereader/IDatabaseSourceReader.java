/*
 * Adds to ISourceReader a getter that returns the login locale as an IOID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;

public interface IDatabaseSourceReader extends ISourceReader
{
  public IOID getLoginLocale();
}
