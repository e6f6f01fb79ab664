package com.quadetro.aris.common.merge;

/**
 * Plain mutable holder of merge settings with no synchronization. Every new instance starts from
 * the *_DEFAULT constants below.
 */
public class AMergeBaseOptions implements IMergeBaseOptions {
	
	/**
	 * By default the source side wins for models, object and connection definitions, fonts, users
	 * and user groups.
	 */
	public final static boolean MODEL_SOURCE_WINS_DEFAULT = true;
	public final static boolean OBJDEF_SOURCE_WINS_DEFAULT = true;
	public final static boolean CXNDEF_SOURCE_WINS_DEFAULT = true;
	public final static boolean FONT_SOURCE_WINS_DEFAULT = true;
	public final static boolean USER_SOURCE_WINS_DEFAULT = true;
	public final static boolean USERGROUP_SOURCE_WINS_DEFAULT = true;
	/**
	 * Mixing, border-element handling and group-path matching are off by default.
	 */
	public final static boolean MIX_USER_RELATIONS_DEFAULT = false;
	public final static boolean MIX_ATTRIBUTES_DEFAULT = false;
	/**
	 * The default depth of 0 lies inside the range accepted by setAssignmentDepth.
	 */
	public final static short ASSIGNMENT_DEPTH_DEFAULT = 0;
	public final static boolean ASSIGNMENT_CONSIDER_BORDER_ELEMENTS_DEFAULT = false;
    public final static boolean CONNECTION_CONSIDER_BORDER_ELEMENTS_DEFAULT = false;
    public final static boolean CONSIDER_SOURCE_GROUP_PATH_DEFAULT = false;
	
	// true if model name of base model should win
	private boolean m_bModelSourceWins = MODEL_SOURCE_WINS_DEFAULT;
	// true if attributes of base object or attributes should win
	private boolean m_bObjDefSourceWins = OBJDEF_SOURCE_WINS_DEFAULT;
	// true if attributes of base cxn or attributes should win
	private boolean m_bCxnDefSourceWins = CXNDEF_SOURCE_WINS_DEFAULT;
	// true if the source fonts should win
	private boolean m_bFontsSourceWins = FONT_SOURCE_WINS_DEFAULT;
	// true if the source users should win
	private boolean m_bUserSourceWins = USER_SOURCE_WINS_DEFAULT;
	// true if the source user groups should win
	private boolean m_bUserGroupSourceWins = USERGROUP_SOURCE_WINS_DEFAULT;
	// true if user relations should be mixed
	private boolean m_bMixUserRelations = MIX_USER_RELATIONS_DEFAULT;
	// true if attributes should be mixed
	private boolean m_bMixAttributes = MIX_ATTRIBUTES_DEFAULT;
	// assignment depth
	private short m_nAssignmentDepth = ASSIGNMENT_DEPTH_DEFAULT;
    // true if assignments on border objects should be considered
    private boolean m_ConsiderBorderAssignments = ASSIGNMENT_CONSIDER_BORDER_ELEMENTS_DEFAULT;
    // true if connections on border objects should be considered
    private boolean m_ConsiderBorderCxnDefs = CONNECTION_CONSIDER_BORDER_ELEMENTS_DEFAULT;
    // true if the source group path should be considered additionally to the group name
    private boolean m_ConsiderSourceGroupPath = CONSIDER_SOURCE_GROUP_PATH_DEFAULT;
	
	public AMergeBaseOptions() {}
	
	
	public void setAssignmentDepth(short assignmentDepth) {
		// Only 0 to 100 inclusive is accepted. For example, -1 or 101 throws
		// IllegalArgumentException without a message and leaves the stored depth unchanged.
		if(assignmentDepth < 0 || assignmentDepth > 100)
			throw new IllegalArgumentException();
		m_nAssignmentDepth = assignmentDepth;
	}
	
	public void setCxnDefSourceWins(boolean cxnDefSourceWins) {
		m_bCxnDefSourceWins = cxnDefSourceWins;
	}

	public void setFontSourceWins(boolean fontSourceWins) {
		// Stored in m_bFontsSourceWins, which isFontSourceWins() reads.
		m_bFontsSourceWins = fontSourceWins;
	}

	public void setMixAttributes(boolean mixAttributes) {
		m_bMixAttributes = mixAttributes;
	}

	public void setMixUserRelations(boolean mixUserRelations) {
		m_bMixUserRelations = mixUserRelations;
	}

	public void setModelSourceWins(boolean modelSourceWins) {
		m_bModelSourceWins = modelSourceWins;
	}

	public void setObjDefSourceWins(boolean objDefSourceWins) {
		m_bObjDefSourceWins = objDefSourceWins;
	}

	public void setUserGroupSourceWins(boolean userGroupSourceWins) {
		m_bUserGroupSourceWins = userGroupSourceWins;
	}

	public void setUserSourceWins(boolean userSourceWins) {
		m_bUserSourceWins = userSourceWins;
	}

	public boolean isCxnDefSourceWins() {
		return m_bCxnDefSourceWins;
	}

	public boolean isFontSourceWins() {
		return m_bFontsSourceWins;
	}

	public boolean isMixAttributes() {
		return m_bMixAttributes;
	}

	public boolean isMixUserRelations() {
		return m_bMixUserRelations;
	}

	public boolean isModelSourceWins() {
		return m_bModelSourceWins;
	}

	public boolean isObjDefSourceWins() {
		return m_bObjDefSourceWins;
	}

	public boolean isUserGroupSourceWins() {
		return m_bUserGroupSourceWins;
	}

	public boolean isUserSourceWins() {
		return m_bUserSourceWins;
	}


	public short getAssignmentDepth() {
		return m_nAssignmentDepth;
	}


    public boolean shouldConsiderBorderAssignments()
    {
        return m_ConsiderBorderAssignments;
    }


    /**
     * Setter for the value read by shouldConsiderBorderAssignments().
     */
    public void setConsiderBorderAssignment(boolean considerBorderAssignments)
    {
        m_ConsiderBorderAssignments = considerBorderAssignments;
    }
    
    public boolean shouldConsiderBorderCxnDefs()
    {
        return m_ConsiderBorderCxnDefs;
    }


    public void setConsiderBorderCxnDefs(boolean considerBorderCxnDefs)
    {
        m_ConsiderBorderCxnDefs = considerBorderCxnDefs;
    }

    /**
     * When true, the source group path is considered in addition to the group name.
     */
    public boolean shouldConsiderSourceGroupPath() {
        return m_ConsiderSourceGroupPath;
    }


    public void setConsiderSourceGroupPath(boolean considerSourceGroupPath) {
        m_ConsiderSourceGroupPath = considerSourceGroupPath;
    }
}
