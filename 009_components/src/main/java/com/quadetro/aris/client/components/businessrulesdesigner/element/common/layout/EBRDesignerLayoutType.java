/*
 * Lists the four designer layout kinds: vocabulary, rulesheet, ruletest and ruleflow. Each binds
 * the resource name of its default layout to two local temp file types, one for the layout and one
 * for the active layout. BRDesignerLayoutManager.getAsInputStream reads the name to open the
 * default layout.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout;

import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;

public enum EBRDesignerLayoutType
{
	VOCABULARY_LAYOUT(
			"vocabulary.ilayout",
			EBRDesignerLocalTempFileType.VOCABULARY_LAYOUT,
			EBRDesignerLocalTempFileType.VOCABULARY_ACTIVE_LAYOUT),
	RULESHEET_LAYOUT(
			"rulesheet.ilayout",
			EBRDesignerLocalTempFileType.RULESHEET_LAYOUT,
			EBRDesignerLocalTempFileType.RULESHEET_ACTIVE_LAYOUT),
	RULETEST_LAYOUT(
			"ruletest.ilayout",
			EBRDesignerLocalTempFileType.RULETEST_LAYOUT,
			EBRDesignerLocalTempFileType.RULETEST_ACTIVE_LAYOUT),
	RULEFLOW_LAYOUT(
			"ruleflow.ilayout",
			EBRDesignerLocalTempFileType.RULEFLOW_LAYOUT,
			EBRDesignerLocalTempFileType.RULEFLOW_ACTIVE_LAYOUT);
	
	/**
	 * Plain resource name, resolved by BRDesignerLayoutManager against its own package.
	 */
	private String mDefaultLayoutFileName;
	private EBRDesignerLocalTempFileType mLocalTempFileType;
	/**
	 * Kept separate from mLocalTempFileType so the active layout and the layout map to different
	 * temp file types.
	 */
	private EBRDesignerLocalTempFileType mLocalTempFileTypeForActiveLayout;
	
	private EBRDesignerLayoutType(
			String defaultLayoutFileName,
			EBRDesignerLocalTempFileType localTempFileType,
			EBRDesignerLocalTempFileType localTempFileTypeForActiveLayout)	
	{
		mDefaultLayoutFileName = defaultLayoutFileName;
		mLocalTempFileType = localTempFileType;
		mLocalTempFileTypeForActiveLayout = localTempFileTypeForActiveLayout;
	}
	
	public String getDefaultLayoutFileName()
	{
		return mDefaultLayoutFileName;
	}
	
	public EBRDesignerLocalTempFileType getLocalTempFileType()
	{
		return mLocalTempFileType;
	}
	
	public EBRDesignerLocalTempFileType getLocalTempFileTypeForActiveLayout()
	{
		return mLocalTempFileTypeForActiveLayout;
	}
}
