/*
 * Builds an XML properties document telling the client which script event handlers exist for a set
 * of dialogs. Each static constant pairs a property key with an action id, an optional sub-event
 * id and a script function name. For generic events that name is complete; for control events it
 * is a suffix appended to a control identifier. getEventHandlerList asks the script engine which
 * of these functions exist in the given scope. It marks generic handlers "ALL", collects dialog
 * control IDs per control event, and serializes the result with Properties.storeToXML.
 */
package com.quadetro.aris.cscommon.webreportbase;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogElement;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

/**
 * The constructor is private, so the constants below are the only instances.
 */
public class ADialogEventMapping {
	
	
	//Generic events
	//@formatter:off
	  public static final ADialogEventMapping CAN_FINISH            = new ADialogEventMapping("CAN_FINISH", 50, 60L, "canFinish");
	  /**
	   * These three validation events carry sub-event ids 60 to 62; every other constant uses -1,
	   * which hasSubEventId reads as none.
	   */
	  public static final ADialogEventMapping CAN_CHANGE_PAGE       = new ADialogEventMapping("CAN_CHANGE_PAGE", 50, 61L, "canChangePage");
	  public static final ADialogEventMapping IS_IN_VALID_STATE     = new ADialogEventMapping("IS_IN_VALID_STATE", 50, 62L, "isInValidState");
	  
      /**
       * Both close events call the same script function onClose and differ only in action id, 100
       * for OK and 99 for cancel.
       */
      public static final ADialogEventMapping ON_CLOSE_OK           = new ADialogEventMapping("ON_CLOSE_OK", 100, -1L, "onClose");
      public static final ADialogEventMapping ON_CLOSE_CANCEL       = new ADialogEventMapping("ON_CLOSE_CANCEL", 99, -1L, "onClose");
      
      public static final ADialogEventMapping ON_FUNCTION_KEY       = new ADialogEventMapping("ON_FUNCTION_KEY", 6, -1L, "functionKeyPressed");
      public static final ADialogEventMapping ON_ACTIVATE_PAGE      = new ADialogEventMapping("ON_ACTIVATE_PAGE", 51, -1L, "onActivatePage");
      
    //Control specific events
      public static final ADialogEventMapping ON_CTRL_PRESSED       = new ADialogEventMapping("ON_CTRL_PRESSED", 2, -1L, "_pressed");
      /**
       * Pressed and selChanged share action 2. Which one a control gets is decided by its type in
       * getEventHandlerList, and the handler name is built as identifier plus suffix, e.g. "btnOk"
       * + "_pressed".
       */
      public static final ADialogEventMapping ON_CTRL_SELCHANGED    = new ADialogEventMapping("ON_CTRL_SELCHANGED", 2, -1L, "_selChanged");
      public static final ADialogEventMapping ON_CTRL_TEXTCHANGED   = new ADialogEventMapping("ON_CTRL_TEXTCHANGED", 3, -1L, "_changed");
      public static final ADialogEventMapping ON_CTRL_FOCUSCHANGED  = new ADialogEventMapping("ON_CTRL_FOCUSCHANGED", 4, -1L, "_focusChanged");
      public static final ADialogEventMapping ON_CTRL_DBLCLICKED    = new ADialogEventMapping("ON_CTRL_DBLCLICKED", 7, -1L, "_dblClick");
	//@formatter:on

	// Generic handlers
	public static final ADialogEventMapping[] LIST_GENERIC = { CAN_FINISH, CAN_CHANGE_PAGE, IS_IN_VALID_STATE,
			ON_CLOSE_OK, ON_CLOSE_CANCEL, ON_ACTIVATE_PAGE, ON_FUNCTION_KEY };

	// Control/style specific handlers
	public static final ADialogEventMapping[] LIST_CTRL_SPECIFIC = { ON_CTRL_PRESSED, ON_CTRL_SELCHANGED,
			ON_CTRL_TEXTCHANGED, ON_CTRL_FOCUSCHANGED, ON_CTRL_DBLCLICKED };

	/**
	 * Key written into the result properties and the sole basis of hashCode.
	 */
	private String m_sPropertyKey;

	private int m_action;

	/**
	 * -1 means the event has no sub-event id.
	 */
	private long m_subEventId;

	private String m_function;

	private ADialogEventMapping(String m_sPropertyKey, int m_action, long m_subEventId, String m_function) {
		this.m_sPropertyKey = m_sPropertyKey;
		this.m_action = m_action;
		this.m_subEventId = m_subEventId;
		this.m_function = m_function;
	}

	public String getHandlerFunctionName() {
		return m_function;
	}

	public String getPropertyKey() {
		return m_sPropertyKey;
	}

	public boolean hasSubEventId() {
		return m_subEventId != -1L;
	}

	public int getEventActionId() {
		return m_action;
	}

	public long getSubEventId() {
		return m_subEventId;
	}

	@Override
	public int hashCode() {
		return m_sPropertyKey.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return m_sPropertyKey.equals(obj);
	}

