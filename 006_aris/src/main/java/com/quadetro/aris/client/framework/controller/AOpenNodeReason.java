package com.quadetro.aris.client.framework.controller;

/**
   usually createing a node should trigger some events. Sometimes we want to
   prevent that, depending on "why" certain actions are done. E.g. when just
   creating a new model, no event should be generated, because it's not
   really meaningful; there is no content of that node yet.
*/
public class AOpenNodeReason {

	/**
	 * The constructor is private, so these four constants are the only instances and reasons can
	 * be compared by identity.
	 */
	public static final AOpenNodeReason UNKNOWN = new AOpenNodeReason("UNKNOWN");
	public static final AOpenNodeReason NEW_MODEL_CREATED = new AOpenNodeReason("NEW_MODEL_CREATED");
    public static final AOpenNodeReason OPEN_BY_MACRO = new AOpenNodeReason("OPEN_BY_MACRO");
    public static final AOpenNodeReason OPEN_BY_MACRO_NO_MODULE_SWITCH = new AOpenNodeReason("OPEN_BY_MACRO_NO_MODULE_SWITCH");

	private final String m_reason;
	
	private AOpenNodeReason(String reason) {
		m_reason = reason;
	}

}
