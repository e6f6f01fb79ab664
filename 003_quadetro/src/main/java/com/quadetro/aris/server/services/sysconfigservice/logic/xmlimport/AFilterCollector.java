package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.AString2IntArray;
import com.quadetro.aris.server.services.sysconfigservice.util.AString2Ints;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Collector für Filter<br>
 * Der Sinn des Objektes ist es, das eingelesene XML-Objekt zu speichern, um einen besseren Zugriff darauf zu haben.
 * Hier werden auch mögliche Fehler abgefangen.
 */
final class AFilterCollector extends AAbstractCollector implements IImExportTags
{
  /**
   * Filled step by step; the list fields below are moved into its arrays only by getFilter.
   */
  AFilter m_Data;

  private ArrayList<AAttr> m_lstAttibutes = new ArrayList<AAttr>();
  private ArrayList<AAttr> m_lstNCAttibutes = new ArrayList<AAttr>();
  private ArrayList<ACxn> m_lstCxnOccs = new ArrayList<ACxn>();
  private ArrayList<Integer> m_lstModels = new ArrayList<Integer>();
  private ArrayList<Integer> m_lstObjs = new ArrayList<Integer>();
  private ArrayList<Integer> m_lstCxnDefs = new ArrayList<Integer>();
  private ArrayList<AAssignModelToSymbol> m_lstModelSymbols  = new ArrayList<AAssignModelToSymbol>();
  private ArrayList<AAssignment> m_lstAssigns = new ArrayList<AAssignment>();
  /**
   * User attribute numbers, each held once; filled by addRenamedFreeAttribute and addAttributs and
   * not cleared by getFilter.
   */
  private ArrayList<Integer> m_UserDefinedFreeAttribute = new ArrayList<Integer>();

  /**
   * Initialisierung des Filterobjekts
   */
  AFilterCollector( ContentHandler handler )
  {
    super( handler );
    m_Data = new AFilter();
  }

  /**
   * Das Setzen der internen ID
   * @param GUID Interne ID
   */
  void setGuid( IGUID GUID )
  {
    m_Data.m_Guid = GUID;
  }

  /**
   *  Setzen des Informationsarry´s
   */
  void setInfo( ABaseInfo[] arrInfo )
  {
    m_Data.m_lstInfo = arrInfo;
  }

  /**
   * Setzen des Vollmethoden-Indikators
   * @param isFullMethod Wert des Vollmethoden-Indikators
   */
  void setbFullMethod( boolean isFullMethod )
  {
    m_Data.m_bIsFullMethod = isFullMethod;
  }

  /**
   * Setzen des eindeutigen Schlüssels
   * @param sAttr Attribute mit Schlüssel
   */
  void setKey( Attributes sAttr )
  {
    String sKey = sAttr.getValue( "Key" );
    // A missing Key is stored as an empty string, never null.
    sKey = ( sKey == null ) ? "" : sKey;
    m_Data.m_sKey = sKey;
  }

