/*
 * Wraps one lane of a model and sets it up in the constructor. It sets the orientation, asks the
 * lane method which symbols the lane may hold, whether it is a header lane and how many lanes of
 * its type are allowed, gives the lane a default text if it has none, and sets its borders. Later
 * calls ask the wrapper whether a symbol is allowed, read or move the borders, or delete the lane
 * together with its attributes. Orientation 0 counts as column and 1 as row.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;

import java.util.HashSet;
import java.util.Set;

public class ALaneWrapper {
	private ILane m_lane;
	private int m_nLaneTypeNum;
	private boolean m_bAllSymbolsAllowed;
	/**
	 * Filled by the lane method in the constructor with Integer symbol numbers; its content only
	 * matters when m_bAllSymbolsAllowed is false.
	 */
	private Set m_AllowedLaneSymbols;
	private boolean m_bIsHeaderLane;
	private int m_bMaxLanesOfType;
	private boolean m_bDefaultLane;

	public ALaneWrapper(ILane lane, int nLaneTypeNum,
			ILaneMethod laneMethodInterface, int nModelType, int nStartPos,
			int nEndPos, boolean bDefaultLane, ILanguage language, short nOrientation) throws AMethodException, AULException {
		this.m_lane = lane;
		// Orientation must be set first, because isColmn() reads it back from the lane and the
		// header and maximum lookups below depend on that result.
		this.m_lane.setOrientation(nOrientation);
		ILanguage lang = language;
		this.m_nLaneTypeNum = nLaneTypeNum;
		ILaneMethod laneMethod = laneMethodInterface;
		int nLaneModelType = nModelType;
		this.m_AllowedLaneSymbols = new HashSet();
		// The call fills the empty set with the allowed symbol numbers and returns whether every
		// symbol is allowed.
		this.m_bAllSymbolsAllowed = laneMethod.getAllowedLaneSymbols(nLaneModelType, this.m_nLaneTypeNum,
				this.m_AllowedLaneSymbols);
		// Both this and the next field come from the same key entry, looked up twice with the same
		// model type, lane type and column flag.
		this.m_bIsHeaderLane = laneMethod.getAllowedModelLaneKeyEntry(nLaneModelType, this.m_nLaneTypeNum, isColmn()).IsHeader;
		this.m_bMaxLanesOfType = laneMethod.getAllowedModelLaneKeyEntry(nLaneModelType, this.m_nLaneTypeNum, isColmn()).Max;

		// If the lane has no attribute 1 in this language, it is created from the lane type's
		// default text, so the lane always ends up with that text attribute.
		IAttrDef attrDef = this.m_lane.getAttrDef(1, lang);
		if (null == attrDef) {
			// attrtext muss vom Lanetype geholt werden
			LaneTypeTbl laneTypeTblEntry = laneMethodInterface.getLaneTypeTblEntry(this.m_nLaneTypeNum);

			this.m_lane.createAttrTextDef(1, lang, laneTypeTblEntry.LaneDefaultText);
		}

		// The borders are written to the lane and then read back from it for the log message.
		setStartBorder(nStartPos);
		setEndBorder(nEndPos);
		this.m_bDefaultLane = bDefaultLane;
		if (isColmn()) {
			printLog("    Spaltentyp " + Integer.toString(this.m_nLaneTypeNum) + " wird angelegt mit Start: "
					+ Integer.toString(getStartBorder()) + " und Ende: " + Integer.toString(getEndBorder()));
		} else {
			printLog("    Zeilentyp " + Integer.toString(this.m_nLaneTypeNum) + " wird angelegt mit Start: "
					+ Integer.toString(getStartBorder()) + " und Ende: " + Integer.toString(getEndBorder()));
		}
	}

	public int getLaneTypeNum() {
		return this.m_nLaneTypeNum;
	}

	public boolean isHeaderLane() {
		return this.m_bIsHeaderLane;
	}

	public boolean isAllSymbolsAllowed() {
		return this.m_bAllSymbolsAllowed;
	}

	public Set getAllowedSymbolSet() {
		return this.m_AllowedLaneSymbols;
	}

	/**
	 * Returns true when all symbols are allowed or the set holds the number; for example, with
	 * all-allowed false and the set {5}, symbol 5 gives true and symbol 6 gives false.
	 */
	public boolean isSymbolAllowed(int nSymNum) {
		if ((this.m_bAllSymbolsAllowed == false) && (!this.m_AllowedLaneSymbols.contains(new Integer(nSymNum)))) {
			return false;
		}
		return true;
	}

	/**
	 * Border setters and getters pass straight through to the wrapped lane and keep no copy here.
	 */
	public void setStartBorder(int nStartPos) throws AMethodException, AULException {
		this.m_lane.setStartBorder(nStartPos);
	}

	public void setEndBorder(int nEndPos) throws AMethodException, AULException {
		this.m_lane.setEndBorder(nEndPos);
	}

	public int getStartBorder() throws AMethodException, AULException {
		return this.m_lane.getStartBorder();
	}

	public int getEndBorder() throws AMethodException, AULException {
		return this.m_lane.getEndBorder();
	}

	public int getOrientation() throws AMethodException, AULException {
		return this.m_lane.getOrientation();
	}

	/**
	 * An orientation other than 0 or 1 makes both isRow and isColmn return false.
	 */
	public boolean isRow() throws AMethodException, AULException {
		if (this.getOrientation() == 1) {
			return true;
		}
		return false;
	}

	public boolean isColmn() throws AMethodException, AULException {
		if (this.getOrientation() == 0) {
			return true;
		}
		return false;
	}

	public boolean isDefaultLane() {
		return this.m_bDefaultLane;
	}

	public int getMaxLaneTypeNum() {
		return this.m_bMaxLanesOfType;
	}

	/**
	 * Sends log text to the shared helper used by the lane model generation.
	 */
	private static void printLog(String strMessage) {
		ALaneModelGenerationHelper.printLog(strMessage);
	}

	/**
	 * Every attribute of the lane is deleted first, then the lane itself.
	 */
	public void delete() throws AMethodException, AULException {
		// Lane Attributes löschen
		IAttrDef[] attrDefs = this.m_lane.getAttrDefs();
		for (int i = 0; i < attrDefs.length; i++) {
			IAttrDef iLaneAttrDef = attrDefs[i];
			iLaneAttrDef.delete();
		}
		this.m_lane.delete();
	}
}
