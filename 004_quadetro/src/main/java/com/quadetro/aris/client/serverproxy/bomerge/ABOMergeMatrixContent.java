/*
 * Builds a two-dimensional grid of sheet node ids for a group node, once, at construction. The
 * proxy supplies the first and second dimension lists, which give the rows and the columns. Each
 * column data entry whose dimension pair matches a cell fills that cell with its sheet id. After
 * construction the grid is only read, through getContent.
 */
package com.quadetro.aris.client.serverproxy.bomerge;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;

public class ABOMergeMatrixContent {

	private INodeId [][] m_matrix;
	private final IBOMergeProxy m_proxy;

	public ABOMergeMatrixContent (INodeId id, VBOSetDefData[] columnData,IBOMergeProxy proxy) {
		m_proxy = proxy;
		buildMatrix(id,columnData);
	}

	/**
	 * Null or empty column data returns before the matrix is assigned, so getContent then yields
	 * null. A server error is only logged. A missing first list gives zero rows, a missing second
	 * list gives rows of length zero, and no cell is filled.
	 */
	private void buildMatrix (INodeId id, VBOSetDefData [] columnData)  {
		if (columnData == null || columnData.length == 0)
			return;

		ABODimensionInfo[] firstDimension = null;
		ABODimensionInfo[] secondDimension = null;
		try {
			firstDimension = m_proxy.getFirstDimensions(id);
			secondDimension = m_proxy.getSecondDimensions(id);
		} catch (AServerAccessException e) {
			ADebug.printStackTrace(e);
		}
		m_matrix = new INodeId [firstDimension == null ? 0 : firstDimension.length]
		                        [secondDimension == null ? 0 : secondDimension.length];
		if (firstDimension == null || secondDimension == null)
			return;
		for (int firstDimensionIndex=0; firstDimensionIndex<firstDimension.length; ++firstDimensionIndex)
			for (int secondDimensionIndex=0; secondDimensionIndex<secondDimension.length; ++secondDimensionIndex) {
				ABODimensionInfo firstDimensionInfo=firstDimension[firstDimensionIndex];
				ABODimensionInfo secondDimensionInfo=secondDimension[secondDimensionIndex];
				// Every entry is tested against every cell, so when several entries match, the
				// last one in columnData wins; cells with no match stay null.
				for (int columnDataIndex=0; columnDataIndex<columnData.length; ++columnDataIndex) {
					VBOSetDefData data=columnData[columnDataIndex];
					if (matchesPosition(data, firstDimensionInfo, secondDimensionInfo)) {
						m_matrix[firstDimensionIndex][secondDimensionIndex] = createSheetId(data.m_Data.m_SheetId,id.getDatabaseContext());
					}
				}
			}
	}

	private boolean matchesPosition(VBOSetDefData point, ABODimensionInfo firstDimensionId, ABODimensionInfo secondDimensionId) {
		return point.m_Data.m_SubCategoryIds.m_Dimensio1.equals(
				ANodeIdFactory.convertToVNodeId(firstDimensionId.getNodeId())) &&
				point.m_Data.m_SubCategoryIds.m_Dimensio2.equals(
						ANodeIdFactory.convertToVNodeId(secondDimensionId.getNodeId()));
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to it show up here too.
	 */
	public INodeId [][] getContent () {
		return m_matrix;
	}

	public INodeId createSheetId (VNodeId vnodeId, IDatabaseContext datbaseContext) {
		return ANodeIdFactory.createNodeId(vnodeId, ANodeKind.BO_SHEET, datbaseContext);
	}
}
