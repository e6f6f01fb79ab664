/*
 * Maps BPEL element type names to ARIS type numbers and back, using three static tables that are
 * filled together on first use. getArisType looks up by BPEL type name; getBpelType looks up by
 * ARIS type number in the node or edge table chosen by the DefinitionKind. Each registration goes
 * into the forward table and into the reverse table for its kind, so several ARIS numbers can lead
 * back to one BPEL type while the forward table keeps only the last number registered. Lookups
 * return an Entry carrying type name, kind and number, or null when nothing matches.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.DefinitionKind;

import java.util.HashMap;

public final class TypeMapping 
{
    private TypeMapping() {
    }
    
    // pseudo-Symboltyp, der "egal" oder "unbekannt/nicht bestimmbar" signalisiert,
    // wenn kein Styleset/Symboltyp o.ä. in der BPEL-Datei steht
    public static int UNDEFINED_SYM_TYPE = -1;
    
    // analog für Verbindungsobjekte
    public static int UNDEFINED_CXN_TYPE = -1;

    /**
     * Returns null for a name that was not registered; for "BpelScope" it returns the entry with
     * 0x0401, the later of its two registrations.
     */
    public static Entry getArisType(String bpelType) {
        init();
        
        return (Entry)bpel2Aris.get(bpelType);
    }

    /**
     * Only NODE and EDGE have tables, and any other kind gives null; since init registers only
     * NODE entries, an EDGE lookup yields null for every number.
     */
    public static Entry getBpelType(DefinitionKind defKind, int arisTypenum) {
        init();
        
        if (defKind == DefinitionKind.NODE)
            return (Entry)arisNodes2Bpel.get(new Integer(arisTypenum));
    
        if (defKind == DefinitionKind.EDGE)
            return (Entry)arisEdges2Bpel.get(new Integer(arisTypenum));
    
        return null;
    }
    
    // Mapping-Tabelle BPEL-Typ -> ARIS-Symbol
    private static HashMap bpel2Aris = null;
    // die ARIS-Symbole und Verbindungsarten, für die wir einen
    // Rückweg von ARIS auf BPEL unterstützen
    private static HashMap arisNodes2Bpel = null;
    private static HashMap arisEdges2Bpel = null;

    /**
     * Returns early only when all three tables exist; otherwise all three are created anew and
     * filled.
     */
    private static void init() {
        // bereits initialisiert?
        if (bpel2Aris != null && arisNodes2Bpel != null && arisEdges2Bpel != null)
            return;
        
        bpel2Aris = new HashMap();
        arisNodes2Bpel = new HashMap();
        arisEdges2Bpel = new HashMap();

        // Hinweis: kommt ein BPEL-Typ mehrfach vor, gilt in bpel2Aris der zuletzt
        // eingetragene ARIS-Typ; der Rückweg kennt alle eingetragenen ARIS-Typen

        entry("BpelProcess", DefinitionKind.NODE, 0x03FD);
        // Replaces the 0x03FD entry in bpel2Aris, while getBpelType(NODE, 0x03FD) and
        // getBpelType(NODE, 0x03FC) both still return a BpelProcess entry.
        entry("BpelProcess", DefinitionKind.NODE, 0x03FC);
        entry("BpelScope", DefinitionKind.NODE, 0x0402);
        entry("BpelScope", DefinitionKind.NODE, 0x0401);
        entry("BpelVariable", DefinitionKind.NODE, 0x0412);
        entry("BpelPartner$PartnerLink", DefinitionKind.NODE, 0x040F);
        entry("BpelPartner", DefinitionKind.NODE, 0x0410);
        entry("BpelCorrelationSet", DefinitionKind.NODE, 0x0411);
        entry("BpelOnAlarm", DefinitionKind.NODE, 0x0417);
        entry("BpelOnMessage", DefinitionKind.NODE, 0x0416);
        entry("BpelEmpty", DefinitionKind.NODE, 0x0409);
        entry("BpelInvoke", DefinitionKind.NODE, 0x03FF);
        entry("BpelReceive", DefinitionKind.NODE, 0x03FE);
        entry("BpelReply", DefinitionKind.NODE, 0x040C);
        entry("BpelAssign", DefinitionKind.NODE, 0x0406);
        entry("BpelWait", DefinitionKind.NODE, 0x0400);
        entry("BpelThrow", DefinitionKind.NODE, 0x0414);
        entry("BpelTerminate", DefinitionKind.NODE, 0x0405);
        entry("BpelFlow", DefinitionKind.NODE, 0x0403);
        entry("BpelSwitch", DefinitionKind.NODE, 0x0407);
        entry("BpelWhile", DefinitionKind.NODE, 0x040A);
        entry("BpelSequence", DefinitionKind.NODE, 0x0404); 	
        entry("BpelPick", DefinitionKind.NODE, 0x040D);
        entry("BpelCompensate", DefinitionKind.NODE, 0x040E);   
    }
    
    /**
     * Puts one new Entry into the forward table and into the reverse table for its kind; a kind
     * other than NODE or EDGE would reach only the forward table.
     */
    private static void entry(String bpelType, DefinitionKind defKind, int arisTypenum) {
        Entry entry = new Entry(bpelType, defKind, arisTypenum);
        bpel2Aris.put(bpelType, entry);
        
        if (defKind == DefinitionKind.NODE)
            arisNodes2Bpel.put(new Integer(arisTypenum), entry);
        else
        if (defKind == DefinitionKind.EDGE)
            arisEdges2Bpel.put(new Integer(arisTypenum), entry);
    }

    // ein Eintrag in unseren Mapping-Tabellen
    public static final class Entry {
        private final String bpelType;
        private final DefinitionKind definitionKind;
        /**
         * Symbol or connection type number on the ARIS side, keyed on in the reverse tables.
         */
        private final int arisTypenum;
        
        private Entry(String bpelType, DefinitionKind defKind, int arisTypenum) {
            this.bpelType = bpelType;
            this.definitionKind = defKind;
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
}
