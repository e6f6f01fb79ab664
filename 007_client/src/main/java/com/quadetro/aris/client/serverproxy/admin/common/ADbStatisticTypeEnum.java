package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Pairs a statistic type number with a display name. The int constants are the numbers passed to
 * the constructor.
 */
class ADbStatisticTypeEnum {
		 /** statistic based on all attributes used in the db */
		 public final static int STAT_ATTRIBUTES           = 1;
		 /** statistic based on all connection occurrences in the db */
		 public final static int STAT_CONNECTION_OCCURENCES = 2;
		  public static final ADbStatisticTypeEnum  ATTRIBUTES                 = 
					  new ADbStatisticTypeEnum(STAT_ATTRIBUTES, "Attributes");
		  private int    m_type = 0;
		  private String m_name = "";

		  public ADbStatisticTypeEnum(int type, String name) {
			  m_name = name;
			  m_type = type;
		  }
}
