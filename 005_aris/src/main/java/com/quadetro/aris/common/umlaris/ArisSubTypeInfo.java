/*
 * Maps an ARIS model type, object type number and symbol number to a UML subtype constant from
 * IUMLSubTypes. getSubType scans a static table in order and returns the subtype of the first
 * entry that matches. Entries can leave the model type or symbol number open, so more specific
 * entries must come before broader ones. When no entry matches, the default subtype for item kind
 * 10009 and the given object type comes from UmlArisTypeMapping.
 */
package com.quadetro.aris.common.umlaris;

import java.util.Locale;

public class ArisSubTypeInfo
{
    /**
     * Zero in an entry's model type column means any model type is accepted.
     */
    private static final int MODELTYPE_NOTUSED = 0;
    /**
     * Zero in an entry's symbol column means any symbol number is accepted.
     */
    private static final int SYMBOLNUM_NOTUSED = 0;
    /**
     * Order matters because the first match wins. For model 124 and object type 22, symbol 455
     * hits the CALL_STATE entry first. Any other symbol then falls through to the open-symbol
     * ACTION_STATE entry.
     */
    private static final MapEntry[] m_entrys =
        {
            // aris.ModelType aris.ObjTypeNum aris.SymbolNum SubType
            new MapEntry(106, 22, SYMBOLNUM_NOTUSED, IUMLSubTypes.UML_FUNCTIONTYPE_USE_CASE),

            new MapEntry(124, 22, 455, IUMLSubTypes.UML_FUNCTIONTYPE_CALL_STATE),

            new MapEntry(124, 22, SYMBOLNUM_NOTUSED, IUMLSubTypes.UML_FUNCTIONTYPE_ACTION_STATE),

            new MapEntry(124, 153, 460, IUMLSubTypes.UML_STATETYPE_FIN_STATE),

            new MapEntry(124, 153, 457, IUMLSubTypes.UML_STATETYPE_OBJ_FLOW_STATE),

            new MapEntry(MODELTYPE_NOTUSED, 90, 152, IUMLSubTypes.UML_CLASSTYPE_CLASS),

            new MapEntry(MODELTYPE_NOTUSED, 90, 401, IUMLSubTypes.UML_CLASSTYPE_IFACE),
            };

    private ArisSubTypeInfo()
    {
        // nur statische Methoden
    }

    /**
     * A linear scan in which the first hit returns. For example, (5, 90, 401) is rejected by the
     * 106 and 124 entries and by the first 90 entry, whose symbol is 152, and then matches IFACE,
     * whose model type is open.
     */
    public static int getSubType(int _modeltype, int _kindnum, int _symbolnum, Locale _locale)
    {
        for (int i = 0; i < m_entrys.length; i++)
        {
            if (m_entrys[i].isSubTypeFor(_modeltype, _kindnum, _symbolnum))
            {
                return m_entrys[i].getSubTypeNum();
            }
        }
        // kein Eintrag passt: Default-Subtyp fuer Objektdefinitionen (ItemKind 10009)
        return UmlArisTypeMapping.getTypeMapping().getDefaultSubType(10009, _kindnum);
    }

    private static class MapEntry
    {
        private int m_nModelTypeNum;
        private int m_nObjectTypeNum;
        private int m_nSymbolTypeNum;
        private int m_nSubTypeNum;

        public MapEntry(int _nModelType, int _nObjtype, int _nSymbolTypeNum, int _nSubType)
        {
            m_nModelTypeNum = _nModelType;
            m_nObjectTypeNum = _nObjtype;
            m_nSymbolTypeNum = _nSymbolTypeNum;
            m_nSubTypeNum = _nSubType;
        }

        /**
         * The object type must always be equal. Model type and symbol are compared only when this
         * entry sets them to a nonzero value.
         */
        public boolean isSubTypeFor(int _nModelType, int _nObjType, int _nSymbolType)
        {
            if ((m_nModelTypeNum != MODELTYPE_NOTUSED) && (m_nModelTypeNum != _nModelType))
                return false;
            if (m_nObjectTypeNum != _nObjType)
                return false;
            if (((m_nSymbolTypeNum != SYMBOLNUM_NOTUSED) && (m_nSymbolTypeNum != _nSymbolType)))
                return false;
            return true;
        }

        public int getSubTypeNum()
        {
            return m_nSubTypeNum;
        }
    }

}
