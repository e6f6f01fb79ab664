/*
 * Names a port type and keeps one message info for the incoming direction and one for the outgoing
 * direction.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.MessageInfo;

public class ODXPortTypeInfo {
	private String name;
	private MessageInfo inMsgInfo;
	private MessageInfo outMsgInfo;

	public ODXPortTypeInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public void setMessageInfo(MessageInfo msgInfo, char dir) {
		// Only 'I' selects the incoming slot, and any other character, including zero, selects the
		// outgoing one. A later call for the same slot replaces the earlier info.
		if (dir == 'I') {
			inMsgInfo = msgInfo;
		} else {
			outMsgInfo = msgInfo;
		}
	}
	
	public MessageInfo getMessageInfo(char dir) {
		if (dir == 'I') {
			return inMsgInfo;
		} else {
			return outMsgInfo;
		}
	}
}
