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
 * Methods to get a dynamic ports list for a symbol.
 *
 */
public final class AMethodHelper
{
    /**
    * Gets a list of possible dynamic allowed ports for an symbol.
    *
    * @param symbolMF the metafile of the symbol
    * @param cxnBaseTypeNum the connection basetype from the connection start
    * @param sourceTargetPort the port type
    *
    * @return a Set(AComparablePortTbl) with allowed dynamic ports
    *
    * @see AMethodHelper#getNextSinglePortNum()
    * @see com.quadetro.arismethod.content.schema.PortTbl
    */
    public static Set getDynamicPortsForSymbol(AMetafile symbolMF, int cxnBaseTypeNum, int sourceTargetPort)
    {
        // Holds AComparablePortTbl entries, so ports that compare equal are added only once.
        Set Ports = new HashSet();
        PathIterator metafilePath;
        // Starts at the origin, so a line segment before any move segment is measured from (0, 0).
        float[] pointFrom = {0, 0, 0};
        float[] pointTo = {0, 0, 0};
        // Stays null until the first move segment, so a close segment before it adds no port.
        float[] pointStart = null;
        Dimension symbolSize = symbolMF.getSize(false);

        double accuracy = 1f;

        metafilePath = symbolMF.getOutline(symbolSize, accuracy);

        while (!metafilePath.isDone())
        {
            // a fresh array per segment, since the points are kept as references
            float[] point = new float[6];
            // Move and line segments use only point[0] and point[1]; curve segments fall to
            // default, add no port and leave pointFrom unchanged.
            switch (metafilePath.currentSegment(point))
            {
                case PathIterator.SEG_MOVETO :
                    pointFrom = point;
                    pointStart = point;
                    break;

                case PathIterator.SEG_LINETO :
                    pointTo = point;

                    AComparablePortTbl newPort = getComparablePort(pointFrom, pointTo, symbolSize, cxnBaseTypeNum, sourceTargetPort);
                    Ports.add(newPort);

                    // The next line segment starts where this one ended.
                    pointFrom = point;
                    break;

                case PathIterator.SEG_CLOSE :
                    if (pointStart == null)
                        break;

                    // Closes the subpath from its start to the last point reached; if these
                    // coincide, the port gets interval 0.
                    newPort = getComparablePort(pointStart, pointFrom, symbolSize, cxnBaseTypeNum, sourceTargetPort);
                    Ports.add(newPort);

                    break;

                default:
                    break;
            }
            metafilePath.next();
        }
        return Ports;
    }

    /**
     * Converts a coordinate to a truncated percentage of the size, e.g. 37.5 of 150 gives 25. A
     * zero size gives Infinity or NaN, which the cast turns into Integer.MAX_VALUE,
     * Integer.MIN_VALUE or 0.
     */
    private static int transform(float source, int size)
    {
        return (int) ((source / size) * 100);
    }

    /**
     * Coordinates are stored as percentages of the symbol size; SinglePortNum -1 marks a port that
     * has no number yet.
     */
    private static PortTbl createPort(int SinglePortNum, float[] pointFrom, float[] pointTo, Dimension symbolSize, int cxnBaseTypeNum, int sourceTargetPort)
    {
        PortTbl port = new PortTbl(
                SinglePortNum,
                transform(pointFrom[0], (int) symbolSize.getWidth()),
                transform(pointFrom[1], (int) symbolSize.getHeight()),
                transform(pointTo[0], (int) symbolSize.getWidth()),
                transform(pointTo[1], (int) symbolSize.getHeight()),
                getPortInterval(pointFrom, pointTo), cxnBaseTypeNum, sourceTargetPort);
        return port;
    }

