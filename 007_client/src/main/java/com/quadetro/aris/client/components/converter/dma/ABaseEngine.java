/*
 * Stores a session ID at construction and passes it to the subclass's doAction(long) whenever the
 * wrapper's final no-argument doAction runs, so every run uses the same ID.
 */
package com.quadetro.aris.client.components.converter.dma;

public abstract class ABaseEngine extends AThreadWrapper {

	
	private final long m_nSessionID;
	public ABaseEngine(final long nSessionID) {
		m_nSessionID = nSessionID;
	}

	
	protected abstract void doAction(final long nSessionID) throws Exception;
	
	
    /**
     * @see com.quadetro.aris.client.components.converter.dma.AThreadWrapper#doAction()
     */
    protected final void doAction() throws Exception {
    	doAction(m_nSessionID);
    	
    }

	
}
