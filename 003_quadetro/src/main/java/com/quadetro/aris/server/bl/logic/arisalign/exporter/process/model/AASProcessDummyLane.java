package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collections;
import java.util.List;

public class AASProcessDummyLane implements IASProcessLane {
	private AASProcessPool m_parentPool;

	public AASProcessDummyLane(AASProcessPool parentPool) {
		m_parentPool = parentPool;
	}

	@Override
	public AASProcessObjectTypeEnum getType() {
		return AASProcessObjectTypeEnum.LANE;
	}

	@Override
	public String getName() {
		return "Lane";
	}

	@Override
	public String getDescription() {
		return "";
	}

	@Override
	public Point getPosition() {
		return m_parentPool.getPosition();
	}

	@Override
	public Dimension getSize() {
		return m_parentPool.getSize();
	}

	@Override
	public List<? extends IASProcessInputOutput> getInputs() {
		// Collections.emptyList returns an immutable list, so callers cannot add inputs to it.
		return Collections.emptyList();
	}

	@Override
	public List<? extends IASProcessInputOutput> getOutputs() {
		return Collections.emptyList();
	}
}
