package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Dimension;
import java.awt.geom.PathIterator;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helper class. The port cache and both ID counters are static, so every caller in the
 * class loader shares them, and this class never resets them.
 */
public final class AMethodHelper {

    // =========== dynamic ports ====================================================================

    public static Set getDynamicPortsForSymbol(AMetafile mtfDynamicGraphic, int nFromSymbolAT, int nToSymbolAT) {
        // Collects AComparablePortTbl wrappers. Edges that compare equal collapse into one entry,
        // so a repeated edge yields a single port.
        Set setDynamicPorts = new HashSet();
        float[] lastPoint = {0, 0, 0};
        Dimension dim = mtfDynamicGraphic.getSize(false);
        // The outline is taken at scale 1.0 in the metafile's own size, so segment coordinates are
        // relative to dim, which createPort turns into percentages.
        PathIterator pi         = mtfDynamicGraphic.getOutline(dim, 1.0);
        float[] buffer = null; // start point of the current sub-path
        while (!pi.isDone()) {
            // A fresh array is needed for every segment because buffer and lastPoint keep
            // references to it. Reusing one array would make them alias the current segment's
            // coordinates.
            float[] fXCoords = new float[6];
            switch (pi.currentSegment(/*out*/fXCoords)) {
            case PathIterator.SEG_MOVETO:
                buffer = fXCoords;
                lastPoint = fXCoords;
                break;
            case PathIterator.SEG_LINETO:
                // A LINETO that comes before any MOVETO starts from the initial {0, 0, 0}.
                setDynamicPorts.add(getComparablePort(lastPoint, fXCoords, dim, nFromSymbolAT, nToSymbolAT));
                lastPoint = fXCoords;
                break;
            // Ports come only from straight edges: LINETO edges plus the closing edge back to the
            // sub-path start. Quad and cubic segments are skipped.
            case PathIterator.SEG_CLOSE:
                // line between the start of the sub-path and the last point
                if (buffer != null)
                    setDynamicPorts.add(getComparablePort(buffer, lastPoint, dim, nFromSymbolAT, nToSymbolAT));
                break;
            default:
                // curves do not yield ports
                break;
            }
            pi.next();
        }
        return setDynamicPorts;
    }

    /**
     * Builds a port with SinglePortNum -1 and looks for an equal one in the cache. A cached match
     * keeps its existing number. Otherwise the next number is assigned and the port is registered
     * under it.
     */
    private static AComparablePortTbl getComparablePort(float[] start, float[] end, Dimension dim, int nFromSymbolAT, int nToSymbolAT) {
        PortTbl newPort = createPort(-1, start, end, dim, nFromSymbolAT, nToSymbolAT);
        AComparablePortTbl port = new AComparablePortTbl(newPort);
        // reuse the cached port, so that IDs stay the same:
        if (g_cacheDynamicPorts.values().contains(port)) {
            for (Iterator iterator = g_cacheDynamicPorts.values().iterator(); iterator.hasNext();) {
                AComparablePortTbl existing = (AComparablePortTbl)iterator.next();
                if (existing.equals(port)) {
                    port = existing; break;
                }
            }
        }

        // -1 remains only when no cached instance was found, so each new port gets exactly one
        // number and one cache entry.
        if (port.getPort().SinglePortNum == -1) {
            port.getPort().SinglePortNum = getNextSinglePortNum();
            g_cacheDynamicPorts.put(AIntegerFactory.create(port.getPort().SinglePortNum), port);
        }
        return port;
    }


    /*TODO: funktioniert nur, wenn getDynamicPortsForSymbol() schon aufgerufen wurde! */
    public static PortTbl getPortTblEntry(int nPortSinglePortNum) {
        // Returns null for any number not registered by getComparablePort, including numbers drawn
        // directly through getNextSinglePortNum.
        AComparablePortTbl port = (AComparablePortTbl)g_cacheDynamicPorts.get(AIntegerFactory.create(nPortSinglePortNum));
        return port!=null ? port.getPort() : null;
    }
    
    /**
     * Provides a cache of all the dynamic ports defined following the call to
     * {@link #getDynamicPortsForSymbol(AMetafile, int, int)}.
     * (cache for ports used by diagrams)
     */
    private static Map g_cacheDynamicPorts = new HashMap();
    private static int transform(float f,int d){
        // Percentage of d, truncated toward zero: f=50, d=200 gives 25. With d=0 the float
        // division gives NaN (cast to 0) for f=0, and Infinity (cast to Integer.MAX_VALUE or
        // MIN_VALUE) otherwise.
        return (int) (f / (float)d * 100);
    }


