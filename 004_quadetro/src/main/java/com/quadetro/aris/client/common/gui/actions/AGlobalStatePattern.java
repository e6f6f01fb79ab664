package com.quadetro.aris.client.common.gui.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Klasse für ein Pattern der GlobalStaten.
 */
public class AGlobalStatePattern {

    /**
     * Each state is a distinct single bit, so states combine with OR and are tested with AND.
     */
    public final static int UNDEFINED = 0;
    public final static int DEFAULT = 1;
    public final static int ARCHIVE = 2;
    public final static int ESR = 4;

    public final static AGlobalStatePattern DEFAULT_STATE_PATTERN = new AGlobalStatePattern(false, DEFAULT);
    /**
     * A blacklist with an empty pattern contains no state, so every state is allowed.
     */
    public final static AGlobalStatePattern ALWAYS_ALLOWED = new AGlobalStatePattern(true, UNDEFINED);
    public final static AGlobalStatePattern NOT_ALLOWED_FOR_ESR_AND_ARCHVE = DEFAULT_STATE_PATTERN;
    /**
     * Whitelist of DEFAULT and ESR. State 2 gives 2 & 5 = 0 and is refused, while state 6 gives 4
     * and is allowed.
     */
    public final static AGlobalStatePattern NOT_ALLOWED_FOR_ARCHVE = new AGlobalStatePattern(false, DEFAULT | ESR);
    public final static AGlobalStatePattern NOT_ALLOWED_FOR_ESR = new AGlobalStatePattern(false, DEFAULT | ARCHIVE);

    private final int m_statePattern;
    private final boolean m_isBlackList;
    private Map<java.lang.Integer, java.lang.Boolean> m_expliziteStateMap;

    /**
     * Es wird ein StatePattern erzeugt. Sind mehrere States in einem Pattern zusammengefasst, so
     * werden diese mit einem Inklusiv-Oder (OR Bitpattern) gebildet.
     *
     * @param isBlackList
     *            Handelt es sich um eine Blacklist (dann wird das Pattern invertiert).
     * @param aStatePattern
     *            Gemaess eines Pattern der States.
     */
    public AGlobalStatePattern(boolean isBlackList, int aStatePattern) {
        m_statePattern = aStatePattern;
        m_isBlackList = isBlackList;
        m_expliziteStateMap = new HashMap<Integer, java.lang.Boolean>();
    }

	/**
	 * Es wird ein StatePattern erzeugt. Sind mehrere States in einem Pattern zusammengefasst, so
	 * werden diese mit einem Inklusiv-Oder (OR Bitpattern) gebildet.
	 * 
	 * Das explizitMap enthaelt explizite Zdefiniierungen (true/false) fuer einzelne GLobale Zustaende
	 * 
	 * @param isBlackList Handelt es sich um eine Blacklist (dann wird das Pattern invertiert).
	 * @param statePattern Gemaess eines Pattern der States.
	 */
	public AGlobalStatePattern(boolean isBlackList, int statePattern, Map<Integer, Boolean> explizitMap) {
		this(isBlackList, statePattern);
		if(explizitMap == null)
			throw new IllegalArgumentException();
		// The map is kept as given. Its keys are whole state values such as 6, matched exactly,
		// not single bits.
		this.m_expliziteStateMap = explizitMap;
	}

    public boolean isActivForState(int state){
        // An explicit entry overrides both the pattern and the blacklist flag.
        if(m_expliziteStateMap.containsKey(Integer.valueOf(state)))
            return m_expliziteStateMap.get(state);
        // Any shared bit counts; the test > 0 holds because all state bits used are positive.
        boolean contains = (state & m_statePattern) > 0;
        if(m_isBlackList)
            return !contains;
        else
            return contains;
    }
}