    /**
     * Gets the PortTbl from the internal cached ports collection
     * 
     * @param SinglePortNum the single port number
     * @return the cached port, or <code>null</code> if none exists
     */
    public static PortTbl getPortTblEntry(int SinglePortNum)
    {
        // Looks only in the static dynamic-port cache, not in the method's port table.
        Integer key = AIntegerFactory.create(SinglePortNum);
        PortTbl retValue = null;

        AComparablePortTbl value = (AComparablePortTbl) g_cacheDynamicPorts.get(key);

        if (value != null)
            retValue = value.getPort();

        return retValue;
    }

    private static AComparablePortTbl getComparablePort(float[] pointA, float[] pointB, Dimension symbolSize, int iCxnBaseType, int iSource)
    {
        AComparablePortTbl newPort = null;

        // The port is built with number -1; it keeps -1 only if no equal cached entry replaces it
        // below.
        newPort = new AComparablePortTbl(createPort(-1, pointA, pointB, symbolSize, iCxnBaseType, iSource));

        // Reusing an equal cached entry gives the same port the same number on every call.
        if (g_cacheDynamicPorts.values().contains(newPort))
        {
            for (Iterator iter = g_cacheDynamicPorts.values().iterator(); iter.hasNext();)
            {
                AComparablePortTbl element = (AComparablePortTbl) iter.next();
                if (element.equals(newPort))
                {
                    newPort = element;
                    break;
                }
            }
        }
        // Only a port not found in the cache still has -1; it gets the next free number and is
        // cached under it.
        if (newPort.getPort().SinglePortNum == -1)
        {
            newPort.getPort().SinglePortNum = getNextSinglePortNum();
            g_cacheDynamicPorts.put(AIntegerFactory.create(newPort.getPort().SinglePortNum), newPort);
        }

        return newPort;
    }

    /**
     * Returns 0 for a zero-length segment and 1 otherwise; the raw coordinates are compared before
     * scaling.
     */
    private static int getPortInterval(float[] pointA, float[] pointB)
    {
        if (pointA[0] == pointB[0] && pointA[1] == pointB[1])
            return 0;

        return 1;
    }

    /**
     * Cache of dynamic ports, keyed by single port number.
     */
    private static Map g_cacheDynamicPorts = new HashMap();

    /**
     * These counters are static and never reset, so numbers are unique for the life of the class.
     */
    static private int g_nSinglePorts = 0;
    static private final int SINGLEPORTS_BASE = 1500;

    /**
     * Gets the next free single port number.
     * 
     * @return the new port number
     */
    public static int getNextSinglePortNum()
    {
        // Yields 1500, 1501, 1502 and so on.
        return SINGLEPORTS_BASE + g_nSinglePorts++;
    }

    static private int g_nPortCollections = 0;
    static private final int PORTCOLLECTIONS_BASE = 200;

    /**
     * Gets the next free port collection number.
     * 
     * @return the new port number
     */
    public static int getNextPortCollectionNum()
    {
        // Yields 200, 201, 202 and so on.
        return PORTCOLLECTIONS_BASE + g_nPortCollections++;
    }

    /**
     * Gets a boolean that identifies the type as user defined.
     * 
     * @param modelTypeNum  a type number used in ARIS Method.
     * @return              <code>true</code> if user defined, otherwise <code>false</code>.
     * 
     */
    public static boolean isUserDefined(int modelTypeNum)
    {
        // Tests bits 16 to 30; bit 31 is ignored. Example: 0x00010005 is user defined, 0x00000005
        // is not.
        return ((modelTypeNum >> 16) & 32767) != 0;
    }

    /**
     * Gets the original type number of a user defined type.
     * 
     * @param modelTypeNum  a type number used in ARIS Method.
     * @return              the original type number after the info bytes are
     *                      removed.
     * 
     */
    public static int getOrgItemTypeNum(int modelTypeNum)
    {
        // Keeps the low 16 bits, e.g. 0x00010005 gives 5.
        return modelTypeNum & 65535;
    }

