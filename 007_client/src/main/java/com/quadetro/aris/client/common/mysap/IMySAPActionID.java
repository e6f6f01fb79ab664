/*
 * Groups integer action codes into nested interfaces by area. Codes are unique only within a
 * group.
 */
package com.quadetro.aris.client.common.mysap;

public interface IMySAPActionID {
	public static interface Connectivity {
		public static final int SAP_STARTTCODE = 1000;
		public static final int SOLARJUMP = 1002;
		public static final int SOLARDOC = 1003;
	}

	/**
	 * The values run from 0 to 12 and each is used once, but the declaration order differs from
	 * the numeric order.
	 */
	public static interface Solar {
		public static final int ACTION_BPR_UPDATE = 0;
		public static final int ACTION_SCENARIO_UPDATE = 2;
		public static final int ACTION_REPOSITORY_DOWNLOAD = 1;
		public static final int ACTION_SCENARIO_DOWNLOAD = 3;
		public static final int ACTION_SYNCHRONIZE = 4;
		public static final int ACTION_DEFAULT_TRANSACTION = 5;
		public static final int ACTION_PROOF_CONTEXT = 6;
		public static final int ACTION_TRANSFORM_TEMPLATE = 7;
		public static final int ACTION_END_2_END_SYNC = 8;
		public static final int ACTION_END_2_END_COPY = 9;
		public static final int ACTION_EDIT_SEQUENCE=10;
		public static final int ACTION_TRANSFORM_SOLUTION=11;
		public static final int ACTION_TRANSFORM_MAINTENANCE=12;
	}
	
	/**
	 * These values 0 to 2 also occur in Solar, so the code alone does not tell which group it
	 * belongs to.
	 */
	public static interface BIModeler {
        public static final int TEST_CONNECTION = 0;
        public static final int BI_SYNCH = 1;
        public static final int BI_DOWNLOAD = 2;
	}
}
