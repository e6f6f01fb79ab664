package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Shared table of attribute value types.
 */
final public class _AttrValueTypeTbl {
	
	
	/**
	 * Length 5680 gives valid indices 0 to 5679, so the last assignment below at 5679 fills the
	 * final slot and any further entry needs a larger length. The final modifier fixes only the
	 * array reference: its slots stay writable, and a slot never assigned holds null.
	 */
	protected final static AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

	/**
	 * Fills the table entries from index 5599 to 5679.
	 */
	private static void static_load_method_57() {
			// The array index and the first constructor argument are separate numbers. Here slot
			// 5599 holds 5821, an offset of 222, and the offset changes further down, so that
			// argument cannot be used as an index into this array. Each key string repeats the
			// first argument, as in 5821 and ID_AttrValueTypeTbl_5821.TRM, so the two must be
			// edited together.
			aAttrValueTypeTbl[5599] = new AttrValueTypeTbl(5821, "ID_AttrValueTypeTbl_5821.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_PROCESS");
			// Indices rise by exactly one per line. Assigning the same index twice would quietly
			// replace the earlier object, since an array store does no such check.
			aAttrValueTypeTbl[5600] = new AttrValueTypeTbl(5822, "ID_AttrValueTypeTbl_5822.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE");
			aAttrValueTypeTbl[5601] = new AttrValueTypeTbl(5823, "ID_AttrValueTypeTbl_5823.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_TASK");
			aAttrValueTypeTbl[5602] = new AttrValueTypeTbl(5824, "ID_AttrValueTypeTbl_5824.TRM", 0, 0, "AVT_REMOTE");
			aAttrValueTypeTbl[5603] = new AttrValueTypeTbl(5825, "ID_AttrValueTypeTbl_5825.TRM", 0, 0, "AVT_LOCAL");
			aAttrValueTypeTbl[5604] = new AttrValueTypeTbl(5826, "ID_AttrValueTypeTbl_5826.TRM", 0, 0, "AVT_ONLY_ONE_REQUIRED");
			aAttrValueTypeTbl[5605] = new AttrValueTypeTbl(5827, "ID_AttrValueTypeTbl_5827.TRM", 0, 0, "AVT_ALL_FROM_PRESELECTION");
			aAttrValueTypeTbl[5606] = new AttrValueTypeTbl(5828, "ID_AttrValueTypeTbl_5828.TRM", 0, 0, "AVT_ALL_REQUIRED");
			aAttrValueTypeTbl[5607] = new AttrValueTypeTbl(5829, "ID_AttrValueTypeTbl_5829.TRM", 0, 0, "AVT_VOTING");
			aAttrValueTypeTbl[5608] = new AttrValueTypeTbl(5830, "ID_AttrValueTypeTbl_5830.TRM", 0, 0, "AVT_ASSIGNED");
			aAttrValueTypeTbl[5609] = new AttrValueTypeTbl(5831, "ID_AttrValueTypeTbl_5831.TRM", 0, 0, "AVT_ESCALATED");
			aAttrValueTypeTbl[5610] = new AttrValueTypeTbl(5832, "ID_AttrValueTypeTbl_5832.TRM", 0, 0, "AVT_REMINDER");
			aAttrValueTypeTbl[5611] = new AttrValueTypeTbl(5833, "ID_AttrValueTypeTbl_5833.TRM", 0, 0, "AVT_MOD_TRANSFORM_XOR");
			aAttrValueTypeTbl[5612] = new AttrValueTypeTbl(5834, "ID_AttrValueTypeTbl_5834.TRM", 0, 0, "AVT_MOD_TRANSFORM_AND");
			aAttrValueTypeTbl[5613] = new AttrValueTypeTbl(5835, "ID_AttrValueTypeTbl_5835.TRM", 0, 0, "AVT_MOD_TRANSFORM_MODIFIED");
			aAttrValueTypeTbl[5614] = new AttrValueTypeTbl(5836, "ID_AttrValueTypeTbl_5836.TRM", 0, 0, "AVT_MOD_TRANSFORM_OR");
			// The first argument jumps from 5836 to 5839 while the index moves by one, so 5837 and
			// 5838 have no entry in this range and the offset grows to 224.
			aAttrValueTypeTbl[5615] = new AttrValueTypeTbl(5839, "ID_AttrValueTypeTbl_5839.TRM", 0, 0, "AVT_COMPLETED");
			aAttrValueTypeTbl[5616] = new AttrValueTypeTbl(5840, "ID_AttrValueTypeTbl_5840.TRM", 0, 0, "AVT_BSP_APPLICATION");
			aAttrValueTypeTbl[5617] = new AttrValueTypeTbl(5841, "ID_AttrValueTypeTbl_5841.TRM", 0, 0, "AVT_WEB_DYNPRO_APPLICATION");
			aAttrValueTypeTbl[5618] = new AttrValueTypeTbl(5842, "ID_AttrValueTypeTbl_5842.TRM", 0, 0, "AVT_JAVA_WEB_DYNPRO_APPLICATION");
			aAttrValueTypeTbl[5619] = new AttrValueTypeTbl(5843, "ID_AttrValueTypeTbl_5843.TRM", 0, 0, "AVT_LONG_URL");
			aAttrValueTypeTbl[5620] = new AttrValueTypeTbl(5844, "ID_AttrValueTypeTbl_5844.TRM", 0, 0, "AVT_SAME_PERFORMERS");
			aAttrValueTypeTbl[5621] = new AttrValueTypeTbl(5845, "ID_AttrValueTypeTbl_5845.TRM", 0, 0, "AVT_OTHER_PERFORMERS");
			aAttrValueTypeTbl[5622] = new AttrValueTypeTbl(5846, "ID_AttrValueTypeTbl_5846.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_REQUESTED");
			aAttrValueTypeTbl[5623] = new AttrValueTypeTbl(5847, "ID_AttrValueTypeTbl_5847.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_IMPLEMENTED");
			aAttrValueTypeTbl[5624] = new AttrValueTypeTbl(5848, "ID_AttrValueTypeTbl_5848.TRM", 0, 0, "AVT_BW_UPDATE_MAX");
			aAttrValueTypeTbl[5625] = new AttrValueTypeTbl(5849, "ID_AttrValueTypeTbl_5849.TRM", 0, 0, "AVT_BW_UPDATE_MIN");
			aAttrValueTypeTbl[5626] = new AttrValueTypeTbl(5850, "ID_AttrValueTypeTbl_5850.TRM", 0, 0, "AVT_SYSTEM_TYPE_BUILDING_BLOCK");
			// The first argument jumps from 5850 to 5856 here, so the offset becomes 229 (5627 to
			// 5856).
			aAttrValueTypeTbl[5627] = new AttrValueTypeTbl(5856, "ID_AttrValueTypeTbl_5856.TRM", 0, 0, "AVT_MODEL_RELEASE_CYCLE_MGT");
			aAttrValueTypeTbl[5628] = new AttrValueTypeTbl(5857, "ID_AttrValueTypeTbl_5857.TRM", 0, 0, "AVT_CHANGE_MGT");
			// Another gap, from 5857 to 5860, gives an offset of 231 (5629 to 5860).
			aAttrValueTypeTbl[5629] = new AttrValueTypeTbl(5860, "ID_AttrValueTypeTbl_5860.TRM", 0, 0, "AVT_IT_PROJECT_GOVERNANCE");
			aAttrValueTypeTbl[5630] = new AttrValueTypeTbl(5861, "ID_AttrValueTypeTbl_5861.TRM", 0, 0, "AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE");
			aAttrValueTypeTbl[5631] = new AttrValueTypeTbl(5862, "ID_AttrValueTypeTbl_5862.TRM", 0, 0, "AVT_BPM_PROJECT_GOVERNANCE");
			// The first argument skips 5863, so from here on the offset is 232 (5632 to 5864).
			aAttrValueTypeTbl[5632] = new AttrValueTypeTbl(5864, "ID_AttrValueTypeTbl_5864.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED");
			aAttrValueTypeTbl[5633] = new AttrValueTypeTbl(5865, "ID_AttrValueTypeTbl_5865.TRM", 0, 0, "AVT_START_PLANNING_PHASE_IN");
			aAttrValueTypeTbl[5634] = new AttrValueTypeTbl(5866, "ID_AttrValueTypeTbl_5866.TRM", 0, 0, "AVT_START_PLANNING_PHASE_OUT");
			aAttrValueTypeTbl[5635] = new AttrValueTypeTbl(5867, "ID_AttrValueTypeTbl_5867.TRM", 0, 0, "AVT_VALUE_ADDED");
			aAttrValueTypeTbl[5636] = new AttrValueTypeTbl(5868, "ID_AttrValueTypeTbl_5868.TRM", 0, 0, "AVT_WASTE");
			aAttrValueTypeTbl[5637] = new AttrValueTypeTbl(5869, "ID_AttrValueTypeTbl_5869.TRM", 0, 0, "AVT_WASTE_BUT_NEEDED");
			aAttrValueTypeTbl[5638] = new AttrValueTypeTbl(5870, "ID_AttrValueTypeTbl_5870.TRM", 0, 0, "AVT_BPMN_EV_TYPE_ESCALATION");
			aAttrValueTypeTbl[5639] = new AttrValueTypeTbl(5871, "ID_AttrValueTypeTbl_5871.TRM", 0, 0, "AVT_BPMN_EV_TYPE_SIGNAL");
			aAttrValueTypeTbl[5640] = new AttrValueTypeTbl(5872, "ID_AttrValueTypeTbl_5872.TRM", 0, 0, "AVT_BPMN_TASK");
			aAttrValueTypeTbl[5641] = new AttrValueTypeTbl(5873, "ID_AttrValueTypeTbl_5873.TRM", 0, 0, "AVT_BPMN_SUB_PROCESS");
			aAttrValueTypeTbl[5642] = new AttrValueTypeTbl(5874, "ID_AttrValueTypeTbl_5874.TRM", 0, 0, "AVT_BPMN_CALL_ACTIVITY");
			aAttrValueTypeTbl[5643] = new AttrValueTypeTbl(5875, "ID_AttrValueTypeTbl_5875.TRM", 0, 0, "AVT_BPMN_TASK_TYPE_BUSINESS_RULE");
			aAttrValueTypeTbl[5644] = new AttrValueTypeTbl(5876, "ID_AttrValueTypeTbl_5876.TRM", 0, 0, "AVT_BPMN_TRANSACTION");
			aAttrValueTypeTbl[5645] = new AttrValueTypeTbl(5877, "ID_AttrValueTypeTbl_5877.TRM", 0, 0, "AVT_BPMN_ADHOC_SUB_PROCESS");
			aAttrValueTypeTbl[5646] = new AttrValueTypeTbl(5878, "ID_AttrValueTypeTbl_5878.TRM", 0, 0, "AVT_BPMN_GLOBAL_TASK");
			aAttrValueTypeTbl[5647] = new AttrValueTypeTbl(5879, "ID_AttrValueTypeTbl_5879.TRM", 0, 0, "AVT_BPMN_GLOBAL_PROCESS");
			aAttrValueTypeTbl[5648] = new AttrValueTypeTbl(5880, "ID_AttrValueTypeTbl_5880.TRM", 0, 0, "AVT_EASY");
			aAttrValueTypeTbl[5649] = new AttrValueTypeTbl(5881, "ID_AttrValueTypeTbl_5881.TRM", 0, 0, "AVT_MEDIUM");
			aAttrValueTypeTbl[5650] = new AttrValueTypeTbl(5882, "ID_AttrValueTypeTbl_5882.TRM", 0, 0, "AVT_DIFFICULT");
			aAttrValueTypeTbl[5651] = new AttrValueTypeTbl(5883, "ID_AttrValueTypeTbl_5883.TRM", 0, 0, "AVT_ORG_STRUCTURE");
			aAttrValueTypeTbl[5652] = new AttrValueTypeTbl(5884, "ID_AttrValueTypeTbl_5884.TRM", 0, 0, "AVT_INFRASTRUCTURE");
			aAttrValueTypeTbl[5653] = new AttrValueTypeTbl(5885, "ID_AttrValueTypeTbl_5885.TRM", 0, 0, "AVT_MATERIAL");
			aAttrValueTypeTbl[5654] = new AttrValueTypeTbl(5886, "ID_AttrValueTypeTbl_5886.TRM", 0, 0, "AVT_MGMT");
			aAttrValueTypeTbl[5655] = new AttrValueTypeTbl(5887, "ID_AttrValueTypeTbl_5887.TRM", 0, 0, "AVT_ENVIRONMENT");
			aAttrValueTypeTbl[5656] = new AttrValueTypeTbl(5888, "ID_AttrValueTypeTbl_5888.TRM", 0, 0, "AVT_STRATEGY");
			aAttrValueTypeTbl[5657] = new AttrValueTypeTbl(5889, "ID_AttrValueTypeTbl_5889.TRM", 0, 0, "AVT_SYSTEM_1");
			aAttrValueTypeTbl[5658] = new AttrValueTypeTbl(5890, "ID_AttrValueTypeTbl_5890.TRM", 0, 0, "AVT_APPROVED");
			aAttrValueTypeTbl[5659] = new AttrValueTypeTbl(5891, "ID_AttrValueTypeTbl_5891.TRM", 0, 0, "AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY");
			aAttrValueTypeTbl[5660] = new AttrValueTypeTbl(5892, "ID_AttrValueTypeTbl_5892.TRM", 0, 0, "AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED");
			aAttrValueTypeTbl[5661] = new AttrValueTypeTbl(5893, "ID_AttrValueTypeTbl_5893.TRM", 0, 0, "AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP");
			aAttrValueTypeTbl[5662] = new AttrValueTypeTbl(5894, "ID_AttrValueTypeTbl_5894.TRM", 0, 0, "AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP");
			aAttrValueTypeTbl[5663] = new AttrValueTypeTbl(5895, "ID_AttrValueTypeTbl_5895.TRM", 0, 0, "AVT_BPMN_EXECUTABLE");
			aAttrValueTypeTbl[5664] = new AttrValueTypeTbl(5896, "ID_AttrValueTypeTbl_5896.TRM", 0, 0, "AVT_BPMN_NON_EXECUTABLE");
			aAttrValueTypeTbl[5665] = new AttrValueTypeTbl(5897, "ID_AttrValueTypeTbl_5897.TRM", 0, 0, "AVT_BPMN_PUBLIC");
			aAttrValueTypeTbl[5666] = new AttrValueTypeTbl(5898, "ID_AttrValueTypeTbl_5898.TRM", 0, 0, "AVT_US_DOLLARS");
			aAttrValueTypeTbl[5667] = new AttrValueTypeTbl(5899, "ID_AttrValueTypeTbl_5899.TRM", 0, 0, "AVT_PERCENTAGE");
			aAttrValueTypeTbl[5668] = new AttrValueTypeTbl(5900, "ID_AttrValueTypeTbl_5900.TRM", 0, 0, "AVT_NUMBER");
			aAttrValueTypeTbl[5669] = new AttrValueTypeTbl(5901, "ID_AttrValueTypeTbl_5901.TRM", 0, 0, "AVT_TRANSPORT");
			aAttrValueTypeTbl[5670] = new AttrValueTypeTbl(5902, "ID_AttrValueTypeTbl_5902.TRM", 0, 0, "AVT_MOTION");
			aAttrValueTypeTbl[5671] = new AttrValueTypeTbl(5903, "ID_AttrValueTypeTbl_5903.TRM", 0, 0, "AVT_WAITING");
			aAttrValueTypeTbl[5672] = new AttrValueTypeTbl(5904, "ID_AttrValueTypeTbl_5904.TRM", 0, 0, "AVT_INVENTORY");
			aAttrValueTypeTbl[5673] = new AttrValueTypeTbl(5905, "ID_AttrValueTypeTbl_5905.TRM", 0, 0, "AVT_OVER_PRODUCTION");
			aAttrValueTypeTbl[5674] = new AttrValueTypeTbl(5906, "ID_AttrValueTypeTbl_5906.TRM", 0, 0, "AVT_OVER_PROCESSING");
			aAttrValueTypeTbl[5675] = new AttrValueTypeTbl(5907, "ID_AttrValueTypeTbl_5907.TRM", 0, 0, "AVT_INSPECTION_REWORK");
			aAttrValueTypeTbl[5676] = new AttrValueTypeTbl(5908, "ID_AttrValueTypeTbl_5908.TRM", 0, 0, "AVT_TRUNCATED_NORMAL_DISTRIB");
			aAttrValueTypeTbl[5677] = new AttrValueTypeTbl(5909, "ID_AttrValueTypeTbl_5909.TRM", 0, 0, "AVT_WEIBULL_DISTRIB");
			aAttrValueTypeTbl[5678] = new AttrValueTypeTbl(5910, "ID_AttrValueTypeTbl_5910.TRM", 0, 0, "AVT_CRTL_TRIGGER_FUNC");
			// Index 5679 is the highest one the array length allows, so this entry, with first
			// argument 5911 and offset 232, closes the table.
			aAttrValueTypeTbl[5679] = new AttrValueTypeTbl(5911, "ID_AttrValueTypeTbl_5911.TRM", 0, 0, "AVT_CRTL_TRIGGER_NONE");
	}

}
