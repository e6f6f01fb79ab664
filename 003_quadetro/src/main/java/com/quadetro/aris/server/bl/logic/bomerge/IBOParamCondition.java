package com.quadetro.aris.server.bl.logic.bomerge;

/**
 * Interface describing connection dialog parameter.
 */
public interface IBOParamCondition
{
	/** transfer mode overwrite */
	public final static int OVERWRITE = 0;

	/** transfer mode takes source */
	public final static int SOURCE_WIN = 1;

	/** transfer mode takes target */
	public final static int TARGET_WIN = 2;
	
	/**
	 * Determines, if source model and target model sheets independed KPIs should be copied.
	 * 
	 * @param sourceDestId
	 * @return true, if independed KPIs should be copied.
	 */
	public boolean isSheetIndependedKPIsCopyAllowed(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model and target model can copy the values/kpi from a sheet.
	 * 
	 * @param sourceDestId
	 * @return true, if CAN BE copied.
	 */
	public boolean isSheetValueCopyAllowed(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model sheet should be duplicated into target model.
	 * 
	 * @param sourceDestId
	 * @return true, if can be copied.
	 */
	public boolean isSheetCopyAllowed(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model sheet ay exist in target model.
	 * 
	 * @param sourceDestId
	 * @return true, if sheet exists in target.
	 */
	public boolean isSheetExisting(ABOSourceIdDestId sourceDestId);
	
	/**
	 * Takes the same source/target pair as isSheetExisting. It has no contract of its own here, so
	 * its result is whatever the implementing class defines.
	 */
	public boolean isSheetExistingExtended(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source and target refer to the same set definition.
	 * 
	 * @param sourceDestId
	 * @return true, if set definitions are the same.
	 */
	public boolean isSameSetDef(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source and target refer to the same sheet.
	 * 
	 * @param sourceDestId
	 * @return true, if sheets are the same.
	 */
	public boolean isSameSheet(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model sheet resp. tree is marked for delete or not.
	 * 
	 * @param sourceDestId
	 * @return true, if has to be deleted.
	 */
	public boolean isSheetDeleteAllowed(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model analysis group can be deleted or not.
	 * 
	 * @return true, if deletion is allowed.
	 */
	public boolean isAnalysisGroupDeleteAllowed();

	/**
	 * Determines, if source model carries sheet structure instances, which can be copied/ or not be copied.
	 * 
	 * @param sourceDestId
	 * @return true, can be copied.
	 */
	public boolean isTreeSubjectsCopyAllowed(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model sheet and its target sheet clone (name and fid match) is not already activated set
	 * exists.
	 * 
	 * @param sourceDestId
	 * @return true, if target sheet not already activated set exists.
	 */
	public boolean isSheetTargetSheetActive(ABOSourceIdDestId sourceDestId);

	/**
	 * Determines, if source model is dominant for all KPIs.
	 * 
	 * @return true, if source model dominant.
	 */
	public boolean isSourceKPIspreserve();

	/**
	 * Gets current mode of the connected win-form, representing this object's value(s).
	 * 
	 * @return mode of the mapped win-form.
	 */
	public int getMode();

	/**
	 * Gets current strategy of the connected win-form, representing this object's value(s).
	 * 
	 * @return strategy of the mapped win-form.
	 */
	public int getStrategy();

	/**
	 * Clean-up call to release transfer resources.
	 */
	public void destroy();
}
