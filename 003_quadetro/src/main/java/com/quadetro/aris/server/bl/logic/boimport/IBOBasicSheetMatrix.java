/*
 * Gives read access to three record arrays: tree subjects, normal ratio nodes and
 * INormalRatioNodeTreeSubjectCxnRec records, with no other operations.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;

public interface IBOBasicSheetMatrix {

	ITreeSubjectRec[] getTreeSubjects();

	INormalRatioNodeRec[] getNormalRatioNodes();

	INormalRatioNodeTreeSubjectCxnRec[] getNormalRatioNodeTreeSubjectCxns();

}