  /**
   * Das auslesen des Filtertyps
   * @throws ASysConfigXMLImportException
   */
  void setFilerType( Attributes sAttr )
      throws ASysConfigXMLImportException
  {
    String sGroupID = sAttr.getValue( "FilterType" );

    // Case-sensitive: "method" gives 0, "evaluation" gives 1; a missing or any other value aborts
    // the import, because throwException always throws.
    if( sGroupID == null )
      throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "FilterType" );
    else
    if( sGroupID.equals( "method" ) )
      m_Data.m_shGroupId = 0;
    else
    if( sGroupID.equals( "evaluation" ) )
      m_Data.m_shGroupId = 1;
    else
      throwException( "ID_IMPORT_NO_VALID_FILTERTYPE_FOUND.ERR", sGroupID );
  }

  /**
   * Per Context soll ein Filter, für ein Modell einer Methode auf seinen Schlüssel zugewiesen werden
   * @throws ASysConfigXMLImportException
   * @param context AFilterContext
   */
  void addModelTypeNum( AFilterContext context )
      throws ASysConfigXMLImportException
  {
    // Only context kind 10005 is accepted, otherwise the 'Model' context error is raised; an item
    // type of -1 is treated as incomplete.
    if( context.getContextItemKind() == 10005 )
    {
      // prüfen ob die Information vollständig ist
      if( context.getContextItemType() != -1 )
      {
        // No duplicate check here; the same model type can be added more than once.
        m_lstModels.add( new Integer( context.getContextItemType() ) );
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Model'" );
    }
  }

  /**
   * Symbole hinzufügen, neuer Algorithmus:String -> Int-Array
   * @param sSymbols String mit Symbole
   * @param context AFilterContext mit Kontext
   * @throws ASysConfigXMLImportException
   */
  public void addSymbols( String sSymbols, AFilterContext context )
      throws ASysConfigXMLImportException
  {
    if( context.getContextItemKind() == 10005 )
    {
      // prüfen ob die Information vollständig ist
      if( context.getContextItemType() != -1 )
      {
        // The string is read in groups of two values; each group becomes one symbol entry for the
        // context's model type.
        AString2IntArray converter = new AString2IntArray( sSymbols, 2 );
        for( ; converter.hasNext(); )
        {
          final int[] arr = converter.next();
          AAssignModelToSymbol element = new AAssignModelToSymbol( context.getContextItemType(),
              arr[0],
              arr[1] );

          // A pair with a model type and symbol number already in the list is skipped, so the
          // first occurrence wins.
          if( !isSymbolAlreadyAssignedToModel( element ) )
          {
            m_lstModelSymbols.add( element );
          }
        }
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Model'" );
    }
  }


  public void addRenamedFreeAttribute( Attributes sAttributes )
      throws ASysConfigXMLImportException
  {
    // Kind is only checked for presence; its value is not used.
    if( sAttributes.getValue( "Kind" ) == null )
      throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Kind" );

    // throwException always throws, so past each null check the value is known to be non-null.
    String s = sAttributes.getValue( "TypeNum" );
    if( s == null )
      throwException( "ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "TypeNum" );

    final int nNumber = AHelper.parseInt( s );
    // Only user attribute numbers are kept, each once.
    if( AUserAttr2GuidMapping.isUserAttr( nNumber ) && !m_UserDefinedFreeAttribute.contains( nNumber ) )
      m_UserDefinedFreeAttribute.add( nNumber );
  }

  /**
   * Attribut zum Filter hinzufügreinfügen, neuer Algorithmus:String -> Int-Array
   * @throws ASysConfigXMLImportException
   * @param sAttrs String mit Attribute
   * @param context AFilterContext mit Kontext
   */
  public void addAttributs( String sAttrs, AFilterContext context )
      throws ASysConfigXMLImportException
  {
    // Attributes are accepted in three context kinds: 10005, 10009 and 10008.
    if( ( context.getContextItemKind() == 10005 ) ||
        ( context.getContextItemKind() == 10009 ) ||
        ( context.getContextItemKind() == 10008 ) )
    {
      if( context.getContextItemType() != -1 )
      {
        AString2IntArray converter = new AString2IntArray( sAttrs, 2 );
        for( ; converter.hasNext(); )
        {
          final int[] arr = converter.next();
          // Wenn es sich um ein Userdefined-Attribut handelt, dann in die Liste der benutzerdefinierten Attribute einfügen
          if( AUserAttr2GuidMapping.isUserAttr( arr[0] ) )
          {
            Integer currAttrNum = arr[0];
            if( !m_UserDefinedFreeAttribute.contains( currAttrNum ) )
              m_UserDefinedFreeAttribute.add( currAttrNum );
          }
          // No duplicate check; repeated attributes are all kept.
          m_lstAttibutes.add(
              new AAttr( context.getContextItemKind(), context.getContextItemType(), arr[0], arr[1] ) );
        }
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Model', 'Object', 'CxnDef'" );
    }
  }

  /**
   * Anschlüsse zum Filter hinzufügen, neuer Algorithmus:String -> Int-Array
   * @throws ASysConfigXMLImportException
   * @param sCxnOccs String mit Anschlüsse
   * @param context AFilterContext mit Kontext
   * @param cxnBaseType Anschlußtyp als cxnBaseType (Zahl)
   */
  public void addCxnOccs( String sCxnOccs, AFilterContext context, int cxnBaseType )
      throws ASysConfigXMLImportException
  {
    if( context.getContextItemKind() == 10005 )
    {
      // prüfen ob die Information vollständig ist
      if( context.getContextItemType() != -1 )
      {
        // The connection base type comes from the caller; -1 aborts the import.
        if( cxnBaseType != -1 )
        {
          // Lese Daten in das Datenobjekt
          AString2IntArray converter = new AString2IntArray( sCxnOccs, 3 );
          for( ; converter.hasNext(); )
          {
            final int[] arrItemCxn = converter.next();
            ACxn element = new ACxn( context.getContextItemType(),
                cxnBaseType,
                arrItemCxn[0],
                arrItemCxn[1],
                arrItemCxn[2] );

            // Duplicates are judged on model type, base type, source and destination symbol only;
            // other ACxn fields are not compared.
            if( !isCxnOccAlreadyInList( element ) )
            {
              m_lstCxnOccs.add( element );
            }
          }
        }
        else
        {
          throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
        }
      }
      else
      {
        throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'CxnOcc'" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Model'" );
    }
  }

  /**
   * Objekt zum Filter hinzufügen
   * @throws ASysConfigXMLImportException
   * @param context AFilterContext
   */
  public void addObjTypeNum( AFilterContext context )
      throws ASysConfigXMLImportException
  {
    if( context.getContextItemKind() == 10009 )
    {
      // prüfen ob die Information vollständig ist
      if( context.getContextItemType() != -1 )
      {
        m_lstObjs.add( new Integer( context.getContextItemType() ) );
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Object'" );
    }
  }

  /**
   * Object Assignments hinzufügen, neuer Algorithmus:String -> Int-Array
   * @throws ASysConfigXMLImportException
   * @param sAssigns String mit Assignments
   * @param context AFilterContext mit Kontext
   */
  public void addAssigns( String sAssigns, AFilterContext context )
      throws ASysConfigXMLImportException
  {
    if( ( context.getContextItemKind() == 10009 ) ||
        ( context.getContextItemKind() == 10008 ) )
    {
      if( context.getContextItemType() != -1 )
      {
        // Each single value becomes one assignment for the context kind and type; repeats are
        // kept.
        AString2Ints converter = new AString2Ints( sAssigns );
        for( ; converter.hasNext(); )
        {
          final int nIndex = converter.next();
          AAssignment element = new AAssignment( context.getContextItemKind(),
              context.getContextItemType(),
              nIndex );
          m_lstAssigns.add( element );
        }
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Object, CxnDef''" );
    }
  }

  /**
   * Kante den Filter hinzufügen
   * @throws ASysConfigXMLImportException
   * @param context AFilterContext mit CxnDef-Nummer
   */
  void addCxnDef( AFilterContext context )
      throws ASysConfigXMLImportException
  {
    if( context.getContextItemKind() == 10008 )
    {
      // prüfen ob die Information vollständig ist
      if( context.getContextItemType() != -1 )
      {
        m_lstCxnDefs.add( new Integer( context.getContextItemType() ) );
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'CxnDef'" );
    }
  }

  /**
   * Rückgabe des Filterobjekts
   * @return AFilter
   */
  AFilter getFilter()
  {
    // Each list is moved into m_Data and cleared, so a second call overwrites the arrays with
    // empty ones, and later duplicate checks only see entries added since.
    m_Data.m_lstModelTypes = AHelper.convertIntegerArrayList2IntArray( m_lstModels );
    m_lstModels.clear();

    m_Data.m_lstObjTypes= AHelper.convertIntegerArrayList2IntArray( m_lstObjs );
    m_lstObjs.clear();

    m_Data.m_lstCxnDefs = AHelper.convertIntegerArrayList2IntArray( m_lstCxnDefs );
    m_lstCxnDefs.clear();

    m_Data.m_lstAttrs = new AAttr[m_lstAttibutes.size()];
    m_lstAttibutes.toArray( m_Data.m_lstAttrs );
    m_lstAttibutes.clear();

    m_Data.m_lstNotConfAttr = new AAttr[m_lstNCAttibutes.size()];
    m_lstNCAttibutes.toArray( m_Data.m_lstNotConfAttr );
    m_lstNCAttibutes.clear();

    m_Data.m_lstAssignments = new AAssignment[m_lstAssigns.size()];
    m_lstAssigns.toArray( m_Data.m_lstAssignments );
    m_lstAssigns.clear();

    m_Data.m_lstModelSymbols = new AAssignModelToSymbol[m_lstModelSymbols.size()];
    m_lstModelSymbols.toArray( m_Data.m_lstModelSymbols );
    m_lstModelSymbols.clear();

    m_Data.m_lstCxns = new ACxn[m_lstCxnOccs.size()];
    m_lstCxnOccs.toArray( m_Data.m_lstCxns );
    m_lstCxnOccs.clear();

    return m_Data;
  }

  /**
   * Nicht konfigurierte Attribute zum Filter hinzufügen, String -> Int-Array
   * @param sAttrs String mit Attribute
   * @param context AFilterContext mit Kontext
   * @throws ASysConfigXMLImportException
   */
  public void addNCAttributs( String sAttrs, AFilterContext context )
      throws ASysConfigXMLImportException
  {
    if( ( context.getContextItemKind() == 10005 ) ||
        ( context.getContextItemKind() == 10009 ) ||
        ( context.getContextItemKind() == 10008 ) )
    {
      if( context.getContextItemType() != -1 )
      {
        AString2IntArray converter = new AString2IntArray( sAttrs, 2 );
        for( ; converter.hasNext(); )
        {
          final int[] arr = converter.next();
          m_lstNCAttibutes.add(
              new AAttr( context.getContextItemKind(), context.getContextItemType(), arr[0], arr[1] ) );
        }
      }
      else
      {
        throwException( "ID_IMPORT_NO_CORRECT_ITEMTYPE.ERR" );
      }
    }
    else
    {
      throwException( "ID_IMPORT_NOT_THE_CORRECT_CONTEXT.ERR", "'Model', 'Object', 'CxnDef'" );
    }
  }

  /**
   * Rückgabe der UserDefined-Free-Attribut
   * @return ArrayList
   */
  public ArrayList<Integer> getUserDefinedFreeAttributes()
  {
    // Returns the live list, so callers changing it change the collector's state.
    return this.m_UserDefinedFreeAttribute;
  }

  /**
   * Ist das gewählte Symbol schon zum Filter (Auswertefilter) zugewiesen?
   * @param assignModelToSymbol
   * @return boolean
   */
  public boolean isSymbolAlreadyAssignedToModel(AAssignModelToSymbol assignModelToSymbol)
  {
    boolean isDouble = false;

    // Linear scan per added symbol, so adding n symbols costs about n²/2 comparisons.
    for(AAssignModelToSymbol currAssignmentValue: this.m_lstModelSymbols)
    {
      if(assignModelToSymbol.m_nModelTypeNum == currAssignmentValue.m_nModelTypeNum &&
         assignModelToSymbol.m_lSymbolNum == currAssignmentValue.m_lSymbolNum )
      {
        isDouble = true;
        break;
      }
    }

    return isDouble;
  }

  /**
   * Ist der Anschluß schon zum Filter zugewiesen
   * @param assignCxnOcc
   * @return boolean
   */
  private boolean isCxnOccAlreadyInList(ACxn assignCxnOcc)
  {
    boolean isDouble = false;

    for (ACxn actCxnOcc : this.m_lstCxnOccs)
    {
      if (assignCxnOcc.m_nModelType == actCxnOcc.m_nModelType &&
          assignCxnOcc.m_nCxnBaseType == actCxnOcc.m_nCxnBaseType &&
          assignCxnOcc.m_lSrcSymbolNum == actCxnOcc.m_lSrcSymbolNum &&
          assignCxnOcc.m_lDestSymbolNum == actCxnOcc.m_lDestSymbolNum)
      {
          isDouble = true;
          break;
      }
    }
    return isDouble;
  }
}