    private static PortTbl createPort(int nSinglePort, float[] start, float[] end, Dimension dim, int nFromSymbolAT, int nToSymbolAT){
        return new PortTbl(
        nSinglePort,
        transform(start[0], (int)dim.getWidth()),
        transform(start[1], (int)dim.getHeight()),
        transform(end[0], (int) dim.getWidth()),
        transform(end[1], (int) dim.getHeight()),
        getPortInterval(start, end),
        nFromSymbolAT, nToSymbolAT);
    }

    /**
     * 0 for a zero-length edge, 1 otherwise. Only x and y are compared.
     */
    private static int getPortInterval(float[] start, float[] end){return (start[0] == end[0] && start[1] == end[1]) ? 0 : 1;}

    // ========= Hilfsmethoden: =====================================================================

    // static counters (id's):
    private static int g_nSinglePorts = 0;
    private static final int SINGLEPORTS_BASE = 1500;
    
    public static int getNextSinglePortNum() {
        // Post-increment, so the first call returns 1500, then 1501 and so on. The sequence never
        // restarts while the class is loaded.
        return SINGLEPORTS_BASE + (g_nSinglePorts++);
    }

    private static int g_nPortCollections = 0;
    private static final int PORTCOLLECTIONS_BASE = 200;
    
    public static int getNextPortCollectionNum() {
        // The first call returns 200, then 201 and so on, independent of the single-port sequence.
        return PORTCOLLECTIONS_BASE + (g_nPortCollections++);
    }
    
    public static boolean isUserDefined(int typeNum){
        // True when any of bits 16 to 30 is set; bit 31 is ignored. 0x00010098 gives true, 152
        // gives false.
        return ((typeNum >> 16) & 0x7FFF)!=0;
    }

    public static int getOrgItemTypeNum(int typeNum){
        // Keeps the low 16 bits: 0x00010098 gives 0x98 = 152.
        return typeNum & 0xFFFF;
    }

    /**
     * Attributtypen, die eine Expression beginnen koennen.
     */
    private static final Collection startableAttrTypes = AArrayConverter.convertIntArray(new int[] {
        152, 153, 154, 872, // maske
        997, 509, // email
        965, 966, // exec. actions script
        1225, // options-attr 
        2788, 2789, 2790, 2791, 2792, // request port collection
        2684, 2685, 2686, 2687, 2688, // gen time
        3346, // ziel-url
        3541, 3544, 3547, 3550, // DMS
    });

    public static boolean canStartAttribute(int attrTypeNum) {
        if (isUserDefined(attrTypeNum)) {
            // User-defined types are judged only by their original type. The startableAttrTypes
            // list is never consulted for them.
            attrTypeNum = getOrgItemTypeNum(attrTypeNum);
            // prueft den Original-Typ des UDA-Attributs
            return ((attrTypeNum == 2782) || (attrTypeNum == 3314));
        } else {
            return startableAttrTypes.contains(new Integer(attrTypeNum));
        }
    }

    public static boolean canContainEnvVarsOrOtherAttributes(int attrTypeNum) {
        // 938 to 941 are the parameter attributes in g_linkAttrInfos, so these cases must be kept
        // in step with that table.
        switch (attrTypeNum) {
        case 938:
        case 939:
        case 940:
        case 941:
            return true;
        default:
            break;
        }

        return canStartAttribute(attrTypeNum);
    }

    /**
     * Liste der Attributtypen, die eine Java/ARIS-Expression beginnen koennen.
     * @return Liste von integern
     */
    public static Collection getStartableAttributes() {
        // This is the same collection canStartAttribute reads from, so callers must treat it as
        // read-only.
        return startableAttrTypes;
    }
    
    public static final String DMS_SEPARATOR = " | ";
    
    /**
     * Vereinigt Repository- und Revision-ID zum DMS-Key.
     */
    public static String encodeDMSString(String repositoryID, String revisionID) {
        // Neither part may contain the separator. Decoding splits at the first occurrence, so "a |
        // b" with revision "c" would come back as ("a", "b | c").
        ADebug.Assert(repositoryID.indexOf(DMS_SEPARATOR) < 0);
        ADebug.Assert(revisionID.indexOf(DMS_SEPARATOR) < 0);
        return repositoryID + DMS_SEPARATOR + revisionID;
    }
    
    /**
     * Zerlegt den DMSKey in Repository- und Revision-ID.
     * @param dmsKey der Key-String (aus DMS)
     * @return als Paar Repository- und Revision-ID
     */
    public static APair<String, String> decodeDMSString(String dmsKey) {
        int idx = dmsKey.indexOf(DMS_SEPARATOR);
        // Keys without a separator decode to the whole key with an empty revision ID.
        if (idx < 0) return new APair<String, String>(dmsKey, ""); // "Legacy" (DMS Key alt)
        return new APair<String, String>(dmsKey.substring(0, idx), dmsKey.substring(idx + DMS_SEPARATOR.length()));
    }
    
