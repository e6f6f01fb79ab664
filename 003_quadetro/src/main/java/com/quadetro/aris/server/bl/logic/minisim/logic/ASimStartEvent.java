package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.StartEvent;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.TokenType;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps an ARIS start event. The token type is created separately by firstInitTokenType, which
 * must run before activateTokenType or deactivateTokenType.
 */
public class ASimStartEvent extends ASimSymbolObject {

	private final StartEvent startEvent;
	private TokenType tokenType;
	private long frequency;
	private boolean isLinkedExternally = false;
	/**
	 * End events from other processes that feed this start event, filled by
	 * markAsLinkedExternally.
	 */
	Set linkSources = new HashSet(1);
	private boolean isTokenTypeInitialized = false;
	/**
	 * Running total of completed tokens across storeCurrentNumTokens calls.
	 */
	private long numTokens = 0;

	public ASimStartEvent(ASimProcess simPoc, IObjOcc arisStartEvent, ILanguage lang)
			throws NameAlreadyExistException {

		super(arisStartEvent, lang, simPoc);

		// default value for frequency if the attribute is not maintained.
		try {
			frequency = ASimProcess.getFrequency(arisStartEvent, lang);
		} catch (AttributeNotMaintainedException e) {
			frequency = 1;
		}

		this.startEvent = new StartEvent(simPoc.getProcess(), getUniqueName());
		startEvent.setFriendlyName(this.toString());
	}

	/**
	 * Builds the event from a definition ID and unique name without an occurrence. Frequency stays
	 * 0 and no friendly name is set.
	 */
	public ASimStartEvent(ASimProcess proc, IOID _arisObjDefID, String symbolText, String _uniqueName)
			throws NameAlreadyExistException {
		super(_arisObjDefID, _uniqueName, symbolText, proc);
		this.startEvent = new StartEvent(proc.getProcess(), _uniqueName);
	}

	/**
     * Activates a simulation token type by setting its maximum number of generated tokens to the maximal possible
     * @throws NameAlreadyExistException
     * @throws ScriptCompileException
     */
	public void activateTokenType() throws NameAlreadyExistException, ScriptCompileException {
		// Double.MAX_VALUE stands for an unbounded token count. Only this method sets
		// isTokenTypeInitialized, and nothing here resets it.
		tokenType.getMaxNumberOfTokens().setExpression(Double.MAX_VALUE);
		isTokenTypeInitialized = true;
	}

	/**
     * Deactivates a simulation token type by setting its maximum number of generated tokens to zero
     * @throws NameAlreadyExistException
     * @throws ScriptCompileException
     */
    public void deactivateTokenType() throws NameAlreadyExistException, ScriptCompileException {
        tokenType.getMaxNumberOfTokens().setExpression(0.0);
    }

    /**
     * Initial setup of a simulation token type with default values.
     * @throws NameAlreadyExistException
     * @throws ScriptCompileException
     */
    public void firstInitTokenType() throws NameAlreadyExistException, ScriptCompileException {
        // Starts with a token limit of zero, so the type generates nothing until activateTokenType
        // is called.
        tokenType = new TokenType(getContainer(), "token type " + getUniqueName());
        tokenType.getInterArrivalTime().setExpression(0.0);
        tokenType.getMaxNumberOfTokens().setExpression(0.0);
        tokenType.setStartElement(startEvent);
    }

	public long getFrequency() {
		return frequency;
	}

	public void setFrequency(long _frequency) {
		this.frequency = _frequency;

	}

	public TokenType getTokenType() {
		return tokenType;
	}

	public void setTokenType(TokenType _tokenType) {
		tokenType = _tokenType;
	}

	public StartEvent getStartEvent() {
		return startEvent;
	}

	@Override
	public Symbol getSymbol() {
		return getStartEvent();
	}

	/**
	 * Pushes all tokens out of the net by setting the maximum number of tokens to zero
	 * @throws ScriptCompileException
	 */
	public void sweepTokens() throws ScriptCompileException {
        // Unlike deactivateTokenType, this tolerates a token type that was never created.
        if (tokenType != null) {
        	tokenType.getMaxNumberOfTokens().setExpression(0.0);
        }
	}

	public void markAsLinkedExternally(ASimSymbolObject linkSource) {
		linkSources.add(linkSource);
		setLinkedExternally(true);
	}

	private void setLinkedExternally(boolean isLinkedExternally) {
		this.isLinkedExternally = isLinkedExternally;
	}

	public boolean isLinkedExternally() {
		return isLinkedExternally;
	}

	public Set getLinkSources() {
		return linkSources;
	}

	public boolean isTokenTypeInitialized() {
		return isTokenTypeInitialized;
	}

	public void storeCurrentNumTokens() {
		// Adds rather than assigns, so repeated calls accumulate. setNumTokens replaces the total.
		numTokens += startEvent.getNumberOfTokensCompleted();
	}

	public long getNumTokens() {
		return numTokens;
	}

	public void setNumTokens(long _numTokens) {
		numTokens = _numTokens;
	}
}
