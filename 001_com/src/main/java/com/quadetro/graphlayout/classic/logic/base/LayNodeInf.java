/*
 * Holds one node's layout data: identity and type numbers, priority values, a lock flag, port
 * definitions, bounding box, lane cell and the PR node info. equals and hashCode both use only the
 * occurrence number, so two infos with the same number count as equal whatever their other fields
 * hold. The copy constructor gives the copy its own bounding box, PR info and lane cell but shares
 * the port array with the source.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

public class LayNodeInf implements PortConstants, ILayNodeInfo {
	private int ObjOccNum;
	private int ObjTypeNum;
	private int SymbolNum;
	private int Priority;
	private int PrioOrder;
	private int RootOrder;
	private boolean bLocked;
	private PortStruct[] m_portSet;
	private boolean m_reducePorts = false;

	private PRLayNodeInf prNodeInfo = new PRLayNodeInf();

	private ZBoundingBox m_BoundingBox = new ZBoundingBox();
	private LaneCell m_laneCell = new LaneCell(null, null);

	public LayNodeInf() {
		bLocked = false;
	}

	/**
	 * Copy-Konstruktor
	 */
	public LayNodeInf(ILayNodeInfo otherLNI) {
		this.ObjOccNum = otherLNI.getOccNum().intValue();
		this.ObjTypeNum = otherLNI.getTypeNum();
		this.SymbolNum = otherLNI.GetSymbolNum();
		this.Priority = otherLNI.GetPriority();
		this.PrioOrder = otherLNI.GetPrioOrder();
		this.RootOrder = otherLNI.GetRootOrder();
		setBoundingBox(otherLNI.getBoundingBox().createCopy());
		this.bLocked = otherLNI.IsLocked();
		this.m_portSet = otherLNI.getPortList();
		this.m_reducePorts = otherLNI.isReducePorts();

		// A null PR info stays null; otherwise the copy gets a clone.
		this.setPrNodeInfo(otherLNI.getPrNodeInfo() == null ? null : (PRLayNodeInf) otherLNI.getPrNodeInfo().clone());
		// The copy gets its own LaneCell holding the same border objects as the source's cell.
		this.setCell(new LaneCell(otherLNI.getCell().getHorizBorder(), otherLNI.getCell().getVertBorder()));
	}

	public ILayNodeInfo createCopy() {
		return new LayNodeInf(this);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.graphlayout.classic.logic.base.ILayNodeInfo#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// An exact class match is required, so a subclass instance never equals a LayNodeInf.
		if (obj != null && obj.getClass().equals(this.getClass())) {
			return ((ILayNodeInfo) obj).getOccNum().intValue() == this.getOccNum().intValue();
		}
		return false;
	}

	public int hashCode() {
		return ObjOccNum;
	}

	public void setOccNum(Integer num) {
		ObjOccNum = num.intValue();
	}
	public Integer getOccNum() {
		// Returns a new Integer on each call, so compare with intValue or equals, not ==.
		return new Integer(ObjOccNum);
	}

	public void setTypeNum(int num) {
		ObjTypeNum = num;
	}
	public int getTypeNum() {
		return ObjTypeNum;
	}

	public void SetSymbolNum(int num) {
		SymbolNum = num;
	}
	public int GetSymbolNum() {
		return SymbolNum;
	}

	public void SetPriority(int prio) {
		Priority = prio;
	}
	public int GetPriority() {
		return Priority;
	}

	public void SetPrioOrder(int order) {
		PrioOrder = order;
	}
	public int GetPrioOrder() {
		return PrioOrder;
	}

	public void SetRootOrder(int order) {
		RootOrder = order;
	}
	public int GetRootOrder() {
		return RootOrder;
	}

	public void SetLock(boolean lock) {
		this.bLocked = lock;
	}
	public boolean IsLocked() {
		return this.bLocked;
	}

	public PortStruct[] getPortList() {
		return this.m_portSet;
	}
	public void setPortList(PortStruct[] in_portSet) {
		// Sorts the passed array in place, so the caller's array is reordered too, and getAllPorts
		// then reads ports in this order. A null array throws NullPointerException from
		// Arrays.sort.
		this.m_portSet = in_portSet;

		//Sort with the port comparator
		Arrays.sort(this.m_portSet, PortStruct.getComparator());
	}

	/**
	 * Shifts the object's bounding box
	 */
	public void shift(int x, int y) {
		this.getBoundingBox().translate(x, y);
	}

	public ZBoundingBox getBoundingBox() {
		return this.m_BoundingBox;
	}

	public void setBoundingBox(ZBoundingBox boundingBox) {
		this.m_BoundingBox = boundingBox;
	}

	public void setBoundingBox(int x, int y, int width, int height) {
		// Replaces the box object instead of changing it, so holders of the old box keep its old
		// values.
		this.m_BoundingBox = new ZBoundingBox(new Rectangle(x, y, width, height));
	}

	public Point GetCenterPositionOfBoundingBox() {
		return getBoundingBox().GetAnchor();
	}

	public PRLayNodeInf getPrNodeInfo() {
		return this.prNodeInfo;
	}
	public void setPrNodeInfo(PRLayNodeInf inf) {
		this.prNodeInfo = inf;
	}

	public LaneCell getCell() {
		return this.m_laneCell;
	}
	public void setCell(LaneCell cell) {
		this.m_laneCell = cell;
	}

	public void setReducePorts(boolean reducePorts) {
		this.m_reducePorts = reducePorts;
	}

	public boolean isReducePorts() {
		return this.m_reducePorts;
	}
}
