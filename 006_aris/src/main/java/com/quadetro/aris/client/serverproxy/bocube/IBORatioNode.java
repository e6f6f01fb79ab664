/*
 * Describes one ratio node of a BO cube, as seen by the client. It covers typed reading and
 * writing of the node's value with optional recalculation, type checks, Swing table editing and
 * rendering, lock counting, savepoint state, and formatting and KPI metadata. Implementations
 * decide how values are computed and stored.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Extends the raw Comparable, so nodes can be sorted; the ordering is left to implementations.
 */
public interface IBORatioNode extends Comparable
{
	/**
	 * Both numeric getters take forceRecalc and can throw the type mismatch, cannot calculate and
	 * out-of-range exceptions.
	 */
	IBODecimal getNumericValue(boolean forceRecalc) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	
	IBODecimal getRawNumericValue(boolean forceRecalc) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;

	/**
	 * Returns the value of a KPI as a boolean.
	 * 
	 * @param forceRecalc whether the value is recalculated
	 * @return true if value of the kpi is true
	 * @throws ABOCannotCalculateException
	 * @throws ABOValueTypeMismatchException
	 * @throws ABOValueOutOfRangeException
	 */
	boolean getBooleanValue(boolean forceRecalc) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	String getStringValue(boolean forceRecalc) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	
	/**
	 * The three setValue overloads accept a decimal, a string or a Boolean, and each declares the
	 * same three exceptions as the getters.
	 */
	void setValue(IBODecimal newValue, boolean recalculate) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	void setValue(String newValue, boolean recalculate) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	void setValue(Boolean newValue, boolean recalculate) throws ABOCannotCalculateException,
			ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	void setOutOfSync(boolean outOfSync);
	
	boolean isOutOfSync();
	
	boolean isConstant();
	
	/**
	 * The editor and renderer let a node appear as a cell in a Swing JTable.
	 */
	TableCellEditor getEditor();
	
	TableCellRenderer getRenderer();
	
	boolean isComplex();

	boolean isEditable();

	boolean isNumeric();

	boolean isBoolean();
	
	boolean isString();

	boolean isDate();

	boolean isTimespan();

	boolean isNumericType();
	
	String getKPIName();

	boolean isValueAvailable();

	ArrayList getUnitStrings();

	ArrayList getFactors();

	String getPattern();

	ABONumberFormat getNumberFormat();

	ABORatioNodeList getCalculationNodes(boolean buildValPathFlag);
	
	public abstract int getOperatorID();

	String getFormattedStringValue(boolean banBilTransformations,boolean forceSave);

	boolean isEnabled();

	INodeId[] getRelatedSubjectIDs();
	
	/**
	 * addLock and releaseLock return an int, while isLocked reports the resulting lock state.
	 */
	int addLock();
	
	int releaseLock();
	
	boolean isLocked();
	
	boolean isComposite();

	boolean isSavePoint();

	boolean isActiveSavepoint();

	/**
	 * Set a savepoint state for a ratio node.
	 * @param b the savepoint state
	 */
	void setSavePointState(boolean b);

	/**
	 * @return if the sheet has savepoint enabled state
	 */
	boolean hasSheetSavePointsEnabled();

	INodeId getId();

	/**
	 * Colour and range description take a sheet id, so the result can differ between sheets.
	 */
	Color getColor(INodeId sheetId,boolean useCompatibleLogicKPIColors); 
	
	String getRangeDesc(INodeId sheetId, boolean withFID);
	
	String getKPITypeName();

	int getRangeMode();

	String getGroup();

	int getAccessRights();

	INodeId getSheetId();

}
