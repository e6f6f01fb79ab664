/*
 * Implements IWritableProgressWithResult with methods that ignore every argument: message, error,
 * lifecycle and result setters discard their input and record nothing. Each query returns a fixed
 * answer that does not depend on earlier calls. The object can therefore be handed to code that
 * requires a progress sink without any state being kept.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

import java.util.Comparator;
import java.util.List;

public class ProgressImpl implements IWritableProgressWithResult {

	public void addMsg(AMsgLevel type, String message) {
	}

	public void error(AException ex) {
	}

	public void starting() {
	}

	public void ending() {		
	}
	
	/**
	 * The result is true whatever percent and detail are passed.
	 */
	public boolean pending(byte percent, String detail) {
		return true;
	}

	public void	 setDuration(long l) {
	}

	public void	 setSuccess(boolean b) {
	}

	public void	 setShortMessage(String s) {		
	}

	public void	 addMsg(AMessage amsg) {				
	}

	public void	 addMsg(AMsgLevel atype, String message, long code) {		
	}

	public void	 addMsgs(List<AMessage> l) {		
	}

	public void	 addMsgs(AMsgLevel atype, List<AMessage> l) {		
	}

	public void	 addMsg(AMsgLevel atype, String message, String detailMessage) {		
	}

	public void	 addMsg(AMsgLevel atype, String message, long code, String detailMessage) {		
	}

	public void	 clearResultMessages() {		
	}

	/**
	 * Because nothing is stored, duration is always 0 and isSuccessful always false, even after
	 * setDuration or setSuccess.
	 */
	public long getDuration() {
		return 0;
	}

	public boolean isSuccessful() {
		return false;
	}

	public String	 getShortMessage() {
		return null;
	}

	/**
	 * All message queries return null rather than an empty list, so a caller that iterates the
	 * result must check for null first.
	 */
	public List<AMessage> getResultMsgs() {
		return null;
	}

	public List<AMessage> getResultMsgs(AMsgLevel... atypes) {
		return null;
	}

	public List<AMessage> getResultMessages(Comparator<AMessage> amessageComparator) {
		return null;
	}	
}
