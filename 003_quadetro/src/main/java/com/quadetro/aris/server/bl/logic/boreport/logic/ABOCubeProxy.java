package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeHelper;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOCube;
import com.quadetro.aris.server.bl.logic.boreport.AAccessRightHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 *<p>Kapselt alle Nutzungen der Cube im Zusammenhang mit dem Bericht in eigenen Methoden mit
 *  dem eigenen Datentyp und ohne Notwendigkeit der Beachtung vor formalen Beziehungen der Stucturen
 *  zueinander (DimensionenListe, SubjectEintrag,...).
 *  Dieses bezieht sich explizit auch auf die aktuellen Kompromisse (siehe gesonderte Kommentierungen)
 *  im Bezug auf formale Cube Struktur (jede Dimension hat Zugriffsschutzeinstellungen) und der Aufbau im Bericht
 *  (Dimensionen am Content).
 * </p>
 */
public class ABOCubeProxy
{
  /**
   * Every cube read and write in this class goes through this one ABOCube, which is built for the
   * session given to the constructor.
   */
  private ABOCube m_cube;
  /**
   * This is used only to log permission errors, so the caller can read the last error after a
   * method returns false, null or "".
   */
  private ABORoot m_aboRoot;

  private long m_iDbSessionId;

  private static final String FALSE = "false";
  private static final String TRUE = "true";

  public ABOCubeProxy(long iDbSessionId, ABORoot aboRoot) throws ServerException
  {
    m_aboRoot = aboRoot;
    // The cube is built from the constructor argument, not the field, because m_iDbSessionId is
    // only assigned on the next line.
    m_cube = new ABOCube(getCubeComponent(iDbSessionId), iDbSessionId, getLocale(iDbSessionId));
    this.m_iDbSessionId = iDbSessionId;
  }

  /**
   * This looks up the "BOCUBE" component through the session on every call; the component is not
   * stored.
   */
  private static IBOCubeBI getCubeComponent(long iDbSessionId) throws ServerException
  {
    return IBOCubeHelper.narrow(getWebComponent(iDbSessionId, "BOCUBE"));
  }

  private static IArisComponentBI getWebComponent(long iDbSessionId, String componentName) throws ServerException
  {
    return getSession(iDbSessionId).getArisComponent(componentName);
  }

  private static com.quadetro.aris.server.bl.logic.aris.ASession getSession(long iDbSessionId)
  {
    return ADbSession.getDbSession(iDbSessionId).getSession();
  }

  protected String getDBName()
  {
    return ADbSession.getDbSession(m_iDbSessionId).getArisDbName();
  }

