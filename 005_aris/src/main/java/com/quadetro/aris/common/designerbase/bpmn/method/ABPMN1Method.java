/*
 * Supplies the BPMN 1.x symbol numbers and layout sizes for a method filter. Individual getters
 * return fixed symbol numbers. Grouping methods build sets of start, intermediate and end events,
 * gateways, sub-process containers and per-kind event groups from those getters. Because the sets
 * call the getters instead of repeating the numbers, a subclass that overrides a getter changes
 * every set that uses it. Checks such as isContainer first map a symbol to its original symbol and
 * then compare it with the getters, so derived symbols are classified like their original.
 */
package com.quadetro.aris.common.designerbase.bpmn.method;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Base implementation for BPMN 1.x method filters.
 */
public class ABPMN1Method extends ABPMNMethod {

    /**
     * Default sizes returned by the initial-size getters: the pool is 2000 by 600, and one lane
     * takes half the pool height, 300 of 600.
     */
    private static final int INITIAL_POOL_WIDTH = 2000;
    private static final int INITIAL_POOL_HEIGHT = 600;
    private static final int INITIAL_LANE_HEIGHT = 300;

	@Override
	public int getInitialPoolWith() {
		return INITIAL_POOL_WIDTH;
	}

	@Override
	public int getInitialLaneHeight() {
		return INITIAL_LANE_HEIGHT;
	}

    @Override
	public int getInitialPoolHeight() {
		return INITIAL_POOL_HEIGHT;
	}
	
    /**
     * Creates a new filter object for BPMN.
     */
    public ABPMN1Method(IMethod method) {
        super(method);
    }

    //#{ BPMN 1.0 KM Symbol methods

    // Events
    @Override
    public Set<Integer> getStartEvents() {
        // A new HashSet is built on each call, so callers may change it freely. If two getters
        // returned the same number, the set would hold it once.
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getStartEventNone());
        retset.add(getStartEventMessageTopLevel());
        retset.add(getStartEventConditionalTopLevel());
        retset.add(getStartEventMultipleTopLevel());
        retset.add(getStartEventLink());
        retset.add(getStartEventTimerTopLevel());

