package com.quadetro.aris.server.bl.logic.soadesigner.delete;

/**
 * A delete engine built by SOADeleteFactory for one use case. doDelete() reports success as a
 * boolean.
 */
public interface SOADeleteAction
{
	/**
	 * Perform an deletion of the sub tree of an object.
	 * @return <code>true</code> if successfully finished,
	 * 		   <code>false</code> otherwise.
	 */
	boolean doDelete();
}
