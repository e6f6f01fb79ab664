/*
 * Turns a mapping model into an APatternMapping by treating every object occurrence without
 * outgoing connections as a mapping target and walking backwards along incoming connections to
 * build the source side. parseModelToMapping collects the targets, and parseMappingEntry sends
 * each target with exactly one incoming connection to identifier, conditional or plain attribute
 * parsing. A failure on one target is logged and that target is skipped, so the other entries are
 * still parsed. The recursive parseMappingElement turns type-378 objects into nested
 * AAttributeMappingEntry instances whose inputs are ordered by a sequence-number attribute on each
 * connection. The model field is set only by parseModelToMapping, so every other private method
 * relies on that call having run first.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.AAttributeElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.AConstantElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.APatternMapping;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IAttributeElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IConstantElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IPatternMapping;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.AAttributeMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional.AConditionCase;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional.AConditionalMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.AIdentifierEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.AIdentifierSegment;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.IIdentifierEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.IIdentifierSegment;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * One instance serves one pattern; the pattern name and the locale-specific bundle are fixed at
 * construction, while the model is replaced on each parseModelToMapping call.
 */
public class AAttributeMappingParser
{
  private ATransformationContext m_TransformationContext;
  /**
   * Null until parseModelToMapping assigns it; getAllTargetMappingObjects reads it directly.
   */
  private IModel m_MappingModel;
  /**
   * Used only to name the pattern in error messages.
   */
  private String m_sPatternName = "";
  /**
   * Resolved once in the constructor, although a few methods below fetch a bundle for the same GUI
   * locale again.
   */
  private IResourceBundle m_resBundle = null;
  
