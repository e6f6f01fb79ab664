/*
 * Declares a queue of mails: pushMail adds one, popMail removes one.
 */
package com.quadetro.aris.server.bl.common.message;

public interface IMailSpooler {

	void pushMail( IMail mail );
	
	IMail popMail();
	
	boolean isEmpty();
}