        return retset;
    }

    /**
     * This set, the end-event set and the gateway set are final, while getStartEvents stays
     * overridable. Subclasses can change these three only through the individual getters.
     */
    @Override
    public final Set<Integer> getIntermediateEvents() {
        // Nine getters feed this set. The error and cancel entries come from private getters, so
        // subclasses cannot replace those two numbers.
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getIntermediateEventNone());
        retset.add(getIntermediateMessageCatching());
        retset.add(getIntermediateLinkCatching());
        retset.add(getIntermediateTimerCatching());
        retset.add(getIntermediateErrorEvent());
        retset.add(getIntermediateCancelEvent());
        retset.add(getIntermediateCompensationBoundaryInterrupting());
        retset.add(getIntermediateMultipleCatching());
        retset.add(getIntermediateConditionalCatching());

        return retset;
    }

    /**
     * This value also feeds getIntermediateEvents and getMessageEvents, so overriding it changes
     * both.
     */
    @Override public int getIntermediateMessageCatching() {
        return 1230;
    }
    
    @Override
    public final Set<Integer> getEndEvents() {
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getEndEventNone());
        retset.add(getEndEventMessage());
        retset.add(getEndEventMultiple());
        retset.add(getEndEventTerminate());
        retset.add(getEndEventLink());
        retset.add(getEndEventCancel());
        retset.add(getEndEventCompensation());
        retset.add(getEndEventError());
        return retset;
    }
    
    /**
     * Private, so this number reaches only the intermediate-event set. getCancelEvents holds only
     * the end cancel event, 1240.
     */
    private int getIntermediateCancelEvent() {
        return 1233;
    }

    private int getIntermediateErrorEvent() {
        return 1232;
    }

    // Gateways (6)
    @Override
    public final Set<Integer> getGateways() {
        // Six numbers, 853 and 1255 to 1259, each from an overridable getter.
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getGatewayExclusive());
        retset.add(getGatewayParallel());
        retset.add(getGatewayComplex());
        retset.add(getGatewayExclusiveWithX());
        retset.add(getGatewayEventBased());
        retset.add(getGatewayInclusive());

        return retset;
    }

    // Data Objects (7) plus Message Objekt
    @Override
    public Set<Integer> getDataObjects() {
        // Collections.singleton gives an immutable one-element set holding only the plain data
        // object, 1501. The collection, input and output variants are not included, and adding to
        // the result throws UnsupportedOperationException.
        return Collections.singleton(getDataObject());
    }

    @Override
    public int getMessageObject() {
        return 866;
    }

    // Subprozesse
    @Override
    public Set<Integer> getSubProcessesContainerCollapsed() {
        // Collapsed containers are the plain and transaction collapsed sub-processes, 1213 and
        // 1221. The expanded set below pairs 1214 and 1218.
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getSubProcessCollapsed());
        retset.add(getSubProcessTransactionCollapsed());
        return retset;
    }

    @Override
    public Set<Integer> getSubProcessesContainerExpanded() {
        Set<Integer> retset = new HashSet<Integer>();
        retset.add(getSubProcessExpanded());
        retset.add(getSubProcessTransactionExpanded());
        return retset;
    }

    @Override
    public boolean isContainer(int symbolnum) {
        // Maps the symbol to its original before comparing. A symbol whose original is 1214
        // returns true, while one whose original is 1213, a collapsed sub-process, returns false.
        // Pool 864 and lane 865 also count as containers.
        int symbolnummetamodell = getMethod().getOrgSymbolNum(symbolnum);
        return (symbolnummetamodell == getPool()) || (symbolnummetamodell == getLane()) || (symbolnummetamodell == getSubProcessExpanded()) || (symbolnummetamodell == getSubProcessTransactionExpanded());
    }
    //#}

    //#{ BPMN 1.0 KM Symbolzuordnung

    public int getStartEventLink() {
        return 1228;
    }

    public int getEndEventLink() {
        return 1242;
    }
    
    // Tasks
    @Override
    public Set<Integer> getTasks() {
        // The single fixed task number 335 comes in an immutable set, which is why getActivities
        // copies it into its own HashSet rather than adding to it.
        return Collections.singleton(335);
    }
    
    // Sub-Prozess (4)
    @Override
    public int getSubProcessTransactionExpanded() {
        return 1218;
    }

    @Override
    public int getSubProcessTransactionCollapsed() {
        return 1221;
    }

    @Override
    public int getSubProcessExpanded() {
        return 1214;
    }

    @Override
    public int getSubProcessCollapsed() {
        return 1213;
    }

    @Override
    public Set<Integer> getActivities() {
        Set<Integer> retset = new HashSet<Integer>();
        // Union of the task set and the inherited sub-process container set, copied into a new set
        // so neither source set is changed.
        retset.addAll(getTasks());
        retset.addAll(getSubProcessContainers());
        return retset;
    }
    
    // Gateways (6)
    @Override
    public int getGatewayExclusive() {
        return 853;
    }

    @Override
    public int getGatewayExclusiveWithX() {
        return 1255;
    }

    @Override public int getGatewayInclusive() {
        return 1257;
    }
    
    @Override
    public int getGatewayParallel() {
        return 1259;
    }

    @Override
	public int getGatewayComplex() {
		return 1258;
	}

	@Override
	public int getGatewayEventBased() {
		return 1256;
	}
	
    // Events
    @Override
    public int getIntermediateCompensationBoundaryInterrupting() {
        return 1234;
    }

    @Override
	public int getIntermediateConditionalCatching() {
		return 1235;
	}

    @Override
	public int getIntermediateLinkCatching() {
		return 1236;
	}

	@Override
	public int getIntermediateMultipleCatching() {
		return 1237;
	}
    
    // Attribute
    @Override
    public int getAttrTypeNumLoopType() {
        return 2163;
    }

    @Override
    public int getAttrTypeNumSubProcessType() {
        return 2154;
    }
    //#}

    //#{ Own BPMN 1.0 methods
    
    @Override
    public boolean isHotSpotSymbol(int symbolnum) {
        // Only sub-process containers count as hot spots; the check is delegated to the inherited
        // container test.
        return isSubProcessContainer(symbolnum);
    }

    @Override
    public boolean isIntermediateEventCompensationCatching(int symbolnum) {
    	// Compares the original symbol with 1234, so symbols derived from the compensation
    	// boundary event also match.
    	return getOrgSymbolNum(symbolnum) == getIntermediateCompensationBoundaryInterrupting();
    }

    @Override
    protected boolean isBPMNProcessDiagram(int diagramSymbolNum) {
        // ABPMNHelper decides, using this filter's method, whether the diagram symbol is a BPMN 1
        // model.
        return ABPMNHelper.isBPMN1Model(diagramSymbolNum, getMethod());
    }

    //#}

    //#{ Own helper methods
    @Override
    protected Collection<Integer> getMessageEvents() {
        // The per-kind groups below reuse the same getters as the start, intermediate and end
        // sets. Message events span all three: 1225, 1230 and 1238.
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getStartEventMessageTopLevel());
        symbolset.add(getIntermediateMessageCatching());
        symbolset.add(getEndEventMessage());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getTimerEvents() {
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getStartEventTimerTopLevel());
        symbolset.add(getIntermediateTimerCatching());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getErrorEvents() {
        // Holds only the end error event, 1239.
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getEndEventError());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getCancelEvents() {
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getEndEventCancel());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getCompensationEvents() {
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getIntermediateCompensationBoundaryInterrupting());
        symbolset.add(getEndEventCompensation());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getConditionalEvents() {
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getStartEventConditionalTopLevel());
        symbolset.add(getIntermediateConditionalCatching());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getLinkEvents() {
        // Holds only the intermediate link event, 1236.
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getIntermediateLinkCatching());
        return symbolset;
    }

    @Override
    protected Collection<Integer> getTerminateEvents() {
        Set<Integer> symbolset = new HashSet<Integer>();
        symbolset.add(getEndEventTerminate());
        return symbolset;
    }

    @Override
	protected Collection<Integer> getMultipleEvents() {
		Set<Integer> symbolset = new HashSet<Integer>();
		symbolset.add(getStartEventMultipleTopLevel());
		symbolset.add(getIntermediateMultipleCatching());
		symbolset.add(getEndEventMultiple());
		return symbolset;
	}
    //#}

	@Override
	public int getStartEventNone() {
		return 841;
	}

	@Override
	public int getStartEventMessageTopLevel() {
		return 1225;
	}

	@Override
	public int getStartEventTimerTopLevel() {
		return 1226;
	}

	@Override
	public int getStartEventConditionalTopLevel() {
		return 1227;
	}

	@Override
	public int getStartEventMultipleTopLevel() {
		return 1229;
	}

	@Override
	public boolean isIntermediateEventForBoundary(int symbolnum) {
		// Every symbol accepted by the inherited intermediate-event check is also accepted as a
		// boundary event.
		return isIntermediateEvent(symbolnum);
	}

	@Override
	public int getIntermediateEventNone() {
		return 842;
	}

	@Override
	public int getIntermediateTimerCatching() {
		return 1231;
	}

	@Override
	public int getEndEventNone() {
		return 843;
	}

	@Override
	public int getEndEventMessage() {
		return 1238;
	}

	@Override
	public int getEndEventError() {
		return 1239;
	}

	@Override
	public int getEndEventCancel() {
		return 1240;
	}

	@Override
	public int getEndEventCompensation() {
		return 1241;
	}

	@Override
	public int getEndEventTerminate() {
		return 1244;
	}

	@Override
	public int getEndEventMultiple() {
		return 1243;
	}

	@Override
	public int getDataStore() {
		return 1507;
	}

	@Override
	public int getDataObject() {
		return 1501;
	}

	@Override
	public int getDataObjectCollection() {
		return 1502;
	}

	@Override
	public int getDataObjectInput() {
		return 1503;
	}

	@Override
	public int getDataObjectInputCollection() {
		return 1504;
	}

	@Override
	public int getDataObjectOutput() {
		return 1505;
	}

	@Override
	public int getDataObjectOutputCollection() {
		return 1506;
	}

	/**
	 * Pool and lane numbers are among the four values isContainer tests against.
	 */
	@Override
	public int getPool() {
		return 864;
	}

	@Override
	public int getLane() {
		return 865;
	}

	@Override
	public int getGroup() {
		return 1216;
	}
	
    @Override
    public Set<Integer> getDefaultSymbolsForSymbolBar() {
        // Returns an immutable empty set, so no default symbols are offered and callers cannot add
        // to the result.
        return Collections.emptySet();
    }

}
