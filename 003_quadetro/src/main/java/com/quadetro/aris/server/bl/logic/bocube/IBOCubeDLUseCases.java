/*
 * Holds query plan texts as String constants, each a "define plan" statement with colon-prefixed
 * typed parameters, built once when the interface is initialised. Nested SELECT blocks follow
 * relations with REACHED BY, so a single plan returns a root set together with the rows connected
 * to it. The plans select ratio nodes by subject, KPI and sheet IDs; walk nodes and savepoints
 * through index ranges or savepoint relations; and read sheets.
 */
package com.quadetro.aris.server.bl.logic.bocube;

public interface IBOCubeDLUseCases
{
	/**
	 * Starts from subject connections whose TreeSubjectID is in the list and follows each to its
	 * ratio node. It keeps only nodes whose KPI is listed and whose sheet is listed or null, so
	 * sheet-independent nodes are included too.
	 */
	static final String UC_GET_RATIONODES = new StringBuffer(200)
	.append("define plan UC_DL_GET_RATIONODES(IOID[] :SubjectIDs, IOID[] :KPIIDs, IOID[] :SheetIDs) as") //$NON-NLS-1$
	.append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE TreeSubjectID IN :SubjectIDs") // subject-refs //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE KPIID IN :KPIIDs AND (SheetID IN :SheetIDs OR SheetID IS NULL)))").toString(); // block of kpis //$NON-NLS-1$

	/**
	 * Uses the same traversal as UC_GET_RATIONODES, with one more filter that admits only nodes
	 * whose OpCode equals one of two fixed values.
	 */
	static final String UC_GET_BASICRATIONODES = new StringBuffer(200)
	.append("define plan UC_GET_BASICRATIONODES(IOID[] :SubjectIDs, IOID[] :KPIIDs, IOID[] :SheetIDs) as") //$NON-NLS-1$
	.append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE TreeSubjectID IN :SubjectIDs") // subject-refs //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE (OpCode = -2 OR OpCode = 39) AND KPIID IN :KPIIDs AND (SheetID IN :SheetIDs OR SheetID IS NULL)))").toString(); // block of kpis //$NON-NLS-1$

	/**
	 * Selects node connections whose CurrentIndex lies in the inclusive range, for example 5 to 9
	 * covers five indexes. For each connection it fetches both the predecessor and the successor
	 * node, each with its subject connections.
	 */
	static final String UC_GET_RATIONODES_FOR_RANGE = new StringBuffer(200)
	.append("define plan UC_DL_GET_RATIONODES_FOR_RANGE(int :indexFrom, int :indexTo) as") //$NON-NLS-1$
	.append("(SELECT * FROM RatioNodeCxn WHERE CurrentIndex >= :indexFrom AND CurrentIndex <= :indexTo") //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNode REACHED BY PredID") // required pred nodes //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID))") // subject/kpi-nodes //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNode REACHED BY SuccID") // nodes to calculate //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID)))").toString(); // subject/kpi-nodes //$NON-NLS-1$
	
	/**
	 * Finds savepoint relations that target the given savepoints and returns the ratio nodes on
	 * their source side.
	 */
	static final String UC_GET_DEPENDED_SAVEPOINTS_FOR_SAVEPOINTS = new StringBuffer(200)
	.append("define plan UC_GET_DEPENDED_SAVEPOINTS_FOR_SAVEPOINTS(IOID[] :SavePointIDs) as") //$NON-NLS-1$
	.append("   (SELECT * FROM SavepointCxn WHERE TargetID IN :SavePointIDs") // source savepoints to recalculate //$NON-NLS-1$
	.append("       (SELECT * FROM NormalRatioNode REACHED BY SourceID))").toString(); // basic ratio nodes of source savepoints //$NON-NLS-1$
	
	/**
	 * Goes from block connections whose BasisRNID is in the list to the ratio node referenced by
	 * SavepointID.
	 */
	static final String UC_GET_DEPENDED_SAVEPOINT_FOR_BASIC_KPI = new StringBuffer(200)
	.append("define plan UC_GET_DEPENDED_SAVEPOINT_FOR_BASIC_KPI(IOID[] :BasicKPIIDs) as") //$NON-NLS-1$
	.append("(SELECT * FROM BlockCxn WHERE BasisRNID IN :BasicKPIIDs") // relation of savepoints! //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNode REACHED BY SavepointID))").toString(); // return the savepoint ratio nodes //$NON-NLS-1$
	

	/**
	 * Follows only SuccID, unlike the range plan above, so it returns the dependent nodes without
	 * their predecessors.
	 */
	static final String UC_GET_DEPENDED_RATIONODES = new StringBuffer(200)
	.append("define plan UC_DL_GET_DEPENDED_RATIONODES(int :indexFrom, int :indexTo) as") //$NON-NLS-1$
	.append("(SELECT * FROM RatioNodeCxn WHERE CurrentIndex >= :indexFrom AND CurrentIndex <= :indexTo") //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNode REACHED BY SuccID") // nodes based on this one //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID)))").toString(); // subject/kpi-nodes //$NON-NLS-1$

	/**
	 * Walks a fixed depth. It starts from the given nodes and their relations by SourceID, then
	 * takes the TargetID nodes and those targets' own outgoing relations. Subject connections are
	 * attached at both node levels.
	 */
	static final String UC_GET_DEPENDED_SAVEPOINTS = new StringBuffer(200)
	.append("define plan UC_DL_GET_DEPENDED_SAVEPOINTS(IOID[] :SavePointIDs) as") //$NON-NLS-1$
	.append("(SELECT * FROM NormalRatioNode WHERE ID IN :SavePointIDs") // savepoint nodes //$NON-NLS-1$
	.append("  (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID)") // subject/kpi-nodes //$NON-NLS-1$
	.append("  (SELECT * FROM SavepointCxn REACHED BY SourceID") // savepoint-relations //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID)") // subject/kpi-nodes //$NON-NLS-1$
	.append("    (SELECT * FROM NormalRatioNode REACHED BY TargetID") // nodes to calculate //$NON-NLS-1$
	.append("      (SELECT * FROM SavepointCxn REACHED BY SourceID))))").toString(); // savepoint-relations //$NON-NLS-1$
	
	/**
	 * Takes no parameters and returns every node whose IsSavePoint flag is true.
	 */
	static final String UC_GET_ALL_SAVEPOINTS = new StringBuffer(200)
	.append("define plan UC_DL_GET_ALL_SAVEPOINTS() as") //$NON-NLS-1$
	.append("(SELECT * FROM NormalRatioNode WHERE IsSavePoint = true)").toString(); //$NON-NLS-1$
    
	/**
	 * Reads the whole Sheet table without any filter.
	 */
	static final String UC_ALL_SHEETS = new StringBuffer(200)
	.append("define plan UC_ALL_SHEETS() as") //$NON-NLS-1$
	.append("   (SELECT * FROM Sheet)").toString(); //$NON-NLS-1$
	
	/**
	 * Filters sheets by equality with a single IOID parameter.
	 */
	static final String UC_GET_SHEET = new StringBuffer(200)
	.append("define plan UC_GET_SHEET(IOID :SheetID) as") //$NON-NLS-1$
	.append("   (SELECT * FROM Sheet WHERE ID = :SheetID)").toString(); //$NON-NLS-1$
	
	
}