    /**
     * Static table used to store the attribute types that can be started
     */
    private static final Collection startableAttrTypes = AArrayConverter.convertIntArray(new int[]
        {
            152,
            153,
            154,
            872,
            997,
            509,
            965,
            966,
            1225,
            2788,
            2789,
            2790,
            2791,
            2792,
            2684,
            2685,
            2686,
            2687,
            2688,
            3346,
            3541,
            3544,
            3547,
            3550
        });

    /**
     * For user-defined types only the original numbers 2782 and 3314 count; the table is not
     * consulted for them.
     */
    public static boolean canStartAttribute(int modelTypeNum)
    {
        if (isUserDefined(modelTypeNum))
        {
            int orgItem = getOrgItemTypeNum(modelTypeNum);
            return orgItem == 2782 || orgItem == 3314;
        }
        else
            return startableAttrTypes.contains(new Integer(modelTypeNum));
    }

    /**
     * 938 to 941 are the parameter attributes of the first four links in g_linkAttrInfos.
     */
    public static boolean canContainEnvVarsOrOtherAttributes(int modelTypeNum)
    {
        switch (modelTypeNum)
        {
        case 938:
        case 939:
        case 940:
        case 941:
            return true;
        }
        return canStartAttribute(modelTypeNum);
    }

    public static Collection getStartableAttributes()
    {
        // Returns the shared collection itself, not a copy.
        return startableAttrTypes;
    }

    /**
     * Neither part may contain the separator, so decodeDMSString splits at its first occurrence
     * and recovers both parts.
     */
    public static String encodeDMSString(String type, String pkg)
    {
        ADebug.Assert(type.indexOf(DMS_SEPARATOR) < 0);
        ADebug.Assert(pkg.indexOf(DMS_SEPARATOR) < 0);
        return type + DMS_SEPARATOR + pkg;
    }

    /**
     * Decodes a DMS String into the type and package part
     * @param dmsString DMS String
     * @return APair of the type and package
     */
    public static APair<String, String> decodeDMSString(String dmsString)
    {
        // Example: "T | P" gives ("T", "P"); a string without the separator gives (string, "").
        int idx = dmsString.indexOf(DMS_SEPARATOR);
        if (idx < 0)
            return new APair<String, String>(dmsString, "");
        else
            return new APair<String, String>(dmsString.substring(0, idx), dmsString.substring(idx + DMS_SEPARATOR.length()));
    }

    public static boolean isDMSAttribute(int attrTypeNum)
    {
        // These are the four link attributes in g_linkAttrInfos that have no parameter attribute.
        return attrTypeNum == 3541 || attrTypeNum == 3544 || attrTypeNum == 3547 || attrTypeNum == 3550;
    }

//static helper class used by getLinkTitleAttr, getLinkParamAttr
private static class ALinkAttrInfo
{
    /**
     * Maps a link attribute type to its title and parameter types; -1 means there is none.
     */
    public ALinkAttrInfo(int linkAttr, int titleAttr, int paramAttr)
    {
        m_linkAttr = linkAttr;
        m_titleAttr = titleAttr;
        m_paramAttr = paramAttr;
    }
    public final int m_linkAttr;
    public final int m_titleAttr;
    public final int m_paramAttr;
}
    //attribute type numbers for hyperlink attributes, their titles and parameters
    private static ALinkAttrInfo [] g_linkAttrInfos = {
        new ALinkAttrInfo(152, 942, 938),
        new ALinkAttrInfo(153, 943, 939),
        new ALinkAttrInfo(154, 944, 940),
        new ALinkAttrInfo(872, 945, 941),


        //note: all these attributes have no params
        new ALinkAttrInfo(3541, 3540, -1),
        new ALinkAttrInfo(3544, 3543, -1),
        new ALinkAttrInfo(3547, 3546, -1),
        new ALinkAttrInfo(3550, 3549, -1)
    };

