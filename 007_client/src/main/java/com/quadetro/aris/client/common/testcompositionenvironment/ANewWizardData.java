/*
 * Mutable holder for the choices made in the test-composition new wizard: project name, target
 * group, level count, two behaviour flags, the profile id, a symbol-settings table and arrays of
 * model and function ids. ITCEWizardDataHolder shares one instance between wizard pages, and
 * ITCEProfil fills it in addWizardDataDefaults and reads it in modifyCreatedTCERootNode. No setter
 * validates its value. Array getters return the stored arrays themselves, so a caller that edits
 * them changes this object's state.
 */
package com.quadetro.aris.client.common.testcompositionenvironment;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

public class ANewWizardData
{
	protected String m_testProjectName;
	protected INodeId m_targetGroup;
	/**
	 * Not range-checked: zero or negative counts are stored as given.
	 */
	protected int m_levelCount;
	protected boolean m_canMoveBetweenLevels;
	protected boolean m_withAssignments;
	protected TCE_PROFILEID m_TCEprofile;
	
	/**
	 * Two-dimensional int table that is only ever replaced whole through setModelSymbolSettings;
	 * this class does not enforce its shape.
	 */
	protected int[][] m_modelSymbolSettings;
	
	//ATTENTION: we use ids instead of names
	protected int[] m_supportedModels;
	protected int[] m_supportedFunctions;


	public boolean isWithAssignments()
	{
		return m_withAssignments;
	}

	public void setWithAssignments(boolean withAssignments)
	{
		m_withAssignments = withAssignments;
	}

	
	
	public int[][] getModelSymbolSettings()
	{
		return m_modelSymbolSettings;
	}

	public void setModelSymbolSettings(int[][] settings)
	{
		m_modelSymbolSettings = settings;
	}

	public TCE_PROFILEID getTCEprofile()
	{
		return m_TCEprofile;
	}

	public void setTCEprofile(TCE_PROFILEID value)
	{
		m_TCEprofile = value;
	}

	/**
	 * Its setter is setCanMoveBetweenLevels, not an is/set pair.
	 */
	public boolean canMoveBetweenLevels()
	{
		return m_canMoveBetweenLevels;
	}

	public void setCanMoveBetweenLevels(boolean canMoveBetweenLevels)
	{
		m_canMoveBetweenLevels = canMoveBetweenLevels;
	}

	public int getLevelCount()
	{
		return m_levelCount;
	}

	public void setLevelCount(int levelCount)
	{
		m_levelCount = levelCount;
	}

	public String getTestProjectName()
	{
		return m_testProjectName;
	}

	public void setTestProjectName(String testProjectName)
	{
		m_testProjectName = testProjectName;
	}

	public INodeId getTargetGroup()
	{
		return m_targetGroup;
	}

	public void setTargetGroup(INodeId targetGroup)
	{
		m_targetGroup = targetGroup;
	}

	public int[] getSupportedModels()
	{
		return m_supportedModels;
	}

	public void setSupportedModels(int[] supportedModels)
	{
		m_supportedModels = supportedModels;
	}

	public int[] getSupportedFunctions()
	{
		return m_supportedFunctions;
	}

	public void setSupportedFunctions(int[] supportedFunctions)
	{
		m_supportedFunctions = supportedFunctions;
	}
}
