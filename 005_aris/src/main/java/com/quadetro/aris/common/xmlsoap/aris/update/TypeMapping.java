/*
 * Keeps a two-way lookup between BPEL type names and ARIS type numbers. The first call to either
 * public lookup runs init, which fills three static maps through entry: one keyed by BPEL type
 * name, and one each keyed by type number for NODE and EDGE kinds. After that, lookups only read
 * those maps and return null for anything that was never registered.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.DefinitionKind;

import java.util.HashMap;

public final class TypeMapping {
    /**
     * Shared -1 markers that WasteNodeDeleter passes to ArisBpelUtils.getAssignedNodes as the
     * connection type and the symbol type.
     */
    public static int UNDEFINED_CXN_TYPE = -1;
    public static int UNDEFINED_SYM_TYPE = -1;

    /**
     * One immutable mapping record. The private constructor means only entry() creates these, and
     * the same instance is stored both in the name map and in the number map for its kind.
     */
    public final static class Entry {
        private final String bpelType;
        private final DefinitionKind definitionKind;
        private final int arisTypenum;

        private Entry(final String bpelType, final DefinitionKind definitionKind,
                      final int arisTypenum) {
            this.bpelType = bpelType;
            this.definitionKind = definitionKind;
            this.arisTypenum = arisTypenum;
        }

        public final String getBpelType() {
            return bpelType;
        }

        public final DefinitionKind getDefinitionKind() {
            return definitionKind;
        }

        public final int getArisTypenum() {
            return arisTypenum;
        }
    }

    /**
     * Raw maps: bpel2Aris holds String to Entry, and the other two hold Integer type number to
     * Entry. All three stay null until init runs.
     */
    private static HashMap bpel2Aris = null;
    private static HashMap arisNodes2Bpel = null;
    private static HashMap arisEdges2Bpel = null;

    private TypeMapping() {
    }

    /**
     * Returns the entry last registered for the name, or null if there is none. Because entry()
     * overwrites by name, getArisType("BpelProcess") yields the record with 1020 rather than 1021,
     * and "BpelScope" yields 1025.
     */
    public static Entry getArisType(final String bpelType) {
        init();
        return (Entry) bpel2Aris.get(bpelType);
    }

    /**
     * Picks the map by kind, and any kind other than NODE or EDGE gives null. init registers only
     * NODE entries, so an EDGE lookup returns null. A NODE lookup for 1021 still finds a record
     * whose BPEL type is BpelProcess.
     */
    public static Entry getBpelType(final DefinitionKind definitionKind, final int arisTypenum) {
        init();

        Entry result = null;
        if (definitionKind == DefinitionKind.NODE) {
            result = (Entry) arisNodes2Bpel.get(new Integer(arisTypenum));
        } else if (definitionKind == DefinitionKind.EDGE) {
            result = (Entry) arisEdges2Bpel.get(new Integer(arisTypenum));
        }

        return result;
    }

    private static void init() {
        // Refilling is skipped only when all three maps exist. Otherwise all three are recreated
        // and filled again from scratch.
        if (null != bpel2Aris && null != arisNodes2Bpel && null != arisEdges2Bpel) {
            return; // already initialized
        }

        bpel2Aris = new HashMap();
        arisNodes2Bpel = new HashMap();
        arisEdges2Bpel = new HashMap();

        // BpelProcess
        entry("BpelProcess", DefinitionKind.NODE, 1021);
        // Registered after 1021, so this number is the one kept in bpel2Aris. Both numbers stay in
        // the node map.
        entry("BpelProcess", DefinitionKind.NODE, 1020);

        // BpelScope
        entry("BpelScope", DefinitionKind.NODE, 1026);
        entry("BpelScope", DefinitionKind.NODE, 1025);

        entry("BpelVariable", DefinitionKind.NODE, 1042);
        entry("BpelPartner$PartnerLink", DefinitionKind.NODE, 1039);
        entry("BpelPartner", DefinitionKind.NODE, 1040);
        entry("BpelCorrelationSet", DefinitionKind.NODE, 1041);

        entry("BpelOnAlarm", DefinitionKind.NODE, 1047);
        entry("BpelOnMessage", DefinitionKind.NODE, 1046);

        entry("BpelEmpty", DefinitionKind.NODE, 1033);
        entry("BpelInvoke", DefinitionKind.NODE, 1023);
        entry("BpelReceive", DefinitionKind.NODE, 1022);
        entry("BpelReply", DefinitionKind.NODE, 1036);
        entry("BpelAssign", DefinitionKind.NODE, 1030);
        entry("BpelWait", DefinitionKind.NODE, 1024);
        entry("BpelThrow", DefinitionKind.NODE, 1044);
        entry("BpelTerminate", DefinitionKind.NODE, 1029);
        entry("BpelFlow", DefinitionKind.NODE, 1027);
        entry("BpelSwitch", DefinitionKind.NODE, 1031);
        entry("BpelWhile", DefinitionKind.NODE, 1034);
        entry("BpelSequence", DefinitionKind.NODE, 1028);
        entry("BpelPick", DefinitionKind.NODE, 1037);
        entry("BpelCompensate", DefinitionKind.NODE, 1038);
    }

    /**
     * Stores the record under its name and under its number in the map for its kind. A repeated
     * name or number replaces the earlier record in that map.
     */
    private static void entry(final String bpelType, final DefinitionKind definitionKind, final int arisTypenum) {
        final Entry entry = new Entry(bpelType, definitionKind, arisTypenum);
        bpel2Aris.put(bpelType, entry);

        if (definitionKind == DefinitionKind.NODE) {
            arisNodes2Bpel.put(new Integer(arisTypenum), entry);
        } else if (definitionKind == DefinitionKind.EDGE) {
            arisEdges2Bpel.put(new Integer(arisTypenum), entry);
        }
    }
}