    /**
     * Gets the title attribute type for link attributes, 
     * returns -1 if no title attribute exists
     */
    public static int getLinkTitleAttr(int nLinkAttrType)
    {
        // Linear search; the first matching entry wins, and an unknown type gives -1.
        for (int i=0; i<g_linkAttrInfos.length; i++)
        {
            if (nLinkAttrType == g_linkAttrInfos[i].m_linkAttr)
                return g_linkAttrInfos[i].m_titleAttr;
        }
        return -1;
    }

    /**
     * Gets the parameter attribute type for link attributes, 
     * returns -1 if no parameter attribute exists
     */
    public static int getLinkParamAttr(int nLinkAttrType)
    {
        for (int i=0; i<g_linkAttrInfos.length; i++)
        {
            if (nLinkAttrType == g_linkAttrInfos[i].m_linkAttr)
                return g_linkAttrInfos[i].m_paramAttr;
        }
        return -1;
    }

    public static final String DMS_SEPARATOR = " | ";

    public static boolean isFeedbackRelevant(int attrTypeNum)
    {
        return (attrTypeNum == 609 || attrTypeNum == 1290);
    }

    public static boolean isMailRelevant(int attrTypeNum)
    {
        return attrTypeNum == 509;
    }

    public static int getMailTypeNum()
    {
        return 509;
    }

    public static boolean isStandardModel(IModelMethod method, int modelTypeNum)
    {
        // A model is standard only if it is neither a business rules model nor a matrix model.
        return !isBusinessRulesModel(method, modelTypeNum) && !isMatrixModel(method, modelTypeNum);
    }

    public static boolean isBusinessRulesModel(IModelMethod method, int modelTypeNum)
    {
        // Compares the original type number, so types derived from these four models count too.
        int m = method.getOrgModelTypeNum(modelTypeNum);
        return (219 == m || 215 == m || 216 == m || 222 == m);
    }

    public static boolean isMatrixModel(IModelMethod method, int modelTypeNum)
    {
        return method.isMatrixModel(modelTypeNum);
    }

    /**
     * This method compares original and target-size of a symbol.
     * Should be used to resize general symbols. <BR>*  First compares symbol width and height. If width is smaller than
     * height the symbol is compared by its height otherwise by its width. If targetHeight of by width respectively is higher the original
     * value scalefactor will be set to 1 otherwise it will be set to originalHeight diveded by targetHeight or originalWidth diveded by targetWidth.<BR>
     * Target size will be scaled by the factor.
     *
     * @param originalSize original size of the symbol of symbol definition table
     * @param targetSize target size of the symbol instance in the model
     * @see com.quadetro.arismethod.content.schema.SymbolTbl
     * @see com.quadetro.arismethod.content.schema.SymbolOccTbl
     */
    public static Dimension resizeSymbol(Dimension originalSize, Dimension targetSize)
    {
        // Only shrinks, and keeps the aspect ratio. Example: original 40x80 and target 60x120 give
        // a factor of 80/120, so the result is 40x80. The side not compared may still exceed the
        // original: 100x50 with target 50x200 is returned as 50x200.
        double scalefactor = 1f;

        // Is width smaller height (--> symbol width and height are compare by its height)
        if (originalSize.width < originalSize.height)
        {
            // Is target-heigth higher orignal height
            if (targetSize.getHeight() > originalSize.getHeight())
            {
                scalefactor = originalSize.getHeight() / targetSize.getHeight();
            }
        }
        // Compare width
        else
        {
            // Is target-width higher original width
            if (targetSize.getWidth() > originalSize.getWidth())
            {
                scalefactor = originalSize.getWidth() / targetSize.getWidth();
            }
        }

        double destinationHeight = targetSize.getHeight() * scalefactor;
        double destinationWidth = targetSize.getWidth() * scalefactor;
        // The cast truncates, e.g. 39.9 becomes 39.
        return new Dimension((int) destinationWidth, (int) destinationHeight);
    }

}
