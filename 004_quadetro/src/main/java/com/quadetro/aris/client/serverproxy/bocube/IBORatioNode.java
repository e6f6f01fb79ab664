package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.cube.IBOBaseRatioNode;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * ABOCubeProxy.getLongName returns toString of a node, so toString is that long name. Comparable
 * is raw, so the ordering rule lies with implementations.
 */
public interface IBORatioNode extends IBOBaseRatioNode, Comparable 
{
	/**
	 * @param withFactors If this parameter is set to true the numerical value is multiplied with the factor.
	 * @return The numerical value of the node with or without multiplied factors.
	 */
	public IBODecimal getNumericValue(boolean withFactors) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;

	
	public IBODecimal getRawNumericValue(boolean withFactors) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;
	/**
	 * 
	 * @return value of a boolean node.
	 * @throws ABOValueTypeMismatchException
	 * @throws ABOCannotCalculateException
	 */
	public boolean getBooleanValue(boolean withFactors) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

	/**
	 * Returns the contents of this node as a string.
	 *
	 * @return	the string representation of this node's data
	 * @throws	ABOCannotCalculateException
	 * @throws	ABOValueTypeMismatchException
	 */
	public String getStringValue(boolean withFactors) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException;

	
	/**
	 * The setValue overloads take a decimal, a string or a Boolean, and each can fail with the
	 * same three cube exceptions.
	 */
	public void setValue(IBODecimal numericValue,  boolean withUnitDecimal)  throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

	/**
	 * forceToField appears on both the string and Boolean setters.
	 */
	public void setValue(String stringValue, boolean forceToField) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

	/**
	 * Sets the boolean value of the node.
	 *
	 * @param	value			the boolean value
	 * @throws	ABOCannotCalculateException
	 * @throws	ABOValueTypeMismatchException
	 * @throws  ABOValueOutOfRangeException
	 */
	public void setValue(Boolean value, boolean forceToField) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;
	
	public void setOutOfSync(boolean oos);
	
	/**
	 * Counterpart of setOutOfSync.
	 */
	public boolean isOutOfSync();


	public boolean isConstant();
	public TableCellEditor getEditor();
	public TableCellRenderer getRenderer();

	public boolean isComplex();

	public boolean isEditable();
	boolean isNumeric();

	public boolean isBoolean();

	public boolean isString();

	public boolean isDate();

	public boolean isTimespan();

	/**
	 * @return true if value is float or int
	 */
	public boolean isNumericType();
	public String getKPIName();
	public boolean isValueAvailable();
	public ArrayList getUnitStrings();
	public ArrayList getFactors();
	public String getPattern();
	public ABONumberFormat getNumberFormat();
	public List<ABOAbstractRatioNode> getCalculationNodes(boolean rootNodeOnly);
	public int getOperatorID();
	public String getFormattedStringValue(boolean formatFactor, boolean decimalLevel);

	public boolean isEnabled();

	// returns the subjects the changes are related to
	public INodeId[] getRelatedSubjectIDs();

	public int addLock();
	public int releaseLock();
	public boolean isLocked();
	public boolean isComposite();
	/**
	 * Save-point state kept on the node, apart from the per-sheet switch set through
	 * ABOCubeProxy.setSavePointsEnabled.
	 */
	public boolean isSavePoint();
	public boolean isActiveSavepoint();
	public void setSavePointState( boolean penabled); 
	public boolean hasSheetSavePointsEnabled();
	public INodeId getId();
	public Color getColor(INodeId refObjDefID, boolean comparisonDISTChange);
	public String getRangeDesc(INodeId refObjDefID, boolean valueDISTChanges);
	public String getKPITypeName();
	public int getRangeMode();
	public String getGroup();
	public int getAccessRights();
	public INodeId getSheetId();
}