  /**
   * Persists a single node. Any exception is rethrown unchecked, so callers can tell that the save
   * failed.
   */
  private void saveRatioNode(VBORatioNode node)
  {
    try
    {
      VBORatioNode[] nodes = new VBORatioNode[1];
      nodes[0] = node;
      getCubeComponent(m_iDbSessionId).saveRatioNodeValues(m_iDbSessionId, nodes);
    }
    catch(Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns only simple nodes. A complex node gives null, which makes the SetValue methods return
   * false.
   */
  private IBORatioNode getNodeToSet(ABOReportObject dimension, ABOKPI kpi, ABOReportObject subject)
  {
    // Each coordinate list holds one id, so element 0 is the only node requested.
    IBORatioNode n = (IBORatioNode) m_cube.getRatioNodes(singletonList(dimension), singletonList(kpi), singletonList(subject)).get(0);
    if (null != n && !n.isComplex())
      return n;
    else
      return null;
  }
  
  /**
   * This wraps one object's OID as a node id. Despite the parameter name, it is also used for KPIs
   * and subjects.
   */
  private static List singletonList(ABOReportObject dimension)
  {
	return Collections.singletonList(createVNodeId(dimension));
  }
	  
  private static List createNodeIdList(ABOReportObject[] list)
  {
    List l = new ArrayList(list.length);
    for(int i = 0; i < list.length; ++i)
      l.add(createVNodeId(list[i]));
    return l;
  }

  /**
   * Node ids are built from the report object's OID only.
   */
  private static VNodeIdImpl createVNodeId(ABOReportObject ref)
  {
    return new VNodeIdImpl(ref.getOID());
  }

  /**
   * Returns the <code>Locale</code> for the user logged in to the session.
   * @param iDbSessionId 
   * 
   * @return Locale
   */
  public static Locale getLocale(long iDbSessionId)
  {
    return getSession(iDbSessionId).getLocale();
  }

  /**
   * Cache the ratio data for all nodes that could be created from the given lists of dimension, measure and
   * subject nodes.
   * 
   * @param dimensionList
   *          The list of all used dimension object (including the hierarchy if any). Cannot be
   *          <code>null</code>.
   * @param measureList
   *          The list of all used KPI objects. Cannot be <code>null</code>.
   * @param subjectList
   *          The list of all used subject object (including the hierarchy if any). Cannot be
   *          <code>null</code>.
   */
  public void cacheCubeData(ABODimensionList dimensionList, ABOKPI[] measureList, ABOSubjectList subjectList)
  {
    // caches the ratio nodes by just getting the values from the server
    List dimensionIdList = createNodeIdList(dimensionList.toArray());
    List measureIdList = createNodeIdList(measureList);
    List subjectIdList = createNodeIdList(subjectList.toArray());

    m_cube.getRatioNodes(dimensionIdList, measureIdList, subjectIdList);
  }

  /**
   * Returns the value for the given cube coordinates as string.
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * 
   * @return a string representation of the value for the requested coordinates or en empty string if the node
   *         has no stored value.
   */
  public String getValue(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
  {
    try
    {
      IBORatioNode n = getNodeData(dimension, measure, subject);
      // A missing node, missing read permission or non-dimension/non-subject coordinates all give
      // "". Only an exception gives "{error}", so callers can tell the two cases apart.
      if(null == n)
        return "";

      return n.toString();
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return "{error}";
    }
  }

  /**
   * Returns the raw numeric value for the given cube coordinates as string.
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * 
   * @return a string representation of the raw numeric value for the requested coordinates. If the reqested node
   *         cannot be loaded or the value is not defined an empty string is returned.
   */
  public String getRawValue(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
  {
    try
    {
      IBORatioNode n = getNodeData(dimension, measure, subject);
      if(null == n)
        return "";
      else if(!n.isNumericType())
        return n.toString();
      else
      {
        try
        {
          // The raw numeric value can throw ABOCannotCalculateException; this is caught just below
          // and reported as "".
          return n.getRawNumericValue().toString();
        }
        catch(ABOCannotCalculateException e)
        {
          /* if the value was not calculated the node has no value */
          return "";
        }
      }
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return "{error}";
    }
  }

  /**
   * Returns the color for the given cube coordinates.
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * 
   * @return a Color object for the requested coordinates or <code>null</code> if the node has no
   *         stored value.
   */
  public Color getColor(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
  {
    try
    {
      IBORatioNode n = getNodeData(dimension, measure, subject);
      if(null == n)
        return null;
      // The cast cannot fail here, because getNodeData already returned null for any subject that
      // is not an ABOSubject.
      ITreeSubject sb = ((ABOSubject) subject).getSubject();
      // The subject's OID is passed again as the node id that the colour is evaluated for; a null
      // OID gives a null id.
      return ((ABOAbstractRatioNode) n).getColor(createNodeId(sb.getOID()), false);
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return null;
    }
  }

  /**
   * Returns if the given cube coordinates has a message.
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * 
   */
  public boolean isMessage(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
  {
    try
    {
      IBORatioNode n = getNodeData(dimension, measure, subject);
      if(null == n)
        return false;
      ITreeSubject sb = ((ABOSubject) subject).getSubject();
      // Any error while checking is reported as false, the same result as having no message.
      return ((ABOAbstractRatioNode) n).isMessage(createNodeId(sb.getOID()), false);
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Returns the cockpit color for the given cube coordinates.
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * 
   * @return a Color constant of the requested coordinates or -1 if the node
   *         has no stored value or an error occurred.
   */
  public int getCockpitColor(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
  {
    try
    {
      IBORatioNode n = getNodeData(dimension, measure, subject);
      if(null == n)
        return -1;
      ITreeSubject sb = ((ABOSubject) subject).getSubject();
      // -1 covers both a missing node and an exception, so callers cannot tell them apart.
      return ((ABOAbstractRatioNode) n).getCockpitColor(createNodeId(sb.getOID()), false);
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return -1;
    }
  }

  /**
   * Reads one cell after checking read permission on the sheet, KPI and subject together. Without
   * permission it records the error on m_aboRoot and returns null rather than throwing.
   */
  private IBORatioNode getNodeData(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject)
      throws AULException
  {
    // Only ABODimension and ABOSubject carry the sheet and subject needed for the permission
    // check; any other report object gives null.
    if(!(dimension instanceof ABODimension) || !(subject instanceof ABOSubject))
      return null;

    ISheet s = ((ABODimension) dimension).getSheet();
    ITreeSubject sb = ((ABOSubject) subject).getSubject();

    if(!AAccessRightHelper.hasRight2Read(s, measure.getKpi(), sb))
    {
      ServerException e = AWebExceptionFactory.createServerException(
          40308, "PERMISSION.NoReadPermission.STR", false);
      m_aboRoot.logLastError(e.m_sErrorMessage);
      return null;
    }
    return (IBORatioNode) m_cube.getRatioNodes(singletonList(dimension), singletonList(measure),
        singletonList(subject)).get(0);
  }

  /**
   * Returns null for a null OID instead of wrapping it.
   */
  private static com.quadetro.aris.cltech.common.core.webactionobject.VNodeId createNodeId(IOID ref)
  {
    if(null != ref)
      return new VNodeIdImpl(ref);
    else
      return null;
  }

  /**
   * Sets a string value for the given cube coordinates. This is restricted to
   * simple nodes!
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * @param value
   *          The new value to set. The value has to be compatiple with the value type of the measure
   *          (string,boolean,numeric without timeframe).
   * @param recalculate
   *          True if all nodes depending on the given node should be updated (synchronously).
   * 
   * @return True if the value was set. False if the coordinates are invalid, the write permission is missing
   *         or the node cannot take a value of this type.
   */
  public boolean SetValue(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject, String value, boolean recalculate)
  {
    try
    {
      if(!(dimension instanceof ABODimension) || !(subject instanceof ABOSubject))
        return false;
      ISheet s = ((ABODimension) dimension).getSheet();
      ITreeSubject sb = ((ABOSubject) subject).getSubject();

      if(!AAccessRightHelper.hasRight2Write(s, measure.getKpi(), sb))
      {
        ServerException e = AWebExceptionFactory.createServerException(
            40208, "PERMISSION.NoWritePermission.STR", false);
        m_aboRoot.logLastError(e.m_sErrorMessage);
        return false;
      }
      // The permission check comes before the node lookup, so a denied write never loads or
      // changes the node.
      IBORatioNode n = getNodeToSet(dimension, measure, subject);
      if(null == n)
        return false;
      else if(!n.isString())
        return false;

      // Both the transport value in m_sValue and the node's own value are set. saveRatioNode sends
      // only getRatioNode(), so leaving out the first assignment would persist the old value.
      n.getRatioNode().m_sValue = value;
      n.setStringValue(value);

      // The save comes before recalculation, so depending nodes are updated after the new value
      // has been sent. A failed save is logged and returns false.
      saveRatioNode(n.getRatioNode());
      if(recalculate)
        n.updateDependingNodes();

      return true;
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Sets a boolean value for the given cube coordinates. This is restricted to
   * simple nodes!
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * @param value
   *          The new value to set. The value has to be compatiple with the value type of the measure
   *          (string,boolean,numeric without timeframe).
   * @param recalculate
   *          True if all nodes depending on the given node should be updated (synchronously).
   * 
   * @return True if the value was set. False if the coordinates are invalid, the write permission is missing
   *         or the node cannot take a value of this type.
   */
  public boolean SetValue(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject, boolean value, boolean recalculate)
  {
    try
    {
      if(!(dimension instanceof ABODimension) || !(subject instanceof ABOSubject))
        return false;
      ISheet s = ((ABODimension) dimension).getSheet();
      ITreeSubject sb = ((ABOSubject) subject).getSubject();

      if(!AAccessRightHelper.hasRight2Write(s, measure.getKpi(), sb))
      {
        ServerException e = AWebExceptionFactory.createServerException(
            40208, "PERMISSION.NoWritePermission.STR", false);
        m_aboRoot.logLastError(e.m_sErrorMessage);
        return false;
      }
      IBORatioNode n = getNodeToSet(dimension, measure, subject);
      if(null == n)
        return false;
      else if(!n.isBoolean())
        return false;

      // Booleans are stored as the strings "true" and "false".
      n.getRatioNode().m_sValue = value ? TRUE : FALSE;
      n.setBooleanValue(value);

      saveRatioNode(n.getRatioNode());
      if(recalculate)
        n.updateDependingNodes();

      return true;
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Sets a numeric value for the given cube coordinates. This is restricted to
   * simple nodes!
   * 
   * @param dimension
   *          The dimension part of the node coordinates. Cannot be <code>null</code>.
   * @param measure
   *          The measure part of the node coordinates. Cannot be <code>null</code>.
   * @param subject
   *          The subject part of the node coordinates. Cannot be <code>null</code>.
   * @param value
   *        The new value to set. The value has to be compatiple with the value type of the measure
   *        (string,boolean,numeric without timeframe).
   * @param recalculate
   *        True if all nodes depending on the given node should be updated (synchronously).
   * 
   * @return True if the value was set. False if the coordinates are invalid, the write permission is missing
   *         or the node cannot take a value of this type.
   */
  public boolean SetValue(ABOReportObject dimension, ABOKPI measure, ABOReportObject subject, double value, boolean recalculate)
  {
    try
    {
      if(!(dimension instanceof ABODimension) || !(subject instanceof ABOSubject))
        return false;

      ISheet s = ((ABODimension) dimension).getSheet();
      ITreeSubject sb = ((ABOSubject) subject).getSubject();

      if(!AAccessRightHelper.hasRight2Write(s, measure.getKpi(), sb))
      {
        ServerException e = AWebExceptionFactory.createServerException(
            40208, "PERMISSION.NoWritePermission.STR", false);
        m_aboRoot.logLastError(e.m_sErrorMessage);
        return false;
      }
      IBORatioNode n = getNodeToSet(dimension, measure, subject);
      if(null == n)
        return false;
      else if(!n.isNumericType())
        return false;

      // Both the stored string and the node value come from this one ABODecimal, so they always
      // match.
      ABODecimal v = new ABODecimal(value);

      n.getRatioNode().m_sValue = v.toString();
      n.setNumericValue(v);

      saveRatioNode(n.getRatioNode());
      if(recalculate)
        n.updateDependingNodes();

      return true;
    }
    catch(Exception e)
    {
      ADebug.printStackTrace(e);
      return false;
    }
  }
}