	/**
	 * Get the Client script event handler mappings as properties XML
	 */
	public static String getEventHandlerList(ICanCallScriptFunction jsEngine,Object scope,IDialogData[] dialogs ) {
		// Values are "ALL" for generic handlers or a semicolon-terminated ID list for control
		// handlers.
		Properties resultList = new Properties();
		
		//handle generic handlers (e.g. onActivatePage)
		for(ADialogEventMapping generic : LIST_GENERIC){
			// A generic handler is registered only if the script defines a function with exactly
			// that name in the scope.
			if (jsEngine.hasFunction(scope,generic.getHandlerFunctionName()) ) {
				resultList.setProperty(generic.getPropertyKey(), "ALL");
			}
		}
		
		//handle control-specific handlers (e.g. myButton_pressed)
		HashMap<ADialogEventMapping, HashSet<Integer>> map = new HashMap<ADialogEventMapping, HashSet<Integer>>();
		// All dialogs feed the same per-event sets, so a control ID seen in several dialogs
		// appears once.
		for (IDialogData dlg : dialogs) {
			//obtain control literal identifiers
			for (IDialogElement ctrl : dlg.getDialogElements() ) {
				// Elements of control type 130 get no handlers and are skipped before the cast
				// below.
				if(ctrl.getControlType() == 130) {
					continue;
				}
				
				// Every other element must be an ADialogElement or this cast throws
				// ClassCastException.
				String id = ((ADialogElement)ctrl).getIdentifier(); //get the ctrl literal id (lvwXYZ)
				// Without an identifier no handler name can be built.
				if(id.length() == 0 ) {
					continue;
				}
				
				//check if handler exists and set control ID
				//focusChanged
				if (jsEngine.hasFunction(scope,id + ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getHandlerFunctionName()) ) {
					// focusChanged is checked for every remaining control regardless of type; each
					// bucket is created on its first hit.
					HashSet<Integer> bucket = map.get(ADialogEventMapping.ON_CTRL_FOCUSCHANGED);
					if (bucket == null) {
						bucket = new HashSet<Integer>();
						map.put(ADialogEventMapping.ON_CTRL_FOCUSCHANGED, bucket);
					}
					bucket.add(ctrl.getDlgControlID());
				}
				
				
				// Type 128 with this exact style is offered only the pressed handler. Other
				// controls get text-changed (types 129, 133), double-click (131, 134), and
				// selChanged for all of them.
				if ((ctrl.getControlType() == 128 && ctrl.getStyle() == 1342242816)) {
					if (jsEngine.hasFunction(scope,id + ADialogEventMapping.ON_CTRL_PRESSED.getHandlerFunctionName()) ) {
						HashSet<Integer> bucket = map.get(ADialogEventMapping.ON_CTRL_PRESSED);
						if (bucket == null) {
							bucket = new HashSet<Integer>();
							map.put(ADialogEventMapping.ON_CTRL_PRESSED, bucket);
						}
						bucket.add(ctrl.getDlgControlID());
					}
				} else {

					if ((ctrl.getControlType() == 129 || ctrl.getControlType() == 133)) {
						if (jsEngine.hasFunction(scope,id + ADialogEventMapping.ON_CTRL_TEXTCHANGED.getHandlerFunctionName()) ){
							HashSet<Integer> bucket = map.get(ADialogEventMapping.ON_CTRL_TEXTCHANGED);
							if (bucket == null) {
								bucket = new HashSet<Integer>();
								map.put(ADialogEventMapping.ON_CTRL_TEXTCHANGED, bucket);
							}
							bucket.add(ctrl.getDlgControlID());
						}
					}
					if ((ctrl.getControlType() == 131 || ctrl.getControlType() == 134)) {
						if (jsEngine.hasFunction(scope,id + ADialogEventMapping.ON_CTRL_DBLCLICKED.getHandlerFunctionName())) {
							HashSet<Integer> bucket = map.get(ADialogEventMapping.ON_CTRL_DBLCLICKED);
							if (bucket == null) {
								bucket = new HashSet<Integer>();
								map.put(ADialogEventMapping.ON_CTRL_DBLCLICKED, bucket);
							}
							bucket.add(ctrl.getDlgControlID());
						}
					}
					//generic ctrl event handler (_selChanged)
					if (jsEngine.hasFunction(scope,id + ADialogEventMapping.ON_CTRL_SELCHANGED.getHandlerFunctionName())) {
						HashSet<Integer> bucket = map.get(ADialogEventMapping.ON_CTRL_SELCHANGED);
						if (bucket == null) {
							bucket = new HashSet<Integer>();
							map.put(ADialogEventMapping.ON_CTRL_SELCHANGED, bucket);
						}
						bucket.add(ctrl.getDlgControlID());
					}
				}

			}
		}

		//now put the control special mappings into the resultList
		for (Map.Entry<ADialogEventMapping, HashSet<Integer>> e : map.entrySet()) {
			// Each ID gets a trailing semicolon, e.g. IDs 5 and 9 give "5;9;" in HashSet order.
			// Events with no matching control get no key at all.
			StringBuilder sb = new StringBuilder();
			for (Integer i : e.getValue()) {
				sb.append(i + ";");
			}
			resultList.setProperty(e.getKey().getPropertyKey(), sb.toString());
		}
		//convert props to xml string
	    try {
	    	ByteArrayOutputStream xmlStream = new ByteArrayOutputStream();
			// Writes XML with an empty comment in UTF-8; the same encoding reads the bytes back.
			resultList.storeToXML(xmlStream,"","UTF-8");
			String response = xmlStream.toString("UTF-8");
			return response;
		} catch (IOException e1) {
			// An I/O failure yields an empty string instead of an exception.
			return "";
		}
	}
}
