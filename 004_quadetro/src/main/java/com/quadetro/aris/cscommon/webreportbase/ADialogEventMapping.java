/*
 * Maps dialog events to script handler function names and builds an XML properties document naming
 * which handlers a script defines. Seven generic mappings are checked by their exact function
 * name. Five control-specific ones are checked per dialog element by appending a suffix to the
 * element identifier, for example "btnOk" plus "_pressed". getEventHandlerList asks the
 * ICanCallScriptFunction whether each function exists, gathers the matching control ids per
 * mapping and serialises the result with Properties.storeToXML. Mappings are compared only by
 * property key, which is also the key written to the properties.
 */
package com.quadetro.aris.cscommon.webreportbase;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogElement;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

public class ADialogEventMapping
{
  private String m_sPropertyKey;
  private int m_action;
  private long m_subEventId;
  private String m_function;

  /**
   * Private, so the static constants below are the only instances; -1 as subEventId means there is
   * no sub-event.
   */
  private ADialogEventMapping(String sPropertyKey, int action, long subEventId, String sFunction)
  {
    m_sPropertyKey = sPropertyKey;
    m_action = action;
    m_subEventId = subEventId;
    m_function = sFunction;
  }

  /**
   * These three share action 50 and are told apart by sub-event ids 60, 61 and 62.
   */
  public static final ADialogEventMapping CAN_FINISH = new ADialogEventMapping("CAN_FINISH", 50, 60L, "canFinish");
  public static final ADialogEventMapping CAN_CHANGE_PAGE = new ADialogEventMapping("CAN_CHANGE_PAGE", 50, 61L, "canChangePage");
  public static final ADialogEventMapping IS_IN_VALID_STATE = new ADialogEventMapping("IS_IN_VALID_STATE", 50, 62L, "isInValidState");
  
  /**
   * OK and cancel both call onClose but carry actions 100 and 99.
   */
  public static final ADialogEventMapping ON_CLOSE_OK = new ADialogEventMapping("ON_CLOSE_OK", 100, -1L, "onClose");
  public static final ADialogEventMapping ON_CLOSE_CANCEL = new ADialogEventMapping("ON_CLOSE_CANCEL", 99, -1L, "onClose");
  public static final ADialogEventMapping ON_FUNCTION_KEY = new ADialogEventMapping("ON_FUNCTION_KEY", 6, -1L, "functionKeyPressed");
  public static final ADialogEventMapping ON_ACTIVATE_PAGE = new ADialogEventMapping("ON_ACTIVATE_PAGE", 51, -1L, "onActivatePage");
  /**
   * Names starting with an underscore are suffixes appended to a control identifier; pressed and
   * selection change share action 2.
   */
  public static final ADialogEventMapping ON_CTRL_PRESSED = new ADialogEventMapping("ON_CTRL_PRESSED", 2, -1L, "_pressed");
  public static final ADialogEventMapping ON_CTRL_SELCHANGED = new ADialogEventMapping("ON_CTRL_SELCHANGED", 2, -1L, "_selChanged");
  public static final ADialogEventMapping ON_CTRL_TEXTCHANGED = new ADialogEventMapping("ON_CTRL_TEXTCHANGED", 3, -1L, "_changed");
  public static final ADialogEventMapping ON_CTRL_FOCUSCHANGED = new ADialogEventMapping("ON_CTRL_FOCUSCHANGED", 4, -1L, "_focusChanged");
  public static final ADialogEventMapping ON_CTRL_DBLCLICKED = new ADialogEventMapping("ON_CTRL_DBLCLICKED", 7, -1L, "_dblClick");
  
  /**
   * Checked once per call by full function name; a handler that is found is reported with the
   * value ALL.
   */
  public static final ADialogEventMapping[] LIST_GENERIC =
  {
    CAN_FINISH,
    CAN_CHANGE_PAGE,
    IS_IN_VALID_STATE,
    ON_CLOSE_OK,
    ON_CLOSE_CANCEL,
    ON_ACTIVATE_PAGE,
    ON_FUNCTION_KEY
  };
  /**
   * getEventHandlerList tests each of these suffixes by name rather than looping over this array.
   */
  public static final ADialogEventMapping[] LIST_CTRL_SPECIFIC =
  {
    ON_CTRL_PRESSED,
    ON_CTRL_SELCHANGED,
    ON_CTRL_TEXTCHANGED,
    ON_CTRL_FOCUSCHANGED,
    ON_CTRL_DBLCLICKED
  };
  
  public String getHandlerFunctionName()
  {
    return m_function;
  }
  
  public String getPropertyKey()
  {
    return m_sPropertyKey;
  }
  
  public boolean hasSubEventId()
  {
    return m_subEventId != -1L;
  }
  
  public int getEventActionId()
  {
    return m_action;
  }
  
  public long getSubEventId()
  {
    return m_subEventId;
  }
  