  public AAttributeMappingParser(ATransformationContext p_Context, String p_sPatternName)
  {
    m_TransformationContext = p_Context;
    // Messages use the GUI locale, while model attributes are read in the database language, so
    // the two languages can differ.
    m_resBundle = AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale());
    m_sPatternName = p_sPatternName;
  }

  
  /**
   * Times the parse, then parses each target independently; entries that throw or come back null
   * are left out, so the returned mapping can be empty or shorter than the target list, and its
   * order follows the model's object occurrence order.
   */
  public IPatternMapping parseModelToMapping(IModel p_MappingModel) throws AAOMException
  {    
    AMTTimerManager timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
    int timerId = timerManager.start(AMTTimerManager.TIMER_PARSE_ATTRIBUTE_MAPPING_MODEL);
    // Must be assigned before getAllTargetMappingObjects, which iterates this field.
    m_MappingModel = p_MappingModel;
    ArrayList<IMappingEntry> lMappingEntries = new ArrayList<IMappingEntry>();
    ArrayList<IObjOcc> aTargetObjects = getAllTargetMappingObjects();
    
    for(IObjOcc iTargetElement : aTargetObjects)
    {     
      try
      {
        IMappingEntry iMapEntry = parseMappingEntry(iTargetElement);
        if (iMapEntry != null)
        {
          lMappingEntries.add(iMapEntry);
        }
      }
      catch (AMTParserException pe)
      {
        // Parser exceptions already carry a formatted, localized message, so only that text is
        // logged, without the exception itself.
        m_TransformationContext.getLogger().logError(pe.getMessage());
      }  
      catch(Exception e)
      {
        // Any other failure, including an AAOMException or an index error while walking
        // connections, gets a composed message naming the pattern and the target's item name, and
        // the exception is passed along for detail.
        String sErrorMsg = ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_ATTRIBUTEMAPPING_BAD_MAPPING_ENTRY.ERR"), m_sPatternName);
        String sMapEntryPresentation = AParserHelper.getItemName(iTargetElement.getDefinition(),m_TransformationContext.getDbAccess().getLanguage());
        sErrorMsg += ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_ATTRIBUTEMAPPING_UNKNOWN.ERR"), sMapEntryPresentation);
    
        m_TransformationContext.getLogger().logError(sErrorMsg,e);
      }
    }
    // Logged at debug level; the timer only covers the loop when no exception escapes from target
    // collection.
    timerManager.stop(timerId, AMTTimerManager.LEVEL_DEBUG);
    
    return new APatternMapping(lMappingEntries);
  }

  
  /**
   * Accepts only targets with exactly one incoming connection; for zero or several it logs why and
   * returns null, which the caller drops. The identifier check runs first and throws when the
   * target lacks attribute 3504, so such a target fails before the conditional check is tried.
   */
  private IMappingEntry parseMappingEntry(IObjOcc p_oTargetObj) throws AAOMException, AMTParserException
  {
    IMappingEntry iMapEntry = null;
    
    ICxnOcc[] aIncomingCxns = p_oTargetObj.getIncomingCxns();
    
    if (aIncomingCxns.length == 1)
    {
      if (isIdentifierMapping(p_oTargetObj))
      {
        iMapEntry = parseIdentifierEntry(p_oTargetObj);
      }
      else if (isConditionalMapping(p_oTargetObj))
      {
        iMapEntry = parseConditionEntry(p_oTargetObj);
      }
      else
      {
        iMapEntry = parseAttributeMappingEntry(p_oTargetObj);
      }
    }
    else
    {
      // The message is the generic bad-entry text for the pattern followed by a space and the
      // specific reason for zero or for several connections.
      String sErrorMsg = ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_ATTRIBUTEMAPPING_BAD_MAPPING_ENTRY.ERR"), m_sPatternName);
      String sMapEntryPresentation = AParserHelper.getItemName(p_oTargetObj.getDefinition(),m_TransformationContext.getDbAccess().getLanguage());
      if (aIncomingCxns.length == 0)
      {
        sErrorMsg +=" " + ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_ATTRIBUTEMAPPING_NO_INCOMING_CXNS.ERR"), sMapEntryPresentation);
      }
      else
      {
        sErrorMsg +=" "+ ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_ATTRIBUTEMAPPING_MORE_INCOMING_CXNS.ERR"), sMapEntryPresentation);
      }
      
      m_TransformationContext.getLogger().logError(sErrorMsg);
    }
    
    return iMapEntry;
  } 

  
  /**
   * Identifier mapping.
   *
   * @throws AAOMException
   * @throws AMTParserException 
   */
  private IIdentifierEntry parseIdentifierEntry(IObjOcc p_oTargetObj) throws AAOMException, AMTParserException
  {
    // Only reached when isIdentifierMapping is true, so the type is 1 for OBJDEF_GUID or 2 for
    // MODEL_GUID and never -1 here.
    int nType = getIdentifierType(getAttributeIdentifier(p_oTargetObj));    
    boolean bReuseOnly = false;
    String sParentItem = getParentItemGUID(p_oTargetObj);
        
    // Index 0 is the only incoming connection, as parseMappingEntry has already checked the count.
    IObjOcc oFirstSource = p_oTargetObj.getIncomingCxns()[0].getSource();
    String sSourceCName = getNameWithFallback(oFirstSource);
    
    // A reuse marker is recognised either by symbol 1406 or by the name REUSE_ONLY; it only sets
    // the flag, and parsing continues from the object feeding the marker.
    if((oFirstSource.getSymbolNum()==1406) || (sSourceCName.compareTo("REUSE_ONLY")==0))
    {
      bReuseOnly = true;
      // Takes the marker's first incoming connection; if the marker has none, the array index
      // fails and the caller logs the generic bad-entry message.
      oFirstSource = oFirstSource.getIncomingCxns()[0].getSource();
      sSourceCName = getNameWithFallback(oFirstSource);
    }  
    
    ArrayList<IIdentifierSegment> aIdentifierSegments = null;
    // Concatenation is recognised by symbol 1356 or by name and yields segments ordered by
    // sequence number; any other source gives at most one segment.
    if ((oFirstSource.getSymbolNum()==1356) || (sSourceCName.compareTo("CONCATENATE")==0))
    {
      aIdentifierSegments = getCombinedIdentifier(oFirstSource);
    }  
    else
    {
      aIdentifierSegments = getSimpleIdentifier(oFirstSource);      
    }
    
    return new AIdentifierEntry(aIdentifierSegments, sParentItem, nType, bReuseOnly);   
  }

  private AConditionalMappingEntry parseConditionEntry(IObjOcc p_oTargetObj) throws AAOMException, AMTParserException
  {
    String sEntryType;
    // The target attribute is read first, so a target missing its identifier or parent attribute
    // fails before any case is parsed.
    IAttributeElement iTargetElement = generateMappingAttribute(p_oTargetObj);
    IObjOcc oConditionOperator = p_oTargetObj.getIncomingCxns()[0].getSource();
    
    String sTargetApiName = iTargetElement.getAttrApiName();
    // Decides what the condition writes: an API name such as AT_NAME, or one that is a GUID, gives
    // TYPE_ATTR_VALUE; anything else, for example a name without that prefix, gives TYPE_PROPERTY.
    if (sTargetApiName.startsWith("AT_") || AMethodHelper.isGUID( sTargetApiName))
    {
      sEntryType = "TYPE_ATTR_VALUE";
    }
    else
    {
      sEntryType = "TYPE_PROPERTY";
    }
      
    ArrayList lCompareValues = new ArrayList();
    
    // Each incoming connection of the condition object yields one case, whose source is the case's
    // value pattern.
    for (ICxnOcc oOutgoingCxn : oConditionOperator.getIncomingCxns())
    {
      IObjOcc oCompareValObject = oOutgoingCxn.getSource();
      // The compare text is attribute 25 of the connection entering the case object, read in the
      // database language with fallback and trimmed.
      String sCompareValue = getTextAttrWithFallback(oCompareValObject.getIncomingCxns()[0], 25);
      // The first character picks the comparator and is then always removed: "!abc" gives
      // NOT_EQUAL with "abc", ">10" gives GREATER_THEN with "10", and any other leading character
      // gives EQUALS and is stripped too.
      String sComparatorType = getComparatorType(sCompareValue.substring(0,1));
      sCompareValue = sCompareValue.substring(1);
      
      // The cast requires the parsed case object to be a simple mapping element; otherwise the
      // ClassCastException reaches the caller's generic handler.
      ISimpleMappingElement iComparePattern = (ISimpleMappingElement) parseMappingElement(oCompareValObject);
      lCompareValues.add(new AConditionCase(sCompareValue, sComparatorType, iComparePattern));
    }
    // The value being checked sits three steps back from the condition, reached through the first
    // case: that case object, its first source, then that object's first source. Every step uses
    // index 0, so each object on this chain needs at least one incoming connection.
    IObjOcc oCheckModel = oConditionOperator.getIncomingCxns()[0].getSource().getIncomingCxns()[0].getSource().getIncomingCxns()[0].getSource();
    ISimpleMappingElement iCheckPattern = (ISimpleMappingElement) parseMappingElement(oCheckModel);
    AConditionalMappingEntry iEntry = new AConditionalMappingEntry(lCompareValues, iTargetElement, iCheckPattern, sEntryType);
     
    return iEntry;
  }
  
  /**
   * The target is wrapped in a one-element list; the kind of source decides the operator text,
   * which is "NONE" for every single direct source.
   */
  private AAttributeMappingEntry parseAttributeMappingEntry(IObjOcc p_oTargetObj) throws AAOMException, AMTParserException
  {
    IAttributeElement iTargetElement = generateMappingAttribute(p_oTargetObj);
    ArrayList lTargetElements = new ArrayList();
    lTargetElements.add(iTargetElement);
    ArrayList lSourceElements = new ArrayList();
    IObjOcc oFirstSource = p_oTargetObj.getIncomingCxns()[0].getSource();
    int nSourceTypeNum = getTypeNum(oFirstSource);
    switch (nSourceTypeNum)
    {
      // Source is Operator
      case 378 :
      {
        String sOperatorName = getOperatorType(oFirstSource);
        TreeMap<Integer, IMappingElement> mapSourceElements = new TreeMap<Integer, IMappingElement>();
        ICxnOcc[] connections = oFirstSource.getIncomingCxns();
        for (ICxnOcc arisConnection : connections)
        {
          IObjOcc oSourceAttr = arisConnection.getSource();        
          IMappingElement iMappingElement = parseMappingElement(oSourceAttr);
          int sequenceNumber = -1;
          if(oFirstSource.getIncomingCxns().length>1)
          {
            // Collect Sequence numbers
            sequenceNumber = getSequenceNumber(arisConnection);            
          }
          // TreeMap keeps keys ascending, so inputs numbered 3, 1, 2 come out as 1, 2, 3; two
          // inputs with the same number, including two that both lack it and get -1, share a key
          // and the later one replaces the earlier.
          mapSourceElements.put(sequenceNumber, iMappingElement);
        }
        // now sort the elements   
        Iterator<Integer> iterator = mapSourceElements.keySet().iterator();
        
        while (iterator.hasNext() )
        {
          lSourceElements.add(mapSourceElements.get(iterator.next()));
        }
        return new AAttributeMappingEntry(lSourceElements, lTargetElements, sOperatorName);
      }
      case 377 :
      {
        // Type 377 yields an attribute element whose GUID comes from the source's parent-item
        // attribute.
        lSourceElements.add(generateMappingAttribute(oFirstSource));
        return new AAttributeMappingEntry(lSourceElements, lTargetElements,"NONE");
      }
      case 398 :
      {
        // Type 398 yields an attribute element with the NULL GUID, because it has no parent item.
        lSourceElements.add(generateMappingCtxInfo(oFirstSource));
        return new AAttributeMappingEntry(lSourceElements, lTargetElements,"NONE");
      }      
      case 379 :
      {
        // Type 379 yields a constant from the source's localized names.
        lSourceElements.add(generateMappingConstant(oFirstSource));
        return new AAttributeMappingEntry(lSourceElements, lTargetElements,"NONE");
      }
      default :
      {
        // Any other source type aborts this entry; the message carries this parser's toString and
        // the type number.
        throw new AMTParserException(ATextHelper.FormatString(m_resBundle.getString("SUBCOMPONENT_PARSER_INVALID_OBJECT_WITH_TYPENUM.ERR"), this.toString(), String.valueOf(nSourceTypeNum)));
      }
    }
  }

  /**
   * Compares the trimmed value of attribute 3504 exactly, so case or spelling differences are not
   * identifier mappings; a missing attribute throws instead of returning false.
   */
  private boolean isIdentifierMapping(IObjOcc p_oTargetElement) throws AAOMException, AMTParserException
  {
    String sAttrIdentifier = getAttributeIdentifier(p_oTargetElement);
    
    return (sAttrIdentifier.equals("OBJDEF_GUID") 
        || sAttrIdentifier.equals("MODEL_GUID"));
  }
  
  private boolean isConditionalMapping(IObjOcc p_oTargetElement) throws AAOMException
  {
    // Conditional only when the first source has type 378 and its trimmed name, in the database or
    // fallback language, is exactly CONDITION.
    boolean bConditional = false;
    
    ICxnOcc[] aIncomingCxns = p_oTargetElement.getIncomingCxns();
    if (aIncomingCxns.length > 0)
    {
      IObjOcc iSourceObject = aIncomingCxns[0].getSource();
      if (getTypeNum(iSourceObject) ==  378)
      {
        String description = getNameWithFallback(iSourceObject);
        if(description.equals("CONDITION"))
        {
          bConditional = true;
        }
      }
    }
    
    return bConditional;
  }

  private int getIdentifierType(String sAttrIdentifier)
  {
    if (sAttrIdentifier.equals("OBJDEF_GUID"))
    {
      return 1;
    }
    
    if (sAttrIdentifier.equals("MODEL_GUID"))
    {
      return 2;
    }
    
    return -1;
  }
  
  /**
   * With no incoming connection the object itself supplies the segment; with one, the object
   * feeding it does.
   */
  private ArrayList<IIdentifierSegment> getSimpleIdentifier(IObjOcc p_oSourceObj) throws AAOMException, AMTParserException
  {
    // more than one incoming connection yields no segment
    ArrayList<IIdentifierSegment> aIdentifier = new ArrayList<IIdentifierSegment>();

    if(p_oSourceObj.getIncomingCxns().length== 0)
    {  
      IIdentifierSegment iIdentifierSegment = getIdentifierSegment(p_oSourceObj);
      if (iIdentifierSegment != null)
      {
        aIdentifier.add(iIdentifierSegment);
      }
    }  
    else if(p_oSourceObj.getIncomingCxns().length== 1)
    {
      IIdentifierSegment iIdentifierSegment = getIdentifierSegment(p_oSourceObj.getIncomingCxns()[0].getSource());
      if (iIdentifierSegment != null)
      {
        aIdentifier.add(iIdentifierSegment);
      }
    }
    return aIdentifier;
  }
  
  /**
   * Returns an identifier segment.
   * 
   * @throws AAOMException
   * @throws AMTParserException
   */
  private IIdentifierSegment getIdentifierSegment(IObjOcc p_oSourceObj) throws AAOMException, AMTParserException
  {
    // Kinds for type-377 attributes: EXTERNAL_GUID gives the parent GUID as kind 3, OBJDEF_GUID or
    // MODEL_GUID give the parent GUID as kind 1, and any other identifier gives
    // "parent.identifier" as kind 4, e.g. parent "g1" with "AT_NAME" becomes "g1.AT_NAME".
    if (p_oSourceObj.getDefinition().getTypeNum() == 377)
    {
      String sAttrIdentifier = getAttributeIdentifier(p_oSourceObj);
      if (sAttrIdentifier.equals("EXTERNAL_GUID"))
      {
        return new AIdentifierSegment(getParentItemGUID(p_oSourceObj), 3);
      }
      else if (sAttrIdentifier.equals("OBJDEF_GUID")
          || (sAttrIdentifier.equals("MODEL_GUID")))
      {
        return new AIdentifierSegment(getParentItemGUID(p_oSourceObj), 1);      
      }
      else
      {
        return new AIdentifierSegment(getParentItemGUID(p_oSourceObj)+"."+sAttrIdentifier, 4);
      } 
    }
    else if (p_oSourceObj.getDefinition().getTypeNum() == 379)
    {
      String sConstantValue = getNameWithFallback(p_oSourceObj);
      return new AIdentifierSegment(sConstantValue, 2);
    }
    else
    {
      // Any other object type stops the whole identifier; the message names the pattern and the
      // offending object.
      String sErrorMessage = ATextHelper.FormatString(
          AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString("SUBCOMPONENT_PARSER_INVALID_IDENTIFICATOR_PART.ERR"),
          m_sPatternName, getNameWithFallback(p_oSourceObj));
      
      throw new AMTParserException(sErrorMessage);
    }
  }
  
  
  private ArrayList<IIdentifierSegment> getCombinedIdentifier(IObjOcc p_oSourceObj) throws AAOMException, AMTParserException
  {
    // Unlike the operator case, sequence numbers are read even for a single input, so a missing
    // number is logged and keyed as -1; equal numbers make the later segment replace the earlier
    // one.
    TreeMap<Integer, IIdentifierSegment> oSortedIdentifierSegments = new TreeMap<Integer, IIdentifierSegment>();
 
    for (ICxnOcc oIncomingCxn : p_oSourceObj.getIncomingCxns())
    {      
      int sequenceNumber = getSequenceNumber(oIncomingCxn);
      IIdentifierSegment iIdentifierSegment =  getIdentifierSegment(oIncomingCxn.getSource());
      if (iIdentifierSegment != null)
      {
        oSortedIdentifierSegments.put(sequenceNumber, iIdentifierSegment);
      }
    }
    
    ArrayList<IIdentifierSegment> sortedIdentifierSegments = new ArrayList<IIdentifierSegment>();
    
    // values() returns segments in ascending sequence order.
    sortedIdentifierSegments.addAll(oSortedIdentifierSegments.values());
    
    return sortedIdentifierSegments;
  }
     
  /**
   * Recursive counterpart of parseAttributeMappingEntry for inner objects; recursion goes back
   * along incoming connections until it reaches type 377, 398 or 379 objects, which have no
   * further inputs parsed.
   */
  private IMappingElement parseMappingElement(IObjOcc p_oMappingAttribute) throws AAOMException, AMTParserException
  {
    IMappingElement iMappingObject = null;
    switch(p_oMappingAttribute.getDefinition().getTypeNum())
    {
      case 378:
      {
        String sElementText = getOperatorType(p_oMappingAttribute);
        ICxnOcc[] aIncomingCxns = p_oMappingAttribute.getIncomingCxns();
        ArrayList lSourceElements = new ArrayList();
        TreeMap<Integer, IMappingElement> oSortedSources = new TreeMap<Integer, IMappingElement>();
        
        for (ICxnOcc oIncommingCxn : aIncomingCxns)
        {
          IMappingElement iSource = parseMappingElement(oIncommingCxn.getSource());
          int sequenceNumber = -1;
          // As in the top-level case, a lone input keeps key -1 and needs no sequence attribute.
          if(p_oMappingAttribute.getIncomingCxns().length>1)
          {
            sequenceNumber = getSequenceNumber(oIncommingCxn);
          }
          oSortedSources.put(sequenceNumber, iSource);
        }
        
        // now sort the elements
        Iterator<Integer> iterator = oSortedSources.keySet().iterator();
        
        while (iterator.hasNext() )
        {
          lSourceElements.add(oSortedSources.get(iterator.next()));
        }
        // An empty target list marks this as a nested operator whose result feeds its parent
        // rather than a model attribute.
        iMappingObject = new AAttributeMappingEntry(lSourceElements, new ArrayList(), sElementText);
      }
      break;
      case 377 :
      {
        iMappingObject = generateMappingAttribute(p_oMappingAttribute);
      }
      break;
      case 398 :
      {
        iMappingObject = generateMappingCtxInfo(p_oMappingAttribute);
      }
      break;      
      case 379 :
      {
        iMappingObject = generateMappingConstant(p_oMappingAttribute);
      }
      break;
      default :
      {
        throw new AMTParserException(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString("SUBCOMPONENT_PARSER_INVALID_OBJECT_TYPE.ERR"),String.valueOf(p_oMappingAttribute.getDefinition().getTypeNum())));
      }
    }

    return iMappingObject;
  }
  
  private String getComparatorType(String sCompartor)
  {
    // Only the single leading character passed in is compared; anything other than the three
    // symbols means equality.
    if (sCompartor.equals(">"))
    {
      return "GREATER_THEN";
    }
    else if (sCompartor.equals("<"))
    {
      return "SMALLER_THEN";
    }
    else if (sCompartor.equals("!"))
    {
      return "NOT_EQUAL";
    }
    else
    {
      return "EQUALS";
    }
  }

  /**
   * Any object with no outgoing connection counts as a target, including isolated objects, which
   * parseMappingEntry then reports for having no incoming connection.
   */
  private ArrayList<IObjOcc> getAllTargetMappingObjects()
  {
    ArrayList<IObjOcc> oTargetElements = new ArrayList<IObjOcc>();
    for(IObjOcc oMappingObject : m_MappingModel.getObjOccs())
    {
      if(AParserHelper.getOutgoingConnections(oMappingObject).size()==0)
      {
        oTargetElements.add(oMappingObject);
      }
    }
    return oTargetElements;
  }

  private IAttributeElement generateMappingAttribute(IObjOcc p_oMappingAttribute) throws AAOMException, AMTParserException 
  {
    // The parent GUID text is read before the identifier, so an object missing both reports the
    // missing parent first.
    String sMappingTargetParentGUID = getParentItemGUID(p_oMappingAttribute);
    String sAttributeApiName = getAttributeIdentifier(p_oMappingAttribute);
    return new AAttributeElement(sAttributeApiName, AServerRuntime.theInstance().getGUIDFactory().createGUID(sMappingTargetParentGUID));
  }

  private IAttributeElement generateMappingCtxInfo(IObjOcc p_oMappingAttribute) throws AAOMException, AMTParserException 
  {
    String sAttributeApiName = getAttributeIdentifier(p_oMappingAttribute);
    return new AAttributeElement(sAttributeApiName, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
  }
  
  /**
   * Keeps the names in all languages and picks the current database language as the value; unlike
   * getNameWithFallback there is no fallback language, so a missing name gives an empty string.
   */
  private IConstantElement generateMappingConstant(IObjOcc p_oMappingAttribute) throws AAOMException
  {
    ALocalizedAttribute oMapping = getNameMapForObjOcc(p_oMappingAttribute);    
    String sValue = oMapping.getValue(m_TransformationContext.getDbAccess().getLanguage().getLocaleID());
    if (sValue == null)
    {
      sValue = "";
    }
    return new AConstantElement(oMapping, sValue);
  }
  
  private void logError(String sErrorKey, String[] oArguments)
  {
    // Arguments are substituted only when at least one is given; otherwise the raw bundle text is
    // logged.
    IResourceBundle resBundle = AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale());
    
    String sErrorMsg = "";
    
    if ((oArguments == null) || (oArguments.length == 0))
    {
      sErrorMsg = resBundle.getString(sErrorKey);
    }
    else if (oArguments.length > 0)
    {
      sErrorMsg = ATextHelper.FormatString(resBundle.getString(sErrorKey), oArguments);
    }
    
    m_TransformationContext.getLogger().logError(sErrorMsg);
  }
   
  private int getTypeNum(IConnectableOcc p_oObject)
  {
    return p_oObject.getDefinition().getTypeNum();
  }
  
  private String getNameWithFallback(IObjOcc p_oObject) throws AAOMException
  {
    return getTextAttrWithFallback(p_oObject, 1);
  }
  
  /**
   * Reads the text attribute in the database language, then in the fallback language, and trims
   * it; if both are missing the result is an empty string, so name comparisons simply fail rather
   * than throw.
   */
  private String getTextAttrWithFallback(IConnectableOcc p_oObject, int nAttributeType) throws AAOMException
  {
    IAttrDef attr = p_oObject.getDefinition().getAttr(nAttributeType, m_TransformationContext.getDbAccess().getLanguage());
    if (attr == null)
    {
      attr = p_oObject.getDefinition().getAttr(nAttributeType, m_TransformationContext.getDbAccess().getFallbackLanguage());
    }
    return (attr != null) ? ((IAttrTextDef) attr).getText().trim() : "";
  }
  
  private ALocalizedAttribute getNameMapForObjOcc(IConnectableOcc p_oObject) throws AAOMException
  {
    // Collects every type-1 attribute across all languages, keyed by locale ID, without trimming.
    ALocalizedAttribute oMap = new ALocalizedAttribute();
    IAttrDef[] oAttributes = p_oObject.getDefinition().getAttrs();     
    for(IAttrDef oAttributeDef : oAttributes)
    {
      if(oAttributeDef.getTypeNum() == 1)
      {
        String sName = ((IAttrTextDef)oAttributeDef).getText();
        oMap.setValue(oAttributeDef.getLanguage().getLocaleID(), sName);
      }
    }
    return oMap;
  }
   

  /**
   * Reads the sequence number only in the database language; when it is absent the error names the
   * model, the attribute type, and the source and target items, and -1 is returned so sorting can
   * still proceed.
   */
  private int getSequenceNumber(ICxnOcc p_oIncomingCxn) throws AAOMException 
  {
    IAttrDef attr = p_oIncomingCxn.getDefinition().getAttr(3520, m_TransformationContext.getDbAccess().getLanguage());
    
    if (attr != null)
    {
      return ((IAttrLongDef) attr).getValue();
    }
    else 
    {      
      logError("SUBCOMPONENT_PARSER_MISSING_SEQUENCE_NUMBER.ERR",
          new String[] { AParserHelper.getItemName(p_oIncomingCxn.getModel(),m_TransformationContext.getDbAccess().getLanguage()),
                         m_TransformationContext.getEntireMethod().getIAttributeMethod().getAttrTypeName(3520),
                         AParserHelper.getItemName(p_oIncomingCxn.getSource().getDefinition(),m_TransformationContext.getDbAccess().getLanguage()),
                         AParserHelper.getItemName(p_oIncomingCxn.getTarget().getDefinition(),m_TransformationContext.getDbAccess().getLanguage())});
    }
    return -1;
  }

  private String getAttributeIdentifier(IObjOcc p_oAttribute) throws AAOMException, AMTParserException
  {
    // The identifier must exist in the database language; there is no fallback, and its absence
    // aborts the current entry.
    IAttrDef attr = p_oAttribute.getDefinition().getAttr(3504, m_TransformationContext.getDbAccess().getLanguage());
    if (attr != null)
    {
      return ((IAttrTextDef) attr).getText().trim();
    }
    else
    {
      String sErrorMessage = m_resBundle.formatString("PARSER_ERROR_ATTRIBUTEMAPPING_BAD_ID.ERR", new String[]{m_sPatternName, getNameWithFallback(p_oAttribute)});
      throw new AMTParserException(sErrorMessage);
    }
  }

  private String getParentItemGUID(IObjOcc p_oAttribute) throws AAOMException, AMTParserException
  {
    // Same rule as getAttributeIdentifier, for attribute 3516, which supplies the parent item
    // GUID.
    IAttrDef attr = p_oAttribute.getDefinition().getAttr(3516, m_TransformationContext.getDbAccess().getLanguage());
    if (attr != null)
    {
      return ((IAttrTextDef) attr).getText().trim();
    }
    else
    {
      String sErrorMessage = m_resBundle.formatString("PARSER_ERROR_ATTRIBUTEMAPPING_BAD_PARENT.ERR", new String[]{m_sPatternName, getNameWithFallback(p_oAttribute)});
      throw new AMTParserException(sErrorMessage);
    }
  }

  private String getOperatorType(IObjOcc p_oOperator) throws AAOMException, AMTParserException 
  {
    // Identify the operator from the symbol number, otherwise from its name
      if (p_oOperator.getSymbolNum() == 1406)
      {
        return "REUSE_ONLY";
      }
      else if (p_oOperator.getSymbolNum() == 1356)
      {
        return "CONCATENATE";
      }
      else if (p_oOperator.getSymbolNum() == 1407)
      {
        return "NCNAME_NONCOMPLIANT_2_UNDERSCORE";
      }
      else if (p_oOperator.getSymbolNum() == 1366)
      {
        // Symbol 1366 uses the object's name as the operator text unchanged, even when it is
        // empty.
        return getNameWithFallback(p_oOperator);
      }
      else if (p_oOperator.getSymbolNum()== 1441)
      {      
        // Symbol 1441 needs a text attribute 3829; a formula "a+b" yields "MATHa+b", and without
        // it the entry fails.
        IAttrDef attr = p_oOperator.getDefinition().getAttr(3829, m_TransformationContext.getDbAccess().getLanguage());
        if (attr != null && attr instanceof IAttrTextDef)
        {
          return "MATH"+((IAttrTextDef)attr).getText();
        }
        else
        {
          String sError = m_resBundle.formatString("PARSER_WARNING_ATTRIBUTEMAPPING_MISSING_FORMULA.WRG", new String[]{m_sPatternName, getNameWithFallback(p_oOperator)});
          throw new AMTParserException(sError);
        }
      }
      else
      {
        // For other symbols the name decides; the three known names map to themselves.
        String sElementText = getNameWithFallback(p_oOperator);
              
        if (sElementText.length()>0)
        {
          if (sElementText.equals("REUSE_ONLY"))
          {
            return "REUSE_ONLY";
          }
          else if (sElementText.equals("CONCATENATE"))
          {
            return "CONCATENATE";
          }
          else if (sElementText.equals("NCNAME_NONCOMPLIANT_2_UNDERSCORE"))
          {
            return "NCNAME_NONCOMPLIANT_2_UNDERSCORE";
          }
          else if (sElementText.equals("MATH"))
          {
            // A MATH name without a text formula attribute does not throw here; it falls through
            // and returns plain "MATH".
            IAttrDef attr = p_oOperator.getDefinition().getAttr(3829, m_TransformationContext.getDbAccess().getLanguage());
            if (attr != null && attr instanceof IAttrTextDef)
            {
              return "MATH"+((IAttrTextDef)attr).getText();
            }
          }
          
          return sElementText;
        }
        
        // An object whose name is empty in both languages is treated as a concatenation.
        return "CONCATENATE";
      }
  }
}
