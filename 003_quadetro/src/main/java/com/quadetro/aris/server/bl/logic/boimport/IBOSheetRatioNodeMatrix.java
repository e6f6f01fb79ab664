/*
 * Holds the ratio node records, ratio node connections, tree subject connections, block
 * connections and save point connections as five parallel record arrays. destroy is declared so a
 * holder can release them.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;

public interface IBOSheetRatioNodeMatrix {
	public abstract IRatioNodeCxnRec[] getRatioNodeCxns();

	public abstract INormalRatioNodeRec[] getNormalRatioNodes();

	public abstract INormalRatioNodeTreeSubjectCxnRec[] getNormalRatioNodeTreeSubjectCxns();

	public abstract IBlockCxnRec[] getBlockCxns();
	public abstract ISavepointCxnRec[] getSavePointCxns();
	public abstract void destroy();
}
