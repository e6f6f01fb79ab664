/*
 * A content cell lies at one row and one column header cell and holds matrix connections, which
 * deleteCxn removes one at a time.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp
public interface IMatrixContentCell {
	public IMatrixCxnDef[] getCxns();
	public IMatrixHeaderCell getRowHeader();
	public IMatrixHeaderCell getColumnHeader();
	
	public void deleteCxn(IMatrixCxnDef cxn);
}