  /**
   * Returns the properties XML as a UTF-8 string, or an empty string on IOException. Every element
   * in aDialogData must be an ADialogElement, since each one is cast.
   */
  public static String getEventHandlerList(ICanCallScriptFunction function, Object oCrntExecCtxt, IDialogData[] aDialogData)
  {
    Properties props = new Properties();
    
    //Decide first if certain generic event handler functions are there
    //and add according properties with the property key of the mapping objects
    for(ADialogEventMapping eventMap : LIST_GENERIC)
    {
      if(function.hasFunction(oCrntExecCtxt, eventMap.getHandlerFunctionName()))
        props.setProperty(eventMap.getPropertyKey(), "ALL");
    }
    
    //for each dialog element, check if certain event handler functions are there; if so
    //and if the corresponding eventMapping is known, add to corresponding hash as value
    //only the control id; this is done for all dialog data objects
    HashMap<ADialogEventMapping,HashSet<Integer>> mapControlIds = new HashMap<ADialogEventMapping,HashSet<Integer>>(); 
    for(IDialogData data : aDialogData)
    {
      for(IDialogElement elem : data.getDialogElements())
      {
        // Elements of control type 130 never get control-specific handlers.
        if(elem.getControlType() != 130)
        {
          String sFunctionPrefix = ((ADialogElement)elem).getIdentifier();
          // Elements with an empty identifier are skipped, because no prefixed function name can
          // be built for them.
          if(sFunctionPrefix.length() > 0)
          {
            // Focus change is checked for every remaining control type.
            if(function.hasFunction(oCrntExecCtxt, sFunctionPrefix + ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getHandlerFunctionName()))
            {
              // The set for each mapping is created on first use; a control id found twice across
              // dialogs is stored once.
              HashSet<Integer> controlIds = mapControlIds.get(ADialogEventMapping.ON_CTRL_FOCUSCHANGED);
              if(controlIds == null)
              {
                controlIds = new HashSet<Integer>();
                mapControlIds.put(ADialogEventMapping.ON_CTRL_FOCUSCHANGED, controlIds);
              }
              controlIds.add(elem.getDlgControlID());
            }
            
            // Only type 128 with this exact style is checked for a pressed handler; every other
            // element falls to the branch below.
            if(elem.getControlType() == 128 && elem.getStyle() == 1342242816)
            {
              if(function.hasFunction(oCrntExecCtxt, sFunctionPrefix + ADialogEventMapping.ON_CTRL_PRESSED.getHandlerFunctionName()))
              {
                HashSet<Integer> controlIds = mapControlIds.get(ADialogEventMapping.ON_CTRL_PRESSED);
                if(controlIds == null)
                {
                  controlIds = new HashSet<Integer>();
                  mapControlIds.put(ADialogEventMapping.ON_CTRL_PRESSED, controlIds);
                }
                controlIds.add(elem.getDlgControlID());
              }
            }
            else
            {
              // Text change is looked for only on types 129 and 133 and double click only on 131
              // and 134, while selection change is tested for every element reaching this branch.
              if((elem.getControlType() == 129 || elem.getControlType() == 133) &&
                 function.hasFunction(oCrntExecCtxt, sFunctionPrefix + ADialogEventMapping.ON_CTRL_TEXTCHANGED.getHandlerFunctionName()))
              {
                HashSet<Integer> controlIds = mapControlIds.get(ADialogEventMapping.ON_CTRL_TEXTCHANGED);
                if(controlIds == null)
                {
                  controlIds = new HashSet<Integer>();
                  mapControlIds.put(ADialogEventMapping.ON_CTRL_TEXTCHANGED, controlIds);
                }
                controlIds.add(elem.getDlgControlID());
              }
              if((elem.getControlType() == 131 || elem.getControlType() == 134) &&
                 function.hasFunction(oCrntExecCtxt, sFunctionPrefix + ADialogEventMapping.ON_CTRL_DBLCLICKED.getHandlerFunctionName()))
              {
                HashSet<Integer> controlIds = mapControlIds.get(ADialogEventMapping.ON_CTRL_DBLCLICKED);
                if(controlIds == null)
                {
                  controlIds = new HashSet<Integer>();
                  mapControlIds.put(ADialogEventMapping.ON_CTRL_DBLCLICKED, controlIds);
                }
                controlIds.add(elem.getDlgControlID());
              }
              if(function.hasFunction(oCrntExecCtxt, sFunctionPrefix + ADialogEventMapping.ON_CTRL_SELCHANGED.getHandlerFunctionName()))
              {
                HashSet<Integer> controlIds = mapControlIds.get(ADialogEventMapping.ON_CTRL_SELCHANGED);
                if(controlIds == null)
                {
                  controlIds = new HashSet<Integer>();
                  mapControlIds.put(ADialogEventMapping.ON_CTRL_SELCHANGED, controlIds);
                }
                controlIds.add(elem.getDlgControlID());
              }
            }
          }
        }
      }
    }
    
    // Each mapping with at least one control becomes a property listing its ids, each followed by
    // ';'. For example, ids 5 and 7 give "5;7;" or "7;5;", since HashSet order is not fixed.
    // Mappings with no handler found are absent.
    for(Map.Entry<ADialogEventMapping,HashSet<Integer>> entry : mapControlIds.entrySet())
    {
      StringBuilder builder = new StringBuilder();
      for(Integer iControlId : entry.getValue())
      {
        builder.append(iControlId);
        builder.append(';');
      }
      props.setProperty(entry.getKey().getPropertyKey(), builder.toString());
    }
    
    try
    {
      ByteArrayOutputStream oOut = new ByteArrayOutputStream();
      
      // Written with an empty comment and decoded with the same charset, so the returned string
      // matches the encoding declared in the XML.
      props.storeToXML(oOut, "", "UTF-8");
      return oOut.toString("UTF-8");
    }
    catch(IOException ex)
    {
      return "";
    }
  }
  
  @Override
  public int hashCode()
  {
    // Uses the property key alone, matching equals.
    return m_sPropertyKey.hashCode();
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Two mappings are equal when their keys match. A String equal to the key also counts as
    // equal, though String.equals does not return true in the other direction.
    if(o instanceof ADialogEventMapping)
      return m_sPropertyKey.equals(((ADialogEventMapping)o).m_sPropertyKey);
    return m_sPropertyKey.equals(o);
  }  
}
