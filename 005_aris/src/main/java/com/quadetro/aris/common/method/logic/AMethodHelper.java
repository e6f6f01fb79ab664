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
 * Static helpers for method logic. The dynamic port cache and its counters are static, so they are
 * shared by every caller in the process, and numbers handed out are never taken back.
 */
public final class AMethodHelper
{
   /**
    * Separator used for delimiting main- and sub-text in DMS string attribute
    * values.
    */
   public static final String DMS_SEPARATOR = " | ";
   
   //
   // Code for creating AComparablePortTbl instances and comparing them:
   //
   
   // g_cacheDynamicPorts: Map< Integer, AComparablePortTbl >
   // stores all ports that are dynamically added to the method
   // key is the single port number
   private static Map g_cacheDynamicPorts = new HashMap();

   // counts the number of dynamically created single ports
   private static int g_nSinglePorts = 0;
   /**
    * The first dynamic single port gets 1500, the next 1501, and so on.
    */
   private final static int SINGLEPORTS_BASE = 1500;
   
   // counts the number of dynamically created port collections
   private static int g_nPortCollections = 0;
   /**
    * The first port collection number handed out is 200, the next 201.
    */
   private final static int PORTCOLLECTIONS_BASE = 200;
   
   /**
    * Attribute types that can be started when they are not user-defined. The link attributes in
    * g_linkAttrInfos, the DMS types and the mail type 509 are all included. getStartableAttributes
    * hands this same instance to callers.
    */
   private final static Collection startableAttrTypes = AArrayConverter.convertIntArray(new int[]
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
    * Infos about link attributes.
    */
   private static ALinkAttrInfo[] g_linkAttrInfos =
   {
      new ALinkAttrInfo(152, 942, 938),
      new ALinkAttrInfo(153, 943, 939),
      new ALinkAttrInfo(154, 944, 940),
      new ALinkAttrInfo(872, 945, 941),
      new ALinkAttrInfo(3541, 3540, -1),
      new ALinkAttrInfo(3544, 3543, -1),
      new ALinkAttrInfo(3547, 3546, -1),
      new ALinkAttrInfo(3550, 3549, -1)
   };
   
   /**
    * Turns the symbol outline into a set of ports, one per edge. Each SEG_LINETO makes a port from
    * the previous point to the current one. SEG_CLOSE adds the edge back to the subpath start. Any
    * other segment type adds no port and does not move ptFrom. The set holds cached instances, so
    * an equal edge on another symbol yields the same single port number.
    */
   public static Set getDynamicPortsForSymbol(AMetafile metafile,
                                              int cxnBaseTypeNum,
                                              int sourceTargetPort)
   {
      Set resultset = new HashSet();
      
      // ptFrom starts at the origin, so a SEG_LINETO before any SEG_MOVETO makes a port starting
      // at (0,0).
      float[] ptFrom = new float[] { 0, 0, 0 }, ptOld;
      float[] ptStart = null;
      
      final Dimension size = metafile.getSize(false);
      final PathIterator it = metafile.getOutline(size, 1.);  //  get the outline, given the desired size
      
      while (!it.isDone())
      {
         // a fresh array per segment, since the previous points are kept
         float[] pts = new float[6];
         switch (it.currentSegment(pts))
         {
            case PathIterator.SEG_LINETO:
            {
               ptOld = ptFrom;
               ptFrom = pts;
               
               // it does not matter if we take them as being in hundredths of
               // mm or not
               AComparablePortTbl comparablePort =
                  getComparablePort(ptOld, ptFrom, size, cxnBaseTypeNum,
                     sourceTargetPort);
               
               resultset.add(comparablePort);
               break;
            }
            case PathIterator.SEG_MOVETO:
            {
               ptStart = pts;
               ptFrom = pts;
               break;
            }
            case PathIterator.SEG_CLOSE:
            {
               // A close without a preceding move has no start point and adds nothing. The closing
               // edge is passed start first, the reverse of the order used for line segments.
               if (ptStart != null)
               {
                  final AComparablePortTbl comparablePort =
                     getComparablePort(ptStart, ptFrom, size, cxnBaseTypeNum,
                        sourceTargetPort);
                  resultset.add(comparablePort);
               }
               break;
            }
         }
         it.next();
      }
      return resultset;
   }

   /**
    * 
    * @param a1
    *           the first coordinate pair
    * @param a2
    *           the second coordinate pair
    * @param size
    *           the dimension of the bounding box of the respective metafile
    *           symbol
    * @return the cached port equal to the one described by the parameters
    */
   private static AComparablePortTbl getComparablePort(float[] a1,
                                                       float[] a2,
                                                       Dimension size,
                                                       int cxnBaseTypeNum,
                                                       int sourceTargetPort)
   {
      // The candidate is built with number -1. A match needs AComparablePortTbl.equals to ignore
      // SinglePortNum, because every cached entry already carries an assigned number.
      AComparablePortTbl comparablePort =
         new AComparablePortTbl(createPort(-1, a1, a2, size, cxnBaseTypeNum,
            sourceTargetPort));
      
      // Both the contains check and the loop scan every cached port, so the cost grows with the
      // number of dynamic ports created so far.
      if (g_cacheDynamicPorts.values().contains(comparablePort))
      {
         // the same object is needed because of the comparison result later
         for (Iterator iter = g_cacheDynamicPorts.values().iterator(); iter
               .hasNext();)
         {
            AComparablePortTbl element = (AComparablePortTbl) iter.next();
            if (element.equals(comparablePort))
            {
               comparablePort = element;
               break;
            }
         }
      }
      

      // Only a candidate with no cached match still has -1. It gets a new number and is cached
      // under it for good.
      if (comparablePort.getPort().SinglePortNum == -1)
      {
         comparablePort.getPort().SinglePortNum = getNextSinglePortNum();
         g_cacheDynamicPorts.put(AIntegerFactory
            .create(comparablePort.getPort().SinglePortNum), comparablePort);
      }
      return comparablePort;
   }

   /**
    * Returns null for any number not produced by getComparablePort, including numbers from the
    * static port table.
    */
   public static PortTbl getPortTblEntry(int singlePortNum)
   {
      PortTbl returnValue = null;
      Integer hashCode = AIntegerFactory.create(singlePortNum);
      AComparablePortTbl comparablePort =
         (AComparablePortTbl) g_cacheDynamicPorts.get(hashCode);
      
      if (comparablePort != null)
      {
         returnValue = comparablePort.getPort();
      }
      return returnValue;
   }

   /**
    * Gives a percentage of the range, truncated toward zero. For example, 37.5 in a width of 150
    * gives 25. A zero range gives Integer.MAX_VALUE for a positive value and 0 for a zero value.
    */
   private static int transform(float value, int pixelRange)
   {
      return (int) ((value / pixelRange) * 100);
   }
   
   private static PortTbl createPort(int singlePortNum,
                                     float[] a1,
                                     float[] a2,
                                     Dimension size,
                                     int cxnBaseTypeNum,
                                     int sourceTargetPort)
   {
      return
         new PortTbl(singlePortNum,
            transform(a1[0], (int) size.getWidth()),
            transform(a1[1], (int) size.getHeight()),
            transform(a2[0], (int) size.getWidth()),
            transform(a2[1], (int) size.getHeight()),
            getPortInterval(a1, a2),
            cxnBaseTypeNum,
            sourceTargetPort);
   }
   
   /**
    * 0 when both endpoints coincide, which happens with a degenerate edge. 1 otherwise.
    */
   private static int getPortInterval(float[] a1, float[] a2)
   {
      return (a1[0] == a2[0] && a1[1] == a2[1] ? 0 : 1);
   }
   
   /**
    * Return the next unused number that can be used as value for
    * SinglePorts.SinglePortNum
    * 
    */
   public static int getNextSinglePortNum()
   {
      return SINGLEPORTS_BASE + g_nSinglePorts++;
   }

   /**
    * Return the next unused number that can be used as a port collection
    * number
    * 
    */
   public static int getNextPortCollectionNum()
   {
      return PORTCOLLECTIONS_BASE + g_nPortCollections++;
   }
   
   /**
    * Bits 16 to 30 flag a user-defined type, and the sign bit is ignored. For example, 0x10000 |
    * 152 = 65688 is user-defined.
    */
   public static boolean isUserDefined(int typeNum)
   {
      return ((typeNum >> 16) & 0x7FFF) != 0;
   }

   /**
    * The low 16 bits, so 65688 gives 152.
    */
   public static int getOrgItemTypeNum(int typeNum)
   {
      return typeNum & 0xFFFF;
   }
   
   /**
    * A user-defined type is startable only when its original type is 2782 or 3314.
    * startableAttrTypes is not consulted for it, so a user-defined type based on 152 is not
    * startable.
    */
   public static boolean canStartAttribute(int typeNum)
   {
      boolean startable = false;
      
      if (isUserDefined(typeNum))
      {
         final int orgTypeNum = getOrgItemTypeNum(typeNum);
         startable =
            (orgTypeNum == 2782 || orgTypeNum == 3314);
      }
      else
      {
         startable = startableAttrTypes.contains( new Integer( typeNum ) );
      }
      
      return startable;
   }
   
   /**
    * 938 to 941 are the parameter attributes in g_linkAttrInfos.
    */
   public static boolean canContainEnvVarsOrOtherAttributes(int typeNum)
   {
      boolean canContain;
      
      switch (typeNum)
      {     
         case 938:
         case 939:
         case 940:
         case 941:
            canContain = true;
            break;
         default:
            canContain = canStartAttribute(typeNum);
            break;
      }
      
      return canContain;
   }
   
   public static Collection getStartableAttributes()
   {
      return startableAttrTypes;
   }
   
   /**
    * Combines a main and a sub text into a single string value, using {@link #DMS_SEPARATOR} as divider.
    * @param text The main text. Must not contain {@link #DMS_SEPARATOR}.
    * @param subText The sub text. Must not contain {@link #DMS_SEPARATOR}.
    * @return The concatenation of the two parameters, delimited by {@link #DMS_SEPARATOR}.
    */
   public static String encodeDMSString(String text, String subText)
   {
      // Only text must be free of the separator for a round trip. decodeDMSString splits at the
      // first occurrence, so a separator inside subText survives. A null argument throws
      // NullPointerException here.
      ADebug.Assert(text.indexOf(DMS_SEPARATOR) < 0);
      ADebug.Assert(subText.indexOf(DMS_SEPARATOR) < 0);

      return text + DMS_SEPARATOR + subText;
   }
   
   /**
    * Separates main and sub text of a string returned by {@link #encodeDMSString(String, String)}.
    * @param dmsString The string returned by {@link #encodeDMSString(String, String)}
    * @return A pair containing the parts of the parameter string passed
    * to {@link #encodeDMSString(String, String)}. If the parameter string does not contain
    * {@link #DMS_SEPARATOR}, the first element is the parameter
    * string and the second element is an empty string.
    */
  public static APair<String, String> decodeDMSString(String dmsString)
   {
      APair<String, String> result;
      // Splits at the first separator, so "A | B | C" gives ("A", "B | C"). "A | " and "A" both
      // decode to ("A", "").
      final int sepPos = dmsString.indexOf(DMS_SEPARATOR);
      if (sepPos < 0)
      {
         result = new APair<String, String>(dmsString, "");
      }
      else
      {
         result =
            new APair<String, String>(dmsString.substring(0, sepPos),
               dmsString.substring(sepPos + DMS_SEPARATOR.length()));
      }
      
      return result;
   }

   /**
    * Returns whether <code>attrTypeNum</code> designates an attribute of type
    * DMS.
    * 
    * @param attrTypeNum
    *           The attribute type number.
    * @return <code>true</code> If <code>attrTypeNum</code> designates an
    *         attribute of type DMS, <code>false</code> otherwise.
    */
   public static boolean isDMSAttribute(int attrTypeNum)
   {
      // These are the link attributes in g_linkAttrInfos that have no parameter attribute.
      boolean ret;
      switch (attrTypeNum)
      {
         case 3541:
         case 3544:
         case 3547:
         case 3550:
            ret = true;
            break;

         default:
            ret = false;
            break;
      }

      return ret;
   }
   
   /**
    * Returns the number of the title attribute belonging to the link attribute designated by atLink.
    * @param atLink The link attribute
    * @return The number of the title attribute belonging to <code>atLink</code>, or -1. 
    */
   public static int getLinkTitleAttr(int atLink)
   {
      // The first matching entry wins. -1 means atLink is not a link attribute.
      int ret = -1;
      for (int i = 0; i < g_linkAttrInfos.length; i++)
      {
         if (atLink == g_linkAttrInfos[i].m_linkAttr)
         {
            ret = g_linkAttrInfos[i].m_titleAttr;
            break;
         }
      }
      return ret;
   }
   
   /**
    * Returns the number of the parameter attribute belonging to the link attribute designated by atLink.
    * @param atLink The link attribute
    * @return The number of the parameter attribute belonging to <code>atLink</code>, or -1. 
    */
   public static int getLinkParamAttr(int atLink)
   {
      // -1 is also returned for the DMS links, whose parameter entry is -1. That makes them
      // indistinguishable from an unknown type here.
      int ret = -1;
      for (int i = 0; i < g_linkAttrInfos.length; i++)
      {
         if (atLink == g_linkAttrInfos[i].m_linkAttr)
         {
            ret = g_linkAttrInfos[i].m_paramAttr;
            break;
         }
      }
      return ret;
   }
   
   /**
    * Structure class of which instances contain several information about
    * link attributes.
    */
   private static class ALinkAttrInfo
   {
      /** type number of the link attribute. */
      public final int m_linkAttr;
      /** type number of the title-of-link attribute belonging to <code>m_linkAttr</code>. */
      public final int m_titleAttr;
      /** type number of the parameter attribute belonging to <code>m_linkAttr</code>. */
      public final int m_paramAttr;
      
      /**
       * Constructor.
       * @param linkAttr
       * @param titleAttr
       * @param paramAttr
       */
      public ALinkAttrInfo(int linkAttr, int titleAttr, int paramAttr)
      {
         m_linkAttr = linkAttr;
         m_titleAttr = titleAttr;
         m_paramAttr = paramAttr;
      }
   }
   
   /**
    * Returns whether <code>atTypeNum</code> designates an attribute which is a candidate for
    * receiving feedback for business rules using {@link ABusinessRulesFeedbackHandler}.
    * @param atTypeNum The attribute type number.
    * @return <code>true</code> If <code>atTypeNum</code> designates an
    * attribute which is a candidate for receiving feedback for business rules
    * using {@link ABusinessRulesFeedbackHandler},
    * <code>false</code> otherwise.    
    */
   public static boolean isFeedbackRelevant(int atTypeNum)
   {
      boolean result;
      switch (atTypeNum)
      {
         case 609:
         case 1290:
            result = true;
            break;
         default:
            result = false;
      }
      
      return result;
   }

   /**
    * Returns whether <code>atTypeNum</code> designates an attribute, the value
    * of which serves for generating mail.
    * 
    * @param atTypeNum
    *           The attribute type number.
    * @return <code>true</code> If <code>atTypeNum</code> designates an
    *         attribute, the value of which serves for generating mail,
    *         <code>false</code> otherwise.
    */
   public static boolean isMailRelevant(int atTypeNum)
   {
      return atTypeNum == getMailTypeNum();
   }
   
   /**
    * Returns the number of the attribute type from which mails have to be
    * generated.
    * 
    * @return The number of the attribute type from which mails have to be
    *         generated.
    */
   public static int getMailTypeNum()
   {
      // 509 is also listed in startableAttrTypes.
      return 509;
   }

   /**
    * Returns whether <code>theModelNum</code> designates a 'standard' model,
    * i.e. neither a business rules model, a matrix model, an age dataflow
    * model nor a transformation mapping model.
    * 
    * @param theIModelMethod
    *           The method interface representing the method to which the model
    *           indicated by <code>theModelNum</code> belongs.
    * @param theModelNum
    *           The model number of the model whose type is checked.
    * @return <code>true</code> if <code>theModelNum</code> designates a
    *         'standard' model, <code>false</code> otherwise.
    */
   public static boolean isStandardModel(IModelMethod theIModelMethod,
                                         int theModelNum)
   {
      return !isBusinessRulesModel(theIModelMethod, theModelNum)
         && !isMatrixModel(theIModelMethod, theModelNum)
         && !isAgeDataflowModel(theIModelMethod, theModelNum)
         && !isTransformationMappingModel(theIModelMethod, theModelNum);
   }

   /**
    * Returns whether <code>theModelNum</code> designates a business rules
    * model, judged by its original model type number.
    * 
    * @param theIModelMethod
    *           The method interface representing the method to which the model
    *           indicated by <code>theModelNum</code> belongs.
    * @param theModelNum
    *           The model number of the model whose type is checked.
    * @return <code>true</code> if type of model is a business rules model,
    *         <code>false</code> otherwise.
    */
   public static boolean isBusinessRulesModel(IModelMethod theIModelMethod,
                                              int theModelNum)
   {
      // Uses the original model type, so user-defined model types derived from these also count.
      final int theModelTypeNum = theIModelMethod.getOrgModelTypeNum(theModelNum);
      return 219 == theModelTypeNum
         || 215 == theModelTypeNum
         || 216 == theModelTypeNum
         || 222 == theModelTypeNum;
   }

   /**
    * Returns whether <code>theModelNum</code> designates a matrix model.
    * 
    * @param theIModelMethod
    *           The method interface representing the method to which the model
    *           indicated by <code>theModelNum</code> belongs.
    * @param theModelNum
    *           The model number of the model whose type is checked.
    * @return <code>true</code> if type of model is a matrix model,
    *         <code>false</code> otherwise.
    */
   public static boolean isMatrixModel(IModelMethod theIModelMethod, int theModelNum)
   {
      return theIModelMethod.isMatrixModel(theModelNum);
   }
   
   /**
    * Returns whether <code>theModelNum</code> designates an age dataflow
    * model.
    * 
    * @param theIModelMethod
    *           The method interface representing the method to which the model
    *           indicated by <code>theModelNum</code> belongs.
    * @param theModelNum
    *           The model number of the model whose type is checked.
    * @return <code>true</code> if type of model is an age dataflow model,
    *         <code>false</code> otherwise.
    */
   public static boolean isAgeDataflowModel(IModelMethod theIModelMethod,
                                            int theModelNum)
   {
      return theIModelMethod.isAgeDataflowModel(theModelNum);
   }

   /**
    * Returns whether <code>theModelNum</code> designates a transformation
    * mapping model.
    * 
    * @param theIModelMethod
    *           The method interface representing the method to which the model
    *           indicated by <code>theModelNum</code> belongs.
    * @param theModelNum
    *           The model number of the model whose type is checked.
    * @return <code>true</code> if type of model is a transformation mapping
    *         model, <code>false</code> otherwise.
    */
   public static boolean isTransformationMappingModel(IModelMethod theIModelMethod,
                                                      int theModelNum)
   {
      return theIModelMethod.isTransformationMappingModel(theModelNum);
   }

   /**
    * Shrinks smallSymbolDim, keeping its aspect ratio, until it fits largeSymbolDim along one side
    * only. That side is the height when largeSymbolDim is taller, otherwise the width, including
    * the square case. It never enlarges. For example, a large 100x200 and a small 80x400 give
    * scale 0.5, so 40x200. The other side is not compared and may still exceed.
    */
   public static Dimension resizeSymbol(Dimension largeSymbolDim, Dimension smallSymbolDim)
   {
      double newScale = 1.f;
      if (largeSymbolDim.width < largeSymbolDim.height)
      {
         if (smallSymbolDim.getHeight() > largeSymbolDim.getHeight())
            newScale = largeSymbolDim.getHeight() / smallSymbolDim.getHeight();
         
      }
      else
      {
         if (smallSymbolDim.getWidth() > largeSymbolDim.getWidth())
            newScale = largeSymbolDim.getWidth() / smallSymbolDim.getWidth();
      }
      
      final double newHeight = smallSymbolDim.getHeight() * newScale;
      final double newWidth = smallSymbolDim.getWidth() * newScale;
      // Both sides are truncated toward zero.
      return new Dimension((int)newWidth, (int)newHeight);
   }
   
   /**
    * @return Array containing attribute types that cause touching when
    * being changed or whose value may depend on whether other objects touch.
    */
   public static int[] getTouchAttributes()
   {
      // Returns the field itself, so changes by a caller are seen everywhere.
      return g_touchAttributes;
   }

   /**
    * 1290 is also feedback relevant in isFeedbackRelevant.
    */
   private final static int[] g_touchAttributes = new int []
   {
      1175,
      1009,
      1008,
      1290
   };
}