    public static boolean isDMSAttribute(int typeNum) {
        // Must match the four DMS entries in startableAttrTypes.
        return typeNum == 3541 
                || typeNum == 3544
                || typeNum == 3547
                || typeNum == 3550;
    }
    
    /**
     * Parametereinstellungen der 4 Link-Attribute (das Titel-attribut
     * hat keine Parameter)
     */
    private static class ALinkAttrInfo {
        public final int m_linkAttr; // das standard-Linkattribut
        public final int m_titleAttr; // das zugehoerige Titel-Attribut
        public final int m_paramAttr; // das speichernde (programm-interne) Parameter-Attribut

        public ALinkAttrInfo(int linkAttr, int titleAttr, int paramAttr) {
            m_linkAttr = linkAttr;
            m_titleAttr = titleAttr;
            m_paramAttr = paramAttr;
        }
    }
    /**
     * Each row holds link, title and parameter type. Both lookups search the link column only, so
     * a title or parameter number returns -1.
     */
    private static ALinkAttrInfo[] g_linkAttrInfos = new ALinkAttrInfo[] {
        new ALinkAttrInfo(152, 942, 938),
        new ALinkAttrInfo(153, 943, 939),
        new ALinkAttrInfo(154, 944, 940),
        new ALinkAttrInfo(872, 945, 941),
    };
    
    /**
     * Liefert den Titel fuer ein Standard-Linkattrtype.
     * @param linkAttrNum Standard-linkattribut
     * @return oder -1 falls linkAttr keine registrierte Link-Auspraegung
     */
    public static int getLinkTitleAttr(int linkAttrNum) {
        for (int i = 0; i < g_linkAttrInfos.length; i++)
            if (linkAttrNum == g_linkAttrInfos[i].m_linkAttr)
                return g_linkAttrInfos[i].m_titleAttr;
        return -1;
    }
    
    /**
     * Liefert interne Parameter-Auspraegung fuer den Link.
     * @param linkAttrNum
     * @return oder -1 falls linkattr keine Standard-Auspraegung
     */
    public static int getLinkParamAttr(int linkAttrNum) {
        for (int i = 0; i < g_linkAttrInfos.length; i++)
            if (linkAttrNum == g_linkAttrInfos[i].m_linkAttr)
                return g_linkAttrInfos[i].m_paramAttr;
        return -1;
    }
    
    /**
     * Laesst sich uber das Feedback senden (und Empfangen)
     * @param attrTypeNum
     * @return true falls es so ist
     */
    public static boolean isFeedbackRelevant(int attrTypeNum) {
        return attrTypeNum == 609 || attrTypeNum == 1290;
    }
    
    /**
     * Laesst sich per Mail versenden
     * @param attrTypeNum
     * @return true falls es so ist
     */
    public static boolean isMailRelevant(int attrTypeNum) {
        return attrTypeNum == 509;
    }
    
    /**
     * Der attrtype, bei dem die Mail-Nachricht hinterlegt wird
     * @return der Attributtyp
     */
    public static int getMailTypeNum() {
        return 509;
    }
    
    public static boolean isStandardModel(IModelMethod method, int nModelID) {
        // True only when the model is neither a business-rules model nor a matrix model. Both
        // checks call into method.
        return !isBusinessRulesModel(method, nModelID) && !isMatrixModel(method, nModelID);
    }
    
    public static boolean isBusinessRulesModel(IModelMethod method, int nModelID) {
        // Compared via the original model type number, so derived types that share an original
        // type are treated alike.
        int nLevel2ID = method.getOrgModelTypeNum(nModelID);
        return (219 == nLevel2ID)
        || (215 == nLevel2ID)
        || (216 == nLevel2ID)
        || (222 == nLevel2ID);
    }
    
    public static boolean isMatrixModel(IModelMethod method, int nModelID) {
        return method.isMatrixModel(nModelID);
    }
    
    /**
     * Skaliert (isotrop) ein Symbol, wenn es zu gross ueber dem
     * Rand befuegt
     */
    public static Dimension resizeSymbol(Dimension bounds, Dimension dim) {
        double fScale = 1.0;
        // The limiting side is picked from the bounds' shape, and the scale is never above 1.0, so
        // symbols that already fit keep their size.
        if (bounds.width < bounds.height) {
            if (dim.getHeight() > bounds.getHeight()) {
                fScale = bounds.getHeight() / dim.getHeight();
            }
        } else {
            if (dim.getWidth() > bounds.getWidth()) {
                fScale = bounds.getWidth() / dim.getWidth();
            }
        }
        // Bounds 100x200 and dim 50x400 give scale 0.5, so the result is Dimension(25, 200). The
        // int casts truncate.
        double w = dim.getHeight() * fScale;
        double h = dim.getWidth() * fScale;
        return new Dimension((int) h, (int) w);
    }
}
