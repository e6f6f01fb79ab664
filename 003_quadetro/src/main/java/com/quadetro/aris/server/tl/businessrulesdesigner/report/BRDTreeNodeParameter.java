/*
 * Describes one attribute node of a ruletest tree as an editable parameter: its name, data type,
 * drop-down values, test node and test tab index. runTest writes the new value into the testsheet,
 * and for outputs it overwrites that value with the one read after the run.
 */
package com.quadetro.aris.server.tl.businessrulesdesigner.report;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;

import java.util.List;

public class BRDTreeNodeParameter  {

	private String mName;
	private String mDataType;
	private List<Object> mPossibleValues;
	private TestNode mNode;
	private String mNewValue;
	private int mTestTabIndex;
	
	public BRDTreeNodeParameter(String mName, String mDataType, List<Object> mPossibleValues, TestNode node, int testTabIndex) {
		
		super();
		
		this.mName = mName;
		this.mDataType = mDataType;
		this.mPossibleValues = mPossibleValues;
		this.mNode = node;
		this.mTestTabIndex = testTabIndex;
	}

	public int getTestTabIndex() {
		return mTestTabIndex;
	}

	public String getDataType() {
		return mDataType;
	}

	public List<Object> gePossibletValues() {
		return mPossibleValues;
	}

	@SuppressWarnings("restriction")
	protected TestNode getNode() {
		return mNode;
	}

	public String getNewValue() {
		return mNewValue;
	}

	/**
	 * A null value becomes an empty string, so getNewValue returns non-null once this has been
	 * called.
	 */
	public void setNewValue(String object) {
		this.mNewValue = (null != object) ? object : "";
	}

	public String getName() {
		return mName;
	}
	
	/**
	 * For an attribute, the ID of its parent node is returned, so attributes under one parent
	 * share an ID.
	 */
	public int getNodeID() {
		return (mNode instanceof TestAttribute) ? mNode.getParent().getNodeID() : mNode.getNodeID();
	}
}
